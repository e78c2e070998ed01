/*
 * Holds the maintenance actions supported at network element level, with no per-type tagging. Each
 * setter checks that its list is not null, then writes it under a fixed key in the inherited store
 * and replaces any earlier list. The clear, retrieve information and new test lists use the same
 * literal keys as MtceCircuitPackCapability.
 */
package com.cyvovex.adapter.api.capabilities.inventory.maintenance;

import java.util.List;

import org.apache.commons.lang.Validate;

public class MtceNeCapability extends MtceResourceCapability {

    private static final long serialVersionUID = 1L;

    public final static String CAPABILITY_NAME = "MtceNeCapability";

    /**
     * The same key strings as in MtceCircuitPackCapability, so reset and test lists are stored
     * under identical names in both classes.
     */
    protected final static String RESET_ACTION_CAPABILITY = "ResetActionCapability";
    protected final static String TEST_ACTION_CAPABILITY = "TestActionCapability";

    /**
     * Seeds no defaults, unlike the circuit pack constructor, so nothing is stored until a setter
     * runs.
     */
    public MtceNeCapability() {

    }

    /**
     * Replaces rather than adds. Calling this twice keeps only the second list, and a null list
     * fails Validate.notNull with an IllegalArgumentException.
     */
    public void setSupportedCustomTest(List<TestCapability> supportedTestCapabilityList) {
        Validate.notNull(supportedTestCapabilityList);
        putNestedAdapterDataList(TEST_ACTION_CAPABILITY, supportedTestCapabilityList);
    }

    public List<TestCapability> getSupportedCustomTest() {
        return getNestedAdapterDataList(TEST_ACTION_CAPABILITY);
    }

    public void setSupportedReset(List<ResetCapability> supportedResetCapabilityList) {
        Validate.notNull(supportedResetCapabilityList);
        putNestedAdapterDataList(RESET_ACTION_CAPABILITY, supportedResetCapabilityList);
    }

    public List<ResetCapability> getSupportedReset() {
        return getNestedAdapterDataList(RESET_ACTION_CAPABILITY);
    }

    /**
     * Stores the list under the same literal clear key that the circuit pack class uses.
     */
    public void setSupportedClearActions(List<ClearCapability> supportedClearCapabilityList) {
        Validate.notNull(supportedClearCapabilityList);
        putNestedAdapterDataList("ClearActionCapabilities", supportedClearCapabilityList);
    }

    public void setSupportedRetrieveInformationActions(List<RetrieveInformationCapability> supportedRetrieveCapabilityList) {
        Validate.notNull(supportedRetrieveCapabilityList);
        putNestedAdapterDataList("RetrieveInformationActionCapabilities", supportedRetrieveCapabilityList);
    }

    public void setSupportedNewTestActions(List<NewTestCapability> supportedNewTestCapabilityList) {
        Validate.notNull(supportedNewTestCapabilityList);
        putNestedAdapterDataList("NewTestActionCapabilities", supportedNewTestCapabilityList);
    }

    /**
     * Overrides the base-class hook so this capability reports its own name constant.
     */
    @Override
    public String getCapabilityName() {
        return CAPABILITY_NAME;
    }
}
