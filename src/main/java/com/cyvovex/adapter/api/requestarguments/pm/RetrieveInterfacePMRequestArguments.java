package com.cyvovex.adapter.api.requestarguments.pm;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.type.pm.PMGroupKey;

import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Arguments of a request to retrieve the current or historical PMs of one interface.
 */
public class RetrieveInterfacePMRequestArguments extends RequestArguments {

	private static final long serialVersionUID = 1L;

	/**
	 * The key string is the same as in RetrievePMsRequestArguments. The two never share a map, so
	 * the keys cannot clash.
	 */
	protected static final String PMGROUP_KEYS = "PMGROUP_KEYS";
	protected static final String INVENTORY_ID = "INVENTORY_ID";

	/**
	 * Constructor required for serialisation.
	 */
	public RetrieveInterfacePMRequestArguments() {
	}

	/**
	 * @param pmGroupKeys the PM groups to retrieve
	 * @param inventoryId the interface whose PMs are retrieved
	 */
	public RetrieveInterfacePMRequestArguments(final Set<PMGroupKey> pmGroupKeys, final InventoryId inventoryId) {
		// Both arguments are required, and Validate throws IllegalArgumentException with the given
		// message.
		Validate.notNull(pmGroupKeys, "pmGroupKeys is null");
		Validate.notNull(inventoryId, "inventoryId is null");
		this.put(PMGROUP_KEYS, pmGroupKeys);
		this.put(INVENTORY_ID, inventoryId);
	}

	public Set<PMGroupKey> getPmGroupKeys() {
		return this.get(PMGROUP_KEYS, null);
	}

	public InventoryId getInventoryId() {
		return this.get(INVENTORY_ID, null);
	}
}
