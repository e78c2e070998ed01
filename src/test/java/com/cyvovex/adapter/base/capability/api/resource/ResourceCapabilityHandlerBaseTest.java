/*
 * Checks what ResourceCapabilityHandlerBase builds from a ResourceCapabilityBuilder supplied
 * through an anonymous subclass. The capability reports the bulk flag given to the builder's
 * constructor and the set of resource types, each keyed by a NetworkResourceType made from the
 * enum label or the custom name. It also reports single and bulk retrieval flags per type and per
 * subtype. A builder that declares no bulk support but has a type without bulk retrieval is
 * refused when the capability is retrieved, and a null builder gives an empty capability.
 */
package com.cyvovex.adapter.base.capability.api.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvovex.adapter.api.capabilities.inventory.resource.ResourceCapability;
import com.cyvovex.adapter.api.capabilities.inventory.resource.ResourceSubtypeCapability;
import com.cyvovex.adapter.api.capabilities.inventory.resource.ResourceTypeCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.resource.ResourceCapabilityBuilder;
import com.cyvovex.shared.extension.type.inventory.ResourceType;
import com.cyvovex.shared.type.inventory.NetworkResourceType;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

/** The resource capability handler: which resource types and subtypes the adapter retrieves singly or in bulk. */
public class ResourceCapabilityHandlerBaseTest {

	/**
	 * The builder is final so the anonymous class can capture it; null is passed through
	 * unchanged.
	 */
	private static ResourceCapabilityHandlerBase handler(final ResourceCapabilityBuilder builder) {
		return new ResourceCapabilityHandlerBase() {
			@Override
			public ResourceCapabilityBuilder getResourceCapabilities() {
				return builder;
			}
		};
	}

	@Test
	public void givesTheRetrievalOfEachResourceTypeAndSubtype() {
		// The constructor argument is the value supportsBulkRetrieve reports.
		ResourceCapabilityBuilder builder = new ResourceCapabilityBuilder(true);
		builder.defineResourceType(ResourceType.SHELF, true, false);
		// Defining a subtype also registers CIRCUIT_PACK as a type, but the type's own single
		// retrieval stays false; only the OC48 subtype carries the true flags.
		builder.defineResourceSubType(ResourceType.CIRCUIT_PACK, "OC48", true, true);
		builder.defineCustomResourceType("AMPLIFIER", false, true);

		ResourceCapability cap = handler(builder).retrieveCapability(ResourceCapability.CAPABILITY_NAME);

		assertTrue(cap.supportsBulkRetrieve());
		// Built-in types are compared through NetworkResourceType made from getLabel; the custom
		// type is compared by its own string.
		assertEquals(new HashSet<NetworkResourceType>(Arrays.asList(new NetworkResourceType(ResourceType.SHELF.getLabel()),
				new NetworkResourceType(ResourceType.CIRCUIT_PACK.getLabel()), new NetworkResourceType("AMPLIFIER"))),
				cap.getResourceTypes());
		ResourceTypeCapability shelf = cap.getResourceCapability().get(new NetworkResourceType(ResourceType.SHELF.getLabel()));
		assertTrue(shelf.isSingleRetrievalSupported());
		assertFalse(shelf.isBulkRetrievalSupported());
		ResourceTypeCapability cp = cap.getResourceCapability().get(new NetworkResourceType(ResourceType.CIRCUIT_PACK.getLabel()));
		assertFalse(cp.isSingleRetrievalSupported());
		ResourceSubtypeCapability oc48 = cp.getSubResourceRetrievalCapability().get("OC48");
		assertTrue(oc48.isSingleRetrievalSupported());
		assertTrue(oc48.isBulkRetrivalSupported());
		assertTrue(cap.getResourceCapability().get(new NetworkResourceType("AMPLIFIER")).isBulkRetrievalSupported());
	}

	/** When the NE cannot retrieve in bulk, the adapter must do it for every resource type. */
	@Test
	public void aResourceTypeWithoutBulkRetrievalIsRefusedWhenTheNeHasNone() {
		// The builder says there is no bulk support. PORT declares bulk retrieval itself, but SLOT
		// does not, so SLOT is the type that causes the refusal.
		ResourceCapabilityBuilder builder = new ResourceCapabilityBuilder(false);
		builder.defineResourceType(ResourceType.PORT, true, true);
		builder.defineResourceType(ResourceType.SLOT, true, false);
		try {
			// The define calls sit outside the try, so the IllegalArgumentException is raised
			// here, when the capability is built, not while the types are being defined.
			handler(builder).retrieveCapability(ResourceCapability.CAPABILITY_NAME);
			fail("a slot without bulk retrieval was accepted");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void withoutABuilderGivesAnEmptyCapability() {
		// A null builder gives a false bulk flag and an empty type set rather than null.
		ResourceCapability cap = handler(null).retrieveCapability(ResourceCapability.CAPABILITY_NAME);
		assertFalse(cap.supportsBulkRetrieve());
		assertTrue(cap.getResourceTypes().isEmpty());
	}
}
