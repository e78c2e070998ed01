package com.cyvovex.adapter.api.requestargsinterpreter.inventory.maintenance;

import java.io.Serializable;

/**
 * <p>
 * MaintenanceFacilityrequestArgInterpreter class.
 * </p>
 * 
 * 
 */
public abstract class MaintenanceFacilityrequestArgInterpreter implements Serializable {
    protected String customAction;
    /**
     * Boxed, so it can hold null as well as true or false. The constructor stores both values
     * unchecked.
     */
    protected Boolean isCustomAction;

    /**
     * <p>
     * Constructor for MaintenanceFacilityrequestArgInterpreter.
     * </p>
     * 
     * @param customAction
     *        a {@link java.lang.String} object.
     * @param isCustomAction
     *        a {@link java.lang.Boolean} object.
     */
    public MaintenanceFacilityrequestArgInterpreter(String customAction, Boolean isCustomAction) {
        this.customAction = customAction;
        this.isCustomAction = isCustomAction;
    }

    /**
     * <p>
     * Getter for the field <code>customAction</code>.
     * </p>
     * 
     * @return a {@link java.lang.String} object.
     */
    public String getCustomAction() {
        return customAction;
    }

    /**
     * <p>
     * isCustomAction.
     * </p>
     * 
     * @return a {@link java.lang.Boolean} object.
     */
    public Boolean isCustomAction() {
        // Unboxing this result in a condition throws NullPointerException when the constructor was
        // given null.
        return isCustomAction;
    }

}
