package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import java.util.Set;

/**
 * Allows for building capabilities that apply to a Dependent SimpleMarker.
 *
 */
public class DependentSimpleMarkerCapabilitiesBuilder extends SimpleMarkerCapabilitiesBuilder
{

    /**
     * Instantiates a new DependentSimpleMarkerCapabilitiesBuilder.
     *
     * @param name
     *            the name of the capability
     * @param description
     *            the description of the capability
     * @param field
     *            the field to be modified by the marker
     * @param permittedValues
     *            the values the field can be set to
     * @param canCreate
     *            the can create
     * @param canUpdate
     *            the can update
     * @param canDelete
     *            the can delete
     */
    public DependentSimpleMarkerCapabilitiesBuilder(String name, String description, String field, Set<String> permittedValues, boolean canCreate,
        boolean canUpdate, boolean canDelete)
    {
        // The fixed false, false, null, null, null values fill the superclass parameters between
        // permittedValues and canCreate, which a dependent simple marker does not let the caller
        // set.
        super(name, description, field, permittedValues, false, false, null, null, null, canCreate, canUpdate, canDelete);
    }

}
