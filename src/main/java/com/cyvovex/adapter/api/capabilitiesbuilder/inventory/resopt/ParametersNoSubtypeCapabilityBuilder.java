package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.resopt;

import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription.AttributeDescriptionCapabilityBuilder;

/**
 * Builder for {@link AttributeDescriptionCapability}, used when there are no resource subtypes.
 */
public class ParametersNoSubtypeCapabilityBuilder extends AttributeDescriptionCapabilityBuilder {

    /**
     * Resources without subtypes always use the fixed value "Not reported" as their subtype.
     */
    public ParametersNoSubtypeCapabilityBuilder() {
        super("Not reported");
    }
}
