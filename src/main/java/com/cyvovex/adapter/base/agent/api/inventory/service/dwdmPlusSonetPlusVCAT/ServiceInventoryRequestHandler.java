/*
 * Builds one service-inventory response from all DWDM cross-connect, SONET path cross-connect and
 * VCG service builders that a subclass-supplied retrieval service returns. A single extractor
 * flattens each builder into shared lists of XCons, TTPs and UPSR protection groups. Entries are
 * appended in a fixed order: DWDM, then SONET path, then VCG. Any builder list that comes back
 * null is skipped, so a type with nothing to report does not fail the request.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.dwdmPlusSonetPlusVCAT;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.UPSRPGResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.ArrayList;
import java.util.List;

public abstract class ServiceInventoryRequestHandler extends AgentBaseStrategy<RequestArguments, ResponseData> {

	@Override
	protected ServiceInventoryContainerResponseData handleRequest(RequestArguments args) throws RequestFailure {
		// A null retrieval service fails the request with OPERATION_FAILED before any builder is
		// fetched.
		ServiceInventoryRetrievalInterface retrieveHandler = getRetrieveService();
		if ( retrieveHandler == null ) {
			throw new RequestFailure(RequestError.OPERATION_FAILED, "retrieval service is null");
		}
		ServiceInventoryContainerResponseData serviceInventoryResponseData = new ServiceInventoryContainerResponseData();

		// All three lists start empty, so the response always gets all three lists, empty when
		// nothing is found.
		List<XConResponseData> xconList = new ArrayList<XConResponseData>();
		List<TTPResponseData> ttpList = new ArrayList<TTPResponseData>();
		List<UPSRPGResponseData> upsrPGResponseDataList = new ArrayList<UPSRPGResponseData>();

		// The three getters run in this order, and an exception from any of them aborts the
		// request before extraction begins.
		List<DWDMOCHXConServiceBuilder> dwdmXconBuilderList = retrieveHandler.getAllDWDMXCons();
		List<SONETPathXConServiceBuilder> sonetPathXconBuilderList = retrieveHandler.getAllSonetPathXCons();
		List<VCGServiceBuilder> vcgBuilderList =retrieveHandler.getAllVCGs();
		
		ServiceResponseDataExtractor extractor = new ServiceResponseDataExtractor();
		// DWDM builders add XCons and TTPs only. For example, one DWDM builder with one XCon and
		// one VCG builder with two XCons give three XCons, the DWDM one first.
		if ( dwdmXconBuilderList != null ) {
			for( DWDMOCHXConServiceBuilder dwdmXConBuilder: dwdmXconBuilderList ) {
				xconList.addAll(extractor.getXCons(dwdmXConBuilder));
				ttpList.addAll(extractor.getTTPs(dwdmXConBuilder));
			}
		}
		// SONET path builders add to all three lists, after every DWDM entry.
		if ( sonetPathXconBuilderList != null ) {
			for( SONETPathXConServiceBuilder sonetXConBuilder: sonetPathXconBuilderList ) {
				xconList.addAll(extractor.getXCons(sonetXConBuilder));
				ttpList.addAll(extractor.getTTPs(sonetXConBuilder));
				upsrPGResponseDataList.addAll(extractor.getUPSRPGs(sonetXConBuilder));
			}
		}
		// VCG builders also add to all three lists and come last, so a VCG's UPSR protection
		// groups follow those from SONET paths.
		if ( vcgBuilderList != null ) {
			for( VCGServiceBuilder VCGBuilder: vcgBuilderList ) {
				xconList.addAll(extractor.getXCons(VCGBuilder));
				ttpList.addAll(extractor.getTTPs(VCGBuilder));
				upsrPGResponseDataList.addAll(extractor.getUPSRPGs(VCGBuilder));
			}
		}
		
		if ( xconList != null ) serviceInventoryResponseData.setXCons(xconList);
		if ( ttpList != null ) serviceInventoryResponseData.setTTPs(ttpList);
		if ( upsrPGResponseDataList != null ) serviceInventoryResponseData.setUPSRPGs(upsrPGResponseDataList);

		return serviceInventoryResponseData;
	}

	/**
	 * Concrete adapters return the retrieval service here; it is fetched once per request.
	 */
	protected abstract ServiceInventoryRetrievalInterface getRetrieveService();
}
