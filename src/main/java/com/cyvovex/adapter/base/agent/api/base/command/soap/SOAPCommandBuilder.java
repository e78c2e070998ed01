package com.cyvovex.adapter.base.agent.api.base.command.soap;

import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;

/**
 * <p>
 * SOAP request create
 * <p>
 * There are three components that are used to create a xml document
 * <ul>
 * <li>The SOAP header contents (optional, placed inside the soap:Header element)</li>
 * <li>The SOAP request body (what information is being requested, <i>i.e.</i> the file contents of a file)</li>
 * <li>The SOAP request name (the name of the request being input, <i>i.e.</i> transferFileRequest)</li>
 * </ul>
 * These components are then assembled into the following form to create the entire SOAP request:
 * 
 * <pre>
 * &lt;?xml version="1.0" encoding="UTF-8"?>
 *  &lt;soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/">
 *      &lt;soap:Header>
 *          header contents
 *      &lt;/soap:Header>
 *      &lt;soap:Body>
 *          body contents
 *      &lt;/soap:Body>
 *  &lt;/soap:Envelope>
 * </pre>
 * 
 * How the request is sent is up to the {@link SOAPTransportProtocolHeaderBuilder} (as an example {@link SOAPOverHttpHeaderBuilder}).
 * All of this is encapsulated into the {@link SOAPCommand} class which puts together these individual pieces and sends the command.
 */

public class SOAPCommandBuilder
{
	/** The namespace for all commands */
	public static final String SOAP_NS = "soap"; // Without the colon

	/** The full input request */
	private String fullRequest = null;
	
	private BaseCommand baseCommand;

	/** The name of the SOAP request */
	private String requestName = null;

	/** long String that corresponds to the SOAP request's header info */
	private String headerContents = null;

	/** The SOAP request's body contents */
	private String bodyContents = null;

	/** The SOAP request's protocol specifications */
	SOAPTransportProtocolHeaderBuilder protocol;

	/**
	 * Only stores the parts. buildRequest must run before getFullRequest or validate, or
	 * fullRequest is still null.
	 */
	public SOAPCommandBuilder(BaseCommand baseCommand, SOAPTransportProtocolHeaderBuilder protocol, String requestName, String headerContents, String bodyContents) throws RequestFailure
	{

		this.protocol = protocol;
		setRequestName(requestName);
		this.baseCommand = baseCommand;
		
		setSOAPHeaderContents(headerContents);
		setSOAPBodyContents(bodyContents);
	}

	/*================================================================================
	======================== Set methods of the entire SOAP command =================
	==================================================================================*/
	public void setTransportProtocol(SOAPTransportProtocolHeaderBuilder protocol)
	{
		this.protocol = protocol;
	}

	private void setRequestName(String requestName)
	{
		this.requestName = requestName;
	}

	public String getRequestName()
	{
		return requestName;
	}

	private void setSOAPHeaderContents(String xml)
	{
		this.headerContents = xml;
	}

	private void setSOAPBodyContents(String xml)
	{
		this.bodyContents = xml;
	}

	/*================================================================================
	=========================== XML keywords/tags for the entire document ===========
	==================================================================================*/
	private String getBeginingOfSOAPEnvelop()
	{
		// This is the SOAP 1.1 envelope namespace. The prefix comes from SOAP_NS so that every tag
		// uses the same one.
		return "<" + SOAP_NS + ":Envelope xmlns:" + SOAP_NS + "=\"http://schemas.xmlsoap.org/soap/envelope/\">";
	}

	private String getEndOfSOAPEnvelope()
	{
		// Only the XML declaration and this closing tag end in a newline, so everything between
		// them is on one line.
		return "</" + SOAP_NS + ":Envelope>\n";
	}

	private String getBeginningOfSOAPHeader()
	{
		return "<" + SOAP_NS + ":Header>";
	}

	private String getEndOfSOAPHeader()
	{
		return "</" + SOAP_NS + ":Header>";
	}

	private String getBeginningOfSOAPBody()
	{
		return "<" + SOAP_NS + ":Body>";
	}

	private String getEndOfSOAPBody()
	{
		return "</" + SOAP_NS + ":Body>";
	}

	/**
	 * The start of the XML file
	 * 
	 * @return
	 */
	private String getXMLBegining()
	{
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
	}

	/**
	 * Assembles the full request from the components. The header element is only added when
	 * header contents are present. The structure of the document is shown below.
	 * <p>
	 * 
	 * <pre>
	 * {@code <?xml version="1.0" encoding="UTF-8"?>
	 *        <soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/">
	 *          <soap:Header>
	 *              header contents
	 *          </soap:Header>
	 *          <soap:Body>
	 *              body contents
	 *          </soap:Body>
	 *      </soap:Envelope>
	 * }
	</pre>
	 * 
	 * 
	 * </p>
	 * 
	 * @throws RequestFailure
	 */
	public void buildRequest() throws RequestFailure
	{
		// Starts from scratch, so calling it again replaces the text instead of appending. The
		// header and body are inserted verbatim with no escaping, so they must already be
		// well-formed XML fragments.
		fullRequest = getXMLBegining();
		fullRequest += getBeginingOfSOAPEnvelop();
		// An empty header string is treated like null and the soap:Header element is left out
		// entirely.
		if (headerContents != null && !"".equals(headerContents)) {
  		fullRequest += getBeginningOfSOAPHeader();
  		fullRequest += (headerContents);
  		fullRequest += getEndOfSOAPHeader();
		}
		fullRequest += getBeginningOfSOAPBody();
		// A null body still produces an empty element, "<soap:Body></soap:Body>".
		if (bodyContents != null) {
		fullRequest += bodyContents;
		}
		fullRequest += getEndOfSOAPBody();
		fullRequest += getEndOfSOAPEnvelope();
	}

        /**
	 * Validates this document
         * @throws RequestFailure if the XML document
         * is invalid or DocumentBuilder cannot be instantiated.
	 */
	public void validate() throws RequestFailure
	{
		DocumentBuilder domBuilder;
		try {
			// Uses a default factory, so this checks well-formedness only and not any schema.
			domBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			try
			{
				// The parsed document is discarded. Before buildRequest, fullRequest is null, and
				// the StringReader constructor's exception is reported as a parse error.
				domBuilder.parse(new InputSource(new StringReader(fullRequest)));	
			}
			catch (Exception e)
			{				
				RequestFailure ex = new RequestFailure(RequestError.REQUEST_INITIALIZATION_FAILURE, "Error parsing SOAP request");
				ex.initCause(e);
				throw ex;
			}	
		} catch (ParserConfigurationException e) {
			RequestFailure ex = new RequestFailure(RequestError.REQUEST_INITIALIZATION_FAILURE, "Error creating DocumentBuilder");
			ex.initCause(e);
		    throw ex;    	
		}
	}
	
	

	/**
	 * Null until buildRequest has run.
	 */
	public String getFullRequest()
	{
		return fullRequest;
	}
}
