/*
 * Equipment protection group builder whose constructor passes its arguments to
 * EquipmentProtectionGroupBuilder and then marks the protected resource type as circuit pack.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.shared.type.inventory.EquipmentProtectionType;

public class CircuitPackEquipmentProtectionGroupBuilder extends EquipmentProtectionGroupBuilder
{
	public CircuitPackEquipmentProtectionGroupBuilder( final String entityId,
			final String entityType, final EquipmentProtectionType protType )
	{
		super( entityId, entityType, protType );

		this.setProtectedResourceTypeToCircuitPack();
	}
}
