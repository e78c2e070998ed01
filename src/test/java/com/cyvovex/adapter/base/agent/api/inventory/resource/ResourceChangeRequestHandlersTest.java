/*
 * Tests the resource change handler bases by subclassing each one anonymously and sending it a
 * request through HandlerHost. Each subclass plays the adapter: it changes the shared map ne,
 * which stands for the NE's resources and their raw attributes, and fills in the response builder.
 * The test then checks both the map and the response data the host gets back. ne is rebuilt before
 * each test, so a change made by one test never shows up in another. Failure cases check that
 * missing arguments stop a request before the adapter method runs, and that a null builder fails
 * the request.
 */
package com.cyvovex.adapter.base.agent.api.inventory.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.resource.CommandResourceRawAttributeRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.resource.CommandResourceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.resource.CreateResourceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.resource.CreateResourcesRawAttributesRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.resource.DeleteResourcesRawAttributesRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.resource.DeleteResourcesRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.resource.EditResourcesRawAttributesRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.resource.SetAdministrativeStateRequestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.resource.CommandResourceRawAttributeResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.resource.CommandResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.resource.CreateResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.resource.CreateResourcesRawAttributesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.resource.DeleteResourcesRawAttributesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.resource.DeleteResourcesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.resource.EditResourcesRawAttributesResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.CommandResourceRawAttributeResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.CommandResourceResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.CreateResourceResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.CreateResourcesRawAttributesResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.DeleteResourcesRawAttributesResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.DeleteResourcesResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.EditResourcesRawAttributesResponseDataBuilder;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.HandlerHost;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.type.AdministrativeState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

/**
 * The resource change requests (create, raw-attribute create/edit/delete, delete, command, administrative state):
 * each base hands the request's resources to the adapter and returns the status the adapter built.
 * The test's NE is a table of resources and their raw attributes; each handler works on it.
 */
public class ResourceChangeRequestHandlersTest {

	/**
	 * CP and LINE are in ne when each test starts.
	 */
	static final ResourceId CP = new ResourceId("CP-1", "CircuitPackOC48", "CircuitPack");
	static final ResourceId LINE = new ResourceId("FAC-1", "LINE-OC48", "Facility");
	/**
	 * NOWHERE is not in ne at the start, so it is the resource that gets created in the create
	 * test and the unknown id in the delete test.
	 */
	static final ResourceId NOWHERE = new ResourceId("FAC-9", "LINE-OC48", "Facility");

	/** The NE's resources and their raw attributes. */
	Map<ResourceId, Map<String, String>> ne;

	/**
	 * JUnit runs this before every test. Each test therefore starts with CP having no attributes
	 * and LINE having only LBO=0-131.
	 */
	@Before
	public void anNeWithALineOnACircuitPack() {
		ne = new HashMap<ResourceId, Map<String, String>>();
		ne.put(CP, new HashMap<String, String>());
		// The singleton map is copied into a HashMap because singletonMap is immutable, and the
		// raw-attribute tests put and remove entries on LINE's map.
		ne.put(LINE, new HashMap<String, String>(Collections.singletonMap("LBO", "0-131")));
	}

	/** Plays the host: sends the request for NE1 to the handler. */
	static <A extends RequestArguments, D extends ResponseData> AdapterResponse<D> execute(AgentBaseStrategy<A, D> handler,
			A args) {
		// The method is generic over the argument and response types, so each test gets back the
		// response type of the base it drives without a cast.
		return HandlerHost.execute(handler, "Resource_REQ", args);
	}

	/**
	 * Takes names and values in alternating order and keeps that order in a LinkedHashMap; an odd
	 * count throws ArrayIndexOutOfBoundsException on the last name. For example, attrs("LBO",
	 * "0-655", "Parent", "CP-1") gives {LBO=0-655, Parent=CP-1}. Assertions against HashMaps still
	 * pass because Map.equals ignores order.
	 */
	static Map<String, String> attrs(String... namesAndValues) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			map.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		return map;
	}

	@Test
	public void createResourceMakesItUnderItsParent() {
		CreateResourceRequestArguments args = new CreateResourceRequestArguments(NOWHERE, attrs("LBO", "0-655"));
		// The parent is passed through a setter rather than the constructor, and the base hands it
		// to createResource as the third argument.
		args.setParentResourceId(CP);
		AdapterResponse<CreateResourceResponseData> response = execute(new CreateResourceRequestHandlerBase() {
			@Override
			public CreateResourceResponseDataBuilder createResource(ResourceId id, Map<String, String> raw, ResourceId parent) {
				CreateResourceResponseDataBuilder builder = new CreateResourceResponseDataBuilder();
				builder.setResourceId(id);
				// The request's map is copied, so adding Parent on the next line leaves the
				// argument map untouched.
				ne.put(id, new HashMap<String, String>(raw));
				ne.get(id).put("Parent", parent.getEntityId());
				builder.setResourceSuccessfulStatus();
				// A status is recorded only for the attributes in the request; Parent is added by
				// the adapter itself and gets no status.
				for (String name : raw.keySet()) {
					builder.addRawAttributeSuccessfulStatus(name);
				}
				return builder;
			}
		}, args);

		assertTrue(response.isSuccess());
		// ne now holds the created resource with the request's LBO and the parent's entity id
		// "CP-1".
		assertEquals(attrs("LBO", "0-655", "Parent", "CP-1"), ne.get(NOWHERE));
		CreateResourceResponseData data = response.getAdapterResponseData();
		assertEquals(NOWHERE, data.getResourceId());
		assertTrue(data.isResourceSuccess());
		assertTrue(data.isRawAttributeSuccess("LBO"));
	}

	/** Create, edit and delete of raw attributes all report, per resource, the status of each attribute. */
	@Test
	public void rawAttributesAreCreatedEditedAndDeletedPerResource() {
		// The create, edit and delete calls all run against LINE in sequence, and each one sees
		// the changes made by the one before it.
		AdapterResponse<CreateResourcesRawAttributesResponseData> created = execute(
				new CreateResourcesRawAttributesRequestHandlerBase() {
					@Override
					public CreateResourcesRawAttributesResponseDataBuilder createResourcesRawAttributes(
							Map<ResourceId, Map<String, String>> raw) {
						CreateResourcesRawAttributesResponseDataBuilder builder = new CreateResourcesRawAttributesResponseDataBuilder();
						for (Map.Entry<ResourceId, Map<String, String>> resource : raw.entrySet()) {
							for (Map.Entry<String, String> attr : resource.getValue().entrySet()) {
								// An attribute that the resource already has is reported as a
								// failure and is left unchanged. Here that is LBO, which was 0-131
								// from the setup.
								if (ne.get(resource.getKey()).containsKey(attr.getKey())) {
									builder.addRawAttributeFailureStatus(resource.getKey(), attr.getKey(), "exists");
								} else {
									ne.get(resource.getKey()).put(attr.getKey(), attr.getValue());
									builder.addRawAttributeSuccessfulStatus(resource.getKey(), attr.getKey());
								}
							}
						}
						return builder;
					}
				}, new CreateResourcesRawAttributesRequestArguments(
						Collections.singletonMap(LINE, attrs("LBO", "0-655", "SF", "1E-5"))));
		// putAll adds new names and overwrites existing ones, so edit reports success for every
		// name in the request.
		AdapterResponse<EditResourcesRawAttributesResponseData> edited = execute(
				new EditResourcesRawAttributesRequestHandlerBase() {
					@Override
					public EditResourcesRawAttributesResponseData editResourcesRawAttributes(
							Map<ResourceId, Map<String, String>> raw) {
						EditResourcesRawAttributesResponseDataBuilder builder = new EditResourcesRawAttributesResponseDataBuilder();
						for (Map.Entry<ResourceId, Map<String, String>> resource : raw.entrySet()) {
							ne.get(resource.getKey()).putAll(resource.getValue());
							for (String name : resource.getValue().keySet()) {
								builder.addRawAttributeSuccessfulStatus(resource.getKey(), name);
							}
						}
						// Unlike the other bases in this test, the edit base's method returns the
						// built response data rather than the builder.
						return builder.getResponseData();
					}
				}, new EditResourcesRawAttributesRequestArguments(Collections.singletonMap(LINE, attrs("SD", "1E-7"))));
		AdapterResponse<DeleteResourcesRawAttributesResponseData> deleted = execute(
				new DeleteResourcesRawAttributesRequestHandlerBase() {
					@Override
					public DeleteResourcesRawAttributesResponseDataBuilder deleteResourcesRawAttributes(
							Map<ResourceId, Set<String>> names) {
						DeleteResourcesRawAttributesResponseDataBuilder builder = new DeleteResourcesRawAttributesResponseDataBuilder();
						for (Map.Entry<ResourceId, Set<String>> resource : names.entrySet()) {
							// Removing through keySet() removes the entries from the backing map.
							// Names the resource lacks are skipped silently but are still reported
							// as successful.
							ne.get(resource.getKey()).keySet().removeAll(resource.getValue());
							for (String name : resource.getValue()) {
								builder.addRawAttributeSuccessfulStatus(resource.getKey(), name);
							}
						}
						return builder;
					}
				}, new DeleteResourcesRawAttributesRequestArguments(
						Collections.<ResourceId, Set<String>>singletonMap(LINE, Collections.singleton("SF"))));

		// A request can succeed as a whole even when some of its attributes failed, as LBO did on
		// create.
		assertTrue(created.isSuccess() && edited.isSuccess() && deleted.isSuccess());
		assertFalse(created.getAdapterResponseData().isResourceRawAttributeSuccess(LINE, "LBO"));
		assertEquals("exists", created.getAdapterResponseData().getResourceRawAttributeErrorMessage(LINE, "LBO"));
		assertTrue(created.getAdapterResponseData().isResourceRawAttributeSuccess(LINE, "SF"));
		assertTrue(edited.getAdapterResponseData().isResourceRawAttributeSuccess(LINE, "SD"));
		assertTrue(deleted.getAdapterResponseData().isResourceRawAttributeSuccess(LINE, "SF"));
		// Trace: LINE starts with LBO=0-131. Create adds SF=1E-5 and leaves LBO unchanged because
		// it failed. Edit adds SD=1E-7. Delete removes SF. That leaves LBO=0-131 and SD=1E-7.
		assertEquals(attrs("LBO", "0-131", "SD", "1E-7"), ne.get(LINE));
	}

	@Test
	public void deleteResourcesReportsEachResource() {
		AdapterResponse<DeleteResourcesResponseData> response = execute(new DeleteResourcesRequestHandlerBase() {
			@Override
			public DeleteResourcesResponseDataBuilder deleteResources(Set<ResourceId> ids) {
				DeleteResourcesResponseDataBuilder builder = new DeleteResourcesResponseDataBuilder();
				for (ResourceId id : ids) {
					// HashMap.remove returns null for an absent key, so LINE is deleted and
					// NOWHERE is reported as failed.
					if (ne.remove(id) != null) {
						builder.addResourceSuccessfulStatus(id);
					} else {
						builder.addResourceFailureStatus(id, "no such resource");
					}
				}
				return builder;
			}
		}, new DeleteResourcesRequestArguments(new HashSet<ResourceId>(Arrays.asList(LINE, NOWHERE))));

		// The request as a whole still succeeds even though one of its resources failed.
		assertTrue(response.isSuccess());
		assertFalse(ne.containsKey(LINE));
		assertTrue(response.getAdapterResponseData().isResourceSuccess(LINE));
		assertEquals("no such resource", response.getAdapterResponseData().getResourceErrorMessage(NOWHERE));
	}

	@Test
	public void commandsReachTheAdapterWithTheirResource() {
		// Both adapters append to this list, which records the order and the arguments each
		// command arrived with.
		final List<String> done = new ArrayList<String>();
		AdapterResponse<CommandResourceResponseData> command = execute(new CommandResourceRequestHandlerBase() {
			@Override
			public CommandResourceResponseDataBuilder executeCommandResource(ResourceId id, String cmd) {
				done.add(cmd + " " + id.getEntityId());
				CommandResourceResponseDataBuilder builder = new CommandResourceResponseDataBuilder();
				builder.setResourceSuccessfulStatus();
				return builder;
			}
		}, new CommandResourceRequestArguments(CP, "restart"));
		AdapterResponse<CommandResourceRawAttributeResponseData> attrCommand = execute(
				new CommandResourceRawAttributeRequestHandlerBase() {
					@Override
					public CommandResourceRawAttributeResponseDataBuilder executeCommandResourceRawAttribute(ResourceId id,
							String name, String value, String cmd) {
						done.add(cmd + " " + id.getEntityId() + " " + name + "=" + value);
						CommandResourceRawAttributeResponseDataBuilder builder = new CommandResourceRawAttributeResponseDataBuilder();
						// The adapter reports the attribute command itself as failed. The test
						// checks that this failure comes back in the response data rather than
						// failing the request.
						builder.setRawAttributeFailureStatus("read-only");
						return builder;
					}
				}, new CommandResourceRawAttributeRequestArguments(LINE, "LBO", "0-655", "set"));

		// The expected strings show the base passes the resource, attribute name, value and
		// command through unchanged.
		assertEquals(Arrays.asList("restart CP-1", "set FAC-1 LBO=0-655"), done);
		assertTrue(command.isSuccess() && command.getAdapterResponseData().isResourceSuccess());
		assertTrue(attrCommand.isSuccess());
		assertEquals("read-only", attrCommand.getAdapterResponseData().getRawAttributeErrorMessage());
	}

	@Test
	public void setAdministrativeStateGivesTheStateToTheResource() {
		AdapterResponse<EmptyResponseData> response = execute(new SetAdministrativeStateRequestHandlerBase() {
			@Override
			public void setResourceAdministrativeState(ResourceId id, AdministrativeState state) {
				// Stores the state's label so the test can check what the adapter received.
				// LOCKED's label is "locked".
				ne.get(id).put("Administrative State", state.getLabel());
			}
		}, new SetAdministrativeStateRequestArguments(CP, AdministrativeState.LOCKED));

		assertTrue(response.isSuccess());
		assertEquals("locked", ne.get(CP).get("Administrative State"));
	}

	@Test
	public void aRequestMissingWhatTheBaseNeedsFailsBeforeTheAdapter() {
		// Both adapters throw if they are called, so reaching either method fails the test.
		CreateResourceRequestHandlerBase create = new CreateResourceRequestHandlerBase() {
			@Override
			public CreateResourceResponseDataBuilder createResource(ResourceId id, Map<String, String> raw, ResourceId parent) {
				throw new AssertionError("reached the adapter");
			}
		};
		SetAdministrativeStateRequestHandlerBase lock = new SetAdministrativeStateRequestHandlerBase() {
			@Override
			public void setResourceAdministrativeState(ResourceId id, AdministrativeState state) {
				throw new AssertionError("reached the adapter");
			}
		};
		// The no-argument constructor leaves the resource id unset.
		AdapterResponse<CreateResourceResponseData> noId = execute(create, new CreateResourceRequestArguments());
		assertFalse(noId.isSuccess());
		assertEquals("CreateResourceRequestArguments: Missing ResourceId.", noId.getResponseErrorSummaryString());
		// Each base words its own missing-argument message, so each message is compared exactly.
		assertEquals("No resource ID provided.",
				execute(lock, new SetAdministrativeStateRequestArguments()).getResponseErrorSummaryString());
		// With the id set but no state, the message names the state. This shows the id check runs
		// first and passes.
		SetAdministrativeStateRequestArguments idOnly = new SetAdministrativeStateRequestArguments();
		idOnly.setResourceId(CP);
		assertEquals("No administrative state provided.", execute(lock, idOnly).getResponseErrorSummaryString());
	}

	@Test
	public void anAdapterReturningNoBuilderFailsTheRequest() {
		AdapterResponse<DeleteResourcesResponseData> response = execute(new DeleteResourcesRequestHandlerBase() {
			@Override
			public DeleteResourcesResponseDataBuilder deleteResources(Set<ResourceId> ids) {
				// An adapter that returns no builder gives the base nothing to build data from.
				return null;
			}
		}, new DeleteResourcesRequestArguments(Collections.singleton(LINE)));

		assertFalse(response.isSuccess());
		// The base reports OPERATION_FAILED and attaches no response data.
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		assertNull(response.getAdapterResponseData());
	}
}
