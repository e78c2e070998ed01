package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

/**
 * Retrieve information for CircuitPack resource.
 *
 */
public abstract class RetrieveCircuitPackInformationHandlerBase extends AbstractRetrieveInformationHandlerBase {
}
