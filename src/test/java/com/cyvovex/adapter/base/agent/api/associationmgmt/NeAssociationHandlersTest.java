/*
 * Runs KeepaliveStrategyBase, FingerprintStrategyBase and NeighbourRequestHandlerBase through
 * AssociationHost.execute, with each subclass sending one TL1 command to a device with scripted
 * replies. Keepalive sends RTRV-HDR and records its protocols. Fingerprint maps the first
 * RTRV-NETYPE row to vendor, model and version, and Neighbours builds one entry per RTRV-NBR row.
 * The tests cover the normal answer, an empty answer, and a request under another name, which each
 * base refuses with OPERATION_FAILED before its hook runs.
 */
package com.cyvovex.adapter.base.agent.api.associationmgmt;

import static com.cyvovex.adapter.base.agent.api.associationmgmt.AssociationHost.TELNET;
import static com.cyvovex.adapter.base.agent.api.associationmgmt.AssociationHost.TL1;
import static com.cyvovex.adapter.base.agent.api.associationmgmt.AssociationHost.compld;
import static com.cyvovex.adapter.base.agent.api.associationmgmt.AssociationHost.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.agent.commandmanager.tl1.TL1Granularity;
import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.FingerprintResponseData;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.NeighbourResponseData;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.NeighbourResponseDataEntry;
import com.cyvovex.adapter.api.responsedatabuilder.topology.NeighbourResponseDataEntryBuilder;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.type.ConnectionProtocol;
import com.cyvovex.oss.shared.type.ManagementProtocol;
import com.cyvovex.standin.StandInTL1Device;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** KeepaliveStrategyBase, FingerprintStrategyBase and NeighbourRequestHandlerBase as the host calls them. */
public class NeAssociationHandlersTest {

	/** Checks the NE answers RTRV-HDR, noting the protocols it was given. */
	static class Keepalive extends KeepaliveStrategyBase {
		/**
		 * These record what doKeepalive was given; they stay null if the hook is never entered.
		 */
		ManagementProtocol mp;
		ConnectionProtocol cp;

		@Override
		public void doKeepalive(ManagementProtocol mp, ConnectionProtocol cp) throws RequestFailure {
			this.mp = mp;
			this.cp = cp;
			// A RTRV-HDR the NE does not complete becomes a RequestFailure with CONNECTION_DOWN.
			// Returning normally is the success case, and the host answers with empty response
			// data.
			if (!getTL1CommandManager().createAndSendCommand("RTRV-HDR:::4;").isCommandSuccessful()) {
				throw new RequestFailure(RequestError.CONNECTION_DOWN, "no header");
			}
		}
	}

	@Test
	public void keepaliveChecksTheNEOverTheRequestsProtocols() {
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("RTRV-HDR:::4;", compld("4"));
		Keepalive handler = new Keepalive();
		// Keepalive_REQ is the name this base accepts, and the arguments are empty because the
		// check carries no payload.
		AdapterResponse<EmptyResponseData> response = execute(handler, "Keepalive_REQ", new EmptyArguments(), ne);
		assertTrue(response.isSuccess());
		assertEquals(Arrays.asList("RTRV-HDR:::4;"), ne.getCommands());
		assertEquals(TL1, handler.mp);
		assertEquals(TELNET, handler.cp);
	}

	@Test
	public void keepaliveRefusesAnotherRequest() {
		Keepalive handler = new Keepalive();
		AdapterResponse<EmptyResponseData> response = execute(handler, "Login_REQ", new EmptyArguments(),
				new StandInTL1Device("NE1"));
		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		assertEquals("KeepaliveStrategyBase called for wrong request: Login_REQ", response.getResponseErrorSummaryString());
		// mp still being null shows doKeepalive was never entered for the wrong request.
		assertNull(handler.mp);
	}

	/** Reads vendor, model and version from RTRV-NETYPE; returns null if the NE gives no row. */
	static class Fingerprint extends FingerprintStrategyBase {
		@Override
		public FingerprintResponseData getFingerPrintData() throws RequestFailure {
			List<Map<String, String>> rows = getTL1CommandManager()
					.createAndSendRetrieveCommand("RTRV-NETYPE:::5;", TL1Granularity.ELEMENT).getParsedTl1Response();
			// A reply with no body lines gives no rows. Returning null then makes the base fail
			// the request with a fixed text.
			if (rows.isEmpty()) {
				return null;
			}
			// Only the first row is read; its three comma-separated fields in block 0 are taken as
			// vendor, model and version in that order.
			Map<String, String> row = rows.get(0);
			return new FingerprintResponseData(row.get("Block0Position0"), row.get("Block0Position1"),
					row.get("Block0Position2"));
		}
	}

	@Test
	public void fingerprintReturnsWhatTheNEReports() {
		// The body line is quoted and has three comma-separated fields, all in block 0.
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("RTRV-NETYPE:::5;",
				compld("5", "\"ACME,OLT-9,R4.2\""));
		AdapterResponse<FingerprintResponseData> response = execute(new Fingerprint(), "Fingerprint_REQ",
				new EmptyArguments(), ne);
		assertTrue(response.isSuccess());
		FingerprintResponseData data = response.getAdapterResponseData();
		assertEquals(Arrays.asList("ACME", "OLT-9", "R4.2"),
				Arrays.asList(data.getVendor(), data.getModel(), data.getVersion()));
	}

	@Test
	public void fingerprintFailsWhenTheAdapterReturnsNull() {
		// compld with no body makes the row list empty, so getFingerPrintData returns null and the
		// request fails.
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("RTRV-NETYPE:::5;", compld("5"));
		AdapterResponse<FingerprintResponseData> response = execute(new Fingerprint(), "Fingerprint_REQ",
				new EmptyArguments(), ne);
		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		assertEquals("Fingerprint Failed - the adapter returned null.", response.getResponseErrorSummaryString());
	}

	@Test
	public void fingerprintRefusesAnotherRequest() {
		StandInTL1Device ne = new StandInTL1Device("NE1");
		AdapterResponse<FingerprintResponseData> response = execute(new Fingerprint(), "Keepalive_REQ",
				new EmptyArguments(), ne);
		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		assertEquals("FingerprintStrategyBase called for wrong request: Keepalive_REQ",
				response.getResponseErrorSummaryString());
		assertEquals(Collections.emptyList(), ne.getCommands());
	}

	/** One neighbour per RTRV-NBR row: name, IP address, interface. */
	static class Neighbours extends NeighbourRequestHandlerBase {
		/**
		 * These two getters throw, so the passing neighbour tests show the base did not call them
		 * on these paths.
		 */
		@Override
		public List<String> getNeighbourNeList() {
			throw new UnsupportedOperationException();
		}

		@Override
		public List<String> getNeighbourIPList() {
			throw new UnsupportedOperationException();
		}

		@Override
		public List<NeighbourResponseDataEntryBuilder> getNeighbourResponseDataEntryList() {
			List<NeighbourResponseDataEntryBuilder> builders = new ArrayList<NeighbourResponseDataEntryBuilder>();
			// Each row's block 0 holds the NE name, and block 1 holds the IP address then the
			// interface.
			for (Map<String, String> row : getTL1CommandManager()
					.createAndSendRetrieveCommand("RTRV-NBR:::6;", TL1Granularity.ELEMENT).getParsedTl1Response()) {
				NeighbourResponseDataEntryBuilder builder = new NeighbourResponseDataEntryBuilder();
				builder.setNeName(row.get("Block0Position0"));
				builder.setIpAddress(row.get("Block1Position0"));
				builder.setInterfaceName(row.get("Block1Position1"));
				// Builders are added in row order, which the entries in the response keep.
				builders.add(builder);
			}
			return builders;
		}
	}

	@Test
	public void neighboursBecomeTheResponsesEntriesInOrder() {
		// Two rows are scripted so the test can check both the field mapping and that order
		// survives into the response.
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("RTRV-NBR:::6;",
				compld("6", "\"NE2:10.0.0.2,gne\"", "\"NE3:10.0.0.3,ems1\""));
		AdapterResponse<NeighbourResponseData> response = execute(new Neighbours(), "Neighbour_REQ",
				new EmptyArguments(), ne);
		assertTrue(response.isSuccess());
		List<String> seen = new ArrayList<String>();
		for (NeighbourResponseDataEntry entry : response.getAdapterResponseData().getNeighbourResponseDataEntry()) {
			seen.add(entry.getNeName() + "@" + entry.getIpAddress() + "/" + entry.getInterfaceName());
		}
		assertEquals(Arrays.asList("NE2@10.0.0.2/gne", "NE3@10.0.0.3/ems1"), seen);
	}

	@Test
	public void noNeighboursGiveAnEmptySuccessfulResponse() {
		// Unlike the fingerprint case, an empty answer here is a success with an empty entry list,
		// not a failure.
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("RTRV-NBR:::6;", compld("6"));
		AdapterResponse<NeighbourResponseData> response = execute(new Neighbours(), "Neighbour_REQ",
				new EmptyArguments(), ne);
		assertTrue(response.isSuccess());
		assertTrue(response.getAdapterResponseData().getNeighbourResponseDataEntry().isEmpty());
	}

	@Test
	public void neighbourRefusesAnotherRequest() {
		StandInTL1Device ne = new StandInTL1Device("NE1");
		AdapterResponse<NeighbourResponseData> response = execute(new Neighbours(), "Fingerprint_REQ",
				new EmptyArguments(), ne);
		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		// This base's refusal wording differs from the strategy bases: it names
		// NeighbourRequestHandler and says it is called for the wrong request.
		assertEquals("NeighbourRequestHandler is called for the wrong request: Fingerprint_REQ",
				response.getResponseErrorSummaryString());
		assertEquals(Collections.emptyList(), ne.getCommands());
	}
}
