// Stand-in for the host gateway's HTTP proxy callback (not part of the SDK): what the host hands to
// an HTTP proxy handler with the request or response data it received, and through which the
// handler sends data on to the device or back to the client. It keeps, in order, everything
// sent, reading each body as it is sent, as the host does.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpData;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpProxyCallback;
import com.cyvovex.adapter.api.requestarguments.proxy.http.OutgoingHttpRequestData;
import com.cyvovex.adapter.api.requestarguments.proxy.http.OutgoingHttpResponseData;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A proxy callback that keeps what is sent. Each {@link Sent} holds where it went, the data
 * object as given, its headers as they were when sent, and its body: the data's input stream read
 * to the end when sent (null if it had none), so the data's own stream is then used up.
 */
public class StandInHttpProxyCallback implements HttpProxyCallback {

	/** Where data was sent, one value per callback method. */
	public enum Target {
		/** {@link HttpProxyCallback#sendToDevice} */
		DEVICE,
		/** {@link HttpProxyCallback#sendToClient} */
		CLIENT,
		/** {@link HttpProxyCallback#sendWebSocketUpgradeRequestToDevice} */
		WEB_SOCKET_UPGRADE_TO_DEVICE,
		/** {@link HttpProxyCallback#sendWebSocketUpgradeResponseToClient} */
		WEB_SOCKET_UPGRADE_TO_CLIENT
	}

	/**
	 * Data sent: an {@link OutgoingHttpRequestData} to the device, an
	 * {@link OutgoingHttpResponseData} to the client.
	 */
	public record Sent(Target target, HttpData data, List<HTTPHeader> headers, byte[] body) {

		/** @return the body as UTF-8 text, or null if there was none */
		public String bodyText() {
			return body == null ? null : new String(body, StandardCharsets.UTF_8);
		}
	}

	private final List<Sent> sent = new ArrayList<Sent>();

	/** @return everything sent, in order */
	public synchronized List<Sent> getSent() {
		return new ArrayList<Sent>(sent);
	}

	/** @return what was sent to that target, in order */
	public synchronized List<Sent> getSent(Target target) {
		List<Sent> to = new ArrayList<Sent>();
		for (Sent s : sent) {
			if (s.target() == target) {
				to.add(s);
			}
		}
		return to;
	}

	private synchronized void keep(Target target, HttpData data) {
		List<HTTPHeader> headers = data.getHeaders() == null ? null : new ArrayList<HTTPHeader>(data.getHeaders());
		byte[] body = null;
		InputStream in = data.getInputStream();
		if (in != null) {
			try {
				body = in.readAllBytes();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		sent.add(new Sent(target, data, headers, body));
	}

	@Override
	public void sendToDevice(OutgoingHttpRequestData request) {
		keep(Target.DEVICE, request);
	}

	@Override
	public void sendToClient(OutgoingHttpResponseData response) {
		keep(Target.CLIENT, response);
	}

	@Override
	public void sendWebSocketUpgradeRequestToDevice(OutgoingHttpRequestData request) {
		keep(Target.WEB_SOCKET_UPGRADE_TO_DEVICE, request);
	}

	@Override
	public void sendWebSocketUpgradeResponseToClient(OutgoingHttpResponseData response) {
		keep(Target.WEB_SOCKET_UPGRADE_TO_CLIENT, response);
	}
}
