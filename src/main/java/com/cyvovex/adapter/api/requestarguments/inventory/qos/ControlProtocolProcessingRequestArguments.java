/*
 * Base for control protocol processing requests: the constructor stores a user label, protocol
 * name, processing action and capabilities name under fixed keys, and the getters cast them back
 * out.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.shared.type.inventory.qos.ControlProtocolProcessingType;

import org.apache.commons.lang.Validate;

public abstract class ControlProtocolProcessingRequestArguments extends QosRequestArguments {

	protected static final String PROTOCOL = "PROTOCOL";
	protected static final String ACTION = "ACTION";

	public ControlProtocolProcessingRequestArguments() {
	}

	/**
	 * Only capabilitiesName is required; userLabel, protocol and action are stored even when null.
	 */
	public ControlProtocolProcessingRequestArguments(String userLabel, String protocol, ControlProtocolProcessingType action, String capabilitiesName) {
		Validate.notNull(capabilitiesName,"capabilitiesName is null");
		put(USER_LABEL, userLabel);
		put(PROTOCOL, protocol);
		put(ACTION, action);
		put(CAPABILITIES_NAME, capabilitiesName);
	}
	
	public String getCapabilitiesName() {
		return (String)get(CAPABILITIES_NAME);
	}

	public String getProtocol() {
		return (String) get(PROTOCOL);
	}

	public ControlProtocolProcessingType getAction() {
		return (ControlProtocolProcessingType) get(ACTION);
	}

	public String getUserLabel() {
		return (String) get(USER_LABEL);
	}
}
