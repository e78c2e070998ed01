package com.cyvovex.adapter.api.capabilities.pm;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

import org.apache.commons.lang.Validate;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class represents the definition of a performance management count as supported by an Adapter. It is immutable once created.
 * <p>
 * This class MUST implement hashCode() and equals(Object) such that two adapters will have equal instances of this class for the same type of count.
 * 
 */
public class PMCountDefinition extends AdapterCapability {

    /**
     * A count's identity is NAME, COUNT_TYPE, DATA_TYPE, DIRECTION and
     * OVERRIDDEN_COUNT_DEFINITION. DESCRIPTION and UNITS are carried but never compared, so two
     * counts that differ only in these are equal.
     */
    private static final long serialVersionUID = 1L;

    protected static final String NAME = "NAME";
    protected static final String DESCRIPTION = "DESCRIPTION";
    protected static final String DATA_TYPE = "DATA_TYPE";
    protected static final String COUNT_TYPE = "COUNT_TYPE";
    protected static final String DIRECTION = "DIRECTION";
    protected static final String UNITS = "UNITS";
    protected static final String OVERRIDDEN_COUNT_DEFINITION = "OVERRIDDEN_COUNT_DEFINITION";

    /**
     * Constructor used for deserialization.
     */
    public PMCountDefinition() {
        super();
    }

    /**
     * Constructs a PMCountDefinition instance that does not override a count in a parent group.
     * 
     * @param name
     *            the name of the count.
     * @param description
     *            the description of the count.
     * @param dataType
     *            the type of data returned for the count.
     * @param countType
     *            the type of count this count represents.
     * @param direction
     *            the direction of this count if it pertains.
     * @param units
     *            the units of this count.
     * @throws IllegalArgumentException
     *             if name, description, dataType or countType is null.
     */
    public PMCountDefinition(String name, String description, PMDataType dataType, PMCountType countType, PMDirection direction, String units) {
        super();
        Validate.notNull(name, "name is null");
        Validate.notNull(description, "description is null");
        Validate.notNull(dataType, "dataType is null");
        // Direction and units are not checked and may be stored as null.
        Validate.notNull(countType, "countType is null");

        put(NAME, name);
        put(DESCRIPTION, description);
        put(DATA_TYPE, dataType);
        put(COUNT_TYPE, countType);
        put(DIRECTION, direction);
        put(UNITS, units);
    }

    /**
     * Constructs a PMCountDefinition instance overriding an existing count in a parent group.
     * 
     * @param overriddenCountDefinition
     *            the definition of the count being overridden in the parent PMGroupDefinition.
     * @param description
     *            the description of the count (may be overridden), or null if not overridden.
     * @param units
     *            the units for this count (may be overridden), or null if not overridden.
     */
    public PMCountDefinition(PMCountDefinition overriddenCountDefinition, String description, String units) {
        super();
        Validate.notNull(overriddenCountDefinition, "overriddenCountDefinition is null");

        // Only description and units may differ from the overridden count. Name, data type, count
        // type and direction are always copied from it.
        putNestedAdapterData(OVERRIDDEN_COUNT_DEFINITION, overriddenCountDefinition);

        // A null argument takes the overridden count's value. For example, overriding a count
        // whose units are "B" with null units keeps "B", while passing "KB" stores "KB". If the
        // overridden count has null units, null is kept.
        put(DESCRIPTION, description == null ? overriddenCountDefinition.getDescription() : description);
        put(UNITS, units == null ? overriddenCountDefinition.getUnits() : units);

        // These four come from the overridden count, so an override cannot rename or retype it.
        put(NAME, overriddenCountDefinition.getName());
        put(DATA_TYPE, overriddenCountDefinition.getDataType());
        put(COUNT_TYPE, overriddenCountDefinition.getCountType());
        put(DIRECTION, overriddenCountDefinition.getDirection());
    }

    /**
     * Returns the name of the count.
     * 
     * @return the count name.
     */
    public String getName() {
        return (String) get(NAME);
    }

    /**
     * Returns a description of the count.
     * 
     * @return the count description.
     */
    public String getDescription() {
        return (String) get(DESCRIPTION);
    }

    /**
     * Returns the type of data reported for this count.
     * 
     * @return the data type.
     */
    public PMDataType getDataType() {
        return (PMDataType) get(DATA_TYPE);
    }

    /**
     * Returns whether a count represents a gauge or counter.
     * 
     * @return the count type.
     */
    public PMCountType getCountType() {
        return (PMCountType) get(COUNT_TYPE);
    }

    /**
     * Returns the direction of the count. Certain protocols use this to specify NEAR and FAR ends of services, but many do not overtly specify this. This field SHOULD be used where
     * the capability of an Adapter may differ in its NEAR and FAR directions. This SHOULD be {@link PMDirection#UNSPECIFIED} for counts not falling into this case.
     * 
     * @return the direction of this count if it pertains.
     */
    public PMDirection getDirection() {
        return (PMDirection) get(DIRECTION);
    }

    /**
     * Returns the units of this count.
     * 
     * @return the units of this count, or null if not defined.
     */
    public String getUnits() {
        return (String) get(UNITS);
    }

    /**
     * Returns the overridden count definition, or null if this is not overridden in an extended group.
     * <p>
     * If this exists, the value of this MUST be a count definition found in the extended group.
     * 
     * @return the overridden count.
     */
    public PMCountDefinition getOverriddenCountDefinition() {
        return (PMCountDefinition) getNestedAdapterData(OVERRIDDEN_COUNT_DEFINITION);
    }

    /**
     * {@inheritDoc}
     * 
     * @return "com.cyvovex.adapter.api.capabilities.pm.PMCountDefinition"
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
     * The following attributes MUST contribute to the hash code of this class: NAME, COUNT_TYPE, DATA_TYPE, DIRECTION, OVERRIDDEN_COUNT_DEFINITION.
     */
    @Override
    public int hashCode() {
        // hashCode and equals must use the same five attributes. Adding one to only one of the two
        // methods breaks the sets that PMGroupDefinition builds from counts.
        return new HashCodeBuilder().append(getName()).append(getCountType()).append(getDataType()).append(getDirection()).append(getOverriddenCountDefinition()).toHashCode();
    }

    /***
     * {@inheritDoc}
     * <p>
     * Two count definitions are equal if exactly the same attributes that contribute to {@link #hashCode()} have exactly equal values.
     * 
     * @param obj
     *            the object to test.
     * @return true if the objects are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof PMCountDefinition) {
            PMCountDefinition that = (PMCountDefinition) obj;
            // Comparing the overridden definition keeps an overriding count distinct from a plain
            // count with the same name, types and direction. This lets getAllCounts hold the new
            // count while dropping the old one.
            return new EqualsBuilder().append(getName(), that.getName()).append(getCountType(), that.getCountType()).append(getDataType(), that.getDataType())
                    .append(getDirection(), that.getDirection()).append(getOverriddenCountDefinition(), that.getOverriddenCountDefinition()).isEquals();
        } else {
            return false;
        }
    }

}
