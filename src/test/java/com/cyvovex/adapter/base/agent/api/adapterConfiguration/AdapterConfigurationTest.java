package com.cyvovex.adapter.base.agent.api.adapterConfiguration;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.standin.StandInCLIDevice;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The adapter-configuration.xml (test resource) as the handlers read it: NECommandList / NECommand run its
 * command lists over CLI, MOAttrsFilter reads its MOs.
 */
public class AdapterConfigurationTest {

	/**
	 * Matches the prefix of each transcript line: a bracketed date, a time with milliseconds, and
	 * one non-blank token, followed by a space.
	 */
	private static final String TS = "<\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} \\S+> ";

	/**
	 * The device shows "router#" after each answer, and that prompt closes every output block
	 * below.
	 */
	private final StandInCLIDevice device = new StandInCLIDevice("router#");
	/**
	 * Response of the last runList call, for asserts on success and on the error summary.
	 */
	private AdapterResponseInterface<EmptyResponseData> response;
	/**
	 * Command list of the last run, kept for its formatted transcript.
	 */
	private NECommandList list;
	/**
	 * Set inside the lambdas, because a lambda may only read effectively final locals and cannot
	 * assign them.
	 */
	private Object result;

	/** Runs the named command list with the parameters. */
	private Object runList(String name, Map<String, String> params, Map<String, List<String>> repeatParams) {
		response = run(device, base -> {
			list = new AdapterConfiguration(base).getNECommandList(name);
			result = list.runCommandList(base, params, repeatParams);
		});
		return result;
	}

	/**
	 * Pairs up arguments as key, value, key, value. An odd count reads past the array and throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static Map<String, String> params(String... keyValues) {
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < keyValues.length; i += 2) {
			map.put(keyValues[i], keyValues[i + 1]);
		}
		return map;
	}

	@Test
	public void runsTheListWithParametersSubstitutedAndConditionsMet() {
		device.answer("interface 1/1", "").answer("no shutdown", "port up");
		Object result = runList("setPort", params("port", "1/1", "admin", "up"), null);
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		// Each command goes to the device ending in CR LF.
		assertEquals(Arrays.asList("interface 1/1\r\n", "no shutdown\r\n"), device.getCommands());
		// The result joins each command echo, its answer and the prompt with line feeds:
		// "interface 1/1\nrouter#\n" followed by "no shutdown\nport up\nrouter#\n".
		assertEquals("interface 1/1\nrouter#\nno shutdown\nport up\nrouter#\n", result);
		// only the command added to the result is in the transcript
		assertTrue(list.getFormattedResponse(), list.getFormattedResponse().matches(
				TS + "<OUT> <NE1> interface 1/1\n" + TS + "<IN > <NE1> interface 1/1\nrouter#\n"));
	}

	@Test
	public void conditionOnAnUndefinedParameterFailsTheRequest() {
		// Leaving out "admin" makes a condition in setPort refer to an undefined parameter, and
		// that fails the whole request.
		runList("setPort", params("port", "1/1"), null);
		assertFalse(response.isSuccess());
		assertEquals("Condition admin=down: Parameter admin has not been defined by the adapter.",
				response.getResponseErrorSummaryString());
	}

	@Test
	public void repeatedCommandRunsOncePerRepeatValue() {
		Map<String, List<String>> repeat = new HashMap<String, List<String>>();
		repeat.put("vlan", Arrays.asList("10", "20"));
		repeat.put("name", Arrays.asList("red", "blue"));
		runList("addVlans", new HashMap<String, String>(), repeat);
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		assertEquals(Arrays.asList("vlan 10 name red\r\n", "vlan 20 name blue\r\n"), device.getCommands());
	}

	@Test
	public void neErrorStringFailsTheCommandAndContinueOnErrorGoesOn() {
		// The answer to "write" contains an error string that the list treats as a failure, but
		// the list is set to go on, so "exit" is still sent.
		device.answer("write", "% Error: disk full").answer("exit", "");
		runList("save", params("port", "1/1"), null);
		// The request still succeeds; the failure shows only in the formatted response.
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		assertEquals(Arrays.asList("write\r\n", "exit\r\n"), device.getCommands());
		// the error heads the failed command's lines only
		assertTrue(list.getFormattedResponse(), list.getFormattedResponse().matches(
				"Save on 1/1 failed: write\n% Error: disk full\nrouter#\n"
						+ TS + "<OUT> <NE1> write\n" + TS + "<IN > <NE1> write\n% Error: disk full\nrouter#\n"
						+ TS + "<OUT> <NE1> exit\n" + TS + "<IN > <NE1> exit\nrouter#\n"));
	}

	@Test
	public void failedCommandStopsTheList() {
		// With the prompt changed from "router#", the first command gets no expected prompt back
		// and times out. The list stops there and fails the request.
		device.setPrompt("login:");
		runList("setPort", params("port", "1/1", "admin", "up"), null);
		assertFalse(response.isSuccess());
		assertTrue(response.getResponseErrorSummaryString(),
				response.getResponseErrorSummaryString().startsWith("Command interface 1/1 failed:: The command timed-out"));
		assertEquals(Arrays.asList("interface 1/1\r\n"), device.getCommands());
	}

	@Test
	public void listWithoutCommandsFailsTheRequest() {
		// A name with no commands in the configuration fails the request rather than succeeding
		// with nothing sent.
		runList("noSuchList", params(), null);
		assertFalse(response.isSuccess());
		assertEquals("No commands were found for noSuchList.  Command execution aborted.",
				response.getResponseErrorSummaryString());
	}

	@Test
	public void runCommandRunsTheCommandWithParametersSubstituted() {
		device.answer("interface 2/1", "");
		// Takes the first command of setPort and runs it alone, with port 2/1 substituted.
		run(device, base -> result = new AdapterConfiguration(base).getNECommandList("setPort")
				.getNECommandList(false, false, null).get(0).runCommand(base, params("port", "2/1")));
		// A single command's result is its echo and answer joined by a line feed, with no trailing
		// line feed after the prompt.
		assertEquals("interface 2/1\nrouter#", result);
		assertEquals(Arrays.asList("interface 2/1\r\n"), device.getCommands());
	}

	@Test
	public void parameterValuesWithDollarSignsAndBackslashesAreSubstitutedAsGiven() {
		// "$" and "\" are special in a regex replacement string, so this value checks that
		// substitution keeps them literally.
		device.answer("vlan 30 name Lab$1\\A", "");
		Map<String, List<String>> repeat = new HashMap<String, List<String>>();
		repeat.put("vlan", Arrays.asList("30"));
		repeat.put("name", Arrays.asList("Lab$1\\A"));
		runList("addVlans", new HashMap<String, String>(), repeat);
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		assertEquals(Arrays.asList("vlan 30 name Lab$1\\A\r\n"), device.getCommands());
		// Reads the setPort command text directly, with the same value substituted for the port.
		run(device, base -> result = new AdapterConfiguration(base).getStringValueWithParameterSubstitution("setPort.command",
				null, params("port", "Lab$1\\A")));
		assertEquals("interface Lab$1\\A", result);
	}

	@Test
	public void moAttrsFilterReadsMOsTheirAttributesAndAttrsForAll() {
		// Reads each MO's name and attributes in configuration order, then the attributes listed
		// for all MOs.
		run(device, base -> {
			MOAttrsFilter filter = new MOAttrsFilter(base);
			StringBuilder text = new StringBuilder();
			for (MOAttrsFilter.NEMO mo : filter.getMOs()) {
				text.append(mo.getName()).append(Arrays.asList(mo.getAttrs())).append(' ');
			}
			result = text.append(Arrays.asList(filter.getAttrsAll())).toString();
		});
		// Each MO is printed as its name followed by its attribute list, with the attributes for
		// all MOs last.
		assertEquals("Port[speed, mtu] Card[serial] [name, alias]", result);
	}
}
