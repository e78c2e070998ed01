package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

/**
 * Builds a TTP id for an OTS entity, typed with the OTSRX prefix.
 */
public class DWDMOTSFacilityIdBuilder extends FacilityIdBuilder {

  public DWDMOTSFacilityIdBuilder(String entityId) {
    super(entityId, DWDMOTSFacilityBuilder.OTS_RX_FAC_TYPE_PREFIX);
  }

}
