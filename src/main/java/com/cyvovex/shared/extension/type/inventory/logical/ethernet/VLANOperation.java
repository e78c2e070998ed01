/*
 * Names VLAN tag operations; VLANNetTechCustomData codes each as one Y/N character in ordinal
 * order.
 */
package com.cyvovex.shared.extension.type.inventory.logical.ethernet;

public enum VLANOperation
{
  Tag,
  DualTag,
  Swap,
  DualSwap,
  PushIngress,
  PushEgress,
  DualPushIngress,
  DualPushEgress,
  SwapPushIngress,
  SwapPushEgress;
}
