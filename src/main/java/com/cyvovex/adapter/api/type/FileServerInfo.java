package com.cyvovex.adapter.api.type;

import java.io.Serializable;

/**
 * Describes a file server: where it is, how to reach it and the account to log in with.
 */
public class FileServerInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final String host;
	private final int port;
	/**
	 * The protocol is a free-text label. Nothing here ties it to a FileTransferProtocol constant.
	 */
	private final String protocol;
	private final String rootPath;
	private final String userId;
	private final String password;

	/**
	 * @param name the name of the file server
	 * @param host the host name or IP address of the file server
	 * @param port the port of the file server
	 * @param protocol the label of the file transfer protocol, e.g. "FTP" or "SFTP"
	 * @param rootPath the root directory of the file server
	 * @param userId the user to log in as
	 * @param password the password of that user
	 */
	public FileServerInfo(String name, String host, int port, String protocol, String rootPath, String userId,
			String password) {
		// Values are stored exactly as given. There is no null, empty or port-range check. All
		// fields are final with no setters, so an instance never changes after construction.
		this.name = name;
		this.host = host;
		this.port = port;
		this.protocol = protocol;
		this.rootPath = rootPath;
		this.userId = userId;
		this.password = password;
	}

	public String getName() {
		return name;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	/**
	 * @return the label of the file transfer protocol, e.g. "FTP" or "SFTP"
	 */
	public String getProtocol() {
		return protocol;
	}

	public String getRootPath() {
		return rootPath;
	}

	public String getUserId() {
		return userId;
	}

	public String getPassword() {
		return password;
	}
}
