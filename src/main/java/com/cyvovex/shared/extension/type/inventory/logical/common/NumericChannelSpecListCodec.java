package com.cyvovex.shared.extension.type.inventory.logical.common;

import java.util.ArrayList;
import java.util.List;

/**
 Parses and builds lists of any numbers.

 Channels are numbers; each entry of the list is either a single channel spec or a range of channels.
 */
public class NumericChannelSpecListCodec
  extends ChannelSpecListCodec {
  //=///////////////////////////////////////////////////////////////////////
  //=  v a r i a b l e s  ///////////////////////////////////////////////////
  //=///////////////////////////////////////////////////////////////////////
  protected final char CHANNEL_DELIM = '+';
  /**
   * Must stay ':' to match the literal in createOneOrMoreChannels(), which decides what parses as
   * a RangeOfChannels.
   */
  protected final char MIN_MAX_DELIM = ':';



  //=///////////////////////////////////////////////////////////////////////
  //=  m e m b e r / i n n e r  ////////////////////////////////////////////
  //=///////////////////////////////////////////////////////////////////////
  /**
   Utility class to manage a channel or channels.
   */
  protected abstract class OneOrMoreNumericChannels
    extends OneOrMoreChannels {
    public abstract NumericRange getSingleChannelRange();
  }

  /**
   * Wraps one NumericChannelSpecCodec, which may itself hold several comma-separated numbers and
   * dash ranges, e.g. "2,4-6".
   */
  protected class SingleChannel
    extends OneOrMoreNumericChannels {
    protected NumericChannelSpecCodec channel;

    protected SingleChannel(NumericChannelSpecCodec channel) {
      super();
      this.channel = channel;
    }

    public SingleChannel(String codedChannel) {
      super();
      channel = new NumericChannelSpecCodec(codedChannel);
    }

    /**
     Return the coded form of this.
     @return
     */
    public String code() {
      return channel.code();
    }

    /**
     Return a collection of decoded channels.
     @return
     */
    public List<? extends ChannelSpecCodec> decode() {
      // A new one-element list around the same codec instance, not a copy.
      List<NumericChannelSpecCodec> channels = new ArrayList<NumericChannelSpecCodec>(1);
      channels.add(channel);
      return channels;
    }

    @Override
    public boolean containsChannel(ChannelSpecCodec channel) {
      // Whole-codec equality: an entry "3-5" contains a channel equal to "3-5" but not "4".
      return channel.equals(this.channel);
    }

    @Override
    public List<? extends ChannelSpecCodec> getChannels() {
      List<NumericChannelSpecCodec> channels = new ArrayList<NumericChannelSpecCodec>(1);
      channels.add(channel);
      return channels;
    }

    public NumericRange getSingleChannelRange() {
      // Reports a range only for a codec that is exactly one dash range, such as "4-6"; "4" or
      // "4-6,8" give null.
      if (channel.ranges.size() == 1) {
        NumericRange range = channel.ranges.get(0);
        if (range.min != range.max) {
          return range;
        }
      }
      return null;
    }

    //=//////////////////////////////////////////////////////////////////////
    @Override
    public int hashCode() {
      final int PRIME = 31;
      int result = 1;
      result = PRIME * result +
        ((channel == null) ? 0 : channel.hashCode());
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
      SingleChannel other = (SingleChannel) obj;
      if (channel == null) {
        if (other.channel != null) {
          return false;
        }
      } else if (!channel.equals(other.channel)) {
        return false;
      }
      return true;
    }
  }

  /**
   * An entry written as "min:max"; each integer in the range counts as its own channel.
   */
  protected class RangeOfChannels extends OneOrMoreNumericChannels {
    protected NumericRange range;

    protected RangeOfChannels(NumericRange range) {
      this.range = range;
    }

    /**
     Return the coded form of this.
     @return
     */
    public String code() {
      if (range.min == range.max) {
        return Integer.toString(range.min);
      }
      return "" + range.min + MIN_MAX_DELIM + range.max;
    }

    /**
     Return a collection of decoded channels.
     @return
     */
    public List<? extends ChannelSpecCodec> decode() {
      List<NumericChannelSpecCodec> channels =
        new ArrayList<NumericChannelSpecCodec>();
      // 10:12 gives three codecs: 10, 11 and 12.
      for (int i = range.min; i <= range.max; i++) {
        channels.add(new NumericChannelSpecCodec(i));
      }

      return channels;
    }

    public List<? extends ChannelSpecCodec> getChannels() {
      List<NumericChannelSpecCodec> channels =
        new ArrayList<NumericChannelSpecCodec>();
      for (int i = range.min; i <= range.max; i++) {
        channels.add(new NumericChannelSpecCodec(i));
      }

      return channels;
    }

    @Override
    public int hashCode() {
      final int PRIME = 31;
      int result = 1;
      result = PRIME * result +
        ((range == null) ? 0 : range.hashCode());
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
      RangeOfChannels other = (RangeOfChannels) obj;
      if (range == null) {
        if (other.range != null) {
          return false;
        }
      } else if (!range.equals(other.range)) {
        return false;
      }
      return true;
    }

    @Override
    public boolean containsChannel(ChannelSpecCodec channel) {
      if (!(channel instanceof NumericChannelSpecCodec)) {
        return false;
      }

      List<Integer> ints =
        ((NumericChannelSpecCodec) channel).getAsIntegers();
      // Only a channel that expands to exactly one integer can match; "4" can match 3:5, "4,5"
      // never does.
      if (ints.size() != 1) {
        // Force this to be one and only one.
        return false;
      }

      return range.contains((Integer) ints.iterator().next());
    }

    public NumericRange getSingleChannelRange() {
      // Colon ranges are never reported here, so getAllNonChannelRanges() expands them into single
      // channels instead.
      return null;
    }
  }



  //=///////////////////////////////////////////////////////////////////////
  //=  p r o t e c t e d  ///////////////////////////////////////////////////
  //=///////////////////////////////////////////////////////////////////////
  protected char getChannelDelim() {
    return CHANNEL_DELIM;
  }

  protected ChannelSpecListCodec.OneOrMoreChannels createOneOrMoreChannels(String specAsString) {
    // Entries containing ':' become ranges; everything else uses the comma and dash rules of
    // NumericChannelSpecCodec, so "2,4-6+10:12" gives one of each.
    int colon = specAsString.indexOf(':');
    if (colon == -1) {
      return new SingleChannel(specAsString);
    }
    return new RangeOfChannels(
      new NumericRange(
        Integer.parseInt(specAsString.substring(0, colon)),
        Integer.parseInt(specAsString.substring(colon + 1))));
  }

  //=///////////////////////////////////////////////////////////////////////
  //=  p u b l i c  /////////////////////////////////////////////////////////
  //=///////////////////////////////////////////////////////////////////////
  /**
   Creates an empty spec list codec
   */
  public NumericChannelSpecListCodec() {
    super();
  }

  /**
   @param codedChannels
   */
  public NumericChannelSpecListCodec(String codedChannels) {
    super(codedChannels);// Break up the multi-channels
  }

  /**
   Add the passed channel to the list of channels.
   @param channel
   	A NumericChannelSpecCodec.
   	If it is empty -- no channel -- it will not be added.
   */
  public void addChannel(NumericChannelSpecCodec channel) {
    // Empty codecs are skipped, so no entry codes as the blank " ".
    if (channel.getAsIntegers().size() != 0) {
      addOneOrMoreChannels(new SingleChannel(channel));
    }
  }

  /**
   Add the whole range as channels to the list.
   >> This is an explicit call to add ANY of the elements in a range as channels.
   @param range
   */
  public void addChannels(NumericRange range) {
    addOneOrMoreChannels(new RangeOfChannels(range));
  }

  /**
   Return all existing RANGES of single channel specs as
   Collection of NumericRange = collection of NumericRange.
   @return
   */
  public List<NumericRange> getAllChannelRanges() {
    List<NumericRange> all =
      new ArrayList<NumericRange>();

    NumericRange range;
    // E.g. "4-6+7+10:11" gives [4..6] here, and 7, 10, 11 from getAllNonChannelRanges().
    for (ChannelSpecListCodec.OneOrMoreChannels oneOrMore : channels) {
      // The cast holds for entries made by this class; any other OneOrMoreChannels subclass added
      // to the list would throw ClassCastException.
      range = ((OneOrMoreNumericChannels) oneOrMore).getSingleChannelRange();
      if (range != null) {
        all.add(range);
      }
    }

    return all;
  }

  /**
   Return all the non-RANGES available as
   Collection of NumericChannelSpecCodec = collection of NumericChannelSpecCodec.
   @return
   */
  public List<ChannelSpecCodec> getAllNonChannelRanges() {
    List<ChannelSpecCodec> all =
      new ArrayList<ChannelSpecCodec>();

    NumericRange range;
    for (ChannelSpecListCodec.OneOrMoreChannels oneOrMore : channels) {
      range = ((OneOrMoreNumericChannels) oneOrMore).getSingleChannelRange();
      if (range == null) {
        all.addAll(oneOrMore.getChannels());
      }
    }

    return all;
  }
}
