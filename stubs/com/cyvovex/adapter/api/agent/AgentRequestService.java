// Stand-in for the host agent's request service (not part of the SDK): makes the responses
// that agent request strategies fill in and return.
package com.cyvovex.adapter.api.agent;

import com.cyvovex.adapter.api.shared.ResponseInterface;
import com.cyvovex.oss.netagent.remote.request.RequestInterface;

/**
 * Request handling services of the host agent.
 */
public interface AgentRequestService {

	/**
	 * @return a new, empty response to the given request
	 */
	ResponseInterface createResponse(RequestInterface request);
}
