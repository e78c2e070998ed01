/*
 * Creates a bandwidth profile request by passing all rates and burst sizes to the base class, then
 * requiring a non-null user label.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.shared.type.inventory.qos.AbsoluteOrPercentValue;

import org.apache.commons.lang.Validate;

public class NewBandwidthProfileRequestArguments extends BandwidthProfileRequestArguments {

	private static final long serialVersionUID = 1L;

	public NewBandwidthProfileRequestArguments() {
		super();		
	}
	
	public NewBandwidthProfileRequestArguments(String userLabel, AbsoluteOrPercentValue cirArg, AbsoluteOrPercentValue eirArg, Long cbsArg, Long ebsArg, 
			 AbsoluteOrPercentValue averageRate, boolean shareable, String capabilitiesName) {
		super(userLabel,cirArg,eirArg,cbsArg,ebsArg,averageRate,shareable, capabilitiesName);
		// Java runs the super call first, so this check fires only after the base constructor has
		// already stored the arguments.
		Validate.notNull(userLabel, "userLabel is null");

	}
}
