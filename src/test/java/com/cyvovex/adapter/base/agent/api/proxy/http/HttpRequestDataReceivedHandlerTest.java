/*
 * The tests drive HttpRequestDataReceivedHandler through ProxyHost, which builds request chunks
 * and runs them. Each test then reads what the proxy callback recorded for every send: its target,
 * request data, headers and body. They check that the client's host becomes the NE address in
 * header values, that headers spread over several chunks go out once together, and that later body
 * chunks pass straight through. They also check that arguments with no context are refused.
 * withExtra appends one function to the default chain, so a test can see how a logout, WebSocket
 * upgrade or content rewrite function changes what is sent.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http;

import static com.cyvovex.adapter.base.agent.api.proxy.http.ProxyHost.CLIENT_HOST;
import static com.cyvovex.adapter.base.agent.api.proxy.http.ProxyHost.NE_ADDRESS;
import static com.cyvovex.adapter.base.agent.api.proxy.http.ProxyHost.chunk;
import static com.cyvovex.adapter.base.agent.api.proxy.http.ProxyHost.lines;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpRequestData;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpRequestDataReceivedArguments;
import com.cyvovex.adapter.api.requestdescriptor.proxy.http.ProxyHttpRequestRequestDescriptor;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.AbstractFlagLogoutRequestFunction;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.HttpRequestDataFunction;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.WebSocketUpgradeRequestFunction;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.inputstream.AbstractContentStringReplacingFunction;
import com.cyvovex.standin.StandInAdapterRequest;
import com.cyvovex.standin.StandInHttpProxyCallback.Sent;
import com.cyvovex.standin.StandInHttpProxyCallback.Target;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;

/** HttpRequestDataReceivedHandler: the client's request chunks, made fit for the NE and sent to it. */
public class HttpRequestDataReceivedHandlerTest {

	/** A handler whose chain is the default one followed by the function given. */
	static HttpRequestDataReceivedHandler withExtra(Function<HttpRequestDataReceivedHandler, HttpRequestDataFunction> extra) {
		// An anonymous subclass whose only change is the function list.
		return new HttpRequestDataReceivedHandler() {
			@Override
			protected List<HttpRequestDataFunction> getHttpRequestDataFunctions() {
				// The default list is copied into a new ArrayList, so the add below acts on that
				// copy and not on the list super returns.
				List<HttpRequestDataFunction> functions = new ArrayList<HttpRequestDataFunction>(super.getHttpRequestDataFunctions());
				// The function is built with this handler, so it can use the handler's
				// httpRequestContext and proxyCallback. It runs after every default function.
				functions.add(extra.apply(this));
				return functions;
			}
		};
	}

	@Test
	public void theDescriptorOfTheRequestCanBeMadeWithTheHandlersRequestName() {
		assertEquals("ProxyHttpRequest_REQ",
				new ProxyHttpRequestRequestDescriptor(new HttpRequestDataReceivedArguments()).getRequestName());
	}

	@Test
	public void aCompleteRequestGoesToTheDeviceWithTheNEInPlaceOfTheClientsHost() {
		ProxyHost host = new ProxyHost();
		// Arguments to chunk are method, URI, a flag, body, then header name and value pairs in
		// order.
		assertTrue(host.request(chunk("GET", "/ui/index.html", true, null, "Host", CLIENT_HOST,
				"Referer", "https://" + CLIENT_HOST + "/ui/", "Accept", "text/html")).isSuccess());

		List<Sent> sent = host.callback.getSent();
		assertEquals(1, sent.size());
		assertEquals(Target.DEVICE, sent.get(0).target());
		HttpRequestData data = (HttpRequestData) sent.get(0).data();
		// HTTP/1.1 and https are not given in the chunk; they come from the request that ProxyHost
		// builds.
		assertEquals("GET /ui/index.html HTTP/1.1 https",
				data.getMethod() + " " + data.getRequestURI() + " " + data.getProtocol() + " " + data.getScheme());
		// Host and Referer have the client host replaced by the NE address. Accept is unchanged,
		// and header order is kept.
		assertEquals(Arrays.asList("Host: " + NE_ADDRESS, "Referer: https://" + NE_ADDRESS + "/ui/", "Accept: text/html"),
				lines(sent.get(0).headers()));
		assertNull(sent.get(0).body());
	}

	@Test
	public void headersSplitOverChunksAreHeldUntilTheyAreCompleteThenSentOnce() {
		ProxyHost host = new ProxyHost();
		host.request(chunk("POST", "/api/login", false, null, "Host", CLIENT_HOST, "Origin", "https://" + CLIENT_HOST));
		// The first chunk carries headers only, so nothing reaches the device yet.
		assertTrue(host.callback.getSent().isEmpty());

		host.request(chunk(null, null, false, "user=admin", "Content-Length", "10"));
		List<Sent> sent = host.callback.getSent();
		assertEquals(1, sent.size());
		assertEquals("POST", ((HttpRequestData) sent.get(0).data()).getMethod());
		// The headers of both chunks are sent together in arrival order, with the NE address in
		// Host and Origin.
		assertEquals(Arrays.asList("Host: " + NE_ADDRESS, "Origin: https://" + NE_ADDRESS, "Content-Length: 10"),
				lines(sent.get(0).headers()));
		assertEquals("user=admin", sent.get(0).bodyText());
	}

	@Test
	public void laterBodyChunksGoStraightThroughAndAnEmptyBodyBecomesNull() {
		ProxyHost host = new ProxyHost();
		host.request(chunk("POST", "/api/upload", false, "part1-", "Host", CLIENT_HOST, "Transfer-Encoding", "chunked"));
		host.request(chunk(null, null, false, "part2"));
		host.request(chunk(null, null, true, ""));

		// Only sends to the device are counted, one for each chunk.
		List<Sent> sent = host.callback.getSent(Target.DEVICE);
		assertEquals(3, sent.size());
		assertEquals("part1-", sent.get(0).bodyText());
		assertEquals("part2", sent.get(1).bodyText());
		// The last chunk's empty string body is sent as null, not as an empty body.
		assertNull(sent.get(2).body());
	}

	@Test
	public void laterChunksUseTheNEAddressKeptInTheContext() {
		ProxyHost host = new ProxyHost();
		// The first chunk goes through host.request, which stores the NE address in host.context.
		host.request(chunk("POST", "/api", false, "a", "Host", CLIENT_HOST));
		// A new handler gets the second chunk through host.requestFor. The Referer can only be
		// rewritten if the NE address is read from the context the request carries, since this
		// handler instance never saw the first chunk.
		new HttpRequestDataReceivedHandler().execute(host.requestFor(chunk(null, null, true, null, "Referer", "https://" + CLIENT_HOST + "/")),
				ProxyHost.adapter());
		// get(1) is the second send, the one made by the new handler.
		assertEquals(Arrays.asList("Referer: https://" + NE_ADDRESS + "/"), lines(host.callback.getSent().get(1).headers()));
	}

	@Test
	public void argumentsWithoutAContextAreRefused() {
		StandInAdapterRequest<HttpRequestDataReceivedArguments> request = new StandInAdapterRequest<HttpRequestDataReceivedArguments>(
				"ProxyHttpRequest_REQ", new HttpRequestDataReceivedArguments(), "NE1");
		// A handler given arguments with no context map fails at once with this message, before
		// anything is sent.
		NullPointerException e = assertThrows(NullPointerException.class,
				() -> new HttpRequestDataReceivedHandler().execute(request, ProxyHost.adapter()));
		assertEquals("Http request context map must be provided", e.getMessage());
	}

	@Test
	public void aLogoutFunctionReturningNullStopsTheChainAndNothingIsSent() {
		List<String> ran = new ArrayList<String>();
		HttpRequestDataReceivedHandler handler = new HttpRequestDataReceivedHandler() {
			@Override
			protected List<HttpRequestDataFunction> getHttpRequestDataFunctions() {
				// The logout function comes first. The lambda after it records that it ran and
				// passes its data on unchanged.
				return Arrays.asList(new AbstractFlagLogoutRequestFunction(), d -> {
					ran.add("next");
					return d;
				});
			}
		};
		ProxyHost host = new ProxyHost();
		assertTrue(host.request(handler, chunk("GET", "/logout", true, null, "Host", CLIENT_HOST)).isSuccess());
		// ran stays empty, so the chain stopped at the logout function, yet the request still
		// reports success.
		assertTrue(ran.isEmpty());
		assertTrue(host.callback.getSent().isEmpty());
	}

	@Test
	public void aWebSocketUpgradeGoesThroughTheUpgradeCallbackAndFlagsTheContext() {
		ProxyHost host = new ProxyHost();
		// Connection lists Upgrade among other tokens and Upgrade is websocket. Together these
		// send the request through the WebSocket upgrade target and set the flag in host.context.
		host.request(withExtra(h -> new WebSocketUpgradeRequestFunction(h.httpRequestContext, h.proxyCallback)),
				chunk("GET", "/ws", true, null, "Host", CLIENT_HOST, "Connection", "keep-alive, Upgrade", "Upgrade", "websocket"));
		List<Sent> sent = host.callback.getSent();
		assertEquals(1, sent.size());
		assertEquals(Target.WEB_SOCKET_UPGRADE_TO_DEVICE, sent.get(0).target());
		assertEquals("Host: " + NE_ADDRESS, lines(sent.get(0).headers()).get(0));
		assertTrue(new HttpRequestContext(host.context).isWebSocketUpgradeFlag());

		ProxyHost plain = new ProxyHost();
		// Upgrade h2c is not a WebSocket upgrade, so the request goes to the device as usual and
		// the flag stays false.
		plain.request(withExtra(h -> new WebSocketUpgradeRequestFunction(h.httpRequestContext, h.proxyCallback)),
				chunk("GET", "/ui", true, null, "Host", CLIENT_HOST, "Connection", "Upgrade", "Upgrade", "h2c"));
		assertEquals(Target.DEVICE, plain.callback.getSent().get(0).target());
		assertFalse(new HttpRequestContext(plain.context).isWebSocketUpgradeFlag());
	}

	@Test
	public void aContentRewriteReplacesTextInSmallTextBodiesAndSetsTheirLength() {
		// The replacement swaps the client host for the NE address in request bodies.
		HttpRequestDataReceivedHandler handler = withExtra(h -> new AbstractContentStringReplacingFunction(100) {
			protected CharSequence getStringToReplace() {
				return CLIENT_HOST;
			}

			protected CharSequence getReplacementString() {
				return NE_ADDRESS;
			}
		});
		String body = "<a href=\"https://" + CLIENT_HOST + "/x\">\u00e9</a>";
		// The body holds a character that takes two bytes in UTF-8, so Content-Length must be a
		// byte count, not body.length().
		int length = body.getBytes(UTF_8).length;
		ProxyHost host = new ProxyHost();
		host.request(handler, chunk("POST", "/form", true, body, "Host", CLIENT_HOST,
				"Content-Type", "text/html; charset=UTF-8", "Content-Length", String.valueOf(length)));
		Sent sent = host.callback.getSent().get(0);
		String expected = "<a href=\"https://" + NE_ADDRESS + "/x\">\u00e9</a>";
		assertEquals(expected, sent.bodyText());
		// The third header, Content-Length, is reset to the byte length of the rewritten body.
		assertEquals("Content-Length: " + expected.getBytes(UTF_8).length,
				lines(sent.headers()).get(2));

		ProxyHost binary = new ProxyHost();
		binary.request(handler, chunk("POST", "/upload", true, body, "Host", CLIENT_HOST,
				"Content-Type", "application/octet-stream", "Content-Length", String.valueOf(length)));
		// With a binary content type the body is sent exactly as the client gave it.
		assertEquals(body, binary.callback.getSent().get(0).bodyText());
	}
}
