// Stand-in for the host's NETCONF command manager and the NE behind it (not part of the SDK): an
// NE that wraps each operation element it is sent in an <rpc>, answers it with the reply its
// table holds for the operation, filled by whoever plays the host, and gives the device
// properties the host set as those of its hello message. No network, no waiting: timeouts are
// not used.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.agent.commandmanager.netconf.NetConfCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.netconf.NetConfCommandResponse;
import com.cyvovex.adapter.api.capabilities.nemanager.NEInterfaceNetConfDeviceProperties;
import com.cyvovex.oss.shared.util.XmlStringWrappingElement;

import org.apache.commons.lang.StringEscapeUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A NETCONF NE in process. The host fills its table with {@link #answer(String, String)}: the
 * operation (the name of the operation element the commands build, as written, e.g.
 * {@code "get-config"}, {@code "edit-config"}, {@code "commit"}; {@link #NO_OPERATION} for an
 * rpc sent without one) and the contents of the reply, e.g. {@code "<ok/>"} or
 * {@code "<data>...</data>"}.
 * <p>
 * Each rpc gets the next message id (1, 2, ...). The rpc sent is
 * {@code <rpc message-id="N" xmlns="BASE_NAMESPACE" k="v"...>body</rpc>}, with the additional
 * attributes in key order; the reply is
 * {@code <rpc-reply message-id="N" xmlns="BASE_NAMESPACE">contents</rpc-reply>}. An operation
 * with no answer in the table is answered with an {@code rpc-error} whose error-tag is
 * {@link #UNKNOWN_OPERATION_ERROR_TAG}. The responses are {@link Response}s.
 */
public class StandInNetConfDevice implements NetConfCommandManager {

	/** The NETCONF base namespace, set on each rpc and rpc-reply. */
	public static final String BASE_NAMESPACE = "urn:ietf:params:xml:ns:netconf:base:1.0";
	/** The operation of an rpc sent with no operation element (a null request element). */
	public static final String NO_OPERATION = "";
	/** Error tag in the reply to an operation that has no answer in the table. */
	public static final String UNKNOWN_OPERATION_ERROR_TAG = "operation-not-supported";

	/** An rpc received: its operation, body (null if none), additional attributes, timeout and whole text. */
	public record Rpc(String operation, String body, Map<String, String> attributes, Integer timeout, String text) {
	}

	private final Answers answers = new Answers();
	private final List<Rpc> rpcs = new ArrayList<Rpc>();
	private NEInterfaceNetConfDeviceProperties deviceProperties;
	private int devicePropertiesQueries = 0;
	private int messageId = 0;

	/**
	 * Queues the contents of the reply to the operation. Several answers to one operation are
	 * given in turn, the last one repeating.
	 *
	 * @return this device
	 */
	public synchronized StandInNetConfDevice answer(String operation, String replyContents) {
		answers.add(operation, replyContents);
		return this;
	}

	/** Sets the properties the device-properties query returns (null unless set). @return this device */
	public synchronized StandInNetConfDevice setDeviceProperties(NEInterfaceNetConfDeviceProperties properties) {
		this.deviceProperties = properties;
		return this;
	}

	/** @return the rpcs received, in order */
	public synchronized List<Rpc> getRpcs() {
		return new ArrayList<Rpc>(rpcs);
	}

	/** @return the body (operation element's XML text, or null) of each rpc received, in order */
	public synchronized List<String> getBodies() {
		List<String> bodies = new ArrayList<String>();
		for (Rpc rpc : rpcs) {
			bodies.add(rpc.body());
		}
		return bodies;
	}

	/** @return how many device-properties queries were received */
	public synchronized int getDevicePropertiesQueries() {
		return devicePropertiesQueries;
	}

	/** @return the operation element's name as written in the body (up to a space, '/' or '>') */
	static String operation(String body) {
		if (body == null) {
			return NO_OPERATION;
		}
		int start = body.indexOf('<') + 1;
		int end = start;
		while (end < body.length() && !Character.isWhitespace(body.charAt(end)) && body.charAt(end) != '/'
				&& body.charAt(end) != '>') {
			end++;
		}
		return body.substring(start, end);
	}

	private synchronized Response receive(XmlStringWrappingElement requestElement, Map<String, String> attributes,
			Integer timeout) {
		String id = String.valueOf(++messageId);
		String body = requestElement == null ? null : requestElement.toString();
		String operation = operation(body);
		Map<String, String> sorted = attributes == null ? new TreeMap<String, String>()
				: new TreeMap<String, String>(attributes);
		StringBuilder rpc = new StringBuilder("<rpc message-id=\"").append(id).append("\" xmlns=\"")
				.append(BASE_NAMESPACE).append('"');
		for (Map.Entry<String, String> attribute : sorted.entrySet()) {
			rpc.append(' ').append(attribute.getKey()).append("=\"")
					.append(StringEscapeUtils.escapeXml(attribute.getValue())).append('"');
		}
		rpc.append(body == null ? "/>" : ">" + body + "</rpc>");
		rpcs.add(new Rpc(operation, body, new LinkedHashMap<String, String>(sorted), timeout, rpc.toString()));

		String contents = answers.next(operation);
		if (contents == null) {
			contents = "<rpc-error><error-type>protocol</error-type><error-tag>" + UNKNOWN_OPERATION_ERROR_TAG
					+ "</error-tag><error-severity>error</error-severity><error-message>No answer in the NE's table for '"
					+ StringEscapeUtils.escapeXml(operation) + "'</error-message></rpc-error>";
		}
		String reply = "<rpc-reply message-id=\"" + id + "\" xmlns=\"" + BASE_NAMESPACE + "\">" + contents
				+ "</rpc-reply>";
		return new Response(operation, reply);
	}

	@Override
	public NetConfCommandResponse createAndSendCommand(XmlStringWrappingElement requestElement,
			Map<String, String> additionalNetConfAttributes) {
		return receive(requestElement, additionalNetConfAttributes, null);
	}

	@Override
	public NetConfCommandResponse createAndSendCommand(XmlStringWrappingElement requestElement,
			Map<String, String> additionalNetConfAttributes, Integer timeout) {
		return receive(requestElement, additionalNetConfAttributes, timeout);
	}

	/** @return the properties set with {@link #setDeviceProperties}, or null */
	@Override
	public synchronized NEInterfaceNetConfDeviceProperties createAndSendDevicePropertiesQuery() {
		devicePropertiesQueries++;
		return deviceProperties;
	}

	/** The NE's reply to one rpc. */
	public static final class Response implements NetConfCommandResponse {

		private final String operation;
		private final String replyText;

		Response(String operation, String replyText) {
			this.operation = operation;
			this.replyText = replyText;
		}

		/** @return the operation answered */
		public String getOperation() {
			return operation;
		}

		/** @return the whole rpc-reply text */
		public String getReplyText() {
			return replyText;
		}

		/** @return whether the reply holds no rpc-error */
		public boolean isOk() {
			return !replyText.contains("<rpc-error");
		}
	}
}
