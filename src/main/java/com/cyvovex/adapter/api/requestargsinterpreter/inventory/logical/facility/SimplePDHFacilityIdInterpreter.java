package com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.extension.type.inventory.logical.electrical.PDHNetworkLayerAndRate;

/**
 * An object of this class is used to deconstruct the raw
 * facility inventory IDs for <b>Simple PDH</b> facilities
 * into something more useful.
 */
public class SimplePDHFacilityIdInterpreter extends FacilityIdInterpreter
{
	/**
	 * The defined serial version ID.
	 */
	private static final long serialVersionUID = 1L;

	/* Constructors */

	/**
	 * Creates a new SimplePDHFacilityIdInterpreter for the facility to be
	 * retrieved and deconstructed.
	 * 
	 * @param retrievedFacility The facility id broken into its parts.
	 */
	public SimplePDHFacilityIdInterpreter(InventoryId retrievedFacility)
	{
		super(retrievedFacility);
	}
	
	/**
	 * Get the {@link PDHNetworkLayerAndRate PDH layer/rate}.
	 * 
	 * @return The layer/rate.
	 */
	public PDHNetworkLayerAndRate getRate()
	{
		// Parses the text after the second dash of the entity type. With fewer than two dashes,
		// fromString receives null.
		return PDHNetworkLayerAndRate.fromString(super.getEntityTypePostfix());
	}
}
