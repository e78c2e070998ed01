package com.cyvovex.adapter.api.responsedata.commandbroker;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

/**
 * Wrapper class to obtain raw protocol commands and their corresponding raw
 * responses.
 * 
 * 
 */
public class RawProtocolResponseData extends ResponseData {

	private static final long serialVersionUID = 1L;

	private static final String PROTOCOL_COMMAND = "protocolCommand";
	private static final String PROTOCOL_RESPONSE = "protocolResponse";

	/**
	 * Default constructor. Does nothing in particular.
	 */
	public RawProtocolResponseData() {

	}

	/**
	 * Constructs a RawProtocolResponseData object to store a command and its
	 * corresponding response.
	 * 
	 * @param command
	 *            Command to store.
	 * @param response
	 *            Response to the stored command.
	 */
	public RawProtocolResponseData(String command, String response) {
		// Both values are stored as given, null included; nothing checks them, and validateData
		// accepts any content.
		put(PROTOCOL_COMMAND, command);
		put(PROTOCOL_RESPONSE, response);
	}

	@Override
	public void validateData() throws InvalidDataException {
		// Anything is valid here!
	}

	/**
	 * Obtains the command leaked.
	 * 
	 * @return Command previously stored.
	 */
	public String getRawCommand() {
		// After the default constructor neither key is stored, so both getters find no entry.
		return (String) super.get(PROTOCOL_COMMAND);
	}

	/**
	 * Obtains the raw response to a raw command.
	 * 
	 * @return Response to the raw command stored.
	 */
	public String getRawResponse() {
		return (String) super.get(PROTOCOL_RESPONSE);
	}
}
