/*
 * Binds the bandwidth profile base to create-request arguments; every accessor is inherited, and
 * the constructor only passes the request on.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateBandwidthProfileRequestArguments;

public class CreateBandwidthProfileRequestArgsInterpreter
	extends BandwidthProfileRequestArgsInterpreter<CreateBandwidthProfileRequestArguments> {

    public CreateBandwidthProfileRequestArgsInterpreter(CreateBandwidthProfileRequestArguments args) {
	super(args);
    }

}
