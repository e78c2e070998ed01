/*
 * Collects data about one cross-connect service in the xcon record and turns it into raw-attribute
 * response records for the cross-connect and its CTP endpoints. Subclasses supply the typed lists
 * through the abstract getters, which ServiceResponseDataExtractor reads from outside the
 * hierarchy. getRawAttrsResponseData walks the A-end CTPs, then the Z-end CTPs, and emits one
 * record per endpoint. It then appends the cross-connect's own record last, carrying normalized
 * attributes, the endpoint association and the builder's raw attributes. getEndpointRawData
 * supplies per-endpoint raw attributes keyed by endpoint entity id and is empty unless a subclass
 * overrides it.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.ControlProtocolProcessingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QosMappingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.UPSRPGResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.EntityCodeUtil;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.shared.extension.type.inventory.AssociationType;
import com.cyvovex.shared.extension.type.inventory.NormalizedAttribute;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.Validate;

public abstract class ServiceResponseDataBuilder extends ResponseDataBuilder {

    protected static final String ENTITY_TYPE_DELIM = "-";
    /**
     * Returned by getEntityId, which getRawAttrsResponseData uses as the cross-connect record's
     * entity id.
     */
    protected String entityId;
    /**
     * The cross-connect being built; it is never assigned in this class. addServiceCodeToId,
     * setNativeName, setConfigResourceSubtype and both raw-attribute builders dereference it, so a
     * subclass must set it before any of them runs.
     */
    protected XConResponseData xcon;
    @Deprecated
    protected String defaultUserLabel;

    protected ServiceResponseDataBuilder(String entityId) {
        this.entityId = entityId;
    }

    @Override
    public String getEntityId() {
        return entityId;
    }

    /**
     * Keeps the MO type and replaces the inventory id with the one EntityCodeUtil.insertEntityCode
     * builds from the current id and the code. A second call therefore works on the
     * already-changed id.
     */
    public void addServiceCodeToId(String code) {
        xcon.setFullId(new InventoryFullId(xcon.getFullId().getMOType(), EntityCodeUtil.insertEntityCode(xcon.getFullId().getInventoryId(), code)));
    }

    protected abstract List<XConResponseData> getXConResponseData();

    protected abstract List<TTPResponseData> getTTPResponseData();

    protected abstract List<UPSRPGResponseData> getUPSRPGResponseData();

    protected abstract List<QosMappingResponseData> getQosMappingResponseData();

    protected abstract List<ControlProtocolProcessingResponseData> getControlProtocolProcessingResponseData();

    /**
     * Merges into the inherited rawAttrs map; a key that is already present takes the new value.
     */
    public void addRawAttrs(Map<String, String> rawAttrs) {
        this.rawAttrs.putAll(rawAttrs);

    }

    public void addRawAttr(String name, String value) {
        rawAttrs.put(name, value);
    }

    public void setNativeName(String nativeName) {
        xcon.setNativeName(nativeName);
    }

    /**
     * Returns the CTP records of every A-end, then every Z-end, followed by the cross-connect
     * record as the last element. With no endpoints, the list holds only that one record.
     */
    @Override
    public List<RawAttrsResourceResponseData> getRawAttrsResponseData() {
        // The xcon service type serves as the cross-connect's entity type, and the parent is
        // always labelled as an ME resource.
        ResourceId resourceId = new ResourceId(getEntityId(), xcon.getServiceType(), ResourceType.XCONNECT.getLabel());
        RawAttrsResourceResponseData respData = new RawAttrsResourceResponseData(resourceId);
        List<RawAttrsResourceResponseData> respDataList = new ArrayList<>();

        InventoryMinimalId parentMinimalId = xcon.getParentId();
        ResourceMinimalId parentResourceId = new ResourceMinimalId(parentMinimalId.getEntityId(), parentMinimalId.getEntityType(), ResourceType.ME.getLabel());
        respData.setParentId(parentResourceId);
        respData.setInstanceId(xcon.getInstanceId());
        respData.setNativeName(xcon.getNativeName());
        // Only the cross-connect record gets the "N/A" fallback; the endpoint records below leave
        // the subtype unset when it is null.
        if (xcon.getConfigResourceSubtype() != null) {
            respData.setConfigResourceSubType(xcon.getConfigResourceSubtype());
        } else {
            respData.setConfigResourceSubType("N/A");
        }

        // Normalized attributes go only on the cross-connect record, and each is added only when
        // its source value is non-null.
        HashMap<String, String> map = new HashMap<>();
        if (xcon.getDirection() != null) {
            map.put(NormalizedAttribute.XCON_DIRECTION.getLabel(), xcon.getDirection().toString());
        }
        if (xcon.getServiceType() != null) {
            map.put(NormalizedAttribute.XCON_TYPE.getLabel(), xcon.getServiceType());
        }
        if (xcon.getSource() != null) {
            map.put(NormalizedAttribute.XCON_SOURCE.getLabel(), xcon.getSource().toString());
        }
        if (xcon.getUserLabel() != null) {
            map.put(NormalizedAttribute.USER_LABEL.getLabel(), xcon.getUserLabel());
        }

        // A null end list is treated like an empty one. Both lists still enter the association,
        // even when empty.
        List<CTPResponseData> aEndpoints = xcon.getAEnds();
        List<CTPResponseData> zEndpoints = xcon.getZEnds();
        List<List<ResourceMinimalId>> endpointsAssociation = new ArrayList<>();
        List<ResourceMinimalId> aEndpointList = new ArrayList<>();
        List<ResourceMinimalId> zEndpointList = new ArrayList<>();
        ResourceMinimalId ctpResourceMinimalId;
        RawAttrsResourceResponseData ctpRawData;
        ResourceId ctpResourceId;

        // Fetched once and keyed by endpoint entity id, so endpoints that share an id receive the
        // same raw attributes.
        Map<String, Map<String, String>> endpointRawDataMap = getEndpointRawData();

        String endpointEntityId;
        if (aEndpoints != null) {
            for (CTPResponseData endpoint : aEndpoints) {
                // Network layer and rate are single map entries, so each endpoint with a value
                // overwrites the previous one. With A-end layer L1 and Z-end layer L2, the record
                // keeps L2.
                if (endpoint.getNetworkLayer() != null) {
                    map.put(NormalizedAttribute.NETWORK_LAYER.getLabel(), endpoint.getNetworkLayer());
                }

                if (endpoint.getNetworkLayerRate() != null) {
                    map.put(NormalizedAttribute.NETWORK_LAYER_RATE.getLabel(), endpoint.getNetworkLayerRate());
                }


                endpointEntityId = endpoint.getFullId().getEntityId();

                // Add endpoint
                ctpResourceMinimalId = new ResourceMinimalId(endpointEntityId, endpoint.getFullId().getEntityType(), ResourceType.CTP.getLabel());

                ctpResourceId = new ResourceId(endpoint.getFullId().getEntityId(), endpoint.getFullId().getEntityType(), ResourceType.CTP.getLabel());
                // A parent with a null entity type is labelled PORT, otherwise FACILITY. The
                // endpoint's parentId itself must be non-null here.
                String parentResourceType = ResourceType.FACILITY.getLabel();

                if (endpoint.getParentId().getEntityType() == null) {
                    parentResourceType = ResourceType.PORT.getLabel();
                }

                // Add the endpoints to the AEnd list
                aEndpointList.add(ctpResourceMinimalId);

                ctpRawData = new RawAttrsResourceResponseData(ctpResourceId);
                ResourceMinimalId ctpParentResourceId = new ResourceMinimalId(endpoint.getParentId().getEntityId(), endpoint.getParentId().getEntityType(), parentResourceType);

                ctpRawData.setParentId(ctpParentResourceId);
                ctpRawData.setInstanceId(endpoint.getInstanceId());
                ctpRawData.setNativeName(endpoint.getNativeName());

                if (endpoint.getConfigResourceSubtype() != null) {
                    ctpRawData.setConfigResourceSubType(endpoint.getConfigResourceSubtype());
                }

                // An endpoint with no entry in the map gets no extra raw attributes.
                Map<String, String> rawMap = endpointRawDataMap.get(endpointEntityId);
                if (rawMap != null) {
                    ctpRawData.addRawAttrs(rawMap);
                }

                respDataList.add(ctpRawData);
            }
        }

        // Same steps as the A-end loop, except the ids go to zEndpointList. Because Z-ends are
        // processed later, their values win the network layer entries.
        if (zEndpoints != null) {
            for (CTPResponseData endpoint : zEndpoints) {
                if (endpoint.getNetworkLayer() != null) {
                    map.put(NormalizedAttribute.NETWORK_LAYER.getLabel(), endpoint.getNetworkLayer());
                }

                if (endpoint.getNetworkLayerRate() != null) {
                    map.put(NormalizedAttribute.NETWORK_LAYER_RATE.getLabel(), endpoint.getNetworkLayerRate());
                }

                endpointEntityId = endpoint.getFullId().getEntityId();

                // Add endpoint
                ctpResourceMinimalId = new ResourceMinimalId(endpointEntityId, endpoint.getFullId().getEntityType(), ResourceType.CTP.getLabel());
                zEndpointList.add(ctpResourceMinimalId);

                String parentResourceType = ResourceType.FACILITY.getLabel();

                if (endpoint.getParentId().getEntityType() == null) {
                    parentResourceType = ResourceType.PORT.getLabel();
                }

                ctpResourceId = new ResourceId(endpoint.getFullId().getEntityId(), endpoint.getFullId().getEntityType(), ResourceType.CTP.getLabel());
                ctpRawData = new RawAttrsResourceResponseData(ctpResourceId);
                ResourceMinimalId ctpParentResourceId = new ResourceMinimalId(endpoint.getParentId().getEntityId(), endpoint.getParentId().getEntityType(), parentResourceType);

                ctpRawData.setParentId(ctpParentResourceId);
                ctpRawData.setInstanceId(endpoint.getInstanceId());
                ctpRawData.setNativeName(endpoint.getNativeName());

                if (endpoint.getConfigResourceSubtype() != null) {
                    ctpRawData.setConfigResourceSubType(endpoint.getConfigResourceSubtype());
                }

                Map<String, String> rawMap = endpointRawDataMap.get(endpointEntityId);
                if (rawMap != null) {
                    ctpRawData.addRawAttrs(rawMap);
                }

                respDataList.add(ctpRawData);
            }
        }

        // Order matters: index 0 holds the A-ends and index 1 the Z-ends in the END_POINTS nested
        // association.
        endpointsAssociation.add(aEndpointList);
        endpointsAssociation.add(zEndpointList);

        respData.addRawAttrs(getRawAttrs());
        respData.addAssociationNestedList(AssociationType.END_POINTS.getLabel(), endpointsAssociation);
        respData.addNormalizedAttrs(map);

        // Added after the endpoint records, so the cross-connect is always the last element.
        respDataList.add(respData);

        return respDataList;
    }

    /**
     * Builds the same per-endpoint CTP records as getRawAttrsResponseData, in A-end then Z-end
     * order. It adds no cross-connect record, normalized attributes or endpoint association, and
     * null end lists yield an empty list.
     */
    protected List<RawAttrsResourceResponseData> getCTPRawAttrsResponseData() {
        List<RawAttrsResourceResponseData> respDataList = new ArrayList<>();


        List<CTPResponseData> aEndpoints = xcon.getAEnds();
        List<CTPResponseData> zEndpoints = xcon.getZEnds();

        RawAttrsResourceResponseData ctpRawData;
        ResourceId ctpResourceId;

        Map<String, Map<String, String>> endpointRawDataMap = getEndpointRawData();

        String endpointEntityId;
        if (aEndpoints != null) {
            for (CTPResponseData endpoint : aEndpoints) {
                endpointEntityId = endpoint.getFullId().getEntityId();

                String parentResourceType = ResourceType.FACILITY.getLabel();

                if (endpoint.getParentId().getEntityType() == null) {
                    parentResourceType = ResourceType.PORT.getLabel();
                }

                // Add endpoint
                ctpResourceId = new ResourceId(endpointEntityId, endpoint.getFullId().getEntityType(), ResourceType.CTP.getLabel());

                ctpRawData = new RawAttrsResourceResponseData(ctpResourceId);
                ResourceMinimalId ctpParentResourceId = new ResourceMinimalId(endpoint.getParentId().getEntityId(), endpoint.getParentId().getEntityType(), parentResourceType);

                ctpRawData.setParentId(ctpParentResourceId);
                ctpRawData.setInstanceId(endpoint.getInstanceId());
                ctpRawData.setNativeName(endpoint.getNativeName());

                if (endpoint.getConfigResourceSubtype() != null) {
                    ctpRawData.setConfigResourceSubType(endpoint.getConfigResourceSubtype());
                }

                Map<String, String> rawMap = endpointRawDataMap.get(endpointEntityId);
                if (rawMap != null) {
                    ctpRawData.addRawAttrs(rawMap);
                }

                respDataList.add(ctpRawData);
            }
        }

        if (zEndpoints != null) {
            for (CTPResponseData endpoint : zEndpoints) {
                endpointEntityId = endpoint.getFullId().getEntityId();

                String parentResourceType = ResourceType.FACILITY.getLabel();

                if (endpoint.getParentId().getEntityType() == null) {
                    parentResourceType = ResourceType.PORT.getLabel();
                }

                ctpResourceId = new ResourceId(endpointEntityId, endpoint.getFullId().getEntityType(), ResourceType.CTP.getLabel());
                ctpRawData = new RawAttrsResourceResponseData(ctpResourceId);
                ResourceMinimalId ctpParentResourceId = new ResourceMinimalId(endpoint.getParentId().getEntityId(), endpoint.getParentId().getEntityType(), parentResourceType);

                ctpRawData.setParentId(ctpParentResourceId);
                ctpRawData.setInstanceId(endpoint.getInstanceId());
                ctpRawData.setNativeName(endpoint.getNativeName());

                if (endpoint.getConfigResourceSubtype() != null) {
                    ctpRawData.setConfigResourceSubType(endpoint.getConfigResourceSubtype());
                }

                Map<String, String> rawMap = endpointRawDataMap.get(endpointEntityId);
                if (rawMap != null) {
                    ctpRawData.addRawAttrs(rawMap);
                }

                respDataList.add(ctpRawData);
            }
        }

        return respDataList;
    }

    /**
     * Hook for subclasses to supply raw attributes per endpoint, keyed by endpoint entity id. This
     * default returns a new empty map, so endpoint records carry only their ids, parent, instance
     * id, native name and subtype.
     */
    protected Map<String, Map<String, String>> getEndpointRawData() {
        return new HashMap<>();
    }

    /**
     * Validate.notNull throws IllegalArgumentException on null, so a null subtype cannot be set
     * through this setter.
     */
    public void setConfigResourceSubtype(String configResourceSubtype) {
        Validate.notNull(configResourceSubtype);
        xcon.setConfigResourceSubtype(configResourceSubtype);
    }
}
