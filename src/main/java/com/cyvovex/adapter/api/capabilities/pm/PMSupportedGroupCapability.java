package com.cyvovex.adapter.api.capabilities.pm;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * A {@link PMSupportedGroupCapability} instance represents an Adapter's capabilities for a single performance management group definition, including historical collection.
 * 
 */
public class PMSupportedGroupCapability extends AdapterCapability {

    /**
     * A group must support current collection, historical collection, or both; a group with
     * neither is rejected.
     */
    private static final long serialVersionUID = 1L;

    protected static final String GROUP_DEFINITION = "GROUP_DEFINITION";
    protected static final String HISTORICAL_CAPABILITIES = "HISTORICAL_CAPABILITIES";
    protected static final String SUPPORTS_CURRENT_COLLECTION = "SUPPORTS_CURRENT_COLLECTION";

    /**
     * This constructor is for serialization, and should not be called otherwise.
     */
    public PMSupportedGroupCapability() {
        super();
    }

    /**
     * Constructs a new instance.
     * 
     * @param groupDefinition
     *            details on the group to which the Adapter's capabilities apply.
     * @param historicalCapabilities
     *            details on the historical bin size and total number of historical bins.
     * @param supportsCurrentCollection
     *            true if the Adapter supports the collection of current data for the group, false otherwise.
     * @throws IllegalArgumentException
     *             if groupDefinition is null or if historicalCapabilities is null or empty and supportsCurrentCollection is false.
     */
    public PMSupportedGroupCapability(PMGroupDefinition groupDefinition, Collection<HistoricalCapability> historicalCapabilities, boolean supportsCurrentCollection) {
        super();
        Validate.notNull(groupDefinition, "groupDefinition is null");
        // Example: a null or empty list with supportsCurrentCollection false throws. A null list
        // with true stores an empty list, and supportsHistoricalCollection then returns false.
        if (((historicalCapabilities != null) && !historicalCapabilities.isEmpty()) || supportsCurrentCollection) {
            putNestedAdapterData(GROUP_DEFINITION, groupDefinition);
            putNestedAdapterDataList(HISTORICAL_CAPABILITIES, (historicalCapabilities == null ? new ArrayList<HistoricalCapability>() : CollectionFactory
                    .newArrayList(historicalCapabilities)));
            put(SUPPORTS_CURRENT_COLLECTION, supportsCurrentCollection);
        } else {
            throw new IllegalArgumentException("Must specify at least one HistoricalCapability if supportsCurrentCollection is false");
        }
    }

    /**
     * Returns details on the group to which the Adapter's capabilities apply.
     * 
     * @return the group definition.
     */
    public PMGroupDefinition getGroupDefinition() {
        return (PMGroupDefinition) getNestedAdapterData(GROUP_DEFINITION);
    }

    /**
     * Returns details on the historical bin size and total historical bins supported for this group.
     * 
     * @return the historical bin size and total historical bins supported, or an empty set if historical collection is not supported.
     */
    public Set<HistoricalCapability> getHistoricalCapabilities() {
        List<HistoricalCapability> l = getNestedAdapterDataList(HISTORICAL_CAPABILITIES);
        // Returned as a Set. Duplicates merge under HistoricalCapability equality, which that
        // class does not define itself.
        return CollectionFactory.newHashSet(l);
    }

    /**
     * Returns true if the Adapter supports the collection of current data for the group, false otherwise.
     * 
     * @return true if current data is supported.
     */
    public boolean supportsCurrentCollection() {
        // Unboxes the stored Boolean. The constructor stores it from a primitive, so it is not
        // null for instances built there.
        return (Boolean) get(SUPPORTS_CURRENT_COLLECTION);
    }

    /**
     * Returns true if the Adapter supports the collection of historical data for the group, false otherwise.
     * 
     * @return true if historical data is supported.
     */
    public boolean supportsHistoricalCollection() {
        // Derived from the stored list rather than a separate flag, so it follows the
        // constructor's rule.
        return (!this.getHistoricalCapabilities().isEmpty());
    }

    /**
     * {@inheritDoc}.
     * 
     * @return "com.cyvovex.adapter.api.capabilities.pm.PMSupportedGroupCapability"
     */
    @Override
    public String getCapabilityName() {
        return this.getClass().getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void validateData() throws InvalidDataException {
        // no data to validate.

    }

}
