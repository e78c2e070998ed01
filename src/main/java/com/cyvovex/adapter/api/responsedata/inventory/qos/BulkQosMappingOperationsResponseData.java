/*
 * Reports the outcome of a bulk QoS mapping operation as two nested lists of inventory ids, one
 * for created mappings and one for edited ones. Each list is stored under its own key and read
 * back by the matching getter.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryResponseData;

import java.util.ArrayList;
import java.util.List;

public class BulkQosMappingOperationsResponseData extends InventoryResponseData
{

	private static final long serialVersionUID = 1L;

	protected static final String CREATED_QOSMAPPING_IDS = "CREATED_QOSMAPPING_IDS";
	protected static final String EDITED_QOSMAPPING_IDS = "EDITED_QOSMAPPING_IDS";

	public BulkQosMappingOperationsResponseData()
	{
	}

	public BulkQosMappingOperationsResponseData(
			List<InventoryIdResponseData> createdQosMappingIds,
			List<InventoryIdResponseData> editedQosMappingIds)
	{
		// A null argument is replaced by an empty list, so both keys are stored whenever this
		// constructor runs, even when nothing was created or edited.
		this.putNestedAdapterDataList(
				CREATED_QOSMAPPING_IDS,
				(createdQosMappingIds == null ? new ArrayList<InventoryIdResponseData>()
						: createdQosMappingIds));

		this.putNestedAdapterDataList(
				EDITED_QOSMAPPING_IDS,
				(editedQosMappingIds == null ? new ArrayList<InventoryIdResponseData>()
						: editedQosMappingIds));
	}

	public List<InventoryIdResponseData> getCreatedQosMappingsInventoryIds()
	{
		return this.getNestedAdapterDataList(CREATED_QOSMAPPING_IDS);
	}

	public List<InventoryIdResponseData> getEditedQosMappingsInventoryIds()
	{
		return this.getNestedAdapterDataList(EDITED_QOSMAPPING_IDS);
	}

	@Override
	public void validateData() throws InvalidDataException
	{
	}

}
