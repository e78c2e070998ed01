package com.cyvovex.adapter.api.agent.command;

/**
 * <p>
 * Description: Classes that correlate request to response in Protocol Commands
 * should extend this class as its key Object.  The Ctag class defines intrinsic as well a required
 * Protocol Command behaviours.
 * </p>
 */
abstract public class Ctag {

  protected Object ctagValue;

  public Ctag() {
    this.ctagValue = null;
  }

  public Ctag(Object ctag) {
    this.ctagValue = ctag;
  }

  public Object getValue() {
    return this.ctagValue;
  }

  public void setValue(Object ctag) {
    this.ctagValue = ctag;
  }

	/**
	 * <p>This implementation compares the raw values used to create 
	 * the Ctags, and does not parse them.</p>
	 * <p>To allow for a derived class that does parse the 
	 * value passed in, this method can simply be overridden.</p>
	 * 
	 * @param obj Object to compare with current Ctag
	 * @return Returns true if Object argument of method is of the 
	 * same type, and raw value same as current Ctag's. Else returns false.
	 */
	public boolean equals(final Object obj) {
		// A null value never equals anything, not even this same Ctag. Two Ctags of different
		// classes never match, even when their values are equal.
		if (this.ctagValue != null && obj != null && this.getClass().equals(obj.getClass())) {
			return this.ctagValue.equals(((Ctag)obj).getValue());
		} else {
			return false;
		}
	}

	public int hashCode() {
		// Null values hash to 0, which keeps hashCode consistent with equals on the value.
		return (this.ctagValue != null) ? this.ctagValue.hashCode() : 0;
	}

  public String toString() {
    if (this.ctagValue != null) {
      return this.ctagValue.toString();
    }
    // Returns null, not the text "null", when no value is set, so callers must check the result
    // before using it.
    return null;
  }
}
