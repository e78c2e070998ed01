// Stand-in for the host server's BT file management service (not part of the SDK): the file
// servers the server manages, each a local folder named by whoever plays the host, and the
// copies between a file server and the agent (in this process, so an agent directory is a local
// path, as the agent strategies read it). What happened, and why an operation failed, goes to the
// caller's ResultLog.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.server.BTFileManagementService;
import com.cyvovex.adapter.api.server.FileInformation;
import com.cyvovex.adapter.api.server.ResultLog;
import com.cyvovex.adapter.api.type.FileServerInfo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * File servers over local folders. A directory or file on a file server is a path relative to
 * its folder ("." or null: the folder itself; a leading '/' is ignored); paths leading out of the
 * folder are refused. Listings are sorted by name. Operations fail (false or null, with the reason
 * in the log) for an unknown file server, a missing file or directory, or an I/O error.
 */
public class StandInBTFileManagementService implements BTFileManagementService {

	private final Map<String, FileServerInfo> infos = new HashMap<String, FileServerInfo>();
	private final Map<String, Path> roots = new HashMap<String, Path>();
	private final Map<String, List<FileServerInfo>> tftpServers = new HashMap<String, List<FileServerInfo>>();

	/**
	 * Adds a file server whose info has the given name (its NE identifier) as name and host, port 21,
	 * protocol "FTP", the folder's path as root path, and no user or password.
	 *
	 * @return this service
	 */
	public StandInBTFileManagementService addFileServer(String fileServer, File root) {
		return addFileServer(new FileServerInfo(fileServer, fileServer, 21, "FTP", root.getAbsolutePath(), null, null),
				root);
	}

	/**
	 * Adds a file server, named by {@link FileServerInfo#getName()} (its NE identifier).
	 *
	 * @param root the local folder standing for it
	 * @return this service
	 */
	public synchronized StandInBTFileManagementService addFileServer(FileServerInfo info, File root) {
		infos.put(info.getName(), info);
		roots.put(info.getName(), root.toPath().toAbsolutePath().normalize());
		return this;
	}

	/**
	 * Adds a TFTP server on the file server's host whose root is the given directory of the file
	 * server (e.g. "tftpboot"); its info is named fileServer + "-tftp", port 69, protocol "TFTP".
	 *
	 * @return this service
	 */
	public synchronized StandInBTFileManagementService addTFTPServer(String fileServer, String rootDirectory) {
		FileServerInfo fs = infos.get(fileServer);
		String host = fs == null ? fileServer : fs.getHost();
		tftpServers.computeIfAbsent(fileServer, f -> new ArrayList<FileServerInfo>())
				.add(new FileServerInfo(fileServer + "-tftp", host, 69, "TFTP", rootDirectory, null, null));
		return this;
	}

	private synchronized Path root(String fileServer, ResultLog log) {
		Path root = roots.get(fileServer);
		if (root == null) {
			log.add("Unknown file server: " + fileServer);
		}
		return root;
	}

	/** @return the path inside the file server's folder, or null (logged) */
	private Path path(String fileServer, String dir, String fileName, ResultLog log) {
		Path root = root(fileServer, log);
		if (root == null) {
			return null;
		}
		Path path = Folders.resolve(root, dir);
		if (path != null && fileName != null) {
			path = Folders.resolve(root, path, fileName);
		}
		if (path == null) {
			log.add("Outside the file server: " + dir + "/" + fileName);
		}
		return path;
	}

	/** @return the directory as a local path if it is one (else null, logged) */
	private static Path existingDir(Path dir, String name, ResultLog log) {
		if (dir == null) {
			return null;
		}
		if (!Files.isDirectory(dir)) {
			log.add("No such directory: " + name);
			return null;
		}
		return dir;
	}

	@Override
	public synchronized FileServerInfo getFileServer(String fileServer) {
		return infos.get(fileServer);
	}

	@Override
	public boolean copyFiles(String fileServer, List<String> fileNames, String sourceDir, String destinationDir,
			ResultLog log) {
		Path source = existingDir(path(fileServer, sourceDir, null, log), sourceDir, log);
		Path destination = existingDir(path(fileServer, destinationDir, null, log), destinationDir, log);
		if (source == null || destination == null) {
			return false;
		}
		return copy(fileNames, source, sourceDir, destination, log);
	}

	private static boolean copy(List<String> fileNames, Path source, String sourceName, Path destination, ResultLog log) {
		for (String name : fileNames) {
			Path from = Folders.resolve(source, name);
			Path to = Folders.resolve(destination, name);
			if (from == null || to == null || !Files.isRegularFile(from)) {
				log.add("No such file: " + sourceName + "/" + name);
				return false;
			}
			try {
				Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
				log.add("Copied " + name);
			} catch (IOException e) {
				log.add("Could not copy " + name + ": " + e);
				return false;
			}
		}
		return true;
	}

	/** Fails if the directory exists already or its parent does not. */
	@Override
	public boolean createDir(String fileServer, String dir, ResultLog log) {
		Path path = path(fileServer, dir, null, log);
		if (path == null) {
			return false;
		}
		try {
			Files.createDirectory(path);
			log.add("Created directory " + dir);
			return true;
		} catch (IOException e) {
			log.add("Could not create directory " + dir + ": " + e);
			return false;
		}
	}

	/** Writes the contents (UTF-8) to the file, replacing any; fails if the directory does not exist. */
	@Override
	public boolean createFile(String fileServer, String contents, String fileName, String dir, ResultLog log) {
		Path directory = existingDir(path(fileServer, dir, null, log), dir, log);
		Path file = directory == null ? null : Folders.resolve(directory, fileName);
		if (file == null) {
			return false;
		}
		try {
			Files.write(file, (contents == null ? "" : contents).getBytes(StandardCharsets.UTF_8));
			log.add("Created file " + fileName);
			return true;
		} catch (IOException e) {
			log.add("Could not create file " + fileName + ": " + e);
			return false;
		}
	}

	@Override
	public boolean deleteFile(String fileServer, String fileName, String dir, ResultLog log) {
		Path file = path(fileServer, dir, fileName, log);
		if (file == null) {
			return false;
		}
		if (!Files.isRegularFile(file)) {
			log.add("No such file: " + dir + "/" + fileName);
			return false;
		}
		try {
			Files.delete(file);
			log.add("Deleted file " + fileName);
			return true;
		} catch (IOException e) {
			log.add("Could not delete file " + fileName + ": " + e);
			return false;
		}
	}

	@Override
	public List<String> listDir(String fileServer, String dir, boolean includeDirectories, ResultLog log) {
		List<FileInformation> entries = listDirectory(fileServer, dir, log);
		if (entries == null) {
			return null;
		}
		List<String> names = new ArrayList<String>();
		for (FileInformation entry : entries) {
			if (includeDirectories || !entry.isDirectory()) {
				names.add(entry.getName());
			}
		}
		return names;
	}

	@Override
	public byte[] retrieveFile(String fileServerName, String dir, String fileName, ResultLog log) {
		Path file = path(fileServerName, dir, fileName, log);
		if (file == null) {
			return null;
		}
		try {
			return Files.readAllBytes(file);
		} catch (IOException e) {
			log.add("Could not read " + dir + "/" + fileName + ": " + e);
			return null;
		}
	}

	@Override
	public List<FileInformation> listDirectory(String fileServer, String dir, ResultLog log) {
		Path directory = existingDir(path(fileServer, dir, null, log), dir, log);
		if (directory == null) {
			return null;
		}
		List<FileInformation> entries = new ArrayList<FileInformation>();
		try (Stream<Path> children = Files.list(directory)) {
			for (Path child : (Iterable<Path>) children.sorted()::iterator) {
				boolean isDir = Files.isDirectory(child);
				entries.add(new FileInformation(child.getFileName().toString(), isDir, isDir ? 0 : Files.size(child)));
			}
		} catch (IOException e) {
			log.add("Could not list " + dir + ": " + e);
			return null;
		}
		return entries;
	}

	/** Fails if the lists differ in size, a file is missing or a new name is taken. */
	@Override
	public boolean renameFiles(String fileServer, String dir, List<String> oldFileNames, List<String> newFileNames,
			ResultLog log) {
		Path directory = existingDir(path(fileServer, dir, null, log), dir, log);
		if (directory == null) {
			return false;
		}
		if (oldFileNames == null || newFileNames == null || oldFileNames.size() != newFileNames.size()) {
			log.add("The lists of old and new names differ in size");
			return false;
		}
		for (int i = 0; i < oldFileNames.size(); i++) {
			Path from = Folders.resolve(directory, oldFileNames.get(i));
			Path to = Folders.resolve(directory, newFileNames.get(i));
			if (from == null || to == null || !Files.exists(from)) {
				log.add("No such file: " + dir + "/" + oldFileNames.get(i));
				return false;
			}
			try {
				Files.move(from, to);
				log.add("Renamed " + oldFileNames.get(i) + " to " + newFileNames.get(i));
			} catch (IOException e) {
				log.add("Could not rename " + oldFileNames.get(i) + ": " + e);
				return false;
			}
		}
		return true;
	}

	/** @return the TFTP servers added for the file server (empty if none) */
	@Override
	public synchronized List<FileServerInfo> getCollocatedTFTPServers(String fileServer) {
		List<FileServerInfo> servers = tftpServers.get(fileServer);
		return servers == null ? new ArrayList<FileServerInfo>() : new ArrayList<FileServerInfo>(servers);
	}

	/** Copies into the agent directory (a local path), which must exist. */
	@Override
	public boolean copyFilesToAgent(String fileServer, String neIdentifier, List<String> fileNames,
			String fileServerDir, String agentDir, ResultLog log) {
		Path source = existingDir(path(fileServer, fileServerDir, null, log), fileServerDir, log);
		Path agent = existingDir(agentDir == null ? null : new File(agentDir).toPath().toAbsolutePath().normalize(), agentDir, log);
		if (source == null || agent == null) {
			return false;
		}
		return copy(fileNames, source, fileServerDir, agent, log);
	}

	/** Copies from the agent directory (a local path) into the file server directory, which must exist. */
	@Override
	public boolean copyFilesToServer(String fileServer, String neIdentifier, List<String> fileNames, String agentDir,
			String fileServerDir, ResultLog log) {
		Path agent = existingDir(agentDir == null ? null : new File(agentDir).toPath().toAbsolutePath().normalize(), agentDir, log);
		Path destination = existingDir(path(fileServer, fileServerDir, null, log), fileServerDir, log);
		if (agent == null || destination == null) {
			return false;
		}
		return copy(fileNames, agent, agentDir, destination, log);
	}
}
