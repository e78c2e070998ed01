package com.cyvovex.shared.type.inventory.maintenance;

/**
 * Kind of loopback on a port or facility.
 */
public enum LoopbackType {
	/** Signal received from the line is looped back to the line. */
	FACILITY,
	/** Signal from inside the NE is looped back towards the NE. */
	TERMINAL
}
