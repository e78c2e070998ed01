/*
 * Builds an ASON TE link resource whose endpoint and name attributes are derived from the link id.
 * After the base receives the TELINK type label and the identifying fields, the three ids are
 * validated and then combined.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.TransmissionServicesRetrieveResourceRawAttrsRequestHandler;

import java.util.List;

public class TELinkResourceBuilder extends ASONBaseResourceBuilder {
	/**
	 * @param requestHandler requestHandler
	 * @param resourceUniqueId resourceUniqueId
	 * @param resourceName resourceName
	 * @param teLinkId teLinkId
	 * @param aEnd aEnd
	 * @param zEnd zEnd
	 * @param relatedResourceIds relatedResourceIds
	 * @throws RequestFailure
	 */
	public TELinkResourceBuilder(TransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler,
			String resourceUniqueId, String resourceName, String teLinkId, String aEnd, String zEnd, List<NetworkResourceId> relatedResourceIds)
			throws RequestFailure {
		super(requestHandler, TransmissionServicesResourceBuilderConstants.NetworkResourceType.TELINK.getType(), resourceUniqueId, resourceName, relatedResourceIds);
		// All three values must be non-empty before any attribute is built, so no partly formed
		// endpoint string is stored.
		validateNotEmpty(teLinkId, "The telink linkId can not be null or empty.");
		validateNotEmpty(aEnd, "The telink aEnd can not be null or empty.");
		validateNotEmpty(zEnd, "The telink zEnd can not be null or empty.");
		// Example: aEnd NE1, zEnd NE2 and teLinkId 7 give A Endpoint NE1:7, Z Endpoint NE2:7 and
		// TELINK Name NE1/NE2/7.
		addRawAttr("A Endpoint", aEnd + ":" + teLinkId);
		addRawAttr("Z Endpoint", zEnd + ":" + teLinkId);
		addRawAttr("TELINK Name", aEnd + "/" + zEnd + "/" + teLinkId);
	}

}
