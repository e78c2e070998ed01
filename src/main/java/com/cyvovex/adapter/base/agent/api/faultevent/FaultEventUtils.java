package com.cyvovex.adapter.base.agent.api.faultevent;

/**
 * This class is used to define the fault specific values.
 * 
 */
public class FaultEventUtils {
	protected static final Object NULL_STR_OBJ = (String) "";
	protected static final String AID_NULL = "";
	protected static final String SEVERITY_NA = "NA";
	protected static final String CONDITION_NA = "NA";
	protected static final String ADDITIONINFO_NA = "NA";
	/**
	 * Unlike the other values this one is not static, so it can only be read through an instance.
	 */
	protected final String NOT_REPORT = "NotReport";
}
