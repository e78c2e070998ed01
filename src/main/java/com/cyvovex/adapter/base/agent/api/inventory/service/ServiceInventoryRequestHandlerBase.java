/*
 * Builds one inventory snapshot of every cross-connect service an agent reports, plus its Ethernet
 * QoS objects and capabilities. A concrete subclass supplies five service handlers through the
 * abstract getters, and handleRequest pulls builder lists from each in a fixed order: SONET, VCG,
 * Ethernet, QoS, then DWDM. Builders are flattened into shared lists of cross-connects,
 * termination points and UPSR protection groups. Each QoS category instead goes into its own list
 * and setter on the container. Any RequestFailure raised by a handler passes straight out, so no
 * partial container is returned.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service;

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
 * Subclasses decide which technologies an agent supports by what the five abstract getters return;
 * a null handler makes that technology drop out of the inventory.
 */
public abstract class ServiceInventoryRequestHandlerBase extends AgentBaseStrategy<RequestArguments, ResponseData> {

	@Override
	protected ServiceInventoryContainerResponseData handleRequest(final RequestArguments args) throws RequestFailure {

		final SonetXConServiceInterface    sonetHandler    = getSonetService();
		final EthernetServiceInterface     ethernetHandler = getEthernetService();
		final EthernetQOSServiceRetrievalInterface ethernetQOSHandler
														   = getEthernetQOSRetrieveService();
		final VCGServiceInterface vcgHandler               = getVCGService();
		final DWDMXConServiceInterface dwdmHandler         = getDWDMService();

		// The single container that every category below is written into and that the method
		// returns.
		final ServiceInventoryContainerResponseData serviceInventoryResponseData
														   = new ServiceInventoryContainerResponseData();

		// These three lists are shared by the SONET, VCG, Ethernet and DWDM sections. Only SONET
		// and VCG builders add to the UPSR protection group list.
		final List<XConResponseData> xconList              = new ArrayList<XConResponseData>();
		final List<TTPResponseData> ttpList                = new ArrayList<TTPResponseData>();
		final List<UPSRPGResponseData> upsrPGList          = new ArrayList<UPSRPGResponseData>();

		// One extractor is reused for every builder type. Its overloads take each builder and
		// return the cross-connects, termination points or protection groups, which are appended
		// with addAll.
		final ServiceResponseDataExtractor extractor       = new ServiceResponseDataExtractor();

		// A null handler or a null list from it is skipped without error, so a device with no
		// SONET support contributes nothing here.
		if (null != sonetHandler) {
			final List<SONETPathXConServiceBuilder> xconBuilderList = sonetHandler.getAllXCons();
			if (null != xconBuilderList) {
				for (SONETPathXConServiceBuilder xconBuilder : xconBuilderList) {
					xconList.addAll(extractor.getXCons(xconBuilder));
					ttpList.addAll(extractor.getTTPs(xconBuilder));
					upsrPGList.addAll(extractor.getUPSRPGs(xconBuilder));
				}
			}
		}
		// VCG services feed the same three lists as SONET, including protection groups, placing
		// their entries after all SONET entries.
		if (null != vcgHandler) {
			final List<VCGServiceBuilder> vcgList = vcgHandler.getAllVCGServices();
			if (null != vcgList) {
				for (VCGServiceBuilder vcgBuilder : vcgList) {
					xconList.addAll(extractor.getXCons(vcgBuilder));
					ttpList.addAll(extractor.getTTPs(vcgBuilder));
					upsrPGList.addAll(extractor.getUPSRPGs(vcgBuilder));
				}
			}
		}
		// Ethernet link aggregation groups are handled first, then VLANs. Both add only
		// cross-connects and termination points, never protection groups. Each list is
		// null-checked on its own, so missing LAGs do not prevent VLANs from being read.
		if (null != ethernetHandler) {
			final List<LAGServiceBuilder> ethernetLAGList
												  = ethernetHandler.getAllEthernetLinkAggregationGroups();
			if (null != ethernetLAGList) {
				for (LAGServiceBuilder ethernetLAGBuilder : ethernetLAGList) {
					xconList.addAll(extractor.getXCons(ethernetLAGBuilder));
					ttpList.addAll(extractor.getTTPs(ethernetLAGBuilder));
				}
			}
			final List<VLANServiceBuilder> vlanList
												  = ethernetHandler.getAllVLANs();
			if (null != vlanList) {
				for (VLANServiceBuilder vlanBuilder : vlanList) {
					xconList.addAll(extractor.getXCons(vlanBuilder));
					ttpList.addAll(extractor.getTTPs(vlanBuilder));
				}
			}
		}
		// Unlike the service lists, the QoS handler's getters are iterated without a null check,
		// so each one must return a list, possibly empty. A null list would throw a
		// NullPointerException out of the request. When the handler itself is null, none of the
		// QoS setters on the container are called.
		if (null != ethernetQOSHandler) {

			// BandwidthProfileCapabilitiesResponseData
			{
				final List<BandwidthProfileCapabilitiesResponseData> bwpcbResponseDataList
						= new ArrayList<BandwidthProfileCapabilitiesResponseData>();

				// Each QoS block follows the same pattern: fetch the builders, convert each to its
				// response data in order, then hand the whole list to the matching container
				// setter.
				final List<BandwidthProfileCapabilitiesBuilder> bwpcbBuilderList
						= ethernetQOSHandler.getAllBandwidthCapabilities();

				for( final BandwidthProfileCapabilitiesBuilder builder : bwpcbBuilderList ) {
					final BandwidthProfileCapabilitiesResponseData bwpcbResponseData
						= builder.getCapabilitiesResponseData();

					bwpcbResponseDataList.add( bwpcbResponseData );
				}
				serviceInventoryResponseData.setBandwidthProfileCapabilities( bwpcbResponseDataList );
			}


			// ControlProtocolProcessingCapabilitiesResponseData
			{
				// Capabilities for control protocol processing are kept separate from the
				// configured processing entries collected in the next block.
				final List<ControlProtocolProcessingCapabilitiesResponseData> cppcResponseDataList
						= new ArrayList<ControlProtocolProcessingCapabilitiesResponseData>();

				final List<ControlProtocolProcessingCapabilitiesBuilder> cppcBuilderList
						= ethernetQOSHandler.getAllControlProtocolProcessingCapabilities();

				for( final ControlProtocolProcessingCapabilitiesBuilder builder : cppcBuilderList ) {
					final ControlProtocolProcessingCapabilitiesResponseData cppcResponseData
						= builder.getCapabilitiesResponseData();

					cppcResponseDataList.add( cppcResponseData );
				}
				serviceInventoryResponseData.setControlProtocolProcessingCapabilities( cppcResponseDataList );
			}


			// ControlProtocolProcessingResponseData
			{
				final List<ControlProtocolProcessingResponseData> cppResponseDataList
										 = new ArrayList<ControlProtocolProcessingResponseData>();

				final List<ControlProtocolProcessingBuilder> cppBuilderList
										 = ethernetQOSHandler.getAllControlProtocolProcessings();

				for( final ControlProtocolProcessingBuilder builder : cppBuilderList ) {
					final ControlProtocolProcessingResponseData cppResponseData
										 = builder.getControlProtocolProcessingResponseData();

					cppResponseDataList.add( cppResponseData );
				}

				serviceInventoryResponseData.setControlProtocolProcessings( cppResponseDataList );
			}

			// MarkerCapabilitiesResponseData
			{
				final List<MarkerCapabilitiesResponseData> mcResponseDataList
						= new ArrayList<MarkerCapabilitiesResponseData>();

				// The builders carry a wildcard type parameter, yet every one still yields the
				// same MarkerCapabilitiesResponseData, so they can share one list.
				final List<MarkerCapabilitiesBuilder<?>> mcBuilderList
						= ethernetQOSHandler.getAllMarkerCapabilities();

				for( final MarkerCapabilitiesBuilder<?> builder : mcBuilderList ) {
					final MarkerCapabilitiesResponseData mcResponseData
							= builder.getCapabilitiesResponseData();

					mcResponseDataList.add( mcResponseData );
				}

				serviceInventoryResponseData.setMarkerCapabilities( mcResponseDataList );
			}


			// QosMappingCapabilitiesResponseData
			{
				// General and fixed QoS mapping capabilities are merged into this one list. For
				// example, three general and one fixed builder produce four entries, with the
				// general ones first.
				final List<QosMappingCapabilitiesResponseData> queueMappingCapabilitiesResponseDataList
						= new ArrayList<QosMappingCapabilitiesResponseData>();

				final List<QosMappingCapabilitiesBuilder> qosmcBuilderList
					= ethernetQOSHandler.getAllQosMappingCapabilities();

				for( final QosMappingCapabilitiesBuilder builder : qosmcBuilderList ) {
					final QosMappingCapabilitiesResponseData qosmcResponseData
						= builder.getCapabilitiesResponseData();

					queueMappingCapabilitiesResponseDataList.add( qosmcResponseData );
				}

                // Fixed mapping capabilities are appended after the general ones rather than
                // stored under a separate setter.
                final List<QosMappingCapabilitiesBuilder> fqosmcBuilderList
                    = ethernetQOSHandler.getFixQosMappingCapabilities();

                for( final QosMappingCapabilitiesBuilder builder : fqosmcBuilderList ) {
                    final QosMappingCapabilitiesResponseData fqosmcResponseData
                        = builder.getCapabilitiesResponseData();

                    queueMappingCapabilitiesResponseDataList.add( fqosmcResponseData );
                }

                // Called once, after both loops, so the container receives the combined list.
                serviceInventoryResponseData.setQosMappingCapabilities( queueMappingCapabilitiesResponseDataList );
			}


			// QosMappingResponseData
			{
				final List<QosMappingResponseData> qosmResponseDataList
						= new ArrayList<QosMappingResponseData>();

				final List<QosMappingBuilder> qosmBuilderList
						= ethernetQOSHandler.getAllQosMappings();

				for( final QosMappingBuilder builder : qosmBuilderList ) {
					final QosMappingResponseData qosmResponseData
							= builder.getQosMappingResponseData();

					qosmResponseDataList.add( qosmResponseData );
				}

				serviceInventoryResponseData.setQosMappings( qosmResponseDataList );
			}

			// QueueMappingSetCapabilitiesResponseData
			{
				// Queue mapping set capabilities come from two builder kinds, general first and
				// then dependent, and are both converted to the same response type.
				final List<QueueMappingSetCapabilitiesResponseData> queueMappingSetCapabilitiesResponseDataList
						= new ArrayList<QueueMappingSetCapabilitiesResponseData>();

				final List<QueueMappingSetCapabilitiesBuilder> qmcBuilderList
						= ethernetQOSHandler.getAllQueueMappingCapabilities();

				for( final QueueMappingSetCapabilitiesBuilder builder : qmcBuilderList ) {
					final QueueMappingSetCapabilitiesResponseData qmcResponseData
							= builder.getCapabilitiesResponseData();

					queueMappingSetCapabilitiesResponseDataList.add( qmcResponseData );
				}

				// Dependent capability builders are a distinct type, but their output is appended
				// to the same list as the general ones.
				final List<DependentQueueMappingSetCapabilitiesBuilder> dqmcBuilderList
						= ethernetQOSHandler.getDependentQueueMappingCapabilities();

				for( final DependentQueueMappingSetCapabilitiesBuilder builder : dqmcBuilderList ) {
					final QueueMappingSetCapabilitiesResponseData dqmcResponseData
							= builder.getCapabilitiesResponseData();

					queueMappingSetCapabilitiesResponseDataList.add( dqmcResponseData );
				}

				serviceInventoryResponseData.setQueueMappingSetCapabilities( queueMappingSetCapabilitiesResponseDataList );
			}


			// TrafficClassificationCapabilitiesResponseData
			{
				// Traffic classification capabilities come from a single source, so this block has
				// one loop.
				final List<TrafficClassificationCapabilitiesResponseData> tccResponseDataList
						= new ArrayList<TrafficClassificationCapabilitiesResponseData>();

				final List<TrafficClassificationCapabilitiesBuilder> tccBuilderList
						= ethernetQOSHandler.getAllTrafficClassificationCapabilities();

				for( final TrafficClassificationCapabilitiesBuilder builder : tccBuilderList ) {
					final TrafficClassificationCapabilitiesResponseData tccResponseData
							= builder.getCapabilitiesResponseData();

					tccResponseDataList.add( tccResponseData );
				}

				serviceInventoryResponseData.setTrafficClassificationCapabilities( tccResponseDataList );
			}

			// BandwidthProfileResponseData
			{
				// Only independent bandwidth profiles are fetched here; the container's bandwidth
				// profile list is exactly this set.
				final List<BandwidthProfileResponseData> ibpResponseDataList
						= new ArrayList<BandwidthProfileResponseData>();

				final List<IndependentBandwidthProfileBuilder> ibpBuilderList
						= ethernetQOSHandler.getIndependentBandwidthProfiles();

				for( final IndependentBandwidthProfileBuilder builder : ibpBuilderList ) {


					final BandwidthProfileResponseData ibpResponseData
							= builder.getBandwidthProfileResponseData();

					ibpResponseDataList.add( ibpResponseData );
				}

				serviceInventoryResponseData.setBandwidthProfiles( ibpResponseDataList );
			}

			// MarkerResponseData
				{
					// Mapping markers and simple markers are combined into one marker list,
					// mapping markers first. Two mapping markers and one simple marker give three
					// entries.
					final List<MarkerResponseData> independentMappingMarkersResponseDataList
							= new ArrayList<MarkerResponseData>();

					final List<IndependentMappingMarkerBuilder> immBuilderList
							= ethernetQOSHandler.getIndependentMappingMarkers();

					for( final IndependentMappingMarkerBuilder builder : immBuilderList )
					{
						final MarkerResponseData immResponseData = builder.getMarkerResponseData();

						independentMappingMarkersResponseDataList.add( immResponseData );
					}

					// Simple markers are appended to the same list as the mapping markers, so both
					// kinds reach the container through setMarkers.
					final List<IndependentSimpleMarkerBuilder> ismBuilderList
							= ethernetQOSHandler.getIndependentSimpleMarkers();

					for( final IndependentSimpleMarkerBuilder builder : ismBuilderList )
					{
						final MarkerResponseData ismResponseData = builder.getMarkerResponseData();

						independentMappingMarkersResponseDataList.add( ismResponseData );
					}

					// Set after both loops so the container gets the full combined marker list.
					serviceInventoryResponseData.setMarkers( independentMappingMarkersResponseDataList );
				}


			// QueueMappingSetResponseData
			{
				// Independent queue mapping sets are converted one to one, preserving the
				// handler's order.
				final List<QueueMappingSetResponseData> iqmsResponseDataList
						= new ArrayList<QueueMappingSetResponseData>();

				final List<IndependentQueueMappingSetBuilder> iqmsBuilderList
						= ethernetQOSHandler.getIndependentQueueMappingSets();

				for( final IndependentQueueMappingSetBuilder builder : iqmsBuilderList )
				{
					final QueueMappingSetResponseData iqmsResponseData = builder.getQueueMappingSetResponseData();

					iqmsResponseDataList.add( iqmsResponseData );
				}

				serviceInventoryResponseData.setQueueMappingSets( iqmsResponseDataList );
			}

			// TrafficClassificationResponseData
			{
				// Independent traffic classifications are the last QoS category; this closes the
				// QoS section.
				final List<TrafficClassificationResponseData> itcResponseDataList
						= new ArrayList<TrafficClassificationResponseData>();

				final List<IndependentTrafficClassificationBuilder> itcBuilderList
						= ethernetQOSHandler.getIndependentTrafficClassifications();

				for( final IndependentTrafficClassificationBuilder builder : itcBuilderList )
				{
					final TrafficClassificationResponseData itcResponseData
							= builder.getTrafficClassificationResponseData();

					itcResponseDataList.add( itcResponseData );
				}

				serviceInventoryResponseData.setTrafficClassifications( itcResponseDataList );
			}
		}
		// DWDM runs after the QoS section, so its cross-connects and termination points come last
		// in the shared lists. It adds no protection groups.
		if (null != dwdmHandler) {
			final List<DWDMOCHXConServiceBuilder> xconBuilderList
												  = dwdmHandler.getAllDWDMXCons();
			if (null != xconBuilderList) {
				for (DWDMOCHXConServiceBuilder xconBuilder : xconBuilderList) {
					xconList.addAll(extractor.getXCons(xconBuilder));
					ttpList.addAll(extractor.getTTPs(xconBuilder));
				}
			}
		}

		// The shared lists are handed to the container only after every technology has appended to
		// them. A technology that contributed nothing still leaves an empty list set here.
		if( null != xconList )
		{
			serviceInventoryResponseData.setXCons( xconList );
		}

		if( null != ttpList )
		{
			serviceInventoryResponseData.setTTPs( ttpList );
		}

		if( null != upsrPGList )
		{
			serviceInventoryResponseData.setUPSRPGs( upsrPGList );
		}

		// The same container now holds the service lists and, when a QoS handler exists, all QoS
		// categories.
		return serviceInventoryResponseData;
	}

	/**
	 * May return null when the agent has no SONET support; handleRequest then skips the SONET
	 * section.
	 */
	public abstract SonetXConServiceInterface getSonetService();

	/**
	 * A null return skips both the LAG and VLAN sections.
	 */
	public abstract EthernetServiceInterface getEthernetService();

    /**
     * A non-null handler must return non-null lists from every retrieval method used above, since
     * those lists are iterated directly.
     */
    public abstract EthernetQOSServiceRetrievalInterface getEthernetQOSRetrieveService();

	/**
	 * A null return skips VCG services, which also removes their protection groups from the
	 * result.
	 */
	public abstract VCGServiceInterface getVCGService();

	/**
	 * A null return skips the DWDM cross-connect section at the end of handleRequest.
	 */
	public abstract DWDMXConServiceInterface getDWDMService();
}
