package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.oss.shared.type.TrafficDirection;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

import java.util.List;

/**
 * The purpose of this class is to create a SONET Path
 * Facility.
 */
public abstract class SONETPathFacilityBuilder extends SONETFacilityBuilder
{


	/**
	 * Not to be used by external entities. This method exists only to allow
	 * reflection.
	 */
	protected SONETPathFacilityBuilder()
	{
		super();
	}


	/**
	 * The purpose of this constructor is to build a Path Facility
	 *
	 * @param entityID			the Entity Id of the facility
	 * @param rate				the rate of the facility
	 * @param portEntityID		the port from which this facility originates
	 * @param parentIdBuilder	the builder providing the parent facility TTP Id.
	 */
	public SONETPathFacilityBuilder(String entityID,
			SONETNetworkLayerOrRate rate, String portEntityID,
			FacilityIdBuilder parentIdBuilder)
	{
		// Path facilities have no component facility. rate and parentIdBuilder must not be null.
		super(null, entityID, PATH_FAC_TYPE_PREFIX, rate.toString(),
			  SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString(),
			  rate.toString(), portEntityID,
			  TrafficDirection.BIDIRECTIONAL);
		// Runs after super so the TTP list exists. The parent's minimal Id becomes the supporting
		// TTP Id of the first entry.
		List<TTPResponseData> ttps = getTTPResponseData();
		(ttps.get(0)).setSupportingTTPId(parentIdBuilder
				.toInventoryMinimalId());
	}
}
