package com.cyvovex.adapter.api.agent;

import com.cyvovex.adapter.api.shared.ResponseInterface;
import com.cyvovex.adapter.api.type.AdapterInterface;
import com.cyvovex.oss.netagent.remote.request.RequestInterface;

/**
 * Strategy the agent runs for a (legacy) request addressed to an adapter.
 */
public interface AgentRequestStrategyInterface {

    /**
     * Handles the request.
     * 
     * @param request the incoming request
     * @param adapter the adapter handling the request
     * @return the response to the request
     */
    public ResponseInterface execute(RequestInterface request, AdapterInterface adapter);

}
