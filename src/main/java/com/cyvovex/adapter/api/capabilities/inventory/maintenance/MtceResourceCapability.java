package com.cyvovex.adapter.api.capabilities.inventory.maintenance;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

import java.util.List;

/**
 * Class to be inherited for resource type other than link regarding maintenance action.
 * This Capability is not used directly, instead child class capabilities are used to send maintenance action capabilities
 */
public abstract class MtceResourceCapability extends AdapterCapability {

	private static final long serialVersionUID = 1L;

    /**
     * Shared with subclasses. MtcePortCapability writes these lists and the getters below read
     * them back, so subclasses must use these constants rather than their own strings.
     */
    protected static final String CLEAR_ACTION_CAPABILITIES = "ClearActionCapabilities";
    protected static final String NEW_TEST_ACTION_CAPABILITIES = "NewTestActionCapabilities";
    protected static final String RETRIEVE_INFORMATION_ACTION_CAPABILITIES = "RetrieveInformationActionCapabilities";

	
	public MtceResourceCapability() {
	}


	/**
	 * Get list of supported 'Custom Clear' actions
	 */
	public List<ClearCapability> getSupportedClearActions() {
		return getNestedAdapterDataList(CLEAR_ACTION_CAPABILITIES);
	}

	/**
	 * Get list of supported 'Custom NewTest' actions
	 */
	public List<NewTestCapability> getSupportedNewTestActions() {
		return getNestedAdapterDataList(NEW_TEST_ACTION_CAPABILITIES);
	}
	
	/**
	 * Get list of supported 'retrieveInformation' actions
	 */
	public List<RetrieveInformationCapability> getSupportedRetrieveInformationActions() {
		return getNestedAdapterDataList(RETRIEVE_INFORMATION_ACTION_CAPABILITIES);
	}

	/**
	 * Performs no checks, so any content passes validation at this level.
	 */
	@Override
	public void validateData() throws InvalidDataException {
	}

}
