// Stand-in for the host's file transfer command manager (not part of the SDK): an NE with an
// SFTP interface that, on command, copies files between itself and a file server. The NE's files
// and the file server's are two local folders named by whoever plays the host, who can also make
// the next transfer time out. No network, no waiting.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.agent.commandmanager.filetransfer.FileTransferCommandManager;
import com.cyvovex.adapter.api.agent.filetransfer.client.FileTransferException;
import com.cyvovex.shared.type.fileserver.ExistingFileAction;
import com.cyvovex.shared.type.fileserver.FileTransferProtocol;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Copies each listed file (a path relative to the source folder, a leading '/' ignored) into the
 * target directory (relative to the target folder) under the final name at the same index (or
 * its own name if there is none). An existing target file is replaced
 * ({@link ExistingFileAction#OVERWRITE}), kept ({@link ExistingFileAction#SKIP}) or fails the
 * transfer ({@link ExistingFileAction#FAIL}, or no action given). A missing source file or target
 * directory, lists of different sizes or an I/O error throw {@link FileTransferException}, after
 * the files before it were copied. The file server's address, protocol and account are not used.
 */
public class StandInFileTransferCommandManager implements FileTransferCommandManager {

	private final Path neRoot;
	private final Path fileServerRoot;
	private boolean nextTimesOut;

	/**
	 * @param neFolder the local folder standing for the NE's file system
	 * @param fileServerFolder the local folder standing for the file server's
	 */
	public StandInFileTransferCommandManager(File neFolder, File fileServerFolder) {
		this.neRoot = neFolder.toPath().toAbsolutePath().normalize();
		this.fileServerRoot = fileServerFolder.toPath().toAbsolutePath().normalize();
	}

	/** Makes the next transfer throw {@link TimeoutException} without copying anything. */
	public synchronized void timeOutNextTransfer() {
		nextTimesOut = true;
	}

	@Override
	public void transferFilesFromFileServerToNE(List<String> filePaths, List<String> finalFileNames,
			String targetDirectory, String fileServerIpAddress, int fileServerPort,
			FileTransferProtocol fileServerTransferProtocol, String fileServerUserId, String fileServerPassword,
			ExistingFileAction existingFileAction, long timeout) throws FileTransferException, TimeoutException {
		transfer(fileServerRoot, filePaths, finalFileNames, neRoot, targetDirectory, existingFileAction, timeout);
	}

	@Override
	public void transferFilesFromNEToFileServer(List<String> filePaths, List<String> finalFileNames,
			String targetDirectory, String fileServerIpAddress, int fileServerPort,
			FileTransferProtocol fileServerTransferProtocol, String fileServerUserId, String fileServerPassword,
			ExistingFileAction existingFileAction, long timeout) throws FileTransferException, TimeoutException {
		transfer(neRoot, filePaths, finalFileNames, fileServerRoot, targetDirectory, existingFileAction, timeout);
	}

	private synchronized void transfer(Path sourceRoot, List<String> filePaths, List<String> finalFileNames,
			Path targetRoot, String targetDirectory, ExistingFileAction action, long timeout)
			throws FileTransferException, TimeoutException {
		if (nextTimesOut) {
			nextTimesOut = false;
			throw new TimeoutException("The transfer did not end within " + timeout);
		}
		if (filePaths == null || (finalFileNames != null && finalFileNames.size() != filePaths.size())) {
			throw new FileTransferException("The file paths and final file names differ in number");
		}
		Path directory = Folders.resolve(targetRoot, targetDirectory);
		if (directory == null || !Files.isDirectory(directory)) {
			throw new FileTransferException("No such target directory: " + targetDirectory);
		}
		for (int i = 0; i < filePaths.size(); i++) {
			Path source = Folders.resolve(sourceRoot, filePaths.get(i));
			if (source == null || !Files.isRegularFile(source)) {
				throw new FileTransferException("No such file: " + filePaths.get(i));
			}
			String name = finalFileNames == null || finalFileNames.get(i) == null ? source.getFileName().toString()
					: finalFileNames.get(i);
			Path target = Folders.resolve(targetRoot, directory, name);
			if (target == null) {
				throw new FileTransferException("Outside the target: " + name);
			}
			if (Files.exists(target)) {
				if (action == ExistingFileAction.SKIP) {
					continue;
				}
				if (action != ExistingFileAction.OVERWRITE) {
					throw new FileTransferException("The file exists already: " + targetDirectory + "/" + name);
				}
			}
			try {
				Files.copy(source, target, StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				throw new FileTransferException("Copying " + filePaths.get(i) + " failed: " + e);
			}
		}
	}
}
