/*
 * Turns IP TOS match selections into a traffic descriptor with the matched field "IP TOS" and a
 * set of value strings. One constructor takes eight flags, one per value from 0 to 7, and converts
 * them with the local getValues. The other takes explicit integers and uses the inherited range
 * check. The subclasses fix the parent type.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.Set;

public abstract class TOSTrafficDescriptorBuilder extends TrafficDescriptorBuilder {

    /**
     * The constructors are package-private, so only subclasses in this package can create TOS
     * descriptors.
     */
    TOSTrafficDescriptorBuilder(String entityId,
                                MOType parentMOType,
                                String parentEntityId,
                                String instanceId,
                                String userLabel,
                                boolean match0,
                                boolean match1,
                                boolean match2,
                                boolean match3,
                                boolean match4,
                                boolean match5,
                                boolean match6,
                                boolean match7) {
        super(entityId, parentMOType, parentEntityId, instanceId, userLabel, "IP TOS",
                      getValues(match0, match1, match2, match3, match4, match5, match6, match7));
    }

    TOSTrafficDescriptorBuilder(String entityId,
                                MOType parentMOType,
                                String parentEntityId,
                                String instanceId,
                                String userLabel,
                                int... matchedValues) {
        // The range is 0 to 7: values 2 and 5 give {"2","5"}, while 8 throws
        // IllegalArgumentException before the superclass is built.
        super(entityId, parentMOType, parentEntityId, instanceId, userLabel, "IP TOS", getValues(0, 7, matchedValues));
    }

    /**
     * Each true flag adds its index as a string, so match0 and match7 true yields {"0","7"}; all
     * false gives an empty set.
     */
    private static final Set<String> getValues(boolean match0,
                                               boolean match1,
                                               boolean match2,
                                               boolean match3,
                                               boolean match4,
                                               boolean match5,
                                               boolean match6,
                                               boolean match7) {
        // A capacity of 8 covers the largest number of values this method can add.
        Set<String> ret = CollectionFactory.newHashSet(8);
        if (match0) {
            ret.add(Integer.toString(0));
        }
        if (match1) {
            ret.add(Integer.toString(1));
        }
        if (match2) {
            ret.add(Integer.toString(2));
        }
        if (match3) {
            ret.add(Integer.toString(3));
        }
        if (match4) {
            ret.add(Integer.toString(4));
        }
        if (match5) {
            ret.add(Integer.toString(5));
        }
        if (match6) {
            ret.add(Integer.toString(6));
        }
        if (match7) {
            ret.add(Integer.toString(7));
        }

        return ret;
    }
}
