/*
 * Checks that building a HostRequestHeaderFunction without a request context fails in the
 * constructor with a NullPointerException that carries a fixed message.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function.header;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** HostRequestHeaderFunction: what it refuses when made. */
public class HostRequestHeaderFunctionTest {

	@Test
	public void aFunctionWithoutAContextToKeepTheHostInIsRefused() {
		NullPointerException e = assertThrows(NullPointerException.class,
				() -> new HostRequestHeaderFunction("10.0.0.5:8080", null));
		// The message is compared word for word, so rewording the constructor's null check breaks
		// this test.
		assertEquals("httpRequestContext must be provided", e.getMessage());
	}
}
