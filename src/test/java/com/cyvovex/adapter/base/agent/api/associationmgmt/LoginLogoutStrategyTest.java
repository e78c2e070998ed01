/*
 * Runs LoginStrategyBase, LogoutStrategyBase and LoginResetPasswordRequestHandlerBase through
 * AssociationHost.execute against a TL1 device with scripted replies. Login and Logout forward
 * their hook to a Job, so each test decides what the adapter does: send builds a command from the
 * credentials, while inline lambdas throw RequestFailure. The tests fix three things. A matching
 * request sends exactly the expected command, and a request under another name is refused with
 * OPERATION_FAILED before any command goes out. They also fix how a RequestFailure turns into the
 * response's error and text.
 */
package com.cyvovex.adapter.base.agent.api.associationmgmt;

import static com.cyvovex.adapter.base.agent.api.associationmgmt.AssociationHost.TELNET;
import static com.cyvovex.adapter.base.agent.api.associationmgmt.AssociationHost.TL1;
import static com.cyvovex.adapter.base.agent.api.associationmgmt.AssociationHost.compld;
import static com.cyvovex.adapter.base.agent.api.associationmgmt.AssociationHost.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.sessionmanagement.AuthenticationArguments;
import com.cyvovex.adapter.api.requestarguments.sessionmanagement.LoginResetPasswordArguments;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.AuthenticationResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.base.agent.api.base.BaseData;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.type.ConnectionProtocol;
import com.cyvovex.oss.shared.type.ManagementProtocol;
import com.cyvovex.standin.StandInTL1Device;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** LoginStrategyBase, LogoutStrategyBase and LoginResetPasswordRequestHandlerBase as the host calls them. */
public class LoginLogoutStrategyTest {

	/** What the adapter does in doLogin / doLogout. */
	interface Job {
		/**
		 * The handler itself is passed as BaseData so the job can reach its TL1 command manager.
		 */
		AuthenticationResponseData run(BaseData h, AuthenticationArguments args, ManagementProtocol mp,
				ConnectionProtocol cp) throws RequestFailure;
	}

	/**
	 * Lets a lambda play doLogin; the job receives this handler to send through.
	 */
	static class Login extends LoginStrategyBase {
		final Job job;

		Login(Job job) {
			this.job = job;
		}

		@Override
		public AuthenticationResponseData doLogin(AuthenticationArguments args, ManagementProtocol mp,
				ConnectionProtocol cp) throws RequestFailure {
			return job.run(this, args, mp, cp);
		}
	}

	static class Logout extends LogoutStrategyBase {
		final Job job;

		Logout(Job job) {
			this.job = job;
		}

		@Override
		public AuthenticationResponseData doLogout(AuthenticationArguments args, ManagementProtocol mp,
				ConnectionProtocol cp) throws RequestFailure {
			return job.run(this, args, mp, cp);
		}
	}

	/** Sends the command built from the arguments; succeeds if the NE completes it, fails if the protocols are not the request's. */
	static Job send(String verb, String ctag) {
		// When the protocols are not the TL1 and TELNET instances, the job returns failed data
		// naming them instead of throwing, so a wrong protocol shows up in the response text.
		return (h, args, mp, cp) -> {
			if (mp != TL1 || cp != TELNET) {
				return new AuthenticationResponseData("protocols " + mp + "/" + cp);
			}
			// For ACT-USER, ctag 1 and ADMIN this yields ACT-USER::admin:1::secret;, which is the
			// exact line the login test scripts the device to answer.
			String command = verb + "::" + args.getUserName() + ":" + ctag + "::" + args.getPassword() + ";";
			// A command the NE does not complete gives failed data with the verb followed by
			// denied, rather than a RequestFailure.
			return h.getTL1CommandManager().createAndSendCommand(command).isCommandSuccessful()
					? new AuthenticationResponseData()
					: new AuthenticationResponseData(verb + " denied");
		};
	}

	static final AuthenticationArguments ADMIN = new AuthenticationArguments("admin", "secret");

	@Test
	public void loginSendsTheCredentialsOverTheRequestsProtocols() {
		// The device completes only this exact command, so success also shows the text was built
		// as expected; getCommands confirms it was sent once.
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("ACT-USER::admin:1::secret;", compld("1"));
		AdapterResponse<AuthenticationResponseData> response = execute(new Login(send("ACT-USER", "1")), "Login_REQ",
				ADMIN, ne);
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		assertEquals(Arrays.asList("ACT-USER::admin:1::secret;"), ne.getCommands());
	}

	@Test
	public void loginRefusesAnotherRequest() {
		// Run under Logout_REQ, the login base fails with OPERATION_FAILED and a text naming
		// itself and the request, and the empty command list shows doLogin never ran.
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("ACT-USER::admin:1::secret;", compld("1"));
		AdapterResponse<AuthenticationResponseData> response = execute(new Login(send("ACT-USER", "1")), "Logout_REQ",
				ADMIN, ne);
		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		assertEquals("LoginStrategyBase called for wrong request: Logout_REQ", response.getResponseErrorSummaryString());
		assertEquals(Collections.emptyList(), ne.getCommands());
	}

	@Test
	public void aRequestFailureFromDoLoginBecomesAFailedAuthenticationWithItsText() {
		// A RequestFailure carrying CONNECTION_DOWN still comes out as INSUFFICIENT_PRIVILEGE. Its
		// text appears twice in the summary, once as Failure and once as errorLog, and the
		// response data is present but itself unsuccessful.
		AdapterResponse<AuthenticationResponseData> response = execute(new Login((h, a, mp, cp) -> {
			throw new RequestFailure(RequestError.CONNECTION_DOWN, "no answer");
		}), "Login_REQ", ADMIN, new StandInTL1Device("NE1"));
		assertFalse(response.isSuccess());
		assertEquals(RequestError.INSUFFICIENT_PRIVILEGE, response.getRequestError());
		assertEquals("Failure: no answer; errorLog: no answer", response.getResponseErrorSummaryString());
		assertFalse(response.getAdapterResponseData().isSuccess());

		// A RequestFailure built from text alone gives that text as the whole summary, without the
		// Failure and errorLog form.
		response = execute(new Login((h, a, mp, cp) -> {
			throw new RequestFailure("timed out");
		}), "Login_REQ", ADMIN, new StandInTL1Device("NE1"));
		assertEquals("timed out", response.getResponseErrorSummaryString());
	}

	@Test
	public void logoutSendsTheCredentialsOverTheRequestsProtocols() {
		// Logout uses CANC-USER with ctag 2, so the scripted command is
		// CANC-USER::admin:2::secret;.
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("CANC-USER::admin:2::secret;", compld("2"));
		AdapterResponse<AuthenticationResponseData> response = execute(new Logout(send("CANC-USER", "2")),
				"Logout_REQ", ADMIN, ne);
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		assertEquals(Arrays.asList("CANC-USER::admin:2::secret;"), ne.getCommands());
	}

	@Test
	public void logoutRefusesAnotherRequest() {
		StandInTL1Device ne = new StandInTL1Device("NE1");
		// The logout base refuses Login_REQ the same way the login base refuses Logout_REQ, with
		// no command sent.
		AdapterResponse<AuthenticationResponseData> response = execute(new Logout(send("CANC-USER", "2")),
				"Login_REQ", ADMIN, ne);
		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		assertEquals("LogoutStrategyBase called for wrong request: Login_REQ", response.getResponseErrorSummaryString());
		assertEquals(Collections.emptyList(), ne.getCommands());
	}

	@Test
	public void aRequestFailureFromDoLogoutBecomesAFailedAuthenticationWithItsText() {
		// doLogout maps a RequestFailure just as doLogin does: INSUFFICIENT_PRIVILEGE and the
		// doubled text.
		AdapterResponse<AuthenticationResponseData> response = execute(new Logout((h, a, mp, cp) -> {
			throw new RequestFailure(RequestError.CONNECTION_DOWN, "session gone");
		}), "Logout_REQ", ADMIN, new StandInTL1Device("NE1"));
		assertFalse(response.isSuccess());
		assertEquals(RequestError.INSUFFICIENT_PRIVILEGE, response.getRequestError());
		assertEquals("Failure: session gone; errorLog: session gone", response.getResponseErrorSummaryString());

		response = execute(new Logout((h, a, mp, cp) -> {
			throw new RequestFailure("timed out");
		}), "Logout_REQ", ADMIN, new StandInTL1Device("NE1"));
		assertEquals("timed out", response.getResponseErrorSummaryString());
	}

	/** Changes the password with ED-PID, failing with a RequestFailure if the NE refuses it. */
	static class ResetPassword extends LoginResetPasswordRequestHandlerBase {
		/**
		 * These record the protocols doLoginResetPassword receives, so the test can check they are
		 * the request's.
		 */
		ManagementProtocol mp;
		ConnectionProtocol cp;

		@Override
		public AuthenticationResponseData doLoginResetPassword(String username, String oldPassword,
				String newPassword, ManagementProtocol mp, ConnectionProtocol cp) throws RequestFailure {
			this.mp = mp;
			this.cp = cp;
			// The old and new passwords go comma-separated after the username and ctag 3. A
			// refused command throws RequestFailure with OPERATION_FAILED instead of returning
			// failed data.
			if (!getTL1CommandManager().createAndSendCommand("ED-PID::" + username + ":3::" + oldPassword + ","
					+ newPassword + ";").isCommandSuccessful()) {
				throw new RequestFailure(RequestError.OPERATION_FAILED, "ED-PID refused");
			}
			return new AuthenticationResponseData();
		}
	}

	@Test
	public void resetPasswordUnderItsDescriptorsNameSendsTheOldAndNewPasswords() {
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("ED-PID::admin:3::old,new;", compld("3"));
		ResetPassword handler = new ResetPassword();
		// The request must be named LoginResetPassword_REQ. doLoginResetPassword receives only the
		// username, both passwords and the protocols taken from these arguments and the request.
		AdapterResponse<AuthenticationResponseData> response = execute(handler, "LoginResetPassword_REQ",
				new LoginResetPasswordArguments("admin", "old", "new", "session-7"), ne);
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		assertEquals(Arrays.asList("ED-PID::admin:3::old,new;"), ne.getCommands());
		assertSame(TL1, handler.mp);
		assertSame(TELNET, handler.cp);
	}

	@Test
	public void aRequestFailureFromResetPasswordFailsTheRequestWithItsError() {
		// Nothing is scripted on this device, so ED-PID is not completed. Unlike login and logout,
		// the RequestFailure's own error and text reach the response unchanged.
		AdapterResponse<AuthenticationResponseData> response = execute(new ResetPassword(), "LoginResetPassword_REQ",
				new LoginResetPasswordArguments("admin", "old", "new", "session-7"), new StandInTL1Device("NE1"));
		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		assertEquals("ED-PID refused", response.getResponseErrorSummaryString());
	}
}
