/*
 * Wraps one queue mapping's arguments, exposing its match type and queue name and converting its
 * traffic descriptors into descriptor interpreters on request.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.QueueMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.TrafficDescriptorRequestArguments;
import com.cyvovex.oss.shared.util.CollectionFactory;
import com.cyvovex.shared.type.inventory.qos.TrafficClassificationMatchType;

import java.util.Set;

import org.apache.commons.lang.Validate;

public class QueueMappingRequestArgsInterpreter {

    private QueueMappingRequestArguments args;

    /**
     * Protected, so instances come from subclasses or this package, such as the queue mapping set
     * interpreter; a null argument throws IllegalArgumentException.
     */
    protected QueueMappingRequestArgsInterpreter(QueueMappingRequestArguments args) {
        Validate.notNull(args, "args is null");
        this.args = args;
    }

    protected QueueMappingRequestArguments getArgs() {
        return args;
    }

    public TrafficClassificationMatchType getMatchType() {
        return args.getMatchType();
    }

    public String getQueueName() {
        return args.getQueueName();
    }

    public Set<TrafficDescriptorRequestArgsInterpreter> getTrafficDescriptors() {
        // A new set is built on each call, so changes to it don't reach the arguments; a null
        // descriptor set yields an empty set.
        Set<TrafficDescriptorRequestArgsInterpreter> ret = CollectionFactory.newHashSet();
        Set<TrafficDescriptorRequestArguments> tds = args.getTrafficDescriptors();
        if (tds != null) {
            for (TrafficDescriptorRequestArguments td : tds) {
                ret.add(new TrafficDescriptorRequestArgsInterpreter(td));
            }
        }
        return ret;
    }
}
