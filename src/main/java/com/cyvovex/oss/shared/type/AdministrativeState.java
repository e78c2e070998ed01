/*
 * X.731 administrative states as EnumSet constants, equal by class and id; EnumSet.lookup with the
 * label "locked" returns LOCKED.
 */
package com.cyvovex.oss.shared.type;

/**
 * Administrative state of a managed entity (ITU-T X.731).
 */
public class AdministrativeState extends EnumSet {

	private static final long serialVersionUID = 1L;

	public static final AdministrativeState LOCKED = new AdministrativeState(1, "locked");
	public static final AdministrativeState UNLOCKED = new AdministrativeState(2, "unlocked");
	public static final AdministrativeState UNKNOWN = new AdministrativeState(3, "unknown");

	protected AdministrativeState(int id, String label) {
		super(id, label);
	}
}
