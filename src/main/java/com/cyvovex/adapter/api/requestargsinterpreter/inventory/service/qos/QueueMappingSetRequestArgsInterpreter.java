/*
 * Base interpreter for queue mapping sets: holds validated arguments and exposes the capabilities
 * name, user label, shareability and the contained queue mappings as interpreters.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.QueueMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.QueueMappingSetRequestArguments;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.Set;

import org.apache.commons.lang.Validate;

public abstract class QueueMappingSetRequestArgsInterpreter<RequestArgs extends QueueMappingSetRequestArguments> {

    private RequestArgs args;

    protected QueueMappingSetRequestArgsInterpreter(RequestArgs args) {
        Validate.notNull(args, "args is null");
        this.args = args;
    }

    protected RequestArgs getArgs() {
        return args;
    }

    public String getCapabilitiesName() {
        return args.getCapabilitiesName();
    }

    public Set<QueueMappingRequestArgsInterpreter> getQueueMappings() {
        // Each call builds fresh wrappers; since the wrapper class doesn't override equals, each
        // queue mapping becomes a distinct element of the returned set.
        Set<QueueMappingRequestArgsInterpreter> ret = CollectionFactory.newHashSet();
        Set<QueueMappingRequestArguments> qms = args.getQueueMappings();
        // Null queue mappings give an empty set rather than null.
        if (qms != null) {
            for (QueueMappingRequestArguments qm : qms) {
                ret.add(new QueueMappingRequestArgsInterpreter(qm));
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
