// Stand-in for the host server's BT NE service (not part of the SDK): what the server knows
// about the managed NEs (identifiers, gateways, credentials) and its NE connection monitoring.
// NEs are named by their NE identifier strings (a request's destination).
package com.cyvovex.adapter.api.server;

import com.cyvovex.oss.server.remote.objectmodel.inventory.ManagedElementPK;
import com.cyvovex.oss.shared.type.AuthenticationInfo;
import com.cyvovex.oss.shared.type.ManagementProtocol;

import java.util.Map;

/**
 * NE information and NE connection services for BT strategies.
 */
public interface BTNEService {

	/**
	 * @return the NE identifier of the NE with the given key
	 */
	String getNeIdentifier(ManagedElementPK nePK);

	/**
	 * @return the identifier of the NE's active gateway NE for the protocol, or null if it has none
	 */
	String getActiveGateway(String neIdentifier, ManagementProtocol protocol);

	/**
	 * @return the address details of the NE's active gateway for the protocol; the IP address is
	 *         under the key "neIPAddr"
	 */
	Map<String, Object> getActiveGatewayAddress(String neIdentifier, ManagementProtocol protocol);

	/**
	 * Notes the NE's current connection state, before an operation that restarts the NE.
	 *
	 * @return the context to pass to {@link #waitForConnectionToRestablish}
	 */
	BTMonitorNEInfoContext prepareForMonitorRestart(String neIdentifier);

	/**
	 * Blocks until the NE's connection has dropped and come back, or the timeout has passed.
	 *
	 * @return true if the drop and the return were both seen
	 */
	boolean waitForConnectionToRestablish(String neIdentifier, BTMonitorNEInfoContext context,
			long timeoutInMilliseconds, long pollIntervalInMilliseconds);

	/**
	 * @param managementProtocolDisplayString the management interface, as its display string
	 * @return the credentials for the NE's management interface
	 */
	AuthenticationInfo getManagementCredentialForInterface(String neIdentifier, String managementProtocolDisplayString);

	/**
	 * Identifies the NE again (e.g. after an upgrade) and moves it to the adapter that now fits it.
	 *
	 * @return the name of the NE's new adapter, or null if it did not change
	 */
	String reFingerPrintNeAndChangeAdapter(String neIdentifier);
}
