/*
 * Builds the response data for a DWDM OMS facility, wrapping a new OTS facility builder made from
 * the same entity, port, direction and instance id. Unlike the OCH builder, both far-end data and
 * trace data go to that OTS component, so this facility's own TTPs receive neither. Its type name
 * "OMS" is what FacilityIdInterpreterFactory matches to pick DWDMOMSFacilityIdInterpreter.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.DWDMOMSFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.FacilityBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.oss.shared.type.TrafficDirection;
import com.cyvovex.shared.extension.type.inventory.logical.common.FacilityTraceData;
import com.cyvovex.shared.extension.type.inventory.logical.common.FarEndFacilityData;
import com.cyvovex.shared.extension.type.inventory.logical.optical.DWDMNetworkLayerOrRate;

public class DWDMOMSFacilityBuilder extends FacilityBuilder {
  /**
   * Serializable required.
   */
  private static final long serialVersionUID = 1L;
  //static names for source and sink
  public static final String OMS_TX_FAC_TYPE_PREFIX = "OMSTX";
  public static final String OMS_RX_FAC_TYPE_PREFIX = "OMSRX";
  public static final String OMS_FAC_TYPE_NAME = "OMS";

  protected DWDMOMSFacilityBuilder() {
    super();
  }

  public DWDMOMSFacilityBuilder(String entityID, String portEntityID,
                                TrafficDirection direction, String instanceId) {
    // SINK selects "OMSRX", while SOURCE and BIDIRECTIONAL select "OMSTX"; the layer is OMS with a
    // not-applicable rate.
    super(
        new DWDMOTSFacilityBuilder(entityID, portEntityID, direction, instanceId),
        entityID,
        (TrafficDirection.SINK.equals(direction)) ? OMS_RX_FAC_TYPE_PREFIX : OMS_TX_FAC_TYPE_PREFIX,
        null,
        DWDMNetworkLayerOrRate.OMS_LAYER.toString(),
        DWDMNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
        portEntityID,
        direction);
    if (instanceId != null) {
      this.setInstanceId(instanceId);
    }
//		bidirectional facility creation
    if (direction.equals(TrafficDirection.BIDIRECTIONAL)) {
      // For BIDIRECTIONAL, the first TTP becomes the SOURCE half and an "OMSRX" SINK peer is added
      // alongside it.
      this.ttps.get(0).setTrafficDirection(TrafficDirection.SOURCE);
      addPeerTTP(OMS_RX_FAC_TYPE_PREFIX, null, TrafficDirection.SINK);
    }
  }

  @Override
  public void setFarEndData(FarEndFacilityData farEndData) {
    ((DWDMOTSFacilityBuilder) componentFac).setFarEndData(farEndData);
  }

  /**
   * The cast relies on componentFac being the OTS builder set up by the four-argument constructor.
   */
  public void setTraceData(FacilityTraceData traceData) {
    ((DWDMOTSFacilityBuilder) this.componentFac).setTraceData(traceData);
  }

  @Override
  protected String getFacTypeName() {
    return OMS_FAC_TYPE_NAME;
  }

  @Override
  protected FacilityIdInterpreter createMyIdInterpreter(InventoryId id) {
    return new DWDMOMSFacilityIdInterpreter(id);
  }

}
