/*
 * Gives LAG services their own id type; all behaviour comes from ServiceIdInterpreter, and the
 * constructor just passes the inventory id up.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ServiceIdInterpreter;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

public class LAGServiceIdInterpreter extends ServiceIdInterpreter {

	private static final long serialVersionUID = 1L;

	public LAGServiceIdInterpreter(InventoryId serviceId) {
		super(serviceId);
	}

}
