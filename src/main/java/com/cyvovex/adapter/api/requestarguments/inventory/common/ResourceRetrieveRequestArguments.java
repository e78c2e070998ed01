/*
 * Describes a resource retrieval at one of four levels, chosen by which entries are set: nothing,
 * a resource type, a type plus a subtype, or a full ResourceId. The entity type key is shared: it
 * holds the subtype in the two-argument constructor and the entity type when set from a
 * ResourceId. The isRetrieve predicates and the type and subtype getters all work out the level
 * from the same entries, and the entity id takes priority over the others.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.common;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.shared.type.inventory.NetworkResourceType;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.Validate;

@SuppressWarnings("serial")
public class ResourceRetrieveRequestArguments extends RequestArguments {
	
	private static final long serialVersionUID = 1l;
	
	protected static final String ENTITY_ID = "entityID";
	protected static final String ENTITY_TYPE = "entityType";
	protected static final String RESOURCE_TYPE = "resourceType";
	protected static final String CUSTOM_NETWORK_RETRIEVAL_PARAMETERS = "customNetworkRetrievalParameters";
	
	public ResourceRetrieveRequestArguments() {
		super();
	}
	
	public ResourceRetrieveRequestArguments(final NetworkResourceType resourceType) {
		this();
		Validate.notNull(resourceType);
		this.put(RESOURCE_TYPE, resourceType.toString());
	}
	
	public ResourceRetrieveRequestArguments(final NetworkResourceType resourceType, final String resourceSubtype) {
		this();
		Validate.notNull(resourceType);
		Validate.notNull(resourceSubtype);
		this.put(RESOURCE_TYPE, resourceType.toString());
		this.put(ENTITY_TYPE, resourceSubtype);
	}
	
	public ResourceRetrieveRequestArguments(final ResourceId resourceId) {
		this();
		this.setResourceId(resourceId);
	}
	
	@SuppressWarnings("unchecked")
	public Map<String, String> getCustomNetworkRetrievalParameters() {
	    // A new empty HashMap is the fallback for an absent entry. Writes into that map do not
	    // reach the store, so setCustomNetworkRetrievalParameters must be used to keep parameters.
	    return get(CUSTOM_NETWORK_RETRIEVAL_PARAMETERS, new HashMap<>());
	}
	
	public void setCustomNetworkRetrievalParameters(final Map<String, String> customNetworkRetrievalParameters) {
	    this.put(CUSTOM_NETWORK_RETRIEVAL_PARAMETERS, customNetworkRetrievalParameters);
	}
	
	public NetworkResourceType getResourceType() {
		String entityId = (String)get(ENTITY_ID);
		String resourceType = (String)get(RESOURCE_TYPE);
		// Returns null once an entity id is stored, because the request is then by id. For
		// example, built from a ResourceId with resource type "X", this gives null while
		// getResourceId carries "X".
		return (entityId == null && resourceType != null) ? new NetworkResourceType(resourceType) : null;
	}
	
	public String getResourceSubtype() {
		String entityId = (String)get(ENTITY_ID);
		String resourceSubtype = (String)get(ENTITY_TYPE);
		// The same rule applies to the subtype: with an entity id stored, the entity type entry
		// belongs to the ResourceId and is not reported as a subtype.
		return (entityId == null && resourceSubtype != null) ? resourceSubtype : null;
	}
	
	public ResourceId getResourceId() {
		String entityId = (String)get(ENTITY_ID);
		String entityType = (String)get(ENTITY_TYPE);
		String resourceType = (String)get(RESOURCE_TYPE);
		return entityId == null ? null : new ResourceId(entityId, entityType, resourceType);
	}
	
	public void setResourceId(final ResourceId resourceId) {
		// A null argument leaves all entries untouched instead of clearing a previously set id.
		if(resourceId != null) {
			this.put(ENTITY_ID, resourceId.getEntityId());
			this.put(ENTITY_TYPE, resourceId.getEntityType());
			this.put(RESOURCE_TYPE, resourceId.getResourceType());
		}
	}
	
	public boolean isRetrieveAll() {
		// Only the resource type entry is checked, so this is what the no-argument constructor
		// yields.
		return get(RESOURCE_TYPE) == null;
	}
	
	public boolean isRetrieveByResourceType() {
		// The order of checks makes the levels exclusive: an id beats a subtype, and a subtype
		// beats a bare type. For example, a type plus a subtype makes isRetrieveByResourceSubtype
		// true and this false.
		return !this.isRetrieveByResourceSubtype() && !this.isRetrieveByResourceId() && (get(RESOURCE_TYPE) != null);
	}
	
	public boolean isRetrieveByResourceSubtype() {
		return !this.isRetrieveByResourceId() && (get(ENTITY_TYPE) != null);
	}
	
	public boolean isRetrieveByResourceId() {
		return (get(ENTITY_ID) != null);
	}
}
