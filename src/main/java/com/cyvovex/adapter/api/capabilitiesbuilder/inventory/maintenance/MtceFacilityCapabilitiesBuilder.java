/*
 * Gathers the maintenance actions a facility supports (tests, protection switches, administrative
 * state changes, and Ethernet-only clear, new test and information retrieval) and turns them into
 * one MtceTTPCapability grouped by network layer. Callers first register entries through the add
 * methods. Those methods put entries into per-technology lists for SONET and Ethernet, or into
 * maps keyed by a caller-supplied layer name for PDH. getAdapterCapability then passes each
 * non-empty list or map entry into the shared ttpCapabilities object under its layer key: SONET
 * uses the SONET line layer and Ethernet uses the physical Ethernet layer. The public setSupported
 * methods write straight into that same object, so they can be used alone or mixed with the add
 * path.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.maintenance;

import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.AdministrativeStateChangeCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.ClearCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.MtceTTPCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.NewTestCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.ProtectionSwitchCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.RetrieveInformationCapability;
import com.cyvovex.adapter.api.capabilities.inventory.maintenance.TestCapability;
import com.cyvovex.adapter.api.capabilitiesbuilder.AdapterCapabilitiesBuilder;
import com.cyvovex.oss.shared.type.AdministrativeState;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.maintenance.ClearActionType;
import com.cyvovex.shared.extension.type.inventory.maintenance.NewTestActionType;
import com.cyvovex.shared.extension.type.inventory.maintenance.RetrieveInformationActionType;
import com.cyvovex.shared.type.inventory.maintenance.LoopbackType;
import com.cyvovex.shared.type.inventory.maintenance.ProtectionSwitchAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.lang.Validate;

public class MtceFacilityCapabilitiesBuilder implements AdapterCapabilitiesBuilder<MtceTTPCapability>
{
	/**
	 * SONET and Ethernet entries wait in separate lists and reach ttpCapabilities only when
	 * getAdapterCapability runs.
	 */
	private List<TestCapability> sonetTestCapabilityList = new ArrayList<>();
	private List<TestCapability> ethernetTestCapabilityList = new ArrayList<>();
	private List<ProtectionSwitchCapability> sonetProtectionSwitchCapabilityList = new ArrayList<>();
	private List<ProtectionSwitchCapability> ethernetProtectionSwitchCapabilityList = new ArrayList<>();
	private List<AdministrativeStateChangeCapability> sonetAdministrativeStateChangeCapabilityList = new ArrayList<>();
	private List<AdministrativeStateChangeCapability> ethernetAdministrativeStateChangeCapabilityList = new ArrayList<>();
	/**
	 * PDH entries are keyed by the layer name the caller passes. Each key maps to the entries
	 * added for that layer, in call order.
	 */
	private Map<String, List<TestCapability>> pdhTestCapabilityMap = new HashMap<>();
	private Map<String, List<ProtectionSwitchCapability>> pdhProtectionSwitchCapabilityMap = new HashMap<>();
	private Map<String, List<AdministrativeStateChangeCapability>> pdhAdministrativeStateChangeCapabilityMap = new HashMap<>();
	/**
	 * Clear, new test and retrieve information entries exist only for Ethernet; no SONET or PDH
	 * lists of these kinds are kept.
	 */
	private List<NewTestCapability> ethernetNewTestCapabilityList = new ArrayList<>();
	private List<RetrieveInformationCapability> ethernetRetrieveInformationCapabilityList = new ArrayList<>();
	private List<ClearCapability> ethernetClearCapabilityList = new ArrayList<>();

	/**
	 * The single capability object this builder fills. Every setter and every getAdapterCapability
	 * call writes into it, and each getAdapterCapability call returns this same instance.
	 */
	private MtceTTPCapability ttpCapabilities = new MtceTTPCapability();

	/**
	 * Registers the list under the SONET line layer key. A null list makes Validate throw
	 * IllegalArgumentException before anything is written. An empty list passes the check and is
	 * handed on as is.
	 */
	public void setSupportedSONETTest(List<TestCapability> supportedTestList)
	{
		Validate.notNull(supportedTestList, "supportedLoopback is null");
		ttpCapabilities.setSupportedTest(SONETNetworkLayerOrRate.SONET_LINE_LAYER.toString(), supportedTestList);
	}

	/**
	 * Same check-then-register step as the SONET test setter, applied to protection switch entries
	 * under the SONET line layer.
	 */
	public void setSupportedSONETProtectionSwitch(List<ProtectionSwitchCapability> supportedProtectionSwitchList)
	{
		Validate.notNull(supportedProtectionSwitchList, "supportedProtectionSwitchList is null");
		ttpCapabilities.setSupportedProtectionSwitch(SONETNetworkLayerOrRate.SONET_LINE_LAYER.toString(), supportedProtectionSwitchList);
	}

	/**
	 * Same check-then-register step, applied to administrative state change entries under the
	 * SONET line layer.
	 */
	public void setSupportedSONETAdministrativeStateChange(List<AdministrativeStateChangeCapability> supportedAdministrativeStateChangeList)
	{
		Validate.notNull(supportedAdministrativeStateChangeList, "supportedAdministrativeStateChangeList is null");
		ttpCapabilities.setSupportedAdministrativeStateChange(SONETNetworkLayerOrRate.SONET_LINE_LAYER.toString(), supportedAdministrativeStateChangeList);
	}

	/**
	 * Ethernet setters mirror the SONET ones but register under the physical Ethernet layer key
	 * instead of the SONET line layer.
	 */
	public void setSupportedEthernetTest(List<TestCapability> supportedTestList)
	{
		Validate.notNull(supportedTestList, "supportedLoopback is null");
		ttpCapabilities.setSupportedTest(EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(), supportedTestList);
	}

	public void setSupportedEthernetProtectionSwitch(List<ProtectionSwitchCapability> supportedProtectionSwitchList)
	{
		Validate.notNull(supportedProtectionSwitchList, "supportedProtectionSwitchList is null");
		ttpCapabilities.setSupportedProtectionSwitch(EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(), supportedProtectionSwitchList);
	}

	public void setSupportedEthernetAdministrativeStateChange(List<AdministrativeStateChangeCapability> supportedAdministrativeStateChangeList)
	{
		Validate.notNull(supportedAdministrativeStateChangeList, "supportedAdministrativeStateChangeList is null");
		ttpCapabilities.setSupportedAdministrativeStateChange(EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(), supportedAdministrativeStateChangeList);
	}

	/**
	 * Private, so it is reached only from getAdapterCapability, which calls it only when
	 * ethernetClearCapabilityList has entries. Clear, new test and retrieve information kinds can
	 * therefore reach ttpCapabilities only through their add methods.
	 */
	private void setSupportedEthernetClearTest(List<ClearCapability> supportedClearCapabilityList)
	{
		Validate.notNull(supportedClearCapabilityList, "supported ClearTest is null");
		ttpCapabilities.setSupportedClear(EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(), supportedClearCapabilityList);
	}

	private void setSupportedEthernetNewTest(List<NewTestCapability> supportedNewTestCapabilityList)
	{
		Validate.notNull(supportedNewTestCapabilityList, "supported NewTest is null");
		ttpCapabilities.setSupportedNewTest(EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(), supportedNewTestCapabilityList);
	}

	private void setSupportedEthernetRetrieveInformation(List<RetrieveInformationCapability> supportedRetrieveInformationtCapabilityList)
	{
		Validate.notNull(supportedRetrieveInformationtCapabilityList, "supported RetrieveInformationtCapabilityList is null");
		ttpCapabilities.setSupportedRetrieveInformation(EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(), supportedRetrieveInformationtCapabilityList);
	}

	/**
	 * Walks every list and map in a fixed order and passes each non-empty one to ttpCapabilities;
	 * empty ones are skipped. A builder with nothing added thus returns ttpCapabilities with no
	 * changes from this call. Example: after two addTestSonet calls and one addTestPdh("L1", ...),
	 * it sets two tests under the SONET line layer and one under "L1". Calling it again repeats
	 * the same set calls on the same object.
	 */
	@Override
	public MtceTTPCapability getAdapterCapability()
	{
		if (sonetTestCapabilityList != null && sonetTestCapabilityList.size() > 0)
		{
			setSupportedSONETTest(sonetTestCapabilityList);
		}

		if (ethernetTestCapabilityList != null && ethernetTestCapabilityList.size() > 0)
		{
			setSupportedEthernetTest(ethernetTestCapabilityList);
		}

		if (sonetProtectionSwitchCapabilityList != null && sonetProtectionSwitchCapabilityList.size() > 0)
		{
			setSupportedSONETProtectionSwitch(sonetProtectionSwitchCapabilityList);
		}

		if (ethernetProtectionSwitchCapabilityList != null && ethernetProtectionSwitchCapabilityList.size() > 0)
		{
			setSupportedEthernetProtectionSwitch(ethernetProtectionSwitchCapabilityList);
		}

		if (sonetAdministrativeStateChangeCapabilityList != null && sonetAdministrativeStateChangeCapabilityList.size() > 0)
		{
			setSupportedSONETAdministrativeStateChange(sonetAdministrativeStateChangeCapabilityList);
		}

		if (ethernetAdministrativeStateChangeCapabilityList != null && ethernetAdministrativeStateChangeCapabilityList.size() > 0)
		{
			setSupportedEthernetAdministrativeStateChange(ethernetAdministrativeStateChangeCapabilityList);
		}

		// PDH maps are applied after the SONET and Ethernet lists. If a caller uses one of those
		// layer strings as a PDH key, the PDH list is passed for that key later in the same call.
		if (pdhTestCapabilityMap != null && pdhTestCapabilityMap.size() > 0)
		{
			// One set call per layer key, each with the whole list collected for that key.
			for (Entry<String, List<TestCapability>> entry : pdhTestCapabilityMap.entrySet())
				ttpCapabilities.setSupportedTest(entry.getKey(), entry.getValue());
		}

		if (pdhProtectionSwitchCapabilityMap != null && pdhProtectionSwitchCapabilityMap.size() > 0)
		{
			for (Entry<String, List<ProtectionSwitchCapability>> entry : pdhProtectionSwitchCapabilityMap.entrySet())
				ttpCapabilities.setSupportedProtectionSwitch(entry.getKey(), entry.getValue());
		}

		if (pdhAdministrativeStateChangeCapabilityMap != null && pdhAdministrativeStateChangeCapabilityMap.size() > 0)
		{
			for (Entry<String, List<AdministrativeStateChangeCapability>> entry : pdhAdministrativeStateChangeCapabilityMap.entrySet())
				ttpCapabilities.setSupportedAdministrativeStateChange(entry.getKey(), entry.getValue());
		}

		// The Ethernet-only kinds come last and go through their private setters, which also run
		// the null check.
		if (ethernetClearCapabilityList != null && ethernetClearCapabilityList.size() > 0)
		{
			setSupportedEthernetClearTest(ethernetClearCapabilityList);
		}

		if (ethernetNewTestCapabilityList != null && ethernetNewTestCapabilityList.size() > 0)
		{
			setSupportedEthernetNewTest(ethernetNewTestCapabilityList);
		}

		if (ethernetRetrieveInformationCapabilityList != null && ethernetRetrieveInformationCapabilityList.size() > 0)
		{
			setSupportedEthernetRetrieveInformation(ethernetRetrieveInformationCapabilityList);
		}

		return ttpCapabilities;
	}

	/**
	 * Wraps a built-in loopback type and appends it to the SONET list. Duplicates are kept,
	 * because a list does not remove repeats.
	 */
	public void addTestSonet(LoopbackType type, Boolean trafficAffecting)
	{
		final TestCapability capability = new TestCapability(type, trafficAffecting);
		this.sonetTestCapabilityList.add(capability);
	}

	/**
	 * The CustomerType variant takes free-form menu text and a type string instead of an enum
	 * value. It shares the same SONET test list as the enum form.
	 */
	public void addTestSonetCustomerType(String menuText, String typeString, Boolean trafficAffecting)
	{
		final TestCapability capability = new TestCapability(menuText, typeString, trafficAffecting);
		this.sonetTestCapabilityList.add(capability);
	}

	/**
	 * Same as the SONET adder but appends to the Ethernet test list, which later registers under
	 * the physical Ethernet layer.
	 */
	public void addTestEthernet(LoopbackType type, Boolean trafficAffecting)
	{
		final TestCapability capability = new TestCapability(type, trafficAffecting);
		this.ethernetTestCapabilityList.add(capability);
	}

	public void addTestEthernetCustomerType(String menuText, String typeString, Boolean trafficAffecting)
	{
		final TestCapability capability = new TestCapability(menuText, typeString, trafficAffecting);
		this.ethernetTestCapabilityList.add(capability);
	}

	/**
	 * Gets or creates the list for networkLayer, appends the entry, then stores the list back. The
	 * put is what registers a new list; for an existing key it re-stores the same list. Example:
	 * two calls with "L1" leave one key holding two entries in call order. A null networkLayer is
	 * a valid HashMap key and gets its own list.
	 */
	public void addTestPdh(String networkLayer, LoopbackType type, Boolean trafficAffecting)
	{
		final TestCapability capability = new TestCapability(type, trafficAffecting);
		List<TestCapability> capList;

		if (pdhTestCapabilityMap.containsKey(networkLayer))
			capList = pdhTestCapabilityMap.get(networkLayer);
		else
			capList = new ArrayList<>();

		capList.add(capability);
		this.pdhTestCapabilityMap.put(networkLayer, capList);
	}

	/**
	 * Same get-or-create-then-put step as addTestPdh, using a custom menu text and type string.
	 */
	public void addTestPdhCustomerType(String networkLayer, String menuText, String typeString, Boolean trafficAffecting)
	{
		final TestCapability capability = new TestCapability(menuText, typeString, trafficAffecting);
		List<TestCapability> capList;

		if (pdhTestCapabilityMap.containsKey(networkLayer))
			capList = pdhTestCapabilityMap.get(networkLayer);
		else
			capList = new ArrayList<>();

		capList.add(capability);
		this.pdhTestCapabilityMap.put(networkLayer, capList);
	}

	/**
	 * Wraps a built-in protection switch action for the SONET line layer; the Boolean flag is
	 * passed through unchanged.
	 */
	public void addProtectionSwitchSonet(ProtectionSwitchAction type, Boolean trafficAffecting)
	{
		final ProtectionSwitchCapability capability = new ProtectionSwitchCapability(type, trafficAffecting);
		this.sonetProtectionSwitchCapabilityList.add(capability);
	}

	public void addProtectionSwitchSonetCustomerType(String menuText, String typeString, Boolean trafficAffecting)
	{
		final ProtectionSwitchCapability capability = new ProtectionSwitchCapability(menuText, typeString, trafficAffecting);
		this.sonetProtectionSwitchCapabilityList.add(capability);
	}

	/**
	 * Ethernet counterpart, collected for the physical Ethernet layer.
	 */
	public void addProtectionSwitchEthernet(ProtectionSwitchAction type, Boolean trafficAffecting)
	{
		final ProtectionSwitchCapability capability = new ProtectionSwitchCapability(type, trafficAffecting);
		this.ethernetProtectionSwitchCapabilityList.add(capability);
	}

	public void addProtectionSwitchEthernetCustomerType(String menuText, String typeString, Boolean trafficAffecting)
	{
		final ProtectionSwitchCapability capability = new ProtectionSwitchCapability(menuText, typeString, trafficAffecting);
		this.ethernetProtectionSwitchCapabilityList.add(capability);
	}

	/**
	 * Same get-or-create-then-put step as the PDH test adder, applied to the protection switch
	 * map.
	 */
	public void addProtectionSwitchPdh(String networkLayer, ProtectionSwitchAction type, Boolean trafficAffecting)
	{
		final ProtectionSwitchCapability capability = new ProtectionSwitchCapability(type, trafficAffecting);

		List<ProtectionSwitchCapability> capList;

		if (pdhProtectionSwitchCapabilityMap.containsKey(networkLayer))
			capList = pdhProtectionSwitchCapabilityMap.get(networkLayer);
		else
			capList = new ArrayList<>();

		capList.add(capability);
		this.pdhProtectionSwitchCapabilityMap.put(networkLayer, capList);
	}

	/**
	 * Custom-text variant of the PDH protection switch adder, sharing the same per-layer lists.
	 */
	public void addProtectionSwitchPdhCustomerType(String networkLayer, String menuText, String typeString, Boolean trafficAffecting)
	{
		final ProtectionSwitchCapability capability = new ProtectionSwitchCapability(menuText, typeString, trafficAffecting);

		List<ProtectionSwitchCapability> capList;

		if (pdhProtectionSwitchCapabilityMap.containsKey(networkLayer))
			capList = pdhProtectionSwitchCapabilityMap.get(networkLayer);
		else
			capList = new ArrayList<>();

		capList.add(capability);
		this.pdhProtectionSwitchCapabilityMap.put(networkLayer, capList);
	}

	/**
	 * Wraps an AdministrativeState for the SONET line layer.
	 */
	public void addAdministrativeStateChangeSonet(AdministrativeState state, Boolean trafficAffecting)
	{
		final AdministrativeStateChangeCapability capability = new AdministrativeStateChangeCapability(state, trafficAffecting);
		this.sonetAdministrativeStateChangeCapabilityList.add(capability);
	}

	public void addAdministrativeStateChangeSonetCustomerType(String menuText, String typeString, Boolean trafficAffecting)
	{
		final AdministrativeStateChangeCapability capability = new AdministrativeStateChangeCapability(menuText, typeString, trafficAffecting);
		this.sonetAdministrativeStateChangeCapabilityList.add(capability);
	}

	/**
	 * Ethernet counterpart, collected for the physical Ethernet layer.
	 */
	public void addAdministrativeStateChangeEthernet(AdministrativeState state, Boolean trafficAffecting)
	{
		final AdministrativeStateChangeCapability capability = new AdministrativeStateChangeCapability(state, trafficAffecting);
		this.ethernetAdministrativeStateChangeCapabilityList.add(capability);
	}

	public void addAdministrativeStateChangeEthernetCustomerType(String menuText, String typeString, Boolean trafficAffecting)
	{
		final AdministrativeStateChangeCapability capability = new AdministrativeStateChangeCapability(menuText, typeString, trafficAffecting);
		this.ethernetAdministrativeStateChangeCapabilityList.add(capability);
	}

	/**
	 * Same get-or-create-then-put step for the PDH administrative state change map. Enum-based and
	 * custom entries for one layer end up in a single list.
	 */
	public void addAdministrativeStateChangePdh(String networkLayer, AdministrativeState state, Boolean trafficAffecting)
	{
		final AdministrativeStateChangeCapability capability = new AdministrativeStateChangeCapability(state, trafficAffecting);

		List<AdministrativeStateChangeCapability> capList;

		if (pdhAdministrativeStateChangeCapabilityMap.containsKey(networkLayer))
			capList = pdhAdministrativeStateChangeCapabilityMap.get(networkLayer);
		else
			capList = new ArrayList<>();

		capList.add(capability);
		this.pdhAdministrativeStateChangeCapabilityMap.put(networkLayer, capList);
	}

	public void addAdministrativeStateChangePdhCustomerType(String networkLayer, String menuText, String typeString, Boolean trafficAffecting)
	{
		final AdministrativeStateChangeCapability capability = new AdministrativeStateChangeCapability(menuText, typeString, trafficAffecting);

		List<AdministrativeStateChangeCapability> capList;

		if (pdhAdministrativeStateChangeCapabilityMap.containsKey(networkLayer))
			capList = pdhAdministrativeStateChangeCapabilityMap.get(networkLayer);
		else
			capList = new ArrayList<>();

		capList.add(capability);
		this.pdhAdministrativeStateChangeCapabilityMap.put(networkLayer, capList);
	}

	/**
	 * Menu text and type string come from the enum's getLabel and toString. The four-argument
	 * constructor is used only when attributes are given. trafficAffecting is unboxed here, so a
	 * null value throws NullPointerException; the test, protection switch and state change adders
	 * instead pass the Boolean through as is. A null supportedClearActionType also throws
	 * NullPointerException.
	 */
	public void addClearEthernet(ClearActionType supportedClearActionType, Boolean trafficAffecting, AttributeDescriptionCapability attributes)
	{
		ClearCapability capability = null;
		if (attributes == null)
		{
			capability = new ClearCapability(supportedClearActionType.getLabel(), supportedClearActionType.toString(), trafficAffecting.booleanValue());
		}
		else
		{
			capability = new ClearCapability(supportedClearActionType.getLabel(), supportedClearActionType.toString(), trafficAffecting.booleanValue(), attributes);
		}

		this.ethernetClearCapabilityList.add(capability);

	}

	/**
	 * Same attribute branching as addClearEthernet, but the caller supplies the menu text and type
	 * string directly. trafficAffecting must still be non-null because it is unboxed.
	 */
	public void addClearEthernetCustomerType(String menuText, String customerClearActionType, Boolean trafficAffecting,
			AttributeDescriptionCapability attributes)
	{
		ClearCapability capability = null;
		if (attributes == null)
		{
			capability = new ClearCapability(menuText, customerClearActionType, trafficAffecting.booleanValue());
		}
		else
		{
			capability = new ClearCapability(menuText, customerClearActionType, trafficAffecting.booleanValue(), attributes);
		}

		this.ethernetClearCapabilityList.add(capability);
	}

	/**
	 * Mirrors addClearEthernet for new test actions. The label and type string come from the enum,
	 * and attributes are attached only when non-null.
	 */
	public void addNewTestEthernet(NewTestActionType supportedNewTestActionType, Boolean trafficAffecting, AttributeDescriptionCapability attributes)
	{

		NewTestCapability capability = null;
		if (attributes == null)
		{
			capability = new NewTestCapability(supportedNewTestActionType.getLabel(), supportedNewTestActionType.toString(), trafficAffecting.booleanValue());
		}
		else
		{
			capability = new NewTestCapability(supportedNewTestActionType.getLabel(), supportedNewTestActionType.toString(), trafficAffecting.booleanValue(),
					attributes);
		}

		this.ethernetNewTestCapabilityList.add(capability);
	}

	/**
	 * Custom-text new test entry. It goes into the same Ethernet list as the enum form, so both
	 * appear together under the physical Ethernet layer.
	 */
	public void addNewTestEthernetCustomerType(String menuText, String customerNewTestActionType, Boolean trafficAffecting,
			AttributeDescriptionCapability attributes)
	{
		NewTestCapability capability = null;
		if (attributes == null)
		{
			capability = new NewTestCapability(menuText, customerNewTestActionType, trafficAffecting.booleanValue());
		}
		else
		{
			capability = new NewTestCapability(menuText, customerNewTestActionType, trafficAffecting.booleanValue(), attributes);
		}

		this.ethernetNewTestCapabilityList.add(capability);
	}

	/**
	 * Retrieve information entries carry no traffic-affecting flag; only the label, type string
	 * and optional attributes are stored. A null action type throws NullPointerException at
	 * getLabel.
	 */
	public void addRetrieveInformationEthernet(RetrieveInformationActionType supportRetrieveInformationtActionType, AttributeDescriptionCapability attributes)
	{
		RetrieveInformationCapability capability = null;
		if (attributes == null)
		{
			capability = new RetrieveInformationCapability(supportRetrieveInformationtActionType.getLabel(),
					supportRetrieveInformationtActionType.toString());
		}
		else
		{
			capability = new RetrieveInformationCapability(supportRetrieveInformationtActionType.getLabel(),
					supportRetrieveInformationtActionType.toString(), attributes);
		}

		this.ethernetRetrieveInformationCapabilityList.add(capability);
	}

	/**
	 * Custom-text variant that follows the same two-constructor choice, depending on whether
	 * attributes is null.
	 */
	public void addRetrieveInformationEthernetCustomerType(String menuText, String customRetrieveInformationtActionType, AttributeDescriptionCapability attributes)
	{
		RetrieveInformationCapability capability = null;
		if (attributes == null)
		{
			capability = new RetrieveInformationCapability(menuText, customRetrieveInformationtActionType);
		}
		else
		{
			capability = new RetrieveInformationCapability(menuText, customRetrieveInformationtActionType, attributes);
		}

		this.ethernetRetrieveInformationCapabilityList.add(capability);
	}
}
