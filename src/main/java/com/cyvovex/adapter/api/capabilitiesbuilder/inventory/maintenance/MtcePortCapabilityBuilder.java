/*
 * Collects the maintenance operations that ports support and returns them as one
 * MtcePortCapability. The seven operation kinds are reset, loopback test, protection switch,
 * administrative state change, clear, new test and information retrieval. For each kind there is a
 * map from port type to a list of capabilities, where the key ALL holds entries for every port
 * type, plus a list of port types excluded from those ALL entries. The add methods only append to
 * these maps and lists, so they can be called in any order. getAdapterCapability then reads the
 * collected state kind by kind into a fresh result object, along with an optional
 * children-dependency flag.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.maintenance;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.AdministrativeStateChangeCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.ClearCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.MtcePortCapability;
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
import com.cyvovex.shared.type.inventory.maintenance.LoopbackType;
import com.cyvovex.shared.type.inventory.maintenance.ProtectionSwitchAction;
import com.cyvovex.shared.type.inventory.maintenance.ResetType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no synchronization. A builder is filled by a series of add calls and then read by
 * getAdapterCapability, which leaves the collected state in place.
 */
public class MtcePortCapabilityBuilder implements AdapterCapabilitiesBuilder<MtcePortCapability> {
    /**
     * Reserved map key under which every ForAll and ForAllButExclude method stores its
     * capabilities. A per-port method given the port type ALL writes into the same bucket, and its
     * entries are then treated as all-port entries.
     */
    private final String ALL_PORT = "ALL";
    /**
     * Reset capabilities keyed by port type. Each list keeps entries in call order, and duplicates
     * are kept.
     */
    private Map<String, List<ResetCapability>> resetCapabilityMap = new HashMap<>();
    /**
     * Port types excluded from the ALL reset entries. It stays null until the first
     * ForAllButExclude reset call. After that it is fixed, because later calls find it non-null
     * and leave it alone.
     */
    private List<String> excludePortTypesForReset = null;
    private Map<String, List<ProtectionSwitchCapability>> protectionSwitchCapabilityMap = new HashMap<>();
    /**
     * Exclusions for the ALL protection switch entries. It follows the same first-call-wins rule
     * as the reset list, independently of it.
     */
    private List<String> excludePortTypesForProtectionSwitch = null;
    private Map<String, List<AdministrativeStateChangeCapability>> administrativeStateChangeCapabilityMap = new HashMap<>();
    /**
     * Exclusions for the ALL administrative state entries. It follows the same first-call-wins
     * rule, set only by addAdminStateChangeForAllButExclude.
     */
    private List<String> excludePortTypesForAdminStateChange = null;
    /**
     * Three-state flag. Null means no dependency was declared, and getAdapterCapability then never
     * calls setChildrenDependency. True or false is forwarded as given.
     */
    private Boolean CHILDREN_DEPENDENCY_BOOLEAN = null;
    private Map<String, List<TestCapability>> testCapabilityMap = new HashMap<>();
    /**
     * Exclusions for the ALL loopback test entries. They are set by the first of
     * addTestForAllButExclude or addTestCustomerTypeForAllButExclude.
     */
    private List<String> excludePortTypesForTest = null;
    private Map<String, List<ClearCapability>> clearCapabilityMap = new HashMap<>();
    /**
     * Exclusions for the ALL clear entries. They are shared by the enum-based and the
     * customer-type ForAllButExclude clear methods.
     */
    private List<String> excludedPortTypesForClear = null;
    private Map<String, List<NewTestCapability>> newTestCapabilityMap = new HashMap<>();
    /**
     * Exclusions for the ALL new test entries. They are shared by both new test ForAllButExclude
     * methods, and the first call fixes them.
     */
    private List<String> excludedPortTypesForNewTest = null;

    /**
     * Information-retrieval capabilities by port type. Unlike most kinds, these carry no
     * traffic-affecting flag.
     */
    private Map<String, List<RetrieveInformationCapability>> retrieveInformationCapabilityMap = new HashMap<>();
    private List<String> excludedPortTypesForRetrieveInformation = null;


    /**
     * Add Reset Capability for All Port Types.
     * @param type
     * @param trafficAffecting
     */
    public void addResetForAll(ResetType type, Boolean trafficAffecting) {
        // The entry goes into the ALL bucket without exclusions of its own. If a ForAllButExclude
        // reset call set exclusions before or after this call, they apply to this entry too,
        // because both share one ALL list at build time.
        ResetCapability resetCapability = new ResetCapability(type, trafficAffecting);
        List<ResetCapability> capList;
        // Fetch-or-create: an existing list is extended in place, otherwise a new one is started.
        // The put below registers a newly created list. For an existing key it stores the same
        // list object again.
        if (this.resetCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.resetCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        // There is no duplicate check. Calling twice with the same type and flag yields two equal
        // entries in the list.
        capList.add(resetCapability);
        this.resetCapabilityMap.put(ALL_PORT, capList);	
    }

    /**
     * Example: calling this with [X] and then with [Y] leaves the reset exclusions at [X]. The ALL
     * list holds both capabilities, so port type Y is not excluded from either of them.
     */
    public void addResetForAllButExclude(List<String> excludedPortTypeList, ResetType type, Boolean trafficAffecting) {
        // Only the first call's list is kept, copied into a new ArrayList so later changes to the
        // caller's list do not reach the builder. A null list makes the ArrayList constructor
        // throw NullPointerException before any capability is added.
        if (this.excludePortTypesForReset == null) {
            this.excludePortTypesForReset = new ArrayList<>(excludedPortTypeList);
        }
        // From here the body matches addResetForAll. The exclusions are tied not to this
        // capability but to the whole ALL reset list.
        ResetCapability resetCapability = new ResetCapability(type, trafficAffecting);
        List<ResetCapability> capList;
        if (this.resetCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.resetCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(resetCapability);
        this.resetCapabilityMap.put(ALL_PORT, capList);
    }
    
    /**
     * Add Reset capability for particular port type
     * @param portType 
     * @param type
     * @param trafficAffecting
     */
    public void addReset(String portType, ResetType type, Boolean trafficAffecting) {
        // portType is used verbatim as the key. HashMap accepts a null key, and such an entry
        // later reaches setSupportedReset with a null port type, because the ALL filter in
        // getAdapterCapability lets null through.
        ResetCapability resetCapability = new ResetCapability(type, trafficAffecting);
        List<ResetCapability> capList;
        // Per-port lists are kept apart from the ALL list and nothing here merges them. A port
        // type can therefore end up with both its own entries and the ALL entries.
        if (this.resetCapabilityMap.containsKey(portType)) {
            capList = this.resetCapabilityMap.get(portType);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(resetCapability);
        this.resetCapabilityMap.put(portType, capList);	
    }

    /**
     * Works like addResetForAll, but the capability is described by free text. menuText and
     * typeString go to the two-string ResetCapability constructor in place of a ResetType.
     */
    public void addResetCustomerTypeForAll(String menuText, String typeString, Boolean trafficAffecting) {
        ResetCapability resetCapability = new ResetCapability(menuText, typeString, trafficAffecting);
        List<ResetCapability> capList;
        if (this.resetCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.resetCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(resetCapability);
        this.resetCapabilityMap.put(ALL_PORT, capList);	
    }

    public void addResetCustomerTypeForAllButExclude(List<String> excludedPortTypeList, String menuText, String typeString, Boolean trafficAffecting) {
        // Shares the reset exclusion slot with addResetForAllButExclude. Whichever of the two runs
        // first fixes the list for both.
        if (this.excludePortTypesForReset == null) {
            this.excludePortTypesForReset = new ArrayList<>(excludedPortTypeList);
        }
        ResetCapability resetCapability = new ResetCapability(menuText, typeString, trafficAffecting);
        List<ResetCapability> capList;
        if (this.resetCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.resetCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(resetCapability);
        this.resetCapabilityMap.put(ALL_PORT, capList);
    }
    
    /**
     * Add Reset capability for particular port type
     * @param portType 
     * @param menuText
     * @param typeString
     * @param trafficAffecting
     */
    public void addResetCustomerType(String portType, String menuText, String typeString, Boolean trafficAffecting) {
        // The customer-type capability joins the same per-port list as ResetType-based ones.
        // Mixing both kinds under one port type simply lists them together.
        ResetCapability resetCapability = new ResetCapability(menuText, typeString, trafficAffecting);
        List<ResetCapability> capList;
        if (this.resetCapabilityMap.containsKey(portType)) {
            capList = this.resetCapabilityMap.get(portType);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(resetCapability);
        this.resetCapabilityMap.put(portType, capList);	
    }

    /**
     * Add Test Capability for All Port Types.
     * @param type
     * @param trafficAffecting
     */
    public void addTestForAll(LoopbackType type, Boolean trafficAffecting) {
        // Loopback counterpart of addResetForAll. It writes only to testCapabilityMap and does not
        // touch the test exclusion list.
        TestCapability testCapability = new TestCapability(type, trafficAffecting);
        List<TestCapability> capList;
        if (this.testCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.testCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(testCapability);
        this.testCapabilityMap.put(ALL_PORT, capList);	
    }
    
    public void addTestForAllButExclude(List<String> excludedPortTypeList, LoopbackType type, Boolean trafficAffecting) {
        // Test exclusions follow the same first-call-wins rule as the reset ones, kept separately.
        // A null list throws NullPointerException before anything is added.
        if (this.excludePortTypesForTest == null) {
            this.excludePortTypesForTest = new ArrayList<>(excludedPortTypeList);
        }
        TestCapability testCapability = new TestCapability(type, trafficAffecting);
        List<TestCapability> capList;
        if (this.testCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.testCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(testCapability);
        this.testCapabilityMap.put(ALL_PORT, capList);
    }

    /**
     * Add Test capability for particular port type
     * @param portType 
     * @param type
     * @param trafficAffecting
     */
    public void addTest(String portType, LoopbackType type, Boolean trafficAffecting) {
        // Appends to the list for this exact port type string. Keys are compared with
        // String.equals, so differently cased port types are stored as separate entries.
        TestCapability testCapability = new TestCapability(type, trafficAffecting);
        List<TestCapability> capList;
        if (this.testCapabilityMap.containsKey(portType)) {
            capList = this.testCapabilityMap.get(portType);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(testCapability);
        this.testCapabilityMap.put(portType, capList);	
    }

    /**
     * Free-text loopback entry for all ports, built from menuText and typeString instead of a
     * LoopbackType.
     */
    public void addTestCustomerTypeForAll(String menuText, String typeString, Boolean trafficAffecting) {
        TestCapability testCapability = new TestCapability(menuText, typeString, trafficAffecting);
        List<TestCapability> capList;
        if (this.testCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.testCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(testCapability);
        this.testCapabilityMap.put(ALL_PORT, capList);	
    }
    
    public void addTestCustomerTypeForAllButExclude(List<String> excludedPortTypeList, String menuText, String typeString, Boolean trafficAffecting) {
        // Shares the test exclusion slot with addTestForAllButExclude. An exclusion list passed
        // after the slot is filled is ignored.
        if (this.excludePortTypesForTest == null) {
            this.excludePortTypesForTest = new ArrayList<>(excludedPortTypeList);
        }
        TestCapability testCapability = new TestCapability(menuText, typeString, trafficAffecting);
        List<TestCapability> capList;
        if (this.testCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.testCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(testCapability);
        this.testCapabilityMap.put(ALL_PORT, capList);
    }

    /**
     * Add Test capability for particular port type
     * @param portType 
     * @param menuText
     * @param typeString
     * @param trafficAffecting
     */
    public void addTestCustomerType(String portType, String menuText, String typeString, Boolean trafficAffecting) {
        // Per-port free-text test entry. It lands in the same list as LoopbackType-based entries
        // for that port type.
        TestCapability testCapability = new TestCapability(menuText, typeString, trafficAffecting);
        List<TestCapability> capList;
        if (this.testCapabilityMap.containsKey(portType)) {
            capList = this.testCapabilityMap.get(portType);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(testCapability);
        this.testCapabilityMap.put(portType, capList);	
    }

    public void addProtectionSwitchForAll(ProtectionSwitchAction type, Boolean trafficAffecting) {
        ProtectionSwitchCapability capability = new ProtectionSwitchCapability(type, trafficAffecting);
        // Written as an if/else rather than fetch-or-create, with the same outcome: the capability
        // is appended to the ALL list, which is created on first use.
        if(this.protectionSwitchCapabilityMap.containsKey(ALL_PORT)) {
            List<ProtectionSwitchCapability> currentList = this.protectionSwitchCapabilityMap.get(ALL_PORT);
            currentList.add(capability);
            this.protectionSwitchCapabilityMap.put(ALL_PORT, currentList);
        }
        else {
            List<ProtectionSwitchCapability> currentList = new ArrayList<>();
            currentList.add(capability);
            this.protectionSwitchCapabilityMap.put(ALL_PORT, currentList);
        }
    }

    public void addProtectionSwitchForAllButExclude(List<String> excludedPortTypeList, ProtectionSwitchAction type, Boolean trafficAffecting) {
        // First call wins for protection switch exclusions, and the list is copied. Later
        // exclusion lists are ignored, yet their capabilities still join the ALL list.
        if (this.excludePortTypesForProtectionSwitch == null) {
            this.excludePortTypesForProtectionSwitch = new ArrayList<>(excludedPortTypeList);
        }
        ProtectionSwitchCapability capability = new ProtectionSwitchCapability(type, trafficAffecting);
        if(this.protectionSwitchCapabilityMap.containsKey(ALL_PORT)) {
            List<ProtectionSwitchCapability> currentList = this.protectionSwitchCapabilityMap.get(ALL_PORT);
            currentList.add(capability);
            this.protectionSwitchCapabilityMap.put(ALL_PORT, currentList);
        }
        else {
            List<ProtectionSwitchCapability> currentList = new ArrayList<>();
            currentList.add(capability);
            this.protectionSwitchCapabilityMap.put(ALL_PORT, currentList);
        }
    }
    
    public void addProtectionSwitch(String portType, ProtectionSwitchAction type, Boolean trafficAffecting) {
        // A port type seen for the first time gets a new single-element list. Otherwise the
        // capability is appended to the existing list.
        ProtectionSwitchCapability capability = new ProtectionSwitchCapability(type, trafficAffecting);
        if(this.protectionSwitchCapabilityMap.containsKey(portType)) {
            List<ProtectionSwitchCapability> currentList = this.protectionSwitchCapabilityMap.get(portType);
            currentList.add(capability);
            this.protectionSwitchCapabilityMap.put(portType, currentList);
        }
        else {
            List<ProtectionSwitchCapability> currentList = new ArrayList<>();
            currentList.add(capability);
            this.protectionSwitchCapabilityMap.put(portType, currentList);
        }
    }

    public void addAdminStateChangeForAll(AdministrativeState state, Boolean trafficAffecting) {
        // The ALL administrative state entry pairs an AdministrativeState with its
        // traffic-affecting flag. Adding the same state twice gives two entries.
        AdministrativeStateChangeCapability capability = new AdministrativeStateChangeCapability(state, trafficAffecting);
        if(this.administrativeStateChangeCapabilityMap.containsKey(ALL_PORT)) {
            List<AdministrativeStateChangeCapability> currentList = this.administrativeStateChangeCapabilityMap.get(ALL_PORT);
            currentList.add(capability);
            this.administrativeStateChangeCapabilityMap.put(ALL_PORT, currentList);
        }
        else {
            List<AdministrativeStateChangeCapability> currentList = new ArrayList<>();
            currentList.add(capability);
            this.administrativeStateChangeCapabilityMap.put(ALL_PORT, currentList);
        }
    }

    public void addAdminStateChangeForAllButExclude(List<String> excludedPortTypeList, AdministrativeState state, Boolean trafficAffecting) {
        // Administrative state exclusions are fixed by the first call and copied from the caller's
        // list. A null list throws NullPointerException before the capability is built.
        if (this.excludePortTypesForAdminStateChange == null) {
            this.excludePortTypesForAdminStateChange = new ArrayList<>(excludedPortTypeList);
        }
        AdministrativeStateChangeCapability capability = new AdministrativeStateChangeCapability(state, trafficAffecting);
        if(this.administrativeStateChangeCapabilityMap.containsKey(ALL_PORT)) {
            List<AdministrativeStateChangeCapability> currentList = this.administrativeStateChangeCapabilityMap.get(ALL_PORT);
            currentList.add(capability);
            this.administrativeStateChangeCapabilityMap.put(ALL_PORT, currentList);
        }
        else {
            List<AdministrativeStateChangeCapability> currentList = new ArrayList<>();
            currentList.add(capability);
            this.administrativeStateChangeCapabilityMap.put(ALL_PORT, currentList);
        }
    }

    public void addAdminStateChange(String portType,AdministrativeState state, Boolean trafficAffecting) {
        // Per-port administrative state entry. Unlike the other kinds, this one has no free-text
        // variant.
        AdministrativeStateChangeCapability capability = new AdministrativeStateChangeCapability(state, trafficAffecting);
        if(this.administrativeStateChangeCapabilityMap.containsKey(portType)) {
            List<AdministrativeStateChangeCapability> currentList = this.administrativeStateChangeCapabilityMap.get(portType);
            currentList.add(capability);
            this.administrativeStateChangeCapabilityMap.put(portType, currentList);
        }
        else {
            List<AdministrativeStateChangeCapability> currentList = new ArrayList<>();
            currentList.add(capability);
            this.administrativeStateChangeCapabilityMap.put(portType, currentList);
        }
    }

    /**
     * Add Clear Capability for All Port Types.
     * @param type
     * @param trafficAffecting
     */
    public void addClearForAll(ClearActionType type, boolean trafficAffecting, AttributeDescriptionCapability attributes) {    		
        // trafficAffecting is a primitive boolean here, unlike the Boolean taken by the reset,
        // test, protection switch and administrative state methods. A null Boolean passed by a
        // caller fails on unboxing at the call site.
        ClearCapability clearCapability = null;    		
        // attributes chooses the constructor: null gives a capability with no attribute
        // description, otherwise the four-argument form carries it. type.getLabel() becomes the
        // menu text and type.toString() the type string, so a null type throws
        // NullPointerException here.
        if(attributes == null) {
            clearCapability =  new ClearCapability(type.getLabel(), type.toString(), trafficAffecting);
        }
        else {
            clearCapability =  new ClearCapability(type.getLabel(), type.toString(), trafficAffecting, attributes);
        }
        List<ClearCapability> capList ;
        if (this.clearCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.clearCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(clearCapability);
        this.clearCapabilityMap.put(ALL_PORT, capList);	
    }
    public void addClearForAllButExclude(List<String> excludedPortTypeList, ClearActionType type, boolean trafficAffecting, AttributeDescriptionCapability attributes) {    		
        // Clear exclusions are set only on the first ForAllButExclude clear call of either
        // variant. They are copied from the caller's list and apply to every ALL clear entry.
        if (this.excludedPortTypesForClear == null) {
            this.excludedPortTypesForClear = new ArrayList<>(excludedPortTypeList);
        }
        ClearCapability clearCapability = null;    		
        if(attributes == null) {
            clearCapability =  new ClearCapability(type.getLabel(), type.toString(), trafficAffecting);
        }
        else {
            clearCapability =  new ClearCapability(type.getLabel(), type.toString(), trafficAffecting, attributes);
        }
        List<ClearCapability> capList ;
        if (this.clearCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.clearCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(clearCapability);
        this.clearCapabilityMap.put(ALL_PORT, capList);	
    }
    
    /**
     * Add Clear capability for particular port type.
     * @param portType
     * @param type
     * @param trafficAffecting
     */
    public void addClear(String portType, ClearActionType type, boolean trafficAffecting, AttributeDescriptionCapability attributes) {    		
        // Same construction rule as addClearForAll. Only the target key differs, being the given
        // port type instead of ALL.
        ClearCapability clearCapability = null;    		
        if(attributes == null) {
            clearCapability =  new ClearCapability(type.getLabel(), type.toString(), trafficAffecting);
        }
        else {
            clearCapability =  new ClearCapability(type.getLabel(), type.toString(), trafficAffecting, attributes);
        }
        List<ClearCapability> capList ;
        if (this.clearCapabilityMap.containsKey(portType)) {
            capList = this.clearCapabilityMap.get(portType);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(clearCapability);
        this.clearCapabilityMap.put(portType, capList);	
    }

    /**
     * Free-text clear for all ports. menuText and typeString are passed straight through, and
     * attributes again picks between the two constructors.
     */
    public void addClearCustomerTypeForAll(String menuText, String typeString, boolean trafficAffecting, AttributeDescriptionCapability attributes) {    		
        
        ClearCapability clearCapability = null;    		
        if(attributes == null) {
            clearCapability =  new ClearCapability(menuText, typeString, trafficAffecting);
        }
        else {
            clearCapability =  new ClearCapability(menuText, typeString, trafficAffecting, attributes);
        }
        List<ClearCapability> capList ;
        if (this.clearCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.clearCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(clearCapability);
        this.clearCapabilityMap.put(ALL_PORT, capList);	
    }
    public void addClearCustomerTypeForAllButExclude(List<String> excludedPortTypeList, String menuText, String typeString, boolean trafficAffecting, AttributeDescriptionCapability attributes) {    		
        
        ClearCapability clearCapability = null;    		
        if(attributes == null) {
            clearCapability =  new ClearCapability(menuText, typeString, trafficAffecting);
        }
        else {
            clearCapability =  new ClearCapability(menuText, typeString, trafficAffecting, attributes);
        }
        // Here the capability is built before the exclusion list is set, the reverse of
        // addClearForAllButExclude. Either way a null exclusion list throws before anything is
        // added to the map.
        if (this.excludedPortTypesForClear == null) {
            this.excludedPortTypesForClear = new ArrayList<>(excludedPortTypeList);
        }
        List<ClearCapability> capList ;
        if (this.clearCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.clearCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(clearCapability);
        this.clearCapabilityMap.put(ALL_PORT, capList);	
    }

    /**
     * Add Clear capability for particular port type.
     * @param portType
     * @param menuText
     * @param typeString
     * @param trafficAffecting
     */
    public void addClearCustomerType(String portType, String menuText, String typeString, boolean trafficAffecting, AttributeDescriptionCapability attributes) {    		
        // Per-port free-text clear. Its entries share the list with enum-based clear entries for
        // the same port type.
        ClearCapability clearCapability = null;    		
        if(attributes == null) {
            clearCapability =  new ClearCapability(menuText, typeString, trafficAffecting);
        }
        else {
            clearCapability =  new ClearCapability(menuText, typeString, trafficAffecting, attributes);
        }
        List<ClearCapability> capList ;
        if (this.clearCapabilityMap.containsKey(portType)) {
            capList = this.clearCapabilityMap.get(portType);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(clearCapability);
        this.clearCapabilityMap.put(portType, capList);	
    }

    /** 
    * Add NewTests for All Port Types.
    **/
    public void addNewTestForAll(NewTestActionType type, boolean trafficAffecting, AttributeDescriptionCapability attributes) {    		
        // New test entries are built like clear entries. The label becomes the menu text, toString
        // the type string, and attributes is included only when non-null.
        NewTestCapability newTestCapability = null;    		
        if(attributes == null) {
            newTestCapability =  new NewTestCapability(type.getLabel(), type.toString(), trafficAffecting);
        }
        else {
            newTestCapability =  new NewTestCapability(type.getLabel(), type.toString(), trafficAffecting, attributes);
        }
        List<NewTestCapability> capList ;
        if (this.newTestCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.newTestCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(newTestCapability);
        this.newTestCapabilityMap.put(ALL_PORT, capList);	
    }

    public void addNewTestForAllButExclude(List<String> excludedPortTypeList, NewTestActionType type, boolean trafficAffecting, AttributeDescriptionCapability attributes) {    		
        // New test exclusions are fixed by the first ForAllButExclude new test call of either
        // variant. Later lists are ignored.
        if (this.excludedPortTypesForNewTest == null) {
            this.excludedPortTypesForNewTest = new ArrayList<>(excludedPortTypeList);
        }
        NewTestCapability newTestCapability = null;    		
        if(attributes == null) {
            newTestCapability =  new NewTestCapability(type.getLabel(), type.toString(), trafficAffecting);
        }
        else {
            newTestCapability =  new NewTestCapability(type.getLabel(), type.toString(), trafficAffecting, attributes);
        }
        List<NewTestCapability> capList ;
        if (this.newTestCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.newTestCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(newTestCapability);
        this.newTestCapabilityMap.put(ALL_PORT, capList);	
    }


    /**
     ** Add NewTests for particular port type.
     **/
    public void addNewTest(String portType, NewTestActionType type, boolean trafficAffecting, AttributeDescriptionCapability attributes) {    		
        // Adds a per-port new test entry. A port type equal to ALL would merge into the all-ports
        // list.
        NewTestCapability newTestCapability = null;    		
        if(attributes == null) {
            newTestCapability =  new NewTestCapability(type.getLabel(), type.toString(), trafficAffecting);
        }
        else {
            newTestCapability =  new NewTestCapability(type.getLabel(), type.toString(), trafficAffecting, attributes);
        }
        List<NewTestCapability> capList ;
        if (this.newTestCapabilityMap.containsKey(portType)) {
            capList = this.newTestCapabilityMap.get(portType);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(newTestCapability);
        this.newTestCapabilityMap.put(portType, capList);	
    }
    /**
    * Add Customer NewTests for All Port Types.
     **/
    public void addNewTestCustomerTypeForAll(String menuText, String typeString, boolean trafficAffecting, AttributeDescriptionCapability attributes) {    		
        // Free-text new test for all ports, with no exclusions attached by this call.
        NewTestCapability newTestCapability = null;    		
        if(attributes == null) {
            newTestCapability =  new NewTestCapability(menuText, typeString, trafficAffecting);
        }
        else {
            newTestCapability =  new NewTestCapability(menuText, typeString, trafficAffecting, attributes);
        }
        List<NewTestCapability> capList ;
        if (this.newTestCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.newTestCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(newTestCapability);
        this.newTestCapabilityMap.put(ALL_PORT, capList);	
    }

    public void addNewTestCustomerTypeForAllButExclude(List<String> excludedPortTypeList, String menuText, String typeString, boolean trafficAffecting, AttributeDescriptionCapability attributes) {    		
        NewTestCapability newTestCapability = null;    		
        if(attributes == null) {
            newTestCapability =  new NewTestCapability(menuText, typeString, trafficAffecting);
        }
        else {
            newTestCapability =  new NewTestCapability(menuText, typeString, trafficAffecting, attributes);
        }
        // Exclusions are recorded after the capability is built. A null list still throws before
        // the map changes.
        if (this.excludedPortTypesForNewTest == null) {
            this.excludedPortTypesForNewTest = new ArrayList<>(excludedPortTypeList);
        }
        List<NewTestCapability> capList ;
        if (this.newTestCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.newTestCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(newTestCapability);
        this.newTestCapabilityMap.put(ALL_PORT, capList);	
    }

    /**
     ** Add Customer NewTests for particular port type.
     **/
    public void addNewTestCustomerType(String portType, String menuText, String typeString, boolean trafficAffecting, AttributeDescriptionCapability attributes) {    		
        // Per-port free-text new test. Entries keep call order within the list for that port type.
        NewTestCapability newTestCapability = null;    		
        if(attributes == null) {
            newTestCapability =  new NewTestCapability(menuText, typeString, trafficAffecting);
        }
        else {
            newTestCapability =  new NewTestCapability(menuText, typeString, trafficAffecting, attributes);
        }
        List<NewTestCapability> capList ;
        if (this.newTestCapabilityMap.containsKey(portType)) {
            capList = this.newTestCapabilityMap.get(portType);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(newTestCapability);
        this.newTestCapabilityMap.put(portType, capList);	
    }

    /**
     * Add retrieveInformation Capability for All Port Types.
     * @param type
     * @param attributes           
     */
    public void addRetrieveInformationForAll(RetrieveInformationActionType type, AttributeDescriptionCapability attributes) {    		

        // Retrieval capabilities take only a label and type string, plus attributes when given. No
        // traffic-affecting flag is passed.
        RetrieveInformationCapability retrieveInformationCapability = null;    		
        if(attributes == null) {
            retrieveInformationCapability =  new RetrieveInformationCapability(type.getLabel(), type.toString());
        }
        else {
            retrieveInformationCapability =  new RetrieveInformationCapability(type.getLabel(), type.toString(), attributes);
        }
        List<RetrieveInformationCapability> capList ;
        if (this.retrieveInformationCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.retrieveInformationCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(retrieveInformationCapability);
        this.retrieveInformationCapabilityMap.put(ALL_PORT, capList);	
    }

    
    /**
     * Add retrieveInformation Capability for all port types except the excluded ones.
     * @param excludedPortTypeList
     * @param type
     * @param attributes           
     */
    public void addRetrieveInformationForAllButExclude(List<String> excludedPortTypeList, RetrieveInformationActionType type, AttributeDescriptionCapability attributes) {    		
        // First call wins for retrieval exclusions. The copy protects the builder from later
        // changes to the caller's list.
        if (this.excludedPortTypesForRetrieveInformation == null) {
            this.excludedPortTypesForRetrieveInformation = new ArrayList<>(excludedPortTypeList);
        }
        RetrieveInformationCapability retrieveInformationCapability = null;    		
        if(attributes == null) {
            retrieveInformationCapability =  new RetrieveInformationCapability(type.getLabel(), type.toString());
        }
        else {
            retrieveInformationCapability =  new RetrieveInformationCapability(type.getLabel(), type.toString(), attributes);
        }
        List<RetrieveInformationCapability> capList ;
        if (this.retrieveInformationCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.retrieveInformationCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(retrieveInformationCapability);
        this.retrieveInformationCapabilityMap.put(ALL_PORT, capList);	
    }

    public void addRetrieveInformation(String portType,RetrieveInformationActionType type, AttributeDescriptionCapability attributes) {    		
        // Per-port retrieval entry built from the enum's label and toString. A null type throws
        // before the map is touched.
        RetrieveInformationCapability retrieveInformationCapability = null;    		
        if(attributes == null) {
            retrieveInformationCapability =  new RetrieveInformationCapability(type.getLabel(), type.toString());
        }
        else {
            retrieveInformationCapability =  new RetrieveInformationCapability(type.getLabel(), type.toString(), attributes);
        }
        List<RetrieveInformationCapability> capList ;
        if (this.retrieveInformationCapabilityMap.containsKey(portType)) {
            capList = this.retrieveInformationCapabilityMap.get(portType);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(retrieveInformationCapability);
        this.retrieveInformationCapabilityMap.put(portType, capList);	
    }

    

    /**
     * Add Customer retrieveInformation Capability for All Port Types.
     * @param menuText
     * @param typeString
     * @param attributes           
     */
    public void addRetrieveInformationCustomerTypeForAll(String menuText,String typeString, AttributeDescriptionCapability attributes) {    		

        // Free-text retrieval for all ports, using the two-argument or three-argument constructor
        // depending on attributes.
        RetrieveInformationCapability retrieveInformationCapability = null;    		
        if(attributes == null) {
            retrieveInformationCapability =  new RetrieveInformationCapability(menuText, typeString);
        }
        else {
            retrieveInformationCapability =  new RetrieveInformationCapability(menuText, typeString, attributes);
        }
        List<RetrieveInformationCapability> capList ;
        if (this.retrieveInformationCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.retrieveInformationCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(retrieveInformationCapability);
        this.retrieveInformationCapabilityMap.put(ALL_PORT, capList);	
    }

    /**
     * Add Customer retrieveInformation Capability for all port types except the excluded ones.
     * @param excludedPortTypeList
     * @param menuText
     * @param typeString
     * @param attributes           
     */
    public void addRetrieveInformationCustomerTypeForAllButExclude(List<String> excludedPortTypeList, String menuText,String typeString, AttributeDescriptionCapability attributes) {    		

        RetrieveInformationCapability retrieveInformationCapability = null;    		
        if(attributes == null) {
            retrieveInformationCapability =  new RetrieveInformationCapability(menuText, typeString);
        }
        else {
            retrieveInformationCapability =  new RetrieveInformationCapability(menuText, typeString, attributes);
        }
        // Shares the retrieval exclusion slot with addRetrieveInformationForAllButExclude.
        // Whichever runs first decides the exclusions.
        if (this.excludedPortTypesForRetrieveInformation == null) {
            this.excludedPortTypesForRetrieveInformation = new ArrayList<>(excludedPortTypeList);
        }
        List<RetrieveInformationCapability> capList ;
        if (this.retrieveInformationCapabilityMap.containsKey(ALL_PORT)) {
            capList = this.retrieveInformationCapabilityMap.get(ALL_PORT);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(retrieveInformationCapability);
        this.retrieveInformationCapabilityMap.put(ALL_PORT, capList);	
    }

    
    /**
     * Per-port free-text retrieval. Its entries are listed with enum-based ones for the same port
     * type.
     */
    public void addRetrieveInformationCustomerType(String portType, String menuText,String typeString, AttributeDescriptionCapability attributes) {    		

        RetrieveInformationCapability retrieveInformationCapability = null;    		
        if(attributes == null) {
            retrieveInformationCapability =  new RetrieveInformationCapability(menuText, typeString);
        }
        else {
            retrieveInformationCapability =  new RetrieveInformationCapability(menuText, typeString, attributes);
        }
        List<RetrieveInformationCapability> capList ;
        if (this.retrieveInformationCapabilityMap.containsKey(portType)) {
            capList = this.retrieveInformationCapabilityMap.get(portType);
        } else {
            capList = new ArrayList<>();
        }
        capList.add(retrieveInformationCapability);
        this.retrieveInformationCapabilityMap.put(portType, capList);	
    }
    /**
     * The last call wins. Passing null clears an earlier setting, so the flag is no longer
     * forwarded.
     */
    public void addChildrenDependencyForStateChange(Boolean dependency) {
        this.CHILDREN_DEPENDENCY_BOOLEAN = dependency;
    }

    /**
     * Each call creates a new MtcePortCapability and does not clear the builder, so two calls
     * produce results from the same accumulated state. The seven kinds are handled in a fixed
     * order, and any kind with an empty map is skipped.
     */
    @Override
    public MtcePortCapability getAdapterCapability() {
        MtcePortCapability capabilities = new MtcePortCapability();
        // The maps are initialized at declaration and never reassigned here, so the null test
        // always passes. The size test skips kinds with no add calls. Example: reset map
        // {ALL:[r1,r2], P:[r3]} with exclusions [X] produces
        // setSupportedResetForAllPorts([X],[r1,r2]) and then setSupportedReset(P,[r3]).
        if(resetCapabilityMap != null && resetCapabilityMap.size() > 0) {
            if(this.resetCapabilityMap.containsKey(ALL_PORT)) {
                // This is null when only addResetForAll or addResetCustomerTypeForAll were used,
                // and the null is passed on as is.
                List<String> excluideTypes = this.excludePortTypesForReset;
                // Passes the builder's own list object, not a copy made here.
                capabilities.setSupportedResetForAllPorts(excluideTypes, resetCapabilityMap.get(ALL_PORT));
            }
            // HashMap iteration order is unspecified, so the per-port setters run in no guaranteed
            // order. The ALL key is skipped because it was handled above.
            for (final Map.Entry<String, List<ResetCapability>> entry : resetCapabilityMap.entrySet()) {
                if (!ALL_PORT.equals(entry.getKey())) capabilities.setSupportedReset(entry.getKey(), entry.getValue());
            }
        }
        // Loopback tests follow the same pattern: the ALL list with its exclusions first, then
        // each other port type.
        if(testCapabilityMap != null && testCapabilityMap.size() > 0) {
            if(this.testCapabilityMap.containsKey(ALL_PORT)) {
                List<String> excluideTypes = this.excludePortTypesForTest;
                capabilities.setSupportedTestForAllPorts(excluideTypes, testCapabilityMap.get(ALL_PORT));
            }
            for (final Map.Entry<String, List<TestCapability>> entry : testCapabilityMap.entrySet()) {
                if (!ALL_PORT.equals(entry.getKey())) capabilities.setSupportedTest(entry.getKey(), entry.getValue());
            }
        }
        // Protection switch capabilities follow the same pattern. Exclusions are null unless
        // addProtectionSwitchForAllButExclude was called.
        if(protectionSwitchCapabilityMap != null && protectionSwitchCapabilityMap.size() > 0) {
            if(this.protectionSwitchCapabilityMap.containsKey(ALL_PORT)) {
                List<String> excluideTypes = this.excludePortTypesForProtectionSwitch;
                capabilities.setSupportedProtectionSwitchForAllPorts(excluideTypes, protectionSwitchCapabilityMap.get(ALL_PORT));
            }
            for (final Map.Entry<String, List<ProtectionSwitchCapability>> entry : protectionSwitchCapabilityMap.entrySet()) {
                if (!ALL_PORT.equals(entry.getKey())) capabilities.setSupportedProtectionSwitch(entry.getKey(), entry.getValue());
            }
        }
        // Administrative state changes follow the same pattern. Their exclusions come only from
        // addAdminStateChangeForAllButExclude.
        if(administrativeStateChangeCapabilityMap != null && administrativeStateChangeCapabilityMap.size() > 0) {
            if(this.administrativeStateChangeCapabilityMap.containsKey(ALL_PORT)) {
                List<String> excluideTypes = this.excludePortTypesForAdminStateChange;
                capabilities.setSupportedAdministrativeStateChangeForAllPorts(excluideTypes, administrativeStateChangeCapabilityMap.get(ALL_PORT));
            }
            for (final Map.Entry<String, List<AdministrativeStateChangeCapability>> entry : administrativeStateChangeCapabilityMap.entrySet()) {
                if (!ALL_PORT.equals(entry.getKey())) capabilities.setSupportedAdministrativeStateChange(entry.getKey(), entry.getValue());
            }
        }
        // Clear capabilities follow the same pattern. Both enum-based and free-text ALL entries
        // share one exclusion list.
        if(clearCapabilityMap != null && clearCapabilityMap.size() > 0) {
            if(this.clearCapabilityMap.containsKey(ALL_PORT)) {
                List<String> excludedTypes = this.excludedPortTypesForClear;
                capabilities.setSupportedClearForAllPorts(excludedTypes, clearCapabilityMap.get(ALL_PORT));
            }
            for (final Map.Entry<String, List<ClearCapability>> entry : clearCapabilityMap.entrySet()) {
                if (!ALL_PORT.equals(entry.getKey())) capabilities.setSupportedClear(entry.getKey(), entry.getValue());
            }
        }

        // New tests follow the same pattern, with the shared new test exclusion list applied to
        // every ALL entry.
        if(newTestCapabilityMap != null && newTestCapabilityMap.size() > 0) {
            if(this.newTestCapabilityMap.containsKey(ALL_PORT)) {
                List<String> excludedTypes = this.excludedPortTypesForNewTest;
                capabilities.setSupportedNewTestForAllPorts(excludedTypes, newTestCapabilityMap.get(ALL_PORT));
            }
            for (final Map.Entry<String, List<NewTestCapability>> entry : newTestCapabilityMap.entrySet()) {
                if (!ALL_PORT.equals(entry.getKey())) capabilities.setSupportedNewTest(entry.getKey(), entry.getValue());
            }
        }
        
        // Information retrieval is handled last among the seven kinds, in the same
        // ALL-then-per-port order.
        if (retrieveInformationCapabilityMap != null && retrieveInformationCapabilityMap.size() > 0) {
			if (this.retrieveInformationCapabilityMap.containsKey(ALL_PORT)) {
				List<String> excludedTypes = this.excludedPortTypesForRetrieveInformation; 
				capabilities.setSupportedRetrieveInformationForAllPorts(excludedTypes, retrieveInformationCapabilityMap.get(ALL_PORT));
			}
			for (final Map.Entry<String, List<RetrieveInformationCapability>> entry : retrieveInformationCapabilityMap
					.entrySet()) {
				if (!ALL_PORT.equals(entry.getKey())) capabilities.setSupportedRetrieveInformation(entry.getKey(), entry.getValue());
			}
		}
        
        // setChildrenDependency is called only when addChildrenDependencyForStateChange last set a
        // non-null value.
        if(CHILDREN_DEPENDENCY_BOOLEAN != null) {
            capabilities.setChildrenDependency(CHILDREN_DEPENDENCY_BOOLEAN);
        }
        
        // The result is returned to the caller, and the builder keeps its maps for any later
        // calls.
        return capabilities;
    }

}
