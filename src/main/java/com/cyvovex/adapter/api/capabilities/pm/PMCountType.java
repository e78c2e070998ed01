/*
 * Marks whether a count definition is a gauge or a counter.
 */
package com.cyvovex.adapter.api.capabilities.pm;

public enum PMCountType {
    GAUGE, COUNTER
}
