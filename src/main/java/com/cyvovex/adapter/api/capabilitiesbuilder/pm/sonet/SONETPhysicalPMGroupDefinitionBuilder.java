/*
 * Describes a group of three optical gauges (laser bias current, received power and transmitted
 * power) as a PMGroupDefinition built in the constructor and handed to the
 * PMGroupDefinitionBuilder base. The getters return each gauge through the inherited getCount by
 * its declared name.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.pm.sonet;

import com.cyvovex.adapter.api.capabilities.pm.PMCountDefinition;
import com.cyvovex.adapter.api.capabilities.pm.PMCountType;
import com.cyvovex.adapter.api.capabilities.pm.PMDataType;
import com.cyvovex.adapter.api.capabilities.pm.PMDirection;
import com.cyvovex.adapter.api.capabilities.pm.PMGroupDefinition;
import com.cyvovex.adapter.api.capabilities.pm.PMVisibility;
import com.cyvovex.adapter.api.capabilitiesbuilder.pm.PMGroupDefinitionBuilder;
import com.cyvovex.oss.shared.type.PMGroupType;
import com.cyvovex.oss.shared.util.CollectionFactory;
import com.cyvovex.shared.extension.type.inventory.logical.optical.DWDMNetworkLayerOrRate;

public class SONETPhysicalPMGroupDefinitionBuilder extends PMGroupDefinitionBuilder {

	public SONETPhysicalPMGroupDefinitionBuilder() {
		// Unlike the other SONET groups, this one is typed PMGroupType.OPTICAL and placed on the
		// DWDM OCH layer rather than a SONET layer, with direction NEAR for the whole group. Its
		// counts are FLOAT gauges with no per-count direction, not INTEGER counters.
		super(new PMGroupDefinition("SONETPhysical", "Cyvovex MVEMS R5/R6 PM Group",
                                            "Telcordia GR-253 SONET Optical gauges", PMGroupType.OPTICAL,
                                            DWDMNetworkLayerOrRate.OCH_LAYER.toString(), PMDirection.NEAR, PMVisibility.PUBLIC,
                                            null, null, null,
                                            CollectionFactory.newHashSet(new PMCountDefinition("LBC", "Laser Bias Current", PMDataType.FLOAT, PMCountType.GAUGE, null, null),
                                                                         new PMCountDefinition("OPR", "Optical Power Received", PMDataType.FLOAT, PMCountType.GAUGE, null, null),
                                                                         new PMCountDefinition("OPT", "Optical Power Transmitted", PMDataType.FLOAT, PMCountType.GAUGE, null, null)),
                                            null, null));
	}
	
	/**
	 * The "LBC" passed here must match the declared definition's name exactly; the same holds for
	 * OPR and OPT below.
	 */
	public PMCountDefinition getLBC() {
		return getCount("LBC");
	}
	
	public PMCountDefinition getOPR() {
		return getCount("OPR");
	}
	
	public PMCountDefinition getOPT() {
		return getCount("OPT");
	}
}
