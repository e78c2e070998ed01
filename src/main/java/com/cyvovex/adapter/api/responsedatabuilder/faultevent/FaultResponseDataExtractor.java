package com.cyvovex.adapter.api.responsedatabuilder.faultevent;

import com.cyvovex.adapter.api.responsedata.fault.AlarmAdapterResponseData;

import java.util.List;

public class FaultResponseDataExtractor {

    /*
     * Reads the builder's protected alarm list from within the same package.
     */
    public static List<AlarmAdapterResponseData> getFaultResponseDataList(FaultResponseDataBuilder builder) {
	// Returns the builder's own list, so edits to it change the builder.
	return builder.getAlarmList();
    }
}
