package com.cyvovex.shared.extension.type.inventory.logical.common;

import java.io.Serializable;

/**
 Classes extending this one should implement an equals() method for comparing
 an object of their type as well as a static 'isCodedStringOfThisCodec' whose sole
 argument is a String, the coded string.
 */
public abstract class ChannelSpecCodec
  implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   Default construction
   */
  protected ChannelSpecCodec() {
    super();
  }

  /**
   Set this channel from the passed coded channel string.
   @param codedPortOrChannel
   */
  protected abstract void createFromCodedString(String codedPortOrChannel);

  /**
   Get the coded port or channel string.
   @return
   */
  public abstract String code();

  /**
   Returns code();
   */
  public String toString() {
    // The coded form doubles as the string form, so concatenation and logging show the same text
    // the subclass constructors parse back.
    return code();
  }
}
