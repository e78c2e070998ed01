package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.agent.commandmanager.CommandManager;
import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.standin.StandInAdapter;
import com.cyvovex.standin.StandInAdapterRequest;

/**
 * Plays the host for the tests: a request to NE1 answered by the test's handler, or by a handler doing the
 * test's job in handleRequest.
 */
public final class HandlerHost {

	private HandlerHost() {
	}

	/** What the test's handler does in handleRequest; what it returns is the response's data. */
	public interface Job<D extends ResponseData> {
		/**
		 * The job gets the handler so the test can pass it to commands and call its methods, such
		 * as setResponseDataOnException.
		 */
		D run(AgentBaseStrategy<EmptyArguments, D> handler) throws RequestFailure, CannotEditAttribute;
	}

	/** What the test's handler does in handleRequest when it returns nothing: the response's data is empty. */
	public interface Step {
		/**
		 * The handler is passed here as a BaseCommand; run relies on that.
		 */
		void run(BaseCommand handler) throws RequestFailure;
	}

	private static final class Handler<D extends ResponseData> extends AgentBaseStrategy<EmptyArguments, D> {
		private final Job<D> job;

		Handler(Job<D> job) {
			this.job = job;
		}

		@Override
		protected D handleRequest(EmptyArguments args) throws RequestFailure, CannotEditAttribute {
			return job.run(this);
		}
	}

	/** @return a request to NE1 with no command manager yet */
	public static StandInAdapterRequest<EmptyArguments> request() {
		return new StandInAdapterRequest<EmptyArguments>("Test_REQ", new EmptyArguments(), "NE1");
	}

	/** Hands the request to the handler; @return its response */
	@SuppressWarnings("unchecked")
	public static <A extends RequestArguments, D extends ResponseData> AdapterResponse<D> execute(
			AgentBaseStrategy<A, D> handler, StandInAdapterRequest<A> request) {
		// The unchecked cast narrows what execute returns to the handler's own data type.
		return (AdapterResponse<D>) handler.execute(request, new StandInAdapter("test", "vendor", "model", "1.0"));
	}

	/** Executes the handler for a request to NE1 of that name with those arguments. */
	public static <A extends RequestArguments, D extends ResponseData> AdapterResponse<D> execute(
			AgentBaseStrategy<A, D> handler, String requestName, A args) {
		return execute(handler, new StandInAdapterRequest<A>(requestName, args, "NE1"));
	}

	/** As above, with the device reached through the default interface of the request. */
	public static <A extends RequestArguments, D extends ResponseData> AdapterResponse<D> execute(
			AgentBaseStrategy<A, D> handler, String requestName, A args, CommandManager device) {
		return execute(handler, new StandInAdapterRequest<A>(requestName, args, "NE1").addCommandManager(device));
	}

	/** Executes the job for the request. */
	public static <D extends ResponseData> AdapterResponse<D> execute(StandInAdapterRequest<EmptyArguments> request,
			Job<D> job) {
		return execute(new Handler<D>(job), request);
	}

	/** Executes the job for a request that reaches no device. */
	public static <D extends ResponseData> AdapterResponse<D> execute(Job<D> job) {
		return execute(request(), job);
	}

	/** Executes the job for a request whose default interface reaches the device. */
	public static <D extends ResponseData> AdapterResponse<D> execute(CommandManager device, Job<D> job) {
		// A null interface name registers the device as the request's default interface.
		return execute(null, device, job);
	}

	/** Executes the job for a request whose interface of that name (null: the default one) reaches the device. */
	public static <D extends ResponseData> AdapterResponse<D> execute(String interfaceName, CommandManager device,
			Job<D> job) {
		// The device is reached only through the interface of that name. Commands sent on any
		// other interface find no manager.
		return execute(request().addCommandManager(interfaceName, device), job);
	}

	/** Executes the step for a request whose default interface reaches the device. */
	public static AdapterResponse<EmptyResponseData> run(CommandManager device, Step step) {
		return run(null, device, step);
	}

	/** Executes the step for a request whose interface of that name (null: the default one) reaches the device. */
	public static AdapterResponse<EmptyResponseData> run(String interfaceName, CommandManager device, Step step) {
		// The step becomes a job that always returns empty data.
		return execute(interfaceName, device, h -> {
			step.run(h);
			return new EmptyResponseData();
		});
	}
}
