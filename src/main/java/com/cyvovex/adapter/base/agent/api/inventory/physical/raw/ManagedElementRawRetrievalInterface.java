package com.cyvovex.adapter.base.agent.api.inventory.physical.raw;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.RawAttributeBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * Takes no key, so there is no list form. A null return makes the request fail.
 */
public interface ManagedElementRawRetrievalInterface {
    /**
    Get raw ManagedElement data
    *
     @return Raw attributes for the managed element
    *
     @throws RequestFailure if an exception occurs
    */ 
    public RawAttributeBuilder getRawManagedElementData()
        throws RequestFailure;
}
