/*
 * Interprets a bandwidth profile edit request. It gives the target profile's entity ID and passes
 * through flags telling which fields the request changes: CIR, EIR, CBS, EBS, average rate and
 * user label.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditBandwidthProfileRequestArguments;

public class EditBandwidthProfileRequestArgsInterpreter extends BandwidthProfileRequestArgsInterpreter<EditBandwidthProfileRequestArguments> {
  public EditBandwidthProfileRequestArgsInterpreter(EditBandwidthProfileRequestArguments args) {
    super(args);
  }

  public String getBandwidthProfileEntityId() {
    // There are no null checks here, so the request must carry a bandwidth profile id with an
    // inventory id.
    return getArgs().getBandwidthProfileId().getInventoryId().getEntityId();
  }

  public boolean isCirModified() {
    return getArgs().isCirModified();
  }

  public boolean isEirModified() {
    return getArgs().isEirModified();
  }

  public boolean isCbsModified() {
    return getArgs().isCbsModified();
  }

  public boolean isEbsModified() {
    return getArgs().isEbsModified();
  }

  public boolean isAverageRateModified() {
    return getArgs().isAverageRateModified();
  }

  public boolean isUserLabelModified() {
    return getArgs().isUserLabelModified();
  }
}
