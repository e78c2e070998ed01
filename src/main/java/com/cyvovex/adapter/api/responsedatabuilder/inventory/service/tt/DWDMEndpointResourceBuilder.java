/*
 * Extends the generic endpoint builder with a DWDM layer. The layer is stored both as a raw
 * attribute and as a field, and a null layer is replaced by UNKNOWN. One constructor takes an
 * explicit DWDM logical port; the other supplies a new LogicalPortNAP itself. toString adds the
 * layer after the base text.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public class DWDMEndpointResourceBuilder extends EndpointResourceBuilder {

	/**
	 * After either constructor finishes, this field is never null, because a null argument is
	 * replaced by UNKNOWN before it is assigned.
	 */
	private TransmissionServicesResourceBuilderConstants.DWDMLayer layer = null;

	public DWDMEndpointResourceBuilder(String vneName, PhysicalPort physicalPort,
			DWDMLogicalPort logicalPort, TransmissionServicesResourceBuilderConstants.DWDMLayer layer) throws RequestFailure {
		super(vneName, physicalPort, logicalPort);

		// A null layer becomes UNKNOWN, so the attribute and toString never see null.
		if(layer==null) layer=TransmissionServicesResourceBuilderConstants.DWDMLayer.UNKNOWN;
		addRawAttr("DWDMLayer", layer.toString());
		this.layer = layer;
	}

	public DWDMEndpointResourceBuilder(String neName, PhysicalPort ptp, TransmissionServicesResourceBuilderConstants.DWDMLayer layer) throws RequestFailure  {
		// There is no logical port argument here; a fresh LogicalPortNAP is created for every
		// endpoint built this way.
		super(neName, ptp, new LogicalPortNAP());

		if(layer==null) layer=TransmissionServicesResourceBuilderConstants.DWDMLayer.UNKNOWN;
		addRawAttr("DWDMLayer", layer.toString());
		this.layer = layer;
	}

	public TransmissionServicesResourceBuilderConstants.DWDMLayer getLayer(){
		return layer;
	}

	@Override
	public String toString() {
		// The base text is followed by "/" and the layer, so a base string "e1" with layer UNKNOWN
		// gives "e1/" plus UNKNOWN's toString.
		return super.toString() + "/" + layer.toString();
	}

}
