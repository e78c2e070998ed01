package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.EntityCodeUtil;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

import java.io.Serializable;

/**
 * <p>
 * An interpreter for to hold and interpret information in a Service ID
 * </p>
 * 
 * 
 */
public abstract class ServiceIdInterpreter implements Serializable {

    private static final long serialVersionUID = 1L;
    protected static final String ENTITY_TYPE_DELIM = "-";

    /**
     * This field is set by the constructor and never reassigned here. Subclasses share it through
     * protected access.
     */
    protected InventoryId serviceId;

    /**
     * <p>
     * Constructor for ServiceIdInterpreter.
     * </p>
     * 
     * @param serviceId
     *        a {@link com.cyvovex.adapter.api.type.inventory.common.InventoryId} object.
     */
    public ServiceIdInterpreter(InventoryId serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * <p>
     * Getter for the field <code>entityId</code>.
     * </p>
     * 
     * @return a {@link java.lang.String} object.
     */
    public String getEntityId() {
        return serviceId.getEntityId();
    }

    /**
     * <p>
     * getEntityIdCode.
     * </p>
     * 
     * @return a {@link java.lang.String} object.
     */
    public String getEntityIdCode() {
        // The entity code is worked out by EntityCodeUtil from the whole service id, not only from
        // its entity id string.
        return EntityCodeUtil.extractEntityCode(serviceId);
    }

}
