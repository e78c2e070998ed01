package com.cyvovex.adapter.base.agent.api.inventory.service.dwdmPlusSonet;

import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.assertFails;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.execute;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestdescriptor.dataRetrieval.RetrieveServiceInventoryRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The service inventory of a DWDM plus SONET NE, run through the stand-in host. */
public class DWDMPlusSonetServiceInventoryTest {

	final XConServiceFixtures.NE ne = new XConServiceFixtures.NE();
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
		AdapterResponse<ServiceInventoryContainerResponseData> response = execute(new Inventory(),
				RetrieveServiceInventoryRequestDescriptor.REQUEST_NAME, new EmptyArguments());

		assertTrue(response.isSuccess());
		assertEquals(Arrays.asList("och-1", "x-1"), ids(response.getAdapterResponseData().getXCons()));
		assertEquals(3, response.getAdapterResponseData().getTTPs().size());
		assertEquals(1, response.getAdapterResponseData().getUPSRPGs().size());

		retrieval = null;
		assertFails(execute(new Inventory(), RetrieveServiceInventoryRequestDescriptor.REQUEST_NAME, new EmptyArguments()),
				RequestError.OPERATION_FAILED, "retrieval service is null");
	}
}
