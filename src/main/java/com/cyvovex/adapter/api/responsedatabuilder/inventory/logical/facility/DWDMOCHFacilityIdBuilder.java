/*
 * Builds TTP ids for OCH facilities, always with the receive-side "OCHRX" type.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

public class DWDMOCHFacilityIdBuilder extends FacilityIdBuilder {

  public DWDMOCHFacilityIdBuilder(String entityId) {
    super(entityId, DWDMOCHFacilityBuilder.OCH_RX_FAC_TYPE_PREFIX);
  }

}
