/*
 * Requires all four LAG settings. Each constructor rejects a null field with
 * IllegalArgumentException, either through the parent's checks or after parsing the map.
 */
package com.cyvovex.shared.extension.type.inventory.service.ethernetlag;

import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;

import java.util.Map;

import org.apache.commons.lang.Validate;

public class LAGAttrsFull extends LAGAttrs {
	
	public LAGAttrsFull(LAGProtocol protocol, int maxNumberOfMembers,
			EthernetNetworkLayerOrRate memberRate, LAGMode mode) {
		super(protocol, maxNumberOfMembers, memberRate, mode);
	}

	public LAGAttrsFull(Map<String, String> map) {
		super(map);
		// Checks run after parsing because the parent leaves a field null when its key is absent,
		// so every key must be present.
		Validate.notNull(protocol);
		Validate.notNull(maxNumberOfMembers);
		Validate.notNull(memberRate);
		Validate.notNull(mode);
	}
	
}
