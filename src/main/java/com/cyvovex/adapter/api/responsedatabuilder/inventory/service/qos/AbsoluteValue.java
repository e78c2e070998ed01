/*
 * Wraps a plain amount as an AbsoluteOrPercentValue whose percent flag is false, so isAbsolute
 * returns true.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

public class AbsoluteValue extends com.cyvovex.shared.type.inventory.qos.AbsoluteOrPercentValue
{
    /**
     * Generated serial UID
     */
    private static final long serialVersionUID = 1L;

    public AbsoluteValue(final long value)
    {
        super(false, value);
    }

}
