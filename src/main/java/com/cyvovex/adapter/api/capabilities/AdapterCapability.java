/*
 * Abstract base for adapter capabilities that keeps its values in the inherited AdapterData store
 * and answers AdapterCapabilityInterface from that store. Subclasses supply only a name string and
 * validateData, while version and map come straight from AdapterData.
 */
package com.cyvovex.adapter.api.capabilities;

import com.cyvovex.adapter.api.AdapterData;
import com.cyvovex.shared.type.adapter.CapabilityName;

import java.util.Map;

public abstract class AdapterCapability extends AdapterData implements AdapterCapabilityInterface {
    protected AdapterCapability() {}
    
    // ***********************************************************************
    // ** Abstract methods
    // ***********************************************************************
    public abstract String getCapabilityName();

    // ***********************************************************************
    // ** AdapterCapabilityInterface
    // ***********************************************************************
    @Override
    public CapabilityName getAdapterCapabilityName() {
        // Wraps the subclass's name string in a new CapabilityName on every call.
        return new CapabilityName(getCapabilityName());
    }
    @Override
    public final String getCapabilityVersion() {
        // Final, so every capability reports the AdapterData version unchanged.
        return super.getAdapterDataVersion();
    }
    @Override
    public Map getCapabilityMap() {
        return super.getAdapterDataMap();
    }
}
