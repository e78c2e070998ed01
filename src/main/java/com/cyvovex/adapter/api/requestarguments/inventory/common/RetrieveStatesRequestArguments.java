/*
 * Requests states for a set of MO types. The set is validated when it is set and stored as one
 * entry, which getMOTypes returns with an unchecked cast.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.common;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

import java.util.Set;

import org.apache.commons.lang.Validate;

@SuppressWarnings("serial")
public class RetrieveStatesRequestArguments extends RequestArguments {
	
	private static final long serialVersionUID = 1l;

	protected static final String MOTYPES_ID = "moTypes";	
	
	public RetrieveStatesRequestArguments() {
		super();
	}
	
	public RetrieveStatesRequestArguments(Set<MOType> moTypes) {
		this.setMOTypes(moTypes);
	}
	
	@SuppressWarnings("unchecked")
	public Set<MOType> getMOTypes(){
		return (Set<MOType>)get(MOTYPES_ID);
	}
	
	protected void setMOTypes(Set<MOType> moTypes) {
		Validate.notNull(moTypes);
		// Three checks run in order (null set, empty set, then any null element), each throwing
		// IllegalArgumentException. For example, an empty set passes the first check but fails
		// this one. The no-argument constructor skips all of them.
		Validate.notEmpty(moTypes);
		Validate.noNullElements(moTypes);
		this.put(MOTYPES_ID, moTypes);
	}
}
