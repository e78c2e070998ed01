package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

/**
 * Retrieve information for Port resource.
 *
 */
public abstract class RetrievePortInformationHandlerBase extends AbstractRetrieveInformationHandlerBase {
}
