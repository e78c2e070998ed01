package com.cyvovex.shared.extension.type.inventory.logical.ethernet;

import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericRange;

import java.io.Serializable;
import java.util.List;

/**
 * Coding utility to hold a VLAN numeric channel spec.
 *
 */
public class VLANChannelSpecCodec extends NumericChannelSpecCodec implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * These words are matched both as whole specs and as prefixes of coded specs. Changing one
   * breaks parsing of strings coded with the old word.
   */
  protected final String ALL_STRING       = "All";
  protected final String REMAINDER_STRING = "Remainder";
  protected final String NOT_STRING       = "Not";
  protected final String RANGE_STRING     = "Range";
  protected final String LIST_STRING      = "List";
  protected final String UNTAGGED_STRING  = "Untagged";

  protected boolean isAll       = false;
  protected boolean isNot       = false;
  protected boolean isUntagged  = false;
  protected boolean isRemainder = false;
  protected boolean isRange     = false;
  protected boolean isList      = false;

  public final static VLANChannelSpecCodec ALL = new VLANChannelSpecCodec(true,  false, false, false, false, false);
  public final static VLANChannelSpecCodec REMAINDER = new VLANChannelSpecCodec(false, true,  false, false, false, false);

  /**
   * Shared marker instances with exactly one flag set. The list codec adds them as they are and
   * finds them again by equals.
   */
  protected final static VLANChannelSpecCodec RANGE     = new VLANChannelSpecCodec(false, false, true,  false, false, false);
  protected final static VLANChannelSpecCodec LIST      = new VLANChannelSpecCodec(false, false, false, true,  false, false);
  protected final static VLANChannelSpecCodec NOT       = new VLANChannelSpecCodec(false, false, false, false, false, true);
  protected final static VLANChannelSpecCodec UNTAGGED  = new VLANChannelSpecCodec(false, false, false, false, true,  false);

  /**
   * Argument order is all, remainder, range, list, untagged, not. Untagged comes before not, which
   * is why UNTAGGED sets the fifth argument.
   */
  protected VLANChannelSpecCodec(boolean inIsAll, boolean inIsRemainder, boolean inIsRange,
                                 boolean inIsList, boolean inIsUntagged, boolean inIsNot)
  {
    this.isAll      = inIsAll;
    this.isRemainder= inIsRemainder;
    this.isRange    = inIsRange;
    this.isList     = inIsList;
    this.isUntagged = inIsUntagged;
    this.isNot      = inIsNot;
  }

  /** Create an empty VLAN Spec
  *
  */
  public VLANChannelSpecCodec()
  {
  }

  /** Create a VLAN Spec of a single channel.
   *
   * @param channel The channel id.
   */
  public VLANChannelSpecCodec(int channel)
  {
    super(channel);
  }

  /** Create a VLAN Spec of a range of channels.
   *
   * @param range the range to use
   */
  public VLANChannelSpecCodec(NumericRange range)
  {
    super(range);
  }

  /** Create a VLAN Spec od an array of channels
   *
   * @param channels the channels list
   */
  public VLANChannelSpecCodec(List<Integer> channels)
  {
    super(channels);
  }

  /** Create the VLAN Spec from its coded version.  Better be the right syntax!
   *
   * @param codedChannel the coded version of the spec.
   */
  public VLANChannelSpecCodec(String codedChannel)
  {
    createFromCodedString(codedChannel);
  }

  /** Fetch the set of channel ranges allocated by this object.  Used by <code>VLANChannelSpecListCodec.VLANChannel</code>.
   *
   * @return A list of <code>NumericRange</code> objects.
   */
  protected List<NumericRange> getRanges()
  {
    return ranges;
  }

  /**
   * @see com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec#createFromCodedString(java.lang.String)
   */
  @Override
  protected void createFromCodedString(String codedChannel)
  {
    // Bare marker words are matched first. Only when none matches is a Not or Untagged prefix
    // stripped and the rest handed to the superclass parser.
    if (ALL_STRING.equals(codedChannel))
      isAll = true;
    else if (REMAINDER_STRING.equals(codedChannel))
      isRemainder = true;
    else if (RANGE_STRING.equals(codedChannel))
      isRange = true;
    else if (LIST_STRING.equals(codedChannel))
      isList = true;
    else if (UNTAGGED_STRING.equals(codedChannel))
      isUntagged = true;
    else if (NOT_STRING.equals(codedChannel))
      isNot = true;
    else
    {
      String codedSpec = codedChannel;

      // Only one prefix is stripped and Not is tested first, so for "NotUntagged..." the text
      // "Untagged..." reaches the superclass. A null spec is passed on unchanged.
      if (codedSpec != null && codedSpec.startsWith(NOT_STRING))
      {
        isNot = true;
        codedSpec = codedSpec.substring(NOT_STRING.length());
      }
      else if (codedSpec != null && codedSpec.startsWith(UNTAGGED_STRING))
      {
        isUntagged = true;
        codedSpec = codedSpec.substring(UNTAGGED_STRING.length());
      }

      super.createFromCodedString(codedSpec);
    }
  }

  /** Flip the spec specification to be "not" of the specified channels.
   *
   * @exception IllegalArgumentException when the operation is not permitted or meaningful.
   */
  public void negate()
  {
    // This toggles, so two calls restore the original. A spec with no ranges is rejected because
    // there would be nothing to exclude.
    if (isAll || isRemainder || isUntagged)
      throw new IllegalArgumentException("Cannot negate All, Remainder, or Untagged");
    else if (ranges.isEmpty())
      throw new IllegalArgumentException("Cannot negate an empty channel spec");

    // Ok to negate this thing!
    isNot = !isNot;
  }

  /** Is this spec used for <code>not</code>?
   *
   * @return Whether it is for "not" or not.
   */
  public boolean isNot()
  {
    return isNot;
  }

  /** Set this spec to be used for un-tagged traffic.
   *
   * @exception IllegalArgumentException when the operation is not permitted or meaningful.
   */
  public void setUntagged()
  {
    if (isAll || isRemainder || isNot)
      throw new IllegalArgumentException("Cannot use All, Remainder, or Not for untagged traffic");
    // getAsIntegers must yield exactly one id. Any other count is rejected.
    if (getAsIntegers().size() != 1)
      throw new IllegalArgumentException("Must use a single VLAN id for untagged traffic");
    isUntagged = true;
  }

  /** Is this spec used for <code>untagged</code> traffic?
   *
   * @return Whether it is for "untagged" or not.
   */
  public boolean isUntagged()
  {
    return isUntagged;
  }

  /** Get the code back from the processed data.
   *
   * @return the code.
   */
  @Override
  public String code()
  {
    // Marker flags take precedence over ranges. Not is tested before Untagged, matching the parse
    // order so coded strings read back the same. A bare Not or Untagged is emitted only when there
    // are no ranges.
    if (isAll)
      return ALL_STRING;
    else if (isRemainder)
      return REMAINDER_STRING;
    else if (isRange)
      return RANGE_STRING;
    else if (isList)
      return LIST_STRING;
    else if (isUntagged && ranges.size() == 0)
      return UNTAGGED_STRING;
    else if (isNot && ranges.size() == 0)
      return NOT_STRING;
    else if (isNot)
      return NOT_STRING + super.code();
    else if (isUntagged)
      return UNTAGGED_STRING + super.code();
    else
      return super.code();
  }

  @Override
  public List<Integer> getAsIntegers()
  {
    return super.getAsIntegers();
  }

  /**
   * @see com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj)
  {
    // All six flags and the superclass state must match. The getClass check means a subclass
    // instance never equals this class.
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    VLANChannelSpecCodec other = (VLANChannelSpecCodec) obj;
    return other.isAll == this.isAll && other.isRemainder == this.isRemainder && other.isNot == this.isNot && other.isRange == this.isRange &&
           other.isList == this.isList && other.isUntagged == this.isUntagged && super.equals(obj);
  }
}
