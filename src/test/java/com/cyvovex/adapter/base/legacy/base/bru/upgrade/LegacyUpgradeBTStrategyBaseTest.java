/*
 * Tests LegacyUpgradeBTStrategyBase through TL1Upgrade. TL1Upgrade pushes the release files into
 * sw/ on the NE, sends an apply command built from the release id, then switches to the adapter
 * that BruHost reports after fingerprinting. playTheHost places release R2's two files under
 * rel/R2 on the file server and answers the apply command. upgrade() sends one set of default
 * arguments plus per-test extras, so each test changes only what it checks. The failure tests show
 * that the request kind decides which release ids are required.
 */
package com.cyvovex.adapter.base.legacy.base.bru.upgrade;

import static com.cyvovex.adapter.base.legacy.base.bru.BruHost.FS_PK;
import static com.cyvovex.adapter.base.legacy.base.bru.BruHost.compld;
import static com.cyvovex.adapter.base.legacy.base.bru.BruHost.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.shared.ResponseInterface;
import com.cyvovex.adapter.base.legacy.base.bru.BruException;
import com.cyvovex.adapter.base.legacy.base.bru.BruHost;
import com.cyvovex.oss.shared.type.ManagementProtocol;
import com.cyvovex.shared.type.fileserver.ExistingFileAction;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Software upgrade of a TL1 NE: files pushed by SFTP, an NE command, then the switch to the new adapter. */
public class LegacyUpgradeBTStrategyBaseTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private BruHost host;

	/** Pushes the release's files into sw/ on the NE and applies the release. */
	static class TL1Upgrade extends LegacyUpgradeBTStrategyBase {
		@Override
		protected ManagementProtocol getManagementProtocol() {
			return BruHost.TL1;
		}

		@Override
		protected void doRequest() throws BruException {
			// Source paths keep their file server folder, while the NE names drop it, so
			// rel/R2/a.bin lands as sw/a.bin.
			transferFilesFromFileServerToNEUsingNeSFTPInterface(getSourceFilesList(),
					getSourceFilesListWithoutDirectory(), "sw", ExistingFileAction.OVERWRITE, 30000);
			// The command is built from the release id; for R2 it matches the command that
			// playTheHost answers.
			sendNeCommand("APPLY-SW:ne1:" + getSoftwareReleaseId() + ":3;");
			// Runs only after the transfer and the command succeed. A failed transfer stops the
			// upgrade before any TL1 command is sent.
			switchToNewAdapter();
		}
	}

	@Before
	public void playTheHost() throws Exception {
		host = new BruHost(tmp);
		// The folder matches the paths in sourceFilesList and the release id R2.
		File release = new File(host.fsRoot, "rel/R2");
		release.mkdirs();
		Files.writeString(new File(release, "a.bin").toPath(), "A2");
		Files.writeString(new File(release, "b.bin").toPath(), "B2");
		new File(host.neRoot, "sw").mkdir();
		host.tl1.answer("APPLY-SW:ne1:R2:3;", compld("3"));
		// After fingerprinting, the NE reports this adapter. The failure test sets it to null so
		// the switch fails.
		host.nes.setAdapterAfterFingerprint(BruHost.NE, "acme-x1-r2");
	}

	@After
	public void putBack() {
		host.putBack();
	}

	private ResponseInterface upgrade(String requestName, Object... extraArgs) {
		// Default arguments as alternating names and values.
		Object[] args = { "sourceFilesList", Arrays.asList("rel/R2/a.bin", "rel/R2/b.bin"), "fileServerPK", FS_PK,
				"softwareReleaseId", "R2", "runningSoftwareReleaseId", "R1" };
		// extraArgs are appended after the defaults, so a test can repeat a name with a new value
		// such as null.
		Object[] all = Arrays.copyOf(args, args.length + extraArgs.length);
		System.arraycopy(extraArgs, 0, all, args.length, extraArgs.length);
		return new TL1Upgrade().execute(request(requestName, all), host.adapter);
	}

	@Test
	public void anUpgradePushesTheFilesAppliesTheReleaseAndSwitchesAdapter() throws Exception {
		ResponseInterface response = upgrade("ActivateRequest");

		assertTrue(response.getRequestLogString(), response.isSuccess());
		assertEquals("A2", Files.readString(new File(host.neRoot, "sw/a.bin").toPath()));
		assertEquals("B2", Files.readString(new File(host.neRoot, "sw/b.bin").toPath()));
		assertEquals(Arrays.asList("APPLY-SW:ne1:R2:3;"), host.tl1.getCommands());
	}

	@Test
	public void requestsMissingAnArgumentTheirKindNeedsAreRefused() {
		// ActivateRequest needs both softwareReleaseId and runningSoftwareReleaseId.
		assertFails(upgrade("ActivateRequest", "softwareReleaseId", null), "One of the provided arguments has no value.");
		assertFails(upgrade("ActivateRequest", "runningSoftwareReleaseId", null), "runningSoftwareReleaseId has no value.");
		// RevertActivateRequest needs a revertSoftwareReleaseId, which the defaults lack.
		assertFails(upgrade("RevertActivateRequest"), "revertSoftwareReleaseId has no value.");
		// A source path without a folder part is refused.
		assertFails(upgrade("ActivateRequest", "sourceFilesList", Arrays.asList("a.bin")),
				"Unable to fine the source file directory");
		// None of the refused requests reached the NE.
		assertEquals(Collections.emptyList(), host.tl1.getCommands());
		// CleanupStagingRequest succeeds without runningSoftwareReleaseId.
		assertTrue(upgrade("CleanupStagingRequest", "runningSoftwareReleaseId", null).isSuccess());
	}

	@Test
	public void aTransferTimeOutOrNoNewAdapterFailsTheUpgrade() {
		// Only the next transfer times out, so the second upgrade below gets past the transfer.
		host.sftp.timeOutNextTransfer();
		assertFails(upgrade("ActivateRequest"), "Failed to transfer files.");
		assertEquals(Collections.emptyList(), host.tl1.getCommands());

		// With no adapter after fingerprinting, the switch that ends the upgrade fails.
		host.nes.setAdapterAfterFingerprint(BruHost.NE, null);
		assertFails(upgrade("ActivateRequest"), "Could not fingerprint with a new adapter.");
	}

	static void assertFails(ResponseInterface response, String reason) {
		assertFalse(response.isSuccess());
		assertTrue(response.getRequestLogString(), response.getRequestLogString().contains(reason));
	}
}
