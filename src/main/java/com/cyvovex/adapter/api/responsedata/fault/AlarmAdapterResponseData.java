/*
 * Carries one alarm as entries in the inherited attribute map, one string key per field. Typed
 * setters reject null or empty values through commons-lang Validate, and getters cast the stored
 * object back. validateData checks that all eleven keys are present and that the alarmed entity's
 * MO type is not OTHER, raising InvalidDataException with the attribute map attached. NE time is
 * stored as epoch milliseconds in a Long and rebuilt as a new Date on each read.
 */
package com.cyvovex.adapter.api.responsedata.fault;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.type.fault.AlarmSeverity;
import com.cyvovex.shared.type.fault.EventType;
import com.cyvovex.shared.type.fault.ProbableCause;
import com.cyvovex.shared.type.fault.ServiceEffect;

import java.util.Date;

import org.apache.commons.lang.Validate;

/**
 * Adapter response object for a single alarm.
 */
public class AlarmAdapterResponseData extends ResponseData
{
    private static final long serialVersionUID = 1L;

    /**
     * Each key string is also the attribute name shown in the "Null or missing attribute" message,
     * so renaming one changes both the map key and that error text.
     */
    private static final String ALARM_CORRELATION_ID = "alarm correlation ID";

    private static final String NATIVE_ALARMED_ENTITY_ID = "native alarmed entity ID";

    private static final String ALARMED_ENTITY_ID = "alarmed entity ID";

    private static final String PROBABLE_CAUSE = "probable cause";

    private static final String SPECIFIC_PROBLEM = "specific problem";

    private static final String SEVERITY = "alarm severity";

    private static final String NE_TIME = "NE time";

    private static final String EVENT_TYPE = "event type";

    private static final String ADDITIONAL_TEXT = "additional text";

    private static final String SERVICE_AFFECTING = "service affecting";

    private static final String NATIVE_ALARM_MESSAGE = "native alarm message";

    /**
     * Creates Alarm without alarm information. Use setters to populate it.
     */
    public AlarmAdapterResponseData()
    {

    }

    /**
     * Same as the Date constructor, but takes NE time as epoch milliseconds through the deprecated
     * setNETime(long), which stores the value unchanged.
     */
    @Deprecated
    public AlarmAdapterResponseData(InventoryMinimalId alarmedEntityId,
            String alarmedEntityNativeID, String correlationID, ProbableCause probableCause,
            String specificProblem, AlarmSeverity alarmSeverity, long neTime, EventType eventType,
            String additionalText, ServiceEffect sa, String nativeAlarmMessage)
    {
        setAlarmedEntityId(alarmedEntityId);
        setAlarmedEntityNativeID(alarmedEntityNativeID);
        setAlarmCorrelationID(correlationID);
        setProbableCause(probableCause);
        setSpecificProblem(specificProblem);
        setAlarmSeverity(alarmSeverity);
        setNETime(neTime);
        setEventType(eventType);
        setAdditionalText(additionalText);
        setServiceAffecting(sa);
        setNativeAlarmMessage(nativeAlarmMessage);
    }

    public AlarmAdapterResponseData(InventoryMinimalId alarmedEntityId,
            String alarmedEntityNativeID, String correlationID, ProbableCause probableCause,
            String specificProblem, AlarmSeverity alarmSeverity, Date neTime, EventType eventType,
            String additionalText, ServiceEffect sa, String nativeAlarmMessage)
    {
        // Each setter checks its own argument, so the first null (or empty correlation ID or
        // native message) throws IllegalArgumentException and the object is never returned; only
        // additionalText may be null, and it is stored as an empty string.
        setAlarmedEntityId(alarmedEntityId);
        setAlarmedEntityNativeID(alarmedEntityNativeID);
        setAlarmCorrelationID(correlationID);
        setProbableCause(probableCause);
        setSpecificProblem(specificProblem);
        setAlarmSeverity(alarmSeverity);
        setNETime(neTime);
        setEventType(eventType);
        setAdditionalText(additionalText);
        setServiceAffecting(sa);
        setNativeAlarmMessage(nativeAlarmMessage);
    }

    @Override
    public void validateData() throws InvalidDataException
    {
        // check for null fields
        notNull(ALARM_CORRELATION_ID, NATIVE_ALARMED_ENTITY_ID, ALARMED_ENTITY_ID, PROBABLE_CAUSE,
                SPECIFIC_PROBLEM, SEVERITY, NE_TIME, EVENT_TYPE, ADDITIONAL_TEXT,
                SERVICE_AFFECTING, NATIVE_ALARM_MESSAGE);
        // validate MO Types
        if (MOType.OTHER.equals(getAlarmedEntityId().getMOType()))
        {
            // getAlarmedEntityId cannot be null here, because ALARMED_ENTITY_ID passed the notNull
            // check above; an entity id whose MO type is OTHER is rejected.
            throw createInvalidDataException("OTHER is not a valid MOType for alarmedEntityId");
        }
    }

    private void notNull(String... attributeNames) throws InvalidDataException
    {
        for (String attributeName : attributeNames)
        {
            notNull(attributeName);
        }
    }

    /**
     * Declares no throws clause yet throws InvalidDataException, which compiles only because that
     * exception is unchecked; the varargs overload's throws clause therefore serves only as
     * documentation.
     */
    private void notNull(String attributeName)
    {
        if (get(attributeName) == null)
        {
            throw createInvalidDataException("Null or missing attribute: " + attributeName);
        }
    }

    private final InvalidDataException createInvalidDataException(String message)
    {
        // Passes the current attribute map to the exception along with the message.
        return new InvalidDataException(message, getAdapterDataMap());
    }

    public void setAlarmedEntityId(InventoryMinimalId alarmedEntityId)
    {
        Validate.notNull(alarmedEntityId);
        put(ALARMED_ENTITY_ID, alarmedEntityId);
    }

    public InventoryMinimalId getAlarmedEntityId()
    {
        return (InventoryMinimalId) get(ALARMED_ENTITY_ID);
    }

    public void setAlarmedEntityNativeID(String alarmedEntityNativeID)
    {
        Validate.notNull(alarmedEntityNativeID);
        put(NATIVE_ALARMED_ENTITY_ID, alarmedEntityNativeID);
    }

    public String getAlarmedEntityNativeID()
    {
        return (String) get(NATIVE_ALARMED_ENTITY_ID);
    }

    public void setAlarmCorrelationID(String correlationID)
    {
        // notEmpty also rejects the empty string, unlike the notNull used by most other setters;
        // setNativeAlarmMessage applies the same rule.
        Validate.notEmpty(correlationID);
        put(ALARM_CORRELATION_ID, correlationID);
    }

    public String getAlarmCorrelationID()
    {
        return (String) get(ALARM_CORRELATION_ID);
    }

    public void setProbableCause(ProbableCause probableCause)
    {
        Validate.notNull(probableCause);
        put(PROBABLE_CAUSE, probableCause);
    }

    public ProbableCause getProbableCause()
    {
        return (ProbableCause) get(PROBABLE_CAUSE);
    }

    public void setSpecificProblem(String specificProblem)
    {
        Validate.notNull(specificProblem);
        put(SPECIFIC_PROBLEM, specificProblem);
    }

    public String getSpecificProblem()
    {
        return (String) get(SPECIFIC_PROBLEM);
    }

    public void setAlarmSeverity(AlarmSeverity alarmSeverity)
    {
        Validate.notNull(alarmSeverity);
        put(SEVERITY, alarmSeverity);
    }

    public AlarmSeverity getAlarmSeverity()
    {
        return (AlarmSeverity) get(SEVERITY);
    }

    public void setNETime(Date neTime)
    {
        Validate.notNull(neTime);
        // Only the millisecond value is stored, so later changes to the caller's Date do not
        // affect the alarm.
        put(NE_TIME, neTime.getTime());
    }

    /** @deprecated Use {@link #setNETime(Date)} instead. */
    @Deprecated
    public void setNETime(long neTime)
    {
        // The value is autoboxed to Long, the same type the Date setter stores, so getNETime's
        // cast works whichever setter was used.
        put(NE_TIME, neTime);
    }

    public Date getNETime()
    {
        // If NE time was never set, get returns null and longValue throws NullPointerException;
        // each call builds a new Date, so mutating the returned Date leaves the stored time
        // unchanged.
        Long neTime = (Long) get(NE_TIME);
        return new Date(neTime.longValue());
    }

    public EventType getEventType()
    {
        return (EventType) get(EVENT_TYPE);
    }

    public void setEventType(EventType eventType)
    {
        Validate.notNull(eventType);
        put(EVENT_TYPE, eventType);
    }

    public void setAdditionalText(String additionalText)
    {
        String text = additionalText;
        // A null text becomes the empty string, so this is the one field that still passes
        // validateData when its argument was null.
        if (text == null)
        {
            text = "";
        }
        put(ADDITIONAL_TEXT, text);
    }

    public String getAdditionalText()
    {
        return (String) get(ADDITIONAL_TEXT);
    }

    public void setServiceAffecting(ServiceEffect sa)
    {
        Validate.notNull(sa);
        put(SERVICE_AFFECTING, sa);
    }

    public ServiceEffect getServiceAffecting()
    {
        return (ServiceEffect) get(SERVICE_AFFECTING);
    }

    public void setNativeAlarmMessage(String nativeAlarmMessage)
    {
        Validate.notEmpty(nativeAlarmMessage);
        put(NATIVE_ALARM_MESSAGE, nativeAlarmMessage);
    }

    public String getNativeAlarmMessage()
    {
        return (String) get(NATIVE_ALARM_MESSAGE);
    }
}
