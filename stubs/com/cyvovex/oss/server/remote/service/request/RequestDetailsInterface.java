// Stand-in for the host server's request details (not part of the SDK): a request as the server
// sees it, handed to BT strategies and sent on by BTRequestService.
package com.cyvovex.oss.server.remote.service.request;

import java.util.Map;

/**
 * A request on the server.
 */
public interface RequestDetailsInterface {

	/**
	 * @return the request's arguments, by name
	 */
	Map<String, Object> getArguments();

	String getRequestName();

	/**
	 * @return the command text logged for the request
	 */
	String getCommandString();

	/**
	 * @return the NE identifier of the request's destination NE
	 */
	String getDestination();
}
