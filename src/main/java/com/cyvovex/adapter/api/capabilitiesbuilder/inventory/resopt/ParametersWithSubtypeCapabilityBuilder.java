package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.resopt;

import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription.AttributeDescriptionCapabilityBuilder;

/**
 * Builder for {@link AttributeDescriptionCapability}, used when there is resource subtype.
 */
public class ParametersWithSubtypeCapabilityBuilder extends AttributeDescriptionCapabilityBuilder {

    /**
     * The given resourceSubtype is passed to the superclass unchanged and labels the attributes
     * added later.
     */
    public ParametersWithSubtypeCapabilityBuilder(String resourceSubtype) {
        super(resourceSubtype);
    }

}
