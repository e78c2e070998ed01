/*
 * Describes a supported attribute that adds no keys or limits of its own, storing only the
 * inherited name and service-affecting flag.
 */
package com.cyvovex.adapter.api.capabilities.inventory.resopt;

public class SupportedFileAttribueCapability extends
		SupportedAttributeCapability {

	/**
	 * Serializable Long
	 */
	private static final long serialVersionUID = 1L;

	public SupportedFileAttribueCapability() {

	}

	public SupportedFileAttribueCapability(String attributeName,
			boolean serviceAffecting) {
		super(attributeName, serviceAffecting);
	}
}
