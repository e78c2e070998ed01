/*
 * Tests TL1RetrieveCommand, which builds "RTRV-EQPT::ALL;" from a verb and an AID, sends it and
 * turns each quoted body line of the reply into one map. Positions rename parsed fields: a numeric
 * pair picks a colon-separated block and a comma-separated field within it, while a name such as
 * Comment or Header picks a block of the reply. The test checks the renamed values, the keys each
 * row always carries, and that a block key which was renamed no longer appears under its own name.
 */
package com.cyvovex.adapter.base.agent.api.base;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.execute;
import static com.cyvovex.adapter.base.agent.api.base.TL1CommandTest.compld;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.standin.StandInTL1Device;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

/** TL1RetrieveCommand sent from a handler to a stand-in TL1 NE. */
public class TL1RetrieveCommandTest {

	@Test
	public void rowsAreRenamedThroughTheirPositionsAndUnrenamedBlockKeysDropped() {
		StandInTL1Device ne = new StandInTL1Device("NE1");
		// Two quoted entity lines and one comment line; the comment line does not become a row, so
		// two rows come back.
		ne.answer("RTRV-EQPT::ALL;", compld("3", "\"SHELF-1:SHELF,IS-NR:SERNO=S1\"", "\"SLOT-2:OC48,OOS-MA\"",
				"/* 2 entities */"));
		// (1, 0) reads the first field of the second colon block, giving SHELF from
		// "SHELF-1:SHELF,IS-NR:SERNO=S1", and (1, 1) gives IS-NR.
		List<TL1Position> positions = Arrays.asList(new TL1Position(1, 0, "TYPE"), new TL1Position(1, 1, "PST"),
				new TL1Position("Comment", 0, "NOTE"), new TL1Position("Header", 5, "CODE"));
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();

		assertTrue(execute(ne, h -> {
			rows.addAll(new TL1RetrieveCommand(h, "RTRV-EQPT", "ALL", Granularity.COMMAND, positions).sendCommand());
			return new EmptyResponseData();
		}).isSuccess());

		assertEquals(Arrays.asList("RTRV-EQPT::ALL;"), ne.getCommands());
		assertEquals(2, rows.size());
		// A TreeMap sorts the keys, so the key list below can be compared as one fixed string.
		Map<String, String> shelf = new TreeMap<String, String>(rows.get(0));
		assertEquals("SHELF-1", shelf.get("AID"));
		assertEquals("SHELF", shelf.get("TYPE"));
		assertEquals("IS-NR", shelf.get("PST"));
		assertEquals("2 entities", shelf.get("NOTE"));
		assertEquals("COMPLD", shelf.get("CODE"));
		assertEquals("SHELF-1:SHELF,IS-NR:SERNO=S1", shelf.get("AllPosition0"));
		// HeaderPosition5 is missing because it was renamed to CODE, and no comment key remains
		// because it was renamed to NOTE.
		assertEquals("[AID, AllPosition0, CODE, HeaderDate, HeaderPosition0, HeaderPosition1, HeaderPosition2, "
				+ "HeaderPosition3, HeaderPosition4, HeaderTime, NOTE, PST, SID, TYPE]", shelf.keySet().toString());
		assertEquals("OC48", rows.get(1).get("TYPE"));
		assertEquals("OOS-MA", rows.get(1).get("PST"));
	}
}
