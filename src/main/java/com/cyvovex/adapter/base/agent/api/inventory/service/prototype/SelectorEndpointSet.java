/*
 * Endpoint set that holds a third endpoint string, A2, beside the two passed to SimpleEndpointSet,
 * and adds a check that A2 is non-null and non-empty.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype;

class SelectorEndpointSet extends SimpleEndpointSet {

    private String a2_endpoint;

    /**
     * Leaves A2 null, so isValidEndpointSet returns false for such an instance.
     */
    SelectorEndpointSet() {

    }

    SelectorEndpointSet(String a1Endpoint, String a2Endpoint, String z1Endpoint) {

        super(a1Endpoint, z1Endpoint);
        this.a2_endpoint = a2Endpoint;

    }

    @Override
    boolean isValidEndpointSet() {
        if (!super.isValidEndpointSet()) {
            return false;
        }
        if (null == getA2() || "".equals(getA2())) {
            return false;
        }
        return true;
    }

    String getA2() {
        return a2_endpoint;
    }
}
