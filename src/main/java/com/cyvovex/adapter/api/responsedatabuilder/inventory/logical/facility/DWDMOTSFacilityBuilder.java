/*
 * Builds the response data for a DWDM OTS facility, the innermost level that the OCH and OMS
 * builders wrap as their component. It has no component of its own and picks TX or RX typing from
 * the traffic direction. It also holds the trace data that the OMS builder forwards to it. Its
 * "DWDMOTS" type name is what FacilityIdInterpreterFactory matches to pick
 * DWDMOTSFacilityIdInterpreter.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.DWDMOTSFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.FacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.networktechnology.DWDMFacilityNetTechBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.oss.shared.type.TrafficDirection;
import com.cyvovex.shared.extension.type.inventory.logical.common.FacilityTraceData;
import com.cyvovex.shared.extension.type.inventory.logical.optical.DWDMNetworkLayerOrRate;

public class DWDMOTSFacilityBuilder extends FacilityBuilder {
  /**
   * Serializable required.
   */
  private static final long serialVersionUID = 1L;
  //static names for source and sink
  protected static final String OTS_FAC_TYPE_NAME = "DWDMOTS";
  /**
   * These constants are protected, and DWDMOTSFacilityIdBuilder in this package reads the RX
   * prefix.
   */
  protected static final String OTS_TX_FAC_TYPE_PREFIX = "OTSTX";
  protected static final String OTS_RX_FAC_TYPE_PREFIX = "OTSRX";

  protected DWDMOTSFacilityBuilder() {
    super();
  }

  public DWDMOTSFacilityBuilder(String entityID, String portEntityID,
                                TrafficDirection direction, String instanceId) {
    // A null component marks this as the bottom of the chain; SINK gives "OTSRX" and any other
    // direction gives "OTSTX".
    super(
        null,
        entityID,
        (TrafficDirection.SINK.equals(direction)) ? OTS_RX_FAC_TYPE_PREFIX : OTS_TX_FAC_TYPE_PREFIX,
        null,
        DWDMNetworkLayerOrRate.OTS_LAYER.toString(),
        DWDMNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
        portEntityID,
        direction);
    if (instanceId != null) {
      this.setInstanceId(instanceId);
    }
//		bidirectional facility creation
    if (direction.equals(TrafficDirection.BIDIRECTIONAL)) {
      // A bidirectional OTS relabels the first TTP as SOURCE and adds an "OTSRX" SINK peer.
      this.ttps.get(0).setTrafficDirection(TrafficDirection.SOURCE);
      addPeerTTP(OTS_RX_FAC_TYPE_PREFIX, null, TrafficDirection.SINK);
    }
  }

  /**
   * Only the first TTP gets the traces, which for a bidirectional facility is the SOURCE one.
   */
  public void setTraceData(FacilityTraceData traceData) {
    this.ttps.get(0).setExpectedTrace(traceData.getExpectedTrace());
    this.ttps.get(0).setReceivedTrace(traceData.getReceivedTrace());
    this.ttps.get(0).setTransmittedTrace(traceData.getTransmittedTrace());
  }

  /**
   * Accepts only DWDM net-tech builders before passing them to the inherited method.
   */
  public void addMENetTechOverride(DWDMFacilityNetTechBuilder builder) {
    super.addMENetTechOverride(builder);
  }

  @Override
  protected String getFacTypeName() {
    return OTS_FAC_TYPE_NAME;
  }

  @Override
  protected FacilityIdInterpreter createMyIdInterpreter(InventoryId id) {
    return new DWDMOTSFacilityIdInterpreter(id);
  }

}
