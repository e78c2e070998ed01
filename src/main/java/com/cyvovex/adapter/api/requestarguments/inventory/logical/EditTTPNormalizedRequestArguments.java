/*
 * Holds the arguments for editing one inventory entity named by an InventoryId: a transmitted
 * trace string and a nested layer-specific attributes object. Each value sits under its own string
 * key in the inherited keyed storage, and each setter rejects null.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventorySingletonRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.LayerSpecificAttrsResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

import org.apache.commons.lang.Validate;

/**
 * EditTTP requestArguments which includes both raw and normalized trace.
 */

public class EditTTPNormalizedRequestArguments extends InventorySingletonRequestArguments {
    private static final long serialVersionUID = 1L;

    // The field names for the data.
    protected static final String TRANSMITTED_TRACE = "transmittedTrace";
    protected static final String LAYER_SPECIFIC_ATTRS = "layerSpecificAttrs";



    public EditTTPNormalizedRequestArguments() {
        super();
    }


    /**
     * Only the entity identifier reaches the base constructor; the trace and attributes are added
     * afterwards through the setters.
     */
    public EditTTPNormalizedRequestArguments(
            InventoryId ttpId) {
        super(ttpId);
    }


    // Getters & Setters.

    public String getTransmittedTrace() {
        return (String) this.get(TRANSMITTED_TRACE);
    }

    public void setTransmittedTrace(String trace) {
        // Validate.notNull throws IllegalArgumentException, so a null trace is never stored.
        Validate.notNull(trace);
        this.put(TRANSMITTED_TRACE, trace);
    }

    public LayerSpecificAttrsResponseData getLayerSpecificAttrs() {
        // The setter stores this value through putNestedAdapterData, so reading it goes through
        // the matching nested accessor rather than plain get.
        return (LayerSpecificAttrsResponseData) this.getNestedAdapterData(LAYER_SPECIFIC_ATTRS);
    }

    public void setLayerSpecificAttrs(LayerSpecificAttrsResponseData layerSpecificAttrs) {
        Validate.notNull(layerSpecificAttrs);
        this.putNestedAdapterData(LAYER_SPECIFIC_ATTRS, layerSpecificAttrs);
    }

}
