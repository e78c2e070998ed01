/*
 * Forms the root of one network element's inventory: it fetches the element's own attributes, then
 * owns one container per resource type and offers list and lookup methods over each. The
 * constructor needs a factory. It first loads the element's data through the abstract
 * getResourceDataFromNE, then asks the factory for the eight containers, passing itself as their
 * element. Lookups delegate to the containers, and each list method copies a container's map
 * values into a new ArrayList, so changing the list leaves the container untouched.
 */
package com.cyvovex.adapter.api.responsedatabuilder.resource;

import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class NetworkElementResource extends GenericResource
{
	/**
	 * Set in the constructor before data is fetched; getNEResourceData passes it to the subclass
	 * query.
	 */
	private BaseCommand baseCommand = null;
	
	/**
	 * The identifier given at construction, also used as the first part of this resource's id.
	 */
	protected String neId = null;
	
	/**
	 * Each container is assigned once in the constructor from the factory and never reassigned in
	 * this class.
	 */
	protected ShelfResources shelves = null;
	protected SlotResources slots = null;
	protected CircuitPackResources circuitPacks = null;
	protected PortResources ports = null;
	protected InterfaceResources ethernetInterfaces = null;
	protected LagResources lags = null;
	protected ServiceEndpointResources serviceEndpoints = null;
	protected FlowResources flows = null;

	/**
	 * Kept after construction, although this class itself uses it only in the constructor.
	 */
	protected NEResourceFactory factory = null;
	
	public NetworkElementResource(BaseCommand baseCommand,String neIdentifier,NEResourceFactory factory) throws RequestFailure
	{
		// The root id combines the element identifier, "N/A" and the ME type label; the element
		// has no parent.
		super(new ResourceId(neIdentifier,"N/A",ResourceType.ME.getLabel()));
		this.factory = factory;
		this.baseCommand = baseCommand;
		this.neId = neIdentifier;
		// Runs before any container exists and before subclass field initialisers have run, so
		// getResourceDataFromNE sees a partly built object; a RequestFailure here aborts
		// construction.
		getNEResourceData();
		
		// Containers are created in this fixed order; while one is being created, the fields for
		// later ones are still null, so their getters return null.
		shelves = this.factory.createShelfResourceContainer(baseCommand,this);
		slots = this.factory.createSlotResourceContainer(baseCommand,this);
		circuitPacks = this.factory.createCircuitPackResourceContainer(baseCommand,this);
		ports = this.factory.createPortResourceContainer(baseCommand,this);
		ethernetInterfaces = this.factory.createInterfaceResourceContainer(baseCommand,this);
		lags = this.factory.createLagResourceContainer(baseCommand,this);
		flows = this.factory.createFlowResourceContainer(baseCommand,this);
		serviceEndpoints = this.factory.createServiceEndpointResourceContainer(baseCommand,this);
	}
	
	/**
	 * Queries the element only when no attributes are cached or the resource is not valid;
	 * otherwise it returns the cached attributes. For example, the first call with empty rawAttrs
	 * queries the element, merges the reply and marks it valid, while a second call returns the
	 * same map with no query. The live rawAttrs map is returned, not a copy.
	 */
	public Map<String,String> getNEResourceData() throws RequestFailure
	{
		if(rawAttrs.isEmpty() || !isValid())
		{
			Map<String,String> newRawAttrs = getResourceDataFromNE(baseCommand);
			
			// A null reply leaves the cache and the valid flag unchanged, so the next call queries
			// again.
			if(newRawAttrs != null)
			{
				// putAll merges into the existing map, so keys missing from a newer reply keep
				// their old values.
				rawAttrs.putAll(newRawAttrs);
				setValid();
			}
		}
		return rawAttrs;
	}
	
	protected abstract Map<String,String> getResourceDataFromNE(BaseCommand baseCommand) throws RequestFailure;
	
	//Port level methods
	public List<PortResource> getPortList() throws RequestFailure
	{
		List<PortResource> portList = new ArrayList<PortResource>();
		// The list holds the same PortResource objects as the container and follows the map's
		// iteration order.
		Map<ResourceId,PortResource> portMap = ports.getAllResources();
		for(PortResource port : portMap.values())
		{
			portList.add(port);
		}
		
		return portList;
	}
	
	public PortResources getPortResourceContainer()
	{
		return ports;
	}
	
	/**
	 * Delegates to the port container with no caching at this level.
	 */
	public PortResource getPort(ResourceId id) throws RequestFailure
	{
		return ports.getResource(id);
	}
	
	//Interface level methods
	public List<InterfaceResource> getInterfaceList() throws RequestFailure
	{
		List<InterfaceResource> interfaceList = new ArrayList<InterfaceResource>();
		Map<ResourceId, InterfaceResource> interfaceMap = ethernetInterfaces.getAllResources();
		for(InterfaceResource ethernetInterface : interfaceMap.values())
		{
			interfaceList.add(ethernetInterface);
		}

		return interfaceList;
	}

	public InterfaceResources getInterfaceResourceContainer()
	{
		return ethernetInterfaces;
	}
	
	public InterfaceResource getInterface(ResourceId id) throws RequestFailure
	{
		return ethernetInterfaces.getResource(id);
	}

	//LAG level methods
	public List<LagResource> getLagResourceList() throws RequestFailure
	{
		List<LagResource> lagList = new ArrayList<LagResource>();
		
		Map<ResourceId, LagResource> lagMap = lags.getAllResources();
		for(LagResource lag : lagMap.values())
		{
			lagList.add(lag);
		}
		return lagList;
	}

	public LagResources getLagResourceContainer()
	{
		return lags;
	}
	
	public LagResource getLag(ResourceId id) throws RequestFailure
	{
		return lags.getResource(id);
	}
	
	//Flow level methods
	public List<FlowResource> getFlowList() throws RequestFailure
	{
		List<FlowResource> flowList = new ArrayList<FlowResource>();
		
		Map<ResourceId, FlowResource> flowMap = flows.getAllResources();
		for(FlowResource endpoint : flowMap.values())
		{
			flowList.add(endpoint);
		}
		
		return flowList;
	}

	public FlowResources getFlowContainer()
	{
		return flows;
	}
	
	public FlowResource getFlow(ResourceId id) throws RequestFailure
	{
		return flows.getResource(id);
	}

	//Service End Point level methods
	public List<ServiceEndpointResource> getServiceEndpointResourceList() throws RequestFailure
	{
		List<ServiceEndpointResource> serviceEndpointList = new ArrayList<ServiceEndpointResource>();
		
		Map<ResourceId, ServiceEndpointResource> serviceEndpointMap = serviceEndpoints.getAllResources();
		for(ServiceEndpointResource endpoint : serviceEndpointMap.values())
		{
			serviceEndpointList.add(endpoint);
		}
		
		return serviceEndpointList;
	}

	public ServiceEndpointResources getServiceEndpointResourceContainer()
	{
		return serviceEndpoints;
	}
	
	public ServiceEndpointResource getServiceEndpoint(ResourceId id) throws RequestFailure
	{
		return serviceEndpoints.getResource(id);
	}
	
	//Circuit Pack level methods
	public List<CircuitPackResource> getCircuitPackResourceList() throws RequestFailure
	{
		List<CircuitPackResource> cpList = new ArrayList<CircuitPackResource>();
		Map<ResourceId, CircuitPackResource> cpMap = circuitPacks.getAllResources();

		for(CircuitPackResource cp : cpMap.values())
		{
			cpList.add(cp);
		}

		return cpList;
	}

	public CircuitPackResources getCircuitPackResourceContainer()
	{
		return circuitPacks;
	}

	/**
	 * Declared as GenericResource although the container holds CircuitPackResource, so a caller
	 * must cast to reach the subtype.
	 */
	public GenericResource getCircuitPack(ResourceId id) throws RequestFailure
	{
		return circuitPacks.getResource(id);
	}
	
	//Shelf level methods
	public List<ShelfResource> getShelfResourceList() throws RequestFailure
	{
		List<ShelfResource> shelfList = new ArrayList<ShelfResource>();
		Map<ResourceId, ShelfResource> shelfMap = shelves.getAllResources();

		for(ShelfResource slot : shelfMap.values())
		{
			shelfList.add(slot);
		}

		return shelfList;
	}

	public ShelfResources getShelfResourceContainer()
	{
		return shelves;
	}

	/**
	 * Declared as GenericResource, so a caller must cast to reach ShelfResource.
	 */
	public GenericResource getShelf(ResourceId id) throws RequestFailure
	{
		return shelves.getResource(id);
	}
	
	//Slot level methods
	public List<SlotResource> getSlotResourceList() throws RequestFailure
	{
		List<SlotResource> slotList = new ArrayList<SlotResource>();
		Map<ResourceId, SlotResource> slotMap = slots.getAllResources();

		for(SlotResource slot : slotMap.values())
		{
			slotList.add(slot);
		}

		return slotList;
	}

	public SlotResources getSlotResourceContainer()
	{
		return slots;
	}

	/**
	 * Declared as GenericResource, so a caller must cast to reach SlotResource.
	 */
	public GenericResource getSlot(ResourceId id) throws RequestFailure
	{
		return slots.getResource(id);
	}
}
