package com.cyvovex.adapter.base.agent.api.authentication.tl1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.agent.commandmanager.tl1.TL1CommandManager;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.AuthenticationResponseData;
import com.cyvovex.oss.shared.type.AuthenticationInfo;
import com.cyvovex.oss.shared.type.ManagementProtocol;
import com.cyvovex.standin.StandInCommandManagerFactory;
import com.cyvovex.standin.StandInDataTransferHandler;
import com.cyvovex.standin.StandInTL1Device;

import java.util.Arrays;

import org.junit.Test;

/** BaseTL1AuthenticationStrategy as the host's session layer calls it. */
public class BaseTL1AuthenticationStrategyTest {

	/**
	 * This one protocol instance is both the factory's registration key and the session's
	 * protocol.
	 */
	static final ManagementProtocol TL1 = new ManagementProtocol(1, "TL1") {
	};

	/** Logs in with ACT-USER and out with CANC-USER on the session's TL1 command manager. */
	static class Strategy extends BaseTL1AuthenticationStrategy {
		@Override
		public AuthenticationResponseData performLogin(AuthenticationInfo info) {
			// The command carries ctag 1 before the password field. The second string is the
			// logged form with the password masked.
			return ((TL1CommandManager) getCommandManager())
					.createAndSendCommand("ACT-USER::" + info.getUserName() + ":1::" + info.getPassWord() + ";",
							"ACT-USER::" + info.getUserName() + ":1::******;")
					.isCommandSuccessful() ? new AuthenticationResponseData()
							: new AuthenticationResponseData("ACT-USER refused");
		}

		@Override
		public AuthenticationResponseData performLogout(AuthenticationInfo info) {
			// Ctag 2 here has to match the ctag in the scripted CANC-USER reply.
			return ((TL1CommandManager) getCommandManager())
					.createAndSendCommand("CANC-USER::" + info.getUserName() + ":2;").isCommandSuccessful()
							? new AuthenticationResponseData()
							: new AuthenticationResponseData("CANC-USER refused");
		}
	}

	/**
	 * Builds a TL1 completion response. The ctag sits on the "M" line, so compld("1") answers the
	 * ACT-USER command that carried ctag 1.
	 */
	static String compld(String ctag) {
		return "\r\n\n   NE1 24-01-31 12:00:00\r\nM  " + ctag + " COMPLD\r\n;";
	}

	@Test
	public void logsInAndOutThroughTheCommandManagerBuiltForTheSession() {
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("ACT-USER::admin:1::secret;", compld("1"))
				.answer("CANC-USER::admin:2;", compld("2"));
		StandInCommandManagerFactory factory = new StandInCommandManagerFactory().register(TL1, ne);
		StandInDataTransferHandler session = new StandInDataTransferHandler(TL1);
		Strategy strategy = new Strategy();
		strategy.setCommandManagerFactory(factory);
		AuthenticationInfo admin = new AuthenticationInfo("admin", "secret");

		assertTrue(strategy.doLogin(admin, session).isSuccess());
		assertTrue(strategy.doLogout(admin, session).isSuccess());

		// The device records the commands as sent, so the real password shows here even though the
		// logged form was masked.
		assertEquals(Arrays.asList("ACT-USER::admin:1::secret;", "CANC-USER::admin:2;"), ne.getCommands());
		// Two factory calls for one login and one logout mean the command manager was built once
		// for each operation.
		assertEquals(2, factory.getCalls().size());
		StandInCommandManagerFactory.Call call = factory.getCalls().get(0);
		// The first call, made for login, got this very session, the TL1 protocol and the
		// session's own logger.
		assertSame(session, call.dataTransferHandler());
		assertEquals(TL1, call.protocol());
		assertSame(session.getSessionLogger(), call.log());
	}
}
