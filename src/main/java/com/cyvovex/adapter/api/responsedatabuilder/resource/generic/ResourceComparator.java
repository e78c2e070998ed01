/*
 * Orders resource ids by the string entityId::entityType::resourceType in reverse natural order;
 * for example, ids with entity ids a and b and equal other fields put b first, and ids whose three
 * fields match compare as equal, so a tree map keeps one entry for them.
 */
package com.cyvovex.adapter.api.responsedatabuilder.resource.generic;

import com.cyvovex.adapter.api.type.inventory.common.ResourceId;

import java.util.Comparator;

public class ResourceComparator extends ResourceId implements Comparator<ResourceId> {
	private static final long serialVersionUID = 8029497734106445776L;
	private static final String SEPARATOR = "::";

	public ResourceComparator(String entityId, String entityType, String resourceType) {
		super(entityId, entityType, resourceType);
	}

	@Override
	public int compare(ResourceId o1, ResourceId o2) {
		String key1 = getKey(o1);
		String key2 = getKey(o2);
		return key2.compareTo(key1);
	}

	private String getKey(ResourceId id) {
		return id.getEntityId() + SEPARATOR + id.getEntityType() + SEPARATOR + id.getResourceType();
	}
}
