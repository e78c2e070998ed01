package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.responsedata.RawTextResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.standin.StandInAdapter;
import com.cyvovex.standin.StandInAdapterRequest;
import com.cyvovex.standin.StandInCLIDevice;

/** Plays the host for the CLI tests: a request to NE1 answered by a handler doing the test's job. */
public final class CLIHost {

	private CLIHost() {
	}

	/** What the test's handler does in handleRequest; the text it returns is the response's data. */
	public interface Job {
		String run(BaseCommand handler) throws RequestFailure;
	}

	static final class Handler extends AgentBaseStrategy<EmptyArguments, RawTextResponseData> {
		private final Job job;

		Handler(Job job) {
			this.job = job;
		}

		@Override
		protected RawTextResponseData handleRequest(EmptyArguments args) throws RequestFailure {
			return new RawTextResponseData(job.run(this));
		}
	}

	/** @return a request to NE1 with no command manager yet */
	public static StandInAdapterRequest<EmptyArguments> request() {
		return new StandInAdapterRequest<EmptyArguments>("Test_REQ", new EmptyArguments(), "NE1");
	}

	@SuppressWarnings("unchecked")
	public static AdapterResponse<RawTextResponseData> execute(StandInAdapterRequest<EmptyArguments> request, Job job) {
		return (AdapterResponse<RawTextResponseData>) new Handler(job).execute(request,
				new StandInAdapter("test", "vendor", "model", "1.0"));
	}

	/** Executes the job for a request whose default interface reaches the device. */
	public static AdapterResponse<RawTextResponseData> execute(StandInCLIDevice device, Job job) {
		return execute(request().addCommandManager(device), job);
	}
}
