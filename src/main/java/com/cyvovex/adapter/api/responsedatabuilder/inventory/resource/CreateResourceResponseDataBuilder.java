package com.cyvovex.adapter.api.responsedatabuilder.inventory.resource;

import com.cyvovex.adapter.api.responsedata.inventory.resource.CreateResourceResponseData;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.oss.shared.util.Pair;

import java.util.Map;

/**
 * Provides various operations to build response for create Resource command.
 * 
 * Typical flow:
 * <ul>
 * <li>Adapter may choose to intialize {@link #setResourceId(ResourceId)} as soon as its available during processing.</li>
 * <li>As operations at resource level begins, the status of the operations are recorded in resource status -
 * {@link #setResourceStatus(Pair)}.</li>
 * <li>As operations for each of the raw attribute progresses , status of each operation is recorded in raw attribute status map.</li>
 * <li>The map is updated using methods - {@link #addRawAttributeStatus(String, Pair)},
 * {@link #addRawAttributesStatus(Map)}.</li>
 * <li>For actual Resource object creation, reflect the status via resource status - {@link #setResourceStatus(Pair)}.</li>
 * <li>At the end of processing , Adapter is expected to return this response data object to the invoker.</li>
 * </ul>
 */
public class CreateResourceResponseDataBuilder {

	/**
	 * One object for the builder's lifetime; every status method and setResourceId writes into it.
	 */
	private CreateResourceResponseData response;

	/**
	 * Constructs initial response.
	 */
	public CreateResourceResponseDataBuilder() {
		response = new CreateResourceResponseData();
	}

	/**
	 * @return Response data object
	 */
	public CreateResourceResponseData getResponse() {
		return response;
	}

	/**
	 * To set command operation result from Resource processing.
	 * 
	 * @param res
	 *            Pair describing the operation status.
	 */
	public void setResourceStatus(Pair<Boolean, String> res) {
		response.setResourceStatus(res);
	}

	/**
	 * To indicate successful operation.
	 */
	public void setResourceSuccessfulStatus() {
		// Success is encoded as TRUE with a null message, and failure as FALSE with the caller's
		// text. The raw-attribute methods below follow the same rule.
		response.setResourceStatus(new Pair<Boolean, String>(Boolean.TRUE, null));
	}

	/**
	 * To indicate failed operation and corresponding error details.
	 * 
	 * @param errorMsg
	 *            String describing the error.
	 */
	public void setResourceFailureStatus(String errorMsg) {
		response.setResourceStatus(new Pair<Boolean, String>(Boolean.FALSE, errorMsg));
	}

	/**
	 * @param res
	 *            Map of raw attribute name to it command operation result from processing by Adapter.
	 */
	public void addRawAttributesStatus(Map<String, Pair<Boolean, String>> res) {
		response.addRawAttributesStatus(res);
	}

	/**
	 * @param rawAttrName
	 *            Name of an raw attribute.
	 * @param res
	 *            Pair describing the status of the operation on the raw attribute.
	 */
	public void addRawAttributeStatus(String rawAttrName, Pair<Boolean, String> res) {
		response.addRawAttributeStatus(rawAttrName, res);
	}

	/**
	 * To indicate successful operation on given raw attribute.
	 * 
	 * @param rawAttrName
	 *            Name of an raw attribute.
	 */
	public void addRawAttributeSuccessfulStatus(String rawAttrName) {
		response.addRawAttributeStatus(rawAttrName, new Pair<Boolean, String>(Boolean.TRUE, null));
	}

	/**
	 * To indicate failed operation on given raw attribute and its corresponding error details.
	 * 
	 * @param rawAttrName
	 *            Name of an raw attribute.
	 * @param errorMsg
	 *            String describing the error.
	 */
	public void addRawAttributeFailureStatus(String rawAttrName, String errorMsg) {
		response.addRawAttributeStatus(rawAttrName, new Pair<Boolean, String>(Boolean.FALSE, errorMsg));
	}

	/**
	 * @return true if operation is successful.
	 */
	public Boolean isResourceOerationSuccess() {
		// With no status recorded yet, the answer is FALSE. Otherwise the pair's first element is
		// returned as it is, so a pair built with a null flag gives null, not FALSE.
		Pair<Boolean, String> pair = response.getResourceStatus();
		if (pair != null) {
			return pair.getFirst();
		}
		return Boolean.FALSE;
	}

	/**
	 * @param rawAttrName
	 *            Name of an raw attribute.
	 * @return true if operation on the given raw attribute name is successful , false otherwise.
	 */
	public Boolean isRawAttributeSuccess(String rawAttrName) {
		// Unlike the resource check above, there is no null handling here; the response data
		// decides the answer for a name never recorded.
		return response.isRawAttributeSuccess(rawAttrName);
	}

	/**
	 * @param resId
	 *            ResourceId.
	 */
	public void setResourceId(ResourceId resId) {
		// May be called at any point during processing; the id goes straight onto the response.
		response.setResourceId(resId);
	}

}
