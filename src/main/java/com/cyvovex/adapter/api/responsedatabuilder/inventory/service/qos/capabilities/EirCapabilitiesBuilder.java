package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.EirCapabilitiesResponseData;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.List;

/**
 * The Class EirCapabilitiesBuilder.
 * 
 * 
 */
public class EirCapabilitiesBuilder extends QosCapabilitiesBuilder
{

    /**
     * The Enum CapabilityType.
     */
    public enum CapabilityType
    {

        /** The Mandatory. */
        MANDATORY(EirCapabilitiesResponseData.CapabilityType.MANDATORY),

        /** The Mandatory wire speed. */
        MANDATORY_WIRE_SPEED(EirCapabilitiesResponseData.CapabilityType.MANDATORY_WIRE_SPEED),

        /** The Supported. */
        SUPPORTED(EirCapabilitiesResponseData.CapabilityType.SUPPORTED),

        /** The Support wire speed. */
        SUPPORT_WIRE_SPEED(EirCapabilitiesResponseData.CapabilityType.SUPPORT_WIRE_SPEED),

        /** The Not_supported. */
        NOT_SUPPORTED(EirCapabilitiesResponseData.CapabilityType.NOT_SUPPORTED);

        /**
         * @param capabilityType
         *            the capability type
         */
        CapabilityType(EirCapabilitiesResponseData.CapabilityType capabilityType)
        {
            // All five constants, including the two wire speed variants, wrap the response data
            // constant of the same name one to one.
            this.type = capabilityType;
        }

        /**
         * @return the capability type
         */
        private EirCapabilitiesResponseData.CapabilityType getType()
        {
            // Private, but the enclosing builder can still call it because Java allows an outer
            // class access to private members of its nested types.
            return this.type;
        }

        /** The capability type. */
        private EirCapabilitiesResponseData.CapabilityType type;

    }

    /**
     * Assigned once in the constructor and exposed by both getters.
     */
    private EirCapabilitiesResponseData responseData;

    /**
     * Instantiates a new EirCapabilitiesBuilder.
     * 
     * @param capabilityType
     *            the capability type
     * @param absoluteRules
     *            the absolute rules
     * @param percentageRules
     *            the percentage rules
     */
    public EirCapabilitiesBuilder(EirCapabilitiesBuilder.CapabilityType capabilityType, ValueCapabilitiesBuilder absoluteRules,
        ValueCapabilitiesBuilder percentageRules)
    {

        // A null capability type, a null absolute rules builder or a null percentage rules builder
        // each becomes a null argument rather than being dereferenced.
        responseData = new EirCapabilitiesResponseData(capabilityType == null ? null : capabilityType.getType(), absoluteRules == null ? null
            : absoluteRules.getCapabilitiesResponseData(), percentageRules == null ? null : percentageRules.getCapabilitiesResponseData());
    }

    /**
     * @return the ResponseData for this capability
     */
    public List<ResponseData> getResponseData()
    {
        // The list holds only this builder's single response data entry, the same object
        // getCapabilitiesResponseData returns.
        List<ResponseData> ret = CollectionFactory.newArrayList();
        ret.add(responseData);
        return ret;
    }

    /**
     * @return the EIR Capabilities Response Data
     */
    public EirCapabilitiesResponseData getCapabilitiesResponseData()
    {
        return responseData;
    }
}
