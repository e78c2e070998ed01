package com.cyvovex.adapter.base.agent.api.base.command.soap;

import com.cyvovex.adapter.api.agent.command.http.BasicAuthorizationHTTPHeader;

import java.util.HashMap;
import java.util.Map;

/**
 * HTTP header builder
 * <p>
 * Holds the HTTP request line fields and header parameters used when sending a SOAP command over HTTP.
 * </p>
 * 
 * 
 */
public class SOAPOverHttpHeaderBuilder extends SOAPTransportProtocolHeaderBuilder
{
	/**
	 * These are public and not final, so reassigning one changes the defaults for every builder
	 * created afterwards.
	 */
	public static String DEFAULT_HTTP_COMMAND = "POST";
	public static String DEFAULT_HTTP_VERSION = "HTTP/1.1";
	public static String DEFAULT_CONTENT_TYPE = "text/xml; charset=ISO-8859-1";
	public static String CONTENT_TYPE_KEY = "Content-Type";
	public static String HOST_KEY = "Host";

  public static String CONTENT_LENGTH_KEY = "Content-Length";

	/** HTTP header specific fields */
	private Map<String, String> parameters;

	/** Header specific fields */
	private String objectURI;
	private String httpVersion;
	private String httpCommand;
	
    private BasicAuthorizationHTTPHeader basicAuthorizationHeader;

	/**
	 * objectURI starts null, and getHeader writes it as the text null, e.g. "POST null HTTP/1.1".
	 */
	public SOAPOverHttpHeaderBuilder()
	{
		setHttpCommand(DEFAULT_HTTP_COMMAND);
		setObjectURI(null);
		setHttpVersion(DEFAULT_HTTP_VERSION);

		parameters = new HashMap<String, String>();
	}

	/**
	 * @param httpCommand For example, "GET" or "POST"
	 * @param objectURI For maximum flexibility, objectURI currently can be of the form ".../" For example, "/eNB_File_Downloads/" or "/test"
	 * @param httpVersion For example, "HTTP/1.0" or "HTTP/1.1"
	 * @param parameters
	 */
	public SOAPOverHttpHeaderBuilder(String httpCommand, String objectURI, String httpVersion, Map<String, String> parameters)
	{
		setHttpCommand(httpCommand);
		setObjectURI(objectURI);
		setHttpVersion(httpVersion);

		// The caller's map is kept as is, not copied, so later changes to it show up in the sent
		// headers.
		this.parameters = parameters;
	}

	/**
	 * This will overwrite any existing map
	 * 
	 * @param parameters
	 */
	public void setParameters(Map<String, String> parameters)
	{
		this.parameters = parameters;
	}

	public Map<String, String> getParameters()
	{
		return parameters;
	}

	public void addParameter(String parameterKey, String parameterValue)
	{
		// Null keys are ignored; null values are stored.
		if (parameterKey != null)
			parameters.put(parameterKey, parameterValue);
	}

	public String getParameter(String parameterKey)
	{
		String valueToReturn = null;
		if (parameterKey != null)
		{
			valueToReturn = parameters.get(parameterKey);
		}
		return valueToReturn;
	}

	public void removeParameter(String parameterKey)
	{
		parameters.remove(parameterKey);
	}

	public void setHttpCommand(String httpCommand)
	{
		this.httpCommand = httpCommand;
	}

	public String getHttpCommand()
	{
		return httpCommand;
	}

	public void setObjectURI(String objectURI)
	{
		this.objectURI = objectURI;
	}

	public String getObjectURI()
	{
		return objectURI;
	}

	/**
	 * @param httpVersion The HTTP version to be used with the SOAP command. Typical values are "HTTP/1.0" and "HTTP/1.1"
	 */
	public void setHttpVersion(String httpVersion)
	{
		this.httpVersion = httpVersion;
	}

	public String getHttpVersion()
	{
		return httpVersion;
	}

	@Override
	public String getHeader()
	{
		String str = null;

		String httpCommand = this.getHttpCommand();
		String objectURI = this.getObjectURI();
		String httpVersion = this.getHttpVersion();

		// The request line, then one "key: value" line per parameter, e.g. "POST /test
		// HTTP/1.1\nHost: h\n". The authorization header is not part of this text.
		str = httpCommand + " " + objectURI + " " + httpVersion + "\n";

		if (this.getParameters() != null)
		{
			for (Map.Entry<String, String> entry : this.getParameters().entrySet())
			{
				str += entry.getKey() + ": " + entry.getValue() + "\n";
			}
		}

		return str;
	}

	/**
	 * Only the method is checked; the URI and version may still be null.
	 */
	public boolean validate()
	{
		if (httpCommand == null)
		{
			return false;
		}
		return true;
	}

    /**
     * Sets the Basic Authorization header sent along with the header parameters.
     * 
     * @param username The username to use with Basic Authorization.
     * @param password The password to use with Basic Authorization.
     */
    public void addBasicAuthorization(String username, String password) {
        // Each add method replaces the previous header, so only one authorization header, regular
        // or proxy, is ever sent.
        this.basicAuthorizationHeader = BasicAuthorizationHTTPHeader.create(username, password);
    }

    /**
     * Sets the Basic Authorization header sent along with the header parameters, using the configured username and password.
     */
    public void addBasicAuthorization() {
        this.basicAuthorizationHeader = BasicAuthorizationHTTPHeader.create();
    }
    
    /**
     * Sets a Proxy-Authorization header sent along with the header parameters, using the configured username and password.
     */
    public void addBasicAuthorizationForProxy() {
        this.basicAuthorizationHeader = BasicAuthorizationHTTPHeader.createForProxyCredentials();
    }

    protected BasicAuthorizationHTTPHeader getBasicAuthorizationHeader() {
        return basicAuthorizationHeader;
    }

}
