package com.cyvovex.adapter.base.agent.api.base.parser.commandline;

import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.CLICommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A command that waits for the given regex pattern to be matched during the periods
 * when the client is not sending a command (typically to catch autonomous prompts/messages)
 */
public class WaitForStringCommand {

	private BaseCommand base = null;
	private static int sleepTime = 200; // sleep time (in milliseconds) between two scans
	private String matchedPattern = null; // hold this for the application 
	public WaitForStringCommand(BaseCommand strategy) {
		this.base = strategy;

	}

	/** Wait for the occurrence of the given pattern for timeout milliseconds. Throw a request failure
	 * after the timeout elapsed. If the pattern is found, return the buffer saved up with all the characters 
	 * received so far
	 * */
	public String waitForAutonomousString(String regex, int timeout) 
	throws RequestFailure {
		// delegate to the list version with a single value
		List<String> regexList = new ArrayList<String>();
		regexList.add(regex);
		return waitForAutonomousString(regexList, timeout);
	}
	
	/** Wait for one occurrence of any of the given patterns for timeout milliseconds.
	 * Throw a request failure after the timeout elapsed. If a pattern is found, return the buffer saved up 
	 * with all the characters received so far
	 * */
	public String waitForAutonomousString(List<String> regexList, int timeout) 
	throws RequestFailure {
		if (regexList == null || regexList.size() == 0) 
			throw new RequestFailure("Must include at least one regular expression");
		// This guarantees at least one full sleep interval before the timeout check.
		if (timeout < sleepTime) {
			throw new RequestFailure("Timeout must be at least " + sleepTime + " milliseconds");
		}
		int waitingTime = 0;
		boolean matched = false;
		String receivedString = "";
		// use the null command to flush information into the buffer.
		CLICommand nullCommand = new CLICommand(base, "null Command", "no command", "no prompt");
		// a list of compiled  patterns
		List<Pattern> patternList = new ArrayList<Pattern>();

		for (String regex : regexList) {
			// DOTALL lets "." match line breaks in multi-line output.
			Pattern p = Pattern.compile(regex, Pattern.DOTALL);
			patternList.add(p);
		}
		// loop until the total waiting time expires or we match one of the pattern specified
		// by the client.
		do { 
			// The buffer keeps growing across scans, so a pattern may span several flushes, and
			// every scan re-matches everything received so far.
			receivedString +=  nullCommand.flush() ;
			// stop at the first pattern that matches
			for (Pattern p: patternList) {
				// Patterns are tried in list order, so when several match, the earliest in the
				// list is the one recorded.
				Matcher m = p.matcher(receivedString);
				if (m.find()) {
					matched = true; // this will cause an exit
					//save the pattern matched here 
					matchedPattern = p.pattern();
					break;
				}
			}
			if (matched) break;
			try {
				Thread.sleep(WaitForStringCommand.sleepTime);
			} catch (InterruptedException e) {
				throw new RequestFailure("Interrupted with an InterruptedException");
			}
			// Only sleep time is counted, not time spent in flush, so with timeout 1000 the loop
			// scans and sleeps five times before giving up.
			waitingTime += WaitForStringCommand.sleepTime;
		} while (waitingTime < timeout);
		if (matched) { 
			return receivedString;
		} else {
			throw new RequestFailure("Timeout occured while waiting for pattern");
		}
			
	}
	
	/** Return the pattern (the first one) that was matched in the last call
	 * to the waitForAutonomousString method. This can be used to determine the actual
	 * pattern that was matched.
	 */
	public String getMatchingPattern() {
		// Null until some call matches; a call that times out leaves the earlier value unchanged.
		return matchedPattern;
	}

}
