/*
 * Collects the values used to look up a TTP identifier from its far end: network layer and rate,
 * the far-end NE id, the far-end inventory id, and the far-end adapter vendor, model and software
 * version, plus optional addresses and entity data. Every value is kept under its own string key
 * in the inherited keyed storage and is read back by a cast in the matching getter. The
 * seven-argument constructor fills the required values through protected setters. The other seven
 * values are set through public setters or the deprecated constructor.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

import org.apache.commons.lang.Validate;

/**
 * RequestArguments for retrieving a TTP Id.
 *
 */

public class RetrieveTTPIdRequestArguments extends RequestArguments {
    private static final long serialVersionUID = 1L;

    /**
     * Each key is shared by one getter and one setter; two keys with the same string would
     * overwrite each other's value.
     */
    protected static final String NETWORK_LAYER_ID = "networkLayer";
    protected static final String NETWORK_LAYER_RATE_ID = "networkLayerRate";
    protected static final String FAREND_NEID_ID = "farEndNEId";
    protected static final String FAREND_TTP_INVENTORYID_ID = "farEndTTPInventoryId";
    protected static final String FAREND_ADAPTER_VENDOR_ID = "farEndAdapterVendor";
    protected static final String FAREND_ADAPTER_MODEL_ID = "farEndAdapterModel";
    protected static final String FAREND_ADAPTER_SWVER_ID = "farEndAdapterSWVer";
    protected static final String FAREND_NE_IPADDR_ID = "farEndNEIPAddr";
    protected static final String FAREND_NE_OSIADDR_ID = "farEndNEOSIAddr";
    protected static final String NEID_ID = "neId";
    protected static final String NE_IPADDR_ID = "neIPAddr";
    protected static final String NE_OSIADDR_ID = "neOSIAddr";
    protected static final String TTP_ENTITYID_ID = "ttpEntityId";
    protected static final String TTP_ENTITY_DATA_ID = "ttpEntityData";


    /**
     * Leaves every key unset; the seven setters the main constructor uses are protected, so
     * outside code can only add the optional values afterwards.
     */
    public RetrieveTTPIdRequestArguments() {
        super();
    }

    public RetrieveTTPIdRequestArguments(String networkLayer, String networkLayerRate,
            String farEndNEId, InventoryFullId farEndTTPInventoryId, String farEndAdapterVendor,
            String farEndAdapterModel, String farEndAdapterSWVer) {
        this();
        // Each setter rejects null with IllegalArgumentException, so all seven arguments are
        // required; the first null one stops construction and the object is never returned.
        this.setNetworkLayer(networkLayer);
        this.setNetworkLayerRate(networkLayerRate);
        this.setFarEndNEId(farEndNEId);
        this.setFarEndTTPInventoryId(farEndTTPInventoryId);
        this.setFarEndAdapterVendor(farEndAdapterVendor);
        this.setFarEndAdapterModel(farEndAdapterModel);
        this.setFarEndAdapterSWVer(farEndAdapterSWVer);
    }

    @Deprecated
    public RetrieveTTPIdRequestArguments(String networkLayer, String networkLayerRate,
            String farEndNEId, InventoryFullId farEndTTPInventoryId, String farEndAdapterVendor,
            String farEndAdapterModel, String farEndAdapterSWVer, String farEndNEIPAddr,
            String farEndNEOSIAddr, String neId, String neIPAddr, String neOSIAddr,
            String ttpEntityId, String ttpEntityData) {
        // Fills the seven required values first and then the seven optional ones, so all fourteen
        // arguments here must be non-null.
        this(networkLayer, networkLayerRate, farEndNEId, farEndTTPInventoryId, farEndAdapterVendor,
                farEndAdapterModel, farEndAdapterSWVer);
        this.setFarEndNEIPAddr(farEndNEIPAddr);
        this.setFarEndNEOSIAddr(farEndNEOSIAddr);
        this.setNEId(neId);
        this.setNEIPAddr(neIPAddr);
        this.setNEOSIAddr(neOSIAddr);
        this.setTTPEntityId(ttpEntityId);
        this.setTTPEntityData(ttpEntityData);
    }

    // Getters & Setters.

    public String getNetworkLayer() {
        // Returns whatever the inherited get holds under the key, cast to String; the cast holds
        // because the setter only ever stores a String.
        return (String) this.get(NETWORK_LAYER_ID);
    }

    protected void setNetworkLayer(String networkLayer) {
        Validate.notNull(networkLayer);
        this.put(NETWORK_LAYER_ID, networkLayer);
    }


    public String getNetworkLayerRate() {
        return (String) this.get(NETWORK_LAYER_RATE_ID);
    }

    protected void setNetworkLayerRate(String networkLayerRate) {
        Validate.notNull(networkLayerRate);
        this.put(NETWORK_LAYER_RATE_ID, networkLayerRate);
    }


    public String getFarEndNEId() {
        return (String) this.get(FAREND_NEID_ID);
    }

    protected void setFarEndNEId(String farEndNEId) {
        Validate.notNull(farEndNEId);
        this.put(FAREND_NEID_ID, farEndNEId);
    }

    public String getFarEndNEIPAddr() {
        return (String) this.get(FAREND_NE_IPADDR_ID);
    }

    /**
     * Public, unlike the setters the main constructor uses, so this address can be added after
     * construction; null is still rejected.
     */
    public void setFarEndNEIPAddr(String farEndNEIPAddr) {
        Validate.notNull(farEndNEIPAddr);
        this.put(FAREND_NE_IPADDR_ID, farEndNEIPAddr);
    }

    public String getFarEndNEOSIAddr() {
        return (String) this.get(FAREND_NE_OSIADDR_ID);
    }

    public void setFarEndNEOSIAddr(String farEndNEOSIAddr) {
        Validate.notNull(farEndNEOSIAddr);
        this.put(FAREND_NE_OSIADDR_ID, farEndNEOSIAddr);
    }

    public InventoryFullId getFarEndTTPInventoryId() {
        // Unlike the other entries, this one holds an InventoryFullId object, so the cast is to
        // that type.
        return (InventoryFullId) this.get(FAREND_TTP_INVENTORYID_ID);
    }

    protected void setFarEndTTPInventoryId(InventoryFullId farEndTTPId) {
        Validate.notNull(farEndTTPId);
        this.put(FAREND_TTP_INVENTORYID_ID, farEndTTPId);
    }


    public String getFarEndAdapterVendor() {
        return (String) this.get(FAREND_ADAPTER_VENDOR_ID);
    }

    protected void setFarEndAdapterVendor(String farEndAdapterVendor) {
        Validate.notNull(farEndAdapterVendor);
        this.put(FAREND_ADAPTER_VENDOR_ID, farEndAdapterVendor);
    }

    public String getFarEndAdapterModel() {
        return (String) this.get(FAREND_ADAPTER_MODEL_ID);
    }

    protected void setFarEndAdapterModel(String farEndAdapterModel) {
        Validate.notNull(farEndAdapterModel);
        this.put(FAREND_ADAPTER_MODEL_ID, farEndAdapterModel);
    }



    public String getFarEndAdapterSWVer() {
        return (String) this.get(FAREND_ADAPTER_SWVER_ID);
    }

    protected void setFarEndAdapterSWVer(String farEndAdapterSWVer) {
        Validate.notNull(farEndAdapterSWVer);
        this.put(FAREND_ADAPTER_SWVER_ID, farEndAdapterSWVer);
    }

    public String getNEId() {
        return (String) this.get(NEID_ID);
    }

    /**
     * The near-end values from here on have public setters and are filled only by the deprecated
     * constructor or by callers.
     */
    public void setNEId(String neId) {
        Validate.notNull(neId);
        this.put(NEID_ID, neId);
    }

    public String getNEIPAddr() {
        return (String) this.get(NE_IPADDR_ID);
    }

    public void setNEIPAddr(String neIPAddr) {
        Validate.notNull(neIPAddr);
        this.put(NE_IPADDR_ID, neIPAddr);
    }

    public String getNEOSIAddr() {
        return (String) this.get(NE_OSIADDR_ID);
    }

    public void setNEOSIAddr(String neOSIAddr) {
        Validate.notNull(neOSIAddr);
        this.put(NE_OSIADDR_ID, neOSIAddr);
    }

    public String getTTPEntityId() {
        return (String) this.get(TTP_ENTITYID_ID);
    }

    public void setTTPEntityId(String ttpEntityId) {
        Validate.notNull(ttpEntityId);
        this.put(TTP_ENTITYID_ID, ttpEntityId);
    }

    public String getTTPEntityData() {
        return (String) this.get(TTP_ENTITY_DATA_ID);
    }

    public void setTTPEntityData(String ttpEntityData) {
        // Validate.notNull rejects a null entity data string with IllegalArgumentException, like
        // every setter in this class.
        Validate.notNull(ttpEntityData);
        this.put(TTP_ENTITY_DATA_ID, ttpEntityData);
    }

}
