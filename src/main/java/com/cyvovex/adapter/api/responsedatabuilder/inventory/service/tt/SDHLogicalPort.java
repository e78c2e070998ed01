/*
 * Models an SDH logical port addressed either by a helper string or by nested j/k/l/m indices, and
 * renders it as a label. The index constructors require only j. The VNE flag makes toString prefix
 * the label with vne=. When a helper string is present it replaces the index form entirely.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public class SDHLogicalPort extends LogicalPort {
	/**
	 * Only j is checked for null; k, l and m may stay null and are then left out of the label.
	 */
	protected Integer jIndex = null;
	protected Integer kIndex = null;
	protected Integer lIndex = null;
	protected Integer mIndex = null;

	protected SDHLogicalPort() {

	}

	public SDHLogicalPort(Integer jIndex, Integer kIndex, Integer lIndex, Integer mIndex)
			throws RequestFailure {
		this(jIndex, kIndex, lIndex, mIndex, false);
	}

	/**
	 * A null j throws RequestFailure before any field is assigned. isVNE sets the flag that
	 * toString reads.
	 */
	protected SDHLogicalPort(Integer jIndex, Integer kIndex, Integer lIndex, Integer mIndex, boolean isVNE)
			throws RequestFailure {
		if (jIndex == null) {
			throw new RequestFailure("j integer can not be null");
		}
		this.jIndex = jIndex;
		this.kIndex = kIndex;
		this.lIndex = lIndex;
		this.mIndex = mIndex;
		this.isVNE = isVNE;
	}

	public SDHLogicalPort(String helperString) throws RequestFailure {
		super(helperString);
	}

	/**
	 * false is passed to the parent, and isVNE is assigned only after the parent constructor
	 * returns, so the field ends up holding this argument.
	 */
	protected SDHLogicalPort(String helperString, boolean isVNE) throws RequestFailure {
		super(helperString, false);
		this.isVNE = isVNE;
	}

	@Override
	public String toString() {
		// Example: j=1, k=2, l=null, m=4 gives "j=1/k=2/m=4", or "vne=j=1/k=2/m=4" when isVNE is
		// set. With no helper string and no indices, the result is empty apart from any vne=
		// prefix.
		StringBuffer sb = new StringBuffer();
		if (isVNE) {
			sb.append("vne=");
		}
		if (helperString != null) {
			sb.append(helperString);
		} else {
			if (jIndex != null) {
				sb.append("j=" + jIndex.toString());
			}
			if (kIndex != null) {
				sb.append("/k=" + kIndex.toString());
			}
			if (lIndex != null) {
				sb.append("/l=" + lIndex.toString());
			}
			if (mIndex != null) {
				sb.append("/m=" + mIndex.toString());
			}
		}
		return sb.toString();
	}

}
