/*
 * Exercises the adapter data model through its public calls. It covers request arguments turned
 * into a map and rebuilt by the factory, the class check an AdapterData subclass makes on a
 * supplied map, the request-name check in RequestDescriptor, and how a failed AdapterResponse
 * reports its summary, error, cause and command log. The nested Probe classes only reach those
 * constructors with chosen inputs, and no state passes between tests.
 */
package com.cyvovex.adapter.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.fail;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.CreateXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.ExistingParentData;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewCTPRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewXConRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.type.XConDirection;
import com.cyvovex.oss.shared.type.XConType;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class AdapterDataModelTest {

	@Test
	public void requestArgumentsWithNestedDataAreRebuiltFromTheirMap() {
		// Both CTPs share one parent port, so the last check can compare with the same object;
		// channels 3 and 4 differ, so list order can be told apart after the rebuild.
		ExistingParentData port = new ExistingParentData(new InventoryFullId(MOType.TTP, new InventoryId("1-2-1", "OC48")), "1");
		CreateXConServiceRequestArguments args = new CreateXConServiceRequestArguments(
				new NewXConRequestArguments(XConType.SIMPLE, XConDirection.BIDIRECTIONAL, "east"), "SONETPath",
				Arrays.asList(new NewCTPRequestArguments(port, null, "SONET Path", "STS1", "3"),
						new NewCTPRequestArguments(port, null, "SONET Path", "STS1", "4")));

		Map<String, Object> map = args.getRequestArgumentsMap();
		// The factory gets no class argument, so the assignment only works if it rebuilds the
		// class the map was made from.
		CreateXConServiceRequestArguments rebuilt = AdapterDataFactory.createAdapterDataObject(map);

		// Not-same plus an equal data map shows that a fresh object was rebuilt from the map, not
		// the original returned.
		assertNotSame(args, rebuilt);
		assertEquals(map, rebuilt.getAdapterDataMap());
		assertEquals(XConType.SIMPLE, rebuilt.getXcon().getXconType());
		assertEquals("east", rebuilt.getXcon().getUserLabel());
		// Index 1 must hold channel 4, so the rebuild keeps the CTP list order.
		assertEquals("4", rebuilt.getAEndCtps().get(1).getChannel());
		assertEquals(port, rebuilt.getAEndCtps().get(0).getExistingParent());
	}

	@Test
	public void aMapOfAnotherClassIsRefused() {
		Map<String, Object> map = new EmptyArguments().getRequestArgumentsMap();
		try {
			new Probe(map);
			fail("a map of EmptyArguments must not make a Probe");
		} catch (InvalidDataException expected) {
			// The message uses getName, so for this nested class it reads Supplied Map is not a
			// com.cyvovex.adapter.api.AdapterDataModelTest$Probe map.
			assertEquals("Supplied Map is not a " + Probe.class.getName() + " map.", expected.getMessage());
		}
	}

	@Test
	public void aDescriptorWhoseClassNameDoesNotMatchItsRequestNameIsRefused() {
		try {
			// Probe_REQ is accepted while GetNeTime_REQ is refused, so the RequestDescriptor
			// constructor is expected to check the request name against the subclass name.
			new ProbeRequestDescriptor("GetNeTime_REQ");
			fail("ProbeRequestDescriptor must only describe Probe_REQ");
		} catch (IllegalArgumentException expected) {
			assertEquals("ProbeRequestDescriptor", new ProbeRequestDescriptor("Probe_REQ").getClass().getSimpleName());
		}
		try {
			// Even with the matching Probe stem, a name without the _REQ ending must be refused.
			new ProbeRequestDescriptor("Probe");
			fail("a request name must end in _REQ");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void aFailedResponseReadsBackItsMessageErrorAndCommandLog() {
		AdapterResponse<EmptyResponseData> response = new AdapterResponse<EmptyResponseData>("GetNeTime_REQ");
		// The log entry records the command text, a Boolean outcome and the NE reply, and the
		// final checks read all three back.
		response.addCommandLog("RTRV-HDR:::1;", Boolean.FALSE, "DENY IIAC");
		IllegalStateException cause = new IllegalStateException("denied");
		response.setSuccessToFalse("NE refused the command", RequestError.OPERATION_FAILED, cause);

		assertFalse(response.isSuccess());
		assertEquals("NE refused the command", response.getResponseErrorSummaryString());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		assertEquals(cause, response.getCause());
		// The command list holds only the command text, while the log string renders the whole
		// entry as command, success and response.
		assertEquals(Collections.singletonList("RTRV-HDR:::1;"), response.getCommandList());
		assertEquals("{command=RTRV-HDR:::1;, success=false, response=DENY IIAC}", response.getRequestLogString());
	}

	/** An AdapterData made from an existing map. */
	public static class Probe extends AdapterData {
		private static final long serialVersionUID = 1L;

		public Probe(Map<String, Object> data) throws InvalidDataException {
			// Passes the map unchanged to AdapterData, so the refusal in the second test comes
			// from AdapterData's own check.
			super(data);
		}
	}

	/** A descriptor that may only describe Probe_REQ. */
	static class ProbeRequestDescriptor extends RequestDescriptor<EmptyArguments, EmptyResponseData> {
		private static final long serialVersionUID = 1L;

		ProbeRequestDescriptor(String requestName) {
			super(requestName, false, new EmptyArguments(), new EmptyResponseData());
		}
	}
}
