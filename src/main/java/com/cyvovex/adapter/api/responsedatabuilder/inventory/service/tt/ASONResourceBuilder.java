/*
 * Fixes the resource type of the shared ASON base builder to the ASON network resource type. All
 * validation and attribute filling happen in the base constructor.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.TransmissionServicesRetrieveResourceRawAttrsRequestHandler;

import java.util.List;

public class ASONResourceBuilder extends ASONBaseResourceBuilder {


	/**
	 * The resource id becomes the ASON type string, a colon, and resourceUniqueId.
	 */
	public ASONResourceBuilder(TransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String resourceUniqueId,
			String asonResourceName, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
		super(requestHandler, NetworkResourceType.ASON.getType(), resourceUniqueId, asonResourceName, relatedResourceIds);
	}

}
