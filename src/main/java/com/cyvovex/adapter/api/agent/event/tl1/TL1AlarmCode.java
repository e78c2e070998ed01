package com.cyvovex.adapter.api.agent.event.tl1;

/**
 * Standard TL1 alarm codes and corresponding standard text; NOT_ALARMED is used when 'A' is found; UNKNOWN is used when no other code matches
 */
public enum TL1AlarmCode {

    ALARMED_CRITICAL("*C"),
    ALARMED_MAJOR("**"),
    ALARMED_MINOR("* "),
    /**
     * Standard texts are exactly two characters, including a trailing space. UNKNOWN's text is a
     * label, not a TL1 code.
     */
    NOT_ALARMED("A "),
    UNKNOWN("unknown");

    private String standardText;

    private TL1AlarmCode(final String standardText) {
        this.standardText = standardText;
    }

    public String getStandardText() {
        return standardText;
    }

}
