package com.cyvovex.adapter.api.agent.filetransfer;

import com.cyvovex.adapter.api.agent.filetransfer.client.FileTransferClientInterface;
import com.cyvovex.adapter.api.agent.filetransfer.client.FileTransferException;
import com.cyvovex.adapter.api.agent.filetransfer.client.TftpClientInterface;
import com.cyvovex.adapter.api.type.FileTransferProtocol;

/**
 * Connection details and clients for one server. Check hasTftpServer before asking for a TFTP
 * client, and expect getTftpRootDir to return null when no root directory is set.
 */
public interface FileServer {

    /**
     * A fixed forward slash for remote paths, independent of the local platform's file separator.
     */
    static final String SEPARATOR = "/";

    /**
     * Get an FTP client connection to this File Server
     *
     * @return
     * @throws FileTransferException
     */
    FileTransferClientInterface getFtpClient() throws FileTransferException;

    /**
     * Get a TFTP client connection to this File Server
     *
     * @return
     * @throws FileTransferException
     */
    TftpClientInterface getTftpClient() throws FileTransferException;

    /**
     * Get the root ip address of the file server
     *
     * @return
     */
    String getServerIpAddress();

    /**
     * Get the port used by the file server
     *
     * @return
     */
    int getServerPort();

    /**
     * Get the username for the file server
     *
     * @return
     */
    String getServerUsername();

    /**
     * Get the password for the file server
     *
     * @return
     */
    String getServerPassword();

    /**
     * Specify if a tftp Client for this file server is available for use
     *
     * @return
     */
    boolean hasTftpServer();

    /**
     * Get the tftp file server's root directory, if specified. If a root
     * directory is not specified, return null
     *
     * @return
     */
    String getTftpRootDir();

    /**
     * Get the type of FTP protocol to use for the file server.
     */
    FileTransferProtocol getFtpProtocol();

}
