/*
 * Produces a supported-attributes capability from the subclass builder returned by
 * getSupportedAttributes, and uses a default-constructed capability when that builder is null.
 * When info tracing is on, it logs the attribute names of seven categories, reporting the TM list
 * as pluggable transceiver modules and the TTP list as facilities; capabilityName is unused.
 */
package com.cyvovex.adapter.base.capability.api;

import com.cyvovex.adapter.api.capabilities.AdapterCapabilityStrategyInterface;
import com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedAttributeCapability;
import com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedAttributesCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.resopt.SimpleAuditCapabilitiesBuilder;
import com.cyvovex.oss.shared.util.Trace;

import java.util.List;

public abstract class SupportedAttributeCapabilityBase implements AdapterCapabilityStrategyInterface<SupportedAttributesCapability> {
	
	public SupportedAttributesCapability retrieveCapability(String capabilityName) {

		SupportedAttributesCapability capability = null;
		
		SimpleAuditCapabilitiesBuilder capabilityBuilder = getSupportedAttributes();
		
		if (capabilityBuilder != null) {
			capability = capabilityBuilder.getAdapterCapability();
		}
		else { 
			capability = new SupportedAttributesCapability();
		}
		
		// Building the report walks all seven lists, so it runs only when info tracing is enabled
		// for the concrete subclass.
		if (Trace.isInfoEnabled(this.getClass())) {
			String outString = "ResOpt Capabilities:";
			outString += "\nManaged Element attributes: " + toCapabilityString(capability.getMEAttributes());
			outString += "\nEquipment Handler attributes: " + toCapabilityString(capability.getEHAttributes());
			outString += "\nCircuit Pack attributes: " + toCapabilityString(capability.getCPAttributes());
			outString += "\nPort attributes: " + toCapabilityString(capability.getPortAttributes());
			outString += "\nPluggable Transceiver Module attributes: " + toCapabilityString(capability.getTMAttributes());
			outString += "\nFacility attributes: " + toCapabilityString(capability.getTTPAttributes());
			outString += "\nOther attributes: " + toCapabilityString(capability.getOtherAttributes());
			Trace.info(this.getClass(), outString);
		}
		return capability;
		
	}
	
	/**
	 * Each name is wrapped in double quotes and followed by one space, so a list holding x yields
	 * "x" with a trailing space, and an empty list yields an empty string.
	 */
	private String toCapabilityString(List<SupportedAttributeCapability> capList) {
		StringBuffer outBuffer = new StringBuffer();
		for (SupportedAttributeCapability cap : capList) {
			outBuffer.append("\"");
			outBuffer.append(cap.getAttributeName());
			outBuffer.append("\" ");
		}
		
		return outBuffer.toString();
	}
	
	public abstract SimpleAuditCapabilitiesBuilder getSupportedAttributes();

}
