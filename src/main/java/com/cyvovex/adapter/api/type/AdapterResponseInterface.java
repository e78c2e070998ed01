/*
 * Extends the generic response contract with typed adapter response data of type D, a map view of
 * that data, the request name, a list of commands, an error summary string, shortcuts for setting
 * success, and a categorised log entry.
 */
package com.cyvovex.adapter.api.type;

import com.cyvovex.adapter.api.responsedata.ResponseDataInterface;
import com.cyvovex.adapter.api.shared.ResponseInterface;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.request.RequestId;

import java.util.ArrayList;
import java.util.Map;

public interface AdapterResponseInterface<D extends ResponseDataInterface> extends ResponseInterface {
	public RequestId getId();

	public D getAdapterResponseData();

   public void setAdapterResponseData(D responseData);

	public Map<String, Object> getAdapterResponseDataAsMap();

	public String getRequestName();

	public ArrayList<String> getCommandList();


	public void addCommandToCommandList(String key);

	public void setResponseErrorSummaryString(String responseErrorSummaryString);

	public String getResponseErrorSummaryString();

	@SuppressWarnings("rel6")
	public void setSuccessToTrue();

	@SuppressWarnings("rel6")
	public void setSuccessToFalse(String message);

	@SuppressWarnings("rel6")
	public void setSuccessToFalse(String message, RequestError error, Throwable cause);

	@SuppressWarnings("rel6")
	public boolean isSuccess();

	@SuppressWarnings("rel6")
	public String getRequestLogString();

	/**
	 * Overloads the inherited four-argument addLog, taking a category string and a details map in
	 * place of result, error and source.
	 */
	public void addLog(String msg, String logCategory, Map<String, Object> logDetails);
}
