/*
 * Carries the changes of a VCG edit request: update-style VCG attributes built from the request's
 * layer-specific attributes, and the new user label. Both are set once, after the generic edit
 * interpreter has run.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.XConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.service.EditXConServiceRequestArguments;
import com.cyvovex.shared.extension.type.inventory.service.vcg.VCGAttrsUpd;

public class VCGEditServiceRequestArgsInterpreter extends XConEditServiceRequestArgsInterpreter {

    private static final long serialVersionUID = 1L;

    protected VCGAttrsUpd vcgAttrs;
    protected String userLabel;

    public VCGEditServiceRequestArgsInterpreter(EditXConServiceRequestArguments changedXConService) {
        super(changedXConService);

        vcgAttrs = new VCGAttrsUpd(changedXConService.getLayerSpecificAttrs().getAllLayerSpecificAttrs());
        userLabel = changedXConService.getUserLabel();
    }

    /**
     * Here the facility id is the edited cross-connect's own id, not a supporting TTP id as in the
     * create and delete interpreters.
     */
    public String getFacilityEntityId() {
        return xconId.getEntityId();
    }

    public VCGAttrsUpd getUpdatedVCGAttrs() {
        return vcgAttrs;
    }

    public String getNewUserLabel() {
        return userLabel;
    }
}
