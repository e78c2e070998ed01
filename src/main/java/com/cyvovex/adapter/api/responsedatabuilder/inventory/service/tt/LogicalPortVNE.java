package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

/**
 * This class is used to format SDH logical port data for customer use (in response data).
 * A Virtual logical port is used when there is no logical port, in other words, your endpoint is on a virtual NE (VNE - by the way of tributaries)
 */
public class LogicalPortVNE extends LogicalPort {

  private String vneHelperString = null;

  /**
   * Needed for the children of ResourceBuilderForAdapter. The non-logical port (non-leaf) route switch elements have no 
   * logical ports. When routes are switched through this element, they are simply thrown away. We mark this
   * logical port as non-leaf when we store it in the endpoint that exists on this element.
   * @param vneHelperString The helper string to assist us in identify later on paths that can/cannot be routed
   * from one logical port to the next. 
   */
  public LogicalPortVNE(String vneHelperString) {
    // The no-arg parent constructor leaves isVNE false, so only the text below marks this port as
    // VNE.
    super();
    this.vneHelperString = vneHelperString;
  }

  /**
   * Needed for the children of ResourceBuilderForAdapter. The non-logical port (non-leaf) route switch elements have no 
   * logical ports. When routes are switched through this element, they are simply thrown away. We mark this
   * logical port as non-leaf when we store it in the endpoint that exists on this element.
   */
  public LogicalPortVNE() {
    this(null);
  }

  @Override
  public String toString() {
    // Helper text is appended with no separator, so "X1" gives "vne=VNE LOGICAL PORTX1". Inside an
    // endpoint, the helper text must hold no comma or colon.
    StringBuffer sb = new StringBuffer("vne=VNE LOGICAL PORT");
    if(vneHelperString != null){
      sb.append(vneHelperString);
    }
    return sb.toString();
  }

}
