package com.cyvovex.adapter.api.responsedatabuilder;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.DWDMOCHFacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.DWDMOMSFacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.DWDMOTSFacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.EthernetFacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETECFacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETOCFacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SimpleOpticalFacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SimplePDHFacilityBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.type.inventory.EquipmentHolderType;

/**
 * Builds {@link InventoryMinimalId} objects of different types so that the
 * caller is not directly responsible for building the appropriate
 * inventory id objects.
 * 
 */
public class InventoryMinimalIdBuilder {

	/**
	 * Generates an {@link InventoryMinimalId} object which represents a
	 * circuit pack.
	 * 
	 * @param entityId
	 *            The entityId of the Circuitpack for which the inventory id is
	 *            to be generated
	 * @param entityType
	 *            An implementation specific string representing the type
	 *            information associated with this entity
	 * 
	 * @return The {@link InventoryMinimalId} for the supplied circuit pack
	 */
	public static InventoryMinimalId generateCircuitPackInventoryId(String entityId, String entityType) {
		// Circuit packs, ports and transceiver modules are keyed by MOType, while slots and
		// shelves use EquipmentHolderType. In every case entityId and entityType are passed
		// through without checks.
		return new InventoryMinimalId(MOType.CIRCUIT_PACK, entityId, entityType);
	}

	/**
	 * Generates an {@link InventoryMinimalId} object which represents a
	 * port.
	 * 
	 * @param entityId
	 *            The entityId of the Port for which the inventory id is to be
	 *            generated
	 * @param entityType
	 *            An implementation specific string representing the type
	 *            information associated with this entity
	 * 
	 * @return The {@link InventoryMinimalId} for the supplied port
	 */
	public static InventoryMinimalId generatePortInventoryId(String entityId, String entityType) {
		return new InventoryMinimalId(MOType.PORT, entityId, entityType);
	}

	/**
	 * Generates an {@link InventoryMinimalId} object which represents a
	 * transceiver module.
	 * 
	 * @param entityId
	 *            The entityId of the TransceiverModule for which the inventory
	 *            id is to be generated
	 * @param entityType
	 *            An implementation specific string representing the type
	 *            information associated with this entity
	 * 
	 * @return The {@link InventoryMinimalId} for the supplied transceiver
	 *         module
	 */
	public static InventoryMinimalId generateTransceiverModuleInventoryId(String entityId, String entityType) {
		return new InventoryMinimalId(MOType.TRANSCEIVER_MODULE, entityId, entityType);
	}

	/**
	 * Generates an {@link InventoryMinimalId} object which represents a
	 * slot.
	 * 
	 * @param entityId
	 *            The entityId of the Slot for which the inventory id is to be
	 *            generated
	 * @param entityType
	 *            Not used for slots
	 * 
	 * @return The {@link InventoryMinimalId} for the supplied slot
	 */
	public static InventoryMinimalId generateSlotInventoryId(String entityId, String entityType) {
		// This call uses the two-argument constructor, so any entityType given for a slot is
		// dropped. Shelves pass entityType on.
		return new InventoryMinimalId(EquipmentHolderType.SLOT, entityId);
	}

	/**
	 * Generates an {@link InventoryMinimalId} object which represents a
	 * shelf.
	 * 
	 * @param entityId
	 *            The entityId of the Shelf for which the inventory id is to be
	 *            generated
	 * @param entityType
	 *            An implementation specific string representing the type
	 *            information associated with this entity
	 * 
	 * @return The {@link InventoryMinimalId} for the supplied shelf
	 */
	public static InventoryMinimalId generateShelfInventoryId(String entityId, String entityType) {
		return new InventoryMinimalId(EquipmentHolderType.SHELF, entityId, entityType);
	}

	/**
	 * Generates an {@link InventoryMinimalId} object which represents the
	 * managed element.
	 * 
	 * @return The {@link InventoryMinimalId} for the managed element
	 */
	public static InventoryMinimalId generateMeInventoryId() {
		// Returns a shared constant rather than building a new id. Every call gets the same
		// instance.
		return InventoryMinimalId.MANAGED_ELEMENT_ID;
	}

	/**
	 * Generates an {@link InventoryMinimalId} object which represents a
	 * Simple Optical Facility
	 * 
	 * @param entityId
	 *            The entityId of the Facility for which the inventory id is to be
	 *            generated
	 * @return The {@link InventoryMinimalId} for the supplied simple optical facility
	 */
	public static InventoryMinimalId generateSimpleOpticalFacilityId(String entityId) {
		// Facility ids take no entityType. The FacilityIdBuilder subclass that is chosen decides
		// how entityId is turned into the id.
		FacilityIdBuilder facId = new SimpleOpticalFacilityIdBuilder(entityId); 
		
		// Nothing checks entityId for null or empty before it reaches the builder here. The same
		// holds for every facility method below.
		return facId.toInventoryMinimalId();
	}

	/**
	 * Generates an {@link InventoryMinimalId} object which represents a
	 * SONET OC facility
	 * 
	 * @param entityId
	 *            The entityId of the Facility for which the inventory id is to be
	 *            generated
	 * @return The {@link InventoryMinimalId} for the supplied SONET OC facility
	 */
	public static InventoryMinimalId generateSonetOCFacilityId(String entityId) {
		FacilityIdBuilder facId = new SONETOCFacilityIdBuilder(entityId); 
		
		return facId.toInventoryMinimalId();
	}
	
	/**
	 * Generates an {@link InventoryMinimalId} object which represents a
	 * SONET EC facility
	 * 
	 * @param entityId
	 *            The entityId of the Facility for which the inventory id is to be
	 *            generated
	 * @return The {@link InventoryMinimalId} for the supplied SONET EC facility
	 */
	public static InventoryMinimalId generateECFacilityId(String entityId) {
		// The method name leaves out SONET, but the id is built by SONETECFacilityIdBuilder, the
		// counterpart of the SONET OC method above.
		FacilityIdBuilder facId = new SONETECFacilityIdBuilder(entityId); 
		
		return facId.toInventoryMinimalId();
	}
	
	/**
	 * Generates an {@link InventoryMinimalId} object which represents a
	 * T1 PDH facility
	 * 
	 * @param entityId
	 *            The entityId of the Facility for which the inventory id is to be
	 *            generated
	 * @return The {@link InventoryMinimalId} for the supplied T1 PDH facility
	 */
	public static InventoryMinimalId generateT1FacilityId(String entityId) {
		// PDH ids come from static factory methods rather than a constructor. T1 maps to the DS1
		// factory.
		FacilityIdBuilder facId = SimplePDHFacilityBuilder.createEndpointIdForDS1Facility(entityId);
		
		return facId.toInventoryMinimalId();
	}
	
	/**
	 * Generates an {@link InventoryMinimalId} object which represents a
	 * T3 PDH facility
	 * 
	 * @param entityId
	 *            The entityId of the Facility for which the inventory id is to be
	 *            generated
	 * @return The {@link InventoryMinimalId} for the supplied T3 PDH facility
	 */
	public static InventoryMinimalId generateT3FacilityId(String entityId) {
		// T3 maps to the DS3 factory on the same builder class as T1.
		FacilityIdBuilder facId = SimplePDHFacilityBuilder.createEndpointIdForDS3Facility(entityId);
		
		return facId.toInventoryMinimalId();
	}
	
	/**
	 * Generates an {@link InventoryMinimalId} object which represents a
	 * Ethernet facility
	 * 
	 * @param entityId
	 *            The entityId of the Facility for which the inventory id is to be
	 *            generated
	 * @return The {@link InventoryMinimalId} for the supplied Ethernet facility
	 */
	public static InventoryMinimalId generateEthernetFacilityId(String entityId) {
		// Ethernet facilities have their own builder class. They do not go through the simple
		// optical or PDH builders.
		FacilityIdBuilder facId = new EthernetFacilityIdBuilder(entityId);
		
		return facId.toInventoryMinimalId();
	}	
	
	/**
	 * Generates an {@link InventoryMinimalId} object which represents a
	 * DWDMOCH facility
	 * 
	 * @param entityId
	 *            The entityId of the Facility for which the inventory id is to be
	 *            generated
	 * @return The {@link InventoryMinimalId} for the supplied DWDMOCH facility
	 */
	public static InventoryMinimalId generateDWDMOCHFacilityId(String entityId) {
		// The three DWDM methods differ only in the builder class they use: OCH here, then OTS and
		// OMS below.
		FacilityIdBuilder facId = new DWDMOCHFacilityIdBuilder(entityId);
		
		return facId.toInventoryMinimalId();
	}	
	
	/**
	 * Generates an {@link InventoryMinimalId} object which represents a
	 * DWDMOTS facility
	 * 
	 * @param entityId
	 *            The entityId of the Facility for which the inventory id is to be
	 *            generated
	 * @return The {@link InventoryMinimalId} for the supplied DWDMOTS facility
	 */
	public static InventoryMinimalId generateDWDMOTSFacilityId(String entityId) {
		FacilityIdBuilder facId = new DWDMOTSFacilityIdBuilder(entityId);
		
		return facId.toInventoryMinimalId();
	}
	
	/**
	 * Generates an {@link InventoryMinimalId} object which represents a
	 * DWDMOMS facility
	 * 
	 * @param entityId
	 *            The entityId of the Facility for which the inventory id is to be
	 *            generated
	 * @return The {@link InventoryMinimalId} for the supplied DWDMOMS facility
	 */
	public static InventoryMinimalId generateDWDMOMSFacilityId(String entityId) {
		FacilityIdBuilder facId = new DWDMOMSFacilityIdBuilder(entityId);
		
		return facId.toInventoryMinimalId();
	}
}
