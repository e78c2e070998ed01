/*
 * Builds the response data for one UPSR configuration from an entity id and the ids of its east
 * and west facilities. A label, a WTR time and a reversion setting are optional and are set before
 * the build. Raw attributes go into the map inherited from ResponseDataBuilder, which getRawAttrs
 * exposes directly. getUPSRResponseData creates fresh objects on each call, so setters applied
 * between calls show up in the next result.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection;

import com.cyvovex.adapter.api.responsedata.inventory.traffprot.UPSRConfigResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETLineOCFacilityIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.oss.shared.type.ProtectionReversion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UPSRConfigurationBuilder extends ResponseDataBuilder
{
	protected String entityId;
	protected String eastFacilityId;
	protected String westFacilityId;
	protected String userLabel;
	protected String wtrTimeSeconds;
	protected ProtectionReversion protectionReversion;

	public UPSRConfigurationBuilder( final String entityId, final String eastFacilityId,
			final String westFacitityId )
	{
		this.entityId = entityId;
		this.eastFacilityId = eastFacilityId;
		this.westFacilityId = westFacitityId;
	}

	@Override
	public Map<String, String> getRawAttrs()
	{
		return rawAttrs;
	}

	/**
	 * Copies every entry into the shared map, and a key that is already present takes the new
	 * value.
	 */
	public void addRawAttrs( final Map<String, String> rawAttrs )
	{
		this.rawAttrs.putAll( rawAttrs );
	}

	public void addRawAttr( final String name, final String value )
	{
		this.rawAttrs.put( name, value );
	}

	public List<UPSRConfigResponseData> getUPSRResponseData()
	{
		// The list is sized for the single element this method adds.
		final List<UPSRConfigResponseData> upsrConfigList = new ArrayList<UPSRConfigResponseData>( 1 );

		final InventoryId upsrConfigId = new InventoryId( this.entityId, "UPSR_Configuration" );
		final InventoryMinimalId parentId = InventoryMinimalId.MANAGED_ELEMENT_ID;
		// Each facility id string is converted to a minimal id by SONETLineOCFacilityIdBuilder
		// before it goes into the response.
		final InventoryMinimalId eastTTPId = new SONETLineOCFacilityIdBuilder( this.eastFacilityId )
				.toInventoryMinimalId();
		final InventoryMinimalId westTTPId = new SONETLineOCFacilityIdBuilder( this.westFacilityId )
				.toInventoryMinimalId();
		final UPSRConfigResponseData responseData = new UPSRConfigResponseData( upsrConfigId, parentId,
				eastTTPId, westTTPId );

		// An empty string is treated like null, so a label of "" leaves the response's label
		// unset.
		if( this.userLabel != null && !this.userLabel.equals( "" ) )
		{
			responseData.setUserLabel( this.userLabel );
		}

		// The time stays a string and is not parsed, so any non-empty text, such as "300" or
		// "abc", is passed through unchanged.
		if( this.wtrTimeSeconds != null && !this.wtrTimeSeconds.equals( "" ) )
		{
			responseData.setWtrTimeSeconds( this.wtrTimeSeconds );
		}

		if( this.protectionReversion != null )
		{
			responseData.setProtectionReversion( this.protectionReversion );
		}

		upsrConfigList.add( responseData );

		return upsrConfigList;
	}

	public void setUserLabel( final String userLabel )
	{
		this.userLabel = userLabel;
	}

	public void setWtrTimeSeconds( final String wtrTimeSeconds )
	{
		this.wtrTimeSeconds = wtrTimeSeconds;
	}

	public void setProtectionReversion( final ProtectionReversion protectionReversion )
	{
		this.protectionReversion = protectionReversion;
	}
}
