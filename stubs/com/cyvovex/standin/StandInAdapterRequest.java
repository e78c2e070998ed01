// Stand-in for the host's adapter request (not part of the SDK): what the host hands to an
// adapter's request handler with execute(request, adapter): the request's name and arguments,
// the NE it is for, the NE's interfaces (addresses, protocols, credentials) and the command
// managers that reach the NE through them, all set by whoever plays the host.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.agent.commandmanager.CommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.adaptermanaged.AdapterManagedSessionCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.cli.CLICommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.filetransfer.FileTransferCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.http.JSONHTTPCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.netconf.NetConfCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.soap.SOAPOverHTTPCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.tl1.TL1CommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.xml.XMLCommandManager;
import com.cyvovex.adapter.api.agent.filetransfer.FileServer;
import com.cyvovex.adapter.api.agent.filetransfer.ManagedFileTransferInterface;
import com.cyvovex.adapter.api.requestarguments.RequestArgumentsInterface;
import com.cyvovex.adapter.api.requestarguments.sessionmanagement.AuthenticationArguments;
import com.cyvovex.adapter.api.responsedata.ResponseDataInterface;
import com.cyvovex.adapter.api.type.AdapterRequestInterface;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.adapter.api.type.FileServerInfo;
import com.cyvovex.oss.shared.type.ConnectionProtocol;
import com.cyvovex.oss.shared.type.ManagementProtocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An adapter request as the host hands it out. The NE has a default interface
 * ({@link #DEFAULT_INTERFACE} unless {@link #setInterfaceName(String) set}) and the named ones
 * the setters mention; the getters without an interface name, and the setters given a null one,
 * use the default interface. A getter given an interface name the request does not know returns
 * null, or throws {@link IllegalArgumentException} where the interface says so.
 * <p>
 * IP addresses are maps with the keys {@link #IP_ADDRESS} and {@link #IP_PORT}, as the adapter
 * base reads them; gateway addresses likewise.
 *
 * @param <A> the type of the request arguments
 */
public class StandInAdapterRequest<A extends RequestArgumentsInterface> implements AdapterRequestInterface<A> {

	/** The name of the default interface unless another is set. */
	public static final String DEFAULT_INTERFACE = "default";
	/** The key of the IP address in an address map. */
	public static final String IP_ADDRESS = "neIPAddr";
	/** The key of the port in an address map. */
	public static final String IP_PORT = "neIPPort";

	/** What the request knows of one interface. */
	private static final class Interface {
		final List<CommandManager> managers = new ArrayList<CommandManager>();
		Map<String, String> ipAddress;
		Map<String, String> gatewayIPAddress;
		ManagementProtocol managementProtocol;
		ConnectionProtocol connectionProtocol;
		AuthenticationArguments authenticationArguments;
	}

	private final String requestName;
	private final A arguments;
	private final String neName;
	private String destination;
	private String interfaceName = DEFAULT_INTERFACE;
	private boolean requiresInterface;
	private final Map<String, Interface> interfaces = new LinkedHashMap<String, Interface>();
	private FileServer fileServer;
	private ManagedFileTransferInterface managedFileTransferClient;

	/**
	 * @param requestName the request's name, e.g. "GetNeTime_REQ"
	 * @param arguments the request arguments
	 * @param neName the NE's name, also its identifier ({@link #getDestination()}) unless
	 *            {@link #setDestination(String) set}
	 */
	public StandInAdapterRequest(String requestName, A arguments, String neName) {
		this.requestName = requestName;
		this.arguments = arguments;
		this.neName = neName;
		this.destination = neName;
	}

	// ---- setters

	/** Sets the NE identifier. @return this request */
	public StandInAdapterRequest<A> setDestination(String destination) {
		this.destination = destination;
		return this;
	}

	/** Sets the name of the default interface. @return this request */
	public StandInAdapterRequest<A> setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
		return this;
	}

	/** Sets what {@link #isRequiresInterface()} returns (false unless set). @return this request */
	public StandInAdapterRequest<A> setRequiresInterface(boolean requiresInterface) {
		this.requiresInterface = requiresInterface;
		return this;
	}

	/** Registers a command manager (e.g. a stand-in device) on the default interface. @return this request */
	public StandInAdapterRequest<A> addCommandManager(CommandManager manager) {
		return addCommandManager(null, manager);
	}

	/** Registers a command manager (e.g. a stand-in device) on the interface. @return this request */
	public StandInAdapterRequest<A> addCommandManager(String interfaceName, CommandManager manager) {
		iface(interfaceName).managers.add(manager);
		return this;
	}

	/** Sets the interface's IP address and port. @return this request */
	public StandInAdapterRequest<A> setIPAddress(String interfaceName, String ipAddress, String port) {
		iface(interfaceName).ipAddress = address(ipAddress, port);
		return this;
	}

	/** Sets the interface's gateway IP address and port. @return this request */
	public StandInAdapterRequest<A> setGatewayIPAddress(String interfaceName, String ipAddress, String port) {
		iface(interfaceName).gatewayIPAddress = address(ipAddress, port);
		return this;
	}

	/** Sets the interface's management and connection protocols. @return this request */
	public StandInAdapterRequest<A> setProtocols(String interfaceName, ManagementProtocol managementProtocol,
			ConnectionProtocol connectionProtocol) {
		Interface i = iface(interfaceName);
		i.managementProtocol = managementProtocol;
		i.connectionProtocol = connectionProtocol;
		return this;
	}

	/** Sets the interface's authentication arguments. @return this request */
	public StandInAdapterRequest<A> setAuthenticationArguments(String interfaceName,
			AuthenticationArguments authenticationArguments) {
		iface(interfaceName).authenticationArguments = authenticationArguments;
		return this;
	}

	/** Sets the file server {@link #getFileServer(FileServerInfo)} returns. @return this request */
	public StandInAdapterRequest<A> setFileServer(FileServer fileServer) {
		this.fileServer = fileServer;
		return this;
	}

	/** Sets the client {@link #getManagedFileTransferClient()} returns. @return this request */
	public StandInAdapterRequest<A> setManagedFileTransferClient(ManagedFileTransferInterface client) {
		this.managedFileTransferClient = client;
		return this;
	}

	private Interface iface(String name) {
		return interfaces.computeIfAbsent(name == null ? interfaceName : name, n -> new Interface());
	}

	private static Map<String, String> address(String ipAddress, String port) {
		Map<String, String> map = new HashMap<String, String>();
		map.put(IP_ADDRESS, ipAddress);
		map.put(IP_PORT, port);
		return map;
	}

	/** @return the interface of that name (null: the default one), or null if unknown */
	private Interface known(String name) {
		return interfaces.get(name == null ? interfaceName : name);
	}

	private Interface required(String name) {
		Interface i = known(name);
		if (i == null) {
			throw new IllegalArgumentException("Unknown interface: " + name);
		}
		return i;
	}

	// ---- the request

	@Override
	public A getRequestArguments() {
		return arguments;
	}

	@Override
	public String getDestination() {
		return destination;
	}

	@Override
	public String getRequestName() {
		return requestName;
	}

	@Override
	public boolean isRequiresInterface() {
		return requiresInterface;
	}

	@Override
	public String getInterfaceName() {
		return interfaceName;
	}

	/** @return the default interface's name, then the other interfaces' names in the order set */
	@Override
	public List<String> getInterfaceNames() {
		List<String> names = new ArrayList<String>();
		names.add(interfaceName);
		for (String name : interfaces.keySet()) {
			if (!name.equals(interfaceName)) {
				names.add(name);
			}
		}
		return names;
	}

	@Override
	public String getNeName() {
		return neName;
	}

	@Override
	public Map<String, String> getGatewayIPAddress() {
		return getGatewayIPAddress(null);
	}

	@Override
	public Map<String, String> getGatewayIPAddress(String interfaceName) {
		Interface i = known(interfaceName);
		return i == null ? null : i.gatewayIPAddress;
	}

	@Override
	public Map<String, String> getIPAddress() {
		return getIPAddress(null);
	}

	@Override
	public Map<String, String> getIPAddress(String interfaceName) {
		Interface i = known(interfaceName);
		return i == null ? null : i.ipAddress;
	}

	@Override
	public ManagementProtocol getManagementProtocol() {
		Interface i = known(null);
		return i == null ? null : i.managementProtocol;
	}

	/** @throws IllegalArgumentException if the interface is unknown */
	@Override
	public ManagementProtocol getManagementProtocol(String interfaceName) throws IllegalArgumentException {
		return required(interfaceName).managementProtocol;
	}

	@Override
	public ConnectionProtocol getConnectionProtocol() {
		Interface i = known(null);
		return i == null ? null : i.connectionProtocol;
	}

	/** @throws IllegalArgumentException if the interface is unknown */
	@Override
	public ConnectionProtocol getConnectionProtocol(String interfaceName) throws IllegalArgumentException {
		return required(interfaceName).connectionProtocol;
	}

	/** @throws IllegalArgumentException if the interface is unknown */
	@Override
	public AuthenticationArguments getAuthenticationArguments(String interfaceName) throws IllegalArgumentException {
		return required(interfaceName).authenticationArguments;
	}

	/**
	 * @return the first command manager of that class registered on the interface, or null if
	 *         there is none or the interface is unknown
	 */
	@Override
	public <T extends CommandManager> T getCommandManager(Class<T> cmdClass, AdapterResponseInterface<?> response,
			String interfaceName) {
		Interface i = known(interfaceName);
		if (i != null) {
			for (CommandManager manager : i.managers) {
				if (cmdClass.isInstance(manager)) {
					return cmdClass.cast(manager);
				}
			}
		}
		return null;
	}

	@Override
	public CLICommandManager getCLICommandManager(AdapterResponseInterface<?> response) {
		return getCommandManager(CLICommandManager.class, response, null);
	}

	@Override
	public CLICommandManager getCLICommandManager(AdapterResponseInterface<?> response, String interfaceName) {
		return getCommandManager(CLICommandManager.class, response, interfaceName);
	}

	@Override
	public TL1CommandManager getTL1CommandManager(AdapterResponseInterface<?> response) {
		return getCommandManager(TL1CommandManager.class, response, null);
	}

	@Override
	public TL1CommandManager getTL1CommandManager(AdapterResponseInterface<?> response, String interfaceName) {
		return getCommandManager(TL1CommandManager.class, response, interfaceName);
	}

	@Override
	public SNMPCommandManager getSNMPCommandManager(AdapterResponseInterface<?> response) {
		return getCommandManager(SNMPCommandManager.class, response, null);
	}

	@Override
	public SNMPCommandManager getSNMPCommandManager(AdapterResponseInterface<?> response, String interfaceName) {
		return getCommandManager(SNMPCommandManager.class, response, interfaceName);
	}

	@Override
	public XMLCommandManager getXMLCommandManager(AdapterResponseInterface<?> response) {
		return getCommandManager(XMLCommandManager.class, response, null);
	}

	@Override
	public XMLCommandManager getXMLCommandManager(AdapterResponseInterface<?> response, String interfaceName) {
		return getCommandManager(XMLCommandManager.class, response, interfaceName);
	}

	@Override
	public SOAPOverHTTPCommandManager getSOAPOverHTTPCommandManager(AdapterResponseInterface<?> response) {
		return getCommandManager(SOAPOverHTTPCommandManager.class, response, null);
	}

	@Override
	public SOAPOverHTTPCommandManager getSOAPOverHTTPCommandManager(AdapterResponseInterface<?> response,
			String interfaceName) {
		return getCommandManager(SOAPOverHTTPCommandManager.class, response, interfaceName);
	}

	@Override
	public JSONHTTPCommandManager getJSONHTTPCommandManager(AdapterResponseInterface<?> response) {
		return getCommandManager(JSONHTTPCommandManager.class, response, null);
	}

	@Override
	public JSONHTTPCommandManager getJSONHTTPCommandManager(AdapterResponseInterface<?> response,
			String interfaceName) {
		return getCommandManager(JSONHTTPCommandManager.class, response, interfaceName);
	}

	@Override
	public FileTransferCommandManager getFileTransferCommandManager(AdapterResponseInterface<?> response) {
		return getCommandManager(FileTransferCommandManager.class, response, null);
	}

	@Override
	public FileTransferCommandManager getFileTransferCommandManager(AdapterResponseInterface<?> response,
			String interfaceName) {
		return getCommandManager(FileTransferCommandManager.class, response, interfaceName);
	}

	@Override
	public AdapterManagedSessionCommandManager getAdapterManagedSessionCommandManager(
			AdapterResponseInterface<?> response) {
		return getCommandManager(AdapterManagedSessionCommandManager.class, response, null);
	}

	@Override
	public AdapterManagedSessionCommandManager getAdapterManagedSessionCommandManager(
			AdapterResponseInterface<?> response, String interfaceName) {
		return getCommandManager(AdapterManagedSessionCommandManager.class, response, interfaceName);
	}

	@Override
	public NetConfCommandManager getNetConfCommandManager(AdapterResponseInterface<?> response) {
		return getCommandManager(NetConfCommandManager.class, response, null);
	}

	@Override
	public NetConfCommandManager getNetConfCommandManager(AdapterResponseInterface<?> response,
			String interfaceName) {
		return getCommandManager(NetConfCommandManager.class, response, interfaceName);
	}

	/** @return the file server set with {@link #setFileServer(FileServer)}, whatever the info, or null */
	@Override
	public FileServer getFileServer(FileServerInfo fileServerInfo) {
		return fileServer;
	}

	/** @return the client set with {@link #setManagedFileTransferClient}, or null */
	@Override
	public ManagedFileTransferInterface getManagedFileTransferClient() {
		return managedFileTransferClient;
	}

	/** @return a new {@link AdapterResponse}, not yet successful, for this request's name */
	@Override
	public <D extends ResponseDataInterface> AdapterResponseInterface<D> createResponse() {
		return new AdapterResponse<D>(requestName);
	}
}
