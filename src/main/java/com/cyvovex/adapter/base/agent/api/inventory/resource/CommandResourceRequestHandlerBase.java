/*
 * Sends a command string to one resource through the abstract executeCommandResource and returns
 * the response built by the builder it returns. handleRequest checks for a ResourceId before
 * delegating and rejects a null builder, so each implementation must either throw RequestFailure
 * or return a builder.
 */
package com.cyvovex.adapter.base.agent.api.inventory.resource;

import com.cyvovex.adapter.api.requestarguments.inventory.resource.CommandResourceRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.resource.CommandResourceResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.CommandResourceResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.NERespondErrorFailure;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public abstract class CommandResourceRequestHandlerBase
        extends AgentBaseStrategy<CommandResourceRequestArguments, CommandResourceResponseData> {

    @Override
    protected CommandResourceResponseData handleRequest(CommandResourceRequestArguments args) throws RequestFailure, CannotEditAttribute, NERespondErrorFailure {

        ResourceId resourceId = args.getResourceId();
        // The ResourceId is the only argument checked; the command string goes to the
        // implementation as is, even when null.
        if (resourceId == null) {
            throw new RequestFailure("CommandResourceRequestArguments: Missing ResourceId.");
        }

        CommandResourceResponseDataBuilder respBuilder =
                executeCommandResource(
                        resourceId,
                        args.getCommand());

        // A null builder is reported as an implementation error, so implementations cannot signal
        // "nothing to return" this way.
        if (respBuilder == null) {
            throw new RequestFailure("Fix Adapter Implementation: Either throw RequestFailure or return a builder object. ");
        }
        return respBuilder.getResponse();
    }

    /**
     * Failures must be thrown as RequestFailure rather than shown by a null return.
     */
    public abstract CommandResourceResponseDataBuilder executeCommandResource(
    		ResourceId resourceId, String command) throws RequestFailure;
}
