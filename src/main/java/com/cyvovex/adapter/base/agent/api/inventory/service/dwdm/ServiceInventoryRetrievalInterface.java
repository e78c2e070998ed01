package com.cyvovex.adapter.base.agent.api.inventory.service.dwdm;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

/**
 * Interface specifying required methods for service inventory retrieval
 *
 */
public interface ServiceInventoryRetrievalInterface {
	/**
	 * Retrieve all configured DWDM services on the system.
	 * @return the data of the retrieved services
	 * @throws RequestFailure
	 */
	public List<DWDMOCHXConServiceBuilder> getAllDWDMXCons()
	throws RequestFailure;
}
