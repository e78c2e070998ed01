package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.AverageRateCapabilitiesResponseData;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.List;

/**
 * The Class AverageRateCapabilitiesBuilder.
 *
 */
public class AverageRateCapabilitiesBuilder extends QosCapabilitiesBuilder
{
    /**
     * The Enum CapabilityType.
     *
     */
    public enum CapabilityType
    {

        /** The Mandatory. */
        MANDATORY(AverageRateCapabilitiesResponseData.CapabilityType.MANDATORY),

        /** The Supported. */
        SUPPORTED(AverageRateCapabilitiesResponseData.CapabilityType.SUPPORTED),

        /** The Not_supported. */
        NOT_SUPPORTED(AverageRateCapabilitiesResponseData.CapabilityType.NOT_SUPPORTED);

        /**
         * @param capabilityType
         *            the capability type
         */
        CapabilityType(AverageRateCapabilitiesResponseData.CapabilityType capabilityType)
        {
            // Each constant wraps the response data constant of the same name, so the builder enum
            // and the response data enum map one to one.
            this.type = capabilityType;
        }

        /**
         * @return the capability type
         */
        private AverageRateCapabilitiesResponseData.CapabilityType getType()
        {
            // This is private, but the enclosing builder can still call it because Java lets an
            // outer class reach private members of its nested types.
            return this.type;
        }

        /** The capability type. */
        private AverageRateCapabilitiesResponseData.CapabilityType type;

    }

    /**
     * Created in the constructor, and both getters expose this one instance.
     */
    private AverageRateCapabilitiesResponseData responseData;

    /**
     * Instantiates a new AverageRateCapabilitiesBuilder.
     *
     * @param capabilityType
     *            the capability type
     * @param absoluteRules
     *            the absolute rules
     * @param percentageRules
     *            the percentage rules
     */
    public AverageRateCapabilitiesBuilder(AverageRateCapabilitiesBuilder.CapabilityType capabilityType, ValueCapabilitiesBuilder absoluteRules,
        ValueCapabilitiesBuilder percentageRules)
    {

        // A null capability type or a null rules builder becomes a null argument instead of being
        // dereferenced, so a caller may omit any of the three.
        responseData = new AverageRateCapabilitiesResponseData(capabilityType == null ? null : capabilityType.getType(),
            absoluteRules == null ? null : absoluteRules.getCapabilitiesResponseData(), percentageRules == null ? null : percentageRules
                .getCapabilitiesResponseData());
    }

    /**
     * @return the ResponseData for this capability
     */
    public List<ResponseData> getResponseData()
    {
        // The list holds only this builder's single response data entry, which is the same object
        // getCapabilitiesResponseData returns.
        List<ResponseData> ret = CollectionFactory.newArrayList();
        ret.add(responseData);
        return ret;
    }

    /**
     * @return the AverageRate Capabilities Response Data
     */
    public AverageRateCapabilitiesResponseData getCapabilitiesResponseData()
    {
        return responseData;
    }

}
