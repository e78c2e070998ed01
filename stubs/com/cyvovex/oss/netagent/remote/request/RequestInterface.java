// Stand-in for the host agent's request (not part of the SDK): a request as the agent sees it,
// handed to agent request strategies.
package com.cyvovex.oss.netagent.remote.request;

import java.util.Map;

/**
 * A request on the agent.
 */
public interface RequestInterface {

	/**
	 * @return the request's arguments, by name
	 */
	Map<String, Object> getArguments();

	String getRequestName();

	/**
	 * @return the command text logged for the request
	 */
	String getCommandString();
}
