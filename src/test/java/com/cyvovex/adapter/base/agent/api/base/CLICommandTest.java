package com.cyvovex.adapter.base.agent.api.base;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.execute;
import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.responsedata.RawTextResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.standin.StandInCLIDevice;

import java.util.Arrays;
import java.util.TreeMap;

import org.junit.Test;

/** CLICommand sent from a handler to a stand-in CLI shell, and its parsing helpers. */
public class CLICommandTest {

	/**
	 * The "$" means the pattern must match at the end of the response. The device's prompt carries
	 * a trailing space, so the pattern does too.
	 */
	static final String PROMPT = "router> $";

	/**
	 * Each test gets a new device, but inside one test every execute and run shares it.
	 */
	private final StandInCLIDevice device = new StandInCLIDevice("router> ");

	@Test
	public void aCommandSucceedsWithTheResponseUpToThePrompt() {
		device.answer("show version", "Version 4.2\nUptime 3 days");
		AdapterResponse<RawTextResponseData> response = execute(device,
				h -> new RawTextResponseData(new CLICommand(h, "version", "show version\n", PROMPT).send()));
		assertTrue(response.isSuccess());
		// send returns the whole response: the echo line, the reply lines and the prompt.
		assertEquals("show version\nVersion 4.2\nUptime 3 days\nrouter> ", response.getAdapterResponseData().getText());
		assertEquals(Arrays.asList("show version\n"), device.getCommands());
		// When no separate log text is given, the logged form is the command exactly as sent.
		assertEquals(Arrays.asList("show version\n"), device.getLoggedCommands());
	}

	@Test
	public void theParsingHelpersDropTheEchoAndPromptLines() {
		device.answer("show env", "# sensors\nFan   OK\n\nTemp  41C");
		AdapterResponse<RawTextResponseData> response = execute(device, h -> {
			CLICommand cmd = new CLICommand(h, "env", "show env", PROMPT);
			return new RawTextResponseData(
					cmd.multiLineSend(true) + "|" + cmd.parseMultiLines() + "|" + cmd.removeEchoAndPrompt());
		});
		// multiLineSend(true) drops the "# sensors" comment and the blank line. parseMultiLines
		// keeps the comment, and removeEchoAndPrompt returns the kept lines, each ending with a
		// newline.
		assertEquals("[Fan   OK, Temp  41C]|[# sensors, Fan   OK, Temp  41C]|# sensors\nFan   OK\nTemp  41C\n",
				response.getAdapterResponseData().getText());
	}

	@Test
	public void aResponseNoPatternMatchesFailsAsATimeoutNamingTheLoggedCommand() {
		device.setPrompt("router# ");
		AdapterResponse<RawTextResponseData> plain = execute(device,
				h -> new RawTextResponseData(new CLICommand(h, "version", "show version", PROMPT).send()));
		assertFalse(plain.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, plain.getRequestError());
		assertEquals("The command timed-out: show version", plain.getResponseErrorSummaryString());

		AdapterResponse<RawTextResponseData> timed = execute(device,
				h -> new RawTextResponseData(new CLICommand(h, "enable", "enable s3cret", "enable ******", PROMPT, 5000).send()));
		assertEquals("The command timed-out (took longer than 5 seconds): enable ******",
				timed.getResponseErrorSummaryString());
		// Index 1, because the first execute already recorded "show version" on this same device.
		assertEquals("enable ******", device.getLoggedCommands().get(1));
		assertEquals("enable s3cret", device.getCommands().get(1));
	}

	@Test
	public void anAddedPatternMatchesAndIsReported() {
		device.setPrompt("router# ");
		AdapterResponse<RawTextResponseData> response = execute(device, h -> {
			CLICommand cmd = new CLICommand(h, "version", "show version", PROMPT);
			// The extra pattern matches the changed prompt. getMatchingPattern then reports which
			// pattern ended the wait.
			cmd.addPattern("router# $");
			cmd.send();
			return new RawTextResponseData(cmd.getMatchingPattern());
		});
		assertEquals("router# $", response.getAdapterResponseData().getText());
	}

	@Test
	public void theCommandGoesThroughTheNamedInterfaceOrFailsWithoutAManager() {
		device.answer("show version", "Version 4.2");
		AdapterResponse<RawTextResponseData> viaDefault = execute("craft", device,
				h -> new RawTextResponseData(new CLICommand(h, "version", "show version", PROMPT).send()));
		assertFalse(viaDefault.isSuccess());
		assertEquals("CLI command operation can not proceed as there is no command manager associated with this request.",
				viaDefault.getResponseErrorSummaryString());
		// The failure comes before anything is sent, so the device records nothing.
		assertTrue(device.getCommands().isEmpty());

		AdapterResponse<RawTextResponseData> viaCraft = execute("craft", device, h -> {
			CLICommand cmd = new CLICommand(h, "version", "show version", PROMPT);
			cmd.setInterfaceName("craft");
			return new RawTextResponseData(cmd.send());
		});
		assertTrue(viaCraft.isSuccess());
		assertEquals(Arrays.asList("show version"), device.getCommands());
	}

	@Test
	public void nameValueLinesAreParsedByDelimiterAndByWhitespace() {
		device.answer("show system", "# running\nsys.hostname = edge-1\nsys.motd = up=ok  # banner\nsys.location =\nbanner");
		device.answer("show arp", "10.0.0.1   if.ge-0/0/1\n10.0.0.2   if.ge-0/0/2  # static\nincomplete");
		AdapterResponse<RawTextResponseData> response = execute(device, h -> {
			CLICommand system = new CLICommand(h, "system", "show system", PROMPT);
			system.send();
			CLICommand arp = new CLICommand(h, "arp", "show arp", PROMPT);
			arp.send();
			return new RawTextResponseData(new TreeMap<String, String>(system.parseProperties(true, true)) + "|"
					+ new TreeMap<String, String>(system.parseNameValueParameters("=", false, false)).get("sys.motd") + "|"
					+ new TreeMap<String, String>(arp.parseValueNameParametersWhitespace(true, true)));
		});
		// parseProperties(true, true) splits each line at the first "=". It drops the "sys."
		// prefix and the "# banner" comment, keeps the empty location, and skips the comment line
		// and "banner". With both flags false, the prefix and comment stay, which gives "up=ok  #
		// banner". The ARP parser puts the name after the value, drops "if." and "# static", and
		// skips "incomplete".
		assertEquals("{hostname=edge-1, location=, motd=up=ok}|up=ok  # banner|{ge-0/0/1=10.0.0.1, ge-0/0/2=10.0.0.2}",
				response.getAdapterResponseData().getText());
	}

	@Test
	public void indentedLinesAndPrefixedNamesAfterTheValueAreParsed() {
		device.answer("show vlans", "  10   vl.data\n  20   vl.voice");
		device.answer("show vlan ids", "10 = vl.data\n20 = vl.voice");
		AdapterResponse<RawTextResponseData> response = execute(device, h -> {
			CLICommand vlans = new CLICommand(h, "vlans", "show vlans", PROMPT);
			vlans.send();
			CLICommand ids = new CLICommand(h, "ids", "show vlan ids", PROMPT);
			ids.send();
			// Leading spaces do not stop the value-first parser. The "vl." prefix is dropped from
			// each name, in both the whitespace form and the "=" form.
			return new RawTextResponseData(new TreeMap<String, String>(vlans.parseValueNameParametersWhitespace(true, true))
					+ "|" + new TreeMap<String, String>(ids.parseValueNameParameters("=", true, true)));
		});
		assertEquals("{data=10, voice=20}|{data=10, voice=20}", response.getAdapterResponseData().getText());
	}

	@Test
	public void getParameterValueReadsTheTokenAfterTheNameOrDelimiter() {
		device.answer("show clock", "time: 12:00:01 UTC\nzone  Europe/Paris");
		// Results are stored in arrays because the lambda cannot assign local variables, and run's
		// response holds no data.
		String[] results = new String[5];
		IllegalArgumentException[] thrown = new IllegalArgumentException[1];
		run(device, h -> {
			CLICommand cmd = new CLICommand(h, "clock", "show clock", PROMPT);
			cmd.send();
			results[0] = cmd.getParameterValue("zone");
			// Only the token right after the ":" is returned, so "12:00:01" comes back without
			// "UTC".
			results[1] = cmd.getParameterValue("time", ":");
			// A name missing from the response gives null, both with and without a delimiter.
			results[2] = cmd.getParameterValue("date");
			results[3] = cmd.getParameterValue("date", ":");
			results[4] = cmd.parseKey("zone").get("zone");
			try {
				// The zone line has no "=" after the name, so this call throws and does not return
				// null.
				cmd.getParameterValue("zone", "=");
			} catch (IllegalArgumentException e) {
				thrown[0] = e;
			}
		});
		assertEquals(Arrays.asList("Europe/Paris", "12:00:01", null, null, "Europe/Paris"), Arrays.asList(results));
		assertEquals("Cannot find the delimiter = after parameter zone", thrown[0].getMessage());
	}
}
