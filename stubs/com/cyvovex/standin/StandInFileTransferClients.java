// Stand-in for the host agent's file transfer clients (not part of the SDK): what
// AgentServiceLocator.getFileTransferClient hands out once this provider is installed with
// setFileTransferClientProvider. Each FTP (or TFTP) server, a file server or an NE's, is a local
// folder named by whoever plays the host for the server's host name or address. No network.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.agent.AgentServiceLocator;
import com.cyvovex.adapter.api.agent.filetransfer.client.FileTransferClientInterface;
import com.cyvovex.adapter.api.agent.filetransfer.client.FileTransferException;
import com.cyvovex.adapter.api.type.FileTransferProtocol;

import java.io.File;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes {@link StandInFileTransferClient}s for the servers added with {@link #addServer}. A server
 * is found by host alone (the port is not used). Connecting to a host with no server fails; so
 * does logging in to a server added with a user id, unless with that user id and password (TFTP
 * has no login).
 */
public class StandInFileTransferClients implements AgentServiceLocator.FileTransferClientProvider {

	private static final class Server {
		final Path root;
		final String userId;
		final String password;

		Server(Path root, String userId, String password) {
			this.root = root;
			this.userId = userId;
			this.password = password;
		}
	}

	private final Map<String, Server> servers = new HashMap<String, Server>();

	/**
	 * Adds a server that takes any login.
	 *
	 * @return this provider
	 */
	public StandInFileTransferClients addServer(String host, File root) {
		return addServer(host, root, null, null);
	}

	/**
	 * Adds a server.
	 *
	 * @param root the local folder standing for the server's root
	 * @param userId the user it accepts (null: any)
	 * @param password that user's password
	 * @return this provider
	 */
	public synchronized StandInFileTransferClients addServer(String host, File root, String userId, String password) {
		servers.put(host, new Server(root.toPath().toAbsolutePath().normalize(), userId, password));
		return this;
	}

	/** @return a new, not yet connected client */
	@Override
	public FileTransferClientInterface getFileTransferClient(FileTransferProtocol protocol, String host, int port,
			String userId, String password) {
		return new StandInFileTransferClient(this, protocol, host, port, userId, password);
	}

	/**
	 * Logs in to the server of the host.
	 *
	 * @return the server's root folder
	 */
	synchronized Path login(FileTransferProtocol protocol, String host, String userId, String password)
			throws FileTransferException {
		Server server = servers.get(host);
		if (server == null) {
			throw new FileTransferException("No " + protocol + " server at " + host);
		}
		if (!FileTransferProtocol.TFTP.equals(protocol) && server.userId != null
				&& !(server.userId.equals(userId) && String.valueOf(server.password).equals(String.valueOf(password)))) {
			throw new FileTransferException("Login incorrect for " + userId + " at " + host);
		}
		return server.root;
	}
}
