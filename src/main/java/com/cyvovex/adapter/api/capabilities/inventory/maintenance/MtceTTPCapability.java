package com.cyvovex.adapter.api.capabilities.inventory.maintenance;

import com.cyvovex.adapter.api.AdapterData;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Capability for maintenance action at TTP
 * TTP is logical resource
 * Capability format:
 * {@link #TEST_ACTION_CAPABILITY}: list of TestCapability class , this capability is nested in the AdapterData structure 
 * Details of capability is mentioned in the <code>TestCapability</code> class
 * <p>
 * {@link #STATE_CHANGE_CAPABILITY}: list of AdministrativeStateChangeCapability class , this capability is nested in the AdapterData structure 
 * Details of capability is mentioned in the <code>AdministrativeStateChangeCapability</code> class
 * <p>
 * {@link #PROTECTION_SWITCH_ACTION_CAPABILITY}: list of ProtectionSwitchCapability class , this capability is nested in the AdapterData structure 
 * Details of capability is mentioned in the <code>ProtectionSwitchCapability</code> class
 */
public class MtceTTPCapability extends MtceResourceCapability {

	private static final long serialVersionUID = 1L;
	public static final String CAPABILITY_NAME = "MtceTTPCapability";
	/**
	 * Keys under which each capability list is stored in the nested AdapterData. The string
	 * values, not the constant names, are the stored keys, so changing one leaves lists stored
	 * under the old key unread by the getters below.
	 */
	protected static final String TEST_ACTION_CAPABILITY = "ResetActionCapability";
	protected static final String PROTECTION_SWITCH_ACTION_CAPABILITY = "ProtectSwitchActionCapability";
	protected static final String STATE_CHANGE_CAPABILITY = "StateChangeActionCapability";
	
	public MtceTTPCapability() {
	}
	
	/**
	 * Adds protection switch capabilities for one network layer. Calls append rather than replace:
	 * calling with layer "A" and two entries, then layer "B" and one entry, leaves three entries,
	 * the first two tagged "A". Repeating a call adds duplicates.
	 */
	public void setSupportedProtectionSwitch(String networkLayer, List<ProtectionSwitchCapability> supportedProtectionSwitchCapabilityList){
		// A null layer or list fails here with IllegalArgumentException before any capability is
		// changed.
		Validate.notNull(networkLayer);
		Validate.notNull(supportedProtectionSwitchCapabilityList);
		
		// Each capability object passed in is tagged in place, so entries from different layers
		// stay distinguishable once merged into one list.
		for(ProtectionSwitchCapability cap: supportedProtectionSwitchCapabilityList){
			cap.setNetworkLayer(networkLayer);
		}
		
		List<AdapterData> previousList=getNestedAdapterDataList(PROTECTION_SWITCH_ACTION_CAPABILITY);
		// The first call for this key stores the given list; later calls add to the stored list
		// and store it again. An empty list adds nothing.
		if(previousList==null){
			putNestedAdapterDataList(PROTECTION_SWITCH_ACTION_CAPABILITY, supportedProtectionSwitchCapabilityList);
		}else{
			previousList.addAll(supportedProtectionSwitchCapabilityList);
			putNestedAdapterDataList(PROTECTION_SWITCH_ACTION_CAPABILITY, previousList);
		}
	}
	
	/**
	 * Same append-and-tag rules as setSupportedProtectionSwitch, for test capabilities.
	 */
	public void setSupportedTest(String networkLayer, List<TestCapability> supportedTestCapabilityList){
		Validate.notNull(networkLayer);
		Validate.notNull(supportedTestCapabilityList);
		
		for(TestCapability cap: supportedTestCapabilityList){
			cap.setNetworkLayer(networkLayer);
		}
		
		List<AdapterData> previousList=getNestedAdapterDataList(TEST_ACTION_CAPABILITY);
		if(previousList==null){
			putNestedAdapterDataList(TEST_ACTION_CAPABILITY, supportedTestCapabilityList);
		}else{
			previousList.addAll(supportedTestCapabilityList);
			putNestedAdapterDataList(TEST_ACTION_CAPABILITY, previousList);
		}
	}
	
	/**
	 * Same append-and-tag rules as setSupportedProtectionSwitch, for administrative state change
	 * capabilities.
	 */
	public void setSupportedAdministrativeStateChange(String networkLayer, List<AdministrativeStateChangeCapability> supportedAdministrativeStateChangeCapabilityList){
		Validate.notNull(networkLayer);
		Validate.notNull(supportedAdministrativeStateChangeCapabilityList);
		
		for(AdministrativeStateChangeCapability cap: supportedAdministrativeStateChangeCapabilityList){
			cap.setNetworkLayer(networkLayer);
		}
		
		List<AdapterData> previousList=getNestedAdapterDataList(STATE_CHANGE_CAPABILITY);
		if(previousList==null){
			putNestedAdapterDataList(STATE_CHANGE_CAPABILITY, supportedAdministrativeStateChangeCapabilityList);
		}else{
			previousList.addAll(supportedAdministrativeStateChangeCapabilityList);
			putNestedAdapterDataList(STATE_CHANGE_CAPABILITY, previousList);
		}
	}
	
	/**
	 * this function sets all supported clear action for given <code>networkLayer</code>.
	 *
	 * @param networkLayer
	 * @param supportedClearCapabilityList
	 *            : list of all supported clear capabilities for the networkLayer
	 */
	public void setSupportedClear(String networkLayer, List<ClearCapability> supportedClearCapabilityList) {
	    Validate.notNull(networkLayer);
	    Validate.notNull(supportedClearCapabilityList);

	    for (ClearCapability cap : supportedClearCapabilityList) {
		cap.setNetworkLayer(networkLayer);
	    }

	    // Appends like the other setters; repeated calls for one layer add duplicate entries
	    // rather than replacing them.
	    List<AdapterData> previousList = getNestedAdapterDataList(CLEAR_ACTION_CAPABILITIES);
	    if (previousList == null) {
		putNestedAdapterDataList(CLEAR_ACTION_CAPABILITIES, supportedClearCapabilityList);
	    } else {
		previousList.addAll(supportedClearCapabilityList);
		putNestedAdapterDataList(CLEAR_ACTION_CAPABILITIES, previousList);
	    }
	}

	/**
	 * this function sets all supported newTest action for given <code>networkLayer</code>.
	 *
	 * @param networkLayer
	 * @param supportedNewTestCapabilityList
	 *            : list of all supported newTest capabilities for the networkLayer
	 */
	public void setSupportedNewTest(String networkLayer, List<NewTestCapability> supportedNewTestCapabilityList) {
	    Validate.notNull(networkLayer);
	    Validate.notNull(supportedNewTestCapabilityList);

	    for (NewTestCapability cap : supportedNewTestCapabilityList) {
		cap.setNetworkLayer(networkLayer);
	    }

	    // Appends to any list already stored under this key, as setSupportedClear does.
	    List<AdapterData> previousList = getNestedAdapterDataList(NEW_TEST_ACTION_CAPABILITIES);
	    if (previousList == null) {
		putNestedAdapterDataList(NEW_TEST_ACTION_CAPABILITIES, supportedNewTestCapabilityList);
	    } else {
		previousList.addAll(supportedNewTestCapabilityList);
		putNestedAdapterDataList(NEW_TEST_ACTION_CAPABILITIES, previousList);
	    }
	}
	
	
	/**
	 * this function sets all supported retriveInformation action for given <code>networkLayer</code>.
	 *
	 * @param networkLayer
	 * @param supportedRetrieveInformationCapabilityList
	 *            : list of all supported retrieveInformation capabilities for the networkLayer
	 */
	public void setSupportedRetrieveInformation(String networkLayer, List<RetrieveInformationCapability> supportedRetrieveInformationCapabilityList) {
	    Validate.notNull(networkLayer);
	    Validate.notNull(supportedRetrieveInformationCapabilityList);

	    for (RetrieveInformationCapability cap : supportedRetrieveInformationCapabilityList) {
		cap.setNetworkLayer(networkLayer);
	    }

	    // Appends to any list already stored under this key, as setSupportedClear does.
	    List<AdapterData> previousList = getNestedAdapterDataList(RETRIEVE_INFORMATION_ACTION_CAPABILITIES);
	    if (previousList == null) {
		putNestedAdapterDataList(RETRIEVE_INFORMATION_ACTION_CAPABILITIES, supportedRetrieveInformationCapabilityList);
	    } else {
		previousList.addAll(supportedRetrieveInformationCapabilityList);
		putNestedAdapterDataList(RETRIEVE_INFORMATION_ACTION_CAPABILITIES, previousList);
	    }
	}
	
	/**
	 * Get list of supported 'Test' action capabilities (null if none were set)
	 */
	public List<TestCapability> getSupportedTest(){
		return this.<TestCapability>getNestedAdapterDataList(TEST_ACTION_CAPABILITY);
	}
	
	/**
	 * Get list of supported 'AdministrativeStateChange' action capabilities (null if none were set)
	 */
	public List<AdministrativeStateChangeCapability> getSupportedAdministrativeStateChange(){
		return this.<AdministrativeStateChangeCapability>getNestedAdapterDataList(STATE_CHANGE_CAPABILITY);
	}
	
	/**
	 * Get list of supported 'protection switch' action capabilities (null if none were set)
	 */
	public List<ProtectionSwitchCapability> getSupportedProtectionSwitch(){
		return this.<ProtectionSwitchCapability>getNestedAdapterDataList(PROTECTION_SWITCH_ACTION_CAPABILITY);
	}
	
	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}

	
}
