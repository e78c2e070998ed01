/*
 * Builds the raw attribute record for an ASON-style service resource, shared by the concrete ASON
 * and control plane builders. The constructor builds the id from the type and unique id, validates
 * its inputs, and stores the NMS name, the unique id and the ASON name as raw attributes. When
 * related resource ids are given, a subclass hook checks them first, and then they are stored as
 * one sorted CSV string. The parent is always the managed element that the request handler
 * identifies.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.TransmissionServicesRetrieveResourceRawAttrsRequestHandler;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

import java.util.List;

public abstract class ASONBaseResourceBuilder extends ResourceBuilderForAdapter implements TransmissionServicesResourceBuilderConstants {
	
	protected ASONBaseResourceBuilder(TransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String resourceType,
			String resourceUniqueId, String asonResourceName, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
		// The resource id joins type and unique id with a colon: type "T" and id "42" give "T:42".
		// It is built before the id is validated, because super must come first.
		super(resourceType + ":" + resourceUniqueId, "Service", resourceType);


		// Read specific params
		String NMSName = requestHandler.getNMSName();

		validateNotEmpty(resourceUniqueId, "The resourceUniqueId can not be null or empty.");
		validateNoComma(resourceUniqueId, "The Network Resource Id can not contain a comma.");
		validateNotEmpty(NMSName, "The NMSName can not be null or empty.");
		validateNotEmpty(asonResourceName, "The ASON Resource Name can not be null or empty.");

		addRawAttr("NMSName", NMSName);
		addRawAttr("NMS Network Resource Id", resourceUniqueId);

		addRawAttr("Name", asonResourceName);

		// A null list skips both the hook and the attribute, so the resource has no "Related
		// Resource Ids" entry. An empty list still runs both.
		if(relatedResourceIds != null) {
			validationRelatedResource(resourceType, relatedResourceIds);
			addRawAttr("Related Resource Ids", getNetworkResourceIdListAsSortedCSVString(relatedResourceIds));
		}

		ResourceMinimalId parentId = new ResourceMinimalId(requestHandler.getNeIdentifier(), "N/A", ResourceType.ME.getLabel());
		setParentId(parentId);


	}


	/**
	 * This hook runs inside the base constructor, before the subclass's own constructor body. An
	 * override must not rely on fields that the subclass sets.
	 */
	protected void validationRelatedResource(String resourceType, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
		// TO BE OVERWRITED AND PROCESS THEM!!!
	}

}
