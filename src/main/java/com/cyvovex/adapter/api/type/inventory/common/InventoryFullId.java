package com.cyvovex.adapter.api.type.inventory.common;

import com.cyvovex.shared.type.inventory.EquipmentHolderType;

import org.apache.commons.lang.Validate;

/**
 * <p>This Class is used to store Inventory ID with full naming hierarchy<p>
 */
public class InventoryFullId extends InventoryMinimalId
{
    private static final long serialVersionUID = 1L;

    /**
     * Hides the superclass constant; this one has entity type "ME", so it never equals
     * InventoryMinimalId.MANAGED_ELEMENT_ID.
     */
    public static final InventoryFullId MANAGED_ELEMENT_ID = new InventoryFullId(MOType.MANAGED_ELEMENT, new InventoryId("1", "ME"));

    /**@param moType MO Type, must not be {@link MOType#EQUIPMENT_HOLDER}<br>i.e.
     * {@link MOType#CIRCUIT_PACK} or {@link MOType#TRANSCEIVER_MODULE}<br>For equipment holder use: {@link #InventoryFullId(EquipmentHolderType, InventoryId)}
     * @param inventoryId MO Id
     */
    public InventoryFullId(MOType moType, InventoryId inventoryId)
    {
        // The super constructor calls the overriding setEntityType below, so an InventoryId with a
        // null entity type fails here.
        super(moType, inventoryId.getEntityId(), inventoryId.getEntityType());
    }

    /**<p>Data type to create EquipmentHolder</p>
     *@param equipmentHolderType EquipmentHolderType, must be {@link EquipmentHolderType}
     *@param inventoryId MO Id
     */
    public InventoryFullId(EquipmentHolderType equipmentHolderType, InventoryId inventoryId)
    {
        super(equipmentHolderType, inventoryId.getEntityId(), inventoryId.getEntityType());
    }

    /**<p>Returns MO ID which has entity id and entity type only</p>
     * <i>use, for example, when genNames is not required</i>
     *@return InventoryId with entity id and entity type.
     */
    public InventoryId getInventoryId()
    {
        return new InventoryId(getEntityId(), getEntityType());
    }

    @Override
    @SuppressWarnings("hiding") // we are not using external, we use the super.setEntityType(String) method
    public void setEntityType(final String entityType)
    {
        // Unlike the base class, a full id never accepts a null entity type, including during
        // construction.
        Validate.notNull(entityType);
        super.setEntityType(entityType);
    }
}
