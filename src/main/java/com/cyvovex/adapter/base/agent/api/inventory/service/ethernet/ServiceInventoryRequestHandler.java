/*
 * Gathers a device's Ethernet service and QoS inventory into one container response. A subclass
 * supplies the retrieval backend through getRetrieveService, and handleRequest then calls its
 * getters in a fixed order. Each returned builder is turned into response data, and the collected
 * lists are set on the container. Cross-connects and termination points come from both VLAN and
 * link aggregation builders through one shared extractor. Dependent queue mapping capabilities and
 * fixed QoS mapping capabilities are merged into the lists of their regular counterparts, and a
 * RequestFailure from any getter ends the request with no partial result.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.ethernet;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QosMappingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QueueMappingSetResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.BandwidthProfileCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.MarkerCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.QosMappingCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.QueueMappingSetCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.TrafficClassificationCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentQueueMappingSetBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.BandwidthProfileCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.DependentQueueMappingSetCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.MarkerCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.QosMappingCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.QueueMappingSetCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.TrafficClassificationCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply only the retrieval backend; the order of retrieval and the merging of lists
 * stay fixed here.
 */
public abstract class ServiceInventoryRequestHandler extends AgentBaseStrategy<RequestArguments, ResponseData> {

    @Override
    protected ServiceInventoryContainerResponseData handleRequest(RequestArguments args) throws RequestFailure {
        // Fetched once, so every query below goes to the same backend instance.
        final ServiceInventoryRetrievalInterface retrieveHandler = getRetrieveService();
        // Without a backend nothing can be queried, so the request fails with OPERATION_FAILED
        // before any list is built.
        if (retrieveHandler == null) {
            throw new RequestFailure(RequestError.OPERATION_FAILED, "retrieval service is null");
        }
        ServiceInventoryContainerResponseData serviceInventoryResponseData = new ServiceInventoryContainerResponseData();
        // Accumulators start empty so that each retrieval step can append to them; a kind the
        // backend does not report ends up as an empty list.
        List<XConResponseData> xconList = new ArrayList<>();
        List<TTPResponseData> ttpList = new ArrayList<>();

        List<QosMappingResponseData> qosMappingList = new ArrayList<>();
        List<QosMappingCapabilitiesResponseData> qosMapCapList = new ArrayList<>();
        List<MarkerCapabilitiesResponseData> qosMarkerCapList = new ArrayList<>();
        List<BandwidthProfileCapabilitiesResponseData> qosBandwidthCapList = new ArrayList<>();
        List<QueueMappingSetCapabilitiesResponseData> qosQueueCapList = new ArrayList<>();
        List<TrafficClassificationCapabilitiesResponseData> qosTCCapList = new ArrayList<>();
        List<QueueMappingSetResponseData> independentQueueMapList = new ArrayList<>();
        // Fixed QoS mapping capabilities and dependent queue capabilities are collected apart here
        // and merged further down into qosMapCapList and qosQueueCapList.
        List<QosMappingCapabilitiesResponseData> fixQosMappingCapList = new ArrayList<>();
        List<QueueMappingSetCapabilitiesResponseData> dependentQueueCapList = new ArrayList<>();

        // Each backend call may throw RequestFailure, which propagates out of handleRequest and
        // discards everything gathered so far.
        List<VLANServiceBuilder> vlanList = retrieveHandler.getAllVLANs();
        traceInfo(getClass(), "vlanList: " + vlanList);
        // One extractor serves both VLAN and LAG builders, and both loops append to the same
        // lists, so VLAN entries come first, then LAG entries; for example, two VLANs yielding 3
        // cross-connects each plus one LAG yielding 1 gives 7 cross-connects in that order.
        ServiceResponseDataExtractor extractor = new ServiceResponseDataExtractor();
        if (vlanList != null) {
            for (VLANServiceBuilder vlanBuilder : vlanList) {
                xconList.addAll(extractor.getXCons(vlanBuilder));
                ttpList.addAll(extractor.getTTPs(vlanBuilder));
            }
        }
        List<LAGServiceBuilder> ethernetLAGList = retrieveHandler.getAllEthernetLinkAggregationGroups();
        if (ethernetLAGList != null) {
            for (LAGServiceBuilder ethernetLAGBuilder : ethernetLAGList) {
                xconList.addAll(extractor.getXCons(ethernetLAGBuilder));
                ttpList.addAll(extractor.getTTPs(ethernetLAGBuilder));
            }
        }

        // Each QoS mapping or capability builder yields exactly one response object, so each of
        // these lists holds as many entries as the builder list returned.
        List<QosMappingBuilder> qosMBList = retrieveHandler.getAllQosMappings();
        if (qosMBList != null) {
            for (QosMappingBuilder mappingBuilder : qosMBList) {
                qosMappingList.add(mappingBuilder.getQosMappingResponseData());
            }
        }
        List<QosMappingCapabilitiesBuilder> qosMCList = retrieveHandler.getAllQosMappingCapabilities();
        if (qosMCList != null) {
            for (QosMappingCapabilitiesBuilder capabilitiesBuilder : qosMCList) {
                qosMapCapList.add(capabilitiesBuilder.getCapabilitiesResponseData());
            }
        }
        // The wildcard covers marker capability builders of any type parameter, since only their
        // capabilities response data is read.
        List<MarkerCapabilitiesBuilder<?>> qosMMCList = retrieveHandler.getAllMarkerCapabilities();
        if (qosMMCList != null) {
            for (MarkerCapabilitiesBuilder<?> capabilitiesBuilder : qosMMCList) {
                qosMarkerCapList.add(capabilitiesBuilder.getCapabilitiesResponseData());
            }
        }
        List<BandwidthProfileCapabilitiesBuilder> qosDBPCList = retrieveHandler.getAllBandwidthCapabilities();
        if (qosDBPCList != null) {
            for (BandwidthProfileCapabilitiesBuilder capabilitiesBuilder : qosDBPCList) {
                qosBandwidthCapList.add(capabilitiesBuilder.getCapabilitiesResponseData());
            }
        }
        List<QueueMappingSetCapabilitiesBuilder> qosIQMSCList = retrieveHandler.getAllQueueMappingCapabilities();
        if (qosIQMSCList != null) {
            for (QueueMappingSetCapabilitiesBuilder capabilitiesBuilder : qosIQMSCList) {
                qosQueueCapList.add(capabilitiesBuilder.getCapabilitiesResponseData());
            }
        }
        // Kept apart from the independent queue capabilities until they are appended to them
        // below.
        List<DependentQueueMappingSetCapabilitiesBuilder> qosDQMSCList = retrieveHandler.getDependentQueueMappingCapabilities();
        if (qosDQMSCList != null) {
            for (DependentQueueMappingSetCapabilitiesBuilder capabilitiesBuilder : qosDQMSCList) {
                dependentQueueCapList.add(capabilitiesBuilder.getCapabilitiesResponseData());
            }
        }
        List<TrafficClassificationCapabilitiesBuilder> qosTCCList = retrieveHandler.getAllTrafficClassificationCapabilities();
        if (qosTCCList != null) {
            for (TrafficClassificationCapabilitiesBuilder capabilitiesBuilder : qosTCCList) {
                qosTCCapList.add(capabilitiesBuilder.getCapabilitiesResponseData());
            }
        }

        // Only these independent sets become the queue mapping sets of the response.
        List<IndependentQueueMappingSetBuilder> indQueueMapList = retrieveHandler.getIndependentQueueMappingSets();
        if (indQueueMapList != null) {
            for (IndependentQueueMappingSetBuilder mappingBuilder : indQueueMapList) {
                independentQueueMapList.add(mappingBuilder.getQueueMappingSetResponseData());
            }
        }

        // Fixed mapping capabilities share the builder type of the regular ones and are appended
        // to them below.
        List<QosMappingCapabilitiesBuilder> fixQosMappingCList = retrieveHandler.getFixQosMappingCapabilities();
        if (fixQosMappingCList != null) {
            for (QosMappingCapabilitiesBuilder capBuilder : fixQosMappingCList) {
                fixQosMappingCapList.add(capBuilder.getCapabilitiesResponseData());
            }
        }

        if (xconList != null) {
            // Each setter receives the accumulator list itself, so later changes to that list
            // would show in the container.
            serviceInventoryResponseData.setXCons(xconList);
        }
        if (ttpList != null) {
            serviceInventoryResponseData.setTTPs(ttpList);
        }
        if (qosMappingList != null) {
            serviceInventoryResponseData.setQosMappings(qosMappingList);
        }

        if (qosMarkerCapList != null) {
            serviceInventoryResponseData.setMarkerCapabilities(qosMarkerCapList);
        }
        if (qosBandwidthCapList != null) {
            serviceInventoryResponseData.setBandwidthProfileCapabilities(qosBandwidthCapList);
        }
        // dependent queue mapping capabilities are reported together with the independent ones
        if (qosQueueCapList != null) {
            // The dependent entries are appended after the independent ones in the same list
            // object handed to the setter; for example, 2 independent plus 3 dependent entries
            // gives 5 entries, with the independent ones first.
            if (dependentQueueCapList != null) {
                qosQueueCapList.addAll(dependentQueueCapList);
                serviceInventoryResponseData.setQueueMappingSetCapabilities(qosQueueCapList);
            } else {
                serviceInventoryResponseData.setQueueMappingSetCapabilities(qosQueueCapList);
            }
        }
        if (qosTCCapList != null) {
            serviceInventoryResponseData.setTrafficClassificationCapabilities(qosTCCapList);
        }

        if (indQueueMapList != null) {
            serviceInventoryResponseData.setQueueMappingSets(independentQueueMapList);
        }

        // fixed QoS mapping capabilities are reported together with the regular ones
        if (qosMapCapList != null) {
            if (fixQosMappingCList != null) {
                // The fixed capabilities are appended after the regular ones; when the backend
                // returned no fixed list, the regular list is set on its own.
                qosMapCapList.addAll(fixQosMappingCapList);
                serviceInventoryResponseData.setQosMappingCapabilities(qosMapCapList);
            } else {
                serviceInventoryResponseData.setQosMappingCapabilities(qosMapCapList);
            }
        }

        // The container always carries every list built above, though some lists may be empty.
        return serviceInventoryResponseData;
    }

    /**
     * Subclasses return their device-specific backend here; a null return makes every request fail
     * with OPERATION_FAILED.
     */
    protected abstract ServiceInventoryRetrievalInterface getRetrieveService();
}
