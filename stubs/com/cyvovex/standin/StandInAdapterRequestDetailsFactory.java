// Stand-in for the host server's adapter request details factory (not part of the SDK): builds
// the sub-requests a BT strategy sends, from a request descriptor or from a name and an argument
// map, addressed to the destination of the current request (the gateway variants marked as
// routed to that destination's gateway NE).
package com.cyvovex.standin;

import com.cyvovex.adapter.api.requestarguments.RequestArgumentsInterface;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.ResponseDataInterface;
import com.cyvovex.adapter.api.type.AdapterRequestDetailsInterface;
import com.cyvovex.oss.server.remote.service.request.RequestDetailsInterface;
import com.cyvovex.oss.shared.request.AdapterRequestDetailsFactoryInterface;

import java.util.Map;

/**
 * Builds {@link StandInRequestDetails}. A request built from a descriptor is named after the
 * descriptor and carries its typed arguments; a gateway request is named after the gateway
 * request name.
 */
public class StandInAdapterRequestDetailsFactory implements AdapterRequestDetailsFactoryInterface {

	@Override
	public RequestDetailsInterface buildAdapterRequestDetails(RequestDetailsInterface currentRequest,
			String requestName, Map<String, Object> args) {
		return new StandInRequestDetails<RequestArgumentsInterface>(requestName, args, null,
				currentRequest.getDestination(), false);
	}

	@Override
	public <A extends RequestArgumentsInterface, D extends ResponseDataInterface> AdapterRequestDetailsInterface<A> buildAdapterRequestDetails(
			RequestDetailsInterface currentRequest, RequestDescriptor<A, D> descriptor) {
		return new StandInRequestDetails<A>(descriptor.getRequestName(), null, descriptor.getRequestArguments(),
				currentRequest.getDestination(), false);
	}

	@Override
	public <A extends RequestArgumentsInterface, D extends ResponseDataInterface> AdapterRequestDetailsInterface<A> buildGatewayRequestDetails(
			RequestDetailsInterface currentRequest, RequestDescriptor<A, D> descriptor, String gatewayRequestName) {
		return new StandInRequestDetails<A>(gatewayRequestName, null, descriptor.getRequestArguments(),
				currentRequest.getDestination(), true);
	}

	@Override
	public RequestDetailsInterface buildGatewayRequestDetails(RequestDetailsInterface currentRequest,
			String requestName, Map<String, Object> args, String gatewayRequestName) {
		return new StandInRequestDetails<RequestArgumentsInterface>(gatewayRequestName, args, null,
				currentRequest.getDestination(), true);
	}
}
