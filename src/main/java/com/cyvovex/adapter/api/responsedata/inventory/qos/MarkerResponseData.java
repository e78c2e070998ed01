/*
 * Represents a QoS marker in one of two forms, chosen by which constructor runs. A mapping marker
 * stores a matched field, a modified field and a string-to-string mappings table. A simple marker
 * stores one field and one value. Each form stores only its own keys plus MARKER_TYPE, which
 * isSimpleMarker and isMappingMarker compare against. Both forms share the shareable and
 * permission flags and three nested lists of fixed QoS mappings.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.Validate;

public class MarkerResponseData extends QosResponseData
{
	private static final long serialVersionUID = 1L;

	protected static final String MARKER_TYPE = "MARKER_TYPE";
	protected static final String SIMPLE_MARKER = "SIMPLE_MARKER";
	protected static final String MAPPING_MARKER = "MAPPING_MARKER";
	protected static final String MAPPING_MARKER_MATCHED_FIELD ="MATCHED_FIELD";
	protected static final String MAPPING_MARKER_MODIFIED_FIELD = "MODIFIED_FIELD";
	protected static final String MAPPING_MARKER_MAPPINGS = "MAPPINGS";
	protected static final String SIMPLE_MARKER_FIELD = "SIMPLE_MAPPING_FIELD";
	protected static final String SIMPLE_MARKER_VALUE = "SIMPLE_MAPPING_VALUE";
	protected static final String FIXED_CONFORMING_QOS_MAPPINGS = "FIXED_CONFORMING_QOS_MAPPINGS";
	protected static final String FIXED_NONCONFORMING_QOS_MAPPINGS = "FIXED_NONCONFORMING_QOS_MAPPINGS";
	protected static final String FIXED_COMMON_QOS_MAPPINGS = "FIXED_COMMON_QOS_MAPPINGS";

	/**
	 * Mapping-marker form; a null matched field, modified field or mappings table makes
	 * Validate.notNull throw IllegalArgumentException.
	 */
	public MarkerResponseData( 
			InventoryId id,
			InventoryMinimalId parentId,
			String instanceId,
			String userLabel,
			String matchedField,
			String modifiedField,
			Map<String, String> mappings,
			boolean shareable,
			boolean canModify,
			boolean canDelete,
			Collection<QosMappingResponseData> fixedConformingQosMappings,
			Collection<QosMappingResponseData> fixedNonConformingQosMappings,
			Collection<QosMappingResponseData> fixedCommonQosMappings,
			String capabilitiesName )
	{
		super( 
			new InventoryFullId(
					MOType.MARKER,
					id ),
			MOType.MARKER,
			parentId,
			instanceId,
			userLabel,
			capabilitiesName);
		
		Validate.notNull( matchedField );
		Validate.notNull( modifiedField );
		Validate.notNull( mappings );
		
		this.put(MAPPING_MARKER_MATCHED_FIELD, matchedField );
		this.put(MAPPING_MARKER_MODIFIED_FIELD, modifiedField );
		this.put(MAPPING_MARKER_MAPPINGS, mappings );
		this.put("SHAREABLE", shareable );
		// Modify and delete permissions.
		this.put("CAN_MODIFY", canModify );
		this.put("CAN_DELETE", canDelete );
		// Records the form, so isMappingMarker returns true and isSimpleMarker returns false for
		// this instance.
		this.put(MARKER_TYPE, MAPPING_MARKER);
		
		this.nullSafePutNestedAdapterDataList(FIXED_CONFORMING_QOS_MAPPINGS, fixedConformingQosMappings);
		this.nullSafePutNestedAdapterDataList(FIXED_NONCONFORMING_QOS_MAPPINGS, fixedNonConformingQosMappings);
		this.nullSafePutNestedAdapterDataList(FIXED_COMMON_QOS_MAPPINGS, fixedCommonQosMappings);
	}
	
	/**
	 * Simple-marker form, told apart from the other constructor only by its parameter list: two
	 * Strings here versus two Strings plus a Map. A null field or value throws
	 * IllegalArgumentException.
	 */
	public MarkerResponseData( 
			InventoryId id,
			InventoryMinimalId parentId,
			String instanceId,
			String userLabel,
			String field,
			String value,
			boolean shareable,
			boolean canModify,
			boolean canDelete,
			Collection<QosMappingResponseData> fixedConformingQosMappings,
			Collection<QosMappingResponseData> fixedNonConformingQosMappings,
			Collection<QosMappingResponseData> fixedCommonQosMappings,
			String capabilitiesName )
	{
		super( 
			new InventoryFullId(
					MOType.MARKER,
					id ),
			MOType.MARKER,
			parentId,
			instanceId,
			userLabel,
			capabilitiesName);
		
		Validate.notNull( field );
		Validate.notNull( value );
		
		
		this.put(SIMPLE_MARKER_FIELD, field );
		this.put(SIMPLE_MARKER_VALUE, value );
		this.put("SHAREABLE", shareable );
		this.put("CAN_MODIFY", canModify );
		this.put("CAN_DELETE", canDelete );
		this.put(MARKER_TYPE, SIMPLE_MARKER);
		
		// The conforming list is also written under FIXED_QOS_MAPPINGS, the same key
		// BandwidthProfileResponseData uses; getFixedConformingQosMappings reads only
		// FIXED_CONFORMING_QOS_MAPPINGS.
		this.nullSafePutNestedAdapterDataList("FIXED_QOS_MAPPINGS", fixedConformingQosMappings);
		this.nullSafePutNestedAdapterDataList(FIXED_CONFORMING_QOS_MAPPINGS, fixedConformingQosMappings);
		this.nullSafePutNestedAdapterDataList(FIXED_NONCONFORMING_QOS_MAPPINGS, fixedNonConformingQosMappings);
		this.nullSafePutNestedAdapterDataList(FIXED_COMMON_QOS_MAPPINGS, fixedCommonQosMappings);
		
	}
	
	/**
	 * Sets no MARKER_TYPE, so isSimpleMarker and isMappingMarker both return false unless a type
	 * is put later; only the permission flags start at true.
	 */
	public MarkerResponseData()
	{
		this.put("CAN_MODIFY", true);
		this.put("CAN_DELETE", true);
	}

	public boolean canModify()
	{
		return (Boolean)this.get("CAN_MODIFY");
	}
	
	
	public boolean canDelete()
	{
		return (Boolean)this.get("CAN_DELETE");
	}

	/**
	 * Only the mapping-marker constructor stores this key, as with the modified field and the
	 * mappings table; check isMappingMarker first.
	 */
	public String getMappingMarkerMatchedField() 
	{
		return (String)this.get(MAPPING_MARKER_MATCHED_FIELD);
	}

	public String getMappingMarkerModifiedField()
	{
		return (String)this.get(MAPPING_MARKER_MODIFIED_FIELD);
	}
	
	/**
	 * Only the simple-marker constructor stores this key and SIMPLE_MARKER_VALUE; check
	 * isSimpleMarker first.
	 */
	public String getSimpleMarkerField()
	{
		return (String)this.get(SIMPLE_MARKER_FIELD);
	}
	
	
	public String getSimpleMarkerValue()
	{
		return (String)this.get(SIMPLE_MARKER_VALUE);
	}
	

	/**
	 * The cast matches the Map<String,String> that the mapping-marker constructor puts under this
	 * key.
	 */
	@SuppressWarnings("unchecked")
	public Map<String,String> getMappingMarkerMappings() 
	{
		return (Map<String,String>)this.get(MAPPING_MARKER_MAPPINGS);
	}
	
	public boolean isShareable() 
	{
		return (Boolean)this.get("SHAREABLE");
	}

	public boolean isSimpleMarker() 
	{
		// Comparing from the constant side gives false rather than a NullPointerException when get
		// yields null for an unset MARKER_TYPE.
		return SIMPLE_MARKER.equals(this.get(MARKER_TYPE));
	}
	
	public boolean isMappingMarker() 
	{
		return MAPPING_MARKER.equals(this.get(MARKER_TYPE));
	}

	/**
	 * Adds no checks; the constructors' Validate calls are the only required-field checks in this
	 * class.
	 */
	@Override
	public void validateData() throws InvalidDataException {
	}

	/**
	 * Each of the three fixed-mapping getters hands its stored nested list to
	 * CollectionFactory.newHashSet; the Collection return type promises callers no order.
	 */
	public Collection<QosMappingResponseData> getFixedConformingQosMappings()
	{
		List<QosMappingResponseData> l = this.getNestedAdapterDataList(FIXED_CONFORMING_QOS_MAPPINGS);
		return CollectionFactory.newHashSet(l);
	}	
	
	public Collection<QosMappingResponseData> getFixedNonConformingQosMappings()
	{
		List<QosMappingResponseData> l = this.getNestedAdapterDataList(FIXED_NONCONFORMING_QOS_MAPPINGS);
		return CollectionFactory.newHashSet(l);
	}	
	
	public Collection<QosMappingResponseData> getFixedCommonQosMappings()
	{
		List<QosMappingResponseData> l = this.getNestedAdapterDataList(FIXED_COMMON_QOS_MAPPINGS);
		return CollectionFactory.newHashSet(l);
	}	
}
