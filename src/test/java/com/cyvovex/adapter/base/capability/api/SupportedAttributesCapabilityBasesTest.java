/*
 * Checks two bases that turn a SimpleAuditCapabilitiesBuilder into a
 * SupportedAttributesCapability: ResOptCapabilityBase through getAuditCapability and
 * SupportedAttributeCapabilityBase through getSupportedAttributes. Attributes come back grouped by
 * resource kind. Each is a subclass matching its declared type and carries the subtype of its
 * builder. When either method returns null, the capability still exists and every resource list is
 * empty.
 */
package com.cyvovex.adapter.base.capability.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedAttributeCapability;
import com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedAttributesCapability;
import com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedDoubleAttributeCapability;
import com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedIntegerAttributeCapability;
import com.cyvovex.adapter.api.capabilities.inventory.resopt.SupportedStringAttributeCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.resopt.ParametersNoSubtypeCapabilityBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.resopt.ParametersWithSubtypeCapabilityBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.resopt.SimpleAuditCapabilitiesBuilder;
import com.cyvovex.shared.type.inventory.neConfig.AttributeType;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The ResOpt and supported-attribute capability bases: the attributes the adapter describes (by name, or
 * through the attribute description builders) reach the host per resource, with their kind and subtype.
 */
public class SupportedAttributesCapabilityBasesTest {

	/**
	 * Indexes attributes by name in list order. A repeated name keeps only the last attribute, so
	 * tests use distinct names.
	 */
	private static Map<String, SupportedAttributeCapability> byName(List<SupportedAttributeCapability> attributes) {
		Map<String, SupportedAttributeCapability> map = new LinkedHashMap<String, SupportedAttributeCapability>();
		for (SupportedAttributeCapability a : attributes) {
			map.put(a.getAttributeName(), a);
		}
		return map;
	}

	@Test
	public void resOptGivesEachResourceItsAttributesByKindAndSubtype() {
		ResOptCapabilityBase strategy = new ResOptCapabilityBase() {
			@Override
			public SimpleAuditCapabilitiesBuilder getAuditCapability() {
				SimpleAuditCapabilitiesBuilder builder = new SimpleAuditCapabilitiesBuilder();
				// Attributes given only by name come back as string attributes, as the cpMode
				// check shows.
				builder.addSupportedCircuitPackAttrs(Arrays.asList("cpMode"));
				ParametersWithSubtypeCapabilityBuilder eth = new ParametersWithSubtypeCapabilityBuilder("ETH-1G");
				// SIMPLE_INTEGER maps to SupportedIntegerAttributeCapability, SIMPLE_STRING to the
				// string kind and SIMPLE_FLOAT to SupportedDoubleAttributeCapability. Read or
				// write access does not change the kind.
				eth.addReadAttribute("speed", AttributeType.Type.SIMPLE_INTEGER);
				eth.addWriteAttribute("alias", AttributeType.Type.SIMPLE_STRING);
				eth.addReadAttribute("rxPower", AttributeType.Type.SIMPLE_FLOAT);
				builder.addSupportedPortAttrs(eth);
				return builder;
			}
		};

		SupportedAttributesCapability cap = strategy.retrieveCapability(SupportedAttributesCapability.CAPABILITY_NAME);

		Map<String, SupportedAttributeCapability> cp = byName(cap.getCPAttributes());
		// The keys are compared as an ordered list, so the circuit pack list must hold exactly
		// cpMode.
		assertEquals(Arrays.asList("cpMode"), Arrays.asList(cp.keySet().toArray()));
		assertTrue(cp.get("cpMode") instanceof SupportedStringAttributeCapability);
		Map<String, SupportedAttributeCapability> port = byName(cap.getPortAttributes());
		assertEquals(3, port.size());
		assertTrue(port.get("speed") instanceof SupportedIntegerAttributeCapability);
		assertTrue(port.get("alias") instanceof SupportedStringAttributeCapability);
		assertTrue(port.get("rxPower") instanceof SupportedDoubleAttributeCapability);
		for (SupportedAttributeCapability a : port.values()) {
			// Every port attribute carries the ETH-1G subtype of the builder it was added to.
			assertEquals("ETH-1G", a.getConfigResourceSubtype());
		}
		// Resource kinds that were never filled give empty lists, not null.
		assertTrue(cap.getMEAttributes().isEmpty());
		assertTrue(cap.getTTPAttributes().isEmpty());
	}

	/** The managed element has no subtype; shelves and slots both land among the equipment holders. */
	@Test
	public void supportedAttributesGivesTheManagedElementAndEquipmentHolderAttributes() {
		SupportedAttributeCapabilityBase strategy = new SupportedAttributeCapabilityBase() {
			@Override
			public SimpleAuditCapabilitiesBuilder getSupportedAttributes() {
				SimpleAuditCapabilitiesBuilder builder = new SimpleAuditCapabilitiesBuilder();
				// The managed element builder takes no subtype, so its attributes report the text
				// Not reported as their subtype.
				ParametersNoSubtypeCapabilityBuilder ne = new ParametersNoSubtypeCapabilityBuilder();
				ne.addReadAttribute("sysUpTime", AttributeType.Type.SIMPLE_INTEGER);
				builder.addSupportedMEAttrs(ne);
				ParametersWithSubtypeCapabilityBuilder shelf = new ParametersWithSubtypeCapabilityBuilder("SHELF-A");
				shelf.addReadAttribute("fanSpeed", AttributeType.Type.SIMPLE_INTEGER);
				// Shelf and slot attributes both end up in getEHAttributes, each keeping its own
				// subtype.
				builder.addSupportedShelfAttrs(shelf);
				ParametersWithSubtypeCapabilityBuilder slot = new ParametersWithSubtypeCapabilityBuilder("SLOT-A");
				slot.addWriteAttribute("slotLabel", AttributeType.Type.SIMPLE_STRING);
				builder.addSupportedSlotAttrs(slot);
				return builder;
			}
		};

		SupportedAttributesCapability cap = strategy.retrieveCapability(SupportedAttributesCapability.CAPABILITY_NAME);

		Map<String, SupportedAttributeCapability> me = byName(cap.getMEAttributes());
		assertEquals(1, me.size());
		assertEquals("Not reported", me.get("sysUpTime").getConfigResourceSubtype());
		Map<String, SupportedAttributeCapability> holders = byName(cap.getEHAttributes());
		assertEquals(2, holders.size());
		assertEquals("SHELF-A", holders.get("fanSpeed").getConfigResourceSubtype());
		assertEquals("SLOT-A", holders.get("slotLabel").getConfigResourceSubtype());
	}

	@Test
	public void withoutABuilderBothGiveAnEmptyCapability() {
		SupportedAttributesCapability resOpt = new ResOptCapabilityBase() {
			@Override
			public SimpleAuditCapabilitiesBuilder getAuditCapability() {
				return null;
			}
		}.retrieveCapability(SupportedAttributesCapability.CAPABILITY_NAME);
		SupportedAttributesCapability supported = new SupportedAttributeCapabilityBase() {
			@Override
			public SimpleAuditCapabilitiesBuilder getSupportedAttributes() {
				return null;
			}
		}.retrieveCapability(SupportedAttributesCapability.CAPABILITY_NAME);

		// All seven list getters are checked for both bases, so a null builder leaves no list
		// null.
		for (SupportedAttributesCapability cap : Arrays.asList(resOpt, supported)) {
			for (List<SupportedAttributeCapability> list : Arrays.asList(cap.getMEAttributes(), cap.getEHAttributes(),
					cap.getCPAttributes(), cap.getPortAttributes(), cap.getTMAttributes(), cap.getTTPAttributes(),
					cap.getOtherAttributes())) {
				assertTrue(list.isEmpty());
			}
		}
	}
}
