/*
 * Inherits all state and validation from BridgeEndpointSet, passing its three endpoints straight
 * up.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service;

class AddDropEndpointSet extends BridgeEndpointSet
{
    AddDropEndpointSet()
    {
        super();
    }

    AddDropEndpointSet( String a1, String z1, String z2 )
    {
        super( a1, z1, z2 );
    }
}
