package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.agent.commandmanager.tl1.TL1CommandResponse;
import com.cyvovex.adapter.api.shared.util.Trace;

import java.util.ArrayList;
import java.util.List;

/**
 * Extending the TL1Command class allows you to use the send command method.
 * This method can then throw an exception based on the response that is returned from the agent.
 */
public class TL1Command extends BaseTL1Command {
	
	/**
	 * The command that has been sent.
	 */
	private String tl1Command;
	
	/**
	 * The command as written to the logs, with hidden parameters masked.
	 */
	protected String loggedCommand = null;
	
	/**
	 * Specific timeout for a command.
	 */
	private long timeout = -1;
	
	/**
	 * Full TL1 Response
	 */
	protected TL1CommandResponse tl1Response = null;
	
	/**
	 * Constructor used to create the TL1Command.
	 * 
	 * @param cmd TL1 command to send.
	 * @throws RequestFailure if unable to set the command manager.
	 */
	public TL1Command(BaseCommand baseCommand, String cmd) throws RequestFailure {
		// This constructor leaves timeout at -1, so doSend uses the command manager's own timeout.
		super(baseCommand);
		this.tl1Command = cmd;
	}
	
	/**
	 * Constructor used to create the TL1Command.
	 * 
	 * @param cmd TL1 command to send.
	 * @param timeout Specifies the timeout period to wait for response to be returned from the agent.
	 * @throws RequestFailure if unable to set the command manager.
	 */
	public TL1Command(BaseCommand baseCommand, String cmd, int timeout) throws RequestFailure {
		// Any timeout passed here is stored as given; passing -1 selects the same overloads as the
		// constructor without a timeout.
		super(baseCommand);
		this.tl1Command = cmd;
		this.timeout = timeout;
	}
	
	/**
	 * Used to hide a parameter from the value that is printed to the debug output.
	 * The first block is counted as 0.
	 * The positionNumber is separated by ',' characters.
	 * 
	 * <pre>
	 * <code>
	 * 	tl1Command.setHidden(0,0);		//Block 0, position 0
	 * </code>
	 * </pre>
	 * 
	 * @param blockNumber int representing the block to hide the incoming parameter.
	 * @param positionNumber int representing the position to hide the incoming parameter.
	 */
	public void setHidden(int blockNumber, int positionNumber) {
		//Split the command into blocks. A block is any field that is between ':' or ';'.
		List<String> blocks = new ArrayList<String>();
		StringBuffer currentBlock = new StringBuffer();		
		boolean processingQuotedTextIgnoreColon = false;
		
		// The first call starts from the raw command. Later calls re-split the already masked
		// text, so several positions can be hidden one after another.
		if (loggedCommand == null) {
			loggedCommand = tl1Command;
		}
		
		// A ':' or ';' between quote characters stays inside the current block. Either quote
		// character toggles the same flag.
		for (char c : loggedCommand.toCharArray()) {
			if (c == ':' || c == ';') {
				if (processingQuotedTextIgnoreColon) {
					currentBlock.append(c);
				} else {
					blocks.add(currentBlock.toString());
					currentBlock = new StringBuffer();
				}
			} else {
				currentBlock.append(c);
				if (c == '\'' || c == '\"') {
					if (processingQuotedTextIgnoreColon) {
						processingQuotedTextIgnoreColon = false;
					} else {
						processingQuotedTextIgnoreColon = true;
					}
				}
			}
			
		}
		
		//Need to process the final block only if the command line doesn't end with a ';'.
		if (!loggedCommand.endsWith(";")) {
			// A trailing ';' has already closed the last block. Otherwise the leftover text
			// becomes the final block.
			blocks.add(currentBlock.toString());
		}
		
		if (blockNumber >= blocks.size()) {
			Trace.error(this.getClass(), "Can not hide the block index: " + blockNumber + " as there are only " + blocks.size() + " blocks.");
			return;
		}
		
		String blockToHide = blocks.get(blockNumber);
		
		String[] positions = blockToHide.split(",");
		if (positionNumber >= positions.length) {
			Trace.error(this.getClass(), "Can not hide the position index: " + positionNumber + " as there are only " + positions.length + " positions.");
			return;
		}
		positions[positionNumber] = "******";
		
		StringBuffer newBlockToHide = new StringBuffer();
		for (String position : positions) {
			newBlockToHide.append(position + ",");
		}
		
		// Remove the extra "," if any
		if (newBlockToHide.toString().endsWith(",")) {
			newBlockToHide.deleteCharAt(newBlockToHide.length() - 1);
		}
		
		blocks.set(blockNumber, newBlockToHide.toString());
		
		//Put the blocks back together
		loggedCommand = "";
		// Every block is joined with ':' and the last one is replaced by ';', so the logged form
		// always ends with a single ';'. For example, "ENT-USER::bob:1:pw;" with setHidden(4,0)
		// becomes "ENT-USER::bob:1:******;".
		for (String block : blocks) {
			loggedCommand += block + ":";
		}
		
		//Remove the final extra ':' character and put a ';'
		loggedCommand = loggedCommand.substring(0, loggedCommand.length() - 1) + ";";
	}
	
	/**
	 * Used to retrieve a value/list from an agent.
	 * 
	 * <pre>
	 * <code>
	 * 		try {
	 * 			TL1Command getCommand = strategy.createTL1Command("TL1 Command here");
	 *			String response = getCommand.send();
	 *		} catch(RequestFailure error) {
	 *			//handle error case.
	 *		}
	 * </code>
	 * </pre>
	 * @return response of command. 
	 * @throws RequestFailure If an error occurs.
	 */
	public String send() throws RequestFailure {
		// The response is stored before the success check, so getRawResponse can return it
		// afterwards.
		tl1Response = doSend();
		
		if (!tl1Response.isCommandSuccessful()) {
			if (loggedCommand != null) {
				// Error reporting receives the masked text when setHidden has been used.
				handleErrorCase(tl1Response, tl1Command, loggedCommand);
			} else {
				handleErrorCase(tl1Response, tl1Command, tl1Command);
			}
		} 
		
		return tl1Response.getRawTL1ResponseString();
	}
	
	private TL1CommandResponse doSend() throws RequestFailure {
		TL1CommandResponse response = null;
		
		setCommandManager();
		
		if (loggedCommand != null) {
			// -1 means no command-specific timeout was given.
			if (timeout == -1) {
				response = commandManager.createAndSendCommand(tl1Command, loggedCommand);
			} else {
				response = commandManager.createAndSendCommand(tl1Command, loggedCommand, timeout);
			}
		} else {
			if (timeout == -1) {
				response = commandManager.createAndSendCommand(tl1Command);
			} else {
				response = commandManager.createAndSendCommand(tl1Command, timeout);
			}
		}
		
		return response;
	}
	
	/**
	 * Returns null until send or sendCommandWithRetry has run.
	 */
	public String getRawResponse() {
		String response = null;
		if (tl1Response != null) {
			response = tl1Response.getRawTL1ResponseString();
		}
		return response;
	}
	
	/**
	 * Same behavior as {@link #send()} but a user specified backoff list is used to configure
     * an exponential backoff algorithm to retry the request if a non-response is received from the agent.
     * If the request times out/fails, the request is re-issued but delayed by the next interval specified in the
     * list. If all retries fail, a {@link RequestFailure} exception is thrown.
	 * 
	 * @param backoffList backoff timer intervals in milliseconds
	 * @return raw TL1 response of the command.
	 * @throws RequestFailure if the command still fails after the retries.
	 */
	public String sendCommandWithRetry(List<Long> backoffList) throws RequestFailure {
		// run counts retries, not sends. A backoff list of 3 allows up to 4 sends, and the first
		// send counts as zero retries.
		int run = 0;
		tl1Response = doSend();
		if (backoffList != null && !backoffList.isEmpty()) {
			for (final Long backoffValue : backoffList ) {
				// Stops early once a send succeeds or checkTL1RetryRequired says retrying will not
				// help.
				if (tl1Response.isCommandSuccessful() || !checkTL1RetryRequired(tl1Response)) {
					break;
				}	
				Trace.debug(this.getClass(), "TL1 command"+ loggedCommand + " BACKOFF VALUE: " + backoffValue);
				// A backoff of zero or less re-sends without waiting.
				if (backoffValue > 0) {
					try {
						Thread.sleep(backoffValue);
					} catch (InterruptedException e) {
					} 
				}
				run++;
				tl1Response = doSend();
			}
		}
		
		if (tl1Response.isCommandSuccessful()) {
			return tl1Response.getRawTL1ResponseString();
		}
		
		String errorCode = this.extractErrorCode(tl1Response.getRawTL1ResponseString());
		// A null error code is reported as a failure with no TL1 response.
		if ( errorCode == null) {
			throw new RequestFailure((loggedCommand != null ? loggedCommand : tl1Command) + " failed with no TL1 response after " + run + " retries.");
		} 
		
		throw new RequestFailure((loggedCommand != null ? loggedCommand : tl1Command) + " failed with error code " + errorCode + " after " + run + " retries.");
	}
}
