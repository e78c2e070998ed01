package com.cyvovex.adapter.api.type.inventory.common;

import com.cyvovex.shared.type.inventory.EquipmentHolderType;

import java.io.Serializable;

import org.apache.commons.lang.Validate;

/**
 * <p>This Class is used to store Inventory ID<p>
 */

public class InventoryMinimalId implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Entity type stays null here; because equals compares classes, this never equals the subclass
	 * constant.
	 */
	public static final InventoryMinimalId MANAGED_ELEMENT_ID = new InventoryMinimalId(MOType.MANAGED_ELEMENT, "1");

	/**
	 * Object type to store the MO type. It might be CIRCUIT_PACK, PORT, TTP etc.
	 */
	protected MOType moType;

	protected String entityId;
	protected String entityType;
	protected EquipmentHolderType equipmentHolderType;

	/**@param moType MO Type, must not be {@link MOType#EQUIPMENT_HOLDER}<br>i.e.
	 * {@link MOType#CIRCUIT_PACK} or {@link MOType#TRANSCEIVER_MODULE}<br>For equipment holder use: {@link #InventoryMinimalId(EquipmentHolderType, String)}
	 * @param entityId
	 */
	public InventoryMinimalId(final MOType moType, final String entityId)
	{
		this(moType, entityId, null);
	}

	/**<p>Data type to create EquipmentHolder</p>
	 *@param equipmentHolderType EquipmentHolderType, must be {@link EquipmentHolderType}
	 *@param entityId
	 */
	public InventoryMinimalId(final EquipmentHolderType equipmentHolderType, final String entityId)
	{
		this(equipmentHolderType, entityId, null);
	}

	/**@param moType MO type, must not be {@link MOType#EQUIPMENT_HOLDER}<br>i.e.
	 * {@link MOType#CIRCUIT_PACK} or {@link MOType#TRANSCEIVER_MODULE}<br>For equipment holder use: {@link #InventoryMinimalId(EquipmentHolderType, String, String)}
	 * @param entityId, EntityId
	 * @param entityType of the object in conjunction with the id (e.g. "CircuitPack")
	 */
	public InventoryMinimalId(MOType moType, String entityId, String entityType) {
		// A null moType passes this check but setMOType then rejects it; equipment holders must
		// use the constructor taking a subtype.
		Validate.isTrue(!MOType.EQUIPMENT_HOLDER.equals(moType));
		setMOType(moType);
		setEntityId(entityId);
		setEntityType(entityType);
	}

	/**<p>Data type to create EquipmentHolder</p>
	 *@param equipmentHolderType EquipmentHolderType, must be {@link EquipmentHolderType}
	 * @param entityId, EntityId
	 * @param entityType of the object in conjunction with the id (e.g. "CircuitPack")
	 */
	public InventoryMinimalId(EquipmentHolderType equipmentHolderType, String entityId, String entityType) {
		// Equipment holders always get this MO type, so a non-null subtype goes with
		// EQUIPMENT_HOLDER when built through the public constructors.
		setMOType(MOType.EQUIPMENT_HOLDER);
		setEquipmentHolderType(equipmentHolderType);
		setEntityId(entityId);
		setEntityType(entityType);
	}

	/**
	 * Copy constructor; it skips the EQUIPMENT_HOLDER check and copies the MO type and subtype
	 * pairing as the source holds it.
	 */
	public InventoryMinimalId(InventoryMinimalId inventoryId)
	{
		setMOType(inventoryId.getMOType());
		EquipmentHolderType equipmentHolderType = inventoryId.getEquipmentHolderType();
		// setEquipmentHolderType rejects null, so a source without a subtype must skip the call.
		if(null!=equipmentHolderType)
		{
			setEquipmentHolderType(equipmentHolderType);
		}
		setEntityId(inventoryId.getEntityId());
		setEntityType(inventoryId.getEntityType());
	}

	/**@return MO Type is {@link MOType}<br>If it is equal to {@link MOType#EQUIPMENT_HOLDER} then use {@link #getEquipmentHolderType()} to identify subtype*/
	public MOType getMOType() {
		return moType;
	}
	
	/**@param moType {@link MOType}*/
	protected void setMOType(MOType moType) {
		Validate.notNull(moType);
		this.moType = moType;
	}

	/**<p>Used to identify the subtype when MOType is {@link MOType#EQUIPMENT_HOLDER}</p>
	 *@return if {@link #getMOType()} is not {@link MOType#EQUIPMENT_HOLDER} then returns null<br>Otherwise returns the subtype*/
	public EquipmentHolderType getEquipmentHolderType() {
		return equipmentHolderType;
	}
	
	protected void setEquipmentHolderType(EquipmentHolderType equipmentHolderType) {
		Validate.notNull(equipmentHolderType);
		this.equipmentHolderType = equipmentHolderType;
	}

	public String getEntityId() 
	{
		return entityId;
	}

	/**
	 * Entity id is never null once construction succeeds.
	 */
	protected void setEntityId(String entityId) 
	{
		Validate.notNull(entityId);
		this.entityId = entityId;
	}

	public String getEntityType() 
	{
		return entityType;
	}

	/**
	 * Public and accepts null here, and entityType is part of equals and hashCode; changing it
	 * while the id is a hash map key strands that entry.
	 */
	public void setEntityType(String entityType) 
	{
		this.entityType = entityType;
	}

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("MO type: ");
        sb.append(moType);
        sb.append(" - Entity type: ");
        sb.append(entityType);
        sb.append(" - Entity ID: ");
        sb.append(entityId);
        // Only ids built as equipment holders carry a subtype, so other MO types print without it.
        if(null!=equipmentHolderType)
        {
            sb.append(" - EquipmentHolderType: ");
            sb.append(equipmentHolderType.getLabel());
        }
        return sb.toString();
    }

    /**
     * Uses the same four fields as equals; keep both in step when adding fields.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((entityId == null) ? 0 : entityId.hashCode());
        result = prime * result
                + ((entityType == null) ? 0 : entityType.hashCode());
        result = prime
                * result
                + ((equipmentHolderType == null) ? 0 : equipmentHolderType
                        .hashCode());
        result = prime * result + ((moType == null) ? 0 : moType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(obj == null)
        {
            return false;
        }
        // Class must match exactly, so an InventoryFullId never equals an InventoryMinimalId with
        // identical fields.
        if(getClass() != obj.getClass())
        {
            return false;
        }
        InventoryMinimalId other = (InventoryMinimalId)obj;
        if(entityId == null)
        {
            if(other.entityId != null)
            {
                return false;
            }
        }
        else if(!entityId.equals(other.entityId))
        {
            return false;
        }
        if(entityType == null)
        {
            if(other.entityType != null)
            {
                return false;
            }
        }
        else if(!entityType.equals(other.entityType))
        {
            return false;
        }
        if(equipmentHolderType == null)
        {
            if(other.equipmentHolderType != null)
            {
                return false;
            }
        }
        else if(!equipmentHolderType.equals(other.equipmentHolderType))
        {
            return false;
        }
        if(moType == null)
        {
            if(other.moType != null)
            {
                return false;
            }
        }
        else if(!moType.equals(other.moType))
        {
            return false;
        }
        return true;
    }
    
}
