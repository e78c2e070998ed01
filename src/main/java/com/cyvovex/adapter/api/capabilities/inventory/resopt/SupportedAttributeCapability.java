package com.cyvovex.adapter.api.capabilities.inventory.resopt;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

import org.apache.commons.lang.Validate;

/**
 * Description for a supported attribute. This base class is used internally in
 * the Resource Optimization Adapter
 */
public abstract class SupportedAttributeCapability extends AdapterCapability {
	private static final long serialVersionUID = 1L;

	/**
	 * The capability name which is used for referencing the capability
	 */
	private String CAPABILITY_NAME = getClass().getName();

	/**
	 * The key for the parameter that contains the attribute name
	 */
	protected static final String ATTRIBUTE_NAME = "attributeName";

	/**
	 * The key for the parameter that contains the service affecting
	 * characteristic
	 */
	protected static final String SERVICE_AFFECTING = "serviceAffecting";

    /**
     * The key for the parameter that contains the previous configured resourceSubType
     */
    protected static final String CONFIGRESOURCESUBTYPE_TYPE = "configResourceSubtype";

	/**
	 * The instance constructor for a SupportedAttributeCapability. The
	 * capability name is the real underlying class, so it will still be
	 * distinct.
	 */
	public SupportedAttributeCapability() {

	}

	/**
	 * Constructs the object and sets the attribute name and serviceAffecting
	 * property
	 * 
	 * @param attributeName
	 *            Name of the attribute being described
	 * @param serviceAffecting
	 *            if the resource is in service when the attribute is changed
	 */
	public SupportedAttributeCapability(String attributeName,
			boolean serviceAffecting) {
		// The attribute name is set and validated first, so a null name throws before the
		// service-affecting flag is stored.
		super();

		setAttributeName(attributeName);
		setServiceAffecting(serviceAffecting);
	}

	/**
	 * Gets the attribute name
	 * 
	 * @return attribute name
	 */
	public String getAttributeName() {
		// The cast requires that only setAttributeName writes this key, which it does with a
		// non-null String.
		return (String) get(ATTRIBUTE_NAME);
	}

	/**
	 * Sets the name of the attribute described by the object.
	 * 
	 * @param attributeName
	 *            attribute name
	 */
	public void setAttributeName(String attributeName) {
		Validate.notNull(attributeName);

		put(ATTRIBUTE_NAME, attributeName);
	}

	/**
	 * Gets the service affecting property
	 * 
	 * @return The service affecting property
	 */
	public boolean getServiceAffecting() {
		// The stored Boolean is unboxed, so a null value throws NullPointerException. This class's
		// no-argument constructor does not set this key.
		return (Boolean) get(SERVICE_AFFECTING);
	}

	/**
	 * Sets the service affecting property of an attribute change.
	 * 
	 * @param serviceAffecting
	 *            The service affecting property
	 */
	public void setServiceAffecting(boolean serviceAffecting) {
		// Autoboxed to Boolean, which is the type getServiceAffecting casts back to.
		put(SERVICE_AFFECTING, serviceAffecting);
	}

    /**
     * Sets auto resource configuration resourceSubType property
     *
     * @param resourceSubType
     *            The configuration resourceSubType property
     */
    public void setConfigResourceSubtype(String resourceSubType) {
        // A null subtype is rejected. Only this setter writes the key, and no constructor calls
        // it.
        Validate.notNull(resourceSubType);
        put(CONFIGRESOURCESUBTYPE_TYPE,resourceSubType);
    }

    /**
     * Gets auto resource configuration resourceSubType property
     *
     * @return The configuration resourceSubType property
     */
    public String getConfigResourceSubtype(){
        // The cast requires that this key holds a String, as setConfigResourceSubtype stores.
        return (String)get(CONFIGRESOURCESUBTYPE_TYPE);
    }

	/**
	 * @see com.cyvovex.adapter.api.capabilities.Capability#getCapabilityName()
	 */
	@Override
	public String getCapabilityName() {
		// The name is taken from getClass() at construction, so each subclass gets its own fully
		// qualified class name. For example, an integer attribute is referenced as
		// com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedIntegerAttributeCapability.
		return CAPABILITY_NAME;
	}

	/**
	 * @see com.cyvovex.adapter.api.capabilities.Capability#validateData()
	 */
	@Override
	public void validateData() throws InvalidDataException {
	}
}
