package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.SDHTransmissionServicesRetrieveResourceRawAttrsRequestHandler;

/**
 * Physical connection for SDH. The bandwidth goes to the parent as text and the resource is tagged
 * as SDH.
 */
public class SDHPhysicalConnectionResourceBuilder extends PhysicalConnectionResourceBuilder {

    /**
     * Builds a PhysicalConnection with the information provided by an AdapterRequest
     *
     * @param requestHandler     Any input that is provided by an AdapterRequest is available in this object.  Additionally, the helper
     *                           methods are available for use after the constructor has been called.
     * @param nmsResourceId      the NMS provided network resource id
     * @param nmsResourceName    The NMS provided name of this resource
     * @param AnetworkResourceId the NMS provided network resource id for the A Endpoint
     * @param ZnetworkResourceId the NMS provided network resource id for the Z Endpoint
     * @param Aendpoint          the a end endpoint
     * @param Zendpoint          the z end endpoint
     * @param rate               the bandwidth of this connection
     * @throws RequestFailure
     */
    public SDHPhysicalConnectionResourceBuilder(SDHTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String nmsResourceId, String nmsResourceName,
                                                String AnetworkResourceId, String ZnetworkResourceId, PhysicalPort Aendpoint, PhysicalPort Zendpoint, TransmissionServicesResourceBuilderConstants.Bandwidth rate) throws RequestFailure {
        // A null rate throws here, before the parent constructor body runs.
        super(requestHandler, nmsResourceId, nmsResourceName, AnetworkResourceId, ZnetworkResourceId, Aendpoint, Zendpoint, rate.toString());

        // Added after the parent's attributes, so it goes on top of the generic physical
        // connection.
        addRawAttr("Technology", "SDH");

    }

}
