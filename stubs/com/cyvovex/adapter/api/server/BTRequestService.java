// Stand-in for the host server's BT request service (not part of the SDK): sends requests
// built on the server to the agent that manages their destination NE and waits for the answer.
package com.cyvovex.adapter.api.server;

import com.cyvovex.adapter.api.shared.ResponseInterface;
import com.cyvovex.adapter.api.type.AdapterRequestDetailsInterface;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.oss.server.remote.service.request.RequestDetailsInterface;

/**
 * Synchronous request sending for BT strategies.
 */
public interface BTRequestService {

	/**
	 * Sends a request and waits for its response.
	 *
	 * @return the response, or null if none came back
	 */
	ResponseInterface sendRequest(RequestDetailsInterface requestDetails);

	/**
	 * Sends an adapter request and waits for its response.
	 *
	 * @return the response, or null if none came back
	 */
	AdapterResponseInterface<?> sendRequest(AdapterRequestDetailsInterface<?> requestDetails);

	/**
	 * @return a new, empty response to the given request
	 */
	ResponseInterface createResponse(RequestDetailsInterface requestDetails);

	/**
	 * @return a new, empty adapter response to the given adapter request
	 */
	AdapterResponseInterface<?> createAdapterResponse(AdapterRequestDetailsInterface<?> requestDetails);
}
