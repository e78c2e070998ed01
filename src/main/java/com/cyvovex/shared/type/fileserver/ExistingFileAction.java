package com.cyvovex.shared.type.fileserver;

/**
 * What a file transfer does when a file of the same name already exists at the target.
 */
public enum ExistingFileAction {
	/** Replace the existing file. */
	OVERWRITE,
	/** Keep the existing file and do not transfer this one. */
	SKIP,
	/** Fail the transfer. */
	FAIL
}
