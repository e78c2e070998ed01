/*
 * Exercises the VCG, transmitted trace edit and PM capability bases. Each test overrides the
 * method that supplies the builder or capability in an anonymous subclass, then reads the result
 * through retrieveCapability. The VCG base turns its builder into a VCGCapabilityList looked up by
 * circuit pack name. The trace base turns its builder into the set of editable layers, and the PM
 * base hands on the group list the adapter returns. Null builders are covered too: the VCG base
 * then gives null, and the trace base gives a capability with null layers.
 */
package com.cyvovex.adapter.base.capability.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvovex.adapter.api.capabilities.inventory.logical.EditTransmittedTraceCapability;
import com.cyvovex.adapter.api.capabilities.inventory.service.vcg.VCGCapability;
import com.cyvovex.adapter.api.capabilities.inventory.service.vcg.VCGCapabilityList;
import com.cyvovex.adapter.api.capabilities.pm.HistoricalCapability;
import com.cyvovex.adapter.api.capabilities.pm.PMCountDefinition;
import com.cyvovex.adapter.api.capabilities.pm.PMGroupDefinition;
import com.cyvovex.adapter.api.capabilities.pm.PMSupportedGroupCapability;
import com.cyvovex.adapter.api.capabilities.pm.PMSupportedGroupListCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.logical.EditTransmittedTraceCapabilityBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.service.vcg.VCGCapabilityBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.pm.sdh.SDHRegenerationSectionPMGroupDefinitionBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.pm.sonet.SONETLinePMGroupDefinitionBuilder;
import com.cyvovex.oss.shared.type.VCGFramingMode;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.type.inventory.service.vcg.VCGModifyEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** The VCG, transmitted trace edit and PM capability bases. */
public class FacilityCapabilityBasesTest {

	/**
	 * Anonymous subclass gives the tests a framing mode with its own code and name. It is matched
	 * by equals against what the capability reports.
	 */
	static final VCGFramingMode GFP = new VCGFramingMode(1, "GFP-F") {
		private static final long serialVersionUID = 1L;
	};

	/**
	 * Wraps a builder, which may be null, in a VCG base whose override just returns it, so each
	 * test controls what retrieveCapability starts from.
	 */
	private static VCGCapabilityBase vcg(final VCGCapabilityBuilder builder) {
		return new VCGCapabilityBase() {
			@Override
			public VCGCapabilityBuilder getCapability() {
				return builder;
			}
		};
	}

	@Test
	public void vcgBaseGivesTheVcgOptionsOfEachCircuitPack() {
		VCGCapabilityBuilder builder = new VCGCapabilityBuilder();
		Map<SONETNetworkLayerOrRate, Integer> rates = new LinkedHashMap<SONETNetworkLayerOrRate, Integer>();
		rates.put(SONETNetworkLayerOrRate.STS1_RATE, 48);
		rates.put(SONETNetworkLayerOrRate.STS3C_RATE, 16);
		builder.addCircuitPack("GE4", rates, Arrays.asList(GFP));
		builder.addCircuitPack("GE1", Collections.singletonMap(SONETNetworkLayerOrRate.VT1_5_RATE, 64), Arrays.asList(GFP));
		// Only GE4 is marked as not deletable. GE1 is left alone and keeps the default, which the
		// assertions below show as deletable.
		builder.updateDeleteVCG("GE4", false);
		// LCAS enable is set for both packs, but max member is never set, so GE4 reports EMPTY for
		// it.
		builder.updateLCASEnableModifiable(Arrays.asList("GE4", "GE1"), VCGModifyEnum.ALWAYS);

		VCGCapabilityList list = vcg(builder).retrieveCapability(VCGCapabilityList.CAPABILITY_NAME);

		assertEquals(2, list.getVCGCapabilityList().size());
		VCGCapability ge4 = list.getVCGCapability("GE4");
		// The capability reports rates by their string names, STS1 and STS3c, not by the enum
		// values passed to the builder.
		Map<String, Integer> expected = new HashMap<String, Integer>();
		expected.put("STS1", 48);
		expected.put("STS3c", 16);
		assertEquals(expected, ge4.getSupportedLayerRates());
		assertEquals(Arrays.asList(GFP), ge4.getSupportedEncapsulationProtocols());
		assertTrue(ge4.isSupportingCreation());
		assertFalse(ge4.isSupportingDeletion());
		assertEquals(VCGModifyEnum.ALWAYS, ge4.isLCASEnableModifiable());
		assertEquals(VCGModifyEnum.EMPTY, ge4.isMaxMemberModifiable());
		VCGCapability ge1 = list.getVCGCapability("GE1");
		assertTrue(ge1.isSupportingDeletion());
		assertEquals(VCGModifyEnum.ALWAYS, ge1.isLCASEnableModifiable());
	}

	@Test
	public void aVcgRateWithoutMembersIsRefused() {
		try {
			// A rate with zero members is refused by addCircuitPack at once with
			// IllegalArgumentException, before any capability exists.
			new VCGCapabilityBuilder().addCircuitPack("GE4", Collections.singletonMap(SONETNetworkLayerOrRate.STS1_RATE, 0),
					Arrays.asList(GFP));
			fail("a rate with 0 members was accepted");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void editTransmittedTraceBaseGivesTheLayersWhoseTraceCanBeEdited() {
		EditTransmittedTraceCapabilityBase strategy = new EditTransmittedTraceCapabilityBase() {
			@Override
			public EditTransmittedTraceCapabilityBuilder getEditTransmittedTraceCapability() {
				EditTransmittedTraceCapabilityBuilder builder = new EditTransmittedTraceCapabilityBuilder();
				builder.setSupportsSONETSectionTrace();
				return builder;
			}
		};
		// Setting only the SONET section trace gives a set that holds just the string form of
		// SONET_SECT_LAYER.
		EditTransmittedTraceCapability cap = strategy.retrieveCapability("EditTransmittedTraceCapability");
		assertEquals(new HashSet<String>(Arrays.asList(SONETNetworkLayerOrRate.SONET_SECT_LAYER.toString())),
				cap.getAllSupportedLayers());
	}

	/** The VCG base gives no capability; the trace base gives one with no layer set. */
	@Test
	public void withoutABuilderVcgGivesNothingAndTraceNoLayers() {
		// The two bases handle a null builder differently: VCG gives a null capability, while
		// trace gives an object whose layer set is null rather than empty.
		assertNull(vcg(null).retrieveCapability(VCGCapabilityList.CAPABILITY_NAME));
		EditTransmittedTraceCapability trace = new EditTransmittedTraceCapabilityBase() {
			@Override
			public EditTransmittedTraceCapabilityBuilder getEditTransmittedTraceCapability() {
				return null;
			}
		}.retrieveCapability("EditTransmittedTraceCapability");
		assertNull(trace.getAllSupportedLayers());
	}

	@Test
	public void pmBaseGivesTheGroupsTheAdapterCollects() {
		final SONETLinePMGroupDefinitionBuilder line = new SONETLinePMGroupDefinitionBuilder();
		final SDHRegenerationSectionPMGroupDefinitionBuilder rs = new SDHRegenerationSectionPMGroupDefinitionBuilder();
		PMCapabilityBase strategy = new PMCapabilityBase() {
			@Override
			public PMSupportedGroupListCapability getCapability() {
				// The SONET line group gets one historical capability, whose bin size is read back
				// below as 900. The SDH regeneration section group gets null instead of a list.
				return new PMSupportedGroupListCapability(Arrays.asList(
						new PMSupportedGroupCapability(line.getAdapterCapability(),
								Arrays.asList(new HistoricalCapability(900, 32)), true),
						new PMSupportedGroupCapability(rs.getAdapterCapability(), null, true)));
			}
		};

		PMSupportedGroupListCapability cap = strategy.retrieveCapability(PMSupportedGroupListCapability.CAPABILITY_NAME);

		// Groups are keyed by definition name so the checks do not depend on list order.
		Map<String, PMSupportedGroupCapability> groups = new HashMap<String, PMSupportedGroupCapability>();
		for (PMSupportedGroupCapability g : cap.getSupportedGroups()) {
			groups.put(g.getGroupDefinition().getName(), g);
		}
		assertEquals(new HashSet<String>(Arrays.asList("SONETLine", "SDHRegenerationSection")), groups.keySet());
		PMSupportedGroupCapability lineGroup = groups.get("SONETLine");
		// Both groups pass true as the last argument, yet only the line group, which has a
		// historical list, reports historical collection.
		assertTrue(lineGroup.supportsHistoricalCollection());
		assertEquals(900, lineGroup.getHistoricalCapabilities().iterator().next().getBinSizeInSeconds());
		PMGroupDefinition lineDefinition = lineGroup.getGroupDefinition();
		assertTrue(lineDefinition.getAllCounts().contains(line.getCVFE()));
		// The SONET line group definition carries 12 counts, with the builder's CVFE among them.
		assertEquals(12, lineDefinition.getAllCounts().size());
		assertFalse(groups.get("SDHRegenerationSection").supportsHistoricalCollection());
		PMCountDefinition rses = rs.getRSES();
		assertTrue(groups.get("SDHRegenerationSection").getGroupDefinition().getAllCounts().contains(rses));
	}
}
