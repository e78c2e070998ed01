package com.cyvovex.adapter.api.type;

import com.cyvovex.adapter.api.agent.command.CommandResponseInterface;
import com.cyvovex.adapter.api.responsedata.ResponseDataInterface;
import com.cyvovex.adapter.api.shared.ResponseInterface;
import com.cyvovex.oss.shared.api.rel6.AdapterDataHelper;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.request.RequestId;

import java.rmi.MarshalledObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The response to an adapter request: success or failure (with its message, {@link RequestError}
 * and cause), the request log, the commands sent to the NE, the response data, and the
 * elements/attributes of the legacy response.
 * <p>
 * Each log entry is written on its own line as <code>{key=value, ...}</code>, e.g.
 * <code>{message=..., success=false, error=..., source=...}</code>.
 * </p>
 *
 * @param <D> the type of the response data
 */
public class AdapterResponse<D extends ResponseDataInterface> implements AdapterResponseInterface<D> {

	private final String requestName;
	private final RequestId id;
	/**
	 * Starts false, so a response must be marked successful explicitly.
	 */
	private boolean success;
	private String responseErrorSummaryString;
	private RequestError requestError;
	private Throwable cause;
	/**
	 * Entries are separated by '\n'. Null or empty texts are skipped.
	 */
	private final StringBuilder requestLog = new StringBuilder();
	private final ArrayList<String> commandList = new ArrayList<String>();
	private D adapterResponseData;
	/**
	 * A raw list. newElement adds Maps, but setResponseData and appendResponse can add any
	 * objects.
	 */
	private List responseData = new ArrayList();
	private MarshalledObject cookie;
	/**
	 * Typed as Object because two different AdapterDataHelper types are accepted.
	 */
	private final List<Object> dataHelpers = new ArrayList<Object>();

	/**
	 * Creates a response, not yet successful, to the named request.
	 *
	 * @param requestName the name of the request, e.g. "GetNeTime_REQ"
	 */
	public AdapterResponse(String requestName) {
		this(requestName, null);
	}

	/**
	 * Creates a response, not yet successful, to the request with the given name and id.
	 *
	 * @param requestName the name of the request, e.g. "GetNeTime_REQ"
	 * @param id the id of the request; may be null
	 */
	public AdapterResponse(String requestName, RequestId id) {
		this.requestName = requestName;
		this.id = id;
	}

	public RequestId getId() {
		return id;
	}

	public String getRequestName() {
		return requestName;
	}

	// ---- success and failure

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setSuccessToTrue() {
		this.success = true;
	}

	/**
	 * Marks the response failed with the given message, readable through
	 * {@link #getResponseErrorSummaryString()}.
	 */
	public void setSuccessToFalse(String message) {
		this.success = false;
		this.responseErrorSummaryString = message;
	}

	/**
	 * Marks the response failed with the given message, error and cause.
	 */
	public void setSuccessToFalse(String message, RequestError error, Throwable cause) {
		// The one-argument form leaves any earlier error and cause in place. Only this form sets
		// them.
		setSuccessToFalse(message);
		this.requestError = error;
		this.cause = cause;
	}

	public void setResponseErrorSummaryString(String responseErrorSummaryString) {
		this.responseErrorSummaryString = responseErrorSummaryString;
	}

	public String getResponseErrorSummaryString() {
		return responseErrorSummaryString;
	}

	/**
	 * @return the error given when the response was marked failed, or null
	 */
	public RequestError getRequestError() {
		return requestError;
	}

	/**
	 * @return the cause given when the response was marked failed, or null
	 */
	public Throwable getCause() {
		return cause;
	}

	// ---- request log and commands

	public void addLog(String message, Boolean result, RequestError error, String source) {
		// LinkedHashMap keeps insertion order, so the entry prints as {message=..., success=...,
		// error=..., source=...}, with null values shown as null.
		Map<String, Object> entry = new LinkedHashMap<String, Object>();
		entry.put("message", message);
		entry.put("success", result);
		entry.put("error", error);
		entry.put("source", source);
		appendLogEntry(entry);
	}

	public void addLog(String msg, String logCategory, Map<String, Object> logDetails) {
		Map<String, Object> entry = new LinkedHashMap<String, Object>();
		entry.put("message", msg);
		entry.put("category", logCategory);
		if (logDetails != null) {
			// Detail keys named message or category replace the values above but keep their
			// position.
			entry.putAll(logDetails);
		}
		appendLogEntry(entry);
	}

	/**
	 * Records a command sent to the NE: adds it to the command list and logs it with its
	 * result and response.
	 *
	 * @param command the command sent
	 * @param success whether it succeeded
	 * @param response the NE's response
	 */
	public void addCommandLog(String command, Boolean success, String response) {
		commandList.add(command);
		Map<String, Object> entry = new LinkedHashMap<String, Object>();
		entry.put("command", command);
		entry.put("success", success);
		entry.put("response", response);
		appendLogEntry(entry);
	}

	public String getRequestLogString() {
		return requestLog.toString();
	}

	/**
	 * The live list; changes made by callers affect this response.
	 */
	public ArrayList<String> getCommandList() {
		return commandList;
	}

	/**
	 * Unlike addCommandLog, adds no log entry.
	 */
	public void addCommandToCommandList(String key) {
		commandList.add(key);
	}

	private void appendLogEntry(Map<String, Object> entry) {
		appendLogText(entry.toString());
	}

	private void appendLogText(String text) {
		if (text == null || text.length() == 0) {
			return;
		}
		// No newline before the first entry and none at the end.
		if (requestLog.length() > 0) {
			requestLog.append('\n');
		}
		requestLog.append(text);
	}

	// ---- response data

	public D getAdapterResponseData() {
		return adapterResponseData;
	}

	public void setAdapterResponseData(D responseData) {
		this.adapterResponseData = responseData;
	}

	/**
	 * @return the map of the response data, or null if there is no response data
	 */
	public Map<String, Object> getAdapterResponseDataAsMap() {
		return adapterResponseData == null ? null : adapterResponseData.getResponseDataMap();
	}

	/**
	 * @return the elements of the response; each element added by {@link #newElement()} is a
	 *         map of the attributes added by {@link #addAttribute(Object, Object)}
	 */
	public List getResponseData() {
		return responseData;
	}

	public void setResponseData(List responseData) {
		// Null becomes an empty list, so newElement and addAttribute never see null. A non-null
		// list is kept as given, not copied.
		this.responseData = (responseData == null) ? new ArrayList() : responseData;
	}

	/**
	 * Starts a new element: the attributes added next go into it.
	 */
	@SuppressWarnings("unchecked")
	public void newElement() {
		responseData.add(new LinkedHashMap<Object, Object>());
	}

	/**
	 * Adds an attribute to the current element, starting one if there is none.
	 */
	@SuppressWarnings("unchecked")
	public void addAttribute(Object attrKey, Object attrValue) {
		// Also starts an element when the last item is not a Map, for example after
		// setResponseData with other objects.
		if (responseData.isEmpty() || !(responseData.get(responseData.size() - 1) instanceof Map)) {
			newElement();
		}
		((Map<Object, Object>) responseData.get(responseData.size() - 1)).put(attrKey, attrValue);
	}

	// ---- merging

	/**
	 * Appends the log, the elements and (for an {@link AdapterResponseInterface}) the commands of
	 * the given response to this one; a failed response makes this one fail too.
	 */
	@SuppressWarnings("unchecked")
	public void appendResponse(ResponseInterface response) {
		if (response == null) {
			return;
		}
		// Appending can only clear success, never set it. A new response starts false and stays
		// false until setSuccessToTrue, which also overrides earlier failures.
		success = success && response.isSuccess();
		// The other log is appended as one block on a new line.
		appendLogText(response.getRequestLogString());
		if (response.getResponseData() != null) {
			responseData.addAll(response.getResponseData());
		}
		if (response instanceof AdapterResponseInterface) {
			List<String> commands = ((AdapterResponseInterface<?>) response).getCommandList();
			if (commands != null) {
				commandList.addAll(commands);
			}
		}
	}

	/**
	 * Appends the log of the given command response to this response's log.
	 */
	public void appendCommandResponse(CommandResponseInterface commandResponse) {
		if (commandResponse != null) {
			appendLogText(commandResponse.getRequestLogString());
		}
	}

	// ---- cookie and data helpers

	public MarshalledObject getCookie() {
		return cookie;
	}

	public void setCookie(MarshalledObject cookie) {
		this.cookie = cookie;
	}

	public void addDataHelper(AdapterDataHelper dataHelper) {
		dataHelpers.add(dataHelper);
	}

	public void addDataHelper(com.cyvovex.oss.shared.api.datahelper.AdapterDataHelper dataHelper) {
		dataHelpers.add(dataHelper);
	}

	/**
	 * @return the data helpers added, in order
	 */
	public List<Object> getDataHelpers() {
		// A read-only view that still reflects helpers added later.
		return Collections.unmodifiableList(dataHelpers);
	}
}
