/*
 * Reads a traffic classification's arguments through typed getters. Each getter passes straight
 * through to the wrapped arguments, except the traffic descriptors, which are wrapped one by one
 * in their own interpreters. Subclasses reach the raw arguments through getArgs.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.TrafficClassificationRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.TrafficDescriptorRequestArguments;
import com.cyvovex.oss.shared.util.CollectionFactory;
import com.cyvovex.shared.type.inventory.qos.TrafficClassificationMatchType;

import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Typed view over the arguments of a traffic classification: match type and traffic descriptors.
 */
public abstract class TrafficClassificationRequestArgsInterpreter<RequestArgs extends TrafficClassificationRequestArguments> {

    private RequestArgs args;

    protected TrafficClassificationRequestArgsInterpreter(RequestArgs args) {
        // Refusing null here with IllegalArgumentException means no getter below needs its own
        // null check on args.
        Validate.notNull(args, "args is null");
        this.args = args;
    }

    protected RequestArgs getArgs() {
        return args;
    }

    public String getCapabilitiesName() {
        return args.getCapabilitiesName();
    }

    public TrafficClassificationMatchType getMatchType() {
        return args.getMatchType();
    }

    /**
     * Builds a new set on every call, so adding to or removing from it leaves the arguments
     * unchanged. A null descriptor set yields an empty set, never null. Descriptors with the same
     * field and values end up as one entry, since the interpreter's equals compares just those
     * two.
     */
    public Set<TrafficDescriptorRequestArgsInterpreter> getTrafficDescriptors() {
        Set<TrafficDescriptorRequestArgsInterpreter> ret = CollectionFactory.newHashSet();
        Set<TrafficDescriptorRequestArguments> tds = args.getTrafficDescriptors();
        if (tds != null) {
            for (TrafficDescriptorRequestArguments td : tds) {
                ret.add(new TrafficDescriptorRequestArgsInterpreter(td));
            }
        }
        return ret;
    }

    public String getUserLabel() {
        return args.getUserLabel();
    }

    public boolean isShareable() {
        return args.isShareable();
    }
}
