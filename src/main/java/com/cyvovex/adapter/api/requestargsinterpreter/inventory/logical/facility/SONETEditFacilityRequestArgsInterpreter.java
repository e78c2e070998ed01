package com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility;

import com.cyvovex.adapter.api.requestarguments.inventory.logical.EditTTPNormalizedRequestArguments;

/**
 * An object of this class is used to interpret an object of
 * {@link EditTTPNormalizedRequestArguments}.
 */
public class SONETEditFacilityRequestArgsInterpreter extends
	EditFacilityRequestArgsInterpreter
{
	/**
	 * The defined serial version ID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates a new SONETEditFacilityRequestArgsInterpreter for the
	 * given {@link EditTTPNormalizedRequestArguments request arguments}.
	 * 
	 * @param changedTTP The arguments to be interpreted.
	 */
	public SONETEditFacilityRequestArgsInterpreter(
		final EditTTPNormalizedRequestArguments changedTTP)
	{
		super(changedTTP);
	}

	/**
	 * Get a section trace from the edit facility request.
	 * 
	 * @return The transmitted trace.
	 */
	public String getTransmittedSectionTrace()
	{
		// Publishes the protected transmitted trace of the base class as a section trace. The
		// value itself is not changed.
		return super.getTransmittedTrace();
	}
}
