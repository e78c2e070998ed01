/*
 * Declares the SONET STS path performance-monitoring group. The constructor builds a
 * PMGroupDefinition with seventeen counts and passes it to the PMGroupDefinitionBuilder base. Each
 * getter looks up one count through the inherited getCount, using the name it was declared under.
 * The first ten counts reuse the line group's near/far error-count names, and the remaining seven
 * are pointer justification counts. Names such as CV recur across groups, so which definition a
 * getter yields depends on which builder it is called on.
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

public class SONETPathPMGroupDefinitionBuilder extends PMGroupDefinitionBuilder{

	public SONETPathPMGroupDefinitionBuilder() {
		// The group is tagged PMGroupType.SONET_PATH with the path layer's string form and
		// direction NEARFAR. Error counts come in pairs: the plain name is marked NEAR and the FE
		// name is marked FAR. The seven pointer justification counts pass null direction, and
		// every count is an INTEGER counter. Detected and generated variants are separate entries,
		// so PPJCPDet and PPJCPGen are two counts, not one.
		super(new PMGroupDefinition("SONETPath", "Cyvovex MVEMS R5/R6 PM Group",
                                            "Telcordia GR-253 SONET STS Path Counts", PMGroupType.SONET_PATH,
                                            SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString(), PMDirection.NEARFAR, PMVisibility.PUBLIC,
                                            null, null, null,
                                            CollectionFactory.newHashSet(new PMCountDefinition("CV", "STS Path Code Violations", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                                                                         new PMCountDefinition("CVFE", "STS Path Far End Code Violations", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                                                                         new PMCountDefinition("ES", "STS Path Errored Seconds", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                                                                         new PMCountDefinition("ESFE", "STS Path Far End Errored Seconds", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                                                                         new PMCountDefinition("SES", "STS Path Severely Errored Seconds", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                                                                         new PMCountDefinition("SESFE", "STS Path Far End Severely Errored Seconds", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                                                                         new PMCountDefinition("UAS", "STS Path Unavailable Seconds", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                                                                         new PMCountDefinition("UASFE", "STS Path Far End Unavailable Seconds", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                                                                         new PMCountDefinition("FC", "STS Path Failure Count", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.NEAR, null),
                                                                         new PMCountDefinition("FCFE", "STS Path Far EndFailure Count", PMDataType.INTEGER, PMCountType.COUNTER, PMDirection.FAR, null),
                                                                         new PMCountDefinition("PPJCPDet", "Positive Pointer Justification Count, STS Path Detected", PMDataType.INTEGER, PMCountType.COUNTER, null, null),
                                                                         new PMCountDefinition("NPJCPDet", "Negative Pointer Justification Count, STS Path Detected", PMDataType.INTEGER, PMCountType.COUNTER, null, null),
                                                                         new PMCountDefinition("PPJCPGen", "Positive Pointer Justification Count, STS Path Generated", PMDataType.INTEGER, PMCountType.COUNTER, null, null),
                                                                         new PMCountDefinition("NPJCPGen", "Negative Pointer Justification Count, STS Path Generated", PMDataType.INTEGER, PMCountType.COUNTER, null, null),
                                                                         new PMCountDefinition("PJCDiffP", "Pointer Justification Count Difference, STS Path", PMDataType.INTEGER, PMCountType.COUNTER, null, null),
                                                                         new PMCountDefinition("PJCSPDet", "Pointer Justification Count Seconds, STS Path Detect", PMDataType.INTEGER, PMCountType.COUNTER, null, null),
                                                                         new PMCountDefinition("PJCSPGen", "Pointer Justification Count Seconds, STS Path Generate", PMDataType.INTEGER, PMCountType.COUNTER, null, null)),
                                            null, null));
	}
	
	/**
	 * This returns the path-level CV, which shares its name with CV in the line and section
	 * builders; calling getCV on one of those builders yields that group's count instead.
	 */
	public PMCountDefinition getCV() {
		return getCount("CV");
	}
	
	public PMCountDefinition getCVFE() {
		return getCount("CVFE");
	}
	
	public PMCountDefinition getES() {
		return getCount("ES");
	}
	
	public PMCountDefinition getESFE() {
		return getCount("ESFE");
	}
	
	public PMCountDefinition getSES() {
		return getCount("SES");
	}
	
	public PMCountDefinition getSESFE() {
		return getCount("SESFE");
	}
	
	public PMCountDefinition getUAS() {
		return getCount("UAS");
	}
	
	public PMCountDefinition getUASFE() {
		return getCount("UASFE");
	}
	
	public PMCountDefinition getFC() {
		return getCount("FC");
	}
	
	/**
	 * FCFE is the FAR twin of FC and closes the ten near/far error counts; the getters after it
	 * cover the pointer justification counts, which have no direction.
	 */
	public PMCountDefinition getFCFE() {
		return getCount("FCFE");
	}
	
	/**
	 * Detected and generated pointer justification counts each have their own getter. The Det and
	 * Gen suffixes, including their capitals, must match the declared names exactly for the lookup
	 * to find them.
	 */
	public PMCountDefinition getPPJCPDet() {
		return getCount("PPJCPDet");
	}
	
	public PMCountDefinition getNPJCPDet() {
		return getCount("NPJCPDet");
	}
	
	public PMCountDefinition getPPJCPGen() {
		return getCount("PPJCPGen");
	}
	
	public PMCountDefinition getNPJCPGen() {
		return getCount("NPJCPGen");
	}
	
	/**
	 * PJCDiffP is declared like any other counter, with no direction. Nothing in this class
	 * computes a difference; the class only describes the count.
	 */
	public PMCountDefinition getPJCDiffP() {
		return getCount("PJCDiffP");
	}
	
	public PMCountDefinition getPJCSPDet() {
		return getCount("PJCSPDet");
	}
	
	/**
	 * This is the last of the seven pointer justification getters; a count added to the set above
	 * needs a getter like this one only if callers fetch it by name.
	 */
	public PMCountDefinition getPJCSPGen() {
		return getCount("PJCSPGen");
	}
}
