package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.agent.commandmanager.tl1.TL1Granularity;
import com.cyvovex.adapter.api.agent.commandmanager.tl1.TL1RetrieveCommandResponse;
import com.cyvovex.adapter.api.shared.util.Trace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extension of BaseTL1Command. Allows for sending of any RTRV type
 * TL1 command that return multiple lines of results.
 * 
 */
public class TL1RetrieveCommand extends BaseTL1Command {

	/**
	 * Holds either a complete command or one built as CODE::AID; with nothing after the AID.
	 */
	private String tl1Command = null;
	private TL1Granularity granularity = null;
	/**
	 * Zero or below, including this default of -1, makes doSend use the command manager's own
	 * default timeout.
	 */
	private int timeout = -1;


	// Last response received, kept so the raw response can be read back
	private TL1RetrieveCommandResponse tl1Response = null;

	/**
	 * Constructor that builds the TL1 command from a command code and an AID.
	 * @param strategy
	 * @param tl1CommandCode
	 * @param aid
	 * @param granularity
	 * @param positionSpecification
	 */
	public TL1RetrieveCommand(BaseCommand strategy, String tl1CommandCode, String aid, Granularity granularity, List<TL1Position> positionSpecification) {
		// Builds the command text from its parts: code RTRV-X with AID 1-1 gives "RTRV-X::1-1;".
		super(strategy);
		//noinspection StringConcatenationMissingWhitespace
		this.tl1Command = tl1CommandCode+"::"+aid+";";
		this.granularity = setGranularity(granularity);

		//noinspection StringConcatenationMissingWhitespace
		this.tl1Command = tl1CommandCode+"::"+aid+";";
		this.granularity = setGranularity(granularity);

		this.positionSpecificationList = positionSpecification;
	}

	/**
	 * Constructor that builds the TL1 command from a command code and an AID.
	 *
	 * @param strategy              BaseCommand created by the caller
	 * @param tl1CommandCode        Command code for your TL1 command
	 * @param aid                   AID
	 * @param granularity           granularity
	 * @param positionSpecification position specification list
	 *
	 * @param timeout EMS Response timeout
	 */

	public TL1RetrieveCommand(BaseCommand strategy, String tl1CommandCode, String aid,
							  Granularity granularity, List<TL1Position> positionSpecification,
							  int timeout) {
		super(strategy);
		//noinspection StringConcatenationMissingWhitespace
		this.tl1Command = tl1CommandCode+"::"+aid+";";
		this.granularity = setGranularity(granularity);

		this.timeout = timeout;

		this.positionSpecificationList = positionSpecification;
	}

	/**
	 * Constructor that takes in a complete TL1 command to send.
	 * @param strategy
	 * @param tl1Command
	 * @param granularity
	 * @param positionSpecification
	 */
	public TL1RetrieveCommand(BaseCommand strategy, String tl1Command,
							  Granularity granularity, List<TL1Position> positionSpecification) {
		super(strategy);
		// Sent exactly as given, so the caller must include the terminating semicolon.
		this.tl1Command = tl1Command;
		this.granularity = setGranularity(granularity);
		this.positionSpecificationList = positionSpecification;
	}

	/**
	 * Constructor that takes in a complete TL1 command to send.
	 * @param strategy
	 * @param tl1Command
	 * @param granularity
	 * @param positionSpecification
	 * @param timeout
	 */
	public TL1RetrieveCommand(BaseCommand strategy, String tl1Command,
							  Granularity granularity, List<TL1Position> positionSpecification,
							  int timeout) {
		super(strategy);
		this.tl1Command = tl1Command;
		this.granularity = setGranularity(granularity);
		this.timeout = timeout;
		this.positionSpecificationList = positionSpecification;
	}

	//We need to convert it to the similar TL1-specific type so that the TL1 command manager can work
	private TL1Granularity setGranularity(Granularity granularity) {
		// The upper-cased label must equal a TL1Granularity constant name, so a label such as
		// "Element" becomes ELEMENT. An unmatched label makes valueOf throw
		// IllegalArgumentException.
		return TL1Granularity.valueOf(granularity.getLabel().toUpperCase());
	}

	public static final String HeaderDate = "HeaderDate";
	public static final String HeaderTime = "HeaderTime";
	public static final String AID = "AID";
	public static final String SID = "SID";

	private static HashMap<Granularity, String> commandNameMap = new HashMap<>();

	static {
		commandNameMap.put(Granularity.ATTRIBUTE, "tl1RetrieveByAID");
		commandNameMap.put(Granularity.COMMAND, "tl1RetrieveByCommand");
		commandNameMap.put(Granularity.ELEMENT, "tl1RetrieveByLine");
	}


	/**
	 * Send command, with no retry on timeout (or any other error).
	 *
	 * @return list of map for parsed data
	 *
	 * @throws RequestFailure Request failure exception
	 */
	public List<Map<String, String>> sendCommand() throws RequestFailure {

		// Stored before the success check so getRawResponse can still return the response after a
		// failure.
		tl1Response = doSend();

		if (!tl1Response.isCommandSuccessful()) {
			handleErrorCase(tl1Response, tl1Command, tl1Command);
		}

		return processResponse(tl1Response.getParsedTl1Response());
	}

	private TL1RetrieveCommandResponse doSend() throws RequestFailure {
		TL1RetrieveCommandResponse response = null;

		// The command manager is resolved again before every send, retries included.
		setCommandManager();
		if (timeout > 0) {
			response = commandManager.createAndSendRetrieveCommand(tl1Command, granularity, timeout);
		} else {
			response = commandManager.createAndSendRetrieveCommand(tl1Command, granularity);
		}

		return response;
	}


	/**
	 * Send command with retry if necessary.
	 *
	 * @param backoff: If not null or empty, will retry with the specified backoff values
	 * 					while the command is unsuccessful and a retry is required.
	 *			 No retry if null or empty
	 *
	 * @return list of map for parsed data
	 * @throws RequestFailure Request failure exception
	 */
	public List<Map<String, String>> sendCommandWithRetry(List< Long> backoff) throws RequestFailure {

		// Counts resends only; the first attempt is not included.
		int retryCount = 0;
		tl1Response = doSend();

		// Each backoff entry allows one resend. For example, [1000, 2000] means at most three
		// sends, waiting 1000 ms and then 2000 ms.
		if (backoff != null && !backoff.isEmpty()) {
			for (Long period : backoff) {
				// Checked before each wait, so a success or a non-retryable error ends the loop
				// without sleeping.
				if (tl1Response.isCommandSuccessful() || !checkTL1RetryRequired(tl1Response)) {
					break;
				}

				Trace.debug(this.getClass(), "TL1 command" + tl1Command + " BACKOFF VALUE: " + period);
				// Zero or negative entries resend at once; Thread.sleep rejects negative values.
				if (period > 0) {
					try {
						// An interrupt only cuts the wait short; the resend still happens.
						Thread.sleep(period);
					} catch (InterruptedException e) {
						//okay to ignore this
					}
				}
				retryCount++;

				tl1Response = doSend();
			}
		}

		if (tl1Response.isCommandSuccessful()) {
			return processResponse(tl1Response.getParsedTl1Response());
		}

		// A null error code is reported as no TL1 response at all.
		String errorCode = extractErrorCode(tl1Response.getRawTL1ResponseString());

		if (errorCode == null) {
			throw new RequestFailure(tl1Command + " failed with no TL1 response after "+retryCount+" retries.");

		} else {
			throw new RequestFailure(tl1Command + " failed with error code " + errorCode + " after "+retryCount+" retries.");
		}
	}

	/**
	 * Same single attempt as sendCommand, with the maps returned as raw Map for callers that want
	 * untyped results.
	 */
	public List<Map> send() throws RequestFailure {
		List<Map<String, String>> responseList = sendCommand();

		List<Map> returnData = new ArrayList<>();
		for (Map<String, String> map : responseList) {
			returnData.add(map);
		}

		return returnData;
	}

	/**
	 * Null until the first send; after that it is the last response, failed or not.
	 */
	public String getRawResponse() {
		if (tl1Response != null) {
			return tl1Response.getRawTL1ResponseString();
		}
		return null;
	}
}
