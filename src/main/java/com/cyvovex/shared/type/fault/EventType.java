package com.cyvovex.shared.type.fault;

/**
 * Type of an alarm event (ITU-T X.733 event types).
 */
public enum EventType {
	/**
	 * name() and valueOf use these constant names, so renaming one changes the strings they accept
	 * and return.
	 */
	COMMUNICATIONS_ALARM,
	QUALITY_OF_SERVICE_ALARM,
	PROCESSING_ERROR_ALARM,
	EQUIPMENT_ALARM,
	ENVIRONMENTAL_ALARM
}
