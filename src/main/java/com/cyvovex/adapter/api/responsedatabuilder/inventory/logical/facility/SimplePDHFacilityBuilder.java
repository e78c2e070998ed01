/*
 * Builds facility response data for PDH facilities such as DS1, E1, DS2 and DS3. It derives a
 * facility type string from the layer-and-rate value and hands it, with the entity and port IDs,
 * to FacilityBuilder as a bidirectional facility. A static map, filled once when the class loads,
 * links four PDH layer-and-rate values to short type prefixes. The static factory methods build
 * facility IDs from those same prefixes, so an ID made by createEndpointIdForDS1Facility carries
 * the type that the constructor gives a DS1 facility. The overrides report the fixed family name
 * PDH and supply the PDH ID interpreter.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SimplePDHFacilityIdInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.FacilityBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.oss.shared.type.TrafficDirection;
import com.cyvovex.shared.extension.type.inventory.logical.electrical.PDHNetworkLayerAndRate;

import java.util.HashMap;
import java.util.Map;

/**
 * A simple facility object to represent a PDH (Plesiochronous Digital
 * Hierarchy) (e.g. DS1 etc...)
 * 
 */
public class SimplePDHFacilityBuilder extends FacilityBuilder {
  private static final long                               serialVersionUID         = 1L;

  public static final String                              PDH_FAC_TYPE_NAME        = "PDH";

  public static final String                              DS1_FAC_TYPE_PREFIX      = "DS1";
  public static final String                              E1_FAC_TYPE_PREFIX       = "E1";
  public static final String                              DS2_FAC_TYPE_PREFIX      = "DS2";
  public static final String                              DS3_FAC_TYPE_PREFIX      = "DS3";

  /**
   * Holds exactly the four entries added in the static block below; any other layer-and-rate value
   * is absent and takes the fallback in getFacilityType.
   */
  protected static Map<PDHNetworkLayerAndRate, String>    networkLayerToFacilityType;

  static {
    networkLayerToFacilityType = new HashMap<>();
    networkLayerToFacilityType.put(PDHNetworkLayerAndRate.DS1_LAYER_AND_RATE, DS1_FAC_TYPE_PREFIX);
    networkLayerToFacilityType.put(PDHNetworkLayerAndRate.E1_LAYER_AND_RATE, E1_FAC_TYPE_PREFIX);
    networkLayerToFacilityType.put(PDHNetworkLayerAndRate.DS2_LAYER_AND_RATE, DS2_FAC_TYPE_PREFIX);
    networkLayerToFacilityType.put(PDHNetworkLayerAndRate.DS3_LAYER_AND_RATE, DS3_FAC_TYPE_PREFIX);
  }

  protected SimplePDHFacilityBuilder() {
    super();
  }

  public SimplePDHFacilityBuilder(String entityID, String portEntityId, PDHNetworkLayerAndRate layerAndRate) {
    // layerAndRate must not be null: getFacilityType and the toString calls here would throw
    // NullPointerException. Its string form is passed three times, and the first superclass
    // argument is always null.
    super(null, entityID, getFacilityType(layerAndRate), layerAndRate.toString(),
        layerAndRate.toString(), layerAndRate.toString(), portEntityId,
        TrafficDirection.BIDIRECTIONAL);
  }

  /**
   * Mapped layers give their prefix, so DS3_LAYER_AND_RATE yields DS3. An unmapped value yields
   * its own toString, so no layer makes this return null.
   */
  private static String getFacilityType(PDHNetworkLayerAndRate layer) {
    if (networkLayerToFacilityType.containsKey(layer)) {
      return networkLayerToFacilityType.get(layer);
    } else {
      return layer.toString();
    }
  }

  /**
   * Each of these four factories pairs the entity ID with the same prefix constant the map uses,
   * keeping IDs consistent with facility types built by the constructor.
   */
  public static SimplePDHFacilityIdBuilder createEndpointIdForDS1Facility(String entityId) {
    return new SimplePDHFacilityIdBuilder(entityId, DS1_FAC_TYPE_PREFIX);
  }

  public static SimplePDHFacilityIdBuilder createEndpointIdForE1Facility(String entityId) {
    return new SimplePDHFacilityIdBuilder(entityId, E1_FAC_TYPE_PREFIX);
  }

  public static SimplePDHFacilityIdBuilder createEndpointIdForDS2Facility(String entityId) {
    return new SimplePDHFacilityIdBuilder(entityId, DS2_FAC_TYPE_PREFIX);
  }

  public static SimplePDHFacilityIdBuilder createEndpointIdForDS3Facility(String entityId) {
    return new SimplePDHFacilityIdBuilder(entityId, DS3_FAC_TYPE_PREFIX);
  }

  /**
   * Every instance reports PDH here, whatever its layer, while the specific kind lives in the
   * facility type.
   */
  @Override
  protected String getFacTypeName() {
    return PDH_FAC_TYPE_NAME;
  }

  @Override
  protected FacilityIdInterpreter createMyIdInterpreter(InventoryId id) {
    return new SimplePDHFacilityIdInterpreter(id);
  }

}
