package com.cyvovex.adapter.base.agent.api.faultevent;

import com.cyvovex.adapter.base.agent.api.base.TL1Position;
import com.cyvovex.shared.type.fault.AlarmSeverity;
import com.cyvovex.shared.type.fault.ServiceEffect;

import java.util.Date;
import java.util.List;

/**
 * Base class for retrieving all of the active alarms from a TL1 NE. It provides the standard TL1
 * alarm attribute names and definitions as well as translation helpers. The adapter that implements
 * this must only return a builder. Base will call Extractor to properly breakup the builder.
 * 
 */
public abstract class RetrieveActiveAlarmsListRequestHandlerTL1Base extends
		RetrieveActiveAlarmsListRequestHandlerBase {
	/**
	 * These names are copied from TL1MessageHelper so subclasses can use them unqualified. They
	 * always equal the helper's values.
	 */
	public static final String ATTRIBUTE_AID = TL1MessageHelper.ATTRIBUTE_AID;
	public static final String ATTRIBUTE_AIDTYPE = TL1MessageHelper.ATTRIBUTE_AIDTYPE;
	public static final String ATTRIBUTE_ALARMTYPE = TL1MessageHelper.ATTRIBUTE_ALARMTYPE;
	public static final String ATTRIBUTE_ALMMSG = TL1MessageHelper.ATTRIBUTE_ALMMSG;

	public static final String ATTRIBUTE_NOTIFICATION_CODE = TL1MessageHelper.ATTRIBUTE_NOTIFICATION_CODE;
	public static final String ATTRIBUTE_CONDITION_TYPE = TL1MessageHelper.ATTRIBUTE_CONDITION_TYPE;
	public static final String ATTRIBUTE_SERVICE_EFFECT = TL1MessageHelper.ATTRIBUTE_SERVICE_EFFECT;
	public static final String ATTRIBUTE_CONDITION_EFFECT = TL1MessageHelper.ATTRIBUTE_CONDITION_EFFECT;
	public static final String ATTRIBUTE_OCRDATE = TL1MessageHelper.ATTRIBUTE_OCRDATE;
	public static final String ATTRIBUTE_OCRTIME = TL1MessageHelper.ATTRIBUTE_OCRTIME;
	public static final String ATTRIBUTE_LOCATION = TL1MessageHelper.ATTRIBUTE_LOCATION;
	public static final String ATTRIBUTE_DIRECTION = TL1MessageHelper.ATTRIBUTE_DIRECTION;
	public static final String ATTRIBUTE_TMPER = TL1MessageHelper.ATTRIBUTE_TMPER;

	public static final String ATTRIBUTE_CONDDESCR = TL1MessageHelper.ATTRIBUTE_CONDDESCR;
	public static final String ATTRIBUTE_AIDDET = TL1MessageHelper.ATTRIBUTE_AIDDET;

	public static final String ATTRIBUTE_OBSDBHVR = TL1MessageHelper.ATTRIBUTE_OBSDBHVR;
	public static final String ATTRIBUTE_EXPTBHVR = TL1MessageHelper.ATTRIBUTE_EXPTBHVR;
	public static final String ATTRIBUTE_DGNTYPE = TL1MessageHelper.ATTRIBUTE_DGNTYPE;
	public static final String ATTRIBUTE_TBLISLT = TL1MessageHelper.ATTRIBUTE_TBLISLT;
	/**
	 * These fields hold the same list instances as TL1MessageHelper, so anything added through
	 * either name is seen through both.
	 */
	public static List<TL1Position> standardRetrieveAlarmDefinition = TL1MessageHelper.standardRetrieveAlarmDefinition;
	public static List<TL1Position> standardRetrieveEnvAlarmDefinition = TL1MessageHelper.standardRetrieveEnvAlarmDefinition;

	/**
	 * Translate the notification code (e.g. CR, MJ, MN, etc) TL1 message response to AlarmSeverity.
	 */
	public static AlarmSeverity translateAlarmSeverity(String ntfnCode) {
		// Unknown codes yield INDETERMINATE, and a null code throws NullPointerException.
		return TL1MessageHelper.translateAlarmSeverity(ntfnCode);
	}

	/**
	 * Translate the ServiceAffecting (e.g. SA, NSA, etc) TL1 message response to ServiceEffect.
	 */
	public static ServiceEffect translateServiceEffect(String serviceEffect) {
		// Yields null for anything other than SA or NSA in any letter case. A null argument throws
		// NullPointerException.
		return TL1MessageHelper.translateServiceEffect(serviceEffect);
	}

	/**
	 * Missing or malformed input gives the current time rather than an error.
	 */
	public static Date translateTL1DateTimeToDate(String msgDate, String msgTime){
		return TL1MessageHelper.convertTL1DateTimeToDate(msgDate, msgTime);
	}
	
	public static long translateTL1DateTime(String msgDate, String msgTime){
		return TL1MessageHelper.convertTL1DateTimeToLong(msgDate, msgTime);
	}

	/**
	 * Nulls become empty fields. For example ("1-1", "OC3", null, "NEND", "RCV") gives
	 * "1-1:OC3::NEND:RCV".
	 */
	public String getStandardCorrelationId(String aid, String aidType, String conditionType, String location, String direction){
		return TL1MessageHelper.getStandardCorrelationId(aid, aidType, conditionType, location, direction);
	}

}
