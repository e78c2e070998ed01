package com.cyvovex.adapter.base.agent.api.faultevent;

import com.cyvovex.adapter.api.agent.event.AgentAdapterEventHandlerInterface;
import com.cyvovex.adapter.api.agent.event.AgentEventContext;
import com.cyvovex.adapter.api.agent.event.tl1.TL1ProtocolEvent;
import com.cyvovex.adapter.api.eventdescriptor.EventDescriptorInterface;
import com.cyvovex.adapter.api.responsedatabuilder.faultevent.EventDescriptorDataBuilder;
import com.cyvovex.adapter.api.shared.util.Trace;
import com.cyvovex.shared.type.fault.AlarmSeverity;
import com.cyvovex.shared.type.fault.ServiceEffect;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is a convenient class for just handle one event. All types of events will be processed the
 * same way.
 * 
 */
public abstract class EventTL1MessageHandlerBase implements
		AgentAdapterEventHandlerInterface<TL1ProtocolEvent> {	
	
	/**
	 * Translates the TL1 protocol event into event descriptors by delegating to translateEventTL1Message.
	 * 
	 * @param protocolEvent - The instance holding the TL1ProtocolEvent to be handled
	 * @param context  - the context containing information that this event is related to, e.g. the NE identifier
	 * @return the list of event descriptors built from the protocolEvent, or null if no builder was returned
	 */
	@Override
	public List<? extends EventDescriptorInterface<?>> handleEvent(
			TL1ProtocolEvent protocolEvent, AgentEventContext context) {
		
		// Both arguments are dereferenced here for logging, so neither protocolEvent nor context
		// may be null.
		Trace.info(this.getClass(), "handleEvent() called for NE: " + context.getNEIdentifer()
				+ " with TL1ProtocolEvent " + protocolEvent.getEventName() + " EventString: " 
				+ protocolEvent.getEventDisplayString());
		
		// Subclasses may return a null builder; that becomes a null result rather than an empty
		// list, so callers must check for null.
		EventDescriptorDataBuilder edBuilder = this.translateEventTL1Message(protocolEvent, context);
		
		if(edBuilder != null){
			return edBuilder.getEventDescriptorList();
		}
		else{
			return null;
		}
	}

	/**
	 * Translate the TL1 event message into an event descriptor builder.
	 * 
	 * @param protocolEvent - The instance holding the TL1ProtocolEvent to be handled
	 * @param context  - the context containing information that this event is related to, e.g. the NE identifier
	 * @return the builder holding the event descriptors created from the protocolEvent
	 */
	public abstract EventDescriptorDataBuilder translateEventTL1Message
	(TL1ProtocolEvent protocolEvent, 
	 AgentEventContext context);
	
	public static Date translateTL1DateTimeToDate(String msgDate, String msgTime){
		return TL1MessageHelper.convertTL1DateTimeToDate(msgDate, msgTime);
	}
	
	public static long translateTL1DateTime(String msgDate, String msgTime){
		return TL1MessageHelper.convertTL1DateTimeToLong(msgDate, msgTime);
	}

	/**
	 * As an instance method this can be overridden per adapter; the static date helpers above
	 * cannot.
	 */
	public String getStandardCorrelationId(String aid, String aidType, String conditionType, String location, String direction){
		return TL1MessageHelper.getStandardCorrelationId(aid, aidType, conditionType, location, direction);
	}
	
	public AlarmSeverity translateTL1NtfnCodeToAlarmSeverity(String ntfnCode){
		return TL1MessageHelper.translateAlarmSeverity(ntfnCode);
	}
	
	public ServiceEffect translateTL1ServiceAffectingToAlarmSeverity(String serviceEffect){
		return TL1MessageHelper.translateServiceEffect(serviceEffect);
	}
	
	/**
	 * These are regular expressions handed to String.split; ":" and "," have no special meaning,
	 * but a replacement such as "." or "|" would need escaping.
	 */
	private String BLOCK_SEPERATOR = ":";
	private String POSITION_SEPERATOR = ",";
	/**
	 * Indexes into the colon-split line: block 0 is the AID, block 1 the main payload, block 2 the
	 * second payload.
	 */
	private final int AID_BLOCK = 0;
	private final int PAYLOAD_BLOCK= 1;
	private final int PAYLOAD_BLOCK_2= 2;
	private final int PAYLOAD_BLOCK_3= 3;

	/**
	 * This method will parse the TL1 alarm response lines and return a list of map. Each map represents one alarm. Each 
	 * map contains a set of key/value pairs. The attributes used geneneric attribute names such as aid, aidType, ntfcncde, 
	 * conditionType,etc as defined in TL1MessageHelper. If your adapter has different response alarm/event message format,
	 * you should override this and other translate methods as needed.
	 * 
	 * @param tl1Event
	 * @return the list of parsed alarms, or null if the event has no response lines
	 */
	public List<Map<String,String>> parseStandardAlarmEvent(TL1ProtocolEvent tl1Event) {
		
		List<String> alarmLines = tl1Event.getResponseLines();
		
		// Both a null and an empty list of lines give null, not an empty list.
		if(alarmLines == null || alarmLines.size()<1) return null;
		
		// modifier2 chooses the parser and, when non-null, becomes the AID type of every parsed
		// alarm.
		String modifier2 = tl1Event.getModifier2();
		// ENV alarms are slightly different than other alarms
		if("ENV".equals(modifier2)){
			return this.parseStandardEnvAlarmEvent(tl1Event);
		}
		
		
		// The header SID, date and time are copied into every alarm; the date and time only fill
		// in a missing occurrence date or time.
		String sid = tl1Event.getSid();
		String date = tl1Event.getDate();
		String time = tl1Event.getTime();
		// each map contains all the name/data pairs for one alarm
		List<Map<String,String>> alarmList = new ArrayList<Map<String,String>>();
		//go through all the lines of alarm messages 
		for(String aLine:alarmLines){
			Trace.info(this.getClass(), "Parsing event response line: " + aLine);
			Map<String,String> alarmDataMap = new HashMap<String,String>();
			// SID and the raw, untrimmed line are stored before any parsing, so every line yields
			// a map with at least these two entries.
			alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_SID, sid);
			alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_ROW, aLine);
			//trim the start and end quotes from a line of information.
			aLine = this.trimSurroundedQuotes(aLine);
			Trace.debug(this.getClass()," after trim: "+ aLine);
			// Comment lines are kept with only SID and row, so the result always has exactly one
			// map per response line, in input order.
			if(this.isCommentLine(aLine)){
				alarmList.add(alarmDataMap);
				continue;
			}
			//split up the line into block by : delimited by ":"
			String[] blocks = aLine.split(BLOCK_SEPERATOR);
			//if alarm line has portions of other than the AID block. Otherwise
			//just put the raw alarm line information into the data map.
			if(blocks.length>1){  
			//-------------------------------------------------------------
				//AID parsing
				String aidBlock = blocks[AID_BLOCK];
				// This is reached only when the line has a non-empty block after the AID.
				// String.split drops trailing empty strings, so "AID-1:" counts as having no
				// payload and keeps only SID and row.
				String [] aidParts = aidBlock.split(POSITION_SEPERATOR);
				// An empty AID falls back to the SID so the alarm still maps to an entity. For
				// example, ":CR,LOS" splits into ["", "CR,LOS"] and gets aid = SID.
				if(aidParts.length>0 && aidParts[0]!=null && aidParts[0].length()!=0){
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_AID, aidParts[0]);
				}else{
					//aid is missing from the event message, add the sid for mapping purpose
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_AID, sid);
				}
				if(modifier2 != null){
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_AIDTYPE, modifier2);			
				}
			//-------------------------------------------------------------
				//payload block 1		
				String payLoadBlock = blocks[PAYLOAD_BLOCK];
				// Fields of block 1 by position: 0 notification code, 1 condition type, 2 service
				// effect, 3 date, 4 time, 5 location, 6 direction. For example,
				// "CR,LOS,SA,,,NEND,RCV" takes its date and time from the header because fields 3
				// and 4 are empty.
				String [] payloadParts = payLoadBlock.split(POSITION_SEPERATOR);
				if(payloadParts.length>0 && payloadParts[0]!=null && payloadParts[0].length()!=0){
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_NOTIFICATION_CODE, payloadParts[0]);			
				}
				if(payloadParts.length>1 && payloadParts[1]!=null && payloadParts[1].length()!=0){
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_CONDITION_TYPE, payloadParts[1]);			
				}
				// A missing service effect defaults to NSA. Notification code, condition type,
				// location and direction have no default and are left out of the map.
				if(payloadParts.length>2 && payloadParts[2]!=null && payloadParts[2].length()!=0){
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_SERVICE_EFFECT, payloadParts[2]);			
				}else{
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_SERVICE_EFFECT, TL1MessageHelper.SERVICE_EFFECT_VALUE_NSA);
				}
				//there is no OCRD and OCRT, use header with the date and time stamp
				if(payloadParts.length>3 && payloadParts[3]!=null && payloadParts[3].length()!=0){
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_OCRDATE, payloadParts[3]);			
				}else{
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_OCRDATE, date);
				}
				if(payloadParts.length>4 && payloadParts[4]!=null && payloadParts[4].length()!=0){
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_OCRTIME, payloadParts[4]);			
				}else{
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_OCRTIME, time);
				}
				if(payloadParts.length>5 && payloadParts[5]!=null && payloadParts[5].length()!=0){
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_LOCATION, payloadParts[5]);			
				}
				if(payloadParts.length>6 && payloadParts[6]!=null && payloadParts[6].length()!=0){
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_DIRECTION, payloadParts[6]);			
				}
				//SKIP TMPER
			//-------------------------------------------------------------
				//payload block 2, only present when the line has a third block
				if(blocks.length>PAYLOAD_BLOCK_2){
					// Only the first two fields of block 2 are read: the condition description and
					// the AID detail.
					String payLoadBlock2 = blocks[PAYLOAD_BLOCK_2];
					String [] payloadParts2 = payLoadBlock2.split(POSITION_SEPERATOR);
					if(payloadParts2.length>0 && payloadParts2[0]!=null && payloadParts2[0].length()!=0){
						alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_CONDDESCR, payloadParts2[0]);			
					}
					if(payloadParts2.length>1 && payloadParts2[1]!=null && payloadParts2[1].length()!=0){
						alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_AIDDET, payloadParts2[1]);			
					}
				}
				//skip other attributes of payloadBlock 2 and 3
			}
			alarmList.add(alarmDataMap);
		}
		return alarmList;
	}
	
	/**
	 * Parses ENV alarm lines. The difference with the standard format is that the ENV alarm has no
	 * SA/NSA service effect field; NSA is always set. Some alarms may return only a partial list of parameters.
	 * 
	 * @param tl1Event
	 * @return the list of parsed alarms, or null if the event has no response lines
	 */
	public List<Map<String,String>> parseStandardEnvAlarmEvent(TL1ProtocolEvent tl1Event) {
		
		List<String> alarmLines = tl1Event.getResponseLines();
		
		// As in the standard parser, null or empty input gives null.
		if(alarmLines == null || alarmLines.size()<1) return null;
			
		String sid = tl1Event.getSid();
		String date = tl1Event.getDate();
		String time = tl1Event.getTime();
		// each map contains all the name/data pairs for one alarm
		List<Map<String,String>> alarmList = new ArrayList<Map<String,String>>();
		//go through all the lines of alarm messages 
		for(String aLine:alarmLines){
			Trace.info(this.getClass(), "Parsing event response line: " + aLine);
			Map<String,String> alarmDataMap = new HashMap<String,String>();
			alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_SID, sid);
			alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_ROW, aLine);
			//trim the start and end quotes from a line of information.
			aLine = this.trimSurroundedQuotes(aLine);
			Trace.debug(this.getClass()," after trim: "+ aLine);
			if(this.isCommentLine(aLine)){
				alarmList.add(alarmDataMap);
				continue;
			}
			//split up the line into block by : delimited by ":"
			String[] blocks = aLine.split(BLOCK_SEPERATOR);
			//if alarm line has portions of other than the AID block. Otherwise
			//just put the raw alarm line information into the data map.
			if(blocks.length>1){  
			//-------------------------------------------------------------
				//AID parsing
				String aidBlock = blocks[AID_BLOCK];
				String [] aidParts = aidBlock.split(POSITION_SEPERATOR);
				if(aidParts.length>0 && aidParts[0]!=null && aidParts[0].length()!=0){
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_AID, aidParts[0]);
				}else{
					//aid is missing from the event message, add the sid for mapping purpose
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_AID, sid);
				}
				
				// The AID type is fixed to "ENV" rather than taken from modifier2, even when this
				// method is called directly.
				alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_AIDTYPE, "ENV");			

			//-------------------------------------------------------------
				//payload block 1		
				String payLoadBlock = blocks[PAYLOAD_BLOCK];
				// ENV field order: 0 notification code, 1 alarm type, 2 date, 3 time, 4 alarm
				// message. With no service-effect field, date and time sit one position earlier
				// than in the standard layout.
				String [] payloadParts = payLoadBlock.split(POSITION_SEPERATOR);
				if(payloadParts.length>0 && payloadParts[0]!=null && payloadParts[0].length()!=0){
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_NOTIFICATION_CODE, payloadParts[0]);			
				}
				if(payloadParts.length>1 && payloadParts[1]!=null && payloadParts[1].length()!=0){
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_ALARMTYPE, payloadParts[1]);			
				}
				//there is no OCRD and OCRT, use header with the date and time stamp
				if(payloadParts.length>2 && payloadParts[2]!=null && payloadParts[2].length()!=0){
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_OCRDATE, payloadParts[2]);			
				}else{
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_OCRDATE, date);
				}
				if(payloadParts.length>3 && payloadParts[3]!=null && payloadParts[3].length()!=0){
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_OCRTIME, payloadParts[3]);			
				}else{
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_OCRTIME, time);
				}
				if(payloadParts.length>4 && payloadParts[4]!=null && payloadParts[4].length()!=0){
					alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_ALMMSG, payloadParts[4]);			
				}
				// NSA is set only on lines that have a payload block; comment lines and lines
				// without a colon get no service effect.
				alarmDataMap.put(TL1MessageHelper.ATTRIBUTE_SERVICE_EFFECT, TL1MessageHelper.SERVICE_EFFECT_VALUE_NSA);		
			//-------------------------------------------------------------
				//payload block 2 and other attributes of payloadBlock 2 and 3 are not covered from ENV alarm event
			}
			alarmList.add(alarmDataMap);
		}
		return alarmList;
	}
	
	/**
	 * TL1 event message usually surrounded by quotes as well as escape quotes. This will be trimmed off.
	 * @param alarmLine
	 * @return the line without the surrounding quotes
	 */
	public String trimSurroundedQuotes(String alarmLine){
		return TL1MessageHelper.trimSurroundedQuotes(alarmLine);
	}
	
	/**
	 * Check to see it is a comment line
	 * starts with "/*" or ends with "*\/"
	 * @param aLine
	 * @return true if the line is a comment line
	 */
	public boolean isCommentLine(String aLine){
		return TL1MessageHelper.isCommentLine(aLine);
	}
	
	/**
	 * Format the TL1 event message as "eventName: rawMsg".
	 * 
	 * @param eventName
	 * @param rawMsg
	 * @return the formatted message
	 */
	public String formatEventRawMessage(String eventName, String rawMsg){
		// String concatenation turns a null argument into the text "null", so this never returns
		// null.
		return (eventName + ": " + rawMsg);
	}
}
