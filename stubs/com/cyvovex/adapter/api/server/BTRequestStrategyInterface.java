// Stand-in for the host server's BT request strategy contract (not part of the SDK): adapters
// implement it for requests the server handles itself (e.g. backup, restore, upgrade).
package com.cyvovex.adapter.api.server;

import com.cyvovex.adapter.api.shared.ResponseInterface;
import com.cyvovex.adapter.api.type.AdapterInterface;
import com.cyvovex.oss.server.remote.service.request.RequestDetailsInterface;

/**
 * A server-side ("BT") request handler.
 */
public interface BTRequestStrategyInterface {

	ResponseInterface execute(RequestDetailsInterface request, AdapterInterface adapter);
}
