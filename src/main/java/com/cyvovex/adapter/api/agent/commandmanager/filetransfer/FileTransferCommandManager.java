package com.cyvovex.adapter.api.agent.commandmanager.filetransfer;

import com.cyvovex.adapter.api.agent.commandmanager.CommandManager;
import com.cyvovex.adapter.api.agent.filetransfer.client.FileTransferException;
import com.cyvovex.shared.type.fileserver.ExistingFileAction;
import com.cyvovex.shared.type.fileserver.FileTransferProtocol;

import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Command manager that has the NE transfer files to or from a file server (e.g. over an SFTP interface).
 */
public interface FileTransferCommandManager extends CommandManager {

    /**
     * Transfers files from the file server to the NE.
     *
     * @param filePaths the paths of the files on the file server
     * @param finalFileNames the names given to the files on the NE (same size and order as filePaths)
     * @param targetDirectory the directory on the NE
     * @param existingFileAction what to do when a file of the same name already exists on the NE
     * @param timeout the transfer timeout
     */
    public void transferFilesFromFileServerToNE(final List<String> filePaths, final List<String> finalFileNames,
            final String targetDirectory, final String fileServerIpAddress, final int fileServerPort,
            final FileTransferProtocol fileServerTransferProtocol, final String fileServerUserId,
            final String fileServerPassword, final ExistingFileAction existingFileAction, final long timeout)
            throws FileTransferException, TimeoutException;

    /**
     * Transfers files from the NE to the file server.
     *
     * @param filePaths the paths of the files on the NE
     * @param finalFileNames the names given to the files on the file server (same size and order as filePaths)
     * @param targetDirectory the directory on the file server
     * @param existingFileAction what to do when a file of the same name already exists on the file server
     * @param timeout the transfer timeout
     */
    public void transferFilesFromNEToFileServer(final List<String> filePaths, final List<String> finalFileNames,
            final String targetDirectory, final String fileServerIpAddress, final int fileServerPort,
            final FileTransferProtocol fileServerTransferProtocol, final String fileServerUserId,
            final String fileServerPassword, final ExistingFileAction existingFileAction, final long timeout)
            throws FileTransferException, TimeoutException;

}
