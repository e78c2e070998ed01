/*
 * Specializes the transmission-services raw-attributes handler for SDH, mirroring the DWDM
 * handler. Physical connections, paths, trails, cross-connects, MS trails and NPA resources stay
 * abstract with SDH builder element types. The OMS, OCH, OTU and ODU layer getters are final and
 * always throw RequestFailure, so a subclass cannot serve those layers, and any request for one
 * fails with a message naming the layer.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.tt;

import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.SDHMSTrailResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.SDHNPAResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.SDHPathResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.SDHPhysicalConnectionResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.SDHTrailResourceBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

/**
 * Request handler for retrieving SDH transmission service information for a list of resource IDs
 */
public abstract class SDHTransmissionServicesRetrieveResourceRawAttrsRequestHandler extends TransmissionServicesRetrieveResourceRawAttrsRequestHandler {
    /**
     * Each getter here fixes its element type to an SDH builder, except cross-connects, which take
     * any ResponseDataBuilder subtype.
     */
    protected abstract List<SDHPhysicalConnectionResourceBuilder> getPhysicalConnections() throws RequestFailure;
    protected abstract List<SDHPathResourceBuilder> getPaths() throws RequestFailure;
    protected abstract List<SDHTrailResourceBuilder> getTrails() throws RequestFailure;
    protected abstract List<? extends ResponseDataBuilder> getCrossConnects() throws RequestFailure;
    /**
     * The DWDM handler declares the MS trail and NPA getters final and throwing, so only SDH
     * subclasses implement them.
     */
    protected abstract List<SDHMSTrailResourceBuilder> getMSTrails() throws RequestFailure;
    protected abstract List<SDHNPAResourceBuilder> getNPAResources() throws RequestFailure;
    /**
     * These final throwing getters keep the optical layer partitions, which the DWDM handler
     * leaves abstract, out of SDH subclasses.
     */
    protected final List<? extends ResponseDataBuilder> getOMSLayerResources() throws RequestFailure {
        throw new RequestFailure("OMSLayer partition is invalid for SDH.");
    }
    protected final List<? extends ResponseDataBuilder> getOCHLayerResources() throws RequestFailure {
        throw new RequestFailure("OCHLayer partition is invalid for SDH.");
    }
    protected final List<? extends ResponseDataBuilder> getOTULayerResources() throws RequestFailure {
        throw new RequestFailure("OTULayer partition is invalid for SDH.");
    }
    protected final List<? extends ResponseDataBuilder> getODULayerResources() throws RequestFailure {
        throw new RequestFailure("ODULayer partition is invalid for SDH.");
    }
}
