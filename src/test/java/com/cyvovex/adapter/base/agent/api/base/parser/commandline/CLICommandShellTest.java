/*
 * Checks CLICommandShell through a Shell subclass: the first sendShellCommand enters the shell, a
 * command sent with its last flag true leaves the shell afterwards, and a failing command or a
 * refused enter or exit fails the request. The device answers known commands after echoing them
 * and records both the commands sent and their logged forms. The execute helper runs each handler
 * body and returns its response for the assertions.
 */
package com.cyvovex.adapter.base.agent.api.base.parser.commandline;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.responsedata.RawTextResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.CLICommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.standin.StandInCLIDevice;

import java.util.Arrays;

import org.junit.Test;

/** CLICommandShell: commands sent inside a shell the NE enters before the first and leaves after the last. */
public class CLICommandShellTest {

	/**
	 * A prompt pattern that matches "NE1# " at the end of the output.
	 */
	static final String PROMPT = "NE1# $";

	/** Enters and leaves the shell with "start shell" and "exit", as the NE's answers allow. */
	static class Shell extends CLICommandShell {
		Shell(BaseCommand base) {
			super(base);
		}

		@Override
		protected boolean enterShell() throws RequestFailure {
			return new CLICommand(this, "enter", "start shell", PROMPT).send().contains("entering shell");
		}

		@Override
		protected boolean exitShell() throws RequestFailure {
			return new CLICommand(this, "exit", "exit", PROMPT).send().contains("leaving shell");
		}
	}

	/**
	 * Only these four commands get an answer; any other command gets none.
	 */
	private final StandInCLIDevice device = new StandInCLIDevice("NE1# ").answer("start shell", "entering shell")
			.answer("exit", "leaving shell").answer("ls", "boot.cfg").answer("df -h", "/ 12%");

	@Test
	public void theShellIsEnteredOnceBeforeTheFirstCommandAndLeftAfterTheLast() {
		AdapterResponse<RawTextResponseData> response = execute(device, h -> {
			Shell shell = new Shell(h);
			return new RawTextResponseData(
					shell.sendShellCommand("ls", PROMPT, false) + shell.sendShellCommand("df -h", PROMPT, 5000, true));
		});
		assertTrue(response.isSuccess());
		assertEquals("ls\nboot.cfg\nNE1# df -h\n/ 12%\nNE1# ", response.getAdapterResponseData().getText());
		// The shell is entered once before ls and left once after df -h.
		assertEquals(Arrays.asList("start shell", "ls", "df -h", "exit"), device.getCommands());
	}

	@Test
	public void aCommandIsLoggedInTheLoggedFormGiven() {
		execute(device, h -> {
			Shell shell = new Shell(h);
			// The second string is the form that is logged, so the device records the real and the
			// logged commands apart.
			return new RawTextResponseData(shell.sendShellCommand("passwd s3cret", "passwd ******", PROMPT, 5000, false)
					+ shell.sendShellCommand("enable s3cret", "enable ******", PROMPT, true));
		});
		assertEquals(Arrays.asList("start shell", "passwd s3cret", "enable s3cret", "exit"), device.getCommands());
		assertEquals(Arrays.asList("start shell", "passwd ******", "enable ******", "exit"), device.getLoggedCommands());
	}

	@Test
	public void aFailedCommandLeavesTheShellAndFailsTheRequestWithOrWithoutATimeout() {
		// A one-element array lets the lambda hand the cause out to the test.
		Throwable[] cause = new Throwable[1];
		AdapterResponse<RawTextResponseData> response = execute(device, h -> {
			try {
				// reload has no answer, so output matching this prompt pattern never comes and the
				// command times out; the shell is still left even though the last flag is false.
				return new RawTextResponseData(new Shell(h).sendShellCommand("reload", "\\[confirm\\]$", false));
			} catch (RequestFailure e) {
				cause[0] = e.getCause();
				throw e;
			}
		});
		assertFalse(response.isSuccess());
		assertEquals("An exception was thrown in the command shell", response.getResponseErrorSummaryString());
		assertEquals("The command timed-out: reload", cause[0].getMessage());
		assertEquals(Arrays.asList("start shell", "reload", "exit"), device.getCommands());

		// The device keeps its recorded commands across runs, so the second run's commands follow
		// the first.
		AdapterResponse<RawTextResponseData> timed = execute(device,
				h -> new RawTextResponseData(
						String.valueOf(new Shell(h).sendShellCommand("reload", "\\[confirm\\]$", 2000, false))));
		assertFalse(timed.isSuccess());
		assertEquals("An exception was thrown in the command shell", timed.getResponseErrorSummaryString());
		assertEquals(Arrays.asList("start shell", "reload", "exit", "start shell", "reload", "exit"), device.getCommands());
	}

	@Test
	public void aShellTheNERefusesToEnterOrLeaveFailsTheRequest() {
		// The answer to "start shell" lacks "entering shell", so entering fails and ls is never
		// sent.
		StandInCLIDevice refusing = new StandInCLIDevice("NE1# ").answer("start shell", "% not allowed");
		AdapterResponse<RawTextResponseData> notEntered = execute(refusing,
				h -> new RawTextResponseData(new Shell(h).sendShellCommand("ls", PROMPT, true)));
		assertEquals("Failed to enter the shell.", notEntered.getResponseErrorSummaryString());
		assertEquals(Arrays.asList("start shell"), refusing.getCommands());

		// ls is answered, but the answer to exit lacks "leaving shell", so the request fails after
		// ls has already run.
		StandInCLIDevice busy = new StandInCLIDevice("NE1# ").answer("start shell", "entering shell").answer("ls", "boot.cfg")
				.answer("exit", "% jobs running");
		AdapterResponse<RawTextResponseData> notLeft = execute(busy,
				h -> new RawTextResponseData(new Shell(h).sendShellCommand("ls", PROMPT, true)));
		assertEquals("Failed to exit the shell.", notLeft.getResponseErrorSummaryString());
		assertEquals(Arrays.asList("start shell", "ls", "exit"), busy.getCommands());
	}
}
