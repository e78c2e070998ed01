package com.cyvovex.adapter.api.capabilities.pm;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;
import com.cyvovex.oss.shared.type.PMGroupType;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.Validate;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class represents the definition of a performance management group as supported by an Adapter. It is immutable once created.
 * <p>
 * This class MUST implement hashCode() and equals(Object) such that two adapters will have equal instances of this class for the same type of group.
 * 
 */
public class PMGroupDefinition extends AdapterCapability {

    /**
     * Equality uses only NAME, GROUP_VERSION, VENDOR, MODEL, NE_VERSION and VISIBILITY. Two groups
     * with different counts, descriptions or extended groups still compare equal.
     */
    private static final long serialVersionUID = 1L;

    protected static final String NAME = "NAME";
    protected static final String DESCRIPTION = "DESCRIPTION";
    protected static final String GROUP_VERSION = "GROUP_VERSION";
    protected static final String APPLICABLE_LAYER = "APPLICABLE_LAYER";
    protected static final String NETWORK_LAYER = "NETWORK_LAYER";
    protected static final String DIRECTION = "DIRECTION";
    protected static final String VISIBILITY = "VISIBILITY";
    protected static final String VENDOR = "VENDOR";
    protected static final String MODEL = "MODEL";
    protected static final String NE_VERSION = "NE_VERSION";
    protected static final String EXTENDED_GROUP = "EXTENDED_GROUP";
    protected static final String COUNTS = "COUNTS";
    protected static final String SUPPRESSED_COUNTS = "SUPPRESSED_COUNTS";

    /**
     * Constructor used for deserialization.
     */
    public PMGroupDefinition() {
        super();
    }

    /**
     * Constructs a PMGroupDefinition instance specifying an extended group.
     * 
     * @param name
     *            the name of the group.
     * @param groupVersion
     *            the version of the group.
     * @param description
     *            the description of the group.
     * @param applicableLayer
     *            the layer in the OSI network model that this group applies to.
     * @param networkLayer
     *            an applicable form or model of applicability. This may be an industry or domain standard, reference or phrase, or this may be a more colloquial term.
     * @param direction
     *            the direction of this group if it pertains. This SHOULD be {@link PMDirection#UNSPECIFIED} for groups where direction does not apply.
     * @param visibility
     *            the visibility of the group.
     * @param vendor
     *            the vendor for which this applies.
     * @param model
     *            the model for which this applies.
     * @param neVersion
     *            the NE version for which this applies.
     * @param counts
     *            the counts in the group.
     * @param extendedGroup
     *            the group being extended by this group. May be null if this group does not extend any other group.
     * @param suppressedCounts
     *            the counts supported by the extendedGroup that this group does not support. This MUST be a subset of all counts supported by the extendedGroup. If the extendedGroup is
     *            null then this MUST also be null or empty.
     * @throws IllegalArgumentException
     *             if name, groupVersion, description, applicableLayer, networkLayer or visibility is null, or if vendor, model or neVersion is missing or present contrary to the
     *             visibility, or any counts in this group override counts not found in the extendedGroup, or if visibility is greater than the visibility of the extendedGroup,
     *             or if the relevant vendor, model or neVersion are not identical to the extendedGroup, or if suppressedCounts is not empty and the extendedGroup is null, or if any
     *             suppressed count does not exist in the extendedGroup, or if a count overrides another count and the extendedGroup is null.
     */
    public PMGroupDefinition(String name, String groupVersion, String description, PMGroupType applicableLayer, String networkLayer, PMDirection direction, PMVisibility visibility,
            String vendor, String model, String neVersion, Collection<PMCountDefinition> counts, PMGroupDefinition extendedGroup, Collection<PMCountDefinition> suppressedCounts) {
        super();
        Validate.notNull(name, "name is null");
        Validate.notNull(groupVersion, "groupVersion is null");
        Validate.notNull(description, "description is null");
        Validate.notNull(applicableLayer, "applicableLayer is null");
        Validate.notNull(networkLayer, "networkLayer is null");
        // Direction is not checked and may be stored as null.
        Validate.notNull(visibility, "visibility is null");

        // Vendor, model and neVersion must be present exactly as the visibility demands. VERSION
        // needs all three, MODEL needs vendor and model, VENDOR needs vendor only, and PUBLIC
        // needs none. The extended-group checks below rely on this.
        switch (visibility) {
        case VERSION:
            if (neVersion == null) {
                throw new IllegalArgumentException("neVersion must be specified for visibility: " + visibility);
            }
            if (model == null) {
                throw new IllegalArgumentException("model must be specified for visibility: " + visibility);
            }
            if (vendor == null) {
                throw new IllegalArgumentException("vendor must be specified for visibility: " + visibility);
            }
            break;
        case MODEL:
            if (neVersion != null) {
                throw new IllegalArgumentException("neVersion must not be specified for visibility: " + visibility);
            }
            if (model == null) {
                throw new IllegalArgumentException("model must be specified for visibility: " + visibility);
            }
            if (vendor == null) {
                throw new IllegalArgumentException("vendor must be specified for visibility: " + visibility);
            }
            break;
        case VENDOR:
            if (neVersion != null) {
                throw new IllegalArgumentException("neVersion must not be specified for visibility: " + visibility);
            }
            if (model != null) {
                throw new IllegalArgumentException("model must not be specified for visibility: " + visibility);
            }
            if (vendor == null) {
                throw new IllegalArgumentException("vendor must be specified for visibility: " + visibility);
            }
            break;
        case PUBLIC:
            if (neVersion != null) {
                throw new IllegalArgumentException("neVersion must not be specified for visibility: " + visibility);
            }
            if (model != null) {
                throw new IllegalArgumentException("model must not be specified for visibility: " + visibility);
            }
            if (vendor != null) {
                throw new IllegalArgumentException("vendor must not be specified for visibility: " + visibility);
            }
            break;
        default:
            // We should not get here
            throw new RuntimeException("Unknown visibility: " + visibility);
        }

        put(NAME, name);
        put(GROUP_VERSION, groupVersion);
        put(DESCRIPTION, description);
        put(APPLICABLE_LAYER, applicableLayer);
        put(NETWORK_LAYER, networkLayer);
        put(DIRECTION, direction);
        put(VISIBILITY, visibility);
        put(VENDOR, vendor);
        put(MODEL, model);
        put(NE_VERSION, neVersion);
        // Null counts are stored as an empty list, so getCounts and getAllCounts work for a group
        // with no direct counts.
        putNestedAdapterDataList(COUNTS, counts == null ? new ArrayList<PMCountDefinition>() : CollectionFactory.newArrayList(counts));

        if (extendedGroup != null) {
            // Ordinals run from PUBLIC 0 to VERSION 3, so a group must be as narrow as or narrower
            // than its parent. For example, a MODEL group (2) may extend a VENDOR group (1), but a
            // VENDOR group may not extend a MODEL group.
            if (visibility.ordinal() < extendedGroup.getVisibility().ordinal()) {
                throw new IllegalArgumentException("Visibility can not be greater than the visibility of the extended group");
            }

            // Deliberate fall-through: each narrower visibility also checks the broader attributes.
            switch (extendedGroup.getVisibility()) {
            case VERSION:
                if (!neVersion.equals(extendedGroup.getNeVersion())) {
                    throw new IllegalArgumentException("neVersion must be identical to that of the extended group");
                }
            case MODEL:
                if (!model.equals(extendedGroup.getModel())) {
                    throw new IllegalArgumentException("model must be identical to that of the extended group");
                }
            case VENDOR:
                if (!vendor.equals(extendedGroup.getVendor())) {
                    throw new IllegalArgumentException("vendor must be identical to that of the extended group");
                }
            case PUBLIC:
                // no further checks required.
                break;
            default:
                // We should not get here
                throw new RuntimeException("Unknown visibility: " + visibility);
            }

            // Includes counts inherited through the whole chain of extended groups, minus those
            // the parent suppressed or overrode. Suppressions and overrides may therefore target
            // counts defined further up, but not counts the parent already removed.
            Collection<PMCountDefinition> superCounts = extendedGroup.getAllCounts();

            if (suppressedCounts != null) {
                // Matching uses PMCountDefinition equality, which ignores description and units. A
                // suppressed count only needs to agree on name, types, direction and overridden
                // definition.
                Collection<PMCountDefinition> missing = CollectionUtils.subtract(suppressedCounts, superCounts);
                if (!missing.isEmpty()) {
                    throw new IllegalArgumentException("The following suppressed counts do not exist in the extended group: " + missing);
                }
            }

            if (counts != null) {
                for (PMCountDefinition cd : counts) {
                    if (cd.getOverriddenCountDefinition() != null) {
                        // Uses the same equality, so the overridden count must still be supported
                        // by the parent. A count the parent suppressed is rejected here.
                        if (!superCounts.contains(cd.getOverriddenCountDefinition())) {
                            throw new IllegalArgumentException("Overridden count not found in extended group: " + cd.getOverriddenCountDefinition());
                        }
                    }
                }
            }

            putNestedAdapterData(EXTENDED_GROUP, extendedGroup);
            // Stored only after all parent checks pass; null suppressed counts become an empty
            // list.
            putNestedAdapterDataList(SUPPRESSED_COUNTS, suppressedCounts == null ? new ArrayList<PMCountDefinition>() : CollectionFactory.newArrayList(suppressedCounts));
        } else {
            if ((suppressedCounts != null) && !suppressedCounts.isEmpty()) {
                throw new IllegalArgumentException("Cannot specify suppressed counts when no extended group is specified.");
            }
            // An empty list is stored even without a parent, so getSuppressedCounts has a list to
            // read for groups built here.
            putNestedAdapterDataList(SUPPRESSED_COUNTS, new ArrayList<PMCountDefinition>());

            if (counts != null) {
                for (PMCountDefinition cd : counts) {
                    if (cd.getOverriddenCountDefinition() != null) {
                        throw new IllegalArgumentException("Cannot override a count when no extended group is specified.");
                    }
                }
            }
        }
    }

    /**
     * Returns the name of the group.
     * 
     * @return the group name.
     */
    public String getName() {
        return (String) get(NAME);
    }

    /**
     * Returns the version of the group. This is defined by the vendor of the group. This is primarily reported for debugging purposes.
     * 
     * @return the version of the group.
     */
    public String getGroupVersion() {
        return (String) get(GROUP_VERSION);
    }

    /**
     * Returns a description of the group.
     * 
     * @return the group description.
     */
    public String getDescription() {
        return (String) get(DESCRIPTION);
    }

    /**
     * Returns the OSI network model layer that this group applies to.
     * 
     * @return the applicable OSI network model layer.
     */
    public PMGroupType getApplicableLayer() {
        return (PMGroupType) get(APPLICABLE_LAYER);
    }

    /**
     * Returns an applicable form or model of applicability. This may be an industry or domain standard, reference or phrase, or this may be a more colloquial term.
     * 
     * @return the applicable form or model.
     */
    public String getNetworkLayer() {
        return (String) get(NETWORK_LAYER);
    }

    /**
     * Returns the direction of the metrics collected by this group if it pertains. This field SHOULD be used where the capability of an Adapter may differ in its NEAR and FAR directions. This
     * SHOULD be {@link PMDirection#UNSPECIFIED} for groups not falling into this case.
     * 
     * @return the direction of this group if it pertains.
     */
    public PMDirection getDirection() {
        return (PMDirection) get(DIRECTION);
    }

    /**
     * Returns the visibility of this group, which when taken together with the vendor, model and neVersion attributes specifies the applicability this group applies to.
     * 
     * @return the visibility of the group.
     */
    public PMVisibility getVisibility() {
        return (PMVisibility) get(VISIBILITY);
    }

    /**
     * Returns the vendor related to the NE that supports this group, if it pertains, or null if not applicable.
     * 
     * @return the vendor related to this group.
     */
    public String getVendor() {
        return (String) get(VENDOR);
    }

    /**
     * Returns the model related to the NE that supports this group, if it pertains, or null if not applicable.
     * 
     * @return the model related to this group.
     */
    public String getModel() {
        return (String) get(MODEL);
    }

    /**
     * Returns the NE version related to the NE that supports this group, if it pertains, or null if not applicable.
     * 
     * @return the NE version related to this group.
     */
    public String getNeVersion() {
        return (String) get(NE_VERSION);
    }

    /**
     * Returns the group that is extended by this group, or null if this group does not extend another group.
     * 
     * @return the extended group.
     */
    public PMGroupDefinition getExtendedGroup() {
        return (PMGroupDefinition) getNestedAdapterData(EXTENDED_GROUP);
    }

    /**
     * Returns all counts supported by this group. In particular it returns the following:
     * <ol>
     * <li>All counts in this group.
     * <li>If this group has an extended group, all counts in the extended group are added with the exception of those that are one of the following:
     * <ol>
     * <li>In suppressed counts.
     * <li>Overridden counts.
     * </ol>
     * </ol>
     * 
     * @return all counts supported by this group.
     */
    public Collection<PMCountDefinition> getAllCounts() {
        // ret and inherited are changed in place. This requires getCounts and getAllCounts to
        // return a mutable Set on every call; a List would fail the cast. Example: the parent
        // supports A, B and C, and this group defines D and A2 overriding A and suppresses C. The
        // result is A2, D and B.
        Set<PMCountDefinition> ret = (Set<PMCountDefinition>) this.getCounts();

        PMGroupDefinition extendedGroup = this.getExtendedGroup();
        if (extendedGroup != null) {
            Set<PMCountDefinition> inherited = (Set<PMCountDefinition>) extendedGroup.getAllCounts();
            inherited.removeAll(this.getSuppressedCounts());
            for (PMCountDefinition cd : ret) {
                if (cd.getOverriddenCountDefinition() != null) {
                    inherited.remove(cd.getOverriddenCountDefinition());
                }
            }

            // A Set keeps its existing element on add. A direct count equal to an inherited one is
            // therefore kept and the inherited one dropped.
            ret.addAll(inherited);
        }

        return ret;
    }

    /**
     * Returns the counts defined directly in this group.
     * 
     * @return the counts in this group.
     */
    public Collection<PMCountDefinition> getCounts() {
        List<PMCountDefinition> l = getNestedAdapterDataList(COUNTS);
        // Duplicates in the stored list collapse under PMCountDefinition equality.
        return CollectionFactory.newHashSet(l);
    }

    /**
     * Returns the counts supported by the extended group but suppressed in this group. The result of this method will be empty if the group does not extend another group, and will be a subset
     * of {@link PMGroupDefinition#getAllCounts()} of extendedGroup (if it exists).
     * 
     * @return counts supported by the extended group but not supported in this group.
     */
    public Collection<PMCountDefinition> getSuppressedCounts() {
        List<PMCountDefinition> l = getNestedAdapterDataList(SUPPRESSED_COUNTS);
        return CollectionFactory.newHashSet(l);
    }

    /**
     * {@inheritDoc}
     * 
     * @return "com.cyvovex.adapter.api.capabilities.pm.PMGroupDefinition"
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
        // No data to validate
    }

    /**
     * {@inheritDoc}
     * <p>
     * The following attributes MUST contribute to the hash code of this class: NAME, GROUP_VERSION, VENDOR, MODEL, NE_VERSION, VISIBILITY.
     */
    @Override
    public int hashCode() {
        // hashCode and equals must use the same six attributes. Counts, direction, layers and the
        // extended group take no part.
        return new HashCodeBuilder().append(getName()).append(getGroupVersion()).append(getVendor()).append(getModel()).append(getNeVersion()).append(getVisibility()).toHashCode();
    }

    /**
     * {@inheritDoc}
     * <p>
     * The following attributes must have exactly equal values between two instances for them to be deemed equal: NAME, GROUP_VERSION, VENDOR, MODEL, NE_VERSION, VISIBILITY.
     * 
     * @param obj
     *            the object to test.
     * @return true if the objects are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof PMGroupDefinition) {
            PMGroupDefinition that = (PMGroupDefinition) obj;
            return new EqualsBuilder().append(getName(), that.getName()).append(getGroupVersion(), that.getGroupVersion()).append(getVendor(), that.getVendor()).append(getModel(), that.getModel())
                    .append(getNeVersion(), that.getNeVersion()).append(getVisibility(), that.getVisibility()).isEquals();
        } else {
            return false;
        }
    }
}
