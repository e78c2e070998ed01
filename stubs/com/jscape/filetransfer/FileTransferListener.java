// Stand-in for the commercial JSCAPE file transfer library's listener interface (not part of
// the SDK): the SDK's FileTransferEventListener only extends it, so it has no members here.
package com.jscape.filetransfer;

import java.util.EventListener;

/**
 * Listener of file transfer events.
 */
public interface FileTransferListener extends EventListener {
}
