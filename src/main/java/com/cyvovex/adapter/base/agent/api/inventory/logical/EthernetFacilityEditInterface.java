package com.cyvovex.adapter.base.agent.api.inventory.logical;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.EthernetEditFacilityRequestArgsInterpreter;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * Edit operation for Ethernet facilities, called by EditTTPNormalizedRequestHandlerBase for entity
 * types starting with "ETH". Either exception fails the whole edit request.
 */
public interface EthernetFacilityEditInterface {

	/**
	 * It is the responsibility of the implementation layer to figure out the 
	 *   a priori values of attributes in order to do a delta between what is/isn't being changed
	 *   for purposes of avoiding false CannotEditAttribute errors if the same values are posted
	 * 
	 * @param interpreter provides access to the Facility Id (within which named parameters/objects are accessible) and
	 *   the new values of those parameters requested to be changed.
	 * 
	 * @throws RequestFailure
	 * @throws CannotEditAttribute
	 */
	public abstract void editEthernetFacility(EthernetEditFacilityRequestArgsInterpreter interpreter)
			throws RequestFailure, CannotEditAttribute;

}
