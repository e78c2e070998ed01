package com.cyvovex.adapter.api.agent.filetransfer.client;

import java.io.File;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.List;

/**
 * Contract for a client that moves files to and from a remote server. It keeps two working
 * directories: one on the server (setDir, setDirUp, getDir) and one on the local side
 * (setLocalDir, getLocalDir). Connection settings are read and written through plain getters and
 * setters. Most remote operations declare FileTransferException; the getters, setters and listener
 * methods declare no checked exception.
 */
public interface FileTransferClientInterface {

    /**
     * Connect to an FTP server.
     *
     * @throws FileTransferException
     */
    public void connect() throws FileTransferException;

    /**
     * Disconnect from the FTP server.
     *
     * @throws FileTransferException
     */
    public void disconnect() throws FileTransferException;

    /**
     * Delete a directory on an FTP server.
     *
     * @param dirName The directory to remove.
     * @throws FileTransferException
     */
    public void deleteDir(String dirName) throws FileTransferException;

    /**
     * Delete a directory on an FTP server.
     *
     * @param dirName   The directory to remove.
     * @param recursive Flag to determine if server recursively delete subdirectories on the dir.
     * @throws FileTransferException
     */
    public void deleteDir(String dirName,
            boolean recursive) throws FileTransferException;

    /**
     * Return a directory listing of the current directory as a List, containing only ASCII(text) entries.
     *
     * @throws FileTransferException
     */
    public List<?> getDirListing() throws FileTransferException;

    /**
     * Return a directory listing for a specific directory as a List, containing only ASCII(text) entries.
     *
     * @param directory The directory list to get on the server.
     * @throws FileTransferException
     */
    public List<?> getDirListing(String directory) throws FileTransferException;

    /**
     * Return a directory listing of the current directory as a String, containing only ASCII(text) entries.
     *
     * @throws FileTransferException
     */
    public String getDirListingAsString() throws FileTransferException;

    /**
     * Return a directory listing for a specific directory as a String, containing only ASCII(text) entries.
     *
     * @param directory The directory list to get on the server.
     * @throws FileTransferException
     */
    public String getDirListingAsString(String directory)
            throws FileTransferException;

    /**
     * Retrieve the remote file from the FTP server.
     *
     * @param file The file to retrieve.
     * @return A File object pointing to the downloaded file.
     * @throws FileTransferException
     */
    public File download(String file) throws FileTransferException;

    /**
     * Retrieve the remote file from the FTP server.
     *
     * @param file  The file to retrieve.
     * @param local The name of where the local file should be saved.
     * @return A File object pointing to the downloaded file.
     * @throws FileTransferException
     */
    public File download(String file,
            String local) throws FileTransferException;

    /**
     * Retrieve the remote directory from the FTP server.
     *
     * @param file The directory to retrieve.
     * @throws FileTransferException
     */
    public void downloadDir(String file) throws FileTransferException;

    /**
     * Delete a file on an FTP server.
     *
     * @param file The file to delete.
     * @throws FileTransferException
     */
    public void deleteFile(String file) throws FileTransferException;

    /**
     * Rename or move a file on the FTP server.
     *
     * @param from old name
     * @param to   new name
     * @throws FileTransferException
     */
    public void renameFile(String from,
            String to) throws FileTransferException;

    /**
     * Get the current directory.
     *
     * @return The current working directory on the FTP server.
     * @throws FileTransferException
     */
    public String getDir() throws FileTransferException;

    /**
     * Just creates provided directory(no checking if directory is already present).
     *
     * @param dirname The name of the directory to create.
     * @throws FileTransferException
     */
    public void simpleMakeDir(String dirname) throws FileTransferException;

    /**
     * Make a directory on the remote FTP server.
     *
     * @param dirname The name of the directory to create.
     * @throws FileTransferException
     */
    public void makeDir(String dirname) throws FileTransferException;

    /**
     * Set the current directory on the FTP server.
     *
     * @param dir The name of the directory to set.
     * @throws FileTransferException
     */
    public void setDir(String dir) throws FileTransferException;

    /**
     * Set the current directory to the parent directory.
     *
     * @throws FileTransferException
     */
    public void setDirUp() throws FileTransferException;

    /**
     * Upload a file to the FTP server.
     *
     * @param file The file to upload.
     * @throws FileTransferException
     */
    public void upload(File file) throws FileTransferException;

    /** Upload a file to the FTP server.
     * @param file the name of the file to upload.
     * @throws FileTransferException
     */
    public void upload(String file) throws FileTransferException;

    /**
     * Upload a file to the FTP server.
     *
     * @param file The file to upload.
     * @param name The name to give to the file on the server.
     * @throws FileTransferException
     */
    public void upload(File file,
            String name) throws FileTransferException;

    /**
     * Upload a file to the FTP server.
     *
     * @param file The file to upload.
     * @param name The name to give to the file on the server.
     * @throws FileTransferException
     */
    public void upload(String file,
            String name) throws FileTransferException;

    /**
     * Upload a File to the FTP server as a byte array.
     *
     * @param data   The data to upload.
     * @param remote The remote name to give the file on the server.
     * @throws FileTransferException
     */
    public void upload(byte[] data,
            String remote) throws FileTransferException;

    /**
     * Upload a directory to the server.
     *
     * @param dir The directory to upload.
     * @throws FileTransferException
     */
    public void uploadDir(File dir) throws FileTransferException;

    /**
     * Get passive mode status.
     *
     * @return true if set to passive mode; false otherwise.
     */
    public boolean getPassive();

    /**
     * Get the FTP server hostname.
     *
     * @return The FTP server hostname.
     */
    public String getHostname();

    /**
     * Get the local current working directory.
     *
     * @return The current working directory on the local machine.
     */
    public java.io.File getLocalDir();

    /**
     * Get the local directory listing of the current working directory.
     *
     * @return The directory listing of the local directory
     */
    public Enumeration<?> getLocalDirListing();

    /**
     * Get the current mode of the data transfer type.
     *
     * @return The current data transfer mode.
     */
    public int getMode();

    /**
     * Get the listing of the names of the files in the current directory on the server
     *
     * @return An enumeration of the names of the files in the current directory.
     * @throws FileTransferException
     */
    public Enumeration<?> getNameListing() throws FileTransferException;

    /**
     * Get the FTP server connection port.
     *
     * @return The port that the FTP server is listening on.
     */
    public int getPort();

    /**
     * Get the timeout value for the FTP connection.
     *
     * @return The timeout value.
     */
    public int getTimeout();

    /**
     * Get the password to authenticate with the FTP server.
     *
     * @return The password to use for authenticating with the FTP server.
     */
    public String getPassword();

    /**
     * Get the username to authenticate with the FTP server.
     *
     * @return The username to use for authenticating with the FTP server.
     */
    public String getUsername();

    /**
     * Check if this FTP client is connected to a FTP server.
     *
     * @return true if connected; false otherwise.
     */
    public boolean isConnected();

    /**
     * Check if specified file is a directory or not.
     *
     * @param name file/dir on remote FTP server
     * @return true if directory; false otherwise.
     * @throws FileTransferException
     */
    public boolean isDir(String name) throws FileTransferException;

    /**
     * Make a local directory.
     *
     * @param dirname The name of the local directory to create.
     * @return A File object pointing to the local directory.
     */
    public File makeLocalDir(String dirname);

    /**
     * Set the local current working directory.
     *
     * @param dirname The directory to set as the current local working directory.
     */
    public void setLocalDir(File dirname);


    /**
     * Set the autoupload switch.
     *
     * @param auto Whether to set the autoupload switch on or off.
     * @throws FileTransferException
     */
    public void setAuto(boolean auto) throws FileTransferException;

    /**
     * Set ASCII data transfer type.
     *
     * @throws FileTransferException
     */
    public void setAscii() throws FileTransferException;

    /**
     * Set binary data transfer type.
     *
     * @throws FileTransferException
     */
    public void setBinary() throws FileTransferException;

    /**
     * Add an event listener to this FileTransferClient, in which transfer progress events can be accessed by a
     * FileTransferListener.
     *
     * @param listener the FileTransferListener to attach.
     * @see FileTransferListener
     */
    public void addFileTransferListener(FileTransferEventListener listener);

    /**
     * Remove and event listener from this FileTransferClient.
     *
     * @param listener the FileTransferListener to remove.
     */
    public void removeFileTransferListener(FileTransferEventListener listener);

    /**
     * Retrieve a remote file from the FTP server into an output stream.
     *
     * @param stream The stream to write the downloaded file to.
     * @param file   The name of the file to retrieve.
     * @throws FileTransferException
     */
    public void download(java.io.OutputStream stream,
            String file) throws FileTransferException;

    /**
     * Gets the filesize of a remote file in bytes.
     *
     * @param filename name of the file whose size is to be obtained.
     * @return size of file in bytes
     * @throws FileTransferException
     */
    public long getFilesize(String filename) throws FileTransferException;

    /**
     * Checks if a file or directory exists, and returns true if it does; false if it does not.
     *
     * @param fileOrDir name of file or directory
     * @return true if file/directory exists; false if it does not
     * @throws FileTransferException
     */
    boolean fileOrDirExists(String fileOrDir) throws FileTransferException;

    /**
     * Setters for the values read back by getTimeout, getHostname, getPort, getUsername,
     * getPassword and getPassive. None declares FileTransferException, so an implementation can
     * reject a value only with an unchecked exception.
     */
    public void setTimeout(int timeout);

    public void setHostname(String hostname);

    public void setPort(int port);

    public void setUsername(String username);

    /**
     * Whatever is set here can be read back through getPassword, since the interface declares that
     * getter.
     */
    public void setPassword(String password);

    /**
     * Pairs with getPassive; unlike these setters, setAscii and setBinary may throw
     * FileTransferException.
     */
    public void setPassive(boolean passive);

    /**
     * Overloads of the upload methods above with an extra isBinary flag that names the transfer
     * type for that call. They omit the public modifier, but interface methods are implicitly
     * public, so they are as visible as the rest.
     */
    void upload(String file, boolean isBinary) throws FileTransferException;

    void upload(File file, boolean isBinary) throws FileTransferException;

    /**
     * Same argument order as upload(byte[], String): the data comes first, then the remote name,
     * then the flag.
     */
    void upload(byte[] data, String file, boolean isBinary) throws FileTransferException;

    /**
     * A call whose first argument is a bare null and whose second is a String, such as
     * upload(null, "x"), does not compile. upload(String, String), upload(File, String) and
     * upload(byte[], String) all apply and none is more specific, so cast the null to pick one.
     */
    void upload(String file, String name, boolean isBinary) throws FileTransferException;

    /**
     * Same as upload(File, String) apart from the isBinary flag; upload(File, boolean) above takes
     * the flag without a remote name.
     */
    void upload(File file, String name, boolean isBinary) throws FileTransferException;

    /**
     * No matching getter is declared, so the current debug setting cannot be read back through
     * this interface.
     */
    public void setDebug(boolean flag);
}
