/*
 * Describes one queue mapping: the queue name, a match type, and the traffic descriptors that
 * select traffic for that queue. The constructor stores the descriptors as a nested adapter-data
 * list, and getTrafficDescriptors reads them back as a set.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.AdapterData;
import com.cyvovex.oss.shared.util.CollectionFactory;
import com.cyvovex.shared.type.inventory.qos.TrafficClassificationMatchType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

public class QueueMappingRequestArguments extends QosRequestArguments {
	private static final long serialVersionUID = 1L;

	protected static final String MATCH_TYPE = "MATCH_TYPE";
	protected static final String TRAFFIC_DESCRIPTORS = "TRAFFIC_DESCRIPTORS";
	protected static final String QUEUE_NAME = "QUEUE_NAME";
	
	public QueueMappingRequestArguments(){
		super();
	}

	/**
	 * Queue name and match type are required, and a null descriptor collection is stored as an
	 * empty list, so getTrafficDescriptors iterates without a null check.
	 */
	public QueueMappingRequestArguments(String queueName,
			                            TrafficClassificationMatchType matchType, 
			                            Collection<TrafficDescriptorRequestArguments> trafficDescriptors) {

		Validate.notNull(queueName, "queueName is null");
		Validate.notNull(matchType, "matchType is null");

		put(QUEUE_NAME, queueName);
		put(MATCH_TYPE, matchType);
		
		if(trafficDescriptors == null){
			putNestedAdapterDataList(TRAFFIC_DESCRIPTORS, new ArrayList<TrafficDescriptorRequestArguments>());
		}else{
			putNestedAdapterDataList(TRAFFIC_DESCRIPTORS, CollectionFactory.newArrayList(trafficDescriptors));
		}
	}
	
	public TrafficClassificationMatchType getMatchType(){
		return (TrafficClassificationMatchType)get(MATCH_TYPE);
	}
	
	public Set<TrafficDescriptorRequestArguments> getTrafficDescriptors() {
		List<AdapterData> l = getNestedAdapterDataList(TRAFFIC_DESCRIPTORS);
		// The set is sized from the list and then filled by casting each entry; a stored entry of
		// another AdapterData type would throw ClassCastException here, and equal descriptors
		// collapse into one.
		Set<TrafficDescriptorRequestArguments> ret = CollectionFactory.newHashSet(l.size());
		for (AdapterData ad : l) {
			ret.add((TrafficDescriptorRequestArguments) ad);
		}
		return ret;
	}
	
	public String getQueueName(){
		return (String)get(QUEUE_NAME);
	}
}
