/*
 * Tests FTP transfers between an agent folder and the NE root that host.clients serves under
 * NE_IP. playTheHost registers that FTP server with a user and password, writes sw.bin into the
 * agent folder and creates sw/ on the NE, and putBack is called after each test. One test calls
 * BruBTStrategyHelper.transferFiles directly. The other sends transferFilesAgentNE requests
 * through host.requests and looks for the failure reason in the request log.
 */
package com.cyvovex.adapter.base.legacy.base.bru;

import static com.cyvovex.adapter.base.legacy.base.bru.BruHost.NE_IP;
import static com.cyvovex.adapter.base.legacy.base.bru.BruHost.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.shared.ResponseInterface;
import com.cyvovex.adapter.api.type.FileTransferProtocol;
import com.cyvovex.standin.StandInAdapterRequestDetailsFactory;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** transferFilesAgentNE: files copied by FTP between an agent folder and the NE. */
public class BruTransferFilesAgentStrategyTest {

	/**
	 * TemporaryFolder gives every test fresh host, NE and agent folders, so one test leaves no
	 * files behind for the next.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private BruHost host;
	private File agent;

	@Before
	public void playTheHost() throws Exception {
		host = new BruHost(tmp);
		// The login that transfer() must present; passing "wrong" produces the login failure case.
		host.clients.addServer(NE_IP, host.neRoot, "admin", "secret");
		agent = tmp.newFolder("agent");
		Files.writeString(new File(agent, "sw.bin").toPath(), "SW");
		// sw/ exists so that the NE path /sw/new.bin has its parent folder.
		new File(host.neRoot, "sw").mkdir();
	}

	@After
	public void putBack() {
		host.putBack();
	}

	@Test
	public void theBtSideHasAnAgentFileUploadedToTheNe() throws Exception {
		// The agent name list and the NE path list pair up by position: agent file i goes to NE
		// path i. The last argument makes the transfer go toward the NE.
		BruBTStrategyHelper.transferFiles(new StandInAdapterRequestDetailsFactory(), request("UpgradeRequest"),
				FileTransferProtocol.FTP, NE_IP, 21, "admin", "secret", agent.getPath(), Arrays.asList("sw.bin"),
				Arrays.asList("/sw/new.bin"), Boolean.TRUE);
		assertEquals("SW", Files.readString(new File(host.neRoot, "sw/new.bin").toPath()));
	}

	private ResponseInterface transfer(String password, List<String> agentNames, List<String> neNames) {
		// request takes alternating argument names and values. Only the password and the two name
		// lists vary between calls.
		return host.requests.sendRequest(request(BruTransferFilesAgentStrategy.REQUEST_NAME,
				BruTransferFilesAgentStrategy.transferFilesToNE, Boolean.TRUE,
				BruTransferFilesAgentStrategy.fileTransferProtocol, FileTransferProtocol.FTP,
				BruTransferFilesAgentStrategy.agentDir, agent.getPath(),
				BruTransferFilesAgentStrategy.agentFileNames, agentNames,
				BruTransferFilesAgentStrategy.neFileNames, neNames,
				BruTransferFilesAgentStrategy.neIPAddress, NE_IP, BruTransferFilesAgentStrategy.nePort, 21,
				BruTransferFilesAgentStrategy.neUserName, "admin", BruTransferFilesAgentStrategy.neUserPassword, password));
	}

	@Test
	public void aMissingFileAFailedLoginOrUnmatchedListsFailWithTheReason() {
		// The agent folder has no none.bin, so the reason names the missing agent file.
		assertFails(transfer("secret", Arrays.asList("none.bin"), Arrays.asList("/sw/new.bin")), "none.bin on the agent.");
		assertFails(transfer("wrong", Arrays.asList("sw.bin"), Arrays.asList("/sw/new.bin")),
				"The FTP transfer with 10.0.0.1 failed: Login incorrect");
		// One agent name against two NE paths fails on the size check before any copy.
		assertFails(transfer("secret", Arrays.asList("sw.bin"), Arrays.asList("/sw/a.bin", "/sw/b.bin")),
				"of the same size");
		// None of the three failed requests created the target file.
		assertFalse(new File(host.neRoot, "sw/new.bin").exists());
	}

	/**
	 * The reason is searched for in the request log, so a partial phrase is enough.
	 */
	static void assertFails(ResponseInterface response, String reason) {
		assertFalse(response.isSuccess());
		assertTrue(response.getRequestLogString(), response.getRequestLogString().contains(reason));
	}
}
