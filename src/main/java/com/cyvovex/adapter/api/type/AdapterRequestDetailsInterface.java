package com.cyvovex.adapter.api.type;

import com.cyvovex.adapter.api.requestarguments.RequestArgumentsInterface;

/**
 * The details of a request that an adapter sends to the server through a request
 * descriptor, with arguments of type {@code A}. The server builds it and sends it.
 *
 * @param <A> the type of the request arguments
 */
public interface AdapterRequestDetailsInterface<A extends RequestArgumentsInterface> {
}
