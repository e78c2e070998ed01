/*
 * Builds TTP ids for OMS facilities, always with the receive-side "OMSRX" type.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

public class DWDMOMSFacilityIdBuilder extends FacilityIdBuilder {

  public DWDMOMSFacilityIdBuilder(String entityId) {
    super(entityId, DWDMOMSFacilityBuilder.OMS_RX_FAC_TYPE_PREFIX);
  }

}
