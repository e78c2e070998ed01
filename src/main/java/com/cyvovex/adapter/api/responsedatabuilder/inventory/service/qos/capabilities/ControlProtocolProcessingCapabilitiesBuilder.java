package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.ControlProtocolProcessingCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceEndpointIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.oss.shared.util.CollectionFactory;
import com.cyvovex.shared.type.inventory.qos.ControlProtocolProcessingType;

import java.util.List;
import java.util.Set;

/**
 * Allows for building Control Protocol Processing capabilities
 * 
 * 
 */
public class ControlProtocolProcessingCapabilitiesBuilder extends QosCapabilitiesBuilder
{
    /**
     * The Enum Action.
     */
    public enum Action
    {
        /** The Discard. */
        DISCARD(ControlProtocolProcessingType.DISCARD),
        /** The Tunnel. */
        TUNNEL(ControlProtocolProcessingType.TUNNEL),
        /** The Peer. */
        PEER(ControlProtocolProcessingType.PEER);

        /**
         * @return the type
         */
        ControlProtocolProcessingType getType()
        {
            // Package-private, so the enclosing builder translates each supplied action into its
            // ControlProtocolProcessingType.
            return this.type;
        }

        /**
         * @param type
         *            the type
         */
        Action(ControlProtocolProcessingType type)
        {
            // Each action is bound to the ControlProtocolProcessingType constant of the same name,
            // one to one.
            this.type = type;
        }

        ControlProtocolProcessingType type;
    }

    /**
     * Assigned once at the end of the constructor, and both getters expose it.
     */
    private ControlProtocolProcessingCapabilitiesResponseData responseData;

    /**
     * Creates a Control Protocol Processing capability.
     * 
     * @param name
     *            the name
     * @param description
     *            the description
     * @param supportedProtocols
     *            the supported protocols
     * @param supportedActions
     *            the supported actions
     * @param supportedNetworkLayers
     *            the supported network layers
     * @param facilityIDs
     *            the facility ids
     * @param serviceEndpointIDs
     *            the service endpoint ids
     * @param minInstancesPerOwningEntityType
     *            the min
     * @param maxInstancesPerOwningEntityType
     *            the max
     * @param canCreate
     *            can create
     * @param canUpdate
     *            can update
     * @param canDelete
     *            can delete
     */
    public ControlProtocolProcessingCapabilitiesBuilder(String name, String description, Set<String> supportedProtocols,
        Set<ControlProtocolProcessingCapabilitiesBuilder.Action> supportedActions, Set<String> supportedNetworkLayers,
        Set<FacilityIdBuilder> facilityIDs, Set<ServiceEndpointIdBuilder> serviceEndpointIDs, Integer minInstancesPerOwningEntityType,
        Integer maxInstancesPerOwningEntityType, boolean canCreate, boolean canUpdate, boolean canDelete)
    {
        // Builder actions are translated into ControlProtocolProcessingType values. A null
        // supportedActions yields an empty set rather than null. Every element must be non-null,
        // because getType is called on each one.
        Set<ControlProtocolProcessingType> actions = CollectionFactory.newHashSet();
        if (supportedActions != null)
        {
            for (ControlProtocolProcessingCapabilitiesBuilder.Action a : supportedActions)
            {
                actions.add(a.getType());
            }
        }

        // Service endpoint ids fill ctps here and facility ids fill ttps below. The two sets are
        // passed to the response data in that order, so swapping them would exchange their roles.
        Set<InventoryMinimalId> ctps = CollectionFactory.newHashSet();
        if (serviceEndpointIDs != null)
        {
            for (ServiceEndpointIdBuilder id : serviceEndpointIDs)
            {
                // Each id builder is converted to its minimal id. Because the target is a Set,
                // equal ids are kept only once, and a null element throws NullPointerException.
                ctps.add(id.toInventoryMinimalId());
            }
        }

        // A null facilityIDs likewise gives an empty set rather than null.
        Set<InventoryMinimalId> ttps = CollectionFactory.newHashSet();
        if (facilityIDs != null)
        {
            for (FacilityIdBuilder id : facilityIDs)
            {
                ttps.add(id.toInventoryMinimalId());
            }
        }

        // supportedProtocols and supportedNetworkLayers are passed as given and may be null,
        // whereas the three converted sets are never null.
        responseData =
            new ControlProtocolProcessingCapabilitiesResponseData(name, description, supportedProtocols, actions, supportedNetworkLayers, ctps, ttps,
                minInstancesPerOwningEntityType, maxInstancesPerOwningEntityType, canCreate, canUpdate, canDelete);
    }

    /**
     * @return the ResponseData for this capability
     */
    public List<ResponseData> getResponseData()
    {
        // The list holds only this builder's single response data entry.
        List<ResponseData> ret = CollectionFactory.newArrayList();
        ret.add(responseData);
        return ret;
    }

    /**
     * @return the Control Protocol Processing Capabilities Response Data
     */
    public ControlProtocolProcessingCapabilitiesResponseData getCapabilitiesResponseData()
    {
        return responseData;
    }
}
