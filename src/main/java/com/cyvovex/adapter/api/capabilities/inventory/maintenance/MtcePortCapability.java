package com.cyvovex.adapter.api.capabilities.inventory.maintenance;

import com.cyvovex.adapter.api.AdapterData;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Capability class for maintenance action on PPs (Physical port), TPs, and port type
 * Capability format:
 * {@link #SUPPORT_ALL_TEST}: Boolean, if set to true than a test action capability must be set on the port whuch will be applied to all port of a port type (if excepted for some port type than at listed inside the {@link #EXCLUDED_PORT_FROM_TEST})
 * This capability is returned in a list only and Adapter don't need to create different list entry for each port type
 * <p>
 *
 * {@link #SUPPORT_ALL_RESET}: Boolean, if set to true than a reset action capability must be set on the port whuch will be applied to all port of a port type (if excepted for some port type than at listed inside the {@link #EXCLUDED_PORT_FROM_RESET})
 * This capability is returned in a list only and Adapter don't need to create different list entry for each port type
 * <p>
 *
* {@link #SUPPORT_ALL_ADMIN_STATE_CHANGE}: Boolean, if set to true than a AdministrativeStateChange action capability must be set on the port whuch will be applied to all port of a port type (if excepted for some port type than at listed inside the {@link #EXCLUDED_PORT_FROM_ADMIN_STATE_CHANGE})
 * This capability is returned in a list only and Adapter don't need to create different list entry for each port type
 * <p>
 *
 * {@link #SUPPORT_ALL_PROTECTION_SWITCH}: Boolean, if set to true than a protection switch capability must be set on the port which will be applied to all supported port type (if excepted for some port type than at listed inside the {@link #EXCLUDED_PORT_FROM_PROTECTION_SWITCH})
 * This capability is returned in a list only and Adapter don't need to create different list entry for each port type
 * <p>
 *
 * {@link #EXCLUDED_PORT_FROM_RESET}: list of String given excluded port type from on reset action
 * <p>
 *
 * {@link #EXCLUDED_PORT_FROM_TEST}: list of String given excluded port type from on custom test action
 * <p>
 *
 * {@link #EXCLUDED_PORT_FROM_PROTECTION_SWITCH}: list of String given excluded port type from on protection switch action
 * <p>
 *
 * {@link #EXCLUDED_PORT_FROM_ADMIN_STATE_CHANGE}: list of String given excluded port type from on administrative State Change action 
 * <p>
 *
 * {@link #CHILDREN_DEPENDENCY}: Boolean true if ports connected to this port would be affected by this maintenance action. 
 * <p>
 *
 * {@link #RESET_ACTION_CAPABILITY}: list of ResetCapability class , this capability is nested in the AdapterData structure 
 * <p>
 *
 * {@link #TEST_ACTION_CAPABILITY}: list of TestCapability class , this capability is nested in the AdapterData structure 
 * <p>
 *
 * {@link #STATE_CHANGE_CAPABILITY}: list of AdministrativeStateChangeCapability class , this capability is nested in the AdapterData structure 
 * <p>
 *
 * {@link #PROTECTION_SWITCH_ACTION_CAPABILITY}: list of ProtectionSwitchCapability class , this capability is nested in the AdapterData structure 
 */
public class MtcePortCapability extends MtceResourceCapability {

	private static final long serialVersionUID = 1L;
	/**
	 * Returned by getCapabilityName. The string values of the keys below are what get and put
	 * store under, so changing a value cuts off anything stored under the old one.
	 */
	public static final String CAPABILITY_NAME = "MtcePortCapability";
	protected static final String RESET_ACTION_CAPABILITY = "ResetActionCapability";
	protected static final String TEST_ACTION_CAPABILITY = "TestActionCapability";
	protected static final String PROTECTION_SWITCH_ACTION_CAPABILITY = "ProtectionSwitchActionCapability";
	protected static final String STATE_CHANGE_CAPABILITY = "StateChangeActionCapability";
	protected static final String CHILDREN_DEPENDENCY="ChildrenDependency";
	
	/**
	 * Each SUPPORT_ALL flag pairs with an action list key and an excluded-port key. When the flag
	 * is TRUE, the stored list applies to every port type except those in the exclusion list.
	 */
	protected static final String SUPPORT_ALL_TEST="SupportAllTest";
	protected static final String SUPPORT_ALL_RESET="SupportAllReset";
	protected static final String SUPPORT_ALL_ADMIN_STATE_CHANGE="SupportAllAdminStateChange";
	protected static final String SUPPORT_ALL_PROTECTION_SWITCH="SupportAllProtectionSwitch";
	protected static final String SUPPORT_ALL_CLEAR= "SupportAllClear";
	protected static final String SUPPORT_ALL_NEW_TEST= "SupportAllNewTest";
	protected static final String SUPPORT_ALL_RETRIEVE_INFO = "SupportAllRetrieveInfo";
	
	protected static final String EXCLUDED_PORT_FROM_RESET="ExculdedPortTypesOnReset";
	protected static final String EXCLUDED_PORT_FROM_TEST="ExculdedPortTypesOnCustomTest";
	protected static final String EXCLUDED_PORT_FROM_PROTECTION_SWITCH="ExculdedPortTypesOnProtectionSwitch";
	protected static final String EXCLUDED_PORT_FROM_ADMIN_STATE_CHANGE="ExculdedPortTypesOnAdminStateChange";
	protected static final String EXCLUDED_PORT_TYPES_FROM_CLEAR = "ExcludedPortTypesOnClear";
	protected static final String EXCLUDED_PORT_TYPES_FROM_NEW_TEST = "ExcludedPortTypesOnNewTest";
	protected static final String EXCLUDED_PORT_TYPES_FROM_RETRIEVE_INFO = "ExcludedPortTypesOnRetrieveInfo";
	
	/**
	 * Seeds every SUPPORT_ALL flag and the dependency flag with FALSE so the getters have a value
	 * before any setter runs. This matters for the Clear, NewTest and RetrieveInfo checks, which
	 * unbox to primitive boolean and would throw NullPointerException on a missing value.
	 */
	public MtcePortCapability() {
		
		put(CHILDREN_DEPENDENCY,Boolean.FALSE);
		put(SUPPORT_ALL_TEST,Boolean.FALSE);
		put(SUPPORT_ALL_RESET,Boolean.FALSE);
		put(SUPPORT_ALL_ADMIN_STATE_CHANGE,Boolean.FALSE);
		put(SUPPORT_ALL_PROTECTION_SWITCH,Boolean.FALSE);
		put(SUPPORT_ALL_CLEAR, Boolean.FALSE);
		put(SUPPORT_ALL_NEW_TEST, Boolean.FALSE);
		put(SUPPORT_ALL_RETRIEVE_INFO, Boolean.FALSE);
	}
	
	/**
	 * Set the child attribute
	 * <p>
	 * if 'child=T', then action will impact ports connected to this port.
	 * if child attribute is absent (not set), it means action will not impact ports connected to this port
	 * if attribute value is set to false. it means that action will not impact ports connected to this port
	 * <p>
	 */
	public void setChildrenDependency(Boolean dependency) {
		put(CHILDREN_DEPENDENCY, dependency);
	}
	
	/**
	 * Get child attribute
	 * 
	 */
	public Boolean getChildrenDependency() {
		// FALSE until setChildrenDependency is called, because the constructor seeds it.
		return (Boolean) get(CHILDREN_DEPENDENCY);
	}
	
	/**
	 * Adds the capabilities for one port type. Each call appends to what earlier calls stored, so
	 * calling once per port type builds one combined list. Calling twice for the same port type
	 * adds its entries twice. Either argument being null throws IllegalArgumentException. An empty
	 * list on the first call still stores an empty list.
	 */
	public void setSupportedProtectionSwitch(String portType,
			List<ProtectionSwitchCapability> supportedProtectionSwitchCapabilityList) {
		Validate.notNull(portType);
		Validate.notNull(supportedProtectionSwitchCapabilityList);

		for (ProtectionSwitchCapability cap : supportedProtectionSwitchCapabilityList) {
			// Stamps the port type onto the caller's own capability objects. If one object is
			// reused for port types A and then B, it ends up carrying B in both places.
			cap.setPortOrCircuitPackType(portType);
		}

		// Null only when nothing has been stored under this key yet. In that case the caller's
		// list itself is handed to putNestedAdapterDataList.
		List<AdapterData> previousList = getNestedAdapterDataList(PROTECTION_SWITCH_ACTION_CAPABILITY);
		if (previousList == null) {
			putNestedAdapterDataList(PROTECTION_SWITCH_ACTION_CAPABILITY, supportedProtectionSwitchCapabilityList);
		} else {
			// The merged list is put back explicitly rather than relying on previousList being the
			// stored instance.
			previousList.addAll(supportedProtectionSwitchCapabilityList);
			putNestedAdapterDataList(PROTECTION_SWITCH_ACTION_CAPABILITY, previousList);
		}
	}

	/**
	 * Same stamping and append-per-port-type rules as setSupportedProtectionSwitch, under the test
	 * key.
	 */
	public void setSupportedTest(String portType, List<TestCapability> supportedTestCapabilityList) {
		Validate.notNull(portType);
		Validate.notNull(supportedTestCapabilityList);

		for (TestCapability cap : supportedTestCapabilityList) {
			cap.setPortOrCircuitPackType(portType);
		}

		List<AdapterData> previousList = getNestedAdapterDataList(TEST_ACTION_CAPABILITY);
		if (previousList == null) {
			putNestedAdapterDataList(TEST_ACTION_CAPABILITY, supportedTestCapabilityList);
		} else {
			previousList.addAll(supportedTestCapabilityList);
			putNestedAdapterDataList(TEST_ACTION_CAPABILITY, previousList);
		}
	}

	/**
	 * Same stamping and append rules, under the reset key.
	 */
	public void setSupportedReset(String portType, List<ResetCapability> supportedResetCapabilityList) {
		Validate.notNull(portType);
		Validate.notNull(supportedResetCapabilityList);

		for (ResetCapability cap : supportedResetCapabilityList) {
			cap.setPortOrCircuitPackType(portType);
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
	 * Same stamping and append rules, under the administrative state change key.
	 */
	public void setSupportedAdministrativeStateChange(String portType,
			List<AdministrativeStateChangeCapability> supportedAdministrativeStateChangeCapabilityList) {
		Validate.notNull(portType);
		Validate.notNull(supportedAdministrativeStateChangeCapabilityList);

		for (AdministrativeStateChangeCapability cap : supportedAdministrativeStateChangeCapabilityList) {
			cap.setPortOrCircuitPackType(portType);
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
	 * this function sets all supported clear action for given <code>portType</code>.
	 * !! If clear actions are supported for all ports of a type then use
	 * {@link MtcePortCapability#setSupportedClearForAllPorts} to set all such
	 * clear action once for the <code>portType</code>.
	 *
	 * @param portType
	 * @param supportedClearCapabilityList
	 *            : list of all supported clear capabilities for the portType
	 */
	public void setSupportedClear(String portType, List<ClearCapability> supportedClearCapabilityList) {
	    // Same stamping and append rules. The key comes from MtceResourceCapability, so
	    // getSupportedClearActions there reads what this writes.
	    Validate.notNull(portType);
	    Validate.notNull(supportedClearCapabilityList);

	    for (ClearCapability cap : supportedClearCapabilityList) {
		cap.setPortOrCircuitPackType(portType);
	    }

	    List<AdapterData> previousList = getNestedAdapterDataList(CLEAR_ACTION_CAPABILITIES);
	    if (previousList == null) {
		putNestedAdapterDataList(CLEAR_ACTION_CAPABILITIES, supportedClearCapabilityList);
	    } else {
		previousList.addAll(supportedClearCapabilityList);
		putNestedAdapterDataList(CLEAR_ACTION_CAPABILITIES, previousList);
	    }
	}
	
	
	/**
	 *
	 * @param portType: String for which the newTest was supported 
	 * @param supportedNewTestCapabilityList:  List of newTest supported by the port type
	 */
	public void setSupportedNewTest(String portType, List<NewTestCapability> supportedNewTestCapabilityList) {
	    // Same stamping and append rules. getSupportedNewTestActions in MtceResourceCapability
	    // reads this list back.
	    Validate.notNull(portType);
	    Validate.notNull(supportedNewTestCapabilityList);

	    for (NewTestCapability cap : supportedNewTestCapabilityList) {
		cap.setPortOrCircuitPackType(portType);
	    }

	    List<AdapterData> previousList = getNestedAdapterDataList(NEW_TEST_ACTION_CAPABILITIES);
	    if (previousList == null) {
		putNestedAdapterDataList(NEW_TEST_ACTION_CAPABILITIES, supportedNewTestCapabilityList);
	    } else {
		previousList.addAll(supportedNewTestCapabilityList);
		putNestedAdapterDataList(NEW_TEST_ACTION_CAPABILITIES, previousList);
	    }
	}
	
	
	/**
	 *
	 * @param portType: String for which the retrieveInformation was supported 
	 * @param supportedRetrieveInformationCapabilityList:  List of retrieveInformation supported by the port type
	 */
	public void setSupportedRetrieveInformation(String portType, List<RetrieveInformationCapability> supportedRetrieveInformationCapabilityList) {
	    // Same stamping and append rules. getSupportedRetrieveInformationActions in
	    // MtceResourceCapability reads this list back.
	    Validate.notNull(portType);
	    Validate.notNull(supportedRetrieveInformationCapabilityList);

	    for (RetrieveInformationCapability cap : supportedRetrieveInformationCapabilityList) {
		cap.setPortOrCircuitPackType(portType);
	    }

	    List<AdapterData> previousList = getNestedAdapterDataList(RETRIEVE_INFORMATION_ACTION_CAPABILITIES);
	    if (previousList == null) {
		putNestedAdapterDataList(RETRIEVE_INFORMATION_ACTION_CAPABILITIES, supportedRetrieveInformationCapabilityList);
	    } else {
		previousList.addAll(supportedRetrieveInformationCapabilityList);
		putNestedAdapterDataList(RETRIEVE_INFORMATION_ACTION_CAPABILITIES, previousList);
	    }
	}
	
	
	/**
	 * Set all protection switch capabilities if are supported by all ports of the porttype
	 * <p>
	 * This is for optimization if this list is applied to all ports of a portType. 
	 * Adapter shouldn't repeat others and remove port type exception will be applied to it later.
	 * Choose not to call this function or call setSupportedProtectionSwitch(portType, capabilityList) fro each  port type
	 * <p>
	 */
	public void setSupportedProtectionSwitchForAllPorts(List<String> excludedPortTypes, List<ProtectionSwitchCapability> supportedProtectionSwitchCapabilityList){
		// Replaces whatever is stored under this key, including entries added earlier by
		// setSupportedProtectionSwitch, and stamps no port type on the capabilities. Per-port
		// calls made afterwards append to this list while the flag stays TRUE, so call order
		// decides the result.
		putNestedAdapterDataList(PROTECTION_SWITCH_ACTION_CAPABILITY, supportedProtectionSwitchCapabilityList);
		put(SUPPORT_ALL_PROTECTION_SWITCH,Boolean.TRUE);
		// A null exclusion list leaves any previously stored exclusions in place rather than
		// clearing them.
		if(excludedPortTypes!=null){
		    put(EXCLUDED_PORT_FROM_PROTECTION_SWITCH, excludedPortTypes);
		}
	}
	
	/**
	 * Set all test  capabilities if are supported by all ports of the porttype
	 * <p>
	 * This is for optimization if this list is applied to all ports of a portType. 
	 * Adapter shouldn't repeat others and remove port type exception will be applied to it later.
	 * Choose not to call this function or call setSupportedTest(portType, capabilityList) fro each  port type
	 * <p>
	 */
	public void setSupportedTestForAllPorts(List<String> excludedPortTypes, List<TestCapability> supportedTestCapabilityList){
		// Same replace-and-flag rules as setSupportedProtectionSwitchForAllPorts, for tests.
		putNestedAdapterDataList(TEST_ACTION_CAPABILITY, supportedTestCapabilityList);
		put(SUPPORT_ALL_TEST,Boolean.TRUE);
		if(excludedPortTypes!=null){
		    put(EXCLUDED_PORT_FROM_TEST, excludedPortTypes);
		}
	}
	
	/**
	 * Set all reset  capabilities if are supported by all ports of the porttype
	 * <p>
	 * This is for optimization if this list is applied to all ports of a portType. 
	 * Adapter shouldn't repeat others and remove port type exception will be applied to it later.
	 * Choose not to call this function or call setSupportedReset(portType, capabilityList) fro each  port type
	 * <p>
	 */
	public void setSupportedResetForAllPorts(List<String> excludedPortTypes, List<ResetCapability> supportedResetCapabilityList){
		// Same replace-and-flag rules, for reset.
		putNestedAdapterDataList(RESET_ACTION_CAPABILITY, supportedResetCapabilityList);
		put(SUPPORT_ALL_RESET,Boolean.TRUE);
		if(excludedPortTypes!=null){
		    put(EXCLUDED_PORT_FROM_RESET, excludedPortTypes);
		}
	}

	/**
	 * Set all AdministrativeStateChange capabilities if are supported by all ports of the porttype
	 * <p>
	 * This is for optimization if this list is applied to all ports of a portType. 
	 * Adapter shouldn't repeat others and remove port type exception will be applied to it later.
	 * Choose not to call this function or call setSupportedAdministrativeStateChange(portType, capabilityList) fro each  port type
	 * <p>
	 */
	public void setSupportedAdministrativeStateChangeForAllPorts(List<String> excludedPortTypes, List<AdministrativeStateChangeCapability> supportedAdministrativeStateChangeCapabilityList){
		// Same replace-and-flag rules, for administrative state change.
		putNestedAdapterDataList(STATE_CHANGE_CAPABILITY, supportedAdministrativeStateChangeCapabilityList);
		put(SUPPORT_ALL_ADMIN_STATE_CHANGE,Boolean.TRUE);
		if(excludedPortTypes!=null){
		    put(EXCLUDED_PORT_FROM_ADMIN_STATE_CHANGE, excludedPortTypes);
		}
	}
	
	/**
	 * Set all clear capabilities supported by all ports of a port type
	 *
	 * This is for optimization if this list is applied to all ports of a portType.
	 * Adapter is not required to set the capability per porttype and instead will set it for all port types
	 * Port types that does not support this capability can be mention in the excepted list, which is optional
	 *
	 * Choose not to call this function if call setSupportedClear(portType, capabilityList) for each port type
	 *
	 */
	public void setSupportedClearForAllPorts(List<String> excludedPortTypes,
						 List<ClearCapability> supportedClearCapabilityList) {
		// Same replace-and-flag rules, for clear.
		putNestedAdapterDataList(CLEAR_ACTION_CAPABILITIES, supportedClearCapabilityList);
		put(SUPPORT_ALL_CLEAR, Boolean.TRUE);
		if(excludedPortTypes!=null) {
			put(EXCLUDED_PORT_TYPES_FROM_CLEAR, excludedPortTypes);
		}

	}

	/**
	 * Set all newTest capabilities supported by all ports of a port type
	 *
	 * This is for optimization if this list is applied to all ports of a portType.
	 * Adapter is not required to set the capability per porttype and instead will set it for all port types
	 * Port types that does not support this capability can be mention in the excepted list, which is optional
	 *
	 * Choose not to call this function if call setSupportedNewTest(portType, capabilityList) for each port type
	 *
	 */
	public void setSupportedNewTestForAllPorts(List<String> excludedPortTypes,
						 List<NewTestCapability> supportedNewTestCapabilityList) {
		// Same replace-and-flag rules, for newTest.
		putNestedAdapterDataList(NEW_TEST_ACTION_CAPABILITIES, supportedNewTestCapabilityList);
		put(SUPPORT_ALL_NEW_TEST, Boolean.TRUE);
		if(excludedPortTypes!=null) {
			put(EXCLUDED_PORT_TYPES_FROM_NEW_TEST, excludedPortTypes);
		}

	}
	
	/**
	 * Set all retriveInformation capabilities supported by all ports of a port type
	 *
	 * This is for optimization if this list is applied to all ports of a portType.
	 * Adapter is not required to set the capability per porttype and instead will set it for all port types
	 * Port types that does not support this capability can be mention in the excepted list, which is optional
	 *
	 * Choose not to call this function if call setSupportedRetrieveInformation(portType, capabilityList) for each port type
	 *
	 */
	public void setSupportedRetrieveInformationForAllPorts(List<String> excludedPortTypes,
			List<RetrieveInformationCapability> supportedRetrieveInformationCapabilityList) {
		// Same replace-and-flag rules, for retrieveInformation.
		putNestedAdapterDataList(RETRIEVE_INFORMATION_ACTION_CAPABILITIES, supportedRetrieveInformationCapabilityList);
		put(SUPPORT_ALL_RETRIEVE_INFO, Boolean.TRUE);
		if(excludedPortTypes!=null) {
			put(EXCLUDED_PORT_TYPES_FROM_RETRIEVE_INFO, excludedPortTypes);
		}

	}
	
	/**
	 * Get list of supported 'Test' action capabilities (null if none were set)
	 */
	public List<TestCapability> getSupportedTest() {

		// Per-port entries carry their port type. Entries from setSupportedTestForAllPorts carry
		// only what the caller gave them.
		return getNestedAdapterDataList(TEST_ACTION_CAPABILITY);
	}

	/**
	 * Get list of supported 'Reset' action capabilities (null if none were set)
	 */
	public List<ResetCapability> getSupportedReset() {

		return getNestedAdapterDataList(RESET_ACTION_CAPABILITY);
	}

	/**
	 * Get list of supported 'AdministrativeStateChange' action capabilities (null if none were set)
	 */
	public List<AdministrativeStateChangeCapability> getSupportedAdministrativeStateChange() {

		return getNestedAdapterDataList(STATE_CHANGE_CAPABILITY);
	}

	/**
	 * Get list of supported 'protection switch' action capabilities (null if none were set)
	 */
	public List<ProtectionSwitchCapability> getSupportedProtectionSwitch() {

		return getNestedAdapterDataList(PROTECTION_SWITCH_ACTION_CAPABILITY);
	}
	
	/**
	 * Returns true if protection switch is applied to all port types, exception is mentioned inside
	 */
	public Boolean isSupportedProtectionSwitchAppliedToAll(){
		// Never null after construction, since the constructor seeds FALSE. It becomes TRUE once
		// the matching ForAllPorts setter runs, and no method here sets it back.
		return (Boolean) get(SUPPORT_ALL_PROTECTION_SWITCH);
	}
	
	/**
	 * Returns true if Test is applied to all port types, exception is mentioned inside
	 */
	public Boolean isSupportedTestAppliedToAll(){
		return (Boolean) get(SUPPORT_ALL_TEST);
	}
	
	/**
	 * Returns true if Reset is applied to all port types, exception is mentioned inside
	 */
	public Boolean isSupportedResetAppliedToAll(){
		return (Boolean) get(SUPPORT_ALL_RESET);
	}

	/**
	 * Returns true if State Change is applied to all port types, exception is mentioned inside
	 */
	public Boolean isSupportedAdministrativeStateChangeAppliedToAll(){
		return (Boolean) get(SUPPORT_ALL_ADMIN_STATE_CHANGE);
	}
	/**
	 * Returns true if the Clear maintenance action is applied to all the ports
	 * Exclusion is mentioned inside
	 */
	public boolean isSupportedClearAppliedToAll() {
		// Unboxed to primitive boolean, which relies on the constructor seeding the flag.
		return (Boolean) get(SUPPORT_ALL_CLEAR);
	}


	/**
	 * Returns true if the newTest maintenance action is applied to all the ports
	 * Exclusion is mentioned inside
	 */
	public boolean isSupportedNewTestAppliedToAll() {
		return (Boolean) get(SUPPORT_ALL_NEW_TEST);
	}
	
	/**
	 * Returns true if the retrieveInformation action is applied to all the ports
	 * Exclusion is mentioned inside
	 */
	public boolean isSupportedRetrieveInformationAppliedToAll() {
		return (Boolean) get(SUPPORT_ALL_RETRIEVE_INFO);
	}

	/**
	 * Return excepted list of port type for which 'Reset' action is not applied
	 * (Returns null if no excluded list was set)
	 */
	public List<String> getExcludedPortFromReset(){
		// Unchecked cast of whatever list setSupportedResetForAllPorts stored. Null unless that
		// setter has run with a non-null exclusion list.
		return (List<String>) get(EXCLUDED_PORT_FROM_RESET);
	}
	
	/**
	 * Return excepted list of port type for which 'Administrative State Change' action is not applied
	 * (Returns null if no excluded list was set)
	 */
	public List<String> getExcludedPortFromAdministrativeStateChange(){
		return (List<String>) get(EXCLUDED_PORT_FROM_ADMIN_STATE_CHANGE);
	}
	
	/**
	 * Return excepted list of port type for which 'Custom Test' action is not applied
	 * (Returns null if no excluded list was set)
	 */
	public List<String> getExcludedPortFromTest(){
		return (List<String>) get(EXCLUDED_PORT_FROM_TEST);
	}
	
	/**
	 * Return excepted list of port type for which 'Protection Switch' action is not applied
	 * (Returns null if no excluded list was set)
	 */
	public List<String> getExcludedPortFromProtectionSwitch(){
		return (List<String>) get(EXCLUDED_PORT_FROM_PROTECTION_SWITCH);
	}
	
	
	/**
	 * Return excepted list of port type for which 'clear' action is not applied
	 * (Returns null if no excluded list was set)
	 */
	public List<String> getExcludedPortTypesFromClear(){
		return (List<String>) get(EXCLUDED_PORT_TYPES_FROM_CLEAR);
	}
	/**
	 * Return excepted list of port type for which 'newTest' action is not applied
	 * (Returns null if no excluded list was set)
	 */
	public List<String> getExcludedPortTypesFromNewTest(){
		return (List<String>) get(EXCLUDED_PORT_TYPES_FROM_NEW_TEST);
	}
	/**
	 * Return excepted list of port type for which 'retrieveInformation' action is not applied
	 * (Returns null if no excluded list was set)
	 */
	public List<String> getExcludedPortTypesFromRetrieveInformation(){
		return (List<String>) get(EXCLUDED_PORT_TYPES_FROM_RETRIEVE_INFO);
	}
	

	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}

}
