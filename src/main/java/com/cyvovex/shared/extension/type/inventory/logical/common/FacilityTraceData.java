/*
 * Holds three mutable trace strings for a facility (received, transmitted and expected) with plain
 * getters and setters that store any value, null included, unchecked.
 */
package com.cyvovex.shared.extension.type.inventory.logical.common;

public class FacilityTraceData {
  // Received trace format specification
  // Transmitted trace format specification
  // Expected trace format specification
  protected String receivedTrace = null;
  protected String transmittedTrace = null;
  protected String expectedTrace = null;

  public FacilityTraceData() {
    // A default instance reports the placeholder "Not reported" for every trace rather than null.
    this("Not reported", "Not reported", "Not reported");
  }

  public FacilityTraceData(
    String receivedTrace,
    String transmittedTrace,
    String expectedTrace) {

    // Values pass through the setters, so a subclass overriding a setter also handles the
    // constructor's arguments.
    setReceivedTrace(receivedTrace);
    setTransmittedTrace(transmittedTrace);
    setExpectedTrace(expectedTrace);

  }

  public void setReceivedTrace(String receivedTrace) {
    this.receivedTrace = receivedTrace;
  }

  public String getReceivedTrace() {
    return receivedTrace;
  }

  public String getTransmittedTrace() {
    return transmittedTrace;
  }

  public void setTransmittedTrace(String transmittedTrace) {
    this.transmittedTrace = transmittedTrace;
  }

  public void setExpectedTrace(String expectedTrace) {
    this.expectedTrace = expectedTrace;
  }

  public String getExpectedTrace() {
    return expectedTrace;
  }

}
