/*
 * Creates a circuit pack response data object from an entity id, an entity type and a state
 * builder, and logs the call through Trace first. The inventory id uses the type exactly as given,
 * while the config resource subtype falls back to "N/A" when the type is null. stateData must be
 * non-null, because its state response data is read at once.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.physical.CircuitPackResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.StateResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.util.Trace;
import com.cyvovex.shared.extension.type.inventory.ManagedElementType;

public class CircuitPackBuilder extends PhysicalInventoryResponseDataBuilder
{
	public CircuitPackBuilder( final ManagedElementType managedElementType )
	{
		super( managedElementType );
	}

	public CircuitPackResponseData createCircuitPack( final String circuitPackEntityId,
			final String circuitPackEntityType, final StateResponseDataBuilder stateData )
	{
		Trace.info( this.getClass(), "createCircuitPack("
				+ ", " + circuitPackEntityId + ", " + circuitPackEntityType + ")" );
		final InventoryId invId = new InventoryId( circuitPackEntityId, circuitPackEntityType );
		final MOType moType = MOType.EQUIPMENT_HOLDER;
		final InventoryMinimalId parentId = new InventoryMinimalId( moType, circuitPackEntityId );

		final CircuitPackResponseData cp = new CircuitPackResponseData( invId, parentId, stateData
				.getStateResponseData() );

		// Only null is replaced: a null type yields subtype "N/A", while "" is kept as an empty
		// subtype.
		String circuitPackEntityTypeFinal;
		if( circuitPackEntityType == null )
		{
			circuitPackEntityTypeFinal = "N/A";
		}
		else
		{
			circuitPackEntityTypeFinal = circuitPackEntityType;
		}

		cp.setConfigResourceSubtype( circuitPackEntityTypeFinal );

		return cp;
	}
}
