/*
 * Static accessors that let code outside this package read an EventDataBuilder's protected event
 * lists. Each returns the builder's live list. Entries a caller adds or removes change what the
 * builder later merges through addBuilder or prints in toString.
 */
package com.cyvovex.adapter.api.responsedatabuilder.faultevent;

import com.cyvovex.adapter.api.eventdata.inventory.common.InventoryEventData;
import com.cyvovex.adapter.api.eventdata.inventory.common.StateChangeEventData;
import com.cyvovex.adapter.api.responsedata.fault.AlarmAdapterResponseData;

import java.util.List;

public class EventDataExtractor {

	public static List<AlarmAdapterResponseData> getAlarmResponseDataList(EventDataBuilder builder) {
		return builder.getAlarmList();
	}

	public static List<AlarmAdapterResponseData> getTCAResponseDataList(EventDataBuilder builder) {
		return builder.getTCAList();
	}

	public static List<AlarmAdapterResponseData> getInfoEventResponseDataList(EventDataBuilder builder) {
		return builder.getInfoEventList();
	}
	
	public static List<AlarmAdapterResponseData> getLoginEventResponseDataList(EventDataBuilder builder) {
		return builder.getLoginEventList();
	}

	public static List<StateChangeEventData> getStateChangeEventDataList(EventDataBuilder builder) {
		return builder.getStateChangeEventList();
	}
	
	/**
	 * The inventory list mixes insertion, removal and protection switch events, which are told
	 * apart only by each entry's runtime class.
	 */
	public static List<InventoryEventData> getInventoryEventDataList(EventDataBuilder builder) {
		return builder.getInventoryEventList();
	}
}
