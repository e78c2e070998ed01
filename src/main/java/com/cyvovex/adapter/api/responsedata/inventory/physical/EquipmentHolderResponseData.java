package com.cyvovex.adapter.api.responsedata.inventory.physical;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.type.inventory.EquipmentHolderType;
import com.cyvovex.shared.type.inventory.HolderState;

import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Inventory data response class for equipment holder objects.
 *
 */
public final class EquipmentHolderResponseData extends EquipmentResponseData {

    private static final long serialVersionUID = 1L;

    // Some fields which are specific for different type of equipment holders.
    
    public static final String EQUIPMENT_HOLDER_TYPE = "equipmentHolderType";
    public static final String RESOURCE_TYPE = "resourceType"; 
    public static final String NUMBER_OF_HOLDERS = "numberOfHolders";
    public static final String LOCATION = "location";
    public static final String HOLDER_STATE = "holderState";
    
    /*
     * isProvisionable is a field that is mostly used for slots and sub-slots.
     * 
     * Holders created with a number of contained holders (bays, shelves, sub-shelves,
     * slots with sub-slots) are not provisionable.
     */
    public static final String IS_PROVISIONABLE = "isProvisionable";
    
    // Set of circuit-pack types that the slot can accept
    public static final String ACCEPTABLE_CIRCUITPACK_TYPE_LIST = "acceptableCircuitPackTypeList";
    
    /**
     * Create an InventoryData instance with the provided parameters that must represent a bay
     * @param invId the InventoryId of the entity
     * @param bayId the ID of this bay within the managed element
     * @param bayType the resource type of the bay
     * @param numberOfContainedHolders the number of direct child holders of the bay
     * @return the instance
     */
    public static EquipmentHolderResponseData createBay(InventoryId invId, String bayId, String bayType,
            int numberOfContainedHolders) {
        // Bays always hang directly under the managed element, so no parent ID is taken.
        return new EquipmentHolderResponseData(invId, InventoryMinimalId.MANAGED_ELEMENT_ID, bayId,
                EquipmentHolderType.BAY, bayType, numberOfContainedHolders);
    }

    /**
     * Create an InventoryData instance with the provided parameters that must represent a shelf
     * @param invId the InventoryId of the entity
     * @param parentId the InventoryId of the parent entity
     * @param shelfId the ID of this shelf within the managed element
     * @param shelfType the type of this shelf
     * @param numberOfContainedHolders the number of direct child holders of the shelf
     * @return the instance
     */
    public static EquipmentHolderResponseData createShelf(InventoryId invId, InventoryMinimalId parentId,
            String shelfId, String shelfType, int numberOfContainedHolders) {
        return new EquipmentHolderResponseData(invId, parentId, shelfId,
                EquipmentHolderType.SHELF, shelfType, numberOfContainedHolders);
    }

    /**
     * Create an InventoryData instance with the provided parameters that must represent a remote shelf
     * @param invId the InventoryId of the entity
     * @param shelfId the ID of this shelf within the managed element
     * @param shelfType the type of this shelf
     * @param numberOfContainedHolders the number of direct child holders of the shelf
     * @return the instance
     */
    public static EquipmentHolderResponseData createRemoteShelf(InventoryId invId, 
            String shelfId, String shelfType, int numberOfContainedHolders) {
        // Remote shelves are parented to the managed element, unlike createShelf, which takes an
        // explicit parent.
        return new EquipmentHolderResponseData(invId, InventoryMinimalId.MANAGED_ELEMENT_ID, shelfId, 
                EquipmentHolderType.REMOTE_SHELF, shelfType, numberOfContainedHolders);
    }
    
    /**
     * Create an InventoryData instance with the provided parameters that must represent a sub shelf
     * @param invId the InventoryId of the entity
     * @param parentId the InventoryId of the parent entity
     * @param subShelfId the ID of this sub shelf within the shelf
     * @param subShelfType the type of the sub shelf
     * @param numberOfSlots the number of slots in the sub shelf (or more generically, 
     * the number of direct child holders of the sub shelf)
     * @return the instance
     */
    public static EquipmentHolderResponseData createSubShelf(InventoryId invId, InventoryMinimalId parentId,
            String subShelfId, String subShelfType, int numberOfSlots) {
        return new EquipmentHolderResponseData(invId, parentId, subShelfId, 
                EquipmentHolderType.SUB_SHELF, subShelfType, numberOfSlots);
    }
    
    /**
     * Create an InventoryData instance with the provided parameters that must represent a slot in a shelf.
     * The slot will be non-provisionable. The slot may contain sub-slots.
     * @param invId the InventoryId of the entity
     * @param parentId the InventoryId of the parent entity
     * @param slotId the ID of this slot within the shelf
     * @param slotType the type of the slot
     * @param numberOfSubSlots the number of sub slots in this slot (or more generically, 
     * the number of child holders of this slot)
     * @return the instance
     */
    public static EquipmentHolderResponseData createSlotWithSubSlots(InventoryId invId, InventoryMinimalId parentId,
            String slotId, String slotType, int numberOfSubSlots) {
        // Goes through the public constructor, so the slot gets NOT_APPLICABLE and is stored as
        // non-provisionable, even when numberOfSubSlots is 0.
        return new EquipmentHolderResponseData(invId, parentId, slotId, 
                EquipmentHolderType.SLOT, slotType, numberOfSubSlots);
    }
    
    /**
     * Create an InventoryData instance with the provided parameters that must represent a
     * provisionable slot in a shelf. If the slot is provisioned, the holder state must say that 
     * the slot is expected. The slot must NOT contain any sub-slots.
     * @param invId the InventoryId of the entity
     * @param parentId the InventoryId of the parent entity
     * @param slotId the ID of this slot within the shelf
     * @param slotType the type of the slot
     * @param holderState the state (installed, empty) of the slot
     * @return the instance
     */
    public static EquipmentHolderResponseData createProvisionableSlot(InventoryId invId, InventoryMinimalId parentId,
            String slotId, String slotType, HolderState holderState) {
        // The private constructor forces the child holder count to 0 and stores provisionable as
        // true. A null holderState is rejected with IllegalArgumentException.
        return new EquipmentHolderResponseData(invId, parentId, slotId, 
                EquipmentHolderType.SLOT, slotType, true, holderState);
    }

    /**
     * Create an InventoryData instance with the provided parameters that must represent a
     * non provisionable slot in a shelf. If the slot contains an equipped circuit pack, the 
     * holder state will be 'installed and expected'. Otherwise the state is 'empty'. 
     * The holder will not be provisionable. Sub-slots are not supported for this type of holder.
     * @param invId the InventoryId of the entity
     * @param parentId the InventoryId of the parent entity
     * @param slotId the ID of this slot within the shelf
     * @param slotType the type of the slot
     * @param isEquipped indicates if the slot contains an equipped circuit pack
     * @return the instance
     */
    public static EquipmentHolderResponseData createNonProvisionableSlot(InventoryId invId, InventoryMinimalId parentId,
            String slotId, String slotType, boolean isEquipped) {
        // Only two states can result here: equipped gives INSTALLED_AND_EXPECTED, and anything
        // else gives EMPTY.
        HolderState holderState = isEquipped ? HolderState.INSTALLED_AND_EXPECTED : HolderState.EMPTY;
        return new EquipmentHolderResponseData(invId, parentId, slotId, 
                EquipmentHolderType.SLOT, slotType, false, holderState);
    }
    
    /**
     * Create an InventoryData instance with the provided parameters that must represent a 
     * provisionable sub-slot in a shelf. The sub-slot will be provisionable. It's holder state
     * must say that the slot is expected. Sub-slots are not supported for this type of holder.
     * @param invId the InventoryId of the entity
     * @param parentId the InventoryId of the parent entity
     * @param subSlotId the ID of this sub-slot within the shelf
     * @param slotType the type of the sub-slot
     * @param holderState the state (installed, empty) of the slot
     * @return the instance
     */
    public static EquipmentHolderResponseData createProvisionableSubSlot(InventoryId invId, 
            InventoryMinimalId parentId, String subSlotId, String slotType, HolderState holderState) {
        return new EquipmentHolderResponseData(invId, parentId, subSlotId, 
                EquipmentHolderType.SUB_SLOT, slotType, true, holderState);
    }
    
    /**
     * Create an InventoryData instance with the provided parameters that must represent a
     * non provisionable sub-slot in a shelf. If the sub-slot contains an equipped circuit pack, the 
     * holder state will be 'installed and expected'. Otherwise the state is 'empty'. 
     * The holder will not be provisionable. Sub-slots are not supported for this type of holder.
     * @param invId the InventoryId of the entity
     * @param parentId the InventoryId of the parent entity
     * @param subSlotId the ID of this sub-slot within the shelf
     * @param slotType the type of the sub-slot
     * @param isEquipped indicates if the sub-slot contains an equipped circuit pack
     * @return the instance
     */
    public static EquipmentHolderResponseData createNonProvisionableSubSlot(InventoryId invId, 
            InventoryMinimalId parentId, String subSlotId, String slotType, boolean isEquipped) {
        HolderState holderState = isEquipped ? HolderState.INSTALLED_AND_EXPECTED : HolderState.EMPTY;
        return new EquipmentHolderResponseData(invId, parentId, subSlotId, 
                EquipmentHolderType.SUB_SLOT, slotType, false, holderState);
    }
    
    /**
     * Minimal constructor. Validation is not performed.
     * All values must be explicitly set using standard setters.
     */
    public EquipmentHolderResponseData() {
        // Do nothing.
    }
    
    /**
     * Convenience constructor.
     * Provides the essential parameters of all equipment holders.
     * The holder state is NOT_APPLICABLE and the holder is not provisionable.
     * @param id the InventoryId of the equipment holder
     * @param parentId the InventoryId of the parent entity
     * @param holderId the ID of this slot within the parent entity
     * @param equipmentHolderType the type of the equipment holder
     * @param resourceType the resource type of this equipment holder
     * @param numberOfHolders the number of child equipment holders
     */
    public EquipmentHolderResponseData(InventoryId id, InventoryMinimalId parentId, 
            String holderId, EquipmentHolderType equipmentHolderType, 
            String resourceType, int numberOfHolders) {
        // The full ID is built from the holder type rather than a fixed MOType, which matches how
        // getFullId rebuilds it. The setters run after super and each rejects null, so a null type
        // or blank resource type aborts construction.
        super(new InventoryFullId(equipmentHolderType, id), parentId, holderId);
        setEquipmentHolderType(equipmentHolderType);
        setResourceType(resourceType);
        setNumberOfHolders(numberOfHolders);
        // Holders with children carry no meaningful state. Storing false explicitly matters
        // because getIsProvisionable treats an unset field as true.
        setHolderState(HolderState.NOT_APPLICABLE);
        setIsProvisionable(false);
    }
    
    /**
     * Convenience constructor useful for equipment holders that are provisionable.
     * Provides the essential parameters of a provisionable equipment holder.
     * The created holder is always provisionable.
     * All provisionable holder must provide a holder state.  
     * For example, an empty provisionable slot must set holderState.EMPTY.
     * @param id the InventoryId of the equipment holder
     * @param parentId the InventoryId of the parent entity
     * @param holderId the ID of this slot within the parent entity
     * @param equipmentHolderType the type of the equipment holder
     * @param resourceType the resource type of this equipment holder
     * @param holderState the HolderState value set for this equipment holder
     */
    @Deprecated
    public EquipmentHolderResponseData(InventoryId id, InventoryMinimalId parentId, 
            String holderId, EquipmentHolderType equipmentHolderType, 
            String resourceType, HolderState holderState) {
        // Always provisionable with zero child holders. The private constructor does all the
        // storing.
        this(id, parentId, holderId, equipmentHolderType, resourceType, true /*isProvisionable*/, holderState);
    }

    /**
     * Private implementation of the convenience constructor for holders without child holders
     * that carry a holder state, provisionable or not.
     */
    private EquipmentHolderResponseData(InventoryId id, InventoryMinimalId parentId, 
            String holderId, EquipmentHolderType equipmentHolderType, 
            String resourceType, boolean isProvisionable, HolderState holderState) {
        super(new InventoryFullId(equipmentHolderType, id), parentId, holderId);
        setEquipmentHolderType(equipmentHolderType);
        setResourceType(resourceType);
        // Holders that carry a state are leaves here; the child count is fixed at 0.
        setNumberOfHolders(0);
        setHolderState(holderState);
        setIsProvisionable(isProvisionable);
    }
    
    @Override
    public void validateData() throws InvalidDataException {
        super.validateData();
        // These checks throw IllegalArgumentException, not InvalidDataException, so callers
        // catching only the latter will not see them.
        Validate.notNull(getEquipmentHolderType());
        Validate.notNull(getResourceType());
        Validate.notNull(getNumberOfHolders());
        Validate.notNull(getHolderState());
        MOType parentMOType = getParentId().getMOType();
        // Allowed parents are the managed element, another holder, or a circuit pack. For example,
        // a sub-slot on a card has a circuit pack parent.
        if (!(parentMOType.equals(MOType.MANAGED_ELEMENT) | parentMOType.equals(MOType.EQUIPMENT_HOLDER)
                | parentMOType.equals(MOType.CIRCUIT_PACK))) {
            throw new InvalidDataException("Validation failed for " + getFullId() 
                    + ": parent entity is not the right type");
        }
        // A holder type is only required when the parent is itself a holder.
        if (parentMOType.equals(MOType.EQUIPMENT_HOLDER) && getParentId().getEquipmentHolderType() == null) {
            throw new InvalidDataException("Validation failed for " + getFullId()
                    + ": equipment holder type of parent was not set");
        }
    }

    /**
     * Gets the InventoryFullId instance from this data instance.
     * The InventoryFullId is constructed from the equipment holder type and the stored
     * entity ID and entity type.
     */
    @Override
    public InventoryFullId getFullId() {
        // Rebuilt on every call from the raw "entityID" and "entityType" entries and the current
        // holder type. If the holder type was never set, the ID is built with a null type.
        return new InventoryFullId(getEquipmentHolderType(), 
                new InventoryId((String) get("entityID"), 
                        (String) get("entityType")));
    }

    /**
     * Gets the type of the equipment holder.
     */
    public EquipmentHolderType getEquipmentHolderType() {
        return (EquipmentHolderType) get(EQUIPMENT_HOLDER_TYPE);
    }

    /**
     * Sets the type of the equipment holder.
     * Field that indicates what type of holder it is, for example shelf or slot.
     */
    protected void setEquipmentHolderType(EquipmentHolderType equipmentHolderType) {
        // Protected so the holder type cannot be changed from outside the package or subclasses
        // after construction.
        Validate.notNull(equipmentHolderType);
        put(EQUIPMENT_HOLDER_TYPE, equipmentHolderType);
    }

    /**
     * Gets the resource type of this equipment holder, which indicates what type of it is.
     */
    public String getResourceType() {
        return (String) get(RESOURCE_TYPE);
    }

    /**
     * Sets the resource type of this equipment holder, which indicates what type of it is.
     */
    protected void setResourceType(String resourceType) {
        Validate.notNull(resourceType);
        // Whitespace-only values are rejected, but the value is stored untrimmed.
        Validate.notEmpty(resourceType.trim());
        put(RESOURCE_TYPE, resourceType);
    }

    /**
     * Gets the number of child equipment holders.
     */    
    public int getNumberOfHolders() {
        // Unboxes the stored Integer. If the field was never set, this throws NullPointerException
        // rather than returning 0.
        return (Integer) get(NUMBER_OF_HOLDERS);
    }

    /**
     * Sets the number of child equipment holders.
     * A slot could be allocated 0 or more (sub) slots. 
     */
    public void setNumberOfHolders(int numberOfHolders) {
        // No range check is made, so negative counts are stored as given.
        put(NUMBER_OF_HOLDERS, numberOfHolders);
    }

    /**
     * Gets the location field, which can contain custom information about this equipment holder.
     */
    public String getLocation() {
        return (String) get(LOCATION);
    }

    /**
     * Sets the location field, which can contain custom information about this equipment holder.
     */
    public void setLocation(String location) {
        Validate.notNull(location);
        put(LOCATION, location);
    }

    /**
     * Gets the holder state field. The field is set for provisionable holders in particular,
     * for example EMPTY or INSTALLED_AND_EXPECTED.
     */
    public HolderState getHolderState() {
        return (HolderState) get(HOLDER_STATE);
    }
    
    /**
     * Sets the holder state field. The field is set for provisionable holders in particular,
     * for example EMPTY or INSTALLED_AND_EXPECTED.
     */
    public void setHolderState(HolderState holderState) {
        Validate.notNull(holderState);
        put(HOLDER_STATE, holderState);
    }
    
    /**
     * Returns true or false, depending on whether the holder is provisionable.
     * Returns true if the field is not set.
     */
    public boolean getIsProvisionable() {
        // An unset field counts as provisionable. Every convenience constructor stores the flag
        // explicitly, so this default only reaches instances built with the minimal constructor.
        Boolean isProvisionable = (Boolean) get(IS_PROVISIONABLE);
        if (isProvisionable != null) {
            return isProvisionable;    
        } else {
            // Field not set: treat the holder as provisionable.
            return true;
        }
    }
    
    /**
     * Sets if the equipment holder is provisionable.
     * If true, must also set holder state.
     */
    public void setIsProvisionable(boolean isProvisionable) {
        // Nothing here enforces that a holder state was also set.
        put(IS_PROVISIONABLE, isProvisionable);
    }
    
    /**
     * Gets the set of circuit pack types the slot can accept.
     * @return set of model ids for acceptable circuit packs in the slot.
     */
    @SuppressWarnings("unchecked")
    public Set<String> getAcceptableCircuitPackTypeList() {
        // Unchecked cast; returns null if the set was never stored.
        return (Set<String>) get(ACCEPTABLE_CIRCUITPACK_TYPE_LIST);
    }
    
    /**
     * Sets the set of circuit pack types the slot can accept.
     * @param acceptableCPTypeList, set of model ids for acceptable circuit packs in the slot.
     */
    public void setAcceptableCircuitPackTypeList(Set<String> acceptableCPTypeList) {
        Validate.notNull(acceptableCPTypeList);
        // Only a null set is rejected. An empty set and null elements are accepted.
        put(ACCEPTABLE_CIRCUITPACK_TYPE_LIST, acceptableCPTypeList);
    }
    
    /**
     * Converts a set of circuit pack types to a single string.
     */
    public static String acceptableCircuitPacksToString(Set<String> acceptableCPs) {
        // The inverse parser is acceptableCircuitPacksFromString.
        return collectionToString(acceptableCPs);
    }
    
    /**
     * Extracts a set of circuit pack types from a string.
     */
    public static Set<String> acceptableCircuitPacksFromString(String acceptableCPsString) {
        return setFromString(acceptableCPsString);
    }
}
