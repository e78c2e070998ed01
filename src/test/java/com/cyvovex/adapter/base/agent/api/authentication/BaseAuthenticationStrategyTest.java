/*
 * Tests BaseAuthenticationStrategy.doLogin and doLogout. They take AuthenticationInfo and a
 * session handler, build a command manager for the session's management protocol through the
 * strategy's factory, and call performLogin or performLogout. Strategy forwards those hooks to Job
 * lambdas, and send issues a TL1 command through getCommandManager. The tests fix several rules:
 * how a refused or null answer becomes a failed LoginResponse or LogoutResponse, and which
 * arguments are rejected before the adapter runs. They also check that the adapter's own exception
 * escapes as thrown, and that each call uses its own session's command manager.
 */
package com.cyvovex.adapter.base.agent.api.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.agent.commandmanager.tl1.TL1CommandManager;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.AuthenticationResponseData;
import com.cyvovex.oss.communication.message.type.LoginResponse;
import com.cyvovex.oss.communication.message.type.LogoutResponse;
import com.cyvovex.oss.shared.type.AuthenticationInfo;
import com.cyvovex.oss.shared.type.ManagementProtocol;
import com.cyvovex.standin.StandInCommandManagerFactory;
import com.cyvovex.standin.StandInDataTransferHandler;
import com.cyvovex.standin.StandInTL1Device;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** BaseAuthenticationStrategy.doLogin/doLogout: the session checks, and how the adapter's answer becomes the host's. */
public class BaseAuthenticationStrategyTest {

	/**
	 * The two protocols have distinct codes and names. The factory is registered per protocol, so
	 * a session's protocol picks the device its command manager reaches.
	 */
	static final ManagementProtocol TL1 = new ManagementProtocol(1, "TL1") {
	};
	static final ManagementProtocol TL1_GNE = new ManagementProtocol(2, "TL1-GNE") {
	};

	/** What the adapter does in performLogin / performLogout. */
	interface Job {
		/**
		 * The strategy is passed in so a job can reach getCommandManager and
		 * getDataTransferHandler.
		 */
		AuthenticationResponseData run(BaseAuthenticationStrategy s, AuthenticationInfo info);
	}

	static class Strategy extends BaseAuthenticationStrategy {
		final Job login;
		final Job logout;

		Strategy(Job login, Job logout) {
			this.login = login;
			this.logout = logout;
		}

		@Override
		public AuthenticationResponseData performLogin(AuthenticationInfo info) {
			return login.run(this, info);
		}

		@Override
		public AuthenticationResponseData performLogout(AuthenticationInfo info) {
			return logout.run(this, info);
		}
	}

	/** Sends the verb for the user; the NE's refusal is a failed authentication. */
	static Job send(String verb) {
		// The command manager is cast to TL1CommandManager, so this job needs a session whose
		// protocol is registered to a TL1 device. For ACT-USER and admin it sends
		// ACT-USER::admin:1;.
		return (s, info) -> ((TL1CommandManager) s.getCommandManager())
				.createAndSendCommand(verb + "::" + info.getUserName() + ":1;").isCommandSuccessful()
						? new AuthenticationResponseData()
						: new AuthenticationResponseData(verb + " refused");
	}

	/**
	 * Fails the test if the strategy reaches the adapter; it is used where an argument check must
	 * stop the call first.
	 */
	static final Job NOT_CALLED = (s, info) -> {
		throw new AssertionError("adapter called");
	};

	static final AuthenticationInfo ADMIN = new AuthenticationInfo("admin", "secret");

	static Strategy strategy(Job login, Job logout, StandInCommandManagerFactory factory) {
		Strategy strategy = new Strategy(login, logout);
		// The factory must be set before doLogin or doLogout, since both ask it for the session's
		// command manager.
		strategy.setCommandManagerFactory(factory);
		return strategy;
	}

	@Test
	public void aRefusedLoginOrLogoutAnswersFalseWithTheAdaptersErrorText() {
		// The device has no scripted replies, so both commands are refused and the adapter's text
		// becomes the error message; both commands were still sent, in order.
		StandInTL1Device ne = new StandInTL1Device("NE1");
		Strategy strategy = strategy(send("ACT-USER"), send("CANC-USER"),
				new StandInCommandManagerFactory().register(TL1, ne));
		StandInDataTransferHandler session = new StandInDataTransferHandler(TL1);

		LoginResponse login = strategy.doLogin(ADMIN, session);
		assertFalse(login.isSuccess());
		assertEquals("ACT-USER refused", login.getErrorMessage());
		LogoutResponse logout = strategy.doLogout(ADMIN, session);
		assertFalse(logout.isSuccess());
		assertEquals("CANC-USER refused", logout.getErrorMessage());
		assertEquals(Arrays.asList("ACT-USER::admin:1;", "CANC-USER::admin:1;"), ne.getCommands());
	}

	@Test
	public void noAnswerFromTheAdapterFailsAndIsLoggedToTheSession() {
		Strategy strategy = strategy((s, info) -> null, (s, info) -> null,
				new StandInCommandManagerFactory().register(TL1, new StandInTL1Device("NE1")));
		StandInDataTransferHandler session = new StandInDataTransferHandler(TL1);
		// The expected text names the hook, then the AuthenticationInfo, whose printed form shows
		// only userName, then the session's own toString.
		String where = "authenticationInfo: AuthenticationInfo[userName=admin], dataTransferHandler: " + session;

		LoginResponse login = strategy.doLogin(ADMIN, session);
		assertFalse(login.isSuccess());
		assertEquals("Response is null from performLogin, " + where, login.getErrorMessage());
		LogoutResponse logout = strategy.doLogout(ADMIN, session);
		assertFalse(logout.isSuccess());
		assertEquals("Response is null from performLogout, " + where, logout.getErrorMessage());
		// Each null-answer message is also logged to the session as an error, login first and then
		// logout.
		assertEquals(Arrays.asList(login.getErrorMessage(), logout.getErrorMessage()), session.getErrors());
	}

	@Test
	public void loginNeedsASessionWithALoggerAndAFactoryThatBuildsItsCommandManager() {
		StandInCommandManagerFactory factory = new StandInCommandManagerFactory().register(TL1,
				new StandInTL1Device("NE1"));
		Strategy strategy = strategy(NOT_CALLED, NOT_CALLED, factory);

		// The checks are ordered: a null session first, then a session whose logger is null, then
		// a protocol the factory cannot serve. NOT_CALLED shows none of them reaches the adapter.
		assertEquals("dataTransferHandler is null",
				assertThrows(IllegalArgumentException.class, () -> strategy.doLogin(ADMIN, null)).getMessage());

		StandInDataTransferHandler noLogger = new StandInDataTransferHandler(TL1);
		noLogger.setSessionLogger(null);
		assertEquals("session logger is null",
				assertThrows(IllegalArgumentException.class, () -> strategy.doLogin(ADMIN, noLogger)).getMessage());

		// TL1_GNE is not registered in this factory, so it builds no command manager for this
		// session.
		StandInDataTransferHandler gne = new StandInDataTransferHandler(TL1_GNE);
		assertEquals("commandManager is null from factory",
				assertThrows(IllegalArgumentException.class, () -> strategy.doLogin(ADMIN, gne)).getMessage());
	}

	@Test
	public void theAdaptersExceptionPropagatesAndEachCallBuildsTheCommandManagerOfItsSession() {
		// Each device completes only the one command it is given, with a reply for ctag 1.
		StandInTL1Device neA = new StandInTL1Device("NEA").answer("CANC-USER::admin:1;",
				"\r\n\n   NEA 24-01-31 12:00:00\r\nM  1 COMPLD\r\n;");
		StandInTL1Device neB = new StandInTL1Device("NEB").answer("ACT-USER::admin:1;",
				"\r\n\n   NEB 24-01-31 12:00:00\r\nM  1 COMPLD\r\n;");
		IllegalStateException boom = new IllegalStateException("adapter bug");
		// The job reads the command manager before throwing for TL1 sessions, and sends ACT-USER
		// for any other session.
		Job login = (s, info) -> {
			s.getCommandManager();
			if (s.getDataTransferHandler().getManagementProtocol().equals(TL1)) {
				throw boom;
			}
			return send("ACT-USER").run(s, info);
		};
		Strategy strategy = strategy(login, send("CANC-USER"),
				new StandInCommandManagerFactory().register(TL1, neA).register(TL1_GNE, neB));
		StandInDataTransferHandler sessionA = new StandInDataTransferHandler(TL1);
		StandInDataTransferHandler sessionB = new StandInDataTransferHandler(TL1_GNE);

		// doLogin lets the very same exception instance escape, unwrapped. The later login on
		// sessionB reaches neB and the logout on sessionA reaches neA, so each call uses its own
		// session's device even after a failed one.
		assertSame(boom, assertThrows(IllegalStateException.class, () -> strategy.doLogin(ADMIN, sessionA)));
		assertTrue(strategy.doLogin(ADMIN, sessionB).isSuccess());
		assertTrue(strategy.doLogout(ADMIN, sessionA).isSuccess());

		// Each device saw only its own command, so no call reused another session's command
		// manager.
		assertEquals(Collections.singletonList("CANC-USER::admin:1;"), neA.getCommands());
		assertEquals(Collections.singletonList("ACT-USER::admin:1;"), neB.getCommands());
	}
}
