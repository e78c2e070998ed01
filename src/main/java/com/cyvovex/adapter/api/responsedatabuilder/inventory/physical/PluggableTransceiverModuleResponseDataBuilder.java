/*
 * Wraps one PluggableTransceiverModuleResponseData and turns it into the module's raw-attribute
 * resource. The getters and setters read and write the expected and installed module types
 * straight on that response data. getResourceResponseData lets the base builder fill in the common
 * fields first, then adds the module-type attributes on top.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.PluggableTransceiverModuleResponseData;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.shared.extension.type.inventory.NormalizedAttribute;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

import org.apache.commons.lang.Validate;

/**
 * Builds {@link PluggableTransceiverModuleResponseData}. A pluggable transceiver module always sits in a port.
 */
public final class PluggableTransceiverModuleResponseDataBuilder extends EquipmentResponseDataBuilder
{
	public PluggableTransceiverModuleResponseDataBuilder( final PluggableTransceiverModuleResponseData responseData )
	{
		super( responseData );
	}

	public String getExpectedModuleType()
	{
		final PluggableTransceiverModuleResponseData responseData = this.getResponseData();
		return responseData.getExpectedModuleType();
	}

	public void setExpectedModuleType( final String expectedModuleType )
	{
		// The null check must come before trim(), or a null would fail with a NullPointerException
		// instead of Validate's IllegalArgumentException. Blank input such as "  " is rejected,
		// but accepted input is stored untrimmed, so " SFP " keeps its spaces.
		Validate.notNull( expectedModuleType );
		Validate.notEmpty( expectedModuleType.trim() );

		final PluggableTransceiverModuleResponseData responseData = this.getResponseData();
		responseData.setExpectedModuleType( expectedModuleType );
	}

	public String getInstalledModuleType()
	{
		final PluggableTransceiverModuleResponseData responseData = this.getResponseData();
		return responseData.getInstalledModuleType();
	}

	public void setInstalledModuleType( final String installedModuleType )
	{
		Validate.notNull( installedModuleType );
		Validate.notEmpty( installedModuleType.trim() );

		final PluggableTransceiverModuleResponseData responseData = this.getResponseData();
		responseData.setInstalledModuleType( installedModuleType );
	}

	/**
	 * The cast holds only if the constructor got a pluggable module, which the constructor's
	 * parameter type makes sure of.
	 */
	@Override
	public PluggableTransceiverModuleResponseData getResponseData()
	{
		return (PluggableTransceiverModuleResponseData) super.getResponseData();
	}

	@Override
	public RawAttrsResourceResponseData getResourceResponseData()
	{
		final PluggableTransceiverModuleResponseData responseData = this.getResponseData();

		// The parent is always typed as a port, whatever the response data's parent ID actually
		// names.
		final ResourceMinimalId parentResourceId = new ResourceMinimalId(
				responseData.getParentId(), ResourceType.PORT.getLabel() );

		final RawAttrsResourceResponseData resourceResponseData = super.getResourceResponseData(
				ResourceType.PLUGGABLE_MODULE, parentResourceId );

		// Unset module types are skipped, so they produce no normalized attribute rather than a
		// null one.
		if( responseData.getExpectedModuleType() != null )
		{
			resourceResponseData.addNormalizedAttr( NormalizedAttribute.EXPECTED_MOD_TYPE.getLabel(),
					responseData.getExpectedModuleType() );
		}

		if( responseData.getInstalledModuleType() != null )
		{
			resourceResponseData.addNormalizedAttr( NormalizedAttribute.INSTALLED_MOD_TYPE.getLabel(),
					responseData.getInstalledModuleType() );
		}

		return resourceResponseData;
	}
}
