/*
 * Requires a complete set of VCG attributes. The typed constructors fill every field through the
 * base setters. The map constructor parses first and then demands each field, with either
 * memberRate plus maxNumberOfMembers or the per-rate table.
 */
package com.cyvovex.shared.extension.type.inventory.service.vcg;

import com.cyvovex.oss.shared.type.VCGFramingMode;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

import java.util.Collection;
import java.util.Map;

import org.apache.commons.lang.Validate;

public class VCGAttrsFull extends VCGAttrs {

	public VCGAttrsFull(boolean enabled, int maxNumberOfMembers,
			SONETNetworkLayerOrRate memberRate, boolean gfpFCS,
			VCGFramingMode vcgFramingMode, boolean lcasEnabled) {
		super(enabled, maxNumberOfMembers, memberRate, gfpFCS, vcgFramingMode, lcasEnabled); 
	}

	public VCGAttrsFull(boolean enabled,
			Collection<VCGPossibleMemberRateAndNumber> possibleMemberInfo, boolean gfpFCS,
			VCGFramingMode vcgFramingMode, boolean lcasEnabled) {
		super(enabled, possibleMemberInfo, gfpFCS, vcgFramingMode, lcasEnabled);
	}
	
	public VCGAttrsFull(Map<String, String> map) {
		super(map);
		Validate.notNull(enabled);
		// With no memberRate the table must be present; with one, the count must be. Any missing
		// field makes Validate throw IllegalArgumentException.
		if (memberRate == null) {
			Validate.notNull(possibleMemberInfo);
		} else {
			Validate.notNull(maxNumberOfMembers);
		}
		Validate.notNull(gfpFCS);
		Validate.notNull(vcgFramingMode);
		Validate.notNull(lcasEnabled);
	}

}
