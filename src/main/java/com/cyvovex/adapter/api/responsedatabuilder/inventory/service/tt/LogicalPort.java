package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * This class is used to format SDH logical port data for customer use (in response data).
 * A Logical port is a JKLM tuple (Ex: [1][34][11][4]) or in later SDH named,
 * the port is now identified by housing an MTP on an NE's shelf/slot/port (Ex: 2-STM16-123 [Shelf][Slot][MTP]+
 */
public abstract class LogicalPort {

  /**
   * Null only when a subclass uses the no-arg constructor; toString then prints NoLogicalPort.
   */
  protected String helperString = null;
  protected boolean isVNE = false;

  /**
   * Leaves helperString null and isVNE false. Subclasses that use it must supply their own text or
   * accept NoLogicalPort.
   */
  protected LogicalPort() {
    
  }
  
  /**
   * Needed for the children of ResourceBuilderForAdapter. The logical port describes how each 'port' on an SDH
   * NE can route to other ports on the NE.
   * @param helperString The helper string to assist us in identify later on paths that can/cannot be routed
   * from one logical port to the next. This will look something like this: "[1][34][4][11]" or "[-][-][-]".
   * Ex: 
   *    [1][34][11][2]   - where 1 = shelf, 34 = slot, 11 = PTP/MTP, 2 = CTP
   *    [1][34][11][-]   - where 1 = shelf, 34 = slot,  11 = PTP/MTP
   *    [-][-][-]        - Where all values of CTP/PTP/MTP/OTN JKLM MUST BE dashes if only one of the fields is a dash
   * @throws RequestFailure
   */
  public LogicalPort(String helperString) throws RequestFailure {
    this(helperString, false);
  }

  /**
   * Needed for the children of ResourceBuilderForAdapter. The logical port describes how each 'port' on an SDH
   * NE can route to other ports on the NE.
   * @param helperString The helper string to assist us in identify later on paths that can/cannot be routed
   * from one logical port to the next. This will look something like this: "[1][34][4][11]" or "[-][-][-]"
   * Ex: 
   *    [1][34][11][2]   - where 1 = shelf, 34 = slot, 11 = PTP/MTP, 2 = CTP
   *    [1][34][11][-]   - where 1 = shelf, 34 = slot,  11 = PTP/MTP
   *    [-][-][-]        - Where all values of CTP/PTP/MTP/OTN JKLM MUST BE dashes if only one of the fields is a dash
   * @param isVNE A boolean determining if this logical port is on a virtual NE
   * @throws RequestFailure on error
   */
  protected LogicalPort(String helperString, boolean isVNE) throws RequestFailure {
    super();
    // Null or empty text throws RequestFailure. The message calls this value jklmTuple.
    if (helperString != null && !helperString.isEmpty()) {
      this.helperString = helperString;
      this.isVNE = isVNE;      
    } else {
      throw new RequestFailure("jklmTuple can not be null or empty");
    }
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Example: helper "[1][34][11][2]" on a VNE gives "vne=[1][34][11][2]".
    StringBuffer sb = new StringBuffer();
    if (isVNE) {
      sb.append("vne=");
    }
    if (helperString != null) {
      sb.append(helperString);
    } else {
      sb.append("NoLogicalPort");
    }
    return sb.toString();
  }
}
