package com.cyvovex.adapter.api.shared.event;

/**
 * Kind of an {@link AdapterEvent} an adapter sends to the agent's event manager.
 */
public enum AdapterEventType {
    FAULT_ALARM,
    FAULT_TCA,
    FAULT_INFO,
    LOGIN_EVENT,
    INVENTORY_EVENT
}
