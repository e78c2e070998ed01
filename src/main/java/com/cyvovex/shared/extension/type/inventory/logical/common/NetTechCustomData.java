package com.cyvovex.shared.extension.type.inventory.logical.common;

import java.util.StringTokenizer;

public abstract class NetTechCustomData {
  protected final String DELIM = ":";

  protected int version;

  /**
   Create an instance with the specified version.
   @param version
   */
  public NetTechCustomData(int version) {
    this.version = version;
  }

  /**
   Returns the data in coded form.  Subclasses should append data to this
   string using its own delimiter.
   @return
   	The coded string with the first token being the version followed by the
   	delimiter.
   */
  public String code() {
    // Version 3 codes as "3:", so subclass data follows directly, e.g. "3:a:b".
    return Integer.toString(version) + DELIM;
  }

  /**
   Parse the coded string processing the version portion.  This method
   takes care of the version portion of the string so subclasses need only
   parse the string from the returned StringTokenizer.
   @param codedString
   	The string (in whole) from its coded form.
   @return
   	A StringTokenizer for the data after the initial version string.
   	The StringTokenizer uses the String DELIM as a delimiter.
   */
  protected StringTokenizer processCodedData(String codedString) {
    // StringTokenizer skips empty fields, so "3::b" yields only "b" after the version.
    StringTokenizer tok =
      new StringTokenizer(codedString, new String(DELIM));
    if (!tok.hasMoreTokens()) {
      throw new IllegalArgumentException(
        "No delimiter in coded string: " + codedString);
    }

    // Overwrites the version given to the constructor; a non-numeric first token throws
    // NumberFormatException.
    version = Integer.parseInt(tok.nextToken());

    return tok;
  }

  public String toString() {
    return code();
  }

}
