package com.cyvovex.adapter.api.capabilities.nemanager;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;
import com.cyvovex.oss.shared.type.ConnectionProtocol;

/**
 * One way of reaching an NE interface: the transport, the port and the connection protocol.
 * Nested in {@link NEInterfaceCapability} as a list of communication profiles.
 */
public class NEInterfaceCommunicationsProfile extends AdapterCapability {

	private static final long serialVersionUID = 1L;
	/**
	 * Built from the fully qualified class name, so moving or renaming the class changes the
	 * capability name.
	 */
	public static final String CAPABILITY_NAME = NEInterfaceCommunicationsProfile.class.getName();

	/**
	 * These are the keys of the stored values. Changing one leaves values put under the old key
	 * unreachable by the getters.
	 */
	private static final String TRANSPORT = "Transport";
	private static final String PORT = "Port";
	private static final String CONNECTION_PROTOCOL = "Connection Protocol";

	public NEInterfaceCommunicationsProfile() {
	}

	/**
	 * @param transport the transport used to reach the interface
	 * @param port the port of the interface
	 * @param connectionProtocol the protocol of the connection
	 */
	public NEInterfaceCommunicationsProfile(String transport, String port, ConnectionProtocol connectionProtocol) {
		super.put(TRANSPORT, transport);
		super.put(PORT, port);
		super.put(CONNECTION_PROTOCOL, connectionProtocol);
	}

	public String getTransport() {
		return (String) super.get(TRANSPORT, null);
	}

	public String getPort() {
		return (String) super.get(PORT, null);
	}

	public ConnectionProtocol getConnectionProtocol() {
		return (ConnectionProtocol) super.get(CONNECTION_PROTOCOL, null);
	}

	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}

	@Override
	public void validateData() throws InvalidDataException {
		// Only the connection protocol is required; transport and port may be null.
		if (getConnectionProtocol() == null) {
			throw new InvalidDataException(CONNECTION_PROTOCOL + ERROR_MSG_MUST_NOT_BE_NULL);
		}
	}
}
