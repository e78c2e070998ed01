package com.cyvovex.adapter.base.agent.api.proxy.http;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpRequestDataReceivedArguments;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpResponseDataReceivedArguments;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpResponseStatus;
import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpRequestData;
import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpResponseData;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.standin.StandInAdapter;
import com.cyvovex.standin.StandInAdapterRequest;
import com.cyvovex.standin.StandInHttpProxyCallback;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the host's HTTP proxy for one proxied exchange: one callback and one context map kept
 * across the chunks, each chunk handed to a handler with execute(request, adapter) for NE1 at
 * {@link #NE_IP}:{@link #NE_PORT}.
 */
final class ProxyHost {

	/**
	 * The host the client addresses; request rewriting replaces it with NE_ADDRESS, and answer
	 * rewriting puts it back.
	 */
	static final String CLIENT_HOST = "proxy.example:8443";
	static final String NE_IP = "10.0.0.5";
	static final String NE_PORT = "8080";
	static final String NE_ADDRESS = NE_IP + ":" + NE_PORT;

	/**
	 * One callback and one context per instance, shared by all chunks of an exchange; use a new
	 * instance for each exchange.
	 */
	final StandInHttpProxyCallback callback = new StandInHttpProxyCallback();
	final Map<String, Object> context = new HashMap<String, Object>();

	private static final StandInAdapter ADAPTER = new StandInAdapter("test", "vendor", "model", "1.0");

	/** A request chunk as the host receives it from the client (no SDK class is an incoming request). */
	static class Chunk extends AbstractSimpleHttpRequestData implements IncomingHttpRequestData {
		public String getLocalAddr() { return "192.0.2.1"; }
		public String getLocalName() { return "proxy.example"; }
		public int getLocalPort() { return 8443; }
		public String getRemoteAddr() { return "198.51.100.7"; }
		public String getRemoteHost() { return "client.example"; }
		public int getRemotePort() { return 50123; }
	}

	/** @param headers name, value, name, value…; none: the chunk has no headers */
	static Chunk chunk(String method, String uri, boolean complete, String body, String... headers) {
		Chunk c = new Chunk();
		c.setMethod(method);
		c.setRequestURI(uri);
		// Only a first chunk, the one with a method, carries protocol and scheme; later chunks
		// leave them null.
		c.setProtocol(method == null ? null : "HTTP/1.1");
		c.setScheme(method == null ? null : "https");
		// With no pairs the header list is null rather than empty.
		c.setHeaders(headers(headers));
		// A null body gives no stream, while "" gives an empty stream.
		c.setInputStream(stream(body));
		c.setComplete(complete);
		return c;
	}

	/** @param headers name, value, name, value…; none: the chunk has no headers */
	static SimpleIncomingHttpResponseData answer(Integer status, boolean complete, String body, String... headers) {
		SimpleIncomingHttpResponseData a = new SimpleIncomingHttpResponseData();
		// Continuation chunks pass null and carry no status.
		a.setStatus(status == null ? null : new HttpResponseStatus(status, null));
		a.setHeaders(headers(headers));
		a.setInputStream(stream(body));
		a.setComplete(complete);
		return a;
	}

	private static List<HTTPHeader> headers(String... pairs) {
		// The pairs must come in twos; an odd count fails on the last name.
		if (pairs.length == 0) {
			return null;
		}
		List<HTTPHeader> list = new ArrayList<HTTPHeader>();
		for (int i = 0; i < pairs.length; i += 2) {
			list.add(new HTTPHeader(pairs[i], pairs[i + 1]));
		}
		return list;
	}

	private static ByteArrayInputStream stream(String body) {
		return body == null ? null : new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
	}

	/** @return the headers as "Name: values" lines */
	static List<String> lines(List<HTTPHeader> headers) {
		List<String> lines = new ArrayList<String>();
		// Expects the headers of a chunk that was sent, so a null list throws here.
		for (HTTPHeader h : headers) {
			lines.add(h.getName() + ": " + h.getValuesString());
		}
		return lines;
	}

	StandInAdapterRequest<HttpRequestDataReceivedArguments> requestFor(IncomingHttpRequestData data) {
		return new StandInAdapterRequest<HttpRequestDataReceivedArguments>("ProxyHttpRequest_REQ",
				new HttpRequestDataReceivedArguments(data, callback, context), "NE1");
	}

	/** The host hands a request chunk for NE1, with its address, to the handler. */
	AdapterResponseInterface<EmptyResponseData> request(HttpRequestDataReceivedHandler handler, IncomingHttpRequestData data) {
		// Only request chunks are given the NE address; answers rely on what the context holds.
		return handler.execute(requestFor(data).setIPAddress(null, NE_IP, NE_PORT), ADAPTER);
	}

	AdapterResponseInterface<EmptyResponseData> request(IncomingHttpRequestData data) {
		return request(new HttpRequestDataReceivedHandler(), data);
	}

	/** The host hands a chunk of the device's answer to the handler. */
	AdapterResponseInterface<EmptyResponseData> response(HttpResponseDataReceivedHandler handler, IncomingHttpResponseData data) {
		return handler.execute(new StandInAdapterRequest<HttpResponseDataReceivedArguments>("ProxyHttpResponse_REQ",
				new HttpResponseDataReceivedArguments(data, callback, context), "NE1"), ADAPTER);
	}

	AdapterResponseInterface<EmptyResponseData> response(IncomingHttpResponseData data) {
		return response(new HttpResponseDataReceivedHandler(), data);
	}

	static StandInAdapter adapter() {
		return ADAPTER;
	}
}
