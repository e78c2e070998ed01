package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.BandwidthProfileCapabilitiesResponseData;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.List;

/**
 * Allows for building Bandwidth Profile capabilities
 *
 *
 */
public class BandwidthProfileCapabilitiesBuilder extends QosCapabilitiesBuilder
{
    /**
     * The Enum AggregateSupportType.
     *
     */
    public enum AggregateSupportType
    {

        /** The Mandatory. */
        MANDATORY(BandwidthProfileCapabilitiesResponseData.AggregateSupportType.MANDATORY),

        /** The Supported. */
        SUPPORTED(BandwidthProfileCapabilitiesResponseData.AggregateSupportType.SUPPORTED),

        /** The Not_supported. */
        NOT_SUPPORTED(BandwidthProfileCapabilitiesResponseData.AggregateSupportType.NOT_SUPPORTED);

        /**
         * @return the type
         */
        BandwidthProfileCapabilitiesResponseData.AggregateSupportType getType()
        {
            // Package-private, so code in this package can translate a builder constant into the
            // response data constant of the same name.
            return this.type;
        }

        /**
         * Instantiate type
         * @param type
         *            the aggregate support type
         */
        AggregateSupportType(BandwidthProfileCapabilitiesResponseData.AggregateSupportType type)
        {
            // Each constant is bound to the response data constant of the same name, which keeps
            // the mapping one to one.
            this.type = type;
        }

        /** The capability type. */
        private BandwidthProfileCapabilitiesResponseData.AggregateSupportType type;

    }

    /**
     * Assigned once by the constructor, and both getters return this instance.
     */
    private BandwidthProfileCapabilitiesResponseData responseData;

    /**
     * Creates a Bandwidth Profile capability
     *
     * @param name
     *            the name
     * @param description
     *            the description
     * @param cir
     *            the Committed Information Rate values
     * @param cbs
     *            the Committed Burst Size values
     * @param eir
     *            the Excess Information Rate values
     * @param ebs
     *            the Excess Burst Size values
     * @param avg
     *            the Average Rate values
     * @param aggregateSupport
     *            the aggregate support type
     * @param shareable
     *            the shareable
     * @param independentLifecycle
     *            the independentLifecycle
     * @param fixedQosMappings
     *            the fixedQosMappings
     * @param minInstancesPerOwningEntityType
     *            the minInstancesPerOwningEntityType
     * @param maxInstancesPerOwningEntityType
     *            the maxInstancesPerOwningEntityType
     * @param canCreate
     *            the can create
     * @param canUpdate
     *            the can update
     * @param canDelete
     *            the can delete
     */
    public BandwidthProfileCapabilitiesBuilder(String name, String description, CirCapabilitiesBuilder cir, CbsCapabilitiesBuilder cbs,
        EirCapabilitiesBuilder eir, EbsCapabilitiesBuilder ebs, AverageRateCapabilitiesBuilder avg,
        BandwidthProfileCapabilitiesBuilder.AggregateSupportType aggregateSupport, boolean shareable, boolean independentLifecycle,
        List<String> fixedQosMappings, Integer minInstancesPerOwningEntityType, Integer maxInstancesPerOwningEntityType, boolean canCreate,
        boolean canUpdate, boolean canDelete)
    {
        // Each nested rate builder is unwrapped to its response data. A null builder or a null
        // aggregate support type is passed as null rather than dereferenced. fixedQosMappings and
        // both instance bounds go through as given. For example,
        // DependentBandwidthProfileCapabilitiesBuilder passes NOT_SUPPORTED, false, false and
        // three nulls into this constructor.
        responseData = new BandwidthProfileCapabilitiesResponseData(name, description, cir == null ? null : cir.getCapabilitiesResponseData(),
            cbs == null ? null : cbs.getCapabilitiesResponseData(), eir == null ? null : eir.getCapabilitiesResponseData(), ebs == null ? null : ebs
                .getCapabilitiesResponseData(), avg == null ? null : avg.getCapabilitiesResponseData(),
            aggregateSupport == null ? null : aggregateSupport.getType(), shareable, independentLifecycle, fixedQosMappings,
            minInstancesPerOwningEntityType, maxInstancesPerOwningEntityType, canCreate, canUpdate, canDelete);
    }

    /**
     * @return the ResponseData for this capability
     */
    public List<ResponseData> getResponseData()
    {
        // The list contains only the single response data entry built by the constructor.
        List<ResponseData> ret = CollectionFactory.newArrayList();
        ret.add(responseData);
        return ret;
    }

    /**
     * @return the BandwidthProfile Capabilities Response Data
     */
    public BandwidthProfileCapabilitiesResponseData getCapabilitiesResponseData()
    {
        return responseData;
    }
}
