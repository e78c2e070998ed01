package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.SDHTransmissionServicesRetrieveResourceRawAttrsRequestHandler;

import java.util.List;

/**
 * SDH trail. TrailResourceBuilder does not take a rate, so each constructor here adds the
 * bandwidth itself, along with the SDH technology tag.
 */
public class SDHTrailResourceBuilder extends TrailResourceBuilder {

    /**
     * Builds a TrailResource with the information provided by an AdapterRequest
     *
     * @param requestHandler     Any input that is provided by an AdapterRequest is available in this object.  Additionally, the helper
     *                           methods are available for use after the constructor has been called.
     * @param nmsResourceId      the NMS provided network resourceId
     * @param name               The NMS provided name of this resource
     * @param AnetworkResourceId the NMS provided network resource id for the A Endpoint
     * @param ZnetworkResourceId the NMS provided network resource id for the Z Endpoint
     * @param AEndpoint          the a end endpoint
     * @param ZEndpoint          the z end endpoint
     * @param rate               the bandwidth of this trail
     * @param bidirectional      boolean flag that tells if this is bidirectional or not
     * @param state              the State of the service represented by this Trail
     * @param relatedResourceIds list of resource ids that are associated to this service
     * @throws RequestFailure
     */
    public SDHTrailResourceBuilder(SDHTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String nmsResourceId, String name,
                                   String AnetworkResourceId, String ZnetworkResourceId, SDHEndpointResourceBuilder AEndpoint,
                                   SDHEndpointResourceBuilder ZEndpoint,
                                   Bandwidth rate, boolean bidirectional, State state, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
        super(requestHandler, nmsResourceId, name, AnetworkResourceId, ZnetworkResourceId, AEndpoint, ZEndpoint, bidirectional, state, relatedResourceIds);
        // Both SDH attributes are added only after the parent's validation passes. A
        // RequestFailure from the parent means they are never set.
        addRawAttr("Technology", "SDH");
        addRawAttr("Bandwidth", rate.toString());
    }

    /**
     * List form. It takes the generic EndpointResourceBuilder type, not the SDH one, and the
     * parent writes each end as a sorted CSV of endpoint ids.
     */
    public SDHTrailResourceBuilder(SDHTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String nmsResourceId, String name,
                                   String AnetworkResourceId, String ZnetworkResourceId, List<EndpointResourceBuilder> AEndpoint,
                                   List<EndpointResourceBuilder> ZEndpoint, Bandwidth rate, boolean bidirectional, State state, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
        super(requestHandler, nmsResourceId, name, AnetworkResourceId, ZnetworkResourceId, AEndpoint, ZEndpoint, bidirectional, state, relatedResourceIds);

        addRawAttr("Technology", "SDH");
        addRawAttr("Bandwidth", rate.toString());
    }
}
