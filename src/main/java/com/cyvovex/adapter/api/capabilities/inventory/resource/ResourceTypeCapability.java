/*
 * Describes retrieval support for one NetworkResourceType as inherited-store entries: single and
 * bulk flags, the type itself, and a map from sub-type name to ResourceSubtypeCapability.
 * ResourceCapability keeps one of these per type. The copy constructor duplicates the map
 * container but shares its ResourceSubtypeCapability values.
 */
package com.cyvovex.adapter.api.capabilities.inventory.resource;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;
import com.cyvovex.shared.type.inventory.NetworkResourceType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.Validate;

public class ResourceTypeCapability extends AdapterCapability {
	private static final long serialVersionUID = 1L;
	public static final String CAPABILITY_NAME = "ResourceTypeCapability";

	private static final String RESOURCE_SUBTYPE_MAP = "RESOURCE_SUBTYPE_MAP";
	private static final String RESOURCE_TYPE = "RESOURCE_TYPE";
	private static final String BULK_RETRIEVE = "BULK_RETRIEVE";
	private static final String SINGLE_RETRIEVE = "SINGLE_RETRIEVE";

	public ResourceTypeCapability() {
		super();
		// Only the sub-type map is stored here. The type and both flags are not, which matters for
		// the unboxing flag getters and for the copy constructor that calls them.
		this.put(RESOURCE_SUBTYPE_MAP, new HashMap<String, ResourceSubtypeCapability>());
	}
	
	public ResourceTypeCapability(NetworkResourceType resourceType, Boolean supportsSingleRetrieve, Boolean supportsBulkRetrieve, HashMap<String,ResourceSubtypeCapability> subResourceTypeCap) {
		Validate.notNull(resourceType, "resourceType is null");
		// All four arguments are required; any null makes Validate.notNull throw
		// IllegalArgumentException before anything is stored.
		Validate.notNull(subResourceTypeCap, "List of resource sub-types is null");
		Validate.notNull(supportsSingleRetrieve, "supportsSingleRetrieve is null");
		Validate.notNull(supportsBulkRetrieve, "supportsBulkRetrieve is null");
		this.put(RESOURCE_SUBTYPE_MAP, subResourceTypeCap);
		this.put(RESOURCE_TYPE, resourceType);
		this.put(BULK_RETRIEVE, supportsBulkRetrieve);
		this.put(SINGLE_RETRIEVE, supportsSingleRetrieve);
	}
	
	public ResourceTypeCapability(ResourceTypeCapability resourseCapability)
	{
		this.put(RESOURCE_TYPE,resourseCapability.getResourceType());
		this.put(BULK_RETRIEVE,resourseCapability.isBulkRetrievalSupported());
		this.put(SINGLE_RETRIEVE,resourseCapability.isSingleRetrievalSupported());
		
		// A new HashMap with the same entries, so adding or removing sub-types on the copy leaves
		// the source map unchanged, while both still point at the same ResourceSubtypeCapability
		// objects. The source map must be non-null, because the HashMap copy constructor throws
		// NullPointerException on null.
		HashMap<String,ResourceSubtypeCapability> mySubResCapMap= new HashMap<String, ResourceSubtypeCapability>(resourseCapability.getSubResourceRetrievalCapability());
		this.put(RESOURCE_SUBTYPE_MAP, mySubResCapMap);
	}

	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}

	@Override
	public void validateData() throws InvalidDataException {
	}

	public NetworkResourceType getResourceType() {
		return (NetworkResourceType) this.get(RESOURCE_TYPE);
	}

	public boolean isBulkRetrievalSupported() {
		Boolean bulkRespond = (Boolean)this.get(BULK_RETRIEVE);
		return bulkRespond;
	}

	public boolean isSingleRetrievalSupported() {
		Boolean singleRespond = (Boolean)this.get(SINGLE_RETRIEVE);
		return singleRespond;
	}

	public HashMap<String, ResourceSubtypeCapability> getSubResourceRetrievalCapability() {
		return (HashMap<String, ResourceSubtypeCapability>)this.get(RESOURCE_SUBTYPE_MAP);
	}

	public Set<String> getResourceSubTypes() {
		HashMap<String, ResourceSubtypeCapability> subResourceMap = (HashMap<String, ResourceSubtypeCapability>)this.get(RESOURCE_SUBTYPE_MAP);
		if (subResourceMap != null) {
			// Key set view of the stored map, so it reflects later additions and removals, and
			// removing a name from it drops that sub-type from the map.
			return subResourceMap.keySet();
		}
		return new HashSet<String>();
	}
}
