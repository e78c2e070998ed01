package com.cyvovex.adapter.api.capabilities.inventory.resopt;

/**
 * Describes an attribute whose values are doubles bounded by a stored minimum and maximum.
 */
public class SupportedDoubleAttributeCapability extends SupportedAttributeCapability {
	/**
	 * Serializable Long
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The key for the parameter that contains the minimum double value
	 * allowed for this attribute
	 */
	protected static final String MIN_VALUE = "minValue";

	/**
	 * The key for the parameter that contains the maximum double value
	 * allowed for this attribute
	 */
	protected static final String MAX_VALUE = "maxValue";

	/**
	 * Default object.
	 */
	public SupportedDoubleAttributeCapability() {
		super();
		
	}
	
	/**
	 * Constructs a new SupportedDoubleAttributeCapability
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
	public SupportedDoubleAttributeCapability(String attributeName, double minValue,
			double maxValue, boolean serviceAffecting) {
		// The name is validated by the parent. Nothing compares minValue with maxValue, so the
		// bounds are stored exactly as given.
		super(attributeName, serviceAffecting);

		setMinValue(minValue);
		setMaxValue(maxValue);
	}

	/**
	 * Gets the minimum allowed value for this double type attribute
	 * 
	 * @return The minimum value the TL1 interface will accept
	 */
	public double getMinValue() {
		// The stored Double is unboxed, so a null value throws NullPointerException. The
		// no-argument constructor does not set the bounds.
		return (Double) get(MIN_VALUE);
	}

	/**
	 * Sets the minimum allowed value for this double type attribute
	 * 
	 * @param minValue
	 *            The minimum value the TL1 interface will accept
	 */
	public void setMinValue(double minValue) {
		// Autoboxed to Double, which is the type getMinValue casts back to.
		put(MIN_VALUE, minValue);
	}

	/**
	 * Gets the maximum allowed value for this double type attribute
	 * 
	 * @return The maximum value the TL1 interface will accept
	 */
	public double getMaxValue() {
		// Unboxed like getMinValue, so a missing bound throws NullPointerException.
		return (Double) get(MAX_VALUE);
	}

	/**
	 * Sets the maximum allowed value for this double type attribute
	 * 
	 * @param maxValue
	 *            The maximum value the TL1 interface will accept
	 */
	public void setMaxValue(double maxValue) {
		put(MAX_VALUE, maxValue);
	}
}
