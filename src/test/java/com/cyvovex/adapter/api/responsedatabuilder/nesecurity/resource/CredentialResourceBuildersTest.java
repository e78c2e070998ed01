package com.cyvovex.adapter.api.responsedatabuilder.nesecurity.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.inventory.common.ResourceRetrieveRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PhysicalEquipmentResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.ResourceBuilder;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.adapter.base.agent.api.inventory.resource.ResourceRawRetrievalInterface;
import com.cyvovex.adapter.base.agent.api.inventory.resource.ResourceRawRetrievalRequestHandlerBase;
import com.cyvovex.shared.extension.type.inventory.ResourceType;
import com.cyvovex.standin.StandInAdapter;
import com.cyvovex.standin.StandInAdapterRequest;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

/**
 * The credential resource builders as an adapter hands them out: a credentials tree returned,
 * with its NE, from a bulk raw-resource retrieval run by the stand-in host.
 */
public class CredentialResourceBuildersTest {

	/** An adapter whose NE holds the resources the test gives it; it is only asked for all of them. */
	private static final class NE extends ResourceRawRetrievalRequestHandlerBase implements ResourceRawRetrievalInterface {
		/**
		 * The builders handed back for a retrieval of all resources, in the order given.
		 */
		private final List<ResponseDataBuilder> resources;

		NE(ResponseDataBuilder... resources) {
			this.resources = Arrays.asList(resources);
		}

		/**
		 * Returns itself, so the base handler's retrieval calls land on this NE's methods.
		 */
		protected ResourceRawRetrievalInterface getRequestHandler() { return this; }
		public List<ResponseDataBuilder> getAllRawResourceData() { return resources; }
		/**
		 * Every narrower lookup returns null. Only the all-resources call carries data for this
		 * test.
		 */
		public PhysicalEquipmentResponseDataBuilder getPhysicalInventoryRawResourceData(String id, String type, String name) { return null; }
		public List<PhysicalEquipmentResponseDataBuilder> getPhysicalInventoryDataByResourceType(String type) { return null; }
		public List<PhysicalEquipmentResponseDataBuilder> getPhysicalInventoryDataByResourceSubType(String type, String name) { return null; }
		public ResponseDataBuilder getLogicalInventoryRawResourceData(String id, String type, String name) { return null; }
		public List<ResponseDataBuilder> getLogicalInventoryDataByResourceType(String type) { return null; }
		public List<ResponseDataBuilder> getLogicalInventoryDataByResourceSubType(String type, String name) { return null; }
		public ResponseDataBuilder getCustomRawResourceData(String id, String type, String name) { return null; }
		public List<ResponseDataBuilder> getCustomDataByResourceType(String type) { return null; }
		public List<ResponseDataBuilder> getCustomDataByResourceSubType(String type, String name) { return null; }
	}

	@Test
	public void aCredentialsTreeHangsItsStoresOffTheNEAndEachCredentialOffItsStore() {
		// The settings builder is given the account name. The expected tree shows its resource id
		// as "aliceSecuritySettings", the name with "SecuritySettings" appended, hung under the
		// credential.
		AccountCredentialBuilder alice = new AccountCredentialBuilder("alice");
		CredentialSecuritySettingsBuilder settings = new CredentialSecuritySettingsBuilder("alice");
		settings.addRawAttr("passwordAgingInDays", "90");
		alice.addSecuritySettings(settings);
		LocalCredentialStoreResponseDataBuilder local = new LocalCredentialStoreResponseDataBuilder("LocalDB");
		local.addCredential(alice);
		// An SNMP read community "public" is expected as credential "Read:public", with its type
		// attribute "Read".
		local.addCredential(new SNMPReadCredentialBuilder("public"));
		SharedCredentialStoreResponseDataBuilder shared = new SharedCredentialStoreResponseDataBuilder("Radius");
		shared.addCredential(new SNMPTrapCredentialBuilder("traps", "192.0.2.9", 162));
		CredentialsResponseDataBuilder credentials = new CredentialsResponseDataBuilder();
		credentials.addCredentialStore(local);
		credentials.addCredentialStore(shared);

		// The ME and the credentials tree are the NE's two top-level builders. The request is a
		// raw-data retrieval of every resource for NE1.
		AdapterResponseInterface<RawAttrsResourceContainerResponseData> response = new NE(
				new ResourceBuilder("1", "NE-X", ResourceType.ME), credentials).execute(
						new StandInAdapterRequest<ResourceRetrieveRequestArguments>("RetrieveResourceRawData_REQ",
								new ResourceRetrieveRequestArguments(), "NE1"),
						new StandInAdapter("test", "vendor", "model", "1.0"));

		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		Map<String, String> parents = new TreeMap<String, String>();
		Map<String, Map<String, String>> attrs = new TreeMap<String, Map<String, String>>();
		// Keys each resource as its type and entity id, such as "Credential Store LocalDB". This
		// lets the whole tree be compared as two sorted maps.
		for (RawAttrsResourceResponseData resource : response.getAdapterResponseData().getRawAttrsResponseDataList()) {
			String id = resource.getResourceId().getResourceType() + " " + resource.getResourceId().getEntityId();
			// The ME has no parent and is stored with a null value, which TreeMap accepts.
			parents.put(id, resource.getParentId() == null ? null
					: resource.getParentId().getResourceType() + " " + resource.getParentId().getEntityId());
			attrs.put(id, resource.getAllRawAttrs());
		}
		Map<String, String> expected = new TreeMap<String, String>();
		expected.put("Me 1", null);
		expected.put("Credential Store LocalDB", "Me 1");
		expected.put("Credential Store Radius", "Me 1");
		expected.put("Credential alice", "Credential Store LocalDB");
		expected.put("SecuritySettings aliceSecuritySettings", "Credential alice");
		expected.put("Credential Read:public", "Credential Store LocalDB");
		expected.put("Credential 192.0.2.9:162", "Credential Store Radius");
		assertEquals(expected, parents);
		// A shared store sets its category attribute to "Shared".
		assertEquals("Shared", attrs.get("Credential Store Radius").get(CredentialResourceConstants.CREDENTIAL_STORE_CATEGORY));
		assertEquals("90", attrs.get("SecuritySettings aliceSecuritySettings").get("passwordAgingInDays"));
		assertEquals("Read", attrs.get("Credential Read:public").get(CredentialResourceConstants.SNMP_COMMUNITY_STRING_TYPE));
		// The trap port is kept as the string "162", not as a number.
		assertEquals("162", attrs.get("Credential 192.0.2.9:162").get(CredentialResourceConstants.SNMP_TRAP_PORT));
	}
}
