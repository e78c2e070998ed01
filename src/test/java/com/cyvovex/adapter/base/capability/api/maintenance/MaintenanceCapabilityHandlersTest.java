/*
 * Checks the four maintenance capability handler bases. Each test subclasses a base anonymously,
 * overrides only its builder getter, calls retrieveCapability with the handler's own capability
 * name, and reads back the capability built from that builder's declarations. The NE and port
 * tests read actions by list index, the circuit-pack test keys them by resource type through
 * byType, and the facility test keys them by network layer. A shared Handlers holder, whose
 * getters all return null, serves two checks: that a missing builder gives an empty capability
 * rather than an error, and that each handler refuses a sibling's capability name.
 */
package com.cyvovex.adapter.base.capability.api.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapabilityStrategyInterface;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.AdministrativeStateChangeCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.MtceActionCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.MtceCircuitPackCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.MtceNeCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.MtcePortCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.MtceTTPCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.ResetCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.TestCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.maintenance.MtceCircuitPackCapabilityBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.maintenance.MtceFacilityCapabilitiesBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.maintenance.MtceNeCapabilityBuilder;
import com.cyvovex.adapter.api.capabilitiesbuilder.inventory.maintenance.MtcePortCapabilityBuilder;
import com.cyvovex.oss.shared.type.AdministrativeState;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.maintenance.ClearActionType;
import com.cyvovex.shared.extension.type.inventory.maintenance.NewTestActionType;
import com.cyvovex.shared.extension.type.inventory.maintenance.RetrieveInformationActionType;
import com.cyvovex.shared.type.inventory.maintenance.LoopbackType;
import com.cyvovex.shared.type.inventory.maintenance.ProtectionSwitchAction;
import com.cyvovex.shared.type.inventory.maintenance.ResetType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The maintenance capability handlers (NE, circuit pack, port, facility): each hands the host the actions its
 * builder declares, per resource type or layer, and serves only its own capability name.
 */
public class MaintenanceCapabilityHandlersTest {

	/**
	 * Keys each action by getPortOrCircuitPackType so that assertions do not depend on list order.
	 * A later action with the same type replaces the earlier one, so two actions declared for one
	 * type collapse into a single entry and shrink the size the caller checks.
	 */
	private static <A extends MtceActionCapability> Map<String, A> byType(List<A> actions) {
		Map<String, A> map = new HashMap<String, A>();
		for (A a : actions) {
			map.put(a.getPortOrCircuitPackType(), a);
		}
		return map;
	}

	@Test
	public void neHandlerGivesTheNeActions() {
		// The base's retrieveCapability turns whatever this override returns into the
		// MtceNeCapability read below.
		MtceNeCapabilityHandlerBase handler = new MtceNeCapabilityHandlerBase() {
			@Override
			public MtceNeCapabilityBuilder getMtceNeCapabilities() {
				MtceNeCapabilityBuilder builder = new MtceNeCapabilityBuilder();
				// A standard WARM reset and a custom one both end up in getSupportedReset in the
				// order they were added, which is why the assertions read them at index 0 and
				// index 1.
				builder.addReset(ResetType.WARM, false);
				builder.addResetCustomerType("Reboot controller", "SC-REBOOT", true);
				builder.addTestCustomerType("Lamp test", "LAMP", false);
				// The null last arguments are accepted. The assertions show that a built-in action
				// is reported with its enum's toString as the action type and its getLabel as the
				// menu text.
				builder.addClear(ClearActionType.LFM_STATISTICS, false, null);
				builder.addRetrieveInformation(RetrieveInformationActionType.LFM_DETAILS, null);
				builder.addNewTest(NewTestActionType.PING_IP, true, null);
				return builder;
			}
		};

		// The name must be the one this handler serves; any other name throws
		// InvalidDataException, as the last test shows.
		MtceNeCapability cap = handler.retrieveCapability(MtceNeCapability.CAPABILITY_NAME);

		List<ResetCapability> resets = cap.getSupportedReset();
		assertEquals(2, resets.size());
		assertEquals(ResetType.WARM, resets.get(0).getResetType());
		assertFalse(resets.get(0).isTrafficAffecting());
		// The custom reset is flagged by isCustomAction and carries the code passed as the second
		// argument to addResetCustomerType, not the menu text.
		assertEquals("SC-REBOOT", resets.get(1).getCustomAction());
		assertTrue(resets.get(1).isCustomAction());
		assertEquals("Lamp test", cap.getSupportedCustomTest().get(0).getMenuItemText());
		assertEquals(ClearActionType.LFM_STATISTICS.toString(), cap.getSupportedClearActions().get(0).getActionType());
		assertEquals(ClearActionType.LFM_STATISTICS.getLabel(), cap.getSupportedClearActions().get(0).getMenuItemText());
		assertEquals(RetrieveInformationActionType.LFM_DETAILS.toString(),
				cap.getSupportedRetrieveInformationActions().get(0).getActionType());
		assertEquals(NewTestActionType.PING_IP.toString(), cap.getSupportedNewTestActions().get(0).getActionType());
		assertTrue(cap.getSupportedNewTestActions().get(0).isTrafficAffecting());
	}

	@Test
	public void circuitPackHandlerGivesActionsPerTypeOrForAllButTheExcluded() {
		MtceCircuitPackCapabilityHandlerBase handler = new MtceCircuitPackCapabilityHandlerBase() {
			@Override
			public MtceCircuitPackCapabilityBuilder getMtceCircuitPackCapabilities() {
				MtceCircuitPackCapabilityBuilder builder = new MtceCircuitPackCapabilityBuilder();
				builder.addReset("OC48", ResetType.COLD, true);
				builder.addReset("GE4", ResetType.WARM, false);
				// Declares LOCKED for every circuit-pack type except FAN. The capability reports
				// this as an applied-to-all flag plus a separate exclusion list, not as one entry
				// per type.
				builder.addAdminStateChangeForAllButExclude(Arrays.asList("FAN"), AdministrativeState.LOCKED, true);
				builder.addChildrenDependencyForStateChange(true);
				return builder;
			}
		};

		MtceCircuitPackCapability cap = handler.retrieveCapability(MtceCircuitPackCapability.CAPABILITY_NAME);

		// The two resets name different types, so byType keeps both. Because resets are only
		// declared per type, the applied-to-all flag stays false.
		Map<String, ResetCapability> resets = byType(cap.getSupportedReset());
		assertEquals(2, resets.size());
		assertEquals(ResetType.COLD, resets.get("OC48").getResetType());
		assertEquals(ResetType.WARM, resets.get("GE4").getResetType());
		assertFalse(cap.isSupportedResetAppliedToAll());
		List<AdministrativeStateChangeCapability> adminStates = cap.getSupportedAdministrativeStateChange();
		assertEquals(AdministrativeState.LOCKED, adminStates.get(0).getSupportedAdministrativeStateChange());
		assertTrue(cap.isSupportedAdministrativeStateChangeAppliedToAll());
		assertEquals(Arrays.asList("FAN"), cap.getExcludedCircuitPackFromAdministrativeStateChange());
		assertTrue(cap.getChildrenDependency());
		// Nothing was declared for protection switching, so the list is null rather than empty.
		assertNull(cap.getSupportedProtectionSwitch());
	}

	@Test
	public void portHandlerGivesActionsPerTypeOrForAllButTheExcluded() {
		MtcePortCapabilityHandlerBase handler = new MtcePortCapabilityHandlerBase() {
			@Override
			public MtcePortCapabilityBuilder getMtcePortCapabilities() {
				MtcePortCapabilityBuilder builder = new MtcePortCapabilityBuilder();
				// Both tests name OC48 and stay as two list entries. That is why this test reads
				// them by index: byType would keep only one of them.
				builder.addTest("OC48", LoopbackType.FACILITY, true);
				builder.addTest("OC48", LoopbackType.TERMINAL, true);
				// A for-all declaration with no exclusions sets the applied-to-all flag and leaves
				// the exclusion list null.
				builder.addProtectionSwitchForAll(ProtectionSwitchAction.FORCED, true);
				builder.addClearForAllButExclude(Arrays.asList("DS1"), ClearActionType.CFM_STATISTICS, false, null);
				// A per-type retrieve action records its type and leaves the applied-to-all flag
				// false for that action kind.
				builder.addRetrieveInformation("GE", RetrieveInformationActionType.CFM_MIPS, null);
				return builder;
			}
		};

		MtcePortCapability cap = handler.retrieveCapability(MtcePortCapability.CAPABILITY_NAME);

		List<TestCapability> tests = cap.getSupportedTest();
		assertEquals(2, tests.size());
		assertEquals(LoopbackType.FACILITY, tests.get(0).getLoopbackType());
		assertEquals(LoopbackType.TERMINAL, tests.get(1).getLoopbackType());
		assertEquals("OC48", tests.get(1).getPortOrCircuitPackType());
		assertFalse(cap.isSupportedTestAppliedToAll());
		assertEquals(ProtectionSwitchAction.FORCED, cap.getSupportedProtectionSwitch().get(0).getProtectionSwitchAction());
		assertTrue(cap.isSupportedProtectionSwitchAppliedToAll());
		assertNull(cap.getExcludedPortFromProtectionSwitch());
		assertEquals(ClearActionType.CFM_STATISTICS.toString(), cap.getSupportedClearActions().get(0).getActionType());
		assertTrue(cap.isSupportedClearAppliedToAll());
		assertEquals(Arrays.asList("DS1"), cap.getExcludedPortTypesFromClear());
		assertEquals("GE", cap.getSupportedRetrieveInformationActions().get(0).getPortOrCircuitPackType());
		assertFalse(cap.isSupportedRetrieveInformationAppliedToAll());
	}

	@Test
	public void facilityHandlerGivesActionsPerLayer() {
		MtceFacilityCapabilityHandlerBase handler = new MtceFacilityCapabilityHandlerBase() {
			@Override
			public MtceFacilityCapabilitiesBuilder getMtceFacilityCapabilities() {
				MtceFacilityCapabilitiesBuilder builder = new MtceFacilityCapabilitiesBuilder();
				// The SONET call takes no layer and is recorded under SONET_LINE_LAYER's toString.
				// The PDH calls record the layer name exactly as given ("DS3"), and the Ethernet
				// calls record PHYSICAL_ETHERNET_LAYER's toString.
				builder.addTestSonet(LoopbackType.FACILITY, true);
				builder.addTestPdh("DS3", LoopbackType.TERMINAL, true);
				builder.addAdministrativeStateChangeEthernet(AdministrativeState.UNLOCKED, false);
				builder.addProtectionSwitchPdh("DS3", ProtectionSwitchAction.MANUAL, false);
				builder.addClearEthernet(ClearActionType.LFM_STATE, false, null);
				return builder;
			}
		};

		MtceTTPCapability cap = handler.retrieveCapability(MtceTTPCapability.CAPABILITY_NAME);

		// Keys the tests by network layer; the SONET and DS3 tests land on different keys, so the
		// map holds two entries.
		Map<String, TestCapability> tests = new HashMap<String, TestCapability>();
		for (TestCapability t : cap.getSupportedTest()) {
			tests.put(t.getNetworkLayer(), t);
		}
		assertEquals(2, tests.size());
		assertEquals(LoopbackType.FACILITY, tests.get(SONETNetworkLayerOrRate.SONET_LINE_LAYER.toString()).getLoopbackType());
		assertEquals(LoopbackType.TERMINAL, tests.get("DS3").getLoopbackType());
		String ethernet = EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString();
		AdministrativeStateChangeCapability adminState = cap.getSupportedAdministrativeStateChange().get(0);
		assertEquals(ethernet, adminState.getNetworkLayer());
		assertEquals(AdministrativeState.UNLOCKED, adminState.getSupportedAdministrativeStateChange());
		assertEquals("DS3", cap.getSupportedProtectionSwitch().get(0).getNetworkLayer());
		assertEquals(ethernet, cap.getSupportedClearActions().get(0).getNetworkLayer());
		assertEquals(ClearActionType.LFM_STATE.toString(), cap.getSupportedClearActions().get(0).getActionType());
	}

	/**
	 * Every builder getter here returns null, so one holder serves both the empty-capability test
	 * and the wrong-name test. The fields are instance fields, so each new Handlers gives fresh
	 * handler objects.
	 */
	private static final class Handlers {
		final MtceNeCapabilityHandlerBase ne = new MtceNeCapabilityHandlerBase() {
			@Override
			public MtceNeCapabilityBuilder getMtceNeCapabilities() {
				return null;
			}
		};
		final MtceCircuitPackCapabilityHandlerBase circuitPack = new MtceCircuitPackCapabilityHandlerBase() {
			@Override
			public MtceCircuitPackCapabilityBuilder getMtceCircuitPackCapabilities() {
				return null;
			}
		};
		final MtcePortCapabilityHandlerBase port = new MtcePortCapabilityHandlerBase() {
			@Override
			public MtcePortCapabilityBuilder getMtcePortCapabilities() {
				return null;
			}
		};
		final MtceFacilityCapabilityHandlerBase facility = new MtceFacilityCapabilityHandlerBase() {
			@Override
			public MtceFacilityCapabilitiesBuilder getMtceFacilityCapabilities() {
				return null;
			}
		};
	}

	@Test
	public void withoutABuilderEachGivesAnEmptyCapability() {
		Handlers h = new Handlers();
		// With a null builder the handler still returns a capability: its action lists are null
		// and its applied-to-all flags are false.
		MtceNeCapability ne = h.ne.retrieveCapability(MtceNeCapability.CAPABILITY_NAME);
		assertNull(ne.getSupportedReset());
		assertNull(ne.getSupportedClearActions());
		MtceCircuitPackCapability cp = h.circuitPack.retrieveCapability(MtceCircuitPackCapability.CAPABILITY_NAME);
		assertNull(cp.getSupportedReset());
		assertFalse(cp.isSupportedResetAppliedToAll());
		MtcePortCapability port = h.port.retrieveCapability(MtcePortCapability.CAPABILITY_NAME);
		assertNull(port.getSupportedTest());
		assertFalse(port.isSupportedTestAppliedToAll());
		assertNull(h.facility.retrieveCapability(MtceTTPCapability.CAPABILITY_NAME).getSupportedTest());
	}

	/** Each handler is asked for a sibling's capability. */
	@Test
	public void eachRefusesACapabilityNameItDoesNotServe() {
		Handlers h = new Handlers();
		// Each handler is paired with a name that a different handler serves. HashMap iteration
		// order is unspecified, so each entry is checked on its own and the test does not rely on
		// order.
		Map<AdapterCapabilityStrategyInterface<?>, String> asked = new HashMap<AdapterCapabilityStrategyInterface<?>, String>();
		asked.put(h.ne, MtcePortCapability.CAPABILITY_NAME);
		asked.put(h.circuitPack, MtceNeCapability.CAPABILITY_NAME);
		asked.put(h.port, MtceTTPCapability.CAPABILITY_NAME);
		asked.put(h.facility, MtceCircuitPackCapability.CAPABILITY_NAME);
		for (Map.Entry<AdapterCapabilityStrategyInterface<?>, String> e : asked.entrySet()) {
			try {
				e.getKey().retrieveCapability(e.getValue());
				// The anonymous class's superclass is the handler base, so the failure message
				// names the base that accepted a name it does not serve.
				fail(e.getKey().getClass().getSuperclass().getSimpleName() + " served " + e.getValue());
			} catch (InvalidDataException expected) {
			}
		}
	}
}
