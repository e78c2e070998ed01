/*
 * Circuit-pack flavour of the attribute description capability: it fixes the resource type to
 * CIRCUIT_PACK, exposes the base class's supported-attribute list, and validates its request names
 * and per-sub-type descriptions.
 */
package com.cyvovex.adapter.api.capabilities.inventory.attributeDescription;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedAttributeCapability;
import com.cyvovex.shared.type.inventory.NetworkResourceType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Attribute description capability for circuit packs.
 * 
 */
public class CircuitPackAttributeDescriptionCapability extends BaseAttributeDescriptionCapability
{
	private static final long serialVersionUID = 1L;
	
	public static final String CAPABILITY_NAME = "CircuitPackAttributeDescriptionCapability";

	public CircuitPackAttributeDescriptionCapability() {
		super(NetworkResourceType.CIRCUIT_PACK.toString());
	}

	public CircuitPackAttributeDescriptionCapability(ArrayList<AttributeDescriptionCapability> capabilities) 
	{
		super(NetworkResourceType.CIRCUIT_PACK.toString(), capabilities);
	}

	public List<SupportedAttributeCapability> getSupportedAttributes() 
	{
		return super.getSupportedAttributesList();
	}


	@Override
	public String getCapabilityName() 
	{
		return CAPABILITY_NAME;
	}

	@Override
	public void validateData() throws InvalidDataException 
	{
		// Only the edit and retrieve names count here, so a capability with only create or delete
		// names throws an IllegalArgumentException from Validate.
		Validate.isTrue(getEditRequestName() != null || getRetrieveRequestName() != null, "No request supported");
		List<AttributeDescriptionCapability> caps = getNestedAdapterDataList(CAPABILITIES);
		HashSet<String> typeSet = new HashSet<>();
		for (AttributeDescriptionCapability cap : caps) 
		{
			// Sub-types must be unique, and each description is validated in list order, so the
			// first duplicate or invalid description stops validation.
			Validate.isTrue(!typeSet.contains(cap.getResourceType()),"Duplicate circuit-pack sub-type "+ cap.getResourceType());
			typeSet.add(cap.getResourceType());
			cap.validateData();
		}
	}

}
