package com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility;

import com.cyvovex.adapter.api.requestarguments.inventory.common.EditRawAttrsRequestArguments;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdInterpreterFactory;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

import java.io.Serializable;
import java.util.Map;

/**
 * A class that can be used to interpret the {@link EditRawAttrsRequestArguments}
 * for the modification of raw facility attributes.
 */
public class  EditFacilityRawAttributesRequestArgsInterpreter implements Serializable
{
	/**
	 * the defined serial version ID.
	 */
	private static final long serialVersionUID = 1L;
	
	/* Declarations */
	
	protected InventoryId facilityId;
	
	/**
	 * Maps each attribute name to its new value. getChangedAttributes returns this same reference.
	 */
	protected Map<String,String> attributes;

	/**
	 * Creates a new {@link EditFacilityRawAttributesRequestArgsInterpreter}
	 * object for the given {@link EditRawAttrsRequestArguments request arguments}.
	 * 
	 * @param changedTTP The arguments to be interpreted.
	 */
	public EditFacilityRawAttributesRequestArgsInterpreter(EditRawAttrsRequestArguments changedTTP)
	{
		// A null argument object throws NullPointerException here. Neither the id nor the
		// attribute map is checked for null, so either can be null later.
		this.facilityId = changedTTP.getInventoryId();
		this.attributes = changedTTP.getAttributes();
	}

	/**
	 * Gets a {@link FacilityIdInterpreter} for the facility impacted.
	 * 
	 * @return An interpreter for the base InventoryId supplied.
	 */
	public FacilityIdInterpreter getEntityId()
	{
		// Create the basic TTP ID.
		return FacilityIdInterpreterFactory.createIdInterpreter(this.facilityId);
	}

	/**
	 * Gets the changed raw attributes in the form of a {@link Map}
	 * of String values indexed by their attribute name strings.
	 * 
	 * @return The map of raw attribute name/value changes.
	 */
	public Map<String,String> getChangedAttributes()
	{
		return this.attributes;
	}

}
