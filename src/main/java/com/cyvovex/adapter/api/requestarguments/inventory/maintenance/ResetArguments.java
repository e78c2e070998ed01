package com.cyvovex.adapter.api.requestarguments.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.type.inventory.maintenance.ResetType;

import org.apache.commons.lang.Validate;

@Deprecated
public class ResetArguments extends InventoryRetrieveRequestArguments {
    private static final long serialVersionUID = 1L;

    /**
     * Keys under which the values are stored. Renaming one changes the stored field name.
     */
    protected static final String RESET_TYPE = "ResetType";
    protected static final String CUSTOM_ACTION = "CustomResetType";
    protected static final String IS_CUSTOM_ACTION = "IsCustomAction";

    public ResetArguments() {
        super();
    }

    public ResetArguments(String inventoryEntityId, String inventoryEntityType, ResetType resetType) {
        this(new InventoryId(inventoryEntityId, inventoryEntityType), resetType);
    }

    public ResetArguments(InventoryId inventoryId, ResetType resetType) {
        super(inventoryId);
        this.setResetType(resetType);
    }

    /**
     * For setting a custom reset type attribute.
     *
     * Note: You must pre-fix the customResetType with "Custom".
     *
     * Example name for custom attributes: CustomFooACTION where "Foo" is some
     * action and "ACTION" is required for actions.
     */
    public ResetArguments(String inventoryEntityId, String inventoryEntityType,
            String customResetType) {
        this(new InventoryId(inventoryEntityId, inventoryEntityType), customResetType);
    }

    /**
     * For setting a custom reset type attribute.
     *
     * Note: You must pre-fix the customResetType with "Custom".
     *
     * Example name for custom attributes: CustomFooACTION where "Foo" is some
     * action and "ACTION" is required for actions.
     */
    public ResetArguments(InventoryId inventoryId, String customResetType) {
        super(inventoryId);
        this.setCustomAction(customResetType);
    }

    public ResetType getResetType() {
        return (ResetType) this.get(RESET_TYPE);
    }

    public void setResetType(ResetType resetType) {
        // Non-null only. Sets the flag to FALSE without clearing an earlier custom action, so the
        // last setter called decides isCustomAction.
        Validate.notNull(resetType);
        this.put(RESET_TYPE, resetType);
        this.put(IS_CUSTOM_ACTION, Boolean.FALSE);
    }

    public String getCustomAction() {
        return (String) this.get(CUSTOM_ACTION);
    }

    public void setCustomAction(String customAction) {
        // Sets the flag to TRUE and keeps any earlier ResetType; the "Custom" prefix is not
        // checked here.
        Validate.notNull(customAction);
        this.put(CUSTOM_ACTION, customAction);
        this.put(IS_CUSTOM_ACTION, Boolean.TRUE);
    }

    public Boolean isCustomAction() {
        // Unset until one of the two setters runs; check before unboxing.
        return (Boolean) this.get(IS_CUSTOM_ACTION);
    }
}
