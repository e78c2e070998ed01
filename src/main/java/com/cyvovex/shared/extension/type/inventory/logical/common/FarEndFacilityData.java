/*
 * Holds five mutable strings about the far end of a facility (network element id, IP and OSI
 * addresses, facility data and facility id), each starting as "Not reported", with getters and
 * setters that store values unchecked.
 */
package com.cyvovex.shared.extension.type.inventory.logical.common;

public class FarEndFacilityData {
  protected String farEndNEId = "Not reported";
  protected String farEndNEIPAddr = "Not reported";
  protected String farEndNEOSIAddr = "Not reported";
  protected String farEndFacilityData = "Not reported";
  protected String farEndFacilityId = "Not reported";

  public FarEndFacilityData() {}

  public FarEndFacilityData(
    String farEndNEId,
    String farEndNEIPAddr,
    String farEndNEOSIAddr,
    String farEndFacilityData,
    String farEndFacilityId) {
    // The fields first take their "Not reported" defaults and are then overwritten by every
    // argument, so a null argument leaves null in that field, not the placeholder.
    this();
    this.farEndNEId = farEndNEId;
    this.farEndNEIPAddr = farEndNEIPAddr;
    this.farEndNEOSIAddr = farEndNEOSIAddr;
    this.farEndFacilityData = farEndFacilityData;
    this.farEndFacilityId = farEndFacilityId;

  }

  public void setFarEndNEId(String farEndNEId) { this.farEndNEId = farEndNEId;
  }
  public String getFarEndNEId() { return farEndNEId; }

  public void setFarEndNEIPAddr(String farEndNEIPAddr) {
    this.farEndNEIPAddr = farEndNEIPAddr;
  }
  public String getFarEndNEIPAddr() { return farEndNEIPAddr; }

  public void setFarEndNEOSIAddr(String farEndNEOSIAddr) {
    this.farEndNEOSIAddr = farEndNEOSIAddr;
  }
  public String getFarEndNEOSIAddr() { return farEndNEOSIAddr; }

  public void setFarEndFacilityData(String farEndFacilityData) {
    this.farEndFacilityData = farEndFacilityData;
  }
  public String getFarEndFacilityData() { return farEndFacilityData; }

  public void setFarEndFacilityId(String farEndFacilityId) {
    this.farEndFacilityId =farEndFacilityId;
  }
  public String getFarEndFacilityId() { return farEndFacilityId; }
}
