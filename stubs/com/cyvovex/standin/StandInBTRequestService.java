// Stand-in for the host server's BT request service (not part of the SDK): instead of sending a
// sub-request to the agent that manages its NE, it runs it in process on the agent strategy
// registered for its request name (as the host's requestProfiles map <request name=... class=...>),
// handing the strategy a request with the NE's interfaces and command managers as whoever plays
// the host set them, and returns the strategy's response.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.agent.AgentAdapterRequestInterface;
import com.cyvovex.adapter.api.agent.AgentRequestStrategyInterface;
import com.cyvovex.adapter.api.requestarguments.RequestArgumentsInterface;
import com.cyvovex.adapter.api.server.AdapterServiceLocator;
import com.cyvovex.adapter.api.server.BTNEService;
import com.cyvovex.adapter.api.server.BTRequestService;
import com.cyvovex.adapter.api.shared.ResponseInterface;
import com.cyvovex.adapter.api.type.AdapterInterface;
import com.cyvovex.adapter.api.type.AdapterRequestDetailsInterface;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.oss.netagent.remote.request.RequestInterface;
import com.cyvovex.oss.server.remote.service.request.RequestDetailsInterface;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Runs each request on a new instance of the strategy registered for its name:
 * <ul>
 * <li>an {@link AgentAdapterRequestInterface} (e.g. an {@code AgentBaseStrategy}) gets a
 * {@link StandInAdapterRequest} with the request's typed arguments (so the request must have been
 * built from a descriptor), whose NE is the request's destination, or its gateway NE (asked of the
 * {@link AdapterServiceLocator}'s NE service, with a null protocol) for a request routed to the
 * gateway; the NE's interfaces and command managers are set on it by the setup registered with
 * {@link #setNe};</li>
 * <li>an {@link AgentRequestStrategyInterface} gets a {@link RequestInterface} with the request's
 * name and argument map.</li>
 * </ul>
 * A request with no registered strategy fails with an {@link RequestError#UNSUPPORTED_COMMAND} log
 * entry, as the host's does; so does one that cannot be run (no typed arguments, no gateway, an
 * exception from the strategy), with an {@link RequestError#OPERATION_FAILED} entry.
 */
public class StandInBTRequestService implements BTRequestService {

	private final AdapterInterface adapter;
	private final Map<String, Supplier<?>> strategies = new HashMap<String, Supplier<?>>();
	private final Map<String, Consumer<StandInAdapterRequest<?>>> nes = new HashMap<String, Consumer<StandInAdapterRequest<?>>>();
	private final List<RequestDetailsInterface> requests = new ArrayList<RequestDetailsInterface>();

	/**
	 * @param adapter the adapter handed to the strategies
	 */
	public StandInBTRequestService(AdapterInterface adapter) {
		this.adapter = adapter;
	}

	/**
	 * Registers the strategy for a request name: a new instance is made for each request.
	 *
	 * @param strategyMaker makes an {@link AgentAdapterRequestInterface} or {@link AgentRequestStrategyInterface}
	 * @return this service
	 */
	public synchronized StandInBTRequestService register(String requestName, Supplier<?> strategyMaker) {
		strategies.put(requestName, strategyMaker);
		return this;
	}

	/**
	 * Registers the strategy class for a request name, as a requestProfiles entry does: an instance
	 * is made with its no-argument constructor for each request.
	 *
	 * @return this service
	 */
	public StandInBTRequestService register(String requestName, final Class<?> strategyClass) {
		return register(requestName, () -> {
			try {
				return strategyClass.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot make a " + strategyClass.getName(), e);
			}
		});
	}

	/**
	 * Sets how a request reaches the NE: the setup adds the NE's command managers (e.g. stand-in
	 * devices), protocols and addresses to each {@link StandInAdapterRequest} made for it.
	 *
	 * @return this service
	 */
	public synchronized StandInBTRequestService setNe(String neIdentifier, Consumer<StandInAdapterRequest<?>> setup) {
		nes.put(neIdentifier, setup);
		return this;
	}

	/** @return the requests received, in order */
	public synchronized List<RequestDetailsInterface> getRequests() {
		return new ArrayList<RequestDetailsInterface>(requests);
	}

	@Override
	public ResponseInterface sendRequest(RequestDetailsInterface requestDetails) {
		return run(requestDetails);
	}

	/**
	 * @throws IllegalArgumentException if the details are not also {@link RequestDetailsInterface}s
	 *             (as those of {@link StandInAdapterRequestDetailsFactory} are)
	 */
	@Override
	public AdapterResponseInterface<?> sendRequest(AdapterRequestDetailsInterface<?> requestDetails) {
		if (!(requestDetails instanceof RequestDetailsInterface)) {
			throw new IllegalArgumentException("Not request details of the server: " + requestDetails);
		}
		ResponseInterface response = run((RequestDetailsInterface) requestDetails);
		if (response == null || response instanceof AdapterResponseInterface) {
			return (AdapterResponseInterface<?>) response;
		}
		AdapterResponse<?> wrapped = new AdapterResponse<>(((RequestDetailsInterface) requestDetails).getRequestName());
		wrapped.appendResponse(response);
		wrapped.setSuccess(response.isSuccess());
		return wrapped;
	}

	/** @return a new {@link AdapterResponse}, not yet successful, named after the request */
	@Override
	public ResponseInterface createResponse(RequestDetailsInterface requestDetails) {
		return new AdapterResponse<>(requestDetails.getRequestName());
	}

	/** @return a new {@link AdapterResponse}, not yet successful, named after the request if known */
	@Override
	public AdapterResponseInterface<?> createAdapterResponse(AdapterRequestDetailsInterface<?> requestDetails) {
		String name = requestDetails instanceof RequestDetailsInterface
				? ((RequestDetailsInterface) requestDetails).getRequestName() : null;
		return new AdapterResponse<>(name);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private ResponseInterface run(final RequestDetailsInterface details) {
		final String name = details.getRequestName();
		Supplier<?> maker;
		Consumer<StandInAdapterRequest<?>> setup;
		synchronized (this) {
			requests.add(details);
			maker = strategies.get(name);
		}
		if (maker == null) {
			return failed(name, RequestError.UNSUPPORTED_COMMAND, "No request " + name + " in the requestProfiles");
		}
		try {
			Object strategy = maker.get();
			if (strategy instanceof AgentAdapterRequestInterface) {
				RequestArgumentsInterface arguments = details instanceof StandInRequestDetails
						? ((StandInRequestDetails<?>) details).getRequestArguments() : null;
				if (arguments == null) {
					return failed(name, RequestError.OPERATION_FAILED, name + " needs typed request arguments");
				}
				String ne = details.getDestination();
				if (details instanceof StandInRequestDetails && ((StandInRequestDetails<?>) details).isViaGateway()) {
					BTNEService neService = AdapterServiceLocator.onlyInstance().getNEService();
					ne = neService == null ? null : neService.getActiveGateway(ne, null);
					if (ne == null) {
						return failed(name, RequestError.OPERATION_FAILED, details.getDestination() + " has no gateway");
					}
				}
				StandInAdapterRequest request = new StandInAdapterRequest(name, arguments, ne);
				synchronized (this) {
					setup = nes.get(ne);
				}
				if (setup != null) {
					setup.accept(request);
				}
				return ((AgentAdapterRequestInterface) strategy).execute(request, adapter);
			}
			if (strategy instanceof AgentRequestStrategyInterface) {
				RequestInterface request = new RequestInterface() {
					public Map<String, Object> getArguments() {
						return details.getArguments();
					}

					public String getRequestName() {
						return name;
					}

					public String getCommandString() {
						return details.getCommandString();
					}

					@Override
					public String toString() {
						return "request " + name + " for " + details.getDestination();
					}
				};
				return ((AgentRequestStrategyInterface) strategy).execute(request, adapter);
			}
			return failed(name, RequestError.OPERATION_FAILED, "The class registered for " + name + " is no strategy");
		} catch (RuntimeException e) {
			return failed(name, RequestError.OPERATION_FAILED, name + " failed: " + e);
		}
	}

	private static ResponseInterface failed(String name, RequestError error, String message) {
		AdapterResponse<?> response = new AdapterResponse<>(name);
		response.setSuccessToFalse(message, error, null);
		response.addLog(name, Boolean.FALSE, error, message);
		return response;
	}
}
