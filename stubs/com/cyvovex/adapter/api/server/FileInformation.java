// Stand-in for the host server's file listing entry (not part of the SDK): one entry of
// BTFileManagementService.listDirectory.
package com.cyvovex.adapter.api.server;

/**
 * A file or directory on a file server.
 */
public class FileInformation {

	private final String name;

	private final boolean directory;

	private final long size;

	public FileInformation(String name, boolean directory, long size) {
		this.name = name;
		this.directory = directory;
		this.size = size;
	}

	public String getName() {
		return name;
	}

	public boolean isDirectory() {
		return directory;
	}

	/**
	 * @return the size in bytes
	 */
	public long getSize() {
		return size;
	}

	@Override
	public String toString() {
		return name + (directory ? "/" : "") + " (" + size + ")";
	}
}
