/*
 * Builds a trail service resource from NMS data. A constructor forms the unique id from the TRAIL
 * type label and the NMS id, validates that id, and stores the name, endpoints, direction, state
 * and related ids as raw attributes. It then attaches the resource to the managed element the
 * handler identifies. The two protected constructors differ only in whether each end is a single
 * endpoint or a list. SDH subclasses call them and then add technology and bandwidth.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.TransmissionServicesRetrieveResourceRawAttrsRequestHandler;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

import java.util.List;

public class TrailResourceBuilder extends ResourceBuilderForAdapter implements TransmissionServicesResourceBuilderConstants {


    protected TrailResourceBuilder(TransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String nmsNeId, String name,
			String ANeid, String ZNeid, EndpointResourceBuilder AEndpoint, EndpointResourceBuilder ZEndpoint, boolean bidirectional, State state,
			List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
        // The id is built before nmsNeId is validated, so a null nmsNeId produces the text null
        // inside the id until the check below rejects it.
        super(NetworkResourceType.TRAIL.getType() + ":" + nmsNeId, "Service", NetworkResourceType.TRAIL.getType());

        String NMSName = requestHandler.getNMSName();

        validateNotEmpty(nmsNeId, "The resourceUniqueId can not be null or empty.");
        // An id containing a comma is rejected. Ids in this code are combined into comma-separated
        // values such as Related Resource Ids.
        validateNoComma(nmsNeId, "The Network Resource Id can not contain a comma.");

        addRawAttr("NMSName", NMSName);
        addRawAttr("NMS Network Resource Id", nmsNeId);
        addRawAttr("Name", name);
        // A single endpoint is stored through its toString, so this attribute's text is whatever
        // EndpointResourceBuilder renders.
        addRawAttr("A Endpoint", AEndpoint.toString());
        addRawAttr("Z Endpoint", ZEndpoint.toString());
        // The flag is stored as the text true or false.
        addRawAttr("Bidirectional", java.lang.Boolean.toString(bidirectional));
        addRawAttr("State", state.toString());
        addRawAttr("Related Resource Ids", getNetworkResourceIdListAsSortedCSVString(relatedResourceIds));

        // The parent is the ME named by the handler's NE identifier, with N/A as its second part,
        // the same as in the list form.
        ResourceMinimalId parentId = new ResourceMinimalId(requestHandler.getNeIdentifier(), "N/A", ResourceType.ME.getLabel());
        setParentId(parentId);

    }

    protected TrailResourceBuilder(TransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String nmsNeId, String name,
			String ANeid, String ZNeid, List<EndpointResourceBuilder> AEndpoint, List<EndpointResourceBuilder> ZEndpoint, boolean bidirectional,
			State state, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
        super(NetworkResourceType.TRAIL.getType() + ":" + nmsNeId, "Service", NetworkResourceType.TRAIL.getType());

        String NMSName = requestHandler.getNMSName();

        validateNotEmpty(nmsNeId, "The resourceUniqueId can not be null or empty.");
        validateNoComma(nmsNeId, "The Network Resource Id can not contain a comma.");

        addRawAttr("NMSName", NMSName);
        addRawAttr("NMS Network Resource Id", nmsNeId);
        addRawAttr("Name", name);
        // Each side's endpoint ids are joined in sorted order, so the order of the input list does
        // not change the stored value.
        addRawAttr("A Endpoint", EndpointResourceBuilder.getEndpointIdsAsSortedCSV(AEndpoint));
        addRawAttr("Z Endpoint", EndpointResourceBuilder.getEndpointIdsAsSortedCSV(ZEndpoint));
        addRawAttr("Bidirectional", java.lang.Boolean.toString(bidirectional));
        addRawAttr("State", state.toString());
        // The related ids are sorted before joining, as in the single-endpoint form.
        addRawAttr("Related Resource Ids", getNetworkResourceIdListAsSortedCSVString(relatedResourceIds));

        ResourceMinimalId parentId = new ResourceMinimalId(requestHandler.getNeIdentifier(), "N/A", ResourceType.ME.getLabel());
        setParentId(parentId);

    }
}
