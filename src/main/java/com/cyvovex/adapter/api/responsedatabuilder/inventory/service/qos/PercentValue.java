/*
 * An AbsoluteOrPercentValue that always passes true as the first parent argument, so callers
 * supply only the number.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.shared.type.inventory.qos.AbsoluteOrPercentValue;

public class PercentValue extends AbsoluteOrPercentValue {
	private static final long serialVersionUID = 1L;

	public PercentValue(long value) {
		super(true, value);
	}

}
