/*
 * Carries one fixed QoS mapping entry for a marker: a mapping capabilities name paired with a
 * MarkerRole. Both are kept in the inherited ResponseData store under the two key constants and
 * read back by casting getters. MarkerCapabilitiesResponseData holds a list of these.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.shared.type.inventory.qos.MarkerRole;

import org.apache.commons.lang.Validate;

public class FixedQosMappingCapabilitiesForMarkerResponseData extends ResponseData
{
	private static final long serialVersionUID = 1L;
	protected static final String QOS_MAPPING_CAPS_NAME = "QOS_MAPPING_CAPS_NAME";
	protected static final String MARKER_ROLE= "MARKER_ROLE";
	
	public FixedQosMappingCapabilitiesForMarkerResponseData(){}

	/**
	 * Both arguments must be non-null. Validate.notNull throws IllegalArgumentException with the
	 * given message before either put runs, so this constructor never yields an entry with only
	 * one value stored.
	 */
	public FixedQosMappingCapabilitiesForMarkerResponseData(String qosMappingCapabilitiesName,
			MarkerRole markerRole) {
		super();
		Validate.notNull(qosMappingCapabilitiesName, "qosMappingCapabilitiesName is null");
		Validate.notNull(markerRole, "markerRole is null");

		this.put(QOS_MAPPING_CAPS_NAME, qosMappingCapabilitiesName);
		this.put(MARKER_ROLE, markerRole);
	}

	public String getQosMappingCapabilitiesName()
	{
		return (String) this.get(QOS_MAPPING_CAPS_NAME);
	}

	public MarkerRole getMarkerRole()
	{
		return (MarkerRole) this.get(MARKER_ROLE);
	}

	@Override
	public void validateData() throws InvalidDataException {
	}

}
