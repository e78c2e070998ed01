package com.cyvovex.adapter.base.agent.api.inventory.logical;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.EthernetFacilityIdInterpreter;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * Raw retrieval for an Ethernet facility; the data comes back as a single String rather than as a
 * builder.
 */
public interface EthernetServiceRawRetrievalInterface {

	/**
	 * @param facilityId identifies the Ethernet facility
	 * @return the raw data of the facility
	 * @throws RequestFailure
	 */
	public abstract	String getEthernetFacilityData(EthernetFacilityIdInterpreter facilityId)
			throws RequestFailure;

}
