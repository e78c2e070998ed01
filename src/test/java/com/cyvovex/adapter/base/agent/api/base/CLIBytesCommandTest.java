package com.cyvovex.adapter.base.agent.api.base;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.responsedata.RawTextResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.standin.StandInCLIDevice;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.TreeMap;

import org.junit.Test;

/** CLIBytesCommand sent from a handler to a stand-in CLI shell, and its parsing helpers. */
public class CLIBytesCommandTest {

	/**
	 * The "$" ties the match to the end of the response. The shell prints "router> " with a
	 * trailing space, so the pattern includes that space.
	 */
	static final String PROMPT = "router> $";
	/**
	 * ISO-8859-1 maps each character to one byte, so the command text and its bytes match one for
	 * one.
	 */
	static final byte[] SHOW_CLOCK = "show clock\r\n".getBytes(StandardCharsets.ISO_8859_1);

	private final StandInCLIDevice device = new StandInCLIDevice("router> ");

	@Test
	public void theBytesAreSentAndTheLinesBetweenEchoAndPromptReturned() {
		device.answer("show clock", "12:00:01 UTC\nsynced");
		AdapterResponse<RawTextResponseData> response = execute(device,
				h -> new RawTextResponseData(new CLIBytesCommand(h, SHOW_CLOCK, PROMPT).multiLineSend(false).toString()));
		assertTrue(response.isSuccess());
		assertEquals("[12:00:01 UTC, synced]", response.getAdapterResponseData().getText());
		// The device receives the bytes decoded as text, CRLF included.
		assertEquals(Arrays.asList("show clock\r\n"), device.getCommands());
		// Without a log text, the logged form of the command is Arrays.toString of its bytes.
		assertEquals(Arrays.asList(Arrays.toString(SHOW_CLOCK)), device.getLoggedCommands());
	}

	@Test
	public void aResponseNoPatternMatchesFailsAsATimeoutNamingTheLoggedCommand() {
		// With the prompt changed to "router# ", no pattern matches, so the send ends in a
		// timeout.
		device.setPrompt("router# ");
		AdapterResponse<RawTextResponseData> plain = execute(device,
				h -> new RawTextResponseData(new CLIBytesCommand(h, SHOW_CLOCK, PROMPT).send()));
		assertFalse(plain.isSuccess());
		assertEquals("The command timed-out: " + Arrays.toString(SHOW_CLOCK), plain.getResponseErrorSummaryString());

		AdapterResponse<RawTextResponseData> timed = execute(device,
				h -> new RawTextResponseData(new CLIBytesCommand(h, SHOW_CLOCK, "show clock", PROMPT, 3000).send()));
		assertEquals("The command timed-out (took longer than 3 seconds): show clock", timed.getResponseErrorSummaryString());
	}

	@Test
	public void theCommandGoesThroughTheNamedInterfaceOrFailsWithoutAManager() {
		device.answer("show clock", "12:00:01 UTC");
		// The device is registered only under "craft", so a command that asks for the default
		// interface finds no command manager.
		AdapterResponse<RawTextResponseData> viaDefault = execute("craft", device,
				h -> new RawTextResponseData(new CLIBytesCommand(h, SHOW_CLOCK, PROMPT).send()));
		assertEquals("CLI bytes command operation can not proceed as there is no command manager associated with this request.",
				viaDefault.getResponseErrorSummaryString());

		AdapterResponse<RawTextResponseData> viaCraft = execute("craft", device, h -> {
			CLIBytesCommand cmd = new CLIBytesCommand(h, SHOW_CLOCK, PROMPT);
			cmd.setInterfaceName("craft");
			return new RawTextResponseData(cmd.send());
		});
		assertTrue(viaCraft.isSuccess());
		// Only the send through "craft" reached the device; the failed one sent nothing.
		assertEquals(1, device.getCommands().size());
	}

	@Test
	public void nameValueLinesAndParameterValuesAreParsed() {
		// The "#" line is a comment, "shutdown" has no value and "up -> state" uses the "->"
		// delimiter. Each line tests a different parsing case.
		device.answer("show port", "# port ge-0/0/1\nge-0/0/1.speed 1000\nge-0/0/1.duplex full # auto\nshutdown\nup -> state");
		AdapterResponse<RawTextResponseData> response = execute(device, h -> {
			CLIBytesCommand cmd = new CLIBytesCommand(h, "show port".getBytes(StandardCharsets.ISO_8859_1), PROMPT);
			cmd.send();
			return new RawTextResponseData(new TreeMap<String, String>(cmd.parseNameValueParametersWhitespace(true, true)) + "|"
					+ cmd.parseValueNameParameters("->", false, true) + "|" + cmd.getParameterValue("duplex") + "|"
					+ cmd.getParameterValue("mtu") + "|" + cmd.getParameterValue("up", "->"));
		});
		// With both flags true, the whitespace parser drops the "ge-0/0/1." prefix and the "#
		// auto" comment, and skips the comment line and "shutdown". Its "up -> state" line yields
		// up=->. With the "->" delimiter, the name/value order is reversed and gives state=up.
		// getParameterValue returns "full" for duplex, null for the absent mtu, and "state" after
		// the delimiter.
		assertEquals("{duplex=full, speed=1000, up=->}|{state=up}|full|null|state", response.getAdapterResponseData().getText());
	}
}
