/*
 * Adds an A2 endpoint to an AddDropEndpointSet, and counts the set valid only when the inherited
 * checks pass and A2 is neither null nor empty.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service;

class DoubleAddDropEndpointSet extends AddDropEndpointSet
{
    private String a2_endpoint;

    DoubleAddDropEndpointSet()
    {
        super();
    }

    /**
     * The argument order is a1, z1, a2, z2, unlike the parent's a1, z1, z2.
     */
    DoubleAddDropEndpointSet( String a1, String z1, String a2, String z2 )
    {
        super( a1, z1, z2 );
        this.a2_endpoint = a2;
    }

    @Override
    boolean isValidEndpointSet()
    {
        if ( super.isValidEndpointSet() && null != getA2() && !"".equals( getA2() ))
        {
            return true;
        }
        return false;
    }

    String getA2()
    {
        return this.a2_endpoint;
    }
}
