package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.CirCapabilitiesResponseData;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.List;

/**
 * The Class CirCapabilitiesBuilder.
 * 
 * 
 */
public class CirCapabilitiesBuilder extends QosCapabilitiesBuilder
{

    /**
     * The Enum CapabilityType.
     */
    public enum CapabilityType
    {

        /** The Mandatory. */
        MANDATORY(CirCapabilitiesResponseData.CapabilityType.MANDATORY),

        /** The Supported. */
        SUPPORTED(CirCapabilitiesResponseData.CapabilityType.SUPPORTED),

        /** The Not_supported. */
        NOT_SUPPORTED(CirCapabilitiesResponseData.CapabilityType.NOT_SUPPORTED);

        /**
         * @param capabilityType
         *            the capability type
         */
        CapabilityType(CirCapabilitiesResponseData.CapabilityType capabilityType)
        {
            // Each constant wraps the response data constant of the same name, so the mapping is
            // one to one.
            this.type = capabilityType;
        }

        /**
         * @return the capability type
         */
        private CirCapabilitiesResponseData.CapabilityType getType()
        {
            // Private, but still callable from the enclosing builder, since Java gives an outer
            // class access to private members of its nested types.
            return this.type;
        }

        /** The capability type. */
        private CirCapabilitiesResponseData.CapabilityType type;

    }

    /**
     * Created in the constructor, and both getters return this same instance.
     */
    private CirCapabilitiesResponseData responseData;

    /**
     * Instantiates a new CirCapabilitiesBuilder.
     * 
     * @param capabilityType
     *            the capability type
     * @param absoluteRules
     *            the absolute rules
     * @param percentageRules
     *            the percentage rules
     */
    public CirCapabilitiesBuilder(CirCapabilitiesBuilder.CapabilityType capabilityType, ValueCapabilitiesBuilder absoluteRules,
        ValueCapabilitiesBuilder percentageRules)
    {

        // A null capability type, a null absolute rules builder or a null percentage rules builder
        // each becomes a null argument instead of being dereferenced.
        responseData = new CirCapabilitiesResponseData(capabilityType == null ? null : capabilityType.getType(), absoluteRules == null ? null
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
     * @return the CIR Capabilities Response Data
     */
    public CirCapabilitiesResponseData getCapabilitiesResponseData()
    {
        return responseData;
    }

}
