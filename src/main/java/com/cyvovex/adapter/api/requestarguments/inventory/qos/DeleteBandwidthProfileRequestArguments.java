/*
 * Request to delete a bandwidth profile. It adds nothing to the delete base, which requires the
 * profile's full id and stores it.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

public class DeleteBandwidthProfileRequestArguments extends DeleteQosEntityRequestArguments {

	private static final long serialVersionUID = 1L;

	public DeleteBandwidthProfileRequestArguments() {
	}


	public DeleteBandwidthProfileRequestArguments(InventoryFullId bandwidthProfileId) {
		super(bandwidthProfileId);
	}
}
