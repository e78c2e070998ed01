/*
 * Builds an SDH cross-connect resource for the raw-attributes response. The static factory first
 * rebuilds each A and Z endpoint as a new SDHEndpointResourceBuilder, picking the constructor by
 * the runtime type of its logical port. It then hands these copies to the private constructor,
 * which runs the shared CrossConnectResourceBuilder setup and adds a Technology raw attribute of
 * SDH.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.ResourceBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.SDHTransmissionServicesRetrieveResourceRawAttrsRequestHandler;

import java.util.ArrayList;
import java.util.List;

public class SDHCrossConnectResourceBuilder extends CrossConnectResourceBuilder {

	/**
	 * Constructor.
	 * 
	 * @param requestHandler
	 * @param neName
	 * @param ccName
	 * @param AEndpoints
	 * @param ZEndpoints
	 * @param bidirectional
	 * @param state
	 * @throws RequestFailure
	 */
	private SDHCrossConnectResourceBuilder(SDHTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String neName, String ccName,
			List<SDHEndpointResourceBuilder> AEndpoints, List<SDHEndpointResourceBuilder> ZEndpoints, boolean bidirectional, State state) throws RequestFailure {

		super(requestHandler, neName, ccName, AEndpoints, ZEndpoints, bidirectional, state);

		validateNotNull(state, "The rate can not be null.");

		// Add technology raw attr
		addRawAttr("Technology", "SDH");

	}

	/**
	 * Creates a cross-connect.
	 * 
	 * @param requestHandler
	 * @param neName
	 * @param ccName
	 * @param AEndpoints
	 * @param ZEndpoints
	 * @param bidirectional
	 * @param state
	 * @return
	 * @throws RequestFailure
	 */
	public static List<ResourceBuilder> createCrossConnectAndEndpoints(SDHTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String neName, String ccName,
			List<SDHEndpointResourceBuilder> AEndpoints, List<SDHEndpointResourceBuilder> ZEndpoints, boolean bidirectional, State state) throws RequestFailure {

		// The returned list holds exactly one builder, the cross-connect itself; the rebuilt
		// endpoints reach the response only through its constructor.
		List<ResourceBuilder> resourceList = new ArrayList<ResourceBuilder>();

		// deep copy endpoints, choosing the constructor by logical port type
		List<SDHEndpointResourceBuilder> AEndpointsCopy = new ArrayList<SDHEndpointResourceBuilder>();
		// Three cases: an SDHLogicalPort is passed on, a LogicalPortNAP is dropped and recreated
		// by the two-argument constructor, and anything else is cast to the VNE port types, where
		// a non-VNE pair throws ClassCastException.
		for (SDHEndpointResourceBuilder rb : AEndpoints) {

			if (rb.getLogicalPort() instanceof SDHLogicalPort)
				AEndpointsCopy.add(new SDHEndpointResourceBuilder(rb.getNEName(), rb.getPhysicalPort(), (SDHLogicalPort) rb.getLogicalPort()));
			else if (rb.getLogicalPort() instanceof LogicalPortNAP) {
				// The NAP case passes only the physical port, so the copy gets its own new
				// LogicalPortNAP.
				AEndpointsCopy.add(new SDHEndpointResourceBuilder(rb.getNEName(), rb.getPhysicalPort()));
			} else
				AEndpointsCopy.add(new SDHEndpointResourceBuilder(rb.getNEName(), (PhysicalPortVNE) rb.getPhysicalPort(), (SDHLogicalPortVNE) rb.getLogicalPort()));

		}

		// deep copy endpoints, choosing the constructor by logical port type
		List<SDHEndpointResourceBuilder> ZEndpointsCopy = new ArrayList<SDHEndpointResourceBuilder>();
		// Same per-type rebuilding as for the A side, applied to the Z endpoints.
		for (SDHEndpointResourceBuilder rb : ZEndpoints) {

			if (rb.getLogicalPort() instanceof SDHLogicalPort)
				ZEndpointsCopy.add(new SDHEndpointResourceBuilder(rb.getNEName(), rb.getPhysicalPort(), (SDHLogicalPort) rb.getLogicalPort()));
			else if (rb.getLogicalPort() instanceof LogicalPortNAP) {
				ZEndpointsCopy.add(new SDHEndpointResourceBuilder(rb.getNEName(), rb.getPhysicalPort()));
			} else
				ZEndpointsCopy.add(new SDHEndpointResourceBuilder(rb.getNEName(), (PhysicalPortVNE) rb.getPhysicalPort(), (SDHLogicalPortVNE) rb.getLogicalPort()));

		}

		// Only the copies are passed on, so the caller's endpoint lists are not handed to the
		// cross-connect builder.
		SDHCrossConnectResourceBuilder rb = new SDHCrossConnectResourceBuilder(requestHandler, neName, ccName, AEndpointsCopy, ZEndpointsCopy, bidirectional, state);
		resourceList.add(rb);

		return resourceList;
	}

}
