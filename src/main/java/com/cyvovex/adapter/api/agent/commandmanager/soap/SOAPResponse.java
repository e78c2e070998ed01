/*
 * Getters for a SOAP exchange: the XML, the command as sent and as logged, and the raw reply.
 */
package com.cyvovex.adapter.api.agent.commandmanager.soap;

public interface SOAPResponse {

    public String getXML();

    public String getOriginalCommandString();

    public String getLoggedOriginalCommandString();

    public String getRawResponseString();

}
