package com.cyvovex.adapter.api.capabilities.pm;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * A {@link PMSupportedGroupListCapability} instance represents an Adapter's capabilities for all groups supported.
 * <p>
 * In principle, the following restrictions SHUD apply to definitions of performance management groups:
 * <ol>
 * <li>A list of {@link PMSupportedGroupCapability} instances is unique fully qualified performance management group of version by universe.
 * <li>An Adapter SHUD support an 'extends' version of a groups as well as the 'simple' version of this group (i.e. the previous version). However, if the traversal of an 'extends'
 * heirarchy in the resultant model reveals a loop, then at least one version in the loop SHUD not support the 'extends' version. That is to say, the Adapter SHUD always support at least one
 * simpler version of a group in every loop.
 * </ol>
 * It is an Adapters responsibility to ensure that the Adapter abides to this policy.
 * 
 */
public class PMSupportedGroupListCapability extends AdapterCapability {

    /**
     * validateData performs no checks, so this class does not enforce the uniqueness and loop
     * rules in the class description.
     */
    private static final long serialVersionUID = 1L;

    public static final String CAPABILITY_NAME = "PMSupportedGroupListCapability";

    protected static final String SUPPORTED_GROUPS = "SUPPORTED_GROUPS";

    /**
     * This constructor is for serialization, and should not be called otherwise.
     */
    public PMSupportedGroupListCapability() {
        super();
    }

    /**
     * Constructs a new instance.
     * 
     * @param supportedPMGroups
     *            capabilities for the supported groups.
     * @throws IllegalArgumentException
     *             if supportedPMGroups is null.
     */
    public PMSupportedGroupListCapability(Collection<PMSupportedGroupCapability> supportedPMGroups) {
        super();

        // Only null is rejected. An empty collection is accepted and describes an Adapter with no
        // supported groups.
        Validate.notNull(supportedPMGroups, "supportedPMGroups is null");

        putNestedAdapterDataList(SUPPORTED_GROUPS, (supportedPMGroups == null ? new ArrayList<PMSupportedGroupCapability>() : CollectionFactory.newArrayList(supportedPMGroups)));
    }

    /**
     * Returns capabilities for the supported groups.
     * 
     * @return capabilities for each group supported.
     */
    public Collection<PMSupportedGroupCapability> getSupportedGroups() {
        List<PMSupportedGroupCapability> l = getNestedAdapterDataList(SUPPORTED_GROUPS);
        // Returned as a set, so entries merge under PMSupportedGroupCapability equality, which
        // that class does not override.
        return CollectionFactory.newHashSet(l);
    }

    /**
     * {@inheritDoc}.
     * 
     * @return "PMSupportedGroupListCapability"
     */
    @Override
    public String getCapabilityName() {
        // A fixed name rather than the runtime class name, so a subclass reports the same name.
        return CAPABILITY_NAME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void validateData() throws InvalidDataException {
        // no data to validate.

    }

}
