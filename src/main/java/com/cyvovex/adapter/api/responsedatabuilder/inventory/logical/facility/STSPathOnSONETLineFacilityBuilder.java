package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

/**
 * The purpose of this class is to create an STS Path Facility under
 * a SONET Line Facility.
 */
public class STSPathOnSONETLineFacilityBuilder
                        extends SONETPathFacilityBuilder
{

	/**
	 * Default constructor. This is not to be used directly.
	 * It only exists to allow reflection.
	 */
	protected STSPathOnSONETLineFacilityBuilder()
	{
		super();
	}


	/**
	 * The purpose of this constructor is to build a Path Facility
	 * under a SONET Line Facility. This constructor sets the parent of
	 * the created Path to the SONET Line Facility.
	 *
	 * @param entityID			the Entity Id of the facility
	 * @param rate				the rate of the facility
	 * @param portEntityID		the port from which this facility originates
	 * @param lineFacId			the SONET Line Facility Id builder from which
	 * 							this path originates
	 */
	public STSPathOnSONETLineFacilityBuilder(String entityID,
			SONETNetworkLayerOrRate rate, String portEntityID,
			FacilityIdBuilder lineFacId)
	{
		// The line facility Id becomes the supporting TTP Id of the path's first TTP, so lineFacId
		// must not be null.
		super(entityID, rate, portEntityID, lineFacId);
	}
}
