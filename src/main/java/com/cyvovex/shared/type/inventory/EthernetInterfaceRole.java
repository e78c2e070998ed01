/*
 * Two role constants, UNI and NNI, each an id and label passed to the EnumSet base from the
 * oss.shared.type package.
 */
package com.cyvovex.shared.type.inventory;

import com.cyvovex.oss.shared.type.EnumSet;

/**
 * Role of an Ethernet interface: user-network or network-network interface.
 */
public class EthernetInterfaceRole extends EnumSet {

	private static final long serialVersionUID = 1L;

	public static final EthernetInterfaceRole UNI = new EthernetInterfaceRole(1, "UNI");

	public static final EthernetInterfaceRole NNI = new EthernetInterfaceRole(2, "NNI");

	/**
	 * Protected, so only this class, subclasses or the package can add roles.
	 */
	protected EthernetInterfaceRole(int id, String label) {
		super(id, label);
	}
}
