/*
 * Tests each NE-security handler base by running an anonymous subclass through HandlerHost.execute
 * with a request name and request arguments. The subclasses either append what they were handed to
 * the shared calls list, or return what the test supplies (a builder, a command's output). Each
 * test then checks the order and content of those recorded calls, as well as the success, error or
 * response map of each AdapterResponse. The all-credentials tests flatten the response map into a
 * sorted form with credentialDBs, so that expected values can be written as plain strings.
 */
package com.cyvovex.adapter.base.agent.api.nesecurity;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestarguments.nesecurity.CommunityStringArguments;
import com.cyvovex.adapter.api.requestarguments.nesecurity.CreateUserArguments;
import com.cyvovex.adapter.api.requestarguments.nesecurity.DeleteUserArguments;
import com.cyvovex.adapter.api.requestarguments.nesecurity.EditCommunityStringArguments;
import com.cyvovex.adapter.api.requestarguments.nesecurity.EditMyPasswordArguments;
import com.cyvovex.adapter.api.requestarguments.nesecurity.EditTrapCommunityStringArguments;
import com.cyvovex.adapter.api.requestarguments.nesecurity.EditUserArguments;
import com.cyvovex.adapter.api.requestarguments.nesecurity.EscalatePrivilegeRequestArguments;
import com.cyvovex.adapter.api.requestarguments.nesecurity.TrapCommunityStringArguments;
import com.cyvovex.adapter.api.requestdescriptor.nesecurity.CreateReadCommunityStringRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.nesecurity.CreateTrapCommunityStringRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.nesecurity.CreateUserRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.nesecurity.CreateWriteCommunityStringRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.nesecurity.DeleteReadCommunityStringRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.nesecurity.DeleteTrapCommunityStringRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.nesecurity.DeleteUserRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.nesecurity.DeleteWriteCommunityStringRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.nesecurity.EditMyPasswordRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.nesecurity.EditReadCommunityStringRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.nesecurity.EditTrapCommunityStringRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.nesecurity.EditUserRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.nesecurity.EditWriteCommunityStringRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.nesecurity.EscalatePrivilegeRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.nesecurity.RetrieveAllCredentialsRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.nesecurity.EscalatePrivilegeResponseData;
import com.cyvovex.adapter.api.responsedata.nesecurity.RetrieveAllCredentialsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.nesecurity.AllCredentialsResponseDataBuilder;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

/**
 * The NE-security request handlers by family (community strings, users, own password and
 * privilege, all credentials), each run by the stand-in host on a subclass that records what
 * it is asked or answers from what the test gives it.
 */
public class NESecurityRequestHandlersTest {

	/**
	 * JUnit 4 builds a new instance of the class for each test method, so each test starts with an
	 * empty list. Entries appear in the order the handlers were reached.
	 */
	private final List<String> calls = new ArrayList<String>();

	private void call(Object... what) {
		calls.add(Arrays.toString(what));
	}

	// ---- community strings

	@Test
	public void readAndWriteCommunitiesAreCreatedEditedAndDeletedAsAsked() {
		CommunityStringArguments pub = new CommunityStringArguments("public", "ro");
		// The one-argument constructor leaves the access unset, which the recorded calls below
		// show arriving as null.
		CommunityStringArguments priv = new CommunityStringArguments("private");
		// Arrays.asList evaluates its arguments left to right, so the handlers run, and record, in
		// the order they are listed here.
		List<AdapterResponse<?>> responses = Arrays.asList(
				execute(new CreateReadCommunityRequestHandlerBase() {
					public void createReadCommunity(String community, String access) { call("createRead", community, access); }
				}, CreateReadCommunityStringRequestDescriptor.REQUEST_NAME, pub),
				execute(new CreateWriteCommunityRequestHandlerBase() {
					public void createWriteCommunity(String community, String access) { call("createWrite", community, access); }
				}, CreateWriteCommunityStringRequestDescriptor.REQUEST_NAME, priv),
				execute(new EditReadCommunityRequestHandlerBase() {
					public void editReadCommunity(String community, String access, String oldCommunity, String oldAccess) {
						call("editRead", community, access, oldCommunity, oldAccess);
					}
				}, EditReadCommunityStringRequestDescriptor.REQUEST_NAME, new EditCommunityStringArguments("public2", "ro", "public", "ro")),
				execute(new EditWriteCommunityRequestHandlerBase() {
					public void editWriteCommunity(String community, String access, String oldCommunity, String oldAccess) {
						call("editWrite", community, access, oldCommunity, oldAccess);
					}
				}, EditWriteCommunityStringRequestDescriptor.REQUEST_NAME, new EditCommunityStringArguments("private2", "rw", "private", null)),
				execute(new DeleteReadCommunityRequestHandlerBase() {
					public void deleteReadCommunity(String community, String access) { call("deleteRead", community, access); }
				}, DeleteReadCommunityStringRequestDescriptor.REQUEST_NAME, pub),
				execute(new DeleteWriteCommunityRequestHandlerBase() {
					public void deleteWriteCommunity(String community, String access) { call("deleteWrite", community, access); }
				}, DeleteWriteCommunityStringRequestDescriptor.REQUEST_NAME, priv));

		// The write edit keeps its null old access as given, so the handler base passes nulls
		// through rather than filling them in.
		assertEquals(Arrays.asList("[createRead, public, ro]", "[createWrite, private, null]",
				"[editRead, public2, ro, public, ro]", "[editWrite, private2, rw, private, null]",
				"[deleteRead, public, ro]", "[deleteWrite, private, null]"), calls);
		// Each of the six handlers returned normally, so every response must report success.
		for (AdapterResponse<?> response : responses) {
			assertTrue(response.isSuccess());
		}
	}

	@Test
	public void trapCommunitiesAreCreatedEditedAndDeletedAsAsked() {
		TrapCommunityStringArguments traps = new TrapCommunityStringArguments();
		traps.setTrapCommunityString("traps");
		traps.setIpAddress("192.0.2.9");
		traps.setPort(162);
		// Only the IP address is set here, so both the community and the port reach
		// deleteTrapCommunity as null.
		TrapCommunityStringArguments noPort = new TrapCommunityStringArguments();
		noPort.setIpAddress("192.0.2.10");
		List<AdapterResponse<?>> responses = Arrays.asList(
				execute(new CreateTrapCommunityRequestHandlerBase() {
					public void createTrapCommunity(String community, String ip, Integer port) { call("create", community, ip, port); }
				}, CreateTrapCommunityStringRequestDescriptor.REQUEST_NAME, traps),
				execute(new EditTrapCommunityRequestHandlerBase() {
					public void editTrapCommunity(String community, String ip, Integer port, String oldCommunity, String oldIp,
							Integer oldPort) {
						call("edit", community, ip, port, oldCommunity, oldIp, oldPort);
					}
				}, EditTrapCommunityStringRequestDescriptor.REQUEST_NAME,
						new EditTrapCommunityStringArguments("traps2", "192.0.2.10", null, "traps", "192.0.2.9", 162)),
				execute(new DeleteTrapCommunityRequestHandlerBase() {
					public void deleteTrapCommunity(String community, String ip, Integer port) { call("delete", community, ip, port); }
				}, DeleteTrapCommunityStringRequestDescriptor.REQUEST_NAME, noPort));

		// The edit's new port is null while its old port is 162, and each value is kept in its own
		// position.
		assertEquals(Arrays.asList("[create, traps, 192.0.2.9, 162]", "[edit, traps2, 192.0.2.10, null, traps, 192.0.2.9, 162]",
				"[delete, null, 192.0.2.10, null]"), calls);
		for (AdapterResponse<?> response : responses) {
			assertTrue(response.isSuccess());
		}
	}

	// ---- users

	@Test
	public void usersAreCreatedEditedAndDeletedWithTheSettingsTheHostSent() {
		CreateUserArguments alice = new CreateUserArguments("alice", "LocalDB", "alice-pw");
		// The user's network settings travel in the adapter data map under "networkSettings".
		// createUser does not receive them as a parameter and reads them back through
		// getRawSecuritySettings, which is recorded here as {uap=ADMIN}.
		alice.getAdapterDataMap().put("networkSettings", Collections.<String, Object>singletonMap("uap", "ADMIN"));
		EditUserArguments aliceAgain = new EditUserArguments("alice", "LocalDB");
		// The password is set after construction and does not appear among editUser's parameters;
		// the subclass reads it back with getPassword().
		aliceAgain.setPassword("alice-pw2");
		List<AdapterResponse<?>> responses = Arrays.asList(
				execute(new CreateUserRequestHandlerBase() {
					public void createUser(String db, String user, String password) {
						call("create", db, user, password, getRawSecuritySettings());
					}
				}, CreateUserRequestDescriptor.REQUEST_NAME, alice),
				execute(new EditUserRequestHandlerBase() {
					public void editUser(String db, String user) { call("edit", db, user, getPassword()); }
				}, EditUserRequestDescriptor.REQUEST_NAME, aliceAgain),
				execute(new DeleteUserRequestHandlerBase() {
					public void deleteUser(String db, String user) { call("delete", db, user); }
				}, DeleteUserRequestDescriptor.REQUEST_NAME, new DeleteUserArguments("alice", "LocalDB")));

		// The arguments are built with the user first and the DB second, but the handlers receive
		// the DB first, as every recorded entry shows.
		assertEquals(Arrays.asList("[create, LocalDB, alice, alice-pw, {uap=ADMIN}]", "[edit, LocalDB, alice, alice-pw2]",
				"[delete, LocalDB, alice]"), calls);
		for (AdapterResponse<?> response : responses) {
			assertTrue(response.isSuccess());
		}
	}

	// ---- own password and privilege

	@Test
	public void theOwnPasswordIsChangedFromTheOldToTheNewOne() throws Exception {
		// arguments made without a session id are valid
		EditMyPasswordArguments args = new EditMyPasswordArguments("bob", "LocalDB", "bob-old", "bob-new");
		// This throws if the arguments are refused, which would fail the test before the handler
		// runs.
		args.validateData();
		AdapterResponse<?> response = execute(new EditMyPasswordRequestHandlerBase() {
			public void editMyPassword(String db, String user, String newPassword, String oldPassword) {
				// The base passes the new password before the old one, the reverse of the
				// constructor's order, so each is labelled to make a swap visible.
				call(db, user, "new=" + newPassword, "old=" + oldPassword);
			}
		}, EditMyPasswordRequestDescriptor.REQUEST_NAME, args);

		assertEquals(Arrays.asList("[LocalDB, bob, new=bob-new, old=bob-old]"), calls);
		assertTrue(response.isSuccess());
	}

	/**
	 * The three tests below share this one instance. Each of its methods records under its own
	 * tag, so the test can see which mode the request reached.
	 */
	private final EscalatePrivilegeBase escalate = new EscalatePrivilegeBase() {
		public void escalatePrivilege(String password) {
			call("escalate", password);
		}

		public String escalatePrivilegeForTheDurationOfACommand(String password, String command) {
			call("escalateFor", password, command);
			return "output of " + command;
		}

		public void switchUser(String userId, String password) {
			call("switchUser", userId, password);
		}
	};

	@Test
	public void eachEscalationModeReachesItsMethodAndACommandsOutputIsAnswered() {
		String name = EscalatePrivilegeRequestDescriptor.REQUEST_NAME;
		// Each factory method builds arguments for one mode, and the single request name
		// EscalatePrivilegeRequestDescriptor.REQUEST_NAME serves all three.
		AdapterResponse<EscalatePrivilegeResponseData> plain = execute(escalate, name,
				EscalatePrivilegeRequestArguments.buildEscalatePrivilegeRequestArgumentsForEscalatePrivilege("enable-pw"));
		AdapterResponse<EscalatePrivilegeResponseData> forCommand = execute(escalate, name,
				EscalatePrivilegeRequestArguments.buildEscalatePrivilegeRequestArgumentsForTheDurationOfACommand("enable-pw", "show run"));
		AdapterResponse<EscalatePrivilegeResponseData> su = execute(escalate, name,
				EscalatePrivilegeRequestArguments.buildEscalatePrivilegeRequestArgumentsForSwitchUser("root", "root-pw"));

		assertEquals(Arrays.asList("[escalate, enable-pw]", "[escalateFor, enable-pw, show run]", "[switchUser, root, root-pw]"), calls);
		assertTrue(plain.isSuccess() && su.isSuccess());
		// Only the for-a-command mode returns text, and the base puts that text in the response
		// map under "commandResponse".
		assertEquals("output of show run", forCommand.getAdapterResponseDataAsMap().get("commandResponse"));
		// The plain mode returns nothing, so its response map has no commandResponse.
		assertNull(plain.getAdapterResponseDataAsMap().get("commandResponse"));
	}

	@Test
	public void anEscalationUnderAnotherRequestNameFails() {
		// The handler base checks the request name it is run under; "Login_REQ" does not match, so
		// no escalation method is reached.
		AdapterResponse<EscalatePrivilegeResponseData> response = execute(escalate, "Login_REQ",
				EscalatePrivilegeRequestArguments.buildEscalatePrivilegeRequestArgumentsForEscalatePrivilege("enable-pw"));

		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		// The error summary names the base class and the request name it was given.
		assertEquals("EscalatePrivilegeBase called for wrong request: Login_REQ", response.getResponseErrorSummaryString());
		assertTrue(calls.isEmpty());
	}

	@Test
	public void anEscalationMissingWhatItsModeNeedsIsRefusedBeforeReachingTheNE() {
		try {
			// Both building the arguments and executing them sit inside the try, so the test
			// passes whichever of the two throws.
			execute(escalate, EscalatePrivilegeRequestDescriptor.REQUEST_NAME,
					EscalatePrivilegeRequestArguments.buildEscalatePrivilegeRequestArgumentsForSwitchUser("root", ""));
			// This is reached only if nothing threw for a switch of user with an empty password.
			fail("a switch of user without a password was not refused");
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("password"));
		}
		// The refusal must come before any of escalate's methods records a call.
		assertTrue(calls.isEmpty());
	}

	// ---- all credentials

	private static AdapterResponse<RetrieveAllCredentialsResponseData> allCredentials(final AllCredentialsResponseDataBuilder builder) {
		// The builder is returned as given, including null; anNEWithoutCredentialsAnswersNone
		// relies on that.
		return execute(new RetrieveAllCredentialsRequestHandlerBase() {
			public AllCredentialsResponseDataBuilder retrieveAllCredentials() {
				return builder;
			}
		}, RetrieveAllCredentialsRequestDescriptor.REQUEST_NAME, new EmptyArguments());
	}

	/** @return credential DB name -&gt; its credentials' attributes, as the host reads them from the response map */
	@SuppressWarnings("unchecked")
	private static Map<String, List<String>> credentialDBs(AdapterResponse<RetrieveAllCredentialsResponseData> response) {
		// A TreeMap compares by key regardless of the order of credentialDBList, so the test does
		// not depend on the order in which the DBs are answered.
		Map<String, List<String>> dbs = new TreeMap<String, List<String>>();
		for (Map<String, Object> db : (List<Map<String, Object>>) response.getAdapterResponseDataAsMap().get("credentialDBList")) {
			List<String> credentials = new ArrayList<String>();
			for (Map<String, Object> credential : (List<Map<String, Object>>) db.get("credentials")) {
				// The sorted copy puts attributes in key order for toString, and dropping the
				// adapterDataClass and adapterDataVersion keys leaves only the credential's own
				// values, e.g. "{userName=alice, vendorUAP=ADMIN}".
				Map<String, Object> attrs = new TreeMap<String, Object>(credential);
				attrs.keySet().removeAll(Arrays.asList("adapterDataClass", "adapterDataVersion"));
				credentials.add(attrs.toString());
			}
			// If two entries carried the same DB name, the later one would replace the earlier.
			dbs.put((String) db.get("credentialDBName"), credentials);
		}
		return dbs;
	}

	@Test
	public void allCredentialsAreAnsweredByCredentialDB() {
		AllCredentialsResponseDataBuilder builder = new AllCredentialsResponseDataBuilder();
		// The DBs are added interleaved, and the expected map shows them grouped by DB name with
		// insertion order kept inside each DB (alice before bob). The third argument of
		// addAccountUser comes back as vendorUAP.
		builder.addAccountUser("LocalDB", "alice", "ADMIN");
		builder.addSnmpCommunityRead("public");
		builder.addAccountUser("Radius", "carol");
		builder.addSnmpCommunityWrite("private");
		builder.addAccountUser("LocalDB", "bob");
		// All three SNMP kinds land under "SNMPv2". Read and write entries carry a
		// communityStringType, while the trap entry carries ipAddr and ipPort in place of it.
		builder.addSnmpCommunityTrap("192.0.2.9", "traps", 162);
		AdapterResponse<RetrieveAllCredentialsResponseData> response = allCredentials(builder);

		assertTrue(response.isSuccess());
		Map<String, List<String>> expected = new TreeMap<String, List<String>>();
		expected.put("LocalDB", Arrays.asList("{userName=alice, vendorUAP=ADMIN}", "{userName=bob}"));
		expected.put("Radius", Arrays.asList("{userName=carol}"));
		expected.put("SNMPv2", Arrays.asList("{communityString=public, communityStringType=READ}",
				"{communityString=private, communityStringType=WRITE}", "{communityString=traps, ipAddr=192.0.2.9, ipPort=162}"));
		assertEquals(expected, credentialDBs(response));
	}

	@Test
	public void anNEWithoutCredentialsAnswersNone() {
		// A null builder still yields success, with no credentialDBList at all rather than an
		// empty one.
		AdapterResponse<RetrieveAllCredentialsResponseData> response = allCredentials(null);
		assertTrue(response.isSuccess());
		assertNull(response.getAdapterResponseDataAsMap().get("credentialDBList"));
	}

	@Test(expected = InvalidDataException.class)
	public void anAccountWithoutAUserNameIsRefused() {
		AllCredentialsResponseDataBuilder builder = new AllCredentialsResponseDataBuilder();
		// The expected InvalidDataException must escape somewhere in this method; if it were
		// turned into a failed response instead, the test would fail.
		builder.addAccountUser("LocalDB", null);
		allCredentials(builder);
	}
}
