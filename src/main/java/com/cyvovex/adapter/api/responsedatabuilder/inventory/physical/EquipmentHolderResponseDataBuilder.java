/*
 * Abstract base for equipment holder builders that wrap an EquipmentHolderResponseData and read or
 * write its fields, with a non-null check on each object-valued setter. Its constructors are
 * package-private, so subclasses must live in this package. The getResourceResponseData override
 * lets the superclass build the base resource for the given type and parent first. It then adds
 * normalized attributes for the acceptable circuit packs, holder type, location, resource type and
 * state when these are set, and always adds the provisionable flag.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentHolderResponseData;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.shared.extension.type.inventory.NormalizedAttribute;
import com.cyvovex.shared.extension.type.inventory.ResourceType;
import com.cyvovex.shared.type.inventory.EquipmentHolderType;
import com.cyvovex.shared.type.inventory.HolderState;

import java.util.Set;

import org.apache.commons.lang.Validate;

public abstract class EquipmentHolderResponseDataBuilder extends EquipmentResponseDataBuilder
{
	EquipmentHolderResponseDataBuilder()
	{
	}

	EquipmentHolderResponseDataBuilder( final EquipmentHolderResponseData responseData )
	{
		super( responseData );
	}

	public EquipmentHolderType getEquipmentHolderType()
	{
		final EquipmentHolderResponseData responseData = this.getResponseData();
		return responseData.getEquipmentHolderType();
	}

	public int getNumberOfHolders()
	{
		final EquipmentHolderResponseData responseData = this.getResponseData();
		return responseData.getNumberOfHolders();
	}

	/**
	 * No range check is made, so zero or a negative count is stored as given.
	 */
	public void setNumberOfHolders( final int numberOfHolders )
	{
		final EquipmentHolderResponseData responseData = this.getResponseData();
		responseData.setNumberOfHolders( numberOfHolders );
	}

	public String getLocation()
	{
		final EquipmentHolderResponseData responseData = this.getResponseData();
		return responseData.getLocation();
	}

	/**
	 * Null is rejected with IllegalArgumentException, but an empty string is accepted.
	 */
	public void setLocation( final String location )
	{
		Validate.notNull( location );

		final EquipmentHolderResponseData responseData = this.getResponseData();
		responseData.setLocation( location );
	}

	public HolderState getHolderState()
	{
		final EquipmentHolderResponseData responseData = this.getResponseData();
		return responseData.getHolderState();
	}

	public void setHolderState( final HolderState holderState )
	{
		Validate.notNull( holderState );

		final EquipmentHolderResponseData responseData = this.getResponseData();
		responseData.setHolderState( holderState );
	}

	public boolean getIsProvisionable()
	{
		final EquipmentHolderResponseData responseData = this.getResponseData();
		return responseData.getIsProvisionable();
	}

	public Set<String> getAcceptableCircuitPackTypeList()
	{
		final EquipmentHolderResponseData responseData = this.getResponseData();
		return responseData.getAcceptableCircuitPackTypeList();
	}

	/**
	 * Only null is rejected; an empty set is stored and still produces an acceptable-circuit-packs
	 * attribute.
	 */
	public void setAcceptableCircuitPackTypeList( final Set<String> acceptableCircuitPackTypeList )
	{
		Validate.notNull( acceptableCircuitPackTypeList );

		final EquipmentHolderResponseData responseData = this.getResponseData();
		responseData.setAcceptableCircuitPackTypeList( acceptableCircuitPackTypeList );
	}

	/**
	 * Narrows the superclass result with a cast, so wrapping data of another type makes this throw
	 * ClassCastException.
	 */
	@Override
	public EquipmentHolderResponseData getResponseData()
	{
		return (EquipmentHolderResponseData) super.getResponseData();
	}

	@Override
	protected RawAttrsResourceResponseData getResourceResponseData( final ResourceType resourceType,
			final ResourceMinimalId parentResourceId )
	{
		// The superclass is called first so its base attributes are kept, and the holder
		// attributes are added on top.
		final RawAttrsResourceResponseData resourceResponseData = super.getResourceResponseData(
				resourceType, parentResourceId );

		final EquipmentHolderResponseData responseData = this.getResponseData();

		if( responseData.getAcceptableCircuitPackTypeList() != null )
		{
			// The set is flattened into one string by
			// EquipmentHolderResponseData.acceptableCircuitPacksToString before it is stored.
			resourceResponseData.addNormalizedAttr(
					NormalizedAttribute.ACCEPTABLE_CIRCUIT_PACKS.getLabel(),
					EquipmentHolderResponseData.acceptableCircuitPacksToString( responseData
							.getAcceptableCircuitPackTypeList() ) );
		}

		// Enums are stored with name(), while the resource type is already a string and goes in
		// unchanged.
		if( responseData.getEquipmentHolderType() != null )
		{
			resourceResponseData.addNormalizedAttr( NormalizedAttribute.EH_TYPE.getLabel(),
					responseData.getEquipmentHolderType().name() );
		}

		if( responseData.getLocation() != null )
		{
			resourceResponseData.addNormalizedAttr( NormalizedAttribute.LOCATION.getLabel(),
					responseData.getLocation() );
		}

		if( responseData.getResourceType() != null )
		{
			resourceResponseData.addNormalizedAttr( NormalizedAttribute.RESOURCE_TYPE.getLabel(),
					responseData.getResourceType() );
		}

		if( responseData.getHolderState() != null )
		{
			resourceResponseData.addNormalizedAttr( NormalizedAttribute.HOLDER_STATE.getLabel(),
					responseData.getHolderState().name() );
		}

		if( responseData.getHolderState() != null )
		{
			resourceResponseData.addNormalizedAttr( NormalizedAttribute.NUMBER_OF_HOLDERS.getLabel(),
					Integer.toString( responseData.getNumberOfHolders() ) );
		}

		// Unlike the others, this attribute is added with no check, as the text "true" or "false"
		// from Boolean.toString.
		resourceResponseData.addNormalizedAttr( NormalizedAttribute.PROVISIONABLE.getLabel(), Boolean
				.toString( responseData.getIsProvisionable() ) );

		return resourceResponseData;
	}
}
