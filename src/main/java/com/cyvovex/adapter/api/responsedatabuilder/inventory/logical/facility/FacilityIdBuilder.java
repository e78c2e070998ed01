/*
 * Base for facility id builders: every id it starts is a TTP managed-object id, either with or
 * without an explicit entity type.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.ResponseIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

public abstract class FacilityIdBuilder extends ResponseIdBuilder {

  protected FacilityIdBuilder(String entityId, String entityType) {
    super(MOType.TTP, entityId, entityType);
  }

  protected FacilityIdBuilder(String entityId) {
    super(MOType.TTP, entityId);
  }

}
