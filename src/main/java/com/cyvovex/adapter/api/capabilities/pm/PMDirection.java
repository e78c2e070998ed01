package com.cyvovex.adapter.api.capabilities.pm;

/**
 * The direction of a performance management related element.
 * 
 */
public enum PMDirection {
    /**
     * Not null-checked where used; UNSPECIFIED is documented for non-directional elements.
     */
    NEAR, FAR, NEARFAR, INCOMING, OUTGOING, INOUT, UNSPECIFIED
}
