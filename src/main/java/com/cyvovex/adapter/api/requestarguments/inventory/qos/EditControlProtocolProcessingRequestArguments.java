/*
 * Holds an edit request for a control protocol processing entry. The base class stores the label,
 * protocol, action and capabilities name. This class adds the entry identifier, a cross-connect
 * and a termination point, plus change flags for the label and the action. The two Based methods
 * sort the request by the managed-object type of the termination point.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.type.inventory.qos.ControlProtocolProcessingType;

import org.apache.commons.lang.Validate;

public class EditControlProtocolProcessingRequestArguments extends ControlProtocolProcessingRequestArguments
{
    private static final long serialVersionUID = 1L;

    protected static final String TERMINATION_POINT = "TERMINATION_POINT";
    protected static final String XCON_ID = "XCON_ID";
    protected static final String USERLABEL_MODIFIED = "USERLABEL_MODIFIED";
    protected static final String ACTION_MODIFIED = "ACTION_MODIFIED";

    public EditControlProtocolProcessingRequestArguments()
    {
    }

    public EditControlProtocolProcessingRequestArguments ( InventoryFullId cppId, InventoryFullId xconId, 
            InventoryFullId terminationPointId, String userLabel, boolean userLabelModified, 
            String protocol, ControlProtocolProcessingType action, boolean actionModified,
            String capabilitiesName)
    {
        super ( userLabel, protocol, action, capabilitiesName );
        // Only cppId is validated; xconId and terminationPointId are stored as given and may be
        // null.
        Validate.notNull( cppId, "cppId is null" );
        put ( "INVENTORY_FULL_ID", cppId);
        put ( TERMINATION_POINT, terminationPointId);
        put ( XCON_ID, xconId);

        put ( USERLABEL_MODIFIED, userLabelModified );
        put ( ACTION_MODIFIED, actionModified );
    }

    public InventoryFullId getControlProtocolProcessingId ()
    {
        return (InventoryFullId)get ( "INVENTORY_FULL_ID" );
    }

    public InventoryFullId getXConId ()
    {
        return (InventoryFullId)get ( XCON_ID );
    }

    public InventoryFullId getTerminationPointId ()
    {
        return (InventoryFullId)get ( TERMINATION_POINT );
    }

    /**
     * This returns true only for a TTP termination point. A null terminationPointId makes it throw
     * NullPointerException, so callers must set one. The two checks exclude each other, and both
     * are false for any other type.
     */
    public boolean isFacilityBased ()
    {
        return MOType.TTP.equals ( getTerminationPointId().getMOType() );
    }

    public boolean isServiceEndpointBased ()
    {
        return MOType.CTP.equals ( getTerminationPointId().getMOType() );
    }

    /**
     * Unboxing throws NullPointerException if the stored flag is null, as it may be after the
     * no-argument constructor.
     */
    public boolean isUserLabelModified ()
    {
        return (Boolean)get ( USERLABEL_MODIFIED );
    }

    public boolean isActionModified ()
    {
        return (Boolean)get ( ACTION_MODIFIED );
    }
}
