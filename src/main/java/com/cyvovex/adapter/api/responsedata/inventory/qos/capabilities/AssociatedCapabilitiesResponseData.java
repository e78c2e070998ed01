package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

import org.apache.commons.lang.Validate;

/**
 * Represents the capabilities of an inventory entity if that
 * entity is not shareable and having an independent lifecycle.
 * Depending on the REQUIRED flag, should an associated capabilities
 * topology be required to turn up the entity, or should the entity
 * exist by default.    
 * 
 */
public class AssociatedCapabilitiesResponseData extends ResponseData {
	private static final long serialVersionUID = 1L;

	protected static final String CAPABILITIES = "CAPABILITIES";
	protected static final String REQUIRED = "REQUIRED";

	public AssociatedCapabilitiesResponseData() {
	}
	
	/**
	 * Rejects a null name with IllegalArgumentException. The required flag is stored boxed under
	 * REQUIRED.
	 */
	public AssociatedCapabilitiesResponseData(String capabilities, boolean required) {
		Validate.notNull(capabilities, "capabilities is null");
		put(CAPABILITIES, capabilities);
		put(REQUIRED, required);
	}
	
	/**
	 * Checks nothing, so an instance from the no-argument constructor passes validation with
	 * neither key stored.
	 */
	@Override
	public void validateData() throws InvalidDataException {
	}

	
	/**
	 * @return
	 * The name of the capabilities instance to be associated.
	 */
	public String getCapabilities() {
		// The cast assumes only the constructor wrote this key, with a String.
		return (String) get(CAPABILITIES);
	}

	/**
	 * @return
	 * If true, then a topology that contains a <code>CAPABILITIES</code> type edge to
	 * an entity presenting the below capabilities expressed for this entity is required
	 * to turn up this entity. <br/> If false, then the entity
	 * exists on its own and there is a no requirement to turn up or specify any related
	 * capability topology, but such a topology could be used for management purpose. The management
	 * of an associated capabilities topology doesn't have any effect on the lifecycle
	 * of the entity it is associated with.
	 */
	public boolean isRequired() {
		// Unboxing throws NullPointerException when no REQUIRED value was stored, as after the
		// no-argument constructor.
		return (Boolean) get(REQUIRED);
	}
}
