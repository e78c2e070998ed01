/*
 * Creates a queue mapping set request by passing everything to the base class, then rejecting a
 * null user label or a null set of queue mappings.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import java.util.Set;

import org.apache.commons.lang.Validate;

public class NewQueueMappingSetRequestArguments extends QueueMappingSetRequestArguments {

	private static final long serialVersionUID = 1L;

	public NewQueueMappingSetRequestArguments(){
		
	}
	
	public NewQueueMappingSetRequestArguments(String userLabel,
			                               Set<QueueMappingRequestArguments> queueMappings,
			                               boolean shareable,
			                               String capabilitiesName){

		super(userLabel, queueMappings, shareable, capabilitiesName);
		Validate.notNull(userLabel, "userLabel is null");
		// Runs after super, where the base constructor has already handed queueMappings to
		// CollectionFactory.newArrayList.
		Validate.notNull(queueMappings, "queueMapping is null");		
	}	
}
