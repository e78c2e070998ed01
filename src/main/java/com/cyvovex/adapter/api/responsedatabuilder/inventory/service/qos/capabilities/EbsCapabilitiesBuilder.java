package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.EbsCapabilitiesResponseData;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.List;

/**
 * The Class EbsCapabilitiesBuilder.
 * 
 * 
 */
public class EbsCapabilitiesBuilder extends QosCapabilitiesBuilder
{

    /**
     * The Enum CapabilityType.
     */
    public enum CapabilityType
    {

        /** The Mandatory. */
        MANDATORY(EbsCapabilitiesResponseData.CapabilityType.MANDATORY),

        /** The Supported. */
        SUPPORTED(EbsCapabilitiesResponseData.CapabilityType.SUPPORTED),

        /** The Not_supported. */
        NOT_SUPPORTED(EbsCapabilitiesResponseData.CapabilityType.NOT_SUPPORTED);

        /**
         * @param capabilityType
         *            the capability type
         */
        CapabilityType(EbsCapabilitiesResponseData.CapabilityType capabilityType)
        {
            // Each constant wraps the response data constant of the same name, so the mapping is
            // one to one.
            this.type = capabilityType;
        }

        /**
         * @return the capability type
         */
        private EbsCapabilitiesResponseData.CapabilityType getType()
        {
            // Private, yet callable from the enclosing builder, because Java grants an outer class
            // access to private members of its nested types.
            return this.type;
        }

        /** The capability type. */
        private EbsCapabilitiesResponseData.CapabilityType type;

    }

    /**
     * Created in the constructor and returned by both getters.
     */
    private EbsCapabilitiesResponseData responseData;

    /**
     * Instantiates a new EbsCapabilitiesBuilder.
     * 
     * @param capabilityType
     *            the capability type
     * @param absoluteRules
     *            the absolute rules
     */
    public EbsCapabilitiesBuilder(EbsCapabilitiesBuilder.CapabilityType capabilityType, ValueCapabilitiesBuilder absoluteRules)
    {

        // As with CBS, only absolute rules are accepted, with no percentage rules. A null type or
        // a null rules builder is passed as null rather than dereferenced.
        responseData = new EbsCapabilitiesResponseData(capabilityType == null ? null : capabilityType.getType(), absoluteRules == null ? null
            : absoluteRules.getCapabilitiesResponseData());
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
     * @return the EBS Capabilities Response Data
     */
    public EbsCapabilitiesResponseData getCapabilitiesResponseData()
    {
        return responseData;
    }
}
