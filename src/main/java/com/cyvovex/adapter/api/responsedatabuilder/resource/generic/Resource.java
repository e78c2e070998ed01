/*
 * Base node of the inventory resource tree: it wraps a resource id, links to a parent node and
 * keeps attributes as name/value strings in the raw attribute map inherited from the builder. The
 * administrative state is just one of those raw attributes under a fixed key, so setting it with
 * addRawAttr under that key or with setAdministrativeState gives the same result. A validity flag,
 * false at construction, lets containers tell current cached nodes from ones to refetch.
 */
package com.cyvovex.adapter.api.responsedatabuilder.resource.generic;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.ResourceBuilder;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.oss.shared.type.AdministrativeState;

import java.util.Map;

public class Resource extends ResourceBuilder {

	public static final String ADMINISTRATIVE_STATE = "Administrative State";
	
	protected Resource resourceParent = null;
	protected ResourceId resourceId = null;
	private Boolean isValid = false;
	protected AdministrativeState administrativeState;

	public Resource(ResourceId id) {
		super(id.getEntityId(), id.getEntityType(), id.getResourceType());
		resourceId = id;
	}

    /**
     * The parent must be non-null, because setParent reads its id.
     */
    public <P extends Resource> Resource(ResourceId id, P parent) {
        super(id.getEntityId(), id.getEntityType(), id.getResourceType());
        resourceId = id;
        setParent(parent);
    }

    public ResourceId getResourceId() {
		return resourceId;
	}

	@Override
	public String getRawAttr(String attributeName) {
		return rawAttrs.get(attributeName);
	}

	@Override
	public void addRawAttr(String attributeName, String attributeValue) {
		rawAttrs.put(attributeName, attributeValue);
	}

	@Override
	public void addRawAttrs(Map<String, String> newRawAttrs) {
		rawAttrs.putAll(newRawAttrs);
	}

    /**
     * Keeps the parent object and also records a new minimal id built from its entity id, entity
     * type and resource type as the builder's parent id; a null parent throws
     * NullPointerException.
     */
    public <P extends Resource> void setParent(P parentResource) {
    	resourceParent = parentResource;
    	ResourceMinimalId parentId = new ResourceMinimalId(parentResource.getResourceId().getEntityId(), parentResource.getResourceId().getEntityType(), parentResource.getResourceId().getResourceType());
		setParentId(parentId);
	}

    public Resource getParent() {
		return resourceParent;
	}
	public ResourceId getParentResourceId() {
        if (resourceParent != null) {
            return resourceParent.getResourceId();
        }
        return null;
    }
	
	public void setAdministrativeState(String state) {
		addRawAttr(Resource.ADMINISTRATIVE_STATE, state);
	}

	public String getAdministrativeState() {
		return getRawAttr(Resource.ADMINISTRATIVE_STATE);
	}

	public void setInvalid() {
		isValid = false;
	}

	public void setValid() {
		isValid = true;
	}

	public boolean isValid() {
		return isValid;
	}
}
