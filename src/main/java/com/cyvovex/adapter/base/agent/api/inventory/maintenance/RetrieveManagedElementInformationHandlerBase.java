package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

/**
 * Retrieve information for ManagedElement resource.
 *
 */
public abstract class RetrieveManagedElementInformationHandlerBase extends AbstractRetrieveInformationHandlerBase {
}
