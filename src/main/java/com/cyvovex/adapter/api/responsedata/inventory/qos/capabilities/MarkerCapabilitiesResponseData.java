/*
 * Abstract base for marker capability descriptions. On top of the name and description kept by
 * QosCapabilitiesResponseData, it adds create, update and delete permissions, shareability,
 * lifecycle independence, instance count bounds, fixed QoS mappings and an owning entity type. All
 * values except the owner are stored with put under keys declared in the superclass. The owner
 * goes through putNestedAdapterData and is read with getNestedAdapterData.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import java.util.List;

import org.apache.commons.lang.Validate;

public abstract class MarkerCapabilitiesResponseData extends QosCapabilitiesResponseData
{
	protected MarkerCapabilitiesResponseData()
	{
	}
	
	/**
	 * The owning entity type is not set here; it must be attached afterwards with
	 * setOwningEntityType. The mappings list and the instance bounds are stored as passed, without
	 * checks.
	 */
	protected MarkerCapabilitiesResponseData(String name,
			String description, 
			boolean shareable, 
			boolean independentLifecycle,
			List<FixedQosMappingCapabilitiesForMarkerResponseData> fixedQosMappings, 
			Integer minInstances,
			Integer maxInstances, 
			boolean canCreate,
			boolean canUpdate,
			boolean canDelete)
	{
		super(name, description);
		
		this.setShareable(shareable);
		this.setMinInstances(minInstances);
		this.setMaxInstances(maxInstances);
		this.setCanCreate(canCreate);
		this.setCanUpdate(canUpdate);
		this.setCanDelete(canDelete);
		this.setIndependentLifecycle(independentLifecycle);
		this.setFixedQosMappings(fixedQosMappings);
	}
	
	public OwningEntityTypeResponseData getOwningEntityType()
	{
		return (OwningEntityTypeResponseData) this.getNestedAdapterData(OWNING_ENTITY_TYPE);
	}
	
	public void setOwningEntityType(OwningEntityTypeResponseData owner)
	{
		Validate.notNull(owner);
		
		this.putNestedAdapterData(OWNING_ENTITY_TYPE, owner);
	}

	/**
	 * The boolean getters unbox the stored Boolean, so a null stored value throws
	 * NullPointerException. The full constructor always sets all five flags from primitives.
	 */
	public boolean canCreate()
	{
		return ((Boolean)this.get(CAN_CREATE));
	}
	
	public boolean canDelete()
	{
		return ((Boolean)this.get(CAN_DELETE));
	}

	public boolean canUpdate()
	{
		return ((Boolean)this.get(CAN_UPDATE));
	}

	public void setCanCreate(boolean b)
	{
		this.put(CAN_CREATE, b);
	}
	
	public void setCanDelete(boolean b)
	{
		this.put(CAN_DELETE, b);
	}

	public void setCanUpdate(boolean b)
	{
		this.put(CAN_UPDATE, b);
	}

	public boolean isShareable()
	{
		return ((Boolean)this.get(SHAREABLE));
	}
	
	public void setShareable(boolean b)
	{
		this.put(SHAREABLE, b);
	}

	public Integer getMinInstances()
	{
		return ((Integer)this.get(MIN_INSTANCES));
	}

	public void setMinInstances(Integer min)
	{
		this.put(MIN_INSTANCES, min);
	}

	public Integer getMaxInstances()
	{
		return ((Integer)this.get(MAX_INSTANCES));
	}

	public void setMaxInstances(Integer max)
	{
		this.put(MAX_INSTANCES, max);
	}

	public boolean isIndependentLifecycle() 
	{
		return ((Boolean)this.get(INDEPENDENT_LIFECYCLE));
	}

	public void setIndependentLifecycle(boolean b) 
	{
		this.put(INDEPENDENT_LIFECYCLE, b);
	}

	public void setFixedQosMappings(List<FixedQosMappingCapabilitiesForMarkerResponseData> fixedQosMappings)
	{
		this.put(FIXED_QOSMAPPINGS, fixedQosMappings);
	}

	@SuppressWarnings("unchecked")
	public List<FixedQosMappingCapabilitiesForMarkerResponseData> getFixedQosMappings()
	{
		return (List<FixedQosMappingCapabilitiesForMarkerResponseData>)this.get(FIXED_QOSMAPPINGS);
	}
}
