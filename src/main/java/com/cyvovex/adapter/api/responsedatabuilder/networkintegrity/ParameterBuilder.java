/*
 * Collects named string parameters in insertion order and builds a plain-text report that compares
 * them with the attribute names declared by a list of attribute description capabilities.
 * Parameters arrive through the constructors or the add methods, and a later value for an existing
 * name replaces the earlier one. validateParameters only reads them, making one pass over the
 * capabilities and then one over the stored parameters.
 */
package com.cyvovex.adapter.api.responsedatabuilder.networkintegrity;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.shared.type.inventory.neConfig.AttributeField;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ParameterBuilder extends ResponseDataBuilder {
	
	public ParameterBuilder() {
		// A LinkedHashMap keeps parameters in the order they were first added, so the report's
		// parameter sections list them in that order.
		rawAttrs = new LinkedHashMap<String, String>();
	}
	
	public ParameterBuilder(String parameterName, String parameterValue) {
		this();
		addParameter(parameterName, parameterValue);
	}
	
	public ParameterBuilder(Map<String, String> parameters) {
		this();
		addParameters(parameters);
	}
	
	public void addParameters(Map<String, String> parameters) {
		rawAttrs.putAll(parameters);
	}

	public void addParameters(ParameterBuilder parameterBuilder) {
		rawAttrs.putAll(parameterBuilder.getRawAttrs());
	}

	/**
	 * Re-adding an existing name keeps its original position but replaces the value.
	 */
	public void addParameter(String parameterName, String parameterValue) {
		rawAttrs.put(parameterName, parameterValue);
	}
	
	/**
	 * Produces four sections: capability attributes with values, capability attributes without
	 * values, stored parameters that match a capability attribute name, and stored parameters that
	 * match none. For example, capability names a and b with stored parameters a=1 and c=2 report
	 * a with value 1, b with no value, a as a match and c as not matching.
	 */
	public String validateParameters(List<AttributeDescriptionCapability> attributeCapabilityList) {
		ArrayList<String> capabilityParameterNames = new ArrayList<String>();
		StringBuffer report = new StringBuffer();
		StringBuffer capMatches = new StringBuffer();  // The list of capabilities with returned values
		StringBuffer capNoValue = new StringBuffer(); // The list of capabilities with no returned values
		StringBuffer parameterMatches = new StringBuffer(); // The list of returned parameters that match a capability
		StringBuffer parameterNoMatch = new StringBuffer(); // The list of returned parameters that do not match a capability
		
		// Loop through the attributeCapabilities and determine which do and don't have a value returned for them
		report.append("Capability matches:\n");
		for (AttributeDescriptionCapability attributeCapability : attributeCapabilityList) {
			ArrayList<AttributeField> attributes = attributeCapability.getAttributes();
			// Loop through the attributes in the attribute capability
			for (AttributeField attrField : attributes) {
				String parameterName = attrField.getName();
				// Every attribute name is recorded, duplicates included, so the second pass can
				// test each stored parameter against all of them.
				capabilityParameterNames.add(parameterName);
				String parameterValue  = rawAttrs.get(parameterName);
				
				StringBuffer capReport = new StringBuffer();
				capReport.append("Capability Parameter: ");
				capReport.append(parameterName);
				// Record if we have a match
				if (parameterValue == null) {
					capNoValue.append(capReport);
					capNoValue.append(", NO VALUE RETURNED\n");
				} else {
					capMatches.append(capReport);
					capMatches.append(", Value: ");
					capMatches.append(parameterValue);
					capMatches.append("\n");
				}
			}
		}
		
		report.append(capMatches);
		report.append("\nCapabilities without any data returned:\n");
		if (capNoValue.length() == 0) {
			report.append("All capability parameters were returned with values\n");
		} else {
			report.append(capNoValue);
		}
		
		// Loop through the parameter returned and determine which match a capability
		report.append("\nParameter matches:\n");
		// With no stored parameters, both parameter sections are replaced by this single line.
		if (rawAttrs.isEmpty()) {
			report.append("No parameters were returned");
		} else {
			Set<java.util.Map.Entry<String, String>> entrySet = rawAttrs.entrySet();
			for (java.util.Map.Entry<String, String> entry : entrySet) {
				String parameterName = entry.getKey();
				StringBuffer paramReport = new StringBuffer();
				paramReport.append("Parameter Name: ");
				paramReport.append(parameterName);
				if (capabilityParameterNames.contains(parameterName)) {
					parameterMatches.append(paramReport);
					parameterMatches.append(" matches a capability parameter\n");
				} else {
					parameterNoMatch.append(paramReport);
					parameterNoMatch.append(" DOES NOT MATCH any capability parameter\n");
				}
			}
			report.append(parameterMatches);
			report.append("\nParameters that did not match a capability:\n");
			if (parameterNoMatch.length() == 0) {
				report.append("All returned parameters matched a capability parameter");
			} else {
				report.append(parameterNoMatch);
			}
		}
		
		return report.toString();
	}
	
	
}
