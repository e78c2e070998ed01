/*
 * Creates a control protocol processing request by passing the label, protocol, action and
 * capabilities name to the base class, then rejecting a null label, protocol or action.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.shared.type.inventory.qos.ControlProtocolProcessingType;

import org.apache.commons.lang.Validate;

public class NewControlProtocolProcessingRequestArguments extends ControlProtocolProcessingRequestArguments {

	private static final long serialVersionUID = 1L;

	public NewControlProtocolProcessingRequestArguments(){
		
	}
	
	public NewControlProtocolProcessingRequestArguments(String userLabel,
			                                            String protocol,
			                                            ControlProtocolProcessingType action,
			                                            String capabilitiesName){
		super(userLabel, protocol, action, capabilitiesName);
		// These checks follow the super call, so a null argument raises an
		// IllegalArgumentException from Validate after the base constructor has run.
		Validate.notNull(userLabel, "userLabel is null");
		Validate.notNull(protocol, "protocol is null");
		Validate.notNull(action, "action is null");
	}
}
