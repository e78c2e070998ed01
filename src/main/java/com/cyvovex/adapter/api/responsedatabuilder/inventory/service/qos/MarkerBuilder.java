/*
 * Base for marker builders. A subclass builds one MarkerResponseData and passes it to the
 * package-private constructor; both getters then read that same stored object.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedata.inventory.qos.MarkerResponseData;

public abstract class MarkerBuilder extends QosBuilder {

	public static final String MARKER_ENTITY_TYPE_PREFIX = "Marker";
	
	/**
	 * These field name constants are plain labels; nothing in this class reads them.
	 */
	public static final String COS_FIELD = "802.1p";
	
	public static final String DSCP_FIELD = "DSCP";
	public static final String IP_TOS_FIELD = "IP TOS";
	
	public static final String MPLS_EXP_FIELD = "MPLS EXP";
	
	private MarkerResponseData marker;

	MarkerBuilder(MarkerResponseData responseData) {
		marker = responseData;
	}

	public MarkerResponseData getMarkerResponseData() {
		return marker;
	}

	public String getMarkerEntityId() {
		return marker.getEntityId();
	}
}
