/*
 * Records, for one named resource sub-type, whether it can be retrieved singly and in bulk, as two
 * Boolean entries plus the name in the inherited capability store. The copy constructor reads the
 * source through its getters and writes the same three keys.
 */
package com.cyvovex.adapter.api.capabilities.inventory.resource;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

import org.apache.commons.lang.Validate;

public class ResourceSubtypeCapability  extends AdapterCapability{

	private static final long serialVersionUID = 1L;
	public static final String CAPABILITY_NAME = "ResourceSubTypeCapability";

	private static final String RESOURCE_SUB_TYPE = "RESOURCE_SUB_TYPE";
	private static final String BULK_RETRIEVE = "BULK_RETRIEVE";
	private static final String SINGLE_RETRIEVE = "SINGLE_RETRIEVE";

	public ResourceSubtypeCapability() {
		super();
	}

	public ResourceSubtypeCapability(String resourceSubtype, Boolean supportsSingleRetrieve, Boolean supportsBulkRetrieve) {
		Validate.notNull(resourceSubtype, "resourceSubtype is null");
		Validate.notNull(supportsSingleRetrieve, "supportsSingleRetrieve is null");
		Validate.notNull(supportsBulkRetrieve, "supportsBulkRetrieve is null");
		// Writes the three arguments joined by slashes, for example "x/true/false", to standard
		// output before storing them.
		System.out.println(resourceSubtype+"/"+supportsSingleRetrieve+"/"+supportsBulkRetrieve);
		this.put(RESOURCE_SUB_TYPE, resourceSubtype);
		this.put(BULK_RETRIEVE, supportsBulkRetrieve);
		this.put(SINGLE_RETRIEVE, supportsSingleRetrieve);
	}
	
	public ResourceSubtypeCapability(ResourceSubtypeCapability resCap) {
		this.put(RESOURCE_SUB_TYPE, resCap.getName());
		// Both flag getters unbox the value they read, so a null flag in the source makes this
		// copy throw NullPointerException.
		this.put(BULK_RETRIEVE, resCap.isBulkRetrivalSupported());
		this.put(SINGLE_RETRIEVE, resCap.isSingleRetrievalSupported());
	}
	
	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}

	@Override
	public void validateData() throws InvalidDataException {
	}

	public String getName() {
		return (String) this.get(RESOURCE_SUB_TYPE);
	}

	public boolean isBulkRetrivalSupported() {
		// The cast value is unboxed on return, so a null entry throws NullPointerException here
		// instead of returning false.
		Boolean bulkRespond = (Boolean)this.get(BULK_RETRIEVE);
		return bulkRespond;
	}

	public boolean isSingleRetrievalSupported() {
		Boolean singleRespond = (Boolean)this.get(SINGLE_RETRIEVE);
		return singleRespond;
	}

}
