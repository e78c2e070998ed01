/*
 * Adds a second A-side endpoint, A2, to a SimpleEndpointSet built from A1 and Z1.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service;

class SelectorEndpointSet extends SimpleEndpointSet
{
	private String a2_endpoint;
	
	SelectorEndpointSet()
	{
		super();
	}
	
	SelectorEndpointSet(String a1, String a2, String z1)
	{
		super(a1, z1);
		a2_endpoint = a2;
	}
	
	@Override
	boolean isValidEndpointSet()
	{
		// Valid only if the parent check passes and A2 is non-null and non-empty, so a set from
		// the no-argument constructor is invalid.
		if (!super.isValidEndpointSet() || 
				null == getA2() || "".equals(getA2()))
		{
			return false;
		}
		return true;
	}
	
	String getA2()
	{
		return a2_endpoint;
	}

}
