/*
 * Bundles three lists of QoS mapping requests (create, edit and delete) into one argument object
 * so they can be submitted together. The constructor stores each list as nested adapter data under
 * its own key, and each getter reads its list back from that key.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import java.util.List;

public class BulkQosMappingOperationsRequestArguments extends QosRequestArguments {

	private static final long serialVersionUID = 1L;
	protected static final String CREATE_QOSMAPPING_ARGS = "CREATE_QOSMAPPING_ARGS";
	protected static final String DELETE_QOSMAPPING_ARGS = "DELETE_QOSMAPPING_ARGS";
	protected static final String EDIT_QOSMAPPING_ARGS = "EDIT_QOSMAPPING_ARGS";
	
	public BulkQosMappingOperationsRequestArguments() {
	}
	
	/**
	 * Each list goes through nullSafePutNestedAdapterDataList under a separate key, so each getter
	 * returns only the list that was given for its kind of operation, and the order of the three
	 * puts has no effect on what is read back.
	 */
	public BulkQosMappingOperationsRequestArguments(List<CreateQosMappingRequestArguments> createQosMappingRequestArgs, List<EditQosMappingRequestArguments> editQosMappingRequestArgs, List<DeleteQosMappingRequestArguments> deleteQosMappingRequestArgs) {
		nullSafePutNestedAdapterDataList(CREATE_QOSMAPPING_ARGS, createQosMappingRequestArgs);
		nullSafePutNestedAdapterDataList(EDIT_QOSMAPPING_ARGS, editQosMappingRequestArgs);
		nullSafePutNestedAdapterDataList(DELETE_QOSMAPPING_ARGS, deleteQosMappingRequestArgs);
	}
	
	public List<CreateQosMappingRequestArguments> getCreateQosMappingRequestArguments() {
		return getNestedAdapterDataList(CREATE_QOSMAPPING_ARGS);
	}
	
	public List<EditQosMappingRequestArguments> getEditQosMappingRequestArguments() {
		return getNestedAdapterDataList(EDIT_QOSMAPPING_ARGS);
	}

	public List<DeleteQosMappingRequestArguments> getDeleteQosMappingRequestArguments() {
		return getNestedAdapterDataList(DELETE_QOSMAPPING_ARGS);
	}
}
