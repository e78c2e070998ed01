package com.cyvovex.adapter.api.agent.filetransfer.client;

/**
 * An entry of a directory listing on a file server.
 */
public interface RemoteFile {

    /**
     * @return the name of the file
     */
    public String getFilename();

    /**
     * @return the size of the file in bytes
     */
    public long getFileSize();

    /**
     * @return true if the entry is a directory
     */
    public boolean isDirectory();

}
