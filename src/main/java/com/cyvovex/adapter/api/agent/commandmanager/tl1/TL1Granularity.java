/*
 * The three granularity levels a TL1 retrieve command can be sent with.
 */
package com.cyvovex.adapter.api.agent.commandmanager.tl1;

public enum TL1Granularity {
    ATTRIBUTE,
    ELEMENT,
    COMMAND
}
