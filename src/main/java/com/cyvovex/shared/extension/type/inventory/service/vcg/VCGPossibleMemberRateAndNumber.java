/*
 * Describes how many members of one rate a VCG may hold: the last STS number and, for low-order
 * rates, the last VT group and VT number within that STS. getMaxNumberOfMembers turns these limits
 * into a member count, and toString gives the colon-separated form that VCGAttrs parses.
 */
package com.cyvovex.shared.extension.type.inventory.service.vcg;

import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

public class VCGPossibleMemberRateAndNumber {

	SONETNetworkLayerOrRate rate;
	Integer maxSts, maxVtg, maxVtn, maxMembers;

	public VCGPossibleMemberRateAndNumber(SONETNetworkLayerOrRate rate, Integer maxSts) {
		this.rate = rate;
		this.maxSts = maxSts;
		this.maxVtg = null;
		this.maxVtn = null;
	}

	public VCGPossibleMemberRateAndNumber(SONETNetworkLayerOrRate rate, Integer maxStsNumber, Integer maxVtg, Integer maxVtn) {
		this.rate = rate;
		this.maxSts = maxStsNumber;
		this.maxVtg = maxVtg;
		this.maxVtn = maxVtn;
	}
	
	public Integer getMaxNumberOfMembers() {
		// A high-order rate counts one member per STS, so the count is maxSts itself.
		if (rate.isHighOrderRate()) {
			return getMaxStsNumber();
		} else {
			// Handle the previous groups of VTGs...
			int maxSts = getMaxStsNumber();
			// maxSts 0 returns 0 before the VTG and VTN limits are read.
			if (maxSts == 0) {
				return 0;
			}

			// Each STS before the last holds all its VT groups in full, and the last STS holds
			// maxVtg groups of maxVtn. With G groups of V VTs, maxSts 3, maxVtg 2 and maxVtn 4
			// give 2*G*V + 8. All three numbers must be set, since each one is unboxed.
			int vtGroups = SONETNetworkLayerOrRate.getNumberOfVTGroups();
			int vtsPerVtg = rate.getNumberOfVTPerVTG();
			int fullVtg = vtGroups * vtsPerVtg;

			int lastVtg = getMaxVtgNumber() * getMaxVtnNumber();

			return fullVtg * (maxSts-1) + lastVtg;
		}
	}

	public Integer getMaxStsNumber() {
		return maxSts;
	}

	public SONETNetworkLayerOrRate getRate() {
		return rate;
	}

	public Integer getMaxVtgNumber() {
		return maxVtg;
	}

	public Integer getMaxVtnNumber() {
		return maxVtn;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((maxSts == null) ? 0 : maxSts.hashCode());
		result = prime * result + ((maxVtg == null) ? 0 : maxVtg.hashCode());
		result = prime * result + ((maxVtn == null) ? 0 : maxVtn.hashCode());
		result = prime * result + ((rate == null) ? 0 : rate.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		VCGPossibleMemberRateAndNumber other = (VCGPossibleMemberRateAndNumber) obj;
		if (maxSts == null) {
			if (other.maxSts != null)
				return false;
		} else if (!maxSts.equals(other.maxSts))
			return false;
		if (maxVtg == null) {
			if (other.maxVtg != null)
				return false;
		} else if (!maxVtg.equals(other.maxVtg))
			return false;
		if (maxVtn == null) {
			if (other.maxVtn != null)
				return false;
		} else if (!maxVtn.equals(other.maxVtn))
			return false;
		if (rate == null) {
			if (other.rate != null)
				return false;
		} else if (!rate.equals(other.rate))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Unset VTG and VTN print as "null", e.g. "rate:3:null:null".
		return rate.toString() + ":" + maxSts + ":" + maxVtg + ":" + maxVtn;
	}

}
