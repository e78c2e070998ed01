package com.cyvovex.adapter.base.agent.api.inventory.service.prototype;

import java.util.HashMap;
import java.util.Map;

/**
 * Cross connect whose source and destination endpoints are stored exactly as provided, without sorting.
 * The id of the cross connect is its source endpoint; the id passed to the constructor is the device id.
 */
class PreSortedCrossConnect  {
    
    private String id;
    private String srcEp;
    private String dstEp;
    
    private Map otherAttrs;
    
    PreSortedCrossConnect(final String id, final String src, final String dst, 
            final Map attrs) {
        // Each argument is copied, so a null id, endpoint or attribute map throws
        // NullPointerException here. The map copy is shallow.
        this.id = new String(id);
        this.srcEp = new String(src);
        this.dstEp = new String(dst);
        this.otherAttrs = new HashMap(attrs);
    }
    
    /**
     * Returns the source endpoint, not the id passed to the constructor; that value comes back
     * from getDeviceId.
     */
    String getId() { return srcEp; }
    String getDeviceId() { return id; }
    String getSrcEndpoint() { return srcEp; }
    String getDstEndpoint() { return dstEp; }
    /**
     * Returns the internal copy, so changes the caller makes to it are seen by this object.
     */
    Map getAttrs() { return otherAttrs; }

}
