/*
 * Hands an edit-user request's credential database name and username to the subclass's editUser
 * hook and returns empty response data. The password and every other setting reach the hook only
 * through the getters, which read the argument object stored just before the hook is called.
 */
package com.cyvovex.adapter.base.agent.api.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.EditUserArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Date;
import java.util.Map;

public abstract class EditUserRequestHandlerBase extends AgentBaseStrategy<EditUserArguments, EmptyResponseData> {
	
	/**
	 * Arguments of the most recent request; null until handleRequest first runs, and replaced by
	 * each later call.
	 */
	private EditUserArguments USER_DATA_ARGS = null;

	protected EmptyResponseData handleRequest(EditUserArguments args) throws RequestFailure {
		// Must be stored before editUser runs, or the getters would return null, or the previous
		// request's values, inside the hook.
		USER_DATA_ARGS = args;
		String accountName = args.getCredentialDBName();
		String userName = args.getUsername();
		editUser(accountName, userName);
		return new EmptyResponseData();
	}
	
	public abstract void editUser(String accountName, String userName) throws RequestFailure;
   
	/**
	 * Password for the edited user, or null if no request has been handled yet.
	 */
	public String getPassword(){
		if(USER_DATA_ARGS != null) {
			return USER_DATA_ARGS.getPassword();
		}
		return null;
	}
	
	/**
	 * Returns the request's network settings map, or null before any request.
	 */
	public Map<String, Object> getRawSecuritySettings(){
		if(USER_DATA_ARGS != null) {
			return USER_DATA_ARGS.getNetworkSettings();
		}
		return null;
	}

    /**
     * Gives subclasses the full argument object for fields that no getter exposes.
     */
    protected EditUserArguments getRequestArgs() {
    	return USER_DATA_ARGS;
    }
    
    /**
     * Each deprecated getter below forwards one field of the stored arguments and returns null
     * before any request.
     */
    @Deprecated 
	public String getVendorUap(){
		if(USER_DATA_ARGS != null) {
			return USER_DATA_ARGS.getVendorUap();
		}
		return null;
	}
    
    @Deprecated 
	public Integer getSessionTimeout(){
		if(USER_DATA_ARGS != null) {
			return USER_DATA_ARGS.getSessionTimeout();
		}
		return null;
	}
    
    @Deprecated 
	public Boolean getSessionTimeoutEnabled() {
		if(USER_DATA_ARGS != null) {
			return USER_DATA_ARGS.getSessionTimeoutEnabled();
		}
		return null;
	}
    
    @Deprecated 
	public Integer getPasswordAging() {
		if(USER_DATA_ARGS != null) {
			return USER_DATA_ARGS.getPasswordAging();
		}
		return null;
	}
    
    @Deprecated 
	public Boolean getPasswordAgingEnabled() {
		if(USER_DATA_ARGS != null) {
			return USER_DATA_ARGS.getPasswordAgingEnabled();
		}
		return null;
	}
    
    @Deprecated 
	public  Date getAccountExpiry() {
		if(USER_DATA_ARGS != null) {
			return USER_DATA_ARGS.getAccountExpiry();
		}
		return null;
	}
    
    @Deprecated 
	public  Boolean getAccountExpiryEnabled() {
		if(USER_DATA_ARGS != null) {
			return USER_DATA_ARGS.getAccountExpiryEnabled();
		}
		return null;
	}

}
