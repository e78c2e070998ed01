/*
 * Builds the response data for a DWDM OCH facility, which always wraps a new OTS facility builder
 * created from the same entity, port, direction and instance id. Far-end data is forwarded to that
 * OTS component, while trace data lands on this facility's own first TTP. The "DWDMOCH" type name
 * is what FacilityIdInterpreterFactory matches to route ids back to DWDMOCHFacilityIdInterpreter.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.DWDMOCHFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.FacilityBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.oss.shared.type.TrafficDirection;
import com.cyvovex.shared.extension.type.inventory.logical.common.FacilityTraceData;
import com.cyvovex.shared.extension.type.inventory.logical.common.FarEndFacilityData;
import com.cyvovex.shared.extension.type.inventory.logical.optical.DWDMNetworkLayerOrRate;

public class DWDMOCHFacilityBuilder extends FacilityBuilder {
  /**
   * Serializable required.
   */
  private static final long serialVersionUID = 1L;
  //static names for source and sink
  public static final String OCH_TX_FAC_TYPE_PREFIX = "OCHTX";
  public static final String OCH_RX_FAC_TYPE_PREFIX = "OCHRX";
  public static final String OCH_FAC_TYPE_NAME = "DWDMOCH";

  protected DWDMOCHFacilityBuilder() {
    super();
  }

  public DWDMOCHFacilityBuilder(String entityID, String portEntityID,
                                TrafficDirection direction, String instanceId) {
    // The entity type prefix follows direction: SINK gives "OCHRX", while SOURCE and BIDIRECTIONAL
    // both give "OCHTX"; the postfix is null and the rate is not applicable.
    super(
        new DWDMOTSFacilityBuilder(entityID, portEntityID, direction, instanceId),
        entityID,
        (TrafficDirection.SINK.equals(direction)) ? OCH_RX_FAC_TYPE_PREFIX : OCH_TX_FAC_TYPE_PREFIX,
        null,
        DWDMNetworkLayerOrRate.OCH_LAYER.toString(),
        DWDMNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
        portEntityID,
        direction);
    // The instance id is applied only when it is non-null.
    if (instanceId != null) {
      this.setInstanceId(instanceId);
    }
//		bidirectional facility creation
    if (direction.equals(TrafficDirection.BIDIRECTIONAL)) {
      // A bidirectional OCH becomes a TX/RX pair: the first TTP is relabelled SOURCE and a second
      // TTP typed "OCHRX" is added as SINK.
      this.ttps.get(0).setTrafficDirection(TrafficDirection.SOURCE);
      addPeerTTP(OCH_RX_FAC_TYPE_PREFIX, null, TrafficDirection.SINK);
    }
  }

  @Override
  public void setFarEndData(FarEndFacilityData farEndData) {
    ((DWDMOTSFacilityBuilder) componentFac).setFarEndData(farEndData);
  }

  /**
   * Copies the expected, received and transmitted traces onto the first TTP only, which for a
   * bidirectional facility is the SOURCE one.
   */
  public void setTraceData(FacilityTraceData traceData) {
    this.ttps.get(0).setExpectedTrace(traceData.getExpectedTrace());
    this.ttps.get(0).setReceivedTrace(traceData.getReceivedTrace());
    this.ttps.get(0).setTransmittedTrace(traceData.getTransmittedTrace());
  }

  @Override
  protected String getFacTypeName() {
    return OCH_FAC_TYPE_NAME;
  }

  @Override
  protected FacilityIdInterpreter createMyIdInterpreter(InventoryId id) {
    return new DWDMOCHFacilityIdInterpreter(id);
  }

}
