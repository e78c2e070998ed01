package com.cyvovex.adapter.api.requestarguments.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.type.inventory.maintenance.ProtectionSwitchAction;

import org.apache.commons.lang.Validate;

/**
 * RequestArguments to use when specifying Protection Switch value of an Entity.
 *
 * If you do not specify one of the values contained within the
 * {@link ProtectionSwitchAction}, then you will be required to provide a custom
 * action type instead.
 *
 * @see {@link ProtectionSwitchAction}
 */
@Deprecated
public class ProtectionSwitchArguments extends InventoryRetrieveRequestArguments {
    private static final long serialVersionUID = 1L;

    /**
     * Keys under which the values are stored. IS_CUSTOM_ACTION uses the same key string as the
     * administrative-state and reset arguments.
     */
    protected static final String PROTECTION_SWITCH = "ProtectionSwitch";
    protected static final String CUSTOM_ACTION = "CustomProtectionSwitch";
    protected static final String IS_CUSTOM_ACTION = "IsCustomAction";

    public ProtectionSwitchArguments() {
        super();
    }

    public ProtectionSwitchArguments(String inventoryEntityId, String inventoryEntityType,
            ProtectionSwitchAction protectionSwitch) {
        this(new InventoryId(inventoryEntityId, inventoryEntityType), protectionSwitch);
    }

    /**
     * For setting a custom Protection Switch attribute.
     *
     * Note: You must pre-fix the customProtectionSwitch with "Custom".
     *
     * Example name for custom attributes: CustomFooACTION where "Foo" is some
     * action and "ACTION" is required for actions.
     */
    public ProtectionSwitchArguments(String inventoryEntityId, String inventoryEntityType,
            String customProtectionSwitch) {
        // Builds the InventoryId from the id and type strings, then delegates. The "Custom" prefix
        // is not checked.
        this(new InventoryId(inventoryEntityId, inventoryEntityType), customProtectionSwitch);
    }

    public ProtectionSwitchArguments(InventoryId inventoryId,
            ProtectionSwitchAction protectionSwitch) {
        super(inventoryId);
        this.setProtectionSwitch(protectionSwitch);
    }

    /**
     * For setting a custom Protection Switch action against an EntityType.
     *
     * Note: You must pre-fix the customProtectionSwitch with "Custom".
     *
     * Example name for custom attributes: CustomFooACTION where "Foo" is some
     * action and "ACTION" is required for actions.
     */
    public ProtectionSwitchArguments(InventoryId inventoryId, String customProtectionSwitch) {
        super(inventoryId);
        this.setCustomAction(customProtectionSwitch);
    }


    /**
     * @return the Protection Switch Action value should one be set.
     *
     *         If a value has not been set, <code>null</code> will be returned.
     *         Instead, you should check {@link #getCustomAction()} which should not
     *         be <code>null</code>;
     */
    public ProtectionSwitchAction getProtectionSwitch() {
        return (ProtectionSwitchAction) this.get(PROTECTION_SWITCH);
    }

    public void setProtectionSwitch(ProtectionSwitchAction protectionSwitch) {
        // Stores the enum action and sets the flag to FALSE. A custom action stored earlier is
        // kept, so the flag follows the last setter called.
        Validate.notNull(protectionSwitch);
        this.put(PROTECTION_SWITCH, protectionSwitch);
        this.put(IS_CUSTOM_ACTION, Boolean.FALSE);
    }

    /**
     * @return the custom action name should one have been set.
     *
     *         If one hasn't been set, <code>null</code> will be returned. Instead
     *         you should check {@link #getProtectionSwitch()} which should not be
     *         <code>null</code>.
     */
    public String getCustomAction() {
        return (String) this.get(CUSTOM_ACTION);
    }

    public void setCustomAction(String customAction) {
        // Sets the flag to TRUE but keeps any earlier ProtectionSwitchAction, so both getters can
        // return values at once.
        Validate.notNull(customAction);
        this.put(CUSTOM_ACTION, customAction);
        this.put(IS_CUSTOM_ACTION, Boolean.TRUE);
    }

    public Boolean isCustomAction() {
        // Unset after the no-argument constructor until a setter runs; check before unboxing.
        return (Boolean) this.get(IS_CUSTOM_ACTION);
    }
}
