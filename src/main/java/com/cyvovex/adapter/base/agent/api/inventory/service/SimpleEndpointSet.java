package com.cyvovex.adapter.base.agent.api.inventory.service;

/**
 * Class to make storing endpoint locations easy.
 */
class SimpleEndpointSet {
	
	/**
	 * Both fields stay null when the no-argument constructor is used, since nothing else assigns
	 * them.
	 */
	private String a1_endpoint;
	private String z1_endpoint;
	
	SimpleEndpointSet() {}
	
	SimpleEndpointSet(String a1, String z1) {
		this.a1_endpoint = a1;
		this.z1_endpoint = z1;
	}
	
	String getA1() {
		return a1_endpoint;
	}
	
	String getZ1() {
		return z1_endpoint;
	}
	
	/**
	 * Utility method to check if values have been assigned to the endpoint set
	 */
	boolean isValidEndpointSet() {
		// Both endpoints must be non-null and non-empty; the empty-string check makes a blank
		// value count as unassigned.
		if (null != getA1() && !"".equals(getA1())
		 && null != getZ1() && !"".equals(getZ1())) {
			return true;
		}
		return false;
	}
}
