/*
 * Builds an NPA service resource from an NMS network resource id. The id is prefixed with the NPA
 * type to form the unique key. The related ids are checked and recorded, and the resource is
 * attached to the managed element the handler identifies.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.TransmissionServicesRetrieveResourceRawAttrsRequestHandler;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

import java.util.List;

public class SDHNPAResourceBuilder extends ResourceBuilderForAdapter {

	public SDHNPAResourceBuilder(TransmissionServicesRetrieveResourceRawAttrsRequestHandler handler, String nmsNeId,
			String name, TransmissionServicesResourceBuilderConstants.NPAType type,
			List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
		// The unique id is the NPA constant's string form, then a colon, then nmsNeId. The
		// resource type comes from getType().
		super(TransmissionServicesResourceBuilderConstants.NetworkResourceType.NPA + ":" + nmsNeId, "Service",
				TransmissionServicesResourceBuilderConstants.NetworkResourceType.NPA.getType());

		// Both checks run before any attribute is added, so a null or empty list stops the build
		// early.
		validateNotNull(relatedResourceIds, "The relatedResourceIds can not be null.");
		validateNotEmpty(relatedResourceIds, "The relatedResourceIds can not be empty.");

		String NMSName = handler.getNMSName();

		addRawAttr("NMSName", NMSName);
		addRawAttr("NMS Network Resource Id", nmsNeId);
		addRawAttr("Name", name);
		// The ids are stored as one sorted comma-separated string, so their order in the input
		// list does not change the value.
		addRawAttr("Related Resource Ids", getNetworkResourceIdListAsSortedCSVString(relatedResourceIds));
		addRawAttr("Technology", "SDH");
		addRawAttr("NPAType", type.toString());

		// The parent is the ME named by the handler's NE identifier, with N/A as its second part.
		ResourceMinimalId parentId = new ResourceMinimalId(handler.getNeIdentifier(), "N/A", ResourceType.ME.getLabel());
		setParentId(parentId);

	}
}
