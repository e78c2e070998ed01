package com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility;

import com.cyvovex.adapter.api.requestarguments.inventory.logical.EditTTPNormalizedRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.LayerSpecificAttrsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.EntityCodeUtil;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdInterpreterFactory;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

import java.io.Serializable;

/**
 * An object of this class is used to interpret an object of
 * {@link EditTTPNormalizedRequestArguments}.
 */
public class EditFacilityRequestArgsInterpreter implements Serializable
{
	/**
	 * The defined serial version ID.
	 */
	private static final long serialVersionUID = 1L;
	
	/* Declarations */
	
	/**
	 * The base inventory ID for the facility.
	 */
	protected InventoryId facilityId = null;
	
	/**
	 * The trace sent to the far-end of the circuit.
	 */
	protected String transmittedTrace = null;
	
	/**
	 * The layer specific attributes to be set.
	 */
	protected LayerSpecificAttrsResponseData layerAttrs = null;

	/**
	 * Creates a new EditFacilityRequestArgsInterpreter for the
	 * given {@link EditTTPNormalizedRequestArguments request arguments}.
	 * 
	 * @param changedTTP The arguments to be interpreted.
	 */
	public EditFacilityRequestArgsInterpreter(
		final EditTTPNormalizedRequestArguments changedTTP)
	{
		// Values are read once and stored unchecked, so any of the three fields may be null. A
		// null argument object throws NullPointerException.
		this.facilityId = changedTTP.getInventoryId();
		this.transmittedTrace = changedTTP.getTransmittedTrace();
		// Kept in their generic form. Layer-specific subclasses such as the Ethernet one convert
		// them into their own attribute type.
		this.layerAttrs = changedTTP.getLayerSpecificAttrs();
	}

	/**
	 * Get a FacilityIdInterpreter for the facility impacted.
	 * 
	 * @return An interpreter for the base InventoryId supplied.
	 */
	public FacilityIdInterpreter getEntityId()
	{
		// Create the basic TTP ID.
		return FacilityIdInterpreterFactory.createIdInterpreter(this.facilityId);
	}
	
	/**
	 * Extracts the entity ID code from the facility ID.
	 * 
	 * @return The entity ID code.
	 */
	public String getEntityIdCode()
	{
		// Works on the raw stored id, not on the interpreter built by getEntityId. A new
		// interpreter is created by the factory on every getEntityId call.
		return EntityCodeUtil.extractEntityCode(this.facilityId);
	}
	
	/**
	 * Get the transmitted trace to be sent to the far-end of the circuit.
	 * 
	 * @return The transmitted trace.
	 */
	protected String getTransmittedTrace()
	{
		// Protected, so each subclass chooses how to publish the trace. The SONET subclass exposes
		// it as a section trace.
		return this.transmittedTrace;
	}
	
	/**
	 * Get the layer specific attribute changes to be made to the facility.
	 * 
	 * @return The layer specific attributes.
	 */
	protected LayerSpecificAttrsResponseData getLayerSpecificAttrs()
	{
		// May be null. The Ethernet subclass checks for null before reading from it.
		return this.layerAttrs;
	}
}
