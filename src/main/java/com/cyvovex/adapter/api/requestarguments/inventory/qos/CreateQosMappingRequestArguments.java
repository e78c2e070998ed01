/*
 * Request to create a QoS mapping on a termination point, given either an xconId with a ctpId or a
 * ttpId alone. The termination point is kept under its own key and the new mapping is nested as
 * adapter data. The helper methods classify and describe the request from the termination point's
 * MOType and ids.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

import org.apache.commons.lang.Validate;

public class CreateQosMappingRequestArguments extends QosRequestArguments {

	private static final long serialVersionUID = 1L;

	protected static final String TERMINATION_POINT = "TERMINATION_POINT";
	protected static final String QOS_MAPPING = "QOS_MAPPING";
	protected static final String XCON_ID = "XCON_ID";

	/**
	 * Every argument is required; ctpId becomes the termination point and xconId is stored
	 * alongside it.
	 */
	public CreateQosMappingRequestArguments(InventoryFullId xconId, InventoryFullId ctpId, NewQosMappingRequestArguments qosMapping) {
		Validate.notNull(xconId, "xconId is null");
		Validate.notNull(ctpId, "ctpId is null");
		Validate.notNull(qosMapping, "qosMapping is null");
		put(XCON_ID, xconId);
		put(TERMINATION_POINT, ctpId);
		putNestedAdapterData(QOS_MAPPING, qosMapping);
	}

	/**
	 * No xconId is stored on this path.
	 */
	public CreateQosMappingRequestArguments(InventoryFullId ttpId, NewQosMappingRequestArguments qosMapping) {
		Validate.notNull(ttpId, "ttpId is null");
		Validate.notNull(qosMapping, "qosMapping is null");
		put(TERMINATION_POINT, ttpId);
		putNestedAdapterData(QOS_MAPPING, qosMapping);
	}

	public CreateQosMappingRequestArguments() {
	}

	public NewQosMappingRequestArguments getNewQosMapping() {
		return (NewQosMappingRequestArguments) getNestedAdapterData(QOS_MAPPING);
	}

	public InventoryFullId getTerminationPoint() {
		return (InventoryFullId) get(TERMINATION_POINT);
	}

	public InventoryFullId getXConId() {
		return (InventoryFullId) get(XCON_ID);
	}

	/**
	 * True only when the termination point's MOType is TTP. A termination point of any other type
	 * makes both this and isServiceEndpointBased false.
	 */
	public boolean isFacilityBased() {
		return MOType.TTP.equals(getTerminationPoint().getMOType());
	}

	/**
	 * Calling equals on the constant means a null MOType yields false rather than an exception.
	 */
	public boolean isServiceEndpointBased() {
		return MOType.CTP.equals(getTerminationPoint().getMOType());
	}

	public String getFacilityOrServiceEndpointEntityId() {
		return getTerminationPoint().getEntityId();
	}
	
	public String getFacilityOrServiceEndpointEntityType() {
		return getTerminationPoint().getEntityType();
	}
}
