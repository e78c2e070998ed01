/*
 * Gives adapter code everything about one request: its typed arguments, destination and name, the
 * target network element, and per-interface addresses and protocols. From it callers obtain
 * command managers for CLI, TL1, SNMP, XML, SOAP over HTTP, JSON over HTTP, file transfer,
 * adapter-managed sessions and NETCONF, each bound to an AdapterResponseInterface so results can
 * be recorded. It also gives file-server and managed file-transfer access, authentication
 * arguments and a new response object. Most getters come in pairs, one without and one with an
 * interface name, so an element reached through several interfaces can be addressed per interface.
 */
package com.cyvovex.adapter.api.type;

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
import com.cyvovex.oss.shared.type.ConnectionProtocol;
import com.cyvovex.oss.shared.type.ManagementProtocol;

import java.util.List;
import java.util.Map;

/**
 * R fixes the concrete arguments type, so getRequestArguments returns it without a cast.
 */
public interface AdapterRequestInterface<R extends RequestArgumentsInterface> {
	public R getRequestArguments();

	public String getDestination();

	public String getRequestName();

	public boolean isRequiresInterface();

	public String getInterfaceName();

	public List<String> getInterfaceNames();

	public String getNeName();

	public Map<String, String> getGatewayIPAddress();

	public Map<String, String> getGatewayIPAddress(String interfaceName);

	public Map<String, String> getIPAddress();

	public Map<String, String> getIPAddress(String interfaceName);

	public ManagementProtocol getManagementProtocol();

	/**
	 * IllegalArgumentException is unchecked, so the throws clause documents the failure for an
	 * interface name without forcing callers to catch it; the same holds for getConnectionProtocol
	 * and getAuthenticationArguments.
	 */
	public ManagementProtocol getManagementProtocol(String interfaceName) throws IllegalArgumentException;

	public ConnectionProtocol getConnectionProtocol();

	public ConnectionProtocol getConnectionProtocol(String interfaceName) throws IllegalArgumentException;

	/**
	 * Generic form of the typed getters below: the Class argument picks the manager type and fixes
	 * the return type, so passing CLICommandManager.class yields a CLICommandManager at compile
	 * time.
	 */
	public <T extends CommandManager> T getCommandManager(Class<T> cmdClass, AdapterResponseInterface<?> response, String interfaceName);

	/**
	 * Each protocol has a pair of getters, one taking only the response and one adding an
	 * interface name, and both return the same manager type.
	 */
	public CLICommandManager getCLICommandManager(AdapterResponseInterface<?> response);

	public CLICommandManager getCLICommandManager(AdapterResponseInterface<?> response, String interfaceName);

	public TL1CommandManager getTL1CommandManager(AdapterResponseInterface<?> response);

	public TL1CommandManager getTL1CommandManager(AdapterResponseInterface<?> response, String interfaceName);

	public SNMPCommandManager getSNMPCommandManager(AdapterResponseInterface<?> response);

	public SNMPCommandManager getSNMPCommandManager(AdapterResponseInterface<?> response, String interfaceName);

	public XMLCommandManager getXMLCommandManager(AdapterResponseInterface<?> response);

	public XMLCommandManager getXMLCommandManager(AdapterResponseInterface<?> response, String interfaceName);

	public SOAPOverHTTPCommandManager getSOAPOverHTTPCommandManager(AdapterResponseInterface<?> response);

	public SOAPOverHTTPCommandManager getSOAPOverHTTPCommandManager(AdapterResponseInterface<?> response, String interfaceName);

	public JSONHTTPCommandManager getJSONHTTPCommandManager(AdapterResponseInterface<?> response);

	public JSONHTTPCommandManager getJSONHTTPCommandManager(AdapterResponseInterface<?> response, String interfaceName);

	public FileTransferCommandManager getFileTransferCommandManager(AdapterResponseInterface<?> response);

	public FileTransferCommandManager getFileTransferCommandManager(AdapterResponseInterface<?> response, String interfaceName);

	public AdapterManagedSessionCommandManager getAdapterManagedSessionCommandManager(AdapterResponseInterface<?> response);

	public AdapterManagedSessionCommandManager getAdapterManagedSessionCommandManager(AdapterResponseInterface<?> response, String interfaceName);

	public NetConfCommandManager getNetConfCommandManager(AdapterResponseInterface<?> response);
	
	public NetConfCommandManager getNetConfCommandManager(AdapterResponseInterface<?> response, String interfaceName);

	public FileServer getFileServer(FileServerInfo fileServerInfo);

	public ManagedFileTransferInterface getManagedFileTransferClient();

	public AuthenticationArguments getAuthenticationArguments(String interfaceName) throws IllegalArgumentException;
	
	/**
	 * D is inferred at the call site from the assignment target, so this one method yields
	 * responses typed for any ResponseDataInterface subtype without a cast.
	 */
	public <D extends ResponseDataInterface> AdapterResponseInterface<D> createResponse();
}
