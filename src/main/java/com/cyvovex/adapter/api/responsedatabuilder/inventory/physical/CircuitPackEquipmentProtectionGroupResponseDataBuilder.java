/*
 * Final equipment protection group response data builder whose constructor passes its arguments to
 * EquipmentProtectionGroupResponseDataBuilder and then sets the protected resource type to circuit
 * pack.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.shared.type.inventory.EquipmentProtectionType;

public final class CircuitPackEquipmentProtectionGroupResponseDataBuilder extends
		EquipmentProtectionGroupResponseDataBuilder
{
	public CircuitPackEquipmentProtectionGroupResponseDataBuilder( final String entityId,
			final String entityType, final EquipmentProtectionType protType )
	{
		super( entityId, entityType, protType );

		this.setProtectedResourceTypeToCircuitPack();
	}
}
