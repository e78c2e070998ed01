/*
 * Holds an alarm's source type, entity id and optional entity type, set through the constructor or
 * the setters, and turns them into an InventoryMinimalId when getAlarmInventoryId is called. The
 * type string is compared against the constants below to choose an equipment or facility id
 * builder. An unmatched type, or a missing type or id, yields the managed element id. The values
 * can be changed between calls, and each call reads the current ones.
 */
package com.cyvovex.adapter.api.responsedatabuilder.faultevent;

import com.cyvovex.adapter.api.responsedatabuilder.InventoryMinimalIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.DWDMOCHFacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.EthernetFacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETFacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SimplePDHFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SimplePDHFacilityIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;

/**
 * Responsible for generating the alarm source entity ids for different type of entities.
 */
public class AlarmInventoryIdBuilder {

	// The below alarm source types define the list of equipment types for which
	// alarm can be generated.
	public static final String ALARM_SOURCE_TYPE_ME = "ME";
	/**
	 * Matching uses case-sensitive equals, so a source type must equal these strings exactly;
	 * "Slot" or "circuitpack" would not match and would fall back to the managed element id.
	 */
	public static final String ALARM_SOURCE_TYPE_SHELF = "SHELF";
	public static final String ALARM_SOURCE_TYPE_SLOT = "SLOT";
	public static final String ALARM_SOURCE_TYPE_CIRCUITPACK = "CircuitPack";
	public static final String ALARM_SOURCE_TYPE_PORT = "PORT";
	public static final String ALARM_SOURCE_TYPE_TRANSCEIVER_MODULE = "TransceiverModule";

	/**
	 * SONET and EC1 sources both build their id with SONETFacilityIdBuilder.
	 */
	public static final String ALARM_SOURCE_TYPE_FACILITY_SONET = "SONET";
	public static final String ALARM_SOURCE_TYPE_FACILITY_T1 = "T1";
	public static final String ALARM_SOURCE_TYPE_FACILITY_T3 = "T3";
	public static final String ALARM_SOURCE_TYPE_FACILITY_EC1 = "EC1";
	public static final String ALARM_SOURCE_TYPE_FACILITY_ETHERNET = "ETH";
	public static final String ALARM_SOURCE_TYPE_FACILITY_DWDMOCH = "DWDMOCH";
	
	/**
	 * UNKNOWN is not tested by the type matching, so it reaches the final fallback and gives the
	 * managed element id.
	 */
	public static final String ALARM_SOURCE_TYPE_UNKNOWN = "UNKNOWN";
	
	private String alarmSourceType = null; 
	private String alarmSourceEntityId = null;
	/**
	 * This can only be set through setAlarmSourceEntityType. When it is null, the id keeps
	 * whatever entity type the chosen builder gave it.
	 */
	private String alarmSourceEntityType = null;
	
	public AlarmInventoryIdBuilder() {
	}
	
	public AlarmInventoryIdBuilder(String sourceEntityId, String sourceType) {
		this.alarmSourceEntityId = sourceEntityId;
		this.alarmSourceType = sourceType;
	}
	
	/**
	 * Generate the {@link InventoryMinimalId} object to represent the source from which the
	 * alarms have been generated.
	 * 
	 * @param alarmSourceEntityId
	 *            the source entity from which the alarm was raised
	 * @param alarmSourceType
	 *            the source type from which the alarm was raised
	 * @return the {@link InventoryMinimalId} which identifies the source of the
	 *         alarm
	 */
	private InventoryMinimalId genearteAlarmInventoryId(String alarmSourceEntityId, String alarmSourceType) {
		// alarmSourceType must be non-null here, which getAlarmInventoryId guarantees. The
		// equipment branches pass a null entity type. For example, ("1-3", "SLOT") gives an id of
		// EquipmentHolderType.SLOT and "1-3", since the slot builder ignores its type argument.
		if (alarmSourceType.equals(ALARM_SOURCE_TYPE_ME))
			return InventoryMinimalIdBuilder.generateMeInventoryId();
		else if (alarmSourceType.equals(ALARM_SOURCE_TYPE_SHELF))
			return InventoryMinimalIdBuilder.generateShelfInventoryId(alarmSourceEntityId, null);
		else if (alarmSourceType.equals(ALARM_SOURCE_TYPE_SLOT))
			return InventoryMinimalIdBuilder.generateSlotInventoryId(alarmSourceEntityId, null);
		else if (alarmSourceType.equals(ALARM_SOURCE_TYPE_CIRCUITPACK))
			return InventoryMinimalIdBuilder.generateCircuitPackInventoryId(alarmSourceEntityId, null);
		else if (alarmSourceType.equals(ALARM_SOURCE_TYPE_PORT))
			return InventoryMinimalIdBuilder.generatePortInventoryId(alarmSourceEntityId, null);
		else if (alarmSourceType.equals(ALARM_SOURCE_TYPE_TRANSCEIVER_MODULE))
			return InventoryMinimalIdBuilder.generateTransceiverModuleInventoryId(alarmSourceEntityId, null);
		else if (alarmSourceType.equals(ALARM_SOURCE_TYPE_FACILITY_SONET) || alarmSourceType.equals(ALARM_SOURCE_TYPE_FACILITY_EC1)) {
			FacilityIdBuilder facId = new SONETFacilityIdBuilder(alarmSourceEntityId); 
			
			return facId.toInventoryMinimalId();
		} else if (alarmSourceType.equals(ALARM_SOURCE_TYPE_FACILITY_T1)) {
			// T1 maps to the DS1 endpoint and T3 to the DS3 endpoint of SimplePDHFacilityBuilder.
			SimplePDHFacilityIdBuilder facId = SimplePDHFacilityBuilder.createEndpointIdForDS1Facility(alarmSourceEntityId);
			
			return facId.toInventoryMinimalId();
		} else if (alarmSourceType.equals(ALARM_SOURCE_TYPE_FACILITY_T3)) {
			SimplePDHFacilityIdBuilder facId = SimplePDHFacilityBuilder.createEndpointIdForDS3Facility(alarmSourceEntityId);
		
			return facId.toInventoryMinimalId();
		} else if (alarmSourceType.equals(ALARM_SOURCE_TYPE_FACILITY_ETHERNET)) {
			FacilityIdBuilder facId = new EthernetFacilityIdBuilder(alarmSourceEntityId);
			
			return facId.toInventoryMinimalId();
		} else if (alarmSourceType.equals(ALARM_SOURCE_TYPE_FACILITY_DWDMOCH)) {
			FacilityIdBuilder facId = new DWDMOCHFacilityIdBuilder(alarmSourceEntityId);
			
			return facId.toInventoryMinimalId();
		}
		
		return InventoryMinimalIdBuilder.generateMeInventoryId();
	}

	/**
	 * Get the InventoryId for this alarm
	 * @return Inventory Id
	 */
	public InventoryMinimalId getAlarmInventoryId() {
		// if alarm source type or entity id is not present, then use ME by default
		if (alarmSourceType != null && alarmSourceEntityId != null) {
			// setEntityType is applied to this new object, not to the helper's result, which for
			// ME is the shared MANAGED_ELEMENT_ID constant.
			InventoryMinimalId id = new InventoryMinimalId(genearteAlarmInventoryId(alarmSourceEntityId, alarmSourceType));
			if (alarmSourceEntityType != null) {
				id.setEntityType(alarmSourceEntityType);
			}
			return id;
		}
		
		// When the type or the id is missing, the constant is returned as is and any entity type
		// that was set is not applied.
		return InventoryMinimalIdBuilder.generateMeInventoryId();
	}
	
	public void setAlarmSourceType(String sourceType) {
		this.alarmSourceType = sourceType;
	}
	
	public void setAlarmSourceEntityId(String sourceEntityId) {
		this.alarmSourceEntityId = sourceEntityId;
	}
	
	public void setAlarmSourceEntityType(String sourceEntityType) {
		this.alarmSourceEntityType = sourceEntityType;
	}
}
