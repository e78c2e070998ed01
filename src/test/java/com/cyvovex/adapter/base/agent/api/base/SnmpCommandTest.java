/*
 * Exercises the SNMP get, get-next, set and get-table commands, and the base command, by sending
 * them from a handler that HandlerHost.run drives against a StandInSNMPDevice. Each test fills the
 * device's MIB with put(oid, instance, value), runs the lambda as the handler body, then checks
 * the response, the value send returned and the commands the device recorded. The fields command
 * and result carry the command object and its return value out of the lambda, so they can be
 * checked after run returns. Retry tests use failNext to make the next sends fail with a given
 * code, and pass backoff lists whose length caps the number of retries.
 */
package com.cyvovex.adapter.base.agent.api.base;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPCommandType;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.standin.StandInSNMPDevice;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

/**
 * The SNMP command classes, each sent from a handler's handleRequest run by the stand-in host
 * against a stand-in SNMP agent whose MIB the test fills.
 */
public class SnmpCommandTest {

	private static final String SYS_NAME = "1.3.6.1.2.1.1.5";
	private static final String SYS_LOCATION = "1.3.6.1.2.1.1.6";
	private static final String IF_DESCR = "1.3.6.1.2.1.2.2.1.2";
	private static final String IF_ADMIN = "1.3.6.1.2.1.2.2.1.7";
	/**
	 * Summary expected when the command names no interface but the host has its manager only under
	 * an interface name.
	 */
	private static final String NO_MANAGER =
			"SNMP command operation can not proceed as there is no command manager associated with this request.";
	/**
	 * Summary expected when only one of max repetitions and non-repeaters is set; it is matched
	 * character for character.
	 */
	private static final String BOTH_OR_NEITHER = "Max Repititions and Non Repeaters must both be valid or both not specified";

	private final StandInSNMPDevice device = new StandInSNMPDevice();
	/**
	 * Set inside the lambdas so the assertions after run can reach the command and what send
	 * returned.
	 */
	private BaseSnmpCommand command;
	private Object result;

	/**
	 * Unchecked cast, because get and get-next results are checked as maps from full OID to value.
	 */
	@SuppressWarnings("unchecked")
	private Map<String, String> values() {
		return (Map<String, String>) result;
	}

	@Test
	public void getReadsTheValuesBackAndASuccessIsNoError() {
		// put returns the device, so calls chain; each value is stored under its OID plus
		// instance.
		device.put(SYS_NAME, "0", "core1").put(SYS_LOCATION, "0", "lab");

		AdapterResponseInterface<EmptyResponseData> response = run(device, base -> {
			// Asks for both OIDs at instance 0, so the result keys end in ".0", for example
			// SYS_NAME + ".0".
			SnmpGetCommand get = new SnmpGetCommand(base, "getSystem", new String[] { SYS_NAME, SYS_LOCATION }, "0");
			get.setContext("ctx");
			command = get;
			result = get.send();
		});

		assertTrue(response.isSuccess());
		assertEquals(Map.of(SYS_NAME + ".0", "core1", SYS_LOCATION + ".0", "lab"), values());
		// removeInstanceId drops the trailing instance, turning SYS_NAME + ".0" back into
		// SYS_NAME.
		assertEquals(Map.of(SYS_NAME, "core1", SYS_LOCATION, "lab"), SnmpBaseGetCommand.removeInstanceId(values()));
		assertFalse(command.isError());
		assertEquals(0, command.getErrorCode());
		StandInSNMPDevice.Command sent = device.getCommands().get(0);
		assertEquals(SNMPCommandType.GET, sent.type());
		// The context set on the command reaches the device along with the GET.
		assertEquals("ctx", sent.context());
	}

	@Test
	public void aMissingOidFailsTheRequestWithTheDevicesErrorCode() {
		// Only SYS_NAME exists, so the request for SYS_LOCATION as well gets a no-such-name error
		// from the device.
		device.put(SYS_NAME, "0", "core1");

		AdapterResponseInterface<EmptyResponseData> response = run(device, base -> {
			command = new SnmpGetCommand(base, "getSystem", new String[] { SYS_NAME, SYS_LOCATION }, "0");
			((SnmpGetCommand) command).send();
		});

		assertFalse(response.isSuccess());
		// The summary carries the device's numeric error code, and the command keeps that code
		// with isError true.
		assertEquals("Command failed with error code: 2", response.getResponseErrorSummaryString());
		assertTrue(command.isError());
		assertEquals(StandInSNMPDevice.NO_SUCH_NAME, command.getErrorCode());
	}

	@Test
	public void getNextGivesTheNextOidInOrder() {
		// Instances 1, 2 and 10 exist under IF_DESCR; next after 2 is 10, which shows numeric
		// ordering, because as strings "10" would sort before "2".
		device.put(IF_DESCR, "1", "eth0").put(IF_DESCR, "2", "eth1").put(IF_DESCR, "10", "eth9").put(IF_ADMIN, "1", "1");

		AdapterResponseInterface<EmptyResponseData> response = run(device, base -> {
			SnmpGetNextCommand next = new SnmpGetNextCommand(base, "nextIf", IF_DESCR, "2");
			result = next.send();
			command = next;
		});

		assertTrue(response.isSuccess());
		assertEquals(Map.of(IF_DESCR + ".10", "eth9"), values());
		// This overload takes the instance to strip, here "10".
		assertEquals(Map.of(IF_DESCR, "eth9"), ((SnmpGetNextCommand) command).removeInstanceId(values(), "10"));
	}

	@Test
	public void setChangesTheDevicesMib() {
		device.put(IF_ADMIN, "1", "1").put(IF_ADMIN, "2", "1");

		AdapterResponseInterface<EmptyResponseData> response = run(device, base -> {
			// Writes "2" to both IF_ADMIN instances in one set; send returns 0 here.
			result = new SnmpSetCommand(base, "disableIfs", IF_ADMIN, new String[] { "1", "2" }, "2").send();
		});

		assertTrue(response.isSuccess());
		assertEquals(0, result);
		assertEquals("2", device.get(IF_ADMIN, "1"));
		assertEquals("2", device.get(IF_ADMIN, "2"));
	}

	@Test
	public void getTableGivesTheRowsOfTheTable() {
		// SYS_NAME is outside the requested columns and must not show up in any row.
		device.put(IF_DESCR, "1", "eth0").put(IF_DESCR, "2", "eth1").put(IF_ADMIN, "1", "1").put(IF_ADMIN, "2", "2")
				.put(SYS_NAME, "0", "core1");

		AdapterResponseInterface<EmptyResponseData> response = run(device, base -> {
			SnmpGetTableCommand table = new SnmpGetTableCommand(base, "ifTable", new String[] { IF_DESCR, IF_ADMIN });
			command = table;
			result = table.send();
		});

		assertTrue(response.isSuccess());
		StandInSNMPDevice.Table table = (StandInSNMPDevice.Table) result;
		// Rows are keyed by instance, and each row maps a column OID to its value.
		assertEquals(Map.of("1", Map.of(IF_DESCR, "eth0", IF_ADMIN, "1"), "2", Map.of(IF_DESCR, "eth1", IF_ADMIN, "2")),
				table.getRows());
		assertEquals(SNMPCommandType.GETTABLE, device.getCommands().get(0).type());
		assertFalse(command.isError());
		assertEquals(0, command.getErrorCode());
	}

	@Test
	public void resourceUnavailableIsRetriedUntilTheNeAnswers() {
		device.put(SYS_NAME, "0", "core1");
		// The next two sends fail with resource-unavailable, and the third one succeeds.
		device.failNext(2, BaseSnmpCommand.SNMP_RESOURCE_UNAVAILABLE);

		AdapterResponseInterface<EmptyResponseData> response = run(device, base -> {
			// Three backoff entries allow up to three retries; two are used, so the device sees
			// three GETs.
			result = new SnmpGetCommand(base, "getName", SYS_NAME, "0").sendWithRetry(Arrays.asList(1L, 1L, 1L));
		});

		assertTrue(response.isSuccess());
		assertEquals(Map.of(SYS_NAME + ".0", "core1"), values());
		assertEquals(3, device.getCommands().size());
	}

	@Test
	public void noReplyIsRetriedAndFailsOnceTheBackoffListIsUsedUp() {
		device.put(SYS_NAME, "0", "core1");
		// More failures are queued than retries allowed: two backoff entries give one send plus
		// two retries, three in all, and then the request fails.
		device.failNext(5, StandInSNMPDevice.NO_REPLY);

		AdapterResponseInterface<EmptyResponseData> response = run(device, base -> {
			new SnmpSetCommand(base, "setName", SYS_NAME, "0", "core2").sendWithRetry(Arrays.asList(0L, 0L));
		});

		assertFalse(response.isSuccess());
		assertEquals("Command failed with no error code.  Likely cause is that no response was received from the NE.",
				response.getResponseErrorSummaryString());
		assertEquals(3, device.getCommands().size());
		// The set never got through, so the stored value is unchanged.
		assertEquals("core1", device.get(SYS_NAME, "0"));
	}

	@Test
	public void otherErrorsAreNotRetried() {
		// The MIB is empty, so the device answers no-such-name; that error is not retried, so only
		// one command is sent.
		AdapterResponseInterface<EmptyResponseData> response = run(device, base -> {
			new SnmpGetCommand(base, "getName", SYS_NAME, "0").sendWithRetry(Arrays.asList(0L, 0L));
		});

		assertFalse(response.isSuccess());
		assertEquals("Command failed with error code: 2", response.getResponseErrorSummaryString());
		assertEquals(1, device.getCommands().size());
	}

	@Test
	public void getTableIsRetriedOnNoReply() {
		device.put(IF_DESCR, "1", "eth0");
		device.failNext(1, StandInSNMPDevice.NO_REPLY);

		AdapterResponseInterface<EmptyResponseData> response = run(device, base -> {
			result = new SnmpGetTableCommand(base, "ifDescr", IF_DESCR).sendWithRetry(Arrays.asList(0L));
		});

		assertTrue(response.isSuccess());
		assertEquals("eth0", ((StandInSNMPDevice.Table) result).getValue(IF_DESCR, "1"));
		assertEquals(2, device.getCommands().size());
	}

	@Test
	public void maxRepetitionsAndNonRepeatersAreBothSetOrNeither() {
		AdapterResponseInterface<EmptyResponseData> plain = run(device, base -> {
			// Max repetitions given without non-repeaters is refused before anything is sent.
			new BaseSnmpCommand(base, "next", SNMPCommandType.GETNEXT, 5, BaseSnmpCommand.NULL_NONREPEATERS)
					.sendSnmpCommand();
		});
		AdapterResponseInterface<EmptyResponseData> table = run(device, base -> {
			SnmpGetTableCommand get = new SnmpGetTableCommand(base, "ifDescr", IF_DESCR);
			// Clearing only max repetitions on the table command trips the same check.
			get.setMaxRepititions(BaseSnmpCommand.NULL_MAX_REPITITIONS);
			get.send();
		});

		assertEquals(BOTH_OR_NEITHER, plain.getResponseErrorSummaryString());
		assertEquals(BOTH_OR_NEITHER, table.getResponseErrorSummaryString());
		// Neither command reached the device.
		assertTrue(device.getCommands().isEmpty());
	}

	@Test
	public void theCommandManagerIsTakenFromTheNamedInterface() {
		device.put(SYS_NAME, "0", "core1");

		// The host registers the device under "mgmt", so a command with no interface name finds no
		// manager.
		AdapterResponseInterface<EmptyResponseData> unnamed = run("mgmt", device, base -> {
			new SnmpGetCommand(base, "getName", SYS_NAME, "0").send();
		});
		AdapterResponseInterface<EmptyResponseData> named = run("mgmt", device, base -> {
			SnmpGetCommand get = new SnmpGetCommand(base, "getName", SYS_NAME, "0");
			get.setInterfaceName("mgmt");
			result = get.send();
		});

		assertFalse(unnamed.isSuccess());
		assertEquals(NO_MANAGER, unnamed.getResponseErrorSummaryString());
		assertTrue(named.isSuccess());
		assertEquals(Map.of(SYS_NAME + ".0", "core1"), values());
	}
}
