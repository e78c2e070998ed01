/*
 * Assembles the logical inventory response for a network element from retrieval handlers that a
 * subclass supplies through the abstract getters. handleRequest first requires a network
 * technologies handler and its builder, which seed the container's layer capabilities. It then
 * gathers TTPs from the SONET, PDH, Ethernet and DWDM facility handlers and, when a protection
 * handler yields a collection builder, the traffic protection groups and UPSR configurations. A
 * null facility or protection handler means that category is skipped, while a null network
 * technologies handler or result fails the whole request. No state is kept between calls, and
 * extractors are created fresh on each call.
 */
package com.cyvovex.adapter.base.agent.api.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.LogicalInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.TrafficPGResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.UPSRConfigResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.FacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.LogicalResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.ProtectionGroupBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.ProtectionResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.DWDMFacilityCollectionBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.EthernetFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.OpticalFacilityCollectionBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETElectricalFacilityCollectionBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SimplePDHFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology.NetworkTechnologiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.ProtectionGroupCollectionBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.UPSRConfigurationBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.logical.protection.ProtectionRetrievalInterface;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This is a base class that will extract all NE information for a GetLogicalInventory request.  It is up to the adapter
 * developer to map the raw responses to the appropriate builders and feed those builders into these private methods.
 *
 */
public abstract class LogicalInventoryRequestHandlerBase extends AgentBaseStrategy<EmptyArguments,LogicalInventoryContainerResponseData>{
	/**
	 * A default noop constructor for LogicalInventoryRequestHandlerBase
	 */
	public LogicalInventoryRequestHandlerBase() {}
	
	/**
	 * Constructor that sets the base data
	 * @param aHandler
	 */
	public LogicalInventoryRequestHandlerBase(BaseCommand aHandler) {
		this.copyData(aHandler);
	}	
	
    /**
     * This method should return a NetworkTechnologiesRetrievalInterface implementation
     * @return NetworkTechnologiesRetrievalInterface
     */    
    public abstract NetworkTechnologiesRetrievalInterface getNetworkTechnologiesHandler();
    
    /**
     * This method should return a SonetFacilityRetrievalInterface implementation
     * @return SonetFacilityRetrievalInterface
     */    
    public abstract SonetFacilityRetrievalInterface getSONETFacilityHandler();
    
    /**
     * This method should return a PDHFacilityRetrievalInterface implementation
     * @return PDHFacilityRetrievalInterface
     */    
    public abstract PDHFacilityRetrievalInterface getPDHFacilityHandler();
    
    /**
     * This method should return a ProtectionRetrievalInterface implementation
     * @return ProtectionRetrievalInterface
     */    
    public abstract ProtectionRetrievalInterface getProtectionHandler();
    
    /**
     * This method should return an EthernetFacilityRetrievalInterface implementation
     * @return EthernetFacilityRetrievalInterface
     */    
    public abstract EthernetFacilityRetrievalInterface getEthernetFacilityHandler();
    
    /**
     * This method should return a DWDMFacilityRetrievalInterface implementation
     * @return DWDMFacilityRetrievalInterface
     */    
    public abstract DWDMFacilityRetrievalInterface getDWDMFacilityHandler();

    /**
     * These checks run before any facility or protection handler is fetched, so a subclass without
     * network technologies fails fast with OPERATION_FAILED and no other handler is queried.
     */
    @Override
    protected LogicalInventoryContainerResponseData handleRequest(EmptyArguments args) throws RequestFailure {
    	NetworkTechnologiesRetrievalInterface netTechHandler = getNetworkTechnologiesHandler();
		if (netTechHandler == null){
			throw new RequestFailure(RequestError.OPERATION_FAILED,"adapter does not contain a Network Technologies retrieval class");
		}
		
		NetworkTechnologiesBuilder techLayers = netTechHandler.getNetworkTechnologies();
		
		if (techLayers == null){
			throw new RequestFailure(RequestError.OPERATION_FAILED,"No NetworkTechnologies were returned by the adapter");
		}
    	
    	// The layer capabilities are fixed when the container is constructed, while the TTP,
    	// protection group and UPSR lists are attached afterwards through setters.
    	LogicalInventoryContainerResponseData responseDataContainer = //this will handle NeLayerCapabilities
    			new LogicalInventoryContainerResponseData(
    							new LogicalResponseDataExtractor().
    							getNELayerCapabilitiesResponseData(
    							        techLayers));
    	
    	// A RequestFailure from a facility handler, or from a null optical or DWDM collector,
    	// propagates from here, so no partially filled container is returned.
    	responseDataContainer.setTTPs(getAllTTPs());
    	
    	ProtectionRetrievalInterface protectionHandler = getProtectionHandler();
        // Protection is optional: with a null handler or a null collector the two setters below
        // are never called, and those container fields stay as the constructor left them.
        if (protectionHandler != null){
        	ProtectionGroupCollectionBuilder collector = protectionHandler.getAllProtectionGroups();
        	if (collector != null) {
        		// Both lists are read from the same collector, so the protection handler is asked
        		// for its groups only once per request.
        		responseDataContainer.setTrafficPGs(
        		        getAllProtectionGroups(collector));
        		responseDataContainer.setUPSRConfigs(
        		        getAllUPSRConfigs(collector));
        	}
        }
    	
		return responseDataContainer;
    }
    
    /*
     * Collects the TTPs from all available facility handlers.
     */
    private List<TTPResponseData> getAllTTPs() throws RequestFailure {
    	// TTPs are appended in a fixed order: SONET optical (simple, OC, section-only), SONET
    	// electrical, PDH, Ethernet, then DWDM (OCH, OMS, OTS). Each handler getter is called
    	// exactly once, up front, even for categories that turn out to be empty.
    	List<TTPResponseData> dataList = new ArrayList<TTPResponseData>();
    	EthernetFacilityRetrievalInterface ethernetHandler = getEthernetFacilityHandler();
    	DWDMFacilityRetrievalInterface dwdmHandler = getDWDMFacilityHandler();
    	SonetFacilityRetrievalInterface sonetHandler = getSONETFacilityHandler();
    	PDHFacilityRetrievalInterface pdhHandler = getPDHFacilityHandler();
    	
        //sonet
        if (sonetHandler != null) {
        	OpticalFacilityCollectionBuilder collector = sonetHandler.getAllOpticalFacilities();
        	
        	// A present SONET handler must return an optical collector, and a null one aborts the
        	// request. A null electrical collector below is simply skipped.
        	if (collector == null){
        		throw new RequestFailure(RequestError.OPERATION_FAILED,"Adapter return a null value from getAllOpticalFacilities().");
        	}
        	
        	addResponseData(dataList, collector.getSimpleOpticalFacilityCollection());
        	addResponseData(dataList, collector.getSONETOCFacilityCollection());
        	addResponseData(dataList, collector.getSONETSectionOnlyOCFacilityCollection());
        	
        	SONETElectricalFacilityCollectionBuilder electricalCollector = sonetHandler.getAllElectricalFacilities(); 
        	if (electricalCollector != null) {
        		addResponseData(dataList, electricalCollector.getSONETECFacilityCollection());
        	}
        }
        
        if (pdhHandler != null) {
        	List<SimplePDHFacilityBuilder> pdhFacilityList = pdhHandler.getAllPDHFacilities();
        	// A null PDH list is tolerated here because addResponseData ignores null collections,
        	// and the same holds for the Ethernet list below.
        	addResponseData(dataList, pdhFacilityList);
        }
        
        if (ethernetHandler != null) {
        	List<EthernetFacilityBuilder> ethernetFacilityList = ethernetHandler.getAllEthernetFacilities();
        	addResponseData(dataList, ethernetFacilityList);
        }
        
        //dwdm
        if (dwdmHandler != null) {
        	DWDMFacilityCollectionBuilder dwdmFacilityCollector = dwdmHandler.getAllDWDMFacilities();
        	
        	// As with SONET, a present DWDM handler must supply a collector, but any of its three
        	// collections may be null.
        	if (dwdmFacilityCollector == null){
        		throw new RequestFailure(RequestError.OPERATION_FAILED,"Adapter return a null value from getAllDWDMFacilities().");
        	}
        	
        	addResponseData(dataList, dwdmFacilityCollector.getDWDMOCHFacilityCollection());
        	addResponseData(dataList, dwdmFacilityCollector.getDWDMOMSFacilityCollection());
        	addResponseData(dataList, dwdmFacilityCollector.getDWDMOTSFacilityCollection());
    		
        }
        
        return dataList;
    }
    
    /**
     * Expands each facility builder into its TTP records and appends them in builder order. One
     * builder can yield several TTPs, and a null collection adds nothing. For example, two
     * builders yielding 3 and 1 TTPs grow dataList by 4.
     */
    private void addResponseData(List<TTPResponseData> dataList, Collection<? extends FacilityBuilder> builderList) {
    	if (builderList != null) {
			LogicalResponseDataExtractor extractor = new LogicalResponseDataExtractor();
			for ( FacilityBuilder builder : builderList) {
				dataList.addAll(extractor.getTTPs(builder));
			}
		}
    }
    
    /**
     * Merges the BLSR2F, BLSR4F and Linear1P1 builders in that order and expands each into its
     * protection group records. Unlike the UPSR collection, these three are added without a null
     * check, so the collector must return non-null collections for them.
     */
    private List<TrafficPGResponseData> getAllProtectionGroups(ProtectionGroupCollectionBuilder collector) {
    	Collection<ProtectionGroupBuilder> pgCollection = new ArrayList<ProtectionGroupBuilder>();
    	ProtectionResponseDataExtractor extractor = new ProtectionResponseDataExtractor();
    	List<TrafficPGResponseData> protectionList = new ArrayList<TrafficPGResponseData>();
    	
    	pgCollection.addAll(collector.getBLSR2FProtectionGroupCollection());
    	pgCollection.addAll(collector.getBLSR4FProtectionGroupCollection());
    	pgCollection.addAll(collector.getLinear1P1ProtectionGroupCollection());
    	
    	for (ProtectionGroupBuilder builder : pgCollection) {
    		protectionList.addAll(extractor.getProtectionGroupResponseList(builder));
    	}
    	
    	return protectionList;
    }
    
    /**
     * A null UPSR collection yields an empty list, so once a non-null collector is present the
     * container receives a list rather than null.
     */
    private List<UPSRConfigResponseData> getAllUPSRConfigs(ProtectionGroupCollectionBuilder collector) {
    	Collection<UPSRConfigurationBuilder> upsrConfigList = collector.getUPSRConfigurationCollection();
    	List<UPSRConfigResponseData> responseList = new ArrayList<UPSRConfigResponseData>();
    	if (upsrConfigList != null){
    		for (UPSRConfigurationBuilder builder : upsrConfigList){
    	    	
    			responseList.addAll(builder.getUPSRResponseData());
    		}
    	}
    	
    	return responseList;
    }
}
