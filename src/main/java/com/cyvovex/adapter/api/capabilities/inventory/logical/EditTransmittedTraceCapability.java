/*
 * Describes which layers support editing the transmitted trace, keeping the set of layer names in
 * the inherited key-value store; its validation accepts any stored data.
 */
package com.cyvovex.adapter.api.capabilities.inventory.logical;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

import java.util.Set;

import org.apache.commons.lang.Validate;

public class EditTransmittedTraceCapability extends AdapterCapability {

	private static final long serialVersionUID = 1L;

	private String CAPABILITY_NAME = "EditTransmittedTraceCapability";
	protected static final String ALL_SUPPORTED_LAYERS = "allSupportedLayers";
	
	/**
	 * Rejects a null set with IllegalArgumentException before anything is stored under
	 * ALL_SUPPORTED_LAYERS.
	 */
	public void setAllSupportedLayers(Set<String> supportedLayers){
		Validate.notNull(supportedLayers);
		put(ALL_SUPPORTED_LAYERS, supportedLayers);
	}
	
	/**
	 * Casts whatever was stored under ALL_SUPPORTED_LAYERS back to a set of strings.
	 */
	public Set<String> getAllSupportedLayers(){
		return (Set<String>)get(ALL_SUPPORTED_LAYERS);			
	}
	
	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}

	@Override
	public void validateData() throws InvalidDataException {
	}

}
