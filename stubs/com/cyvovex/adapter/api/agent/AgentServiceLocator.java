// Stand-in for the host agent's service locator (not part of the SDK): the single place where
// adapter code running on the agent finds the agent's event manager, request service and
// file transfer clients. The host's wiring (or a test) installs the services with the plain
// setters below; a getter hands out whatever was installed, or null if nothing was.
package com.cyvovex.adapter.api.agent;

import com.cyvovex.adapter.api.agent.filetransfer.client.FileTransferClientInterface;
import com.cyvovex.adapter.api.type.FileTransferProtocol;

/**
 * Locates the services the host agent offers to adapters.
 */
public final class AgentServiceLocator {

	/**
	 * Makes the file transfer clients handed out by {@link AgentServiceLocator#getFileTransferClient}.
	 */
	public interface FileTransferClientProvider {

		FileTransferClientInterface getFileTransferClient(FileTransferProtocol protocol, String host, int port,
				String userId, String password);
	}

	private static final AgentServiceLocator INSTANCE = new AgentServiceLocator();

	private volatile AgentEventManager agentEventManager;

	private volatile AgentRequestService agentRequestService;

	private volatile FileTransferClientProvider fileTransferClientProvider;

	private AgentServiceLocator() {
	}

	/**
	 * @return the one locator of this agent
	 */
	public static AgentServiceLocator onlyInstance() {
		return INSTANCE;
	}

	public AgentEventManager getAgentEventManager() {
		return agentEventManager;
	}

	public void setAgentEventManager(AgentEventManager agentEventManager) {
		this.agentEventManager = agentEventManager;
	}

	public AgentRequestService getAgentRequestService() {
		return agentRequestService;
	}

	public void setAgentRequestService(AgentRequestService agentRequestService) {
		this.agentRequestService = agentRequestService;
	}

	/**
	 * Returns a new, not yet connected, file transfer client for the given server.
	 *
	 * @return the client, or null if no provider is installed or it could not make one
	 */
	public FileTransferClientInterface getFileTransferClient(FileTransferProtocol protocol, String host, int port,
			String userId, String password) {
		FileTransferClientProvider provider = fileTransferClientProvider;
		if (provider == null) {
			return null;
		}
		return provider.getFileTransferClient(protocol, host, port, userId, password);
	}

	public void setFileTransferClientProvider(FileTransferClientProvider fileTransferClientProvider) {
		this.fileTransferClientProvider = fileTransferClientProvider;
	}
}
