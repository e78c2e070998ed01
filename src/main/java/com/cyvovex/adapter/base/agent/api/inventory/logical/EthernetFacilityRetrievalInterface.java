/*
 * Declares the retrieval calls an adapter implements for Ethernet facilities and their MST
 * settings. These cover all facilities as a list of builders and one facility chosen through an id
 * interpreter. They also cover the global, per-interface and per-instance MST configuration as
 * response data. Each call reports failure by throwing RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.logical;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.EthernetFacilityIdInterpreter;
import com.cyvovex.adapter.api.responsedata.inventory.logical.MSTInstanceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.MSTInterfaceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.MSTResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.EthernetFacilityBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

public interface EthernetFacilityRetrievalInterface {

	public abstract List<EthernetFacilityBuilder> getAllEthernetFacilities() throws RequestFailure;

	public abstract EthernetFacilityBuilder getEthernetFacility(EthernetFacilityIdInterpreter facilityId)
			throws RequestFailure;

	/**
	 * Returns a single object, while the interface and instance calls return lists.
	 */
	public abstract MSTResponseData getMSTGlobalConfiguration() throws RequestFailure;

	public abstract List<MSTInterfaceResponseData> getMSTInterfaceConfiguration() throws RequestFailure;

	public abstract List<MSTInstanceResponseData> getMSTInstanceConfiguration() throws RequestFailure;
}
