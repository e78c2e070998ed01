package com.cyvovex.adapter.api.responsedata.inventory.logical;

import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;

import org.apache.commons.lang.Validate;

/**
 * An object to represent a TTPId
 *
 */
public class TTPIdResponseData extends ResponseData {
	
	/**
	 * TTPIdResponseData extend Map allowing variable implementation to add attributes to the response.
	 */
	private static final long serialVersionUID = 1L;
	
	public static final String TTP_ID = "ttpId";
	
    /**
     * This form leaves the id unset. After that, only subclasses or classes in this package can
     * set it, because setTTPId is protected.
     */
    public TTPIdResponseData() {
    }
    
    public TTPIdResponseData(InventoryMinimalId ttpId) {
    	
    	this.setTTPId(ttpId);
    }
    
    public InventoryMinimalId getTTPId() {
    	
    	return (InventoryMinimalId) this.get(TTP_ID);
    }
    
    protected void setTTPId(InventoryMinimalId ttpId) {
    	
    	// Null is rejected with an IllegalArgumentException, so an id that has been set is never
    	// null.
    	Validate.notNull(ttpId);
    	
    	this.put(TTP_ID, ttpId);
    }

	@Override
	public void validateData() {
		//nothing to do (all data is mandatory, and checked when present)
	}
}
