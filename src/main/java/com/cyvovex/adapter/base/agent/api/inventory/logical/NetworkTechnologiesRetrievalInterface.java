package com.cyvovex.adapter.base.agent.api.inventory.logical;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology.NetworkTechnologiesBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * Implement this interface on one of your classes in order to setup the NeLayerCapabilities
 *
 */
public interface NetworkTechnologiesRetrievalInterface {
	
	/**
     * You should return the network technologies supported by the NE
	 * @return NetworkTechnologiesBuilder
	 */
    public NetworkTechnologiesBuilder getNetworkTechnologies()	throws RequestFailure;
    
}
