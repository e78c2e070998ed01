package com.cyvovex.adapter.api.requestarguments.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.type.inventory.maintenance.LoopbackOperationalState;
import com.cyvovex.shared.type.inventory.maintenance.LoopbackType;

import org.apache.commons.lang.Validate;

@Deprecated
public class TestArguments extends InventoryRetrieveRequestArguments {
    private static final long serialVersionUID = 1L;

    /**
     * Keys under which the values are stored. The flag key here is "IsCustomTest", unlike
     * "IsCustomAction" in the sibling argument classes.
     */
    protected static final String LOOPBACK_TYPE = "LoopbackType";
    protected static final String LOOPBACK_OPERATIONAL_STATE = "LoopbackOperationalState";
    protected static final String CUSTOM_ACTION = "CustomTest";
    protected static final String IS_CUSTOM_ACTION = "IsCustomTest";

    public TestArguments() {
        super();
    }

    public TestArguments(String inventoryEntityId, String inventoryEntityType,
            LoopbackType loopbackType, LoopbackOperationalState loopbackOperationalState) {
        this(new InventoryId(inventoryEntityId, inventoryEntityType), loopbackType,
                loopbackOperationalState);
    }

    public TestArguments(InventoryId inventoryId, LoopbackType loopbackType,
            LoopbackOperationalState loopbackOperationalState) {
        super(inventoryId);
        // The loopback type is set first because its setter is the one that sets the custom flag
        // to FALSE.
        this.setLoopbackType(loopbackType);
        this.setLoopbackOperationalState(loopbackOperationalState);
    }

    /**
     * For setting a custom test type attribute.
     *
     * @param customTest
     *            - "Must be prefixed with 'Custom' and post-fixed with action '.e.g
     *            CustomFooACTION where Foo is a custom action with the 'ACTION'
     *            post-fix identifying it as an action type"
     */
    public TestArguments(String inventoryEntityId, String inventoryEntityType, String customTest) {
        this(new InventoryId(inventoryEntityId, inventoryEntityType), customTest);
    }

    /**
     * For setting a custom test type attribute.
     *
     * @param customTest
     *            - "Must be prefixed with 'Custom' and post-fixed with action '.e.g
     *            CustomFooACTION where Foo is a custom action with the 'ACTION'
     *            post-fix identifying it as an action type"
     */
    public TestArguments(InventoryId inventoryId, String customTest) {
        super(inventoryId);
        this.setCustomAction(customTest);
    }

    public LoopbackOperationalState getLoopbackOperationalState() {
        return (LoopbackOperationalState) this.get(LOOPBACK_OPERATIONAL_STATE);
    }

    public LoopbackType getLoopbackType() {
        return (LoopbackType) this.get(LOOPBACK_TYPE);
    }

    public void setLoopbackOperationalState(LoopbackOperationalState loopbackOperationalState) {
        // Stored as given, with no null check. It does not touch the custom flag, so it can be
        // combined with either a loopback type or a custom test.
        this.put(LOOPBACK_OPERATIONAL_STATE, loopbackOperationalState);
    }

    public void setLoopbackType(LoopbackType loopbackType) {
        // A null loopback type is rejected. Any custom test stored earlier is kept, so the flag
        // follows the last of the two setters called.
        Validate.notNull(loopbackType);
        this.put(LOOPBACK_TYPE, loopbackType);
        this.put(IS_CUSTOM_ACTION, Boolean.FALSE);
    }

    public String getCustomAction() {
        return (String) this.get(CUSTOM_ACTION);
    }

    public void setCustomAction(String customAction) {
        // Sets the flag to TRUE without clearing an earlier loopback type or operational state.
        Validate.notNull(customAction);
        this.put(CUSTOM_ACTION, customAction);
        this.put(IS_CUSTOM_ACTION, Boolean.TRUE);
    }

    public Boolean isCustomAction() {
        // Unset after the no-argument constructor until setLoopbackType or setCustomAction runs.
        return (Boolean) this.get(IS_CUSTOM_ACTION);
    }
}
