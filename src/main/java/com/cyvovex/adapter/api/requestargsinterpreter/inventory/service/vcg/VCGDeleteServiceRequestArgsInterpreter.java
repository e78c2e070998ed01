/*
 * Extracts the supporting TTP and port entity ids for a VCG delete from the cross-connect data
 * carried in the delete request. The generic delete interpreter runs first. The constructor then
 * requires at least one cross-connect, reads only the first one the collection yields, and
 * requires that one to have exactly one A end with a supporting TTP. If any of these checks fails,
 * it throws IllegalArgumentException.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.XConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.service.DeleteXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;

import java.util.List;

public class VCGDeleteServiceRequestArgsInterpreter extends XConDeleteServiceRequestArgsInterpreter {

    private static final long serialVersionUID = 1L;

    protected static final String RDN_TYPE = "rdnType";

    protected String portEntityId;
    protected String ttpEntityId;

    public VCGDeleteServiceRequestArgsInterpreter(DeleteXConServiceRequestArguments deletedXConService) {
        super(deletedXConService);

        if (deletedXConService.getServiceObjs().getXCons().isEmpty()) {
            throw new IllegalArgumentException("Could not find XCon in VCG delete request");
        }

        // The first cross-connect is cast to XConResponseData, so an object of another type in
        // that position fails with ClassCastException.
        List<CTPResponseData> ctps = ((XConResponseData) deletedXConService.getServiceObjs().getXCons().iterator().next()).getAEnds();
        if (ctps.size() != 1) {
            throw new IllegalArgumentException("Invalid AEnd CTPs for VCG delete");
        }

        CTPResponseData ctp = ctps.iterator().next();
        if (ctp.getSupportingTTPMinimalId() == null) {
            throw new IllegalArgumentException("Unsupported VCG delete with no supporting TTP");
        }

        ttpEntityId = ctp.getSupportingTTPMinimalId().getEntityId();
        // The port id is the A-end CTP's parent, which mirrors the create interpreter taking the
        // port from the CTP's existing parent.
        portEntityId = ctp.getParentId().getEntityId();
    }

    public String getFacilityEntityId() {
        return ttpEntityId;
    }

    public String getPortEntityId() {
        return portEntityId;
    }
}
