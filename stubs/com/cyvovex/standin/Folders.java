// Part of the stand-in file servers and NEs (not part of the SDK): resolves a path given on a
// server (relative to its current directory, or to its root if it starts with '/') inside the
// local folder standing for that server, never outside it.
package com.cyvovex.standin;

import java.nio.file.Path;

final class Folders {

	private Folders() {
	}

	/**
	 * @param root the folder standing for the server's root (absolute, normalized)
	 * @param base the local path of the current directory, inside the root
	 * @param path the path given on the server; null, "" or "." for the current directory
	 * @return the local path, or null if it lies outside the root
	 */
	static Path resolve(Path root, Path base, String path) {
		Path resolved;
		if (path == null || path.isEmpty()) {
			resolved = base;
		} else if (path.startsWith("/") || path.startsWith("\\")) {
			resolved = root.resolve(path.replaceFirst("^[/\\\\]+", ""));
		} else {
			resolved = base.resolve(path);
		}
		resolved = resolved.normalize();
		return resolved.startsWith(root) ? resolved : null;
	}

	/** @return the path given on the server, relative to the root, as a local path (null if outside) */
	static Path resolve(Path root, String path) {
		return resolve(root, root, path);
	}
}
