package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * Represents the Network Resource ID for a PTP / Physical Port. It gives it's details.
 * This class does not represent Physical Ports with 2 Endpoints (VNE) or 2 Physical Ports (Virtual Link).
 * It only represents a singular entity. (Endpoints in VNE/Virtual links should be of type PhysicalPort)
 * Note: Superclass for PhysicalPortVNE class. Is not represented as VNE as default, but can be set to be.
 * 
 * 
 */
public class PhysicalPort {
	/**
	 * The public constructors set either these location fields or helperString, never both.
	 */
	protected Integer rack = null;
	protected Integer shelf = null;
	protected Integer subshelf = null;
	protected Integer slot = null;
	protected Integer subslot = null;

	protected String port = null;

	protected String helperString = null;

	protected boolean isVNE = false;

	protected PhysicalPort() {

	}

	public PhysicalPort(Integer rack, Integer shelf, Integer subshelf, Integer slot, Integer subslot, String port) throws RequestFailure {
		this(rack, shelf, subshelf, slot, subslot, port, false);
	}

	protected PhysicalPort(Integer rack, Integer shelf, Integer subshelf, Integer slot, Integer subslot, String port, boolean isVNE) throws RequestFailure {

		// rack, subshelf and subslot may be null and then print as 0. shelf, slot and port are
		// required.
		if (shelf == null || slot == null || port == null)
			throw new RequestFailure("The shelf, slot and port must not be null/empty.");

		this.rack = rack;
		this.shelf = shelf;
		this.subshelf = subshelf;
		this.slot = slot;
		this.subslot = subslot;
		this.port = port;
		this.isVNE = isVNE;
	}

	public PhysicalPort(String helperString) throws RequestFailure {
		this(helperString, false);
	}

	protected PhysicalPort(String helperString, boolean isVNE) throws RequestFailure {

		// Only null and "" are rejected, so whitespace-only strings pass.
		if (helperString == null || helperString.equals(""))
			throw new RequestFailure("helperString must not be null/empty.");

		this.helperString = helperString;
		this.isVNE = isVNE;
	}

	@Override
	public String toString() {

		StringBuffer sb = new StringBuffer();

		if (isVNE) {
			sb.append("vne=");
		}

		// When helperString is set it is used over the location fields and printed unchanged.
		if (helperString != null) {
			sb.append(helperString);

		} else {

			// Example: rack null, shelf 1, subshelf null, slot 2, subslot null and port "3" give
			// /rack=0/shelf=1/subshelf=0/slot=2/subslot=0/port=3.
			sb.append("/");

			if (rack != null)
				sb.append("rack=" + rack + "/");
			else
				sb.append("rack=0/");

			sb.append("shelf=" + shelf + "/");

			if (subshelf != null)
				sb.append("subshelf=" + subshelf + "/");
			else
				sb.append("subshelf=0/");

			sb.append("slot=" + slot + "/");

			if (subslot != null)
				sb.append("subslot=" + subslot + "/");
			else
				sb.append("subslot=0/");

			sb.append("port=" + port);
		}

		return sb.toString();
	}

}
