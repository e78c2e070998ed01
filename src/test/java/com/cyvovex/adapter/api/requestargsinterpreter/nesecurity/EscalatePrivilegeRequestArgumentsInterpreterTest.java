/*
 * Checks what EscalatePrivilegeRequestArgumentsInterpreter reads from arguments built by each of
 * the three factory methods, and that its constructor rejects arguments lacking what their request
 * type needs. The refused() helper turns each rejection into an assertion on the exception
 * message.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.nesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvovex.adapter.api.requestarguments.nesecurity.EscalatePrivilegeRequestArguments;
import com.cyvovex.adapter.api.requestarguments.nesecurity.EscalatePrivilegeRequestTypes;

import org.junit.Test;

/** The escalate-privilege interpreter EscalatePrivilegeBase builds: what each request type needs. */
public class EscalatePrivilegeRequestArgumentsInterpreterTest {

	/**
	 * A plain escalation needs a password only; a command-bound escalation adds the command; a
	 * user switch needs a user id and password.
	 */
	@Test
	public void eachRequestTypeGivesWhatItNeeds() {
		EscalatePrivilegeRequestArgumentsInterpreter escalate = new EscalatePrivilegeRequestArgumentsInterpreter(
				EscalatePrivilegeRequestArguments.buildEscalatePrivilegeRequestArgumentsForEscalatePrivilege("enable-pw"));
		assertEquals(EscalatePrivilegeRequestTypes.ESCALATE_PRIVILEGE, escalate.getEscalatePrivilegeRequestType());
		assertEquals("enable-pw", escalate.getPassword());
		// An escalation names no user, so the user id is null.
		assertNull(escalate.getUserId());

		EscalatePrivilegeRequestArgumentsInterpreter forCommand = new EscalatePrivilegeRequestArgumentsInterpreter(
				EscalatePrivilegeRequestArguments.buildEscalatePrivilegeRequestArgumentsForTheDurationOfACommand(
						"enable-pw", "show running-config"));
		assertEquals("show running-config", forCommand.getCommand());

		EscalatePrivilegeRequestArgumentsInterpreter switchUser = new EscalatePrivilegeRequestArgumentsInterpreter(
				EscalatePrivilegeRequestArguments.buildEscalatePrivilegeRequestArgumentsForSwitchUser("root", "root-pw"));
		assertEquals(EscalatePrivilegeRequestTypes.SWITCH_USER, switchUser.getEscalatePrivilegeRequestType());
		assertEquals("root", switchUser.getUserId());
		assertEquals("root-pw", switchUser.getPassword());
	}

	@Test
	public void aRequestMissingWhatItsTypeNeedsIsRefused() {
		// Arguments built with the no-argument constructor carry no request type, so they fail
		// before any field check.
		refused("request type", new EscalatePrivilegeRequestArguments());
		// An empty password is refused just like a null one.
		refused("password", EscalatePrivilegeRequestArguments.buildEscalatePrivilegeRequestArgumentsForEscalatePrivilege(""));
		refused("command", EscalatePrivilegeRequestArguments
				.buildEscalatePrivilegeRequestArgumentsForTheDurationOfACommand("enable-pw", null));
		refused("password", EscalatePrivilegeRequestArguments
				.buildEscalatePrivilegeRequestArgumentsForTheDurationOfACommand(null, "reload"));
		// An empty user id is refused for a user switch as well.
		refused("user id", EscalatePrivilegeRequestArguments.buildEscalatePrivilegeRequestArgumentsForSwitchUser("", "pw"));
		refused("password", EscalatePrivilegeRequestArguments.buildEscalatePrivilegeRequestArgumentsForSwitchUser("root", null));
	}

	/**
	 * Passes only if construction throws IllegalArgumentException whose message contains the
	 * missing word. The AssertionError from fail() is not an IllegalArgumentException, so it
	 * escapes the catch and fails the test.
	 */
	static void refused(String missing, EscalatePrivilegeRequestArguments args) {
		try {
			new EscalatePrivilegeRequestArgumentsInterpreter(args);
			fail("not refused without the " + missing);
		} catch (IllegalArgumentException e) {
			// The message is also the assertion's failure text, so a mismatch shows what was
			// actually said.
			assertTrue(e.getMessage(), e.getMessage().contains(missing));
		}
	}
}
