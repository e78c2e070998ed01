/*
 * Serves a physical inventory request by asking the subclass-supplied retrieval implementation for
 * one builder and splitting it into a container holding the managed element, equipment holders,
 * circuit packs, equipment protection groups, ports and pluggable transceiver modules. The request
 * arguments are never read, so every request yields the full inventory. handleRequest calls
 * getRequestHandler once per request.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.PhysicalInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PhysicalInventoryResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PhysicalResponseDataExtractor;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

@Deprecated
public abstract class PhysicalInventoryRetrievalRequestHandler
		extends AgentBaseStrategy<RequestArguments, PhysicalInventoryContainerResponseData> {
	
	@Override
	protected PhysicalInventoryContainerResponseData handleRequest(
			RequestArguments args) throws RequestFailure, CannotEditAttribute {

		PhysicalInventoryContainerResponseData container= new PhysicalInventoryContainerResponseData();
		PhysicalInventoryRetrievalInterface h = getRequestHandler();

		// All six extractions below read from this one builder, so every category in the container
		// comes from a single call to getPhysicalInventoryResponseDataBuilder.
		PhysicalInventoryResponseDataBuilder mebuilder = h.getPhysicalInventoryResponseDataBuilder();
		PhysicalResponseDataExtractor e = new PhysicalResponseDataExtractor();
		
		// Each setter fills one category of the container from the same builder through the
		// extractor.
		container.setManagedElement(e.getManagedElementResponseData(mebuilder));
		container.setEquipmentHolders(e.getAllEquipmentHolderResponseData(mebuilder));
		container.setCircuitPacks(e.getAllCircuitPackResponseData(mebuilder));
		container.setEquipmentProtectionGroups(e.getAllEquipmentProtectionGroupResponseData(mebuilder));
		container.setPorts(e.getAllPortResponseData(mebuilder));
		container.setPluggableTransceiverModules(e.getAllPluggableTransceiverModuleResponseData(mebuilder));
		
		return container;
	}
	
	/**
	 * Passes an existing command to copyData, as the note on the no-argument constructor requires
	 * of subclasses that skip this constructor.
	 */
	public PhysicalInventoryRetrievalRequestHandler(BaseCommand env) {
		super();
		copyData(env);
	}
	
	/**
	 * An existing instance of an abstract class reference must be passed into the super constructor or by 
	 * a super.copyData(existing reference) call.
	 * Adapters should not have to work directly with instances of this class, the constructor is provided  for sub
	 * classes only.
	 */
	public PhysicalInventoryRetrievalRequestHandler() {
		super();
	}
	
	/**
	 * The returned implementation does the retrieval from the network element; handleRequest
	 * depends on it for all content.
	 */
	protected abstract PhysicalInventoryRetrievalInterface getRequestHandler();
}
