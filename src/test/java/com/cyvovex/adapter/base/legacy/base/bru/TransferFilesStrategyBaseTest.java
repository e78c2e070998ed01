/*
 * Tests TransferFilesStrategyBase with a StandInFileTransferCommandManager that links a temporary
 * NE folder to a temporary file server folder. Each request carries one source name, its final
 * name and a target folder. The direction flag picks the way: true copies from the file server
 * into the NE, false copies from the NE to the file server. The failure test covers a timed-out
 * transfer, a missing source, a non-SFTP interface and a wrong request name, each recognised by
 * text in the error summary.
 */
package com.cyvovex.adapter.base.legacy.base.bru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.bru.TransferFilesArguments;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.oss.shared.type.ManagementProtocol;
import com.cyvovex.shared.type.fileserver.ExistingFileAction;
import com.cyvovex.shared.type.fileserver.FileTransferProtocol;
import com.cyvovex.standin.StandInAdapter;
import com.cyvovex.standin.StandInAdapterRequest;
import com.cyvovex.standin.StandInFileTransferCommandManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** TransferFiles_REQ run by the agent on an NE's SFTP interface, between the NE and a file server. */
public class TransferFilesStrategyBaseTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private File ne;
	private File fs;
	private StandInFileTransferCommandManager sftp;

	@Before
	public void files() throws Exception {
		ne = tmp.newFolder("ne");
		fs = tmp.newFolder("fs");
		// Transfers through this manager copy files between the ne and fs folders.
		sftp = new StandInFileTransferCommandManager(ne, fs);
		Files.writeString(new File(fs, "sw.bin").toPath(), "SW");
		Files.writeString(new File(ne, "db.bak").toPath(), "DB");
		new File(ne, "sw").mkdir();
		new File(fs, "backups").mkdir();
	}

	private AdapterResponseInterface<?> transfer(String requestName, ManagementProtocol protocol, boolean toNE,
			String file, String finalName, String targetDir) {
		// The arguments are source names, final names, target folder, action on an existing file,
		// direction, file server protocol and login, and a timeout of 30000.
		TransferFilesArguments args = new TransferFilesArguments(Arrays.asList(file), Arrays.asList(finalName),
				targetDir, ExistingFileAction.FAIL, toNE, FileTransferProtocol.FTP, "10.0.0.9", 21, "bru", "pw", 30000);
		StandInAdapterRequest<TransferFilesArguments> request = new StandInAdapterRequest<TransferFilesArguments>(
				requestName, args, "ne1");
		// The manager is registered under the name "SFTP", and the protocol argument sets the
		// request's interface.
		request.setProtocols(null, protocol, null).addCommandManager("SFTP", sftp);
		return new TransferFilesStrategyBase().execute(request, new StandInAdapter("bru-test", "Acme", "X1", "1.0"));
	}

	@Test
	public void filesGoFromTheFileServerToTheNeAndBack() throws Exception {
		// Toward the NE: fs/sw.bin becomes ne/sw/new.bin.
		assertTrue(transfer("TransferFiles_REQ", ManagementProtocol.SFTP, true, "sw.bin", "new.bin", "sw").isSuccess());
		assertEquals("SW", Files.readString(new File(ne, "sw/new.bin").toPath()));
		// Toward the file server: ne/db.bak becomes fs/backups/b1.
		assertTrue(transfer("TransferFiles_REQ", ManagementProtocol.SFTP, false, "db.bak", "b1", "backups").isSuccess());
		assertEquals("DB", Files.readString(new File(fs, "backups/b1").toPath()));
	}

	@Test
	public void aTimeOutAFailedTransferAnotherInterfaceOrRequestFailTheRequest() {
		// Only the next transfer times out; later transfers in this test run normally.
		sftp.timeOutNextTransfer();
		assertFails(transfer("TransferFiles_REQ", ManagementProtocol.SFTP, true, "sw.bin", "new.bin", "sw"),
				"Timeout occurred while transferring files.");
		// The timed-out transfer wrote nothing on the NE.
		assertFalse(new File(ne, "sw/new.bin").exists());
		assertFails(transfer("TransferFiles_REQ", ManagementProtocol.SFTP, true, "none.bin", "new.bin", "sw"),
				"No such file: none.bin");
		// A TL1 interface is refused because only SFTP interfaces are accepted.
		assertFails(transfer("TransferFiles_REQ", BruHost.TL1, true, "sw.bin", "new.bin", "sw"),
				"only supported on SFTP interfaces");
		// A request name other than TransferFiles_REQ is refused, and the summary names it.
		assertFails(transfer("Other_REQ", ManagementProtocol.SFTP, true, "sw.bin", "new.bin", "sw"),
				"called for wrong request: Other_REQ");
	}

	static void assertFails(AdapterResponseInterface<?> response, String reason) {
		assertFalse(response.isSuccess());
		assertTrue(response.getResponseErrorSummaryString(), response.getResponseErrorSummaryString().contains(reason));
	}
}
