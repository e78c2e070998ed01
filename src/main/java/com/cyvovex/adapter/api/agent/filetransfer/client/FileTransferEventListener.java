/*
 * Listener type for transfer events that adds nothing to the library's FileTransferListener.
 */
package com.cyvovex.adapter.api.agent.filetransfer.client;

import com.jscape.filetransfer.FileTransferListener;

public interface FileTransferEventListener extends FileTransferListener {
}
