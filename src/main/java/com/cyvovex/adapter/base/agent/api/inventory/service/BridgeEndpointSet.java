/*
 * Extends SimpleEndpointSet with a Z2 endpoint, and counts the set valid only when the parent's
 * check passes and Z2 is neither null nor empty.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service;

class BridgeEndpointSet extends SimpleEndpointSet
{
    private String z2_endpoint;

    /**
     * Leaves Z2 null, so validation fails for such a set.
     */
    BridgeEndpointSet()
    {
        super();
    }

    BridgeEndpointSet( String a1, String z1, String z2 )
    {
        super( a1, z1 );
        this.z2_endpoint = z2;
    }

    @Override
    boolean isValidEndpointSet()
    {
        if ( super.isValidEndpointSet() && null != getZ2() && !"".equals( getZ2() ) )
        {
            return true;
        }
        return false;
    }

    String getZ2()
    {
        return this.z2_endpoint;
    }
}
