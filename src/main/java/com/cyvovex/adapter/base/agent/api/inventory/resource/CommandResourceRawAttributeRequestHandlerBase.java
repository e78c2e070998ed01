/*
 * Runs a command on one resource together with an attribute name and value, leaving the device
 * work to the abstract executeCommandResourceRawAttribute. handleRequest refuses a request without
 * a ResourceId before any delegation, and it turns a null builder into a RequestFailure.
 * Implementations must therefore either throw or return a builder, whose getResponse becomes the
 * result.
 */
package com.cyvovex.adapter.base.agent.api.inventory.resource;

import com.cyvovex.adapter.api.requestarguments.inventory.resource.CommandResourceRawAttributeRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.resource.CommandResourceRawAttributeResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.CommandResourceRawAttributeResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.NERespondErrorFailure;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public abstract class CommandResourceRawAttributeRequestHandlerBase
		extends AgentBaseStrategy<CommandResourceRawAttributeRequestArguments, CommandResourceRawAttributeResponseData> {

	@Override
	protected CommandResourceRawAttributeResponseData handleRequest(CommandResourceRawAttributeRequestArguments args)
			throws RequestFailure, CannotEditAttribute, NERespondErrorFailure {

		ResourceId resourceId = args.getResourceId();
		// Only the ResourceId is required; attribute name, value and command are passed on
		// unchecked, so they may be null.
		if (resourceId == null) {
			throw new RequestFailure("CommandResourceRawAttributeRequestArguments: Missing ResourceId.");
		}

		CommandResourceRawAttributeResponseDataBuilder respBuilder = executeCommandResourceRawAttribute(resourceId,
				args.getAttributeName(), args.getAttribtueValue(), args.getCommand());
		
		// A null return is treated as a broken implementation, not as an empty result.
		if (respBuilder == null) {
			throw new RequestFailure(
					"Fix Adapter Implementation: Either throw RequestFailure or return a builder object. ");
		}
		return respBuilder.getResponse();
	}

	/**
	 * Reports device errors by throwing RequestFailure; it must never return null.
	 */
	public abstract CommandResourceRawAttributeResponseDataBuilder executeCommandResourceRawAttribute(
			ResourceId resourceId, String attributeName, String attributeValue, String command)
			throws RequestFailure;
}
