/*
 * Adds nothing to the inherited physical inventory builder; it only passes the managed element
 * type to the parent constructor.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.shared.extension.type.inventory.ManagedElementType;

public class NEOnlyNetworkElementBuilder extends PhysicalInventoryResponseDataBuilder {

  public NEOnlyNetworkElementBuilder(ManagedElementType managedElementType) {
    super(managedElementType);
  }

}
