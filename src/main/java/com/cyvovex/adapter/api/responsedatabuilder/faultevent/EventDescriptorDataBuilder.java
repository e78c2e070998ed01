/*
 * Collects fault and inventory events for a response. Each added data object is wrapped in the
 * matching descriptor type and kept in one of seven lists, one list per kind of event. Callers add
 * events through the add methods, then read one kind through its getter or all kinds at once
 * through getEventDescriptorList. That method concatenates the lists into a new list in a fixed
 * order of kinds. The lists are plain fields with no locking, so one instance must stay on one
 * thread while it is filled and read.
 */
package com.cyvovex.adapter.api.responsedatabuilder.faultevent;

import com.cyvovex.adapter.api.eventdata.fault.AlarmEventData;
import com.cyvovex.adapter.api.eventdata.fault.InfoEventData;
import com.cyvovex.adapter.api.eventdata.fault.TCAEventData;
import com.cyvovex.adapter.api.eventdata.inventory.common.StateChangeEventData;
import com.cyvovex.adapter.api.eventdata.inventory.physical.EquipmentInsertionEventData;
import com.cyvovex.adapter.api.eventdata.inventory.physical.EquipmentRemovalEventData;
import com.cyvovex.adapter.api.eventdata.inventory.physical.ProtectionSwitchEventData;
import com.cyvovex.adapter.api.eventdescriptor.EventDescriptorInterface;
import com.cyvovex.adapter.api.eventdescriptor.fault.AlarmEventDescriptor;
import com.cyvovex.adapter.api.eventdescriptor.fault.InfoEventDescriptor;
import com.cyvovex.adapter.api.eventdescriptor.fault.TCAEventDescriptor;
import com.cyvovex.adapter.api.eventdescriptor.inventory.common.StateChangeEventDescriptor;
import com.cyvovex.adapter.api.eventdescriptor.inventory.physical.EquipmentInsertionEventDescriptor;
import com.cyvovex.adapter.api.eventdescriptor.inventory.physical.EquipmentRemovalEventDescriptor;
import com.cyvovex.adapter.api.eventdescriptor.inventory.physical.ProtectionSwitchEventDescriptor;
import com.cyvovex.adapter.api.shared.util.Trace;

import java.util.ArrayList;
import java.util.List;

/**
 * Use this builder to add event for query or notification response. Note that, this is not thread safe. 
 * Same instance of this builder can not be used across threads.
 *
 * */
public class EventDescriptorDataBuilder {

	/**
	 * Each list keeps insertion order and, in the code shown, is filled only by its matching add
	 * method. The lists are package-private and non-final, so code in the same package can also
	 * reach or replace them.
	 */
	List<AlarmEventDescriptor> alarmEventDescriptorList = new ArrayList<AlarmEventDescriptor>();
	List<TCAEventDescriptor> tcaEventDescriptorList = new ArrayList<TCAEventDescriptor>();
	List<InfoEventDescriptor> infoEventDescriptorList = new ArrayList<InfoEventDescriptor>();
	List<ProtectionSwitchEventDescriptor> protectionSwitchEventDescriptorList = new ArrayList<ProtectionSwitchEventDescriptor>();
	List<StateChangeEventDescriptor> stateChangeEventDescriptorList = new ArrayList<StateChangeEventDescriptor>();
	List<EquipmentInsertionEventDescriptor> equipmentInsertionEventDescriptorList = new ArrayList<EquipmentInsertionEventDescriptor>();
	List<EquipmentRemovalEventDescriptor> equipmentRemovalEventDescriptorList = new ArrayList<EquipmentRemovalEventDescriptor>();
	
	/**
	 * Each add method builds a new descriptor from the given data on every call, so adding the
	 * same data object twice yields two separate descriptors, and both are returned later.
	 */
	public void addAlarmEvent(AlarmEventData alarmEvent){
		AlarmEventDescriptor evD = new AlarmEventDescriptor(alarmEvent);
		alarmEventDescriptorList.add( evD );
	}

	public void addTCAEvent(TCAEventData tcaEvent){
		TCAEventDescriptor evD = new TCAEventDescriptor(tcaEvent);
		tcaEventDescriptorList.add( evD );
	}
	
	public void addInfoEvent(InfoEventData infoEvent){
		InfoEventDescriptor evD = new InfoEventDescriptor(infoEvent);
		infoEventDescriptorList.add( evD );
	}

	public void addProtectionSwitchEvent(ProtectionSwitchEventData psEvent){
		ProtectionSwitchEventDescriptor evD = new ProtectionSwitchEventDescriptor(psEvent);
		protectionSwitchEventDescriptorList.add( evD );
	}

	public void addStateChangeEvent(StateChangeEventData stateChangeEvent){
		StateChangeEventDescriptor evD = new StateChangeEventDescriptor(stateChangeEvent);
		stateChangeEventDescriptorList.add( evD );
	}

	public void addEquipmentInsertionEvent(EquipmentInsertionEventData equipmentInsertionEvent){
		EquipmentInsertionEventDescriptor evD = new EquipmentInsertionEventDescriptor(equipmentInsertionEvent);
		equipmentInsertionEventDescriptorList.add( evD );
	}

	public void addEquipmentRemovalEvent(EquipmentRemovalEventData equipmentRemovalEvent){
		EquipmentRemovalEventDescriptor evD = new EquipmentRemovalEventDescriptor(equipmentRemovalEvent);
		equipmentRemovalEventDescriptorList.add( evD );
	}

	/**
	 * Each getter returns the builder's own list rather than a copy, so anything a caller adds to
	 * or removes from it changes what getEventDescriptorList returns later.
	 */
	public List<AlarmEventDescriptor> getAlarmEventList(){
		return alarmEventDescriptorList;
	}

	public List<TCAEventDescriptor> getTCAEventList(){
		return tcaEventDescriptorList;
	}
	
	public List<InfoEventDescriptor> getInfoEventList(){
		return infoEventDescriptorList;
	}

	public List<ProtectionSwitchEventDescriptor> getProtectionSwitchEventList(){
		return protectionSwitchEventDescriptorList;
	}

	public List<StateChangeEventDescriptor> getStateChangeEventList(){
		return stateChangeEventDescriptorList;
	}

	public List<EquipmentInsertionEventDescriptor> getEquipmentInsertionEventList(){
		return equipmentInsertionEventDescriptorList;
	}

	public List<EquipmentRemovalEventDescriptor> getEquipmentRemovalEventList(){
		return equipmentRemovalEventDescriptorList;
	}
	
	/**
	 * The result order is alarm, info, TCA, protection switch, state change, equipment insertion,
	 * then equipment removal; this differs from the field order, where TCA comes before info. For
	 * example, two alarms added after one TCA event still come out as alarm, alarm, TCA, and only
	 * two count messages go to Trace.info because the other five lists are empty.
	 */
	public List<? extends EventDescriptorInterface<?>> getEventDescriptorList(){
		// A fresh list is built on each call, so changes to the result do not alter the builder's
		// lists, though the descriptor objects themselves are shared.
		List<EventDescriptorInterface<?>> resultList = new ArrayList<EventDescriptorInterface<?>>();
		
		List<AlarmEventDescriptor> alarmList = getAlarmEventList();
		
		// Each kind is read through its getter and skipped when null or empty, so only kinds that
		// actually hold events add a count message.
		if(alarmList != null && alarmList.size() > 0){
			Trace.info(getClass(), "Total alarm events added: " +alarmList.size());
			resultList.addAll(alarmList);
		}
		
		List<InfoEventDescriptor> infoList = getInfoEventList();
		
		if(infoList != null && infoList.size() > 0){
			Trace.info(getClass(), "Total info events added: " +infoList.size());
			resultList.addAll(infoList);
		}
		
		List<TCAEventDescriptor> tcaList = getTCAEventList();
		
		if(tcaList != null && tcaList.size() > 0){
			Trace.info(getClass(), "Total tca events added: " +tcaList.size());
			resultList.addAll(tcaList);
		}
		
		List<ProtectionSwitchEventDescriptor> protectionSwitchList = getProtectionSwitchEventList();
		
		if(protectionSwitchList != null && protectionSwitchList.size() > 0){
			Trace.info(getClass(), "Total protectionSwitch events added: " +protectionSwitchList.size());
			resultList.addAll(protectionSwitchList);
		}
		
		List<StateChangeEventDescriptor> stateChangeList = getStateChangeEventList();
		
		if(stateChangeList != null && stateChangeList.size() > 0){
			Trace.info(getClass(), "Total stateChange events added: " +stateChangeList.size());
			resultList.addAll(stateChangeList);
		}
		
		List<EquipmentInsertionEventDescriptor> equipmentInsertionList = getEquipmentInsertionEventList();
		
		if(equipmentInsertionList != null && equipmentInsertionList.size() > 0){
			Trace.info(getClass(), "Total equipmentInsertion events added: " +equipmentInsertionList.size());
			resultList.addAll(equipmentInsertionList);
		}
		
		List<EquipmentRemovalEventDescriptor> equipmentRemovalList = getEquipmentRemovalEventList();
		
		if(equipmentRemovalList != null && equipmentRemovalList.size() > 0){
			Trace.info(getClass(), "Total equipmentRemoval events added: " +equipmentRemovalList.size());
			resultList.addAll(equipmentRemovalList);
		}
		
		return resultList;
	}
}
