package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.oss.shared.type.TrafficDirection;
import com.cyvovex.shared.extension.type.inventory.logical.optical.DWDMChannelSpecCodec;

/**
 * <p>
 * DWDMOCHXConServiceEndpoint class.
 * </p>
 * 
 * 
 */
public class DWDMOCHXConServiceEndpoint {

    protected String facilityEntityId;
    protected String facilityEntityType;
    protected String channel;
    protected String wavelength;
    protected TrafficDirection direction;

    /**
     * <p>
     * Constructor for DWDMOCHXConServiceEndpoint.
     * </p>
     * 
     * @param supportingTTPId
     *        a {@link com.cyvovex.adapter.api.type.inventory.common.InventoryId} object.
     * @param aDWDMChannel
     *        a {@link java.lang.String} object.
     * @param direction
     *        a {@link com.cyvovex.oss.shared.type.TrafficDirection} object.
     */
    public DWDMOCHXConServiceEndpoint(InventoryId supportingTTPId, String aDWDMChannel, TrafficDirection direction) {
        // Only the entity id and type of the supporting TTP are kept, not the InventoryId object.
        this.facilityEntityId = supportingTTPId.getEntityId();
        this.facilityEntityType = supportingTTPId.getEntityType();
        this.direction = direction;
        // The channel and the wavelength are both decoded from the same channel spec string by
        // DWDMChannelSpecCodec.
        channel = DWDMChannelSpecCodec.getChannel(aDWDMChannel);
        wavelength = DWDMChannelSpecCodec.getWaveLength(aDWDMChannel);
    }

    /**
     * <p>
     * Getter for the field <code>facilityEntityId</code>.
     * </p>
     * 
     * @return a {@link java.lang.String} object.
     */
    public String getFacilityEntityId() {
        return facilityEntityId;
    }

    /**
     * <p>
     * Getter for the field <code>facilityEntityType</code>.
     * </p>
     * 
     * @return a {@link java.lang.String} object.
     */
    public String getFacilityEntityType() {
        return facilityEntityType;
    }

    /**
     * <p>
     * Getter for the field <code>channel</code>.
     * </p>
     * 
     * @return a {@link java.lang.String} object.
     */
    public String getChannel() {
        return channel;
    }

    /**
     * <p>
     * Getter for the field <code>wavelength</code>.
     * </p>
     * 
     * @return a {@link java.lang.String} object.
     */
    public String getWavelength() {
        return wavelength;
    }

    /**
     * <p>
     * Getter for the field <code>direction</code>.
     * </p>
     * 
     * @return a {@link com.cyvovex.oss.shared.type.TrafficDirection} object.
     */
    public TrafficDirection getDirection() {
        return direction;
    }

}
