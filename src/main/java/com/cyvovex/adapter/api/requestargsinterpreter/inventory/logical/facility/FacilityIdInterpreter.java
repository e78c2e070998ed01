package com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.EntityCodeUtil;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

import java.io.Serializable;

/**
 * An object of this class is used to deconstruct the raw
 * facility inventory IDs into something more useful.
 */
public abstract class FacilityIdInterpreter implements Serializable
{
	/**
	 * The defined serial version ID.
	 */
	private static final long serialVersionUID = 1L;
	
	/* Declarations */
	
	/**
	 * The delimiter used to split the entity type.
	 */
	protected static final String ENTITY_TYPE_DELIM = "-";
	
	/**
	 * The facility ID.
	 */
	protected InventoryId facilityId = null;
	
	/* Constructors */
	
	/**
	 * Creates a new FacilityIdInterpreter for the
	 * given <code>InventoryId</code>.
	 * 
	 * @param retrievedFacility The facility id broken into its parts.
	 */
	public FacilityIdInterpreter(final InventoryId retrievedFacility)
	{
		this.facilityId = retrievedFacility;
	}
	
	/* Public Methods */
	
	/**
	 * Get the entity ID portion of the facility id.
	 * 
	 * @return The entity ID portion.
	 */
	public String getEntityId()
	{
		// Throws NullPointerException if the interpreter was built with a null id.
		return this.facilityId.getEntityId();
	}

	/**
	 * Extracts the entity ID code from the facility ID.
	 * 
	 * @return The entity ID code.
	 */
	public String getEntityIdCode()
	{
		return EntityCodeUtil.extractEntityCode(this.facilityId);
	}
	
	/* Protected Methods */
	
	/**
	 * Treats the entity type as if it holds a delimited part where
	 * the postfix exists after the second delimiter (e.g. this would
	 * return 1-Path-1 for "Eth-STS-1-Path-1").
	 * 
	 * @return The postfix portion of entity type or null if none exists.
	 */
	protected String getEntityTypePostfix()
	{
		// Splits the entity type of the id after the entity code is deleted, not the raw entity
		// type.
		final String entityType =
			EntityCodeUtil.deleteEntityCode(this.facilityId).getEntityType();
		final int firstPos = entityType.indexOf(ENTITY_TYPE_DELIM);
		int secondPos = -1;
		if (firstPos >= 0)
		{
			// Uses a literal dash rather than ENTITY_TYPE_DELIM. Changing only the constant would
			// move the first split but not the second.
			secondPos = entityType.indexOf("-", firstPos + 1);
		}
		
		// Fewer than two dashes means there is no postfix, so both "Eth" and "Eth-STS" give null.
		if (secondPos < 0)
		{
			return null;
		}
		
		// For "Eth-STS-1-Path-1" the dashes are at 3 and 7, so this returns "1-Path-1". A type
		// ending in its second dash, such as "Eth-STS-", returns an empty string.
		return entityType.substring(secondPos + 1);
	}
}
