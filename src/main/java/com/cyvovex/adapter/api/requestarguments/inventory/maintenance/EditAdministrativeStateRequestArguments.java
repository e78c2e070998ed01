package com.cyvovex.adapter.api.requestarguments.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.oss.shared.type.AdministrativeState;

import org.apache.commons.lang.Validate;

/**
 * RequestArguments to use when specifying the Administrative State value of an
 * Entity.
 *
 * If you do not specify one of the values contained within the
 * {@link AdministrativeState}, then you will be required to provide a custom
 * action type instead.
 *
 * For more information on custom action names see
 * {@link #EditAdministrativeStateRequestArguments(InventoryId, String)}
 *
 * @see {@link AdministrativeState}
 */
@Deprecated
public class EditAdministrativeStateRequestArguments extends InventoryRetrieveRequestArguments {
    private static final long serialVersionUID = 1L;

    /**
     * Keys under which the values are stored. Renaming one changes the stored field name.
     */
    protected static final String ADMINISTRATIVE_STATE = "AdministrativeState";
    protected static final String CUSTOM_ACTION = "CustomAdministrativeState";
    protected static final String IS_CUSTOM_ACTION = "IsCustomAction";

    public EditAdministrativeStateRequestArguments() {
        super();
    }

    /**
     * Builds the InventoryId from the id and type strings, then delegates to the InventoryId
     * constructor.
     */
    public EditAdministrativeStateRequestArguments(String inventoryEntityId,
            String inventoryEntityType, AdministrativeState administrativeState) {
        this(new InventoryId(inventoryEntityId, inventoryEntityType), administrativeState);
    }

    public EditAdministrativeStateRequestArguments(InventoryId inventoryId,
            AdministrativeState administrativeState) {
        super(inventoryId);
        this.setAdministrativeState(administrativeState);
    }

    /**
     * For setting a custom administrative state.
     *
     * Note: You must pre-fix the customAdministrativeState with "Custom".
     *
     * Example name for custom attributes: CustomFooACTION where "Foo" is some
     * action and "ACTION" is required for actions.
     */
    public EditAdministrativeStateRequestArguments(String inventoryEntityId,
            String inventoryEntityType, String customAdministrativeState) {
        this(new InventoryId(inventoryEntityId, inventoryEntityType), customAdministrativeState);
    }

    /**
     * For setting a custom administrative state.
     *
     * Note: You must pre-fix the customAdministrativeState with "Custom".
     *
     * Example name for custom attributes: CustomFooACTION where "Foo" is some
     * action and "ACTION" is required for actions.
     */
    public EditAdministrativeStateRequestArguments(InventoryId inventoryId,
            String customAdministrativeState) {
        // The custom name must be non-null; its "Custom" prefix and "ACTION" suffix are not
        // checked here.
        super(inventoryId);
        this.setCustomAction(customAdministrativeState);
    }

    /**
     * Sets the administrative state.
     */
    public void setAdministrativeState(AdministrativeState administrativeState) {
        // Stores the enum value and marks the request as not custom. A custom action stored
        // earlier stays under its key, so isCustomAction reflects whichever setter ran last.
        Validate.notNull(administrativeState);
        this.put(ADMINISTRATIVE_STATE, administrativeState);
        this.put(IS_CUSTOM_ACTION, Boolean.FALSE);
    }

    /**
     * @return the AdministrativeState value should one be set.
     *
     *         If a value has not been set, <code>null</code> will be returned.
     *         Instead, you should check {@link #getCustomAction()} which should not
     *         be <code>null</code>;
     */
    public AdministrativeState getAdministrativeState() {
        return (AdministrativeState) this.get(ADMINISTRATIVE_STATE);
    }

    /**
     * Sets a custom administrative state.
     *
     * Note: You must pre-fix the customAdministrativeState with "Custom".
     *
     * Example name for custom attributes: CustomFooACTION where "Foo" represents some
     * action (e.g. ForceSwitch) and "ACTION" is required for actions.
     */
    public void setCustomAction(String customAction) {
        // This mirrors setAdministrativeState: it sets the flag to TRUE and leaves any earlier
        // administrative state under its key.
        Validate.notNull(customAction);
        this.put(CUSTOM_ACTION, customAction);
        this.put(IS_CUSTOM_ACTION, Boolean.TRUE);
    }

    /**
     * @return the custom action name should one of been set.
     *
     *         If one hasn't been set, <code>null</code> will be returned. Instead you
     *         should check {@link #getAdministrativeState()} which should not be
     *         <code>null</code>.
     */
    public String getCustomAction() {
        return (String) this.get(CUSTOM_ACTION);
    }

    public Boolean isCustomAction() {
        // Returns Boolean, not boolean. The flag stays unset after the no-argument constructor
        // until a setter runs, so check for that before unboxing.
        return (Boolean) this.get(IS_CUSTOM_ACTION);
    }
}
