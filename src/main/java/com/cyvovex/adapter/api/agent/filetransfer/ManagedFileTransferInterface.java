package com.cyvovex.adapter.api.agent.filetransfer;

import com.cyvovex.shared.type.fileserver.ExistingFileAction;
import com.cyvovex.shared.type.fileserver.FileTransferProtocol;

import java.io.File;
import java.util.List;

public interface ManagedFileTransferInterface {

    /**
     * No unit is given for this value. The per-call timeouts in this interface are all named
     * timeoutSeconds.
     */
    public static final int OPENING_CONNECTION_TIMEOUT = 10;
    /**
     * The standard FTP control port. Every method takes port explicitly, so this value only
     * applies when a caller passes it in.
     */
    public static final int FTP_DEFAULT_PORT = 21;

    /**
     * Discover if a file exists on the server
     *
     * @param serverIp          The IP address of the file server to communicate with (required if a previous connection was not saved). <Strong>Note:</strong>
     *                          The method will attempt to use all available servers unless a server address is given as a parameter
     * @param fileServerRootDir The root directory to use on the server
     * @param username          The username credential used for the server login (optional)
     * @param password          The password credential used for the server login (optional)
     * @param transferProtocol  The file transfer protocol (excluding TFTP) to use
     * @param remoteDirectory   The directory on the file server where the file is located
     * @param fileName          The name of the file to check
     * @return true if the file exists, false otherwise
     * @throws Exception if any transfer errors occur or if communication with the server(s) cannot be established
     */
    boolean checkIfDirectoryOrFileExist(final String serverIp, String fileServerRootDir, final int port, final FileTransferProtocol transferProtocol, final String username, final String password, final int timeoutSeconds,
                                        final String remoteDirectory, final String fileName) throws Exception;
    /**
     * Get a listing of a directory on the specified file server
     *
     * @param serverIp          The IP address of the file server to communicate with (required if a previous connection was not saved). <Strong>Note:</strong>
     *                          The method will attempt to use all available servers unless a server address is given as a parameter
     * @param fileServerRootDir The root directory to use on the server
     * @param username          The username credential used for the server login (optional)
     * @param password          The password credential used for the server login (optional)
     * @param transferProtocol  The file transfer protocol (excluding TFTP) to use
     * @param remoteDirectory   The directory on the file server to retrieve a listing from
     * @return The list of files in the specified directory
     * @throws Exception if any transfer errors occur or if communication with the server(s) cannot be established
     */
    List<String> getDirectoryListing(final String serverIp, String fileServerRootDir, final int port, final FileTransferProtocol transferProtocol, final String username, final String password, final int timeoutSeconds,
                                     final String remoteDirectory) throws Exception;

    /**
     * Upload multiple files to the specified file server
     *
     * @param localFilePaths     The local paths of the files to upload to the remote file server
     * @param serverIp           The IP address of the file server to communicate with
     * @param fileServerRootDir  The root directory to use on the server
     * @param username           The username credential used for the server login (optional)
     * @param password           The password credential used for the server login (optional)
     * @param transferProtocol   The file transfer protocol (excluding TFTP) to use
     * @param remoteDirectory    The directory on the file server where uploaded the files will be placed
     * @param existingFileAction An ExistingFileAction that sets how to handle uploading a file to a filename that already exists
     * @throws Exception if any transfer errors occur or if communication with the server(s) cannot be established
     */
    void uploadToFileServer(final String[] localFilePaths, final String serverIp, String fileServerRootDir, final int port, final FileTransferProtocol transferProtocol, final String username, final String password, final int timeoutSeconds
            , final String remoteDirectory, final ExistingFileAction existingFileAction) throws Exception;

    /**
     * Download multiple files from the specified file server to a local folder
     *
     * @param remoteFilePaths   An array containing paths to the specific files on the file server to download
     * @param localDirectory    The local Directory where the remote files should be downloaded to
     * @param serverIp          The IP address of the file server to communicate with (required if a previous connection was not saved). <Strong>Note:</strong>
     *                          The method will attempt to use all available servers unless a server address is given as a parameter
     * @param fileServerRootDir The root directory to use on the server
     * @param username          The username credential used for the server login (optional)
     * @param password          The password credential used for the server login (optional)
     * @param transferProtocol  The file transfer protocol (excluding TFTP) to use
     * @return The list of the downloaded files
     * @throws Exception if any transfer errors occur or if communication with the server(s) cannot be established
     */
    List<File> downloadFromFileServer(String[] remoteFilePaths, File localDirectory, String serverIp, String fileServerRootDir, int port, FileTransferProtocol transferProtocol, String username, String password, int timeoutSeconds) throws Exception;

    /**
     * Download multiple files from the specified file server to a local folder
     *
     * @param remoteFilePaths   An array containing paths to the specific files on the file server to download
     * @param localDirectory    The local Directory where the remote files should be downloaded to
     * @param username          The username credential used for the server login (optional)
     * @param password          The password credential used for the server login (optional)
     * @param transferProtocol  The file transfer protocol (excluding TFTP) to use
     * @return The list of the downloaded files
     * @throws Exception if any transfer errors occur or if communication with the server(s) cannot be established
     */
    List<File> downloadFromFileServer(final String[] remoteFilePaths,  final String localDirectory, final String serverIp, final int port, final FileTransferProtocol transferProtocol, final String username, final String password, final int timeoutSeconds)
            throws Exception;

    /**
     * Create a new directory on the file server
     *
     * @param serverIp                  The IP address of the file server to communicate with (required if a previous connection was not saved). <Strong>Note:</strong>
     *                                  The method will attempt to use all available servers unless a server address is given as a parameter
     * @param fileServerRootDir         The root directory to use on the server
     * @param username                  The username credential used for the server login (optional)
     * @param password                  The password credential used for the server login (optional)
     * @param transferProtocol          The file transfer protocol (excluding TFTP) to use
     * @param remoteDirectory           The directory location (excluding the new directory name) to create the new directory at.
     *                                  For this parameter, the method will accept a path (appending each sub directory in the path if
     *                                  it doesn't already exist), a path with a trailing separator (creating a new directory with path provided)
     *                                  or a single String such as 'newDir' to create a new directory in the root of the file server
     * @param directoryName             The name to use for the new directory
     * @throws Exception if any file transfer errors occur while creating the new directory or if communication with the server(s)
     *                   cannot be established
     */
    void createFileServerDirectory(final String serverIp, String fileServerRootDir, final int port, final FileTransferProtocol transferProtocol, final String username, final String password, final int timeoutSeconds, final String remoteDirectory, final String directoryName) throws Exception;

    /**
     * Deletes a directory from the file server
     *
     * @param serverIp                  The IP address of the file server to communicate with (required if a previous connection was not saved). <Strong>Note:</strong>
     *                                  The method will attempt to use all available servers unless a server address is given as a parameter
     * @param fileServerRootDir         The root directory to use on the server
     * @param username                  The username credential used for the server login (optional)
     * @param password                  The password credential used for the server login (optional)
     * @param transferProtocol          The file transfer protocol (excluding TFTP) to use
     * @param remoteDirectory           The directory location (excluding the directory name to be deleted) of the directory to be deleted
     * @param directoryName             The name of the directory to be deleted
     * @param recursive                 True if not empty directories should be deleted, false if not
     * @return True if the directory was successfully deleted, false if it could not be deleted (i.e. if it is not empty and
     *         recursive is set to false)
     * @throws Exception if any file transfer errors occur while deleting the specified directory or if communication
     *                   with the server(s) cannot be established
     */
    public boolean deleteFileServerDirectory(final String serverIp, String fileServerRootDir, final int port, final FileTransferProtocol transferProtocol, final String username, final String password, final int timeoutSeconds, final String remoteDirectory, final String directoryName, final boolean recursive)
            throws Exception;

    /**
     * Rename a file in the file server by moving to a new location with a new file name OR rename a file in the file
     * server by only changing the file name
     *
     * @param serverIp                  The IP address of the file server to communicate with (required if a previous connection was not saved). <Strong>Note:</strong>
     *                                  The method will attempt to use all available servers unless a server address is given as a parameter
     * @param fileServerRootDir         The root directory to use on the server
     * @param username                  The username credential used for the server login (optional)
     * @param password                  The password credential used for the server login (optional)
     * @param transferProtocol          The file transfer protocol (excluding TFTP) to use
     * @param remoteDirectory           The directory currently containing the file to rename
     * @param existingFileName          The name of the file to rename
     * @param newDirectory              The new directory to place the file in, or 'null' if the file should be renamed in
     *                                  the current directory
     * @param newFileName               The new name for the file
     * @param existingFileAction        An ExistingFileAction that sets how to handle renaming a file to a filename that already exists
     * @throws Exception if a transfer error occurs or if communication with the server(s) cannot be established
     */
    public void renameFileServerFile(final String serverIp, String fileServerRootDir, final int port, final FileTransferProtocol transferProtocol, final String username, final String password, final int timeoutSeconds, final String remoteDirectory, final String existingFileName,
                                      final String newDirectory, final String newFileName, final ExistingFileAction existingFileAction)
            throws Exception;

    /**
     * Deletes a file from the file server
     *
     * @param serverIp                  The IP address of the file server to communicate with (required if a previous connection was not saved). <Strong>Note:</strong>
     *                                  The method will attempt to use all available servers unless a server address is given as a parameter
     * @param fileServerRootDir         The root directory to use on the server
     * @param username                  The username credential used for the server login (optional)
     * @param password                  The password credential used for the server login (optional)
     * @param transferProtocol          The file transfer protocol (excluding TFTP) to use
     * @param remoteDirectory           The directory currently containing the file to be deleted
     * @param existingFileName      	The name of the file to delete
     * @return True if the file was deleted, false otherwise
     * @throws Exception if any transfer errors occur while deleting the specified file
     */
    public boolean deleteFileServerFile(final String serverIp, String fileServerRootDir, final int port, final FileTransferProtocol transferProtocol, final String username, final String password, final int timeoutSeconds, final String remoteDirectory, final String existingFileName)
            throws Exception;

}
