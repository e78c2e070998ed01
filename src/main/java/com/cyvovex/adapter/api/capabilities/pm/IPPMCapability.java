/*
 * Records whether an adapter supports IPPM collection as one Boolean entry. The constructor stores
 * it under IPPM_COLLECTION in the inherited entry storage, and isSupportingIPPM reads it back.
 */
package com.cyvovex.adapter.api.capabilities.pm;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

import org.apache.commons.lang.Validate;

public class IPPMCapability extends AdapterCapability {

    private static final long serialVersionUID = 1L;

    public static final String CAPABILITY_NAME = "IPPMCapability";

    protected static final String IPPM_COLLECTION = "IPPM_COLLECTION";

    public IPPMCapability() {
        super();
    }

    public IPPMCapability(Boolean ippmCollection) {
        super();
        Validate.notNull(ippmCollection, "ippmCollection is null");
        put(IPPM_COLLECTION, ippmCollection);
    }

    @Override
    public String getCapabilityName() {
        // Returns a fixed short name rather than the class name, so renaming or moving this class
        // does not change it.
        return IPPMCapability.CAPABILITY_NAME;
    }

    @Override
    public void validateData() throws InvalidDataException {

    }

    public Boolean isSupportingIPPM() {
        return (Boolean) get(IPPMCapability.IPPM_COLLECTION);
    }
}
