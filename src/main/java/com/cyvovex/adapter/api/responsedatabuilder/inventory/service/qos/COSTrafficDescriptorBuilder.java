/*
 * Base for traffic descriptors that match on 802.1p priority. It turns the chosen priorities into
 * the set of strings that the parent builder stores. Callers either give one flag for each
 * priority from 0 to 7 or list the matched numbers. Both paths pass the field name "802.1p"
 * upward.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.Set;

public abstract class COSTrafficDescriptorBuilder extends TrafficDescriptorBuilder
{

    /**
     * Package-private, so only classes in this package, such as its subclasses, can call it.
     */
    COSTrafficDescriptorBuilder(final String entityId, final MOType parentMOType, final String parentEntityId,
        final String instanceId, final String userLabel, final boolean match0, final boolean match1,
        final boolean match2, final boolean match3, final boolean match4, final boolean match5, final boolean match6,
        final boolean match7)
    {
        super(entityId, parentMOType, parentEntityId, instanceId, userLabel, "802.1p", getValues(match0, match1, match2,
            match3, match4, match5, match6, match7));
    }

    /**
     * The numeric form hands matchedValues to the inherited getValues with the range 0 to 7.
     */
    COSTrafficDescriptorBuilder(final String entityId, final MOType parentMOType, final String parentEntityId,
        final String instanceId, final String userLabel, final int... matchedValues)
    {
        super(entityId, parentMOType, parentEntityId, instanceId, userLabel, "802.1p", getValues(0, 7, matchedValues));
    }

    /**
     * Each true flag adds its index as a decimal string. For example, match0 and match5 true with
     * the rest false gives {"0","5"}, and all flags false give an empty set.
     */
    private static final Set<String> getValues(final boolean match0, final boolean match1, final boolean match2,
        final boolean match3, final boolean match4, final boolean match5, final boolean match6, final boolean match7)
    {
        // Sized for the eight possible priority values.
        Set<String> ret = CollectionFactory.newHashSet(8);

        if (match0)
        {
            ret.add(Integer.toString(0));
        }
        if (match1)
        {
            ret.add(Integer.toString(1));
        }
        if (match2)
        {
            ret.add(Integer.toString(2));
        }
        if (match3)
        {
            ret.add(Integer.toString(3));
        }
        if (match4)
        {
            ret.add(Integer.toString(4));
        }
        if (match5)
        {
            ret.add(Integer.toString(5));
        }
        if (match6)
        {
            ret.add(Integer.toString(6));
        }
        if (match7)
        {
            ret.add(Integer.toString(7));
        }

        return ret;
    }

}
