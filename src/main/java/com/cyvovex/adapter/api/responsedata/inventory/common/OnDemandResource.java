package com.cyvovex.adapter.api.responsedata.inventory.common;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Encapsulates information about a resource together with its parent and associations.
 */
public class OnDemandResource implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * These fields are protected, and the getters return the live maps, so callers and subclasses
	 * share one state.
	 */
	protected RawAttrsResourceResponseData responseData;
	protected OnDemandResource parent;
	/**
	 * The maps are created eagerly, so the getters never return null.
	 */
	protected Map<String, OnDemandResource> oneToOneAssociations = new HashMap<String, OnDemandResource>();
	protected Map<String, List<OnDemandResource>> oneToManyAssociations = new HashMap<String, List<OnDemandResource>>();
	protected Map<String, List<List<OnDemandResource>>> oneToManyManyAssociations = new HashMap<String, List<List<OnDemandResource>>>();
	
	/**
	 * Constructor.
	 * 
	 * @param responseData The raw-attrs data.
	 */
	public OnDemandResource(RawAttrsResourceResponseData responseData) {
		this.responseData = responseData;
	}
	
	/**
	 * Gets the raw-attrs data.
	 * 
	 * @return The raw-attrs data.
	 */
	public RawAttrsResourceResponseData getResponseData() {
		return responseData;
	}

	/**
	 * Returns the parent resource, or null if there is no parent resource.
	 * 
	 * @return The parent resource, or null.
	 */
	public OnDemandResource getParent() {
		return parent;
	}
	
	/**
	 * Sets the parent of this resource.
	 * 
	 * @param parent The parent of this resource.
	 */
	protected void setParent(OnDemandResource parent) {
		// The parent is not part of equals or hashCode. This resource is not added to the parent's
		// associations.
		this.parent = parent;
	}
	
	/**
	 * Returns all one-to-one associations.
	 * Usually this should be used only by the framework.
	 * 
	 * @return All one-to-one associations.
	 */
	public Map<String, OnDemandResource> getAllOneToOneAssociations() {
		// Returns the live map, so changes made by the caller show up in this resource.
		return oneToOneAssociations;
	}
	
	/**
	 * Adds a one-to-one association to this resource.
	 * Usually this should be used only by the framework.
	 * 
	 * @param associationName Name of the association. Non-null.
	 * @param associatedResource The associated resource. Non-null.
	 */
	protected void addOneToOneAssociation(String associationName, OnDemandResource associatedResource) {
		// A name that is already present replaces the earlier resource. The argument rules in the
		// doc are not checked here.
		oneToOneAssociations.put(associationName, associatedResource);
	}
	
	/**
	 * Returns all one-to-many associations.
	 * Usually this should be used only by the framework.
	 * 
	 * @return All one-to-many associations.
	 */
	public Map<String, List<OnDemandResource>> getAllOneToManyAssociations() {
		return oneToManyAssociations;
	}
	
	/**
	 * Adds a one-to-many association to this resource.
	 * Usually this should be used only by the framework.
	 * 
	 * @param associationName Name of the association. Non-null.
	 * @param associatedResources The associated resources. Non-null.
	 */
	protected void addOneToManyAssociation(String associationName, List<OnDemandResource> associatedResources) {
		oneToManyAssociations.put(associationName, associatedResources);
	}
	
	/**
	 * Returns all one-to-many-many associations.
	 * Usually this should be used only by the framework.
	 * 
	 * @return All one-to-many-many associations.
	 */
	public Map<String, List<List<OnDemandResource>>> getAllOneToManyManyAssociations() {
		return oneToManyManyAssociations;
	}
	
	/**
	 * Adds a one-to-many-many association to this resource.
	 * Usually this should be used only by the framework.
	 * 
	 * @param associationName Name of the association. Non-null.
	 * @param associatedResources The associated resources. Non-null.
	 */
	protected void addOneToManyManyAssociation(String associationName, List<List<OnDemandResource>> associatedResources) {
		oneToManyManyAssociations.put(associationName, associatedResources);
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash uses only responseData, which keeps it in line with equals and never walks the
		// parent or association graph.
		result = prime * result + ((responseData == null) ? 0 : responseData.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		OnDemandResource other = (OnDemandResource) obj;
		// Two resources holding equal responseData are equal, even when their parent or
		// associations differ.
		if (responseData == null) {
			if (other.responseData != null)
				return false;
		} else if (!responseData.equals(other.responseData))
			return false;
		return true;
	}
	
	@Override
	public String toString() {
		// The parent's ID is printed rather than the parent itself, so the parent chain is not
		// walked. responseData must be non-null, and so must the parent's responseData when there
		// is a parent.
		return "OnDemandResource [responseData=" +
				responseData.getAdapterDataMap() +
				", parent=" +
				(parent == null ? "null" : parent.getResponseData().getId()) +
			   "]";
	}
	
}
