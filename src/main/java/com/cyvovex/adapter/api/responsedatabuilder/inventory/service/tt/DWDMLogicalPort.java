/*
 * A DWDM logical port described by a helper string and/or a map from DWDM layer to a value. It is
 * marked as VNE through the inherited flag. Map-based constructors reject a null or empty map;
 * string-based ones hand the string to the parent port. toString joins the VNE marker, the helper
 * string and every map entry into one text.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;

public class DWDMLogicalPort extends LogicalPort {

	/**
	 * Holds a value per DWDM layer. It stays null when a string constructor or the no-argument
	 * constructor is used.
	 */
	private Map<TransmissionServicesResourceBuilderConstants.DWDMLayer,String> helperMap;

	/**
	 * Sets neither the map nor the helper string, so toString can produce an empty string.
	 */
	protected DWDMLogicalPort() {
		// Empty default constructor for VNE
	}

	public DWDMLogicalPort (Map<TransmissionServicesResourceBuilderConstants.DWDMLayer,String> helperMap) throws RequestFailure {
		super();
		// A null or empty map fails with a RequestFailure before anything is stored.
		if (helperMap==null || helperMap.isEmpty())
			throw new RequestFailure("helperMap can not be empty");
		this.helperMap = helperMap;
	}

	protected DWDMLogicalPort (Map<TransmissionServicesResourceBuilderConstants.DWDMLayer,String> helperMap, boolean isVNE) throws RequestFailure {
		super();
		if (helperMap==null || helperMap.isEmpty())
			throw new RequestFailure("helperMap can not be empty");
		this.helperMap = helperMap;
		// Sets the inherited VNE flag after the map check, so a rejected map never sets it.
		this.isVNE = isVNE;
	}

	public DWDMLogicalPort (String helperString) throws RequestFailure {
		super(helperString);
	}

	protected DWDMLogicalPort (String helperString, boolean isVNE) throws RequestFailure {
		super(helperString, isVNE);
	}

	@Override
	public String toString() {
		// With isVNE true, helper string "p1" and one entry valued "7", the result is "vne=p1/"
		// plus the layer and "=7".
		StringBuffer sb = new StringBuffer();
		if(isVNE) sb.append("vne=");
		if(helperString!=null)
			sb.append(helperString)
				.toString();
		// Each entry appends "/key=value" in the map's own iteration order.
		if(helperMap!=null && !helperMap.isEmpty()) 
			for (TransmissionServicesResourceBuilderConstants.DWDMLayer key : helperMap.keySet())
				sb.append("/" + key + "=" + helperMap.get(key));
		return sb.toString();
	}
}
