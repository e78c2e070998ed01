/*
 * Checks FunctionalRoleMapper, which maps each functional role to its set of user classes and a
 * user's classes back to a role. Only an exact set match counts. When another role's set also
 * covers a match, the result is UNKNOWN unless a hint names one of the matching roles. Mapping
 * files that are missing or invalid make the constructor throw a RequestFailure whose message
 * gives the reason.
 */
package com.cyvovex.adapter.base.agent.api.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * FunctionalRoleMapper as an adapter handler uses it, with the mapping read from
 * src/test/resources/FunctionalRoleToUserClassMapping.xml (Admin: admin; NMS: higher1+higher2;
 * IT: lower1; Audit: lower1+auditor).
 */
public class FunctionalRoleMapperTest {

	/**
	 * Wraps the classes in a mutable list so it can be compared with, or passed as, the mapper's
	 * lists.
	 */
	static ArrayList<String> classes(String... userClasses) {
		return new ArrayList<String>(Arrays.asList(userClasses));
	}

	static void assertRefused(String fileName, String because) {
		// Construction alone must fail, since the file is checked while it loads.
		try {
			new FunctionalRoleMapper(fileName);
			fail(fileName + " was accepted");
		} catch (RequestFailure expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains(because));
		}
	}

	@Test
	public void rolesMapToTheirUserClassesAndAUsersClassesBackToTheRole() throws Exception {
		FunctionalRoleMapper mapper = new FunctionalRoleMapper();
		// NMS maps to its classes in file order.
		assertEquals(classes("higher1", "higher2"), mapper.getUserClass("NMS"));
		assertEquals("Admin", mapper.getFunctionalRole("admin"));
		// The order of the input does not matter. A single class of NMS, or the admin class plus
		// the extra guest, matches no role's full set and gives UNKNOWN.
		assertEquals("NMS", mapper.getFunctionalRole(classes("higher2", "higher1")));
		assertEquals("UNKNOWN", mapper.getFunctionalRole("higher1"));
		assertEquals("UNKNOWN", mapper.getFunctionalRole(classes("admin", "guest")));
		try {
			// A role missing from the mapping throws rather than returning an empty list.
			mapper.getUserClass("Boss");
			fail("an unmapped role was mapped");
		} catch (RequestFailure expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("Invalid Functional Role provided: Boss"));
		}
	}

	@Test
	public void aMatchThatAnotherRoleAlsoCoversIsSettledOnlyByAHintAmongThem() throws Exception {
		FunctionalRoleMapper mapper = new FunctionalRoleMapper();
		// lower1 alone is exactly IT, but Audit also contains lower1, so without a hint the answer
		// is UNKNOWN.
		assertEquals("UNKNOWN", mapper.getFunctionalRole("lower1"));
		// A hint decides only when it names one of the matching roles; Admin does not, so it still
		// gives UNKNOWN.
		assertEquals("Audit", mapper.getFunctionalRole("lower1", "Audit"));
		assertEquals("IT", mapper.getFunctionalRole("lower1", "IT"));
		assertEquals("UNKNOWN", mapper.getFunctionalRole("lower1", "Admin"));
		// The full Audit set, given in any order, matches Audit without a hint.
		assertEquals("Audit", mapper.getFunctionalRole(classes("auditor", "lower1")));
	}

	@Test
	public void aMissingFileOrAnInvalidMappingIsRefused() {
		// Each bad file is refused with its own reason: missing, wrong extension, duplicate role
		// name, role without user classes, and a role named UNKNOWN.
		assertRefused("NoSuchMapping.xml", "can only be used if a file called NoSuchMapping.xml");
		assertRefused("functionalroles/mapping.txt", "must end with .xml");
		assertRefused("functionalroles/duplicate-name.xml", "Duplicate FunctionalRole name: Admin");
		assertRefused("functionalroles/no-userclass.xml", "at least one userclass");
		assertRefused("functionalroles/unknown-name.xml", "UNKNOWN is not permitted");
	}
}
