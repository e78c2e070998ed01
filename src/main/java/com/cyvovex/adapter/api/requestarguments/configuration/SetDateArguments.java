/*
 * Wraps one Date in the RequestArguments store under a single key. getDate reads it back with a
 * cast.
 */
package com.cyvovex.adapter.api.requestarguments.configuration;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;

import java.util.Date;

@SuppressWarnings("serial")
public class SetDateArguments extends RequestArguments {
	
	private static final String SET_DATE_INFO = "SetDateInfo";
	
	public SetDateArguments() {
		
	}
	
	public SetDateArguments(Date date){
		super.put(SET_DATE_INFO, date);
	}

	public Date getDate() {
		return (Date)super.get(SET_DATE_INFO);	
	}
}
