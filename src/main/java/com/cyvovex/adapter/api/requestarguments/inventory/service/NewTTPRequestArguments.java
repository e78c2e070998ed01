/*
 * Describes a new TTP request: the parent it hangs under, its network layer and rate, and optional
 * channel, facing, user label and layer-specific attributes. The parent is either existing parent
 * data kept with a plain put or new parent arguments kept as nested data, and the two parent
 * setters keep these exclusive by checking for the other before storing. Layer and rate are
 * required, while channel, user label and inward facing accept any value.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.service;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.LayerSpecificAttrsResponseData;

import org.apache.commons.lang.Validate;

public class NewTTPRequestArguments extends RequestArguments{
	private static final long serialVersionUID = 1L;

	protected static final String NETWORK_LAYER = "networkLayer";
	protected static final String NETWORK_LAYER_RATE = "networkLayerRate";
	
	protected static final String CHANNEL = "channel";
	protected static final String INWARD_FACING = "inwardFacing";
	
	protected static final String EXISTING_PARENT = "existingParent";
	protected static final String NEW_PARENT = "newParent";
	
	protected static final String LAYER_SPECIFIC_ATTRS = "layerSpecificAttrs";
	public static final String USER_LABEL = "userLabel";
	
	public NewTTPRequestArguments() {}
	
	/**
	 * Exactly one parent must be given: both, or neither, raises IllegalArgumentException before
	 * layer and rate are checked.
	 */
	public NewTTPRequestArguments(ExistingParentData existingParent, RequestArguments newParent, String layer, String rate) {
		this();
		if(existingParent != null) {
			if(newParent != null) {
				throw new IllegalArgumentException("Both new and existing parents are specified");
			}
			setExistingParent(existingParent);
		} else {
			if(newParent == null) {
				throw new IllegalArgumentException("newParent or existingParent must be specified");
			}
			setNewParent(newParent);
		}
		setNetworkLayer(layer);
		setNetworkLayerRate(rate);
	}
	
	/**
	 *  @deprecated Use the constructor with no optional arguments
	 */
	@Deprecated
	public NewTTPRequestArguments(ExistingParentData existingParent, RequestArguments newParent, String layer, String rate,
			String channel, boolean inwardFacing, String userLabel, LayerSpecificAttrsResponseData layerSpecificAttrs) {
		// Passing null layerSpecificAttrs here throws, because setLayerSpecificAttrs validates it;
		// channel and userLabel may be null.
		this(existingParent, newParent, layer, rate);
		setChannel(channel);
		setInwardFacing(inwardFacing);
		setUserLabel(userLabel);
		setLayerSpecificAttrs(layerSpecificAttrs);
	}
	
	public ExistingParentData getExistingParent() {
		return (ExistingParentData)get(EXISTING_PARENT);
	}
	
	public void setExistingParent(ExistingParentData existingParent) {
		Validate.notNull(existingParent);
		// Once a new parent is stored, an existing parent can no longer be set; calling this again
		// with another existing parent still passes the check.
		if(getNewParent() != null) {
			throw new IllegalArgumentException("Both existing and new parent are specified");
		}
		put(EXISTING_PARENT, existingParent);
	}

	public RequestArguments getNewParent() {
		return (RequestArguments)getNestedAdapterData(NEW_PARENT);
	}
	
	public void setNewParent(RequestArguments newParent) {
		Validate.notNull(newParent);
		// Mirrors the check in setExistingParent, so whichever kind of parent is set first wins
		// and the other setter then throws.
		if(getExistingParent() != null) {
			throw new IllegalArgumentException("Both existing and new parent are specified");
		}
		putNestedAdapterData(NEW_PARENT, newParent);
	}
	
	public boolean getInwardFacing(){
		// An unset or non-Boolean value reads as false rather than throwing, so a fresh instance
		// returns false.
		return Boolean.TRUE.equals(get(INWARD_FACING));
	}

	public void setInwardFacing(boolean inwardFacing) {
		put(INWARD_FACING, inwardFacing);
	}
	
	public String getChannel(){
		return (String)get(CHANNEL);
	}

	public void setChannel(String channel) {
		put(CHANNEL, channel);
	}
	
	public String getNetworkLayer(){
		return (String)get(NETWORK_LAYER);
	}

	public void setNetworkLayer(String networkLayer) {
		Validate.notNull(networkLayer);
		put(NETWORK_LAYER, networkLayer);
	}
	
	public String getNetworkLayerRate(){
		return (String)get(NETWORK_LAYER_RATE);
	}

	public void setNetworkLayerRate(String networkLayerRate) {
		Validate.notNull(networkLayerRate);
		put(NETWORK_LAYER_RATE, networkLayerRate);
	}
	
	public LayerSpecificAttrsResponseData getLayerSpecificAttrs(){
		return (LayerSpecificAttrsResponseData)getNestedAdapterData(LAYER_SPECIFIC_ATTRS);
	}
	
	public void setLayerSpecificAttrs(LayerSpecificAttrsResponseData layerSpecificAttrs) {
		// Null throws IllegalArgumentException, so these attributes cannot be cleared through this
		// setter.
		Validate.notNull(layerSpecificAttrs);
		putNestedAdapterData(LAYER_SPECIFIC_ATTRS, layerSpecificAttrs);
	}

	/**
	 * @return the userLabel
	 */
	public String getUserLabel() {
		return (String)get(USER_LABEL);
	}

	/**
	 * @param userLabel the userLabel to set
	 */
	public void setUserLabel(String userLabel) {
		put(USER_LABEL, userLabel);
	}
	
	
	
}
