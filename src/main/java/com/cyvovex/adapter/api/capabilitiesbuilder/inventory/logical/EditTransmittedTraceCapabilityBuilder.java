/*
 * Collects network layer names into a set and passes them to a new EditTransmittedTraceCapability
 * on request. setSupportsSONETSectionTrace is the only way shown to add a layer, so a builder that
 * is never told anything yields an empty set.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.logical;

import com.cyvovex.adapter.api.capabilities.inventory.logical.EditTransmittedTraceCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.AdapterCapabilitiesBuilder;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

import java.util.HashSet;
import java.util.Set;

public class EditTransmittedTraceCapabilityBuilder implements AdapterCapabilitiesBuilder<EditTransmittedTraceCapability> {

	private static final long serialVersionUID = 1L;

	protected Set<String> allSupportedLayers;
	
	public EditTransmittedTraceCapabilityBuilder(){
		this.allSupportedLayers = new HashSet<String>();
	}
	
    /**
     * Adds the SONET section layer name. The set ignores repeat calls, so the name is held at most
     * once.
     */
    public void setSupportsSONETSectionTrace(){
        this.allSupportedLayers.add(SONETNetworkLayerOrRate.SONET_SECT_LAYER.toString());
    }
    
	@Override
	public EditTransmittedTraceCapability getAdapterCapability() {
		EditTransmittedTraceCapability capability = new EditTransmittedTraceCapability();
		capability.setAllSupportedLayers(this.allSupportedLayers);
		return capability;
	}

}
