/*
 * Wraps a non-null bulk retrieve request and hands back the QoS mapping entity ids it lists.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.BulkRetrieveQosMappingsRequestArguments;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Interpreter for a bulk retrieve request of QoS mappings.
 */
public class BulkRetrieveQosMappingsRequestArgsInterpreter {

	private BulkRetrieveQosMappingsRequestArguments args;

	public BulkRetrieveQosMappingsRequestArgsInterpreter(BulkRetrieveQosMappingsRequestArguments args) {
		// Validate rejects null with an IllegalArgumentException, so getQosMappingEntityIds can
		// dereference args freely.
		Validate.notNull(args, "args is null");
		this.args = args;
	}

	public List<String> getQosMappingEntityIds() {
		return args.getEntityIds();
	}
}
