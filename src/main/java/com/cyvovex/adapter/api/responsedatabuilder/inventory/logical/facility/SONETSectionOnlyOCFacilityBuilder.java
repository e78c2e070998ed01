package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETSectionOnlyOCFacilityIdInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.FacilityBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.oss.shared.type.TrafficDirection;
import com.cyvovex.shared.extension.type.inventory.logical.common.FacilityTraceData;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

/**
 * The purpose of this class is to build a SONET Optical
 * Section Only Facility
 */
public class SONETSectionOnlyOCFacilityBuilder
	extends FacilityBuilder
{
	private static final long serialVersionUID = 1L;


	/** Not to be used by external entities. This method exists only to allow
	 * reflection.
	 */
	protected SONETSectionOnlyOCFacilityBuilder()
	{
		super();
	}


	/**
	 * The purpose of this constructor is to build a
	 * Section Only Facility. This is meant to be used to
	 * provide some SONET attributes that are defined for
	 * this section.
	 *
	 * @param entityID the Entity Id of the facility
	 * @param portEntityID the port from which this facility originates
	 * @param rate the rate of the facility
	 */
	public SONETSectionOnlyOCFacilityBuilder(String entityID,
			String portEntityID, SONETNetworkLayerOrRate rate)
	{
		// The optical channel facility below shares the entity and port Ids but gets no rate, so
		// only this section and the line above it carry the SONET rate.
		super(new SimpleOpticalFacilityBuilder(entityID, portEntityID),
				entityID, SONETFacilityBuilder.SECT_FAC_TYPE_PREFIX, rate.toString(),
			  SONETNetworkLayerOrRate.SONET_SECT_LAYER.toString(),
			  rate.toString(), portEntityID, TrafficDirection.BIDIRECTIONAL);
	}


	/**
	 * Copies all three traces onto the first TTP. traceData must not be null and the TTP list must
	 * not be empty.
	 */
	public void setTraceData(FacilityTraceData traceData)
	{
		ttps.get(0).setExpectedTrace(traceData.getExpectedTrace());
		ttps.get(0).setReceivedTrace(traceData.getReceivedTrace());
		ttps.get(0).setTransmittedTrace(traceData.getTransmittedTrace());
	}


	/* (non-Javadoc)
	 * @see com.cyvovex.adapter.api.responsedatabuilder.inventory.logical
	 * .FacilityBuilder#postfixEntityType(java.lang.String)
	 */
	@Override
	protected void postfixEntityType(String postfix)
	{
		//only postfix the entity type if it does not already end with it
		InventoryFullId fullId = ttps.get(0).getFullId();
		InventoryId id = fullId.getInventoryId();
		// This check makes the call idempotent: a repeated call with the same postfix leaves the
		// entity type as it is instead of adding the postfix again.
		if(!id.getEntityType().endsWith(postfix))
		{
			super.postfixEntityType(postfix);
		}
	}


	/* (non-Javadoc)
	 * @see com.cyvovex.adapter.api.responsedatabuilder.inventory.logical
	 * .FacilityBuilder#getFacTypeName()
	 */
	@Override
	protected String getFacTypeName()
	{
		// The section type name, which differs from the SONET name of the line facility that wraps
		// this builder.
		return SONETFacilityBuilder.SECT_FAC_TYPE_NAME;
	}


	/* (non-Javadoc)
	 * @see com.cyvovex.adapter.api.responsedatabuilder.inventory.logical
	 * .FacilityBuilder#createMyIdInterpreter(com.cyvovex.adapter.api.type
	 * .inventory.common.InventoryId)
	 */
	@Override
	protected FacilityIdInterpreter createMyIdInterpreter(InventoryId id)
	{
		// Unlike the EC section, which reuses the line interpreter, this one has its own
		// section-only interpreter.
		return new SONETSectionOnlyOCFacilityIdInterpreter(id);
	}
}
