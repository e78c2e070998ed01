/*
 * Stores min, max and increment as long entries; validateData accepts them only when min is below
 * max and the step fits within the span, so the series always holds at least two values.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.InvalidDataException;

/*
 * Defines an arithmetic series of values from min to max in steps of increment.
*/

public class ValueRangeCapabilitiesResponseData extends ValueCapabilitiesResponseData {
	private static final long serialVersionUID = 1L;

	protected static final String MIN = "MIN";

	protected static final String MAX = "MAX";

	protected static final String INCREMENT = "INCREMENT";

	public ValueRangeCapabilitiesResponseData() {
	}

	public ValueRangeCapabilitiesResponseData(long min, long max, long increment) {

		setMin(min);

		setMax(max);

		setIncrement(increment);
	}

	@Override
	public void validateData() throws InvalidDataException {

		long min = getMin();

		long max = getMax();

		long step = getIncrement();

		if (min > max) {

			throw new InvalidDataException("Min value must be less than or equal to max value");
		}

		// A step equal to max - min is accepted, e.g. 0 to 10 by 10 gives 0 and 10; when min
		// equals max the span is 0, so any step of 1 or more is refused here, before the sign
		// test.
		if (step > max - min) {

			throw new InvalidDataException("The increment value must be less than max - min");
		}

		// This is reached only when the step fits the span, so a step of 0 or less with min below
		// max is caught here.
		if (step < 1) {

			throw new InvalidDataException("The increment must be a positive number");
		}
	}

	public long getMin() {

		return (long) get(MIN);
	}

	public long getMax() {

		return (long) get(MAX);
	}

	public long getIncrement() {

		return (long) get(INCREMENT);
	}

	public void setMin(long min) {

		put(MIN, min);
	}

	public void setMax(long max) {

		put(MAX, max);
	}

	public void setIncrement(long increment) {

		put(INCREMENT, increment);
	}
}
