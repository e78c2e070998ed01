package com.cyvovex.oss.shared.request;

import com.cyvovex.adapter.api.requestarguments.RequestArgumentsInterface;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.ResponseDataInterface;
import com.cyvovex.adapter.api.type.AdapterRequestDetailsInterface;
import com.cyvovex.oss.server.remote.service.request.RequestDetailsInterface;

import java.util.Map;

/**
 * Implemented by the host: builds the details of a sub-request that an adapter sends while it
 * handles a request. Each sub-request takes its NE and context from the current request.
 */
public interface AdapterRequestDetailsFactoryInterface {

	/**
	 * Builds a request, addressed to the same NE as the current one, from a name and an
	 * argument map.
	 */
	RequestDetailsInterface buildAdapterRequestDetails(RequestDetailsInterface currentRequest, String requestName,
			Map<String, Object> args);

	/**
	 * Builds a request, addressed to the same NE as the current one, from a request descriptor.
	 */
	<A extends RequestArgumentsInterface, D extends ResponseDataInterface> AdapterRequestDetailsInterface<A> buildAdapterRequestDetails(
			RequestDetailsInterface currentRequest, RequestDescriptor<A, D> descriptor);

	/**
	 * Builds a request from a request descriptor, routed to the gateway NE of the current one,
	 * where the named request handles it.
	 */
	<A extends RequestArgumentsInterface, D extends ResponseDataInterface> AdapterRequestDetailsInterface<A> buildGatewayRequestDetails(
			RequestDetailsInterface currentRequest, RequestDescriptor<A, D> descriptor, String gatewayRequestName);

	/**
	 * Builds a request from a name and an argument map, routed to the gateway NE of the
	 * current one, where the named request handles it.
	 */
	RequestDetailsInterface buildGatewayRequestDetails(RequestDetailsInterface currentRequest, String requestName,
			Map<String, Object> args, String gatewayRequestName);
}
