package com.cyvovex.shared.extension.type.inventory.logical.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 List of numeric channels which are contiguous or non-contiguous.
 */
public class NumericChannelSpecCodec extends ChannelSpecCodec implements Comparable<Object>, Serializable {
  private static final long serialVersionUID = 1L;
  //=///////////////////////////////////////////////////////////////////////
  //=  v a r i a b l e s  ///////////////////////////////////////////////////
  //=///////////////////////////////////////////////////////////////////////
  protected final char RANGE_DELIM = ',';
  protected final char MIN_MAX_DELIM = '-';
  /**
   * Ranges keep insertion order; code(), equals(), hashCode() and compareTo() all depend on it,
   * and duplicates or overlaps are kept as given.
   */
  protected List<NumericRange> ranges = new ArrayList<NumericRange>();



  //=///////////////////////////////////////////////////////////////////////
  //=  p r o t e c t e d  ///////////////////////////////////////////////////
  //=///////////////////////////////////////////////////////////////////////
  /**
   Add the ranges of the passed coded channel string.
   @param codedChannel
   */
  protected void createFromCodedString(String codedChannel) {
    // Null or blank adds nothing; otherwise ranges are appended to any already present rather than
    // replacing them.
    if ((codedChannel == null) ||
      (codedChannel.trim().length() == 0)) {
      // Empty string -- no channels
      return;
    }

    int minusPos;
    StringTokenizer tokens =
      new StringTokenizer(codedChannel, Character.toString(RANGE_DELIM));
    while (tokens.hasMoreTokens()) {
      String token = tokens.nextToken();
      // Each comma token is a single number or "min-max", e.g. "1,3-5,7" gives ranges 1, 3..5 and
      // 7; a non-integer part throws NumberFormatException.
      minusPos = token.indexOf(MIN_MAX_DELIM);
      if (minusPos == -1) {
        ranges.add(new NumericRange(Integer.parseInt(token)));
      } else {
        ranges.add(new NumericRange(
          Integer.parseInt(token.substring(0, minusPos)),
          Integer.parseInt(token.substring(minusPos + 1))));
      }
    }

  }

  //=///////////////////////////////////////////////////////////////////////
  //=  p u b l i c  /////////////////////////////////////////////////////////
  //=///////////////////////////////////////////////////////////////////////
  /**
   Construct an initially empty list.
   */
  public NumericChannelSpecCodec() {
    super();
  }

  /**
   Construct with one channel.
   */
  public NumericChannelSpecCodec(int channel) {
    super();
    ranges.add(new NumericRange(channel));
  }

  /**
   Construct with one range.
   */
  public NumericChannelSpecCodec(NumericRange range) {
    super();
    ranges.add(range);
  }

  /**
   Construct with all the passed channels.
   @param channels
   	List of Integers.
   */
  public NumericChannelSpecCodec(List<Integer> channels) {
    super();
    for (Integer channel : channels) {
      ranges.add(new NumericRange(channel));
    }
  }

  /**
   Construct with the passed coded string.
   @param codedChannel
   	The coded string which has numerics seperated by COMMA (,).
   */
  public NumericChannelSpecCodec(String codedChannel) {
    this();
    createFromCodedString(codedChannel);
  }

  /**
   Get the coded string.
   >> ALWAYS return a non-empty string -- " " if none
   @return
   */
  public String code() {
    if (ranges.size() == 0) {
      return " ";
    }

    StringBuffer sb = new StringBuffer();
    NumericRange r;
    for (int i = 0; i < ranges.size(); i++) {
      r = ranges.get(i);
      if (i > 0) {
        sb.append(RANGE_DELIM);
      }
      // A range with equal ends prints as one number, so 3..5 codes as "3-5" and 4..4 as "4".
      sb.append((r.min == r.max) ?
        Integer.toString(r.min) :
        "" + r.min + MIN_MAX_DELIM + r.max);
    }

    return sb.toString();
  }

  /**
   @return
     List of this object's channels as Integers.
   */
  public List<Integer> getAsIntegers() {
    List<Integer> channels = new ArrayList<Integer>();

    for (NumericRange range : ranges) {
      // Expands each range inclusively: ranges 1 and 3..5 give 1, 3, 4, 5.
      for (int j = range.min; j <= range.max; j++) {
        channels.add(new Integer(j));
      }
    }

    return channels;
  }

  /**
   @return
     List of this object's channels as Strings.
   */
  public List<String> getAsStrings() {
    List<String> channels = new ArrayList<String>();

    for (NumericRange range : ranges) {
      for (int j = range.min; j <= range.max; j++) {
        channels.add(String.valueOf(j));
      }
    }

    return channels;
  }

  /**
   @return
     List of this object's channels ranges.
   */
  public List<NumericRange> getAsRanges() {
    // Returns the live list; changes through it alter code(), equals() and hashCode() of this
    // codec.
    return ranges;
  }

  //=///////////////////////////////////////////////////////////////////////
  //=  o v e r r i d e n  ///////////////////////////////////////////////////
  //=///////////////////////////////////////////////////////////////////////

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int result = 1;
    result = PRIME * result +
      ((ranges == null) ? 0 : ranges.hashCode());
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
    NumericChannelSpecCodec other =
      (NumericChannelSpecCodec) obj;
    if (ranges == null) {
      if (other.ranges != null) {
        return false;
      }
    } else if (!ranges.equals(other.ranges)) {
      return false;
    }
    return true;
  }

  public int compareTo(Object obj) {
    final int SAME = 0, THIS_IS_LARGER = 1;

    if (this == obj) {
      // The same instance
      return SAME;
    }

    if (obj == null) {
      return THIS_IS_LARGER;
    }

    // Null or any other class sorts below this one.
    if (getClass() != obj.getClass()) {
      return THIS_IS_LARGER;
    }

    NumericChannelSpecCodec other =
      (NumericChannelSpecCodec) obj;

    // Compare all the ranges of this object
    // to all of the ranges of the other object.
    int comparisonResult;

    // For each range of this object.
    int thisSize = ranges.size();
    int otherSize = other.ranges.size();

    // An empty side compares by size only, so an empty codec sorts before any non-empty one.
    if (thisSize == 0 || otherSize == 0) {
      // Presumably only a size difference...
      return (thisSize - otherSize);
    }

    int otherIndex = 0;

    // Compares ranges pairwise in order via NumericRange.compareTo and returns the first
    // difference.
    for (int thisIndex = 0;
         thisIndex < thisSize && otherIndex < otherSize;
         thisIndex++, otherIndex++) {
      // Compare 'this' range to 'other' range
      comparisonResult =
        ranges.get(thisIndex).compareTo(other.ranges.get(otherIndex));
      if (comparisonResult != SAME) {
        // Indicate a comparison, don't care which case
        return comparisonResult;
      }
    }

    // With an equal prefix the longer list sorts after the shorter, e.g. "1,2" against "1" gives
    // 1.
    if (thisSize == otherSize) {
      return SAME;
    }

    // NOTE: Less something is greater than, and vice versa.
    return (thisSize - otherSize);
  }

  /**
   Return true -> the passed coded String is of this Codec.
   @param codedString
   @return
   */
  public static boolean isCodedStringOfThisCodec(
    String codedString) {
    // Null and blank strings count as this codec because they parse to an empty one; any exception
    // while parsing means no.
    try {
      new NumericChannelSpecCodec(codedString);
      return true;
    } catch (Exception e) {
      return false;
    }
  }
}
