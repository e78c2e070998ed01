package com.cyvovex.adapter.api.agent.filetransfer.client;

/**
 * Thrown when a file transfer operation fails.
 */
public class FileTransferException extends Exception {

    /**
     * A fixed serial version keeps serialized instances readable while the class shape stays the
     * same.
     */
    private static final long serialVersionUID = 1L;

    public FileTransferException(String message) {
        super(message);
    }

}
