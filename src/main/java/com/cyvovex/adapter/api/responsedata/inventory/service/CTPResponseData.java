/*
 * Holds the attributes of a connection termination point as key-value entries in the inherited
 * response-data store. Each getter casts the value stored under its key constant, and each setter
 * writes that value with put. The main constructor fixes the full id to the CTP managed-object
 * type and fills the required layer, rate, channel and minimal entity type. The deprecated
 * constructor runs the main one first, then adds the user label and the supporting and terminating
 * TTP ids. The string setters that hold a value to be required reject null through
 * Validate.notNull, which throws IllegalArgumentException.
 */
package com.cyvovex.adapter.api.responsedata.inventory.service;

import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

import org.apache.commons.lang.Validate;

/**
 * This MO represents a Connection Termination Point
 *
 */
public class CTPResponseData extends InventoryResponseData {     
    
    private static final long serialVersionUID = 1L;   
    
    /**
     * Keys under which each attribute is stored. The getter and setter of a pair must share one
     * constant, because a value is found only under the exact key it was put with.
     */
    protected static final String NETWORK_LAYER = "networkLayer";
    protected static final String NETWORK_LAYER_RATE = "networkLayerRate";
    protected static final String CHANNEL = "channel";
    protected static final String SUPPORTING_TTP_MINIMAL_ID = "supportingTTPMinimalId";
    protected static final String TERMINATING_TTP_MINIMAL_ID = "terminatingTTPMinimalId";
    protected static final String MINIMAL_ENTITY_TYPE = "MINIMAL_ENTITY_TYPE";
    protected static final String NATIVE_NAME = "nativeName";
    
    public CTPResponseData() {
        super();
    }
    
    public CTPResponseData(
            InventoryId id, 
            InventoryMinimalId parentId, 
            String minimalEntityType, 
            String instanceId,
            String networkLayer, 
            String networkLayerRate,
            String channel) {
        // The caller passes the bare inventory id and this wraps it with MOType.CTP, so the type
        // is never chosen by the caller. The four setters after this throw
        // IllegalArgumentException if minimalEntityType, networkLayer, networkLayerRate or channel
        // is null, so all four are required.
        super(new InventoryFullId(MOType.CTP, id), parentId, instanceId);
        setMinimalEntityType(minimalEntityType);
        setNetworkLayer(networkLayer);
        setNetworkLayerRate(networkLayerRate);
        setChannel(channel);
        // Every instance built through this constructor gets the same fixed "N/A" config resource
        // subtype.
        setConfigResourceSubtype("N/A");
    }
    
    @Deprecated
    public CTPResponseData(
            InventoryId id,  
            InventoryMinimalId parentId, 
            String minimalEntityType, 
            String instanceId,  
            String networkLayer, 
            String networkLayerRate,
            String channel,
            String userLabel,
            InventoryMinimalId supportingTTPMinimalId,
            InventoryMinimalId terminatingTTPMinimalId){
        // Java requires the chained call to come first, so the required fields are validated
        // before the optional ones are added. The supporting and terminating TTP setters add no
        // null check of their own.
        this(id, parentId, minimalEntityType, instanceId, 
                networkLayer, networkLayerRate, channel);
        setUserLabel(userLabel);
        setSupportingTTPMinimalId(supportingTTPMinimalId);
        setTerminatingTTPMinimalId(terminatingTTPMinimalId);
    }
    
    public String getChannel() {
        return (String) get(CHANNEL);
    }

    public void setChannel(String channel) {
    	Validate.notNull(channel);
        put(CHANNEL, channel);
    }
    
    public String  getNetworkLayer() {
        return (String) get(NETWORK_LAYER);
    }

    public void setNetworkLayer( String networkLayer) {
    	Validate.notNull(networkLayer);
        put(NETWORK_LAYER, networkLayer);
    }
    
    public String getNetworkLayerRate() {
        return (String) get(NETWORK_LAYER_RATE);
    }

    public void setNetworkLayerRate(String networkLayerRate) {
    	Validate.notNull(networkLayerRate);
        put(NETWORK_LAYER_RATE, networkLayerRate);        
    }

    public InventoryMinimalId getSupportingTTPMinimalId() {
        return (InventoryMinimalId) get(SUPPORTING_TTP_MINIMAL_ID);
    }

    public void setSupportingTTPMinimalId(InventoryMinimalId supportingTTPMinimalId) {
        put(SUPPORTING_TTP_MINIMAL_ID, supportingTTPMinimalId);              
    }

    public InventoryMinimalId getTerminatingTTPMinimalId() {
        return (InventoryMinimalId) get(TERMINATING_TTP_MINIMAL_ID);
    }

    public void setTerminatingTTPMinimalId(InventoryMinimalId terminatingTTPMinimalId) {
        put(TERMINATING_TTP_MINIMAL_ID, terminatingTTPMinimalId);       
    }
    
    public void setMinimalEntityType(String minimalEntityType) {
    	Validate.notNull(minimalEntityType);
        // MINIMAL_ENTITY_TYPE is the only upper-case key here, so readers must go through the
        // constant rather than a camel-case spelling.
        put(MINIMAL_ENTITY_TYPE, minimalEntityType);
    }
    
    public String getMinimalEntityType() {
        return (String) this.get(MINIMAL_ENTITY_TYPE); 
    }
    
    public String getNativeName() {
        return (String) this.get(NATIVE_NAME);
    }
    
    /**
     * No constructor calls this, so a native name is present only when a caller sets it
     * explicitly; null is rejected.
     */
    public void setNativeName(String nativeName) {
    	Validate.notNull(nativeName);
        put(NATIVE_NAME, nativeName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void validateData() {
    }       
}
