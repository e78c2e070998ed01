/*
 * Request to delete a QoS mapping by id. It records the termination point, an optional xconId and
 * a set of further entity ids to delete with the mapping. Like the create request, it classifies
 * the termination point as TTP or CTP by its MOType.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.Set;

public class DeleteQosMappingRequestArguments extends DeleteQosEntityRequestArguments {

	private static final long serialVersionUID = 1L;

	protected static final String TERMINATION_POINT = "TERMINATION_POINT";
	protected static final String XCON_ID = "XCON_ID";
	protected static final String OTHER_ENTITIES_TO_DELETE = "OTHER_ENTITIES_TO_DELETE";

	public DeleteQosMappingRequestArguments() {
	}

	/**
	 * Only qosMappingId is validated, by the base. The other-entities set goes through
	 * nullSafePutHashSet, and then the termination point and xconId are stored as given.
	 */
	public DeleteQosMappingRequestArguments(InventoryFullId qosMappingId, InventoryFullId xconId, InventoryFullId ctpId, Set<InventoryFullId> otherEntitiesToDelete) {
		super(qosMappingId);
		nullSafePutHashSet(OTHER_ENTITIES_TO_DELETE, otherEntitiesToDelete);
		put(TERMINATION_POINT, ctpId);
		put(XCON_ID, xconId);
	}

	public DeleteQosMappingRequestArguments(InventoryFullId qosMappingId, InventoryFullId ttpId, Set<InventoryFullId> otherEntitiesToDelete) {
		super(qosMappingId);
		nullSafePutHashSet(OTHER_ENTITIES_TO_DELETE, otherEntitiesToDelete);
		put(TERMINATION_POINT, ttpId);
	}

	/**
	 * Passes the stored value through CollectionFactory.newHashSet before returning it, instead of
	 * returning the stored object directly.
	 */
	public Set<InventoryFullId> getOtherEntitiesToDelete() {
		Set<InventoryFullId> ids = (Set<InventoryFullId>) get(OTHER_ENTITIES_TO_DELETE);
		return CollectionFactory.newHashSet(ids);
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
