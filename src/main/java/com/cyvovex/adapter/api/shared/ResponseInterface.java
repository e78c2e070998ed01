/*
 * Declares the contract for a request's response: its id, a success flag, untyped list data, log
 * entries, merging in other responses or command responses, an opaque MarshalledObject cookie,
 * data helpers and extra attributes.
 */
package com.cyvovex.adapter.api.shared;

import com.cyvovex.adapter.api.agent.command.CommandResponseInterface;
import com.cyvovex.oss.shared.api.rel6.AdapterDataHelper;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.request.RequestId;

import java.rmi.MarshalledObject;
import java.util.List;

public interface ResponseInterface {
	public RequestId getId();

	public void setResponseData(List responseData);

	public boolean isSuccess();

	public void setSuccess(boolean success);


	public List getResponseData();

	public void addLog(String message, Boolean result, RequestError error, String source);

	public void appendResponse(ResponseInterface response);

	public void appendCommandResponse(CommandResponseInterface commandResponse);

	public MarshalledObject getCookie();

	public void setCookie(MarshalledObject cookie);

	public void newElement();

	/**
	 * Overloaded with the next method on AdapterDataHelper types from two different packages, so a
	 * call with a null argument needs a cast to select one.
	 */
	@SuppressWarnings("rel6")
	public void addDataHelper(AdapterDataHelper dataHelper);

	public void addDataHelper(com.cyvovex.oss.shared.api.datahelper.AdapterDataHelper dataHelper);

        public String getRequestLogString();


	public void addAttribute(Object attrKey, Object attrValue);
}
