/*
 * Drives the SONET path and VCG cross-connect handlers through the XConServiceFixtures helpers.
 * Each handler is a small subclass whose abstract methods delegate straight to one shared NE
 * fixture. Create, Edit and Delete change services on that fixture, while Retrieve, RawAttrs and
 * Inventory read them back, so the counts and ids asserted here are whatever the fixture holds.
 * Types a subclass leaves unimplemented are expected to be refused with a specific error code and
 * message. JUnit builds a fresh test instance for each test method, so clearing the fixture or
 * nulling the retrieval in one test does not reach the others.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.sonet;

import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.SONET_ID;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.assertFails;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.assertInventoryFailsWithoutRetrieval;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.assertProvisions;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.assertRefusesProvisioning;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.execute;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.inventoryOf;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.rawAttrs;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.retrieve;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.retrieved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestdescriptor.inventory.service.RetrieveXConRawAttrsRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.service.RetrieveXConServiceRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceIdBuilder;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.Collections;

import org.junit.Test;

/**
 * The SONET cross-connect service handlers (SONET path and VCG), run through the stand-in host with
 * an adapter that implements their abstract methods on the NE's services.
 */
public class SonetXConServiceHandlersTest {

	/**
	 * Every handler subclass below shares this fixture, so a service made through Create is the
	 * one that Edit, Delete and Retrieve see within the same test.
	 */
	final XConServiceFixtures.NE ne = new XConServiceFixtures.NE();
	/**
	 * Not final, so a test can set it to null. The lambda supplies only the SONET path
	 * cross-connects, which is why the inventory test expects the same three TTPs and one UPSR
	 * group as the SONET path retrieval.
	 */
	ServiceInventoryRetrievalInterface retrieval = () -> ne.getAllXCons();

	/**
	 * Only SONET path and VCG creation are overridden, and the refusal test expects VLAN, which
	 * has no override here, to be rejected.
	 */
	class Create extends CreateXconServiceRequestHandler {
		public SONETPathXConServiceIdBuilder createSonetPathXconService(SONETPathXConCreateServiceRequestArgsInterpreter a) {
			return ne.createSonetPathXConService(a);
		}
		public VCGServiceIdBuilder createVCGService(VCGCreateServiceRequestArgsInterpreter a) {
			return ne.createVCGService(a);
		}
	}

	class Edit extends EditXconServiceRequestHandler {
		protected SONETPathXConServiceIdBuilder editSonetPathXconService(SONETPathXConEditServiceRequestArgsInterpreter a) {
			return ne.editSonetPathXConService(a);
		}
		protected VCGServiceIdBuilder editVCGService(VCGEditServiceRequestArgsInterpreter a) {
			return ne.editVCGService(a);
		}
	}

	class Delete extends DeleteXconServiceRequestHandler {
		protected void deleteSonetPathXconService(SONETPathXConDeleteServiceRequestArgsInterpreter a) {
			ne.deleteSonetPathXConService(a);
		}
		protected void deleteVCGService(VCGDeleteServiceRequestArgsInterpreter a) {
			ne.deleteVCGService(a);
		}
	}

	/**
	 * The entity type argument is ignored. Each getter looks the service up on the NE by builder
	 * class and entity id alone.
	 */
	class Retrieve extends RetrieveXConServiceRequestHandler {
		public SONETPathXConServiceBuilder getXconService(String entityId, String entityType) {
			return ne.service(SONETPathXConServiceBuilder.class, entityId);
		}
		public VCGServiceBuilder getVCGService(String entityId, String entityType) {
			return ne.service(VCGServiceBuilder.class, entityId);
		}
	}

	/**
	 * Only SONET path raw attributes are provided, so a VCG raw attribute request fails even
	 * though VCG retrieval succeeds, as the refusal test checks.
	 */
	class RawAttrs extends RetrieveXConRawAttrsRequestHandler {
		public RawAttrsContainerResponseData retrieveSONETPathXConRawData(InventoryId id) {
			return ne.rawAttrsOf(SONETPathXConServiceBuilder.class, id);
		}
	}

	/**
	 * Returns the field as it is at call time rather than a captured copy, so setting the field to
	 * null takes effect for the handler used afterwards.
	 */
	class Inventory extends ServiceInventoryRequestHandler {
		protected ServiceInventoryRetrievalInterface getRetrieveService() {
			return retrieval;
		}
	}

	@Test
	public void sonetPathAndVCGServicesAreCreatedEditedAndDeletedByTheAdapter() {
		assertProvisions(ne, new Create(), new Edit(), new Delete(), XConServiceType.SONETPath);
		assertProvisions(ne, new Create(), new Edit(), new Delete(), XConServiceType.SONETVCG);
	}

	@Test
	public void retrieveAnswersTheXConsTTPsAndUPSRGroupsOfTheServiceAsked() {
		ServiceInventoryContainerResponseData path = retrieved(new Retrieve(), XConServiceType.SONETPath);
		assertEquals(3, path.getTTPs().size());
		assertEquals(1, path.getUPSRPGs().size());

		ServiceInventoryContainerResponseData vcg = retrieved(new Retrieve(), XConServiceType.SONETVCG);
		assertEquals("fac1", vcg.getTTPs().get(0).getFullId().getEntityId());

		// Emptying the NE's services shows that asking for a service that is not there is answered
		// as a success with no cross-connects, not as an error.
		ne.services.clear();
		AdapterResponse<ServiceInventoryContainerResponseData> none = execute(new Retrieve(),
				RetrieveXConServiceRequestDescriptor.REQUEST_NAME, retrieve(XConServiceType.SONETPath));
		assertTrue(none.isSuccess());
		assertTrue(none.getAdapterResponseData().getXCons().isEmpty());
	}

	@Test
	public void rawAttrsOfASonetPathAreTheAdapters() {
		AdapterResponse<RawAttrsContainerResponseData> response = execute(new RawAttrs(),
				RetrieveXConRawAttrsRequestDescriptor.REQUEST_NAME, rawAttrs(XConServiceType.SONETPath));

		assertTrue(response.isSuccess());
		RawAttrsResponseData raw = response.getAdapterResponseData().getSingleRawAttrsResponseData();
		assertEquals(SONET_ID, raw.getId());
		assertEquals(Collections.singletonMap("sonet", "1"), raw.getAllRawAttrs());
	}

	@Test
	public void serviceInventoryIsEverySonetPathOfTheNE() {
		ServiceInventoryContainerResponseData inventory = inventoryOf(new Inventory(), "x-1");
		assertEquals(3, inventory.getTTPs().size());
		assertEquals(1, inventory.getUPSRPGs().size());

		// Done last because the field stays null for the rest of this method, and the inventory
		// request is then expected to fail.
		retrieval = null;
		assertInventoryFailsWithoutRetrieval(new Inventory());
	}

	@Test
	public void otherServiceTypesAreRefusedWithAMessage() {
		assertRefusesProvisioning(new Create(), new Edit(), new Delete(), XConServiceType.VLAN);
		// The two handlers report an unsupported type differently: retrieval gives
		// OPERATION_FAILED and raw attributes give MISSING_MANDATORY_ATTRIBUTES, each with its own
		// wording.
		assertFails(execute(new Retrieve(), RetrieveXConServiceRequestDescriptor.REQUEST_NAME, retrieve(XConServiceType.OpticalXC)),
				RequestError.OPERATION_FAILED, "adapter does not support a service type of OpticalXC");
		assertFails(execute(new RawAttrs(), RetrieveXConRawAttrsRequestDescriptor.REQUEST_NAME, rawAttrs(XConServiceType.SONETVCG)),
				RequestError.MISSING_MANDATORY_ATTRIBUTES, "NE does not support service type: SONETVCG");
	}
}
