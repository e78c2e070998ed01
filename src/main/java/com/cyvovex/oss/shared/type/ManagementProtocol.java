package com.cyvovex.oss.shared.type;

/**
 * A protocol used to manage a network element. Subclasses (such as the adapter API's
 * FileTransferProtocol) add their own constants; two management protocols are equal when
 * they have the same id, whatever their subclass, so that {@link #SFTP} equals
 * FileTransferProtocol.SFTP.
 */
public class ManagementProtocol extends ApplicationProtocol {

	private static final long serialVersionUID = 1L;

	/**
	 * Id 103 must be unique across every subclass, because equality uses the id alone.
	 */
	public static final ManagementProtocol SFTP = new ManagementProtocol(103, "SFTP");

	protected ManagementProtocol(int id, String label) {
		super(id, label);
	}

	/**
	 * @return the name of the protocol as shown to a user
	 */
	public String toDisplayString() {
		return getLabel();
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof rather than a class check, so equality crosses subclasses.
		return obj instanceof ManagementProtocol && ((ManagementProtocol) obj).getId() == getId();
	}

	@Override
	public int hashCode() {
		// Hashes on the base class, not getClass, so equal values from different subclasses hash
		// alike.
		return ManagementProtocol.class.hashCode() * 31 + getId();
	}
}
