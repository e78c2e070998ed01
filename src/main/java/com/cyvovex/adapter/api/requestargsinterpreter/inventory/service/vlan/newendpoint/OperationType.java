/*
 * Kinds of VLAN handling; NewEndpointFactory has one builder per kind.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.newendpoint;

public enum OperationType {
    TAG, PUSH, SWAP, DUAL_TAG, DUAL_PUSH, DUAL_SWAP, SWAP_PUSH
}
