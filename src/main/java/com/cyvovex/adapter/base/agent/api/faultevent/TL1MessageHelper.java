/*
 * Holds static helpers and tables shared by the TL1 fault handlers. They cover date and time
 * parsing that falls back to the current time, correlation id building, and lookups for
 * notification codes and service effect codes. The attribute name constants are the map keys that
 * the event line parser in EventTL1MessageHandlerBase fills. The static block fills the severity
 * and service effect tables and the default block and field layouts for standard and ENV alarm
 * lines. All state is static and is filled once, when the class is loaded.
 */
package com.cyvovex.adapter.base.agent.api.faultevent;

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

/**
 * Utilies class for be used by the agent side Fault Event framework. It provide convertTL1DateTimeToDate, convertTL1DateTimeToLong, 
 * getStandardCorrelationId, translateAlarmSeverity, translateServiceEffect
 *
 */
public class TL1MessageHelper {

	/**
	 * NSA is also the value the event parsers store when a line has no service effect field, and
	 * for every ENV alarm line.
	 */
	public final static String SERVICE_EFFECT_VALUE_SA = "SA";
	public final static String SERVICE_EFFECT_VALUE_NSA = "NSA";
	
    /**
     * Builds a Date from a TL1 date (YY-MM-DD or MM-DD) and a time (HH:MM:SS or HH-MM-SS). A null
     * or empty part, any character other than a digit or '-', or a parse failure returns the
     * current time instead of throwing, so the result is never null.
     */
    public static Date convertTL1DateTimeToDate(String msgDate, String msgTime){

    	// Read once so that the fallback value and the missing-year guess below use the same
    	// instant.
    	Calendar currentCal = Calendar.getInstance();

        Date currentDate = currentCal.getTime();
        String DateS = null;
        String TimeS = null;
        
        if((msgDate==null)||(msgDate.equals(""))){
            return currentDate;
        }
        else{
            DateS = msgDate.toString().trim();
        }
        if((msgTime==null)||(msgTime.equals(""))){
            return currentDate;
        }
        else{
            TimeS = msgTime.toString().trim();
        }

        // Colons become dashes so the time passes the digit-or-dash check below and matches the
        // HH-mm-ss pattern.
        if(TimeS.indexOf(":")!=-1){
        	TimeS = TimeS.replaceAll(":", "-");
        }
        
        for(int i = 0; i < DateS.length(); i++){
            if ((DateS.charAt(i) != '-')&&
                    (!Character.isDigit(DateS.charAt(i)))){
                return currentDate;
            }
        }

        for(int i = 0; i < TimeS.length(); i++){
            if ((TimeS.charAt(i) != '-')&&
                    (!Character.isDigit(TimeS.charAt(i)))){
                return currentDate;
            }
        }

        // Two parts means the year was left out; three parts already carry one.
        String[] DTemp = DateS.split("-");

        int i = DTemp.length;

        // date without year: use the current year, or the previous one if the date lies in the future
        if(i==2){
            int rv = currentCal.get(Calendar.YEAR);
            int currentMonth = currentCal.get(Calendar.MONTH) + 1;
            int currentDay = currentCal.get(Calendar.DAY_OF_MONTH);

            // A month/day later than today cannot belong to this year. For example, in month 3 a
            // message date of 12-30 has 12 > 3, so the previous year is prepended, while 03-05
            // read on day 10 of month 3 keeps the current year.
            if ( (Integer.parseInt(DTemp[i-2]) > currentMonth) ||
                 ( (Integer.parseInt(DTemp[i-2]) == currentMonth) && 
                    (Integer.parseInt(DTemp[i-1]) > currentDay) ) ){
                rv--;
            }
            // The prepended year has four digits, and SimpleDateFormat reads a yy field of more
            // than two digits literally; a two-digit year from a three-part date is placed in the
            // formatter's default century window.
            DateS = String.valueOf(rv) + "-" + DateS;
        }

        String DateTimeS = new StringBuffer().append(DateS).append(" ").append(TimeS).toString();

        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH-mm-ss");
        try {
            // The formatter is lenient by default, so out-of-range values such as month 13 roll
            // over instead of failing.
            currentDate = sdf.parse(DateTimeS);
        }
        catch (ParseException pe) {
            // On failure the stack trace is printed and currentDate still holds the current time.
            pe.printStackTrace();
        }
        return currentDate;
    }
    
	/**
	 * Milliseconds since the epoch of the converted Date; it inherits the current-time fallback,
	 * so rDate is never null here.
	 */
	public static long convertTL1DateTimeToLong(String msgDate, String msgTime){
		Date rDate = null;
		rDate = TL1MessageHelper.convertTL1DateTimeToDate(msgDate, msgTime);
        return rDate.getTime();
	}
    
	/**
	 * Turns nulls into empty strings and joins the five fields with ':', so the id always has four
	 * separators and a missing field keeps its slot. For example, aid 1-1, aidType FAC, condition
	 * LOS, location null and direction RCV give 1-1:FAC:LOS::RCV.
	 */
	public static String getStandardCorrelationId(String aid, String aidType, String newConditionType, String location, String direction){
		if(aid==null) aid = "";
		if(aidType==null) aidType = "";		
		if(newConditionType==null) newConditionType = "";
		if(location==null) location = "";
		if(direction==null) direction = "";
		
		String coelId = aid + ":" + aidType + ":" + newConditionType + ":" + location + ":" + direction;
		return coelId;
	}
	
    /**
     * Keys are upper-case notification codes; translateAlarmSeverity upper-cases its input before
     * the lookup.
     */
    protected static HashMap<String, AlarmSeverity> alarmSeverityMap = new HashMap<String, AlarmSeverity>();
    /**
     * Assigned in the static block below, which runs before any static method of the class can be
     * called.
     */
    protected static HashMap<String, ServiceEffect> serviceEffectMap;
    
    /**
     * Map keys written by the TL1 event line parsers;
     * RetrieveActiveAlarmsListRequestHandlerTL1Base republishes the same names, so changing a
     * value here changes the key every reader of the parsed maps must use.
     */
    public static final String ATTRIBUTE_SID = "SID";
    public static final String ATTRIBUTE_ROW = "Row";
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
    public static final String ATTRIBUTE_TMPER = "tmPer";

    public static final String ATTRIBUTE_CONDDESCR = "conddescr";
    public static final String ATTRIBUTE_AIDDET = "aiddet";

    public static final String ATTRIBUTE_OBSDBHVR = "obsdbhvr";
    public static final String ATTRIBUTE_EXPTBHVR = "exptdbhvr";
    public static final String ATTRIBUTE_DGNTYPE = "dgntype";
    public static final String ATTRIBUTE_TBLISLT = "tblislt"; 

    /**
     * Shared mutable lists; RetrieveActiveAlarmsListRequestHandlerTL1Base exposes these same list
     * objects, so adding an entry under either name changes both.
     */
    public static List<TL1Position> standardRetrieveAlarmDefinition = new ArrayList<TL1Position>();
    public static List<TL1Position> standardRetrieveEnvAlarmDefinition = new ArrayList<TL1Position>();

    static {
        alarmSeverityMap.put("CR", AlarmSeverity.CRITICAL);
        alarmSeverityMap.put("MJ", AlarmSeverity.MAJOR);
        alarmSeverityMap.put("MN", AlarmSeverity.MINOR);
        alarmSeverityMap.put("CL", AlarmSeverity.CLEARED);
        alarmSeverityMap.put("WN", AlarmSeverity.WARNING);
        // WN, WA and NA all map to WARNING; NR maps to INDETERMINATE, the same value an unknown
        // code gets.
        alarmSeverityMap.put("WA", AlarmSeverity.WARNING);
        alarmSeverityMap.put("NA", AlarmSeverity.WARNING);
        alarmSeverityMap.put("NR", AlarmSeverity.INDETERMINATE);
       
        serviceEffectMap = new HashMap<String, ServiceEffect>();
        serviceEffectMap.put(SERVICE_EFFECT_VALUE_SA, ServiceEffect.SERVICE_AFFECTING);
        serviceEffectMap.put(SERVICE_EFFECT_VALUE_NSA, ServiceEffect.NON_SERVICE_AFFECTING);

        /************************************************ 
         *     Default standard retrieve alarm definition
         ************************************************/
        standardRetrieveAlarmDefinition.add(new TL1Position(0, 0, ATTRIBUTE_AID));
        standardRetrieveAlarmDefinition.add(new TL1Position(0, 1, ATTRIBUTE_AIDTYPE));
        
        // Each entry pairs a colon block index with a comma field index, and these match the
        // indexes the event line parser reads, e.g. serviceEffect at block 1, field 2.
        standardRetrieveAlarmDefinition.add(new TL1Position(1, 0, ATTRIBUTE_NOTIFICATION_CODE));
        standardRetrieveAlarmDefinition.add(new TL1Position(1, 1, ATTRIBUTE_CONDITION_TYPE));
        standardRetrieveAlarmDefinition.add(new TL1Position(1, 2, ATTRIBUTE_SERVICE_EFFECT));
        standardRetrieveAlarmDefinition.add(new TL1Position(1, 3, ATTRIBUTE_OCRDATE));
        standardRetrieveAlarmDefinition.add(new TL1Position(1, 4, ATTRIBUTE_OCRTIME));
        standardRetrieveAlarmDefinition.add(new TL1Position(1, 5, ATTRIBUTE_LOCATION));
        standardRetrieveAlarmDefinition.add(new TL1Position(1, 6, ATTRIBUTE_DIRECTION));
        // tmPer has a position here even though the event line parser skips that field.
        standardRetrieveAlarmDefinition.add(new TL1Position(1, 7, ATTRIBUTE_TMPER));
        
        standardRetrieveAlarmDefinition.add(new TL1Position(2, 0, ATTRIBUTE_CONDDESCR));
        standardRetrieveAlarmDefinition.add(new TL1Position(2, 1, ATTRIBUTE_AIDDET));
        standardRetrieveAlarmDefinition.add(new TL1Position(2, 2, ATTRIBUTE_OBSDBHVR));
        standardRetrieveAlarmDefinition.add(new TL1Position(2, 3, ATTRIBUTE_EXPTBHVR));
        
        standardRetrieveAlarmDefinition.add(new TL1Position(3, 0, ATTRIBUTE_DGNTYPE));
        standardRetrieveAlarmDefinition.add(new TL1Position(3, 1, ATTRIBUTE_TBLISLT));

        //ENV only has partial paramters
        /************************************************ 
         *     Default standard retrieve ENV alarm definition
         ************************************************/
        standardRetrieveEnvAlarmDefinition.add(new TL1Position(0, 0, ATTRIBUTE_AID));
        
        // The ENV layout has no condition type or service effect field, so its block 1 fields sit
        // at other indexes, e.g. the date at field 2 instead of 3.
        standardRetrieveEnvAlarmDefinition.add(new TL1Position(1, 0, ATTRIBUTE_NOTIFICATION_CODE));
        standardRetrieveEnvAlarmDefinition.add(new TL1Position(1, 1, ATTRIBUTE_ALARMTYPE));
        standardRetrieveEnvAlarmDefinition.add(new TL1Position(1, 2, ATTRIBUTE_OCRDATE));
        standardRetrieveEnvAlarmDefinition.add(new TL1Position(1, 3, ATTRIBUTE_OCRTIME));
        standardRetrieveEnvAlarmDefinition.add(new TL1Position(1, 4, ATTRIBUTE_ALMMSG));
    } 

	public static AlarmSeverity translateAlarmSeverity(String ntfnCode) {
		// Upper-casing makes the lookup case-insensitive, e.g. mj gives MAJOR; a null code throws
		// NullPointerException.
		AlarmSeverity alarmSeverity = alarmSeverityMap.get(ntfnCode.toUpperCase());
		// Unknown codes fall back to INDETERMINATE rather than null.
		if(alarmSeverity==null) {
			return AlarmSeverity.INDETERMINATE;
		}
		return alarmSeverity;
	}
    
	/**
	 * Translate the ServiceAffecting (e.g. SA, NSA, etc) TL1 message response to ServiceEffect.
	 */
	public static ServiceEffect translateServiceEffect(String serviceEffect) {
		// Unlike translateAlarmSeverity there is no fallback, so any code other than SA or NSA, in
		// any case, returns null; a null code throws NullPointerException.
		return serviceEffectMap.get(serviceEffect.toUpperCase());
	}
	    
    /**
     * Check to see it is a comment line
     * starts with "/*" or ends with "*\/"
     * 
     * @param aLine
     * @return boolean
     */
	public static boolean isCommentLine(String aLine){
		if(aLine!=null && (aLine.trim().startsWith("/*") || aLine.trim().endsWith("*/"))){
			return true;
		}
		
		return false;
	}
    
    /**
     * Trims whitespace, then strips one layer of surrounding quotes, plain or backslash-escaped,
     * e.g. \"1-1:MJ,LOS\" becomes 1-1:MJ,LOS; a null line throws NullPointerException from trim.
     */
    public static String trimSurroundedQuotes(String alarmLine){
	    String trimedLine = alarmLine;
	
	    trimedLine = alarmLine.trim();
	    
	
	    int index =0;
	    //since surrounded by quotes and escape quotes, keep some part and replace with nothing
	    if(trimedLine.startsWith("\"")){
	    	index = 1;
	    }else if(trimedLine.startsWith("\\\"")){
	    	// Only reached when the line does not start with a plain quote, so an escaped opening
	    	// quote drops two characters.
	    	index = 2;
	    }
	    if(index>0) {
	    	trimedLine = trimedLine.substring(index);
	    }
	    
	    // The escaped form is tested first at the end, because a line ending in \" also ends in a
	    // plain quote; testing the plain quote first would leave the backslash behind.
	    index = 0;
	    //since surrounded by quotes and escape quotes, keep some part and replace with nothing
	    if(trimedLine.endsWith("\\\"")){
	    	index = 2;
	    }else if(trimedLine.endsWith("\"")){
	    	index = 1;
	    }
	    if(index>0) {
	    	trimedLine = trimedLine.substring(0, trimedLine.length()-index);
	    }
	    
    	// Only one quote layer is removed from each end, and whitespace that was inside the
    	// removed quotes is not trimmed again.
    	return trimedLine;
    }

}
