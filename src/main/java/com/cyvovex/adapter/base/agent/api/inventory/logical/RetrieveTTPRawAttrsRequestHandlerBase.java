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
import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.FacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdInterpreterFactory;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

/**
 * Handler base for retrieving the raw attributes of one TTP facility. Subclasses supply the
 * per-technology retrieval handlers, and this class picks one from the type of the interpreted
 * inventory ID.
 */
public abstract class RetrieveTTPRawAttrsRequestHandlerBase extends
		AgentBaseStrategy<InventoryRetrieveRequestArguments, RawAttrsContainerResponseData> {

	/**
	 * Default constructor
	 */
	public RetrieveTTPRawAttrsRequestHandlerBase() {
		super();
	}

	/**
	 * Constructor that copies data from a BaseCommand object
	 * @param aHandler the BaseCommand object to copy data from
	 */
	public RetrieveTTPRawAttrsRequestHandlerBase(BaseCommand aHandler) {
		super();
		copyData(aHandler);
	}

	/**
	 * Returns a container holding exactly one raw-attribute entry, keyed by the requested ID.
	 * Fails with OPERATION_FAILED when the ID is null or when no facility could be retrieved for
	 * it.
	 */
	protected RawAttrsContainerResponseData handleRequest(InventoryRetrieveRequestArguments arguments)
			throws RequestFailure {
		RawAttrsContainerResponseData container = new RawAttrsContainerResponseData();

		// All four handlers are fetched up front, although only one is used per request. Any of
		// them may be null.
		SonetFacilityRetrievalInterface sonetHandler = getSONETFacilityHandler();
		PDHFacilityRetrievalInterface pdhHandler = getPDHFacilityHandler();
		EthernetFacilityRetrievalInterface ethernetHandler = getEthernetFacilityHandler();
		DWDMFacilityRetrievalInterface dwdmHandler = getDWDMFacilityHandler();
		
		InventoryId id = arguments.getInventoryId();
		if (id == null) {
			throw new RequestFailure(RequestError.OPERATION_FAILED, "Request arguments inventoryID is null");
		}
		FacilityBuilder response = null;
		// The concrete interpreter type decides which handler and retrieval method are called
		// below.
		FacilityIdInterpreter idInterpreter = FacilityIdInterpreterFactory.createIdInterpreter(id);

		// The first matching check wins. If one interpreter type extends another, the more
		// specific check has to stay ahead of the general one. An interpreter of none of these
		// types leaves the response null.
		if (SONETOCFacilityIdInterpreter.class.isInstance(idInterpreter)) {
			if (sonetHandler != null) {
				response = sonetHandler.getSONETOCFacility((SONETOCFacilityIdInterpreter) idInterpreter);
			}
		} else if (SONETECFacilityIdInterpreter.class.isInstance(idInterpreter)) {
			if (sonetHandler != null) {
				response = sonetHandler.getSONETECFacility((SONETECFacilityIdInterpreter) idInterpreter);
			}
		} else if (EthernetFacilityIdInterpreter.class.isInstance(idInterpreter)) {
			if (ethernetHandler != null) {
				response = ethernetHandler.getEthernetFacility((EthernetFacilityIdInterpreter) idInterpreter);
			}
		} else if (SimplePDHFacilityIdInterpreter.class.isInstance(idInterpreter)) {
			if (pdhHandler != null) {
				response = pdhHandler.getSimplePDHFacility((SimplePDHFacilityIdInterpreter) idInterpreter);
			}
		} else if (SimpleOpticalFacilityIdInterpreter.class.isInstance(idInterpreter)) {
			// Simple optical facilities are served by the SONET handler, since there is no
			// separate optical handler.
			if (sonetHandler != null) {
				response = sonetHandler.getSimpleOpticalFacility((SimpleOpticalFacilityIdInterpreter)idInterpreter);
			}
		} else if (DWDMOCHFacilityIdInterpreter.class.isInstance(idInterpreter)) {
			if (dwdmHandler != null) {
				response = dwdmHandler.getDWDMOCHFacility((DWDMOCHFacilityIdInterpreter) idInterpreter);
			}
		} else if (DWDMOTSFacilityIdInterpreter.class.isInstance(idInterpreter)) {
			if (dwdmHandler != null) {
				response = dwdmHandler.getDWDMOTSFacility((DWDMOTSFacilityIdInterpreter) idInterpreter);
			}
		} else if (DWDMOMSFacilityIdInterpreter.class.isInstance(idInterpreter)) {
			if (dwdmHandler != null) {
				response = dwdmHandler.getDWDMOMSFacility((DWDMOMSFacilityIdInterpreter) idInterpreter);
			}
		} else if (SONETSectionOnlyOCFacilityIdInterpreter.class.isInstance(idInterpreter)) {
			if (sonetHandler != null) {
				response = sonetHandler.getSONETSectionOnlyFacility((SONETSectionOnlyOCFacilityIdInterpreter) idInterpreter);
			}
		}

		// A null here covers three cases alike: no branch matched the ID type, the needed handler
		// was null, or the handler found nothing. All are reported as the ID not existing on the
		// NE.
		if (response == null) {
			throw new RequestFailure(RequestError.OPERATION_FAILED, id + " does not exist on the NE");
		}

		// The entry carries the requested ID, not one taken from the retrieved facility.
		RawAttrsResponseData rawResponseData = new RawAttrsResponseData(id);
		ResponseDataExtractor extractor = new ResponseDataExtractor();
		rawResponseData.addRawAttrs(extractor.getRawAttrs(response));
		
		container.setSingleRawAttrsResponseData(rawResponseData);
		return container;
	}

	/**
     * Return a handler for Retrieving the SONET facilities that are used in the fulfillment of this request. If the
     * value returned is null, then no SONET facilities will be retrieved.
     * @return Handler for Retrieving SONET facilities
     */
    public abstract SonetFacilityRetrievalInterface getSONETFacilityHandler();
    
    /**
     * Return a handler for Retrieving the simple PDH facilities that are used in the fulfillment of this request. If the
     * value returned is null, then no PDH Facilities will be retrieved.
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
