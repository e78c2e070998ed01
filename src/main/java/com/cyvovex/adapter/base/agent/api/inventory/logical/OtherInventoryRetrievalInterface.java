package com.cyvovex.adapter.base.agent.api.inventory.logical;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.OtherBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

/**
 * Implement this interface on a separate class that will facilitate the
 * extraction of all other logical inventory data.  1 object should be created to not
 * perform the retrieve/parse operation more than once
 * 
 */
public interface OtherInventoryRetrievalInterface {
	/**
	 * You should return a list of other inventory from the NE
	 * 
	 * @return list of OtherBuilder
	 * @throws {@link RequestFailure}
	 */
	public List<OtherBuilder> retrieveAllOtherInventory() throws RequestFailure;

	/**
	 * You should return a specific Other Inventory Item
	 * 
	 * @param entityId
	 * @param configResourceSubtype
	 * @return OtherBuilder
	 */
	public OtherBuilder retrieveOtherInventory(String entityId,
			String configResourceSubtype) throws RequestFailure;
}
