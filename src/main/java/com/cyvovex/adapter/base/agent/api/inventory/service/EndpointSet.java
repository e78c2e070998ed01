/*
 * Base for endpoint sets; each concrete subclass decides its own validity.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service;

abstract class EndpointSet
{
    abstract boolean isValidEndpointSet();
}
