/*
 * Adapts PathResourceBuilder to SDH endpoints, with one form taking a single endpoint per side and
 * one taking a list per side. Both hand the shared fields to the parent unchanged and then add
 * Technology SDH and the bandwidth as text.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.SDHTransmissionServicesRetrieveResourceRawAttrsRequestHandler;

import java.util.List;

public class SDHPathResourceBuilder extends PathResourceBuilder implements TransmissionServicesResourceBuilderConstants {


    public SDHPathResourceBuilder(SDHTransmissionServicesRetrieveResourceRawAttrsRequestHandler handler,
                                  String nmsNeId, String name, SDHEndpointResourceBuilder A,
                                  SDHEndpointResourceBuilder Z, Bandwidth rate, boolean bidirectional, State state, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
        // rate is read only after the parent constructor finishes, so a null rate fails with
        // NullPointerException after the parent's own checks have passed.
        super(handler, nmsNeId, name, A, Z, bidirectional, state, relatedResourceIds);
        
        addRawAttr("Technology", "SDH");
        addRawAttr("Bandwidth", rate.toString());

    }

    public SDHPathResourceBuilder(SDHTransmissionServicesRetrieveResourceRawAttrsRequestHandler handler,
                                  String nmsNeId, String name, List<SDHEndpointResourceBuilder> A,
                                  List<SDHEndpointResourceBuilder> Z, Bandwidth rate, boolean bidirectional, State state, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
        // Same as the single-endpoint form, except that each side is a list of endpoints.
        super(handler, nmsNeId, name, A, Z, bidirectional, state, relatedResourceIds);
        
        addRawAttr("Technology", "SDH");
        addRawAttr("Bandwidth", rate.toString());

    }
}
