package com.cyvovex.adapter.base.agent.api.inventory.service.sonet;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

/**
 * Implementations supply the XCons that ServiceInventoryRequestHandler flattens into one response.
 * A null return is handled there like an empty list.
 */
public interface ServiceInventoryRetrievalInterface
{
    /**
     * Returns all Xcons found on this NE.
     * @return Xcons found on this NE.
     * @throws RequestFailure Thrown if retrieval fails.
     */
    List<SONETPathXConServiceBuilder> getAllXCons() throws RequestFailure;
}
