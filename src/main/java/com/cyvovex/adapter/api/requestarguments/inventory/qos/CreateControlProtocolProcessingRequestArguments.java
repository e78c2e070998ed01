/*
 * Request to create control protocol processing on a termination point, with the new processing
 * settings nested as adapter data. One form takes an xconId and a ctpId and stores both; the other
 * takes only a ttpId. Either termination point id goes under PARENT, and getTerminationPointId and
 * getFacilityOrServiceEndpointEntityId read it back from there.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

import org.apache.commons.lang.Validate;

public class CreateControlProtocolProcessingRequestArguments extends QosRequestArguments {

	private static final long serialVersionUID = 1L;

	protected static final String CONTROL_PROTOCOL_PROCESSING = "CONTROL_PROTOCOL_PROCESSING";
	protected static final String XCON_ID = "XCON_ID";

	public CreateControlProtocolProcessingRequestArguments() {
	}

	/**
	 * All three arguments are checked before anything is stored. The ctpId goes under PARENT, the
	 * same key the single-id form uses for ttpId.
	 */
	public CreateControlProtocolProcessingRequestArguments(InventoryFullId xconId, InventoryFullId ctpId, NewControlProtocolProcessingRequestArguments controlProtocolProcessing) {
		Validate.notNull(xconId, "xconId is null");
		Validate.notNull(ctpId, "ctpId is null");
		Validate.notNull(controlProtocolProcessing, "controlProtocolProcessing is null");
		put(XCON_ID, xconId);
		put(PARENT, ctpId);
		putNestedAdapterData(CONTROL_PROTOCOL_PROCESSING, controlProtocolProcessing);
	}

	/**
	 * XCON_ID is not put on this path; only the ttpId and the nested settings are stored.
	 */
	public CreateControlProtocolProcessingRequestArguments(InventoryFullId ttpId, NewControlProtocolProcessingRequestArguments controlProtocolProcessing) {
		Validate.notNull(ttpId, "ttpId is null");
		Validate.notNull(controlProtocolProcessing, "controlProtocolProcessing is null");
		put(PARENT, ttpId);
		putNestedAdapterData(CONTROL_PROTOCOL_PROCESSING, controlProtocolProcessing);
	}
	
	public InventoryFullId getTerminationPointId() {
		return (InventoryFullId) get(PARENT);
	}

	public NewControlProtocolProcessingRequestArguments getNewControlProtocolProcessing() {
		return (NewControlProtocolProcessingRequestArguments) getNestedAdapterData(CONTROL_PROTOCOL_PROCESSING);
	}
	
	/**
	 * Returns the entity id of whichever id was stored under PARENT, whether ctpId or ttpId.
	 */
	public String getFacilityOrServiceEndpointEntityId() {
		return getTerminationPointId().getEntityId();
	}
	
	public InventoryFullId getXConId() {
		return (InventoryFullId) get(XCON_ID);
	}
}
