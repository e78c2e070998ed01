/*
 * Sets up the request, NE, file-management and agent services the BRU tests need and installs them
 * into the AdapterServiceLocator and AgentServiceLocator singletons, saving what they held before.
 * Tests create one instance in @Before and call putBack in @After, because the locators are shared
 * by every test. The static request method builds request details for ne1 from key/value pairs,
 * and compld builds the text of a TL1 COMPLD response.
 */
package com.cyvovex.adapter.base.legacy.base.bru;

import com.cyvovex.adapter.api.agent.AgentRequestService;
import com.cyvovex.adapter.api.agent.AgentServiceLocator;
import com.cyvovex.adapter.api.requestarguments.RequestArgumentsInterface;
import com.cyvovex.adapter.api.server.AdapterServiceLocator;
import com.cyvovex.adapter.api.server.BTFileManagementService;
import com.cyvovex.adapter.api.server.BTNEService;
import com.cyvovex.adapter.api.server.BTRequestService;
import com.cyvovex.oss.server.remote.objectmodel.inventory.ManagedElementPK;
import com.cyvovex.oss.server.remote.service.request.RequestDetailsInterface;
import com.cyvovex.oss.shared.request.AdapterRequestDetailsFactoryInterface;
import com.cyvovex.oss.shared.type.ManagementProtocol;
import com.cyvovex.standin.StandInAdapter;
import com.cyvovex.standin.StandInAdapterRequestDetailsFactory;
import com.cyvovex.standin.StandInAgentRequestService;
import com.cyvovex.standin.StandInBTFileManagementService;
import com.cyvovex.standin.StandInBTNEService;
import com.cyvovex.standin.StandInBTRequestService;
import com.cyvovex.standin.StandInFileTransferClients;
import com.cyvovex.standin.StandInFileTransferCommandManager;
import com.cyvovex.standin.StandInRequestDetails;
import com.cyvovex.standin.StandInTL1Device;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.rules.TemporaryFolder;

/**
 * Plays the server and agent for the BRU tests: NE "ne1" (TL1 on its default interface, SFTP on
 * interface "SFTP", an FTP/TFTP server at its address over the folder "ne") and file server "fs1"
 * (the folder "fs"), with the BRU agent strategies registered under their requestProfiles names.
 * Installs the services in the static locators; {@link #putBack()} puts back what was there.
 */
public final class BruHost {

	public static final ManagementProtocol TL1 = new ManagementProtocol(1, "TL1") {
	};
	public static final ManagementProtocol CLI = new ManagementProtocol(2, "CLI") {
	};
	/**
	 * These names tie the pieces together: requests are addressed to NE, the NE service maps FS_PK
	 * to FS, and NE_IP is both the NE's address and the key of the file-transfer server rooted at
	 * neRoot.
	 */
	public static final String NE = "ne1";
	public static final String NE_IP = "10.0.0.1";
	public static final String FS = "fs1";
	public static final ManagedElementPK FS_PK = new ManagedElementPK("ME-9");

	public final StandInAdapter adapter = new StandInAdapter("bru-test", "Acme", "X1", "1.0");
	public final File fsRoot;
	public final File neRoot;
	public final StandInTL1Device tl1 = new StandInTL1Device("NE1");
	public final StandInFileTransferCommandManager sftp;
	public final StandInBTRequestService requests;
	public final StandInBTNEService nes = new StandInBTNEService();
	public final StandInBTFileManagementService files = new StandInBTFileManagementService();
	public final StandInFileTransferClients clients = new StandInFileTransferClients();

	private final BTRequestService savedRequests;
	private final AdapterRequestDetailsFactoryInterface savedFactory;
	private final BTFileManagementService savedFiles;
	private final BTNEService savedNes;
	private final AgentRequestService savedAgentRequests;

	public BruHost(TemporaryFolder tmp) throws IOException {
		fsRoot = tmp.newFolder("fs");
		neRoot = tmp.newFolder("ne");
		// The SFTP command manager is given both folders, so transfers copy files between the NE
		// folder and the file-server folder.
		sftp = new StandInFileTransferCommandManager(neRoot, fsRoot);
		// register returns the service, so the registrations chain.
		requests = new StandInBTRequestService(adapter).register("BruNECommand_REQ", BruNeCommandAgentStrategy.class)
				.register("TransferFiles_REQ", TransferFilesStrategyBase.class)
				.register("transferFilesAgentNE", BruTransferFilesAgentStrategy.class);
		// One strategy class serves all four file operations, chosen by request name.
		for (String name : new String[] { "createAgentDir", "deleteAgentDir", "createAgentFile", "deleteAgentFile" }) {
			requests.register(name, AgentFileManagementStrategy.class);
		}
		// Runs for each request to ne1. The default interface (null name) gets TL1 with the TL1
		// device, and interface SFTP gets the SFTP manager. Only TransferFiles_REQ is moved onto
		// the SFTP interface.
		requests.setNe(NE, r -> {
			r.setProtocols(null, TL1, null).addCommandManager(tl1);
			r.setProtocols("SFTP", ManagementProtocol.SFTP, null).addCommandManager("SFTP", sftp);
			if ("TransferFiles_REQ".equals(r.getRequestName())) {
				r.setInterfaceName("SFTP");
			}
		});
		// ne1 is registered as its own gateway.
		nes.addNe(FS_PK, FS, "10.0.0.9").addNe(new ManagedElementPK("ME-1"), NE, NE_IP).setGateway(NE, NE);
		files.addFileServer(FS, fsRoot);
		clients.addServer(NE_IP, neRoot);

		AdapterServiceLocator server = AdapterServiceLocator.onlyInstance();
		AgentServiceLocator agent = AgentServiceLocator.onlyInstance();
		// The current services are saved before any setter runs, so that putBack can restore them.
		savedRequests = server.getRequestService();
		savedFactory = server.getAdapterRequestDetailsFactory();
		savedFiles = server.getFileManagementService();
		savedNes = server.getNEService();
		savedAgentRequests = agent.getAgentRequestService();
		server.setRequestService(requests);
		server.setAdapterRequestDetailsFactory(new StandInAdapterRequestDetailsFactory());
		server.setFileManagementService(files);
		server.setNEService(nes);
		agent.setAgentRequestService(new StandInAgentRequestService());
		agent.setFileTransferClientProvider(clients);
	}

	/** Puts back the services the locators held before. */
	public void putBack() {
		AdapterServiceLocator server = AdapterServiceLocator.onlyInstance();
		server.setRequestService(savedRequests);
		server.setAdapterRequestDetailsFactory(savedFactory);
		server.setFileManagementService(savedFiles);
		server.setNEService(savedNes);
		AgentServiceLocator.onlyInstance().setAgentRequestService(savedAgentRequests);
		// The file-transfer client provider is reset to null rather than restored, because the
		// constructor never saved it.
		AgentServiceLocator.onlyInstance().setFileTransferClientProvider(null);
	}

	/** @return the request the server hands to a BT strategy, for ne1 */
	public static RequestDetailsInterface request(String name, Object... keysAndValues) {
		Map<String, Object> args = new HashMap<String, Object>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			args.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return new StandInRequestDetails<RequestArgumentsInterface>(name, args, NE);
	}

	/** A COMPLD response with the given body lines. */
	public static String compld(String ctag, String... body) {
		// For example, compld("C1", "A") gives the header lines, then "M  C1 COMPLD", then "   A",
		// and ends with ";".
		StringBuilder text = new StringBuilder("\r\n\n   NE1 24-01-31 12:00:00\r\nM  " + ctag + " COMPLD\r\n");
		for (String line : body) {
			text.append("   ").append(line).append("\r\n");
		}
		return text.append(";").toString();
	}
}
