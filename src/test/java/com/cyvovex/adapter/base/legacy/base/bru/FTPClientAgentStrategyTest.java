package com.cyvovex.adapter.base.legacy.base.bru;

import static com.cyvovex.adapter.base.legacy.base.bru.BruHost.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.shared.ResponseInterface;
import com.cyvovex.adapter.api.type.FileServerInfo;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Listing, renaming and deleting files on an FTP file server from the agent. */
public class FTPClientAgentStrategyTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private BruHost host;
	/**
	 * The user and password here match those registered with the host in playTheHost, so only a
	 * changed password, as in the failure test, is refused.
	 */
	private final FileServerInfo server = new FileServerInfo("fs1", "10.0.0.9", 21, "FTP", "/", "bru", "pw");

	@Before
	public void playTheHost() throws Exception {
		host = new BruHost(tmp);
		// The strategy is registered under "ftpClient", the request name that ftp sends.
		host.requests.register("ftpClient", FTPClientAgentStrategy.class);
		host.clients.addServer("10.0.0.9", host.fsRoot, "bru", "pw");
		File dir = new File(host.fsRoot, "backups");
		dir.mkdir();
		new File(dir, "old").mkdir();
		// a.db holds 3 bytes and b.db holds 1; the listing test checks the size of a.db.
		Files.writeString(new File(dir, "a.db").toPath(), "AAA");
		Files.writeString(new File(dir, "b.db").toPath(), "B");
	}

	@After
	public void putBack() {
		// This runs after each test, including one whose assertions failed.
		host.putBack();
	}

	private ResponseInterface ftp(FileServerInfo info, String operation, ArrayList<String> existing,
			ArrayList<String> renamed) {
		// The request carries key/value pairs, and null name lists are sent as they are for
		// operations that take none.
		return host.requests.sendRequest(request("ftpClient", FTPClientAgentStrategy.fileServerInfo, info,
				FTPClientAgentStrategy.operation, operation, FTPClientAgentStrategy.directory, "backups",
				FTPClientAgentStrategy.existingFileNamesArrayList, existing,
				FTPClientAgentStrategy.newFileNamesArrayList, renamed));
	}

	private static ArrayList<String> names(String... names) {
		return new ArrayList<String>(Arrays.asList(names));
	}

	@Test
	public void filesAreListedRenamedAndDeleted() throws Exception {
		ResponseInterface listed = ftp(server, FTPClientAgentStrategy.listFiles, null, null);
		assertTrue(listed.isSuccess());
		// The three entries are a.db, b.db and the old subdirectory; the test expects a.db first
		// and the directory last.
		assertEquals(3, listed.getResponseData().size());
		Map<?, ?> first = (Map<?, ?>) listed.getResponseData().get(0);
		assertEquals("a.db", first.get("filename"));
		assertEquals(3L, first.get("size"));
		assertEquals(Boolean.FALSE, first.get("isDirectory"));
		assertEquals(Boolean.TRUE, ((Map<?, ?>) listed.getResponseData().get(2)).get("isDirectory"));

		assertTrue(ftp(server, FTPClientAgentStrategy.renameFiles, names("a.db"), names("c.db")).isSuccess());
		assertTrue(ftp(server, FTPClientAgentStrategy.deleteFiles, names("b.db"), null).isSuccess());
		// File.list gives no fixed order, so the names are sorted before comparing.
		assertEquals(Arrays.asList("c.db", "old"), Arrays.asList(new File(host.fsRoot, "backups").list()).stream()
				.sorted().toList());

		// a backup larger than an int holds keeps its size
		try (RandomAccessFile big = new RandomAccessFile(new File(host.fsRoot, "backups/big.db"), "rw")) {
			// 3L << 30 is 3,221,225,472 bytes, above Integer.MAX_VALUE of 2,147,483,647.
			big.setLength(3L << 30);
		}
		Map<?, ?> bigListed = (Map<?, ?>) ftp(server, FTPClientAgentStrategy.listFiles, null, null).getResponseData().get(0);
		assertEquals("big.db", bigListed.get("filename"));
		// Reading through Number accepts whichever numeric type the listing uses, as long as the
		// full value survives.
		assertEquals(3L << 30, ((Number) bigListed.get("size")).longValue());
	}

	@Test
	public void aMissingArgumentAnUnknownOperationOrAnFtpErrorFailsTheRequest() {
		assertFalse(ftp(null, FTPClientAgentStrategy.listFiles, null, null).isSuccess());
		assertFalse(ftp(server, "FTPClientAgentStrategy.copyFiles", names("a.db"), names("c.db")).isSuccess());
		// Two existing names but only one new name make the lists unequal in length.
		assertFalse(ftp(server, FTPClientAgentStrategy.renameFiles, names("a.db", "b.db"), names("c.db")).isSuccess());
		assertFalse(ftp(server, FTPClientAgentStrategy.deleteFiles, names("z.db"), null).isSuccess());
		assertFalse(ftp(new FileServerInfo("fs1", "10.0.0.9", 21, "FTP", "/", "bru", "bad"),
				FTPClientAgentStrategy.listFiles, null, null).isSuccess());
		// None of the failed requests, the mismatched rename included, may have moved or deleted
		// a.db.
		assertTrue(new File(host.fsRoot, "backups/a.db").exists());
	}
}
