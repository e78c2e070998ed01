package com.cyvovex.shared.extension.type.inventory.logical.common;

import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

import java.io.Serializable;

import org.apache.commons.lang.Validate;

/**
 A channel representing a Virtual Tributary.  This will specify the PATH level channel
 as well.
 */
public class VtChannelSpecCodec
  extends ChannelSpecCodec
  implements Serializable {
  private static final long serialVersionUID = 1L;
  
  /**
   * The coded form is "sts/vtg/vtn", e.g. "1/2/3"; the display form uses '-' instead, "1-2-3".
   */
  protected static final String COMPONENT_DELIMITER = "/";
  protected static final String DISPLAY_DELIMITER = "-";

  private int stsChannel;
  private int vtg;
  private int vtn;
  
  public VtChannelSpecCodec(int stsChannel, int vtg, int vtn) {
    this.stsChannel = stsChannel;
    this.vtg = vtg;
    this.vtn = vtn;
    
    // Only vtg and vtn are range-checked; stsChannel is stored as given.
    simpleValidation();
  }
  
  public VtChannelSpecCodec(String codedString) {
    super();
    
    createFromCodedString(codedString);
  }

  public String code() {
    return 
      stsChannel + COMPONENT_DELIMITER +
      vtg + COMPONENT_DELIMITER +
      vtn;
  }

  protected void createFromCodedString(String codedString) {
    // Anything other than exactly three '/'-separated parts is rejected.
    String[] parts = codedString.split(COMPONENT_DELIMITER);
    if (parts.length != 3) {
      throw new IllegalArgumentException(
        "'" + codedString + "' is not a valid string for this codec.");
    }
    try {
      stsChannel = Integer.parseInt(parts[0]);
      vtg = Integer.parseInt(parts[1]);
      vtn = Integer.parseInt(parts[2]);
      
      simpleValidation();
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException(
        "'" + codedString + "' is not a valid string for this codec: " + 
          e.getLocalizedMessage());
    }
  }

  public String getDisplayString() {
    return 
      stsChannel + DISPLAY_DELIMITER +
      vtg + DISPLAY_DELIMITER +
      vtn;
  }
  
  public static String covertDisplayStringToCodedString(String displayString) {
    // '-' is literal in this regex, so "1-2-3" becomes "1/2/3".
    return displayString.replaceAll(DISPLAY_DELIMITER, COMPONENT_DELIMITER); 
  }
  
  /**
   Does some very simple validation of the 3 elements of a VT channel.
   @throws IllegalArgumentException if a validation fails
   */
  private void simpleValidation() {
    // vtg must lie in 1..getNumberOfVTGroups() and vtn in 1..the VT1.5 count per group.
    Validate.isTrue(vtg >= 1);
    Validate.isTrue(vtg <= SONETNetworkLayerOrRate.getNumberOfVTGroups());
    Validate.isTrue(vtn >= 1);
    Validate.isTrue(vtn <= SONETNetworkLayerOrRate.VT1_5_RATE.getNumberOfVTPerVTG());
  }

  /**
   Gets the sts portion of this channel.
   @return sts portion of this channel
   */
  public int getStsChannel() {
    return stsChannel;
  }

  /**
   Gets the virtual tributary group (VTG)of this channel.
   @return virtual tributary group (VTG)of this channel
   */
  public int getVtg() {
    return vtg;
  }

  /**
   Gets the virtual tributary number (VTN)of this channel.
   @return virtual tributary number (VTN)of this channel
   */
  public int getVtn() {
    return vtn;
  }

  /**
   Return true if the passed string is in the coded form of this class.
   @param codedString
   @return
   */
  public static boolean isCodedStringOfThisCodec(String codedString) {
    // Any IllegalArgumentException while parsing, including a range check, means the string is not
    // of this codec.
    try { 
      new VtChannelSpecCodec(codedString);
      return true;
    } catch (IllegalArgumentException e) {
      return false;
    }
  }

 @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // equals and hashCode both use all three parts.
    result = prime * result + stsChannel;
    result = prime * result + vtg;
    result = prime * result + vtn;
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    VtChannelSpecCodec other = (VtChannelSpecCodec) obj;
    if (stsChannel != other.stsChannel) {
      return false;
    }
    if (vtg != other.vtg) {
      return false;
    }
    if (vtn != other.vtn) {
      return false;
    }
    return true;
  }



}
