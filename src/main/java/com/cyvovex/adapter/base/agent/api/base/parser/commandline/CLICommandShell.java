package com.cyvovex.adapter.base.agent.api.base.parser.commandline;

import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.CLICommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * A command shell interface for all CLI command shell implementations
 */
public abstract class CLICommandShell extends BaseCommand {
	/**
	 * The shell is entered once, on the first send through this instance. Later sends reuse it.
	 */
	boolean isFirstCommand = true;
	BaseCommand base = null;

	/**
	 * The base constructor for the abstract class CLICommandShell
	 */
	public CLICommandShell(BaseCommand base) {
		super(base);
		this.base = base;

	}

	/**
	 * A command shell command send, which will wait for the expected prompt and
	 * return the response.
	 * 
	 * @throws RequestFailure
	 */
	public String sendShellCommand(String commandString, String regex, boolean isLastCommand) throws RequestFailure {

		// The command is logged exactly as sent.
		return sendShellCommand(commandString, commandString, regex, isLastCommand);
	}

	/**
	 * A command shell command send, which will wait for the expected prompt and
	 * return the response.
	 */
	public String sendShellCommand(String commandString, String regex, int timeout, boolean isLastCommand)
			throws RequestFailure {
		return sendShellCommand(commandString, commandString, regex, timeout, isLastCommand);
	}

	/**
	 * A command shell command send, which will wait for the expected prompt and
	 * return the response.
	 * 
	 * @throws RequestFailure
	 */
	public String sendShellCommand(String commandString, String loggedCommandString, String regex, int timeout,
			boolean isLastCommand) throws RequestFailure {
		String response = null;
		if (isFirstCommand) {
			// The flag is cleared before enterShell runs, so a failed entry is not attempted again
			// on the next call.
			isFirstCommand = false;
			if (!enterShell())
				throw new RequestFailure("Failed to enter the shell.");
		}
		Exception savedException = null;
		try {

			CLICommand cmd = new CLICommand(base, loggedCommandString, commandString, loggedCommandString, regex, timeout);
			response = cmd.send();
		} catch (Exception e) {
			savedException = e;
			traceInfo(getClass(), "CLICommandShell failed due to exception: " + e);
		}

		// && binds before ||, so exitShell runs only for the last command or after an exception.
		// If the exit succeeds, a saved exception is rethrown wrapped. If the exit fails, only the
		// exit failure is thrown and the command exception is just traced.
		if (!isLastCommand && savedException == null || exitShell()) {
			if (savedException != null)
				throw new RequestFailure("An exception was thrown in the command shell", savedException);
			return response;
		} else
			throw new RequestFailure("Failed to exit the shell.");
	}

	/**
	 * A command shell command send, which will wait for the expected prompt and
	 * return the response.
	 */
	public String sendShellCommand(String commandString, String loggedCommandString, String regex,
			boolean isLastCommand) throws RequestFailure {
		String response = null;
		if (isFirstCommand) {
			isFirstCommand = false;
			if (!enterShell())
				throw new RequestFailure("Failed to enter the shell.");
		}
		Exception savedException = null;
		try {
			CLICommand cmd = new CLICommand(base, loggedCommandString, commandString, loggedCommandString, regex);
			response = cmd.send();
		} catch (Exception e) {
			savedException = e;
			traceInfo(getClass(), "CLICommandShell failed due to exception: " + e);
		}
		// Same exit rule as the timeout overload. An exit failure is reported in preference to the
		// command's exception.
		if (isLastCommand || savedException != null) {
			if (!exitShell())
				throw new RequestFailure("Failed to exit the shell.");
			if (savedException != null) {
				throw new RequestFailure("An exception was thrown in the command shell", savedException);
			}

		}
		return response;
	}

	/**
	 * Enter CLI Command shell mode on the DUT (specific to the derived class)
	 * 
	 * @throws RequestFailure
	 */
	abstract protected boolean enterShell() throws RequestFailure;

	/**
	 * Exit CLI Command shell mode on the DUT (specific to the derived class)
	 * 
	 * @throws RequestFailure
	 */
	abstract protected boolean exitShell() throws RequestFailure;

}
