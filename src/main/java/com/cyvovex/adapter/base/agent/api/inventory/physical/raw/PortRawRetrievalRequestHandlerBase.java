/*
 * Answers a raw-attribute request for ports by reading the entity id and type from the request's
 * adapter data map and calling the PortRawRetrievalInterface from getRequestHandler. When the id
 * is absent, all port builders are fetched and RawAttributeContainerExtractor builds the whole
 * container from them. When it is present, one port's builder is extracted into the container as
 * its single entry. Only the handler is left for subclasses to supply.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical.raw;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.RawAttributeBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.RawAttributeContainerExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.RawAttributeExtractor;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.List;

public abstract class PortRawRetrievalRequestHandlerBase
    extends AgentBaseStrategy<RequestArguments, RawAttrsContainerResponseData> {
    @Override
  	protected RawAttrsContainerResponseData handleRequest(RequestArguments args)
    	    throws RequestFailure, CannotEditAttribute{
    	// Each value is cast to String, so a value of another type under these keys raises
    	// ClassCastException, and an absent key gives null.
    	String entityId = (String) args.getAdapterDataMap().get("entityID");
    	String entityType = (String) args.getAdapterDataMap().get("entityType");
	    RawAttrsContainerResponseData container = null;
        PortRawRetrievalInterface handler = getRequestHandler();
        // The branch depends only on the id, so a request with just a type still lists every port.
        if (entityId == null) {
            List<RawAttributeBuilder> builderList = handler.getAllRawPortData();
            RawAttributeContainerExtractor extractor = new RawAttributeContainerExtractor(builderList);
            container = extractor.getRawAttrsContainer();
         } else {
            RawAttributeBuilder rawBuilder = handler.getRawPortData(entityId, entityType);
            // A null builder is reported as OPERATION_FAILED, and for id 5 with no type the text
            // is "5/null does not exist on the NE".
            if (rawBuilder == null)
              throw new RequestFailure(RequestError.OPERATION_FAILED, entityId + "/"
                  + entityType + " does not exist on the NE");
            container = new RawAttrsContainerResponseData();
            RawAttributeExtractor rawExtractor = new RawAttributeExtractor(rawBuilder);
            container.setSingleRawAttrsResponseData(rawExtractor.getRawAttrsResponseData());
      }
    	return container; 
    }
    /**
     * Get the Port request handler
     *
     * @return Port request handler
     */
    protected abstract PortRawRetrievalInterface getRequestHandler();
    
    /**
     * Constructor
     *
     * @param env the base adapter command passed on from the framework.
     */
    public PortRawRetrievalRequestHandlerBase(BaseCommand env) {
      // The no-argument constructor below does not call copyData, so it starts without the
      // framework command's state.
      copyData(env);
    }
    public PortRawRetrievalRequestHandlerBase() {
    	super();
    }
}
