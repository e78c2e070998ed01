/*
 * Wraps the currently active alarms in a response, storing them as one nested list under the
 * attribute key activeAlarms and validating them through validateAdapterDataList.
 */
package com.cyvovex.adapter.api.responsedata.fault;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Container for retrieved alarms.
 */
public class ActiveAlarmsContainerResponseData extends ResponseData
{
    private static final long serialVersionUID = 1L;

    private static final String ACTIVE_ALARMS_ATTRIBUTE = "activeAlarms";

    public ActiveAlarmsContainerResponseData()
    {
    }

    public ActiveAlarmsContainerResponseData(List<AlarmAdapterResponseData> alarms)
    {
        setAlarms(alarms);
    }

    @Override
    public void validateData() throws InvalidDataException
    {
        List<AlarmAdapterResponseData> alarms = getAlarms();

        validateAdapterDataList(alarms);
    }

    public void setAlarms(List<AlarmAdapterResponseData> alarms)
    {
        // Validate.notNull throws IllegalArgumentException on null, so the stored list is never
        // null once set; pass an empty list for no alarms.
        Validate.notNull(alarms);
        putNestedAdapterDataList(ACTIVE_ALARMS_ATTRIBUTE, alarms);
    }

    public List<AlarmAdapterResponseData> getAlarms()
    {
        // if no alarms were stored, return an empty list
        List<AlarmAdapterResponseData> alarms = getNestedAdapterDataList(ACTIVE_ALARMS_ATTRIBUTE);
        // The key is unset when setAlarms was never called, as after the no-argument constructor;
        // the Collections.emptyList fallback is immutable, so adding to it throws
        // UnsupportedOperationException.
        if (alarms == null)
        {
            return Collections.emptyList();
        }
        return alarms;
    }
}
