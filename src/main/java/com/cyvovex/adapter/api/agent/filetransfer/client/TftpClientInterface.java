package com.cyvovex.adapter.api.agent.filetransfer.client;

/**
 * Contract for a TFTP client. It declares no connect, disconnect, credentials or hostname setter,
 * so the host cannot be changed through it. Modes are plain ints: setMode accepts any int at
 * compile time, but only ASCII_MODE (0) and BINARY_MODE (1) are named here.
 */
public interface TftpClientInterface 
{
    /** ASCII Mode. */
    public static final int ASCII_MODE = 0;
    /** Binary Mode. */
    public static final int BINARY_MODE = 1;
    /**
     * Upload a file to the TFTP server.
     * 
     * @param localName The name of the local file to upload.
     * @param remoteName The name to give the file on the server.
     */
    void upload(String localName, String remoteName) throws FileTransferException;

    /**
     * Download the specified file from the TFTP server.
     * 
     * @param remote The file to retrieve from the server.
     * @param local The name to give the local file.
     * @param replace Flag to indicate whether to replace an existing local file. 
     */
    void download(String remote, String local, boolean replace) throws FileTransferException;
    /**
     * Get the host name
     */
    String getHostname();
    /**
     * Set the mode to be used for transfers.
     * 
     * @param mode either BINARY_MODE or ASCII_MODE.
     */
    void setMode(int mode) throws FileTransferException;
 
    /**
     * Get the current mode of the data transfer type.
     * 
     * @return The current data transfer mode.
     */
    int getMode();
    /**
     * Set the port that the TFTP server is listening on.
     * 
     * @param port The port to set.
     */
    void setPort(int port);
    /**
     * Get the port that the TFTP server is listening on.
     * 
     * @return The port that the TFTP server is listening on.
     */
    int getPort();
 
    /**
     * Set the timeout to wait for responses during file transfers.
     * 
     * @param timeout The timeout period.
     */
    void setTimeout(int timeout);
    /**
     * Get the current timeout value for TFTP transfers.
     * 
     * @return The current timeout value for TFTP transfers.
     */
    int getTimeout();
}
