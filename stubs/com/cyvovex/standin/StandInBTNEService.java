// Stand-in for the host server's BT NE service (not part of the SDK): the server's tables of
// managed NEs (inventory keys, identifiers, IP addresses, active gateways, management
// credentials) and its monitoring of an NE's connection across a restart, all filled by whoever
// plays the host. No network, no waiting: an NE's restart is played at once.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.server.BTMonitorNEInfoContext;
import com.cyvovex.adapter.api.server.BTNEService;
import com.cyvovex.oss.server.remote.objectmodel.inventory.ManagedElementPK;
import com.cyvovex.oss.shared.type.AuthenticationInfo;
import com.cyvovex.oss.shared.type.ManagementProtocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The server's knowledge of its NEs. Gateways are the same for every management protocol.
 * An NE comes back after a restart unless {@link #setComesBackAfterRestart set} otherwise.
 */
public class StandInBTNEService implements BTNEService {

	/** The context noted for an NE before its restart. */
	private static final class RestartContext implements BTMonitorNEInfoContext {
		final String neIdentifier;

		RestartContext(String neIdentifier) {
			this.neIdentifier = neIdentifier;
		}
	}

	private final Map<ManagedElementPK, String> identifiers = new HashMap<ManagedElementPK, String>();
	private final Map<String, String> addresses = new HashMap<String, String>();
	private final Map<String, String> gateways = new HashMap<String, String>();
	private final Map<String, AuthenticationInfo> credentials = new HashMap<String, AuthenticationInfo>();
	private final Map<String, Boolean> comesBack = new HashMap<String, Boolean>();
	private final Map<String, String> newAdapters = new HashMap<String, String>();
	private final List<String> restartWaits = new ArrayList<String>();

	/**
	 * Adds an NE (or a file server) to the inventory.
	 *
	 * @param pk its inventory key
	 * @param neIdentifier its NE identifier
	 * @param ipAddress its IP address, or null
	 * @return this service
	 */
	public synchronized StandInBTNEService addNe(ManagedElementPK pk, String neIdentifier, String ipAddress) {
		identifiers.put(pk, neIdentifier);
		addresses.put(neIdentifier, ipAddress);
		return this;
	}

	/**
	 * Sets the NE's active gateway NE (the NE itself if it is a gateway NE).
	 *
	 * @return this service
	 */
	public synchronized StandInBTNEService setGateway(String neIdentifier, String gatewayNeIdentifier) {
		gateways.put(neIdentifier, gatewayNeIdentifier);
		return this;
	}

	/**
	 * Sets the credentials of the NE's management interface.
	 *
	 * @param managementProtocolDisplayString the interface, e.g. "TL1" (case is ignored)
	 * @return this service
	 */
	public synchronized StandInBTNEService setCredentials(String neIdentifier, String managementProtocolDisplayString,
			AuthenticationInfo authenticationInfo) {
		credentials.put(key(neIdentifier, managementProtocolDisplayString), authenticationInfo);
		return this;
	}

	/**
	 * Sets whether the NE's connection comes back after it drops in a restart (true unless set).
	 *
	 * @return this service
	 */
	public synchronized StandInBTNEService setComesBackAfterRestart(String neIdentifier, boolean comesBackAfterRestart) {
		comesBack.put(neIdentifier, Boolean.valueOf(comesBackAfterRestart));
		return this;
	}

	/**
	 * Sets the adapter the NE moves to when it is fingerprinted again (none unless set).
	 *
	 * @return this service
	 */
	public synchronized StandInBTNEService setAdapterAfterFingerprint(String neIdentifier, String adapterName) {
		newAdapters.put(neIdentifier, adapterName);
		return this;
	}

	/**
	 * @return for each wait for a restart, "neIdentifier timeout/pollInterval" (milliseconds), in order
	 */
	public synchronized List<String> getRestartWaits() {
		return new ArrayList<String>(restartWaits);
	}

	private static String key(String neIdentifier, String protocol) {
		return neIdentifier + "/" + (protocol == null ? null : protocol.toUpperCase(Locale.ROOT));
	}

	/** @return the NE identifier added for the key, or null if none */
	@Override
	public synchronized String getNeIdentifier(ManagedElementPK nePK) {
		return identifiers.get(nePK);
	}

	/** @return the gateway set for the NE, whatever the protocol, or null if none */
	@Override
	public synchronized String getActiveGateway(String neIdentifier, ManagementProtocol protocol) {
		return gateways.get(neIdentifier);
	}

	/**
	 * @return a map holding the IP address of the NE's gateway under "neIPAddr", or null if the NE
	 *         has no gateway
	 */
	@Override
	public synchronized Map<String, Object> getActiveGatewayAddress(String neIdentifier, ManagementProtocol protocol) {
		String gateway = gateways.get(neIdentifier);
		if (gateway == null) {
			return null;
		}
		Map<String, Object> address = new HashMap<String, Object>();
		address.put(StandInAdapterRequest.IP_ADDRESS, addresses.get(gateway));
		return address;
	}

	@Override
	public BTMonitorNEInfoContext prepareForMonitorRestart(String neIdentifier) {
		return new RestartContext(neIdentifier);
	}

	/**
	 * @return false if the context is not the one noted for this NE; otherwise whether the NE comes
	 *         back (at once, without waiting)
	 */
	@Override
	public synchronized boolean waitForConnectionToRestablish(String neIdentifier, BTMonitorNEInfoContext context,
			long timeoutInMilliseconds, long pollIntervalInMilliseconds) {
		restartWaits.add(neIdentifier + " " + timeoutInMilliseconds + "/" + pollIntervalInMilliseconds);
		if (!(context instanceof RestartContext) || !((RestartContext) context).neIdentifier.equals(neIdentifier)) {
			return false;
		}
		Boolean back = comesBack.get(neIdentifier);
		return back == null || back.booleanValue();
	}

	/** @return the credentials set for the NE and interface, or null if none */
	@Override
	public synchronized AuthenticationInfo getManagementCredentialForInterface(String neIdentifier,
			String managementProtocolDisplayString) {
		return credentials.get(key(neIdentifier, managementProtocolDisplayString));
	}

	/** @return the adapter set for the NE, or null if none (no change) */
	@Override
	public synchronized String reFingerPrintNeAndChangeAdapter(String neIdentifier) {
		return newAdapters.get(neIdentifier);
	}
}
