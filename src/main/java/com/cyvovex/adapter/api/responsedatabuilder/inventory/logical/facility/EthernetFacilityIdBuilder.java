/*
 * Builds TTP ids for Ethernet facilities, always typed with the "ETH" prefix.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

public class EthernetFacilityIdBuilder extends FacilityIdBuilder {

  public EthernetFacilityIdBuilder(String entityId) {
    super(entityId, EthernetFacilityBuilder.ETHERNET_FAC_TYPE_PREFIX);
  }

}
