/*
 * The tests drive HttpResponseDataReceivedHandler through ProxyHost with answer chunks from the
 * device. Each test then reads what the proxy callback recorded for the client. Most tests first
 * send a request through afterARequest, so the context holds the hosts that responses are
 * rewritten back to. The checks cover header rewriting and buffering, refusal without a context,
 * and WebSocket upgrade answers. They also cover session termination flagged by a function that
 * withExtra appends to the default chain.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http;

import static com.cyvovex.adapter.base.agent.api.proxy.http.ProxyHost.CLIENT_HOST;
import static com.cyvovex.adapter.base.agent.api.proxy.http.ProxyHost.NE_ADDRESS;
import static com.cyvovex.adapter.base.agent.api.proxy.http.ProxyHost.answer;
import static com.cyvovex.adapter.base.agent.api.proxy.http.ProxyHost.chunk;
import static com.cyvovex.adapter.base.agent.api.proxy.http.ProxyHost.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpResponseData;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpResponseDataReceivedArguments;
import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpResponseData;
import com.cyvovex.adapter.api.requestdescriptor.proxy.http.ProxyHttpResponseRequestDescriptor;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.AbstractSessionTerminatedResponseFunction;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.HttpResponseDataFunction;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.WebSocketUpgradeRequestFunction;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.WebSocketUpgradeResponseFunction;
import com.cyvovex.standin.StandInAdapterRequest;
import com.cyvovex.standin.StandInHttpProxyCallback.Sent;
import com.cyvovex.standin.StandInHttpProxyCallback.Target;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;

/** HttpResponseDataReceivedHandler: the device's answer chunks, made fit for the client and sent to it. */
public class HttpResponseDataReceivedHandlerTest {

	/** A handler whose chain is the default one followed by the function given. */
	static HttpResponseDataReceivedHandler withExtra(Function<HttpResponseDataReceivedHandler, HttpResponseDataFunction> extra) {
		// An anonymous subclass whose only change is the function list. The default list is
		// copied, and the extra function is built with this handler and appended last.
		return new HttpResponseDataReceivedHandler() {
			@Override
			protected List<HttpResponseDataFunction> getHttpResponseDataFunctions() {
				List<HttpResponseDataFunction> functions = new ArrayList<HttpResponseDataFunction>(super.getHttpResponseDataFunctions());
				functions.add(extra.apply(this));
				return functions;
			}
		};
	}

	/** @return a host whose client asked the NE for a page */
	static ProxyHost afterARequest() {
		// A request is sent first so that host.context holds the client host and the NE address
		// that responses are rewritten between.
		ProxyHost host = new ProxyHost();
		host.request(chunk("GET", "/ui/", true, null, "Host", CLIENT_HOST));
		return host;
	}

	@Test
	public void theDescriptorOfTheResponseCanBeMadeWithTheHandlersRequestName() {
		assertEquals("ProxyHttpResponse_REQ",
				new ProxyHttpResponseRequestDescriptor(new HttpResponseDataReceivedArguments()).getRequestName());
	}

	@Test
	public void theAnswerGoesToTheClientWithItsHostBackAndNoCookieDomain() {
		ProxyHost host = afterARequest();
		// Arguments to answer are status, a flag, body, then header name and value pairs.
		assertTrue(host.response(answer(302, true, null, "Location", "http://" + NE_ADDRESS + "/login",
				"Set-Cookie", "SID=42; Domain=10.0.0.5; Path=/; HttpOnly")).isSuccess());

		List<Sent> sent = host.callback.getSent(Target.CLIENT);
		// Two sends in total: one to the device for the earlier request, and one to the client for
		// this answer.
		assertEquals(2, host.callback.getSent().size());
		assertEquals(1, sent.size());
		assertEquals(302, ((HttpResponseData) sent.get(0).data()).getStatus().getStatusCode());
		// Location gets the client host back. Set-Cookie loses its Domain attribute while Path and
		// HttpOnly are kept.
		assertEquals(Arrays.asList("Location: http://" + CLIENT_HOST + "/login", "Set-Cookie: SID=42; Path=/; HttpOnly"),
				lines(sent.get(0).headers()));
	}

	@Test
	public void headersSplitOverChunksAreHeldUntilTheyAreCompleteThenSentOnce() {
		ProxyHost host = afterARequest();
		host.response(answer(200, false, null, "Content-Type", "text/plain"));
		// The first chunk has a status and headers but no body, so nothing reaches the client yet.
		assertTrue(host.callback.getSent(Target.CLIENT).isEmpty());

		// This chunk has no status of its own; the 200 from the first chunk is the one sent.
		host.response(answer(null, true, "ok", "Content-Length", "2"));
		List<Sent> sent = host.callback.getSent(Target.CLIENT);
		assertEquals(1, sent.size());
		assertEquals(200, ((HttpResponseData) sent.get(0).data()).getStatus().getStatusCode());
		assertEquals(Arrays.asList("Content-Type: text/plain", "Content-Length: 2"), lines(sent.get(0).headers()));
		assertEquals("ok", sent.get(0).bodyText());
	}

	@Test
	public void argumentsWithoutAContextAreRefused() {
		StandInAdapterRequest<HttpResponseDataReceivedArguments> request = new StandInAdapterRequest<HttpResponseDataReceivedArguments>(
				"ProxyHttpResponse_REQ", new HttpResponseDataReceivedArguments(), "NE1");
		// As with requests, a missing context map fails at once with the same message.
		NullPointerException e = assertThrows(NullPointerException.class,
				() -> new HttpResponseDataReceivedHandler().execute(request, ProxyHost.adapter()));
		assertEquals("Http request context map must be provided", e.getMessage());
	}

	@Test
	public void theAnswerToAWebSocketUpgradeGoesThroughTheUpgradeCallbackOnly() {
		ProxyHost host = new ProxyHost();
		// The request goes through the request-side upgrade function, which flags the context that
		// the response-side function reads.
		host.request(HttpRequestDataReceivedHandlerTest.withExtra(h -> new WebSocketUpgradeRequestFunction(h.httpRequestContext, h.proxyCallback)),
				chunk("GET", "/ws", true, null, "Host", CLIENT_HOST, "Connection", "Upgrade", "Upgrade", "websocket"));
		host.response(withExtra(h -> new WebSocketUpgradeResponseFunction(h.httpRequestContext, h.proxyCallback)),
				answer(101, true, null, "Upgrade", "websocket", "Location", "ws://" + NE_ADDRESS + "/ws"));

		// The 101 answer is sent once through the upgrade target, and nothing goes to the ordinary
		// client target.
		List<Sent> sent = host.callback.getSent(Target.WEB_SOCKET_UPGRADE_TO_CLIENT);
		assertEquals(1, sent.size());
		assertEquals(101, ((HttpResponseData) sent.get(0).data()).getStatus().getStatusCode());
		// The second header, Location, has the NE address replaced by the client host, keeping the
		// ws scheme.
		assertEquals("Location: ws://" + CLIENT_HOST + "/ws", lines(sent.get(0).headers()).get(1));
		assertTrue(host.callback.getSent(Target.CLIENT).isEmpty());
	}

	@Test
	public void aSessionTerminatedFunctionFlagsTheAnswersItRecognises() {
		HttpResponseDataReceivedHandler handler = withExtra(h -> new AbstractSessionTerminatedResponseFunction() {
			// Only a 401 status counts as a terminated session here.
			protected boolean isSessionTerminated(IncomingHttpResponseData data) {
				return data.getStatus().getStatusCode() == 401;
			}
		});
		ProxyHost expired = afterARequest();
		expired.response(handler, answer(401, true, null, "WWW-Authenticate", "Basic"));
		assertTrue(((HttpResponseData) expired.callback.getSent(Target.CLIENT).get(0).data()).isSessionTerminated());

		ProxyHost fine = afterARequest();
		fine.response(handler, answer(200, true, null, "Content-Length", "0"));
		// A 200 answer passes the same chain without the flag.
		assertFalse(((HttpResponseData) fine.callback.getSent(Target.CLIENT).get(0).data()).isSessionTerminated());
	}
}
