package com.cyvovex.adapter.api.capabilities.inventory.common;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;
import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;

import org.apache.commons.lang.Validate;

/**
 * This is an abstract class for retrievable inventory entity capabilities, like Retrievable Resource, top level representation 
 */
public abstract class AbstractInventoryEntityCapability extends AdapterCapability {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Each value lives in the capability map under one of these keys. A getter and its setter must
	 * use the same key, or the getter reads a different entry.
	 */
	protected static final String CREATE_SUPPORTED = "CREATE_SUPPORTED";
	protected static final String RETRIEVE_SUPPORTED = "RETRIEVE_SUPPORTED";
	protected static final String MODIFY_SUPPORTED = "MODIFY_SUPPORTED";
	protected static final String DELETE_SUPPORTED = "DELETE_SUPPORTED";
	protected static final String CREATE_REQ_NAME = "CREATE_REQ_NAME";
	protected static final String EDIT_REQ_NAME = "EDIT_REQ_NAME";
	protected static final String RETRIEVE_REQ_NAME = "RETRIEVE_REQ_NAME";
	protected static final String DELETE_REQ_NAME = "DELETE_REQ_NAME";
	protected static final String ATTRIBUTES = "ATTRIBUTES";

	/** Default Constructor */
	public AbstractInventoryEntityCapability() { }
	
	/**
	 * Constructor
	 * 
	 * @param supportsCreation true if entity can be created
	 * @param supportsRetrieval true if entity can be retrieved
	 * @param supportsModification true if entity can be modified
	 * @param supportsDeletion true if entity can be deleted
	 */
	public AbstractInventoryEntityCapability(
			boolean supportsCreation, 
			boolean supportsRetrieval, 
			boolean supportsModification,
			boolean supportsDeletion) {
		// All four flags are set here, so the flag getters can unbox them for any instance built
		// through this or the longer constructors.
		super();
		// put capabilities in map
		setSupportsCreation(supportsCreation);
		setSupportsRetrieval(supportsRetrieval);
		setSupportsModification(supportsModification);
		setSupportsDeletion(supportsDeletion);
	}

	/**
	 * Constructor
	 * 
	 * @param supportsCreation true if entity can be created
	 * @param supportsRetrieval true if entity can be retrieved
	 * @param supportsModification true if entity can be modified
	 * @param supportsDeletion true if entity can be deleted
	 */
	public AbstractInventoryEntityCapability(
			boolean supportsCreation, 
			boolean supportsRetrieval, 
			boolean supportsModification, 
			boolean supportsDeletion, 
			String createRequestName, 
			String retrieveRequestName, 
			String editRequestName, 
			String deleteRequestName) {
		// Each name setter rejects null with IllegalArgumentException, so all four request names
		// are required here. An empty string is accepted.
		this(supportsCreation, supportsRetrieval, supportsModification, supportsDeletion);
		setCreateRequestName(createRequestName);
		setEditRequestName(editRequestName);
		setRetrieveRequestName(retrieveRequestName);
		setDeleteRequestName(deleteRequestName);
	}
	
	/**
	 * Constructor
	 * 
	 * @param supportsCreation
	 * @param supportsRetrieval
	 * @param supportsModification
	 * @param supportsDeletion
	 * @param createRequestName
	 * @param retrieveRequestName
	 * @param editRequestName
	 * @param deleteRequestName
	 * @param attributes
	 */
	public AbstractInventoryEntityCapability(
			boolean supportsCreation, 
			boolean supportsRetrieval, 
			boolean supportsModification, 
			boolean supportsDeletion, 
			String createRequestName, 
			String retrieveRequestName, 
			String editRequestName, 
			String deleteRequestName,
			AttributeDescriptionCapability attributes) {
		// The attributes setter rejects null, so this constructor needs a description. Use the
		// shorter one when there is none.
		this(supportsCreation, supportsRetrieval, supportsModification, supportsDeletion, createRequestName, retrieveRequestName, editRequestName, deleteRequestName);
		setAttributeDescriptionCapability(attributes);
	}
	
	/**
	 * Indicates whether this entity supports creation by a EMS
	 * 
	 * @return true if this entity supports creation by a EMS
	 */
	public boolean isSupportingCreation() {
		// The cast unboxes the stored Boolean. After the default constructor, call
		// setSupportsCreation first or this can throw NullPointerException. The same applies to
		// the other three flag getters.
		return (Boolean) get(CREATE_SUPPORTED);
	}
	
	/** Sets whether this entity supports creation by a EMS */
	protected void setSupportsCreation(boolean supportsCreation) {
		put(CREATE_SUPPORTED, supportsCreation);
	}
	
	/**
	 * Indicates whether this entity supports retrieval by a EMS
	 * 
	 * @return true if this entity supports retrieval by a EMS
	 */
	public boolean isSupportingRetrieval() {
		return (Boolean) get(RETRIEVE_SUPPORTED);
	}
	
	/** Sets whether this entity supports retrieval by a EMS */
	protected void setSupportsRetrieval(boolean supportsRetrieval) {
		put(RETRIEVE_SUPPORTED, supportsRetrieval);
	}
	
	/**
	 * Indicates whether this entity supports modification by a EMS
	 * 
	 * @return true if this entity supports modification by a EMS
	 */
	public boolean isSupportingModification() {
		return (Boolean) get(MODIFY_SUPPORTED);
	}
	
	/** Sets whether this entity supports modification by a EMS */
	protected void setSupportsModification(boolean supportsModification) {
		put(MODIFY_SUPPORTED, supportsModification);
	}
	
	/**
	 * Indicates whether this entity supports deletion by a EMS
	 * 
	 * @return true if this entity supports deletion by a EMS
	 */
	public boolean isSupportingDeletion() {
		return (Boolean) get(DELETE_SUPPORTED);
	}
	
	/** Sets whether this entity supports deletion by a EMS */
	protected void setSupportsDeletion(boolean supportsDeletion) {
		put(DELETE_SUPPORTED, supportsDeletion);
	}
	
	/** gets the create request name */
	public String getCreateRequestName() {
		return (String) get(CREATE_REQ_NAME);
	}

	/** sets the create request name */
	public void setCreateRequestName(String reqName) {
		// Validate.notNull throws IllegalArgumentException for null. The other request name
		// setters follow the same rule.
		Validate.notNull(reqName);
		put(CREATE_REQ_NAME, reqName);
	}

	/** gets the edit request name */
	public String getEditRequestName() {
		return (String) get(EDIT_REQ_NAME);
	}

	/** sets the edit request name. */
	public void setEditRequestName(String reqName) {
		Validate.notNull(reqName);
		put(EDIT_REQ_NAME, reqName);
	}

	/** gets the retrieve request name */
	public String getRetrieveRequestName() {
		return (String) get(RETRIEVE_REQ_NAME);
	}

	/** sets the retrieve request name */
	public void setRetrieveRequestName(String reqName) {
		Validate.notNull(reqName);
		put(RETRIEVE_REQ_NAME, reqName);
	}

	/** gets the delete request name */
	public String getDeleteRequestName() {
		return (String) get(DELETE_REQ_NAME);
	}

	/** sets the delete request name */
	public void setDeleteRequestName(String reqName) {
		Validate.notNull(reqName);
		put(DELETE_REQ_NAME, reqName);
	}
	
	/** gets the AttributeDescription capability */
	public AttributeDescriptionCapability getAttributeDescriptionCapability() {
		return (AttributeDescriptionCapability) get(ATTRIBUTES);
	}
	
	/** sets the AttributeDescription capability */
	public void setAttributeDescriptionCapability(AttributeDescriptionCapability attributes) { 
		Validate.notNull(attributes);
		put(ATTRIBUTES, attributes);
	}
	
	/**
	 * Validates the data for this capability.  
	 */
	@Override
	public void validateData() throws InvalidDataException {
		AttributeDescriptionCapability cap = getAttributeDescriptionCapability();
		// Only the nine-argument constructor or the setter store attributes. The null check lets
		// instances built otherwise pass validation.
		if (cap != null) {
			cap.validateData();
		}
	}
}
