/*
 * Holds the inventory lists retrieved in one data-retrieval response: fifteen typed lists, each
 * stored in the inherited nested-data map under the fully qualified name of its element class.
 * Setters write a list under its key with putNestedAdapterDataList, and getters read it back with
 * getNestedAdapterDataList, so that inherited map is the only state the class uses. The
 * no-argument constructor seeds every key with an empty list. validateData walks all fifteen lists
 * through validateAdapterDataList and lets the first InvalidDataException propagate.
 */
package com.cyvovex.adapter.api.responsedata.dataRetrieval;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.BandwidthProfileResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.ControlProtocolProcessingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.MarkerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QosMappingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QueueMappingSetResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.TrafficClassificationResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.BandwidthProfileCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.ControlProtocolProcessingCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.MarkerCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.QosMappingCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.QueueMappingSetCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.TrafficClassificationCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.TrafficPGResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.UPSRPGResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * Container for retrieved Inventory data.
 */
public class ServiceInventoryContainerResponseData extends ResponseData
{
    /**
     * Fixes the serialization version; changing it makes instances serialized with the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 5409544009605028489L;

    /**
     * Keys are the element classes' fully qualified names, so each list gets a distinct key that
     * cannot clash with another's. Renaming or moving one of these classes changes its key, and a
     * list stored under the old name is no longer found by the matching getter.
     */
    private static final String xcon_key = XConResponseData.class.getName();

    private static final String bandwidthProfile_key = BandwidthProfileResponseData.class.getName();

    private static final String controlProtocolProcessing_key = ControlProtocolProcessingResponseData.class
            .getName();

    private static final String marker_key = MarkerResponseData.class.getName();

    private static final String qosMapping_key = QosMappingResponseData.class.getName();

    private static final String trafficClassification_key = TrafficClassificationResponseData.class
            .getName();

    private static final String queueMappingSet_key = QueueMappingSetResponseData.class.getName();

    /**
     * Capability keys come from the separate capability classes, so each capability list is stored
     * beside the list of its base type and apart from it.
     */
    private static final String bandwidthProfileCapabilities_key = BandwidthProfileCapabilitiesResponseData.class
            .getName();

    private static final String controlProtocolProcessingCapabilities_key = ControlProtocolProcessingCapabilitiesResponseData.class
            .getName();

    private static final String markerCapabilities_key = MarkerCapabilitiesResponseData.class
            .getName();

    private static final String qosMappingCapabilities_key = QosMappingCapabilitiesResponseData.class
            .getName();

    private static final String trafficClassificationCapabilities_key = TrafficClassificationCapabilitiesResponseData.class
            .getName();

    private static final String queueMappingSetCapabilities_key = QueueMappingSetCapabilitiesResponseData.class
            .getName();

    /**
     * The UPSRPG list is keyed by UPSRPGResponseData's name, while getUPSRPGs reads the same key
     * but declares its elements as TrafficPGResponseData.
     */
    private static final String upsrpg_key = UPSRPGResponseData.class.getName();

    private static final String ttp_key = TTPResponseData.class.getName();

    /**
     * Starts all fifteen keys with a fresh empty ArrayList, so each getter returns an empty list
     * rather than whatever an absent key yields, and validateData sees fifteen empty lists.
     */
    public ServiceInventoryContainerResponseData()
    {
        this(new ArrayList<XConResponseData>(), new ArrayList<BandwidthProfileResponseData>(),
                new ArrayList<ControlProtocolProcessingResponseData>(),
                new ArrayList<MarkerResponseData>(), new ArrayList<QosMappingResponseData>(),
                new ArrayList<TrafficClassificationResponseData>(),
                new ArrayList<UPSRPGResponseData>(), new ArrayList<TTPResponseData>(),
                new ArrayList<QueueMappingSetResponseData>(),
                new ArrayList<BandwidthProfileCapabilitiesResponseData>(),
                new ArrayList<ControlProtocolProcessingCapabilitiesResponseData>(),
                new ArrayList<MarkerCapabilitiesResponseData>(),
                new ArrayList<QosMappingCapabilitiesResponseData>(),
                new ArrayList<TrafficClassificationCapabilitiesResponseData>(),
                new ArrayList<QueueMappingSetCapabilitiesResponseData>());
    }

    /**
     * Arguments are positional and their order does not follow the field grouping: the UPSRPG and
     * TTP lists are seventh and eighth, before the queue mapping sets. The six capability lists
     * fill the last places, in the same order as their base types.
     */
    public ServiceInventoryContainerResponseData(List<XConResponseData> xcons,
            List<BandwidthProfileResponseData> bps,
            List<ControlProtocolProcessingResponseData> cpps, List<MarkerResponseData> markers,
            List<QosMappingResponseData> qosMs, List<TrafficClassificationResponseData> tcs,
            List<UPSRPGResponseData> upgs, List<TTPResponseData> ttps,
            List<QueueMappingSetResponseData> qMs,
            List<BandwidthProfileCapabilitiesResponseData> bpCaps,
            List<ControlProtocolProcessingCapabilitiesResponseData> cppCaps,
            List<MarkerCapabilitiesResponseData> mCaps,
            List<QosMappingCapabilitiesResponseData> qosMCaps,
            List<TrafficClassificationCapabilitiesResponseData> tcCaps,
            List<QueueMappingSetCapabilitiesResponseData> qMCaps)
    {
        // Each call writes a different key, so none overwrites another's list.
        setXCons(xcons);
        setBandwidthProfiles(bps);
        setControlProtocolProcessings(cpps);
        setMarkers(markers);
        setQosMappings(qosMs);
        setTrafficClassifications(tcs);
        setUPSRPGs(upgs);
        setTTPs(ttps);
        setQueueMappingSets(qMs);
        setBandwidthProfileCapabilities(bpCaps);
        setControlProtocolProcessingCapabilities(cppCaps);
        setMarkerCapabilities(mCaps);
        setQosMappingCapabilities(qosMCaps);
        setTrafficClassificationCapabilities(tcCaps);
        setQueueMappingSetCapabilities(qMCaps);
    }

    /**
     * Replaces whatever list was stored under xcon_key; this class makes no null or element check
     * here, leaving that to putNestedAdapterDataList and validateData.
     */
    public void setXCons(List<XConResponseData> xcons)
    {
        putNestedAdapterDataList(xcon_key, xcons);
    }

    public void setBandwidthProfiles(List<BandwidthProfileResponseData> bps)
    {
        putNestedAdapterDataList(bandwidthProfile_key, bps);
    }

    public void setControlProtocolProcessings(List<ControlProtocolProcessingResponseData> cpps)
    {
        putNestedAdapterDataList(controlProtocolProcessing_key, cpps);
    }

    public void setMarkers(List<MarkerResponseData> markers)
    {
        putNestedAdapterDataList(marker_key, markers);
    }

    public void setQosMappings(List<QosMappingResponseData> qosMs)
    {
        putNestedAdapterDataList(qosMapping_key, qosMs);
    }

    public void setTrafficClassifications(List<TrafficClassificationResponseData> tcs)
    {
        putNestedAdapterDataList(trafficClassification_key, tcs);
    }

    public void setUPSRPGs(List<UPSRPGResponseData> upgs)
    {
        putNestedAdapterDataList(upsrpg_key, upgs);
    }

    public void setTTPs(List<TTPResponseData> ttps)
    {
        putNestedAdapterDataList(ttp_key, ttps);
    }

    public void setQueueMappingSets(List<QueueMappingSetResponseData> qMs)
    {
        putNestedAdapterDataList(queueMappingSet_key, qMs);
    }

    /**
     * The capability setters reuse the base setters' parameter names but write to the separate
     * capability keys, so a capability list never replaces the matching base list.
     */
    public void setBandwidthProfileCapabilities(List<BandwidthProfileCapabilitiesResponseData> bps)
    {
        putNestedAdapterDataList(bandwidthProfileCapabilities_key, bps);
    }

    public void setControlProtocolProcessingCapabilities(
            List<ControlProtocolProcessingCapabilitiesResponseData> cpps)
    {
        putNestedAdapterDataList(controlProtocolProcessingCapabilities_key, cpps);
    }

    public void setMarkerCapabilities(List<MarkerCapabilitiesResponseData> markers)
    {
        putNestedAdapterDataList(markerCapabilities_key, markers);
    }

    public void setQosMappingCapabilities(List<QosMappingCapabilitiesResponseData> qosMs)
    {
        putNestedAdapterDataList(qosMappingCapabilities_key, qosMs);
    }

    public void setTrafficClassificationCapabilities(
            List<TrafficClassificationCapabilitiesResponseData> tcs)
    {
        putNestedAdapterDataList(trafficClassificationCapabilities_key, tcs);
    }

    public void setQueueMappingSetCapabilities(List<QueueMappingSetCapabilitiesResponseData> qMs)
    {
        putNestedAdapterDataList(queueMappingSetCapabilities_key, qMs);
    }

    /**
     * Each getter reads back, by the same key, the list its setter or the constructor wrote; for
     * an instance built by the no-argument constructor every key holds an empty list.
     */
    public List<XConResponseData> getXCons()
    {
        String key = xcon_key;
        List<XConResponseData> dataList = getNestedAdapterDataList(key);
        return dataList;
    }

    public List<BandwidthProfileResponseData> getBandwidthProfiles()
    {
        String key = bandwidthProfile_key;
        List<BandwidthProfileResponseData> dataList = getNestedAdapterDataList(key);
        return dataList;
    }

    public List<ControlProtocolProcessingResponseData> getControlProtocolProcessings()
    {
        String key = controlProtocolProcessing_key;
        List<ControlProtocolProcessingResponseData> dataList = getNestedAdapterDataList(key);
        return dataList;
    }

    public List<MarkerResponseData> getMarkers()
    {
        String key = marker_key;
        List<MarkerResponseData> dataList = getNestedAdapterDataList(key);
        return dataList;
    }

    public List<QosMappingResponseData> getQosMappings()
    {
        String key = qosMapping_key;
        List<QosMappingResponseData> dataList = getNestedAdapterDataList(key);
        return dataList;
    }

    /**
     * Getter order differs from setter order, with queue mapping sets placed before traffic
     * classifications; this has no effect, because each getter reads only its own key.
     */
    public List<QueueMappingSetResponseData> getQueueMappingSets()
    {
        String key = queueMappingSet_key;
        List<QueueMappingSetResponseData> dataList = getNestedAdapterDataList(key);
        return dataList;
    }

    public List<TrafficClassificationResponseData> getTrafficClassifications()
    {
        String key = trafficClassification_key;
        List<TrafficClassificationResponseData> dataList = getNestedAdapterDataList(key);
        return dataList;
    }

    /**
     * Capability getters read only the capability keys, so a list set with setBandwidthProfiles is
     * never visible here, and the reverse holds as well.
     */
    public List<BandwidthProfileCapabilitiesResponseData> getBandwidthProfileCapabilities()
    {
        String key = bandwidthProfileCapabilities_key;
        List<BandwidthProfileCapabilitiesResponseData> dataList = getNestedAdapterDataList(key);
        return dataList;
    }

    public List<ControlProtocolProcessingCapabilitiesResponseData> getControlProtocolProcessingCapabilities()
    {
        String key = controlProtocolProcessingCapabilities_key;
        List<ControlProtocolProcessingCapabilitiesResponseData> dataList = getNestedAdapterDataList(key);
        return dataList;
    }

    public List<MarkerCapabilitiesResponseData> getMarkerCapabilities()
    {
        String key = markerCapabilities_key;
        List<MarkerCapabilitiesResponseData> dataList = getNestedAdapterDataList(key);
        return dataList;
    }

    public List<TrafficClassificationCapabilitiesResponseData> getTrafficClassificationCapabilities()
    {
        String key = trafficClassificationCapabilities_key;
        List<TrafficClassificationCapabilitiesResponseData> dataList = getNestedAdapterDataList(key);
        return dataList;
    }

    public List<QosMappingCapabilitiesResponseData> getQosMappingCapabilities()
    {
        String key = qosMappingCapabilities_key;
        List<QosMappingCapabilitiesResponseData> dataList = getNestedAdapterDataList(key);
        return dataList;
    }

    public List<QueueMappingSetCapabilitiesResponseData> getQueueMappingSetCapabilities()
    {
        String key = queueMappingSetCapabilities_key;
        List<QueueMappingSetCapabilitiesResponseData> dataList = getNestedAdapterDataList(key);
        return dataList;
    }

    /**
     * Reads the list stored by setUPSRPGs under upsrpg_key but returns it with
     * TrafficPGResponseData as the declared element type, so callers see the elements only through
     * that type.
     */
    public List<TrafficPGResponseData> getUPSRPGs()
    {
        String key = upsrpg_key;
        List<TrafficPGResponseData> dataList = getNestedAdapterDataList(key);
        return dataList;
    }

    /**
     * Reads the list stored under ttp_key by setTTPs or by the constructor's eighth argument.
     */
    public List<TTPResponseData> getTTPs()
    {
        String key = ttp_key;
        List<TTPResponseData> dataList = getNestedAdapterDataList(key);
        return dataList;
    }

    /**
     * Validates each kind's capability list just before its base list, then TTPs, UPSRPGs and
     * XCons. A thrown InvalidDataException ends the walk, so lists later in this order are not
     * checked.
     */
    @Override
    public void validateData() throws InvalidDataException
    {
        // Passes each list exactly as the getter returns it; what counts as valid, and how a null
        // list is handled, is up to validateAdapterDataList in ResponseData.
        validateAdapterDataList(getBandwidthProfileCapabilities());
        validateAdapterDataList(getBandwidthProfiles());
        validateAdapterDataList(getControlProtocolProcessingCapabilities());
        validateAdapterDataList(getControlProtocolProcessings());
        validateAdapterDataList(getMarkerCapabilities());
        validateAdapterDataList(getMarkers());
        validateAdapterDataList(getQosMappingCapabilities());
        validateAdapterDataList(getQosMappings());
        validateAdapterDataList(getQueueMappingSetCapabilities());
        validateAdapterDataList(getQueueMappingSets());
        validateAdapterDataList(getTrafficClassificationCapabilities());
        validateAdapterDataList(getTrafficClassifications());
        validateAdapterDataList(getTTPs());
        validateAdapterDataList(getUPSRPGs());
        // XCons are checked last, so an invalid XCon is reported only if all fourteen other lists
        // passed.
        validateAdapterDataList(getXCons());
    }
}
