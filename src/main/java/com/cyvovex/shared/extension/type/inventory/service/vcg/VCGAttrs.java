/*
 * Holds a service's virtual concatenation group settings as nullable fields, where null means the
 * setting was never given. An instance is filled in one of two ways: from a string map keyed by
 * the constants below, parsing each key that is present, or through the typed constructors and
 * setters. getAllAsStrings turns the non-null fields back into a map of the same shape, and
 * toString, equals and hashCode all build on the same seven fields. The setters keep the single
 * memberRate and maxNumberOfMembers pair apart from the per-rate possibleMemberInfo table: each
 * refuses to set its side once the other side holds a value.
 */
package com.cyvovex.shared.extension.type.inventory.service.vcg;

import com.cyvovex.oss.shared.type.VCGFramingMode;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.Validate;

public abstract class VCGAttrs {
    //
    // Static things
    //

    protected static final String VCAT_ENABLED          = "vcatEnabled";
    /**
     * Keys of the string map that the map constructor reads and getAllAsStrings writes, together
     * with the vcatEnabled key above, which feeds the enabled field.
     */
    protected static final String MAX_NUMBER_OF_MEMBERS = "maxNumberOfMembers";
    protected static final String MEMBER_RATE           = "memberRate";
    protected static final String POSSIBLE_MEMBER_INFO  = "possibleMemberInfo";
    protected static final String GFP_FCS               = "gfpFCS";
    protected static final String VCG_FRAMING_MODE      = "vcgFramingMode";
    protected static final String LCAS_ENABLED          = "lcasEnabled";

    //
    // Data members
    //

    protected Boolean enabled = null;

    /**
     * Each field stays null until its key or setter supplies it. Null fields are left out of
     * getAllAsStrings and, in equals, match only another null.
     */
    protected Integer maxNumberOfMembers = null;
    
    protected SONETNetworkLayerOrRate memberRate = null;
    
    /**
     * Keyed by each entry's rate, so when two entries share a rate only the last one put is kept.
     */
    protected Map<SONETNetworkLayerOrRate, VCGPossibleMemberRateAndNumber> possibleMemberInfo = null;
    
    protected Boolean gfpFCS = null;
    
    protected VCGFramingMode vcgFramingMode = null;
    
    protected Boolean lcasEnabled = null;
    
    /**
     * Raises IllegalArgumentException instead of passing a null rate on, so an unknown rate name
     * stops parsing at that point.
     */
    private SONETNetworkLayerOrRate convertMemberRate(String rateStr) {
    	SONETNetworkLayerOrRate rate = SONETNetworkLayerOrRate.fromString(rateStr);
		if (rate == null) {
			throw new IllegalArgumentException("Invalid memberRate: " + rateStr);
		}
		return rate;
    }
    
    //
    // Constructors
    //

    public VCGAttrs() { }    
    
    /**
     * Reads only the keys present in attrs and leaves every other field null. Any failure inside
     * is rethrown as one IllegalArgumentException carrying the cause's message and the whole map.
     * Such failures include a non-numeric count, an unknown rate or framing mode, a null map, or a
     * member entry of the wrong shape. Fields are assigned directly here rather than through the
     * setters.
     */
    public VCGAttrs(Map<String, String> attrs) {
		try {
			if (attrs.containsKey(VCAT_ENABLED)) {
				// Boolean.valueOf gives true only for "true" in any letter case; any other text
				// gives false, so a misspelled value reads as false without an error.
				enabled = Boolean.valueOf(attrs.get(VCAT_ENABLED));
			}
			if (attrs.containsKey(MAX_NUMBER_OF_MEMBERS)) {
				maxNumberOfMembers = Integer.valueOf(attrs.get(MAX_NUMBER_OF_MEMBERS));
			}
			if (attrs.containsKey(MEMBER_RATE)) {
				memberRate = convertMemberRate(attrs.get(MEMBER_RATE));
			}
			if (attrs.containsKey(POSSIBLE_MEMBER_INFO)) {
				possibleMemberInfo = new HashMap<SONETNetworkLayerOrRate, VCGPossibleMemberRateAndNumber>();
				// The value is a comma-separated list of entries, each either "rate:maxSts" or
				// "rate:maxSts:maxVtg:maxVtn", the same layout getAllAsStrings writes.
				String[] members = attrs.get(POSSIBLE_MEMBER_INFO).split(",");
				for (int i=0; i<members.length; i++) {
					String[] info = members[i].split(":");
					if (info.length == 2 || info.length == 4) {
						SONETNetworkLayerOrRate rate = convertMemberRate(info[0]);
						// A high-order rate uses only the second field even in the four-field
						// form, so "rate:3:null:null" reads back with maxSts 3 and the trailing
						// fields ignored. A four-field low-order entry also takes the VTG and VTN
						// limits.
						if (info.length == 2 || rate.isHighOrderRate()) {
							possibleMemberInfo.put(rate, new VCGPossibleMemberRateAndNumber(rate, Integer.parseInt(info[1])));
						} else {
							Integer maxStsNumber = Integer.parseInt(info[1]);
							Integer maxVtg = Integer.parseInt(info[2]);
							Integer maxVtn = Integer.parseInt(info[3]);
							possibleMemberInfo.put(rate, new VCGPossibleMemberRateAndNumber(rate, maxStsNumber, maxVtg, maxVtn));
						}
					} else {
						throw new IllegalArgumentException("Invalid member info: " + members[i]);
					}
				}
			}
			if (attrs.containsKey(GFP_FCS)) {
				gfpFCS = Boolean.valueOf(attrs.get(GFP_FCS));
			}
			if (attrs.containsKey(VCG_FRAMING_MODE)) {
				// A null result from lookup is treated as an invalid label and raised as an error,
				// rather than leaving the field unset.
				vcgFramingMode = VCGFramingMode.lookup(VCGFramingMode.class, attrs.get(VCG_FRAMING_MODE));
				if (vcgFramingMode == null) {
					throw new IllegalArgumentException("Invalid vcgFramingMode: " + attrs.get(VCG_FRAMING_MODE));
				}
			}
			if (attrs.containsKey(LCAS_ENABLED)) {
				lcasEnabled = Boolean.valueOf(attrs.get(LCAS_ENABLED));
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("Error in VCG attributes: " + e.getMessage() + " Attributes: " + attrs);
		}
	}

    /**
     * Builds the single-rate form. No table exists yet, so the exclusion checks in the setters
     * pass. Every field ends up non-null, and a null memberRate or vcgFramingMode is rejected by
     * Validate.
     */
    public VCGAttrs(boolean enabled, int maxNumberOfMembers, SONETNetworkLayerOrRate memberRate,
    		boolean gfpFCS, VCGFramingMode vcgFramingMode, boolean lcasEnabled) {
    	
    	setEnabled(enabled);
    	setMaxNumberOfMembers(maxNumberOfMembers);
    	setMemberRate(memberRate);
    	setGFPFCS(gfpFCS);
    	setVCGFramingMode(vcgFramingMode);
    	setLCASEnabled(lcasEnabled);
    }

    /**
     * Builds the per-rate table form, leaving memberRate and maxNumberOfMembers null.
     * setPossibleMemberInfo rejects a null or empty collection.
     */
    public VCGAttrs(boolean enabled, Collection<VCGPossibleMemberRateAndNumber> possibleMemberInfo,
    		boolean gfpFCS, VCGFramingMode vcgFramingMode, boolean lcasEnabled) {
    	
    	setEnabled(enabled);
    	setPossibleMemberInfo(possibleMemberInfo);
    	setGFPFCS(gfpFCS);
    	setVCGFramingMode(vcgFramingMode);
    	setLCASEnabled(lcasEnabled);
    }
    
    //
    // Public methods: getters-setters
    //

	public Map<String, String> getAllAsStrings() {
		
		// Adds an entry only for each non-null field, using the keys and text forms the map
		// constructor parses. The framing mode is written by its label.
		Map<String, String> attrs = new HashMap<String, String>(6);
		
		if (enabled != null) {
			attrs.put(VCAT_ENABLED, enabled.toString());
		}
		if (maxNumberOfMembers != null) {
			attrs.put(MAX_NUMBER_OF_MEMBERS, maxNumberOfMembers.toString());
		}
		if (memberRate != null) {
			attrs.put(MEMBER_RATE, memberRate.toString());
		}
		if (possibleMemberInfo != null) {
			StringBuffer info = new StringBuffer();
			// Entries come out in the HashMap's value order, so rates may be listed in any order,
			// joined with commas and no trailing one, e.g. "A:1:null:null,B:2:3:4".
			List<VCGPossibleMemberRateAndNumber> mems = new ArrayList<VCGPossibleMemberRateAndNumber>(possibleMemberInfo.values());
			for (int i=0; i<mems.size(); i++) {
				info.append(mems.get(i).toString());
				if (i != mems.size()-1) {
					info.append(',');
				}
			}
			attrs.put(POSSIBLE_MEMBER_INFO, info.toString());
		}
		if (gfpFCS != null) {
			attrs.put(GFP_FCS, gfpFCS.toString());
		}
		if (vcgFramingMode != null) {
			attrs.put(VCG_FRAMING_MODE, vcgFramingMode.getLabel());
		}
		if (lcasEnabled != null) {
			attrs.put(LCAS_ENABLED, lcasEnabled.toString());
		}
		
		return attrs;
	}

    public void setEnabled(boolean enabled) {
		this.enabled = new Boolean(enabled);
	}

	public void setMaxNumberOfMembers(int maxNumberOfMembers) {
		// The single-rate fields and the table are exclusive: this setter fails once a table
		// exists, and setPossibleMemberInfo fails once either single value exists.
		if (possibleMemberInfo != null) {
			throw new IllegalArgumentException
				("Cannot set both memberRate/maxNumberOfMembers and possibleMemberInfo");
		}
		this.maxNumberOfMembers = new Integer(maxNumberOfMembers);
	}

	public void setMemberRate(SONETNetworkLayerOrRate memberRate) {
		// Validate.notNull throws IllegalArgumentException on null, before the exclusion check
		// runs.
		Validate.notNull(memberRate);
		if (possibleMemberInfo != null) {
			throw new IllegalArgumentException
				("Cannot set both memberRate/maxNumberOfMembers and possibleMemberInfo");
		}
		this.memberRate = memberRate;
	}

	public void setPossibleMemberInfo(Collection<VCGPossibleMemberRateAndNumber> possibleMemberInfo) {
		Validate.notNull(possibleMemberInfo);
		// An empty collection is refused, so a table that has been set always holds at least one
		// rate.
		Validate.notEmpty(possibleMemberInfo);
		if (this.memberRate != null || this.maxNumberOfMembers != null) {
			throw new IllegalArgumentException
				("Cannot set both memberRate/maxNumberOfMembers and possibleMemberInfo");
		}
		// Copies the entries into a new map keyed by rate. A later entry with the same rate
		// overwrites an earlier one.
		this.possibleMemberInfo = new HashMap<SONETNetworkLayerOrRate, VCGPossibleMemberRateAndNumber>(possibleMemberInfo.size());
		for (VCGPossibleMemberRateAndNumber info : possibleMemberInfo) {
			this.possibleMemberInfo.put(info.getRate(), info);
		}
	}

	public void setGFPFCS(boolean gfpFCS) {
		this.gfpFCS = new Boolean(gfpFCS);
	}

	public void setVCGFramingMode(VCGFramingMode vcgFramingMode) {
		Validate.notNull(vcgFramingMode);
		this.vcgFramingMode = vcgFramingMode;
	}

	public void setLCASEnabled(boolean lcasEnabled) {
		this.lcasEnabled = new Boolean(lcasEnabled);
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public Integer getMaxNumberOfMembers() {
		return maxNumberOfMembers;
	}

	public SONETNetworkLayerOrRate getMemberRate() {
		return memberRate;
	}

	public Collection<VCGPossibleMemberRateAndNumber> getPossibleMemberInfo() {
		if (possibleMemberInfo != null) {
			// Returns the map's live values view rather than a copy, so a removal through it
			// changes this object.
			return possibleMemberInfo.values();
		} else {
			return null;
		}
	}
	
	public VCGPossibleMemberRateAndNumber getPossibleMemberInfo(SONETNetworkLayerOrRate rate) {
		if (possibleMemberInfo != null) {
			// Null both when no table is set and when the table has no entry for the rate.
			return possibleMemberInfo.get(rate);
		} else {
			return null;
		}
	}

	public Boolean getGFPFCS() {
		return gfpFCS;
	}

	public VCGFramingMode getVCGFramingMode() {
		return vcgFramingMode;
	}

	public Boolean getLCASEnabled() {
		return lcasEnabled;
	}

	//
	// Public methods: equals, hashCode, toString
	//
	
	@Override
	public int hashCode() {
		// Mixes all seven fields, counting null as 0, which are the same fields equals compares,
		// so equal objects hash alike.
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((enabled == null) ? 0 : enabled.hashCode());
		result = PRIME * result + ((gfpFCS == null) ? 0 : gfpFCS.hashCode());
		result = PRIME * result
				+ ((lcasEnabled == null) ? 0 : lcasEnabled.hashCode());
		result = PRIME * result
				+ ((maxNumberOfMembers == null) ? 0 : maxNumberOfMembers
						.hashCode());
		result = PRIME * result
				+ ((memberRate == null) ? 0 : memberRate.hashCode());
		result = PRIME
				* result
				+ ((possibleMemberInfo == null) ? 0 : possibleMemberInfo
						.hashCode());
		result = PRIME * result
				+ ((vcgFramingMode == null) ? 0 : vcgFramingMode.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires exactly the same class, so a VCGAttrsFull and a VCGAttrsUpd holding the same
		// values are not equal.
		if (getClass() != obj.getClass())
			return false;
		VCGAttrs other = (VCGAttrs) obj;
		if (enabled == null) {
			if (other.enabled != null)
				return false;
		} else if (!enabled.equals(other.enabled))
			return false;
		if (gfpFCS == null) {
			if (other.gfpFCS != null)
				return false;
		} else if (!gfpFCS.equals(other.gfpFCS))
			return false;
		if (lcasEnabled == null) {
			if (other.lcasEnabled != null)
				return false;
		} else if (!lcasEnabled.equals(other.lcasEnabled))
			return false;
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
		// The tables compare by rate and entry equality, whatever order the entries were inserted
		// in.
		if (possibleMemberInfo == null) {
			if (other.possibleMemberInfo != null)
				return false;
		} else if (!possibleMemberInfo.equals(other.possibleMemberInfo))
			return false;
		if (vcgFramingMode == null) {
			if (other.vcgFramingMode != null)
				return false;
		} else if (!vcgFramingMode.equals(other.vcgFramingMode))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Prints the map from getAllAsStrings, so null fields do not appear.
		return this.getAllAsStrings().toString();
	}
}
