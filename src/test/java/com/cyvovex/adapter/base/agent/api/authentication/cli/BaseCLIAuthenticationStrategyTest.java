package com.cyvovex.adapter.base.agent.api.authentication.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.agent.commandmanager.cli.CLICommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.cli.CLICommandResponse;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.AuthenticationResponseData;
import com.cyvovex.oss.shared.type.AuthenticationInfo;
import com.cyvovex.oss.shared.type.ManagementProtocol;
import com.cyvovex.standin.StandInCLIDevice;
import com.cyvovex.standin.StandInCommandManagerFactory;
import com.cyvovex.standin.StandInDataTransferHandler;

import java.util.Arrays;

import org.junit.Test;

/** BaseCLIAuthenticationStrategy as the host's session layer calls it. */
public class BaseCLIAuthenticationStrategyTest {

	static final ManagementProtocol CLI = new ManagementProtocol(2, "CLI") {
	};

	/**
	 * The trailing space is part of the prompt the shell prints; adding "$" to it makes the
	 * pattern that must end the password reply.
	 */
	static final String PROMPT = "router> ";

	/** Answers the shell's user and password questions, logs out with exit. */
	static class Strategy extends BaseCLIAuthenticationStrategy {
		@Override
		public AuthenticationResponseData performLogin(AuthenticationInfo info) {
			CLICommandManager cli = (CLICommandManager) getCommandManager();
			// The second argument is what gets logged. Here it is the bare user name, so the
			// carriage return sent to the shell does not show in the log.
			if (!cli.createAndSendCommand(info.getUserName() + "\r", info.getUserName(), new String[] { "Password:" },
					false).foundMatch()) {
				return new AuthenticationResponseData("no password question");
			}
			// Logging "******" in place of the password keeps the secret out of the logged
			// commands checked at the end.
			CLICommandResponse r = cli.createAndSendCommand(info.getPassWord() + "\r", "******",
					new String[] { PROMPT + "$", "Login invalid" }, false);
			// Either pattern ends the wait, so the matched pattern decides the outcome: only the
			// prompt pattern counts as logged in, and "Login invalid" gives a refusal.
			return r.foundMatch() && r.getMatchedPattern().startsWith(PROMPT) ? new AuthenticationResponseData()
					: new AuthenticationResponseData("login refused");
		}

		@Override
		public AuthenticationResponseData performLogout(AuthenticationInfo info) {
			CLICommandManager cli = (CLICommandManager) getCommandManager();
			return cli.createAndSendCommand("exit\r", "exit", new String[] { "Bye" }, false).foundMatch()
					? new AuthenticationResponseData()
					: new AuthenticationResponseData("exit not answered");
		}
	}

	@Test
	public void logsInAndOutThroughTheCommandManagerBuiltForTheSession() {
		StandInCLIDevice ne = new StandInCLIDevice(PROMPT).answer("admin", "Password:").answer("secret", "Welcome")
				.answer("exit", "Bye");
		Strategy strategy = new Strategy();
		strategy.setCommandManagerFactory(new StandInCommandManagerFactory().register(CLI, ne));
		StandInDataTransferHandler session = new StandInDataTransferHandler(CLI);
		AuthenticationInfo admin = new AuthenticationInfo("admin", "secret");

		assertTrue(strategy.doLogin(admin, session).isSuccess());
		assertTrue(strategy.doLogout(admin, session).isSuccess());
		// The password is logged as "******" rather than "secret", which shows that the logged
		// form, not the sent one, is recorded.
		assertEquals(Arrays.asList("admin", "******", "exit"), ne.getLoggedCommands());
	}
}
