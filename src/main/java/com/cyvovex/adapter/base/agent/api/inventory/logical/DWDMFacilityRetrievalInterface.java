/*
 * Declares the retrieval calls an adapter implements for DWDM facilities. One call returns a
 * collection builder for all of them. Three calls each take an id interpreter for one facility
 * kind, OMS, OTS or OCH, and return that kind's builder. Every call reports failure by throwing
 * RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.logical;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.DWDMOCHFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.DWDMOMSFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.DWDMOTSFacilityIdInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.DWDMFacilityCollectionBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.DWDMOCHFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.DWDMOMSFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.DWDMOTSFacilityBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public interface DWDMFacilityRetrievalInterface {

	/**
	 * Unlike the per-kind calls, takes no id and returns one collection builder rather than a
	 * single facility builder.
	 */
	public abstract	DWDMFacilityCollectionBuilder getAllDWDMFacilities() throws RequestFailure;

	/**
	 * 
	 * @param facilityId identifies the OMS facility to retrieve
	 * @return the builder for the requested facility
	 * @throws RequestFailure
	 */
	public abstract	DWDMOMSFacilityBuilder getDWDMOMSFacility(DWDMOMSFacilityIdInterpreter facilityId)
			throws RequestFailure;

	public abstract	DWDMOTSFacilityBuilder getDWDMOTSFacility(DWDMOTSFacilityIdInterpreter facilityId)
			throws RequestFailure;

	public abstract DWDMOCHFacilityBuilder getDWDMOCHFacility(DWDMOCHFacilityIdInterpreter facilityId)
			throws RequestFailure;
}
