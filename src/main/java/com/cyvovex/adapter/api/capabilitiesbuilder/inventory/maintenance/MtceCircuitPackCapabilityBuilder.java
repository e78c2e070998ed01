/*
 * Collects circuit-pack maintenance capabilities and turns them into one
 * MtceCircuitPackCapability. There are seven operation families: reset, custom test, protection
 * switch, administrative state change, clear, new test and retrieve information. Each family has a
 * map from circuit-pack type to a list of capabilities and an exclusion list; the "ALL" key holds
 * entries meant for every circuit pack. The add methods only add to this state, and
 * getAdapterCapability reads it without resetting it, so the result depends on every add made so
 * far, in any order. An optional children-dependency flag is passed through when set.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.maintenance;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.AdministrativeStateChangeCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.ClearCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.MtceCircuitPackCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.NewTestCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.ProtectionSwitchCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.ResetCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.RetrieveInformationCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.TestCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.AdapterCapabilitiesBuilder;
import com.cyvovex.oss.shared.type.AdministrativeState;
import com.cyvovex.shared.extension.type.inventory.maintenance.ClearActionType;
import com.cyvovex.shared.extension.type.inventory.maintenance.NewTestActionType;
import com.cyvovex.shared.extension.type.inventory.maintenance.RetrieveInformationActionType;
import com.cyvovex.shared.type.inventory.maintenance.ProtectionSwitchAction;
import com.cyvovex.shared.type.inventory.maintenance.ResetType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mutable builder with no synchronisation. Callers register capabilities through the add methods
 * and then call getAdapterCapability. For each family there are three shapes of add (for all, for
 * all but excluded, per type). Most families also have a "CustomerType" version that takes a menu
 * text and type string instead of an enum, though the test family only has that form.
 */
public class MtceCircuitPackCapabilityBuilder implements AdapterCapabilitiesBuilder<MtceCircuitPackCapability> {

    /**
     * Key that marks entries which apply to every circuit pack. It is an ordinary map key, so a
     * per-type call with circuitPackType "ALL" adds to the same bucket as the ForAll methods.
     */
    private final String ALL_CIRCUIT_PACK = "ALL";

    /**
     * Reset capabilities keyed by circuit-pack type or ALL_CIRCUIT_PACK. Each list keeps insertion
     * order and is not de-duplicated, so adding the same reset twice stores it twice.
     */
    private Map<String, List<ResetCapability>> resetCapabilityMap = new HashMap<>();
    /**
     * Stays null until the first ForAllButExclude reset call; after that it is never replaced. It
     * applies to the whole ALL list at build time, including entries added by addResetForAll.
     */
    private List<String> excludeCircuitPackTypesForReset = null;

    private Map<String, List<ProtectionSwitchCapability>> protectionSwitchCapabilityMap = new HashMap<>();
    private List<String> excludeCircuitPackTypesForProtectionSwitch = null;

    private Map<String, List<AdministrativeStateChangeCapability>> administrativeStateChangeCapabilityMap = new HashMap<>();
    private List<String> excludeCircuitPackTypesForAdminStateChange = null;

    /**
     * Tri-state flag. Null means no dependency was declared, and getAdapterCapability then skips
     * setChildrenDependency altogether. Non-null values are passed through unchanged.
     */
    private Boolean CHILDREN_DEPENDENCY_BOOLEAN = null;

    /**
     * Custom test capabilities. Only the CustomerType add methods fill this map, and at build time
     * it feeds the setSupportedCustomTest setters.
     */
    private Map<String, List<TestCapability>> testCapabilityMap = new HashMap<>();
    private List<String> excludeCircuitPackTypesForTest = null;

    private Map<String, List<ClearCapability>> clearCapabilityMap = new HashMap<>();
    private List<String> excludedCircuitPackTypesForClear = null;

    private Map<String, List<NewTestCapability>> newTestCapabilityMap = new HashMap<>();
    private List<String> excludedCircuitPackTypesForNewTest = null;

    private Map<String, List<RetrieveInformationCapability>> retrieveInformationCapabilityMap = new HashMap<>();
    private List<String> excludedCircuitPackTypesForRetrieveInformation = null;

    /**
     * Appends one enum-based reset to the ALL list. The exclusion list for resets is left alone,
     * so entries added here are still affected by any exclusions set by a ForAllButExclude call,
     * before or after this one.
     */
    public void addResetForAll(ResetType type, Boolean trafficAffecting) {

        List<ResetCapability> capList;
        ResetCapability resetCapability = new ResetCapability(type, trafficAffecting);

        // Reuses the existing list when there is one, so capabilities build up under the key
        // rather than replacing each other.
        if (resetCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
            capList = resetCapabilityMap.get(ALL_CIRCUIT_PACK);

        } else
            capList = new ArrayList<>();
        // The put is only needed when a new list was just created. For an existing key it stores
        // the same list object again.
        capList.add(resetCapability);
        resetCapabilityMap.put(ALL_CIRCUIT_PACK, capList);
    }

    /**
     * Like addResetForAll, but also records the excluded types. Only the first call of either
     * reset ForAllButExclude method sets them. For example, calling with ["A"] and then with ["B"]
     * leaves ALL holding both capabilities but the exclusion list still ["A"].
     */
    public void addResetForAllButExclude(List<String> excludedCircuitPackTypeList, ResetType type, Boolean trafficAffecting) {

        List<ResetCapability> capList;
        // The copy is taken only while the field is null, so the caller's list is not touched when
        // exclusions already exist. A null argument throws NullPointerException only on this first
        // call, from the ArrayList copy constructor. Later changes the caller makes to its own
        // list do not reach this builder.
        if (excludeCircuitPackTypesForReset == null) {
            excludeCircuitPackTypesForReset = new ArrayList<>(excludedCircuitPackTypeList);
        }
        ResetCapability resetCapability = new ResetCapability(type, trafficAffecting);

        if (resetCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
            capList = resetCapabilityMap.get(ALL_CIRCUIT_PACK);

        } else
            capList = new ArrayList<>();
        capList.add(resetCapability);
        resetCapabilityMap.put(ALL_CIRCUIT_PACK, capList);

    }

    /**
     * Adds a reset for one circuit-pack type. A null type is accepted by HashMap and becomes a
     * null key, which getAdapterCapability passes on to setSupportedReset as-is.
     */
    public void addReset(String circuitPackType, ResetType type, Boolean trafficAffecting) {

        List<ResetCapability> capList;
        ResetCapability resetCapability = new ResetCapability(type, trafficAffecting);

        if (resetCapabilityMap.containsKey(circuitPackType)) {
            capList = resetCapabilityMap.get(circuitPackType);
        } else
            capList = new ArrayList<>();
        capList.add(resetCapability);
        resetCapabilityMap.put(circuitPackType, capList);
    }

    /**
     * Adds a reset described by free-form menu text and type string rather than a ResetType, under
     * the ALL key. It shares the ALL list with enum-based resets, so both kinds reach
     * setSupportedResetForAllCircuitPacks together.
     */
    public void addResetCustomerTypeForAll(String menuText, String typeString, Boolean trafficAffecting) {

        List<ResetCapability> capList;
        ResetCapability resetCapability = new ResetCapability(menuText, typeString, trafficAffecting);

        if (resetCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
            capList = resetCapabilityMap.get(ALL_CIRCUIT_PACK);

        } else
            capList = new ArrayList<>();
        capList.add(resetCapability);
        resetCapabilityMap.put(ALL_CIRCUIT_PACK, capList);
    }

    /**
     * Free-form version of addResetForAllButExclude. It shares excludeCircuitPackTypesForReset
     * with the enum version, so whichever exclusion call runs first decides the list for both.
     */
    public void addResetCustomerTypeForAllButExclude(List<String> excludedCircuitPackTypeList, String menuText, String typeString, Boolean trafficAffecting) {

        List<ResetCapability> capList;
        ResetCapability resetCapability = new ResetCapability(menuText, typeString, trafficAffecting);

        // The capability is built before this check, but because the check only touches the
        // exclusion field, the order has no effect on the result.
        if (excludeCircuitPackTypesForReset == null) {
            excludeCircuitPackTypesForReset = new ArrayList<>(excludedCircuitPackTypeList);
        }
        if (resetCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
            capList = resetCapabilityMap.get(ALL_CIRCUIT_PACK);

        } else
            capList = new ArrayList<>();
        capList.add(resetCapability);
        resetCapabilityMap.put(ALL_CIRCUIT_PACK, capList);
    }

    /**
     * Free-form reset for a single circuit-pack type. It appends to that type's list, which may
     * already hold enum-based resets added with addReset.
     */
    public void addResetCustomerType(String circuitPackType, String menuText, String typeString, Boolean trafficAffecting) {

        List<ResetCapability> capList;
        ResetCapability resetCapability = new ResetCapability(menuText, typeString, trafficAffecting);

        if (resetCapabilityMap.containsKey(circuitPackType)) {
            capList = resetCapabilityMap.get(circuitPackType);

        } else
            capList = new ArrayList<>();
        capList.add(resetCapability);
        resetCapabilityMap.put(circuitPackType, capList);
    }

    /**
     * Adds a free-form test capability under ALL. The test family has no enum-based add methods.
     */
    public void addTestCustomerTypeForAll(String menuText, String typeString, Boolean trafficAffecting) {
        List<TestCapability> capList;
        TestCapability testCapability = new TestCapability(menuText, typeString, trafficAffecting);

        if (testCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
            capList = testCapabilityMap.get(ALL_CIRCUIT_PACK);

        } else
            capList = new ArrayList<>();
        capList.add(testCapability);
        testCapabilityMap.put(ALL_CIRCUIT_PACK, capList);
    }

    /**
     * Records the test exclusion list on the first call only, with the same copy and null
     * behaviour as the reset version, and then appends under ALL.
     */
    public void addTestCustomerTypeForAllButExclude(List<String> excludedCircuitPackTypeList, String menuText, String typeString, Boolean trafficAffecting) {
        List<TestCapability> capList;
        TestCapability testCapability = new TestCapability(menuText, typeString, trafficAffecting);

        if (excludeCircuitPackTypesForTest == null) {
            excludeCircuitPackTypesForTest = new ArrayList<>(excludedCircuitPackTypeList);
        }
        if (testCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
            capList = testCapabilityMap.get(ALL_CIRCUIT_PACK);

        } else
            capList = new ArrayList<>();
        capList.add(testCapability);
        testCapabilityMap.put(ALL_CIRCUIT_PACK, capList);
    }


    /**
     * Appends a test capability to the list of one circuit-pack type. Repeated calls add to the
     * list in call order.
     */
    public void addTestCustomerType(String circuitPackType, String menuText, String typeString, Boolean trafficAffecting) {
        List<TestCapability> capList;
        TestCapability testCapability = new TestCapability(menuText, typeString, trafficAffecting);

        if (testCapabilityMap.containsKey(circuitPackType)) {
            capList = testCapabilityMap.get(circuitPackType);

        } else
            capList = new ArrayList<>();
        capList.add(testCapability);
        testCapabilityMap.put(circuitPackType, capList);
    }


    /**
     * Adds an enum-based protection switch under ALL. It works like the reset methods but is
     * written as two branches that each store the list.
     */
    public void addProtectionSwitchForAll(ProtectionSwitchAction type, Boolean trafficAffecting) {

        ProtectionSwitchCapability capability = new ProtectionSwitchCapability(type, trafficAffecting);

        // The branches differ only in where the list comes from, the existing map entry or a new
        // one, and both end with the capability added and the list stored under ALL.
        if (protectionSwitchCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {

            List<ProtectionSwitchCapability> currentList = protectionSwitchCapabilityMap.get(ALL_CIRCUIT_PACK);
            currentList.add(capability);
            protectionSwitchCapabilityMap.put(ALL_CIRCUIT_PACK, currentList);
        } else {

            List<ProtectionSwitchCapability> currentList = new ArrayList<>();
            currentList.add(capability);
            protectionSwitchCapabilityMap.put(ALL_CIRCUIT_PACK, currentList);
        }
    }

    /**
     * First call wins for excludeCircuitPackTypesForProtectionSwitch. It then appends to the ALL
     * list shared with addProtectionSwitchForAll and the free-form ALL variants.
     */
    public void addProtectionSwitchForAllButExclude(List<String> excludedCircuitPackTypeList, ProtectionSwitchAction type, Boolean trafficAffecting) {

        ProtectionSwitchCapability capability = new ProtectionSwitchCapability(type, trafficAffecting);

        // A copy is made so that later changes to the caller's list do not change the exclusions.
        // A null argument fails here only while no exclusions are stored yet.
        if (excludeCircuitPackTypesForProtectionSwitch == null) {
            excludeCircuitPackTypesForProtectionSwitch = new ArrayList<>(excludedCircuitPackTypeList);
        }

        if (protectionSwitchCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {

            List<ProtectionSwitchCapability> currentList = protectionSwitchCapabilityMap.get(ALL_CIRCUIT_PACK);
            currentList.add(capability);
            protectionSwitchCapabilityMap.put(ALL_CIRCUIT_PACK, currentList);
        } else {

            List<ProtectionSwitchCapability> currentList = new ArrayList<>();
            currentList.add(capability);
            protectionSwitchCapabilityMap.put(ALL_CIRCUIT_PACK, currentList);
        }
    }

    /**
     * Adds a protection switch for one circuit-pack type. At build time each non-ALL key becomes
     * one setSupportedProtectionSwitch call.
     */
    public void addProtectionSwitch(String circuitPackType, ProtectionSwitchAction type, Boolean trafficAffecting) {

        ProtectionSwitchCapability capability = new ProtectionSwitchCapability(type, trafficAffecting);

        if (protectionSwitchCapabilityMap.containsKey(circuitPackType)) {

            List<ProtectionSwitchCapability> currentList = protectionSwitchCapabilityMap.get(circuitPackType);
            currentList.add(capability);
            protectionSwitchCapabilityMap.put(circuitPackType, currentList);
        } else {

            List<ProtectionSwitchCapability> currentList = new ArrayList<>();
            currentList.add(capability);
            protectionSwitchCapabilityMap.put(circuitPackType, currentList);
        }
    }

    /**
     * Free-form protection switch under ALL, built from menu text and type string instead of a
     * ProtectionSwitchAction.
     */
    public void addProtectionSwitchCustomerTypeForAll(String menuText, String typeString, Boolean trafficAffecting) {

        ProtectionSwitchCapability capability = new ProtectionSwitchCapability(menuText, typeString, trafficAffecting);

        if (protectionSwitchCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {

            List<ProtectionSwitchCapability> currentList = protectionSwitchCapabilityMap.get(ALL_CIRCUIT_PACK);
            currentList.add(capability);
            protectionSwitchCapabilityMap.put(ALL_CIRCUIT_PACK, currentList);
        } else {

            List<ProtectionSwitchCapability> currentList = new ArrayList<>();
            currentList.add(capability);
            protectionSwitchCapabilityMap.put(ALL_CIRCUIT_PACK, currentList);
        }
    }

    /**
     * Free-form counterpart of addProtectionSwitchForAllButExclude. It uses the same exclusion
     * field, so only the earliest exclusion call of either kind counts.
     */
    public void addProtectionSwitchCustomerTypeForAllButExclude(List<String> excludedCircuitPackTypeList, String menuText, String typeString, Boolean trafficAffecting) {

        ProtectionSwitchCapability capability = new ProtectionSwitchCapability(menuText, typeString, trafficAffecting);

        if (excludeCircuitPackTypesForProtectionSwitch == null) {
            excludeCircuitPackTypesForProtectionSwitch = new ArrayList<>(excludedCircuitPackTypeList);
        }

        if (protectionSwitchCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {

            List<ProtectionSwitchCapability> currentList = protectionSwitchCapabilityMap.get(ALL_CIRCUIT_PACK);
            currentList.add(capability);
            protectionSwitchCapabilityMap.put(ALL_CIRCUIT_PACK, currentList);
        } else {

            List<ProtectionSwitchCapability> currentList = new ArrayList<>();
            currentList.add(capability);
            protectionSwitchCapabilityMap.put(ALL_CIRCUIT_PACK, currentList);
        }
    }

    /**
     * Free-form protection switch for one circuit-pack type. It shares the per-type list with the
     * enum-based variant.
     */
    public void addProtectionSwitchCustomerType(String circuitPackType, String menuText, String typeString, Boolean trafficAffecting) {

        ProtectionSwitchCapability capability = new ProtectionSwitchCapability(menuText, typeString, trafficAffecting);

        if (protectionSwitchCapabilityMap.containsKey(circuitPackType)) {

            List<ProtectionSwitchCapability> currentList = protectionSwitchCapabilityMap.get(circuitPackType);
            currentList.add(capability);
            protectionSwitchCapabilityMap.put(circuitPackType, currentList);
        } else {

            List<ProtectionSwitchCapability> currentList = new ArrayList<>();
            currentList.add(capability);
            protectionSwitchCapabilityMap.put(circuitPackType, currentList);
        }
    }

    /**
     * Adds a capability to move every circuit pack into the given AdministrativeState. The
     * trafficAffecting Boolean is passed to the constructor as given, null included.
     */
    public void addAdminStateChangeForAll(AdministrativeState state, Boolean trafficAffecting) {

        AdministrativeStateChangeCapability capability = new AdministrativeStateChangeCapability(state, trafficAffecting);

        if (administrativeStateChangeCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {

            List<AdministrativeStateChangeCapability> currentList = administrativeStateChangeCapabilityMap.get(ALL_CIRCUIT_PACK);
            currentList.add(capability);
            administrativeStateChangeCapabilityMap.put(ALL_CIRCUIT_PACK, currentList);
        } else {

            List<AdministrativeStateChangeCapability> currentList = new ArrayList<>();
            currentList.add(capability);
            administrativeStateChangeCapabilityMap.put(ALL_CIRCUIT_PACK, currentList);
        }
    }

    /**
     * Sets excludeCircuitPackTypesForAdminStateChange on the first exclusion call only, then
     * appends under ALL together with the plain ForAll entries.
     */
    public void addAdminStateChangeForAllButExclude(List<String> excludedCircuitPackTypeList, AdministrativeState state, Boolean trafficAffecting) {

        AdministrativeStateChangeCapability capability = new AdministrativeStateChangeCapability(state, trafficAffecting);

        if (excludeCircuitPackTypesForAdminStateChange == null) {
            excludeCircuitPackTypesForAdminStateChange = new ArrayList<>(excludedCircuitPackTypeList);
        }

        if (administrativeStateChangeCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {

            List<AdministrativeStateChangeCapability> currentList = administrativeStateChangeCapabilityMap.get(ALL_CIRCUIT_PACK);
            currentList.add(capability);
            administrativeStateChangeCapabilityMap.put(ALL_CIRCUIT_PACK, currentList);
        } else {

            List<AdministrativeStateChangeCapability> currentList = new ArrayList<>();
            currentList.add(capability);
            administrativeStateChangeCapabilityMap.put(ALL_CIRCUIT_PACK, currentList);
        }
    }

    /**
     * Adds an administrative state change for one circuit-pack type. A type equal to "ALL" ends up
     * in the shared bucket, as described for ALL_CIRCUIT_PACK.
     */
    public void addAdminStateChange(String circuitPackType, AdministrativeState state, Boolean trafficAffecting) {

        AdministrativeStateChangeCapability capability = new AdministrativeStateChangeCapability(state, trafficAffecting);

        if (administrativeStateChangeCapabilityMap.containsKey(circuitPackType)) {

            List<AdministrativeStateChangeCapability> currentList = administrativeStateChangeCapabilityMap.get(circuitPackType);
            currentList.add(capability);
            administrativeStateChangeCapabilityMap.put(circuitPackType, currentList);
        } else {

            List<AdministrativeStateChangeCapability> currentList = new ArrayList<>();
            currentList.add(capability);
            administrativeStateChangeCapabilityMap.put(circuitPackType, currentList);
        }
    }

    /**
     * Free-form administrative state change under ALL. Here state is a plain string, not an
     * AdministrativeState, and is passed to the constructor together with the menu text.
     */
    public void addAdminStateChangeCustomerTypeForAll(String menuText, String state, Boolean trafficAffecting) {

        AdministrativeStateChangeCapability capability = new AdministrativeStateChangeCapability(menuText, state, trafficAffecting);

        if (administrativeStateChangeCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {

            List<AdministrativeStateChangeCapability> currentList = administrativeStateChangeCapabilityMap.get(ALL_CIRCUIT_PACK);
            currentList.add(capability);
            administrativeStateChangeCapabilityMap.put(ALL_CIRCUIT_PACK, currentList);
        } else {

            List<AdministrativeStateChangeCapability> currentList = new ArrayList<>();
            currentList.add(capability);
            administrativeStateChangeCapabilityMap.put(ALL_CIRCUIT_PACK, currentList);
        }
    }

    /**
     * Free-form version with exclusions. It shares the exclusion field with
     * addAdminStateChangeForAllButExclude.
     */
    public void addAdminStateChangeCustomerTypeForAllButExclude(List<String> excludedCircuitPackTypeList, String menuText, String state, Boolean trafficAffecting) {

        AdministrativeStateChangeCapability capability = new AdministrativeStateChangeCapability(menuText, state, trafficAffecting);

        if (excludeCircuitPackTypesForAdminStateChange == null) {
            excludeCircuitPackTypesForAdminStateChange = new ArrayList<>(excludedCircuitPackTypeList);
        }

        if (administrativeStateChangeCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {

            List<AdministrativeStateChangeCapability> currentList = administrativeStateChangeCapabilityMap.get(ALL_CIRCUIT_PACK);
            currentList.add(capability);
            administrativeStateChangeCapabilityMap.put(ALL_CIRCUIT_PACK, currentList);
        } else {

            List<AdministrativeStateChangeCapability> currentList = new ArrayList<>();
            currentList.add(capability);
            administrativeStateChangeCapabilityMap.put(ALL_CIRCUIT_PACK, currentList);
        }
    }

    /**
     * Free-form administrative state change for one circuit-pack type. It appends to the same list
     * as addAdminStateChange for that type.
     */
    public void addAdminStateChangeCustomerType(String circuitPackType, String menuText, String state, Boolean trafficAffecting) {

        AdministrativeStateChangeCapability capability = new AdministrativeStateChangeCapability(menuText, state, trafficAffecting);

        if (administrativeStateChangeCapabilityMap.containsKey(circuitPackType)) {

            List<AdministrativeStateChangeCapability> currentList = administrativeStateChangeCapabilityMap.get(circuitPackType);
            currentList.add(capability);
            administrativeStateChangeCapabilityMap.put(circuitPackType, currentList);
        } else {

            List<AdministrativeStateChangeCapability> currentList = new ArrayList<>();
            currentList.add(capability);
            administrativeStateChangeCapabilityMap.put(circuitPackType, currentList);
        }
    }

    /**
     * Builds a clear capability from the enum, using its label as the menu text and its toString
     * as the type string. A null type throws NullPointerException at getLabel before the map is
     * touched. trafficAffecting is a primitive here, so it cannot be null.
     */
    public void addClearForAll(ClearActionType type, boolean trafficAffecting, AttributeDescriptionCapability attributes) {

        List<ClearCapability> capList;
        ClearCapability clearCapability = null;
        // Which constructor runs depends on whether attribute descriptions were given. With null
        // attributes the three-argument form is used instead of passing null through.
        if (attributes == null)
            clearCapability = new ClearCapability(type.getLabel(), type.toString(), trafficAffecting);
        else
            clearCapability = new ClearCapability(type.getLabel(), type.toString(), trafficAffecting, attributes);

        if (clearCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
            capList = clearCapabilityMap.get(ALL_CIRCUIT_PACK);

        } else
            capList = new ArrayList<>();
        capList.add(clearCapability);
        clearCapabilityMap.put(ALL_CIRCUIT_PACK, capList);
    }

    /**
     * Stores the clear exclusions on the first call, then builds the capability and appends it
     * under ALL. If type is null, the exclusion list is already stored before getLabel throws.
     */
    public void addClearForAllButExclude(List<String> excludedCircuitPackTypeList, ClearActionType type, boolean trafficAffecting, AttributeDescriptionCapability attributes) {

        List<ClearCapability> capList;
        // This field is named "excluded…" rather than "exclude…", but it plays the same
        // first-call-wins role as the reset, test and other exclusion fields.
        if (excludedCircuitPackTypesForClear == null) {
            excludedCircuitPackTypesForClear = new ArrayList<>(excludedCircuitPackTypeList);
        }
        ClearCapability clearCapability = null;
        if (attributes == null)
            clearCapability = new ClearCapability(type.getLabel(), type.toString(), trafficAffecting);
        else
            clearCapability = new ClearCapability(type.getLabel(), type.toString(), trafficAffecting, attributes);

        if (clearCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
            capList = clearCapabilityMap.get(ALL_CIRCUIT_PACK);

        } else
            capList = new ArrayList<>();
        capList.add(clearCapability);
        clearCapabilityMap.put(ALL_CIRCUIT_PACK, capList);


    }

    /**
     * Per-type clear built from the enum. It appends under circuitPackType using the same
     * attribute-dependent constructor choice as addClearForAll.
     */
    public void addClear(String circuitPackType, ClearActionType type, boolean trafficAffecting, AttributeDescriptionCapability attributes) {

        List<ClearCapability> capList;
        ClearCapability clearCapability = null;
        if (attributes == null)
            clearCapability = new ClearCapability(type.getLabel(), type.toString(), trafficAffecting);
        else
            clearCapability = new ClearCapability(type.getLabel(), type.toString(), trafficAffecting, attributes);

        if (clearCapabilityMap.containsKey(circuitPackType)) {
            capList = clearCapabilityMap.get(circuitPackType);
        } else
            capList = new ArrayList<>();
        capList.add(clearCapability);
        clearCapabilityMap.put(circuitPackType, capList);
    }

    /**
     * Free-form clear under ALL. The menu text and type string are used directly, and attributes
     * only select the constructor.
     */
    public void addClearCustomerTypeForAll(String menuText, String typeString, boolean trafficAffecting, AttributeDescriptionCapability attributes) {

        List<ClearCapability> capList;
        ClearCapability clearCapability = null;
        if (attributes == null)
            clearCapability = new ClearCapability(menuText, typeString, trafficAffecting);
        else
            clearCapability = new ClearCapability(menuText, typeString, trafficAffecting, attributes);

        if (clearCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
            capList = clearCapabilityMap.get(ALL_CIRCUIT_PACK);

        } else
            capList = new ArrayList<>();
        capList.add(clearCapability);
        clearCapabilityMap.put(ALL_CIRCUIT_PACK, capList);
    }

    /**
     * Builds the capability first and then records the exclusions. With this order a constructor
     * exception leaves the exclusion field unset, while the enum variant sets it before building.
     */
    public void addClearCustomerTypeForAllButExclude(List<String> excludedCircuitPackTypeList, String menuText, String typeString, boolean trafficAffecting, AttributeDescriptionCapability attributes) {

        List<ClearCapability> capList;
        ClearCapability clearCapability = null;
        if (attributes == null)
            clearCapability = new ClearCapability(menuText, typeString, trafficAffecting);
        else
            clearCapability = new ClearCapability(menuText, typeString, trafficAffecting, attributes);

        // Only the first exclusion call for the clear family sets this list; later calls leave it
        // unchanged.
        if (excludedCircuitPackTypesForClear == null) {
            excludedCircuitPackTypesForClear = new ArrayList<>(excludedCircuitPackTypeList);
        }

        if (clearCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
            capList = clearCapabilityMap.get(ALL_CIRCUIT_PACK);

        } else
            capList = new ArrayList<>();
        capList.add(clearCapability);
        clearCapabilityMap.put(ALL_CIRCUIT_PACK, capList);
    }

    /**
     * Free-form clear for one circuit-pack type, appended in call order.
     */
    public void addClearCustomerType(String circuitPackType, String menuText, String typeString, boolean trafficAffecting, AttributeDescriptionCapability attributes) {

        List<ClearCapability> capList;
        ClearCapability clearCapability = null;
        if (attributes == null)
            clearCapability = new ClearCapability(menuText, typeString, trafficAffecting);
        else
            clearCapability = new ClearCapability(menuText, typeString, trafficAffecting, attributes);

        if (clearCapabilityMap.containsKey(circuitPackType)) {
            capList = clearCapabilityMap.get(circuitPackType);

        } else
            capList = new ArrayList<>();
        capList.add(clearCapability);
        clearCapabilityMap.put(circuitPackType, capList);
    }

    /**
     * Enum-based new test under ALL, using getLabel and toString as in the clear family. A null
     * type fails before any state changes.
     */
    public void addNewTestForAll(NewTestActionType type, boolean trafficAffecting, AttributeDescriptionCapability attributes) {

        List<NewTestCapability> capList;
        NewTestCapability newTestCapability = null;
        if (attributes == null)
            newTestCapability = new NewTestCapability(type.getLabel(), type.toString(), trafficAffecting);
        else
            newTestCapability = new NewTestCapability(type.getLabel(), type.toString(), trafficAffecting, attributes);

        if (newTestCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
            capList = newTestCapabilityMap.get(ALL_CIRCUIT_PACK);

        } else
            capList = new ArrayList<>();
        capList.add(newTestCapability);
        newTestCapabilityMap.put(ALL_CIRCUIT_PACK, capList);
    }

    /**
     * Records the new-test exclusions before building the capability, so the exclusion list stays
     * set even if type is null and the call throws.
     */
    public void addNewTestForAllButExclude(List<String> excludedCircuitPackTypeList, NewTestActionType type, boolean trafficAffecting, AttributeDescriptionCapability attributes) {

        List<NewTestCapability> capList;
        if (excludedCircuitPackTypesForNewTest == null) {
            excludedCircuitPackTypesForNewTest = new ArrayList<>(excludedCircuitPackTypeList);
        }
        NewTestCapability newTestCapability = null;
        if (attributes == null)
            newTestCapability = new NewTestCapability(type.getLabel(), type.toString(), trafficAffecting);
        else
            newTestCapability = new NewTestCapability(type.getLabel(), type.toString(), trafficAffecting, attributes);

        if (newTestCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
            capList = newTestCapabilityMap.get(ALL_CIRCUIT_PACK);

        } else
            capList = new ArrayList<>();
        capList.add(newTestCapability);
        newTestCapabilityMap.put(ALL_CIRCUIT_PACK, capList);


    }

    /**
     * Per-type new test. Each non-ALL key becomes one setSupportedNewTest call in
     * getAdapterCapability.
     */
    public void addNewTest(String circuitPackType, NewTestActionType type, boolean trafficAffecting, AttributeDescriptionCapability attributes) {

        List<NewTestCapability> capList;
        NewTestCapability newTestCapability = null;
        if (attributes == null)
            newTestCapability = new NewTestCapability(type.getLabel(), type.toString(), trafficAffecting);
        else
            newTestCapability = new NewTestCapability(type.getLabel(), type.toString(), trafficAffecting, attributes);

        if (newTestCapabilityMap.containsKey(circuitPackType)) {
            capList = newTestCapabilityMap.get(circuitPackType);
        } else
            capList = new ArrayList<>();
        capList.add(newTestCapability);
        newTestCapabilityMap.put(circuitPackType, capList);
    }

    /**
     * Free-form new test under ALL. It shares the list with the enum-based ALL entries.
     */
    public void addNewTestCustomerTypeForAll(String menuText, String typeString, boolean trafficAffecting, AttributeDescriptionCapability attributes) {

        List<NewTestCapability> capList;
        NewTestCapability newTestCapability = null;
        if (attributes == null)
            newTestCapability = new NewTestCapability(menuText, typeString, trafficAffecting);
        else
            newTestCapability = new NewTestCapability(menuText, typeString, trafficAffecting, attributes);

        if (newTestCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
            capList = newTestCapabilityMap.get(ALL_CIRCUIT_PACK);

        } else
            capList = new ArrayList<>();
        capList.add(newTestCapability);
        newTestCapabilityMap.put(ALL_CIRCUIT_PACK, capList);
    }

    /**
     * Free-form new test with exclusions. The capability is built before the first-call-only
     * exclusion assignment.
     */
    public void addNewTestCustomerTypeForAllButExclude(List<String> excludedCircuitPackTypeList, String menuText, String typeString, boolean trafficAffecting, AttributeDescriptionCapability attributes) {

        List<NewTestCapability> capList;
        NewTestCapability newTestCapability = null;
        if (attributes == null)
            newTestCapability = new NewTestCapability(menuText, typeString, trafficAffecting);
        else
            newTestCapability = new NewTestCapability(menuText, typeString, trafficAffecting, attributes);

        if (excludedCircuitPackTypesForNewTest == null) {
            excludedCircuitPackTypesForNewTest = new ArrayList<>(excludedCircuitPackTypeList);
        }

        if (newTestCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
            capList = newTestCapabilityMap.get(ALL_CIRCUIT_PACK);

        } else
            capList = new ArrayList<>();
        capList.add(newTestCapability);
        newTestCapabilityMap.put(ALL_CIRCUIT_PACK, capList);
    }

    /**
     * Free-form new test for one circuit-pack type.
     */
    public void addNewTestCustomerType(String circuitPackType, String menuText, String typeString, boolean trafficAffecting, AttributeDescriptionCapability attributes) {

        List<NewTestCapability> capList;
        NewTestCapability newTestCapability = null;
        if (attributes == null)
            newTestCapability = new NewTestCapability(menuText, typeString, trafficAffecting);
        else
            newTestCapability = new NewTestCapability(menuText, typeString, trafficAffecting, attributes);

        if (newTestCapabilityMap.containsKey(circuitPackType)) {
            capList = newTestCapabilityMap.get(circuitPackType);

        } else
            capList = new ArrayList<>();
        capList.add(newTestCapability);
        newTestCapabilityMap.put(circuitPackType, capList);
    }

    /**
     * Retrieve-information capabilities have no trafficAffecting argument. Label and toString of
     * the enum give menu text and type string, and attributes choose between the two- and
     * three-argument constructors.
     */
    public void addRetrieveInformationForAll(RetrieveInformationActionType type, AttributeDescriptionCapability attributes) {

        List<RetrieveInformationCapability> capList;
        RetrieveInformationCapability retrieveInformationCapability = null;
        // A null attributes value picks the two-argument constructor instead of being passed on.
        if (attributes == null)
            retrieveInformationCapability = new RetrieveInformationCapability(type.getLabel(), type.toString());
        else
            retrieveInformationCapability = new RetrieveInformationCapability(type.getLabel(), type.toString(), attributes);

        if (retrieveInformationCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
            capList = retrieveInformationCapabilityMap.get(ALL_CIRCUIT_PACK);

        } else
            capList = new ArrayList<>();
        capList.add(retrieveInformationCapability);
        retrieveInformationCapabilityMap.put(ALL_CIRCUIT_PACK, capList);
    }

    /**
     * Sets the retrieve-information exclusions on the first call, then appends under ALL alongside
     * plain ForAll entries.
     */
    public void addRetrieveInformationForAllButExclude(List<String> excludedCircuitPackTypeList, RetrieveInformationActionType type, AttributeDescriptionCapability attributes) {

        List<RetrieveInformationCapability> capList;
        if (excludedCircuitPackTypesForRetrieveInformation == null) {
            excludedCircuitPackTypesForRetrieveInformation = new ArrayList<>(excludedCircuitPackTypeList);
        }
        RetrieveInformationCapability retrieveInformationCapability = null;
        if (attributes == null)
            retrieveInformationCapability = new RetrieveInformationCapability(type.getLabel(), type.toString());
        else
            retrieveInformationCapability = new RetrieveInformationCapability(type.getLabel(), type.toString(), attributes);

        if (retrieveInformationCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
            capList = retrieveInformationCapabilityMap.get(ALL_CIRCUIT_PACK);

        } else
            capList = new ArrayList<>();
        capList.add(retrieveInformationCapability);
        retrieveInformationCapabilityMap.put(ALL_CIRCUIT_PACK, capList);
    }

    /**
     * Per-type retrieve information built from the enum. Entries collect in call order under
     * circuitPackType.
     */
    public void addRetrieveInformation(String circuitPackType, RetrieveInformationActionType type, AttributeDescriptionCapability attributes) {

        List<RetrieveInformationCapability> capList;
        RetrieveInformationCapability retrieveInformationCapability = null;
        if (attributes == null)
            retrieveInformationCapability = new RetrieveInformationCapability(type.getLabel(), type.toString());
        else
            retrieveInformationCapability = new RetrieveInformationCapability(type.getLabel(), type.toString(), attributes);

        if (retrieveInformationCapabilityMap.containsKey(circuitPackType)) {
            capList = retrieveInformationCapabilityMap.get(circuitPackType);
        } else
            capList = new ArrayList<>();
        capList.add(retrieveInformationCapability);
        retrieveInformationCapabilityMap.put(circuitPackType, capList);
    }

    /**
     * Free-form retrieve information under ALL.
     */
    public void addRetrieveInformationCustomerTypeForAll(String menuText, String typeString, AttributeDescriptionCapability attributes) {

        List<RetrieveInformationCapability> capList;
        RetrieveInformationCapability retrieveInformationCapability = null;
        if (attributes == null)
            retrieveInformationCapability = new RetrieveInformationCapability(menuText, typeString);
        else
            retrieveInformationCapability = new RetrieveInformationCapability(menuText, typeString, attributes);

        if (retrieveInformationCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
            capList = retrieveInformationCapabilityMap.get(ALL_CIRCUIT_PACK);

        } else
            capList = new ArrayList<>();
        capList.add(retrieveInformationCapability);
        retrieveInformationCapabilityMap.put(ALL_CIRCUIT_PACK, capList);
    }

    /**
     * Free-form retrieve information with exclusions. The capability is built before the exclusion
     * field is checked, so a constructor failure leaves that field unchanged.
     */
    public void addRetrieveInformationCustomerTypeForAllButExclude(List<String> excludedCircuitPackTypeList, String menuText, String typeString, AttributeDescriptionCapability attributes) {

        List<RetrieveInformationCapability> capList;
        RetrieveInformationCapability retrieveInformationCapability = null;
        if (attributes == null)
            retrieveInformationCapability = new RetrieveInformationCapability(menuText, typeString);
        else
            retrieveInformationCapability = new RetrieveInformationCapability(menuText, typeString, attributes);


        if (excludedCircuitPackTypesForRetrieveInformation == null) {
            excludedCircuitPackTypesForRetrieveInformation = new ArrayList<>(excludedCircuitPackTypeList);
        }
        if (retrieveInformationCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
            capList = retrieveInformationCapabilityMap.get(ALL_CIRCUIT_PACK);

        } else
            capList = new ArrayList<>();
        capList.add(retrieveInformationCapability);
        retrieveInformationCapabilityMap.put(ALL_CIRCUIT_PACK, capList);
    }

    /**
     * Free-form retrieve information for one circuit-pack type.
     */
    public void addRetrieveInformationCustomerType(String circuitPackType, String menuText, String typeString, AttributeDescriptionCapability attributes) {

        List<RetrieveInformationCapability> capList;
        RetrieveInformationCapability retrieveInformationCapability = null;
        if (attributes == null)
            retrieveInformationCapability = new RetrieveInformationCapability(menuText, typeString);
        else
            retrieveInformationCapability = new RetrieveInformationCapability(menuText, typeString, attributes);

        if (retrieveInformationCapabilityMap.containsKey(circuitPackType)) {
            capList = retrieveInformationCapabilityMap.get(circuitPackType);

        } else
            capList = new ArrayList<>();
        capList.add(retrieveInformationCapability);
        retrieveInformationCapabilityMap.put(circuitPackType, capList);
    }

    /**
     * Overwrites any earlier value. Passing null goes back to the unset state, and
     * getAdapterCapability then does not call setChildrenDependency.
     */
    public void addChildrenDependencyForStateChange(Boolean dependency) {
        CHILDREN_DEPENDENCY_BOOLEAN = dependency;
    }

    /**
     * Builds a new MtceCircuitPackCapability from the current state on each call. The same list
     * objects held in the maps are passed to the setters, and nothing here clears the builder, so
     * a later add followed by another call yields a result that also includes earlier
     * registrations. Families run in a fixed order: reset, test, protection switch, administrative
     * state change, clear, new test, retrieve information.
     */
    @Override
    public MtceCircuitPackCapability getAdapterCapability() {
        MtceCircuitPackCapability capabilities = new MtceCircuitPackCapability();

        // No method here reassigns the maps, so the null check never fails. The size check skips a
        // family with no registrations, and in that case none of its setters are called.
        if (resetCapabilityMap != null && resetCapabilityMap.size() > 0) {

            if (resetCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
                // Null when every ALL entry for resets came from methods without exclusions. The
                // setter then gets null rather than an empty list.
                List<String> excluidedCps = excludeCircuitPackTypesForReset;
                capabilities.setSupportedResetForAllCircuitPacks(excluidedCps, resetCapabilityMap.get(ALL_CIRCUIT_PACK));

            }
            // HashMap iteration order is unspecified, so per-type setters are called in no fixed
            // order. The ALL key is skipped because it was already passed to the
            // ForAllCircuitPacks setter above. For example, keys ALL, "X" and "Y" give one ForAll
            // call and two per-type calls.
            for (Map.Entry<String, List<ResetCapability>> entry : resetCapabilityMap.entrySet()) {
                if (!ALL_CIRCUIT_PACK.equals(entry.getKey()))
                    capabilities.setSupportedReset(entry.getKey(), entry.getValue());
            }
        }
        // Test family. It follows the same pattern as reset, passing
        // excludeCircuitPackTypesForTest, which may be null, with the ALL list.
        if (testCapabilityMap != null && testCapabilityMap.size() > 0) {

            if (testCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
                List<String> excluidedCps = excludeCircuitPackTypesForTest;
                capabilities.setSupportedCustomTestForAllCircuitPacks(excluidedCps, testCapabilityMap.get(ALL_CIRCUIT_PACK));

            }
            for (Map.Entry<String, List<TestCapability>> entry : testCapabilityMap.entrySet()) {
                if (!ALL_CIRCUIT_PACK.equals(entry.getKey()))
                    capabilities.setSupportedCustomTest(entry.getKey(), entry.getValue());
            }
        }
        // Protection switch family. The ALL list and its exclusion list go to the ForAll setter,
        // and every other key goes to setSupportedProtectionSwitch.
        if (protectionSwitchCapabilityMap != null && protectionSwitchCapabilityMap.size() > 0) {

            if (protectionSwitchCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
                List<String> excluidedCps = excludeCircuitPackTypesForProtectionSwitch;
                capabilities.setSupportedProtectionSwitchForAllCircuitPacks(excluidedCps, protectionSwitchCapabilityMap.get(ALL_CIRCUIT_PACK));

            }
            for (Map.Entry<String, List<ProtectionSwitchCapability>> entry : protectionSwitchCapabilityMap.entrySet()) {
                if (!ALL_CIRCUIT_PACK.equals(entry.getKey()))
                    capabilities.setSupportedProtectionSwitch(entry.getKey(), entry.getValue());
            }
        }

        // Administrative state change family. Enum-based and free-form entries share each list and
        // are passed together.
        if (administrativeStateChangeCapabilityMap != null && administrativeStateChangeCapabilityMap.size() > 0) {
            if (administrativeStateChangeCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
                List<String> excluidedCps = excludeCircuitPackTypesForAdminStateChange;
                capabilities.setSupportedAdministrativeStateChangeForAllCircuitPacks(excluidedCps, administrativeStateChangeCapabilityMap.get(ALL_CIRCUIT_PACK));

            }
            for (Map.Entry<String, List<AdministrativeStateChangeCapability>> entry : administrativeStateChangeCapabilityMap.entrySet()) {
                if (!ALL_CIRCUIT_PACK.equals(entry.getKey()))
                    capabilities.setSupportedAdministrativeStateChange(entry.getKey(), entry.getValue());
            }
        }

        // Clear family. It uses excludedCircuitPackTypesForClear, which stays null unless a clear
        // ForAllButExclude method was called.
        if (clearCapabilityMap != null && clearCapabilityMap.size() > 0) {
            if (clearCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
                List<String> excludedCps = excludedCircuitPackTypesForClear;
                capabilities.setSupportedClearForAllCircuitPacks(excludedCps, clearCapabilityMap.get(ALL_CIRCUIT_PACK));

            }
            for (Map.Entry<String, List<ClearCapability>> entry : clearCapabilityMap.entrySet()) {
                if (!ALL_CIRCUIT_PACK.equals(entry.getKey()))
                    capabilities.setSupportedClear(entry.getKey(), entry.getValue());
            }
        }
        // New test family. It uses the same ALL-first, then per-type pass as the families above.
        if (newTestCapabilityMap != null && newTestCapabilityMap.size() > 0) {
            if (newTestCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
                List<String> excludedCps = excludedCircuitPackTypesForNewTest;
                capabilities.setSupportedNewTestForAllCircuitPacks(excludedCps, newTestCapabilityMap.get(ALL_CIRCUIT_PACK));

            }
            for (Map.Entry<String, List<NewTestCapability>> entry : newTestCapabilityMap.entrySet()) {
                if (!ALL_CIRCUIT_PACK.equals(entry.getKey()))
                    capabilities.setSupportedNewTest(entry.getKey(), entry.getValue());
            }
        }
        // Retrieve-information family, handled last and with the same ALL-first, then per-type
        // pass.
        if (retrieveInformationCapabilityMap != null && retrieveInformationCapabilityMap.size() > 0) {
            if (retrieveInformationCapabilityMap.containsKey(ALL_CIRCUIT_PACK)) {
                List<String> excludedCps = excludedCircuitPackTypesForRetrieveInformation;
                capabilities.setSupportedRetrieveInformationForAllCircuitPacks(excludedCps, retrieveInformationCapabilityMap.get(ALL_CIRCUIT_PACK));

            }
            for (Map.Entry<String, List<RetrieveInformationCapability>> entry : retrieveInformationCapabilityMap.entrySet()) {
                if (!ALL_CIRCUIT_PACK.equals(entry.getKey()))
                    capabilities.setSupportedRetrieveInformation(entry.getKey(), entry.getValue());
            }
        }
        // Only an explicitly set flag is passed on, so the capability's own default applies when
        // addChildrenDependencyForStateChange was never called or was given null.
        if (CHILDREN_DEPENDENCY_BOOLEAN != null)
            capabilities.setChildrenDependency(CHILDREN_DEPENDENCY_BOOLEAN);

        // The returned object is new for each call, but the lists inside it may be the builder's
        // own lists, depending on how the setters store them.
        return capabilities;
    }
}
