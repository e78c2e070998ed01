package com.cyvovex.shared.type.inventory.neConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * States that an attribute applies only while another attribute has one of the given values.
 */
public class AttributeDependency implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String attributeName;
	private final ArrayList<String> values;

	/**
	 * @param attributeName name of the attribute depended upon
	 * @param values values of that attribute for which the dependent attribute applies; none means
	 *            any value
	 */
	public AttributeDependency(String attributeName, String... values) {
		// The name is later used as the key of a dependency map, so a null name is refused at
		// construction.
		if (attributeName == null) {
			throw new IllegalArgumentException("attributeName is null");
		}
		this.attributeName = attributeName;
		// The values are copied into a list of their own, so later changes to the caller's array
		// do not reach it. A call with no values gives an empty list, which means any value.
		this.values = new ArrayList<String>(Arrays.asList(values));
	}

	/**
	 * @return the name of the attribute depended upon
	 */
	public String getAttributeName() {
		return attributeName;
	}

	/**
	 * @return the values of that attribute for which the dependency holds (empty: any value)
	 */
	public List<String> getValues() {
		// Callers get a read-only view. Adding through it throws UnsupportedOperationException.
		return Collections.unmodifiableList(values);
	}
}
