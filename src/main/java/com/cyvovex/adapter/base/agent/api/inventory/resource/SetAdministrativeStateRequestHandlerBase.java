/*
 * Checks a set-administrative-state request and hands it to the subclass. It rejects a missing
 * resource ID or state with a RequestFailure before any device work is done, then calls
 * setResourceAdministrativeState and returns an empty response.
 */
package com.cyvovex.adapter.base.agent.api.inventory.resource;

import com.cyvovex.adapter.api.requestarguments.inventory.resource.SetAdministrativeStateRequestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.NERespondErrorFailure;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.type.AdministrativeState;

public abstract class SetAdministrativeStateRequestHandlerBase extends AgentBaseStrategy<SetAdministrativeStateRequestArguments, EmptyResponseData> {

    @Override
    protected EmptyResponseData handleRequest(SetAdministrativeStateRequestArguments args) throws RequestFailure, CannotEditAttribute, NERespondErrorFailure {
        // The ID is checked before the state, so a request missing both reports the missing ID.
        ResourceId resourceId = args.getResourceId();
        if (resourceId == null) {
            throw new RequestFailure("No resource ID provided.");
        }
        AdministrativeState state = args.getAdministrativeState();
        if (state == null) {
            throw new RequestFailure("No administrative state provided.");
        }
        setResourceAdministrativeState(resourceId, state);
        return new EmptyResponseData();
    }

    /**
     * Called only with a non-null resource ID and state; any RequestFailure it throws passes
     * straight out of handleRequest.
     */
    public abstract void setResourceAdministrativeState(ResourceId resourceId, AdministrativeState state) throws RequestFailure;

}
