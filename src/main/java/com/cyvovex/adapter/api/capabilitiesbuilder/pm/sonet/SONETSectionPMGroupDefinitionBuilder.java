/*
 * Describes the SONET section performance-monitoring group. The constructor builds a
 * PMGroupDefinition of four INTEGER counters and gives it to the PMGroupDefinitionBuilder base.
 * The getters fetch each counter through the inherited getCount by the name it was declared under.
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
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

public class SONETSectionPMGroupDefinitionBuilder extends PMGroupDefinitionBuilder {

	public SONETSectionPMGroupDefinitionBuilder() {
		// The group is typed PMGroupType.SONET_SECTION on the section layer with group direction
		// NEAR. Unlike the line and path groups it has no FE counts. Each count passes null as its
		// own direction, so NEAR at group level is the only direction given.
		super(new PMGroupDefinition("SONETSection", "Cyvovex MVEMS R5/R6 PM Group",
                                            "Telcordia GR-253 SONET Section Counts", PMGroupType.SONET_SECTION,
                                            SONETNetworkLayerOrRate.SONET_SECT_LAYER.toString(), PMDirection.NEAR, PMVisibility.PUBLIC,
                                            null, null, null,
                                            CollectionFactory.newHashSet(new PMCountDefinition("CV", "Section Code Violations", PMDataType.INTEGER, PMCountType.COUNTER, null, null),
                                                                         new PMCountDefinition("ES", "Section Errored Seconds", PMDataType.INTEGER, PMCountType.COUNTER, null, null),
                                                                         new PMCountDefinition("SES", "Section Severely Errored Seconds", PMDataType.INTEGER, PMCountType.COUNTER, null, null),
                                                                         new PMCountDefinition("SEFS", "Section Severely Errored Framing Seconds", PMDataType.INTEGER, PMCountType.COUNTER, null, null)),
                                            null, null));
	}
	
	/**
	 * This builder was constructed with the section definition, so the CV it looks up is the
	 * section count, not the line or path count of the same name.
	 */
	public PMCountDefinition getCV(){
		return getCount("CV");
	}
	
	public PMCountDefinition getES(){
		return getCount("ES");
	}
	
	public PMCountDefinition getSES(){
		return getCount("SES");
	}
	
	/**
	 * SEFS is declared only in this group among the four SONET builders, so no other builder has a
	 * matching getter.
	 */
	public PMCountDefinition getSEFS(){
		return getCount("SEFS");
	}
}
