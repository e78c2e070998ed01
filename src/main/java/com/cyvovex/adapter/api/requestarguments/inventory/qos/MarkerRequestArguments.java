/*
 * Holds the arguments of a QoS marker request as keyed entries, in one of two shapes: a simple
 * marker that sets one field to one value, or a mapping marker that matches one field and rewrites
 * another through a string-to-string map. Each shape's constructor calls its protected init
 * method, which writes MARKER_TYPE plus that shape's own keys. The getters read those keys back,
 * and isSimpleMarker or isMappingMarker tell callers which group of keys is filled.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import java.util.Map;

import org.apache.commons.lang.Validate;

public abstract class MarkerRequestArguments extends QosRequestArguments{

	/**
	 * The value stored under this key is SIMPLE_MARKER or MAPPING_MARKER, and it decides which
	 * group of getters below applies.
	 */
	protected static final String MARKER_TYPE = "MARKER_TYPE";
	
	protected static final String MAPPING_MARKER_MATCHED_FIELD = "MAPPING_MARKER_MATCHED_FIELD";
	protected static final String MAPPING_MARKER_MODIFIED_FIELD = "MAPPING_MARKER_MODIFIED_FIELD";
	protected static final String MAPPING_MARKER_MAPPINGS = "MAPPING_MARKER_MAPPINGS";
	
	protected static final String SIMPLE_MARKER_FIELD = "SIMPLE_MAPPING_FIELD";
	protected static final String SIMPLE_MARKER_VALUE = "SIMPLE_MAPPING_VALUE";

	protected static final String SIMPLE_MARKER = "SIMPLE_MARKER";
	protected static final String MAPPING_MARKER = "MAPPING_MARKER";
	
	public MarkerRequestArguments(String userLabel,
	                              String field, String value,
	                              boolean shareable,
	                              String capabilitiesName){

		initSimpleMarker(userLabel, field, value, shareable, capabilitiesName);
	}
	
	/**
	 * Only capabilitiesName is checked here; userLabel, field and value are stored even when null,
	 * so subclasses that need them must validate after this has run.
	 */
	protected void initSimpleMarker(String userLabel, String field, String value, boolean shareable, String capabilitiesName) {
		Validate.notNull(capabilitiesName, "capabilitiesName is null");
				
		this.put( MARKER_TYPE, SIMPLE_MARKER );
		this.put( USER_LABEL, userLabel );
		this.put( SIMPLE_MARKER_FIELD, field );
		this.put( SIMPLE_MARKER_VALUE, value );
		this.put( SHAREABLE, shareable );
		this.put( CAPABILITIES_NAME, capabilitiesName );
	}
	
	public MarkerRequestArguments(String userLabel, 
			                      String matchedField,
			                      String modifiedField, Map<String, String> mappings,
			                      boolean shareable,
			                      String capabilitiesName) {

		initMappingMarker(userLabel, matchedField, modifiedField, mappings, shareable, capabilitiesName);
	}
	
	public String getCapabilitiesName(){
		return (String) get(CAPABILITIES_NAME);
	}
	
	/**
	 * Follows the same pattern as initSimpleMarker: only a null capabilitiesName is rejected, and
	 * the mappings map is stored as given.
	 */
	protected void initMappingMarker(String userLabel, String matchedField, String modifiedField, Map<String, String> mappings,
			boolean shareable, String capabilitiesName) {
		Validate.notNull(capabilitiesName, "capabilitiesName is null");
				
		this.put( MARKER_TYPE, MAPPING_MARKER );
		this.put( USER_LABEL, userLabel );
		this.put( MAPPING_MARKER_MATCHED_FIELD, matchedField );
		this.put( MAPPING_MARKER_MODIFIED_FIELD, modifiedField );
		this.put( MAPPING_MARKER_MAPPINGS, mappings );
		this.put( SHAREABLE, shareable );
		this.put( CAPABILITIES_NAME, capabilitiesName );
	}

	/**
	 * Leaves every key unset, so the getters depend on values put later, and isShareable's
	 * unboxing needs SHAREABLE to hold a Boolean.
	 */
	public MarkerRequestArguments(){
		
	}
	
	public String getMappingMarkerMatchedField(){
		return (String)get(MAPPING_MARKER_MATCHED_FIELD);
	}
	
	public String getMappingMarkerModifiedField(){
		return (String)get(MAPPING_MARKER_MODIFIED_FIELD);
	}
	
	/**
	 * Unchecked cast of whatever was stored under MAPPING_MARKER_MAPPINGS; meaningful only when
	 * isMappingMarker is true.
	 */
	public Map<String, String> getMappingMarkerMappings(){
		return (Map<String, String> )get(MAPPING_MARKER_MAPPINGS);
	}
	
	public String getSimpleMarkerField(){
		return (String)get(SIMPLE_MARKER_FIELD);
	}

	public String getSimpleMarkerValue(){
		return (String)get(SIMPLE_MARKER_VALUE);
	}
	
	public String getUserLabel(){
		return (String)get(USER_LABEL);
	}

	
	public boolean isShareable(){
		return (Boolean)get(SHAREABLE);
	}
	
	public boolean isSimpleMarker(){
		// Calling equals on the constant means a null stored value yields false rather than
		// throwing.
		return (SIMPLE_MARKER.equals(get(MARKER_TYPE)));
	}

	public boolean isMappingMarker(){
		return (MAPPING_MARKER.equals(get(MARKER_TYPE)));
	}
	
}
