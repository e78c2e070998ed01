/*
 * Builds the physical inventory tree of a multi-shelf managed element from flat add calls for
 * shelves, location-based sub-shelves, slots, sub-slots, circuit packs, ports, pluggable modules
 * and protection groups. Each add method gets an inventory id from an id builder and creates
 * response data through a factory or constructor. It then swaps a null entity type for "N/A" in
 * the config subtype and registers the builder in an inherited map keyed by entity id. Shelves and
 * sub-shelves share the shelves map, and slots and sub-slots share the slots map. A child looks up
 * its parent by entity id in those maps; when the parent is found, the child takes its id and
 * usually raises its holder count. When the parent is missing, the child is put under the
 * ManagedElement id and parked in incompleteData under the parent's entity id, so children can be
 * added before their parent.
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
import java.util.HashMap;

/**
 * Throughout, parentId == meInventoryMinimalId is a reference check: parentId only stops being
 * that inherited instance once the parent builder is found, so the check reliably means the parent
 * is not registered yet.
 */
public class MultiShelfNetworkElementBuilder extends PhysicalInventoryResponseDataBuilder {

  public MultiShelfNetworkElementBuilder(ManagedElementType managedElementType) {
    super(managedElementType);
  }

  /**
   * Shelves hang directly under the ManagedElement id; a second call with the same shelfEntityId
   * replaces the registered builder, so holder counts kept on the old builder are lost.
   */
  public ShelfResponseDataBuilder addShelf(
      String shelfEntityId, String shelfEntityType, String shelfId) {

    Trace.info(getClass(), "addShelf(" + shelfEntityId + ", " + shelfEntityType + ", " + shelfId + ")");

    InventoryId invId = (new ShelfIdBuilder(shelfEntityId, shelfEntityType)).getInventoryId();

    EquipmentHolderResponseData shelf =
        EquipmentHolderResponseData.createShelf(
            invId, InventoryMinimalId.MANAGED_ELEMENT_ID, shelfId, shelfEntityType, 0);

    // Only the config subtype gets the "N/A" fallback; createShelf above already received the
    // original, possibly null, type.
    shelfEntityType = shelfEntityType == null ? "N/A" : shelfEntityType;
    shelf.setConfigResourceSubtype(shelfEntityType);

    ShelfResponseDataBuilder shelfBuilder = new ShelfResponseDataBuilder(shelf);

    if (shelves == null) {
      shelves = new HashMap<>();
    }
    shelves.put(shelfEntityId, shelfBuilder);
    // Called for every new shelf, slot, sub-slot, circuit pack and pluggable port builder here;
    // pluggable modules and sub-shelves are not passed to it.
    updateIncompleteData(shelfBuilder);

    return shelfBuilder;
  }

  /**
   * The slot's parent is the shelf registered under shelfEntityId; shelfEntityType is only traced,
   * because the parent id takes its type from the shelf builder.
   */
  public SlotResponseDataBuilder addSlot(
      String shelfEntityId,
      String shelfEntityType,
      String slotEntityId,
      String slotEntityType,
      String holderId) {

    Trace.info(getClass(), "addSlot(" + shelfEntityId + ", " + shelfEntityType + ", " + slotEntityId + ", " + slotEntityType + ", "+holderId+ ")");

    InventoryId invId = (new SlotIdBuilder(slotEntityId, slotEntityType)).getInventoryId();

    InventoryMinimalId parentId = meInventoryMinimalId;
    if (shelves != null && shelves.containsKey(shelfEntityId)) {
      EquipmentHolderResponseDataBuilder shelfBuilder = shelves.get(shelfEntityId);
      parentId = new InventoryMinimalId(
          shelfBuilder.getEquipmentHolderType(), shelfEntityId);

      // Each slot added under a known shelf raises that shelf's holder count by one; a slot added
      // before its shelf does not count toward it.
      shelfBuilder.setNumberOfHolders(shelfBuilder.getNumberOfHolders() + 1);
    }

    // Every new slot starts EMPTY; addSubSlot may later change it to NOT_APPLICABLE.
    EquipmentHolderResponseData slot =
        EquipmentHolderResponseData.createProvisionableSlot(
            invId, parentId, holderId, slotEntityType, HolderState.EMPTY);

    slotEntityType = slotEntityType == null ? "N/A" : slotEntityType;
    slot.setConfigResourceSubtype(slotEntityType);

    SlotResponseDataBuilder slotBuilder = new SlotResponseDataBuilder(slot);

    if (slots == null) {
      slots = new HashMap<>();
    }
    // Keyed by slot entity id in the same map that sub-slots use, so later circuit packs and
    // sub-slots find either kind by id.
    slots.put(slotEntityId, slotBuilder);

    // Parent shelf not known yet: keep the slot under the shelf id until it arrives.
    if (parentId == meInventoryMinimalId) {
      if (incompleteData.get(shelfEntityId) == null) {
        incompleteData.put(shelfEntityId, new ArrayList<>());
      }
      incompleteData.get(shelfEntityId).add(slotBuilder);
    }
    updateIncompleteData(slotBuilder);

    return slotBuilder;
  }

  /**
   * createSubShelf always leaves the sub-shelf in shelves, so this slot's parent is the sub-shelf;
   * for example, shelf "S1" with a location whose sub-shelf id is "A" gives parent "S1-A", whose
   * holder count goes up by one.
   */
  public SlotResponseDataBuilder addSlot(
      String shelfEntityId,
      String slotEntityId,
      String slotEntityType,
      String holderId,
      PhysicalInventoryResponseDataBuilder.Location location) {

    Trace.info(getClass(), "addSlot(" + shelfEntityId + ", " + slotEntityId + ", " + slotEntityType + ", " + holderId + ", " + location + ")");

    String parentEntityId = createSubShelf(shelfEntityId, location);

    InventoryId invId = (new SlotIdBuilder(slotEntityId, slotEntityType)).getInventoryId();

    InventoryMinimalId parentId = meInventoryMinimalId;
    if (shelves != null && shelves.containsKey(parentEntityId)) {
      EquipmentHolderResponseDataBuilder sh = shelves.get(parentEntityId);
      parentId = new InventoryMinimalId(
          sh.getEquipmentHolderType(), parentEntityId);

      sh.setNumberOfHolders(sh.getNumberOfHolders() + 1);
    }

    EquipmentHolderResponseData slot =
        EquipmentHolderResponseData.createProvisionableSlot(
            invId, parentId, holderId, slotEntityType, HolderState.EMPTY);

    slotEntityType = slotEntityType == null ? "N/A" : slotEntityType;
    slot.setConfigResourceSubtype(slotEntityType);

    SlotResponseDataBuilder slotBuilder = new SlotResponseDataBuilder(slot);

    if (slots == null) {
      slots = new HashMap<>();
    }
    slots.put(slotEntityId, slotBuilder);

    if (parentId == meInventoryMinimalId) {
      if (incompleteData.get(parentEntityId) == null) {
        incompleteData.put(parentEntityId, new ArrayList<>());
      }
      incompleteData.get(parentEntityId).add(slotBuilder);
    }
    updateIncompleteData(slotBuilder);

    return slotBuilder;
  }

  /**
   * The parent may be a slot or another sub-slot, since both live in the slots map.
   */
  public SubSlotResponseDataBuilder addSubSlot(
      String slotEntityId,
      String slotEntityType,
      String subSlotEntityId,
      String subSlotEntityType,
      String holderId) {

    Trace.info(getClass(), "addSubSlot(" + slotEntityId + ", " + slotEntityType + ", " + subSlotEntityId + ", " + subSlotEntityType + ", " + holderId + ")");

    InventoryId invId =
        (new SubSlotIdBuilder(subSlotEntityId, subSlotEntityType)).getInventoryId();

    InventoryMinimalId parentId = meInventoryMinimalId;
    if (slots != null && slots.containsKey(slotEntityId)) {
      EquipmentHolderResponseDataBuilder slotBuilder = slots.get(slotEntityId);
      parentId =
          new InventoryMinimalId(
              slotBuilder.getEquipmentHolderType(), slotEntityId);

      slotBuilder.setNumberOfHolders(slotBuilder.getNumberOfHolders() + 1);

      Trace.info(getClass(), "set " + slotEntityId + " to NOT_APPLICABLE");
      // Each sub-slot added here sets its parent to NOT_APPLICABLE in place of EMPTY and adds one
      // to its holder count.
      slotBuilder.setHolderState(HolderState.NOT_APPLICABLE);
    }

    EquipmentHolderResponseData subSlot =
        EquipmentHolderResponseData.createProvisionableSubSlot(
            invId, parentId, holderId, subSlotEntityType, HolderState.EMPTY);

    subSlotEntityType = subSlotEntityType == null ? "N/A" : subSlotEntityType;
    subSlot.setConfigResourceSubtype(subSlotEntityType);

    SubSlotResponseDataBuilder subSlotBuilder = new SubSlotResponseDataBuilder(subSlot);

    if (slots == null) {
      slots = new HashMap<>();
    }
    slots.put(subSlotEntityId, subSlotBuilder);

    if (parentId == meInventoryMinimalId) {
      if (incompleteData.get(slotEntityId) == null) {
        incompleteData.put(slotEntityId, new ArrayList<>());
      }
      incompleteData.get(slotEntityId).add(subSlotBuilder);
    }
    updateIncompleteData(subSlotBuilder);

    return subSlotBuilder;
  }

  /**
   * The parent is looked up in circuitPacks, not slots; its id carries the pack's MO type, entity
   * id and entity type, and the pack's holder count is not touched.
   */
  public SubSlotResponseDataBuilder addSubSlotIntoCircuitPack(
      String cpEntityId,
      String cpEntityType,
      String subSlotEntityId,
      String subSlotEntityType,
      String holderId) {

    Trace.info(getClass(), "addSubSlot(" + cpEntityId + ", " + cpEntityType + ", " + subSlotEntityId + ", " + subSlotEntityType + ", " + holderId + ")");

    InventoryId invId =
        (new SubSlotIdBuilder(subSlotEntityId, subSlotEntityType)).getInventoryId();

    InventoryMinimalId parentId = meInventoryMinimalId;
    if (circuitPacks != null && circuitPacks.containsKey(cpEntityId)) {
      InventoryFullId id = circuitPacks.get(cpEntityId).getResponseData().getFullId();
      parentId = new InventoryMinimalId(id.getMOType(), id.getEntityId(), id.getEntityType());
    }

    EquipmentHolderResponseData subSlot =
        EquipmentHolderResponseData.createProvisionableSubSlot(
            invId, parentId, holderId, subSlotEntityType, HolderState.EMPTY);

    subSlotEntityType = subSlotEntityType == null ? "N/A" : subSlotEntityType;
    subSlot.setConfigResourceSubtype(subSlotEntityType);

    SubSlotResponseDataBuilder subSlotBuilder = new SubSlotResponseDataBuilder(subSlot);
    // Marks this sub-slot as under a circuit pack; addSubSlot never sets this flag.
    subSlotBuilder.setUnderCircuitPack();

    if (parentId == meInventoryMinimalId) {
      if (incompleteData.get(cpEntityId) == null) {
        incompleteData.put(cpEntityId, new ArrayList<>());
      }
      incompleteData.get(cpEntityId).add(subSlotBuilder);
    }

    if (slots == null) {
      slots = new HashMap<>();
    }
    slots.put(subSlotEntityId, subSlotBuilder);

    updateIncompleteData(subSlotBuilder);

    return subSlotBuilder;
  }

  /**
   * stateData is dereferenced, so it must not be null; the parent may be a slot or a sub-slot, and
   * its holder count and holder state are left unchanged.
   */
  public CircuitPackResponseDataBuilder addCircuitPack(
      String slotEntityId,
      String slotEntityType,
      String circuitPackEntityId,
      String circuitPackEntityType,
      StateResponseDataBuilder stateData) {
    Trace.info(getClass(), "addCircuitPack(" + slotEntityId + ", " + slotEntityType + ", " + circuitPackEntityId + ", " + circuitPackEntityType + ")");

    InventoryId invId =
        (new CircuitPackIdBuilder(circuitPackEntityId, circuitPackEntityType)).getInventoryId();

    InventoryMinimalId parentId = meInventoryMinimalId;
    if (slots != null && slots.containsKey(slotEntityId)) {
      EquipmentHolderResponseDataBuilder slotBuilder = slots.get(slotEntityId);
      InventoryFullId id = slotBuilder.getResponseData().getFullId();
      parentId =
          new InventoryMinimalId(
              slotBuilder.getEquipmentHolderType(), id.getEntityId());
    }

    CircuitPackResponseData cp =
        new CircuitPackResponseData(invId, parentId, stateData.getStateResponseData());

    circuitPackEntityType = circuitPackEntityType == null ? "N/A" : circuitPackEntityType;
    cp.setConfigResourceSubtype(circuitPackEntityType);

    CircuitPackResponseDataBuilder cpBuilder = new CircuitPackResponseDataBuilder(cp);

    if (circuitPacks == null) {
      circuitPacks = new HashMap<>();
    }
    // Registered by entity id so addSubSlotIntoCircuitPack can find this pack as a parent.
    circuitPacks.put(circuitPackEntityId, cpBuilder);

    if (parentId == meInventoryMinimalId) {
      if (incompleteData.get(slotEntityId) == null) {
        incompleteData.put(slotEntityId, new ArrayList<>());
      }
      incompleteData.get(slotEntityId).add(cpBuilder);
    }
    updateIncompleteData(cpBuilder);

    return cpBuilder;
  }

  /**
   * Unlike addPluggablePort, the port keeps whatever holder state createPortResponseData gives it
   * and is not passed to updateIncompleteData.
   */
  public PortResponseDataBuilder addNonPluggablePort(
      String parentEntityId,
      String parentEntityType,
      String portEntityId,
      String portEntityType,
      String portId) {

    Trace.info(getClass(), "addNonPluggablePort(" + parentEntityId + ", " + parentEntityType + ", " + portEntityId +  ", " + portEntityType + ", " + portId+")");

    PortResponseDataBuilder portBuilder =
        createPortResponseData(parentEntityId, parentEntityType, portEntityId, portEntityType, portId);

    if (ports == null) {
      ports = new HashMap<>();
    }
    ports.put(portEntityId, portBuilder);

    return portBuilder;
  }

  public PortResponseDataBuilder addPluggablePort(
      String parentEntityId,
      String parentEntityType,
      String portEntityId,
      String portEntityType,
      String portId) {

    Trace.info(getClass(), "addPluggablePort(" + parentEntityId + ", " + parentEntityType + ", " + portEntityId + ", " + portEntityType + ", " + portId + ")");

    PortResponseDataBuilder portBuilder =
        createPortResponseData(parentEntityId, parentEntityType, portEntityId, portEntityType, portId);

    // Starting EMPTY is what lets addPluggableTransceiverModule switch the port to
    // INSTALLED_AND_EXPECTED when a module arrives.
    portBuilder.setHolderState(HolderState.EMPTY);

    if (ports == null) {
      ports = new HashMap<>();
    }
    ports.put(portEntityId, portBuilder);
    updateIncompleteData(portBuilder);

    return portBuilder;
  }

  /**
   * A port placed by location is parented by the sub-shelf that createSubShelf returns, typed with
   * the location's sub-shelf entity type.
   */
  public PortResponseDataBuilder addNonPluggablePort(
      String shelfEntityId,
      String portEntityId,
      String portEntityType,
      String portId,
      PhysicalInventoryResponseDataBuilder.Location location) {

    Trace.info(getClass(), "addNonPluggablePort(" + shelfEntityId + ", " + portEntityId + ", " + portEntityType + ", " + portId + ", " + location + ")");

    String subShelfEntityId = createSubShelf(shelfEntityId, location);
    String subShelfEntityType = getSubShelfEntityType(location);

    PortResponseDataBuilder portBuilder =
        createPortResponseData(subShelfEntityId, subShelfEntityType, portEntityId, portEntityType, portId);

    if (ports == null) {
      ports = new HashMap<>();
    }
    ports.put(portEntityId, portBuilder);

    return portBuilder;
  }

  public PortResponseDataBuilder addPluggablePort(
      String shelfEntityId,
      String portEntityId,
      String portEntityType,
      String portId,
      PhysicalInventoryResponseDataBuilder.Location location) {

    Trace.info(getClass(), "addPluggablePort(" + shelfEntityId + ", " + portEntityId + ", " + portEntityType + ", " + portId + ", " + location + ")");

    String subShelfEntityId = createSubShelf(shelfEntityId, location);
    String subShelfEntityType = getSubShelfEntityType(location);

    PortResponseDataBuilder portBuilder =
        createPortResponseData(subShelfEntityId, subShelfEntityType, portEntityId, portEntityType, portId);

    portBuilder.setHolderState(HolderState.EMPTY);

    if (ports == null) {
      ports = new HashMap<>();
    }
    ports.put(portEntityId, portBuilder);
    updateIncompleteData(portBuilder);

    return portBuilder;
  }

  /**
   * The parent is the port registered under portEntityId; if that port is not registered yet, the
   * module is parked in incompleteData under the port id.
   */
  public PluggableTransceiverModuleResponseDataBuilder addPluggableTransceiverModule(
      String portEntityId,
      String portEntityType,
      String moduleEntityId,
      String moduleEntityType) {

    Trace.info(getClass(), "addPluggableTransceiverModuleResponseData(" + portEntityId + ", " + moduleEntityType + ", " + portEntityId + ", " + moduleEntityType + ")");

    String portEntityIdLocal = portEntityId;

    InventoryId invId = (new PluggableModuleIdBuilder(moduleEntityId, moduleEntityType)).getInventoryId();

    InventoryMinimalId parentId = meInventoryMinimalId;
    if (ports != null && ports.containsKey(portEntityIdLocal)) {
      PortResponseDataBuilder port =  ports.get(portEntityIdLocal);
      InventoryFullId id = port.getFullId();

      parentId = new InventoryMinimalId(id.getMOType(), id.getEntityId());

      // Only an EMPTY port changes state, so a second module under the same port leaves an
      // INSTALLED_AND_EXPECTED port as it is.
      if (port.getHolderState().equals(HolderState.EMPTY)) {
        port.setHolderState(HolderState.INSTALLED_AND_EXPECTED);
        parentId = new InventoryMinimalId(id.getMOType(), id.getEntityId());
      } else if (port.getHolderState().equals(HolderState.NOT_APPLICABLE)) {
        portEntityIdLocal += " - not pluggable";
      }
    }

    PluggableTransceiverModuleResponseData ptmrd =
        new PluggableTransceiverModuleResponseData(invId, parentId);

    moduleEntityType = moduleEntityType == null ? "N/A" : moduleEntityType;
    ptmrd.setConfigResourceSubtype(moduleEntityType);

    PluggableTransceiverModuleResponseDataBuilder ppmBuilder =
        new PluggableTransceiverModuleResponseDataBuilder(ptmrd);

    if (pluggableTranceiverModules == null) {
      pluggableTranceiverModules = new HashMap<>();
    }
    // A repeated moduleEntityId replaces the earlier builder.
    pluggableTranceiverModules.put(moduleEntityId, ppmBuilder);

    if (parentId == meInventoryMinimalId) {
      if (incompleteData.get(portEntityIdLocal) == null) {
        incompleteData.put(
            portEntityIdLocal, new ArrayList<>());
      }
      incompleteData.get(portEntityIdLocal).add(ppmBuilder);
    }

    return ppmBuilder;
  }

  /**
   * The two overloads keep separate maps, equipmentProtectionGroups and equipmentProtGroups, each
   * keyed by the builder's entity id; a repeated id replaces the earlier entry.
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
   * Repeat calls for the same shelf and location build the sub-shelf and raise the parent shelf's
   * holder count only once; later calls just return the same id.
   */
  private String createSubShelf(
      String shelfEntityId, PhysicalInventoryResponseDataBuilder.Location location) {

    Trace.info(getClass(), "createSubShelf(" + shelfEntityId + ", " + location);

    // The sub-shelf entity id is the shelf id joined with the location's id.
    String locString = getSubShelfEntityId(location);
    String subShelfEntityId = getSubShelfEntityId(location);
    // Example: shelfEntityId "S1" and a location id "2" yield "S1-2"; the bare location id stays
    // in locString and becomes the sub-shelf's holder id and type.
    subShelfEntityId = shelfEntityId + "-" + subShelfEntityId;

    Trace.info(getClass(), "subShelfEntityId: " + subShelfEntityId);

    if (shelves == null) {
      shelves = new HashMap<>();
    }
    String subShelfEntityType = getSubShelfEntityType(location);

    if (!shelves.containsKey(subShelfEntityId)) {

      InventoryId shelfId = (new SubShelfIdBuilder(subShelfEntityId, subShelfEntityType)).getInventoryId();

      // The parent shelf is looked up by the plain shelfEntityId; if it is absent, the sub-shelf
      // goes under the ManagedElement id and is parked under that shelf id below.
      EquipmentHolderResponseDataBuilder shelfBuilder = shelves.get(shelfEntityId);
      InventoryMinimalId parentId = meInventoryMinimalId;
      if (shelfBuilder != null) {
        InventoryFullId id = shelfBuilder.getResponseData().getFullId();
        parentId =
            new InventoryMinimalId(
                shelfBuilder.getEquipmentHolderType(), id.getEntityId());

        int numberHolder = shelfBuilder.getNumberOfHolders();
        shelfBuilder.setNumberOfHolders(numberHolder + 1);
      }

      EquipmentHolderResponseData subShelf =
          EquipmentHolderResponseData.createSubShelf(shelfId, parentId, locString, locString, 0);

      subShelfEntityType = subShelfEntityType == null ? "N/A" : subShelfEntityType;
      subShelf.setConfigResourceSubtype(subShelfEntityType);

      SubShelfResponseDataBuilder subShelfBuilder =
          new SubShelfResponseDataBuilder(subShelf);

      if (!shelves.containsKey(subShelfEntityId)) {
        shelves.put(subShelfEntityId, subShelfBuilder);

        // Raw attributes for the sub-shelf are allocated from its composite id and type.
        RawAttrsResponseData rawData =
            BaseUtility.allocateSubShelfRawAttrsResponseData(
                subShelfEntityId, subShelfEntityType);
        subShelfBuilder.setRawResponseData(rawData);
      }

      if (parentId == meInventoryMinimalId) {
        if (incompleteData.get(shelfEntityId) == null) {
          incompleteData.put(
              shelfEntityId, new ArrayList<>());
        }
        incompleteData.get(shelfEntityId).add(subShelfBuilder);
      }
    }
    // Callers use the returned composite id as the parent entity id for slots and ports.
    return subShelfEntityId;
  }

}
