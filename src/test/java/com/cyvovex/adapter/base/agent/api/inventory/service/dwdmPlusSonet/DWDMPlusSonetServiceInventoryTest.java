/*
 * Checks that the service inventory handler returns the NE's optical XCs and SONET path XCs in one
 * response. An anonymous retrieval service forwards both lists from the shared fixture NE. The
 * handler subclass reads the retrieval field each time it is asked, so the test can set the field
 * to null and confirm that the inventory then fails.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.dwdmPlusSonet;

import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.assertInventoryFailsWithoutRetrieval;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.inventoryOf;
import static org.junit.Assert.assertEquals;

import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures;

import java.util.List;

import org.junit.Test;

/** The service inventory of a DWDM plus SONET NE, run through the stand-in host. */
public class DWDMPlusSonetServiceInventoryTest {

	final XConServiceFixtures.NE ne = new XConServiceFixtures.NE();
	/**
	 * Both methods forward to the fixture NE, and the SONET path list is whatever ne.getAllXCons
	 * returns.
	 */
	ServiceInventoryRetrievalInterface retrieval = new ServiceInventoryRetrievalInterface() {
		public List<DWDMOCHXConServiceBuilder> getAllDWDMXCons() {
			return ne.getAllDWDMXCons();
		}
		public List<SONETPathXConServiceBuilder> getAllSonetPathXCons() {
			return ne.getAllXCons();
		}
	};

	class Inventory extends ServiceInventoryRequestHandler {
		protected ServiceInventoryRetrievalInterface getRetrieveService() {
			return retrieval;
		}
	}

	@Test
	public void serviceInventoryIsEveryOpticalXConAndSonetPathOfTheNE() {
		ServiceInventoryContainerResponseData inventory = inventoryOf(new Inventory(), "och-1", "x-1");
		// Three TTPs and one UPSR protection group are counted, not named, so a change to the
		// fixture NE's SONET path content changes these numbers.
		assertEquals(3, inventory.getTTPs().size());
		assertEquals(1, inventory.getUPSRPGs().size());

		// With the field null, a new Inventory hands a null retrieval service to the base handler.
		retrieval = null;
		assertInventoryFailsWithoutRetrieval(new Inventory());
	}
}
