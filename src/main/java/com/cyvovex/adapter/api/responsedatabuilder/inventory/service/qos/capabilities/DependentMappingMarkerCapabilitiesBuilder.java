package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import java.util.Set;

/**
 * Allows for building capabilities that apply to a Dependent MappingMarker.
 *
 */
public class DependentMappingMarkerCapabilitiesBuilder extends MappingMarkerCapabilitiesBuilder
{

    /**
     * Instantiates a new DependentMappingMarkerCapabilitiesBuilder.
     *
     * @param name
     *            the name
     * @param description
     *            the description
     * @param matchedField
     *            the field to be matched to determine if this marker should be applied
     * @param permittedMatchedValues
     *            the set of permitted match values
     * @param modifiedField
     *            the field to be modified when this marker is applied
     * @param permittedModifiedValues
     *            the set of permitted modified values
     * @param minDistinctMatchValues
     *            the minimum number of distinct values that must be matched by this marker
     * @param maxDistinctMatchValues
     *            the maximum number of distinct values that can be matched by this marker
     * @param minDistinctModifyValues
     *            the minimum number of distinct values that must be mapped to by this marker
     * @param maxDistinctModifyValues
     *            the maximum number of distinct values that can be mapped to by this marker
     * @param allowDuplicateModifyValues
     *            true - if the same value can be mapped to by multiple match values
     * @param canCreate
     *            the can create
     * @param canUpdate
     *            the can update
     * @param canDelete
     *            the can delete
     */
    public DependentMappingMarkerCapabilitiesBuilder(String name, String description, String matchedField, Set<String> permittedMatchedValues,
        String modifiedField, Set<String> permittedModifiedValues, Integer minDistinctMatchValues, Integer maxDistinctMatchValues,
        Integer minDistinctModifyValues, Integer maxDistinctModifyValues, boolean allowDuplicateModifyValues, boolean canCreate, boolean canUpdate,
        boolean canDelete)
    {
        // Every marker argument is forwarded in order. The fixed false, false, null, null, null
        // values fill the superclass parameters between allowDuplicateModifyValues and canCreate,
        // which a dependent marker does not let the caller set. Keep the order exact, because
        // several neighbouring parameters share a type, such as the four Integer bounds and the
        // run of booleans.
        super(name, description, matchedField, permittedMatchedValues, modifiedField, permittedModifiedValues, minDistinctMatchValues,
            maxDistinctMatchValues, minDistinctModifyValues, maxDistinctModifyValues, allowDuplicateModifyValues, false, false, null, null, null,
            canCreate, canUpdate, canDelete);
    }

}
