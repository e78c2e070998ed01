package com.cyvovex.adapter.base.agent.api.inventory.service.prototype;

/**
 * Holds the two endpoints of a simple xcon that has only an A and a Z endpoint.
 */
class SimpleEndpointSet {
	/**
	 * Both stay null when the no-argument constructor is used, so such a set is never valid.
	 */
	private String a1_endpoint;
	private String z1_endpoint;
	
	/**
	 * Creates an endpoint set with no endpoints
	 */
	SimpleEndpointSet() {
		
	}
	
	/**
	 * Used for providing the two endpoints as inputs to SimpleEndpointSet
	 * @param a1Endpoint
	 * @param z1Endpoint
	 */
	SimpleEndpointSet(String a1Endpoint, String z1Endpoint) {
		this.a1_endpoint = a1Endpoint;
		this.z1_endpoint = z1Endpoint;
	}
	
	/**
	 * Gets a1 endpoint
	 * @return a string representing a1 endpoint
	 */
	String getA1() {
		return a1_endpoint;
	}
	
	/**
	 * Gets z1 endpoint
	 * @return a string representing z1 endpoint
	 */
	String getZ1() {
		return z1_endpoint;
	}
	
	/**
	 * Checks if a SimpleEndpointSet is valid
	 * @return true if endpoint values are not null or empty strings, false otherwise
	 */
	boolean isValidEndpointSet() {
		// Only null and the empty string are rejected, so whitespace-only values still pass. Both
		// ends must pass for the set to be valid.
		if (null == getA1() || "".equals(getA1())) {
			return false;
		}
		if (null == getZ1() || "".equals(getZ1())) {
			return false;
		}
		return true;
	}
}
