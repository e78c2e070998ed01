/*
 * Type of value reported for a count definition's data.
 */
package com.cyvovex.adapter.api.capabilities.pm;

public enum PMDataType {
    STRING, INTEGER, FLOAT, LONG
}
