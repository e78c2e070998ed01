/*
 * Answers a raw-attribute retrieval request for sub-shelf entities by reading an entity ID and
 * entity type from the request's adapter data map and asking a subclass-supplied
 * SubShelfRawRetrievalInterface for attribute builders. With no ID, every sub-shelf's builder is
 * fetched and the list is turned into one container by RawAttributeContainerExtractor. With an ID,
 * a single builder is fetched, a missing entity becomes a RequestFailure, and the one result is
 * set into a new RawAttrsContainerResponseData. Subclasses only provide the handler through
 * getRequestHandler.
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

public abstract class SubShelfRawRetrievalRequestHandlerBase extends AgentBaseStrategy<RequestArguments, RawAttrsContainerResponseData> {

    @Override
    protected RawAttrsContainerResponseData handleRequest(RequestArguments args) throws RequestFailure, CannotEditAttribute {

        // Both values are cast to String, so a non-String value under "entityID" or "entityType"
        // fails with ClassCastException; a null ID selects the list-all branch below.
        String entityId = (String) args.getAdapterDataMap().get("entityID");
        String entityType = (String) args.getAdapterDataMap().get("entityType");

        RawAttrsContainerResponseData container = null;

        SubShelfRawRetrievalInterface handler = getRequestHandler();

        // Only the ID chooses the branch; entityType is not checked and is passed as is, possibly
        // null, to getRawSubShelfData.
        if (entityId == null) {
        	List<RawAttributeBuilder> builderList = handler.getAllRawSubShelfData();
        	RawAttributeContainerExtractor containerExtractor = new RawAttributeContainerExtractor(builderList);
        	container = containerExtractor.getRawAttrsContainer();
        } else {
        	RawAttributeBuilder builder = handler.getRawSubShelfData(entityId, entityType);
        	
        	// A null builder means the device has no such entity, e.g. ID "3" and type "SHELF"
        	// give the message "3/SHELF does not exist on the NE".
        	if (builder == null) {
        		throw new RequestFailure(RequestError.OPERATION_FAILED, entityId + "/" + entityType + " does not exist on the NE");
        	}

        	RawAttributeExtractor rawExtractor = new RawAttributeExtractor(builder);
        	
        	container = new RawAttrsContainerResponseData();
        	container.setSingleRawAttrsResponseData(rawExtractor.getRawAttrsResponseData());
        }

        return container;
    }

    /**
     * Fetched once at the start of each handleRequest call, so a subclass may return a new or a
     * shared handler per request.
     */
    protected abstract SubShelfRawRetrievalInterface getRequestHandler();

    /**
     * Takes over the environment of an existing BaseCommand through the inherited copyData.
     */
    public SubShelfRawRetrievalRequestHandlerBase(BaseCommand env) {
        copyData(env);
    }
    
    public SubShelfRawRetrievalRequestHandlerBase() {
	}

}
