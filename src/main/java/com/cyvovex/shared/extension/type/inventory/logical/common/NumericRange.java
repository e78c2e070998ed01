package com.cyvovex.shared.extension.type.inventory.logical.common;

import java.io.Serializable;

/**
 Inclusive range of numeric channels [min, max]; a single channel is a range with min == max.
 */
public class NumericRange implements Comparable<NumericRange>, Serializable {
  private static final long serialVersionUID = 1L;
  //=///////////////////////////////////////////////////////////////////////
  //=  v a r i a b l e s  ///////////////////////////////////////////////////
  //=///////////////////////////////////////////////////////////////////////
  final int min;
  final int max;



  //=///////////////////////////////////////////////////////////////////////
  //=  p u b l i c  /////////////////////////////////////////////////////////
  //=///////////////////////////////////////////////////////////////////////
  /**
   Construct a range holding the single passed channel.
   */
  public NumericRange(int channel) {
    this(channel, channel);
  }

  /**
   Construct the inclusive range [min, max].
   A range whose min is greater than its max holds no channel.
   */
  public NumericRange(int min, int max) {
    // Not checked: min may exceed max, and the range then holds no channel, as with [5, 3].
    this.min = min;
    this.max = max;
  }

  public int getMin() {
    return min;
  }

  public int getMax() {
    return max;
  }

  /**
   Return true -> the passed channel lies within this range (bounds included).
   */
  public boolean contains(int channel) {
    // With min greater than max no channel passes; [5, 3] contains neither 3 nor 5.
    return channel >= min && channel <= max;
  }

  /**
   Order by min, then by max.
   */
  public int compareTo(NumericRange other) {
    // Compares instead of subtracting, which could overflow: Integer.MIN_VALUE - 1 wraps to a
    // positive number.
    if (min != other.min) {
      return (min < other.min) ? -1 : 1;
    }
    if (max != other.max) {
      return (max < other.max) ? -1 : 1;
    }
    return 0;
  }

  //=///////////////////////////////////////////////////////////////////////
  //=  o v e r r i d e n  ///////////////////////////////////////////////////
  //=///////////////////////////////////////////////////////////////////////

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int result = 1;
    result = PRIME * result + min;
    result = PRIME * result + max;
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass never equals a NumericRange.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    NumericRange other = (NumericRange) obj;
    return min == other.min && max == other.max;
  }

  @Override
  public String toString() {
    // A single channel gives "7"; [3, 9] gives "3-9".
    return (min == max) ? Integer.toString(min) : "" + min + "-" + max;
  }
}
