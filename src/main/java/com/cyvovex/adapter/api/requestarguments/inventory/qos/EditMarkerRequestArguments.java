/*
 * Holds an edit request for a marker in one of two forms, chosen by constructor: a mapping marker
 * with a matched field, a modified field and a value map, or a simple marker with one field and
 * one value. Both forms store the marker identifier and a label flag. Each form sets the other
 * form's flag to false, so at most one of the mappings and value flags is true.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

import java.util.Map;

import org.apache.commons.lang.Validate;

public class EditMarkerRequestArguments extends MarkerRequestArguments
{
    private static final long serialVersionUID = 1L;

    protected static final String USERLABEL_MODIFIED = "USERLABEL_MODIFIED";
    protected static final String MAPPINGS_MODIFIED = "MAPPINGS_MODIFIED";
    protected static final String VALUE_MODIFIED = "VALUE_MODIFIED";
    
    public EditMarkerRequestArguments()
    {
    }

    public EditMarkerRequestArguments ( InventoryFullId markerId, 
            String userLabel, boolean userLabelModified,
            String matchedField, String modifiedField, Map<String, String> mappings,
            boolean mappingsModified, boolean shareable, String capabilitiesName)
    {
        super( userLabel, matchedField, modifiedField, mappings, shareable, capabilitiesName);
        Validate.notNull( markerId, "markerId is null");
        put ( "INVENTORY_FULL_ID", markerId);
        put ( USERLABEL_MODIFIED, userLabelModified );
        put ( MAPPINGS_MODIFIED, mappingsModified );
        // Forcing the value flag to false keeps isSimpleMarkerValueModified readable for a mapping
        // marker. For example, mappingsModified true reads back as mappings true and value false.
        put ( VALUE_MODIFIED, false );
    }
    
    public EditMarkerRequestArguments ( InventoryFullId markerId,
            String userLabel, boolean userLabelModified,
            String field, String value, boolean valueModified, 
            boolean shareable, String capabilitiesName)
    {
        super ( userLabel, field, value, shareable, capabilitiesName);
        Validate.notNull( markerId, "markerId is null");
        put ( "INVENTORY_FULL_ID", markerId);
        put ( USERLABEL_MODIFIED, userLabelModified );
        // This mirrors the mapping constructor: here the mappings flag is forced to false and only
        // valueModified comes from the caller.
        put ( MAPPINGS_MODIFIED, false );
        put ( VALUE_MODIFIED, valueModified );
    }


    public InventoryFullId getMarkerId ()
    {
        return (InventoryFullId)get ( "INVENTORY_FULL_ID" );
    }

    public boolean isUserLabelModified ()
    {
        return (Boolean)get ( USERLABEL_MODIFIED );
    }

    /**
     * Only the mapping constructor can make this true; the simple-marker constructor always stores
     * false.
     */
    public boolean isMappingMarkerMappingsModified ()
    {
        return (Boolean)get ( MAPPINGS_MODIFIED );
    }

    public boolean isSimpleMarkerValueModified ()
    {
        return (Boolean)get ( VALUE_MODIFIED );
    }
}
