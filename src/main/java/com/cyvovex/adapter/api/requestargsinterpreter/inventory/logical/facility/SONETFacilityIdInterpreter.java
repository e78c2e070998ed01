package com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

/**
 * An object of this class is used to deconstruct the raw
 * facility inventory IDs for <b>SONET</b> facilities
 * into something more useful.
 */
public class SONETFacilityIdInterpreter extends FacilityIdInterpreter
{
	/**
	 * The defined serial version ID.
	 */
	private static final long serialVersionUID = 1L;

	/* Constructors */

	/**
	 * Creates a new SONETFacilityIdInterpreter for the facility to be
	 * retrieved and deconstructed.
	 * 
	 * @param retrievedFacility The facility id broken into its parts.
	 */
	public SONETFacilityIdInterpreter(InventoryId retrievedFacility)
	{
		super(retrievedFacility);
	}
	
	/**
	 * Get the {@link SONETNetworkLayerOrRate SONET layer/rate}.
	 * 
	 * @return The layer/rate.
	 */
	public SONETNetworkLayerOrRate getRate()
	{
		// Uses the same postfix as the other rate getters. An entity type with fewer than two
		// dashes passes null to fromString. The SONET subclasses inherit this method.
		return SONETNetworkLayerOrRate.fromString(super.getEntityTypePostfix());
	}
}
