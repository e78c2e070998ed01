// Stand-in for the host server's NE restart monitoring context (not part of the SDK): opaque
// state that BTNEService.prepareForMonitorRestart hands out and waitForConnectionToRestablish
// takes back.
package com.cyvovex.adapter.api.server;

/**
 * What the NE service noted about an NE before its restart.
 */
public interface BTMonitorNEInfoContext {
}
