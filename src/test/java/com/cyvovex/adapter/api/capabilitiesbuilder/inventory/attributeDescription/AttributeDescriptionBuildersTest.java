/*
 * Checks the attribute description capability builders. A subtype builder collects raw attributes
 * and a resource builder takes those subtypes. Request support calls decide which request names
 * appear, and undefine calls remove normalized attributes, either on the builder before building
 * or on a subtype capability already built. Each test configures a builder, adds subtypes, calls
 * getAdapterCapability and then inspects the result.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.attributeDescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.CircuitPackAttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.ResourceAttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.SubSlotAttributeDescriptionCapability;
import com.cyvovex.shared.extension.type.inventory.NormalizedAttribute;
import com.cyvovex.shared.extension.type.inventory.ResourceType;
import com.cyvovex.shared.type.inventory.NetworkResourceType;
import com.cyvovex.shared.type.inventory.neConfig.AttributeType;
import com.cyvovex.shared.type.inventory.neConfig.SimpleString;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * The attribute description builders: the path they share (shown on the circuit pack builder), then each
 * builder's own rules.
 */
public class AttributeDescriptionBuildersTest {

	/**
	 * Gathers labels into a set so the expected normalized attributes can be compared with a key
	 * set in any order.
	 */
	private static Set<String> labels(NormalizedAttribute... attributes) {
		Set<String> labels = new HashSet<String>();
		for (NormalizedAttribute a : attributes) {
			labels.add(a.getLabel());
		}
		return labels;
	}

	@Test
	public void aBuilderDescribesEachSubtypeAndNamesTheRequestsItSupports() {
		CircuitPackAttributeDescriptionCapabilityBuilder builder = new CircuitPackAttributeDescriptionCapabilityBuilder();
		// No length is given when alias is added, yet the check on alias expects 16, so this
		// default reaches string attributes that carry none.
		builder.setDefaultStringLength(16);
		// The four expected names differ in ending: Retrieve and Edit end in RawAttrs_REQ, Create
		// in RawResource_REQ and Delete in Resource_REQ, so they don't follow one pattern.
		builder.supportsRetrieveRequest();
		builder.supportsEditRequest();
		builder.supportsCreateRequest();
		builder.supportsDeleteRequest();
		AttributeDescriptionCapabilityBuilder amp = new AttributeDescriptionCapabilityBuilder("AMP-2");
		// Write attributes come back with isWrite true and read attributes with false; the subtype
		// capability is later looked up by the AMP-2 name given here.
		amp.addWriteAttribute("gain", AttributeType.Type.SIMPLE_FLOAT);
		amp.addReadAttribute("alias", AttributeType.Type.SIMPLE_STRING);
		builder.addAttrs(amp);

		CircuitPackAttributeDescriptionCapability cap = builder.getAdapterCapability();
		assertEquals(NetworkResourceType.CIRCUIT_PACK.toString(), cap.getResourceType());
		assertEquals("RetrieveCircuitPackRawAttrs_REQ", cap.getRetrieveRequestName());
		assertEquals("EditCircuitPackRawAttrs_REQ", cap.getEditRequestName());
		assertEquals("CreateCircuitPackRawResource_REQ", cap.getCreateRequestName());
		assertEquals("DeleteCircuitPackResource_REQ", cap.getDeleteRequestName());
		AttributeDescriptionCapability ampCap = cap.getAttributeDescriptionCapability("AMP-2");
		assertTrue(ampCap.getAttributeMap().get("gain").isWrite());
		assertFalse(ampCap.getAttributeMap().get("alias").isWrite());
		assertEquals(Integer.valueOf(16), ((SimpleString) ampCap.getAttributeMap().get("alias").getType()).getLength());
		// CLEI is present without being declared, so circuit pack subtypes start with it among
		// their normalized attributes.
		assertTrue(ampCap.getNormalizedAttributeMap().containsKey(NormalizedAttribute.CLEI.getLabel()));

		// undefineClei acts on a capability already built and removes CLEI from that same object,
		// since the next check reads the map again without rebuilding.
		builder.undefineClei(ampCap);
		assertFalse(ampCap.getNormalizedAttributeMap().containsKey(NormalizedAttribute.CLEI.getLabel()));
	}

	@Test
	public void managedElementUndefinesItsNormalizedAttributesOnTheBuilder() {
		ManagedElementAttributeDescriptionCapabilityBuilder builder = new ManagedElementAttributeDescriptionCapabilityBuilder();
		AttributeDescriptionCapabilityBuilder ne = new AttributeDescriptionCapabilityBuilder("NE");
		ne.addReadAttribute("sysUpTime", AttributeType.Type.SIMPLE_INTEGER);
		builder.addAttrs(ne);
		// Unlike the circuit pack case, these undefine calls act on the builder before
		// getAdapterCapability, and the remaining normalized set is CLLI, LOCATION and ME_TYPE.
		builder.undefineXCoord();
		builder.undefineYCoord();

		AttributeDescriptionCapability cap = builder.getAdapterCapability().getAttributeDescriptionCapability();
		// The raw attribute map holds only what the subtype builder added; normalized attributes
		// live in a separate map.
		assertEquals(new HashSet<String>(Arrays.asList("sysUpTime")), cap.getAttributeMap().keySet());
		assertEquals(labels(NormalizedAttribute.CLLI, NormalizedAttribute.LOCATION, NormalizedAttribute.ME_TYPE),
				cap.getNormalizedAttributeMap().keySet());
	}

	@Test
	public void portUndefineInstalledSoftwareVersionLeavesThePortType() {
		PortAttributeDescriptionCapabilityBuilder builder = new PortAttributeDescriptionCapabilityBuilder();
		// An empty subtype builder is enough to get a port capability with its default normalized
		// attributes.
		builder.addAttrs(new AttributeDescriptionCapabilityBuilder("ETH-1G"));
		AttributeDescriptionCapability eth = builder.getAdapterCapability().getAttributeDescriptionCapability("ETH-1G");

		builder.undefineInstalledSoftwareVersion(eth);

		// After the installed software version is removed, four normalized attributes stay, port
		// type among them.
		assertEquals(labels(NormalizedAttribute.PORT_TYPE, NormalizedAttribute.PROT_STATUS,
				NormalizedAttribute.PROT_SWITCH_STATUS, NormalizedAttribute.HOLDER_STATE),
				eth.getNormalizedAttributeMap().keySet());
	}

	/**
	 * Neither builder has a setter for its create flag, so only code in this package reaches that path: the
	 * test sets the flag itself.
	 */
	@Test
	public void resourceAndSubSlotNameTheCreateRequestAsTheCreateRequest() {
		ResourceAttributeDescriptionCapabilityBuilder resource = new ResourceAttributeDescriptionCapabilityBuilder(
				ResourceType.EQUIPMENT_PROTECTION);
		resource.supportsRetrieveRequest();
		resource.supportsCreate = true;
		ResourceAttributeDescriptionCapability resourceCap = resource.getAdapterCapability();
		// The resource builder reports its ResourceType label, whereas the circuit pack builder
		// reports the NetworkResourceType string.
		assertEquals(ResourceType.EQUIPMENT_PROTECTION.getLabel(), resourceCap.getResourceType());
		assertEquals("RetrieveResourceRawAttrs_REQ", resourceCap.getRetrieveRequestName());
		// The create name here ends in RawAttrs_REQ, not in RawResource_REQ as for circuit packs.
		assertEquals("CreateResourceRawAttrs_REQ", resourceCap.getCreateRequestName());

		SubSlotAttributeDescriptionCapabilityBuilder subSlot = new SubSlotAttributeDescriptionCapabilityBuilder();
		subSlot.supportsRetrieveRequest();
		subSlot.supportsCreate = true;
		SubSlotAttributeDescriptionCapability subSlotCap = subSlot.getAdapterCapability();
		assertEquals("RetrieveSubSlotRawAttrs_REQ", subSlotCap.getRetrieveRequestName());
		assertEquals("CreateSubSlotRawAttrs_REQ", subSlotCap.getCreateRequestName());
	}
}
