/*
 * Builds the managed-element attribute-description capability from a single
 * AttributeDescriptionCapability. The constructor fills a map of five read-only normalized
 * attributes keyed by label. Unlike the list-based builders, this map is attached to the
 * capability directly rather than copied, and the undefine methods edit it inside the builder
 * itself. addAttrs fills in missing simple-string lengths and keeps the capability.
 * getAdapterCapability attaches the map again, then wraps the capability with whichever retrieve
 * and edit request names the flags allow.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.ManagedElementAttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.AdapterCapabilitiesBuilder;
import com.cyvovex.shared.extension.type.inventory.NormalizedAttribute;
import com.cyvovex.shared.type.inventory.neConfig.AttributeField;
import com.cyvovex.shared.type.inventory.neConfig.AttributeType;
import com.cyvovex.shared.type.inventory.neConfig.SimpleString;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang.Validate;

public class ManagedElementAttributeDescriptionCapabilityBuilder implements AdapterCapabilitiesBuilder<ManagedElementAttributeDescriptionCapability>{
	/**
	 * Holds only the last capability passed to addAttrs, so a second call replaces the first. It
	 * starts null, so addAttrs must run before getAdapterCapability.
	 */
	protected AttributeDescriptionCapability attrs = null;
	Boolean supportsRetrieve = false;
	Boolean supportsEdit = false;
	Integer defaultStringLength = 32;
	HashMap<String, AttributeField> normalizedAttributes = new HashMap<String, AttributeField>();
	private static final String CLLI = NormalizedAttribute.CLLI.getLabel();
	private static final String LOCATION = NormalizedAttribute.LOCATION.getLabel();
	private static final String ME_TYPE = NormalizedAttribute.ME_TYPE.getLabel();
	private static final String X_COORD = NormalizedAttribute.X_COORDINATE.getLabel();
	private static final String Y_COORD = NormalizedAttribute.Y_COORDINATE.getLabel();
	
	public void setDefaultStringLength( Integer len ) {
		defaultStringLength = len;
	}
	
	public void supportsRetrieveRequest() {
		this.supportsRetrieve = true;
	}
	
	public void supportsEditRequest() {
		this.supportsEdit = true;
	}
	
	public ManagedElementAttributeDescriptionCapabilityBuilder() {
		SimpleString simpleString = new SimpleString();
		AttributeField attr = null;
		
		// Managed Element
		attr = new AttributeField(CLLI, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(CLLI, attr);
		
		attr = new AttributeField(LOCATION, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(LOCATION, attr);
		
		attr = new AttributeField(ME_TYPE, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(ME_TYPE, attr);
		
		attr = new AttributeField(X_COORD, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(X_COORD, attr);
		
		attr = new AttributeField(Y_COORD, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(Y_COORD, attr);
	}
	
	
	/**
	 * Edits the builder's own map and takes no capability argument. Because getAdapterCapability
	 * attaches that map again, removals made before or after addAttrs both reach the built
	 * capability.
	 */
	public void undefineClli() {
		this.normalizedAttributes.remove(CLLI);
	}
	
	public void undefineLocation() {
		this.normalizedAttributes.remove(LOCATION);
	}
	
	public void undefineNeType() {
		this.normalizedAttributes.remove(ME_TYPE);
	}
	
	public void undefineXCoord() {
		this.normalizedAttributes.remove(X_COORD);
	}
	
	public void undefineYCoord() {
		this.normalizedAttributes.remove(Y_COORD);
	}

	public void addAttrs(AttributeDescriptionCapability attributeCapability) {
		Validate.notNull(attributeCapability,"attribute capability is null");
		ArrayList<AttributeField> attributes = attributeCapability.getAttributes();
		for(AttributeField attr : attributes) {
			// A null SimpleString length becomes defaultStringLength, for example 32, and a set
			// length stays; the attribute objects are changed in place.
			if (attr.getType().getType().equals(AttributeType.Type.SIMPLE_STRING)) {
				SimpleString simpleString = (SimpleString)attr.getType();
				if (simpleString.getLength()==null) {
					simpleString.setLength(defaultStringLength);
				}
			}
		}
		
		// Passes the builder's own map, not a copy.
		attributeCapability.setNormalizedAttributeMap(this.normalizedAttributes);
		this.attrs = attributeCapability;
	}

	public void addAttrs(AttributeDescriptionCapabilityBuilder attrs) {
		Validate.notNull(attrs,"attribute capability builder is null");
		this.addAttrs(attrs.getAttributeDescriptionCapability());
	}

	@Override
	public ManagedElementAttributeDescriptionCapability getAdapterCapability() {
		// Attaches the map again so the capability reflects every undefine call made up to now.
		this.attrs.setNormalizedAttributeMap(this.normalizedAttributes);
		ManagedElementAttributeDescriptionCapability cap = new ManagedElementAttributeDescriptionCapability(this.attrs);
		if ( this.supportsRetrieve ) {
			cap.setRetrieveRequestName("RetrieveManagedElementRawAttrs_REQ");
		}
		
		if ( this.supportsEdit ) {
			cap.setEditRequestName("EditManagedElementRawAttrs_REQ");
		}
		return cap;
	}
}
