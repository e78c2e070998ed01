/*
 * Describes which maintenance actions (reset, custom test, protection switch, administrative state
 * change, clear, new test, retrieve information) each circuit pack type supports. All values live
 * in the inherited keyed store through put/get and the nested adapter-data list helpers. Each
 * action has two ways to fill it. The per-type setters stamp every entry with one circuit pack
 * type and add the entries to that action's list. The for-all setters replace the list, raise the
 * action's apply-to-all flag and may record excluded types.
 */
package com.cyvovex.adapter.api.capabilities.inventory.maintenance;

import com.cyvovex.adapter.api.AdapterData;

import java.util.List;

import org.apache.commons.lang.Validate;

public class MtceCircuitPackCapability extends MtceResourceCapability {

    private static final long serialVersionUID = 1L;

    /**
     * Returned by getCapabilityName, so it names this capability kind wherever the name is read.
     */
    public final static String CAPABILITY_NAME = "MtceCircuitPackCapability";

    /**
     * These two key strings are the same as the ones MtceNeCapability uses for its reset and test
     * lists, so lists stored under them share the same key name in both classes.
     */
    protected final static String RESET_ACTION_CAPABILITY = "ResetActionCapability";
    protected final static String TEST_ACTION_CAPABILITY = "TestActionCapability";

    protected final static String PROTECTION_SWITCH_ACTION_CAPABILITY = "ProtectionSwitchActionCapability";
    /**
     * Stores and reads administrative state change lists; this exact string is the key, so it must
     * stay the same in the setters and the getter.
     */
    protected final static String STATE_CHANGE_CAPABILITY = "SateChangeActionCapability";

    /**
     * Boolean key read by getChildrenDependency; the constructor gives it FALSE.
     */
    protected static final String CHILDREN_DEPENDENCY = "ChildrenDependency";

    /**
     * Apply-to-all flags, one per action; the constructor gives each FALSE, and only the matching
     * for-all setter turns it TRUE.
     */
    protected static final String SUPPORT_ALL_CUSTOM_TEST = "SupportAllCustomTest";
    protected static final String SUPPORT_ALL_RESET = "SupportAllReset";
    protected static final String SUPPORT_ALL_ADMIN_STATE_CHANGE = "SupportAllAdminStateChange";
    protected static final String SUPPORT_ALL_PROTECTION_SWITCH = "SupportAllProtectionSwitch";
    protected static final String SUPPORT_ALL_CLEAR = "SupportAllClear";
    protected static final String SUPPORT_ALL_NEW_TEST = "SupportAllNewTest";
    protected static final String SUPPORT_ALL_RETRIEVE_INFO = "SupportAllRetrieveInfo";

    /**
     * Keys for the excluded-type lists written by the for-all setters; the constructor gives them
     * no default.
     */
    protected static final String EXCLUDED_CIRCUIT_PACK_FROM_RESET = "ExculdedCircuitPackTypesOnReset";
    protected static final String EXCLUDED_CIRCUIT_PACK_FROM_CUSTOM_TEST = "ExculdedCircuitPackTypesOnCustomTest";
    protected static final String EXCLUDED_CIRCUIT_PACK_FROM_PROTECTION_SWITCH = "ExculdedCircuitPackTypesOnProtectionSwitch";
    protected static final String EXCLUDED_CIRCUIT_PACK_FROM_ADMIN_STATE_CHANGE = "ExculdedCircuitPackTypesOnAdminStateChange";
    protected static final String EXCLUDED_CIRCUIT_PACK_TYPES_FROM_CLEAR = "ExcludedCircuitPackTypesOnClear";
    protected static final String EXCLUDED_CIRCUIT_PACK_TYPES_FROM_NEW_TEST = "ExcludedCircuitPackTypesOnNewTest";
    protected static final String EXCLUDED_CIRCUIT_PACK_TYPES_FROM_RETRIEVE_INFO = "ExcludedCircuitPackTypesOnRetrieveInfo";
    

    /**
     * Seeds the children-dependency key and all seven apply-to-all flags with FALSE, so every flag
     * getter finds a Boolean on a new object. This matters for the three getters that return
     * primitive boolean and unbox the stored value.
     */
    public MtceCircuitPackCapability() {
        put(CHILDREN_DEPENDENCY, Boolean.FALSE);
        put(SUPPORT_ALL_CUSTOM_TEST, Boolean.FALSE);
        put(SUPPORT_ALL_RESET, Boolean.FALSE);
        put(SUPPORT_ALL_ADMIN_STATE_CHANGE, Boolean.FALSE);
        put(SUPPORT_ALL_PROTECTION_SWITCH, Boolean.FALSE);
        put(SUPPORT_ALL_CLEAR, Boolean.FALSE);
        put(SUPPORT_ALL_NEW_TEST, Boolean.FALSE);
        put(SUPPORT_ALL_RETRIEVE_INFO, Boolean.FALSE);
    }

    /**
     * Whether the children will be impacted by any capabilities set in this class.
     * E.g. reset of one circuit pack temporary impacts the children circuit packs.
     */
    public void setChildrenDependency(Boolean dependency) {
        // Unlike the list setters, this has no null check, so whatever is passed replaces the
        // FALSE default.
        put(CHILDREN_DEPENDENCY, dependency);
    }

    public Boolean getChildrenDependency() {
        return (Boolean) get(CHILDREN_DEPENDENCY);
    }

    /**
     * Each entry's port-or-circuit-pack type is set to circuitPackType before storing, so one list
     * can hold entries for several types. A null type or list fails Validate.notNull with an
     * IllegalArgumentException before anything is changed.
     */
    public void setSupportedProtectionSwitch(String circuitPackType,
            List<ProtectionSwitchCapability> supportedProtectionSwitchCapabilityList) {

        Validate.notNull(circuitPackType);
        Validate.notNull(supportedProtectionSwitchCapabilityList);

        for (ProtectionSwitchCapability cap : supportedProtectionSwitchCapabilityList) {
            cap.setPortOrCircuitPackType(circuitPackType);
        }

        // Adds to the existing list, if there is one, instead of replacing it. For example, calls
        // for types "A" with [p1] and then "B" with [p2, p3] give [p1(A), p2(B), p3(B)].
        List<AdapterData> previousList = getNestedAdapterDataList(PROTECTION_SWITCH_ACTION_CAPABILITY);
        if (previousList == null) {
            putNestedAdapterDataList(PROTECTION_SWITCH_ACTION_CAPABILITY, supportedProtectionSwitchCapabilityList);
        } else {
            previousList.addAll(supportedProtectionSwitchCapabilityList);
            putNestedAdapterDataList(PROTECTION_SWITCH_ACTION_CAPABILITY, previousList);
        }

    }

    /**
     * Same stamp-then-add steps as the protection switch setter, but under the test action key
     * that the for-all custom test setter and getSupportedCustomTest also use.
     */
    public void setSupportedCustomTest(String circuitPackType, List<TestCapability> supportedCustomTestCapabilityList) {

        Validate.notNull(circuitPackType);
        Validate.notNull(supportedCustomTestCapabilityList);

        for (TestCapability cap : supportedCustomTestCapabilityList) {
            cap.setPortOrCircuitPackType(circuitPackType);
        }

        List<AdapterData> previousList = getNestedAdapterDataList(TEST_ACTION_CAPABILITY);
        if (previousList == null) {
            putNestedAdapterDataList(TEST_ACTION_CAPABILITY, supportedCustomTestCapabilityList);
        } else {
            previousList.addAll(supportedCustomTestCapabilityList);
            putNestedAdapterDataList(TEST_ACTION_CAPABILITY, previousList);
        }

    }

    /**
     * Stamps each reset entry with circuitPackType, then adds it to the reset list. After calls
     * with "A" [r1] and then "B" [r2], getSupportedReset holds r1 tagged A and r2 tagged B.
     */
    public void setSupportedReset(String circuitPackType, List<ResetCapability> supportedResetCapabilityList) {
        Validate.notNull(circuitPackType);
        Validate.notNull(supportedResetCapabilityList);
        for (ResetCapability cap : supportedResetCapabilityList) {
            cap.setPortOrCircuitPackType(circuitPackType);
        }

        List<AdapterData> previousList = getNestedAdapterDataList(RESET_ACTION_CAPABILITY);
        if (previousList == null) {
            putNestedAdapterDataList(RESET_ACTION_CAPABILITY, supportedResetCapabilityList);
        } else {
            previousList.addAll(supportedResetCapabilityList);
            putNestedAdapterDataList(RESET_ACTION_CAPABILITY, previousList);
        }

    }

    /**
     * Same steps under the state change key; both arguments must be non-null.
     */
    public void setSupportedAdministrativeStateChange(String circuitPackType,
            List<AdministrativeStateChangeCapability> supportedAdministrativeStateChangeCapabilityList) {
        Validate.notNull(circuitPackType);
        Validate.notNull(supportedAdministrativeStateChangeCapabilityList);

        for (AdministrativeStateChangeCapability cap : supportedAdministrativeStateChangeCapabilityList) {
            cap.setPortOrCircuitPackType(circuitPackType);
        }

        List<AdapterData> previousList = getNestedAdapterDataList(STATE_CHANGE_CAPABILITY);
        if (previousList == null) {
            putNestedAdapterDataList(STATE_CHANGE_CAPABILITY, supportedAdministrativeStateChangeCapabilityList);
        } else {
            previousList.addAll(supportedAdministrativeStateChangeCapabilityList);
            putNestedAdapterDataList(STATE_CHANGE_CAPABILITY, previousList);
        }

    }

    /**
     * Stamps each entry, then adds it under the literal clear key. The for-all clear setter writes
     * the same key, and MtceNeCapability uses it too.
     */
    public void setSupportedClear(String circuitPackType, List<ClearCapability> supportedClearCapabilityList) {
        Validate.notNull(circuitPackType);
        Validate.notNull(supportedClearCapabilityList);

        for (ClearCapability cap : supportedClearCapabilityList) {
            cap.setPortOrCircuitPackType(circuitPackType);
        }

        // The key is written inline rather than held in a constant, so all three uses in this
        // method, and the one in the for-all clear setter, must match exactly.
        List<AdapterData> previousList = getNestedAdapterDataList("ClearActionCapabilities");
        if (previousList == null) {
            putNestedAdapterDataList("ClearActionCapabilities", supportedClearCapabilityList);
        } else {
            previousList.addAll(supportedClearCapabilityList);
            putNestedAdapterDataList("ClearActionCapabilities", previousList);
        }

    }

    /**
     * Same stamp-then-add steps under the literal new test key, which is shared with
     * setSupportedNewTestForAllCircuitPacks.
     */
    public void setSupportedNewTest(String circuitPackType, List<NewTestCapability> supportedNewTestCapabilityList) {

        Validate.notNull(circuitPackType);
        Validate.notNull(supportedNewTestCapabilityList);

        for (NewTestCapability cap : supportedNewTestCapabilityList) {
            cap.setPortOrCircuitPackType(circuitPackType);
        }

        List<AdapterData> previousList = getNestedAdapterDataList("NewTestActionCapabilities");
        if (previousList == null) {
            putNestedAdapterDataList("NewTestActionCapabilities", supportedNewTestCapabilityList);
        } else {
            previousList.addAll(supportedNewTestCapabilityList);
            putNestedAdapterDataList("NewTestActionCapabilities", previousList);
        }

    }

    /**
     * Same stamp-then-add steps under the literal retrieve information key, which is shared with
     * the for-all variant.
     */
    public void setSupportedRetrieveInformation(String circuitPackType,
            List<RetrieveInformationCapability> supportedRetrieveInformationCapabilityList) {

        Validate.notNull(circuitPackType);
        Validate.notNull(supportedRetrieveInformationCapabilityList);

        for (RetrieveInformationCapability cap : supportedRetrieveInformationCapabilityList) {
            cap.setPortOrCircuitPackType(circuitPackType);
        }

        List<AdapterData> previousList = getNestedAdapterDataList("RetrieveInformationActionCapabilities");
        if (previousList == null) {
            putNestedAdapterDataList("RetrieveInformationActionCapabilities",
                    supportedRetrieveInformationCapabilityList);
        } else {
            previousList.addAll(supportedRetrieveInformationCapabilityList);
            putNestedAdapterDataList("RetrieveInformationActionCapabilities", previousList);
        }

    }

    /**
     * Unlike the per-type setters, this does not validate and does not stamp entries with a type.
     * It overwrites the whole list, so earlier per-type entries are dropped. When
     * excludedCircuitPackTypes is null, no exclusion is written and any list stored earlier stays.
     */
    public void setSupportedProtectionSwitchForAllCircuitPacks(
            List<String> excludedCircuitPackTypes,
            List<ProtectionSwitchCapability> supportedProtectionSwitchCapabilityList) {
        putNestedAdapterDataList(PROTECTION_SWITCH_ACTION_CAPABILITY, supportedProtectionSwitchCapabilityList);
        // Once set, the flag stays TRUE; nothing in this class turns it back to FALSE.
        put(SUPPORT_ALL_PROTECTION_SWITCH, Boolean.TRUE);
        if (excludedCircuitPackTypes != null) {
            put(EXCLUDED_CIRCUIT_PACK_FROM_PROTECTION_SWITCH, excludedCircuitPackTypes);
        }

    }

    /**
     * Replaces the custom test list and raises its flag. For example, per-type [t1(A)] followed by
     * this with [t2] leaves only [t2], with the flag TRUE.
     */
    public void setSupportedCustomTestForAllCircuitPacks(
            List<String> excludedCircuitPackTypes,
            List<TestCapability> supportedCustomTestCapabilityList) {
        putNestedAdapterDataList(TEST_ACTION_CAPABILITY, supportedCustomTestCapabilityList);
        put(SUPPORT_ALL_CUSTOM_TEST, Boolean.TRUE);
        if (excludedCircuitPackTypes != null) {
            put(EXCLUDED_CIRCUIT_PACK_FROM_CUSTOM_TEST, excludedCircuitPackTypes);
        }
    }

    /**
     * Replaces the reset list and sets the reset flag TRUE. The exclusion list is stored only when
     * it is non-null.
     */
    public void setSupportedResetForAllCircuitPacks(
            List<String> excludedCircuitPackTypes,
            List<ResetCapability> supportedResetCapabilityList) {
        putNestedAdapterDataList(RESET_ACTION_CAPABILITY, supportedResetCapabilityList);
        put(SUPPORT_ALL_RESET, Boolean.TRUE);
        if (excludedCircuitPackTypes != null) {
            put(EXCLUDED_CIRCUIT_PACK_FROM_RESET, excludedCircuitPackTypes);
        }

    }

    /**
     * Same replace, flag and exclusion steps for administrative state change.
     */
    public void setSupportedAdministrativeStateChangeForAllCircuitPacks(
            List<String> excludedCircuitPackTypes,
            List<AdministrativeStateChangeCapability> supportedAdministrativeStateChangeCapabilityList) {
        putNestedAdapterDataList(STATE_CHANGE_CAPABILITY, supportedAdministrativeStateChangeCapabilityList);
        put(SUPPORT_ALL_ADMIN_STATE_CHANGE, Boolean.TRUE);
        if (excludedCircuitPackTypes != null) {
            put(EXCLUDED_CIRCUIT_PACK_FROM_ADMIN_STATE_CHANGE, excludedCircuitPackTypes);
        }
    }

    /**
     * Same steps for clear, writing the literal clear key that setSupportedClear also uses.
     */
    public void setSupportedClearForAllCircuitPacks(
            List<String> excludedCircuitPackTypes,
            List<ClearCapability> supportedClearCapabilityList) {
        putNestedAdapterDataList("ClearActionCapabilities", supportedClearCapabilityList);
        put(SUPPORT_ALL_CLEAR, Boolean.TRUE);
        if (excludedCircuitPackTypes != null) {
            put(EXCLUDED_CIRCUIT_PACK_TYPES_FROM_CLEAR, excludedCircuitPackTypes);
        }
    }

    /**
     * Same steps for new test, under the literal key shared with setSupportedNewTest.
     */
    public void setSupportedNewTestForAllCircuitPacks(
            List<String> excludedCircuitPackTypes,
            List<NewTestCapability> supportedNewTestCapabilityList) {
        putNestedAdapterDataList("NewTestActionCapabilities", supportedNewTestCapabilityList);
        put(SUPPORT_ALL_NEW_TEST, Boolean.TRUE);
        if (excludedCircuitPackTypes != null) {
            put(EXCLUDED_CIRCUIT_PACK_TYPES_FROM_NEW_TEST, excludedCircuitPackTypes);
        }
    }

    /**
     * Same steps for retrieve information, under the literal key shared with
     * setSupportedRetrieveInformation.
     */
    public void setSupportedRetrieveInformationForAllCircuitPacks(
            List<String> excludedCircuitPackTypes,
            List<RetrieveInformationCapability> supportedRetrieveInformationCapabilityList) {
        putNestedAdapterDataList("RetrieveInformationActionCapabilities", supportedRetrieveInformationCapabilityList);
        put(SUPPORT_ALL_RETRIEVE_INFO, Boolean.TRUE);
        if (excludedCircuitPackTypes != null) {
            put(EXCLUDED_CIRCUIT_PACK_TYPES_FROM_RETRIEVE_INFO, excludedCircuitPackTypes);
        }
    }

    /**
     * Returns the list that the custom test setters built: stamped entries from the per-type
     * calls, or the list from the last for-all call.
     */
    public List<TestCapability> getSupportedCustomTest() {
        return getNestedAdapterDataList(TEST_ACTION_CAPABILITY);
    }

    public List<ResetCapability> getSupportedReset() {
        return getNestedAdapterDataList(RESET_ACTION_CAPABILITY);
    }

    public List<AdministrativeStateChangeCapability> getSupportedAdministrativeStateChange() {
        return getNestedAdapterDataList(STATE_CHANGE_CAPABILITY);
    }

    public List<ProtectionSwitchCapability> getSupportedProtectionSwitch() {
        return getNestedAdapterDataList(PROTECTION_SWITCH_ACTION_CAPABILITY);
    }

    /**
     * These flag getters return the Boolean object itself, so they read FALSE until the matching
     * for-all setter has run.
     */
    public Boolean isSupportedProtectionSwitchAppliedToAll() {
        return (Boolean) get(SUPPORT_ALL_PROTECTION_SWITCH);
    }

    public Boolean isSupportedCustomTestAppliedToAll() {
        return (Boolean) get(SUPPORT_ALL_CUSTOM_TEST);
    }

    public Boolean isSupportedResetAppliedToAll() {
        return (Boolean) get(SUPPORT_ALL_RESET);
    }

    public Boolean isSupportedAdministrativeStateChangeAppliedToAll() {
        return (Boolean) get(SUPPORT_ALL_ADMIN_STATE_CHANGE);
    }

    /**
     * The stored Boolean is unboxed to the primitive return type, and the constructor default of
     * FALSE gives it a value to read.
     */
    public boolean isSupportedClearAppliedToAll() {
        return (Boolean) get(SUPPORT_ALL_CLEAR);

    }

    public boolean isSupportedNewTestAppliedToAll() {
        return (Boolean) get(SUPPORT_ALL_NEW_TEST);
    }

    public boolean isSupportedRetrieveInformationAppliedToAll() {
        return (Boolean) get(SUPPORT_ALL_RETRIEVE_INFO);
    }

    /**
     * The unchecked cast is needed because the store returns Object. The value is whatever list
     * the for-all reset setter stored, and nothing is put under this key when that setter is never
     * given a non-null exclusion list.
     */
    @SuppressWarnings("unchecked")
    public List<String> getExcludedCircuitPackFromReset() {
        return (List<String>) get(EXCLUDED_CIRCUIT_PACK_FROM_RESET);
    }

    @SuppressWarnings("unchecked")
    public List<String> getExcludedCircuitPackFromAdministrativeStateChange() {
        return (List<String>) get(EXCLUDED_CIRCUIT_PACK_FROM_ADMIN_STATE_CHANGE);
    }

    @SuppressWarnings("unchecked")
    public List<String> getExcludedCircuitPackFromCustomTest() {
        return (List<String>) get(EXCLUDED_CIRCUIT_PACK_FROM_CUSTOM_TEST);
    }

    @SuppressWarnings("unchecked")
    public List<String> getExcludedCircuitPackFromProtectionSwitch() {
        return (List<String>) get(EXCLUDED_CIRCUIT_PACK_FROM_PROTECTION_SWITCH);
    }

    @SuppressWarnings("unchecked")
    public List<String> getExcludedCircuitPackTypesFromClear() {
        return (List<String>) get(EXCLUDED_CIRCUIT_PACK_TYPES_FROM_CLEAR);
    }

    @SuppressWarnings("unchecked")
    public List<String> getExcludedCircuitPackTypesFromNewTest() {
        return (List<String>) get(EXCLUDED_CIRCUIT_PACK_TYPES_FROM_NEW_TEST);
    }

    @SuppressWarnings("unchecked")
    public List<String> getExcludedCircuitPackTypesFromRetrieveInformation() {
        return (List<String>) get(EXCLUDED_CIRCUIT_PACK_TYPES_FROM_RETRIEVE_INFO);
    }

    /**
     * Overrides the base-class hook with this class's constant.
     */
    @Override
    public String getCapabilityName() {
        return CAPABILITY_NAME;
    }

}
