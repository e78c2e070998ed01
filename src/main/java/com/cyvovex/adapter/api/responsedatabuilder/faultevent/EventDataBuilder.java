/*
 * Collects a driver's events into six lists: alarms, TCA events, info events, login events, state
 * changes and inventory events. Insertion, removal and protection switch events share the
 * inventory list in the order they were added. addBuilder merges another builder's lists into this
 * one, and EventDataExtractor reads them through the protected getters. toString renders only the
 * non-empty lists.
 */
package com.cyvovex.adapter.api.responsedatabuilder.faultevent;

import com.cyvovex.adapter.api.eventdata.inventory.common.InventoryEventData;
import com.cyvovex.adapter.api.eventdata.inventory.common.StateChangeEventData;
import com.cyvovex.adapter.api.eventdata.inventory.physical.EquipmentInsertionEventData;
import com.cyvovex.adapter.api.eventdata.inventory.physical.EquipmentRemovalEventData;
import com.cyvovex.adapter.api.eventdata.inventory.physical.ProtectionSwitchEventData;
import com.cyvovex.adapter.api.responsedata.fault.AlarmAdapterResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EventDataBuilder extends ResponseDataBuilder {

	/**
	 * The lists have package access and are never replaced after the constructor, so every getter
	 * returns the same list object for the builder's life.
	 */
	List<AlarmAdapterResponseData> alarmEventList;
	List<AlarmAdapterResponseData> tcaEventList;
	List<AlarmAdapterResponseData> infoEventList;
	List<AlarmAdapterResponseData> loginEventList;
	List<StateChangeEventData> stateChangeEventList;
	List<InventoryEventData> inventoryEventList;
	
	public EventDataBuilder() {
		super();
		alarmEventList = new ArrayList<AlarmAdapterResponseData>();
		tcaEventList = new ArrayList<AlarmAdapterResponseData>();
		infoEventList = new ArrayList<AlarmAdapterResponseData>();
		loginEventList = new ArrayList<AlarmAdapterResponseData>();
		stateChangeEventList = new ArrayList<StateChangeEventData>();
		inventoryEventList = new ArrayList<InventoryEventData>();
	}
	
	/**
	 * No null check is made. A null entry is stored and later makes toString throw
	 * NullPointerException when it calls toString on that entry.
	 */
	public void addAlarm(AlarmAdapterResponseData alarm) {
    	this.alarmEventList.add(alarm);
	}
	
	public void addTCA(AlarmAdapterResponseData tca) {
    	this.tcaEventList.add(tca);
	}

	public void addInfoEvent(AlarmAdapterResponseData infoEvent) {
    	this.infoEventList.add(infoEvent);
	}
	
	public void addLoginEvent(AlarmAdapterResponseData loginEvent) {
    	this.loginEventList.add(loginEvent);
	}

	public void addStateChangeEvent(StateChangeEventData stateChangeEvent) {
    	this.stateChangeEventList.add(stateChangeEvent);
	}

	/**
	 * The three inventory adders differ only in parameter type. Once stored, the events are told
	 * apart only by their runtime class.
	 */
	public void addEquipmentInsertionEvent(EquipmentInsertionEventData event) {
		inventoryEventList.add(event);
	}
	
	public void addEquipmentRemovalEvent(EquipmentRemovalEventData event) {
		inventoryEventList.add(event);
	}
	
	public void addProtectionSwitchEvent(ProtectionSwitchEventData event) {
		inventoryEventList.add(event);
	}
	
	/**
	 * Returns the live list, not a copy, so changes a caller makes are seen by this builder.
	 */
	protected List<AlarmAdapterResponseData> getAlarmList() {
    	return this.alarmEventList;
	}
	
	protected List<AlarmAdapterResponseData> getTCAList() {
    	return this.tcaEventList;
	}

	protected List<AlarmAdapterResponseData> getInfoEventList() {
    	return this.infoEventList;
	}
	
	protected List<AlarmAdapterResponseData> getLoginEventList() {
    	return this.loginEventList;
	}

	protected List<StateChangeEventData> getStateChangeEventList() {
    	return this.stateChangeEventList;
	}
	
	protected List<InventoryEventData> getInventoryEventList() {
		return this.inventoryEventList;
	}
	
	
	/**
	 * Appends each of the other builder's lists to the matching list here, keeping their order.
	 * The other builder is left unchanged, and both builders then hold the same event objects. For
	 * example, 2 alarms here plus 1 in newBuilder leaves 3 here, with the new one last.
	 */
	public void addBuilder(EventDataBuilder newBuilder) {
	   	this.alarmEventList.addAll(newBuilder.getAlarmList());
	   	this.tcaEventList.addAll(newBuilder.getTCAList());
	   	this.infoEventList.addAll(newBuilder.getInfoEventList());
	   	this.loginEventList.addAll(newBuilder.getLoginEventList());
	   	this.stateChangeEventList.addAll(newBuilder.getStateChangeEventList());
	   	this.inventoryEventList.addAll(newBuilder.getInventoryEventList());
	}
	
	/*****************************************************************************
	 * Utility functions to display the event list.
	 *****************************************************************************/
	protected String displayEventList(List<AlarmAdapterResponseData> eventList) {
		// Each event is followed by a newline, so an empty list yields an empty string.
		StringBuffer output = new StringBuffer();
    	for (Iterator<AlarmAdapterResponseData> iter = eventList.iterator(); iter.hasNext(); ) {
    		AlarmAdapterResponseData eventData = iter.next();
    		output.append(eventData.toString());
    		output.append("\n");
    	}	
    	
    	return output.toString();
	}
	
	protected String displayStateChangeEventList(List<StateChangeEventData> eventList) {
		StringBuffer output = new StringBuffer();
    	for (Iterator<StateChangeEventData> iter = eventList.iterator(); iter.hasNext(); ) {
    		StateChangeEventData eventData = iter.next();
    		output.append(eventData.toString());
    		output.append("\n");
    	}	
    	
    	return output.toString();
	}
	
	protected String displayInventoryEventList(List<InventoryEventData> eventList) {
		StringBuffer output = new StringBuffer();
    	for (Iterator<InventoryEventData> iter = eventList.iterator(); iter.hasNext(); ) {
    		InventoryEventData eventData = iter.next();
    		output.append(eventData.toString());
    		output.append("\n");
    	}	
    	
    	return output.toString();
	}
	
	@Override
	public String toString() {
		// Sections appear in a fixed order, with each header directly followed by its first event.
		// With one alarm and one TCA, the result is "Alarm Event List: " plus the alarm and a
		// newline, then "TCA Event List: " plus the TCA and a newline. The raw attributes and
		// retrieval time from ResponseDataBuilder are not shown, and an empty builder gives "".
		StringBuffer buffer = new StringBuffer();
		
		if (!this.alarmEventList.isEmpty()) {
			buffer.append("Alarm Event List: ");
			buffer.append(displayEventList(this.alarmEventList));
		}
		
		if (!this.tcaEventList.isEmpty()) {
			buffer.append("TCA Event List: ");
			buffer.append(displayEventList(this.tcaEventList));
		}
	
		if (!this.infoEventList.isEmpty()) {
			buffer.append("Info Event List: ");
			buffer.append(displayEventList(this.infoEventList));
		}
		
		if (!this.loginEventList.isEmpty()) {
			buffer.append("Login Event List: ");
			buffer.append(displayEventList(this.loginEventList));
		}
		
		if (!this.stateChangeEventList.isEmpty()) {
			buffer.append("State Change Event List: ");
			buffer.append(displayStateChangeEventList(this.stateChangeEventList));
		}
		
		if (!this.inventoryEventList.isEmpty()) {
			buffer.append("Inventory Event List: ");
			buffer.append(displayInventoryEventList(this.inventoryEventList));
		}
		
		return buffer.toString();
	}
}
