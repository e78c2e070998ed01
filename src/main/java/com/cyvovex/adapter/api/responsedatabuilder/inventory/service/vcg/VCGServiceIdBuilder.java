/*
 * Builds the VCG service id by passing the entity id and VCGServiceBuilder.VCAT_ENTITY_TYPE to
 * ServiceIdBuilder.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceIdBuilder;

public class VCGServiceIdBuilder extends ServiceIdBuilder
{

	public VCGServiceIdBuilder(String entityId)
	{
		super(entityId, VCGServiceBuilder.VCAT_ENTITY_TYPE);
	}

}
