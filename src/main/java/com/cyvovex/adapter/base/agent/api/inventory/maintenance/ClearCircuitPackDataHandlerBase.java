/*
 * Adds no members; subclasses inherit AbstractClearDataHandlerBase's dispatch and error handling
 * unchanged.
 */
package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

public abstract class ClearCircuitPackDataHandlerBase extends AbstractClearDataHandlerBase {
	
}
