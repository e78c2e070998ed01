/*
 * Collects attribute descriptions for one resource type and wraps them in a resource capability
 * named after that type. Each added description has its unset simple-string lengths filled with
 * the default and is appended to a list. Unlike the port and remote-shelf builders, no normalized
 * attributes are seeded or attached. getAdapterCapability names the type from whichever
 * constructor was used and adds request names for the flags that are set.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.ResourceAttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.AdapterCapabilitiesBuilder;
import com.cyvovex.shared.extension.type.inventory.ResourceType;
import com.cyvovex.shared.type.inventory.neConfig.AttributeField;
import com.cyvovex.shared.type.inventory.neConfig.AttributeType;
import com.cyvovex.shared.type.inventory.neConfig.SimpleString;

import java.util.ArrayList;

import org.apache.commons.lang.Validate;

public class ResourceAttributeDescriptionCapabilityBuilder implements AdapterCapabilitiesBuilder<ResourceAttributeDescriptionCapability> {
	protected ArrayList<AttributeDescriptionCapability> attrs = new ArrayList<AttributeDescriptionCapability>();
	Boolean supportsRetrieve = false;
	Boolean supportsEdit = false;
	Boolean supportsCreate = false;

	Integer defaultStringLength = 32;
	/**
	 * Each constructor sets only one of these two fields. The string wins whenever it is non-null;
	 * otherwise the enum's label is used.
	 */
	private String resourceTypeString = null;
	private ResourceType resourceType;

	public ResourceAttributeDescriptionCapabilityBuilder(String resourceType_) {
		resourceTypeString = resourceType_;
	}

	public ResourceAttributeDescriptionCapabilityBuilder(ResourceType resourceType) {
		this.resourceType = resourceType;
	}

	/**
	 * Read when addAttrs runs, so set it before adding the descriptions it should apply to.
	 */
	public void setDefaultStringLength(Integer len){
		defaultStringLength = len;
	}

	public void supportsRetrieveRequest(){
		supportsRetrieve = true;
	}

	/*
	 * concrete adapters will add resource specific attributes here
	 */
	public void addAttrs(AttributeDescriptionCapability attributeCapability) {
		// A null description is rejected before any fields change.
		Validate.notNull(attributeCapability, "attribute capability is null");
		ArrayList<AttributeField> attributes = attributeCapability.getAttributes();
		for(AttributeField attr : attributes) {
			// A SIMPLE_STRING with a null length gets defaultStringLength (32 unless changed),
			// while other types and lengths that are already set stay as they are; the change is
			// made on the caller's objects.
			if(attr.getType().getType().equals(AttributeType.Type.SIMPLE_STRING)) {
				SimpleString simpleString = (SimpleString) attr.getType();
				if(simpleString.getLength() == null){
					simpleString.setLength(defaultStringLength);
				}
			}
		}

		attrs.add(attributeCapability);
	}

	public void addAttrs(AttributeDescriptionCapabilityBuilder builder) {
		Validate.notNull(builder, "attribute capability builder is null");
		addAttrs(builder.getAttributeDescriptionCapability());
	}

	@Override
	public ResourceAttributeDescriptionCapability getAdapterCapability() {
		ResourceAttributeDescriptionCapability cap = null;
		// For example, building with the string "X" names the capability "X", while building with
		// an enum value uses that value's label.
		if (resourceTypeString != null) {
			cap = new ResourceAttributeDescriptionCapability(resourceTypeString, attrs);
		} else {
			cap = new ResourceAttributeDescriptionCapability(resourceType.getLabel(), attrs);
		}

		if (supportsRetrieve){
			cap.setRetrieveRequestName("RetrieveResourceRawAttrs_REQ");
		}
		if (supportsEdit){
			cap.setEditRequestName("EditResourceRawAttrs_REQ");
		}
		if (supportsCreate){
			cap.setCreateRequestName("CreateResourceRawAttrs_REQ");
		}
		return cap;
	}

}
