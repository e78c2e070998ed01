/*
 * Tests the DWDM optical cross-connect request handlers. Each handler is subclassed and its
 * abstract hook is routed to the shared fixture NE, and the fixture helpers then drive it. The
 * create, edit and delete subclasses pass their interpreted arguments to the NE. The
 * raw-attributes subclass asks the NE for raw data by the DWDMOCHXConServiceBuilder class and the
 * entity id. The inventory subclass returns whatever the retrieval field holds when it is called.
 * That field is read at call time, so a test can set it to null after a first run and check the
 * failure path with a fresh handler.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.dwdm;

import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.OCH_ID;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.assertFails;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.assertInventoryFailsWithoutRetrieval;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.assertProvisions;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.assertRefusesProvisioning;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.execute;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.inventoryOf;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.rawAttrs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestdescriptor.inventory.service.RetrieveXConRawAttrsRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceIdBuilder;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.Collections;

import org.junit.Test;

/**
 * The DWDM (optical XC) service handlers, run through the stand-in host with an adapter that
 * implements their abstract methods on the NE's services.
 */
public class DWDMXConServiceHandlersTest {

	/**
	 * JUnit 4 makes a new test instance for each test method, so each test gets its own NE, and
	 * services created, edited or deleted in one test never reach another.
	 */
	final XConServiceFixtures.NE ne = new XConServiceFixtures.NE();
	/**
	 * Java accepts a lambda here only because the interface has a single abstract method. The
	 * field is not final, so the inventory test can set it to null, and any Inventory asked
	 * afterwards gets null.
	 */
	ServiceInventoryRetrievalInterface retrieval = () -> ne.getAllDWDMXCons();

	class Create extends CreateXconServiceRequestHandler {
		protected DWDMOCHXConServiceIdBuilder createDWDMXConService(DWDMOCHXConCreateServiceRequestArgsInterpreter a) {
			return ne.createDWDMXConService(a);
		}
	}

	class Edit extends EditXconServiceRequestHandler {
		protected DWDMOCHXConServiceIdBuilder editDWDMXconService(DWDMOCHXConEditServiceRequestArgsInterpreter a) {
			return ne.editDWDMXConService(a);
		}
	}

	class Delete extends DeleteXconServiceRequestHandler {
		protected void deleteDWDMXConService(DWDMOCHXConDeleteServiceRequestArgsInterpreter a) {
			ne.deleteDWDMXConService(a);
		}
	}

	class RawAttrs extends RetrieveXConRawAttrsRequestHandler {
		public RawAttrsContainerResponseData retrieveDWDMXConRawData(InventoryId id) {
			// Passing the DWDM builder class makes the NE answer with the raw attributes it holds
			// for an optical XC with this id.
			return ne.rawAttrsOf(DWDMOCHXConServiceBuilder.class, id);
		}
	}

	class Inventory extends ServiceInventoryRequestHandler {
		protected ServiceInventoryRetrievalInterface getRetrieveService() {
			return retrieval;
		}
	}

	@Test
	public void opticalXConsAreCreatedEditedAndDeletedByTheAdapter() {
		assertProvisions(ne, new Create(), new Edit(), new Delete(), XConServiceType.OpticalXC);
	}

	@Test
	public void rawAttrsOfAnOpticalXConAreTheAdapters() {
		AdapterResponse<RawAttrsContainerResponseData> response = execute(new RawAttrs(),
				RetrieveXConRawAttrsRequestDescriptor.REQUEST_NAME, rawAttrs(XConServiceType.OpticalXC));

		assertTrue(response.isSuccess());
		RawAttrsResponseData raw = response.getAdapterResponseData().getSingleRawAttrsResponseData();
		assertEquals(OCH_ID, raw.getId());
		// The expected map is the single raw attribute och=1 that the fixture NE reports for this
		// optical XC, returned unchanged in the response.
		assertEquals(Collections.singletonMap("och", "1"), raw.getAllRawAttrs());
	}

	@Test
	public void serviceInventoryIsEveryOpticalXConOfTheNE() {
		// The listed id och-1 is the optical XC that the handler's inventory is checked against.
		inventoryOf(new Inventory(), "och-1");

		// After the first run, the field is set to null, so the next Inventory's
		// getRetrieveService returns null, which is the case that must fail.
		retrieval = null;
		assertInventoryFailsWithoutRetrieval(new Inventory());
	}

	@Test
	public void otherServiceTypesAreRefusedWithAMessage() {
		// The subclasses override no SONET path hook, so create, edit and delete are all expected
		// to refuse SONETPath.
		assertRefusesProvisioning(new Create(), new Edit(), new Delete(), XConServiceType.SONETPath);
		// The raw-attributes refusal is checked for its exact error code and for a message that
		// names the refused VLAN type.
		assertFails(execute(new RawAttrs(), RetrieveXConRawAttrsRequestDescriptor.REQUEST_NAME, rawAttrs(XConServiceType.VLAN)),
				RequestError.MISSING_MANDATORY_ATTRIBUTES, "NE does not support service type: VLAN");
	}
}
