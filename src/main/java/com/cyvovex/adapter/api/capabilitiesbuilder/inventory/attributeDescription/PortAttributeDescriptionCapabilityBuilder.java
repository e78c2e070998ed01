/*
 * Collects attribute descriptions for port inventory and wraps them in a single port capability.
 * The constructor seeds four read-only normalized attributes. addAttrs fills in missing
 * simple-string lengths on each description and gives it its own copy of those four. The undefine
 * methods then remove entries from that copy. getAdapterCapability wraps the collected list and
 * sets the retrieve or edit request name only if the matching supports method was called first.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.PortAttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.AdapterCapabilitiesBuilder;
import com.cyvovex.shared.extension.type.inventory.NormalizedAttribute;
import com.cyvovex.shared.type.inventory.neConfig.AttributeField;
import com.cyvovex.shared.type.inventory.neConfig.AttributeType;
import com.cyvovex.shared.type.inventory.neConfig.SimpleString;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang.Validate;

public class PortAttributeDescriptionCapabilityBuilder implements AdapterCapabilitiesBuilder<PortAttributeDescriptionCapability> {
	protected ArrayList<AttributeDescriptionCapability> attrs = new ArrayList<AttributeDescriptionCapability>();
	Boolean supportsRetrieve = false;
	Boolean supportsEdit = false;

	/**
	 * Labels mapped to their default fields. The map is filled once in the constructor and only
	 * ever copied, so removing a key from one description never affects another.
	 */
	HashMap<String, AttributeField> normalizedAttributes = new HashMap<String, AttributeField>();

	private static final String HOLDER_STATE = NormalizedAttribute.HOLDER_STATE.getLabel();
	private static final String PORT_TYPE = NormalizedAttribute.PORT_TYPE.getLabel();
	private static final String PROT_STATUS = NormalizedAttribute.PROT_STATUS.getLabel();
	private static final String PROT_SWITCH_STATUS = NormalizedAttribute.PROT_SWITCH_STATUS.getLabel();

	/**
	 * Read only inside addAttrs, so a new value applies to descriptions added afterwards but not
	 * to ones already added.
	 */
	Integer defaultStringLength = 32;

	public void setDefaultStringLength(Integer len){
		defaultStringLength = len;
	}

	public void supportsRetrieveRequest(){
		supportsRetrieve = true;
	}
	public void supportsEditRequest(){
		supportsEdit = true;
	}

	public PortAttributeDescriptionCapabilityBuilder(){
		// This one SimpleString, with no length set here, is the type of all four default
		// attributes.
		SimpleString simpleString = new SimpleString();
		AttributeField attr = null;

		attr = new AttributeField(PORT_TYPE, simpleString);
		attr.setRead(true); // all attrs supported
		normalizedAttributes.put(PORT_TYPE, attr);

		attr = new AttributeField(PROT_STATUS, simpleString);
		attr.setRead(true); // all attrs supported
		normalizedAttributes.put(PROT_STATUS, attr);

		attr = new AttributeField(PROT_SWITCH_STATUS, simpleString);
		attr.setRead(true); // all attrs supported
		normalizedAttributes.put(PROT_SWITCH_STATUS, attr);
		
		attr = new AttributeField(HOLDER_STATE, simpleString);
		attr.setRead(true); // all attrs supported
		normalizedAttributes.put(HOLDER_STATE, attr);
	}
	
	/**
	 * SW_VERSION is not one of the four defaults seeded here, so this changes the map only if that
	 * key was put there some other way.
	 */
	public void undefineInstalledSoftwareVersion(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(NormalizedAttribute.SW_VERSION.getLabel());
		cap.setNormalizedAttributeMap(map);
	}

	/**
	 * Call this, like the other undefine methods, after addAttrs for the same description, because
	 * addAttrs replaces its map with a full copy of the defaults and would bring the key back.
	 */
	public void undefineProtectionStatus(AttributeDescriptionCapability cap){
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(PROT_STATUS);
		cap.setNormalizedAttributeMap(map);
	}
	
	public void undefineProtectionSwitchStatus(AttributeDescriptionCapability cap){
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(PROT_SWITCH_STATUS);
		cap.setNormalizedAttributeMap(map);
	}
	
	public void undefineHolderState(AttributeDescriptionCapability cap) {
		HashMap<String, AttributeField> map = cap.getNormalizedAttributeMap();
		map.remove(HOLDER_STATE);
		cap.setNormalizedAttributeMap(map);
	}

	/**
	 * Lengths are set in place on the caller's attribute types: a SIMPLE_STRING with a null length
	 * gets defaultStringLength (32 unless changed), one already at 16 keeps 16, and other types
	 * are left alone.
	 */
	public void addAttrs(AttributeDescriptionCapability attributeCapability) {
		Validate.notNull(attributeCapability, "attribute capability is null");

		ArrayList<AttributeField> attributes = attributeCapability.getAttributes();
		for(AttributeField attr : attributes) {
			if(attr.getType().getType().equals(AttributeType.Type.SIMPLE_STRING)) {
				SimpleString simpleString = (SimpleString) attr.getType();
				if(simpleString.getLength() == null){
					simpleString.setLength(defaultStringLength);
				}
			}
		}

		// The copy means pruning this description's map leaves the builder's defaults whole for
		// later additions.
		attributeCapability.setNormalizedAttributeMap(new HashMap<String, AttributeField>(normalizedAttributes));
		attrs.add(attributeCapability);
	}

	public void addAttrs(AttributeDescriptionCapabilityBuilder builder) {
		Validate.notNull(builder, "attribute capability builder is null");
		addAttrs(builder.getAttributeDescriptionCapability());
	}

	@Override
	public PortAttributeDescriptionCapability getAdapterCapability() {
		PortAttributeDescriptionCapability cap = new PortAttributeDescriptionCapability( attrs);
		if (supportsRetrieve) {
			cap.setRetrieveRequestName("RetrievePortRawAttrs_REQ");
		}
		if (supportsEdit) {
			cap.setEditRequestName("EditPortRawAttrs_REQ");
		}
		
		return cap;
	}

}
