/*
 * Stores one cross connect's identifier, source and destination endpoints and extra attributes as
 * given to the constructor, for reading back through package-private getters.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a cross connect's endpoints and attributes before it is sorted.
 */
class PreSortedCrossConnect
{
	private String id;
	private String srcEp;
	private String dstEp;
	private Map otherAttrs;

	PreSortedCrossConnect(String id, String src, String dst, Map attrs)
	{
		this.id = new String(id);
		this.srcEp = new String(src);
		this.dstEp = new String(dst);
		// Copying the map means later changes to the caller's map do not show here; a null map
		// throws NullPointerException.
		this.otherAttrs = new HashMap(attrs);
	}
	
	String getId()
	{
		return srcEp;
	}
	
	String getDeviceId()
	{
		return id;
	}
	
	String getSrcEndpoint()
	{
		return srcEp;
	}
	
	String getDstEndpoint()
	{
		return dstEp;
	}
	
	Map getAttrs()
	{
		return otherAttrs;
	}

}
