/*
 * Adapts MSTrailResourceBuilder to SDH. It passes the Bandwidth enum to the parent as a string and
 * then tags the resource with Technology SDH.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.SDHTransmissionServicesRetrieveResourceRawAttrsRequestHandler;

import java.util.List;

public class SDHMSTrailResourceBuilder extends MSTrailResourceBuilder {

    public SDHMSTrailResourceBuilder(SDHTransmissionServicesRetrieveResourceRawAttrsRequestHandler handler, String nmsNeId, String name,
                                     String ANeid, String ZNeid, PhysicalPort A, PhysicalPort Z, TransmissionServicesResourceBuilderConstants.Bandwidth rate, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
        // rate.toString() is evaluated as an argument, so a null rate throws NullPointerException
        // before the parent constructor runs.
        super(handler, nmsNeId, name, ANeid, ZNeid, A, Z, rate.toString(), relatedResourceIds);

        addRawAttr("Technology", "SDH");
    }
}
