package com.cyvovex.shared.extension.type.inventory.logical.ethernet;

import com.cyvovex.shared.extension.type.inventory.logical.common.ChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.common.ChannelSpecListCodec;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecListCodec;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericRange;

import java.util.ArrayList;
import java.util.List;

/**
 * Coding utility to encode a VLAN id as a parameter list to create a VLAN assignment.
 *
 */
public class VLANChannelSpecListCodec extends NumericChannelSpecListCodec
{
  /** Construct the empty list.
  *
  */
  public VLANChannelSpecListCodec()
  {
  }

  /** VLAN specific channel object that will accept only VLAN type channel specs (only numeric channels).
   *
   */
  protected class VLANChannel extends OneOrMoreNumericChannels
  {
    /**
     * Wraps exactly one spec. decode and getChannels both return a one-element list holding it.
     */
    protected VLANChannelSpecCodec channel;

    /**
     * The given spec is stored, not copied. Marker instances such as RANGE are therefore shared by
     * every list that adds them.
     */
    protected VLANChannel(VLANChannelSpecCodec channel)
    {
      this.channel = channel;
    }

    /** Construct a single numeric object from the given coded string.
     *
     * @param codedChannel the single channel specification for this object as a coded string
     */
    public VLANChannel(String codedChannel)
    {
      channel = new VLANChannelSpecCodec(codedChannel);
    }

    /** Get back as a string in the same format that we fed in.
     *
     * @return the coded version.
     */
    @Override
    public String code()
    {
      return channel.code();
    }

    /** Get the channel definition.  The returned list will have one and only one channel in it (each).
     *
     * @return the list of channel definitions.
     */
    @Override
    public List<? extends ChannelSpecCodec> decode()
    {
      // A new list is built on each call. Changing the list leaves this object untouched, but the
      // element itself is the wrapped spec.
      List<VLANChannelSpecCodec> channels = new ArrayList<VLANChannelSpecCodec>(1);
      channels.add(channel);
      return channels;
    }

    @Override
    public boolean equals(Object obj)
    {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass())
        return false;
      VLANChannel other = (VLANChannel) obj;
      return other.channel.equals(this.channel);
    }

    @Override
    public boolean containsChannel(ChannelSpecCodec channel)
    {
      // Containment here means equality with the wrapped spec, not membership in its ranges.
      return channel.equals(this.channel);
    }

    @Override
    public List<? extends ChannelSpecCodec> getChannels()
    {
      List<NumericChannelSpecCodec> channels = new ArrayList<NumericChannelSpecCodec>(1);
      channels.add(channel);
      return channels;
    }

    @Override
    public NumericRange getSingleChannelRange()
    {
      NumericRange range;
      // Returns the range only when there is exactly one range and its min differs from its max. A
      // single id or several ranges give null.
      if (channel.getRanges().size() == 1 && (range = channel.getRanges().get(0)).getMin() != range.getMax())
        return range;
      else
        return null;
    }
  }

  /** Create <code>OneOrMoreChannels</code> appropriate to the type of channel spec accepted by this type of codec.
   * @param specAsString the "list" of one or more channels.
   */
  @Override
  protected ChannelSpecListCodec.OneOrMoreChannels createOneOrMoreChannels(String specAsString)
  {
    // Specs containing ':' go to the superclass. Everything else becomes a VLANChannel, including
    // bare marker words. A null spec throws NullPointerException here.
    int colon = specAsString.indexOf(':');
    if (colon != -1)
      return super.createOneOrMoreChannels(specAsString);
    else
      return new VLANChannel(specAsString);
  }

  /** Create a chunk of lists from the given coded values by deseserializing them.
   *
   * @param codedChannels The serialized lists.
   */
  public VLANChannelSpecListCodec(String codedChannels)
  {
    super(codedChannels);
  }

  /** Add the given association to this object
   *
   * @param channel the channel to add with this spec
   */
  public void addChannel(VLANChannelSpecCodec channel)
  {
    addOneOrMoreChannels(new VLANChannel(channel));
  }

  /** Add a grab-bag of arbitrary ranges, not a predefined range.
   */
  public void addArbitraryRange()
  {
    // Adds the shared RANGE marker. containsArbitraryRange finds it again by equals against the
    // same marker.
    addOneOrMoreChannels(new VLANChannel(VLANChannelSpecCodec.RANGE));
  }

  /** Add a grab-bag of arbitrary list, not a predefined list.
   */
  public void addArbitraryList()
  {
    addOneOrMoreChannels(new VLANChannel(VLANChannelSpecCodec.LIST));
  }

  /** Add a grab-bag of arbitrary not, not a predefined not.
   */
  public void addArbitraryNot()
  {
    addOneOrMoreChannels(new VLANChannel(VLANChannelSpecCodec.NOT));
  }

  /** Add a grab-bag of arbitrary Untagged, not a predefined Untagged.
   */
  public void addUntagged()
  {
    // Adds the bare Untagged marker, coded as "Untagged". Unlike setUntagged, it carries no VLAN
    // id.
    addOneOrMoreChannels(new VLANChannel(VLANChannelSpecCodec.UNTAGGED));
  }

  /** Does this list contain the grab-bag of arbitrary ranges, not a predefined range?
   */
  public boolean containsArbitraryRange()
  {
    return containsChannel(VLANChannelSpecCodec.RANGE);
  }

  /** Does this list contain the grab-bag of arbitrary list, not a predefined list?
   */
  public boolean containsArbitraryList()
  {
    return containsChannel(VLANChannelSpecCodec.LIST);
  }

  /** Does this list contain the grab-bag of arbitrary not, not a predefined not?
   */
  public boolean containsArbitraryNot()
  {
    return containsChannel(VLANChannelSpecCodec.NOT);
  }

  /** Does this list contain the grab-bag of arbitrary Untagged, not a predefined Untagged?
   */
  public boolean containsUntagged()
  {
    return containsChannel(VLANChannelSpecCodec.UNTAGGED);
  }
}
