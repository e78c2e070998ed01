package com.cyvovex.adapter.base.agent.api.faultevent;

import com.cyvovex.adapter.api.agent.event.RawEventInterface;
import com.cyvovex.adapter.api.responsedatabuilder.faultevent.EventDataBuilder;
import com.cyvovex.adapter.base.agent.api.base.TL1EventDefinition;
import com.cyvovex.adapter.base.agent.api.base.TL1Position;
import com.cyvovex.shared.type.fault.AlarmSeverity;
import com.cyvovex.shared.type.fault.ServiceEffect;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for parsing TL1 events into data structures for forwarding to the server.
 */
abstract public class EventHandlerTL1Base extends EventHandlerBase {

	public EventHandlerTL1Base() {
		super();
	}

	protected final static String GENERIC_EVENT_DEFINITION = "GENERIC EVENT";
	
	// Definitions of some of the common attribute names used by a TL1 alarm/event
	public static final String ATTRIBUTE_SID = "SID";
	public static final String ATTRIBUTE_DATE = "Date";
	public static final String ATTRIBUTE_TIME = "Time";
	public static final String ATTRIBUTE_ALARM_CODE = "AlarmCode";
	public static final String ATTRIBUTE_ATAG = "Atag";
	public static final String ATTRIBUTE_VERB = "Verb";
	public static final String ATTRIBUTE_MOD1 = "Mod1";
	public static final String ATTRIBUTE_MOD2 = "Mod2";
	public static final String ATTRIBUTE_AID = "aid";
	public static final String ATTRIBUTE_AIDTYPE = "aidType";
	public static final String ATTRIBUTE_ALARMTYPE = "alarmType";
	public static final String ATTRIBUTE_ALMMSG = "alarmMessage";
	public static final String ATTRIBUTE_NOTIFICATION_CODE = "ntfcncde";
	public static final String ATTRIBUTE_CONDITION_TYPE = "conditionType";
	public static final String ATTRIBUTE_SERVICE_EFFECT = "serviceEffect";
	public static final String ATTRIBUTE_CONDITION_EFFECT = "conditionEffect";
	public static final String ATTRIBUTE_OCRDATE = "ocrDate";
	public static final String ATTRIBUTE_OCRTIME = "ocrTime";
	public static final String ATTRIBUTE_LOCATION = "location";
	public static final String ATTRIBUTE_DIRECTION = "direction";
	public static final String ATTRIBUTE_MONVALUE = "monValue";
	public static final String ATTRIBUTE_THLEVEL = "thLevel";
	public static final String ATTRIBUTE_TMPER = "tmPer";
	public static final String ATTRIBUTE_CONDDESCR = "conddescr";
	public static final String ATTRIBUTE_AIDDET = "aiddet";
	public static final String ATTRIBUTE_OBSDBHVR = "obsdbhvr";
	public static final String ATTRIBUTE_EXPTBHVR = "exptdbhvr";
	public static final String ATTRIBUTE_DGNTYPE = "dgntype";
	public static final String ATTRIBUTE_TBLISLT = "tblislt";
	public static final String ATTRIBUTE_COMMENT = "comment";
	public static final String ATTRIBUTE_CAUSEDBY = "causedBy";
	
	// Defines the set of alarm severity mappings from the NE codes to the server
	protected static HashMap<String, AlarmSeverity> alarmSeverityMap = new HashMap<String, AlarmSeverity>();
	// Defines the set of service effect mappings from the NE codes to the server
	protected static HashMap<String, ServiceEffect> serviceEffectMap;
	
	public static TL1EventDefinition standardAlarmDefinition = null;
	public static TL1EventDefinition standardEventDefinition = null; 

	/**
	 * Runs once when the class is loaded. alarmSeverityMap is created by its declaration, but
	 * serviceEffectMap is created here and must be assigned before its puts. Keys are upper case
	 * because the translate methods upper-case their input before lookup.
	 */
	static
	{
		// Critical alarm 
		alarmSeverityMap.put("CR", AlarmSeverity.CRITICAL);	
		// Major alarm 
		alarmSeverityMap.put("MJ", AlarmSeverity.MAJOR);
		// Minor alarm 
		alarmSeverityMap.put("MN", AlarmSeverity.MINOR);
		// Cleared alarm 
		alarmSeverityMap.put("CL", AlarmSeverity.CLEARED);
		// Condition warning 
		alarmSeverityMap.put("WN", AlarmSeverity.WARNING);
		// WN, WA and NA all map to WARNING, so a translated severity cannot be turned back into
		// one NE code.
		alarmSeverityMap.put("WA", AlarmSeverity.WARNING);
		alarmSeverityMap.put("NA", AlarmSeverity.WARNING);
		// Non-alarmed condition 
		alarmSeverityMap.put("NR", AlarmSeverity.INDETERMINATE);
		
		serviceEffectMap = new HashMap<String, ServiceEffect>();
		
		serviceEffectMap.put("SA",  ServiceEffect.SERVICE_AFFECTING);
		serviceEffectMap.put("NSA", ServiceEffect.NON_SERVICE_AFFECTING);				

		// Create the definition for a standard TL1 alarm
		List<TL1Position> positionList = new ArrayList<TL1Position>();
		
		// define positions for the header block
		positionList.add(new TL1Position("Header", 0, ATTRIBUTE_SID));
		positionList.add(new TL1Position("Header", 1, ATTRIBUTE_DATE));
		positionList.add(new TL1Position("Header", 2, ATTRIBUTE_TIME));
		positionList.add(new TL1Position("Header", 3, ATTRIBUTE_ALARM_CODE));
		positionList.add(new TL1Position("Header", 4, ATTRIBUTE_ATAG));
		positionList.add(new TL1Position("Header", 5, ATTRIBUTE_VERB));
		positionList.add(new TL1Position("Header", 6, ATTRIBUTE_MOD1));
		positionList.add(new TL1Position("Header", 7, ATTRIBUTE_MOD2));
		
		// define positions for the Autonomous Record block
		positionList.add(new TL1Position(0, 0, ATTRIBUTE_AID));
		
		// define positions for the condition block
		positionList.add(new TL1Position(1, 0, ATTRIBUTE_NOTIFICATION_CODE));
		// In the alarm layout the notification code takes condition index 0, so condition type is
		// index 1. The event layout below has no notification code, so its indices are one lower.
		// Changing an index changes which field fills that attribute.
		positionList.add(new TL1Position(1, 1, ATTRIBUTE_CONDITION_TYPE));
		positionList.add(new TL1Position(1, 2, ATTRIBUTE_SERVICE_EFFECT));
		positionList.add(new TL1Position(1, 3, ATTRIBUTE_OCRDATE));
		positionList.add(new TL1Position(1, 4, ATTRIBUTE_OCRTIME));
		positionList.add(new TL1Position(1, 5, ATTRIBUTE_LOCATION));
		positionList.add(new TL1Position(1, 6, ATTRIBUTE_DIRECTION));
		positionList.add(new TL1Position(1, 7, ATTRIBUTE_MONVALUE));
		positionList.add(new TL1Position(1, 8, ATTRIBUTE_THLEVEL));
		positionList.add(new TL1Position(1, 9, ATTRIBUTE_TMPER));
		
		// define positions for the description block
		positionList.add(new TL1Position(2, 0, ATTRIBUTE_CONDDESCR));
		positionList.add(new TL1Position(2, 1, ATTRIBUTE_AIDDET));
		positionList.add(new TL1Position(2, 2, ATTRIBUTE_OBSDBHVR));
		positionList.add(new TL1Position(2, 3, ATTRIBUTE_EXPTBHVR));
		
		// define positions for the Probable Cause block
		positionList.add(new TL1Position(3, 0, ATTRIBUTE_DGNTYPE));
		positionList.add(new TL1Position(3, 1, ATTRIBUTE_TBLISLT));
		
		// define positions for the Comment block
		positionList.add(new TL1Position("Comment", 0, ATTRIBUTE_COMMENT));
				
		// define positions for the caused by block
		positionList.add(new TL1Position("All", 0, ATTRIBUTE_CAUSEDBY));
		
		// The name is a regular expression that String.matches tests against the whole event name.
		// "REPT ALM" alone, "REPT ALM EQPT" and "REPT ALMX" all match.
		standardAlarmDefinition = new TL1EventDefinition("REPT ALM ?.*", positionList);

		// Create the definition for a standard TL1 event
		List<TL1Position> positionList1 = new ArrayList<TL1Position>();
		
		// define positions for the header block
		positionList1.add(new TL1Position("Header", 0, ATTRIBUTE_SID));
		positionList1.add(new TL1Position("Header", 1, ATTRIBUTE_DATE));
		positionList1.add(new TL1Position("Header", 2, ATTRIBUTE_TIME));
		positionList1.add(new TL1Position("Header", 3, ATTRIBUTE_ALARM_CODE));
		positionList1.add(new TL1Position("Header", 4, ATTRIBUTE_ATAG));
		positionList1.add(new TL1Position("Header", 5, ATTRIBUTE_VERB));
		positionList1.add(new TL1Position("Header", 6, ATTRIBUTE_MOD1));
		positionList1.add(new TL1Position("Header", 7, ATTRIBUTE_MOD2));
		
		// define positions for the aid block
		positionList1.add(new TL1Position(0, 0, ATTRIBUTE_AID));
		
		// define positions for the condition block
		positionList1.add(new TL1Position(1, 0, ATTRIBUTE_CONDITION_TYPE));
		// Events have a condition effect in place of the alarm's service effect.
		positionList1.add(new TL1Position(1, 1, ATTRIBUTE_CONDITION_EFFECT));
		positionList1.add(new TL1Position(1, 2, ATTRIBUTE_OCRDATE));
		positionList1.add(new TL1Position(1, 3, ATTRIBUTE_OCRTIME));
		positionList1.add(new TL1Position(1, 4, ATTRIBUTE_LOCATION));
		positionList1.add(new TL1Position(1, 5, ATTRIBUTE_DIRECTION));
		positionList1.add(new TL1Position(1, 6, ATTRIBUTE_MONVALUE));
		positionList1.add(new TL1Position(1, 7, ATTRIBUTE_THLEVEL));
		positionList1.add(new TL1Position(1, 8, ATTRIBUTE_TMPER));
		
		// define positions for the description block
		positionList1.add(new TL1Position(2, 0, ATTRIBUTE_CONDDESCR));
		positionList1.add(new TL1Position(2, 1, ATTRIBUTE_AIDDET));
		positionList1.add(new TL1Position(2, 2, ATTRIBUTE_OBSDBHVR));
		positionList1.add(new TL1Position(2, 3, ATTRIBUTE_EXPTBHVR));
		
		// define positions for the Probable Cause block
		positionList1.add(new TL1Position(3, 0, ATTRIBUTE_DGNTYPE));
		positionList1.add(new TL1Position(3, 1, ATTRIBUTE_TBLISLT));
		
		// define positions for the caused by block
		positionList1.add(new TL1Position("All", 0, ATTRIBUTE_CAUSEDBY));
		
		// Unlike the alarm definition, the event definition has no Comment block position.
		standardEventDefinition = new TL1EventDefinition("REPT EVT ?.*", positionList1);
		
	}
	
	/**
	 * The framework passes the event to this method. The method creates the TL1EventDefinitions, then calls the parser to get the event data.
	 * @param eventInput - a TL1 event from the base adapter
	 * @return - a list of event data extracted from the TL1 event.
	 */
	@Override
	public EventDataBuilder processEvent(RawEventInterface eventInput)
	{		
		// The result is never null: if no definition matches or no records are parsed, it comes
		// back empty.
		EventDataBuilder eventBuilder = new EventDataBuilder();

		// Get the list of TL1EventDefinitions from the derived event handler
		// List of attribute maps, one per record parsed from the event.
		List<Map<String,String>> eventDataList = null;
		
		// A null list from defineEvents is treated as no definitions.
		List<TL1EventDefinition> eventDefinitionList  = defineEvents();
		String eventName = eventInput.getEventName();

		// Use the first definition whose name pattern matches the event name
		if (eventDefinitionList != null)
		{
			// Only the first definition whose pattern matches is used, so the order from
			// defineEvents decides which layout parses an event. eventName must not be null.
			for (TL1EventDefinition eventDefinition : eventDefinitionList)
			{
				if (eventName.matches(eventDefinition.getEventName()))
				{
					eventDataList = eventDefinition.processEvent(eventInput);
					break;
				}
			}
		}
		
		if (eventDataList != null && !eventDataList.isEmpty()) {
			for (Map<String, String> eventData : eventDataList) {
				// The subclass overload is called once per parsed record, and a null result drops
				// that record.
				EventDataBuilder builder = processEvent(eventName, eventData);
				if (builder != null)
				{
					eventBuilder.addBuilder(builder);
				}
			}
		}
		
		return eventBuilder;
	}
	
	/**
	 * Each event handler implements this method to process the event based on the input attributes passed in.
	 * @param eventName - the name of the event
	 * @param alarmAttributeMap - the attributes for the event
	 * @return - the event data built from the attributes
	 */
	abstract public EventDataBuilder processEvent(String eventName, Map<String, String> alarmAttributeMap);

	/**
	 * Each event handler implements this method to define the list of events it processes and how to process it.
	 * @return a list of event definitions
	 */
	abstract public List<TL1EventDefinition> defineEvents();

	/**
	 * Translates the given network equipment (NE) alarm severity to a system alarm severity.
	 * @param ntfnCode - a String description of the alarm severity as expressed by the equipment (NTFCNCDE)
	 * @return an AlarmSeverity representing the interpreted severity of the alarm.
	 */
	public static AlarmSeverity translateAlarmSeverity(String ntfnCode)
	{
		// ntfnCode must not be null. The lookup ignores case, so "mj" gives MAJOR. Unknown codes
		// become INDETERMINATE, the same as "NR".
		AlarmSeverity alarmSeverity = alarmSeverityMap.get(ntfnCode.toUpperCase());
		
		if (alarmSeverity == null)
		{
			return (AlarmSeverity.INDETERMINATE);
		}
		
		return alarmSeverity;
	}

	/**
	 * Translates the given network equipment (NE) alarm service effect to a system service effect.
	 * @param serviceEffect - a String description of the service effect as expressed by the equipment (SERVEFF)
	 * @return a ServiceEffect representing the interpreted service effect.
	 */
	public static ServiceEffect translateServiceEffect(String serviceEffect)
	{
		// Unlike severity there is no default: any code other than SA or NSA, in any case, returns
		// null. A null input throws.
		return serviceEffectMap.get(serviceEffect.toUpperCase());
	}

	/**
	 * Given a TL1 date and time, convert it to a Java time stored as a Long
	 * 
	 * @param msgDate
	 * @param msgTime
	 * @return the time in milliseconds, or the current time if the input can't be used
	 */
	public static long translateTL1DateTime(String msgDate, String msgTime) {

		// The current time is read once here and returned on every fallback path: missing or empty
		// date or time, a character other than a digit or '-', or a parse failure.
		Calendar currentCal = Calendar.getInstance();
		Date dateObject = currentCal.getTime();
		String tl1Date = null;
		String tl1Time = null;

		if (msgDate == null || msgDate.equals("")) {
			return dateObject.getTime();
		}

		tl1Date = msgDate.toString().trim();

		if (msgTime == null || msgTime.equals("")) {
			return dateObject.getTime();
		}

		tl1Time = msgTime.toString().trim();

		// Colons in the time become dashes to fit the HH-mm-ss pattern, so "12:30:45" becomes
		// "12-30-45". The date gets no such change, so a date with colons falls back to the
		// current time.
		if (tl1Time.indexOf(":") != -1) {
			tl1Time = tl1Time.replaceAll(":", "-");
		}
		
		// verify the chars in the input string
		for (int i=0; i < tl1Date.length(); i++) {
			if (tl1Date.charAt(i) != '-' && !Character.isDigit(tl1Date.charAt(i))) {
				return dateObject.getTime();
			}
		}

		for (int i=0; i < tl1Time.length(); i++) {
			if (tl1Time.charAt(i) != '-' && !Character.isDigit(tl1Time.charAt(i))) {
				return dateObject.getTime();
			}
		}

		String[] dateParts = tl1Date.split("-");
		int size = dateParts.length;

		// A month-day date gets a year prepended. For example, month 12 day 25 while the current
		// month is 3 lies after today, so it is taken as last year's. Both parts must be numeric:
		// an empty part, as in "-05", makes parseInt throw NumberFormatException, which is not
		// caught here.
		if (size == 2) {
			// No year specified in the date, so figure it out. If the date lies after today, use last year
			int currYear = currentCal.get(Calendar.YEAR);
			int currMonth = currentCal.get(Calendar.MONTH) + 1;
			int currDay = currentCal.get(Calendar.DAY_OF_MONTH);

			int year = currYear;
			if (Integer.parseInt(dateParts[size - 2]) > currMonth
					|| (Integer.parseInt(dateParts[size - 2]) == currMonth && Integer.parseInt(dateParts[size - 1]) > currDay) ) {
				year = currYear - 1;
			}
			tl1Date = String.valueOf(year) + "-" + tl1Date;
		}

		String timeString = new StringBuffer().append(tl1Date).append(" ")
				.append(tl1Time).toString();

		// With "yy", a two-digit year is placed between 80 years before and 20 years after now,
		// while the four-digit year prepended above is taken literally. Parsing is lenient and
		// uses the default time zone, so out-of-range fields roll over: month 13 becomes January
		// of the next year.
		SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH-mm-ss");
		try {
			// On ParseException, dateObject keeps the current time read at the start.
			dateObject = sdf.parse(timeString);
		} catch (ParseException pe) {
			// falls back to the current time
			pe.printStackTrace();
		}

		return dateObject.getTime();
	}

	/**
	 * Nulls become empty strings, so the result always has five fields joined by four colons. For
	 * example, ("1-1", null, "LOS", "NEND", "RCV") gives "1-1::LOS:NEND:RCV". Values are not
	 * escaped, so a colon inside a value shifts the apparent fields.
	 */
	public static String getStandardCorrelationId(String aid, String aidType, String conditionType, String location, String direction) {
		if (aid == null) {
			aid = "";
		}
		if (aidType == null) {
			aidType = "";
		}
		if (conditionType == null) {
			conditionType = "";
		}
		if (location == null) {
			location = "";
		}
		if (direction == null) {
			direction = "";
		}
		return aid+":"+aidType+":"+conditionType+":"+location+":"+direction;
	}
}
