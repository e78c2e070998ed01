/*
 * Abstract base for DWDM facility builders; it adds no state or behaviour of its own and hands
 * every constructor argument unchanged to FacilityBuilder.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.FacilityBuilder;
import com.cyvovex.oss.shared.type.TrafficDirection;

public abstract class DWDMFacilityBuilder extends FacilityBuilder {
  /**
   * Serializable required.
   */
  private static final long serialVersionUID = 1L;

  protected DWDMFacilityBuilder() {
    super();
  }

  /**
   * Passes the wrapped component facility, ids, type parts, layer, rate, port and direction
   * straight through, in the same order.
   */
  public DWDMFacilityBuilder(FacilityBuilder componentFac, String entityId,
                             String minEntityType, String entityTypePostfix, String layer, String rate,
                             String portEntityId, TrafficDirection direction) {
    super(componentFac, entityId, minEntityType, entityTypePostfix, layer, rate,
          portEntityId, direction);
  }

}
