/*
 * Holds an edit request for a bandwidth profile. The base class keeps the new attribute values,
 * and this class adds the target profile identifier plus one boolean flag for each editable
 * attribute that records whether that value should be applied. Values and flags share one keyed
 * store through put and get, so each getter reads back what the constructor wrote under the same
 * key.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.shared.type.inventory.qos.AbsoluteOrPercentValue;

import org.apache.commons.lang.Validate;

public class EditBandwidthProfileRequestArguments extends BandwidthProfileRequestArguments
{
    private static final long serialVersionUID = 1L;

    /**
     * Each key pairs with one attribute passed to the base constructor, so a false flag lets a
     * consumer ignore that attribute even when a value was supplied.
     */
    protected static final String CIR_MODIFIED = "CIR_MODIFIED";
    protected static final String EIR_MODIFIED = "EIR_MODIFIED";
    protected static final String CBS_MODIFIED = "CBS_MODIFIED";
    protected static final String EBS_MODIFIED = "EBS_MODIFIED";
    protected static final String AVERAGERATE_MODIFIED = "AVERAGERATE_MODIFIED";
    protected static final String USERLABEL_MODIFIED = "USERLABE_MODIFIED";

    public EditBandwidthProfileRequestArguments()
    {
    }

    public EditBandwidthProfileRequestArguments (InventoryFullId bandwidthProfileId,
            String userLabel, boolean userLabelModified, AbsoluteOrPercentValue cir,
            boolean cirModified, AbsoluteOrPercentValue eir, boolean eirModified,
            Long cbs, boolean cbsModified, Long ebs, boolean ebsModified,
            AbsoluteOrPercentValue averageRate, boolean averageRateModified, 
            boolean shareable, String capabilitiesName)
    {
        // The base constructor runs first, so the attribute values are already stored when the
        // identifier is checked; a null bandwidthProfileId then makes Validate throw
        // IllegalArgumentException.
        super (userLabel, cir, eir, cbs, ebs, averageRate, shareable, capabilitiesName);
        Validate.notNull(bandwidthProfileId, "bandwidthProfileId is null");
        // The identifier is stored under a literal key, not a constant, so getBandwidthProfileId
        // must use exactly the same string.
        put ( "INVENTORY_FULL_ID", bandwidthProfileId);
        put ( CIR_MODIFIED, cirModified);
        put ( EIR_MODIFIED, eirModified);
        put ( CBS_MODIFIED, cbsModified);
        put ( EBS_MODIFIED, ebsModified);
        put ( AVERAGERATE_MODIFIED, averageRateModified);
        put ( USERLABEL_MODIFIED, userLabelModified);
    }

    public InventoryFullId getBandwidthProfileId()
    {
        return (InventoryFullId)get ( "INVENTORY_FULL_ID" );
    }

    /**
     * Unboxes the stored Boolean. After the no-argument constructor the flag may never have been
     * stored, and unboxing a null would throw NullPointerException.
     */
    public boolean isCirModified()
    {
        return (Boolean)get ( CIR_MODIFIED );
    }

    public boolean isEirModified()
    {
        return (Boolean)get ( EIR_MODIFIED );
    }

    public boolean isCbsModified()
    {
        return (Boolean)get ( CBS_MODIFIED );
    }

    public boolean isEbsModified()
    {
        return (Boolean)get ( EBS_MODIFIED );
    }

    public boolean isAverageRateModified()
    {
        return (Boolean)get ( AVERAGERATE_MODIFIED );
    }

    public boolean isUserLabelModified()
    {
        return (Boolean)get ( USERLABEL_MODIFIED );
    }

    
}
