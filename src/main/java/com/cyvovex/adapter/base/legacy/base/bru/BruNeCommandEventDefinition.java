package com.cyvovex.adapter.base.legacy.base.bru;

import org.apache.commons.lang.Validate;

/**
 * Defines how the events raised by the NE are correlated back to a BRU NE command: the type of the event that
 * ends the command, and the regular expressions telling whether that event reports success or failure.
 * Passed to the <code>sendNeCommand*</code> methods of {@link BruBTStategyBase}.
 */
public class BruNeCommandEventDefinition {

    /**
     * Never null. The constructor checks it, so callers may use it without a check.
     */
    private final String eventType;
    private final String eventSuccessRegExp;
    private final String eventFailureRegExp;

    /**
     * @param eventType
     *            the type of the event that ends the command
     * @param eventSuccessRegExp
     *            the regular expression matched by an event telling the command succeeded, or null
     * @param eventFailureRegExp
     *            the regular expression matched by an event telling the command failed, or null
     */
    public BruNeCommandEventDefinition(String eventType, String eventSuccessRegExp, String eventFailureRegExp) {
        Validate.notNull(eventType, "eventType is null");
        // Either pattern may be null but not both, so callers of the two pattern getters must
        // allow for a null result.
        Validate.isTrue(eventSuccessRegExp != null || eventFailureRegExp != null,
                "at least one of eventSuccessRegExp and eventFailureRegExp must be set");
        this.eventType = eventType;
        this.eventSuccessRegExp = eventSuccessRegExp;
        this.eventFailureRegExp = eventFailureRegExp;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventSuccessRegExp() {
        return eventSuccessRegExp;
    }

    public String getEventFailureRegExp() {
        return eventFailureRegExp;
    }

    @Override
    public String toString() {
        // A missing pattern prints as "null", e.g. "eventType=X, eventSuccessRegExp=null,
        // eventFailureRegExp=ok".
        return "eventType=" + eventType + ", eventSuccessRegExp=" + eventSuccessRegExp
                + ", eventFailureRegExp=" + eventFailureRegExp;
    }
}
