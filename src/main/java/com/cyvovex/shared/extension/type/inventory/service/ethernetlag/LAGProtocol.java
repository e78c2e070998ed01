package com.cyvovex.shared.extension.type.inventory.service.ethernetlag;

/**
 * The names are parsed with Enum.valueOf in LAGAttrs, so they must stay unchanged.
 */
public enum LAGProtocol {
	/**
	 * Link Aggregation Control Protocol.
	 **/
	LACP, 
	/**
	 * Any other protocol.
	 **/
	Other,
	/**
	 * No protocol is running.
	 **/
	None;
}
