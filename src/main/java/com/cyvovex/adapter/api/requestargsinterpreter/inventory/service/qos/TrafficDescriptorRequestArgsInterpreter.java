/*
 * Wraps one traffic descriptor's arguments and reads its matched field and values from them on
 * each call. It gives these interpreters value semantics over those two values so they work as
 * hash set entries. Equality and hash are computed from the wrapped arguments at call time, so
 * changing those arguments while an instance is in a set changes its hash.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.TrafficDescriptorRequestArguments;

import java.util.Set;

import org.apache.commons.lang.Validate;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Typed view over one traffic descriptor: a field and the values it is matched against.
 * Equal when field and values are equal, as instances are kept in sets.
 */
public class TrafficDescriptorRequestArgsInterpreter {

    private TrafficDescriptorRequestArguments args;

    protected TrafficDescriptorRequestArgsInterpreter(TrafficDescriptorRequestArguments args) {
        Validate.notNull(args, "args is null");
        this.args = args;
    }

    protected TrafficDescriptorRequestArguments getArgs() {
        return args;
    }

    public String getMatchedField() {
        return args.getMatchedField();
    }

    public Set<String> getMatchedValues() {
        return args.getMatchedValues();
    }

    @Override
    public int hashCode() {
        // Hashes the same two values that equals compares, so equal instances always get equal
        // hash codes; HashCodeBuilder accepts null for either value.
        return new HashCodeBuilder().append(getMatchedField()).append(getMatchedValues()).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TrafficDescriptorRequestArgsInterpreter)) {
            return false;
        }
        TrafficDescriptorRequestArgsInterpreter that = (TrafficDescriptorRequestArgsInterpreter) obj;
        // EqualsBuilder counts two nulls as equal and compares the value sets by Set.equals, so
        // two descriptors on field "vlan" with values {"10","20"} match whatever order their sets
        // hold.
        return new EqualsBuilder().append(getMatchedField(), that.getMatchedField())
                .append(getMatchedValues(), that.getMatchedValues()).isEquals();
    }

    @Override
    public String toString() {
        // Example: field "vlan" with values {"10","20"} prints as vlan=[10, 20], with the values
        // in the set's iteration order.
        return getMatchedField() + "=" + getMatchedValues();
    }
}
