// Stand-in for the host agent's FTP/TFTP file transfer client (not part of the SDK): a client of
// a server made by StandInFileTransferClients, whose files are a local folder; the client's
// "local" side is this process's file system. No network.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.agent.filetransfer.client.FileTransferClientInterface;
import com.cyvovex.adapter.api.agent.filetransfer.client.FileTransferEventListener;
import com.cyvovex.adapter.api.agent.filetransfer.client.FileTransferException;
import com.cyvovex.adapter.api.agent.filetransfer.client.RemoteFile;
import com.cyvovex.adapter.api.agent.filetransfer.client.TftpClientInterface;
import com.cyvovex.adapter.api.type.FileTransferProtocol;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

/**
 * A file transfer client over a local folder. Remote paths are relative to the current directory
 * (the root after {@link #connect()}), or to the root if they start with '/'; a path leading out
 * of the root, a missing file or directory, an I/O error and any remote operation while not
 * connected throw {@link FileTransferException}. Local paths are relative to the local directory
 * (the working directory unless set). Listings are sorted by name; {@link #getDirListing()}
 * gives {@link RemoteFile}s, the string listings one line per entry: {@code d|-, size, name}.
 * Transfer modes, passive mode, auto-upload, debug and listeners are kept but change nothing.
 */
public class StandInFileTransferClient implements FileTransferClientInterface {

	private final StandInFileTransferClients servers;
	private final FileTransferProtocol protocol;
	private String hostname;
	private int port;
	private String username;
	private String password;
	private int timeout;
	private boolean passive;
	private int mode = TftpClientInterface.BINARY_MODE;
	private File localDir = new File(System.getProperty("user.dir"));
	private final List<FileTransferEventListener> listeners = new ArrayList<FileTransferEventListener>();
	private Path root;
	private Path current;

	StandInFileTransferClient(StandInFileTransferClients servers, FileTransferProtocol protocol, String hostname,
			int port, String username, String password) {
		this.servers = servers;
		this.protocol = protocol;
		this.hostname = hostname;
		this.port = port;
		this.username = username;
		this.password = password;
	}

	/** A directory entry. */
	private static final class Entry implements RemoteFile {
		private final String name;
		private final long size;
		private final boolean directory;

		Entry(Path path) throws IOException {
			this.name = path.getFileName().toString();
			this.directory = Files.isDirectory(path);
			this.size = directory ? 0 : Files.size(path);
		}

		public String getFilename() {
			return name;
		}

		public long getFileSize() {
			return size;
		}

		public boolean isDirectory() {
			return directory;
		}

		@Override
		public String toString() {
			return (directory ? "d" : "-") + " " + size + " " + name;
		}
	}

	// ---- paths

	private Path remote(String path) throws FileTransferException {
		if (root == null) {
			throw new FileTransferException("Not connected to " + hostname);
		}
		Path resolved = Folders.resolve(root, current, path);
		if (resolved == null) {
			throw new FileTransferException("Outside the server's root: " + path);
		}
		return resolved;
	}

	private Path remoteFile(String path) throws FileTransferException {
		Path file = remote(path);
		if (!Files.isRegularFile(file)) {
			throw new FileTransferException("No such file: " + path);
		}
		return file;
	}

	private Path remoteDir(String path) throws FileTransferException {
		Path dir = remote(path);
		if (!Files.isDirectory(dir)) {
			throw new FileTransferException("No such directory: " + path);
		}
		return dir;
	}

	private Path local(String path) {
		File file = new File(path);
		return (file.isAbsolute() ? file : new File(localDir, path)).toPath();
	}

	private static FileTransferException failure(String what, IOException e) {
		return new FileTransferException(what + " failed: " + e);
	}

	private static void copy(Path from, Path to) throws IOException {
		Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
	}

	private static void copyTree(Path from, Path to) throws IOException {
		if (Files.isDirectory(from)) {
			Files.createDirectories(to);
			try (Stream<Path> children = Files.list(from)) {
				for (Path child : (Iterable<Path>) children::iterator) {
					copyTree(child, to.resolve(child.getFileName().toString()));
				}
			}
		} else {
			copy(from, to);
		}
	}

	private List<Entry> entries(Path dir) throws FileTransferException {
		List<Entry> entries = new ArrayList<Entry>();
		try (Stream<Path> children = Files.list(dir)) {
			for (Path child : (Iterable<Path>) children.sorted()::iterator) {
				entries.add(new Entry(child));
			}
		} catch (IOException e) {
			throw failure("Listing", e);
		}
		return entries;
	}

	private static String asString(List<Entry> entries) {
		StringBuilder text = new StringBuilder();
		for (Entry entry : entries) {
			text.append(entry).append('\n');
		}
		return text.toString();
	}

	// ---- connection

	/** Logs in to the server of the host; the current directory is then its root. */
	@Override
	public void connect() throws FileTransferException {
		root = servers.login(protocol, hostname, username, password);
		current = root;
	}

	@Override
	public void disconnect() {
		root = null;
		current = null;
	}

	@Override
	public boolean isConnected() {
		return root != null;
	}

	// ---- directories

	/** Deletes an empty directory. */
	@Override
	public void deleteDir(String dirName) throws FileTransferException {
		deleteDir(dirName, false);
	}

	@Override
	public void deleteDir(String dirName, boolean recursive) throws FileTransferException {
		Path dir = remoteDir(dirName);
		if (dir.equals(root)) {
			throw new FileTransferException("Cannot delete the server's root");
		}
		try {
			if (recursive) {
				try (Stream<Path> tree = Files.walk(dir)) {
					for (Path path : (Iterable<Path>) tree.sorted(Comparator.reverseOrder())::iterator) {
						Files.delete(path);
					}
				}
			} else {
				Files.delete(dir);
			}
		} catch (IOException e) {
			throw failure("Deleting " + dirName, e);
		}
	}

	@Override
	public List<RemoteFile> getDirListing() throws FileTransferException {
		return getDirListing(null);
	}

	@Override
	public List<RemoteFile> getDirListing(String directory) throws FileTransferException {
		return new ArrayList<RemoteFile>(entries(remoteDir(directory)));
	}

	@Override
	public String getDirListingAsString() throws FileTransferException {
		return getDirListingAsString(null);
	}

	@Override
	public String getDirListingAsString(String directory) throws FileTransferException {
		return asString(entries(remoteDir(directory)));
	}

	@Override
	public Enumeration<String> getNameListing() throws FileTransferException {
		List<String> names = new ArrayList<String>();
		for (Entry entry : entries(remoteDir(null))) {
			names.add(entry.getFilename());
		}
		return Collections.enumeration(names);
	}

	/** @return the current directory, "/" for the root */
	@Override
	public String getDir() throws FileTransferException {
		remote(null);
		return "/" + root.relativize(current).toString().replace(File.separatorChar, '/');
	}

	/** Creates the directory; its parent must exist and it must not. */
	@Override
	public void simpleMakeDir(String dirname) throws FileTransferException {
		Path dir = remote(dirname);
		try {
			Files.createDirectory(dir);
		} catch (IOException e) {
			throw failure("Creating " + dirname, e);
		}
	}

	/** Creates the directory and any missing parents; nothing if it exists. */
	@Override
	public void makeDir(String dirname) throws FileTransferException {
		Path dir = remote(dirname);
		try {
			Files.createDirectories(dir);
		} catch (IOException e) {
			throw failure("Creating " + dirname, e);
		}
	}

	@Override
	public void setDir(String dir) throws FileTransferException {
		current = remoteDir(dir);
	}

	/** Goes to the parent directory (stays at the root). */
	@Override
	public void setDirUp() throws FileTransferException {
		remote(null);
		if (!current.equals(root)) {
			current = current.getParent();
		}
	}

	@Override
	public boolean isDir(String name) throws FileTransferException {
		return Files.isDirectory(remote(name));
	}

	@Override
	public boolean fileOrDirExists(String fileOrDir) throws FileTransferException {
		return Files.exists(remote(fileOrDir));
	}

	// ---- files

	@Override
	public void deleteFile(String file) throws FileTransferException {
		Path path = remoteFile(file);
		try {
			Files.delete(path);
		} catch (IOException e) {
			throw failure("Deleting " + file, e);
		}
	}

	/** Renames or moves a file or directory; the new name must not be taken. */
	@Override
	public void renameFile(String from, String to) throws FileTransferException {
		Path source = remote(from);
		if (!Files.exists(source)) {
			throw new FileTransferException("No such file: " + from);
		}
		Path target = remote(to);
		try {
			Files.move(source, target);
		} catch (IOException e) {
			throw failure("Renaming " + from + " to " + to, e);
		}
	}

	@Override
	public long getFilesize(String filename) throws FileTransferException {
		try {
			return Files.size(remoteFile(filename));
		} catch (IOException e) {
			throw failure("Reading the size of " + filename, e);
		}
	}

	// ---- downloads

	/** Downloads into the local directory, under the file's name. */
	@Override
	public File download(String file) throws FileTransferException {
		Path source = remoteFile(file);
		return download(file, source.getFileName().toString());
	}

	/** Downloads to the local path, replacing any file there; its directory must exist. */
	@Override
	public File download(String file, String local) throws FileTransferException {
		Path source = remoteFile(file);
		Path target = local(local);
		try {
			copy(source, target);
		} catch (IOException e) {
			throw failure("Downloading " + file, e);
		}
		return target.toFile();
	}

	/** Downloads the directory and its contents into the local directory, under its name. */
	@Override
	public void downloadDir(String file) throws FileTransferException {
		Path source = remoteDir(file);
		try {
			copyTree(source, local(source.getFileName().toString()));
		} catch (IOException e) {
			throw failure("Downloading " + file, e);
		}
	}

	@Override
	public void download(OutputStream stream, String file) throws FileTransferException {
		Path source = remoteFile(file);
		try {
			Files.copy(source, stream);
		} catch (IOException e) {
			throw failure("Downloading " + file, e);
		}
	}

	// ---- uploads (to the current directory, replacing any file of the same name)

	@Override
	public void upload(File file) throws FileTransferException {
		upload(file, file.getName());
	}

	@Override
	public void upload(String file) throws FileTransferException {
		upload(local(file).toFile());
	}

	@Override
	public void upload(File file, String name) throws FileTransferException {
		Path target = remote(name);
		if (!file.isFile()) {
			throw new FileTransferException("No such local file: " + file);
		}
		try {
			copy(file.toPath(), target);
		} catch (IOException e) {
			throw failure("Uploading " + file, e);
		}
	}

	@Override
	public void upload(String file, String name) throws FileTransferException {
		upload(local(file).toFile(), name);
	}

	@Override
	public void upload(byte[] data, String remote) throws FileTransferException {
		Path target = remote(remote);
		try {
			Files.write(target, data);
		} catch (IOException e) {
			throw failure("Uploading " + remote, e);
		}
	}

	/** Uploads the local directory and its contents into the current directory, under its name. */
	@Override
	public void uploadDir(File dir) throws FileTransferException {
		Path target = remote(dir.getName());
		if (!dir.isDirectory()) {
			throw new FileTransferException("No such local directory: " + dir);
		}
		try {
			copyTree(dir.toPath(), target);
		} catch (IOException e) {
			throw failure("Uploading " + dir, e);
		}
	}

	@Override
	public void upload(String file, boolean isBinary) throws FileTransferException {
		upload(file);
	}

	@Override
	public void upload(File file, boolean isBinary) throws FileTransferException {
		upload(file);
	}

	@Override
	public void upload(byte[] data, String file, boolean isBinary) throws FileTransferException {
		upload(data, file);
	}

	@Override
	public void upload(String file, String name, boolean isBinary) throws FileTransferException {
		upload(file, name);
	}

	@Override
	public void upload(File file, String name, boolean isBinary) throws FileTransferException {
		upload(file, name);
	}

	// ---- local side

	@Override
	public File getLocalDir() {
		return localDir;
	}

	@Override
	public void setLocalDir(File dirname) {
		this.localDir = dirname;
	}

	@Override
	public Enumeration<String> getLocalDirListing() {
		String[] names = localDir.list();
		List<String> list = new ArrayList<String>();
		if (names != null) {
			Collections.addAll(list, names);
			Collections.sort(list);
		}
		return Collections.enumeration(list);
	}

	@Override
	public File makeLocalDir(String dirname) {
		File dir = local(dirname).toFile();
		dir.mkdirs();
		return dir;
	}

	// ---- settings

	@Override
	public boolean getPassive() {
		return passive;
	}

	@Override
	public void setPassive(boolean passive) {
		this.passive = passive;
	}

	@Override
	public String getHostname() {
		return hostname;
	}

	@Override
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	/** @return {@link TftpClientInterface#BINARY_MODE} (the default) or {@link TftpClientInterface#ASCII_MODE} */
	@Override
	public int getMode() {
		return mode;
	}

	@Override
	public void setAscii() {
		mode = TftpClientInterface.ASCII_MODE;
	}

	@Override
	public void setBinary() {
		mode = TftpClientInterface.BINARY_MODE;
	}

	@Override
	public void setAuto(boolean auto) {
	}

	@Override
	public int getPort() {
		return port;
	}

	@Override
	public void setPort(int port) {
		this.port = port;
	}

	@Override
	public int getTimeout() {
		return timeout;
	}

	@Override
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	@Override
	public String getPassword() {
		return password;
	}

	@Override
	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public String getUsername() {
		return username;
	}

	@Override
	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public void setDebug(boolean flag) {
	}

	@Override
	public void addFileTransferListener(FileTransferEventListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeFileTransferListener(FileTransferEventListener listener) {
		listeners.remove(listener);
	}
}
