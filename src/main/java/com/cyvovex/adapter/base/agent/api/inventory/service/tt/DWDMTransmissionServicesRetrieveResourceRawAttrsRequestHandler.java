/*
 * Specializes the transmission-services raw-attributes handler for DWDM. Physical connections,
 * paths, cross-connects and the OMS, OCH, OTU and ODU layers stay abstract with DWDM builder
 * element types. The trail, MS trail and NPA getters are final and always throw RequestFailure, so
 * a DWDM subclass cannot supply those partitions, and asking for one fails with a message naming
 * the partition.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.tt;

import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.ResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.DWDMOCHResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.DWDMODUResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.DWDMOMSResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.DWDMOTUResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.DWDMPathResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.DWDMPhysicalConnectionResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.DWDMTrailResourceBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

/**
 * Request handler for retrieving DWDM transmission service information for a list of resource IDs
 */
public abstract class DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler extends TransmissionServicesRetrieveResourceRawAttrsRequestHandler {
    /**
     * The return types name the DWDM builders, so implementations must produce lists of those
     * builders and not of other builder types.
     */
    protected abstract List<DWDMPhysicalConnectionResourceBuilder> getPhysicalConnections() throws RequestFailure;
    protected abstract List<DWDMPathResourceBuilder> getPaths() throws RequestFailure;
    /**
     * Final and unconditional, so every call fails, whatever the subclass or request.
     */
    protected final List<DWDMTrailResourceBuilder> getTrails() throws RequestFailure {
        throw new RequestFailure("Trail partition is invalid for DWDM.");
    }
    /**
     * Unlike the other abstract getters here, cross-connects accept a list of any ResourceBuilder
     * subtype.
     */
    protected abstract List<? extends ResourceBuilder> getCrossConnects() throws RequestFailure;
    protected final List<? extends ResponseDataBuilder> getMSTrails() throws RequestFailure {
        throw new RequestFailure("MSTrail partition is invalid for DWDM.");
    }
    protected final List<? extends ResponseDataBuilder> getNPAResources() throws RequestFailure {
        throw new RequestFailure("NPA partition is invalid for DWDM.");
    }
    /**
     * The SDH handler rejects these four layer getters, so only DWDM subclasses implement them.
     */
    protected abstract List<DWDMOMSResourceBuilder> getOMSLayerResources() throws RequestFailure;
    protected abstract List<DWDMOCHResourceBuilder> getOCHLayerResources() throws RequestFailure;
    protected abstract List<DWDMOTUResourceBuilder> getOTULayerResources() throws RequestFailure;
    protected abstract List<DWDMODUResourceBuilder> getODULayerResources() throws RequestFailure;
}
