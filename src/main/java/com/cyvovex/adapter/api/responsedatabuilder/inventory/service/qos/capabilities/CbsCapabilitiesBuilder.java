package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.CbsCapabilitiesResponseData;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.List;

/**
 * The Class CbsCapabilitiesBuilder.
 *
 *
 */
public class CbsCapabilitiesBuilder extends QosCapabilitiesBuilder
{

    /**
     * The Enum CapabilityType.
     */
    public enum CapabilityType
    {

        /** The Mandatory. */
        MANDATORY(CbsCapabilitiesResponseData.CapabilityType.MANDATORY),

        /** The Supported. */
        SUPPORTED(CbsCapabilitiesResponseData.CapabilityType.SUPPORTED),

        /** The Not_supported. */
        NOT_SUPPORTED(CbsCapabilitiesResponseData.CapabilityType.NOT_SUPPORTED);

        /**
         * @param capabilityType
         *            the capability type
         */
        CapabilityType(CbsCapabilitiesResponseData.CapabilityType capabilityType)
        {
            // Each constant wraps the response data constant of the same name, one to one.
            this.type = capabilityType;
        }

        /**
         * @return the capability type
         */
        private CbsCapabilitiesResponseData.CapabilityType getType()
        {
            // Private, yet the enclosing builder can still call it because Java allows an outer
            // class access to private members of nested types.
            return this.type;
        }

        /** The capability type. */
        private CbsCapabilitiesResponseData.CapabilityType type;

    }

    /**
     * Created in the constructor and exposed by both getters.
     */
    private CbsCapabilitiesResponseData responseData;

    /**
     * Instantiates a new CbsCapabilitiesBuilder.
     *
     * @param capabilityType
     *            the capability type
     * @param absoluteRules
     *            the absolute rules
     */
    public CbsCapabilitiesBuilder(CbsCapabilitiesBuilder.CapabilityType capabilityType, ValueCapabilitiesBuilder absoluteRules)
    {

        // Unlike the CIR, EIR and average rate builders, this one accepts only absolute rules. A
        // null type or a null rules builder is passed as null rather than dereferenced.
        responseData = new CbsCapabilitiesResponseData(capabilityType == null ? null : capabilityType.getType(), absoluteRules == null ? null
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
     * @return the CBS Capabilities Response Data
     */
    public CbsCapabilitiesResponseData getCapabilitiesResponseData()
    {
        return responseData;
    }
}
