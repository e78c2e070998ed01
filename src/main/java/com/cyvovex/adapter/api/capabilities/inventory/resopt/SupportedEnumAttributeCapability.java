package com.cyvovex.adapter.api.capabilities.inventory.resopt;

/**
 * Describes an attribute whose accepted values are a list of strings.
 */
public class SupportedEnumAttributeCapability extends SupportedAttributeCapability{
	/**
	 * Serializable Long
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The key for the parameter that contains the enum values allowed for this attribute
	 */
	protected static final String ENUM_VALUES = "enumValues";
	
	/**
	 * Default object.
	 */
	public SupportedEnumAttributeCapability() {
		super();
	}
	
	public SupportedEnumAttributeCapability(String attributeName, 
			String[] enumValues, boolean serviceAffecting) {
		super(attributeName, serviceAffecting);
		
		// Only the attribute name is null-checked. enumValues is stored as given, including null.
		setEnumValues(enumValues);
	}
	
	/**
	 * Gets the enum values that are accepted by this attribute.
	 * 
	 * @return The enum values in string format.
	 */
	public String[] getEnumValues() {
		// The cast requires that only a String array is stored under this key.
		return (String[]) get(ENUM_VALUES);
	}
	
	/**
	 * Sets the enum values that are accepted by this attribute.
	 * 
	 * @param enumValues
	 *            The enum values in string format.
	 */
	public void setEnumValues(String[] enumValues) {
		put(ENUM_VALUES, enumValues);
	}
}
