package com.cyvovex.adapter.api.responsedatabuilder.faultevent;

import com.cyvovex.adapter.api.responsedata.fault.AlarmAdapterResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Use this builder to add alarm for query response. Note that, this is not thread safe. 
 * Same instance of this builder can not be used across threads.
 *
 */
public class FaultResponseDataBuilder extends ResponseDataBuilder {
    /**
     * Alarms are kept in add order. Nulls and duplicates are stored as given.
     */
    List<AlarmAdapterResponseData> alarmList = new ArrayList<AlarmAdapterResponseData>();

    public void addAlarm(AlarmAdapterResponseData alarm) {
        alarmList.add(alarm);
    }

    /**
     * Protected, so callers outside this package read alarms through FaultResponseDataExtractor.
     * This returns the live list.
     */
    protected List<AlarmAdapterResponseData> getAlarmList() {
        return alarmList;
    }
}
