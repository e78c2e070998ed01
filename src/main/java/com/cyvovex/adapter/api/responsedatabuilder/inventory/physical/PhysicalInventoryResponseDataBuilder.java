package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.CircuitPackResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentHolderResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentProtectionGroupResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.ManagedElementResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.PluggableTransceiverModuleResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.PortResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.StateResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.adapter.base.agent.api.inventory.physical.BaseUtility;
import com.cyvovex.oss.shared.util.Trace;
import com.cyvovex.shared.extension.type.inventory.ManagedElementType;
import com.cyvovex.shared.extension.type.inventory.ResourceType;
import com.cyvovex.shared.type.inventory.EquipmentHolderType;
import com.cyvovex.shared.type.inventory.EquipmentProtectionType;
import com.cyvovex.shared.type.inventory.HolderState;
import com.cyvovex.shared.type.inventory.NetworkAddress;
import com.cyvovex.shared.type.inventory.ProtectedResourceType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract physical inventory response data builder.
 */
public abstract class PhysicalInventoryResponseDataBuilder extends ResponseDataBuilder {
    /**
     * Where a sub-shelf sits on its shelf. getSubShelfEntityId turns each value into the suffix of
     * the sub-shelf entity id.
     */
    public static enum Location {
        FRONT, BACK, TOP, BOTTOM, RIGHT, LEFT, INSIDE;
    }

    /**
     * Static and non-final, so a change affects every builder instance in the JVM and every
     * sub-shelf id created after it.
     */
    protected static String frontSubShelfEntityId = "front";
    protected static String backSubShelfEntityId = "back";
    protected static String rightSubShelfEntityId = "right";
    protected static String leftSubShelfEntityId = "left";
    protected static String topSubShelfEntityId = "top";
    protected static String bottomSubShelfEntityId = "bottom";
    protected static String insideSubShelfEntityId = "inside";

    /**
     * The null string for config subtype label.
     */
    protected static final String CONFIG_SUBTYPE_NA = "N/A";

    /**
     * The specific builder for the must have Managed Element.
     */
    private ManagedElementResponseDataBuilder me = new ManagedElementResponseDataBuilder();

    /**
     * The parentId for top-level holders (they may be stored prior to the parent being added).
     */
    protected InventoryMinimalId meInventoryMinimalId;

    /**
     * Map of Shelf equipment holder builders, keyed by entityId.
     */
    protected Map<String, EquipmentHolderResponseDataBuilder> shelves;

    /**
     * Map of Slot equipment holder builders, keyed by entityId.
     */
    protected Map<String, EquipmentHolderResponseDataBuilder> slots;

    /**
     * Map of Equipment Protection Group builders, keyed by entityId.
     */
    protected Map<String, EquipmentProtectionGroupBuilder> equipmentProtectionGroups;
    
    /**
     * Protection groups in the newer builder format. Both maps feed the list output and the
     * raw-attribute output, old format first. A single lookup checks the old map first, so an id
     * present in both resolves to the old builder.
     */
    protected Map<String, EquipmentProtectionGroupResponseDataBuilder> equipmentProtGroups;

    /**
     * Map of Circuit Pack builders, keyed by entityId.
     */
    protected Map<String, CircuitPackResponseDataBuilder> circuitPacks;

    /**
     * Map of Port builders, keyed by entityId.
     */
    protected Map<String, PortResponseDataBuilder> ports;

    /**
     * Map of Pluggable Transceiver Module builders, keyed by entityId.
     */
    protected Map<String, PluggableTransceiverModuleResponseDataBuilder> pluggableTranceiverModules;

    /**
     * Map of child physical equipment that have a missing parent, keyed by the parent entityId.
     */
    protected HashMap<String, ArrayList<PhysicalEquipmentResponseDataBuilder>> incompleteData;

    /**
     * Class default constructor.
     * 
     * @param managedElementType
     *            type of managed element which defines which ManagedElementResponseData object we create
     */
    public PhysicalInventoryResponseDataBuilder(ManagedElementType managedElementType) {
        // After construction only the managed element exists. Every other map stays null until its
        // first object is added, so readers must allow for a null map.
        Trace.info(getClass(), "PhysicalInventoryResponseDataBuilder(" + managedElementType + ")");
        String type = managedElementType.getLabel();
        ManagedElementResponseData meData = new ManagedElementResponseData(type);
        InventoryFullId id = meData.getFullId();
        me.setResponseData(meData);

        // This object is the placeholder parent for anything whose parent is not known yet.
        // Callers test for it with ==, so "no parent found" means holding this exact instance; an
        // equal but separate InventoryMinimalId counts as a real parent.
        meInventoryMinimalId = new InventoryMinimalId(id.getMOType(), id.getEntityId(), id.getEntityType());

        // Keyed by the parent entity id that was asked for but not found. An entry is cleared when
        // a builder with that id is passed to updateIncompleteData.
        incompleteData = new HashMap<String, ArrayList<PhysicalEquipmentResponseDataBuilder>>();
    }

    /**
     * Builds a RemoteShelfResponseDataBuilder.
     * 
     * @param remoteShelfEntityId
     *            the entityId of the RemoteShelf
     * @param remoteShelfEntityType
     *            the entityType of the RemoteShelf
     * @param shelfId
     *            the shelfId of the RemoteShelf
     * @return a RemoteShelfResponseDataBuilder
     */
    public RemoteShelfResponseDataBuilder addRemoteShelf(String remoteShelfEntityId, String remoteShelfEntityType, String shelfId) {
        // A remote shelf always hangs off the managed element. It starts with zero holders and
        // gains one per slot added into it while it is known.
        Trace.info(getClass(), "addRemoteShelf(" + remoteShelfEntityId + ", " + remoteShelfEntityType + ", " + shelfId + ")");
        InventoryId invId = new RemoteShelfIdBuilder(remoteShelfEntityId, remoteShelfEntityType).getInventoryId();
        // The entity type is "RemoteShelf" followed by the given type, e.g. "X" gives
        // "RemoteShelfX". A null type gives "RemoteShelfnull".
        String entityType = "RemoteShelf" + remoteShelfEntityType;
        EquipmentHolderResponseData shelf = EquipmentHolderResponseData.createRemoteShelf(invId, shelfId, entityType, 0);
        shelf.setConfigResourceSubtype(entityType);
        RemoteShelfResponseDataBuilder shelfBuilder = new RemoteShelfResponseDataBuilder(shelf);
        if (shelves == null) {
            shelves = new HashMap<String, EquipmentHolderResponseDataBuilder>();
        }
        // A second remote shelf with the same entity id replaces the first builder in the map.
        shelves.put(remoteShelfEntityId, shelfBuilder);

        // update any incomplete data for the shelf, using the entityId
        updateIncompleteData(shelfBuilder);

        return shelfBuilder;

    }

    /**
     * Adds a Slot directly into a RemoteShelf.
     * 
     * @param remoteShelfEntityId
     *            the remote shelf's entityId
     * @param remoteShelfEntityType
     *            the remote shelf's entity type
     * @param slotEntityId
     *            the slot's entityId
     * @param slotEntityType
     *            the slot's entity type
     * @param holderId
     *            the slot's identifier
     * @return a slot response data builder
     */
    public SlotResponseDataBuilder addSlotIntoRemoteShelf(String remoteShelfEntityId, String remoteShelfEntityType, String slotEntityId,
            String slotEntityType, String holderId) {
        // The parent is the remote shelf if it was added already. Otherwise the managed element
        // placeholder is used, and the slot waits in incompleteData until a shelf with that id
        // arrives.
        Trace.info(getClass(), "addRemoteSlot(" + remoteShelfEntityId + ", " + remoteShelfEntityType + ", " + slotEntityId + ", " + slotEntityType + ", " + holderId + ")");
        InventoryId invId = new SlotIdBuilder(slotEntityId, slotEntityType).getInventoryId();
        InventoryMinimalId parentId = meInventoryMinimalId;
        if (shelves != null && shelves.containsKey(remoteShelfEntityId)) {
            EquipmentHolderResponseDataBuilder sh = shelves.get(remoteShelfEntityId);
            parentId = new InventoryMinimalId(sh.getEquipmentHolderType(), remoteShelfEntityId);
            // The shelf's holder count tracks its slots: one more per slot added while the shelf
            // is known. Slots queued earlier are counted when updateIncompleteData reparents them.
            sh.setNumberOfHolders(sh.getNumberOfHolders() + 1);

        }
        EquipmentHolderResponseData slot = EquipmentHolderResponseData.createProvisionableSlot(invId, parentId, holderId, slotEntityType, HolderState.EMPTY);
        // The slot was already created with the raw type; only its config subtype falls back to
        // "N/A" for a null type.
        if (slotEntityType == null) {
            slotEntityType = CONFIG_SUBTYPE_NA;
        }
        slot.setConfigResourceSubtype(slotEntityType);
        if (slots == null) {
            slots = new HashMap<String, EquipmentHolderResponseDataBuilder>();
        }
        SlotResponseDataBuilder slotBuilder = new SlotResponseDataBuilder(slot);
        slots.put(slotEntityId, slotBuilder);

        // add the data back into the map of non-contained objects
        if (parentId == meInventoryMinimalId) {
            // Queued under the remote shelf id, so a later addRemoteShelf with that id reparents
            // the slot and counts it as a holder.
            if (incompleteData.get(remoteShelfEntityId) == null) {
                incompleteData.put(remoteShelfEntityId, new ArrayList<PhysicalEquipmentResponseDataBuilder>());
            }
            incompleteData.get(remoteShelfEntityId).add(slotBuilder);
        }
        // update any incomplete data for the slot, using the entityId
        updateIncompleteData(slotBuilder);

        return slotBuilder;
    }

    /**
     * Adds a Slot into a subshelf in a remote shelf. Subshelf entity id will be calculated from the shelf id (or the AID) and the provided location.
     * 
     * @param remoteShelfEntityId
     *            the remote shelf's entityId
     * @param slotEntityId
     *            the slot's entityId
     * @param slotEntityType
     *            the slot's entity type
     * @param holderId
     *            the slot's identifier
     * @param location
     *            location of the slot on the shelf
     * @return a slot response data builder
     */
    public SlotResponseDataBuilder addSlotIntoRemoteShelf(String remoteShelfEntityId, String slotEntityId, String slotEntityType, String holderId, Location location) {
        // The sub-shelf id is built from the shelf id and the location, e.g. shelf "1" at FRONT
        // gives "1-front". createSubShelf makes that sub-shelf on first use.
        Trace.info(getClass(), "addRemoteSlot(" + remoteShelfEntityId + ", " + slotEntityId + ", " + slotEntityType + ", " + holderId + ", " + location + ")");
        String parentEntityId = createSubShelf(remoteShelfEntityId, location);

        InventoryId invId = new SlotIdBuilder(slotEntityId, slotEntityType).getInventoryId();
        InventoryMinimalId parentId = meInventoryMinimalId;
        // createSubShelf has just stored the sub-shelf under this id, so the slot is parented to
        // it and the sub-shelf's holder count grows by one per slot.
        if (shelves != null && shelves.containsKey(parentEntityId)) {
            EquipmentHolderResponseDataBuilder sh = shelves.get(parentEntityId);
            parentId = new InventoryMinimalId(sh.getEquipmentHolderType(), parentEntityId);
            sh.setNumberOfHolders(sh.getNumberOfHolders() + 1);

        }
        EquipmentHolderResponseData slot = EquipmentHolderResponseData.createProvisionableSlot(invId, parentId, holderId, slotEntityType, HolderState.EMPTY);
        if (slotEntityType == null) {
            slotEntityType = CONFIG_SUBTYPE_NA;
        }
        slot.setConfigResourceSubtype(slotEntityType);
        slot.setHolderState(HolderState.EMPTY);
        SlotResponseDataBuilder slotBuilder = new SlotResponseDataBuilder(slot);
        if (slots == null) {
            slots = new HashMap<String, EquipmentHolderResponseDataBuilder>();
        }
        slots.put(slotEntityId, slotBuilder);

        // add the data back into the map of non-contained objects
        if (parentId == meInventoryMinimalId) {
            if (incompleteData.get(parentEntityId) == null) {
                incompleteData.put(parentEntityId, new ArrayList<PhysicalEquipmentResponseDataBuilder>());
            }
            incompleteData.get(parentEntityId).add(slotBuilder);
        }
        // update any incomplete data for the slot, using the entityId
        updateIncompleteData(slotBuilder);

        return slotBuilder;
    }

    /**
     * Creates a subshelf when adding slots. Subshelf entity id will be calculated from the shelf id (or the AID) and the provided location.
     * 
     * @param shelfEntityId
     *            the shelf's entityId
     * @param location
     *            location of the subshelf on the shelf
     * @return the subshelf entityId
     */
    private String createSubShelf(String shelfEntityId, Location location) {
        // Creates the sub-shelf only once per id; later calls for the same shelf and location just
        // return the id and leave holder counts alone. A new sub-shelf is parented to its shelf,
        // whose holder count grows by one. If the shelf is not added yet, it goes to the managed
        // element placeholder and is queued under the shelf id.
        Trace.info(getClass(), "createSubShelf(" + shelfEntityId + ", " + location);
        String locString = getSubShelfEntityId(location);
        String subShelfEntityId = getSubShelfEntityId(location);
        // The id is "<shelf id>-<location id>", e.g. "2" and BACK give "2-back".
        subShelfEntityId = shelfEntityId + "-" + subShelfEntityId;
        Trace.info(getClass(), "subShelfEntityId: " + subShelfEntityId);
        if (shelves == null) {
            shelves = new HashMap<String, EquipmentHolderResponseDataBuilder>();
        }
        // Every location gives "SubShelf" with the base getSubShelfEntityType.
        String subShelfEntityType = getSubShelfEntityType(location);
        if (!shelves.containsKey(subShelfEntityId)) {
            InventoryId shelfId = new SubShelfIdBuilder(subShelfEntityId, subShelfEntityType).getInventoryId();
            EquipmentHolderResponseDataBuilder shelfBuilder = shelves.get(shelfEntityId);

            InventoryMinimalId parentId = meInventoryMinimalId;

            if (shelfBuilder != null) {
                InventoryFullId id = shelfBuilder.getResponseData().getFullId();
                // The parent id takes the entity id from the shelf's own full id.
                parentId = new InventoryMinimalId(shelfBuilder.getEquipmentHolderType(), id.getEntityId());

                int numberHolder = shelfBuilder.getNumberOfHolders();
                shelfBuilder.setNumberOfHolders((numberHolder + 1));
            }

            EquipmentHolderResponseData subShelf = EquipmentHolderResponseData.createSubShelf(shelfId, parentId, locString, locString, 0);
            if (subShelfEntityType == null) {
                subShelfEntityType = CONFIG_SUBTYPE_NA;
            }
            subShelf.setConfigResourceSubtype(subShelfEntityType);
            SubShelfResponseDataBuilder subShelfBuilder = new SubShelfResponseDataBuilder(subShelf);

            if (!shelves.containsKey(subShelfEntityId)) {
                shelves.put(subShelfEntityId, subShelfBuilder);
                // create rawAttrsResponseData for subShelf
                RawAttrsResponseData rawData = BaseUtility.allocateSubShelfRawAttrsResponseData(subShelfEntityId, subShelfEntityType);
                // The caller supplies no raw data for a sub-shelf, so its raw attributes are
                // allocated here from its id and type.
                subShelfBuilder.setRawResponseData(rawData);
            }

            // add the data back into the map of non-contained objects
            if ((parentId == meInventoryMinimalId)) {
                if (incompleteData.get(shelfEntityId) == null) {

                    incompleteData.put(shelfEntityId, new ArrayList<PhysicalEquipmentResponseDataBuilder>());

                }

                incompleteData.get(shelfEntityId).add(subShelfBuilder);
            }

        }

        return subShelfEntityId;

    }

    /**
     * Creates a PortResponseDataBuilder for a port.
     * 
     * @param parentEntityId
     *            parent's entity id
     * @param parentEntityType
     *            parent's entity type
     * @param entityId
     *            port's entity id
     * @param entityType
     *            port's entity type
     * @param portId
     *            port's identifier
     * @return a port response data builder
     */
    protected PortResponseDataBuilder createPortResponseData(String parentEntityId, String parentEntityType, String entityId, String entityType, String portId) {
        // The port is not stored in ports; the caller decides where it goes. The parent is a
        // circuit pack with parentEntityId if there is one, else a shelf of any kind. A circuit
        // pack wins when both maps hold the id.
        Trace.info(getClass(), "createPortResponseData(" + parentEntityId + ", " + parentEntityType + ", " + entityId + ", " + entityType + ", " + portId + ", )");
        InventoryId invId = new PortIdBuilder(entityId, entityType).getInventoryId();
        InventoryMinimalId parentId = meInventoryMinimalId;
        if (circuitPacks != null && circuitPacks.containsKey(parentEntityId)) {
            InventoryFullId id = circuitPacks.get(parentEntityId).getResponseData().getFullId();
            parentId = new InventoryMinimalId(id.getMOType(), id.getEntityId(), id.getEntityType());
        }
        else if (shelves != null && shelves.containsKey(parentEntityId)) {
            EquipmentHolderResponseDataBuilder shelfBuilder = shelves.get(parentEntityId);

            // A shelf parent carries only holder type and entity id, while a circuit pack parent
            // also copies MO type and entity type.
            parentId = new InventoryMinimalId(shelfBuilder.getEquipmentHolderType(), parentEntityId);

        }
        PortResponseData prd = PortResponseData.createNonPluggablePort(invId, parentId, portId, entityType);
        if (entityType == null) {
            entityType = CONFIG_SUBTYPE_NA;
        }
        prd.setConfigResourceSubtype(entityType);
        PortResponseDataBuilder portBuilder = new PortResponseDataBuilder(prd);

        if (parentId == meInventoryMinimalId) {
            // With neither parent known, the port is queued under parentEntityId even though it is
            // not in ports. validate then fails until that parent is supplied.
            if (incompleteData.get(parentEntityId) == null) {
                incompleteData.put(parentEntityId, new ArrayList<PhysicalEquipmentResponseDataBuilder>());
            }
            incompleteData.get(parentEntityId).add(portBuilder);
        }

        return portBuilder;

    }

    /**
     * Getter to build the ManagedElement Response Data.
     * 
     * @return the ManagedElementResponseData
     * @throws InvalidDataException
     *             if there is invalid data
     */
    protected ManagedElementResponseData getManagedElementResponseData() {
        // Runs the full validation first. Asking for the managed element therefore fails with
        // InvalidDataException while any object lacks a parent or instance ids clash under one
        // parent. The exception is unchecked, since this method does not declare it.
        validate();
        return me.getResponseData();

    }

    /**
     * Getter to build the EquipmentHolder Response Data, comprising all Shelves and Slots, in one list.
     * 
     * @return the equipment holder response data list
     */
    protected List<EquipmentHolderResponseData> getAllEquipmentHolderResponseData() {
        List<EquipmentHolderResponseData> resp = new ArrayList<EquipmentHolderResponseData>();

        // Shelves are read before the slot states are refreshed and slots only after it, so the
        // returned slots' holder states reflect the circuit packs.
        resp.addAll(generateEHListFromMap(shelves));
        updateSlotHolderState();
        resp.addAll(generateEHListFromMap(slots));
        return resp;

    }

    /**
     * Getter to build a list of all the Slot Response Datas.
     * 
     * @return the slot response data list
     */
    protected List<EquipmentHolderResponseData> getAllSlotResponseData() {
        List<EquipmentHolderResponseData> resp = new ArrayList<EquipmentHolderResponseData>();
        updateSlotHolderState();
        if (slots != null) {

            for (String key : slots.keySet()) {
                EquipmentHolderResponseData slot = slots.get(key).getResponseData();
                // The slots map also holds sub-slots, so the holder type decides which list an
                // entry belongs to.
                if (slot.getEquipmentHolderType().equals(EquipmentHolderType.SLOT)) {
                    resp.add(slot);
                }
            }
        }
        return resp;
    }

    /**
     * Getter to build a list of all the Shelf Response Datas.
     * 
     * @return the shelf response data list
     */
    protected List<EquipmentHolderResponseData> getAllShelfResponseData() {
        List<EquipmentHolderResponseData> resp = new ArrayList<EquipmentHolderResponseData>();
        if (shelves != null) {
            for (String key : shelves.keySet()) {
                EquipmentHolderResponseData shelf = shelves.get(key).getResponseData();
                // Shelves, remote shelves and sub-shelves share one map; only plain shelves are
                // returned here.
                if (shelf.getEquipmentHolderType().equals(EquipmentHolderType.SHELF)) {
                    resp.add(shelf);
                }
            }
        }
        return resp;
    }

    /**
     * Getter to build a list of all the Remote Shelf Response Data.
     * 
     * @return the remote shelf response data list
     */
    protected List<EquipmentHolderResponseData> getAllRemoteShelfResponseData() {
        List<EquipmentHolderResponseData> resp = new ArrayList<EquipmentHolderResponseData>();
        if (shelves != null) {
            for (String key : shelves.keySet()) {
                EquipmentHolderResponseData shelf = shelves.get(key).getResponseData();
                if (shelf.getEquipmentHolderType().equals(EquipmentHolderType.REMOTE_SHELF)) {
                    resp.add(shelf);
                }
            }

        }
        return resp;
    }

    /**
     * Getter to build a list of all the Sub Slot Response Data.
     * 
     * @return the sub slot response data list
     */
    protected List<EquipmentHolderResponseData> getAllSubSlotResponseData() {
        List<EquipmentHolderResponseData> resp = new ArrayList<EquipmentHolderResponseData>();
        updateSlotHolderState();
        if (slots != null) {
            for (String key : slots.keySet()) {
                EquipmentHolderResponseData slot = slots.get(key).getResponseData();
                if (slot.getEquipmentHolderType().equals(EquipmentHolderType.SUB_SLOT)) {
                    resp.add(slot);
                }

            }
        }

        return resp;
    }

    /**
     * Getter to build a list of all the Sub Shelf Response Data.
     * 
     * @return the sub shelf response data list
     */
    protected List<EquipmentHolderResponseData> getAllSubShelfResponseData() {
        List<EquipmentHolderResponseData> resp = new ArrayList<EquipmentHolderResponseData>();
        if (shelves != null) {
            for (String key : shelves.keySet()) {
                EquipmentHolderResponseData shelf = shelves.get(key).getResponseData();
                if (shelf.getEquipmentHolderType().equals(EquipmentHolderType.SUB_SHELF)) {
                    resp.add(shelf);
                }

            }
        }

        return resp;
    }

    /**
     * Getter to build a single Shelf Response Data.
     * 
     * @param entityId
     *            the entityId of the Shelf
     * @return the shelf response data
     */
    protected EquipmentHolderResponseData getSingleShelfResponseData(String entityId) {
        // Reads shelves without a null check, so a shelf of some kind must have been added first.
        // Returns null when the id is unknown or names a different kind of shelf.
        if (shelves.containsKey(entityId) && shelves.get(entityId).getEquipmentHolderType().equals(EquipmentHolderType.SHELF)) {
            return shelves.get(entityId).getResponseData();
        }
        return null;
    }

    /**
     * Getter to build a single Remote Shelf Response Datas.
     * 
     * @param entityId
     *            the entityId of the Remote Shelf
     * @return the remote shelf response data
     */
    protected EquipmentHolderResponseData getSingleRemoteShelfResponseData(String entityId) {
        if (shelves.containsKey(entityId) && shelves.get(entityId).getEquipmentHolderType().equals(EquipmentHolderType.REMOTE_SHELF)) {
            return shelves.get(entityId).getResponseData();
        }
        return null;
    }

    /**
     * Getter to build a single Sub Shelf Response Data.
     * 
     * @param entityId
     *            the entityId of the Shelf
     * @return the sub shelf response data
     */
    protected EquipmentHolderResponseData getSingleSubShelfResponseData(String entityId) {
        if (shelves.containsKey(entityId) && shelves.get(entityId).getEquipmentHolderType().equals(EquipmentHolderType.SUB_SHELF)) {
            return shelves.get(entityId).getResponseData();
        }
        return null;
    }

    /**
     * Getter to build a single Slot Response Data.
     * 
     * @param entityId
     *            the entityId of the Slot
     * @return the slot response data
     */
    protected EquipmentHolderResponseData getSingleSlotResponseData(String entityId) {
        // Refreshes slot states first so the returned slot reflects its circuit pack.
        updateSlotHolderState();
        if (slots.containsKey(entityId) && slots.get(entityId).getEquipmentHolderType().equals(EquipmentHolderType.SLOT)) {
            return slots.get(entityId).getResponseData();
        }
        return null;
    }

    /**
     * Getter to build a single Sub Slot Response Data.
     * 
     * @param entityId
     *            the entityId of the Slot
     * @return the sub slot response data
     */
    protected EquipmentHolderResponseData getSingleSubSlotResponseData(String entityId) {
        updateSlotHolderState();
        if (slots.containsKey(entityId) && slots.get(entityId).getEquipmentHolderType().equals(EquipmentHolderType.SUB_SLOT)) {
            return slots.get(entityId).getResponseData();
        }
        return null;
    }

    /**
     * Getter to build a list of all the Circuit Pack Response Datas.
     * 
     * @return the circuit pack data list
     */
    protected List<CircuitPackResponseData> getAllCircuitPackResponseData() {
        return generateCPListFromMap(circuitPacks);
    }

    /**
     * Getter to build a list of a single Circuit Pack Response Data.
     * 
     * @param entityId
     *            the entityId of the Circuit Pack
     * @return the circuit pack data
     */
    protected CircuitPackResponseData getSingleCircuitPackResponseData(String entityId) {
        // Needs at least one circuit pack added, since the map is read directly; an unknown id
        // gives null.
        if (circuitPacks.containsKey(entityId)) {
            return circuitPacks.get(entityId).getResponseData();
        }
        return null;
    }

    /**
     * Getter to build a list of Port Response Datas.
     * 
     * @return the port response data list
     */
    protected List<PortResponseData> getAllPortResponseData() {
        return generatePListFromMap(ports);
    }

    /**
     * Getter to build a list of a single Port Response Data.
     * 
     * @param entityId
     *            the entityId of the Port
     * @return the port response data
     */
    protected PortResponseData getSinglePortResponseData(String entityId) {
        if (ports.containsKey(entityId)) {
            return ports.get(entityId).getResponseData();
        }
        return null;
    }

    /**
     * Getter to build a list of all Pluggable Transceiver Module Response Datas.
     * 
     * @return the pluggable transceiver modules list
     */
    protected List<PluggableTransceiverModuleResponseData> getAllPluggableTransceiverModuleResponseData() {
        return generatePTMListFromMap(pluggableTranceiverModules);
    }

    /**
     * Getter to build a list of a single Pluggable Transceiver Module Response Data.
     * 
     * @param entityId
     *            the entityId of the Pluggable Transceiver Module
     * @return the pluggable transceiver module response data
     */
    protected PluggableTransceiverModuleResponseData getSinglePluggableTransceiverModulePackResponseData(String entityId) {
        if (pluggableTranceiverModules.containsKey(entityId)) {
            return pluggableTranceiverModules.get(entityId).getResponseData();
        }
        return null;
    }

    /**
     * Getter to build a list of all Equipment Protection Group Response Datas.
     * 
     * @return the equipment protection group response data list
     */
    protected List<EquipmentProtectionGroupResponseData> getAllEquipmentProtectionGroupResponseData() {
        // Old-format groups come first in the list, then the new-format ones.
        List<EquipmentProtectionGroupResponseData> epgs = generateEPListFromMap(equipmentProtectionGroups);
        //add the ones in the new format
        epgs.addAll(generateEPGListFromMap(equipmentProtGroups));
        
        return epgs;
    }

    /**
     * Getter to build a list of a single Equipment Protection Group Response Datas.
     * 
     * @param entityId
     *            the entityId of the Equipment Protection Group
     * @return the equipment protection group response data
     */
    protected EquipmentProtectionGroupResponseData getSingleEquipmentProtectionGroupResponseData(String entityId) {
        //first search the old map
        if (equipmentProtectionGroups != null && equipmentProtectionGroups.containsKey(entityId)) {
            EquipmentProtectionGroupBuilder builder = equipmentProtectionGroups.get(entityId);
            if (builder != null) {
                // A group found in the old map is returned from there, even if the new map has the
                // same id.
                return createEquipmentProtectionGroupResponseData(builder);
            }
        }
        //then the new
        if (equipmentProtGroups != null && equipmentProtGroups.containsKey(entityId)) {
            EquipmentProtectionGroupResponseDataBuilder builder = equipmentProtGroups.get(entityId);
            if (builder != null) {
                return createEquipmentProtectionGroupResponseData(builder);
            }
        }
        return null;
    }

    /**
     * Builds the response data of an old-format group, whose parent is always the managed element.
     * Member ids are looked up in ports first, then circuit packs. An id found in neither is
     * dropped without error, so the member lists may be shorter than the builder's.
     */
    private EquipmentProtectionGroupResponseData createEquipmentProtectionGroupResponseData(EquipmentProtectionGroupBuilder builder) {
        // The InventoryId reads the entityType field directly. The config subtype uses
        // getEntityType and turns null into "N/A".
        InventoryId id = new InventoryId(builder.getEntityId(), builder.entityType);
        EquipmentProtectionType protType = builder.getEquipmentProtectionType();
        ProtectedResourceType resType = builder.getProtectedResourceType();
        InventoryMinimalId parentId = meInventoryMinimalId;
        List<String> protectingList = builder.getProtectingList();
        List<InventoryMinimalId> protectingListIds = new ArrayList<InventoryMinimalId>();
        // The builder's member lists must be non-null.
        for (String inv : protectingList) {
            InventoryMinimalId protId = null;
            if (ports != null && ports.containsKey(inv)) {
                InventoryFullId pid = ports.get(inv).getResponseData().getFullId();
                protId = new InventoryMinimalId(pid.getMOType(), pid.getEntityId(), pid.getEntityType());
            }
            else if (circuitPacks != null && circuitPacks.containsKey(inv)) {
                InventoryFullId cpid = circuitPacks.get(inv).getResponseData().getFullId();
                protId = new InventoryMinimalId(cpid.getMOType(), cpid.getEntityId(), cpid.getEntityType());
            }
            if (protId != null) {
                protectingListIds.add(protId);
            }
        }
        List<String> protectedList = builder.getProtectedList();
        List<InventoryMinimalId> protectedListIds = new ArrayList<InventoryMinimalId>();
        for (String inv : protectedList) {
            InventoryMinimalId protId = null;
            if (ports != null && ports.containsKey(inv)) {
                InventoryFullId pid = ports.get(inv).getResponseData().getFullId();
                protId = new InventoryMinimalId(pid.getMOType(), pid.getEntityId(), pid.getEntityType());
            }
            else if (circuitPacks != null && circuitPacks.containsKey(inv)) {
                InventoryFullId cpid = circuitPacks.get(inv).getResponseData().getFullId();
                protId = new InventoryMinimalId(cpid.getMOType(), cpid.getEntityId(), cpid.getEntityType());
            }
            if (protId != null) {
                protectedListIds.add(protId);
            }
        }
        EquipmentProtectionGroupResponseData epg = new EquipmentProtectionGroupResponseData(id, parentId, resType, protType, protectingListIds, protectedListIds);
        String epgEntityType = builder.getEntityType();
        if (epgEntityType == null) {
            epgEntityType = CONFIG_SUBTYPE_NA;
        }
        epg.setConfigResourceSubtype(epgEntityType);
        if (builder.getReversion() != null) {
            epg.setProtectionReversion(builder.getReversion());
        }
        if (builder.getNativeName() != null) {
            epg.setUserLabel(builder.getNativeName());
        }
        if (builder.getWtrTimeSeconds() != null) {
            epg.setWtrTimeSeconds(builder.getWtrTimeSeconds());
        }
        return epg;
    }
    
    /**
     * Same build as the old-format overload, for a new-format builder. The parent is always the
     * managed element, members are looked up in ports first, then circuit packs, and unknown ids
     * are dropped.
     */
    private EquipmentProtectionGroupResponseData createEquipmentProtectionGroupResponseData(EquipmentProtectionGroupResponseDataBuilder builder) {
        InventoryId id = new InventoryId(builder.getEntityId(), builder.entityType);
        EquipmentProtectionType protType = builder.getEquipmentProtectionType();
        ProtectedResourceType resType = builder.getProtectedResourceType();
        InventoryMinimalId parentId = meInventoryMinimalId;
        List<String> protectingList = builder.getProtectingList();
        List<InventoryMinimalId> protectingListIds = new ArrayList<InventoryMinimalId>();
        for (String inv : protectingList) {
            InventoryMinimalId protId = null;
            if (ports != null && ports.containsKey(inv)) {
                InventoryFullId pid = ports.get(inv).getResponseData().getFullId();
                protId = new InventoryMinimalId(pid.getMOType(), pid.getEntityId(), pid.getEntityType());
            }
            else if (circuitPacks != null && circuitPacks.containsKey(inv)) {
                InventoryFullId cpid = circuitPacks.get(inv).getResponseData().getFullId();
                protId = new InventoryMinimalId(cpid.getMOType(), cpid.getEntityId(), cpid.getEntityType());
            }
            if (protId != null) {
                protectingListIds.add(protId);
            }
        }
        List<String> protectedList = builder.getProtectedList();
        List<InventoryMinimalId> protectedListIds = new ArrayList<InventoryMinimalId>();
        for (String inv : protectedList) {
            InventoryMinimalId protId = null;
            if (ports != null && ports.containsKey(inv)) {
                InventoryFullId pid = ports.get(inv).getResponseData().getFullId();
                protId = new InventoryMinimalId(pid.getMOType(), pid.getEntityId(), pid.getEntityType());
            }
            else if (circuitPacks != null && circuitPacks.containsKey(inv)) {
                InventoryFullId cpid = circuitPacks.get(inv).getResponseData().getFullId();
                protId = new InventoryMinimalId(cpid.getMOType(), cpid.getEntityId(), cpid.getEntityType());
            }
            if (protId != null) {
                protectedListIds.add(protId);
            }
        }
        EquipmentProtectionGroupResponseData epg = new EquipmentProtectionGroupResponseData(id, parentId, resType, protType, protectingListIds, protectedListIds);
        String epgEntityType = builder.getEntityType();
        if (epgEntityType == null) {
            epgEntityType = CONFIG_SUBTYPE_NA;
        }
        epg.setConfigResourceSubtype(epgEntityType);
        if (builder.getReversion() != null) {
            epg.setProtectionReversion(builder.getReversion());
        }
        if (builder.getNativeName() != null) {
            epg.setUserLabel(builder.getNativeName());
        }
        if (builder.getWtrTimeSeconds() != null) {
            epg.setWtrTimeSeconds(builder.getWtrTimeSeconds());
        }
        return epg;
    }

    /**
     * Updates the holder state of each slot based on the information in the circuit packs. The rules are: no CP installed, no CP provisioned: EMPTY Circuit Pack
     * installed, no CP provisioned: INSTALLED_AND_NOT_EXPECTED No Circuit Pack installed, CP provisioned: EXPECTED_AND_NOT_INSTALLED Circuit Pack installed CP
     * installed, CP provisioned, CP types equal: INSTALLED_AND_EXPECTED Circuit Pack installed CP installed, CP provisioned, CP types not equal:
     * MISMATCH_OF_INSTALLED_AND_EXPECTED
     */
    private void updateSlotHolderState() {
        // Only a slot still in EMPTY is evaluated, so its state is set by the first circuit pack
        // found for it. Later calls do not change it, even if the pack's types change. Types are
        // compared ignoring case, so "OC48" and "oc48" give INSTALLED_AND_EXPECTED. Circuit packs
        // whose parent is not a key in slots are skipped.
        if (circuitPacks != null && slots != null) {
            for (String key : circuitPacks.keySet()) {
                CircuitPackResponseDataBuilder cp = circuitPacks.get(key);
                // Every circuit pack must have a parent id by now.
                String slotEntityId = cp.getResponseData().getParentId().getEntityId();
                if (slots.containsKey(slotEntityId)) {

                    EquipmentHolderResponseDataBuilder slot = slots.get(slotEntityId);

                    String installed = cp.getInstalledCircuitPackType();
                    String expected = cp.getExpectedCircuitPackType();

                    if (slot.getHolderState() == HolderState.EMPTY) {
                        if (installed == null) {
                            if (expected == null) {
                                // state already EMPTY
                            }
                            else {
                                slot.setHolderState(HolderState.EXPECTED_AND_NOT_INSTALLED);
                            }
                        }
                        else {
                            if (expected == null) {
                                slot.setHolderState(HolderState.INSTALLED_AND_NOT_EXPECTED);
                            }
                            else {
                                if (expected.equalsIgnoreCase(installed)) {
                                    slot.setHolderState(HolderState.INSTALLED_AND_EXPECTED);
                                }

                                else {
                                    slot.setHolderState(HolderState.MISMATCH_OF_INSTALLED_AND_EXPECTED);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * <p>
     * Sets the nativeName for the managedElement.
     * </p>
     * 
     * @param nativeName
     *            the nativeName to set.
     */
    public void setNeNativeName(String nativeName) {
        me.setNativeName(nativeName);
    }

    /**
     * <p>
     * Sets the State Data for the managed element.
     * </p>
     * 
     * @param stateData
     *            the State data to set.
     */
    public void setNeStateData(StateResponseDataBuilder stateData) {
        me.setStateData(stateData.getStateResponseData());
    }

    /**
     * <p>
     * Sets the managedElement network addresses.
     * </p>
     * 
     * @param neAddresses
     *            managedElement network addresses.
     */
    public void setNeAddresses(Set<NetworkAddress> neAddresses) {
        me.setNeAddresses(neAddresses);
    }

    /**
     * <p>
     * Sets the CLLI system code on the underlying {@link ManagedElementResponseData} object
     * 
     * @param clli
     *            clli code
     */
    public void setNeClli(String clli) {
        me.setClli(clli);
    }

    /**
     * <p>
     * Sets the location field for the managed element
     * </p>
     * 
     * @param location
     *            Location field
     */
    public void setNeLocation(String location) {
        me.setLocation(location);
    }

    /**
     * <p>
     * Sets the manufactureDate field for the managed element
     * </p>
     * 
     * @param manufactureDate
     *            Manufacture Date field
     */
    public void setNeManufactureDate(Date manufactureDate) {
        me.setManufactureDate(manufactureDate);
    }

    /**
     * <p>
     * Sets the xCoordinate field for the managed element
     * </p>
     * 
     * @param xCoordinate
     *            X Coordinate field
     */
    public void setNeXCoordinate(Double xCoordinate) {
        me.setXCoordinate(xCoordinate);
    }

    /**
     * <p>
     * Sets the yCoordinate field for the managed element
     * </p>
     * 
     * @param yCoordinate
     *            Y Coordinate field
     */
    public void setNeYCoordinate(Double yCoordinate) {
        me.setYCoordinate(yCoordinate);
    }

    /**
     * <p>
     * Sets the rawData field for the managed element
     * </p>
     * 
     * @param rawData
     *            Raw data field
     */
    public void setNeRawResponseData(RawAttrsResponseData rawData) {
        me.setRawResponseData(rawData);
    }

    /**
     * Getter to build a list of Raw Attributes Response Datas containing all Physical inventory responseData is fetched.
     * 
     * @return the list of raw attribute data for all physical equipment
     */
    @Override
    public List<RawAttrsResourceResponseData> getRawAttrsResponseData() {
        // The list order is: managed element, shelves of all kinds, slots, circuit packs, ports,
        // pluggable modules, old-format groups, new-format groups. Within each kind the order
        // follows HashMap iteration and is not fixed. Neither validation nor the slot state
        // refresh runs here.
        List<RawAttrsResourceResponseData> respList = new ArrayList<RawAttrsResourceResponseData>();

        respList.add(me.getResourceResponseData());
        if (shelves != null) {
            for (String key : shelves.keySet()) {
                EquipmentHolderResponseDataBuilder shelfBuilder = shelves.get(key);
                respList.add(shelfBuilder.getResourceResponseData());
            }
        }
        if (slots != null) {
            for (String key : slots.keySet()) {
                EquipmentHolderResponseDataBuilder slotBuilder = slots.get(key);
                respList.add(slotBuilder.getResourceResponseData());
            }
        }

        if (circuitPacks != null) {
            for (String key : circuitPacks.keySet()) {
                CircuitPackResponseDataBuilder cpBuilder = circuitPacks.get(key);
                respList.add(cpBuilder.getResourceResponseData());
            }
        }
        if (ports != null) {
            for (String key : ports.keySet()) {
                PortResponseDataBuilder portBuilder = ports.get(key);
                respList.add(portBuilder.getResourceResponseData());
            }
        }
        if (pluggableTranceiverModules != null) {
            for (String key : pluggableTranceiverModules.keySet()) {
                PluggableTransceiverModuleResponseDataBuilder ppmBuilder = pluggableTranceiverModules.get(key);
                respList.add(ppmBuilder.getResourceResponseData());
            }
        }
        if (equipmentProtectionGroups != null) {
            for (String key : equipmentProtectionGroups.keySet()) {
                EquipmentProtectionGroupBuilder epgBuilder = equipmentProtectionGroups.get(key);
                EquipmentProtectionGroupResponseData epg = createEquipmentProtectionGroupResponseData(epgBuilder);
                // An old-format group produces a resource with only id, instance id, subtype,
                // native name and parent, and no raw or normalized attributes.
                ResourceId resourceId = new ResourceId(epgBuilder.getEntityId(), epgBuilder.getEntityType(), ResourceType.EQUIPMENT_PROTECTION.getLabel());
                RawAttrsResourceResponseData resourceData = new RawAttrsResourceResponseData(resourceId);
                resourceData.setInstanceId(epg.getInstanceId());
                String configSubtype = epg.getConfigResourceSubtype();
                if (configSubtype == null) {
                    configSubtype = CONFIG_SUBTYPE_NA;
                }
                resourceData.setConfigResourceSubType(configSubtype);
                resourceData.setNativeName(epg.getUserLabel());
                // Whenever old-format groups exist, the managed element's raw data must be set
                // with setNeRawResponseData, because its id gives the parent. New-format groups
                // use the fixed managed element id instead.
                InventoryId meId = me.getRawResponseData().getId();
                ResourceMinimalId parentId = new ResourceMinimalId(meId.getEntityId(), meId.getEntityType(), ResourceType.ME.getLabel());
                resourceData.setParentId(parentId);
                respList.add(resourceData);
            }
        }
        
        if (equipmentProtGroups != null) {
            for (EquipmentProtectionGroupResponseDataBuilder epgBuilder : equipmentProtGroups.values()) {
                respList.add(epgBuilder.getResourceResponseData());
            }
        }
        
        return respList;
    }

    /**
     * Returns the current value of the static field, so changing a field changes the sub-shelf ids
     * created after it.
     */
    String getSubShelfEntityId(Location location) {
        switch (location) {
        case FRONT:
            return frontSubShelfEntityId;
        case BACK:
            return backSubShelfEntityId;
        case TOP:
            return topSubShelfEntityId;
        case BOTTOM:
            return bottomSubShelfEntityId;
        case RIGHT:
            return rightSubShelfEntityId;
        case LEFT:
            return leftSubShelfEntityId;
        case INSIDE:
            return insideSubShelfEntityId;
        default:
            return "";
        }
    }

    /**
     * Every location gets the entity type "SubShelf".
     */
    String getSubShelfEntityType(Location location) {
        return "SubShelf";
    }

    /**
     * Updates any incomplete Physical Equipment data using the PortResponseDataBuilder parameters.
     * 
     * @param portBuilder
     *            the port response data builder containing updated information
     */
    protected void updateIncompleteData(PortResponseDataBuilder portBuilder) {
        // Applies when a port turns out to be the parent of queued objects. An EMPTY port with
        // queued children becomes INSTALLED_AND_EXPECTED. The children are reparented and the
        // entry is removed, so a second call with the same id does nothing.
        InventoryFullId id = portBuilder.getResponseData().getFullId();
        String entityId = id.getEntityId();
        if (incompleteData.containsKey(entityId)) {
            InventoryMinimalId parentId = new InventoryMinimalId(id.getMOType(), entityId, id.getEntityType());

            if (portBuilder.getHolderState().equals(HolderState.EMPTY)) {
                portBuilder.setHolderState(HolderState.INSTALLED_AND_EXPECTED);
            }
            for (PhysicalEquipmentResponseDataBuilder data : incompleteData.get(entityId)) {
                data.getResponseData().setParentId(parentId);
            }

            incompleteData.remove(entityId);
        }

    }

    /**
     * Updates any incomplete Physical Equipment data using the EquipmentHolderResponseDataBuilder parameters.
     * 
     * @param holderBuilder
     *            the equipment holder response data builder containing updated information
     */
    protected void updateIncompleteData(EquipmentHolderResponseDataBuilder holderBuilder) {
        // Every queued child is reparented to this holder. A queued child that is itself a holder,
        // e.g. a slot or sub-shelf, also adds one to this holder's count and sets its state to
        // NOT_APPLICABLE. Other children only change parent. For example, two queued slots raise a
        // count of 0 to 2.
        InventoryFullId id = holderBuilder.getResponseData().getFullId();
        String entityId = id.getEntityId();
        if (incompleteData.containsKey(entityId)) {
            // A holder parent is identified by its holder type rather than an MO type, matching
            // how holder parents are built elsewhere.
            InventoryMinimalId parentId = new InventoryMinimalId(id.getEquipmentHolderType(), entityId, id.getEntityType());

            for (PhysicalEquipmentResponseDataBuilder data : incompleteData.get(entityId)) {
                data.getResponseData().setParentId(parentId);
                if (data instanceof EquipmentHolderResponseDataBuilder) {
                    holderBuilder.setNumberOfHolders(holderBuilder.getNumberOfHolders() + 1);
                    holderBuilder.setHolderState(HolderState.NOT_APPLICABLE);
                }
            }

            incompleteData.remove(entityId);
        }

    }

    /**
     * Updates any incomplete Physical Equipment data using the CircuitPackResponseDataBuilder parameters.
     * 
     * @param cpBuilder
     *            the circuit pack response data builder containing updated information
     */
    protected void updateIncompleteData(CircuitPackResponseDataBuilder cpBuilder) {
        // A circuit pack as parent: its queued children are reparented and the entry removed; no
        // state or count changes.
        InventoryFullId id = cpBuilder.getResponseData().getFullId();
        String entityId = id.getEntityId();
        if (incompleteData.containsKey(entityId)) {
            InventoryMinimalId parentId = new InventoryMinimalId(id.getMOType(), entityId, id.getEntityType());

            for (PhysicalEquipmentResponseDataBuilder data : incompleteData.get(entityId)) {
                data.getResponseData().setParentId(parentId);
            }

            incompleteData.remove(entityId);
        }

    }

    private List<EquipmentHolderResponseData> generateEHListFromMap(Map<String, EquipmentHolderResponseDataBuilder> map) {
        List<EquipmentHolderResponseData> list = new ArrayList<EquipmentHolderResponseData>();
        if (map != null) {
            for (String key : map.keySet()) {
                list.add(map.get(key).getResponseData());
            }
        }

        return list;
    }

    private List<EquipmentProtectionGroupResponseData> generateEPListFromMap(Map<String, EquipmentProtectionGroupBuilder> map) {
        List<EquipmentProtectionGroupResponseData> list = new ArrayList<EquipmentProtectionGroupResponseData>();
        if (map != null) {
            for (String key : map.keySet()) {
                EquipmentProtectionGroupBuilder builder = equipmentProtectionGroups.get(key);
                EquipmentProtectionGroupResponseData resp = createEquipmentProtectionGroupResponseData(builder);
                list.add(resp);
            }
        }

        return list;
    }

    private List<EquipmentProtectionGroupResponseData> generateEPGListFromMap(Map<String, EquipmentProtectionGroupResponseDataBuilder> map) {
        List<EquipmentProtectionGroupResponseData> list = new ArrayList<EquipmentProtectionGroupResponseData>();
        if (map != null) {
            for (String key : map.keySet()) {
                EquipmentProtectionGroupResponseDataBuilder builder = equipmentProtGroups.get(key);
                EquipmentProtectionGroupResponseData resp = createEquipmentProtectionGroupResponseData(builder);
                list.add(resp);
            }
        }

        return list;
    }

    private List<CircuitPackResponseData> generateCPListFromMap(Map<String, CircuitPackResponseDataBuilder> map) {
        List<CircuitPackResponseData> list = new ArrayList<CircuitPackResponseData>();
        if (map != null) {
            for (String key : map.keySet()) {
                list.add(map.get(key).getResponseData());
            }
        }
        
        return list;
    }

    private List<PortResponseData> generatePListFromMap(Map<String, PortResponseDataBuilder> map) {
        List<PortResponseData> list = new ArrayList<PortResponseData>();
        if (map != null) {
            for (String key : map.keySet()) {
                list.add(map.get(key).getResponseData());
            }
        }

        return list;
    }

    private List<PluggableTransceiverModuleResponseData> generatePTMListFromMap(Map<String, PluggableTransceiverModuleResponseDataBuilder> map) {
        List<PluggableTransceiverModuleResponseData> list = new ArrayList<PluggableTransceiverModuleResponseData>();
        if (map != null) {
            for (String key : map.keySet()) {
                list.add(map.get(key).getResponseData());
            }
        }

        return list;
    }

    /**
     * Validates all the physical inventory objects. Checks for the following: Each physical equipment has a parent For all the equipment holders with the same
     * parent equipment holder type and id, there are no duplicate instanceIDs
     * 
     * @throws InvalidDataException
     *             if any of the data is invalid
     */
    private void validate() throws InvalidDataException {
        // Two checks, in order: orphans first, then duplicate instance ids. All orphans are listed
        // in one message. Duplicates are collected across holders, circuit packs and ports and
        // thrown together. Pluggable modules and protection groups are not checked.
        Trace.info(getClass(), "validate()");
        // ensure every object in the inventory has a parent
        if (!incompleteData.isEmpty()) {
            // The parent entityId column shows the id that was asked for and not found, not the
            // managed element.
            StringBuffer trap = new StringBuffer("The following objects do not have a valid parent: \nEntityId\tEntityType\tParent entityId\n");
            for (Object parentEntityId : incompleteData.keySet()) {
                ArrayList<PhysicalEquipmentResponseDataBuilder> list = incompleteData.get(parentEntityId);
                for (PhysicalEquipmentResponseDataBuilder data : list) {
                    String entityId = data.getResponseData().getFullId().getEntityId();
                    String entityType = data.getResponseData().getFullId().getEntityType();
                    trap.append(entityId + "\t" + entityType + "\t" + parentEntityId + "\n");
                }
            }
            throw new InvalidDataException(trap.toString());
        }

        // ensure instanceId's are unique within the same parent type/id
        // use the Parents type/id as the keys to a map
        // if the instanceId has already been used for this parent generate a trap
        StringBuffer trap = new StringBuffer("There are duplicate instance IDs: \nParent\t\t\t\tEntityId\t\tEntityId\t\tInstanceId\n");
        boolean generateTrap = false;
        // Holders, circuit packs and ports share this map, so a port and a circuit pack with the
        // same instance id under the same parent count as duplicates.
        HashMap<String, ArrayList<String>> instanceMap = new HashMap<String, ArrayList<String>>();
        HashMap<String, String> instanceEntityIdMap = new HashMap<String, String>();
        // Fetching the holders also refreshes slot holder states.
        for (EquipmentHolderResponseData data : this.getAllEquipmentHolderResponseData()) {

            // Add them into the instance map.
            String instance = data.getInstanceId();

            InventoryMinimalId parent = data.getParentId();
            String parentEntityId = parent.getEntityId();
            String parentEntityType = null;
            if (parent.getMOType().equals(MOType.EQUIPMENT_HOLDER)) {
                parentEntityType = parent.getEquipmentHolderType().toDisplayString();
            }
            else {
                parentEntityType = parent.getMOType().toString();
            }

            // The key is the parent type text, a slash and the parent entity id, so equal ids
            // under different parent types do not clash.
            String key = parentEntityType + "/" + parentEntityId;

            if (instanceMap.containsKey(key)) {
                ArrayList<String> coll = instanceMap.get(key);
                if (coll.contains(data.getInstanceId())) {
                    generateTrap = true;
                    String entityId1 = data.getFullId().getEntityId();
                    // The first object seen with this instance id stays the reference; each later
                    // duplicate is reported against it.
                    String entityId2 = instanceEntityIdMap.get(key + instance);
                    trap.append(generateDuplicateRow(key, entityId1, entityId2, instance));

                }
                else {
                    if (!instanceMap.containsKey(key)) {
                        instanceMap.put(key, new ArrayList<String>());
                    }
                    instanceMap.get(key).add(instance);
                    instanceEntityIdMap.put(key + instance, data.getFullId().getEntityId());
                }
            }
            else {
                if (!instanceMap.containsKey(key)) {
                    instanceMap.put(key, new ArrayList<String>());
                }
                instanceMap.get(key).add(instance);
                instanceEntityIdMap.put(key + instance, data.getFullId().getEntityId());
            }
        }

        for (CircuitPackResponseData data : this.getAllCircuitPackResponseData()) {

            // Add them into the instance map.
            String instance = data.getInstanceId();

            InventoryMinimalId parent = data.getParentId();
            String parentEntityId = parent.getEntityId();
            String parentEntityType = null;
            if (parent.getMOType().equals(MOType.EQUIPMENT_HOLDER)) {
                parentEntityType = parent.getEquipmentHolderType().toDisplayString();
            }
            else {
                parentEntityType = parent.getMOType().toString();
            }

            String key = parentEntityType + "/" + parentEntityId;

            if (instanceMap.containsKey(key)) {
                ArrayList<String> coll = instanceMap.get(key);
                if (coll.contains(data.getInstanceId())) {
                    generateTrap = true;
                    String entityId1 = data.getFullId().getEntityId();
                    String entityId2 = instanceEntityIdMap.get(key + instance);
                    trap.append(generateDuplicateRow(key, entityId1, entityId2, instance));

                }
                else {
                    if (!instanceMap.containsKey(key)) {
                        instanceMap.put(key, new ArrayList<String>());
                    }
                    instanceMap.get(key).add(instance);
                    instanceEntityIdMap.put(key + instance, data.getFullId().getEntityId());
                }
            }
            else {
                if (!instanceMap.containsKey(key)) {
                    instanceMap.put(key, new ArrayList<String>());
                }
                instanceMap.get(key).add(instance);
                instanceEntityIdMap.put(key + instance, data.getFullId().getEntityId());
            }
        }

        for (PortResponseData data : this.getAllPortResponseData()) {

            // Add them into the instance map.
            String instance = data.getInstanceId();

            InventoryMinimalId parent = data.getParentId();
            String parentEntityId = parent.getEntityId();
            String parentEntityType = null;
            if (parent.getMOType().equals(MOType.EQUIPMENT_HOLDER)) {
                parentEntityType = parent.getEquipmentHolderType().toDisplayString();
            }
            else {
                parentEntityType = parent.getMOType().toString();
            }

            String key = parentEntityType + "/" + parentEntityId;

            if (instanceMap.containsKey(key)) {
                ArrayList<String> coll = instanceMap.get(key);
                if (coll.contains(data.getInstanceId())) {
                    generateTrap = true;
                    String entityId1 = data.getFullId().getEntityId();
                    String entityId2 = instanceEntityIdMap.get(key + instance);
                    trap.append(generateDuplicateRow(key, entityId1, entityId2, instance));

                }
                else {
                    if (!instanceMap.containsKey(key)) {
                        instanceMap.put(key, new ArrayList<String>());
                    }
                    instanceMap.get(key).add(instance);
                    instanceEntityIdMap.put(key + instance, data.getFullId().getEntityId());
                }
            }
            else {
                if (!instanceMap.containsKey(key)) {
                    instanceMap.put(key, new ArrayList<String>());
                }
                instanceMap.get(key).add(instance);
                instanceEntityIdMap.put(key + instance, data.getFullId().getEntityId());
            }
        }
        if (generateTrap) {
            throw new InvalidDataException(trap.toString());
        }

    }

    private String generateDuplicateRow(String key, String entityId1, String entityId2, String instance) {
        StringBuffer duplicateRow = new StringBuffer();
        // Assumes 8-column tabs: the key is padded to the fourth tab stop and each entity id to
        // the third. A 12-character key gets 4 - 1 = 3 tabs. At 32 or more characters the count is
        // zero or negative and no tab is added.
        int keySize = (key.length()) / 8;
        int entId1Size = (entityId1.length()) / 8;
        int entId2Size = (entityId2.length()) / 8;
        duplicateRow.append(key);
        for (int i = 0; i < (4 - keySize); i++) {
            duplicateRow.append("\t");
        }
        duplicateRow.append(entityId1);
        for (int i = 0; i < (3 - entId1Size); i++) {
            duplicateRow.append("\t");
        }
        duplicateRow.append(entityId2);
        for (int i = 0; i < (3 - entId2Size); i++) {
            duplicateRow.append("\t");

        }

        duplicateRow.append(instance + "\n");
        return duplicateRow.toString();

    }

}
