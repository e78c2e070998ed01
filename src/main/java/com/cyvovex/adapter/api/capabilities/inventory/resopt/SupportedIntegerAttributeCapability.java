package com.cyvovex.adapter.api.capabilities.inventory.resopt;

/**
 * Describes an attribute whose values are ints bounded by a stored minimum and maximum.
 */
public class SupportedIntegerAttributeCapability extends
		SupportedAttributeCapability {
	/**
	 * Serializable Long
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The key for the parameter that contains the minimum integer value allowed
	 * for this attribute
	 */
	protected static final String MIN_VALUE = "minValue";

	/**
	 * The key for the parameter that contains the maximum integer value allowed
	 * for this attribute
	 */
	protected static final String MAX_VALUE = "maxValue";

	/**
	 * Default object.
	 */
	public SupportedIntegerAttributeCapability() {
		super();
	}

	/**
	 * Constructs a new SupportedIntegerAttributeCapability
	 * 
	 * @param attributeName
	 *            The name of the attribute
	 * @param minValue
	 *            The minimum value the TL1 interface will accept
	 * @param maxValue
	 *            The maximum value the TL1 interface will accept
	 * @param serviceAffecting
	 *            The service affecting property of an attribute change
	 */
	public SupportedIntegerAttributeCapability(String attributeName,
			int minValue, int maxValue, boolean serviceAffecting) {
		// Nothing compares minValue with maxValue, so the bounds are stored exactly as given.
		super(attributeName, serviceAffecting);

		setMinValue(minValue);
		setMaxValue(maxValue);
	}

	/**
	 * Gets the minimum allowed value for this integer type attribute
	 * 
	 * @return The minimum value the TL1 interface will accept
	 */
	public int getMinValue() {
		// The stored Integer is unboxed, so a null value throws NullPointerException. The
		// no-argument constructor does not set the bounds.
		return (Integer) get(MIN_VALUE);
	}

	/**
	 * Sets the minimum allowed value for this integer type attribute
	 * 
	 * @param minValue
	 *            The minimum value the TL1 interface will accept
	 */
	public void setMinValue(int minValue) {
		// Autoboxed to Integer. The key text matches the double subclass, but this getter casts to
		// Integer.
		put(MIN_VALUE, minValue);
	}

	/**
	 * Gets the maximum allowed value for this integer type attribute
	 * 
	 * @return The maximum value the TL1 interface will accept
	 */
	public int getMaxValue() {
		return (Integer) get(MAX_VALUE);
	}

	/**
	 * Sets the maximum allowed value for this integer type attribute
	 * 
	 * @param maxValue
	 *            The maximum value the TL1 interface will accept
	 */
	public void setMaxValue(int maxValue) {
		put(MAX_VALUE, maxValue);
	}
}
