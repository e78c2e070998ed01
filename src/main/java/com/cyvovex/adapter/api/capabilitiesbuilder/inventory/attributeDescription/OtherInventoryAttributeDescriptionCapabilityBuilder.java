/*
 * Collects attribute-description capabilities for other inventory into one
 * OtherInventoryAttributeDescriptionCapability. It keeps no normalized attribute map. addAttrs
 * gives simple-string attributes without a length the default length and appends the capability.
 * getAdapterCapability adds retrieve, edit and create request names according to the flags set
 * beforehand.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.OtherInventoryAttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.AdapterCapabilitiesBuilder;
import com.cyvovex.shared.type.inventory.neConfig.AttributeField;
import com.cyvovex.shared.type.inventory.neConfig.AttributeType;
import com.cyvovex.shared.type.inventory.neConfig.SimpleString;

import java.util.ArrayList;

import org.apache.commons.lang.Validate;

public class OtherInventoryAttributeDescriptionCapabilityBuilder implements AdapterCapabilitiesBuilder<OtherInventoryAttributeDescriptionCapability>{
	protected ArrayList<AttributeDescriptionCapability> attrs = new ArrayList<AttributeDescriptionCapability>();
	Boolean supportsRetrieve = false;
	Boolean supportsEdit = false;
	Boolean supportsCreate = false;
	
	/**
	 * Read on each addAttrs call, so set it before adding the capabilities it should apply to; it
	 * is 32 if never set.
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

	public void addAttrs(AttributeDescriptionCapability attributeCapability) {
		Validate.notNull(attributeCapability,"attribute capability is null");
		ArrayList<AttributeField> attributes = attributeCapability.getAttributes();
		for(AttributeField attr : attributes) {
			// Null lengths on SIMPLE_STRING attributes become the default (null becomes 32), while
			// a length already set stays; the attribute objects are changed in place.
			if (attr.getType().getType().equals(AttributeType.Type.SIMPLE_STRING)) {
				SimpleString simpleString = (SimpleString)attr.getType();
				if (simpleString.getLength()==null) {
					simpleString.setLength(defaultStringLength);
				}
			}
		}
		
		this.attrs.add(attributeCapability);
	}

	public void addAttrs(AttributeDescriptionCapabilityBuilder attrs) {
		Validate.notNull(attrs,"attribute capability builder is null");
		this.addAttrs(attrs.getAttributeDescriptionCapability());
	}

	@Override
	public OtherInventoryAttributeDescriptionCapability getAdapterCapability() {
		// This builder has no delete request; each name is set only if its supports method was
		// called earlier.
		OtherInventoryAttributeDescriptionCapability cap = new OtherInventoryAttributeDescriptionCapability(this.attrs);
		if ( this.supportsRetrieve ) {
			cap.setRetrieveRequestName("RetrieveOtherInventoryRawAttrs_REQ");
		}
		
		if ( this.supportsEdit ) {
			cap.setEditRequestName("EditOtherInventoryRawAttrs_REQ");
		}
		if ( this.supportsCreate ) {
			cap.setCreateRequestName("CreateOtherInventoryRawResource_REQ");
		}
		return cap;
	}
}
