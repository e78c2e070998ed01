/*
 * Tests ScriptRunner from inside a request handler, as an adapter would use it. Handler builds a
 * runner over the named class-path scripts, records the permissions of the working directory and
 * of the first script, runs one script with two arguments, and calls cleanup in a finally block.
 * handle sends one request through AgentBaseStrategy.execute and keeps the response. Tests can
 * then check both the ScriptResult and the error summary into which a RequestFailure is turned.
 */
package com.cyvovex.adapter.base.agent.api.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.standin.StandInAdapter;
import com.cyvovex.standin.StandInAdapterRequest;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Arrays;
import java.util.Set;

import org.junit.Test;

/** ScriptRunner: runs a script of the class path (test resource script-runner-test.sh) with bash. */
public class ScriptRunnerTest {

	/**
	 * A test resource script. Per the assertions, it prints its arguments joined by "|", writes
	 * "to stderr" to standard error, and exits with status 3.
	 */
	private static final String SCRIPT = "script-runner-test.sh";
	/**
	 * A test resource script that, per the assertions, writes 200000 characters to each of
	 * standard output and standard error, then exits with status 0.
	 */
	private static final String BIG = "script-runner-big-output.sh";

	/** Loads the scripts and runs one while handling a request. */
	private static final class Handler extends AgentBaseStrategy<EmptyArguments, EmptyResponseData> {
		final String[] scripts;
		final String run;
		ScriptResult result;
		/**
		 * When set, the handler interrupts its own thread just before runScript, so the runner's
		 * wait for the script is interrupted.
		 */
		boolean interrupted;
		Set<PosixFilePermission> dirPermissions;
		Set<PosixFilePermission> scriptPermissions;

		Handler(String run, String... scripts) {
			this.run = run;
			this.scripts = scripts;
		}

		@Override
		protected EmptyResponseData handleRequest(EmptyArguments args) throws RequestFailure {
			ScriptRunner runner = new ScriptRunner(Arrays.asList(scripts));
			try {
				// Permissions are captured while the runner is live, before cleanup runs in
				// finally.
				dirPermissions = permissions(runner.getScriptWorkingDirectory());
				scriptPermissions = permissions(runner.getScriptWorkingDirectory() + "/" + scripts[0]);
				if (interrupted) {
					Thread.currentThread().interrupt();
				}
				// The first argument "a b" must reach the script as one word. The expected output
				// "args: a b|c" would show three words if it were split on the space.
				result = runner.runScript(run, new String[] { "a b", "c" });
			} finally {
				// Runs even when getting permissions or runScript throws RequestFailure, so the
				// failure tests also go through cleanup.
				runner.cleanup();
			}
			return new EmptyResponseData();
		}
	}

	/**
	 * Turns any I/O or unsupported-attribute exception into a RequestFailure, so it surfaces as a
	 * failed response rather than an escaping exception.
	 */
	private static Set<PosixFilePermission> permissions(String path) throws RequestFailure {
		try {
			return Files.getPosixFilePermissions(Paths.get(path));
		} catch (Exception e) {
			throw new RequestFailure(e.getMessage());
		}
	}

	private AdapterResponseInterface<EmptyResponseData> response;

	private ScriptResult handle(Handler handler) {
		response = handler.execute(new StandInAdapterRequest<EmptyArguments>("Script_REQ", new EmptyArguments(), "ne1"),
				new StandInAdapter("scriptrunner-adapter", "Acme", "R1", "1.0"));
		// Still null when the request failed before runScript returned, which the interrupt test
		// relies on.
		return handler.result;
	}

	@Test
	public void runsTheScriptWithItsArgumentsAndReturnsOutputAndExitStatus() {
		Handler handler = new Handler(SCRIPT, SCRIPT);
		ScriptResult result = handle(handler);
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		assertEquals("args: a b|c", result.getStandardOut());
		assertEquals("to stderr", result.getStandardError());
		// A non-zero exit status shows up only in the ScriptResult, where isSuccess is false. The
		// request itself still succeeds.
		assertEquals(3, result.getReturnCode());
		assertFalse(result.isSuccess());
		// the scripts' folder and the scripts are this user's alone
		assertEquals(PosixFilePermissions.fromString("rwx------"), handler.dirPermissions);
		assertFalse(handler.scriptPermissions.contains(PosixFilePermission.OTHERS_EXECUTE));
	}

	/**
	 * If the runner read the output only after the script ended, the script would block on a full
	 * pipe and never exit. The 20000 ms timeout turns that hang into a failure.
	 */
	@Test(timeout = 20000)
	public void outputLargerThanAPipeHoldsIsReadWhileTheScriptRuns() {
		ScriptResult result = handle(new Handler(BIG, BIG));
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		assertEquals(200000, result.getStandardOut().length());
		assertEquals(200000, result.getStandardError().length());
		assertEquals(0, result.getReturnCode());
	}

	@Test
	public void anInterruptedWaitFailsTheRequest() {
		Handler handler = new Handler(BIG, BIG);
		handler.interrupted = true;
		assertEquals(null, handle(handler));
		assertFalse(response.isSuccess());
		// The interrupted wait fails the request with this summary and leaves no result.
		assertEquals("The script could not be run: " + BIG, response.getResponseErrorSummaryString());
	}

	@Test
	public void scriptMissingFromTheClassPathFailsTheRequest() {
		handle(new Handler("no-such-script.sh", "no-such-script.sh"));
		assertFalse(response.isSuccess());
		assertEquals("The script no-such-script.sh was not packaged with the adapter.",
				response.getResponseErrorSummaryString());
	}

	@Test
	public void scriptNotLoadedIsNotRun() {
		// other.sh was not in the load list given to the constructor. It is refused even though
		// loading SCRIPT succeeded.
		handle(new Handler("other.sh", SCRIPT));
		assertFalse(response.isSuccess());
		assertEquals("The script is not valid. It was not in the list provided to the constructor to load the scripts: other.sh",
				response.getResponseErrorSummaryString());
	}
}
