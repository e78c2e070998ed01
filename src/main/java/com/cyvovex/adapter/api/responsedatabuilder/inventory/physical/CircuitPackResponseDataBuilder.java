/*
 * Wraps a CircuitPackResponseData and exposes its circuit-pack fields through validating setters
 * and plain getters that read and write the wrapped object directly. The three-argument
 * constructor builds the wrapped data itself and places the pack under the managed element. The
 * one-argument constructor wraps data that was built elsewhere. getResourceResponseData turns the
 * wrapped data into a raw-attribute resource: the superclass supplies the common part for a
 * CIRCUIT_PACK under a slot or sub-slot parent, and each optional field that is set is added as a
 * normalized attribute.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.CircuitPackResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.StateResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.shared.extension.type.inventory.NormalizedAttribute;
import com.cyvovex.shared.extension.type.inventory.ResourceType;
import com.cyvovex.shared.type.inventory.EquipmentHolderType;
import com.cyvovex.shared.type.inventory.ProtectionStatus;
import com.cyvovex.shared.type.inventory.ProtectionSwitchStatus;

import org.apache.commons.lang.Validate;

public final class CircuitPackResponseDataBuilder extends EquipmentResponseDataBuilder
{
	/**
	 * Package-private constructor; creates a builder without response data.
	 */
	CircuitPackResponseDataBuilder()
	{
	}

	public CircuitPackResponseDataBuilder( final CircuitPackResponseData responseData )
	{
		super( responseData );
	}

	/**
	 * The inventory id comes from CircuitPackIdBuilder with the type as given, even when it is
	 * null; stateData must be non-null because it is dereferenced here.
	 */
	public CircuitPackResponseDataBuilder( final String circuitPackEntityId,
			final String circuitPackEntityType, final StateResponseDataBuilder stateData )
	{
		final InventoryId invId = new CircuitPackIdBuilder( circuitPackEntityId,
				circuitPackEntityType ).getInventoryId();

		// Only null is replaced, so a null type gives "N/A" while "OCN" gives "OCN".
		String circuitPackEntityTypeFinal;
		if( circuitPackEntityType == null )
		{
			circuitPackEntityTypeFinal = "N/A";
		}
		else
		{
			circuitPackEntityTypeFinal = circuitPackEntityType;
		}

		final CircuitPackResponseData cp = new CircuitPackResponseData( invId,
				InventoryMinimalId.MANAGED_ELEMENT_ID, stateData.getStateResponseData() );

		cp.setConfigResourceSubtype( circuitPackEntityTypeFinal );
		// The data is stored with the superclass only after its subtype is set, so getResponseData
		// sees the finished object.
		this.setResponseData( cp );
	}

	public String getExpectedCircuitPackType()
	{
		final CircuitPackResponseData responseData = this.getResponseData();
		return responseData.getExpectedCircuitPackType();
	}

	/**
	 * Validate throws IllegalArgumentException for null and for text that is blank after trimming,
	 * such as "  "; the value is stored untrimmed, so " X " stays " X ".
	 */
	public void setExpectedCircuitPackType( final String expectedCircuitPackType )
	{
		Validate.notNull( expectedCircuitPackType );
		Validate.notEmpty( expectedCircuitPackType.trim() );

		final CircuitPackResponseData responseData = this.getResponseData();
		responseData.setExpectedCircuitPackType( expectedCircuitPackType );
	}

	public String getInstalledCircuitPackType()
	{
		final CircuitPackResponseData responseData = this.getResponseData();
		return responseData.getInstalledCircuitPackType();
	}

	public void setInstalledCircuitPackType( final String installedCircuitPackType )
	{
		Validate.notNull( installedCircuitPackType );
		Validate.notEmpty( installedCircuitPackType.trim() );

		final CircuitPackResponseData responseData = this.getResponseData();
		responseData.setInstalledCircuitPackType( installedCircuitPackType );
	}

	public String getSoftwareVersion()
	{
		final CircuitPackResponseData responseData = this.getResponseData();
		return responseData.getSoftwareVersion();
	}

	/**
	 * Only null is rejected here; unlike the type setters, an empty or blank version is accepted.
	 */
	public void setSoftwareVersion( final String softwareVersion )
	{
		Validate.notNull( softwareVersion );

		final CircuitPackResponseData responseData = this.getResponseData();
		responseData.setSoftwareVersion( softwareVersion );
	}

	public ProtectionStatus getProtectionStatus()
	{
		final CircuitPackResponseData responseData = this.getResponseData();
		return responseData.getProtectionStatus();
	}

	/**
	 * Null is rejected; the stored enum is later written into the resource under its constant
	 * name.
	 */
	public void setProtectionStatus( final ProtectionStatus protectionStatus )
	{
		Validate.notNull( protectionStatus );

		final CircuitPackResponseData responseData = this.getResponseData();
		responseData.setProtectionStatus( protectionStatus );
	}

	public ProtectionSwitchStatus getProtectionSwitchStatus()
	{
		final CircuitPackResponseData responseData = this.getResponseData();
		return responseData.getProtectionSwitchStatus();
	}

	public void setProtectionSwitchStatus( final ProtectionSwitchStatus protectionSwitchStatus )
	{
		Validate.notNull( protectionSwitchStatus );

		final CircuitPackResponseData responseData = this.getResponseData();
		responseData.setProtectionSwitchStatus( protectionSwitchStatus );
	}

	/**
	 * The cast throws ClassCastException if the superclass holds response data of another type.
	 */
	@Override
	public CircuitPackResponseData getResponseData()
	{
		return (CircuitPackResponseData) super.getResponseData();
	}

	@Override
	public RawAttrsResourceResponseData getResourceResponseData()
	{
		final CircuitPackResponseData responseData = this.getResponseData();

		// Slot is the default parent type, and only a parent whose holder type is SUB_SLOT
		// switches it; a null holder type keeps the default.
		String parentResourceType = ResourceType.SLOT.getLabel();

		final EquipmentHolderType parentHolderType = responseData.getParentId()
				.getEquipmentHolderType();
		if( parentHolderType != null && parentHolderType.equals( EquipmentHolderType.SUB_SLOT ) )
		{
			parentResourceType = ResourceType.SUB_SLOT.getLabel();
		}
		final ResourceMinimalId parentResourceId = new ResourceMinimalId(
				responseData.getParentId(), parentResourceType );

		// The superclass builds the base resource for a CIRCUIT_PACK with the chosen parent, and
		// the checks below then add only the fields that are non-null.
		final RawAttrsResourceResponseData resourceResponseData = super.getResourceResponseData(
				ResourceType.CIRCUIT_PACK, parentResourceId );

		if( responseData.getExpectedCircuitPackType() != null )
		{
			resourceResponseData.addNormalizedAttr( NormalizedAttribute.EXPECTED_CP_TYPE.getLabel(),
					responseData.getExpectedCircuitPackType() );
		}

		if( responseData.getInstalledCircuitPackType() != null )
		{
			resourceResponseData.addNormalizedAttr(
					NormalizedAttribute.INSTALLED_CP_TYPE.getLabel(), responseData
							.getInstalledCircuitPackType() );
		}

		// Enum fields are written with name(), so a status is stored as its constant's name.
		if( responseData.getProtectionStatus() != null )
		{
			resourceResponseData.addNormalizedAttr( NormalizedAttribute.PROT_STATUS.getLabel(),
					responseData.getProtectionStatus().name() );
		}

		if( responseData.getProtectionSwitchStatus() != null )
		{
			resourceResponseData.addNormalizedAttr(
					NormalizedAttribute.PROT_SWITCH_STATUS.getLabel(), responseData
							.getProtectionSwitchStatus().name() );
		}

		if( responseData.getSoftwareVersion() != null )
		{
			resourceResponseData.addNormalizedAttr( NormalizedAttribute.SW_VERSION.getLabel(),
					responseData.getSoftwareVersion() );
		}

		return resourceResponseData;
	}
}
