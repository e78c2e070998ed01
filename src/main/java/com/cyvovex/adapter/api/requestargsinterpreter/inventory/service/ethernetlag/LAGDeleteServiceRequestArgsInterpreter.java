/*
 * Extends the XCon delete interpreter with a LAG-typed service id, built from the xconId that the
 * superclass constructor sets from the same request.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.XConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.service.DeleteXConServiceRequestArguments;

public class LAGDeleteServiceRequestArgsInterpreter extends XConDeleteServiceRequestArgsInterpreter {

	private static final long serialVersionUID = 1L;

	/**
	 * Wraps the same inventory id as xconId rather than a separate identifier.
	 */
	protected LAGServiceIdInterpreter lagId;

	public LAGDeleteServiceRequestArgsInterpreter(final DeleteXConServiceRequestArguments deletedXConService) {
		super(deletedXConService);
		lagId = new LAGServiceIdInterpreter(xconId.getInventoryId());
	}

	public LAGServiceIdInterpreter getLAGId() {
		return lagId;
	}

}
