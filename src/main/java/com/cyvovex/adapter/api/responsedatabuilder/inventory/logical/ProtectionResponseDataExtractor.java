/*
 * Exposes a builder's protection groups as a List of TrafficPGResponseData through an unchecked
 * cast of its wildcard list, returning the list itself.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical;

import com.cyvovex.adapter.api.responsedata.inventory.traffprot.TrafficPGResponseData;

import java.util.List;

public class ProtectionResponseDataExtractor {

	public List<TrafficPGResponseData> getProtectionGroupResponseList(ProtectionGroupBuilder builder){
		return (List<TrafficPGResponseData>) builder.getPGResponseData();
	}

}
