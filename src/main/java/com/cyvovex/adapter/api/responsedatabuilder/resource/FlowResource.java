/*
 * Carries the data of one flow: shaper, policer and flow-point resources for each direction, the
 * port entity ids, and string settings such as VLAN id, priority, service type and n2a rate
 * limiting. Every field starts null and changes only through its plain setter, so callers must
 * check for null before use. No setter validates a value or links one field to another.
 */
package com.cyvovex.adapter.api.responsedatabuilder.resource;

import com.cyvovex.adapter.api.responsedatabuilder.resource.generic.Resource;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;

public class FlowResource extends Resource
{
	/**
	 * The n2a/a2n fields and the upstream/downstream fields below are separate; setting one pair
	 * never fills in the other.
	 */
	private Resource n2aShaper = null;
	private Resource a2nShaper = null;
	private Resource n2aPolicer = null;
	private Resource a2nPolicer = null;

	private Resource upStreamPolicer = null;
	private Resource downStreamPolicer = null;
	private Resource upStreamShaper = null;
	private Resource downStreamShaper = null;
	
	/**
	 * Flow points for each direction, held as resource references and left null until set.
	 */
	private Resource upStreamFlowPoint = null;
	private Resource downStreamFlowPoint = null;

	/**
	 * Port entity ids are kept as plain strings, not as references to PortResource objects.
	 */
	private String upstreamPortEntityId = null;
	private String downstreamPortEntityId = null;
	

	/**
	 * Stored as strings exactly as given, so no numeric range or format is checked here.
	 */
	private String vlanId = null;
	private String priority = null;
	private String serviceType = null;
	private String n2aRateLimiting = null;

	/**
	 * Links the flow to a parent in the resource tree; FlowResources uses this form with a
	 * GenericResource parent.
	 */
	public <P extends Resource> FlowResource(ResourceId id,P parent)
	{
		super(id,parent);
	}
	
	/**
	 * Creates a flow with no parent link.
	 */
	public FlowResource(ResourceId id)
	{
		super(id);
	}

	public Resource getN2aShaper()
	{
		return n2aShaper;
	}

	public void setN2aShaper(Resource n2aShaper)
	{
		this.n2aShaper = n2aShaper;
	}

	public Resource getA2nShaper()
	{
		return a2nShaper;
	}

	public void setA2nShaper(Resource a2nShaper)
	{
		this.a2nShaper = a2nShaper;
	}

	public Resource getN2aPolicer()
	{
		return n2aPolicer;
	}

	public void setN2aPolicer(Resource n2aPolicer)
	{
		this.n2aPolicer = n2aPolicer;
	}

	public Resource getA2nPolicer()
	{
		return a2nPolicer;
	}

	public void setA2nPolicer(Resource a2nPolicer)
	{
		this.a2nPolicer = a2nPolicer;
	}

	public String getVlanId()
	{
		return vlanId;
	}

	/**
	 * Stores the value as given; passing null clears it.
	 */
	public void setVlanId(String valnId)
	{
		this.vlanId = valnId;
	}

	public String getPriority()
	{
		return priority;
	}

	public void setPriority(String priority)
	{
		this.priority = priority;
	}

	public String getServiceType()
	{
		return serviceType;
	}

	public void setServiceType(String serviceType)
	{
		this.serviceType = serviceType;
	}

	public String getN2aRateLimiting()
	{
		return n2aRateLimiting;
	}

	public void setN2aRateLimiting(String n2aRateLimiting)
	{
		this.n2aRateLimiting = n2aRateLimiting;
	}

	public Resource getUpStreamPolicer()
	{
		return upStreamPolicer;
	}

	public void setUpStreamPolicer(Resource upStreamPolicer)
	{
		this.upStreamPolicer = upStreamPolicer;
	}

	public Resource getDownStreamPolicer()
	{
		return downStreamPolicer;
	}

	public void setDownStreamPolicer(Resource downStreamPolicer)
	{
		this.downStreamPolicer = downStreamPolicer;
	}

	public Resource getUpStreamShaper()
	{
		return upStreamShaper;
	}

	public void setUpStreamShaper(Resource upStreamShaper)
	{
		this.upStreamShaper = upStreamShaper;
	}

	public Resource getDownStreamShaper()
	{
		return downStreamShaper;
	}

	public void setDownStreamShaper(Resource downStreamShaper)
	{
		this.downStreamShaper = downStreamShaper;
	}

	public Resource getUpStreamFlowPoint()
	{
		return upStreamFlowPoint;
	}

	public void setUpStreamFlowPoint(Resource upStreamFlowPoint)
	{
		this.upStreamFlowPoint = upStreamFlowPoint;
	}

	public Resource getDownStreamFlowPoint()
	{
		return downStreamFlowPoint;
	}

	public void setDownStreamFlowPoint(Resource downStreamFlowPoint)
	{
		this.downStreamFlowPoint = downStreamFlowPoint;
	}

	public String getUpstreamPortEntityId()
	{
		return upstreamPortEntityId;
	}

	public void setUpstreamPortEntityId(String upstreamPortEntityId)
	{
		this.upstreamPortEntityId = upstreamPortEntityId;
	}

	public String getDownstreamPortEntityId()
	{
		return downstreamPortEntityId;
	}

	public void setDownstreamPortEntityId(String downstreamPortEntityId)
	{
		this.downstreamPortEntityId = downstreamPortEntityId;
	}
}
