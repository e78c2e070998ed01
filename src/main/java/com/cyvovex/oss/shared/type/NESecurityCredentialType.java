package com.cyvovex.oss.shared.type;

/**
 * Kind of credential used to open a session with a network element.
 */
public class NESecurityCredentialType extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids must stay distinct, because equality compares only the class and the id.
	 */
	public static final NESecurityCredentialType ACCOUNT = new NESecurityCredentialType(1, "account");
	public static final NESecurityCredentialType SNMP_WRITE = new NESecurityCredentialType(2, "SNMP write community");

	protected NESecurityCredentialType(int id, String label) {
		super(id, label);
	}
}
