/*
 * Drives a handler as the host would for the association tests. execute wraps the arguments in a
 * request of the given name for NE1 and attaches the device as its command manager, with TL1 over
 * TELNET. It then runs the request through AgentBaseStrategy.execute with a fixed adapter, and
 * compld builds the device's reply text for a completed command.
 */
package com.cyvovex.adapter.base.agent.api.associationmgmt;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.oss.shared.type.ConnectionProtocol;
import com.cyvovex.oss.shared.type.ManagementProtocol;
import com.cyvovex.standin.StandInAdapter;
import com.cyvovex.standin.StandInAdapterRequest;
import com.cyvovex.standin.StandInTL1Device;

/** Plays the host for the association tests: a named request to NE1, reached over TL1 through the device. */
final class AssociationHost {

	/**
	 * Both protocols are single shared instances, so tests can compare the protocols a handler
	 * received by identity.
	 */
	static final ManagementProtocol TL1 = new ManagementProtocol(1, "TL1") {
	};
	static final ConnectionProtocol TELNET = new ConnectionProtocol(1, "TELNET") {
	};

	/** A COMPLD response with the given body lines. */
	static String compld(String ctag, String... body) {
		// The reply is the NE1 header followed by an M line with the ctag and COMPLD. Each body
		// line is indented three spaces and ends in CRLF, and a semicolon closes the reply;
		// compld("1") with no body is just the header, the M line and the semicolon.
		StringBuilder text = new StringBuilder("\r\n\n   NE1 24-01-31 12:00:00\r\nM  " + ctag + " COMPLD\r\n");
		for (String line : body) {
			text.append("   ").append(line).append("\r\n");
		}
		return text.append(";").toString();
	}

	/**
	 * The handler's result is cast to a response of D so callers get typed response data without a
	 * cast of their own.
	 */
	@SuppressWarnings("unchecked")
	static <A extends RequestArguments, D extends ResponseData> AdapterResponse<D> execute(
			AgentBaseStrategy<A, D> handler, String requestName, A args, StandInTL1Device device) {
		StandInAdapterRequest<A> request = new StandInAdapterRequest<A>(requestName, args, "NE1");
		// The protocols after the leading null are the TL1 and TELNET that handlers under test
		// receive as mp and cp.
		request.addCommandManager(device).setProtocols(null, TL1, TELNET);
		return (AdapterResponse<D>) handler.execute(request, new StandInAdapter("test", "vendor", "model", "1.0"));
	}

	private AssociationHost() {
	}
}
