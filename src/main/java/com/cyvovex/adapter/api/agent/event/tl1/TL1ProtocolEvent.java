package com.cyvovex.adapter.api.agent.event.tl1;

import com.cyvovex.adapter.api.agent.event.ProtocolEvent;

import java.util.List;

/**
 * Standard interface for TL1 protocol event types
 */
public interface TL1ProtocolEvent extends ProtocolEvent {

    String getSid();

    String getDate();

    String getTime();

    TL1AlarmCode getAlarmCode();

    /**
     * Keeps the code text as it arrived, so codes that map to UNKNOWN can still be inspected.
     */
    String getAlarmCodeRawText();

    String getAtag();

    /**
     * See TL1 standard: REPT
     * @return
     */
    String getVerb();

    /**
     * See TL1 standards: ALM, AUTO, etc.
     * @return
     */
    String getModifier1();

    /**
     * Can be null
     * @return
     */
    String getModifier2();

    List<String> getResponseLines();

}
