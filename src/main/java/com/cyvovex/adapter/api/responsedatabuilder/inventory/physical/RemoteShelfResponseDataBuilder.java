package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentHolderResponseData;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

/**
 * Builds remote shelf {@link EquipmentHolderResponseData}. RemoteShelfResponseDataBuilder extends
 * EquipmentHolderResponseDataBuilder and reports its entries as remote shelf resources.
 * 
 *
 */
public final class RemoteShelfResponseDataBuilder extends EquipmentHolderResponseDataBuilder {

	public RemoteShelfResponseDataBuilder(){
		super();
	}
	
	/**
	 * Creates RemoteShelfResponseDataBuilder instance with provided shelf response data.
	 * 
	 * @param responseData
	 *            EquipmentHolderResponseData entry builder will work with
	 */
	public RemoteShelfResponseDataBuilder(final EquipmentHolderResponseData responseData) {
		super(responseData);
	}
	
	/**
	 * Creates RemoteShelfResponseDataBuilder with provided entity id, entity type and shelf id.
	 * 
	 * @param remoteShelfEntityId
	 *            Entity ID of managed element to which shelf belongs.
	 * @param remoteShelfEntityType
	 *            Entity type of managed element to which shelf belongs.
	 * @param shelfId inventory  id
	 */
	public RemoteShelfResponseDataBuilder(String remoteShelfEntityId, String remoteShelfEntityType, String shelfId) {
		// Unlike ShelfResponseDataBuilder, createRemoteShelf receives the entity ID and type after
		// the inventory ID, with 0 last.
		super(EquipmentHolderResponseData.createRemoteShelf(new RemoteShelfIdBuilder(remoteShelfEntityId, remoteShelfEntityType).getInventoryId(),
								remoteShelfEntityId, remoteShelfEntityType, 0));
	}

	/**
	 * Only delegates to the parent; adds no behaviour.
	 */
	@Override
	public EquipmentHolderResponseData getResponseData() {
		return super.getResponseData();
	}
	
	@Override
	public RawAttrsResourceResponseData getResourceResponseData() {
		// A remote shelf's parent is always reported as a managed element resource.
		ResourceMinimalId parentResourceId = new ResourceMinimalId(getResponseData().getParentId(), ResourceType.ME.getLabel());
		return super.getResourceResponseData(ResourceType.REMOTE_SHELF, parentResourceId);
	}
}
