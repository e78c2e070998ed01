/*
 * Lists SONET layers and rates, each with a label, flags saying whether it is a rate, an OC/EC
 * rate, a high-order STS rate or a low-order VT rate, and a numeric multiplier. Labels round-trip
 * through toString and fromString. The flag getters report the class, and the instance rate
 * helpers return -1 when the value is not of the class asked for. The static
 * getHighOrderConcatenationRate goes the other way, from a number to an STS constant.
 */
package com.cyvovex.shared.extension.type.inventory.logical.optical;

import java.io.Serializable;

public enum SONETNetworkLayerOrRate implements Serializable {
   
	SONET_PATH_LAYER ("SONETPath", false, false, false, false, -1),
	SONET_LINE_LAYER ("SONETLine", false, false, false, false, -1),
	SONET_SECT_LAYER ("SONETSection", false, false, false, false, -1),
	VCAT_LAYER ("VCAT", false, false, false, false, -1),
	OC3_RATE   ("OC3",   true, true, false, false, 3),
	OC12_RATE  ("OC12",  true, true, false, false, 12),
	OC24_RATE  ("OC24",  true, true, false, false, 24),
	OC48_RATE  ("OC48",  true, true, false, false, 48),
	OC192_RATE ("OC192", true, true, false, false, 192),
	
	/**
	 * EC1 is the only constant with both the OC/EC and high-order flags set, so getOCRate and
	 * getHighOrderConcatenationRate() both return 1 for it, yet the lookup by number skips it.
	 */
	EC1_RATE   ("EC1",   true, true, true, false, 1),
    
	STS1_RATE  ("STS1",     true, false, true, false, 1 ),
	STS3C_RATE ("STS3c",    true, false, true, false, 3 ),
	STS6C_RATE ("STS6c",    true, false, true, false, 6 ),
	STS9C_RATE ("STS9c",    true, false, true, false, 9 ),
   
	STS12C_RATE("STS12c",   true, false, true, false, 12),
	STS18C_RATE("STS18c",   true, false, true, false, 18),
	STS24C_RATE("STS24c",   true, false, true, false, 24),
	STS36C_RATE("STS36c",   true, false, true, false, 36),
	STS48C_RATE("STS48c",   true, false, true, false, 48),
	STS192C_RATE("STS192c", true, false, true, false, 192),
   
	VT1_5_RATE ("VT1.5", true, false, false, true, -1 ),
	VT2_RATE   ("VT2",   true, false, false, true, -1 ),
	VT3_RATE   ("VT3",   true, false, false, true, -1 ),
	VT6_RATE   ("VT6",   true, false, false, true, -1 ),
	
	NOT_APPLICABLE_RATE ("NotApplicable", true, false, false, false, -1),
	/**
	 * A rate of -1 marks constants with no multiplier. These two are flagged as rates, so isLayer
	 * is false for them.
	 */
	UNKNOWN_RATE        ("Unknown", true, false, false, false, -1);
   
	private static final long serialVersionUID = 1L;
   
	private String   label;
	private boolean  isRate;	
	private boolean  isHigherOrderStsRate; // High order STS
	private boolean  isLowerOrderVtRate; // VTs
	private boolean  isOcEcRate; // OC/EC
	private int      rate;
   
	/**
	 * The parameter order (isRate, isOcEcRate, isHigherOrderStsRate, isLowerOrderVtRate) differs
	 * from the field order, so the third and fourth constant arguments must follow this signature.
	 */
	private SONETNetworkLayerOrRate(String label, 
	        boolean isRate, 
	        boolean isOcEcRate, 
	        boolean isHigherOrderStsRate, 
	        boolean isLowerOrderVtRate, 
	        int rate) {
        this.label = label;
        this.isRate = isRate;
        this.isOcEcRate = isOcEcRate;
        this.isHigherOrderStsRate = isHigherOrderStsRate;
        this.isLowerOrderVtRate = isLowerOrderVtRate;
        this.rate = rate;
	}
  
	public String toString() {
		return label;
	}
   
	public static SONETNetworkLayerOrRate fromString(String layerOrRate) {
       
		if (layerOrRate == null) {
			return null;
		}
		
		for ( SONETNetworkLayerOrRate iter : SONETNetworkLayerOrRate.values() ) {
			if ( iter.label.equals( layerOrRate ) ) {
				return iter;
			}
		}
		return null;
		
	}
   
	public boolean isHighOrderRate() {
		return isHigherOrderStsRate;
	}
   
	public boolean isLowOrderRate() {
		return isLowerOrderVtRate;
	}
   
	public boolean isOcEcRate() {
		return isOcEcRate;
	}
   
	@Deprecated
	// use isOcEcRate
	public boolean isOcRate() { 
		return isOcEcRate;
	}
   
	public int getRate() {
		return rate;
	}
   
	public int getHighOrderConcatenationRate() {
		if (!isHighOrderRate()) {
			return -1;
		}
        
		return rate;
	}
   
	public int getOCRate() {
		if (!isOcEcRate()) {
			return -1;
		}
        
		return rate;
	}
   
	/**
    * returns the high order STS value whose rate matches rateAsInt.
    */
	public static SONETNetworkLayerOrRate getHighOrderConcatenationRate(int rateAsInt) {
   
		for ( SONETNetworkLayerOrRate iter : SONETNetworkLayerOrRate.values() ) {
			// Skipping OC/EC values means 1 resolves to STS1_RATE rather than EC1_RATE, and 3
			// gives STS3C_RATE. A number with no STS match, such as 5, throws.
			if ( iter.isHigherOrderStsRate && !iter.isOcEcRate && iter.rate == rateAsInt ) {
				return iter;
			}
		}

		throw new IllegalArgumentException( "Can't find an STS concatenated rate that matches number " + rateAsInt );
	}
   
	/**
	 * Returns 4 for VT1.5, 3 for VT2, 2 for VT3, 1 for VT6 and -1 for any other constant.
	 */
	public int getNumberOfVTPerVTG() {
		if (equals(VT1_5_RATE)) {
			return 4;
		} else if (equals(VT2_RATE)) {
			return 3;
		} else if (equals(VT3_RATE)) {
			return 2;
		} else if (equals(VT6_RATE)) {
			return 1;
		} else {
			return -1;
		}
	}
   
	public static int getNumberOfVTGroups() {
		return 7;
	}

	/**
	 * Compares labels rather than constants, so the argument must be the exact label text; a null
	 * argument throws NullPointerException. It accepts the same four labels whose constants carry
	 * the low-order VT flag.
	 */
	public static boolean isVTRate(String rate) {
		if (rate.equals(VT1_5_RATE.toString())) {
			return true;
		}
        
		if (rate.equals(VT2_RATE.toString())) {
			return true;
		}
        
		if (rate.equals(VT3_RATE.toString())) {
			return true;
		}
        
		if (rate.equals(VT6_RATE.toString())) {
			return true;
		}
        
		return false;
	}
   
	/**
	 * Only the four constants built with isRate false (path, line, section and VCAT) are layers.
	 */
	public boolean isLayer() {
		return !isRate;        
	}
	
	public boolean isRate() {
		return isRate;
	}
}
