/*
 * Joins the Ethernet and SONET retrieval contracts into one type and adds bulk VCG retrieval, so
 * ServiceInventoryRequestHandler can query all four service kinds through a single object.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.sonetPlusEthernet;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

/**
 * Represents the base functionality of a ServiceInventoryRetrieval class
 */
public interface ServiceInventoryRetrievalInterface extends com.cyvovex.adapter.base.agent.api.inventory.service.ethernet.ServiceInventoryRetrievalInterface, com.cyvovex.adapter.base.agent.api.inventory.service.sonet.ServiceInventoryRetrievalInterface {

    /**
     * ServiceInventoryRequestHandler treats a null return as having no VCGs.
     */
    public List<VCGServiceBuilder> getAllVCGServices() throws RequestFailure;
}
