/*
 * Builds the physical inventory of a network element that has a single shelf, entity id "1", which
 * the constructor creates and which serves as the default parent. Each add method creates response
 * data for one item and looks up its parent builder in the inherited shelves, slots, circuitPacks
 * or ports maps. For shelf, sub-shelf and slot parents, it also raises the parent's holder count.
 * When the parent is not registered, the parent id stays meInventoryMinimalId and the new builder
 * is parked in incompleteData under the parent's entity id. The slot, sub-slot, circuit pack and
 * pluggable port methods then pass the new builder to updateIncompleteData.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.CircuitPackResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentHolderResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.PluggableTransceiverModuleResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.StateResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.base.agent.api.inventory.physical.BaseUtility;
import com.cyvovex.oss.shared.util.Trace;
import com.cyvovex.shared.extension.type.inventory.ManagedElementType;
import com.cyvovex.shared.type.inventory.HolderState;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class SingleShelfNetworkElementBuilder extends PhysicalInventoryResponseDataBuilder {
    /**
     * Static, so all instances share it; every shelf setter and the no-location slot and port
     * methods use this key to reach the single shelf in shelves.
     */
    private static String shelfEntityId = "1";
    /**
     * Used as the entity type of the shelf id and of shelf-level ports, and as the shelf's config
     * resource subtype.
     */
    private static String shelfEntityType = "Shelf";

    /**
     * Builds a fresh shelves map holding only the single shelf builder; the shelf's parent is the
     * managed element, its holder id is "1", its resource type is meResourceType and its holder
     * count starts at 0.
     */
    public SingleShelfNetworkElementBuilder(ManagedElementType managedElementType, String meResourceType) {
        super(managedElementType);
        InventoryId shelfId = new ShelfIdBuilder(shelfEntityId, shelfEntityType).getInventoryId();
        shelves = new HashMap<>(1);
        EquipmentHolderResponseData shelf = EquipmentHolderResponseData.createShelf(shelfId,
                InventoryMinimalId.MANAGED_ELEMENT_ID, "1", meResourceType, 0);
        if (shelfEntityType == null)
            shelfEntityType = "N/A";
		shelf.setConfigResourceSubtype(shelfEntityType);
        // The shelf gets NOT_APPLICABLE, whereas new slots, sub-slots and pluggable ports start as
        // EMPTY.
        shelf.setHolderState(HolderState.NOT_APPLICABLE);
        ShelfResponseDataBuilder shelfBuilder = new ShelfResponseDataBuilder(shelf);
        shelves.put(shelfEntityId, shelfBuilder);
    }
	
	/**
	 * Adds a slot directly under the single shelf; the lookup under shelfEntityId finds the entry
	 * the constructor stored, so this variant never parks the slot in incompleteData.
	 */
	public SlotResponseDataBuilder addSlot(String slotEntityId, String slotEntityType, String holderId) {
        Trace.info(getClass(), "addSlot(" + slotEntityId + ", " + slotEntityType + ", " + holderId + ")");
        InventoryId invId = new SlotIdBuilder(slotEntityId, slotEntityType).getInventoryId();
        EquipmentHolderResponseDataBuilder shelf = shelves.get(shelfEntityId);
        InventoryMinimalId parentId = new InventoryMinimalId(shelf.getEquipmentHolderType(), shelfEntityId);
        // Each slot raises the shelf's holder count by one, e.g. three calls take it from 0 to 3;
        // sub-shelves made by createSubShelf add to the same count.
        shelf.setNumberOfHolders(shelf.getNumberOfHolders() + 1);
		EquipmentHolderResponseData slot = EquipmentHolderResponseData.createProvisionableSlot(invId, parentId, holderId, slotEntityType, HolderState.EMPTY);
		// The subtype is the entity type held in the slot's full id, with "N/A" used when that is
		// null.
		String subType = slot.getFullId().getEntityType();
		if (subType == null)
			subType = "N/A";
		slot.setConfigResourceSubtype(subType);
        SlotResponseDataBuilder slotBuilder = new SlotResponseDataBuilder(slot); 
        // slots is created on first use and also holds sub-slots keyed by entity id, so a slot and
        // a sub-slot with the same id replace each other.
        if (slots == null) {
            slots = new HashMap<>();
        }
        slots.put(slotEntityId, slotBuilder);
        updateIncompleteData(slotBuilder);

        return slotBuilder;
    }
	
	/**
	 * Adds a slot under the sub-shelf derived from location; createSubShelf runs first so the
	 * lookup under the same derived id can find that sub-shelf and count the slot as its holder.
	 */
	public SlotResponseDataBuilder addSlot(String slotEntityId, String slotEntityType, String holderId, Location location) {
        Trace.info(getClass(), "addSlot(" + slotEntityId + ", " + slotEntityType + ", " + holderId + ", " + location + ")");
        
        String parentEntityId = getSubShelfEntityId(location);
        createSubShelf(location);
        InventoryId invId = new SlotIdBuilder(slotEntityId, slotEntityType).getInventoryId();
        // The reference comparison further down relies on this exact object to tell that no parent
        // shelf was found.
        InventoryMinimalId parentId = meInventoryMinimalId; 
        if (shelves != null && shelves.containsKey(parentEntityId)) {
            EquipmentHolderResponseDataBuilder shelfBuilder = shelves.get(parentEntityId);
            parentId = new InventoryMinimalId(shelfBuilder.getEquipmentHolderType(), parentEntityId);
            shelfBuilder.setNumberOfHolders(shelfBuilder.getNumberOfHolders() + 1);
        }
        EquipmentHolderResponseData slot = EquipmentHolderResponseData.createProvisionableSlot(invId, parentId, holderId, slotEntityType, HolderState.EMPTY);
		String subType = slot.getFullId().getEntityType();
		if (subType == null)
			subType = "N/A";
		slot.setConfigResourceSubtype(subType);
        SlotResponseDataBuilder slotBuilder = new SlotResponseDataBuilder(slot);
        // With no parent found, the slot is parked in incompleteData under the sub-shelf entity
        // id, and the list is created on first use.
        if (parentId == meInventoryMinimalId) {
            if (incompleteData.get(parentEntityId) == null) {
                incompleteData.put(parentEntityId, new ArrayList<>());
            }
            incompleteData.get(parentEntityId).add(slotBuilder);
        }
        if (slots == null) {
            slots = new HashMap<>();
        }
        slots.put(slotEntityId, slotBuilder);
        updateIncompleteData(slotBuilder);
        return slotBuilder;
    }
	
	/**
	 * Adds a sub-slot under a registered slot, or parks it under slotEntityId when that slot is
	 * unknown; slotEntityType is only traced.
	 */
	public SubSlotResponseDataBuilder addSubSlot(String slotEntityId, String slotEntityType, 
            String subSlotEntityId, String subSlotEntityType, String holderId) {
        Trace.info(getClass(), "addSubSlot(" + slotEntityId + ", " + slotEntityType + ", " + subSlotEntityId + ", " + subSlotEntityType + ", " + holderId + ")");
        InventoryId invId = new SubSlotIdBuilder(subSlotEntityId, subSlotEntityType).getInventoryId();
        InventoryMinimalId parentId = meInventoryMinimalId; 
        if (slots != null && slots.containsKey(slotEntityId)) {
        	EquipmentHolderResponseDataBuilder slotBuilder = slots.get(slotEntityId);
            parentId = new InventoryMinimalId(slotBuilder.getEquipmentHolderType(), slotEntityId);
            // The parent slot gains one holder per sub-slot, e.g. two sub-slots in a slot give it
            // a count of 2.
            slotBuilder.setNumberOfHolders(slotBuilder.getNumberOfHolders() + 1);
            //slot parents have always state not_applicable
	        slotBuilder.setHolderState(HolderState.NOT_APPLICABLE);
        }
        EquipmentHolderResponseData subSlot = EquipmentHolderResponseData.createProvisionableSubSlot(invId, parentId, holderId, subSlotEntityType, HolderState.EMPTY);
        if (subSlotEntityType == null)
        	subSlotEntityType = "N/A";
        subSlot.setConfigResourceSubtype(subSlotEntityType);
        SubSlotResponseDataBuilder subSlotBuilder = new SubSlotResponseDataBuilder(subSlot);	
        
        if (parentId == meInventoryMinimalId) {
            if (incompleteData.get(slotEntityId) == null) {
                incompleteData.put(slotEntityId, new ArrayList<>());
            }
            incompleteData.get(slotEntityId).add(subSlotBuilder);
        }
        if (slots == null) {
            slots = new HashMap<>();
        }
        // Because sub-slots are stored in slots, addCircuitPack can later use this sub-slot as a
        // parent by its entity id.
        slots.put(subSlotEntityId, subSlotBuilder);
        updateIncompleteData(subSlotBuilder);
        return subSlotBuilder;
    }
	
	/**
	 * Like addSubSlot, but the parent is looked up in circuitPacks; the parent id copies the
	 * pack's MO type, entity id and entity type, and the pack's holder count and state are not
	 * touched.
	 */
	public SubSlotResponseDataBuilder addSubSlotIntoCircuitPack(String cpEntityId, String cpEntityType, 
            String subSlotEntityId, String subSlotEntityType, String holderId) {
        Trace.info(getClass(), "addSubSlot(" + cpEntityId + ", " + cpEntityType + ", " + subSlotEntityId + ", " + subSlotEntityType + ", " + holderId + ")");
        InventoryId invId = new SubSlotIdBuilder(subSlotEntityId, subSlotEntityType).getInventoryId();
        InventoryMinimalId parentId = meInventoryMinimalId; 
        if (circuitPacks != null && circuitPacks.containsKey(cpEntityId)) {
        	InventoryFullId id = circuitPacks.get(cpEntityId).getResponseData().getFullId();
            parentId = new InventoryMinimalId(id.getMOType(), id.getEntityId(), id.getEntityType());
        }
        EquipmentHolderResponseData subSlot = EquipmentHolderResponseData.createProvisionableSubSlot(invId, parentId, holderId, subSlotEntityType, HolderState.EMPTY);
        if (subSlotEntityType == null)
        	subSlotEntityType = "N/A";
        subSlot.setConfigResourceSubtype(subSlotEntityType);
        SubSlotResponseDataBuilder subSlotBuilder = new SubSlotResponseDataBuilder(subSlot);
        subSlotBuilder.setUnderCircuitPack();
        if (parentId == meInventoryMinimalId) {
        	if (incompleteData.get(cpEntityId) == null)
        		incompleteData.put(cpEntityId, new ArrayList<>());
            incompleteData.get(cpEntityId).add(subSlotBuilder);
        }
        if (slots == null)
            slots = new HashMap<>();
        slots.put(subSlotEntityId, subSlotBuilder);
        updateIncompleteData(subSlotBuilder);
        return subSlotBuilder;
    }
	
	/**
	 * Adds a circuit pack into a slot or sub-slot from slots; stateData must be non-null because
	 * its state data is read unconditionally, and the parent's holder count and state are left
	 * unchanged.
	 */
	public CircuitPackResponseDataBuilder addCircuitPack(String slotEntityId, String slotEntityType, 
            String circuitPackEntityId, String circuitPackEntityType, StateResponseDataBuilder stateData) {
		Trace.info(getClass(), "addCircuitPack(" + slotEntityId + ", " + slotEntityType + ", " + circuitPackEntityId + ", " + circuitPackEntityType + ")");
		InventoryId invId = new CircuitPackIdBuilder(circuitPackEntityId, circuitPackEntityType).getInventoryId();
		InventoryMinimalId parentId = meInventoryMinimalId;
		if (slots != null && slots.containsKey(slotEntityId)) {
			EquipmentHolderResponseDataBuilder slotBuilder = slots.get(slotEntityId);		
			InventoryFullId id = slotBuilder.getResponseData().getFullId();
			// This parent id uses the holder type and entity id only, without the entity type that
			// addSubSlotIntoCircuitPack includes.
			parentId = new InventoryMinimalId(slotBuilder.getEquipmentHolderType(), id.getEntityId());
		}	
		CircuitPackResponseData cp =  new CircuitPackResponseData(invId, parentId, stateData.getStateResponseData());
		String subType = cp.getFullId().getEntityType();
		if (subType == null)
			subType = "N/A";
		cp.setConfigResourceSubtype(subType);
        CircuitPackResponseDataBuilder cpBuilder = new CircuitPackResponseDataBuilder(cp);
        if (parentId == meInventoryMinimalId) {
        	if (incompleteData.get(slotEntityId) == null) {
        		incompleteData.put(slotEntityId, new ArrayList<>());
        	}
            incompleteData.get(slotEntityId).add(cpBuilder);
        }
        if (circuitPacks == null) {
        	circuitPacks = new HashMap<>();
        }
        // Keyed by circuit pack entity id; addSubSlotIntoCircuitPack looks its parent up here.
        circuitPacks.put(circuitPackEntityId, cpBuilder);
        updateIncompleteData(cpBuilder);
        return cpBuilder;
	}
	
	//shelf port
	public PortResponseDataBuilder addNonPluggablePort(String portEntityId, String portEntityType, String portId) {
		// Creates a port on the single shelf; unlike the pluggable variant, it keeps the holder
		// state given by createPortResponseData and does not call updateIncompleteData.
		Trace.info(getClass(), "addNonPluggablePort(" + portEntityId + ", " + portEntityType + ", " + portId + ")");
		PortResponseDataBuilder portBuilder = createPortResponseData(shelfEntityId, shelfEntityType, portEntityId, portEntityType, portId);
		if (ports == null) {
			ports = new HashMap<>(); 
		}
		// ports is keyed by port entity id alone, so ports with the same id on different parents
		// replace each other.
		ports.put(portEntityId, portBuilder);
		return portBuilder;
	}
	
	//shelf port
	public PortResponseDataBuilder addPluggablePort(String portEntityId, String portEntityType, String portId) {
		// Registers a shelf port that can take a module; addPluggableTransceiverModule later turns
		// its EMPTY state into INSTALLED_AND_EXPECTED.
		Trace.info(getClass(), "addPluggablePort(" + portEntityId + ", " + portEntityType + ", " + portId + ")");
		PortResponseDataBuilder portBuilder = createPortResponseData(shelfEntityId, shelfEntityType, portEntityId, portEntityType, portId);
		portBuilder.setHolderState(HolderState.EMPTY);  //pluggable port stays empty until a module is added
		if (ports == null) {
			ports = new HashMap<>(); 
		}
		ports.put(portEntityId, portBuilder);
		updateIncompleteData(portBuilder);
		return portBuilder;
	}

	/**
	 * Sub-shelf variant: the sub-shelf for location is created if missing, and its derived id and
	 * type name the port's parent.
	 */
	public PortResponseDataBuilder addNonPluggablePort(String portEntityId, String portEntityType, String portId, Location location) {
		Trace.info(getClass(), "addNonPluggablePort(" + portEntityId + ", " + portEntityType + ", " + portId + ", " + location + ")");
		String subShelfEntityId = getSubShelfEntityId(location);
		String subShelfEntityType = getSubShelfEntityType(location);
		createSubShelf(location);
		PortResponseDataBuilder portBuilder = createPortResponseData(subShelfEntityId, subShelfEntityType, portEntityId, portEntityType, portId);
		if (ports == null) {
			ports = new HashMap<>(); 
		}
		ports.put(portEntityId, portBuilder);
		return portBuilder;	
	}
	
	/**
	 * Same as the location-based non-pluggable variant, plus the EMPTY holder state and the
	 * updateIncompleteData call.
	 */
	public PortResponseDataBuilder addPluggablePort(String portEntityId, String portEntityType, String portId, Location location) {
		Trace.info(getClass(), "addPluggablePort(" + portEntityId + ", " + portEntityType + ", " + portId + ", " + location + ")");
		String subShelfEntityId = getSubShelfEntityId(location);
		String subShelfEntityType = getSubShelfEntityType(location);
		createSubShelf(location);
		PortResponseDataBuilder portBuilder = createPortResponseData(subShelfEntityId, subShelfEntityType, portEntityId, portEntityType, portId);
		portBuilder.setHolderState(HolderState.EMPTY);  //pluggable port stays empty until a module is added
		if (ports == null) {
			ports = new HashMap<>(); 
		}
		ports.put(portEntityId, portBuilder);
		updateIncompleteData(portBuilder);
		return portBuilder;
	}
	
	/**
	 * Circuit pack variant, chosen by its five arguments; the pack is named by id and type only
	 * and is not checked against circuitPacks here.
	 */
	public PortResponseDataBuilder addNonPluggablePort(String circuitPackEntityId, String circuitPackEntityType, 
			String portEntityId, String portEntityType, String portId) {
		Trace.info(getClass(), "addNonPluggablePort(" + circuitPackEntityId + ", " + circuitPackEntityType + ", " + portEntityId + 
				", " + portEntityType + ", " + portId + ")");		
		PortResponseDataBuilder prd = createPortResponseData(circuitPackEntityId, circuitPackEntityType, portEntityId, portEntityType, portId);
		if (ports == null) {
			ports = new HashMap<>(); 
		}
		ports.put(portEntityId, prd);
		return prd;
	}
	
	/**
	 * Circuit pack variant of the pluggable port, with the pack named by circuitPackEntityId and
	 * circuitPackEntityType.
	 */
	public PortResponseDataBuilder addPluggablePort(String circuitPackEntityId, String circuitPackEntityType, 
			String portEntityId, String portEntityType, String portId) {
		Trace.info(getClass(), "addPluggablePort(" + circuitPackEntityId + ", " + circuitPackEntityType + ", " + portEntityId + 
				", " + portEntityType + ", " + portId + ")");		
		PortResponseDataBuilder portBuilder = createPortResponseData(circuitPackEntityId, circuitPackEntityType, portEntityId, portEntityType, portId);
		portBuilder.setHolderState(HolderState.EMPTY);  //pluggable port stays empty until a module is added
		if (ports == null) {
			ports = new HashMap<>(); 
		}
		ports.put(portEntityId, portBuilder);
		updateIncompleteData(portBuilder);
		return portBuilder;
	}
	
	/**
	 * Example: for a registered EMPTY port "P1", the module's parent becomes P1 and P1 turns
	 * INSTALLED_AND_EXPECTED; for an unregistered "P1", the parent stays the managed element and
	 * the module is parked in incompleteData under "P1".
	 */
	public PluggableTransceiverModuleResponseDataBuilder addPluggableTransceiverModule(String portEntityId, String portEntityType, String moduleEntityId, String moduleEntityType) {
		Trace.info(getClass(), "addPluggableTransceiverModuleResponseData(" + portEntityId + ", " + portEntityType + ", " + moduleEntityId + ", " + moduleEntityType + ")");
		String portEntityIdLocal = portEntityId;
		InventoryId invId = new PluggableModuleIdBuilder(moduleEntityId, moduleEntityType).getInventoryId();
		InventoryMinimalId parentId = meInventoryMinimalId; // default to managed element
		if (ports != null && ports.containsKey(portEntityIdLocal)) {
			PortResponseDataBuilder port = ports.get(portEntityIdLocal);
			// For any registered port, the parent id is built from the port's MO type and entity
			// id before its holder state is checked.
			InventoryFullId id = port.getFullId();
			parentId = new InventoryMinimalId(id.getMOType(), id.getEntityId()); 
			if (port.getHolderState().equals(HolderState.EMPTY)) {
				port.setHolderState(HolderState.INSTALLED_AND_EXPECTED);  //the port now holds a module
				parentId = new InventoryMinimalId(id.getMOType(), id.getEntityId()); 
			}
			else if (port.getHolderState().equals(HolderState.NOT_APPLICABLE)) {
				//non-pluggable port -> keep the pending module under a separate key
				portEntityIdLocal = portEntityIdLocal+" - not pluggable";
			}
		}
		PluggableTransceiverModuleResponseData ptmrd = new PluggableTransceiverModuleResponseData(invId, parentId);
		if (moduleEntityType == null)
			moduleEntityType = "N/A";
		ptmrd.setConfigResourceSubtype(moduleEntityType);
		PluggableTransceiverModuleResponseDataBuilder ppmBuilder = new PluggableTransceiverModuleResponseDataBuilder(ptmrd);
		if (pluggableTranceiverModules == null) {
			pluggableTranceiverModules = new HashMap<>(); 
		}
		// Every module is registered under its own entity id, parked or not; this method does not
		// call updateIncompleteData.
		pluggableTranceiverModules.put(moduleEntityId, ppmBuilder);
		if (parentId == meInventoryMinimalId) {
			//no parent port known yet -> keep the module as incomplete data
			if (incompleteData.get(portEntityIdLocal) == null) {
				incompleteData.put(portEntityIdLocal, new ArrayList<>());
			}
			incompleteData.get(portEntityIdLocal).add(ppmBuilder);
		}		
		return ppmBuilder;
	}
	
	/**
	 * The two overloads keep protection groups in separate maps, equipmentProtectionGroups and
	 * equipmentProtGroups, each keyed by entity id, so a repeated id replaces the earlier group.
	 */
	public void addEquipmentProtectionGroup(EquipmentProtectionGroupBuilder epgBuilder) {
		Trace.info(getClass(), "addEquipmentProtectionGroup()");
		if (equipmentProtectionGroups == null) {
			equipmentProtectionGroups = new HashMap<>();
		}
		equipmentProtectionGroups.put(epgBuilder.getEntityId(), epgBuilder);
	}

    public void addEquipmentProtectionGroup(EquipmentProtectionGroupResponseDataBuilder epgBuilder) {
        Trace.info(getClass(), "addEquipmentProtectionGroup()");
        if (equipmentProtGroups == null) {
            equipmentProtGroups = new HashMap<>();
        }
        equipmentProtGroups.put(epgBuilder.getEntityId(), epgBuilder);
    }

	/**
	 * The shelf setters all write to the builder under shelfEntityId; most go through
	 * getResponseData, while native name, location and raw data are set on the builder itself.
	 */
	public void setShelfClei(String clei) {
		shelves.get(shelfEntityId).getResponseData().setClei(clei);
	}
	
    public void setShelfNativeName(String nativeName) {
        shelves.get(shelfEntityId).setNativeName(nativeName);
    }
 
	/**
	 * stateData must be non-null; its state response data replaces the shelf's.
	 */
	public void setShelfStateData(StateResponseDataBuilder stateData) {
		shelves.get(shelfEntityId).getResponseData().setStateData(stateData.getStateResponseData());
	}
  
	public void setShelfLocation(String location) {
		shelves.get(shelfEntityId).setLocation(location);
	}
	
	public void setShelfManufactureDate(Date manufactureDate) {
		shelves.get(shelfEntityId).getResponseData().setManufactureDate(manufactureDate);
	}
	
	public void setShelfFirmwareVersion(String firmwareVersion) {
		shelves.get(shelfEntityId).getResponseData().setFirmwareVersion(firmwareVersion);
	}
 
	public void setShelfHardwareVersion(String hardwareVersion) {
		shelves.get(shelfEntityId).getResponseData().setHardwareVersion(hardwareVersion);
	}
	
	public void setShelfPartNumber(String partNumber) {
		shelves.get(shelfEntityId).getResponseData().setPartNumber(partNumber);
	}
	
	public void setShelfSerialNumber(String serialNumber) {
		shelves.get(shelfEntityId).getResponseData().setSerialNumber(serialNumber);
	}
	
	public void setShelfVendor(String vendor) {
		shelves.get(shelfEntityId).getResponseData().setVendor(vendor);
	}

    public String getShelfEntityId() {
        return shelfEntityId;
    }

    public String getShelfEntityType() {
        return shelfEntityType;
    }

    public void setShelfRawResponseData(RawAttrsResponseData rawData) {
		shelves.get(shelfEntityId).setRawResponseData(rawData);
	}
	
	/**
	 * Creates the sub shelf given by the location under the single shelf, if it does not exist yet.
	 * 
	 * @param location used to derive the sub shelf entity id and type
	 */
	private void createSubShelf(Location location) {
		String subShelfEntityId = getSubShelfEntityId(location);
        String subShelfEntityType = getSubShelfEntityType(location);
		Trace.info(getClass(), "createSubShelf(" + location + ")");
		// Runs only for a sub-shelf id not yet in shelves, so repeated calls with one location
		// create one sub-shelf and raise the shelf's holder count once.
		if (!shelves.containsKey(subShelfEntityId)) {
			InventoryId shelfId = new SubShelfIdBuilder(subShelfEntityId, subShelfEntityType).getInventoryId();
			EquipmentHolderResponseDataBuilder shelfBuilder = shelves.get(shelfEntityId);
			InventoryFullId id = shelfBuilder.getResponseData().getFullId();
			// Every sub-shelf hangs directly off the single shelf, with the shelf's holder type
			// and entity id as its parent.
			InventoryMinimalId parentId = new InventoryMinimalId(shelfBuilder.getEquipmentHolderType(), id.getEntityId());			
			int numberHolder = shelfBuilder.getNumberOfHolders();
			// Example: a shelf holding two slots goes from 2 to 3 holders when its first sub-shelf
			// appears.
			shelfBuilder.setNumberOfHolders(numberHolder +1);
			// New sub-shelves start with 0 holders; the location-based addSlot raises that count
			// for each slot placed in them.
			EquipmentHolderResponseData subShelf = EquipmentHolderResponseData.createSubShelf(shelfId, parentId, subShelfEntityId, subShelfEntityType, 0);
			if (subShelfEntityType == null)
				subShelfEntityType = "N/A";
            subShelf.setConfigResourceSubtype(subShelfEntityType);
			SubShelfResponseDataBuilder subShelfBuilder = new SubShelfResponseDataBuilder(subShelf);
            if (!shelves.containsKey(subShelfEntityId)) {
                shelves.put(subShelfEntityId, subShelfBuilder);
                // The null-to-"N/A" swap above runs first, so for a null type BaseUtility receives
                // "N/A" as the sub-shelf type.
                RawAttrsResponseData rawData = BaseUtility.allocateSubShelfRawAttrsResponseData(subShelfEntityId, subShelfEntityType);
                subShelfBuilder.setRawResponseData(rawData);
            }
        }
	}
}
