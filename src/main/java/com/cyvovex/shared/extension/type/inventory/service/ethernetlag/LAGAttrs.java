/*
 * Holds the four LAG settings (protocol, maximum member count, member rate and mode) and converts
 * them to and from a map of strings. The no-argument constructor fills defaults. The map
 * constructor sets only the keys present and leaves the others null. The subclasses differ in how
 * strictly they require the fields.
 */
package com.cyvovex.shared.extension.type.inventory.service.ethernetlag;

import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.Validate;

public class LAGAttrs {

	/**
	 * These keys are used both by the map constructor and by getAllAsStrings, so a map written by
	 * one can be read by the other.
	 */
	protected static final String PROTOCOL = "protocol";
	protected static final String MAX_NUMBER_OF_MEMBERS = "maxNumberOfMembers";
	protected static final String MEMBER_RATE = "memberRate";
	protected static final String MODE = "mode";
	
	protected LAGProtocol protocol = null;
	protected Integer maxNumberOfMembers = null;
	protected EthernetNetworkLayerOrRate memberRate = null;
	protected LAGMode mode = null;


	/**
	 * Defaults are LACP, two members, the 100 Mb rate and passive mode.
	 */
	public LAGAttrs() {
		protocol = LAGProtocol.LACP;
		maxNumberOfMembers = new Integer(2);
		memberRate = EthernetNetworkLayerOrRate.ETH_100MEG_RATE;
		mode = LAGMode.Passive;
	}
	
	/**
	 * Fields whose key is missing stay null. A null value under a present key also fails, because
	 * Enum.valueOf and Integer.valueOf reject null.
	 */
	public LAGAttrs(Map<String, String> attrs) {
		try {
			if (attrs.containsKey(PROTOCOL)) {
				protocol = Enum.valueOf(LAGProtocol.class, attrs.get(PROTOCOL));
			}
			if (attrs.containsKey(MAX_NUMBER_OF_MEMBERS)) {
				maxNumberOfMembers = Integer.valueOf(attrs.get(MAX_NUMBER_OF_MEMBERS));
			}
			if (attrs.containsKey(MEMBER_RATE)) {
				String rate = attrs.get(MEMBER_RATE);
				// Rates are matched by their toString form, so a value equal to
				// ETH_1GIG_RATE.toString() selects that constant. Any rate outside these six is
				// rejected.
				if (EthernetNetworkLayerOrRate.ETH_10MEG_RATE.toString().equals(rate)) {
					memberRate = EthernetNetworkLayerOrRate.ETH_10MEG_RATE;
				} else if (EthernetNetworkLayerOrRate.ETH_100MEG_RATE.toString().equals(rate)) {
					memberRate = EthernetNetworkLayerOrRate.ETH_100MEG_RATE;
				} else if (EthernetNetworkLayerOrRate.ETH_1GIG_RATE.toString().equals(rate)) {
					memberRate = EthernetNetworkLayerOrRate.ETH_1GIG_RATE;
				} else if (EthernetNetworkLayerOrRate.ETH_10GIG_LAN_RATE.toString().equals(rate)) {
					memberRate = EthernetNetworkLayerOrRate.ETH_10GIG_LAN_RATE;
				} else if (EthernetNetworkLayerOrRate.ETH_10GIG_WAN_RATE.toString().equals(rate)) {
					memberRate = EthernetNetworkLayerOrRate.ETH_10GIG_WAN_RATE;
				} else if (EthernetNetworkLayerOrRate.UNKNOWN_RATE.toString().equals(rate)) {
					memberRate = EthernetNetworkLayerOrRate.UNKNOWN_RATE;
				} else {
					throw new IllegalArgumentException("Invalid memberRate: " + rate);
				}
			}
			if (attrs.containsKey(MODE)) {
				mode = Enum.valueOf(LAGMode.class, attrs.get(MODE));
			}
		} catch (Exception e) {
			// Every failure, including the invalid-rate exception above and a null map, is
			// rethrown as one IllegalArgumentException that includes the cause message and the
			// attribute map.
			throw new IllegalArgumentException("Error in LAG attributes: " + e.getMessage() + " Attributes: "+ attrs);
		}
	}

	public LAGAttrs(LAGProtocol protocol, int maxNumberOfMembers,
			EthernetNetworkLayerOrRate memberRate, LAGMode mode) {
		// Commons Lang Validate.notNull throws IllegalArgumentException on null. The member count
		// is not range-checked.
		Validate.notNull(protocol);
		this.protocol = protocol;
		this.maxNumberOfMembers = new Integer(maxNumberOfMembers);
		Validate.notNull(memberRate);
		this.memberRate = memberRate;
		Validate.notNull(mode);
		this.mode = mode;
	}

	/**
	 * Null fields are left out, so a map from a partly filled object holds only the keys that were
	 * set.
	 */
	public Map<String, String> getAllAsStrings() {
		Map<String, String> attrs = new HashMap<>(6);
		if(protocol != null) {
			attrs.put(PROTOCOL, protocol.toString());
		}
		if(maxNumberOfMembers != null) {
			attrs.put(MAX_NUMBER_OF_MEMBERS, maxNumberOfMembers.toString());
		}
		if(memberRate != null) {
			attrs.put(MEMBER_RATE, memberRate.toString());
		}
		if(mode != null) {
			attrs.put(MODE, mode.toString());
		}
		return attrs;
	}
	
	public void setProtocol(LAGProtocol protocol) {
		this.protocol = protocol;
	}

	public void setMaxNumberOfMembers(int maxNumberOfMembers) {
		this.maxNumberOfMembers = maxNumberOfMembers;
	}

	/**
	 * Only the six rates that the map constructor accepts can be set here, so the two ways of
	 * setting the rate agree.
	 */
	public void setMemberRate(EthernetNetworkLayerOrRate memberRate) {
		if (memberRate.equals(EthernetNetworkLayerOrRate.ETH_10MEG_RATE) 
					|| memberRate.equals(EthernetNetworkLayerOrRate.ETH_100MEG_RATE)
					|| memberRate.equals(EthernetNetworkLayerOrRate.ETH_1GIG_RATE)
					|| memberRate.equals(EthernetNetworkLayerOrRate.ETH_10GIG_LAN_RATE)
					|| memberRate.equals(EthernetNetworkLayerOrRate.ETH_10GIG_WAN_RATE)
					|| memberRate.equals(EthernetNetworkLayerOrRate.UNKNOWN_RATE)) {
			this.memberRate = memberRate;
		} else {
			throw new IllegalArgumentException("Unsupported member rate for LAG");
		}
	}

	public void setMode(LAGMode mode) {
		this.mode = mode;
	}

	public LAGProtocol getProtocol() {
		return protocol;
	}

	public Integer getMaxNumberOfMembers() {
		return maxNumberOfMembers;
	}

	public EthernetNetworkLayerOrRate getMemberRate() {
		return memberRate;
	}

	public LAGMode getMode() {
		return mode;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		result = PRIME
				* result
				+ ((maxNumberOfMembers == null) ? 0 : maxNumberOfMembers
						.hashCode());
		result = PRIME * result
				+ ((memberRate == null) ? 0 : memberRate.hashCode());
		result = PRIME * result + ((mode == null) ? 0 : mode.hashCode());
		result = PRIME * result + ((protocol == null) ? 0 : protocol.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requiring the exact same class means a LAGAttrsFull and a LAGAttrsUpd with identical
		// values are never equal.
		if (getClass() != obj.getClass())
			return false;
		final LAGAttrs other = (LAGAttrs) obj;
		if (maxNumberOfMembers == null) {
			if (other.maxNumberOfMembers != null)
				return false;
		} else if (!maxNumberOfMembers.equals(other.maxNumberOfMembers))
			return false;
		if (memberRate == null) {
			if (other.memberRate != null)
				return false;
		} else if (!memberRate.equals(other.memberRate))
			return false;
		if (mode == null) {
			if (other.mode != null)
				return false;
		} else if (!mode.equals(other.mode))
			return false;
		if (protocol == null) {
			if (other.protocol != null)
				return false;
		} else if (!protocol.equals(other.protocol))
			return false;
		return true;
	}
}
