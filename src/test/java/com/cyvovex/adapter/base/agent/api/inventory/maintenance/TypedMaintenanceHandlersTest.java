/*
 * Checks that each typed maintenance handler base sends a request with a normalised enum value to
 * its typed method and one carrying a free action string to its customer method. The small
 * subclasses below turn their arguments into TL1 command strings and send them through the
 * handler. Each test has a StandInTL1Device answer the expected commands with COMPLD, runs the
 * handler through execute, then asserts success and the exact ordered list of commands the device
 * received. Facility ids reach the subclasses as a FacilityIdInterpreter, which aid() turns into
 * the command AID. The last test shows the NE and circuit-pack test bases refusing a normalised
 * test type without sending anything.
 */
package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.EditAdministrativeStateRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.ProtectionSwitchArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.ResetArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.TestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.HandlerHost;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.base.TL1Command;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.type.AdministrativeState;
import com.cyvovex.shared.type.inventory.maintenance.LoopbackOperationalState;
import com.cyvovex.shared.type.inventory.maintenance.LoopbackType;
import com.cyvovex.shared.type.inventory.maintenance.ProtectionSwitchAction;
import com.cyvovex.shared.type.inventory.maintenance.ResetType;
import com.cyvovex.standin.StandInTL1Device;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * Typed maintenance (administrative state, protection switch, reset, loopback test) on NE,
 * circuit pack, port and facility: the normalised value or the customer action reaches the
 * adapter's method for it, with the entity id or, for a facility, its id interpreter.
 */
public class TypedMaintenanceHandlersTest {

	/**
	 * Canned completed reply from NE1 whose response line carries tag 1, the same correlation tag
	 * that every command built below puts in its CTAG field; the device returns it for each
	 * command it was told to answer.
	 */
	static final String COMPLD = "\r\n\n   NE1 24-01-31 12:00:00\r\nM  1 COMPLD\r\n;";

	/** Plays the host: the request for NE1, whose TL1 interface reaches the NE. */
	static <A extends RequestArguments> AdapterResponse<EmptyResponseData> execute(
			AgentBaseStrategy<A, EmptyResponseData> handler, A args, StandInTL1Device ne) {
		// Every request in this class uses the same request name, so only the handler subclass and
		// the argument object differ from test to test.
		return HandlerHost.execute(handler, "Maintenance_REQ", args, ne);
	}

	static String aid(FacilityIdInterpreter facility) {
		// The cast holds only when the interpreter built for the facility is the SONET one and
		// otherwise throws ClassCastException; for id "1-2-1" of type "LINE-SONET-OC48" the tests
		// expect "OC48-1-2-1".
		return ((SONETFacilityIdInterpreter) facility).getRate() + "-" + facility.getEntityId();
	}

	static class EditPortState extends EditPortAdministrativeStateHandlerBase {
		public void changePortAdminState(AdministrativeState state, String id, String type) throws RequestFailure {
			// LOCKED gives the RMV verb and any other state gives RST; the port type is the verb
			// modifier and the id is the AID, so LOCKED, "1-1-1", "OC48" becomes
			// "RMV-OC48::1-1-1:1;".
			new TL1Command(this, (state == AdministrativeState.LOCKED ? "RMV-" : "RST-") + type + "::" + id + ":1;").send();
		}

		public void changePortAdminStateCustomerState(String state, String id, String type) throws RequestFailure {
			// The customer state string is not checked here; it is copied as-is into the field
			// after the three colons.
			new TL1Command(this, "ED-" + type + "::" + id + ":1:::" + state + ";").send();
		}
	}

	static class ResetNe extends ResetNeHandlerBase {
		public void doResetNe(ResetType type) throws RequestFailure {
			// WARM puts 10 in the parameter field after the CTAG, and every other reset type puts
			// 30.
			new TL1Command(this, "INIT-SYS:::1::" + (type == ResetType.WARM ? 10 : 30) + ";").send();
		}

		public void doResetNeCustomerType(String type) throws RequestFailure {
			// The customer type becomes the verb modifier, so "CustomDbRestoreACTION" gives
			// "INIT-CustomDbRestoreACTION:::1;".
			new TL1Command(this, "INIT-" + type + ":::1;").send();
		}
	}

	/**
	 * The base calls the enable method for LoopbackOperationalState.Enabled and the disable method
	 * for Disabled, as the loopback test's two expected commands show.
	 */
	static class TestFacility extends TestFacilityHandlerBase {
		public void doTestFacilityEnableLoopback(LoopbackType type, FacilityIdInterpreter facility) throws RequestFailure {
			// The enum's string form goes in the parameter field, so FACILITY on OC48-1-2-1 gives
			// "OPR-LPBK-OC48-1-2-1:::1::FACILITY;".
			new TL1Command(this, "OPR-LPBK-" + aid(facility) + ":::1::" + type + ";").send();
		}

		public void doTestFacilityDisableLoopback(LoopbackType type, FacilityIdInterpreter facility) throws RequestFailure {
			new TL1Command(this, "RLS-LPBK-" + aid(facility) + ":::1::" + type + ";").send();
		}

		public void doTestFacilityCustomerType(String type, FacilityIdInterpreter facility) throws RequestFailure {
			// Here the customer type is the whole verb, with no fixed prefix in front of it.
			new TL1Command(this, type + "-" + aid(facility) + ":::1;").send();
		}
	}

	static class SwitchFacility extends ProtectionSwitchFacilityHandlerBase {
		public void doFacilityProtectionSwitch(ProtectionSwitchAction action, FacilityIdInterpreter facility)
				throws RequestFailure {
			new TL1Command(this, "OPR-PROTNSW-" + aid(facility) + ":::1::" + action + ";").send();
		}

		public void doFacilityProtectionSwitchCustomerType(String action, FacilityIdInterpreter facility)
				throws RequestFailure {
			// The customer action builds the same command form as the typed action in the method
			// above, with the free string in place of the enum name.
			new TL1Command(this, "OPR-PROTNSW-" + aid(facility) + ":::1::" + action + ";").send();
		}
	}

	static class EditFacilityState extends EditFacilityAdministrativeStateHandlerBase {
		public void changeFacilityAdminState(AdministrativeState state, FacilityIdInterpreter facility)
				throws RequestFailure {
			// No modifier follows the verb because aid() already starts with the facility rate,
			// e.g. "RMV-OC48-1-2-1:::1;".
			new TL1Command(this, (state == AdministrativeState.LOCKED ? "RMV-" : "RST-") + aid(facility) + ":::1;").send();
		}

		public void changeFacilityAdminStateCustomerState(String state, FacilityIdInterpreter facility)
				throws RequestFailure {
			new TL1Command(this, "ED-" + aid(facility) + ":::1:::" + state + ";").send();
		}
	}

	/**
	 * Only the customer method is given; the last test shows the base refusing a normalised test
	 * type for the NE before reaching the adapter.
	 */
	static class TestNe extends TestNeHandlerBase {
		public void doTestNeCustomerType(String type) throws RequestFailure {
			new TL1Command(this, "TEST-" + type + ":::1;").send();
		}
	}

	static class TestCircuitPack extends TestCircuitPackHandlerBase {
		public void doTestCircuitPackCustomerType(String type, String id, String entityType) throws RequestFailure {
			new TL1Command(this, "TEST-" + type + "::" + id + ":1;").send();
		}
	}

	@Test
	public void aPortIsLockedOnTheNE() {
		// The device is told to answer this one exact command string, so any difference in the
		// built text would show up in the assertions below.
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("RMV-OC48::1-1-1:1;", COMPLD);

		AdapterResponse<EmptyResponseData> response = execute(new EditPortState(),
				new EditAdministrativeStateRequestArguments("1-1-1", "OC48", AdministrativeState.LOCKED), ne);

		assertTrue(response.isSuccess());
		assertEquals(Arrays.asList("RMV-OC48::1-1-1:1;"), ne.getCommands());
	}

	@Test
	public void aCustomActionGoesToTheCustomerMethod() {
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("INIT-CustomDbRestoreACTION:::1;", COMPLD);

		// Passing a string in place of a ResetType makes the base call doResetNeCustomerType
		// rather than doResetNe.
		AdapterResponse<EmptyResponseData> response = execute(new ResetNe(),
				new ResetArguments("1", "N/A", "CustomDbRestoreACTION"), ne);

		assertTrue(response.isSuccess());
		assertEquals(Arrays.asList("INIT-CustomDbRestoreACTION:::1;"), ne.getCommands());
	}

	@Test
	public void theLoopbackStateChoosesBetweenOperatingAndReleasingTheFacilityLoopback() {
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("OPR-LPBK-OC48-1-2-1:::1::FACILITY;", COMPLD)
				.answer("RLS-LPBK-OC48-1-2-1:::1::TERMINAL;", COMPLD);
		// The entity type selects the facility id interpreter; the expected commands show it gives
		// the rate OC48 for this type.
		InventoryId line = new InventoryId("1-2-1", "LINE-SONET-OC48");

		assertTrue(execute(new TestFacility(),
				new TestArguments(line, LoopbackType.FACILITY, LoopbackOperationalState.Enabled), ne).isSuccess());
		assertTrue(execute(new TestFacility(),
				new TestArguments(line, LoopbackType.TERMINAL, LoopbackOperationalState.Disabled), ne).isSuccess());
		assertEquals(Arrays.asList("OPR-LPBK-OC48-1-2-1:::1::FACILITY;", "RLS-LPBK-OC48-1-2-1:::1::TERMINAL;"),
				ne.getCommands());
	}

	@Test
	public void protectionSwitchAndAdministrativeStateReachTheFacilityByItsIdInterpreter() {
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("OPR-PROTNSW-OC48-1-2-1:::1::FORCED;", COMPLD)
				.answer("ED-OC48-1-2-1:::1:::CustomMaintenanceACTION;", COMPLD);
		// The ":2" suffix on the type does not appear in the AID; the expected commands still use
		// "OC48-1-2-1".
		InventoryId line = new InventoryId("1-2-1", "LINE-SONET-OC48:2");

		assertTrue(execute(new SwitchFacility(), new ProtectionSwitchArguments(line, ProtectionSwitchAction.FORCED), ne)
				.isSuccess());
		// A customer action string here sends the base to changeFacilityAdminStateCustomerState,
		// which issues an ED command instead of RMV or RST.
		assertTrue(execute(new EditFacilityState(),
				new EditAdministrativeStateRequestArguments(line, "CustomMaintenanceACTION"), ne).isSuccess());
		assertEquals(Arrays.asList("OPR-PROTNSW-OC48-1-2-1:::1::FORCED;", "ED-OC48-1-2-1:::1:::CustomMaintenanceACTION;"),
				ne.getCommands());
	}

	@Test
	public void normalisedTestsAreRefusedOnTheNEAndOnCircuitPacks() {
		// No answers are registered, because neither request is expected to send a command.
		StandInTL1Device ne = new StandInTL1Device("NE1");

		AdapterResponse<EmptyResponseData> onNe = execute(new TestNe(),
				new TestArguments("1", "N/A", LoopbackType.FACILITY, LoopbackOperationalState.Enabled), ne);
		AdapterResponse<EmptyResponseData> onCp = execute(new TestCircuitPack(),
				new TestArguments("1-3", "GE10", LoopbackType.TERMINAL, LoopbackOperationalState.Enabled), ne);

		assertFalse(onNe.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, onNe.getRequestError());
		assertEquals("Normalised Test Type is not supported on NE resource type!", onNe.getResponseErrorSummaryString());
		assertFalse(onCp.isSuccess());
		assertEquals("Normalised Test Type is not supported on Circuit Pack resource type!",
				onCp.getResponseErrorSummaryString());
		// An empty command list shows both refusals happened before any TL1 was sent.
		assertEquals(Collections.emptyList(), ne.getCommands());
	}
}
