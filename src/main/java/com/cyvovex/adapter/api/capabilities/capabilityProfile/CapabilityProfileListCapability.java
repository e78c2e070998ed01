package com.cyvovex.adapter.api.capabilities.capabilityProfile;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

import java.util.Collections;
import java.util.List;

/**
 * Provides the list of capability names that the adapter supports.
 */
public class CapabilityProfileListCapability extends AdapterCapability {
    private static final long serialVersionUID = 1L;
    public static final String CAPABILITY_NAME = "CapabilityProfileListCapability";
    
    private final String CAPABILITYNAMES = "capability names";
    
    public CapabilityProfileListCapability() {
        super();
    }
    public CapabilityProfileListCapability(List<String> capabilityNames) {
        // this() runs first, so the superclass constructor completes before the list is stored.
        this();
        setCapabilityNames(capabilityNames);
    }
    public void setCapabilityNames(List<String> capabilityNames) {
        put(CAPABILITYNAMES ,capabilityNames);
    }
    public List<String> getCapabilityNames() {
        // When the default comes back it is Collections.EMPTY_LIST, which is immutable, so adding
        // to or removing from it throws UnsupportedOperationException. The cast is unchecked, so
        // element types are not verified.
        return (List<String>)get(CAPABILITYNAMES, Collections.EMPTY_LIST);  // Do not return null
    }

    // ***********************************************************************
    // AdapterCapability Abstract Methods
    // ***********************************************************************
    @Override
    public String getCapabilityName() {
        return CapabilityProfileListCapability.CAPABILITY_NAME;
    }
    @Override
    public void validateData() throws InvalidDataException {
        // There are no bounds on the size of the list so there is no need to check any values.
    }
}
