/*
 * Result of a TL1 command: the command text as sent and as logged, the raw reply, and a success
 * flag.
 */
package com.cyvovex.adapter.api.agent.commandmanager.tl1;

public interface TL1CommandResponse {

    public String getOriginalTL1CommandString();

    public String getLoggedOriginalCommandString();

    public String getRawTL1ResponseString();

    public boolean isCommandSuccessful();

}
