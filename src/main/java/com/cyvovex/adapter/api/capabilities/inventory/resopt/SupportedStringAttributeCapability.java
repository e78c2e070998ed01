package com.cyvovex.adapter.api.capabilities.inventory.resopt;

/**
 * Describes a string attribute limited only by a maximum length.
 */
public class SupportedStringAttributeCapability extends
		SupportedAttributeCapability {
	/**
	 * Serializable Long
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The key for the parameter that contains the maximum allowable length
	 */
	protected static final String MAX_LENGTH = "maxLength";

	/**
	 * Default object.
	 */
	public SupportedStringAttributeCapability() {
	}

	/**
	 * Constructs a new SupportedStringAttributeCapability
	 * 
	 * @param attributeName
	 *            The name of the attribute
	 * @param maxLength
	 *            The max length the TL1 interface will accept
	 * @param serviceAffecting
	 *            The service affecting property of an attribute change
	 */
	public SupportedStringAttributeCapability(String attributeName,
			int maxLength, boolean serviceAffecting) {
		super(attributeName, serviceAffecting);

		// maxLength is not range-checked, so zero or a negative value is stored as given.
		setMaxLength(maxLength);
	}

	/**
	 * Gets the maximum allowed length for this string type attribute
	 * 
	 * @return The maximum length the TL1 interface will accept
	 */
	public int getMaxLength() {
		// The stored Integer is unboxed, so a null value throws NullPointerException, for example
		// after the no-argument constructor.
		return (Integer) get(MAX_LENGTH);
	}

	/**
	 * Sets the maximum allowed length for this string type attribute
	 * 
	 * @param maxLength
	 *            The max length the TL1 interface will accept
	 */
	public void setMaxLength(int maxLength) {
		put(MAX_LENGTH, maxLength);
	}
}
