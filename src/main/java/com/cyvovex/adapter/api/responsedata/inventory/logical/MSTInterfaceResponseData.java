package com.cyvovex.adapter.api.responsedata.inventory.logical;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.type.L2MOType;
import com.cyvovex.oss.shared.type.MstPortRole;
import com.cyvovex.oss.shared.type.MstPortState;

import org.apache.commons.lang.Validate;

/**
 * Data for one port within an MST instance. The MSTI id, as a string, is its instance id under the
 * given parent.
 */
public class MSTInterfaceResponseData extends InventoryResponseData {

	/**
	 * MSTInterfaceResponseData extend Map allowing variable implementation to add attributes to the response.
	 */
	private static final long serialVersionUID = 1L;
	private static final String l2MoType = L2MOType.class.getSimpleName();
	private static final String priority="priority";

	
	private static final String mstiId="mstiId";
	/**
	 * Inside the constructor, the parameters portCost, portRole and portState hide these key
	 * constants. Store values there through the setters, not with super.put.
	 */
	private static final String portCost="portCost";
	private static final String portRole="portRole";
	private static final String portState="portState";
	
	/**
	 * Constructor for MSTInterfaceResponseData creating the required map.
	 */
	public MSTInterfaceResponseData() {
		super();
	}
	
	public MSTInterfaceResponseData(InventoryId id, InventoryMinimalId parentId, Integer prio, Integer mstiID, Integer portCost, MstPortRole portRole, MstPortState portState) 
	{	
		// mstiID.toString() runs before setMstiId checks for null, so a null id fails here with a
		// NullPointerException rather than an IllegalArgumentException.
		super(new InventoryFullId(MOType.MST_INTERFACE, id), parentId, mstiID.toString());
		// All five values are required. Each setter rejects null with an IllegalArgumentException,
		// so this constructor never returns a partly built object.
		this.setPriority(prio);
		this.setMstiId(mstiID);
		this.setCost(portCost);
		this.setRole(portRole);
		this.setState(portState);
	}
	
	@Deprecated
	public MSTInterfaceResponseData(InventoryId id, InventoryMinimalId parentId, String usrLbl, Integer prio, Integer mstiID, Integer portCost, MstPortRole portRole, MstPortState portState) 
	{	
		this(id, parentId, prio, mstiID, portCost, portRole, portState);
		// The user label is not checked in this class.
		this.setUserLabel(usrLbl);
	}
	/**
	 * Get the mandatory PORT_PRIORITY attribute
	 * @return port priority
	 */
	public Integer getPriority() {
		return (Integer) super.get(priority);
	}
	
	/**
	 * Set the mandatory PORT_PRIORITY attribute
	 * @param aPriority port priority
	 */
	public void setPriority(Integer aPriority) {
		Validate.notNull(aPriority);
		super.put(priority, aPriority);
	}
	
	/**
	 * Get the cost for this port
	 * @return port cost
	 */
	public Integer getCost(){
		return (Integer) super.get(portCost);
	}
	
	/**
	 * Set the port cost
	 * @param cost port cost
	 */
	public void setCost(Integer cost){
		Validate.notNull(cost);
		super.put(portCost, cost);
	}
	public Integer getMstiId() {
		return (Integer) super.get(mstiId);
	}
	
	public void setMstiId(Integer aMstiId) {
		Validate.notNull(aMstiId);
		super.put(mstiId, aMstiId);
	}
	
	public MstPortState getState(){
		return (MstPortState) super.get(portState);
	}
	
	public void setState(MstPortState state){
		Validate.notNull(state);
		super.put(portState, state);
	}
	
	public MstPortRole getRole(){
		return (MstPortRole) super.get(portRole);
	}
	
	public void setRole(MstPortRole role){
		Validate.notNull(role);
		super.put(portRole, role);
	}
	
    @Override
	public void validateData() throws InvalidDataException {
		// Nothing to do (all data is mandatory, and checked when present)

	}
}
