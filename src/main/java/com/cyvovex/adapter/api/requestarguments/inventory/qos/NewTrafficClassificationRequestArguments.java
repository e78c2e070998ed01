/*
 * Creates a traffic classification request that is never shareable, and requires a label, a match
 * type and a non-empty collection of traffic descriptors.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.shared.type.inventory.qos.TrafficClassificationMatchType;

import java.util.Collection;

import org.apache.commons.lang.Validate;

public class NewTrafficClassificationRequestArguments extends
        TrafficClassificationRequestArguments {

	private static final long serialVersionUID = 1L;

	public NewTrafficClassificationRequestArguments() {
		super();
	}

	public NewTrafficClassificationRequestArguments(String userLabel, TrafficClassificationMatchType matchType, Collection<TrafficDescriptorRequestArguments> trafficDescriptors, String capabilitiesName) {
		super(userLabel, matchType, trafficDescriptors, false, capabilitiesName);
		Validate.notNull(userLabel, "userLabel is null");
		Validate.notNull(matchType, "matchType is null");
		// notNull runs before notEmpty, so a null collection is reported as null, while an empty
		// one, such as an empty list, fails the second check.
		Validate.notNull(trafficDescriptors,"trafficDescriptors is null");
		Validate.notEmpty(trafficDescriptors,"trafficDescriptors is empty");	
	}
}
