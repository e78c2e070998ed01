package com.cyvovex.shared.type.inventory.neConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A named group of attributes that are shown and edited together.
 */
public class AttributeGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final ArrayList<String> attrsNames;

	/**
	 * @param name name of the group
	 * @param attrsNames names of the attributes in the group
	 */
	public AttributeGroup(String name, List<String> attrsNames) {
		// Both arguments are required. The group keeps no null name or null list.
		if (name == null) {
			throw new IllegalArgumentException("name is null");
		}
		if (attrsNames == null) {
			throw new IllegalArgumentException("attrsNames is null");
		}
		this.name = name;
		// The names are copied, so later changes to the caller's list do not alter the group.
		this.attrsNames = new ArrayList<String>(attrsNames);
	}

	public String getName() {
		return name;
	}

	public List<String> getAttrsNames() {
		// Callers get a read-only view of the copy.
		return Collections.unmodifiableList(attrsNames);
	}
}
