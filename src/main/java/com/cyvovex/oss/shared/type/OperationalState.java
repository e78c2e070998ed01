/*
 * X.731 operational states as EnumSet constants; ENABLED never equals an AdministrativeState with
 * id 1, because equals also compares class.
 */
package com.cyvovex.oss.shared.type;

/**
 * Operational state of a managed entity (ITU-T X.731).
 */
public class OperationalState extends EnumSet {

	private static final long serialVersionUID = 1L;

	public static final OperationalState ENABLED = new OperationalState(1, "enabled");
	public static final OperationalState DISABLED = new OperationalState(2, "disabled");
	public static final OperationalState UNKNOWN = new OperationalState(3, "unknown");

	protected OperationalState(int id, String label) {
		super(id, label);
	}
}
