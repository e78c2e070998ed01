package com.cyvovex.adapter.api.requestarguments.bru;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.type.FileServerInfo;

/**
 * Base of the BRU (backup/restore/upgrade) request arguments: optionally carries the
 * {@link FileServerInfo} of the file server the operation uses.
 */
public class BruArguments extends RequestArguments {

	private static final long serialVersionUID = 1L;

	/**
	 * The key string is not derived from the constant name. Changing it changes where the value is
	 * stored, so values put under the old string would no longer be found.
	 */
	private static final String FILE_SERVER_INFO = "BackupRestoreConstants.ftpServerInfo";

	public BruArguments() {
	}

	/**
	 * @param fileServerInfo the file server used by the operation
	 */
	public BruArguments(FileServerInfo fileServerInfo) {
		super.put(FILE_SERVER_INFO, fileServerInfo);
	}

	/**
	 * @return the file server used by the operation, or null if none was given
	 */
	public FileServerInfo getFileServerInfo() {
		// Returns the null default when no file server was put, e.g. after the no-argument
		// constructor.
		return super.get(FILE_SERVER_INFO, null);
	}
}
