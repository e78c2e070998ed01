/*
 * Turns new-request arguments into an interpreter; the mapping marker builder returns null for
 * non-mapping markers.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.QosRequestArguments;

interface NewRequestArgsInterpreterBuilder<RequestArgs extends QosRequestArguments, Interpreter> {

    Interpreter buildNewRequestArgsInterpreter(RequestArgs reqArgs);
}
