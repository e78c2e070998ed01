/*
 * Drives the create, edit, delete, retrieve and inventory handlers for an NE that offers SONET
 * path XCs, VCGs and optical XCs. Each handler subclass forwards its hooks for these types to the
 * shared fixture NE. Provisioning is checked type by type with the fixture assertion. Retrieval
 * looks a service up on the NE by builder class and entity id. Inventory goes through a retrieval
 * field that lists all three kinds, and the field is read on every call, so setting it to null
 * after a run lets a new Inventory check the failure path. Ethernet types have no overrides here
 * and are expected to be refused.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.dwdmPlusSonetPlusVCAT;

import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.assertFails;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.assertInventoryFailsWithoutRetrieval;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.assertProvisions;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.assertRefusesProvisioning;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.execute;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.inventoryOf;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.retrieve;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.retrieved;
import static org.junit.Assert.assertEquals;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestdescriptor.inventory.service.RetrieveXConServiceRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceIdBuilder;
import com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The DWDM plus SONET plus VCAT cross-connect service handlers (SONET path, VCG, optical XC), run
 * through the stand-in host with an adapter that implements their abstract methods on the NE's
 * services.
 */
public class DWDMPlusSonetPlusVCATXConServiceHandlersTest {

	final XConServiceFixtures.NE ne = new XConServiceFixtures.NE();
	/**
	 * Anonymous retrieval service that forwards the NE's optical XC, SONET path and VCG lists. The
	 * SONET path list is the result of ne.getAllXCons.
	 */
	ServiceInventoryRetrievalInterface retrieval = new ServiceInventoryRetrievalInterface() {
		public List<DWDMOCHXConServiceBuilder> getAllDWDMXCons() {
			return ne.getAllDWDMXCons();
		}
		public List<SONETPathXConServiceBuilder> getAllSonetPathXCons() {
			return ne.getAllXCons();
		}
		public List<VCGServiceBuilder> getAllVCGs() {
			return ne.getAllVCGServices();
		}
	};

	/**
	 * Only the SONET path, VCG and optical XC hooks are overridden. Any other type is left to the
	 * base class, and the VLAN case is expected to be refused.
	 */
	class Create extends CreateXconServiceRequestHandler {
		protected SONETPathXConServiceIdBuilder createSonetPathXconService(SONETPathXConCreateServiceRequestArgsInterpreter a) {
			return ne.createSonetPathXConService(a);
		}
		protected VCGServiceIdBuilder createVCGService(VCGCreateServiceRequestArgsInterpreter a) {
			return ne.createVCGService(a);
		}
		protected DWDMOCHXConServiceIdBuilder createDWDMXConService(DWDMOCHXConCreateServiceRequestArgsInterpreter a) {
			return ne.createDWDMXConService(a);
		}
	}

	class Edit extends EditXconServiceRequestHandler {
		protected SONETPathXConServiceIdBuilder editSonetPathXconService(SONETPathXConEditServiceRequestArgsInterpreter a) {
			return ne.editSonetPathXConService(a);
		}
		protected VCGServiceIdBuilder editVCGService(VCGEditServiceRequestArgsInterpreter a) {
			return ne.editVCGService(a);
		}
		protected DWDMOCHXConServiceIdBuilder editDWDMXconService(DWDMOCHXConEditServiceRequestArgsInterpreter a) {
			return ne.editDWDMXConService(a);
		}
	}

	class Delete extends DeleteXconServiceRequestHandler {
		protected void deleteSonetPathXconService(SONETPathXConDeleteServiceRequestArgsInterpreter a) {
			ne.deleteSonetPathXConService(a);
		}
		protected void deleteVCGService(VCGDeleteServiceRequestArgsInterpreter a) {
			ne.deleteVCGService(a);
		}
		protected void deleteDWDMXConService(DWDMOCHXConDeleteServiceRequestArgsInterpreter a) {
			ne.deleteDWDMXConService(a);
		}
	}

	/**
	 * Retrieve overrides only the SONET path and VCG lookups, so retrieval of an optical XC is not
	 * exercised by these tests.
	 */
	class Retrieve extends RetrieveXconServiceRequestHandler {
		public SONETPathXConServiceBuilder getSONETPathXConService(String entityId) {
			// ne.service is keyed by builder class and entity id, and the same call serves both
			// overridden lookups with a different class.
			return ne.service(SONETPathXConServiceBuilder.class, entityId);
		}
		public VCGServiceBuilder getVCGService(String entityId) {
			return ne.service(VCGServiceBuilder.class, entityId);
		}
	}

	class Inventory extends ServiceInventoryRequestHandler {
		protected ServiceInventoryRetrievalInterface getRetrieveService() {
			return retrieval;
		}
	}

	@Test
	public void sonetVCGAndOpticalServicesAreCreatedEditedAndDeletedByTheAdapter() {
		// Each type gets a full create, edit and delete cycle against the same NE, one type after
		// the other.
		for (XConServiceType type : Arrays.asList(XConServiceType.SONETPath, XConServiceType.SONETVCG,
				XConServiceType.OpticalXC)) {
			assertProvisions(ne, new Create(), new Edit(), new Delete(), type);
		}
	}

	@Test
	public void retrieveAnswersTheSonetPathOrVCGAsked() {
		ServiceInventoryContainerResponseData path = retrieved(new Retrieve(), XConServiceType.SONETPath);
		// The SONET path answer holds three TTPs and one UPSR protection group, the same counts
		// the inventory test sees for the SONET path part. The VCG answer holds a single TTP.
		assertEquals(3, path.getTTPs().size());
		assertEquals(1, path.getUPSRPGs().size());

		assertEquals(1, retrieved(new Retrieve(), XConServiceType.SONETVCG).getTTPs().size());
	}

	@Test
	public void serviceInventoryIsEveryOpticalXConSonetPathAndVCGOfTheNE() {
		ServiceInventoryContainerResponseData inventory = inventoryOf(new Inventory(), "och-1", "x-1", "fac1");
		// Written as 3 + 1: the three TTPs that belong to the SONET path plus the one TTP of the
		// VCG, the same counts as the retrieve answers.
		assertEquals(3 + 1, inventory.getTTPs().size());
		assertEquals(1, inventory.getUPSRPGs().size());

		// Setting the field to null makes the next handler receive a null retrieval service.
		retrieval = null;
		assertInventoryFailsWithoutRetrieval(new Inventory());
	}

	@Test
	public void ethernetServicesAreRefusedWithAMessage() {
		assertRefusesProvisioning(new Create(), new Edit(), new Delete(), XConServiceType.VLAN);
		// A refused retrieval is checked for OPERATION_FAILED and a message that names the
		// EthernetLAG type.
		assertFails(execute(new Retrieve(), RetrieveXConServiceRequestDescriptor.REQUEST_NAME, retrieve(XConServiceType.EthernetLAG)),
				RequestError.OPERATION_FAILED, "adapter does not support a service type of EthernetLAG");
	}
}
