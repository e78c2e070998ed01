/*
 * Creates DWDM cross connects through a static factory rather than a public constructor. The
 * factory rebuilds every A and Z endpoint builder into fresh DWDMEndpointResourceBuilder
 * instances. It picks the endpoint constructor by the type of each endpoint's logical port. It
 * then builds the cross connect from those copies and returns it in a list. The private
 * constructor adds a fixed "Technology" attribute of "DWDM" on top of the base cross connect
 * attributes.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.ResourceBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler;

import java.util.ArrayList;
import java.util.List;

public class DWDMCrossConnectResourceBuilder extends CrossConnectResourceBuilder {

	/**
	 * Returns a new list holding exactly one element, the cross connect. The passed endpoint
	 * builders are never handed to the cross connect itself; only copies made here are.
	 */
	public static List<ResourceBuilder> createCrossConnectAndEndpoints (
			DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler,
			String neName, String resourceUniqueId, List<DWDMEndpointResourceBuilder> AEndpoints,
			List<DWDMEndpointResourceBuilder> ZEndpoints, boolean bidirectional,
			State state) throws RequestFailure 
	{
		List<ResourceBuilder> resourceList = new ArrayList<ResourceBuilder>();

		// Create a copy of the lists to don't modify the the original Builder
		List<DWDMEndpointResourceBuilder> AEndpointsCopy = new ArrayList<DWDMEndpointResourceBuilder>();
		// Each copy reuses the same NE name, physical port, logical port and layer as the source
		// builder, but it is a new builder object.
		for (DWDMEndpointResourceBuilder rb : AEndpoints) {
			if(rb.getLogicalPort() instanceof DWDMLogicalPort) {
				AEndpointsCopy.add(new DWDMEndpointResourceBuilder(rb.getNEName(), rb.getPhysicalPort(),
						(DWDMLogicalPort)rb.getLogicalPort(), rb.getLayer()));
			} else if (rb.getLogicalPort() instanceof LogicalPortNAP) {
				AEndpointsCopy.add(new DWDMEndpointResourceBuilder(rb.getNEName(), rb.getPhysicalPort(), rb.getLayer()));
			} else {
				// VNE
				AEndpointsCopy.add(new DWDMEndpointResourceBuilder(rb.getNEName(), (PhysicalPortVNE)rb.getPhysicalPort(), (DWDMLogicalPortVNE)rb.getLogicalPort(), rb.getLayer()));
			}
		}

		// Same per-endpoint copying as for the A side, applied to the Z endpoints.
		List<DWDMEndpointResourceBuilder> ZEndpointsCopy = new ArrayList<DWDMEndpointResourceBuilder>();
		for (DWDMEndpointResourceBuilder rb : ZEndpoints) {
			if(rb.getLogicalPort() instanceof DWDMLogicalPort) {
				ZEndpointsCopy.add(new DWDMEndpointResourceBuilder(rb.getNEName(), rb.getPhysicalPort(),
						(DWDMLogicalPort)rb.getLogicalPort(), rb.getLayer()));
			} else if (rb.getLogicalPort() instanceof LogicalPortNAP) {
				ZEndpointsCopy.add(new DWDMEndpointResourceBuilder(rb.getNEName(), rb.getPhysicalPort(), rb.getLayer()));
			} else {
				// VNE
				ZEndpointsCopy.add(new DWDMEndpointResourceBuilder(rb.getNEName(), (PhysicalPortVNE)rb.getPhysicalPort(), (DWDMLogicalPortVNE)rb.getLogicalPort(), rb.getLayer()));
			}
		}

		DWDMCrossConnectResourceBuilder rb = new DWDMCrossConnectResourceBuilder(requestHandler, neName, resourceUniqueId,
				AEndpointsCopy, ZEndpointsCopy, bidirectional, state);
		resourceList.add(rb);
		return resourceList;
	}


	/**
	 * Private, so the factory is the only way to create an instance. Validation and the shared
	 * attributes come from the cross connect constructor.
	 */
	private DWDMCrossConnectResourceBuilder(
			DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler,
			String neName, String resourceUniqueId, List<DWDMEndpointResourceBuilder> AEndpoints,
			List<DWDMEndpointResourceBuilder> ZEndpoints, boolean bidirectional,
			State state) throws RequestFailure {
		super(requestHandler, neName, resourceUniqueId, AEndpoints, ZEndpoints, bidirectional, state);

		addRawAttr("Technology", "DWDM");
	}

}
