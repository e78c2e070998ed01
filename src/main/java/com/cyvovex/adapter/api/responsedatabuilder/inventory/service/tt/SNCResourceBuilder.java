/*
 * Builds an ASON SNC resource. It passes the SNC type label, unique id, name and related ids to
 * ASONBaseResourceBuilder, then requires a non-empty sncId.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.TransmissionServicesRetrieveResourceRawAttrsRequestHandler;

import java.util.List;

public class SNCResourceBuilder extends ASONBaseResourceBuilder {
	/**
	 * @param requestHandler requestHandler
	 * @param resourceUniqueId resourceUniqueId
	 * @param resourceName resourceName
	 * @param sncId sncId
	 * @param relatedResourceIds relatedResourceIds
	 * @throws RequestFailure
	 */
	public SNCResourceBuilder(TransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler,
			String resourceUniqueId, String resourceName, String sncId, List<NetworkResourceId> relatedResourceIds)
			throws RequestFailure {
		super(requestHandler, TransmissionServicesResourceBuilderConstants.NetworkResourceType.SNC.getType(), resourceUniqueId, resourceName, relatedResourceIds);
		// This runs after the base constructor, so the sncId check fails only after the base's
		// processing is done. Both null and empty are rejected.
		validateNotEmpty(sncId, "The SNC sncId can not be null or empty.");
	}
	
}
