package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

/**
 * A facility identifier instance factory for PDH facilities.
 */
public class SimplePDHFacilityIdBuilder extends FacilityIdBuilder {

	
	/**
	 * The factories in SimplePDHFacilityBuilder pass one of its rate prefixes as the type.
	 */
	public SimplePDHFacilityIdBuilder(String entityId, String minimalEntityTYpe) {
		super(entityId, minimalEntityTYpe);
	}

}
