package com.cyvovex.shared.type.inventory.qos;

/**
 * What an interface does with the frames of a layer 2 control protocol.
 */
public enum ControlProtocolProcessingType {
	/** Forward the frames transparently. */
	TUNNEL,
	/** Take part in the protocol. */
	PEER,
	/** Drop the frames. */
	DISCARD
}
