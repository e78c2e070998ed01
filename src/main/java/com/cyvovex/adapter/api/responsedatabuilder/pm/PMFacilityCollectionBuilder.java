/*
 * Accepts facility identifiers by overloading addPMCountBuilder and passing the call to the
 * inherited version.
 */
package com.cyvovex.adapter.api.responsedatabuilder.pm;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdBuilder;
import com.cyvovex.shared.type.pm.PMGroupKey;

import java.util.Date;

/**
 * 
 * Class used to build a {@link RetrievePMsResponseData}.
 * 
 */
public class PMFacilityCollectionBuilder extends PMCollectionBuilder {

	public void addPMCountBuilder(PMGroupKey groupKey, FacilityIdBuilder idBuilder, Date startTime, PMCountBuilder pmCountBuilder) {
		
		// Counts added here go into the same grouping map as counts added through the general
		// overload.
		super.addPMCountBuilder(groupKey, idBuilder, startTime, pmCountBuilder);
	}
}
