/*
 * Groups physical inventory results into one response: a required managed element plus five typed
 * lists, each stored as nested adapter data under the simple name of its element class. Setters
 * write the entries and getters read and cast them back. validateData checks the managed element
 * first, then every list, delegating to each element's own validateData.
 */
package com.cyvovex.adapter.api.responsedata.dataRetrieval;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.CircuitPackResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentHolderResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentProtectionGroupResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.ManagedElementResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.PluggableTransceiverModuleResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.PortResponseData;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.Validate;

public class PhysicalInventoryContainerResponseData extends ResponseData {

	private static final long serialVersionUID = -8438878335211557636L;

	/**
	 * Keys are simple class names, e.g. the port list is stored under "PortResponseData"; unlike
	 * the logical container, the package is not part of the key.
	 */
	private static final String me_key = ManagedElementResponseData.class
			.getSimpleName();

	private static final String eqtHolder_key = EquipmentHolderResponseData.class
			.getSimpleName();

	private static final String cctPack_key = CircuitPackResponseData.class
			.getSimpleName();

	private static final String port_key = PortResponseData.class
			.getSimpleName();

	private static final String pluggableTxModule_key = PluggableTransceiverModuleResponseData.class
			.getSimpleName();

	private static final String epg_key = EquipmentProtectionGroupResponseData.class
			.getSimpleName();

	/**
	 * Leaves every entry unset, so setManagedElement has to be called before validateData can
	 * succeed.
	 */
	public PhysicalInventoryContainerResponseData() {
		super();
	}

	/**
	 * Passes a fresh empty ArrayList for each of the five collections, so only the managed element
	 * carries data; a null element still fails in setManagedElement.
	 */
	public PhysicalInventoryContainerResponseData(ManagedElementResponseData me) {
		this(me, new ArrayList<EquipmentHolderResponseData>(),
				new ArrayList<CircuitPackResponseData>(),
				new ArrayList<PortResponseData>(),
				new ArrayList<PluggableTransceiverModuleResponseData>(),
				new ArrayList<EquipmentProtectionGroupResponseData>());
	}

	public PhysicalInventoryContainerResponseData(ManagedElementResponseData me,
			List<EquipmentHolderResponseData> ehs,
			List<CircuitPackResponseData> cps, List<PortResponseData> ports,
			List<PluggableTransceiverModuleResponseData> pms,
			List<EquipmentProtectionGroupResponseData> epgs) {
		super();
		// The managed element is set first, so a null one throws IllegalArgumentException before
		// any list is stored.
		this.setManagedElement(me);
		this.setEquipmentHolders(ehs);
		this.setCircuitPacks(cps);
		this.setPorts(ports);
		this.setPluggableTransceiverModules(pms);
		this.setEquipmentProtectionGroups(epgs);
	}

	public void setManagedElement(ManagedElementResponseData me) {
		// Rejects null at once, unlike the list setters, so both non-default constructors fail
		// fast on a missing managed element.
		Validate.notNull(me);
		this.putNestedAdapterData(me_key, me);
	}

	public void setEquipmentHolders(List<EquipmentHolderResponseData> ehs) {
		this.putNestedAdapterDataList(eqtHolder_key, ehs);
	}

	public void setCircuitPacks(List<CircuitPackResponseData> cps) {
		this.putNestedAdapterDataList(cctPack_key, cps);
	}

	public void setPorts(List<PortResponseData> ports) {
		this.putNestedAdapterDataList(port_key, ports);
	}

	public void setPluggableTransceiverModules(
			List<PluggableTransceiverModuleResponseData> pms) {
		this.putNestedAdapterDataList(pluggableTxModule_key, pms);
	}

	public void setEquipmentProtectionGroups(
			List<EquipmentProtectionGroupResponseData> epgs) {
		this.putNestedAdapterDataList(epg_key, epgs);
	}

	public ManagedElementResponseData getManagedElement() {
		// The cast throws ClassCastException if anything other than a ManagedElementResponseData
		// was stored under this key.
		return (ManagedElementResponseData) this.getNestedAdapterData(me_key);
	}

	public List<EquipmentHolderResponseData> getEquipmentHolders() {
		final String key = PhysicalInventoryContainerResponseData.eqtHolder_key;
		final List<EquipmentHolderResponseData> dataList = this
				.getNestedAdapterDataList(key);
		return dataList;
	}

	public List<CircuitPackResponseData> getCircuitPacks() {
		final String key = PhysicalInventoryContainerResponseData.cctPack_key;
		final List<CircuitPackResponseData> dataList = this
				.getNestedAdapterDataList(key);
		return dataList;
	}

	public List<PortResponseData> getPorts() {
		final String key = PhysicalInventoryContainerResponseData.port_key;
		final List<PortResponseData> dataList = this
				.getNestedAdapterDataList(key);
		return dataList;
	}

	public List<PluggableTransceiverModuleResponseData> getPluggableTransceiverModules() {
		final String key = PhysicalInventoryContainerResponseData.pluggableTxModule_key;
		final List<PluggableTransceiverModuleResponseData> dataList = this
				.getNestedAdapterDataList(key);
		return dataList;
	}

	public List<EquipmentProtectionGroupResponseData> getEquipmentProtectionGroups() {
		final String key = PhysicalInventoryContainerResponseData.epg_key;
		final List<EquipmentProtectionGroupResponseData> dataList = this
				.getNestedAdapterDataList(key);
		return dataList;
	}

	@Override
	public void validateData() throws InvalidDataException {
		final ManagedElementResponseData meResponseData = this
				.getManagedElement();
		// Still checked here because the default constructor never sets a managed element.
		Validate.notNull(meResponseData);
		meResponseData.validateData();

		// The lists are validated in a different order from the setters, and the first null list,
		// null element or invalid element ends validation with its exception, leaving later lists
		// unchecked.
		this.validateAdapterDataList(this.getCircuitPacks());
		this.validateAdapterDataList(this.getEquipmentHolders());
		this.validateAdapterDataList(this.getEquipmentProtectionGroups());
		this.validateAdapterDataList(this.getPluggableTransceiverModules());
		this.validateAdapterDataList(this.getPorts());
	}
}
