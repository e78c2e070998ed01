/*
 * Base for queue mapping set requests: the constructor stores the label, shareable flag and
 * capabilities name as plain values and the queue mappings as a nested adapter-data list, and
 * getQueueMappings rebuilds a set from that list.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.AdapterData;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

public abstract class QueueMappingSetRequestArguments extends QosRequestArguments {

	protected static final String QUEUE_MAPPINGS = "QUEUE_MAPPINGS";

	public QueueMappingSetRequestArguments() {
		super();
	}

	public QueueMappingSetRequestArguments(String userLabel,
			Set<QueueMappingRequestArguments> queueMappings,
			boolean shareable, String capabilitiesName) {

		// Only capabilitiesName is checked; userLabel may be null here, and queueMappings reaches
		// newArrayList without a null check.
		Validate.notNull(capabilitiesName, "capabilitiesName is null");
		
		put(USER_LABEL, userLabel);
		put(SHAREABLE, shareable);
		put(CAPABILITIES_NAME, capabilitiesName);

		putNestedAdapterDataList(QUEUE_MAPPINGS, CollectionFactory.newArrayList(queueMappings));
	}

	public String getCapabilitiesName(){
		return (String) get(CAPABILITIES_NAME);
	}
	
	
	public Set<QueueMappingRequestArguments> getQueueMappings() {
		List<AdapterData> l = getNestedAdapterDataList(QUEUE_MAPPINGS);
		Set<QueueMappingRequestArguments> ret = CollectionFactory.newHashSet(l.size());
		for (AdapterData ad : l) {
			ret.add((QueueMappingRequestArguments) ad);
		}
		return ret;
	}

	public String getUserLabel() {
		return (String) get(USER_LABEL);
	}

	/**
	 * Unboxes the stored Boolean, so an instance built with only the no-argument constructor gives
	 * it nothing to read.
	 */
	public boolean isShareable() {
		return (Boolean) get(SHAREABLE);
	}
}
