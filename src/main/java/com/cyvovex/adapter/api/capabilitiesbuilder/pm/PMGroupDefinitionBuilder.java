package com.cyvovex.adapter.api.capabilitiesbuilder.pm;

import com.cyvovex.adapter.api.capabilities.pm.PMCountDefinition;
import com.cyvovex.adapter.api.capabilities.pm.PMGroupDefinition;
import com.cyvovex.adapter.api.capabilitiesbuilder.AdapterCapabilitiesBuilder;

import org.apache.commons.lang.Validate;

/**
 * Base of the builders holding one fixed {@link PMGroupDefinition}. Subclasses pass the definition to the
 * constructor and expose its counts through getters built on {@link #getCount(String)}.
 */
public abstract class PMGroupDefinitionBuilder implements AdapterCapabilitiesBuilder<PMGroupDefinition> {

	private final PMGroupDefinition definition;

	protected PMGroupDefinitionBuilder(PMGroupDefinition definition) {
		// Fails with IllegalArgumentException here, so getAdapterCapability and getCount never see
		// a null definition.
		Validate.notNull(definition, "definition is null");
		this.definition = definition;
	}

	/**
	 * @return the PM group definition held by this builder.
	 */
	public PMGroupDefinition getAdapterCapability() {
		return definition;
	}

	/**
	 * Looks a count of the group up by its name.
	 * 
	 * @param name the count name, e.g. "CV".
	 * @return the count definition with that name among all counts of the group, or null if the group has none.
	 */
	public PMCountDefinition getCount(String name) {
		// The first count with an equal, case-sensitive name wins; a later duplicate is never
		// returned.
		for (PMCountDefinition count : definition.getAllCounts()) {
			if (count.getName().equals(name)) {
				return count;
			}
		}
		// Callers must handle null when no count matches.
		return null;
	}
}
