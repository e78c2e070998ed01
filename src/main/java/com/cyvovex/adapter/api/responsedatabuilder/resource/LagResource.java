/*
 * Represents a LAG on a network element and keeps its member ports in a sorted map keyed by
 * resource id. Members are added one at a time and the map is handed out directly. toString
 * appends each member id after the inherited description.
 */
package com.cyvovex.adapter.api.responsedatabuilder.resource;

import com.cyvovex.adapter.api.responsedatabuilder.resource.generic.ResourceComparator;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public class LagResource extends GenericResource
{
	/**
	 * Ordered by ResourceComparator; a port whose id the comparator treats as equal replaces the
	 * earlier entry instead of being added twice.
	 */
	Map<ResourceId,PortResource> lagMemberMap = new TreeMap<ResourceId,PortResource>(new ResourceComparator("","",""));

	public LagResource(ResourceId id, NetworkElementResource lagParent)
	{
		super(id);
		// The super call sets no parent, so the parent is set here and the LAG hangs directly
		// under the network element.
		this.setParent(lagParent);
	}

	public void addMember(PortResource member)
	{
		ResourceId id = member.getResourceId();
		lagMemberMap.put(id, member);
	}

	/**
	 * Returns the live map, so any change a caller makes alters this LAG's membership.
	 */
	public Map<ResourceId, PortResource> getLagMembers()
	{
		return lagMemberMap;
	}
	
	/**
	 * Members are listed in the comparator's order, one id per line.
	 */
	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(super.toString());
		
		buffer.append("\nMembers:");
		Collection<PortResource> lagMembers = lagMemberMap.values();
		for(PortResource member : lagMembers)
		{
			buffer.append("\n");
			buffer.append(member.getResourceId().toString());
		}
		return buffer.toString();
	}
}
