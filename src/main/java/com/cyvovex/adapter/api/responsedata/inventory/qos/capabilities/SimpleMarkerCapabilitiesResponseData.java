package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.InvalidDataException;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Capabilities describing what kind of SimpleMarker can be created.
 */
public class SimpleMarkerCapabilitiesResponseData extends MarkerCapabilitiesResponseData {

	/**
	 * Changing this makes previously serialized instances incompatible with this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Storage keys. FIELD holds a single name, and PERMITTED_VALUES holds the allowed values for
	 * that field.
	 */
	protected static final String FIELD = "FIELD";
	protected static final String PERMITTED_VALUES = "PERMITTED_VALUES";

	/**
	 * Empty constructor. Will leave everything set to null.
	 */
	public SimpleMarkerCapabilitiesResponseData() {
	}

	/**
	 * @param name                      name to be displayed to users influenced by this
	 * @param description               description to be displayed to users influenced by this
	 * @param field                     the field this corresponds to
	 * @param permittedValues           the permittedValues that can be used for this field
	 * @param shareable                 whether it is shareable
	 * @param independentLifecycle      set if the lifecycle of the SimpleMarker is independent on the Mapping referencing this
	 * @param fixedQosMappings          list of fixed QosMapping capabilities for this marker
	 * @param minInstances              minimum number of instances of this list item
	 * @param maxInstances              maximum number of instances of this list item
	 * @param canCreate                 whether this is supported for creation
	 * @param canUpdate                 whether this is supported for updating
	 * @param canDelete                 whether this is supported for deletion
	 */
	public SimpleMarkerCapabilitiesResponseData(String name, String description, String field, Set<String> permittedValues,
												boolean shareable, boolean independentLifecycle,
												List<FixedQosMappingCapabilitiesForMarkerResponseData> fixedQosMappings,
												Integer minInstances, Integer maxInstances,
												boolean canCreate, boolean canUpdate, boolean canDelete) {
		// Shareability, lifecycle, fixed mappings, instance limits and the create, update and
		// delete flags are stored by the marker superclass. Only the field and its values are
		// handled here.
		super(name, description, shareable , independentLifecycle, fixedQosMappings,
				minInstances, maxInstances, canCreate, canUpdate, canDelete);
		setPermittedField(field);
		// A null or empty set throws IllegalArgumentException, so construction needs at least one
		// permitted value.
		setPermittedValues(permittedValues);
	}

	@Override
	public void validateData() throws InvalidDataException {
	}

	/**
	 * Get the available field.
	 */
	public String getPermittedField() {
		return (String) get(FIELD);
	}

	/**
	 * Set the available field.
	 */
	public void setPermittedField(String field) {
		// Unlike the permitted values, the field name is not checked; null is stored.
		put(FIELD, field);
	}

	/**
	 * Get the available permitted values.
	 */
	@SuppressWarnings("unchecked")
	public Set<String> getPermittedValues() {
		return (Set<String>) get(PERMITTED_VALUES);
	}

	/**
	 * Set the available permitted values.
	 */
	public void setPermittedValues(Set<String> values) {
		Validate.notNull(values);
		// At least one permitted value is required; null or empty throws IllegalArgumentException.
		Validate.notEmpty(values);

		put(PERMITTED_VALUES, values);
	}

}
