package com.cyvovex.adapter.base.agent.api.inventory.logical;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.DWDMOCHFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.DWDMOMSFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.DWDMOTSFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.EthernetFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETECFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETOCFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETSectionOnlyOCFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SimpleOpticalFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SimplePDHFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.common.InventorySingletonRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.FacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.LogicalResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdInterpreterFactory;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.List;

/**
 * The base handler for implementing the RetrieveTTP Request Operation
 * 
 */
public abstract class RetrieveTTPRequestHandlerBase extends AgentBaseStrategy<InventorySingletonRequestArguments, TTPResponseData>{
	
	/**
	 * Default constructor
	 */
	public RetrieveTTPRequestHandlerBase() {
		super();
	}
	
	/**
	 * Constructor that copies data from a BaseCommand object
	 * @param aHandler the BaseCommand object to copy data from
	 */
	public RetrieveTTPRequestHandlerBase(BaseCommand aHandler) {
		super();
        copyData(aHandler);
	}
	
	/**
	 * Retrieves one TTP for the given inventory ID. The facility is looked up from the interpreted
	 * ID type, then the TTP whose minimal entity type matches the requested entity type is
	 * returned. Fails with OPERATION_FAILED on a null ID, when no facility is found, or when no
	 * TTP of the facility matches.
	 */
	@Override
	protected TTPResponseData handleRequest(InventorySingletonRequestArguments arguments) throws RequestFailure {
		// Any of these handlers may be null. A null handler makes every ID type it serves fail as
		// not existing.
		SonetFacilityRetrievalInterface sonetRetrieveHandler = getSONETFacilityHandler();
		PDHFacilityRetrievalInterface pdhRetrieveHandler = getPDHFacilityHandler();
		EthernetFacilityRetrievalInterface ethernetRetrieveHandler = getEthernetFacilityHandler();
		DWDMFacilityRetrievalInterface dwdmRetrieveHandler = getDWDMFacilityHandler();
		TTPResponseData response = new TTPResponseData();
		
		InventoryId id = arguments.getInventoryId();
		
		if(id == null) {
			throw new RequestFailure(RequestError.OPERATION_FAILED, "Request arguments inventoryID is null");
		}
		FacilityBuilder facilityResponse = null;
		// Dispatch depends on the concrete interpreter type. The first matching isInstance check
		// below wins, so a subtype must be checked before any supertype it extends.
		FacilityIdInterpreter idInterpreter = FacilityIdInterpreterFactory.createIdInterpreter(id);
		LogicalResponseDataExtractor extractor = new LogicalResponseDataExtractor();
		
		if (SONETOCFacilityIdInterpreter.class.isInstance(idInterpreter)) {
			if(sonetRetrieveHandler != null) {
				facilityResponse = sonetRetrieveHandler.getSONETOCFacility((SONETOCFacilityIdInterpreter)idInterpreter);
			}
		}
		else if(SONETECFacilityIdInterpreter.class.isInstance(idInterpreter)) {
			if(sonetRetrieveHandler != null) {
				facilityResponse = sonetRetrieveHandler.getSONETECFacility((SONETECFacilityIdInterpreter) idInterpreter);
			}
		}
		else if(EthernetFacilityIdInterpreter.class.isInstance(idInterpreter)) {
			if(ethernetRetrieveHandler != null) {
				facilityResponse = ethernetRetrieveHandler.getEthernetFacility((EthernetFacilityIdInterpreter)idInterpreter);
			}
		}
		else if(SimplePDHFacilityIdInterpreter.class.isInstance(idInterpreter)) {
			if(pdhRetrieveHandler != null) {
				facilityResponse = pdhRetrieveHandler.getSimplePDHFacility((SimplePDHFacilityIdInterpreter) idInterpreter);
			}
		}
		else if(SimpleOpticalFacilityIdInterpreter.class.isInstance(idInterpreter)) {
			// Simple optical facilities go through the SONET handler, not a separate one.
			if(sonetRetrieveHandler != null) {
				facilityResponse = sonetRetrieveHandler.getSimpleOpticalFacility((SimpleOpticalFacilityIdInterpreter)idInterpreter);
			}
		}
		else if(DWDMOCHFacilityIdInterpreter.class.isInstance(idInterpreter)) {
			if(dwdmRetrieveHandler != null) {
				facilityResponse = dwdmRetrieveHandler.getDWDMOCHFacility((DWDMOCHFacilityIdInterpreter) idInterpreter);
			}
		}
		else if(DWDMOTSFacilityIdInterpreter.class.isInstance(idInterpreter)) {
			if(dwdmRetrieveHandler != null) {
				facilityResponse = dwdmRetrieveHandler.getDWDMOTSFacility((DWDMOTSFacilityIdInterpreter) idInterpreter);
			}
		}
		else if(DWDMOMSFacilityIdInterpreter.class.isInstance(idInterpreter)) {
			if(dwdmRetrieveHandler != null) {
				facilityResponse = dwdmRetrieveHandler.getDWDMOMSFacility((DWDMOMSFacilityIdInterpreter) idInterpreter);
			}
		}
		else if(SONETSectionOnlyOCFacilityIdInterpreter.class.isInstance(idInterpreter)) {
			if(sonetRetrieveHandler != null) {
				facilityResponse = sonetRetrieveHandler.getSONETSectionOnlyFacility((SONETSectionOnlyOCFacilityIdInterpreter) idInterpreter);
			}
		}

		// Null means the ID type matched no branch, the handler for it was null, or the handler
		// found nothing. Each case is reported as the ID not existing on the NE.
		if(facilityResponse == null) {
			throw new RequestFailure(RequestError.OPERATION_FAILED, id + " does not exist on the NE");
		}
		
		// One facility can yield several TTPs, so the one matching the requested entity type still
		// has to be picked out.
		List<TTPResponseData> responseDataList = extractor.getTTPs(facilityResponse);

		// Iteration order decides which TTP is returned when more than one matches. An empty list
		// falls straight through to the failure below.
		for(TTPResponseData ttp : responseDataList) {
			String entityType = id.getEntityType();
			String respMinEntityType = ttp.getMinimalEntityType();

			//For instance, given entityType CCTP (when sent as aEnd or zEnd within a connection) and resulting respMinEntityType is CCTP
			if(entityType.startsWith(respMinEntityType)) {
				response = ttp;
				return ttp;
			}
		}
		// Reached when the facility exists but none of its TTPs matches the requested entity type.
		// The message is the same as for a missing facility.
		throw new RequestFailure(RequestError.OPERATION_FAILED, id + " does not exist on the NE");
	}
	
	/**
	 * Return a handler for Retrieving the SONET facilities that are used in the fulfillment of this request. If the
	 * value returned is null, then no SONET facilities will be retrieved.
	 * 
	 * @return Handler for Retrieving SONET facilities
	 */
	public abstract SonetFacilityRetrievalInterface getSONETFacilityHandler();
	
	/**
	* Return a handler for Retrieving the simple PDH facilities that are used in the fulfillment of this request.
	* If the value returned is null, then no PDH Facilities will be retrieved.
	* 
	* @return Handler for Retrieving simple PDH facilities
	*/
	public abstract PDHFacilityRetrievalInterface getPDHFacilityHandler();
	
    /**
     * Return a handler for retrieving the Ethernet facilities that are used in the fulfillment of this request. If the
     * value returned is null, then no Ethernet facilities will be retrieved.
     * @return Handler for retrieving Ethernet facilities
     */
    public abstract EthernetFacilityRetrievalInterface getEthernetFacilityHandler();
    
    /**
     * Return a handler for retrieving the DWDM facilities that are used in the fulfillment of this request. If the
     * value returned is null, then no DWDM facilities will be retrieved.
     * @return Handler for retrieving DWDM facilities
     */
    public abstract DWDMFacilityRetrievalInterface getDWDMFacilityHandler();

}
