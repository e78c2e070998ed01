/*
 * Turns edit-request arguments into an interpreter; the marker builder returns null for arguments
 * it doesn't handle.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.QosRequestArguments;

interface EditRequestArgsInterpreterBuilder<RequestArgs extends QosRequestArguments, Interpreter> {

    Interpreter buildEditRequestArgsInterpreter(RequestArgs reqArgs);
}
