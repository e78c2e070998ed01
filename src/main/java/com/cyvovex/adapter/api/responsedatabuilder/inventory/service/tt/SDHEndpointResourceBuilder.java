/*
 * Pairs an NE name and physical port with an SDH logical port, or, when none is given, with a new
 * LogicalPortNAP placeholder.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public class SDHEndpointResourceBuilder extends EndpointResourceBuilder {

	public SDHEndpointResourceBuilder(String neName, PhysicalPort physicalPort, SDHLogicalPort logicalPort) throws RequestFailure {
		super(neName, physicalPort, logicalPort);
	}

	public SDHEndpointResourceBuilder(String neName, PhysicalPort ptp) throws RequestFailure {
		super(neName, ptp, new LogicalPortNAP());
	}

}
