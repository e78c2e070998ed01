/*
 * Empty abstract base type with only a no-argument constructor.
 */
package com.cyvovex.adapter.api.agent.command;

public abstract class ParsedProtocolResponse {

  public ParsedProtocolResponse() {
  }

}
