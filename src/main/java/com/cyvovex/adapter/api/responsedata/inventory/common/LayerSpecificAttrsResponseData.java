package com.cyvovex.adapter.api.responsedata.inventory.common;

import com.cyvovex.adapter.api.InvalidDataException;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * DO for layer-specific attributes.
 */
public class LayerSpecificAttrsResponseData extends NameValuePairsResponseData {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Returns all layer-specific attributes.
	 * 
	 * @return The layer-specific attributes.
	 */
	public Map<String, String> getAllLayerSpecificAttrs() {
		// The result is a copy, so changing it does not change the stored attributes.
		return super.getAllNameValuePairs();
 	}
	
	/**
	 * Returns a specific layer-specific attribute with the given name.
	 * If no such attribute exists, null is returned.
	 * 
	 * @param name The name of the attribute.
	 * @return The value of the attribute.
	 */
	public String getLayerSpecificAttr(String name) {
		return super.getValue(name);
	}
	
	/**
	 * Adds a layer-specific attribute.
	 * 
	 * @param name The name of the attribute. Non-null. Must be non-empty.
	 * @param value The value of the attribute.
	 */
	public void addLayerSpecificAttr(String name, String value) {
		// A null or empty name throws IllegalArgumentException, and an existing name is
		// overwritten.
		super.addNameValuePair(name, value);
	}
	
	/**
	 * Adds a set of layer-specific attributes.
	 * 
	 * @param attrs The attributes. Non-null.
	 */
	public void addLayerSpecificAttrs(Map<String, String> attrs) {
		super.addNameValuePairs(attrs);
	}

	/**
	 * Performs validation on this data object.
	 */
	@Override
	public void validateData() throws InvalidDataException {
		Map<String, String> layerInfo = getAllLayerSpecificAttrs();
		
		for( Map.Entry<String,String> entry : layerInfo.entrySet()){
			// isEmpty is true for both null and "". Values are not checked, so null values pass.
			if(StringUtils.isEmpty(entry.getKey()))
				throw new InvalidDataException("The key cannot be empty string");
		}
	}

}
