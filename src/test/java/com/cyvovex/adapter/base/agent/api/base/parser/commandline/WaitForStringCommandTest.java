/*
 * Tests WaitForStringCommand inside HandlerHost.execute against a StandInCLIDevice whose text is
 * queued with emit before the handler runs. The command writes nothing to the device and returns
 * the received text once one of its regular expressions matches. It fails the request when the
 * timeout runs out, and it rejects an empty pattern list or a timeout under 200 ms.
 */
package com.cyvovex.adapter.base.agent.api.base.parser.commandline;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.responsedata.RawTextResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.standin.StandInCLIDevice;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** WaitForStringCommand: waiting, without sending, for text the NE writes on its own. */
public class WaitForStringCommandTest {

	/**
	 * JUnit creates a new test instance for each test, so each test gets a fresh device with no
	 * queued text and no recorded commands.
	 */
	private final StandInCLIDevice device = new StandInCLIDevice("NE1> ");

	@Test
	public void theTextIsReturnedOnceAPatternMatchesAcrossLines() {
		// The word "failed" sits on the line after "ALARM", so the match has to span line breaks.
		device.emit("\r\nALARM: fan 2\r\n failed\r\n");
		AdapterResponse<RawTextResponseData> response = execute(device, h -> {
			WaitForStringCommand wait = new WaitForStringCommand(h);
			// The first pattern never matches, and getMatchingPattern reports the one that did.
			// The returned text is the whole emitted string, line breaks included.
			return new RawTextResponseData(wait.waitForAutonomousString(Arrays.asList("LINK DOWN", "ALARM.*failed"), 1000) + "|"
					+ wait.getMatchingPattern());
		});
		assertTrue(response.isSuccess());
		assertEquals("\r\nALARM: fan 2\r\n failed\r\n|ALARM.*failed", response.getAdapterResponseData().getText());
		// Waiting must not write anything to the device.
		assertTrue(device.getCommands().isEmpty());
	}

	@Test
	public void noMatchBeforeTheTimeoutFailsTheRequest() {
		// "LINK UP" does not match "LINK DOWN", so the 200 ms wait runs out.
		device.emit("LINK UP");
		AdapterResponse<RawTextResponseData> response = execute(device,
				h -> new RawTextResponseData(new WaitForStringCommand(h).waitForAutonomousString("LINK DOWN", 200)));
		assertFalse(response.isSuccess());
		assertEquals("Timeout occured while waiting for pattern", response.getResponseErrorSummaryString());
	}

	@Test
	public void noPatternOrATooShortTimeoutFailsAtOnce() {
		AdapterResponse<RawTextResponseData> noPattern = execute(device,
				h -> new RawTextResponseData(
						new WaitForStringCommand(h).waitForAutonomousString(Collections.<String>emptyList(), 1000)));
		assertEquals("Must include at least one regular expression", noPattern.getResponseErrorSummaryString());
		// 100 ms is rejected while 200 ms in the previous test is accepted, so 200 is the
		// inclusive lower bound.
		AdapterResponse<RawTextResponseData> tooShort = execute(device,
				h -> new RawTextResponseData(new WaitForStringCommand(h).waitForAutonomousString("LINK DOWN", 100)));
		assertEquals("Timeout must be at least 200 milliseconds", tooShort.getResponseErrorSummaryString());
	}
}
