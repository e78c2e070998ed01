/*
 * Answers a raw-attribute inventory request by fetching resources through the
 * ResourceRawRetrievalInterface that the subclass supplies from getRequestHandler. Each fetched
 * builder is flattened into RawAttrsResourceResponseData entries, which are collected in one
 * container. The request scope is chosen from four flags, checked in order: resource ID, subtype,
 * type, then everything. The first three scopes sort the requested type string into physical,
 * logical, service or other (custom) families and call the matching fetch method; service types
 * are always rejected. The bulk scope sends each builder to an extractor chosen by its class, adds
 * network layers to the ME entry, validates the container and builds OnDemandResources from it.
 */
package com.cyvovex.adapter.base.agent.api.inventory.resource;

import com.cyvovex.adapter.api.requestarguments.inventory.common.ResourceRetrieveRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.OnDemandResources;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.LayerRateInfoResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.NELayerCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.ManagedElementResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.LogicalResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology.NetworkTechnologiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PhysicalEquipmentResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PhysicalInventoryResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PhysicalResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilderExtractor;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.NormalizedAttribute;
import com.cyvovex.shared.type.inventory.NetworkResourceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ResourceRawRetrievalRequestHandlerBase extends
        AgentBaseStrategy<ResourceRetrieveRequestArguments, RawAttrsResourceContainerResponseData> {
    /**
     * Holds the arguments of the most recent handleRequest call, so getCustomRequestArguments can
     * reach them while the request is being handled; it stays null until the first call.
     */
    private ResourceRetrieveRequestArguments args = null;

    /**
     * Returns the current request's custom retrieval parameters, or a new empty map when no
     * request has been handled yet or the request carries no such parameters.
     */
    public Map<String, String> getCustomRequestArguments() {
        if (args != null) {
            if (args.getCustomNetworkRetrievalParameters() != null) {
                return (args.getCustomNetworkRetrievalParameters());
            }
        }
        return new HashMap<>();
    }

    @Override
    protected RawAttrsResourceContainerResponseData handleRequest(ResourceRetrieveRequestArguments args)
            throws RequestFailure, CannotEditAttribute {
        // Stored before any fetch call, so handler methods that call getCustomRequestArguments see
        // this request rather than the previous one.
        this.args = args;
        List<String> physicalInvList, logicalInvList, serviceInvList;
        // The type lists are rebuilt on every call; a type found in none of the three lists is
        // sent to the custom fetch methods.
        physicalInvList = new ArrayList<String>();
        // Entries are the toString forms of the enum values, because the requested type is
        // compared as a string (for example resourceId.getResourceType()).
        physicalInvList.add(NetworkResourceType.ME.toString());
        physicalInvList.add(NetworkResourceType.CIRCUIT_PACK.toString());
        physicalInvList.add(NetworkResourceType.PLUGGABLE_MODULE.toString());
        physicalInvList.add(NetworkResourceType.PORT.toString());
        physicalInvList.add(NetworkResourceType.REMOTE_SHELF.toString());
        physicalInvList.add(NetworkResourceType.SHELF.toString());
        physicalInvList.add(NetworkResourceType.SLOT.toString());
        physicalInvList.add(NetworkResourceType.SUB_SHELF.toString());
        physicalInvList.add(NetworkResourceType.SUB_SLOT.toString());

        logicalInvList = new ArrayList<String>();
        logicalInvList.add(NetworkResourceType.CTP.toString());
        logicalInvList.add(NetworkResourceType.FACILITY.toString());
        logicalInvList.add(NetworkResourceType.AGGREGATED_FACILITY.toString());

        // These types are listed only so that each scope can reject them with OPERATION_FAILED
        // before any fetch is made.
        serviceInvList = new ArrayList<String>();
        serviceInvList.add(NetworkResourceType.XCON.toString());
        serviceInvList.add(NetworkResourceType.EQUIPMENT_PROTECTION.toString());

        RawAttrsResourceContainerResponseData container = new RawAttrsResourceContainerResponseData();

        // Obtained once per request; every fetch in the chosen scope goes through this object.
        ResourceRawRetrievalInterface handler = getRequestHandler();

        // When several flags are set, the first match in the chain below wins. For example,
        // isRetrieveAll and isRetrieveByResourceId both true leads to the single-resource path,
        // and bulk retrieval is never reached.
        boolean bulkRetrieval = args.isRetrieveAll();
        boolean singleRetrieval = args.isRetrieveByResourceId();
        boolean resourceTypeRetrieval = args.isRetrieveByResourceType();
        boolean subtypeRetrieval = args.isRetrieveByResourceSubtype();

        ResourceId resourceId = null;
        String entityId = null;
        String resourceSubType = null;
        String resourceTypeString = null;

        if (singleRetrieval == true) {

            resourceId = args.getResourceId();
            entityId = resourceId.getEntityId();
            resourceSubType = resourceId.getEntityType();
            resourceTypeString = resourceId.getResourceType();

            // All three ID parts are needed, because they are passed to the fetch calls and used
            // to pick the inventory family.
            if (entityId == null || resourceSubType == null || resourceTypeString == null) {
                throw new RequestFailure("EntityId, EntityType and ResourceType cannot be null.");
            }

            if (physicalInvList.contains(resourceTypeString)) {

                // A physical fetch yields one builder describing exactly one resource, so no
                // filtering by resource ID is done on this path.
                PhysicalEquipmentResponseDataBuilder builder = handler.getPhysicalInventoryRawResourceData(entityId,
                        resourceSubType, resourceTypeString);
                // A null builder means the entity is not on the NE and is reported as
                // NO_SUCH_ENTITY, unlike the list scopes, which use OPERATION_FAILED.
                if (builder == null) {
                    throw new RequestFailure(RequestError.NO_SUCH_ENTITY,
                            entityId + "/" + resourceSubType + " does not exist on the NE");
                }
                // The retrieval time is copied only when present, so the container keeps its own
                // value when the builder has none.
                if (builder.getNetworkRetrievalTime() != null) {
                    container.setNetworkRetrievalTime(builder.getNetworkRetrievalTime());
                }
                RawAttrsResourceResponseData respData = builder.getResourceResponseData();
                // A one-element list is used so that the response has the same list shape as the
                // multi-resource scopes.
                List<RawAttrsResourceResponseData> rawList = new ArrayList<RawAttrsResourceResponseData>();
                rawList.add(respData);

                container.setRawAttrsResponseDataList(rawList);
            } else if (logicalInvList.contains(resourceTypeString)) {

                // A logical builder can carry several resources, so its raw entries are filtered
                // below down to those whose ResourceId equals the requested one.
                ResponseDataBuilder builder = handler.getLogicalInventoryRawResourceData(entityId, resourceSubType,
                        resourceTypeString);
                if (builder == null) {
                    throw new RequestFailure(RequestError.NO_SUCH_ENTITY, entityId + "/" + resourceSubType + " does not exist on the NE");
                }
                if (builder.getNetworkRetrievalTime() != null) {
                    container.setNetworkRetrievalTime(builder.getNetworkRetrievalTime());
                }

                List<RawAttrsResourceResponseData> rawList = new ArrayList<RawAttrsResourceResponseData>();

                // Keep only the data for the requested resource Id
                for (RawAttrsResourceResponseData rawAttrsRD : builder.getRawAttrsResponseData()) {
                    if (resourceId.equals(rawAttrsRD.getResourceId())) {
                        rawList.add(rawAttrsRD);
                    }
                }

                // No Data for resourceId
                if (rawList.isEmpty()) {
                    // A builder that exists but holds no entry for this ID is treated the same as
                    // a missing entity.
                    throw new RequestFailure(RequestError.NO_SUCH_ENTITY,
                            entityId + "/" + resourceSubType + " does not exist on the NE");
                }

                container.setRawAttrsResponseDataList(rawList);

            } else if (serviceInvList.contains(resourceTypeString)) {

                throw new RequestFailure(RequestError.OPERATION_FAILED, "Service Inventory is not supported.");

            } else {
                // Custom types follow the same rules as logical ones: a null builder is an error,
                // entries are filtered by ResourceId equality, and no match raises NO_SUCH_ENTITY.
                ResponseDataBuilder builder = handler.getCustomRawResourceData(entityId, resourceSubType,
                        resourceTypeString);
                if (builder == null) {
                    throw new RequestFailure(RequestError.NO_SUCH_ENTITY, entityId + "/" + resourceSubType + " does not exist on the NE");
                }
                if (builder.getNetworkRetrievalTime() != null) {
                    container.setNetworkRetrievalTime(builder.getNetworkRetrievalTime());
                }

                List<RawAttrsResourceResponseData> rawList = new ArrayList<RawAttrsResourceResponseData>();

                // Keep only the data for the requested resource Id
                for (RawAttrsResourceResponseData rawAttrsRD : builder.getRawAttrsResponseData()) {
                    if (resourceId.equals(rawAttrsRD.getResourceId())) {
                        rawList.add(rawAttrsRD);
                    }
                }

                // No Data for resourceId
                if (rawList.isEmpty()) {
                    throw new RequestFailure(RequestError.NO_SUCH_ENTITY,
                            entityId + "/" + resourceSubType + " does not exist on the NE");
                }

                container.setRawAttrsResponseDataList(rawList);

            }
        } else if (subtypeRetrieval == true) {

            // In this scope the type comes from the request's enum rather than from a ResourceId;
            // a null enum becomes a null string, which the check below rejects.
            NetworkResourceType resourceType = args.getResourceType();
            resourceTypeString = resourceType == null ? null : resourceType.toString();
            resourceSubType = args.getResourceSubtype();

            if (resourceTypeString == null || resourceSubType == null) {
                throw new RequestFailure("ResourceType and Resource subtype cannot be null.");
            }

            if (physicalInvList.contains(resourceTypeString)) {
                List<PhysicalEquipmentResponseDataBuilder> builderList = handler
                        .getPhysicalInventoryDataByResourceSubType(resourceTypeString, resourceSubType);

                // Only a null list is an error. An empty list gives an empty, successful result.
                if (builderList == null) {
                    throw new RequestFailure(RequestError.OPERATION_FAILED,
                            "ResourceType: " + resourceTypeString + " ResourceSubtype: " + resourceSubType
                                    + " does not exist on the NE");
                }

                List<RawAttrsResourceResponseData> rawList = new ArrayList<RawAttrsResourceResponseData>();

                // Each physical builder contributes exactly one entry, so the result has as many
                // entries as the list has builders.
                for (PhysicalEquipmentResponseDataBuilder rspBuilder : builderList) {

                    if (rspBuilder.getNetworkRetrievalTime() != null) {
                        // Overwritten for each builder that has a time, so the container ends up
                        // with the last non-null retrieval time in list order.
                        container.setNetworkRetrievalTime(rspBuilder.getNetworkRetrievalTime());
                    }
                    RawAttrsResourceResponseData respData = rspBuilder.getResourceResponseData();
                    rawList.add(respData);
                }

                container.setRawAttrsResponseDataList(rawList);

            } else if (logicalInvList.contains(resourceTypeString)) {

                List<ResponseDataBuilder> builderList = handler.getLogicalInventoryDataByResourceSubType(
                        resourceTypeString, resourceSubType);

                if (builderList == null) {
                    throw new RequestFailure(RequestError.OPERATION_FAILED,
                            "ResourceType: " + resourceTypeString + " ResourceSubtype: " + resourceSubType
                                    + " does not exist on the NE");
                }

                List<RawAttrsResourceResponseData> rawList = new ArrayList<RawAttrsResourceResponseData>();
                for (ResponseDataBuilder rspBuilder : builderList) {

                    if (rspBuilder.getNetworkRetrievalTime() != null) {
                        container.setNetworkRetrievalTime(rspBuilder.getNetworkRetrievalTime());
                    }

                    // Every entry of every logical builder is kept as returned; no further
                    // filtering by subtype is done here.
                    List<RawAttrsResourceResponseData> respDataList = rspBuilder.getRawAttrsResponseData();
                    rawList.addAll(respDataList);
                }

                container.setRawAttrsResponseDataList(rawList);

            } else if (serviceInvList.contains(resourceTypeString)) {

                throw new RequestFailure(RequestError.OPERATION_FAILED, "Service Inventory does not supported.");

            } else {
                // Custom types are fetched through the custom subtype method and flattened the
                // same way as logical builders.
                List<ResponseDataBuilder> builderList = handler.getCustomDataByResourceSubType(resourceTypeString,
                        resourceSubType);

                if (builderList == null) {
                    throw new RequestFailure(RequestError.OPERATION_FAILED,
                            "ResourceType: " + resourceTypeString + " ResourceSubtype: " + resourceSubType
                                    + " does not exist on the NE");
                }

                List<RawAttrsResourceResponseData> rawList = new ArrayList<RawAttrsResourceResponseData>();
                for (ResponseDataBuilder rspBuilder : builderList) {

                    if (rspBuilder.getNetworkRetrievalTime() != null) {
                        container.setNetworkRetrievalTime(rspBuilder.getNetworkRetrievalTime());
                    }

                    List<RawAttrsResourceResponseData> respDataList = rspBuilder.getRawAttrsResponseData();
                    rawList.addAll(respDataList);
                }

                container.setRawAttrsResponseDataList(rawList);

            }
        } else if (resourceTypeRetrieval == true) {

            // The type-only scope reads the type from the request's enum, with no subtype
            // involved.
            resourceTypeString = args.getResourceType().toString();

            if (resourceTypeString == null) {
                throw new RequestFailure("ResourceType cannot be null.");
            }

            if (physicalInvList.contains(resourceTypeString)) {

                // Same flattening as the subtype scope: one entry per physical builder, a null
                // list fails with OPERATION_FAILED, and an empty list succeeds with no entries.
                List<PhysicalEquipmentResponseDataBuilder> builderList = handler
                        .getPhysicalInventoryDataByResourceType(resourceTypeString);

                if (builderList == null) {
                    throw new RequestFailure(RequestError.OPERATION_FAILED,
                            "ResourceType: " + resourceTypeString + " does not exist on the NE");
                }

                List<RawAttrsResourceResponseData> rawList = new ArrayList<RawAttrsResourceResponseData>();

                for (PhysicalEquipmentResponseDataBuilder rspBuilder : builderList) {

                    if (rspBuilder.getNetworkRetrievalTime() != null) {
                        container.setNetworkRetrievalTime(rspBuilder.getNetworkRetrievalTime());
                    }
                    RawAttrsResourceResponseData respData = rspBuilder.getResourceResponseData();
                    rawList.add(respData);
                }

                container.setRawAttrsResponseDataList(rawList);

            } else if (logicalInvList.contains(resourceTypeString)) {

                // Logical builders are flattened by appending all of their raw entries in list
                // order.
                List<ResponseDataBuilder> builderList = handler.getLogicalInventoryDataByResourceType(resourceTypeString);

                if (builderList == null) {
                    throw new RequestFailure(RequestError.OPERATION_FAILED,
                            "ResourceType: " + resourceTypeString + " does not exist on the NE");
                }

                List<RawAttrsResourceResponseData> rawList = new ArrayList<RawAttrsResourceResponseData>();

                for (ResponseDataBuilder rspBuilder : builderList) {

                    if (rspBuilder.getNetworkRetrievalTime() != null) {
                        container.setNetworkRetrievalTime(rspBuilder.getNetworkRetrievalTime());
                    }

                    List<RawAttrsResourceResponseData> respDataList = rspBuilder.getRawAttrsResponseData();
                    rawList.addAll(respDataList);
                }

                container.setRawAttrsResponseDataList(rawList);

            } else if (serviceInvList.contains(resourceTypeString)) {

                throw new RequestFailure(RequestError.OPERATION_FAILED, "Service Inventory does not supported.");

            } else {

                // Types outside the three lists are fetched through the custom type method and
                // flattened like logical builders.
                List<ResponseDataBuilder> builderList = handler.getCustomDataByResourceType(resourceTypeString);

                if (builderList == null) {
                    throw new RequestFailure(RequestError.OPERATION_FAILED,
                            "ResourceType: " + resourceTypeString + " does not exist on the NE");
                }

                List<RawAttrsResourceResponseData> rawList = new ArrayList<RawAttrsResourceResponseData>();

                for (ResponseDataBuilder rspBuilder : builderList) {

                    if (rspBuilder.getNetworkRetrievalTime() != null) {
                        container.setNetworkRetrievalTime(rspBuilder.getNetworkRetrievalTime());
                    }

                    List<RawAttrsResourceResponseData> respDataList = rspBuilder.getRawAttrsResponseData();
                    rawList.addAll(respDataList);
                }

                container.setRawAttrsResponseDataList(rawList);

            }
        } else if (bulkRetrieval == true) {

            List<RawAttrsResourceResponseData> rawList = new ArrayList<RawAttrsResourceResponseData>();
            // The extractors are created once per bulk request and reused for every builder of the
            // matching class.
            PhysicalResponseDataExtractor physicalExtractor = new PhysicalResponseDataExtractor();

            SONETPathXConServiceBuilderExtractor sonetXconExtractor = new SONETPathXConServiceBuilderExtractor();

            ResponseDataExtractor extractor = new ResponseDataExtractor();

            // A single call returns every builder from the NE; a null list, or any null element
            // within it, fails the whole request.
            List<ResponseDataBuilder> builderList = handler.getAllRawResourceData();

            if (builderList == null) {
                throw new RequestFailure(RequestError.OPERATION_FAILED, "No data returned from the NE");
            }

            // Keeps only the last NetworkTechnologiesBuilder seen; it adds no raw entries of its
            // own and is used only after the loop.
            NetworkTechnologiesBuilder netTech = null;
            for (ResponseDataBuilder builder : builderList) {

                if (builder == null) {
                    throw new RequestFailure(RequestError.OPERATION_FAILED, "No data returned from the NE (within list)");
                }

                if (builder.getNetworkRetrievalTime() != null) {
                    container.setNetworkRetrievalTime(builder.getNetworkRetrievalTime());
                }

                // Each builder goes to the first branch whose class test it passes; anything
                // unmatched falls back to the generic ResponseDataExtractor.
                if (builder instanceof PhysicalInventoryResponseDataBuilder) {
                    rawList.addAll(physicalExtractor
                            .getRawAttrsResponseData((PhysicalInventoryResponseDataBuilder) builder));

                } else if (builder instanceof SONETPathXConServiceBuilder) {
                    rawList.addAll(
                            sonetXconExtractor.getRawAttrsResponseData((SONETPathXConServiceBuilder) builder));
                } else if (builder instanceof NetworkTechnologiesBuilder) {
                    netTech = (NetworkTechnologiesBuilder) builder;
                } else {
                    rawList.addAll(extractor.getRawAttrsResponseData(builder));
                }
                // ADD More Response data extractors here

            }
            // Done after the loop, so the ME entry gets its layers no matter where the ME appears
            // in the list relative to the technologies builder.
            if (netTech != null) {
                addNetTechDataToME(rawList, netTech);
            }

            // The list is set on the container before validation, because validateData and
            // OnDemandResources both work on the container's contents.
            container.setRawAttrsResponseDataList(rawList);

            try {
                // Any exception from validation is turned into a RequestFailure that carries the
                // original message.
                container.validateData();
            } catch (Exception e) {
                throw new RequestFailure("Error while validating raw attributes response data: " + e.getMessage());
            }

            try {

                // Only the constructor's work on the container is used; the created object is not
                // kept. Failures are traced and then reported as a RequestFailure.
                new OnDemandResources(container);
            } catch (Exception e) {
                traceError(this.getClass(), "Error processing bulk retrieve results.", e);
                throw new RequestFailure("Error processing bulk retrieve results: " + e.getMessage());
            }

        } else {
            // Reached when none of the four scope flags is set.
            throw new RequestFailure(RequestError.OPERATION_FAILED, "The scope of the request is not supported.");
        }

        // Every successful scope leaves the container holding exactly one list set by
        // setRawAttrsResponseDataList.
        return container;

    }

    /**
     * Adds the network layers from the network technologies builder to the ME resource.
     *
     * @param resources
     * @param builder
     */
    private void addNetTechDataToME(List<RawAttrsResourceResponseData> resources,
            NetworkTechnologiesBuilder builder) {
        // Gathers the distinct layer names from the builder's NE layer capabilities in first-seen
        // order. For example, layer rates whose layers are A, B, A give [A, B].
        List<String> supportedLayers = new ArrayList<>();
        LogicalResponseDataExtractor extractor = new LogicalResponseDataExtractor();
        NELayerCapabilitiesResponseData layerCapabilities = extractor
                .getNELayerCapabilitiesResponseData(builder);
        for (LayerRateInfoResponseData layerRateInfo : layerCapabilities.getLayerRates()) {
            // The contains check drops repeated layers while keeping the order in which they first
            // appear.
            if (!supportedLayers.contains(layerRateInfo.getLayer())) {
                supportedLayers.add(layerRateInfo.getLayer());
            }
        }
        // Only the first ME entry in the list receives the NETWORK_LAYERS attribute, because the
        // method returns after it; without an ME entry nothing is changed.
        for (RawAttrsResourceResponseData resource : resources) {
            if (resource.getResourceId().getResourceType().equals(NetworkResourceType.ME.toString())) {
                resource.addNormalizedAttr(NormalizedAttribute.NETWORK_LAYERS.getLabel(),
                        ManagedElementResponseData.networkLayersToString(supportedLayers));
                return;
            }
        }
    }

    /**
     * Creates a handler whose environment is taken from env through the inherited copyData.
     */
    public ResourceRawRetrievalRequestHandlerBase(BaseCommand env) {
        super();
        copyData(env);
    }

    public ResourceRawRetrievalRequestHandlerBase() {
        super();
    }

    /**
     * Supplies the fetch implementation for a concrete device; handleRequest calls it once per
     * request.
     */
    protected abstract ResourceRawRetrievalInterface getRequestHandler();
}
