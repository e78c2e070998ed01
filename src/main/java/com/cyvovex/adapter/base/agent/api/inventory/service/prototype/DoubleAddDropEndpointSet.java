package com.cyvovex.adapter.base.agent.api.inventory.service.prototype;

/**
 * Concrete extension of EndpointSet for a source -> destination endpoint set that are uni-directional, 
 * having A1 and Z1 endpoints in their own strings as before, but also having an additional endpoint A2.
 */
class DoubleAddDropEndpointSet extends AddDropEndpointSet {
    
    private String a2_endpoint;
    
    /**
     * Leaves A2 null, so isValidEndpointSet returns false for a set built this way.
     */
    DoubleAddDropEndpointSet() { }
    
    DoubleAddDropEndpointSet(final String a1, final String z1, 
            final String a2, final String z2) {
        // A1, Z1 and Z2 go to the parent; only A2 is held in this class.
        super(a1, z1, z2);
        
        this.a2_endpoint = a2;
    }
    
    @Override
    boolean isValidEndpointSet() {
        // Valid only if the parent's checks pass and A2 is neither null nor empty.
        if ( (!super.isValidEndpointSet()) || 
                (null == getA2()) || "".equals(getA2()) ) {
            return false;
        }
        
        return true;
    }
    
    String getA2() { return a2_endpoint; }
}
