/*
 * Carries a port's descriptive strings, a services count, a list of flow ids and an n2a shaper
 * resource, on top of the GenericResource parent link. Every value is set through a plain setter
 * with no checks and no links between fields.
 */
package com.cyvovex.adapter.api.responsedatabuilder.resource;

import com.cyvovex.adapter.api.responsedatabuilder.resource.generic.Resource;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;

import java.util.List;

public class PortResource extends GenericResource
{
	private String media;
	private String speed;
	private String type;
	private String serviceType;
	/**
	 * Starts at zero and is only ever overwritten by setServicesCount; this class never increments
	 * it.
	 */
	private int servicesCount = 0;
	/**
	 * Null until set; the setter stores the caller's list itself and the getter returns it, so
	 * both sides share one list.
	 */
	private List<String> flowsIdsList = null;
	private Resource portN2aShaper = null;

	public <P extends Resource> PortResource(ResourceId id, P parent)
	{
		super(id, parent);
	}
	
	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public String getSpeed()
	{
		return speed;
	}

	public void setSpeed(String speed)
	{
		this.speed = speed;
	}

	public String getMedia()
	{
		return media;
	}

	public void setMedia(String media)
	{
		this.media = media;
	}

	public String getServiceType()
	{
		return serviceType;
	}

	public void setServiceType(String serviceType)
	{
		this.serviceType = serviceType;
	}

	public int getServicesCount()
	{
		return servicesCount;
	}

	public void setServicesCount(int servicesCount)
	{
		this.servicesCount = servicesCount;
	}

	public Resource getPortN2aShaper()
	{
		return portN2aShaper;
	}

	public void setPortN2aShaper(Resource portN2aShaper)
	{
		this.portN2aShaper = portN2aShaper;
	}
	
	public List<String> getFlowsIdsList()
	{
		return flowsIdsList;
	}

	public void setFlowsIdsList(List<String> flowsIdsList)
	{
		this.flowsIdsList = flowsIdsList;
	}
}
