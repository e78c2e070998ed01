/*
 * Builds an ASON SNPP link resource. The base receives the SNPPLINK type label and the identifying
 * fields. This constructor then requires a non-empty link id and control plane name, and records
 * the control plane name as a raw attribute.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.TransmissionServicesRetrieveResourceRawAttrsRequestHandler;

import java.util.List;

public class SNPPLinkResourceBuilder extends ASONBaseResourceBuilder {
	/**
	 * @param requestHandler requestHandler
	 * @param resourceUniqueId resourceUniqueId
	 * @param resourceName resourceName
	 * @param snppLinkId snppLinkId
	 * @param controlPlaneName controlPlaneName
	 * @param relatedResourceIds relatedResourceIds
	 * @throws RequestFailure
	 */
	public SNPPLinkResourceBuilder(TransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler,
			String resourceUniqueId, String resourceName, String snppLinkId, String controlPlaneName, List<NetworkResourceId> relatedResourceIds)
			throws RequestFailure {
		super(requestHandler, TransmissionServicesResourceBuilderConstants.NetworkResourceType.SNPPLINK.getType(), resourceUniqueId, resourceName, relatedResourceIds);
		// Both checks come before the attribute is added, so ControlPlane Name is stored only once
		// both values are known to be non-empty.
		validateNotEmpty(snppLinkId, "The SNPPLink snppLinkId can not be null or empty.");
		validateNotEmpty(controlPlaneName, "The SNPPLink controlPlaneName can not be null or empty.");
		addRawAttr("ControlPlane Name", controlPlaneName);
	}

}
