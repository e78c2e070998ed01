// Stand-in for the host's TL1 protocol event (not part of the SDK): an autonomous TL1 message
// from an NE, such as
//
//      SID 24-01-31 12:00:00
//   *C 17 REPT ALM EQPT
//      "SLOT-1:CR,EQPTFAIL,SA"
//   ;
//
// read from its text. It is also the raw event the legacy event handlers translate.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.agent.event.RawEventInterface;
import com.cyvovex.adapter.api.agent.event.tl1.TL1AlarmCode;
import com.cyvovex.adapter.api.agent.event.tl1.TL1ProtocolEvent;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * An autonomous TL1 message, read from its text: header line 1 gives the SID, date and time;
 * header line 2 the alarm code, ATAG, verb and modifiers; the body lines are the response lines.
 */
public class StandInTL1Event implements TL1ProtocolEvent, RawEventInterface {

	private final String neIdentifier;
	private final String text;
	private final List<String> header;

	/**
	 * @param messageText the whole text of the autonomous message
	 */
	public StandInTL1Event(String messageText) {
		this(null, messageText);
	}

	/**
	 * @param neIdentifier the NE that sent the message ({@link #getNEIdentifier()}); may be null
	 * @param messageText the whole text of the autonomous message
	 */
	public StandInTL1Event(String neIdentifier, String messageText) {
		this.neIdentifier = neIdentifier;
		this.text = messageText;
		this.header = TL1Text.headerTokens(messageText);
	}

	private String token(int index) {
		return index < header.size() ? header.get(index) : null;
	}

	/** @return verb, modifier 1 and modifier 2 (if any) joined by spaces, e.g. "REPT ALM EQPT" */
	@Override
	public String getEventName() {
		StringBuilder name = new StringBuilder(String.valueOf(getVerb()));
		if (getModifier1() != null) {
			name.append(' ').append(getModifier1());
		}
		if (getModifier2() != null) {
			name.append(' ').append(getModifier2());
		}
		return name.toString();
	}

	/** @return the message text in UTF-8 */
	@Override
	public byte[] getRawEvent() {
		return text.getBytes(StandardCharsets.UTF_8);
	}

	/** @return the message text */
	@Override
	public String getEventDisplayString() {
		return text;
	}

	/** @return header token 0 */
	@Override
	public String getSid() {
		return token(0);
	}

	/** @return header token 1 */
	@Override
	public String getDate() {
		return token(1);
	}

	/** @return header token 2 */
	@Override
	public String getTime() {
		return token(2);
	}

	/** @return the alarm code for the raw text: *C, **, *, A, else UNKNOWN */
	@Override
	public TL1AlarmCode getAlarmCode() {
		String raw = getAlarmCodeRawText();
		for (TL1AlarmCode code : TL1AlarmCode.values()) {
			if (code.getStandardText().trim().equals(raw)) {
				return code;
			}
		}
		return TL1AlarmCode.UNKNOWN;
	}

	/** @return header token 3 (the first token of header line 2) */
	@Override
	public String getAlarmCodeRawText() {
		return token(3);
	}

	/** @return header token 4 */
	@Override
	public String getAtag() {
		return token(4);
	}

	/** @return header token 5 */
	@Override
	public String getVerb() {
		return token(5);
	}

	/** @return header token 6 */
	@Override
	public String getModifier1() {
		return token(6);
	}

	/** @return header token 7, or null */
	@Override
	public String getModifier2() {
		return token(7);
	}

	/** @return the body lines (quoted lines with their quotes, comments, ...), trimmed */
	@Override
	public List<String> getResponseLines() {
		return TL1Text.bodyLines(text);
	}

	/** @return the NE identifier given to the constructor, or null */
	@Override
	public String getNEIdentifier() {
		return neIdentifier;
	}

	/**
	 * @param eventDefinition not used: every message is read the same way
	 * @return one new map per quoted line, keyed HeaderPosition&lt;i&gt;,
	 *         Block&lt;b&gt;Position&lt;p&gt;, CommentPosition0 and AllPosition0 (as a TL1 retrieve
	 *         response's rows)
	 */
	@Override
	public List<Map<String, String>> translateEvent(String eventDefinition) {
		return TL1Text.rows(text);
	}

	@Override
	public String toString() {
		return text;
	}
}
