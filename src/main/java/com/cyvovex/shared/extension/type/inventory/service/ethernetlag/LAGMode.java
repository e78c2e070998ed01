package com.cyvovex.shared.extension.type.inventory.service.ethernetlag;

/**
 * The constant names are the stored string form read by LAGAttrs. Renaming a constant breaks
 * existing maps.
 */
public enum LAGMode {
	/**
	 * The port receives packets containing LACP information from its peer
	 * device, and sends packets to its peer device. 
	 **/
	Passive,
	/**
	 *  The port sends packets containing LACP information to its peer device.
	 **/
	Active,
	/**
	 * Passive/active not applicable in protocols other than LACP.
	 **/
	Other,
	/**
	 * Role is not applicable since LAG protocol is "none".
	 **/
	None;
}
