/*
 * Declares three bulk inventory queries. Each returns a list of response builders for one kind of
 * entity: DWDM OCH cross-connects, SONET path cross-connects or VCGs. Any of them may fail with
 * RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.dwdmPlusSonetPlusVCAT;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

public interface ServiceInventoryRetrievalInterface {

	public List<DWDMOCHXConServiceBuilder> getAllDWDMXCons() throws RequestFailure;
	public List<SONETPathXConServiceBuilder> getAllSonetPathXCons() throws RequestFailure;
	public List<VCGServiceBuilder> getAllVCGs() throws RequestFailure;
}
