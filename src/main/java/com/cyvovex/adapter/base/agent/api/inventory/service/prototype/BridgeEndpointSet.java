/*
 * Endpoint set that adds a second Z endpoint to its parent's pair.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype;

class BridgeEndpointSet extends SimpleEndpointSet
{
	private String z2_endpoint;

	BridgeEndpointSet()
	{
	}

	BridgeEndpointSet( String a1, String z1, String z2 )
	{
		super( a1, z1 );

		z2_endpoint = z2;
	}

	@Override
	boolean isValidEndpointSet()
	{
		if ( super.isValidEndpointSet() &&
			 ( null != getZ2() ) &&
			 ( !"".equals( getZ2() ) ) )
		{
			return true;
		}

		return false;
	}

	String getZ2()
	{
		return z2_endpoint;
	}
}
