/*
 * Request to delete control protocol processing. It carries the entity id, the termination point
 * the processing sits on and, in the two-id form, the xconId. It classifies that termination point
 * as TTP or CTP by its MOType.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class DeleteControlProtocolProcessingRequestArguments extends DeleteQosEntityRequestArguments {

	private static final long serialVersionUID = 1L;

	protected static final String TERMINATION_POINT = "TERMINATION_POINT";
	protected static final String XCON_ID = "XCON_ID";

	public DeleteControlProtocolProcessingRequestArguments() {
	}

	/**
	 * Only qosEntityId is validated, by the base; ctpId and xconId are stored as given, even when
	 * null.
	 */
	public DeleteControlProtocolProcessingRequestArguments(InventoryFullId qosEntityId, InventoryFullId xconId, InventoryFullId ctpId) {
		super(qosEntityId);
		put(TERMINATION_POINT, ctpId);
		put(XCON_ID, xconId);
	}

	/**
	 * No XCON_ID is put on this path.
	 */
	public DeleteControlProtocolProcessingRequestArguments(InventoryFullId qosEntityId, InventoryFullId ttpId) {
		super(qosEntityId);
		put(TERMINATION_POINT, ttpId);
	}

	public InventoryFullId getTerminationPointId() {
		return (InventoryFullId) get(TERMINATION_POINT);
	}

	public InventoryFullId getXConId() {
		return (InventoryFullId) get(XCON_ID);
	}

	/**
	 * A termination point whose MOType is neither TTP nor CTP makes both this and
	 * isServiceEndpointBased false.
	 */
	public boolean isFacilityBased() {
		return MOType.TTP.equals(getTerminationPointId().getMOType());
	}

	public boolean isServiceEndpointBased() {
		return MOType.CTP.equals(getTerminationPointId().getMOType());
	}
}
