/*
 * Returns the result of a bulk QoS mapping retrieval as one nested list of QosMappingResponseData,
 * stored under QOS_MAPPINGS by the constructor and read back by getQosMappings.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos;

import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryResponseData;

import java.util.ArrayList;
import java.util.List;

public class BulkRetrieveQosMappingsResponseData extends InventoryResponseData
{
	private static final long serialVersionUID = 1L;

	protected static final String QOS_MAPPINGS = "QOS_MAPPINGS";

	public BulkRetrieveQosMappingsResponseData()
	{
	}

	public BulkRetrieveQosMappingsResponseData( 
			List<QosMappingResponseData> qosMappings )
	{
		// Null becomes an empty list, so the key is stored even when no mappings were found.
		this.putNestedAdapterDataList(
				QOS_MAPPINGS,
				(qosMappings == null ? new ArrayList<QosMappingResponseData>()
						: qosMappings));
	}

	public List<QosMappingResponseData> getQosMappings()
	{
		return this.getNestedAdapterDataList(QOS_MAPPINGS);
	}
}
