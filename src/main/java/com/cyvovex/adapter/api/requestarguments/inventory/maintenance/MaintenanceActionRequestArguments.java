/*
 * Describes one adapter-defined maintenance action on an inventory entity: the entity's
 * InventoryId, a free-form action type string and an optional map of extra string parameters.
 * Apart from the empty one, the constructors chain to the InventoryId and action type constructor,
 * which stores the action type. The constructors that take a map add the parameters afterwards.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * RequestArguments for Maintenance Actions which are defined by the adapter.
 *
 */
public class MaintenanceActionRequestArguments extends InventoryRetrieveRequestArguments {
    private static final long serialVersionUID = 1L;

    protected static final String ACTION_TYPE = "actionType";
    protected static final String EXTRA_PARAMETERS = "extraParameters";

    public MaintenanceActionRequestArguments() {
        super();
    }

    public MaintenanceActionRequestArguments(InventoryId inventoryId, String actionType) {
        super(inventoryId);
        this.setActionType(actionType);
    }

    public MaintenanceActionRequestArguments(String inventoryEntityId, String inventoryEntityType,
            String actionType) {
        // Builds the InventoryId from the id and type strings, then follows the same path as the
        // InventoryId constructor.
        this(new InventoryId(inventoryEntityId, inventoryEntityType), actionType);
    }

    public MaintenanceActionRequestArguments(InventoryId inventoryId, String actionType,
            Map<String, String> extraParameters) {
        this(inventoryId, actionType);
        // Runs after the action type is stored, so a null map fails only once the other values are
        // set; either null value fails construction.
        this.setExtraParameters(extraParameters);
    }

    public MaintenanceActionRequestArguments(String inventoryEntityId, String inventoryEntityType,
            String actionType, Map<String, String> extraParameters) {
        this(inventoryEntityId, inventoryEntityType, actionType);
        this.setExtraParameters(extraParameters);
    }

    // Getters & Setters.

    public String getActionType() {
        return (String) this.get(ACTION_TYPE);
    }

    /**
     * Protected, so outside callers set the action type only through a constructor.
     */
    protected void setActionType(String actionType) {
        Validate.notNull(actionType);
        this.put(ACTION_TYPE, actionType);
    }

    @SuppressWarnings("unchecked")
    public Map<String, String> getExtraParameters() {
        // The cast is unchecked; the setter's parameter type keeps the stored map to String keys
        // and values.
        return (Map<String, String>) this.get(EXTRA_PARAMETERS);
    }

    public void setExtraParameters(Map<String, String> extraParameters) {
        Validate.notNull(extraParameters);
        this.put(EXTRA_PARAMETERS, extraParameters);
    }

}
