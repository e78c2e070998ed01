package com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;

/**
 * An object of this class is used to deconstruct the raw
 * facility inventory IDs for <b>Ethernet</b> facilities
 * into something more useful.
 */
public class EthernetFacilityIdInterpreter extends FacilityIdInterpreter
{
	/**
	 * The defined serial version ID.
	 */
	private static final long serialVersionUID = 1L;

	/* Constructors */

	/**
	 * Creates a new EthernetFacilityIdInterpreter for the facility to be
	 * retrieved and deconstructed.
	 * 
	 * @param retrievedFacility The facility id broken into its parts.
	 */
	public EthernetFacilityIdInterpreter(final InventoryId retrievedFacility)
	{
		super(retrievedFacility);
	}
	
	/**
	 * Get the {@link EthernetNetworkLayerOrRate ethernet layer/rate}.
	 * 
	 * @return The layer/rate.
	 */
	public EthernetNetworkLayerOrRate getRate()
	{
		// Parses the text after the second dash of the entity type. With fewer than two dashes,
		// fromString receives null.
		return EthernetNetworkLayerOrRate.fromString(super.getEntityTypePostfix());
	}
}
