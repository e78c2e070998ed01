/*
 * Passes ServiceIdBuilder the entity id and the base optical cross-connect type, which lacks the
 * channel postfix.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceIdBuilder;

public class DWDMOCHXConServiceIdBuilder extends ServiceIdBuilder
{
    public DWDMOCHXConServiceIdBuilder(String entityId)
    {
        super(entityId, DWDMOCHXConServiceBuilder.XCON_ENTITY_TYPE_PREFIX);
    }
}
