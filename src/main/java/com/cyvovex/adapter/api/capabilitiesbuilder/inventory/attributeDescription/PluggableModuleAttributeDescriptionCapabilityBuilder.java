/*
 * Collects attribute-description capabilities for pluggable modules into one
 * PluggableModuleAttributeDescriptionCapability. The constructor builds a template of eleven
 * read-only normalized attributes keyed by label, covering identity, version, state and
 * module-type labels. Each addAttrs call gives simple-string attributes without a length the
 * default length, attaches the capability's own copy of the template, and appends it. The undefine
 * methods then drop one label from one capability's copy. Only retrieve and edit request names can
 * be added, according to flags set before getAdapterCapability.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.PluggableModuleAttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.AdapterCapabilitiesBuilder;
import com.cyvovex.shared.extension.type.inventory.NormalizedAttribute;
import com.cyvovex.shared.type.inventory.neConfig.AttributeField;
import com.cyvovex.shared.type.inventory.neConfig.AttributeType;
import com.cyvovex.shared.type.inventory.neConfig.SimpleString;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang.Validate;

public class PluggableModuleAttributeDescriptionCapabilityBuilder implements AdapterCapabilitiesBuilder<PluggableModuleAttributeDescriptionCapability>{
	/**
	 * Capabilities in the order addAttrs received them; the whole list is passed to the built
	 * capability.
	 */
	protected ArrayList<AttributeDescriptionCapability> attrs = new ArrayList<AttributeDescriptionCapability>();
	/**
	 * Both flags start false and only become true through their supports methods;
	 * getAdapterCapability reads them at call time.
	 */
	Boolean supportsRetrieve = false;
	Boolean supportsEdit = false;
	/**
	 * Template of normalized attributes; no method of this class changes it after the constructor,
	 * because the undefine methods act only on the copies handed out by addAttrs.
	 */
	HashMap<String, AttributeField> normalizedAttributes = new HashMap<String, AttributeField>();
	private static final String CLEI = NormalizedAttribute.CLEI.getLabel();
	private static final String FW_VERSION = NormalizedAttribute.FW_VERSION.getLabel();
	private static final String HW_VERSION = NormalizedAttribute.HW_VERSION.getLabel();
	private static final String MANUFACTURE_DATE = NormalizedAttribute.MANUFACTURE_DATE.getLabel();
	private static final String PART_NUMBER = NormalizedAttribute.PART_NUMBER.getLabel();
	private static final String SERIAL_NUMBER = NormalizedAttribute.SERIAL_NUMBER.getLabel();
	private static final String VENDOR = NormalizedAttribute.VENDOR.getLabel();
	private static final String ADMIN_STATE = NormalizedAttribute.ADMIN_STATE.getLabel();
	private static final String OPER_STATE = NormalizedAttribute.OPER_STATE.getLabel();
	private static final String EXPECTED_MOD_TYPE = NormalizedAttribute.EXPECTED_MOD_TYPE.getLabel();
	private static final String INSTALLED_MOD_TYPE = NormalizedAttribute.INSTALLED_MOD_TYPE.getLabel();
	
	/**
	 * Applied only to capabilities added after it is set: with 32 in force at the first addAttrs,
	 * a later change to 64 leaves that capability at 32.
	 */
	Integer defaultStringLength = 32;
	
	public void setDefaultStringLength( Integer len ) {
		defaultStringLength = len;
	}
	
	public void supportsRetrieveRequest() {
		this.supportsRetrieve = true;
	}
	
	public void supportsEditRequest() {
		this.supportsEdit = true;
	}
	
	public PluggableModuleAttributeDescriptionCapabilityBuilder() {
		// Each label serves as both the field name and the map key, so removing by label in the
		// undefine methods finds the entry.
		SimpleString simpleString = new SimpleString();
		AttributeField attr = null;
		
		// Pluggable Module
		attr = new AttributeField(CLEI, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(CLEI, attr);
		
		attr = new AttributeField(FW_VERSION, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(FW_VERSION, attr);
		
		attr = new AttributeField(HW_VERSION, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(HW_VERSION, attr);
		
		attr = new AttributeField(MANUFACTURE_DATE, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(MANUFACTURE_DATE, attr);
		
		attr = new AttributeField(PART_NUMBER, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(PART_NUMBER, attr);
		
		attr = new AttributeField(SERIAL_NUMBER, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(SERIAL_NUMBER, attr);
		
		attr = new AttributeField(VENDOR, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(VENDOR, attr);
		
		attr = new AttributeField(ADMIN_STATE, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(ADMIN_STATE, attr);
		
		attr = new AttributeField(OPER_STATE, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(OPER_STATE, attr);
		
		attr = new AttributeField(EXPECTED_MOD_TYPE, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(EXPECTED_MOD_TYPE, attr);
		
		attr = new AttributeField(INSTALLED_MOD_TYPE, simpleString);
		attr.setRead(true);
		this.normalizedAttributes.put(INSTALLED_MOD_TYPE, attr);
	}
	
	
	/**
	 * Removes the CLEI entry from the map that addAttrs gave cap, leaving the template and other
	 * capabilities untouched. Writing the map back keeps the change even if the getter returns a
	 * copy. The other undefine methods do the same for their one label.
	 */
	public void undefineClei(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(CLEI);
		cap.setNormalizedAttributeMap(map);
	}
	
	public void undefineFwVersion(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(FW_VERSION);
		cap.setNormalizedAttributeMap(map);
	}
	
	public void undefineHwVersion(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(HW_VERSION);
		cap.setNormalizedAttributeMap(map);
	}
	
	/**
	 * Removes the manufacture-date label in the same way as the other undefine methods.
	 */
	public void undefineManufactureData(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(MANUFACTURE_DATE);
		cap.setNormalizedAttributeMap(map);
	}
	
	public void undefinePartNumber(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(PART_NUMBER);
		cap.setNormalizedAttributeMap(map);
	}
	
	public void undefineSerialNumber(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(SERIAL_NUMBER);
		cap.setNormalizedAttributeMap(map);
	}
	
	public void undefineVendor(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(VENDOR);
		cap.setNormalizedAttributeMap(map);
	}
	
	public void undefineAdminState(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(ADMIN_STATE);
		cap.setNormalizedAttributeMap(map);
	}
	
	public void undefineOperState(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(OPER_STATE);
		cap.setNormalizedAttributeMap(map);
	}
	
	public void undefineExpectedModuleType(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(EXPECTED_MOD_TYPE);
		cap.setNormalizedAttributeMap(map);
	}
	
	public void undefineInstalledModuleType(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(INSTALLED_MOD_TYPE);
		cap.setNormalizedAttributeMap(map);
	}

	public void addAttrs(AttributeDescriptionCapability attributeCapability) {
		Validate.notNull(attributeCapability,"attribute capability is null");
		ArrayList<AttributeField> attributes = attributeCapability.getAttributes();
		for(AttributeField attr : attributes) {
			// Only types tagged SIMPLE_STRING are cast, so the cast relies on that tag matching
			// the SimpleString class. A null length becomes the default and a set one is kept:
			// null becomes 32, and 16 stays 16.
			if (attr.getType().getType().equals(AttributeType.Type.SIMPLE_STRING)) {
				SimpleString simpleString = (SimpleString)attr.getType();
				if (simpleString.getLength()==null) {
					simpleString.setLength(defaultStringLength);
				}
			}
		}
		
		// Gives each capability a separate shallow copy of the template, so an undefine call on
		// one capability does not reach the template or the other capabilities; the AttributeField
		// objects inside are shared.
		attributeCapability.setNormalizedAttributeMap(new HashMap<String, AttributeField>(this.normalizedAttributes));
		this.attrs.add(attributeCapability);
	}

	/**
	 * Builds the capability from the given builder and sends it through the same default-length
	 * and template steps.
	 */
	public void addAttrs(AttributeDescriptionCapabilityBuilder attrs) {
		Validate.notNull(attrs,"attribute capability builder is null");
		this.addAttrs(attrs.getAttributeDescriptionCapability());
	}

	@Override
	public PluggableModuleAttributeDescriptionCapability getAdapterCapability() {
		// An operation whose flag is false gets no request name from here.
		PluggableModuleAttributeDescriptionCapability cap = new PluggableModuleAttributeDescriptionCapability(this.attrs);
		if ( this.supportsRetrieve ) {
			cap.setRetrieveRequestName("RetrievePluggableTransceiverModuleRawAttrs_REQ");
		}
		
		if ( this.supportsEdit ) {
			cap.setEditRequestName("EditPluggableTransceiverModuleRawAttrs_REQ");
		}
		return cap;
	}
}
