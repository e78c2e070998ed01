package com.cyvovex.shared.type.inventory.logical;

/**
 * Spanning tree protocol run by a bridge.
 */
public enum SpanningTreeProtocolType {
	/** IEEE 802.1D Spanning Tree Protocol. */
	STP,
	/** IEEE 802.1w Rapid Spanning Tree Protocol. */
	RSTP,
	/** IEEE 802.1s Multiple Spanning Tree Protocol. */
	MSTP
}
