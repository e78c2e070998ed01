package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SimpleOpticalFacilityIdInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.FacilityBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.oss.shared.type.TrafficDirection;
import com.cyvovex.shared.extension.type.inventory.logical.optical.DWDMNetworkLayerOrRate;

/**
 * The purpose of this class is to build a Facility with an SimpleOptical
 * Layer facility type and Rate.
 */
public class SimpleOpticalFacilityBuilder
	extends FacilityBuilder
{
	private static final long serialVersionUID = 1L;
	/**
	 * Serves as entity type prefix, as type name and in SimpleOpticalFacilityIdBuilder, so one
	 * change moves all three.
	 */
	protected static final String OCH_FAC_TYPE_PREFIX = "OCH";


	/** Not to be used by external entities. This method exists only to allow
	 * reflection.
	 */
	protected SimpleOpticalFacilityBuilder()
	{
		super();
	}

	/**
	 * The purpose of this constructor is to build a Facility with an
	 * SimpleOptical Layer facility type and Rate.
	 *
	 * @param entityID		The Entity Id of the facility
	 * @param portEntityId	the port from which this facility originates
	 *
	 */
	public SimpleOpticalFacilityBuilder(String entityID, String portEntityId)
	{
		// Null entity type postfix and the not-applicable rate, unlike the SONET builders, which
		// pass their rate for both. No component facility below.
		super(null, entityID, OCH_FAC_TYPE_PREFIX, null,
			  DWDMNetworkLayerOrRate.OCH_LAYER.toString(),
			  DWDMNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
			  portEntityId, TrafficDirection.BIDIRECTIONAL);
	}


	/* (non-Javadoc)
	 * @see com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.
	 * FacilityBuilder#getFacTypeName()
	 */
	@Override
	protected String getFacTypeName()
	{
		// The prefix doubles as type name, so both read OCH.
		return OCH_FAC_TYPE_PREFIX;
	}


	/* (non-Javadoc)
	 * @see com.cyvovex.adapter.api.responsedatabuilder.inventory.logical
	 * .FacilityBuilder#createMyIdInterpreter(
	 * com.cyvovex.adapter.api.type.inventory.common.InventoryId)
	 */
	@Override
	protected FacilityIdInterpreter createMyIdInterpreter(InventoryId id)
	{
		return new SimpleOpticalFacilityIdInterpreter(id);
	}
}
