package com.cyvovex.adapter.api.responsedata.pm;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

import java.util.Date;

import org.apache.commons.lang.Validate;

/**
 * Represents data regarding the current time on the NE, this data is the response to a GetNeTimeRequestData message
 *
 */
public class GetNeTimeResponseData extends ResponseData {

	private static final long serialVersionUID = 1L;

	protected static final String NE_TIME = "NE_TIME";

	/**
	 * Leaves NE_TIME unset. Only the Date constructor stores a time.
	 */
	public GetNeTimeResponseData() {

	}

	/**
	 * Creates a newly initialised instance of GetNeTimeResponseData.
	 * 
	 * @param currentNeTime the NE time retrieved
	 */
	public GetNeTimeResponseData(final Date currentNeTime) {
		// A null time fails with IllegalArgumentException before anything is stored, so instances
		// built this way always carry NE_TIME.
		Validate.notNull(currentNeTime, "currentNeTime is null");
		this.put(NE_TIME, currentNeTime);
	}

	public Date getNeTime() {
		// The cast assumes only a Date was stored under NE_TIME.
		return (Date) this.get(NE_TIME);
	}

	/**
	 * @see com.cyvovex.adapter.api.AdapterData#validateData()
	 */
	@Override
	public void validateData() throws InvalidDataException {
	}

}
