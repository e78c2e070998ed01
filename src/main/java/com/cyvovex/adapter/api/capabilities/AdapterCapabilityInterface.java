package com.cyvovex.adapter.api.capabilities;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.shared.type.adapter.CapabilityName;

import java.util.Map;

/**
 * Read-only view of one adapter capability: its name, version and contents as a map, plus
 * validateData, which reports invalid fields through InvalidDataException.
 */
public interface AdapterCapabilityInterface {
    /**
     * Returns the Capability Name.
     * 
     * @return capability name
     */
    public CapabilityName getAdapterCapabilityName();
    /**
     * Returns the version
     */
    public String getCapabilityVersion();
    /**
     * Returns the Map of the capability
     */
    public Map getCapabilityMap();
    /**
     * Validate the data contained within the VO object. If the data is determined to be invalid, the invalid fields
     * must be listed in the InvalidDataException. The exception message is left to the
     * implementor of the API, but it may include useful data about why the object is invalid.
     * 
     * @throws InvalidDataException Any invalid fields must be described in the exception.
     */
    public void validateData() throws InvalidDataException;
}
