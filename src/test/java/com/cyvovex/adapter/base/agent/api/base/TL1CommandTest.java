/*
 * Tests TL1Command against a StandInTL1Device that answers each exact command text with prepared
 * reply text. compld and deny build replies from a shared header, a completion line and indented
 * body lines ended by ";", and the event and retrieve tests reuse them. The cases cover a COMPLD
 * reply returned as raw text, a DENY reply turned into a TL1CommandFailure, retries on a busy
 * denial limited by the backoff list, and masking of a hidden parameter in the logged command.
 */
package com.cyvovex.adapter.base.agent.api.base;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.responsedata.RawTextResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.standin.StandInTL1Device;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** TL1Command sent from a handler to a stand-in TL1 NE. */
public class TL1CommandTest {

	/**
	 * Reply header shared by the TL1 tests: line breaks, then the NE name and a timestamp.
	 */
	static final String HEADER = "\r\n\n   NE1 24-01-31 12:00:00\r\n";

	static String compld(String ctag, String... bodyLines) {
		// For example, compld("7", x) gives HEADER + "M  7 COMPLD\r\n   x\r\n;".
		StringBuilder text = new StringBuilder(HEADER + "M  " + ctag + " COMPLD\r\n");
		for (String line : bodyLines) {
			text.append("   ").append(line).append("\r\n");
		}
		return text.append(";").toString();
	}

	static String deny(String ctag, String errorCode, String comment) {
		return HEADER + "M  " + ctag + " DENY\r\n   " + errorCode + "\r\n   /* " + comment + " */\r\n;";
	}

	private final StandInTL1Device ne = new StandInTL1Device("NE1");

	@Test
	public void aCompldReplySucceedsWithTheRawText() {
		String reply = compld("7", "\"NE1:ACTIVE\"");
		// answer maps an exact command text to the reply the device gives.
		ne.answer("RTRV-HDR:::7;", reply);
		AdapterResponse<RawTextResponseData> response = execute(ne,
				h -> new RawTextResponseData(new TL1Command(h, "RTRV-HDR:::7;").send()));
		assertTrue(response.isSuccess());
		assertEquals(reply, response.getAdapterResponseData().getText());
		assertEquals(Arrays.asList("RTRV-HDR:::7;"), ne.getCommands());
	}

	@Test
	public void aDenyReplyFailsWithItsErrorCodeAndComment() {
		ne.answer("ENT-EQPT::SLOT-3:8;", deny("8", "IIAC", "Slot occupied"));
		TL1CommandFailure[] thrown = new TL1CommandFailure[1];
		AdapterResponse<RawTextResponseData> response = execute(ne, h -> {
			try {
				return new RawTextResponseData(new TL1Command(h, "ENT-EQPT::SLOT-3:8;").send());
			} catch (TL1CommandFailure e) {
				thrown[0] = e;
				// Rethrown so the handler's failure path builds the response, while the array
				// keeps the exception for the assertions.
				throw e;
			}
		});
		assertEquals("IIAC", thrown[0].getErrorCode());
		// The error message joins the code and the comment line.
		assertEquals("IIAC /* Slot occupied */", thrown[0].getErrorMessage());
		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		assertEquals("Command ENT-EQPT::SLOT-3:8; failed. TL1 error code: IIAC /* Slot occupied */",
				response.getResponseErrorSummaryString());
	}

	@Test
	public void aBusyDenialIsRetriedUntilTheNEAnswers() {
		// Two answers for one command are given out in turn: first busy, then COMPLD.
		ne.answer("RTRV-ALM-ALL:::9;", deny("9", "SARB", "System busy")).answer("RTRV-ALM-ALL:::9;", compld("9"));
		AdapterResponse<RawTextResponseData> response = execute(ne,
				h -> new RawTextResponseData(new TL1Command(h, "RTRV-ALM-ALL:::9;").sendCommandWithRetry(Arrays.asList(0L, 0L))));
		assertTrue(response.isSuccess());
		assertEquals(compld("9"), response.getAdapterResponseData().getText());
		assertEquals(2, ne.getCommands().size());
	}

	@Test
	public void retriesStopWhenTheBackoffListIsUsedUpOrTheDenialIsNotBusy() {
		// Only a busy answer is set, so every attempt is denied.
		ne.answer("RTRV-ALM-ALL:::9;", deny("9", "SARB", "System busy"));
		AdapterResponse<RawTextResponseData> busy = execute(ne,
				h -> new RawTextResponseData(new TL1Command(h, "RTRV-ALM-ALL:::9;").sendCommandWithRetry(Arrays.asList(0L, 0L))));
		assertFalse(busy.isSuccess());
		// Two backoff entries mean one send plus two retries, three sends in all.
		assertEquals("RTRV-ALM-ALL:::9; failed with error code SARB after 2 retries.", busy.getResponseErrorSummaryString());
		assertEquals(3, ne.getCommands().size());

		AdapterResponse<RawTextResponseData> unknown = execute(ne,
				h -> new RawTextResponseData(new TL1Command(h, "RTRV-X:::1;").sendCommandWithRetry(Collections.singletonList(0L))));
		assertEquals("RTRV-X:::1; failed with error code " + StandInTL1Device.UNKNOWN_COMMAND_ERROR_CODE
				+ " after 0 retries.", unknown.getResponseErrorSummaryString());
		assertEquals(4, ne.getCommands().size());
	}

	@Test
	public void aHiddenParameterIsMaskedInTheLoggedCommandAndTheFailure() {
		AdapterResponse<RawTextResponseData> response = execute(ne, h -> {
			TL1Command login = new TL1Command(h, "ACT-USER::admin:2::s3cret;");
			// setHidden(5, 0) picks the field to mask; the device still gets the real text, while
			// the log and the failure summary show asterisks.
			login.setHidden(5, 0);
			return new RawTextResponseData(login.send());
		});
		assertEquals(Arrays.asList("ACT-USER::admin:2::s3cret;"), ne.getCommands());
		assertEquals(Arrays.asList("ACT-USER::admin:2::******;"), ne.getLoggedCommands());
		// No answer is set for this command, so it fails, and the summary uses the masked text.
		assertTrue(response.getResponseErrorSummaryString(),
				response.getResponseErrorSummaryString().startsWith("Command ACT-USER::admin:2::******; failed."));
	}
}
