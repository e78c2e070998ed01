package com.cyvovex.adapter.api.agent.command;

public interface ProtocolMessage {

  public String getMessageName();

  /**
   * Gets the raw protocol message data
   * @return the raw protocol message data
   */
  public byte[] getRawProtocolMessage();

  /**
   * Returns the Ctag used to match this message to its request.
   */
  public Ctag getRequestCorrelator();

}
