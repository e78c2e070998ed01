package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.AssociatedCapabilitiesResponseData;

/**
 * The Class AssociatedCapabilitiesBuilder.
 * 
 */
public class AssociatedCapabilitiesBuilder extends QosCapabilitiesBuilder
{
    /**
     * Assigned once in the constructor and never reassigned here, so every call to the getter
     * returns this same instance.
     */
    private AssociatedCapabilitiesResponseData responseData;

    /**
     * Instantiates a new Associated Capabilities Builder.
     * 
     * @param capabilities
     *            the associated capabilities
     * @param required
     *            whether the associated capabilities are required
     */
    public AssociatedCapabilitiesBuilder(String capabilities, boolean required)
    {

        // Both arguments are handed on unchanged, and no null check is made on capabilities in
        // this constructor.
        responseData = new AssociatedCapabilitiesResponseData(capabilities, required);
    }

    /**
     * @return the Associated Capabilities Response Data
     */
    public AssociatedCapabilitiesResponseData getAssociatedCapabilitiesResponseData()
    {
        return responseData;
    }

}
