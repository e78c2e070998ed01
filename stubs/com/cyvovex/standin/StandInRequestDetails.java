// Stand-in for the host server's request details (not part of the SDK): a request on the server,
// either one the host hands to a BT strategy (e.g. a BackupRequest made by whoever plays the
// host) or a sub-request built by StandInAdapterRequestDetailsFactory from a name and argument
// map or from a request descriptor, and run by StandInBTRequestService.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.requestarguments.RequestArgumentsInterface;
import com.cyvovex.adapter.api.type.AdapterRequestDetailsInterface;
import com.cyvovex.oss.server.remote.service.request.RequestDetailsInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * A request on the server: its name, its arguments (a map, and for a request built from a
 * descriptor the typed request arguments too), its destination NE, and whether it is routed to
 * the destination's gateway NE.
 *
 * @param <A> the type of the typed request arguments
 */
public class StandInRequestDetails<A extends RequestArgumentsInterface>
		implements RequestDetailsInterface, AdapterRequestDetailsInterface<A> {

	private final String requestName;
	private final Map<String, Object> arguments;
	private final A requestArguments;
	private final String destination;
	private final boolean viaGateway;

	/**
	 * A request with an argument map, e.g. the host's incoming BT request.
	 *
	 * @param arguments the arguments (null: none)
	 * @param destination the NE identifier of the destination NE
	 */
	public StandInRequestDetails(String requestName, Map<String, Object> arguments, String destination) {
		this(requestName, arguments, null, destination, false);
	}

	/**
	 * @param arguments the argument map; ignored if requestArguments is given (its map is used)
	 * @param requestArguments the typed arguments, or null
	 * @param viaGateway whether the request runs at the destination's gateway NE
	 */
	public StandInRequestDetails(String requestName, Map<String, Object> arguments, A requestArguments,
			String destination, boolean viaGateway) {
		this.requestName = requestName;
		this.requestArguments = requestArguments;
		if (requestArguments != null) {
			this.arguments = requestArguments.getRequestArgumentsMap();
		} else {
			this.arguments = arguments == null ? new HashMap<String, Object>() : arguments;
		}
		this.destination = destination;
		this.viaGateway = viaGateway;
	}

	/** @return the argument map (the typed arguments' map if there are typed arguments); never null */
	@Override
	public Map<String, Object> getArguments() {
		return arguments;
	}

	/** @return the typed request arguments, or null if the request was built from a map */
	public A getRequestArguments() {
		return requestArguments;
	}

	@Override
	public String getRequestName() {
		return requestName;
	}

	/** @return the request name */
	@Override
	public String getCommandString() {
		return requestName;
	}

	@Override
	public String getDestination() {
		return destination;
	}

	/** @return true if the request runs at the destination's gateway NE */
	public boolean isViaGateway() {
		return viaGateway;
	}

	/** @return the name, destination and routing (not the arguments, which may hold passwords) */
	@Override
	public String toString() {
		return "StandInRequestDetails[" + requestName + " for " + destination + (viaGateway ? " via its gateway" : "")
				+ "]";
	}
}
