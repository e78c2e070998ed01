package com.cyvovex.shared.extension.type.inventory.logical.ethernet;

import com.cyvovex.shared.extension.type.inventory.logical.common.NetTechCustomData;

import java.util.EnumSet;
import java.util.StringTokenizer;

import org.apache.commons.lang.Validate;

/**
 * VLAN network technology specific custom data.
 *
 */
public class VLANNetTechCustomData extends NetTechCustomData
{
  /**
   * Passed to the superclass as the version of this coded layout.
   */
  protected final static int MY_VERSION = 1;

  /**
   * One character per VLANOperation, in ordinal order. Any other character fails parsing.
   */
  private static final char YES = 'Y';
  private static final char NO  = 'N';

  protected EnumSet<VLANOperation> supportedOperations;
  /**
   * MAX_VALUE means no limit until set. The setter accepts any int, including zero or negative
   * values.
   */
  protected int maxNumberOfIFEndpoints = Integer.MAX_VALUE;

  /**
   * Private, so every instance goes through a public constructor that sets supportedOperations.
   */
  private VLANNetTechCustomData()
  {
    super(MY_VERSION);
  }

  /** Create this implementation for use with the network technology manager for VLAN services.
   *
   * @param supportedOperations the list of supported push/pop/swap operations
   */
  public VLANNetTechCustomData(EnumSet<VLANOperation> supportedOperations)
  {
    this();
    Validate.notNull(supportedOperations);
    // The caller's set is stored, not copied, so later changes to it change this object.
    this.supportedOperations = supportedOperations;
  }

  /**Create this implementation from a string written out using the
   * {@link NetTechCustomData#code} operation.
   *
   * @param codedData the coded data string
   */
  public VLANNetTechCustomData(String codedData)
  {
    this();
    processCodedData(codedData);
  }

  /** Set the maximum number of interface endpoints to provision per request.
   *
   * @param maximumIFEndpoints the number.
   */
  public void setMaximumIFEndpoints(int maximumIFEndpoints)
  {
    maxNumberOfIFEndpoints = maximumIFEndpoints;
  }

  /** Get the maximum number of interface endpoints to provision per request.
   *
   * @return the number.
   */
  public int getMaximumIFEndpoints()
  {
    return maxNumberOfIFEndpoints;
  }

  /** Get the supported operations.
   *
   * @return the list of supported operations (push, pop, and swap)
   */
  public EnumSet<VLANOperation> getSupportedOperations()
  {
    return supportedOperations;
  }

  /**
   * Code the operations for this VLAN interface.  This will map operations
   * to <tt>YES</tt> or <tt>NO</tt> and store them as a decomposable
   * string.
   *
   * @return The string buffer with the codes.
   */
  protected StringBuffer codeOperations()
  {
    StringBuffer ops = new StringBuffer();

    // Example: with only Tag and Swap supported, the ten flags code as "YNYNNNNNNN".
    for (VLANOperation op : VLANOperation.values())
      ops.append(supportedOperations.contains(op) ? YES : NO);

    return ops;
  }

  /**
   * Code all the data from this implementation, appended to the superclass's coded data.
   *
   * @return String version of the data stored in this object.
   * @see NetTechCustomData#code
   */
  @Override
  public String code()
  {
    // Appended after the superclass data: the flags, ':', the endpoint limit, then a trailing ':'.
    // For example "YNYNNNNNNN:4:".
    StringBuffer data = new StringBuffer(super.code());

    data.append(codeOperations());
    data.append(":");
    data.append(maxNumberOfIFEndpoints);
    data.append(":");
    return data.toString();
  }

  /**
   * Process the coded data back to string.  Populate a java set from the
   * coded set of data.  Super should have set all fields using the super
   * class's version of the coded string which was passed in.  The string
   * tokenizer should return the tokens using the ':' character for the
   * delimiter and no others enabled for use.  It should be set so that
   * the next algorithm may be used to read out the parameters.
   *
   * @param codedData The string containing the coded data.
   * @return The string tokenizer set up to read the next token...
   * @throws IllegalArgumentException If the data passed in wasn't coded right.
   */
  @Override
  protected StringTokenizer processCodedData(String codedData)
  {
    StringTokenizer tok = super.processCodedData(codedData);
    int ordinal;

    supportedOperations = EnumSet.noneOf(VLANOperation.class);

    if (!tok.hasMoreTokens())
      throw new IllegalArgumentException("No operations in coded string: " + codedData);
    String ops = tok.nextToken();

    // The length must equal the current number of operations. Adding, removing or reordering
    // VLANOperation constants makes earlier coded strings unreadable.
    if (ops.length() != VLANOperation.values().length)
      throw new IllegalArgumentException("Invalid operations in coded string: " + codedData);

    for (VLANOperation op : VLANOperation.values())
    {
      if (ops.charAt(ordinal = op.ordinal()) == YES)
        supportedOperations.add(op);
      else if (ops.charAt(ordinal) != NO) // Doesn't match Y and doesn't match N
        throw new IllegalArgumentException("Invalid operation in coded string: " + codedData);
    }

    if (!tok.hasMoreTokens())
      throw new IllegalArgumentException("No maxIFEndpoints in coded string: " + codedData);
    // Non-numeric text throws NumberFormatException, which is an IllegalArgumentException.
    maxNumberOfIFEndpoints = Integer.parseInt(tok.nextToken());

    // Positioned after the endpoint token so a subclass can read further fields.
    return tok;
  }
}
