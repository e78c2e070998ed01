/*
 * Describes the performance-monitoring group for the SONET line layer as one fixed
 * PMGroupDefinition. The constructor builds it once and hands it to the PMGroupDefinitionBuilder
 * base class. Each getter then fetches a single count definition through the inherited getCount,
 * using the same name string the count was declared under. Adding a count takes two matching
 * edits: a new PMCountDefinition in the set and, if callers need it, a getter with the identical
 * name.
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

public class SONETLinePMGroupDefinitionBuilder extends PMGroupDefinitionBuilder {

	public SONETLinePMGroupDefinitionBuilder() {
		// The group is tagged PMGroupType.SONET_LINE with the line layer's string form and
		// direction NEARFAR because it holds both ends. Each plain count such as CV is marked
		// NEAR, and its FE twin, CVFE, is marked FAR. PSC and PSD pass null as their direction.
		// All twelve counts are INTEGER counters.
		super(new PMGroupDefinition("SONETLine", "Cyvovex MVEMS R5/R6 PM Group",
                                            "Telcordia GR-253 SONET Line Counts", PMGroupType.SONET_LINE,
                                            SONETNetworkLayerOrRate.SONET_LINE_LAYER.toString(), PMDirection.NEARFAR, PMVisibility.PUBLIC,
                                            null, null, null,
                                            CollectionFactory.newHashSet(new PMCountDefinition("CV", "Line Code Violations", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                                                                         new PMCountDefinition("CVFE", "Line Far End Code Violations", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                                                                         new PMCountDefinition("ES", "Line Errored Seconds", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                                                                         new PMCountDefinition("ESFE", "Line Far End Errored Seconds", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                                                                         new PMCountDefinition("SES", "Line Severely Errored Seconds", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                                                                         new PMCountDefinition("SESFE", "Line Far End Severely Errored Seconds", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                                                                         new PMCountDefinition("UAS", "Line Unavailable Seconds", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                                                                         new PMCountDefinition("UASFE", "Line Far End Unavailable Seconds", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                                                                         new PMCountDefinition("FC", "Line Failure Count", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                                                                         new PMCountDefinition("FCFE", "Line Far End Failure Count", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                                                                         new PMCountDefinition("PSC", "Protection Switching Count", PMDataType.INTEGER, PMCountType.COUNTER, null, null),
                                                                         new PMCountDefinition("PSD", "Protection Switching Duration", PMDataType.INTEGER, PMCountType.COUNTER, null, null)),
                                            null, null));
	}
	
	/**
	 * The "CV" passed here must match, character for character, the first argument of the CV
	 * definition declared in the constructor; renaming one side alone breaks this getter.
	 */
	public PMCountDefinition getCV(){
		return getCount("CV");
	}
	
	public PMCountDefinition getCVFE(){
		return getCount("CVFE");
	}
	
	public PMCountDefinition getES(){
		return getCount("ES");
	}
	
	public PMCountDefinition getESFE(){
		return getCount("ESFE");
	}
	
	public PMCountDefinition getSES(){
		return getCount("SES");
	}
	
	public PMCountDefinition getSESFE(){
		return getCount("SESFE");
	}
	
	public PMCountDefinition getUAS(){
		return getCount("UAS");
	}
	
	/**
	 * Far-end getters such as this one return the FAR-marked half of a near/far pair; the NEAR
	 * half of this pair comes from getUAS.
	 */
	public PMCountDefinition getUASFE(){
		return getCount("UASFE");
	}
	
	public PMCountDefinition getFC(){
		return getCount("FC");
	}
	
	public PMCountDefinition getFCFE(){
		return getCount("FCFE");
	}
	
	/**
	 * PSC and PSD are the only counts in this group with no direction, so a caller cannot place
	 * them on the near or far side from the definition alone.
	 */
	public PMCountDefinition getPSC(){
		return getCount("PSC");
	}
	
	public PMCountDefinition getPSD(){
		// This is the last getter, matching the last of the twelve declared counts; any count
		// added to the set needs its own getter here if callers fetch it by name.
		return getCount("PSD");
	}
	
}
