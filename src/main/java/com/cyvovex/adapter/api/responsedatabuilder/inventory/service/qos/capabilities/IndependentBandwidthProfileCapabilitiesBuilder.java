/*
 * Builds bandwidth profile capabilities whose lifecycle flag is always independent. It passes the
 * caller's values to BandwidthProfileCapabilitiesBuilder and inserts a literal true for that flag.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import java.util.List;

/**
 * Independent-lifecycle BandwidthProfile capabilities.
 */
public class IndependentBandwidthProfileCapabilitiesBuilder extends BandwidthProfileCapabilitiesBuilder {
	public IndependentBandwidthProfileCapabilitiesBuilder(String name, String description,
			CirCapabilitiesBuilder cir, CbsCapabilitiesBuilder cbs, EirCapabilitiesBuilder eir, EbsCapabilitiesBuilder ebs,
			AverageRateCapabilitiesBuilder avg, AggregateSupportType aggregateSupport, boolean shareable,
			List<String> fixedQosMappings, Integer minInstancesPerME, Integer maxInstancesPerME,
			boolean canCreate, boolean canUpdate, boolean canDelete) {
		// The literal true sits between shareable and fixedQosMappings. If parent parameters are
		// added or reordered, this argument list must keep true in that slot, or caller values
		// would land in the wrong positions.
		super(name, description, cir, cbs, eir, ebs, avg, aggregateSupport, shareable, true, 
				fixedQosMappings, minInstancesPerME, maxInstancesPerME, 
				canCreate, canUpdate, canDelete);
	}
}
