// Stand-in for the host agent's request service (not part of the SDK): makes the responses that
// the legacy agent request strategies (AgentRequestStrategyInterface) fill in and return.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.agent.AgentRequestService;
import com.cyvovex.adapter.api.shared.ResponseInterface;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.oss.netagent.remote.request.RequestInterface;

/**
 * Makes an {@link AdapterResponse}, not yet successful, named after the request.
 */
public class StandInAgentRequestService implements AgentRequestService {

	@Override
	public ResponseInterface createResponse(RequestInterface request) {
		return new AdapterResponse<>(request.getRequestName());
	}
}
