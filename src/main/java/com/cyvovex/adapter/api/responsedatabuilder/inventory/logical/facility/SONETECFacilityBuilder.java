/*
 * Builds a SONET electrical line facility whose component is a section-only electrical facility
 * for the same entity, port and rate. The line layer carries the LINE type prefix with the rate as
 * the entity type postfix. Far-end and trace data are routed down to the section component rather
 * than stored on the line itself. Id interpretation uses the electrical SONET interpreter.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETECFacilityIdInterpreter;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.oss.shared.type.TrafficDirection;
import com.cyvovex.shared.extension.type.inventory.logical.common.FacilityTraceData;
import com.cyvovex.shared.extension.type.inventory.logical.common.FarEndFacilityData;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

/**
 * The purpose of this class is to build a SONET Electrical
 * Facility.
 */
public class SONETECFacilityBuilder
	extends SONETFacilityBuilder
{
	private static final long serialVersionUID = 1L;


	/** Not to be used by external entities. This method exists only to allow
	 * reflection.
	 */
	protected SONETECFacilityBuilder()
	{
		super();
	}


	public SONETECFacilityBuilder(String entityID, String portEntityID,
						SONETNetworkLayerOrRate rate)
	{
		// The section builder is created first and passed in as the component; rate must be
		// non-null, since toString is called on it for the postfix and the rate.
		super(new SONETSectionOnlyECFacilityBuilder(
											entityID, portEntityID, rate),
									  entityID, LINE_FAC_TYPE_PREFIX,
									  rate.toString(),
									  SONETNetworkLayerOrRate.SONET_LINE_LAYER
									  						 .toString(),
									  rate.toString(), portEntityID,
                                      TrafficDirection.BIDIRECTIONAL);
	}


	@Override
	public void setFarEndData(FarEndFacilityData farEndData)
	{
		componentFac.setFarEndData(farEndData);
	}


	/**
	 * Valid only when componentFac is a section-only electrical builder, as the public constructor
	 * arranges; otherwise the cast fails.
	 */
	public void setTraceData(FacilityTraceData traceData)
	{
		((SONETSectionOnlyECFacilityBuilder)componentFac)
										.setTraceData(traceData);
	}


	/* (non-Javadoc)
	 * @see com.cyvovex.adapter.api.responsedatabuilder.inventory.logical
	 * .facility.SONETFacilityBuilder#createMyIdInterpreter(com.cyvovex.adapter
	 * .api.type.inventory.common.InventoryId)
	 */
	@Override
	protected FacilityIdInterpreter createMyIdInterpreter(InventoryId id)
	{
		return new SONETECFacilityIdInterpreter(id);
	}
}
