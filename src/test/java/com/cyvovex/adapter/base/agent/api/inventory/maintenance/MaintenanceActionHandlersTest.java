/*
 * Checks the maintenance-action handlers that turn a free-text action into a TL1 command and
 * return the NE's reply text as the response. Each handler subclass builds its command through the
 * shared send helpers. These format VERB-ACTION::AID:1 with optional parameters and rethrow an NE
 * error reply as NERespondErrorFailure. A test scripts a StandInTL1Device with the reply for each
 * exact command text and runs the handler through HandlerHost with
 * MaintenanceActionRequestArguments. It then checks success, the response text, the commands sent
 * or the failure summary.
 */
package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.MaintenanceActionRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.maintenance.ClearPortRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.RawTextResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.HandlerHost;
import com.cyvovex.adapter.base.agent.api.base.NERespondErrorFailure;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.base.TL1Command;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.maintenance.ClearActionType;
import com.cyvovex.shared.extension.type.inventory.maintenance.NewTestActionType;
import com.cyvovex.shared.extension.type.inventory.maintenance.RetrieveInformationActionType;
import com.cyvovex.standin.StandInTL1Device;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

/**
 * Free-text maintenance actions (clear data, new test, retrieve information) on NE, circuit pack,
 * port and TTP: the action type picks the typed or the customer method, the adapter's text becomes
 * the response, and an NE error reply gives a failed response carrying the NE's text.
 */
public class MaintenanceActionHandlersTest {

	/**
	 * The summary a handler gives when the NE answered with an error reply; the response data
	 * still carries the NE's text.
	 */
	static final String FAILED_ON_NE = "Command failed on NE, please see response for detail.";

	/**
	 * Builds a TL1 reply: a header line naming NE1, then "M" with correlation tag 1, matching the
	 * ":1" every command here sends. The completion code such as COMPLD or DENY follows, then the
	 * body and the closing ";".
	 */
	static String reply(String code, String body) {
		return "\r\n\n   NE1 24-01-31 12:00:00\r\nM  1 " + code + "\r\n" + body + "\r\n;";
	}

	/** The adapter's way to the NE: sends the command, answers the NE's text, or throws it back on an error reply. */
	static String send(BaseCommand handler, String command) throws RequestFailure {
		// The command is built on the handler, so it goes to the device that execute handed to
		// that handler.
		TL1Command tl1 = new TL1Command(handler, command);
		try {
			return tl1.send();
		} catch (RequestFailure e) {
			// A failure without a raw response has no NE text to show and is passed on unchanged.
			// With a reply, it is rethrown as NERespondErrorFailure carrying that text, which the
			// DENY tests show ends as a failed response holding the reply.
			if (tl1.getRawResponse() == null) {
				throw e;
			}
			throw new NERespondErrorFailure(tl1.getRawResponse());
		}
	}

	/** Sends VERB-ACTION::AID:1, followed by the extra parameters if there are any. */
	static String send(BaseCommand handler, String verb, String action, String aid, Map<String, String> extra)
			throws RequestFailure {
		StringBuilder text = new StringBuilder();
		if (extra != null) {
			for (Map.Entry<String, String> e : extra.entrySet()) {
				// Joins the parameters as key=value separated by commas, in the map's iteration
				// order, which a HashMap does not fix; the tests therefore use one-entry maps.
				text.append(text.length() == 0 ? "" : ",").append(e.getKey()).append('=').append(e.getValue());
			}
		}
		// Example: TEST, LAMPTEST, AID 1 and {seconds=5} give "TEST-LAMPTEST::1:1::seconds=5;". A
		// null map leaves off the "::" part, giving "TEST-LAMPTEST::1:1;", while an empty non-null
		// map still adds "::" with nothing after it.
		return send(handler, verb + "-" + action + "::" + aid + ":1" + (extra == null ? "" : "::" + text) + ";");
	}

	/** As above, for a typed action: its name with '-' for '_'. */
	static String send(BaseCommand handler, String verb, Enum<?> action, String aid, Map<String, String> extra)
			throws RequestFailure {
		// Example: the constant CFM_STATISTICS gives the modifier CFM-STATISTICS.
		return send(handler, verb, action.name().replace('_', '-'), aid, extra);
	}

	/**
	 * Uses the port id alone as the AID and ignores the type; the overloads differ only in whether
	 * extra parameters are passed on.
	 */
	static class ClearPort extends ClearPortHandlerBase {
		public String clearData(String id, String type, ClearActionType action) throws RequestFailure {
			return send(this, "CLR", action, id, null);
		}

		public String clearData(String id, String type, ClearActionType action, Map<String, String> extra)
				throws RequestFailure {
			return send(this, "CLR", action, id, extra);
		}

		public String clearDataCustomer(String id, String type, String action) throws RequestFailure {
			return send(this, "CLR", action, id, null);
		}

		public String clearDataCustomer(String id, String type, String action, Map<String, String> extra)
				throws RequestFailure {
			return send(this, "CLR", action, id, extra);
		}
	}

	static class NewTestNe extends NewTestManagedElementHandlerBase {
		public String newTest(String id, String type, NewTestActionType action) throws RequestFailure {
			return send(this, "TEST", action, id, null);
		}

		public String newTest(String id, String type, NewTestActionType action, Map<String, String> extra)
				throws RequestFailure {
			return send(this, "TEST", action, id, extra);
		}

		public String newTestCustomer(String id, String type, String action) throws RequestFailure {
			return send(this, "TEST", action, id, null);
		}

		public String newTestCustomer(String id, String type, String action, Map<String, String> extra)
				throws RequestFailure {
			return send(this, "TEST", action, id, extra);
		}
	}

	/** Answers what the test gives it, noting each call. */
	static class RetrieveCircuitPackInfo extends RetrieveCircuitPackInformationHandlerBase {
		final String answer;
		/**
		 * Holds the last call as text, with the enum constant's name and the map's toString for
		 * extra, for example "retrieveInformation CFM_MIPS 1-3 GE10 {level=2}".
		 */
		String call;

		RetrieveCircuitPackInfo(String answer) {
			this.answer = answer;
		}

		public String retrieveInformation(String id, String type, RetrieveInformationActionType action) {
			call = "retrieveInformation " + action + " " + id + " " + type;
			return answer;
		}

		public String retrieveInformation(String id, String type, RetrieveInformationActionType action,
				Map<String, String> extra) {
			call = "retrieveInformation " + action + " " + id + " " + type + " " + extra;
			return answer;
		}

		public String retrieveInformationCustomer(String id, String type, String action) {
			call = "retrieveInformationCustomer " + action + " " + id + " " + type;
			return answer;
		}

		public String retrieveInformationCustomer(String id, String type, String action, Map<String, String> extra) {
			call = "retrieveInformationCustomer " + action + " " + id + " " + type + " " + extra;
			return answer;
		}
	}

	/** TTP handlers: the TL1 AID is the entity id, the entity code the TL1 access identifier's suffix. */
	static class NewTestTTP extends NewTestTTPHandlerBase {
		public String newTest(String id, String code, NewTestActionType action) throws RequestFailure {
			// For the TTP with id "1-1-2" and type "ETH-ETH-1Gig:3", the expected command shows
			// the base passes code "3", which gives the AID "1-1-2-3".
			return send(this, "TEST", action, id + "-" + code, null);
		}

		public String newTest(String id, String code, NewTestActionType action, Map<String, String> extra)
				throws RequestFailure {
			return send(this, "TEST", action, id + "-" + code, extra);
		}

		public String newTestCustomer(String id, String code, String action) throws RequestFailure {
			return send(this, "TEST", action, id + "-" + code, null);
		}

		public String newTestCustomer(String id, String code, String action, Map<String, String> extra)
				throws RequestFailure {
			return send(this, "TEST", action, id + "-" + code, extra);
		}
	}

	static class RetrieveTTPInfo extends RetrieveTTPInformationHandlerBase {
		public String retrieveInformation(String id, String code, RetrieveInformationActionType action)
				throws RequestFailure {
			return send(this, "RTRV", action, id + "-" + code, null);
		}

		public String retrieveInformation(String id, String code, RetrieveInformationActionType action,
				Map<String, String> extra) throws RequestFailure {
			return send(this, "RTRV", action, id + "-" + code, extra);
		}

		public String retrieveInformationCustomer(String id, String code, String action) throws RequestFailure {
			return send(this, "RTRV", action, id + "-" + code, null);
		}

		public String retrieveInformationCustomer(String id, String code, String action, Map<String, String> extra)
				throws RequestFailure {
			return send(this, "RTRV", action, id + "-" + code, extra);
		}
	}

	/** Plays the host: the request for NE1, whose TL1 interface reaches the NE. */
	static AdapterResponse<RawTextResponseData> execute(
			AgentBaseStrategy<MaintenanceActionRequestArguments, RawTextResponseData> handler,
			MaintenanceActionRequestArguments args, StandInTL1Device ne) {
		// The device goes to the host along with the handler so that the handler's TL1 commands
		// reach it.
		return HandlerHost.execute(handler, ClearPortRequestDescriptor.REQUEST_NAME, args, ne);
	}

	@Test
	public void aClearActionRunsOnTheNEAndAnswersWithTheNEText() {
		String text = reply("COMPLD", "   /* CFM statistics cleared */");
		// The request's action "cfm_statistics" is lower case, yet the command uses CFM-STATISTICS
		// built from the enum name. So the base matches it to the typed action without regard to
		// case, as "Cfm_Mips" below also shows.
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("CLR-CFM-STATISTICS::1-1-1:1;", text);

		AdapterResponse<RawTextResponseData> response = execute(new ClearPort(),
				new MaintenanceActionRequestArguments("1-1-1", "OC48", "cfm_statistics"), ne);

		assertTrue(response.isSuccess());
		assertEquals(text, response.getAdapterResponseData().getText());
		// Exactly one command reached the device, in the form the handler built.
		assertEquals(Arrays.asList("CLR-CFM-STATISTICS::1-1-1:1;"), ne.getCommands());
	}

	@Test
	public void anNEErrorReplyFailsTheResponseWithTheNEText() {
		String deny = reply("DENY", "   IENE\r\n   /* port 1-1-1 has no CFM */");
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("CLR-CFM-STATISTICS::1-1-1:1;", deny);

		AdapterResponse<RawTextResponseData> response = execute(new ClearPort(),
				new MaintenanceActionRequestArguments("1-1-1", "OC48", "CFM_STATISTICS"), ne);

		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		assertEquals(FAILED_ON_NE, response.getResponseErrorSummaryString());
		// Even on failure the response data holds the whole NE reply, so the caller sees the NE's
		// own text.
		assertEquals(deny, response.getAdapterResponseData().getText());
	}

	@Test
	public void anActionOutsideTheTypesGoesToTheCustomerMethodWithTheExtraParameters() {
		String text = reply("COMPLD", "   \"1:PASSED\"");
		// LAMPTEST is expected in the command exactly as given, with its parameter after "::".
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("TEST-LAMPTEST::1:1::seconds=5;", text);

		AdapterResponse<RawTextResponseData> response = execute(new NewTestNe(), new MaintenanceActionRequestArguments(
				"1", "N/A", "LAMPTEST", Collections.singletonMap("seconds", "5")), ne);

		assertTrue(response.isSuccess());
		assertEquals(text, response.getAdapterResponseData().getText());
	}

	@Test
	public void noTextFromTheAdapterGivesAnEmptyResponse() {
		// A null answer is a success with null text; the device has no scripted replies because
		// this handler sends nothing.
		RetrieveCircuitPackInfo handler = new RetrieveCircuitPackInfo(null);

		AdapterResponse<RawTextResponseData> response = execute(handler, new MaintenanceActionRequestArguments(
				"1-3", "GE10", "Cfm_Mips", Collections.singletonMap("level", "2")), new StandInTL1Device("NE1"));

		assertTrue(response.isSuccess());
		assertNull(response.getAdapterResponseData().getText());
		// The mixed-case "Cfm_Mips" reached the typed overload with extra parameters as CFM_MIPS,
		// and the id and type were passed on as given.
		assertEquals("retrieveInformation CFM_MIPS 1-3 GE10 {level=2}", handler.call);
	}

	@Test
	public void aTTPActionGoesToItsFacilityIdAndEntityCodeAndAnNEErrorCarriesTheNEText() {
		String text = reply("COMPLD", "   \"1-1-2-3:REPLY,12ms\"");
		String deny = reply("DENY", "   SROF\r\n   /* no IP on 1-1-2-3 */");
		// One device answers two commands: the Ethernet ping gets COMPLD and the IP ping gets
		// DENY.
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("TEST-PING-ETHERNET-CFM::1-1-2-3:1;", text)
				.answer("TEST-PING-IP::1-1-2-3:1;", deny);
		NewTestTTP handler = new NewTestTTP();
		InventoryId ttp = new InventoryId("1-1-2", "ETH-ETH-1Gig:3");

		AdapterResponse<RawTextResponseData> ping = execute(handler,
				new MaintenanceActionRequestArguments(ttp, "PING_ETHERNET_CFM"), ne);
		assertTrue(ping.isSuccess());
		assertEquals(text, ping.getAdapterResponseData().getText());
		// The handler's inherited invId holds the requested InventoryId after the run.
		assertEquals(ttp, handler.invId);

		// A fresh handler serves the second request; the DENY reply gives the failure summary and
		// the reply text, as with the port handler.
		AdapterResponse<RawTextResponseData> ip = execute(new NewTestTTP(),
				new MaintenanceActionRequestArguments(ttp, "PING_IP"), ne);
		assertFalse(ip.isSuccess());
		assertEquals(FAILED_ON_NE, ip.getResponseErrorSummaryString());
		assertEquals(deny, ip.getAdapterResponseData().getText());
	}

	@Test
	public void aCustomerInformationActionOnATTPAnswersWithTheNEText() {
		String text = reply("COMPLD", "   \"1-1-2-3:MEP,5,UP\"");
		// The customer action MEPLIST goes out with the TTP's AID and the level parameter.
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("RTRV-MEPLIST::1-1-2-3:1::level=5;", text);

		AdapterResponse<RawTextResponseData> response = execute(new RetrieveTTPInfo(), new MaintenanceActionRequestArguments(
				new InventoryId("1-1-2", "ETH-ETH-1Gig:3"), "MEPLIST", Collections.singletonMap("level", "5")), ne);

		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		assertEquals(text, response.getAdapterResponseData().getText());
		assertEquals(Arrays.asList("RTRV-MEPLIST::1-1-2-3:1::level=5;"), ne.getCommands());
	}
}
