/*
 * Holds a long amount together with a flag that says whether it is a percentage or an absolute
 * amount. toString, equals and hashCode all delegate to one shared CommonMethodsDelegate. That
 * delegate gets only the two attributes registered below.
 */
package com.cyvovex.shared.type.inventory.qos;

import com.cyvovex.oss.shared.lang.CommonMethodsDelegate;

import java.io.Serializable;
import java.util.Map;

public class AbsoluteOrPercentValue implements Serializable
{

    /**
     * Generated serial UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Registers isPercent and value as the only attributes the delegate receives. A field added
     * later must also be put here, or toString, equals and hashCode will not see it.
     */
    private static final CommonMethodsDelegate<AbsoluteOrPercentValue> COMMON_METHODS_DELEGATE =
        new CommonMethodsDelegate<AbsoluteOrPercentValue>(AbsoluteOrPercentValue.class,
            new CommonMethodsDelegate.AttributeGetter<AbsoluteOrPercentValue>()
            {
                @Override
                public void extractAttributes(final Map<String, Object> atts, final AbsoluteOrPercentValue t)
                {
                    atts.put("isPercent", t.isPercent);
                    atts.put("value", t.value);
                }
            });

    private boolean isPercent;
    private long value;

    /**
     * Protected, so values are made through subclasses. For example, AbsoluteValue passes false
     * here.
     */
    protected AbsoluteOrPercentValue(final boolean isPercent, final long value)
    {
        this.isPercent = isPercent;
        this.value = value;
    }

    public boolean isPercent()
    {
        return this.isPercent;
    }

    public boolean isAbsolute()
    {
        return !this.isPercent;
    }

    public long getValue()
    {
        return value;
    }

    @Override
    public String toString()
    {
        return COMMON_METHODS_DELEGATE.toString(this);
    }

    @Override
    public boolean equals(final Object obj)
    {
        return ((CommonMethodsDelegate) COMMON_METHODS_DELEGATE).equals(this, obj);
    }

    @Override
    public int hashCode()
    {
        return COMMON_METHODS_DELEGATE.hashCode(this);
    }
}
