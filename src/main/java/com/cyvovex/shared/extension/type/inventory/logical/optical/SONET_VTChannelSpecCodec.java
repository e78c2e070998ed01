package com.cyvovex.shared.extension.type.inventory.logical.optical;

import com.cyvovex.shared.extension.type.inventory.logical.common.ChannelSpecCodec;

import java.io.Serializable;
import java.util.StringTokenizer;

public class SONET_VTChannelSpecCodec extends ChannelSpecCodec implements Comparable<Object>, Serializable {

	private static final long serialVersionUID = 1L;
	
	protected final char MIN_MAX_DELIM = '-';
	protected final char SUB_CHANNEL_DELIMITER = '/';
	
	private SONETNetworkLayerOrRate rate;
	private Integer vtg;
	private Integer vt;
	
	public SONET_VTChannelSpecCodec(SONETNetworkLayerOrRate rate, int vtg,
			int vt) {
		this.rate = rate;
		this.vtg = vtg;
		this.vt = vt;
		// The rate check runs first, and validateVTGAndVT relies on rate being set. A null rate
		// throws NullPointerException, not IllegalArgumentException.
		validateRateIsLowOrder();
		validateVTGAndVT();
	}
	
	/**
	 * Supply a number that is linear and works like this
	 * (shown for a rate with four VTs per VTG):
	 * pseudoVT number vtg vt
	 * 1           1   1  
	 * ...
	 * 4           1   4
	 * 5           2   1
	 * ...
	 * 8           2   4
	 * 9           3   1
	 * ...
	 * 12          3   4
	 * 13          4   1
	 * 
	 * @param pseudoVT
	 */
	public SONET_VTChannelSpecCodec(SONETNetworkLayerOrRate rate, int pseudoVT) {
		// Splits a 1-based linear index into VTG and VT. With 4 VTs per VTG, pseudoVT 6 gives vtg
		// (5/4)+1 = 2 and vt (5%4)+1 = 2. A pseudoVT of 0 or less gives vt 0 or less, so the
		// constructor rejects it. A null rate throws NullPointerException here.
		this(rate, ((pseudoVT-1)/rate.getNumberOfVTPerVTG() + 1), 
				   ((pseudoVT-1)%rate.getNumberOfVTPerVTG() + 1));
	}
	
	public SONET_VTChannelSpecCodec(String codedString) {
		createFromCodedString(codedString);
	}

	public SONETNetworkLayerOrRate getRate() {
		return rate;
	}

	public int getVTG() {
		return vtg;
	}

	public int getVT() {
		return vt;
	}
	
	/**
	 * This is the inverse of the pseudoVT constructor: (2-1)*4+2 = 6 for vtg 2, vt 2 at four VTs
	 * per VTG.
	 */
	public int getPseudoVT() {
		return ((vtg-1) * rate.getNumberOfVTPerVTG()) + vt;
	}

	private void validateRateIsLowOrder() {
		if(!rate.isLowOrderRate()) {
			throw new IllegalArgumentException(rate.name() + " is not a low order SONET rate.");
		}
	}
	
	private void validateVTGAndVT() {
		// The VTG range is fixed at 1..7 for every rate. Only the VT range depends on the rate.
		if (vtg < 1 || vtg > 7) {
			throw new IllegalArgumentException("VTG number is not between 1 and 7 (inclusively)");
		}
		else if (vt < 1 || vt > rate.getNumberOfVTPerVTG() ) {
			throw new IllegalArgumentException("VT not in range (1-" +
					rate.getNumberOfVTPerVTG() + " for given rate " + 
					rate.toString());
		}
	}
	
	/**
	 * Format is rate/vtg/vt. createFromCodedString parses exactly this form, and equals and
	 * hashCode compare it.
	 */
	public String code() {
		return rate.toString() + SUB_CHANNEL_DELIMITER + vtg +
			SUB_CHANNEL_DELIMITER + vt;
	}

	protected void createFromCodedString(String codedString) {
		StringTokenizer tokenizer = 
			new StringTokenizer(codedString, SUB_CHANNEL_DELIMITER+"");
		// StringTokenizer skips empty tokens, so repeated or trailing '/' characters do not change
		// the count.
		if( tokenizer.countTokens() != 3) {
			throw new IllegalArgumentException(getClass() + 
					".createFromCodedString() passed invalid string '" + 
					codedString + "'");
		}
		rate = SONETNetworkLayerOrRate.fromString(tokenizer.nextToken());
		if (rate == null) {
			throw new IllegalArgumentException(getClass() + 
					".createFromCodedString() passed invalid string '" + 
					codedString + "'");
		}
		// NumberFormatException is an IllegalArgumentException, so isCodedStringOfThisCodec also
		// reports non-numeric parts as false.
		vtg = Integer.parseInt(tokenizer.nextToken());
		vt = Integer.parseInt(tokenizer.nextToken());
		validateVTGAndVT();
	}
	
	/**
	 * Hashes the coded string, which keeps hashCode consistent with equals.
	 */
	public int hashCode() {
		return code().hashCode();
	}

	/**
	 * Note: This equals is for this class and all derived (sub) classes.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof SONET_VTChannelSpecCodec)) {
			return false;
		}
		// Call equals method on the String form of this object
		SONET_VTChannelSpecCodec that = 
			(SONET_VTChannelSpecCodec)obj;
		return code().equals(that.code());
	}

	/**
	 * Orders by VTG, then by VT. Null and objects of another class
	 * always compare as smaller than this one.
	 */
	public int compareTo(Object obj) {
		final int SAME = 0;
		final int THIS_IS_LARGER = 1;

		if (this == obj) {
			return SAME;
		} else if (obj == null) {
			return THIS_IS_LARGER;
		} else if (getClass() != obj.getClass()) {
			// The check uses the exact class, so a subclass instance always compares as smaller.
			return THIS_IS_LARGER;
		}
		
		SONET_VTChannelSpecCodec other = (SONET_VTChannelSpecCodec) obj;
		int difference = vtg.compareTo(other.vtg);
		if (difference != SAME) {
			return difference;
		}
		return vt.compareTo(other.vt);
	}
	
	/**
	 * Test if a string contains a valid coded string form of this class
	 * @param codedString
	 * @return true if the string can be decoded by this class
	 */
	public static boolean isCodedStringOfThisCodec(String codedString) {
		try {
			new SONET_VTChannelSpecCodec(codedString);
			return true;
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

}
