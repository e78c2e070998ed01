/*
 * Joins the SOAP response getters and the HTTP response getters into one type.
 */
package com.cyvovex.adapter.api.agent.commandmanager.soap;

import com.cyvovex.adapter.api.agent.commandmanager.http.HTTPResponse;

public interface SOAPOverHTTPResponse extends SOAPResponse, HTTPResponse {

}
