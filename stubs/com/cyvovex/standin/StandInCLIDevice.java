// Stand-in for the host's CLI command manager and the NE shell behind it (not part of the SDK):
// a shell with a prompt that answers each command with the output its table holds for it,
// filled by whoever plays the host, and matches the caller's expected regexes against what it
// wrote, as the host's session does. No network, no waiting: timeouts are not used, and a
// response no regex matches is reported at once as not matched (as a timed-out one would be).
package com.cyvovex.standin;

import com.cyvovex.adapter.api.agent.commandmanager.cli.CLIBytesCommandResponse;
import com.cyvovex.adapter.api.agent.commandmanager.cli.CLICommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.cli.CLICommandResponse;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A CLI shell in process. For each command (looked up with its trailing CR/LF removed) it writes
 * the echo line (the command without its CR/LF), the output its table holds (or
 * {@code "% Unknown command: <command>"} if none), and the prompt line:
 * {@code echo\noutput\nprompt}. That whole text is the raw response.
 * <p>
 * Each expected regex (compiled with {@link Pattern#MULTILINE}) is searched for in the raw
 * response; the match ending first wins (on a tie, the regex given first). Then
 * {@code foundMatch()} is true, {@code getMatchedPattern()} is that regex and
 * {@code getMatchedString()} is the raw response up to and including the match. With no match,
 * {@code foundMatch()} is false and the matched pattern and string are null.
 * Bytes commands are read as ISO-8859-1 text and answered the same way.
 */
public class StandInCLIDevice implements CLICommandManager {

	/** The start of the error line written for a command that has no answer in the table. */
	public static final String UNKNOWN_COMMAND = "% Unknown command: ";

	private String prompt;
	private final Answers answers = new Answers();
	private final StringBuilder pending = new StringBuilder();
	private final List<String> commands = new ArrayList<String>();
	private final List<String> loggedCommands = new ArrayList<String>();

	/**
	 * @param prompt the prompt line written after each output, e.g. {@code "router> "}
	 */
	public StandInCLIDevice(String prompt) {
		this.prompt = prompt;
	}

	/**
	 * Queues the output (lines joined by '\n', without echo or prompt) the shell writes for the
	 * command (any trailing CR/LF of the command is ignored). Several answers to one command are
	 * given in turn, the last one repeating.
	 *
	 * @return this device
	 */
	public synchronized StandInCLIDevice answer(String command, String output) {
		answers.add(command.replaceAll("[\r\n]+$", ""), output);
		return this;
	}

	/** Changes the prompt written after the next outputs. */
	public synchronized void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	/**
	 * Writes text the shell sends on its own (not an answer to a command): it stays pending
	 * until {@link #flush()}.
	 *
	 * @return this device
	 */
	public synchronized StandInCLIDevice emit(String text) {
		pending.append(text);
		return this;
	}

	/** @return the commands received, as sent (with any CR/LF; bytes as ISO-8859-1 text) */
	public synchronized List<String> getCommands() {
		return new ArrayList<String>(commands);
	}

	/** @return the logged form the caller passed with each command received */
	public synchronized List<String> getLoggedCommands() {
		return new ArrayList<String>(loggedCommands);
	}

	private synchronized Response receive(String command, String logged, String[] expectedRegexes) {
		commands.add(command);
		loggedCommands.add(logged);
		String line = command.replaceAll("[\r\n]+$", "");
		String output = answers.next(line);
		if (output == null) {
			output = UNKNOWN_COMMAND + line;
		}
		StringBuilder raw = new StringBuilder(line).append('\n');
		if (output.length() > 0) {
			raw.append(output);
			if (!output.endsWith("\n")) {
				raw.append('\n');
			}
		}
		raw.append(prompt);
		return new Response(raw.toString(), expectedRegexes);
	}

	@Override
	public CLICommandResponse createAndSendCommand(String commandString, String loggedCommandString,
			String[] expectedRegexes, boolean flag) {
		return receive(commandString, loggedCommandString, expectedRegexes);
	}

	@Override
	public CLICommandResponse createAndSendCommand(String commandString, String loggedCommandString,
			String[] expectedRegexes, boolean flag, int timeoutMilliseconds) {
		return receive(commandString, loggedCommandString, expectedRegexes);
	}

	@Override
	public CLIBytesCommandResponse createAndSendBytesCommand(byte[] commandBytes, String loggedCommandString,
			String[] expectedRegexes) {
		return receive(new String(commandBytes, StandardCharsets.ISO_8859_1), loggedCommandString, expectedRegexes);
	}

	@Override
	public CLIBytesCommandResponse createAndSendBytesCommand(byte[] commandBytes, String loggedCommandString,
			String[] expectedRegexes, int timeoutMilliseconds) {
		return receive(new String(commandBytes, StandardCharsets.ISO_8859_1), loggedCommandString, expectedRegexes);
	}

	/** @return the text {@link #emit(String) emitted} since the last flush, now cleared */
	@Override
	public synchronized String flush() {
		String text = pending.toString();
		pending.setLength(0);
		return text;
	}

	/** What the shell wrote for one command, matched against the expected regexes. */
	private static final class Response implements CLICommandResponse, CLIBytesCommandResponse {

		private final String raw;
		private String matchedPattern;
		private String matchedString;

		Response(String raw, String[] expectedRegexes) {
			this.raw = raw;
			int firstEnd = Integer.MAX_VALUE;
			if (expectedRegexes != null) {
				for (String regex : expectedRegexes) {
					if (regex == null) {
						continue;
					}
					Matcher m = Pattern.compile(regex, Pattern.MULTILINE).matcher(raw);
					if (m.find() && m.end() < firstEnd) {
						firstEnd = m.end();
						matchedPattern = regex;
						matchedString = raw.substring(0, m.end());
					}
				}
			}
		}

		public boolean foundMatch() {
			return matchedPattern != null;
		}

		public String getMatchedPattern() {
			return matchedPattern;
		}

		public String getMatchedString() {
			return matchedString;
		}

		public String getRawResponseString() {
			return raw;
		}
	}
}
