/*
 * Checks the raw-attribute handlers for protection groups, UPSR configurations and protection
 * group members. The NE's protection is made with the SDK's builders and held in maps keyed by
 * entity id string. Each test seeds the maps and runs a named request for one InventoryId through
 * HandlerHost, using a handler whose getProtectionHandler returns that NE. It then checks the
 * single record returned or the OPERATION_FAILED summary text. For protection groups the
 * InventoryId's type picks which map is looked up, so equal ids of different kinds give different
 * answers.
 */
package com.cyvovex.adapter.base.agent.api.inventory.logical.protection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.logical.RetrievePGMRawAttrsRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.logical.RetrievePGRawAttrsRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.logical.RetrieveUPSRConfigRawAttrsRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.BLSR2FProtectionGroupBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.BLSR2FProtectionGroupMember;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.BLSRProtectionGroupBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.Linear1P1ProtectionGroupBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.Linear1P1ProtectionGroupMember;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.ProtectionGroupCollectionBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.ProtectionGroupMember;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.UPSRConfigurationBuilder;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.HandlerHost;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Raw attributes of protection groups, UPSR configurations and protection group members, run
 * through the stand-in host on an NE whose protection the test lays out with the SDK's builders.
 */
public class ProtectionRawAttrsTest {

	/** The adapter's part: the NE's protection, by entity id. */
	static class NE implements ProtectionRetrievalInterface {
		/**
		 * Keyed by the entity id string only, with the kinds kept apart by map; the group test
		 * stores a linear and a ring group both under "1".
		 */
		final Map<String, Linear1P1ProtectionGroupBuilder> onePlusOne = new HashMap<String, Linear1P1ProtectionGroupBuilder>();
		final Map<String, BLSRProtectionGroupBuilder> blsr = new HashMap<String, BLSRProtectionGroupBuilder>();
		final Map<String, UPSRConfigurationBuilder> upsr = new HashMap<String, UPSRConfigurationBuilder>();
		final Map<String, ProtectionGroupMember> members = new HashMap<String, ProtectionGroupMember>();

		public ProtectionGroupCollectionBuilder getAllProtectionGroups() {
			return null;
		}

		public UPSRConfigurationBuilder getUPSRConfiguration(String entityId) {
			return upsr.get(entityId);
		}

		public BLSRProtectionGroupBuilder getBLSRProtectionGroup(String entityId) {
			return blsr.get(entityId);
		}

		public Linear1P1ProtectionGroupBuilder getOnePlusOneProtectionGroup(String entityId) {
			return onePlusOne.get(entityId);
		}

		public ProtectionGroupMember getProtectionGroupMember(String entityId) {
			return members.get(entityId);
		}
	}

	/**
	 * JUnit 4 makes a new instance of this class for each test method, so every test gets an empty
	 * NE.
	 */
	final NE ne = new NE();

	/**
	 * All three handlers are inner classes returning the enclosing test's ne, so what a test puts
	 * in the maps is exactly what the handler sees.
	 */
	class PGHandler extends RetrievePGRawAttrsRequestHandlerBase {
		@Override
		public ProtectionRetrievalInterface getProtectionHandler() {
			return ne;
		}
	}

	class UPSRHandler extends RetrieveUPSRConfigRawAttrsRequestHandlerBase {
		@Override
		public ProtectionRetrievalInterface getProtectionHandler() {
			return ne;
		}
	}

	class PGMHandler extends RetrievePGMRawAttrsRequestHandlerBase {
		@Override
		public ProtectionRetrievalInterface getProtectionHandler() {
			return ne;
		}
	}

	/** Plays the host: the request, for NE1, handed to the handler. */
	static AdapterResponse<RawAttrsContainerResponseData> execute(
			AgentBaseStrategy<InventoryRetrieveRequestArguments, RawAttrsContainerResponseData> handler,
			String requestName, InventoryId id) {
		// The id is wrapped as given; a null id reaches the handler as arguments with no inventory
		// id, which the refusal test checks.
		return HandlerHost.execute(handler, requestName, new InventoryRetrieveRequestArguments(id));
	}

	/**
	 * Asserts success first, using the response's error summary as the failure message, then takes
	 * the one record the container holds.
	 */
	static RawAttrsResponseData single(AdapterResponse<RawAttrsContainerResponseData> response) {
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		return response.getAdapterResponseData().getSingleRawAttrsResponseData();
	}

	/**
	 * Every failure checked in this class is OPERATION_FAILED, so only the summary text varies
	 * between cases.
	 */
	static void assertFails(AdapterResponse<?> response, String message) {
		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		assertEquals(message, response.getResponseErrorSummaryString());
	}

	@Test
	public void aProtectionGroupsRawAttributesComeFromTheGroupOfItsKind() {
		// Both groups get id "1", one member and one distinct raw attribute. A linear request must
		// then answer UNI and a ring request R7, which holds only if the id's type ("Linear1P1" or
		// "BLSR2F") chooses the map. The size checks of 1 show nothing is added beyond the
		// builder's own raw attributes.
		Linear1P1ProtectionGroupBuilder linear = new Linear1P1ProtectionGroupBuilder("1",
				Arrays.<ProtectionGroupMember>asList(new Linear1P1ProtectionGroupMember("1-1-1")));
		linear.addRawAttr("PSDIRN", "UNI");
		ne.onePlusOne.put("1", linear);
		BLSR2FProtectionGroupBuilder ring = new BLSR2FProtectionGroupBuilder("1",
				Arrays.<ProtectionGroupMember>asList(new BLSR2FProtectionGroupMember("1-1-1")));
		ring.addRawAttr("RINGID", "R7");
		ne.blsr.put("1", ring);

		InventoryId linearId = new InventoryId("1", "Linear1P1");
		RawAttrsResponseData linearRaw = single(execute(new PGHandler(), RetrievePGRawAttrsRequestDescriptor.REQUEST_NAME,
				linearId));
		assertEquals(linearId, linearRaw.getId());
		assertEquals("UNI", linearRaw.getRawAttr("PSDIRN"));
		assertEquals(1, linearRaw.getAllRawAttrs().size());

		InventoryId ringId = new InventoryId("1", "BLSR2F");
		RawAttrsResponseData ringRaw = single(execute(new PGHandler(), RetrievePGRawAttrsRequestDescriptor.REQUEST_NAME,
				ringId));
		assertEquals(ringId, ringRaw.getId());
		assertEquals("R7", ringRaw.getRawAttr("RINGID"));
		assertEquals(1, ringRaw.getAllRawAttrs().size());
	}

	@Test
	public void aProtectionGroupOfAnotherKindOrWithoutIdIsRefused() {
		// A UPSR configuration exists under "1", yet the group handler reports it missing for type
		// UPSR_Configuration, so that type is not one the group request looks up.
		ne.upsr.put("1", new UPSRConfigurationBuilder("1", "1-1-1", "1-1-2"));
		assertFails(execute(new PGHandler(), RetrievePGRawAttrsRequestDescriptor.REQUEST_NAME,
				new InventoryId("1", "UPSR_Configuration")),
				"Entity type: UPSR_Configuration - Entity ID: 1 does not exist on the NE");
		assertFails(execute(new PGHandler(), RetrievePGRawAttrsRequestDescriptor.REQUEST_NAME, null),
				"Request arguments inventoryID is null");
	}

	@Test
	public void aUPSRConfigurationsRawAttributesAreItsOwn() {
		UPSRConfigurationBuilder upsr = new UPSRConfigurationBuilder("2", "1-1-1", "1-1-2");
		upsr.addRawAttr("HOLDOFF", "5");
		ne.upsr.put("2", upsr);
		InventoryId id = new InventoryId("2", "UPSR_Configuration");

		// The UPSR request goes through its own handler and the upsr map, and the record keeps the
		// requested id.
		RawAttrsResponseData raw = single(execute(new UPSRHandler(), RetrieveUPSRConfigRawAttrsRequestDescriptor.REQUEST_NAME, id));

		assertEquals(id, raw.getId());
		assertEquals("5", raw.getRawAttr("HOLDOFF"));
		assertFails(execute(new UPSRHandler(), RetrieveUPSRConfigRawAttrsRequestDescriptor.REQUEST_NAME,
				new InventoryId("9", "UPSR_Configuration")),
				"Entity type: UPSR_Configuration - Entity ID: 9 does not exist on the NE");
	}

	@Test
	public void aMemberTheNEHasIsAnsweredUnderItsIdAndAnUnknownOneIsRefused() {
		// The member is stored under "1-1-1" while the request's type is that id with "-PGM"
		// appended. The answer comes back under the full requested InventoryId, and the failure
		// message for "9-9-9" quotes both parts.
		ne.members.put("1-1-1", new Linear1P1ProtectionGroupMember("1-1-1"));
		InventoryId id = new InventoryId("1-1-1", "1-1-1-PGM");

		assertEquals(id, single(execute(new PGMHandler(), RetrievePGMRawAttrsRequestDescriptor.REQUEST_NAME, id)).getId());
		assertFails(execute(new PGMHandler(), RetrievePGMRawAttrsRequestDescriptor.REQUEST_NAME,
				new InventoryId("9-9-9", "9-9-9-PGM")), "Entity type: 9-9-9-PGM - Entity ID: 9-9-9 does not exist on the NE");
	}
}
