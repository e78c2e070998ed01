package com.cyvovex.adapter.base.agent.api.base.parser.commandline;

/**
 *  Constants to be used on commandline
 */
public class Constants {
	/**
	 * Appropriate string when using CLICommand    
	 * CLICommand cmd = new CLICommand(this,
	 * loggedCommand, actualCommand, CYVOVEX_PROMPT_PATTERN,timeout);
	 */
	public static final String CYVOVEX_PROMPT="CyvovexPrompt>>";

	/**
	 * Appropriate string when using CLICommand    
	 * CLICommand cmd = new CLICommand(this,
	 * loggedCommand, actualCommand, CYVOVEX_PROMPT_PATTERN,timeout);
	 */
	public static final String CYVOVEX_PROMPT_PATTERN = CYVOVEX_PROMPT + "$";
}
