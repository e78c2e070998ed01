/*
 * Checks ParameterParser against raw CLI output. In that output the first line is the echoed
 * command and the last line is the prompt. One test runs a CLICommand through HandlerHost against
 * a StandInCLIDevice, while the others parse fixed strings directly. Maps are copied into a
 * TreeMap before comparing, so their toString follows sorted key order rather than the parser's
 * own map order.
 */
package com.cyvovex.adapter.base.agent.api.base.parser.commandline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.cyvovex.adapter.api.responsedata.RawTextResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.base.agent.api.base.CLICommand;
import com.cyvovex.adapter.base.agent.api.base.HandlerHost;
import com.cyvovex.standin.StandInCLIDevice;

import java.util.Arrays;
import java.util.TreeMap;

import org.junit.Test;

/** ParameterParser on what a CLI command returned: name/value lines, comments, parameter values, tokens. */
public class CommandLineParserTest {

	/** A raw response as a shell writes it: the echo, the output, the prompt. */
	static final String RAW = "show interface\n"
			+ "# interface: ge-0/0/1\n"
			+ "if.state: up # since boot\n"
			+ "\n"
			+ "if.uptime: 3d 12:00:01\n"
			+ "if.descr:\n"
			+ "no delimiter here\n"
			+ "NE1:> ";

	@Test
	public void aCommandsResponseIsParsedIntoNamesAndValuesWithoutEchoOrPrompt() {
		StandInCLIDevice device = new StandInCLIDevice("NE1:> ")
				.answer("show interface", "if.state: up # since boot\nif.uptime: 3d 12:00:01\nif.descr:\n# counters reset");
		AdapterResponse<RawTextResponseData> response = HandlerHost.execute(device, h -> {
			CLICommand cmd = new CLICommand(h, "interface", "show interface", "NE1:> $");
			cmd.send();
			return new RawTextResponseData(new TreeMap<String, String>(
					new ParameterParser(cmd.getRawResponse()).parseNameValueParameters(":", true, true)).toString());
		});
		// The "if." part of each name is gone, and each value is split at the first colon only, so
		// uptime keeps "12:00:01". The bare "if.descr:" still yields an entry with an empty value.
		assertEquals("{descr=, state=up, uptime=3d 12:00:01}", response.getAdapterResponseData().getText());
	}

	@Test
	public void commentLinesAreDroppedWhenAskedAndInlineCommentsKeptUnlessRemoved() {
		ParameterParser parser = new ParameterParser(RAW);
		// With true, the echo, the prompt, the blank line and the whole-line comment are dropped,
		// but an inline "# since boot" stays part of its line.
		assertEquals(Arrays.asList("if.state: up # since boot", "if.uptime: 3d 12:00:01", "if.descr:", "no delimiter here"),
				parser.parseMultiLines(true));
		// With false the "# interface" comment line survives and comes first, so the echo is still
		// dropped.
		assertEquals("# interface: ge-0/0/1", parser.parseMultiLines(false).get(0));
		// The final false keeps the inline comment in the value, and the key is still "state"
		// without the "if." part.
		assertEquals("up # since boot", parser.parseNameValueParameters(":", true, false).get("state"));
		assertEquals(3, parser.parseProperties(":", false).size());
	}

	@Test
	public void valueNameLinesAndTextWithoutEchoOrPromptAreParsed() {
		ParameterParser parser = new ParameterParser("show vlans\nvl.10 = data\nvl.20 = voice # phones\nNE1> ");
		// Value/name parsing swaps the sides: "vl.10 = data" becomes key data with value 10. The
		// "vl." part is dropped and the "# phones" comment is cut off.
		assertEquals("{data=10, voice=20}", new TreeMap<String, String>(parser.parseValueNameParameters("=", true, true)).toString());
		// The overload without a delimiter splits these lines at "=" and trims around it, but it
		// keeps the prefixes and the inline comment.
		assertEquals("{vl.10=data, vl.20=voice # phones}",
				new TreeMap<String, String>(parser.parseProperties(false)).toString());
		// With this four-argument form the first and last lines are parsed too, so both a=1 and
		// b=2 appear.
		assertEquals("{a=1, b=2}",
				new TreeMap<String, String>(new ParameterParser("a=1\nb=2").parseNameValueParameters("=", false, true, false))
						.toString());
	}

	@Test
	public void whitespaceSeparatesNamesAndValues() {
		ParameterParser parser = new ParameterParser("show arp\n10.0.0.1   if.ge-0/0/1\n10.0.0.2 if.ge-0/0/2 # static\nlonely\nNE1> ");
		// A run of spaces separates the two tokens, and "lonely" has no second token, so it is
		// left out. With true, true the value/name swap strips "if." and drops "# static".
		assertEquals("{ge-0/0/1=10.0.0.1, ge-0/0/2=10.0.0.2}",
				new TreeMap<String, String>(parser.parseValueNameParametersWhitespace(true, true)).toString());
		// With false, false the names keep "if.", and only the second token becomes the value, so
		// "# static" does not reach it either.
		assertEquals("{10.0.0.1=if.ge-0/0/1, 10.0.0.2=if.ge-0/0/2}",
				new TreeMap<String, String>(parser.parseNameValueParametersWhitespace(false, false)).toString());
	}

	@Test
	public void getParameterValueReadsTheTokenAfterTheNameOrDelimiter() {
		ParameterParser parser = new ParameterParser(RAW);
		// With no delimiter given, the value is the whitespace-separated token after the name, so
		// only "3d" of "3d 12:00:01" is returned.
		assertEquals("3d", parser.getParameterValue("if.uptime:"));
		// The name can be any text: the token after "3d" is "12:00:01".
		assertEquals("12:00:01", ParameterParser.getParameterValueFromString(RAW, "3d"));
		assertEquals("up", parser.getParameterValue("if.state", ":"));
		// The parser remembers the last value it found.
		assertEquals("up", parser.getLastMatch());
		assertEquals("3d", ParameterParser.getParameterValueFromString(RAW, "if.uptime", ":"));
		// A name that is not in the text gives null, whereas a name found without its delimiter
		// after it throws, as below.
		assertNull(parser.getParameterValue("if.mtu", ":"));
		try {
			// The text "no delimiter" is found, but no "=" follows it.
			ParameterParser.getParameterValueFromString(RAW, "no delimiter", "=");
			fail("no '=' follows the parameter");
		} catch (IllegalArgumentException expected) {
			assertEquals("Cannot find the delimiter = after parameter no delimiter", expected.getMessage());
		}
	}

	@Test
	public void tokensAroundADelimiterOrWhitespaceAreReadFromTheFirstLine() {
		String line = " ip address 10.1.20.1 255.255.255.0\n shutdown";
		assertEquals("10.1.20.1", ParameterParser.getNextTokenAfterWhitespace(line, 4));
		// From index 1 the token runs to the next space, giving "ip".
		assertEquals("ip", ParameterParser.getTokenBeforeWhitespace(line, 1));
		// Spaces after the delimiter are skipped here, and the spaces before it are trimmed in the
		// next assertion.
		assertEquals("255.255.255.0", ParameterParser.getNextTokenAfterDelimiter("mask = 255.255.255.0", 0, "="));
		assertEquals("mask", ParameterParser.getTokenBeforeDelimiter("mask = 255.255.255.0", 0, "="));
	}
}
