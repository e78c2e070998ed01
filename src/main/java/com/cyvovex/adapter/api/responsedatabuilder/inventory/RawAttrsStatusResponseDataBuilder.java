/*
 * Wraps one RawAttrsStatusResponseData, created at construction for the given entity id and type.
 * Forwards each attribute name and its outcome (success, unsupported, ignored, or error with a
 * message) to it.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsStatusResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

public class RawAttrsStatusResponseDataBuilder {

    private RawAttrsStatusResponseData rawAttrsStatusResp;

    public RawAttrsStatusResponseDataBuilder(String entityId, String entityType) {
        rawAttrsStatusResp = new RawAttrsStatusResponseData(new InventoryId(entityId, entityType));
    }

    public void addSuccessRawAttrStatus(String name) {
	rawAttrsStatusResp.addSuccessRawAttrStatus(name);

    }

    public void addUnsupportedRawAttrStatus(String name) {
	rawAttrsStatusResp.addUnsupportedRawAttrStatus(name);
    }

    public void addIgnoredRawAttrStatus(String name) {
	rawAttrsStatusResp.addIgnoredRawAttrStatus(name);
    }

    public void addErrorRawAttrStatus(String name, String errorMsg) {
	rawAttrsStatusResp.addErrorRawAttrStatus(name, errorMsg);
    }
    
    /**
     * Returns the same wrapped object each time, so statuses added after this call still appear in
     * it.
     */
    public RawAttrsStatusResponseData getRawAttrsStatusResponseData()
    {
	return rawAttrsStatusResp;
    }
}
