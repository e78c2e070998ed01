/*
 * Holds the arguments for creating a cross-connect: its type, direction, user label and
 * layer-specific attributes. Type and direction are stored as their label strings and turned back
 * into enum values by the getters through convertFromString, so the stored form stays plain text.
 * Each setter rejects null with IllegalArgumentException, including the user label.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.service;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.LayerSpecificAttrsResponseData;
import com.cyvovex.oss.shared.type.XConDirection;
import com.cyvovex.oss.shared.type.XConType;

import org.apache.commons.lang.Validate;

public class NewXConRequestArguments extends RequestArguments {
	private static final long serialVersionUID = 1L;
	
	protected static final String XCON_DIRECTION = "xConDirection";
	protected static final String USER_LABEL = "userLabel";
	protected static final String XCON_TYPE = "xConType";
	protected static final String LAYER_SPECIFIC_ATTRS = "layerSpecificAttrs";
	
	public NewXConRequestArguments(){
		super();
	}
	
	/**
	 * Stores a freshly constructed LayerSpecificAttrsResponseData, so instances built this way
	 * have non-null attributes without the caller supplying any.
	 */
	public NewXConRequestArguments(XConType xconType, XConDirection xconDir, String userLabel) {
		this();
		setXconType(xconType);
		setXconDirection(xconDir);
		setUserLabel(userLabel);
		setLayerSpecificAttrs(new LayerSpecificAttrsResponseData());
	}
	
	/**
	 *  @deprecated Use the constructor with no optional data
	 */
	@Deprecated
	public NewXConRequestArguments(XConType xconType, XConDirection xconDir, String userLabel, LayerSpecificAttrsResponseData layerSpecificAttrs) {
		// Replaces the default attributes set by the three-argument constructor; null throws after
		// the other fields are already stored.
		this(xconType, xconDir, userLabel);
		setLayerSpecificAttrs(layerSpecificAttrs);
	}
	
	public XConType getXconType(){
		// If no type was stored the cast yields null, and the result then depends on how
		// convertFromString treats null.
		return XConType.convertFromString((String)get(XCON_TYPE));
	}
	
	public void setXconType(XConType xconType){
		Validate.notNull(xconType);
		put(XCON_TYPE, xconType.getLabel());
	}
	
	public XConDirection getXconDirection(){
		return XConDirection.convertFromString((String)get(XCON_DIRECTION));
	}
	
	public void setXconDirection(XConDirection xconDirection){
		Validate.notNull(xconDirection);
		put(XCON_DIRECTION, xconDirection.getLabel());
	}

	public String getUserLabel() {
		return (String)get(USER_LABEL);
	}

	public void setUserLabel(String userLabel) {
		Validate.notNull(userLabel);
		put(USER_LABEL, userLabel);
	}
	
	public LayerSpecificAttrsResponseData getLayerSpecificAttrs(){
		return (LayerSpecificAttrsResponseData)getNestedAdapterData(LAYER_SPECIFIC_ATTRS);
	}
	
	public void setLayerSpecificAttrs(LayerSpecificAttrsResponseData layerSpecificAttrs) {
		Validate.notNull(layerSpecificAttrs);
		putNestedAdapterData(LAYER_SPECIFIC_ATTRS, layerSpecificAttrs);
	}
}
