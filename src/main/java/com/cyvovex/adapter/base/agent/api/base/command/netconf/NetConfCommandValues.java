/*
 * Groups the literal protocol strings used when building NETCONF requests: datastore names, filter
 * types, and values for the edit operation, default operation, test option and error option; the
 * abstract command base takes its default source, target and filter type from here.
 */
package com.cyvovex.adapter.base.agent.api.base.command.netconf;

public interface NetConfCommandValues {

	@SuppressWarnings("WeakerAccess")
	interface Datastore {
		String RUNNING = "running";
		String CANDIDATE = "candidate";
		String STARTUP = "startup";
	}


	@SuppressWarnings("WeakerAccess")
	interface FilterType {
		String SUBTREE = "subtree";
		String XPATH = "xpath";
	}


	interface EditOperation {
		String MERGE = "merge";
		String REPLACE = "replace";
		String CREATE = "create";
		String DELETE = "delete";
		String REMOVE = "remove";
	}


	interface EditDefaultOperation {
		String MERGE = "merge";
		String REPLACE = "replace";
		String NONE = "none";
	}


	interface EditTestOption {
		String TEST_THEN_SET = "test-then-set";
		String SET = "set";
		String TEST_ONLY = "test-only";
	}


	interface EditErrorOption {
		String STOP_ON_ERROR = "stop-on-error";
		String CONTINUE_ON_ERROR = "continue-on-error";
		String ROLLBACK_ON_ERROR = "rollback-on-error";
	}


}
