/*
 * Checks the network integrity handler bases. The port, shelf, slot, managed element and
 * other-inventory parameter subclasses each send one TL1 retrieve through the shared parameters()
 * helper, and the base returns the ParameterBuilder as the raw attributes of the requested entity.
 * The Others subclass reads the NE's fans into OtherBuilders. reply() builds the COMPLD text the
 * StandInTL1Device returns for an exact command string. The tests cover success; a request without
 * an id, refused as unsupported before any command; null parameters failing with OPERATION_FAILED
 * and naming the entity or the NE; and null others still giving a successful response.
 */
package com.cyvovex.adapter.base.agent.api.inventory.networkintegrity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.logical.RetrieveOthersInventoryRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.OtherResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.OthersContainerResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.OtherBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.other.HierarchicalOtherBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.other.SimpleOtherBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.networkintegrity.ParameterBuilder;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.Granularity;
import com.cyvovex.adapter.base.agent.api.base.HandlerHost;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.base.TL1Position;
import com.cyvovex.adapter.base.agent.api.base.TL1RetrieveCommand;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.standin.StandInTL1Device;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Network integrity: the parameters the adapter reads from the NE for one entity come back as
 * the raw attributes of that entity; the others inventory as other resources.
 */
public class NetworkIntegrityHandlersTest {

	/**
	 * Each line is quoted, indented by three spaces and ended with CRLF, and the reply closes with
	 * ";". Called with no lines it gives a completed reply with no data, which is how the tests
	 * make a retrieve return no rows.
	 */
	static String reply(String... lines) {
		StringBuilder text = new StringBuilder("\r\n\n   NE1 24-01-31 12:00:00\r\nM  1 COMPLD\r\n");
		for (String line : lines) {
			text.append("   \"").append(line).append("\"\r\n");
		}
		return text.append(";").toString();
	}

	/** The adapter's reading: "AID:NAME=VALUE,..." lines of the retrieve command, as parameters; none if no line. */
	static ParameterBuilder parameters(BaseCommand handler, String command, String aid) throws RequestFailure {
		// The data lines in the tests show the text after the first colon landing under PARAMS;
		// "1-1-1:LASER=ON&WAVELENGTH=1550" gives the row PARAMS = "LASER=ON&WAVELENGTH=1550".
		List<Map<String, String>> rows = new TL1RetrieveCommand(handler, command, aid, Granularity.COMMAND,
				Arrays.asList(new TL1Position(1, 0, "PARAMS"))).sendCommand();
		// Returning null rather than an empty builder is what makes the base fail the request, as
		// the slot and NE tests expect.
		if (rows.isEmpty()) {
			return null;
		}
		ParameterBuilder parameters = new ParameterBuilder();
		// Only the first row is read, and pairs are separated by '&'. Each pair is cut at its
		// first '=', so "A=B=C" gives name "A" and value "B=C".
		for (String pair : rows.get(0).get("PARAMS").split("&")) {
			parameters.addParameter(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
		}
		return parameters;
	}

	/** Plays the host: the request for NE1, whose TL1 interface reaches the NE. */
	static <A extends RequestArguments, D extends ResponseData> AdapterResponse<D> execute(AgentBaseStrategy<A, D> handler,
			A args, StandInTL1Device ne) {
		// All requests here use the same request name; the handler subclass decides what is read
		// and how the result is wrapped.
		return HandlerHost.execute(handler, "RetrieveParameters_REQ", args, ne);
	}

	static class PortParameters extends RetrievePortParametersRequestHandlerBase {
		public ParameterBuilder getPortParameters(String id, String type) throws RequestFailure {
			// The port type becomes the verb modifier, so "1-1-1" of type "OC48" sends
			// "RTRV-OC48::1-1-1;".
			return parameters(this, "RTRV-" + type, id);
		}
	}

	static class ShelfParameters extends RetrieveShelfParametersRequestHandlerBase {
		public ParameterBuilder getShelfParameters(String id, String type) throws RequestFailure {
			// The type argument is ignored and the verb is always RTRV-SHELF; the only shelf test
			// never reaches this method.
			return parameters(this, "RTRV-SHELF", id);
		}
	}

	static class SlotParameters extends RetrieveSlotParametersRequestHandlerBase {
		public ParameterBuilder getSlotParameters(String id, String type) throws RequestFailure {
			return parameters(this, "RTRV-SLOT", id);
		}
	}

	static class NeParameters extends RetrieveManagedElementParametersRequestHandlerBase {
		public ParameterBuilder getManagedElementParameters() throws RequestFailure {
			// An empty AID gives "RTRV-SYS::;", which the NE test answers twice.
			return parameters(this, "RTRV-SYS", "");
		}
	}

	static class OtherParameters extends RetrieveOtherInventoryParametersRequestHandlerBase {
		public ParameterBuilder retrieveOtherInventoryParameters(String id, String subtype) throws RequestFailure {
			// The entity type arrives as the subtype, so FAN-2 of type FAN sends
			// "RTRV-FAN::FAN-2;".
			return parameters(this, "RTRV-" + subtype, id);
		}
	}

	/** Reads the NE's fans: "FAN-n:LABEL[:PARENT]". */
	static class Others extends RetrieveOthersInventoryRequestHandlerBase {
		public List<OtherBuilder> retrieveAllOtherInventory() throws RequestFailure {
			// LABEL is the first field after the AID and PARENT the second; "FAN-2:Tray
			// fan:TRAY-1" fills both, while "FAN-1:Front fan" leaves PARENT null.
			List<Map<String, String>> rows = new TL1RetrieveCommand(this, "RTRV-FAN", "ALL", Granularity.COMMAND,
					Arrays.asList(new TL1Position(1, 0, "LABEL"), new TL1Position(2, 0, "PARENT"))).sendCommand();
			// Null here leads to a successful response whose others list is null, as the last test
			// checks.
			if (rows.isEmpty()) {
				return null;
			}
			List<OtherBuilder> others = new ArrayList<OtherBuilder>();
			for (Map<String, String> row : rows) {
				// A fan without a parent gets the managed element as parent, as the test shows;
				// one with a parent is placed under an OTHER resource of subtype FANTRAY with that
				// parent's id.
				OtherBuilder other = row.get("PARENT") == null ? new SimpleOtherBuilder(row.get(TL1RetrieveCommand.AID), "FAN")
						: new HierarchicalOtherBuilder(row.get(TL1RetrieveCommand.AID), "FAN", row.get("PARENT"), "FANTRAY");
				other.setUserLabel(row.get("LABEL"));
				others.add(other);
			}
			return others;
		}
	}

	@Test
	public void portParametersReadFromTheNEComeBackUnderThePortId() {
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("RTRV-OC48::1-1-1;",
				reply("1-1-1:LASER=ON&WAVELENGTH=1550"));

		AdapterResponse<RawAttrsContainerResponseData> response = execute(new PortParameters(),
				new InventoryRetrieveRequestArguments(new InventoryId("1-1-1", "OC48")), ne);

		assertTrue(response.isSuccess());
		RawAttrsResponseData port = response.getAdapterResponseData().getSingleRawAttrsResponseData();
		assertEquals(new InventoryId("1-1-1", "OC48"), port.getId());
		Map<String, String> expected = new LinkedHashMap<String, String>();
		expected.put("LASER", "ON");
		expected.put("WAVELENGTH", "1550");
		assertEquals(expected, port.getAllRawAttrs());
	}

	@Test
	public void parametersOfAllEntitiesAreNotSupported() {
		StandInTL1Device ne = new StandInTL1Device("NE1");

		// No id in the arguments means a request for all shelves, which the base rejects as
		// UNSUPPORTED_COMMAND before the adapter is called.
		AdapterResponse<RawAttrsContainerResponseData> response = execute(new ShelfParameters(),
				new InventoryRetrieveRequestArguments(), ne);

		assertFalse(response.isSuccess());
		assertEquals(RequestError.UNSUPPORTED_COMMAND, response.getRequestError());
		assertEquals("The adapter does not support retrieval of all Network Integrity Shelf parameters in one request",
				response.getResponseErrorSummaryString());
		assertEquals(Collections.emptyList(), ne.getCommands());
	}

	@Test
	public void noParametersFromTheAdapterFailTheRequest() {
		// An empty reply gives no rows, so parameters() returns null and the failure names the
		// entity as "id/type".
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("RTRV-SLOT::9;", reply());

		AdapterResponse<RawAttrsContainerResponseData> response = execute(new SlotParameters(),
				new InventoryRetrieveRequestArguments(new InventoryId("9", "Slot")), ne);

		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		assertEquals("Parameters from 9/Slot cannot be retrieved from the NE", response.getResponseErrorSummaryString());
	}

	@Test
	public void neParametersComeBackUnderTheManagedElementIdOrFailNamingTheNE() {
		// The same command is registered twice. The test relies on the device giving these two
		// answers to the two sends in order: parameters first, then no data.
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("RTRV-SYS::;", reply(":TZ=UTC&NTP=ON"))
				.answer("RTRV-SYS::;", reply());

		AdapterResponse<RawAttrsContainerResponseData> found = execute(new NeParameters(), new EmptyArguments(), ne);
		AdapterResponse<RawAttrsContainerResponseData> none = execute(new NeParameters(), new EmptyArguments(), ne);

		RawAttrsResponseData me = found.getAdapterResponseData().getSingleRawAttrsResponseData();
		// The managed element parameters are filed under id "1" of type "N/A". The data line
		// ":TZ=UTC&NTP=ON" has an empty AID, so that AID plays no part in the id.
		assertEquals(new InventoryId("1", "N/A"), me.getId());
		assertEquals("UTC", me.getRawAttr("TZ"));
		assertEquals("ON", me.getRawAttr("NTP"));
		assertFalse(none.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, none.getRequestError());
		// The failure names the NE by its TID NE1 rather than by an entity id.
		assertEquals("No parameters were returned from the NE NE1", none.getResponseErrorSummaryString());
	}

	@Test
	public void otherInventoryParametersAreReadByEntityIdAndSubtype() {
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("RTRV-FAN::FAN-2;", reply("FAN-2:SPEED=HIGH"));

		AdapterResponse<RawAttrsContainerResponseData> response = execute(new OtherParameters(),
				new InventoryRetrieveRequestArguments(new InventoryId("FAN-2", "FAN")), ne);

		RawAttrsResponseData fan = response.getAdapterResponseData().getSingleRawAttrsResponseData();
		assertEquals(new InventoryId("FAN-2", "FAN"), fan.getId());
		assertEquals(Collections.singletonMap("SPEED", "HIGH"), fan.getAllRawAttrs());
	}

	@Test
	public void theOthersInventoryComesBackAsOtherResources() {
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("RTRV-FAN::ALL;",
				reply("FAN-1:Front fan", "FAN-2:Tray fan:TRAY-1"));

		AdapterResponse<OthersContainerResponseData> response = execute(new Others(), new EmptyArguments(), ne);

		assertTrue(response.isSuccess());
		List<OtherResponseData> fans = response.getAdapterResponseData().getOthers();
		assertEquals(2, fans.size());
		// Each fan's AID is its entity id, and the fixed subtype FAN is its entity type.
		assertEquals(new InventoryId("FAN-1", "FAN"), fans.get(0).getFullId().getInventoryId());
		assertEquals(MOType.OTHER, fans.get(0).getFullId().getMOType());
		assertEquals("Front fan", fans.get(0).getUserLabel());
		assertEquals("FAN", fans.get(0).getConfigResourceSubtype());
		assertEquals(InventoryMinimalId.MANAGED_ELEMENT_ID, fans.get(0).getParentId());
		assertEquals(new InventoryMinimalId(MOType.OTHER, "TRAY-1", "FANTRAY"), fans.get(1).getParentId());
	}

	@Test
	public void noOthersFromTheAdapterGiveAnEmptyContainer() {
		AdapterResponse<OthersContainerResponseData> response = execute(new Others(), new EmptyArguments(),
				new StandInTL1Device("NE1").answer("RTRV-FAN::ALL;", reply()));

		assertTrue(response.isSuccess());
		// The base still reports success when the adapter returns null, and passes the null list
		// through.
		assertNull(response.getAdapterResponseData().getOthers());
	}
}
