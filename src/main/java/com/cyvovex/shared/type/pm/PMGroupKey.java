package com.cyvovex.shared.type.pm;

import java.io.Serializable;

/**
 * Identifies a PM group by the name and version of its group definition. Used as a map key.
 */
public class PMGroupKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String groupName;
	private final String groupVersion;

	/**
	 * @param groupName name of the PM group definition
	 * @param groupVersion version of the PM group definition
	 */
	public PMGroupKey(String groupName, String groupVersion) {
		// Both parts are required, so hashCode and equals need no null checks.
		if (groupName == null) {
			throw new IllegalArgumentException("groupName is null");
		}
		if (groupVersion == null) {
			throw new IllegalArgumentException("groupVersion is null");
		}
		this.groupName = groupName;
		this.groupVersion = groupVersion;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getGroupVersion() {
		return groupVersion;
	}

	@Override
	public String toString() {
		// For example, name "OC48" and version "2" give "OC48 v2".
		return groupName + " v" + groupVersion;
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal keys always hash alike.
		return 31 * groupName.hashCode() + groupVersion.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// False for null and for other classes. A subclass instance with the same name and version
		// compares equal.
		if (!(obj instanceof PMGroupKey)) {
			return false;
		}
		PMGroupKey other = (PMGroupKey) obj;
		return other.groupName.equals(groupName) && other.groupVersion.equals(groupVersion);
	}
}
