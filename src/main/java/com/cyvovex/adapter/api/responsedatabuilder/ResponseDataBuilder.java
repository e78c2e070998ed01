package com.cyvovex.adapter.api.responsedatabuilder;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Objects of this type can be used by drivers to handle the construction of
 * adapter data objects while abstracting away their construction.
 * 
 */
public abstract class ResponseDataBuilder {

    /**
     * Subclasses fill this map directly. getRawAttrs hands out this same map rather than a copy.
     */
    protected Map<String, String> rawAttrs;
    private Date networkRetrievalTime;

    public ResponseDataBuilder() {
        this.rawAttrs = new HashMap<String, String>();
        // Null means that no retrieval time has been set. Callers of getNetworkRetrievalTime must
        // handle it.
        this.networkRetrievalTime = null;
    }

    protected Map<String, String> getRawAttrs() {
        return rawAttrs;
    }

    /**
     * Get the raw attributes stored by this builder. This should be overridden
     * by child builder classes.
     * 
     * @return the raw attribute response data; empty by default
     */
    public List<RawAttrsResourceResponseData> getRawAttrsResponseData() {
        // Each call returns a new empty list, so adding to it has no effect on the builder.
        return new ArrayList<RawAttrsResourceResponseData>();
    }

    /**
     * Returns the configuration resource subtype; null by default.
     */
    public String getConfigResourceSubtype() {
        return null;
    }

    /**
     * In the event the requested entity by the operator is different from the
     * entity that has been actually queried, this method will supply that alternate entity.
     */
    public String getEntityId() {
        return null;
    }

    public void setNetworkRetrievalTime(Date networkRetrievalTime) {
        this.networkRetrievalTime = networkRetrievalTime;
    }

    public Date getNetworkRetrievalTime() {
        return networkRetrievalTime;
    }
}
