/*
 * Collects the device's service inventory from up to five handlers supplied by the adapter
 * subclass and returns it as one container. handleRequest asks each abstract getter for its
 * handler, and a null handler means that kind of service is skipped. Builders from the SONET, VCG,
 * LAG, VLAN and DWDM handlers go through one shared ServiceResponseDataExtractor. Their xcons,
 * TTPs and UPSR protection groups are pooled into three lists that are set on the container once
 * at the end. Ethernet QoS builders each give one response data object, and these are set on the
 * container category by category inside the QoS branch. Subclasses only implement the five
 * getters.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.BandwidthProfileResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.ControlProtocolProcessingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.MarkerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QosMappingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QueueMappingSetResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.TrafficClassificationResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.BandwidthProfileCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.ControlProtocolProcessingCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.MarkerCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.QosMappingCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.QueueMappingSetCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.TrafficClassificationCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.UPSRPGResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.ControlProtocolProcessingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentBandwidthProfileBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentMappingMarkerBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentQueueMappingSetBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentSimpleMarkerBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentTrafficClassificationBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.BandwidthProfileCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.ControlProtocolProcessingCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.DependentQueueMappingSetCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.MarkerCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.QosMappingCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.QueueMappingSetCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.TrafficClassificationCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapters should extend this class to provide API for service inventory requests.
 */
public abstract class ServiceInventoryRequestHandlerBase extends AgentBaseStrategy<RequestArguments, ResponseData> {
	/**
	 *  This method gets all the implemented implementation of service services handlers for the adapters using
	 *  the methods defined by this base class to be implemented by agent developers, builds the corresponding 
	 *  response data builders into the container response data and returns the response data container. 
	 */
	@Override
	protected ServiceInventoryContainerResponseData handleRequest(RequestArguments args) throws RequestFailure {
		
		// All five handlers are fetched before any data is pulled. Any of them may be null, and
		// each null check below treats that as "not supported", so its branch adds nothing.
		SonetXConServiceInterface sonetHandler = getSonetService();
		EthernetServiceInterface ethernetHandler = getEthernetService();
		EthernetQOSServiceRetrievalInterface ethernetQOSHandler = getEthernetQOSRetrieveService();
		VCGServiceInterface vcgHandler = getVCGService();
		DWDMXConServiceInterface dwdmHandler = getDWDMService();
		
		// Every branch writes into this one container. The QoS branch calls its setters directly
		// as it goes. The xcon, TTP and UPSR lists are filled across several branches and are set
		// only after all branches have run.
		ServiceInventoryContainerResponseData serviceInventoryResponseData  = new ServiceInventoryContainerResponseData();
		
		// These three lists are shared by the SONET, VCG, LAG, VLAN and DWDM branches. Entries
		// from different technologies end up in one list, in branch order: SONET first, then VCG,
		// then LAG, then VLAN, then DWDM.
		List<XConResponseData> xconList = new ArrayList<XConResponseData>();
		List<TTPResponseData> ttpList = new ArrayList<TTPResponseData>();
		// Only the SONET and VCG branches add UPSR protection groups. The LAG, VLAN and DWDM
		// branches contribute only xcons and TTPs.
		List<UPSRPGResponseData> upsrPGList = new ArrayList<UPSRPGResponseData>();
		
		// A single extractor instance is reused for every builder from every handler.
		ServiceResponseDataExtractor extractor = new ServiceResponseDataExtractor();
		
		//Get the list of SONETPathXcon builders from the SonetpathXconHandler 
		if(sonetHandler != null) {
			// A null list is treated like an empty one. A RequestFailure thrown by this or any
			// later handler call leaves handleRequest, so no partly filled container is returned.
			List<SONETPathXConServiceBuilder> xconBuilderList = sonetHandler.getAllXCons();
			if (xconBuilderList != null) {
				for (SONETPathXConServiceBuilder xconBuilder : xconBuilderList) {
					// Each builder is queried three times, once per result kind, and whatever it
					// yields is appended. For example, two SONET builders that each give one xcon
					// and two TTPs leave 2 xcons and 4 TTPs after this loop.
					xconList.addAll(extractor.getXCons(xconBuilder));
					ttpList.addAll(extractor.getTTPs(xconBuilder));
					upsrPGList.addAll(extractor.getUPSRPGs(xconBuilder));
				}
			}
		}
		
		//Get the list of VCG builders from the VCGHandler
		if(vcgHandler != null) {
			// Same pattern as the SONET branch, with the same null handling. The VCG results are
			// appended after the SONET ones.
			List<VCGServiceBuilder> vcgList = vcgHandler.getAllVCGServices();
			if(vcgList != null) {
				for (VCGServiceBuilder vcgBuilder : vcgList) {
					xconList.addAll(extractor.getXCons(vcgBuilder));
					ttpList.addAll(extractor.getTTPs(vcgBuilder));
					upsrPGList.addAll(extractor.getUPSRPGs(vcgBuilder));
				}
			}
		}
		
		//Get the list of Ethernet LAG builders from the EthernetHandler & Vlan 
		if(ethernetHandler != null) {
			// LAG and VLAN lists are checked separately, so a null LAG list does not stop the VLAN
			// builders from being read.
			List<LAGServiceBuilder> ethernetLAGList = ethernetHandler.getAllEthernetLinkAggregationGroups();
			if(ethernetLAGList != null) {
				for (LAGServiceBuilder ethernetLAGBuilder : ethernetLAGList) {
					xconList.addAll(extractor.getXCons(ethernetLAGBuilder));
					ttpList.addAll(extractor.getTTPs(ethernetLAGBuilder));
				}
			}
			
			// VLAN builders are read after LAG builders, so their xcons and TTPs follow the LAG
			// entries in the shared lists.
			List<VLANServiceBuilder> vlanList = ethernetHandler.getAllVLANs();
			if(vlanList != null) {
				for (VLANServiceBuilder vlanBuilder : vlanList) {
					xconList.addAll(extractor.getXCons(vlanBuilder));
					ttpList.addAll(extractor.getTTPs(vlanBuilder));
				}
			}
		}	 

		//Get QOS required components builders from the EthernetQOSHandler
		if(ethernetQOSHandler != null) {
			//QOS-Bandwidth Profile
				List<BandwidthProfileCapabilitiesResponseData> bwpcbResponseDataList = new ArrayList<>(); 
				// Unlike the other branches, the QoS lists are looped over without a null check.
				// Every QoS getter must therefore return a list, which may be empty.
				List<BandwidthProfileCapabilitiesBuilder> bwpcbBuilderList = ethernetQOSHandler.getAllBandwidthCapabilities();
				for (BandwidthProfileCapabilitiesBuilder builder:bwpcbBuilderList) {
					BandwidthProfileCapabilitiesResponseData bwpcbResponseData = builder.getCapabilitiesResponseData();
					bwpcbResponseDataList.add(bwpcbResponseData);
				}			
				// The setter is called even when no builders were returned, so the container
				// receives an empty list for this category.
				serviceInventoryResponseData.setBandwidthProfileCapabilities(bwpcbResponseDataList);
			//QOS-Control Protocol Processing
				List<ControlProtocolProcessingCapabilitiesResponseData> cppcResponseDataList = new ArrayList<>();
				// Capabilities and actual protocol-processing instances come from two different
				// getters and are set through two different setters.
				List<ControlProtocolProcessingCapabilitiesBuilder> cppcBuilderList = ethernetQOSHandler.getAllControlProtocolProcessingCapabilities();
				for (ControlProtocolProcessingCapabilitiesBuilder builder : cppcBuilderList) {
					ControlProtocolProcessingCapabilitiesResponseData cppcResponseData = builder.getCapabilitiesResponseData();
					cppcResponseDataList.add(cppcResponseData);
				}
				serviceInventoryResponseData.setControlProtocolProcessingCapabilities(cppcResponseDataList);
			
				List<ControlProtocolProcessingResponseData> cppResponseDataList = new ArrayList<>();
				List<ControlProtocolProcessingBuilder> cppBuilderList = ethernetQOSHandler.getAllControlProtocolProcessings();
				for (ControlProtocolProcessingBuilder builder : cppBuilderList) {
					ControlProtocolProcessingResponseData cppResponseData = builder.getControlProtocolProcessingResponseData();
					cppResponseDataList.add(cppResponseData);
				}
				serviceInventoryResponseData.setControlProtocolProcessings(cppResponseDataList);
			//QOS-Marker
				List<MarkerCapabilitiesResponseData> mcResponseDataList = new ArrayList<>();
				// The builders are typed with a wildcard, but getCapabilitiesResponseData gives
				// MarkerCapabilitiesResponseData whatever the type argument is. That is why one
				// list can hold them all.
				List<MarkerCapabilitiesBuilder<?>> mcBuilderList = ethernetQOSHandler.getAllMarkerCapabilities();
				for (MarkerCapabilitiesBuilder<?> builder : mcBuilderList) {
					MarkerCapabilitiesResponseData mcResponseData = builder.getCapabilitiesResponseData();
					mcResponseDataList.add(mcResponseData);
				}
				serviceInventoryResponseData.setMarkerCapabilities(mcResponseDataList);
			//QOS-Mapping
				List<QosMappingCapabilitiesResponseData> queueMappingCapabilitiesResponseDataList = new ArrayList<>();
				// General capabilities are added first, and those from
				// getFixQosMappingCapabilities are appended to the same list. For example, 2
				// general and 1 fixed builder give 3 entries, with the fixed one last.
				List<QosMappingCapabilitiesBuilder> qosmcBuilderList = ethernetQOSHandler.getAllQosMappingCapabilities();
				for (QosMappingCapabilitiesBuilder builder : qosmcBuilderList) {
					QosMappingCapabilitiesResponseData qosmcResponseData = builder.getCapabilitiesResponseData();
					queueMappingCapabilitiesResponseDataList.add(qosmcResponseData);
				}
				List<QosMappingCapabilitiesBuilder> fqosmcBuilderList = ethernetQOSHandler.getFixQosMappingCapabilities();
				for (QosMappingCapabilitiesBuilder builder : fqosmcBuilderList) {
					QosMappingCapabilitiesResponseData fqosmcResponseData = builder.getCapabilitiesResponseData();
					queueMappingCapabilitiesResponseDataList.add(fqosmcResponseData);
				}
				serviceInventoryResponseData.setQosMappingCapabilities(queueMappingCapabilitiesResponseDataList);
			
				// These are QoS mapping instances, as opposed to the capabilities above, and they
				// go to a separate setter.
				List<QosMappingResponseData> qosmResponseDataList = new ArrayList<>();
				List<QosMappingBuilder> qosmBuilderList = ethernetQOSHandler.getAllQosMappings();
				for (QosMappingBuilder builder : qosmBuilderList) {
					QosMappingResponseData qosmResponseData = builder.getQosMappingResponseData();
					qosmResponseDataList.add(qosmResponseData);
				}
				serviceInventoryResponseData.setQosMappings(qosmResponseDataList);
			//QOS - Queue Mapping 
				List<QueueMappingSetCapabilitiesResponseData> queueMappingSetCapabilitiesResponseDataList = new ArrayList<>();
				// General queue mapping set capabilities come first in this list.
				List<QueueMappingSetCapabilitiesBuilder> qmcBuilderList = ethernetQOSHandler.getAllQueueMappingCapabilities();
				for (QueueMappingSetCapabilitiesBuilder builder : qmcBuilderList) {
					QueueMappingSetCapabilitiesResponseData qmcResponseData = builder.getCapabilitiesResponseData();
					queueMappingSetCapabilitiesResponseDataList.add(qmcResponseData);
				}
				// Dependent builders yield the same response type, so their capabilities are
				// appended after the general ones in one list passed to
				// setQueueMappingSetCapabilities.
				List<DependentQueueMappingSetCapabilitiesBuilder> dqmcBuilderList = ethernetQOSHandler.getDependentQueueMappingCapabilities();
				for (DependentQueueMappingSetCapabilitiesBuilder builder : dqmcBuilderList) {
					QueueMappingSetCapabilitiesResponseData dqmcResponseData = builder.getCapabilitiesResponseData();
					queueMappingSetCapabilitiesResponseDataList.add(dqmcResponseData);
				}
				serviceInventoryResponseData.setQueueMappingSetCapabilities(queueMappingSetCapabilitiesResponseDataList);
			//QOS - Traffic Classification
				List<TrafficClassificationCapabilitiesResponseData> tccResponseDataList = new ArrayList<>();
				// Traffic classification capabilities come from a single getter, with no second
				// source merged in.
				List<TrafficClassificationCapabilitiesBuilder> tccBuilderList = ethernetQOSHandler.getAllTrafficClassificationCapabilities();
				for (TrafficClassificationCapabilitiesBuilder builder : tccBuilderList) {
					TrafficClassificationCapabilitiesResponseData tccResponseData = builder.getCapabilitiesResponseData();
					tccResponseDataList.add(tccResponseData);
				}
				serviceInventoryResponseData.setTrafficClassificationCapabilities(tccResponseDataList);
				
			//QOS independent Components 
				//Independent Bandwidth Profile
					List<BandwidthProfileResponseData> ibpResponseDataList = new ArrayList<>();
					// The independent components below are instances, not capabilities. Each one
					// comes from its own getter and is read through a builder method named for its
					// type.
					List<IndependentBandwidthProfileBuilder> ibpBuilderList = ethernetQOSHandler.getIndependentBandwidthProfiles();
					for(IndependentBandwidthProfileBuilder builder : ibpBuilderList) {
						BandwidthProfileResponseData ibpResponseData = builder.getBandwidthProfileResponseData();
						ibpResponseDataList.add(ibpResponseData);
					}
					serviceInventoryResponseData.setBandwidthProfiles(ibpResponseDataList);
				//Independent Marker	
					List<MarkerResponseData> independentMappingMarkersResponseDataList = new ArrayList<>();
					// Mapping markers are added first.
					List<IndependentMappingMarkerBuilder> immBuilderList = ethernetQOSHandler.getIndependentMappingMarkers();
					for(IndependentMappingMarkerBuilder builder : immBuilderList) {
						MarkerResponseData immResponseData = builder.getMarkerResponseData();
						independentMappingMarkersResponseDataList.add(immResponseData);
					}
					// Simple markers give the same MarkerResponseData type and are appended to the
					// mapping-marker list, so setMarkers receives both kinds with the mapping
					// markers first.
					List<IndependentSimpleMarkerBuilder> ismBuilderList = ethernetQOSHandler.getIndependentSimpleMarkers();
					for(IndependentSimpleMarkerBuilder builder : ismBuilderList) {
						MarkerResponseData ismResponseData = builder.getMarkerResponseData();
						independentMappingMarkersResponseDataList.add(ismResponseData);
					}
					serviceInventoryResponseData.setMarkers(independentMappingMarkersResponseDataList);
				//Independent Queue Mapping 
					List<QueueMappingSetResponseData> iqmsResponseDataList = new ArrayList<>();
					// Each queue mapping set builder gives one response data entry, in the order
					// the handler returned them.
					List<IndependentQueueMappingSetBuilder> iqmsBuilderList = ethernetQOSHandler.getIndependentQueueMappingSets();
					for(IndependentQueueMappingSetBuilder builder : iqmsBuilderList) {
						QueueMappingSetResponseData iqmsResponseData = builder.getQueueMappingSetResponseData();
						iqmsResponseDataList.add(iqmsResponseData);
					}
					serviceInventoryResponseData.setQueueMappingSets(iqmsResponseDataList);
				//Independent Traffic Classification
					List<TrafficClassificationResponseData> itcResponseDataList = new ArrayList<>();
					// The traffic classification instances are the last QoS category set. After
					// this the QoS branch has called all ten of its setters.
					List<IndependentTrafficClassificationBuilder> itcBuilderList = ethernetQOSHandler.getIndependentTrafficClassifications();
					for(IndependentTrafficClassificationBuilder builder : itcBuilderList) {
						TrafficClassificationResponseData itcResponseData = builder.getTrafficClassificationResponseData();
						itcResponseDataList.add(itcResponseData);
					}
					serviceInventoryResponseData.setTrafficClassifications(itcResponseDataList);
		}
		
		//Get the list of DWDMXCon builders from the DWDMXConHandler
		if(dwdmHandler != null) {
			// DWDM is the last branch to feed the shared lists. Like LAG and VLAN, it adds xcons
			// and TTPs but no UPSR protection groups.
			List<DWDMOCHXConServiceBuilder> xconBuilderList = dwdmHandler.getAllDWDMXCons();
			if (xconBuilderList != null) {
				for (DWDMOCHXConServiceBuilder xconBuilder : xconBuilderList) {
					xconList.addAll(extractor.getXCons(xconBuilder));
					ttpList.addAll(extractor.getTTPs(xconBuilder));
				}
			}
		}
		
		// These setters run only after every branch has finished, so each list holds entries from
		// all non-null handlers. A list with no entries is set as an empty list.
		if(xconList != null) 
			serviceInventoryResponseData.setXCons(xconList);
		if(ttpList != null) 
			serviceInventoryResponseData.setTTPs(ttpList);
		if(upsrPGList != null) 
			serviceInventoryResponseData.setUPSRPGs(upsrPGList);
		
		// When the QoS handler is null, none of the QoS setters was called, so those categories
		// keep whatever the freshly built container holds by default.
		return serviceInventoryResponseData;
	}
	
	/**
	 * Class that implements SonetXConServiceInterface should be returned by this method. If it is not 
	 * implemented by adapters , they should return null
	 * @return implementation of the SonetXConServiceInterface
	 */
	public abstract SonetXConServiceInterface getSonetService();
	/**
	 * Class that implements EthernetServiceInterface should be returned by this method. If it is not 
	 * implemented by adapters , they should return null
	 * @return implementation of the EthernetServiceInterface
	 */
	public abstract EthernetServiceInterface getEthernetService();
	/**
	 * Class that implements EthernetQOSServiceRetrievalInterface should be returned by this method. If it is not 
	 * implemented by adapters , they should return null
	 * @return implementation of the EthernetQOSServiceRetrievalInterface
	 */
	public abstract EthernetQOSServiceRetrievalInterface getEthernetQOSRetrieveService();
	/**
	 * Class that implements VCGServiceInterface should be returned by this method. If it is not 
	 * implemented by adapters , they should return null
	 * @return implementation of the VCGServiceInterface
	 */
	public abstract VCGServiceInterface getVCGService();
	/**
	 * Class that implements DWDMXConServiceInterface should be returned by this method. If it is not 
	 * implemented by adapters , they should return null
	 * @return implementation of the DWDMXConServiceInterface
	 */
	
	public abstract DWDMXConServiceInterface getDWDMService();
}
