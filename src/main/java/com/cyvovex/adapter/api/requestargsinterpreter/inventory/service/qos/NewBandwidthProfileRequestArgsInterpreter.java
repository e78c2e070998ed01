/*
 * Binds the bandwidth profile interpreter base to new-request arguments; it adds no members of its
 * own.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewBandwidthProfileRequestArguments;

public class NewBandwidthProfileRequestArgsInterpreter
        extends BandwidthProfileRequestArgsInterpreter<NewBandwidthProfileRequestArguments> {

    public NewBandwidthProfileRequestArgsInterpreter(NewBandwidthProfileRequestArguments args) {
        super(args);
    }
}
