/*
 * Direction a swap or push applies in; push builders reject BOTH.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.newendpoint;

public enum OperationDirection {
    INGRESS, EGRESS, BOTH
}
