/*
 * Extracts what a VCG create needs from a generic cross-connect create request: the entity ids of
 * the supporting TTP and the port, full VCG attributes built from the request's layer-specific
 * attributes, and the user label. All values are fixed in the constructor. The constructor rejects
 * the request unless it has exactly one A-end CTP with a supporting TTP. Z-end CTPs are not read.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg;

import com.cyvovex.adapter.api.requestarguments.inventory.service.CreateXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewCTPRequestArguments;
import com.cyvovex.shared.extension.type.inventory.service.vcg.VCGAttrsFull;

import java.io.Serializable;
import java.util.Collection;

public class VCGCreateServiceRequestArgsInterpreter implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String portEntityId;
    protected String ttpEntityId;
    protected VCGAttrsFull vcgAttrs;
    protected String userLabel;

    public VCGCreateServiceRequestArgsInterpreter(CreateXConServiceRequestArguments newXConService) {
        Collection<NewCTPRequestArguments> ctps = newXConService.getAEndCtps();
        if (ctps.size() != 1) {
            throw new IllegalArgumentException("Invalid AEnd CTPs for VCG create");
        }

        NewCTPRequestArguments ctp = ctps.iterator().next();
        if (ctp.getSupportingTTPId() == null) {
            throw new IllegalArgumentException("Unsupported VCG create with no supporting TTP");
        }
        ttpEntityId = ctp.getSupportingTTPId().getEntityId();
        // The port id comes from the CTP's existing parent, while the facility id returned by
        // getFacilityEntityId comes from the supporting TTP.
        portEntityId = ctp.getExistingParent().getId().getEntityId();

        vcgAttrs = new VCGAttrsFull(newXConService.getXcon().getLayerSpecificAttrs().getAllLayerSpecificAttrs());
        userLabel = newXConService.getXcon().getUserLabel();
    }

    public String getFacilityEntityId() {
        return ttpEntityId;
    }

    public String getPortEntityId() {
        return portEntityId;
    }

    public VCGAttrsFull getVCGAttrs() {
        return vcgAttrs;
    }

    public String getUserLabel() {
        return userLabel;
    }
}
