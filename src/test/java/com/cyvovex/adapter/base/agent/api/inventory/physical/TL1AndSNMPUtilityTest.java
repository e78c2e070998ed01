/*
 * Checks TL1Utility's primary and secondary state parsing and SNMPUtility's interface-status and
 * value conversions. Each test calls these static helpers directly with reply text and asserts the
 * enum constant or placeholder string they return.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.oss.shared.type.IfAdminStatus;
import com.cyvovex.oss.shared.type.IfOperStatus;
import com.cyvovex.oss.shared.type.PrimaryState;

import org.junit.Test;

/** The state conversions adapters use on TL1 and SNMP replies. */
public class TL1AndSNMPUtilityTest {

	@Test
	public void everyTL1PrimaryStateAsTL1WritesItConverts() {
		// For these nine states, toString gives the TL1 text and convertToPST maps that text back
		// to the same constant.
		for (PrimaryState pst : new PrimaryState[] { PrimaryState.IS_NR, PrimaryState.IS_ANR, PrimaryState.IS_RST,
				PrimaryState.IS_ANRST, PrimaryState.OOS_AU, PrimaryState.OOS_MA, PrimaryState.OOS_AUMA,
				PrimaryState.OOS_AURST, PrimaryState.OOS_MAANR }) {
			assertSame(pst.toString(), pst, TL1Utility.convertToPST(pst.toString()));
		}
	}

	@Test
	public void unknownTL1StatesAreRefusedAndNoSecondaryStateIsAnEmptySet() {
		// The underscore form is refused, while the hyphenated TL1 form, such as "IS-NR",
		// converts.
		assertThrows(InvalidDataException.class, () -> TL1Utility.convertToPST("IS_NR"));
		// One unknown token makes the whole &-joined secondary-state string fail.
		assertThrows(InvalidDataException.class, () -> TL1Utility.convertToSST("SB&BOGUS"));
		assertTrue(TL1Utility.convertToSST(null).isEmpty());
	}

	@Test
	public void snmpInterfaceStatusCodesConvertAndOthersAreUnknown() {
		// Unlike the TL1 conversions, codes outside the recognised set and null give UNKNOWN
		// rather than an exception.
		assertSame(IfAdminStatus.UP, SNMPUtility.getIfAdminStatusFromIfAdminValue("1"));
		assertSame(IfAdminStatus.TESTING, SNMPUtility.getIfAdminStatusFromIfAdminValue("3"));
		assertSame(IfAdminStatus.UNKNOWN, SNMPUtility.getIfAdminStatusFromIfAdminValue("4"));
		assertSame(IfAdminStatus.UNKNOWN, SNMPUtility.getIfAdminStatusFromIfAdminValue(null));
		assertSame(IfOperStatus.DORMANT, SNMPUtility.getIfOperStatusFromIfOperValue("5"));
		assertSame(IfOperStatus.NOT_PRESENT, SNMPUtility.getIfOperStatusFromIfOperValue("6"));
		assertSame(IfOperStatus.UNKNOWN, SNMPUtility.getIfOperStatusFromIfOperValue("4"));
		assertSame(IfOperStatus.UNKNOWN, SNMPUtility.getIfOperStatusFromIfOperValue(null));
	}

	@Test
	public void snmpValuesMissingOnTheAgentReadAsNotSet() {
		// null, the empty string and the agent's "noSuchObject" all become "(not set)"; any other
		// value passes through unchanged.
		assertEquals("(not set)", SNMPUtility.checkValue(null));
		assertEquals("(not set)", SNMPUtility.checkValue(""));
		assertEquals("(not set)", SNMPUtility.checkValue("noSuchObject"));
		assertEquals("NE1", SNMPUtility.checkValue("NE1"));
	}
}
