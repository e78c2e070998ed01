/*
 * Holds one end of an optical channel cross-connect: its own OCH id, the TTP it sits on, its
 * channel id, its wavelength and an optional user label. DWDMOCHXConServiceBuilder reads these
 * getters to build CTPs, the instance id and the entity-type postfix.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

import org.apache.commons.lang.Validate;

public class OCHEndpoint
{

    /**
     * OCHEndpointIdBuilder uses the same literal, so ids built there match the type given to
     * endpoints here.
     */
    protected static final String OCH_ENTITY_TYPE = "OCH";

    protected InventoryId id;

    protected InventoryMinimalId parentId;

    protected String channelId;

    protected String wavelength;

    protected String userLabel;

    /**
     * entityId, facilityEntityId, channelId and wavelength must be non-null, since
     * Validate.notNull throws IllegalArgumentException. facilityEntityType is passed through
     * unchecked, and userLabel starts null.
     */
    public OCHEndpoint(String entityId, String facilityEntityId, String facilityEntityType, String channelId, String wavelength)
    {
        Validate.notNull(entityId, "entityId is null");
        Validate.notNull(facilityEntityId, "facilityEntityId is null");
        Validate.notNull(channelId, "channelId is null");
        Validate.notNull(wavelength, "wavelength is null");

        setId(new InventoryId(entityId, OCH_ENTITY_TYPE));
        // The parent is always typed as a TTP, identified by the facility id and type.
        setParentId(new InventoryMinimalId(MOType.TTP, facilityEntityId, facilityEntityType));
        setChannelId(channelId);
        setWavelength(wavelength);
    }

    public InventoryId getId()
    {
        return id;
    }

    protected void setId(InventoryId id)
    {
        this.id = id;
    }

    public InventoryMinimalId getParentId()
    {
        return parentId;
    }

    protected void setParentId(InventoryMinimalId parentId)
    {
        this.parentId = parentId;
    }

    public String getChannelId()
    {
        return channelId;
    }

    protected void setChannelId(String channelId)
    {
        this.channelId = channelId;
    }

    public String getWavelength()
    {
        return wavelength;
    }

    protected void setWavelength(String wavelength)
    {
        this.wavelength = wavelength;
    }

    public String getUserLabel()
    {
        return userLabel;
    }

    /**
     * This is the only public setter, so the label is the one field callers can change after
     * construction.
     */
    public void setUserLabel(String userLabel)
    {
        this.userLabel = userLabel;
    }
}
