package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.maintenance;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.ClearCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.MtceNeCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.NewTestCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.ResetCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.RetrieveInformationCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.TestCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.AdapterCapabilitiesBuilder;
import com.cyvovex.shared.extension.type.inventory.maintenance.ClearActionType;
import com.cyvovex.shared.extension.type.inventory.maintenance.NewTestActionType;
import com.cyvovex.shared.extension.type.inventory.maintenance.RetrieveInformationActionType;
import com.cyvovex.shared.type.inventory.maintenance.ResetType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Builder for {@link MtceNeCapability}.
 */
public class MtceNeCapabilityBuilder implements AdapterCapabilitiesBuilder<MtceNeCapability> {

    /**
     * Each add method appends to one of these lists in call order. Nothing checks for duplicates,
     * so adding the same action twice gives two entries.
     */
    private List<ResetCapability> supportedResetCapabilityList = new ArrayList<>();
    private List<TestCapability> supportedTestCapabilityList = new ArrayList<>();
    private List<ClearCapability> supportedClearCapabilityList = new ArrayList<>();
    private List<RetrieveInformationCapability> supportedShowCapabilityList = new ArrayList<>();
    private List<NewTestCapability> supportedNewTestCapabilityList= new ArrayList<>();


    /**
     * Adds a supported reset type
     *
     * @param resetType         the enum value for the {@link MtceNeCapability#supportedReset}
     * @param serviceImpacting  value for the {@link MtceNeCapability#supportedReset}
     */
    public void addReset (ResetType resetType, Boolean serviceImpacting) {
    	ResetCapability resetCapability = new ResetCapability(resetType, serviceImpacting);
        supportedResetCapabilityList.add(resetCapability);
    }

    /**
     * Adds a supported reset type
     *
     * @param menuText          the String value for the {@link MtceNeCapability#menuText}
     * @param customResetType   the String value for the {@link MtceNeCapability#customResetType}
     * @param serviceImpacting  value for the {@link MtceNeCapability#trafficAffecting}
     */
    public void addResetCustomerType (String menuText, String customResetType, Boolean serviceImpacting) {
    	// Custom resets share the list with enum-based resets, so both kinds end up together in
    	// supportedReset.
    	ResetCapability resetCapability = new ResetCapability(menuText, customResetType, serviceImpacting);
        supportedResetCapabilityList.add(resetCapability);
    }

    /**
     * Adds a supported test type
     *
     * @param menuText          the String value for the {@link MtceNeCapability#menuText}
     * @param customTestType   the String value for the {@link MtceNeCapability#customTestType}
     * @param serviceImpacting  value for the {@link MtceNeCapability#trafficAffecting}
     */
    public void addTestCustomerType (String menuText, String customTestType, Boolean serviceImpacting) {
    	// This is the only way to fill the test list. There is no enum-based test variant in this
    	// builder.
    	TestCapability testCapability = new TestCapability(menuText, customTestType, serviceImpacting);
        supportedTestCapabilityList.add(testCapability);
    }
    
    /**
     * Adds a supported clear action
     *
     * @param supportedClearActionType the enum value  for the {@link ClearCapability#Action}
     * @param trafficAffecting         the boolean value for the {@link ClearCapability#trafficAffecting}
     * @param attributes               the attributes for the {@link ClearCapability#customAttributesList}
     */
    public void addClear(ClearActionType supportedClearActionType, Boolean trafficAffecting,
			AttributeDescriptionCapability attributes) {
    	// A null attributes argument picks the constructor without attributes, so null is never
    	// passed on as an attribute description.
    	ClearCapability clearCapability = null;
    	if (attributes == null) {
    		// The enum's label becomes the menu text and its toString() the action identifier. A
    		// null action type throws NullPointerException here before anything is added.
    		clearCapability = new ClearCapability(supportedClearActionType.getLabel(), supportedClearActionType.toString(),
                    trafficAffecting);
    	}
    	else {
    		clearCapability = new ClearCapability(supportedClearActionType.getLabel(), supportedClearActionType.toString(),
                    trafficAffecting, attributes);
    	}
        supportedClearCapabilityList.add(clearCapability);
        
	}
    
    /**
     * Adds a supported clear action
     *
     * @param menuText                 the String value for the {@link ClearCapability#menuText}
     * @param customClearActionType    the String value for the {@link ClearCapability#customAction}
     * @param trafficAffecting         the boolean value for the {@link ClearCapability#trafficAffecting}
     * @param attributes               the attributes for the {@link ClearCapability#customAttributesList}
     */
    public void addClearCustomerType(String menuText, String customClearActionType, Boolean trafficAffecting,
			AttributeDescriptionCapability attributes) {
    	// Same null-attributes rule as addClear. Caller-supplied strings take the place of the
    	// enum label and name.
    	ClearCapability clearCapability = null;
    	if (attributes == null) {
    		clearCapability = new ClearCapability(menuText, customClearActionType, trafficAffecting);
    	}
    	else {
    		clearCapability = new ClearCapability(menuText, customClearActionType, trafficAffecting, attributes);
    	}
        supportedClearCapabilityList.add(clearCapability);
        
	}
    
    /**
     * Adds a supported show action
     *
     * @param supportedShowActionType  the enum value  for the {@link RetrieveInformationCapability#Action}
     * @param attributes               the attributes for the {@link RetrieveInformationCapability#customAttributesList}
     */
    public void addRetrieveInformation(RetrieveInformationActionType supportedShowActionType,
			AttributeDescriptionCapability attributes) {
    	RetrieveInformationCapability showCapability = null;
    	if (attributes == null) {
    		// As for clear actions, the label is the menu text and toString() the action
    		// identifier. A null action type throws NullPointerException.
    		showCapability = new RetrieveInformationCapability(supportedShowActionType.getLabel(), supportedShowActionType.toString());
    	} else {
    		showCapability = new RetrieveInformationCapability(supportedShowActionType.getLabel(), supportedShowActionType.toString(), attributes);
    	}
        // The show list is the one handed to setSupportedRetrieveInformationActions.
        supportedShowCapabilityList.add(showCapability);
        
	}
    
    /**
     * Adds a supported show action
     *
     * @param menuText                  the String value for the {@link RetrieveInformationCapability#menuText}
     * @param customShowActionType      the String value for the {@link RetrieveInformationCapability#customAction}
     * @param attributes                the attributes for the {@link RetrieveInformationCapability#customAttributesList}
     */
    public void addRetrieveInformationCustomerType(String menuText, String customShowActionType,
			AttributeDescriptionCapability attributes) {
    	RetrieveInformationCapability retrieveInformationCapability = null;
    	if (attributes == null) {
    		retrieveInformationCapability = new RetrieveInformationCapability(menuText, customShowActionType);
    	} else {
    		retrieveInformationCapability = new RetrieveInformationCapability(menuText, customShowActionType, attributes);
    	}
        // Custom and enum-based retrieve-information actions share the same list.
        supportedShowCapabilityList.add(retrieveInformationCapability);
        
	}
    
    /**
     * Adds a supported new test action
     *
     * @param newTestActionType the enum value  for the {@link NewTestCapability#newTestAction}
     * @param trafficAffecting         the boolean value for the {@link NewTestCapability#trafficAffecting}
     * @param attributes               the attributes for the {@link NewTestCapability#customAttributesList}
     */
    public void addNewTest(NewTestActionType newTestActionType, Boolean trafficAffecting,
			AttributeDescriptionCapability attributes) {
    	NewTestCapability newTestCapability = null;
    	if (attributes == null) {
    		// Label and toString() of the action type are used the same way as in addClear.
    		newTestCapability = new NewTestCapability(newTestActionType.getLabel(), newTestActionType.toString(), trafficAffecting);
    	}
    	else {
    		newTestCapability = new NewTestCapability(newTestActionType.getLabel(), newTestActionType.toString(), trafficAffecting, attributes);
    	}
        supportedNewTestCapabilityList.add(newTestCapability);
        
	}
    
    /**
     * Adds a supported new test action
     *
     * @param menuText                 the String value for the {@link NewTestCapability#menuText}
     * @param newTestType              the String value for the {@link NewTestCapability#customTestAction}
     * @param trafficAffecting         the boolean value for the {@link NewTestCapability#trafficAffecting}
     * @param attributes               the attributes for the {@link NewTestCapability#customAttributesList}
     */
    public void addNewTestCustomerType(String menuText, String newTestType, Boolean trafficAffecting,
			AttributeDescriptionCapability attributes) {
    	NewTestCapability newTestCapability = null;
    	if (attributes == null) {
    		// Custom new tests share the list with enum-based ones, so both appear together in
    		// supportedNewTestActions.
    		newTestCapability = new NewTestCapability(menuText, newTestType, trafficAffecting);
    	}
    	else {
    		newTestCapability = new NewTestCapability(menuText, newTestType, trafficAffecting, attributes);
    	}
        supportedNewTestCapabilityList.add(newTestCapability);
        
	}

	@Override
    public MtceNeCapability getAdapterCapability () {
        // Each call builds a new capability from the current contents of the lists, so calling it
        // again after more adds reflects the additions.
        MtceNeCapability neCapabilities = new MtceNeCapability();

        // Empty lists are skipped, so the matching setter is never called and that field keeps
        // whatever default MtceNeCapability has. A builder with no add calls yields a capability
        // with none of the five fields set.
        if (supportedResetCapabilityList != null && supportedResetCapabilityList.size() > 0) {
            neCapabilities.setSupportedReset(supportedResetCapabilityList);
        }

        if (supportedTestCapabilityList != null && supportedTestCapabilityList.size() > 0) {
            neCapabilities.setSupportedCustomTest(supportedTestCapabilityList);
        }

        if (supportedClearCapabilityList != null && supportedClearCapabilityList.size() > 0) {
            neCapabilities.setSupportedClearActions(supportedClearCapabilityList);
        }

        if (supportedShowCapabilityList != null && supportedShowCapabilityList.size() > 0) {
            neCapabilities.setSupportedRetrieveInformationActions(supportedShowCapabilityList);
        }

        if (supportedNewTestCapabilityList != null && supportedNewTestCapabilityList.size() > 0) {
            neCapabilities.setSupportedNewTestActions(supportedNewTestCapabilityList);
        }

        return neCapabilities;
    }
}
