/*
 * Declares XML command calls that send an input string and return a response reporting whether an
 * expected root tag was found. Overloads add a separate command string, a timeout in milliseconds,
 * or both.
 */
package com.cyvovex.adapter.api.agent.commandmanager.xml;

import com.cyvovex.adapter.api.agent.commandmanager.CommandManager;

public interface XMLCommandManager extends CommandManager {

    public XMLCommandResponse createAndSendCommand(final String inputString,
            final String[] expectedRootTags);

    public XMLCommandResponse createAndSendCommand(final String inputString,
            final String[] expectedRootTags, final long timeoutMs);

    public XMLCommandResponse createAndSendCommand(final String inputString,
            final String command, final String[] expectedRootTags);

    public XMLCommandResponse createAndSendCommand(final String inputString,
            final String command, final String[] expectedRootTags, final long timeoutMs);

}
