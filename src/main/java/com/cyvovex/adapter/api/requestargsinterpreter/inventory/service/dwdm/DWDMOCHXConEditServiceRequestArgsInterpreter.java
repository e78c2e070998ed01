package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.XConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.service.EditXConServiceRequestArguments;

/**
 * <p>
 * DWDMOCHXConEditServiceRequestArgsInterpreter class.
 * </p>
 * 
 * 
 */
public class DWDMOCHXConEditServiceRequestArgsInterpreter extends XConEditServiceRequestArgsInterpreter {
    private static final long serialVersionUID = 1L;

    /**
     * This initializer runs after super() has set xconId from the edit request.
     */
    protected DWDMOCHXConServiceIdInterpreter ochXConId = new DWDMOCHXConServiceIdInterpreter(xconId.getInventoryId());

    protected String newUserLabel;

    /**
     * <p>
     * Constructor for DWDMOCHXConEditServiceRequestArgsInterpreter.
     * </p>
     * 
     * @param changedXConService
     *        a
     *        {@link com.cyvovex.adapter.api.requestarguments.inventory.service.EditXConServiceRequestArguments}
     *        object.
     */
    public DWDMOCHXConEditServiceRequestArgsInterpreter(EditXConServiceRequestArguments changedXConService) {
        super(changedXConService);
        // The label is copied as given, and a null label is stored unchanged.
        this.newUserLabel = changedXConService.getUserLabel();
    }

    /**
     * <p>
     * Getter for the field <code>ochXConId</code>.
     * </p>
     * 
     * @return a
     *         {@link com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConServiceIdInterpreter}
     *         object.
     */
    public DWDMOCHXConServiceIdInterpreter getXConId() {
        return ochXConId;
    }

    /**
     * <p>
     * Getter for the field <code>newUserLabel</code>.
     * </p>
     * 
     * @return a {@link java.lang.String} object.
     */
    public String getNewUserLabel() {
        return newUserLabel;
    }

}
