/*
 * Collects attribute-description capabilities for interfaces and turns them into one
 * InterfaceAttributeDescriptionCapability. The constructor builds a template map of eight
 * read-only normalized attributes, keyed by their labels. Each addAttrs call gives simple-string
 * attributes that have no length the default length, attaches its own copy of the template to the
 * capability, and stores it. The undefine methods then remove one entry from one stored
 * capability's copy. The supports flags must be set before getAdapterCapability, and they decide
 * which of the four request names the finished capability gets.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.InterfaceAttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.AdapterCapabilitiesBuilder;
import com.cyvovex.shared.extension.type.inventory.NormalizedAttribute;
import com.cyvovex.shared.type.inventory.neConfig.AttributeField;
import com.cyvovex.shared.type.inventory.neConfig.AttributeType;
import com.cyvovex.shared.type.inventory.neConfig.SimpleString;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang.Validate;

public class InterfaceAttributeDescriptionCapabilityBuilder implements AdapterCapabilitiesBuilder<InterfaceAttributeDescriptionCapability>{
	/**
	 * Capabilities in the order addAttrs received them; the whole list is handed to the built
	 * capability.
	 */
	protected ArrayList<AttributeDescriptionCapability> attrs = new ArrayList<AttributeDescriptionCapability>();
	/**
	 * Each flag starts false and only ever becomes true, when its matching supports method is
	 * called; getAdapterCapability reads all four.
	 */
	Boolean supportsRetrieve = false;
	Boolean supportsEdit = false;
	Boolean supportsCreate = false;
	Boolean supportsDelete = false;
	/**
	 * Template of normalized attributes; no method of this class changes it after the constructor,
	 * and addAttrs hands each capability a copy of it.
	 */
	HashMap<String, AttributeField> normalizedAttributes = new HashMap<String, AttributeField>();
	private static final String NETWORK_LAYER = NormalizedAttribute.NETWORK_LAYER.getLabel();
	private static final String NETWORK_LAYER_RATE = NormalizedAttribute.NETWORK_LAYER_RATE.getLabel();
	private static final String CHANNEL = NormalizedAttribute.CHANNEL.getLabel();
	private static final String TRAFFIC_DIRECTION = NormalizedAttribute.TRAFFIC_DIRECTION.getLabel();
	private static final String TRANSMITTED_TRACE = NormalizedAttribute.TRANSMITTED_TRACE.getLabel();
	private static final String EXPECTED_TRACE = NormalizedAttribute.EXPECTED_TRACE.getLabel();
	private static final String RECEIVED_TRACE = NormalizedAttribute.RECEIVED_TRACE.getLabel();;
	private static final String USER_LABEL = NormalizedAttribute.USER_LABEL.getLabel();
	
	/**
	 * Length given to simple-string attributes that arrive without one. It only affects
	 * capabilities added after it is set: if it changes from 32 to 64 after the first addAttrs,
	 * that capability's attributes stay at 32.
	 */
	Integer defaultStringLength = 32;
	
	public void setDefaultStringLength( Integer len ) {
		defaultStringLength = len;
	}
	
	public void supportsRetrieveRequest() {
		this.supportsRetrieve = true;
	}
	
	public void supportsEditRequest() {
		this.supportsEdit = true;
	}
	
	public void supportsCreateRequest() {
		this.supportsCreate = true;
	}
	
	public void supportsDeleteRequest() {
		this.supportsDelete = true;
	}
	
	public InterfaceAttributeDescriptionCapabilityBuilder() {
		// Each label serves as both the field name and the map key, so the undefine methods find
		// the entry by label.
		SimpleString simpleString = new SimpleString();
		AttributeField attr = null;
		
		// Interface
		attr = new AttributeField(NETWORK_LAYER, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(NETWORK_LAYER, attr);
		
		attr = new AttributeField(NETWORK_LAYER_RATE, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(NETWORK_LAYER_RATE, attr);
		
		attr = new AttributeField(CHANNEL, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(CHANNEL, attr);
		
		attr = new AttributeField(TRAFFIC_DIRECTION, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(TRAFFIC_DIRECTION, attr);
		
		attr = new AttributeField(TRANSMITTED_TRACE, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(TRANSMITTED_TRACE, attr);
		
		attr = new AttributeField(EXPECTED_TRACE, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(EXPECTED_TRACE, attr);
		
		attr = new AttributeField(RECEIVED_TRACE, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(RECEIVED_TRACE, attr);
		
		attr = new AttributeField(USER_LABEL, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(USER_LABEL, attr);
	}
	
	
	/**
	 * Removes the network-layer entry from the map that addAttrs gave cap; the template and other
	 * capabilities keep theirs, because each capability got its own copy. Writing the map back
	 * keeps the change even if the getter returns a copy. The other undefine methods do the same
	 * for their own label.
	 */
	public void undefineNetworkLayer(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(NETWORK_LAYER);
		cap.setNormalizedAttributeMap(map);
	}
	
	public void undefineNetworkLayerRate(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(NETWORK_LAYER_RATE);
		cap.setNormalizedAttributeMap(map);
	}
	
	public void undefineChannel(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(CHANNEL);
		cap.setNormalizedAttributeMap(map);
	}
	
	public void undefineTrafficDirection(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(TRAFFIC_DIRECTION);
		cap.setNormalizedAttributeMap(map);
	}
	
	public void undefineTransmittedTrace(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(TRANSMITTED_TRACE);
		cap.setNormalizedAttributeMap(map);
	}
	
	public void undefineExpectedTrace(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(EXPECTED_TRACE);
		cap.setNormalizedAttributeMap(map);
	}
	
	public void undefineReceivedTrace(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(RECEIVED_TRACE);
		cap.setNormalizedAttributeMap(map);
	}
	
	public void undefineUserLabel(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(USER_LABEL);
		cap.setNormalizedAttributeMap(map);
	}

	public void addAttrs(AttributeDescriptionCapability attributeCapability) {
		Validate.notNull(attributeCapability,"attribute capability is null");
		ArrayList<AttributeField> attributes = attributeCapability.getAttributes();
		for(AttributeField attr : attributes) {
			// Only types tagged SIMPLE_STRING are cast, so the cast relies on that tag matching
			// the SimpleString class. A null length becomes the default and a set length is kept:
			// null becomes 32, and 10 stays 10. The caller's attribute objects are changed in
			// place.
			if (attr.getType().getType().equals(AttributeType.Type.SIMPLE_STRING)) {
				SimpleString simpleString = (SimpleString)attr.getType();
				if (simpleString.getLength()==null) {
					simpleString.setLength(defaultStringLength);
				}
			}
		}
		
		// A fresh HashMap per capability means undefine calls on one capability reach neither the
		// template nor the others. The copy is shallow, so the AttributeField objects themselves
		// are shared.
		attributeCapability.setNormalizedAttributeMap(new HashMap<String, AttributeField>(this.normalizedAttributes));
		this.attrs.add(attributeCapability);
	}

	/**
	 * Builds the capability from the given builder and sends it through the same default-length
	 * and template steps.
	 */
	public void addAttrs(AttributeDescriptionCapabilityBuilder attrs) {
		Validate.notNull(attrs,"attribute capability builder is null");
		this.addAttrs(attrs.getAttributeDescriptionCapability());
	}

	@Override
	public InterfaceAttributeDescriptionCapability getAdapterCapability() {
		// The flags are read at call time, so the supports calls must come first; when a flag is
		// false, this method gives that operation no request name.
		InterfaceAttributeDescriptionCapability cap = new InterfaceAttributeDescriptionCapability(this.attrs);
		if ( this.supportsRetrieve ) {
			cap.setRetrieveRequestName("RetrieveTTPRawAttrs_REQ");
		}
		
		if ( this.supportsEdit ) {
			cap.setEditRequestName("EditTTPRawAttrs_REQ");
		}
		
		if ( this.supportsCreate ) {
			cap.setCreateRequestName("CreateTTPRawResource_REQ");
		}
		
		if ( this.supportsDelete ) {
			cap.setDeleteRequestName("DeleteTTPResource_REQ");
		}
		return cap;
	}
}
