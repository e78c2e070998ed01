package com.cyvovex.adapter.base.agent.api.base.command.soap;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.agent.commandmanager.soap.SOAPOverHTTPCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.soap.SOAPOverHTTPResponse;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *  Automated SOAP command
 *  <p>
 *  This is the interface class for sending a SOAP command, it takes in the various components of a SOAP request, called the header, the body, and the name of the specific SOAP command (and the encapsulating tags)
 *  </p>
 *  A SOAP message looks something like:
 *  <p>
 *  {@link SOAPTransportProtocolHeaderBuilder} (something like a http header for what protocol is being used and where the command is directed)
 *  <br>
 *  The SOAP message:
 *  
 *  <pre>
 *{@code
 *   <?xml version="1.0" encoding="UTF-8"?>
 *    <soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/">
 *        <soap:Header>
 *          ...header contents...
 *        </soap:Header>
 *        <soap:Body>
 *          <transferFileRequest>
 *            <sourceFile>Destination File Name Here</sourceFile>
 *          </transferFileRequest>
 *        </soap:Body>
 *    </soap:Envelope>}
 * </pre>
 * </p>
 *
 * In this example, the command name is <b>transferFileRequest</b> and the commands parameters are the attributes of the command. Furthermore, in this example, the command specific info (the body of the SOAP message) are indented for documentation purposes only (the entire xml section above, is actually all one line but was indented to show the header and body and their components
 *
 *
 */
public class SOAPCommand 
{
	/** Used to send requests */
	private SOAPOverHTTPCommandManager commandManager;
	private BaseCommand baseCommand;
	/** The header part of the SOAP request */
	private SOAPOverHttpHeaderBuilder headerBuilder;
	private SOAPCommandBuilder commandBuilder;
	private SOAPCommandBuilder loggedCommandBuilder;
	private String interfaceName;
	private Integer timeout;
	
	public SOAPCommand(BaseCommand baseCommand, SOAPTransportProtocolHeaderBuilder SOAPTransportProtocolHeaderBuilder, String SOAPRequestName, String SOAPRequestHeaderContents, String SOAPRequestBodyContents, Integer timeout) throws RequestFailure 
	{
	  this(baseCommand, SOAPTransportProtocolHeaderBuilder, SOAPRequestName, SOAPRequestHeaderContents, null, SOAPRequestBodyContents, null, timeout);
	}
	
	/**
	 * The XML is built once here. Later changes to the header builder's URI, parameters or
	 * authorization are still read at send time, but the request text is fixed. A null or non-HTTP
	 * builder is rejected with IllegalArgumentException, since instanceof is false for null. The
	 * logged builder exists only when a logged part is given, and a missing half falls back to the
	 * real one. For example, with only a logged body, the logged request has the real header and
	 * the logged body.
	 */
	public SOAPCommand(BaseCommand baseCommand, SOAPTransportProtocolHeaderBuilder SOAPTransportProtocolHeaderBuilder, String SOAPRequestName, String SOAPRequestHeaderContents, String loggedSOAPRequestHeaderContents,
                      String SOAPRequestBodyContents, String loggedSOAPRequestBodyContents, Integer timeout) throws RequestFailure 
  {
    this.baseCommand = baseCommand;
    this.timeout = timeout;
    if (! (SOAPTransportProtocolHeaderBuilder instanceof SOAPOverHttpHeaderBuilder))
    {
      throw new IllegalArgumentException("SOAPTransportProtocolHeaderBuilder must be a SOAPOverHttpHeaderBuilder");
    }
    headerBuilder = (SOAPOverHttpHeaderBuilder) SOAPTransportProtocolHeaderBuilder;
    commandBuilder =
        new SOAPCommandBuilder(baseCommand, SOAPTransportProtocolHeaderBuilder, SOAPRequestName,
            SOAPRequestHeaderContents, SOAPRequestBodyContents);
    commandBuilder.buildRequest();
    if (loggedSOAPRequestBodyContents != null || loggedSOAPRequestHeaderContents != null)
    {
      loggedCommandBuilder =
          new SOAPCommandBuilder(baseCommand, SOAPTransportProtocolHeaderBuilder, SOAPRequestName,
              loggedSOAPRequestHeaderContents == null ? SOAPRequestHeaderContents
                  : loggedSOAPRequestHeaderContents,
              loggedSOAPRequestBodyContents == null ? SOAPRequestBodyContents
                  : loggedSOAPRequestBodyContents);
      loggedCommandBuilder.buildRequest();
    }
  }
	
	/**
	 * Can be used to specify a non-default interface name to send the command with.
	 * @param interfaceName
	 */
	public void setInterfaceName(String interfaceName) {
	  this.interfaceName = interfaceName;
	}
	
	/**
	 * Creates a command manager based on user's choice of a non-default interface, or the default interface, then
	 * sends the command and returns the raw string response, or throws and exception based on the error response, if one 
	 * was returned.
	 * 
	 * @return The raw string response that was returned.
	 * @throws RequestFailure
	 */
	public String send() throws RequestFailure
	{		
	  // Resolved on every send, so setInterfaceName takes effect even after earlier sends.
	  setCommandManager();
	  
	  String command = commandBuilder.getFullRequest();
	  String loggedCommand = loggedCommandBuilder == null ? null : loggedCommandBuilder.getFullRequest();
	  SOAPOverHTTPResponse response;
      List<HTTPHeader> httpHeaders = new ArrayList<HTTPHeader>();
      
	  // Header order follows the parameter map's iteration order, which a HashMap does not fix.
	  for(Map.Entry<String,String> e : headerBuilder.getParameters().entrySet())
      {
        httpHeaders.add(new HTTPHeader(e.getKey(), e.getValue()));
      }
	  
      // The authorization header always comes after the parameter headers.
      if (headerBuilder.getBasicAuthorizationHeader() != null) {
  	    httpHeaders.add(headerBuilder.getBasicAuthorizationHeader());
      }
      
	  // A null timeout uses the overload without one, leaving the timeout to the manager.
	  if (timeout != null) {
		  response = commandManager.createAndSendCommand(command, loggedCommand, headerBuilder.getObjectURI(), httpHeaders, timeout.intValue()); 
	  } else {
		  response = commandManager.createAndSendCommand(command, loggedCommand, headerBuilder.getObjectURI(), httpHeaders); 
	  }

	  // handleErrorCase always throws, so the return below is reached only on success.
	  if ( ! response.isCommandSuccessful() ) {		
	  	handleErrorCase(response, command, loggedCommand);
	  }
	  
	  return  response.getRawResponseString();
	}

	private void setCommandManager() {
	  if (interfaceName == null) {
	    commandManager = baseCommand.getSOAPOverHTTPCommandManager();
	  } else {
	    commandManager = baseCommand.getSOAPOverHTTPCommandManager(interfaceName);
	  }
	}
	
	/**
	 * Always throws. A response that has raw text gives SOAPOverHTTPCommandFailure, and one
	 * without raw text gives a plain RequestFailure. The logged command replaces the real one in
	 * messages when present.
	 */
	protected void handleErrorCase(SOAPOverHTTPResponse resp, String command, String loggedCommand) throws RequestFailure
	{
		String errorMsg = null;
		RequestFailure exception = null;

		String rawResponse = resp.getRawResponseString();
		if (rawResponse != null) {			
			// A missing XML or status code counts as no response even though raw text came back.
			if ( resp.getXML() == null || resp.getHTTPStatusCode() == null ) {
				errorMsg = "No response was received for command: " + (loggedCommand == null ? command : loggedCommand);	
			} else if (resp.getHTTPStatusCode() != 200) {
				errorMsg = "Command Failed. Error Code: " + resp.getHTTPStatusCode() + ". Error Message: " + resp.getHTTPStatusMessage() + ". XML: " + resp.getXML();			
			}

			exception = new SOAPOverHTTPCommandFailure(RequestError.OPERATION_FAILED, errorMsg);
		} else {
			exception = new RequestFailure("Error occurred while trying to send command: " + (loggedCommand == null ? command : loggedCommand));						
		}

		throw exception;		
	}
}
