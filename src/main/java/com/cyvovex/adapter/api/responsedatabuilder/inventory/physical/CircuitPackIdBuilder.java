package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

/**
 * Builder for circuit pack inventory ids.
 */
public class CircuitPackIdBuilder extends PhysicalInventoryIdBuilder
{
	public CircuitPackIdBuilder( final String entityId, final String entityType )
	{
		// Every id built here carries the fixed "CircuitPack" kind along with entity id and type.
		super("CircuitPack", entityId, entityType);
	}
}
