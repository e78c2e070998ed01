/*
 * Logical port without a helper string that always prints NoLogicalPort.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

public class LogicalPortNAP extends LogicalPort {
  
  @Override
  public String toString() {
    return "NoLogicalPort";
  }
  
}
