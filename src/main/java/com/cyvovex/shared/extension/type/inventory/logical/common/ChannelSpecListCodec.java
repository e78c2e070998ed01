package com.cyvovex.shared.extension.type.inventory.logical.common;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 Parses and builds channel code or decoded lists.

 The basic unit for coding or decoding channels is a OneOrMoreChannels which may contain a single ChannelSpecCodec, or
 a List of ChannelSpecCodec.  A number of OneOrMoreChannels can be put together in a List to describe a list of channels
 it contains, each OneOrMoreChannels being potentially several channels.  The coded form of this is a channel list delimited by
 getChannelDelim().  Each multi-channel segment can be coded however is desired.
 */
public abstract class ChannelSpecListCodec {
  //=///////////////////////////////////////////////////////////////////////
  //=  v a r i a b l e s  ///////////////////////////////////////////////////
  //=///////////////////////////////////////////////////////////////////////
  protected List<OneOrMoreChannels> channels = new ArrayList<>();




  //=///////////////////////////////////////////////////////////////////////
  //=  i n t e r f a c e  ///////////////////////////////////////////////////
  //=///////////////////////////////////////////////////////////////////////

  /**
   A character used to delimit one or more channels for a module --
   the delimiter for multiple OneOrMoreChannels in a list.
   */
  protected abstract char getChannelDelim();


  //=///////////////////////////////////////////////////////////////////////
  //=  m e m b e r / i n n e r  ////////////////////////////////////////////
  //=///////////////////////////////////////////////////////////////////////
  /**
   Utility class to manage a channel or channels.
   */
  protected abstract class OneOrMoreChannels {
    /**
     Return the coded form of this.
     @return
     */
    public abstract String code();

    /**
     Return a collection of decoded channels.
     @return
     */
    public abstract List<? extends ChannelSpecCodec> decode();

    /**
     Does this collection of channel(s) contain this channel?
     @return
     */
    public abstract boolean containsChannel(ChannelSpecCodec channel);

    public abstract List<? extends ChannelSpecCodec> getChannels();
  }




  //=///////////////////////////////////////////////////////////////////////
  //=  p r o t e c t e d  ///////////////////////////////////////////////////
  //=///////////////////////////////////////////////////////////////////////
  /**
   Return the appropriate OneOrMoreChannels instance based on the passed coded string.
   */
  protected abstract ChannelSpecListCodec.OneOrMoreChannels createOneOrMoreChannels(String codedChannels);

  /**
   Add channels to the list.
   @param chans
   */
  protected void addOneOrMoreChannels(ChannelSpecListCodec.OneOrMoreChannels chans) {
    channels.add(chans);
  }


  //=///////////////////////////////////////////////////////////////////////
  //=  p u b l i c  /////////////////////////////////////////////////////////
  //=///////////////////////////////////////////////////////////////////////
  /**
   Construct none, -- an empty list.
   */
  public ChannelSpecListCodec() {
    super();
  }

  /**
   Construct by parsing a coded string.
   */
  public ChannelSpecListCodec(String codedChannels) {
    // A blank or whitespace-only string gives an empty list, which matches the " " that code()
    // writes for an empty list.
    this();

    // Break up the channels
    if (codedChannels.trim().length() == 0) {
      // Empty list
      return;
    }

    // This runs inside the base constructor, before subclass field initializers, so
    // getChannelDelim() and createOneOrMoreChannels() may rely only on compile-time constants, as
    // NumericChannelSpecListCodec's '+' is.
    StringTokenizer tokenizer =
      new StringTokenizer(codedChannels, Character.toString(getChannelDelim()));
    // StringTokenizer drops empty tokens, so "1++2" yields two entries and leading or trailing
    // delimiters add none.
    while (tokenizer.hasMoreTokens()) {
      addOneOrMoreChannels(createOneOrMoreChannels(tokenizer.nextToken()));
    }
  }

  /**
   Get the coded string of this channel list.
   >> ALWAYS return a non-empty string -- " " if none
   @return
   */
  public String code() {
    // Returns " " rather than "" so the coded value is never empty; the string constructor turns
    // it back into an empty list.
    if (channels.size() == 0) {
      // Empty list
      return " ";
    }

    StringBuffer sb = new StringBuffer();
    // Entries are joined in list order, e.g. a single "2,4-6" and a range 10..12 give
    // "2,4-6+10:12" in the numeric subclass.
    for (int i = 0; i < channels.size(); i++) {
      OneOrMoreChannels chans = channels.get(i);
      if (i > 0) {
        sb.append(getChannelDelim());
      }
      sb.append(chans.code());
    }

    return sb.toString();
  }

  /**
   Return true --> the passed channel is in this list.
   @param channel
   @return
   */
  public boolean containsChannel(ChannelSpecCodec channel) {
    // Each entry decides membership itself, so what "contains" means depends on the entry type,
    // not on the coded text.
    for (ChannelSpecListCodec.OneOrMoreChannels chans : channels) {
      if (chans.containsChannel(channel)) {
        return true;
      }
    }
    return false;
  }

  /**
   Get all the channels defined in this list -- The actual (non-Coded)
   channel implementations.
   @return
   */
  public List<? extends ChannelSpecCodec> getChannels() {
    // A new list is returned, but its elements are whatever each entry's getChannels() hands out.
    List<ChannelSpecCodec> all = new ArrayList<ChannelSpecCodec>();
    for (ChannelSpecListCodec.OneOrMoreChannels oneOrMores : channels) {
      for (ChannelSpecCodec channelSpecCodec : oneOrMores.getChannels()) {
        all.add(channelSpecCodec);
      }
    }

    return all;
  }

  /**
   Decode the OneOrMoreChannels in this list to their elemental form.
   @return
   	A list of the individual coded channels for each OneOrMoreChannels in the list.
   	A OneOrMoreChannels is indeterminate in how many channels is
   	represents.
   */
  public List<String> decode() {
    // Unlike getChannels(), this returns coded strings, one per decoded channel; a range entry
    // 10:12 gives "10", "11", "12".
    List<String> channels = new ArrayList<String>();

    // For each 'chans' in this list
    for (ChannelSpecListCodec.OneOrMoreChannels chans : this.channels) {
      // For each individual channel represented by 'chans'
      for (ChannelSpecCodec chan : chans.decode()) {
        channels.add(chan.code());
      }
    }

    return channels;
  }

  //=///////////////////////////////////////////////////////////////////////
  //=  o v e r r i d e n  ///////////////////////////////////////////////////
  //=///////////////////////////////////////////////////////////////////////

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int result = 1;
    // Hash and equality follow the entries in order, so "1+2" and "2+1" differ; entries must
    // implement equals and hashCode.
    result = PRIME * result +
      ((channels == null) ? 0 : channels.hashCode());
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
    // Exact class match: two different subclasses never compare equal, even with the same coded
    // text.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ChannelSpecListCodec other = (ChannelSpecListCodec) obj;
    if (channels == null) {
      if (other.channels != null) {
        return false;
      }
    } else if (!channels.equals(other.channels)) {
      return false;
    }
    return true;
  }

  public String toString() {
    return code();
  }
}
