/*
 * Collects the identity, parent, naming and raw attributes of one inventory resource and emits
 * them as a single RawAttrsResourceResponseData. The public constructors fix the id, type and
 * resource-type label and choose a parent. Setters that reject null fill the optional fields. Raw
 * attributes build up in the rawAttrs map that ResponseDataBuilder declares.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.resource;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

public class ResourceBuilder extends ResponseDataBuilder {
	
	protected String entityType;
	protected String entityId;
	protected String nativeName;
	protected String instanceId;
	protected String configResourceSubType;
	protected ResourceMinimalId parentResourceId;
	protected ResourceType resourceType;
	protected String resourceTypeString;
	
	protected static final  String  CONFIG_SUBTYPE_NA = "N/A";
	
	/**
	 * Leaves every field null for subclasses to fill.
	 */
	protected ResourceBuilder() {
	}

	/**
	 * Any resource type other than ME gets the managed element with id "1" and an empty type as
	 * its parent, and an ME has no parent. The sub-type starts out equal to the entity type.
	 */
	public ResourceBuilder(String entityId, String entityType, ResourceType resourceType) {
		this.entityId = entityId;
		this.entityType = entityType;
		this.resourceType = resourceType;
		this.configResourceSubType = entityType;
		this.resourceTypeString = this.resourceType.getLabel();
		if (!this.resourceTypeString.equals(ResourceType.ME.getLabel())) {
			parentResourceId = new ResourceMinimalId("1", "", ResourceType.ME.getLabel());
		}
	}
	
	/**
	 * Uses the same parent rule as the enum constructor, but the resourceType field stays null and
	 * only the label string is kept.
	 */
	public ResourceBuilder(String entityId, String entityType, String resourceType) {
		this.entityId = entityId;
		this.entityType = entityType;
		this.resourceTypeString = resourceType;
		this.configResourceSubType = entityType;
		if (!this.resourceTypeString.equals(ResourceType.ME.getLabel())) {
			parentResourceId = new ResourceMinimalId("1", "", ResourceType.ME.getLabel());
		}
	}
	

	/**
	 * Takes the parent explicitly and leaves configResourceSubType null, so no sub-type is emitted
	 * until setConfigResourceSubtype is called.
	 */
	public ResourceBuilder(String entityId, String entityType, String resourceType, String parentEntityId,
			String parentEntityType, String parentResourceType) {
		this.entityId = entityId;
		this.entityType = entityType;
		this.resourceTypeString = resourceType;
		parentResourceId = new ResourceMinimalId(parentEntityId, parentEntityType, parentResourceType);
	}
	
	@Override
	public String getEntityId() {
		return entityId;
	}

	public String getEntityType() {
		return entityType;
	}

	public String getResourceType() {
		return resourceTypeString;
	}

	public void setInstanceId(String instanceId) {
		// Validate.notNull throws IllegalArgumentException on null, so these fields can be set but
		// never cleared back to null.
		Validate.notNull(instanceId);
		this.instanceId = instanceId;
	}

	public void setConfigResourceSubtype(String configResourceSubtype) {
		Validate.notNull(configResourceSubtype);
		this.configResourceSubType = configResourceSubtype;
	}

	@Override
	public String getConfigResourceSubtype() {
		return this.configResourceSubType ;
	}
	
	public void setParentId(ResourceMinimalId parentId) {
		Validate.notNull(parentId);
		this.parentResourceId = parentId;
	}

	public void setNativeName(String nativeName) {
		Validate.notNull(nativeName);
		this.nativeName = nativeName;
	}

	public void addRawAttrs(Map<String, String> rawAttrs) {
		// An existing name is overwritten by the later value here, just as it is in addRawAttr.
		this.rawAttrs.putAll(rawAttrs);
	}

	public void addRawAttr(String name, String value) {
		this.rawAttrs.put(name,value);
	}
	
	@Override
	public Map<String, String> getRawAttrs() {
		// Returns the field's own map and not a copy, so changes the caller makes show up in later
		// output.
		return this.rawAttrs;
	}

	public String getRawAttr(String attributeName) {
		return this.rawAttrs.get(attributeName);
	}
	
	@Override
	public List<RawAttrsResourceResponseData> getRawAttrsResponseData() {
		// The result is always a list with exactly one record built from the builder's current
		// state, and any null optional field is skipped.
		List<RawAttrsResourceResponseData> respDataList = new ArrayList<RawAttrsResourceResponseData>();
		ResourceId resId = new ResourceId(this.entityId, this.entityType, this.resourceTypeString);
		RawAttrsResourceResponseData rawAttr = new RawAttrsResourceResponseData(resId);
		if(this.configResourceSubType != null ) {
			rawAttr.setConfigResourceSubType(this.configResourceSubType);
		}
		if(this.instanceId != null) {
			rawAttr.setInstanceId(this.instanceId);
		}
		if(this.nativeName != null) {
			rawAttr.setNativeName(this.nativeName);
		}
		if(this.parentResourceId != null) {
			rawAttr.setParentId(this.parentResourceId);
		}
		rawAttr.addRawAttrs(this.rawAttrs);
		respDataList.add(rawAttr);
		return respDataList;
	}
	
	@Override
	public String toString() {
		return "\nentityId: "+ this.entityId+
				"\nentityType: "+ this.entityType+
				"\nResourceType: " + this.resourceTypeString +
				"\nnativeName: "+this.nativeName +
				"\ninstanceId: "+this.instanceId +
				"\nconfigResourceSubType: "+this.configResourceSubType +
				"\nparentResourceId: "+this.parentResourceId + " \nRaw Attributes:\n"+ getRawAttrsString(this.getRawAttrs());
	}
	
	protected String getRawAttrsString(Map<String, String> rawAttrs) {
			StringBuffer sb = new StringBuffer();
			Set<String> keys = rawAttrs.keySet();
			// Writes one "name: value" line for each entry, in the map's own iteration order.
			for(String key: keys) {
				sb.append(key + ": "+rawAttrs.get(key) + "\n");
			}
			return sb.toString();
	}
}
