/*
 * A protocol message that also offers its parsed form.
 */
package com.cyvovex.adapter.api.agent.command;

public interface ProtocolResponse extends ProtocolMessage {
  
  public ParsedProtocolResponse getParsedProtocolMessage();
  public byte[] getRawProtocolMessage();
  
}
