package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.TransmissionServicesRetrieveResourceRawAttrsRequestHandler;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

/**
 * Builds a PhysicalConnection target resource (in ME) to be included in the response for RetrieveResourceRawAttr.
 * 
 */
public abstract class PhysicalConnectionResourceBuilder extends ResourceBuilderForAdapter implements TransmissionServicesResourceBuilderConstants {

	/**
	 * Constructor.
	 * 
	 * 
	 * @param requestHandler
	 * @param resourceUniqueId
	 * @param physicalConnectionName
	 * @param AEndpoint1NeName
	 * @param ZEndpoint1NeName
	 * @param AEndpoint1
	 * @param ZEndpoint1
	 * @param bandwidth
	 * @throws RequestFailure
	 */
	protected PhysicalConnectionResourceBuilder(TransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String resourceUniqueId, String physicalConnectionName,
			String AEndpoint1NeName, String ZEndpoint1NeName, PhysicalPort AEndpoint1, PhysicalPort ZEndpoint1, String bandwidth) throws RequestFailure {

		// The entity id is "<PHYSICAL_CONNECTION type>:<id>". It is built before the checks below
		// because super must come first.
		super(NetworkResourceType.PHYSICAL_CONNECTION.getType() + ":" + resourceUniqueId, "Service", NetworkResourceType.PHYSICAL_CONNECTION.getType());

		// get NMS Name
		String NMSName = requestHandler.getNMSName();

		// validate parameters
		validateNotEmpty(resourceUniqueId, "The resourceUniqueId can not be null or empty.");
		validateNoComma(resourceUniqueId, "The Network Resource Id can not contain a comma.");
		// NMSName is fetched before validation so it can be checked like the parameters.
		// requestHandler itself must be non-null.
		validateNotEmpty(NMSName, "The NMSName can not be null or empty.");
		validateNotEmpty(physicalConnectionName, "The topologicalLinkName can not be null or empty.");
		validateNotEmpty(AEndpoint1NeName, "The ANeName can not be null or empty.");
		validateNotEmpty(ZEndpoint1NeName, "The ZNeName can not be null or empty.");
		validateNotNull(AEndpoint1, "The AEndpoint can not be null or empty.");
		validateNotNull(ZEndpoint1, "The ZEndpoint can not be null or empty.");

		/*
		 * The list: 1)NMS 2)NMS NE Network Resource Identifier 3)Name 4)A Endpoint 5)Z Endpoint 6)Bandwidth 7)Related Resource Ids
		 */

		// populate rawAttrs
		addRawAttr("NMSName", NMSName);
		addRawAttr("NMS Network Resource Id", resourceUniqueId);
		addRawAttr("Name", physicalConnectionName);
		// For a VNE endpoint, "vne=" is added here to the NE name and again by
		// PhysicalPort.toString. Example: NE1, shelf 1, slot 2, port 3 gives
		// vne=NE1:vne=/rack=0/shelf=1/subshelf=0/slot=2/subslot=0/port=3:NoLogicalPort.
		if (AEndpoint1.isVNE) {
			// if VNE, prepend this with vne=
			AEndpoint1NeName = "vne=" + AEndpoint1NeName;
		}
		// a dummy "NoLogicalPort" label indicates the physical connection has no logical port
		addRawAttr("A Endpoint", AEndpoint1NeName + ":" + AEndpoint1.toString() + ":" + "NoLogicalPort");
		if (ZEndpoint1.isVNE) {
			// if VNE, prepend this with vne=
			ZEndpoint1NeName = "vne=" + ZEndpoint1NeName;
		}
		addRawAttr("Z Endpoint", ZEndpoint1NeName + ":" + ZEndpoint1.toString() + ":" + "NoLogicalPort");
		// bandwidth is not validated and is stored as given.
		addRawAttr("Bandwidth", bandwidth);
		// A physical connection always reports "None" here, whatever it is connected to.
		addRawAttr("Related Resource Ids", "None");

		// Create the parent id.
		ResourceMinimalId parentId = new ResourceMinimalId(requestHandler.getNeIdentifier(), "N/A", ResourceType.ME.getLabel());

		// Set the parent id.
		setParentId(parentId);

	}
}
