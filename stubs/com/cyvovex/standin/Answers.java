// Part of the stand-in devices (not part of the SDK): the table of answers a stand-in device
// gives to each command, filled by whoever plays the host. Several answers given for one
// command are handed out in turn, the last one repeating.
package com.cyvovex.standin;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

final class Answers {

	private final Map<String, Deque<String>> table = new HashMap<String, Deque<String>>();

	/** Queues an answer to the command. */
	void add(String command, String answer) {
		table.computeIfAbsent(command, c -> new ArrayDeque<String>()).addLast(answer);
	}

	/** @return the next answer to the command (the last one repeats), or null if there is none */
	String next(String command) {
		Deque<String> answers = table.get(command);
		if (answers == null || answers.isEmpty()) {
			return null;
		}
		return answers.size() > 1 ? answers.pollFirst() : answers.peekFirst();
	}
}
