/*
 * Checks BruAgentOperationRequestHandlerBase end to end. The AskTheAgent BT strategy calls
 * performAgentOperation, the request service routes BruAgentOperation_REQ to DiskSpace, and
 * DiskSpace records what it received in the static received map before either returning data or
 * throwing. The tests check that the returned data reaches the strategy, and that each failure (a
 * failing operation, an empty operation name, a missing operation key, no registered handler)
 * shows its reason in the response.
 */
package com.cyvovex.adapter.base.legacy.base.bru;

import static com.cyvovex.adapter.base.legacy.base.bru.BruHost.FS_PK;
import static com.cyvovex.adapter.base.legacy.base.bru.BruHost.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.bru.BruAgentOperationRequestHandlerArguments;
import com.cyvovex.adapter.api.responsedata.bru.BruAgentOperationResponseData;
import com.cyvovex.adapter.api.server.AdapterServiceLocator;
import com.cyvovex.adapter.api.shared.ResponseInterface;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.adapter.base.legacy.base.bru.upgrade.LegacyUpgradeBTStrategyBase;
import com.cyvovex.oss.shared.type.ManagementProtocol;
import com.cyvovex.standin.StandInAdapterRequest;
import com.cyvovex.standin.StandInBTRequestService;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A custom agent operation asked for by a BT strategy with performAgentOperation. */
public class BruAgentOperationRequestHandlerBaseTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private BruHost host;
	/**
	 * Static because the request service creates DiskSpace from its class, so the test cannot
	 * reach that instance directly. It is cleared before each test.
	 */
	static final Map<String, Object> received = new HashMap<String, Object>();

	/** Reports the free space of a disk the arguments name; fails for a disk it does not know. */
	public static class DiskSpace extends BruAgentOperationRequestHandlerBase {
		@Override
		public BruAgentOperationResponseData performOperation(String operationName, Map requestArgs)
				throws BruException {
			received.put("operation", operationName);
			received.put("disk", requestArgs.get("disk"));
			// Only "flash" is known. Any other disk name, including null when the argument is
			// absent, throws BruException.
			if (!"flash".equals(requestArgs.get("disk"))) {
				throw new BruException("no disk " + requestArgs.get("disk"));
			}
			BruAgentOperationResponseData data = new BruAgentOperationResponseData();
			// The value 4096 is the one the success test expects to find under "free" in the
			// strategy's result.
			data.put("free", Long.valueOf(4096));
			return data;
		}
	}

	/** A BT strategy that only asks the agent for the operation. */
	static class AskTheAgent extends LegacyUpgradeBTStrategyBase {
		final String operation;
		final String disk;
		Map<?, ?> result;

		AskTheAgent(String operation, String disk) {
			this.operation = operation;
			this.disk = disk;
		}

		@Override
		protected ManagementProtocol getManagementProtocol() {
			return BruHost.TL1;
		}

		@Override
		protected void doRequest() throws BruException {
			// Keeps the map the agent returned; it stays null when the operation fails.
			result = performAgentOperation(operation, Collections.singletonMap("disk", disk));
		}
	}

	@Before
	public void playTheHost() throws Exception {
		host = new BruHost(tmp);
		// Adds the handler to the request service that the BruHost constructor has just installed.
		host.requests.register("BruAgentOperation_REQ", DiskSpace.class);
		received.clear();
	}

	@After
	public void putBack() {
		host.putBack();
	}

	private ResponseInterface ask(AskTheAgent strategy) {
		// Every test sends the same ActivateRequest with the same arguments; only the operation
		// and disk given to AskTheAgent change between calls.
		return strategy.execute(request("ActivateRequest", "sourceFilesList", Arrays.asList("rel/a.bin"),
				"fileServerPK", FS_PK, "softwareReleaseId", "R2", "runningSoftwareReleaseId", "R1"), host.adapter);
	}

	@Test
	public void theAgentPerformsTheOperationAndTheBtSideGetsItsData() {
		AskTheAgent strategy = new AskTheAgent("freeSpace", "flash");
		ResponseInterface response = ask(strategy);
		// Passing the request log as the assertion message shows it when the check fails.
		assertTrue(response.getRequestLogString(), response.isSuccess());
		assertEquals("freeSpace", received.get("operation"));
		assertEquals(Long.valueOf(4096), strategy.result.get("free"));
	}

	@Test
	public void aFailedOperationNoOperationOrNoHandlerFailsWithTheReason() {
		ResponseInterface failed = ask(new AskTheAgent("freeSpace", "usb"));
		assertFalse(failed.isSuccess());
		assertEquals("usb", received.get("disk"));
		assertTrue(failed.getRequestLogString(), failed.getRequestLogString().contains("performOperation Failed"));

		// An empty operation name fails, and its reason appears in the request log.
		assertTrue(ask(new AskTheAgent("", "flash")).getRequestLogString()
				.contains("An operation name must be provided."));
		// Calls DiskSpace directly, bypassing the request service. Its arguments carry no
		// operation key, so the base answers with that error summary.
		AdapterResponseInterface<?> direct = new DiskSpace().execute(new StandInAdapterRequest<BruAgentOperationRequestHandlerArguments>(
				"BruAgentOperation_REQ", new BruAgentOperationRequestHandlerArguments(), BruHost.NE), host.adapter);
		assertEquals("No OPERATION_KEY was provided.", direct.getResponseErrorSummaryString());

		// Replaces the host's request service with a new one that has no registrations, so
		// BruAgentOperation_REQ finds no handler. This comes last because it discards the host's
		// service, which putBack restores afterwards.
		AdapterServiceLocator.onlyInstance().setRequestService(new StandInBTRequestService(host.adapter));
		assertTrue(ask(new AskTheAgent("freeSpace", "flash")).getRequestLogString()
				.contains("requestProfiles contains the BruAgentOperation_REQ entry"));
	}
}
