package com.cyvovex.adapter.api.responsedatabuilder.inventory.resource;

import com.cyvovex.adapter.api.responsedata.inventory.resource.DeleteResourcesResponseData;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.oss.shared.util.Pair;

import java.util.Map;

/**
 * Provides various operations to build response for delete Resource command.
 * 
 * Typical flow:
 * <ul>
 * <li>As operations at resource level begins, the status of the operations are recorded in resource status map -
 * {@link #addResourceStatus(ResourceId, Pair)}.</li>
 * <li>The map is updated using methods - {@link #addResourcesStatus(Map)}.</li>
 * <li>At the end of processing , Adapter is expected to return this response data object to the invoker.</li>
 * </ul>
 */
public class DeleteResourcesResponseDataBuilder {

	/**
	 * One response per builder. Statuses are keyed by ResourceId, so each resource id carries its
	 * own result.
	 */
	private DeleteResourcesResponseData response;

	/**
	 * Constructs initial response.
	 */
	public DeleteResourcesResponseDataBuilder() {
		response = new DeleteResourcesResponseData();
	}

	/**
	 * @return Response data object
	 */
	public DeleteResourcesResponseData getResponse() {
		return response;
	}

	/**
	 * @param resourcesStatus
	 *            Map of DeleteResources Id to its command operation result from processing by Adapter.
	 */
	public void addResourcesStatus(Map<ResourceId, Pair<Boolean, String>> resourcesStatus) {
		response.addResourcesStatus(resourcesStatus);
	}

	/**
	 * @param resourceId
	 *            ResourceId.
	 * @param res
	 *            Pair describing the status of the operation on the DeleteResources.
	 */
	public void addResourceStatus(ResourceId resourceId, Pair<Boolean, String> res) {
		response.addResourceStatus(resourceId, res);
	}

	/**
	 * To indicate successful operation on given DeleteResources.
	 * 
	 * @param resourceId
	 *            DeleteResources id.
	 */
	public void addResourceSuccessfulStatus(ResourceId resourceId) {
		// Success is TRUE with a null message; failure is FALSE with the caller's text.
		response.addResourceStatus(resourceId, new Pair<Boolean, String>(Boolean.TRUE, null));
	}

	/**
	 * To indicate failed operation on given resource name and its corresponding error details.
	 * 
	 * @param resourceId
	 *            ResourceId of the DeleteResources.
	 * @param errorMsg
	 *            String describing the error.
	 */
	public void addResourceFailureStatus(ResourceId resourceId, String errorMsg) {
		response.addResourceStatus(resourceId, new Pair<Boolean, String>(Boolean.FALSE, errorMsg));
	}

	/**
	 * @param resourceId
	 *            DeleteResources Id.
	 * @return true if operation is successful.
	 */
	public Boolean isResourceSuccess(ResourceId resourceId) {
		// An id with no recorded status reads as failure. A pair whose first element is null
		// yields null rather than FALSE.
		Pair<Boolean, String> pair = response.getResourceStatus(resourceId);
		if (pair != null) {
			return pair.getFirst();
		}
		return Boolean.FALSE;
	}

}
