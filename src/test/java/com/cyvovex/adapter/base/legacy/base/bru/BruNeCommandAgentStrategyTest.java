/*
 * Tests BruNeCommandAgentStrategy by running requests that have a StandInTL1Device and a
 * StandInCLIDevice attached, then checking the response data, the error summary and what each
 * device recorded. Each test first loads the device with canned replies through answer, and with
 * events where needed, because the strategy only sees what the device was told to return. The
 * protocol argument of the request arguments picks the device. When that argument is null, the CLI
 * protocol set in run is used, as the CLI test shows.
 */
package com.cyvovex.adapter.base.legacy.base.bru;

import static com.cyvovex.adapter.base.legacy.base.bru.BruHost.compld;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.bru.BruNECommandRequestArguments;
import com.cyvovex.adapter.api.responsedata.bru.BruNECommandResponseData;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.oss.shared.type.ManagementProtocol;
import com.cyvovex.standin.StandInAdapter;
import com.cyvovex.standin.StandInAdapterRequest;
import com.cyvovex.standin.StandInCLIDevice;
import com.cyvovex.standin.StandInTL1Device;

import java.util.Arrays;

import org.junit.Test;

/** BruNECommand_REQ run by the agent: a TL1 or CLI command, optionally ended by an NE event. */
public class BruNeCommandAgentStrategyTest {

	/**
	 * The save command whose reply and follow-up event the event test loads into the TL1 device.
	 */
	static final String SAVE = "SAVE-DB:ne1:ALL:7;";
	static final String DONE = "\r\n\n   NE1 24-01-31 12:00:09\r\nA  8 REPT EVT DB\r\n   \"DB:SAVE-DONE\"\r\n;";
	/**
	 * FAILED differs from DONE only in the reported word. The same event kind therefore matches
	 * both, and the success or failure pattern decides the outcome.
	 */
	static final String FAILED = DONE.replace("SAVE-DONE", "SAVE-FAIL");

	/**
	 * JUnit 4 builds a new test instance for each test method, so both devices start with no
	 * answers and no recorded commands.
	 */
	private final StandInTL1Device tl1 = new StandInTL1Device("NE1");
	private final StandInCLIDevice cli = new StandInCLIDevice("router#");

	private AdapterResponseInterface<BruNECommandResponseData> run(BruNECommandRequestArguments args) {
		StandInAdapterRequest<BruNECommandRequestArguments> request = new StandInAdapterRequest<BruNECommandRequestArguments>(
				"BruNECommand_REQ", args, "ne1");
		// Both devices are attached to every request, so a test can check that the device it did
		// not target received nothing.
		request.setProtocols(null, BruHost.CLI, null).addCommandManager(tl1).addCommandManager(cli);
		return new BruNeCommandAgentStrategy().execute(request, new StandInAdapter("bru-ne-command", "Acme", "X1", "1.0"));
	}

	@Test
	public void aTL1CommandIsSentWithTheFieldHiddenInTheLog() {
		// Answers are keyed by the exact command text, terminating semicolon included.
		tl1.answer("ENT-USER:ne1:bob:4::s3cret;", compld("4"));
		AdapterResponseInterface<BruNECommandResponseData> response = run(
				new BruNECommandRequestArguments("ENT-USER:ne1:bob:4::s3cret;", BruHost.TL1, "s3cret", 5));

		assertTrue(response.isSuccess());
		assertEquals(compld("4"), response.getAdapterResponseData().getCommandOutput());
		assertEquals(Arrays.asList("ENT-USER:ne1:bob:4::******;"), tl1.getLoggedCommands());
	}

	@Test
	public void aTL1EventCommandEndsWithTheEventThatMatchesAPattern() {
		// events makes the device send DONE after SAVE has been answered, so the strategy has an
		// event to wait for.
		tl1.answer(SAVE, compld("7")).events(SAVE, DONE);
		AdapterResponseInterface<BruNECommandResponseData> done = run(new BruNECommandRequestArguments(SAVE,
				BruHost.TL1, null, "REPT EVT DB", "SAVE-DONE", "SAVE-FAIL"));
		assertTrue(done.isSuccess());
		// The output is the command reply, a newline, then the full text of the matching event.
		assertEquals(compld("7") + "\n" + DONE, done.getAdapterResponseData().getCommandOutput());

		tl1.answer("SAVE-DB:ne1:ALL:9;", compld("9")).events("SAVE-DB:ne1:ALL:9;", FAILED);
		// The failure pattern is null here. An event that lacks the success pattern still fails
		// the request, and the summary quotes that event in full.
		AdapterResponseInterface<?> failed = run(new BruNECommandRequestArguments("SAVE-DB:ne1:ALL:9;", BruHost.TL1,
				null, "REPT EVT DB", "SAVE-DONE", null));
		assertEquals("The NE reported that SAVE-DB:ne1:ALL:9; failed: " + FAILED, failed.getResponseErrorSummaryString());
	}

	@Test
	public void aCLICommandsOutputHasNoEchoOrPromptAndAFailurePatternFailsIt() {
		cli.answer("copy running tftp", "Copying...\nDone").answer("copy startup tftp", "Copying...\n% Error: no file");
		AdapterResponseInterface<BruNECommandResponseData> response = run(
				new BruNECommandRequestArguments("copy running tftp", null, null));
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		// The echoed command and the router prompt are removed, and the kept reply lines each end
		// with a newline.
		assertEquals("Copying...\nDone\n", response.getAdapterResponseData().getCommandOutput());
		// The CLI device receives the command followed by CR LF.
		assertEquals("copy running tftp\r\n", cli.getCommands().get(0));

		AdapterResponseInterface<?> failed = run(new BruNECommandRequestArguments("copy startup tftp", BruHost.CLI,
				null, "CLI", "Done", "% Error.*"));
		assertEquals("The NE reported that copy startup tftp failed: Copying...\n% Error: no file",
				failed.getResponseErrorSummaryString());
	}

	@Test
	public void noCommandOrAnotherProtocolIsRefused() {
		// An empty command is refused before any device is used.
		assertFalse(run(new BruNECommandRequestArguments("", BruHost.TL1, null)).isSuccess());
		assertEquals(BruNeCommandAgentStrategy.REQUEST_NAME + " is only supported over TL1 or CLI, not over SFTP.",
				run(new BruNECommandRequestArguments("get db", ManagementProtocol.SFTP, null))
						.getResponseErrorSummaryString());
		// Neither refused request reached the TL1 device.
		assertEquals(Arrays.asList(), tl1.getCommands());
	}
}
