package com.cyvovex.adapter.base.agent.api.inventory.service.prototype;

/**
 * Base type for a source -> destination endpoint set that is uni-directional.
 */
abstract class EndpointSet {

    /**
     * Each subclass defines which endpoints must be present for the set to count as valid.
     */
    abstract boolean isValidEndpointSet();
    
}
