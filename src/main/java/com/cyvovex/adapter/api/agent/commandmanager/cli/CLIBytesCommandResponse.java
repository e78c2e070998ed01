package com.cyvovex.adapter.api.agent.commandmanager.cli;

/**
 * Response of a CLI command sent as raw bytes through a {@link CLICommandManager}.
 */
public interface CLIBytesCommandResponse {

    /**
     * @return true if one of the expected patterns matched the response, false if the command timed out
     */
    public boolean foundMatch();

    /**
     * The expected regex that matched. Check foundMatch() before relying on it.
     */
    public String getMatchedPattern();

    public String getMatchedString();

    public String getRawResponseString();

}
