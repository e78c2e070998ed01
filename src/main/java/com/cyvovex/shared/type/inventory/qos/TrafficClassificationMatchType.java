package com.cyvovex.shared.type.inventory.qos;

/**
 * How the traffic descriptors of a classification combine: traffic must match all of them,
 * or any one of them.
 */
public enum TrafficClassificationMatchType {
	/**
	 * ALL requires every descriptor to match. ANY requires at least one.
	 */
	ALL,
	ANY
}
