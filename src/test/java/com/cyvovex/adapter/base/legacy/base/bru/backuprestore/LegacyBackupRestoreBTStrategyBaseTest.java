/*
 * Tests LegacyBackupRestoreBTStrategyBase through TL1BackupRestore, which supplies only the
 * protocol and the backup and restore steps. execute checks the request kind and its file server
 * and directory arguments first, then calls performBackup or performRestore. Those steps send NE
 * commands through the agent and move files between the NE root and the file server's backups
 * folder that BruHost holds. Tests assert on that folder, the NE files, the recorded TL1 commands
 * and the recorded restart waits. The last two tests cover a request service without the command
 * profile and a failing agent request.
 */
package com.cyvovex.adapter.base.legacy.base.bru.backuprestore;

import static com.cyvovex.adapter.base.legacy.base.bru.BruHost.FS_PK;
import static com.cyvovex.adapter.base.legacy.base.bru.BruHost.compld;
import static com.cyvovex.adapter.base.legacy.base.bru.BruHost.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.server.AdapterServiceLocator;
import com.cyvovex.adapter.api.shared.ResponseInterface;
import com.cyvovex.adapter.base.legacy.base.bru.BruException;
import com.cyvovex.adapter.base.legacy.base.bru.BruHost;
import com.cyvovex.oss.shared.type.ManagementProtocol;
import com.cyvovex.shared.type.fileserver.ExistingFileAction;
import com.cyvovex.standin.StandInBTRequestService;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Backup and restore of a TL1 NE through the stand-in server, agent, NE and file server. */
public class LegacyBackupRestoreBTStrategyBaseTest {

	static final String SAVE = "SAVE-DB:ne1:ALL:1;";
	static final String RESTORE = "RSTR-DB:ne1:ALL:2;";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private BruHost host;
	private File dir;

	/** Saves the NE's database file db.bak, fetched by TFTP; restores by pushing the file to db/ by SFTP. */
	static class TL1BackupRestore extends LegacyBackupRestoreBTStrategyBase {
		TL1BackupRestore() {
			// These values are reported by getRestartWaits as "ne1 60000/1000" after a restore.
			setMonitorForNERestart(60000, 1000);
		}

		@Override
		protected ManagementProtocol getManagementProtocol() {
			return BruHost.TL1;
		}

		@Override
		protected void performBackup() throws BruException {
			// The save command runs before the fetch. If the command fails, no file is fetched and
			// the backup folder stays empty.
			sendNeCommand(SAVE);
			// Fetches the NE's db.bak into the requested file server folder under the name from
			// getFileName.
			tfpFileFromNEToFTPServer("db.bak", getFileServerDirectory(), getFileName());
		}

		@Override
		protected void performRestore() throws BruException {
			// The file must be on the NE before the restore command is sent. It is pushed as
			// db/restore.db, and OVERWRITE replaces any earlier copy.
			transferFilesFromFileServerToNEUsingNeSFTPInterface(
					Collections.singletonList(getFileServerDirectory() + "/" + getFileName()),
					Collections.singletonList("restore.db"), "db", ExistingFileAction.OVERWRITE, 30000);
			sendNeCommand(RESTORE);
		}
	}

	@Before
	public void playTheHost() throws Exception {
		host = new BruHost(tmp);
		dir = new File(host.fsRoot, "backups");
		dir.mkdir();
		// RESTORE is answered in every test. SAVE is answered only in tests that expect the backup
		// command to be sent.
		host.tl1.answer(RESTORE, compld("2"));
		// db.bak is the file a backup fetches. One test deletes it to make the fetch fail.
		Files.writeString(new File(host.neRoot, "db.bak").toPath(), "DB v1");
		new File(host.neRoot, "db").mkdir();
	}

	@After
	public void putBack() {
		host.putBack();
	}

	private ResponseInterface run(TL1BackupRestore strategy, String requestName, Object... args) {
		// request takes alternating argument names and values; FS_PK identifies the file server.
		return strategy.execute(request(requestName, args), host.adapter);
	}

	@Test
	public void aBackupSavesTheNeDatabaseIntoTheEmptyDirectory() throws Exception {
		host.tl1.answer(SAVE, compld("1"));
		TL1BackupRestore strategy = new TL1BackupRestore();
		ResponseInterface response = run(strategy, "BackupRequest", "destinationNePK", FS_PK, "directory", "backups");

		assertTrue(response.getRequestLogString(), response.isSuccess());
		assertEquals(Arrays.asList(SAVE), host.tl1.getCommands());
		String[] saved = dir.list();
		assertEquals(1, saved.length);
		// The saved file's name is generated; the test checks only its prefix.
		assertTrue(saved[0], saved[0].startsWith("Cyvovex_Acme_"));
		assertEquals("DB v1", Files.readString(new File(dir, saved[0]).toPath()));
		// The strategy's temporary folder is gone after a successful backup.
		assertFalse(new File(strategy.getTemporaryDirectoryName()).exists());
	}

	@Test
	public void aRestorePushesTheDirectorysFileAndWaitsForTheNeToComeBack() throws Exception {
		// The restore takes the single file in the folder, whatever its name.
		Files.writeString(new File(dir, "saved.db").toPath(), "DB v0");
		ResponseInterface response = run(new TL1BackupRestore(), "RestoreRequest", "sourceNePK", FS_PK, "directory",
				"backups");

		assertTrue(response.getRequestLogString(), response.isSuccess());
		assertEquals("DB v0", Files.readString(new File(host.neRoot, "db/restore.db").toPath()));
		assertEquals(Arrays.asList(RESTORE), host.tl1.getCommands());
		// A restore is followed by one restart wait that uses the constructor's values.
		assertEquals(Arrays.asList("ne1 60000/1000"), host.nes.getRestartWaits());
	}

	@Test
	public void invalidRequestsAreRefusedBeforeTheNeIsReached() throws Exception {
		// Request kinds other than backup and restore are refused.
		assertFails(run(new TL1BackupRestore(), "UpgradeRequest", "destinationNePK", FS_PK, "directory", "backups"),
				"does not serve UpgradeRequest");
		// A restore with no sourceNePK has no file server.
		assertFails(run(new TL1BackupRestore(), "RestoreRequest", "directory", "backups"),
				"The file server PK is null.");
		assertFails(run(new TL1BackupRestore(), "BackupRequest", "destinationNePK", FS_PK),
				"fileserver is null or destinationDirectory is null");
		// The folder must exist on the file server.
		assertFails(run(new TL1BackupRestore(), "BackupRequest", "destinationNePK", FS_PK, "directory", "none"),
				"Directory provided by user does not exist on the fileserver.");
		// A restore needs at least one file in the folder, and the folder is still empty at this
		// point.
		assertFails(run(new TL1BackupRestore(), "RestoreRequest", "sourceNePK", FS_PK, "directory", "backups"),
				"The provided directory contains no files.");
		// Writing old.db makes the folder non-empty, which a backup refuses.
		Files.writeString(new File(dir, "old.db").toPath(), "DB v0");
		assertFails(run(new TL1BackupRestore(), "BackupRequest", "destinationNePK", FS_PK, "directory", "backups"),
				"The provided directory is not empty.");
		// Every refusal happened before any TL1 command was sent.
		assertEquals(Collections.emptyList(), host.tl1.getCommands());
	}

	@Test
	public void aFailedNeCommandFailsTheBackupAndLeavesNoFile() {
		// The reply is changed from COMPLD to DENY, so the save command counts as failed.
		host.tl1.answer(SAVE, compld("1").replace("COMPLD", "DENY"));
		ResponseInterface response = run(new TL1BackupRestore(), "BackupRequest", "destinationNePK", FS_PK,
				"directory", "backups");

		assertFails(response, "The NE Command was unsuccessful.");
		assertEquals(0, dir.list().length);
	}

	@Test
	public void aBackupWithNoFileOnTheNeFails() {
		host.tl1.answer(SAVE, compld("1"));
		// Without db.bak on the NE, the fetch fails and so does the backup.
		new File(host.neRoot, "db.bak").delete();
		assertFails(run(new TL1BackupRestore(), "BackupRequest", "destinationNePK", FS_PK, "directory", "backups"),
				"Failed to transfer the files from the agent to the NE.");
	}

	@Test
	public void aRestoreAfterWhichTheNeDoesNotComeBackFails() throws Exception {
		// The NE never comes back after the restart, so the wait fails the restore.
		host.nes.setComesBackAfterRestart(BruHost.NE, false);
		Files.writeString(new File(dir, "saved.db").toPath(), "DB v0");
		assertFails(run(new TL1BackupRestore(), "RestoreRequest", "sourceNePK", FS_PK, "directory", "backups"),
				"The restart was not detected.");
	}

	@Test
	public void anUnregisteredAgentStrategyFailsTheBackupNamingTheMissingEntry() {
		// The replaced request service has no BruNECommand_REQ profile, so the first NE command
		// fails and the log names the missing entry.
		AdapterServiceLocator.onlyInstance().setRequestService(new StandInBTRequestService(host.adapter));
		assertFails(run(new TL1BackupRestore(), "BackupRequest", "destinationNePK", FS_PK, "directory", "backups"),
				"requestProfiles contains the BruNECommand_REQ entry");
	}

	@Test
	public void aFailedAgentRequestFailsTheBackup() {
		TL1BackupRestore strategy = new TL1BackupRestore() {
			@Override
			protected void performBackup() throws BruException {
				// Any agent request can be sent through sendRequest. A failing one, here a folder
				// that does not exist, fails the whole backup.
				sendRequest("deleteAgentFile", Collections.singletonMap("directory", "noSuchDir"));
			}
		};
		assertFails(run(strategy, "BackupRequest", "destinationNePK", FS_PK, "directory", "backups"),
				"deleteAgentFile has failed");
	}

	static void assertFails(ResponseInterface response, String reason) {
		assertFalse(response.isSuccess());
		assertTrue(response.getRequestLogString(), response.getRequestLogString().contains(reason));
	}
}
