package com.cyvovex.adapter.api.agent.commandmanager.cli;

import com.cyvovex.adapter.api.agent.commandmanager.CommandManager;

/**
 * Command manager for sending commands over a command line interface (CLI) session.
 * A command is complete when one of the expected regular expressions matches the response.
 */
public interface CLICommandManager extends CommandManager {

    /**
     * @param commandString the command sent to the device
     * @param loggedCommandString the command as it is logged
     * @param expectedRegexes regular expressions matching the end of the response (e.g. the prompt)
     * @param flag boolean option of the host's manager; the base CLICommand always passes false
     */
    public CLICommandResponse createAndSendCommand(final String commandString, final String loggedCommandString,
            final String[] expectedRegexes, final boolean flag);

    /**
     * Same as the four-argument form, but with a per-command timeout in milliseconds.
     */
    public CLICommandResponse createAndSendCommand(final String commandString, final String loggedCommandString,
            final String[] expectedRegexes, final boolean flag, final int timeoutMilliseconds);

    /**
     * The command goes out as raw bytes. loggedCommandString is what appears in the log, so the
     * bytes need not be printable or shown.
     */
    public CLIBytesCommandResponse createAndSendBytesCommand(final byte[] commandBytes, final String loggedCommandString,
            final String[] expectedRegexes);

    /**
     * Byte form with a per-command timeout in milliseconds.
     */
    public CLIBytesCommandResponse createAndSendBytesCommand(final byte[] commandBytes, final String loggedCommandString,
            final String[] expectedRegexes, final int timeoutMilliseconds);

    /**
     * Flushes the input of the session.
     *
     * @return what was read while flushing
     * @throws IllegalStateException if the session cannot be flushed
     */
    public String flush() throws IllegalStateException;

}
