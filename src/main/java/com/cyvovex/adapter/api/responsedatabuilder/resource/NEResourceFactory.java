/*
 * Declares the abstract factory a network element uses to build its per-type containers and single
 * resources. NetworkElementResource's constructor calls each of the eight container methods once,
 * passing itself. An implementation therefore decides which concrete container subclasses back
 * shelves, slots, circuit packs, ports, interfaces, LAGs, flows and service endpoints.
 */
package com.cyvovex.adapter.api.responsedatabuilder.resource;

import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public abstract class NEResourceFactory
{
	/**
	 * Receives the factory itself, which it can pass on to the NetworkElementResource constructor
	 * so the new element builds its containers with the same factory.
	 */
	public abstract NetworkElementResource createNEResource(BaseCommand baseCommand,String neIdentifier, NEResourceFactory factory) throws RequestFailure;
	
	/**
	 * Each container method runs while the element is still inside its constructor; containers
	 * created later are null at that point, so an implementation should not reach them through the
	 * element.
	 */
	public abstract ShelfResources createShelfResourceContainer(BaseCommand baseCommand,NetworkElementResource neResource);
	
	public abstract SlotResources createSlotResourceContainer(BaseCommand baseCommand,NetworkElementResource neResource);
	
	public abstract CircuitPackResources createCircuitPackResourceContainer(BaseCommand baseCommand,NetworkElementResource neResource);
	
	public abstract PortResources createPortResourceContainer(BaseCommand baseCommand,NetworkElementResource neResource);

	public abstract InterfaceResources createInterfaceResourceContainer(BaseCommand baseCommand,NetworkElementResource neResource);

	public abstract LagResources createLagResourceContainer(BaseCommand baseCommand,NetworkElementResource neResource);

	public abstract FlowResources createFlowResourceContainer(BaseCommand baseCommand,NetworkElementResource neResource);
	
	public abstract ServiceEndpointResources createServiceEndpointResourceContainer(BaseCommand baseCommand,NetworkElementResource neResource);
	
	/**
	 * Parent bounds differ: hardware levels accept any GenericResource, interfaces and flows need
	 * a PortResource, LAGs a NetworkElementResource, and service endpoints an InterfaceResource.
	 */
	public abstract <P extends GenericResource> ShelfResource createShelfResource(ResourceId id,P parent);
	
	public abstract <P extends GenericResource> SlotResource createSlotResource(ResourceId id,P parent);
	
	public abstract <P extends GenericResource> CircuitPackResource createCircuitPackResource(ResourceId id,P parent);
	
	public abstract <P extends GenericResource> PortResource createPortResource(ResourceId id,P parent);

	public abstract InterfaceResource createInterfaceResource(ResourceId id,PortResource parent);
	
	public abstract FlowResource createFlowResource(ResourceId id,PortResource parent);
		
	public abstract LagResource createLagResource(ResourceId id,NetworkElementResource parent);
	
	public abstract ServiceEndpointResource createServiceEndpointResource(ResourceId id,InterfaceResource parent);

}
