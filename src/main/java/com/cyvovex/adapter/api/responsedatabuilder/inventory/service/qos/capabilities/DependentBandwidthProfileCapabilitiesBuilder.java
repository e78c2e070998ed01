package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

/**
 * Allows for building capabilities that apply to a Dependent BandwidthProfile
 *
 *
 */
public class DependentBandwidthProfileCapabilitiesBuilder extends BandwidthProfileCapabilitiesBuilder
{

    /**
     * Creates a Dependent Bandwidth Profile capability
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
     * @param canCreate
     *            the can create
     * @param canUpdate
     *            the can update
     * @param canDelete
     *            the can delete
     */
    public DependentBandwidthProfileCapabilitiesBuilder(String name, String description, CirCapabilitiesBuilder cir, CbsCapabilitiesBuilder cbs,
        EirCapabilitiesBuilder eir, EbsCapabilitiesBuilder ebs, AverageRateCapabilitiesBuilder avg, boolean canCreate, boolean canUpdate,
        boolean canDelete)
    {
        // Aggregate support is fixed to NOT_SUPPORTED, and shareable and independentLifecycle are
        // fixed to false. fixedQosMappings and both instance bounds are null. Only the name, the
        // description, the rate builders and the create, update and delete flags come from the
        // caller.
        super(name, description, cir, cbs, eir, ebs, avg, BandwidthProfileCapabilitiesBuilder.AggregateSupportType.NOT_SUPPORTED, false, false, null, null,
            null, canCreate, canUpdate, canDelete);
    }

}
