/*
 * Contract a concrete adapter implements so ServiceInventoryRequestHandler can fetch all DWDM
 * cross-connect builders, then all SONET path cross-connect builders, either of which may fail
 * with RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.dwdmPlusSonet;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

public interface ServiceInventoryRetrievalInterface {

		List<DWDMOCHXConServiceBuilder> getAllDWDMXCons() throws RequestFailure;
		List<SONETPathXConServiceBuilder> getAllSonetPathXCons() throws RequestFailure;

}
