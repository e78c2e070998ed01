/*
 * Answers a raw-attribute request for the managed element by asking the
 * ManagedElementRawRetrievalInterface from getRequestHandler for its single builder and wrapping
 * the extracted attributes as the container's only entry. Unlike the other handlers, it has no
 * bulk path and passes no id to the handler.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical.raw;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.RawAttributeBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.RawAttributeExtractor;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

public abstract class ManagedElementRawRetrievalRequestHandlerBase
    extends AgentBaseStrategy<RequestArguments, RawAttrsContainerResponseData> {
    @Override
  	protected RawAttrsContainerResponseData handleRequest(RequestArguments args)
    	    throws RequestFailure{
    	// The id and type are read only to build the failure message, since the handler call takes
    	// no arguments and so ignores whatever entity the request names.
    	String entityId = (String) args.getAdapterDataMap().get("entityID");
    	String entityType = (String) args.getAdapterDataMap().get("entityType");
	    // The container is built before the handler is called and is simply dropped if the call
	    // throws or returns null.
	    RawAttrsContainerResponseData container = new RawAttrsContainerResponseData();
        ManagedElementRawRetrievalInterface handler = getRequestHandler();
        RawAttributeBuilder rawData = handler.getRawManagedElementData();
        // A null builder fails with OPERATION_FAILED, and if neither key was set the message reads
        // "null/null does not exist on the NE".
        if (rawData == null) {
            throw new RequestFailure(RequestError.OPERATION_FAILED, entityId + "/"
                + entityType + " does not exist on the NE");
        }
        RawAttributeExtractor rawExtractor = new RawAttributeExtractor(rawData);
        container.setSingleRawAttrsResponseData(rawExtractor.getRawAttrsResponseData());
    	return container; 
    }
    /**
     * Get the ManagedElement request handler
     *
     * @return ManagedElement request handler
     */
    protected abstract ManagedElementRawRetrievalInterface getRequestHandler();
    
    /**
     * Constructor
     *
     * @param env the base adapter command passed on from the framework.
     */
    public ManagedElementRawRetrievalRequestHandlerBase(BaseCommand env) {
      // Only this constructor calls copyData, and the no-argument one relies on super() alone.
      copyData(env);
    }
    public ManagedElementRawRetrievalRequestHandlerBase() {
    	super();
    }
}
