/*
 * Base for the QoS response data builders. It holds a raw attributes field for subclasses and the
 * shared conversion of fixed QoS mapping builders into response data.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QosMappingResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.Set;

public abstract class QosBuilder extends ResponseDataBuilder {

	protected RawAttrsResponseData rawAttrs;

	/**
	 * Returns a new HashSet. A null input yields an empty set, and builders whose response data
	 * are equal collapse into a single entry.
	 */
	protected static Set<QosMappingResponseData> convertFixedQosMappings(Set<QosMappingBuilder> fixedQosMappings) {
		Set<QosMappingResponseData> mappings = CollectionFactory.newHashSet();
		if (fixedQosMappings != null) {
			for (QosMappingBuilder b : fixedQosMappings) {
				mappings.add(b.getQosMappingResponseData());
			}
		}
		return mappings;
	}

}
