/*
 * Adds a termination point id and an XCon id to the control protocol processing base. One
 * constructor takes both ids from a create request and passes its nested new processing to the
 * base. The other takes the processing alone and leaves both ids null, and the protected entity id
 * getters then return null.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.EntityCodeUtil;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

public abstract class CreateControlProtocolProcessingRequestArgsInterpreter
		extends ControlProtocolProcessingRequestArgsInterpreter<NewControlProtocolProcessingRequestArguments> {

	private InventoryFullId terminationPointId;
	private InventoryFullId xconId;

	protected CreateControlProtocolProcessingRequestArgsInterpreter(
			CreateControlProtocolProcessingRequestArguments args) {
		// A null args fails here with a NullPointerException before the base constructor runs; the
		// base validates only the nested processing.
		super(args.getNewControlProtocolProcessing());
		terminationPointId = args.getTerminationPointId();
		xconId = args.getXConId();
	}
	
	protected CreateControlProtocolProcessingRequestArgsInterpreter(
			NewControlProtocolProcessingRequestArguments args) {
		super(args);
		this.xconId = null;
		this.terminationPointId = null;
	}

	protected String getEntityId() {
		return terminationPointId == null ? null : terminationPointId.getEntityId();
	}

	/**
	 * The code comes from EntityCodeUtil applied to the termination point's inventory id, not from
	 * its entity id.
	 */
	protected String getEntityIdCode() {
		return terminationPointId == null ? null : EntityCodeUtil.extractEntityCode(terminationPointId.getInventoryId());
	}
	
	protected String getXConEntityId() {
		return xconId == null ? null : xconId.getEntityId();
	}
}
