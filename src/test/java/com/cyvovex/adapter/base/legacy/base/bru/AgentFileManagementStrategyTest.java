/*
 * Drives AgentFileManagementStrategy from the BT side. BruBTStrategyHelper calls go through the
 * request service that BruHost installs, which has the strategy registered under its four
 * file-operation names, and the test then checks the real files in a temporary folder. A new host
 * is set up before each test and put back after it, so the locator services do not carry over
 * between tests.
 */
package com.cyvovex.adapter.base.legacy.base.bru;

import static com.cyvovex.adapter.base.legacy.base.bru.BruHost.request;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvovex.oss.server.remote.service.request.RequestDetailsInterface;
import com.cyvovex.standin.StandInAdapterRequestDetailsFactory;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Agent folders and files, made and removed as the BT side asks through the request service. */
public class AgentFileManagementStrategyTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private BruHost host;
	private final StandInAdapterRequestDetailsFactory factory = new StandInAdapterRequestDetailsFactory();
	/**
	 * A request named BackupRequest for ne1 with no arguments; it is passed to every helper call
	 * as the current request.
	 */
	private final RequestDetailsInterface current = request("BackupRequest");

	@Before
	public void playTheHost() throws Exception {
		host = new BruHost(tmp);
	}

	@After
	public void putBack() {
		host.putBack();
	}

	@Test
	public void theBtSideCreatesAndDeletesAnAgentFolderAndFile() throws Exception {
		String dir = new File(tmp.getRoot(), "agent").getPath();
		BruBTStrategyHelper.createAgentDirectory(factory, current, dir);
		BruBTStrategyHelper.createAgentFile(factory, current, dir, "db.bak");
		assertTrue(new File(dir, "db.bak").isFile());

		BruBTStrategyHelper.deleteAgentFile(factory, current, dir, "db.bak");
		assertFalse(new File(dir, "db.bak").exists());
		// An extra file is added before the folder is deleted, which shows that
		// deleteAgentDirectory removes a folder that is not empty.
		new File(dir, "left.tmp").createNewFile();
		BruBTStrategyHelper.deleteAgentDirectory(factory, current, dir);
		assertFalse(new File(dir).exists());
	}

	@Test
	public void anExistingFolderAMissingFileOrArgumentOrAnUnknownRequestFails() throws Exception {
		// newFolder already creates the folder, so creating it again through the strategy must
		// fail.
		String dir = tmp.newFolder("agent").getPath();
		assertFails(() -> BruBTStrategyHelper.createAgentDirectory(factory, current, dir));
		assertFails(() -> BruBTStrategyHelper.deleteAgentFile(factory, current, dir, "none"));
		// Sending createAgentFile straight to the request service without a filename reports
		// failure in the response rather than throwing.
		assertFalse(host.requests.sendRequest(request("createAgentFile", "directory", dir)).isSuccess());
		// Registers a name that is not one of the four file operations for the same strategy,
		// which then refuses the request.
		host.requests.register("renameAgentFile", AgentFileManagementStrategy.class);
		assertFalse(host.requests.sendRequest(request("renameAgentFile", "directory", dir, "filename", "f")).isSuccess());
	}

	interface Step {
		void run() throws BruException;
	}

	/**
	 * Passes only when the step throws BruException; any other exception propagates and fails the
	 * test.
	 */
	static void assertFails(Step step) {
		try {
			step.run();
			fail("no BruException");
		} catch (BruException expected) {
		}
	}
}
