/*
 * Tests the eventNotify path. An EventHandlerBase or EventHandlerTL1Base subclass returns an
 * EventDataBuilder from processEvent, and its data are sent as AdapterEvents to the
 * AgentEventManager held by AgentServiceLocator. A StandInAgentEventManager replaces that manager
 * for each test and is restored afterwards, and the sent events are read back from it. The message
 * and alarm helpers here are reused by EventMessageHandlersTest. The TL1 tests also record every
 * attribute row the base class parses, to check the standard alarm and event layouts and which
 * definition is chosen.
 */
package com.cyvovex.adapter.base.agent.api.faultevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.agent.AgentEventManager;
import com.cyvovex.adapter.api.agent.AgentServiceLocator;
import com.cyvovex.adapter.api.agent.event.RawEventInterface;
import com.cyvovex.adapter.api.eventdata.inventory.common.StateChangeEventData;
import com.cyvovex.adapter.api.eventdata.inventory.physical.EquipmentRemovalEventData;
import com.cyvovex.adapter.api.responsedata.fault.ActiveAlarmsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.fault.AlarmAdapterResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.StateResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.faultevent.EventDataBuilder;
import com.cyvovex.adapter.api.shared.event.AdapterEvent;
import com.cyvovex.adapter.api.shared.event.AdapterEventType;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.adapter.base.agent.api.base.TL1EventDefinition;
import com.cyvovex.adapter.base.agent.api.base.TL1Position;
import com.cyvovex.oss.shared.type.OperationalState;
import com.cyvovex.shared.type.fault.EventType;
import com.cyvovex.shared.type.fault.ProbableCause;
import com.cyvovex.shared.type.fault.ServiceEffect;
import com.cyvovex.standin.StandInAgentEventManager;
import com.cyvovex.standin.StandInTL1Event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The legacy event path: the host calls eventNotify, the adapter's event data goes to the event manager. */
public class EventHandlerTest {

	/**
	 * The header line carries SID, date and time, which appear in parsed rows as SID, Date and
	 * Time.
	 */
	static final String HEADER = "\r\n\n   NE1 24-01-31 12:00:00\r\n";

	/**
	 * Builds a TL1 message from the shared header and the given second header line (alarm code,
	 * tag, verb and modifiers). Each body line is indented by three spaces and ends with CRLF, and
	 * a ";" closes the message. With no lines the message is header only.
	 */
	static StandInTL1Event message(String header2, String... lines) {
		StringBuilder text = new StringBuilder(HEADER + header2 + "\r\n");
		for (String line : lines) {
			text.append("   ").append(line).append("\r\n");
		}
		return new StandInTL1Event("NE1", text.append(";").toString());
	}

	/**
	 * Builds an alarm whose native id is the aid and whose correlation id joins aid and cause, so
	 * "P-1" and "LOS" give "P-1:LOS". The severity code goes through translateAlarmSeverity.
	 */
	static AlarmAdapterResponseData alarm(String aid, String cause, String severity) {
		return new AlarmAdapterResponseData(new InventoryMinimalId(MOType.PORT, aid), aid, aid + ":" + cause,
				new ProbableCause(cause), cause, EventHandlerTL1Base.translateAlarmSeverity(severity), new Date(0),
				EventType.EQUIPMENT_ALARM, null, ServiceEffect.NON_SERVICE_AFFECTING, aid + ":" + cause);
	}

	private final StandInAgentEventManager events = new StandInAgentEventManager();
	/**
	 * Holds the manager that was installed before the test, so that putBackTheEventManager can
	 * restore it.
	 */
	private AgentEventManager before;

	@Before
	public void installTheEventManager() {
		before = AgentServiceLocator.onlyInstance().getAgentEventManager();
		AgentServiceLocator.onlyInstance().setAgentEventManager(events);
	}

	@After
	public void putBackTheEventManager() {
		AgentServiceLocator.onlyInstance().setAgentEventManager(before);
	}

	/** A TL1 event handler with the given definitions, turning each row into event data as told. */
	static class TL1Handler extends EventHandlerTL1Base {
		final List<TL1EventDefinition> definitions;
		final Function<Map<String, String>, EventDataBuilder> build;
		/**
		 * Keeps every row passed to processEvent, in order, so tests can inspect the parsing even
		 * when nothing is sent.
		 */
		final List<Map<String, String>> rows = new ArrayList<Map<String, String>>();

		TL1Handler(List<TL1EventDefinition> definitions, Function<Map<String, String>, EventDataBuilder> build) {
			this.definitions = definitions;
			this.build = build;
		}

		@Override
		public EventDataBuilder processEvent(String eventName, Map<String, String> alarmAttributeMap) {
			rows.add(alarmAttributeMap);
			return build.apply(alarmAttributeMap);
		}

		@Override
		public List<TL1EventDefinition> defineEvents() {
			return definitions;
		}
	}

	@Test
	public void eachKindOfEventDataGoesToTheEventManagerAsItsOwnAdapterEvents() {
		// One builder holds every kind of event data. The expected list below shows the order in
		// which eventNotify sends them, which is not the order they are added.
		EventDataBuilder built = new EventDataBuilder();
		AlarmAdapterResponseData los = alarm("P-1", "LOS", "CR");
		built.addAlarm(los);
		// Two alarms added separately still travel in one FAULT_ALARM event.
		built.addAlarm(alarm("P-2", "LOS", "CR"));
		built.addTCA(alarm("P-1", "T-CV", "NA"));
		built.addInfoEvent(alarm("P-1", "DBCHG", "NR"));
		built.addLoginEvent(alarm("NE1", "LOGIN", "NR"));
		EquipmentRemovalEventData removal = new EquipmentRemovalEventData(
				new InventoryMinimalId(MOType.CIRCUIT_PACK, "SLOT-3"), new Date(0), "removed");
		// Removal is added before the state change, yet the state change is sent first.
		built.addEquipmentRemovalEvent(removal);
		StateChangeEventData state = new StateChangeEventData(new InventoryMinimalId(MOType.PORT, "P-1"),
				new StateResponseData(null, OperationalState.DISABLED), new Date(0), "oos");
		built.addStateChangeEvent(state);
		StandInTL1Event raw = message("*C 5 REPT ALM OC3", "\"P-1:CR,LOS,SA\"");

		// This processEvent ignores the raw message and returns the shared builder.
		new EventHandlerBase() {
			@Override
			public EventDataBuilder processEvent(RawEventInterface eventInput) {
				return built;
			}
		}.eventNotify("NE1", raw);

		List<AdapterEvent> sent = events.getEvents();
		assertEquals(Arrays.asList(AdapterEventType.FAULT_ALARM, AdapterEventType.FAULT_TCA, AdapterEventType.FAULT_INFO,
				AdapterEventType.LOGIN_EVENT, AdapterEventType.INVENTORY_EVENT, AdapterEventType.INVENTORY_EVENT),
				sent.stream().map(AdapterEvent::getAdapterEventType).toList());
		// Every event carries the raw message object itself and repeats its own type under
		// "adapterEventType".
		for (AdapterEvent event : sent) {
			assertSame(raw, event.getRawEvent());
			assertEquals(event.getAdapterEventType(), event.getAttributeMap().get("adapterEventType"));
		}
		// Alarms and TCAs arrive inside an ActiveAlarmsContainerResponseData under
		// "eventContainerResponseData". Inventory data sit under "eventData" as the same objects
		// that were added.
		List<AlarmAdapterResponseData> alarms = ((ActiveAlarmsContainerResponseData) sent.get(0).getAttributeMap()
				.get("eventContainerResponseData")).getAlarms();
		assertEquals(2, alarms.size());
		assertEquals(los.getAlarmCorrelationID(), alarms.get(0).getAlarmCorrelationID());
		assertEquals("T-CV", ((ActiveAlarmsContainerResponseData) sent.get(1).getAttributeMap()
				.get("eventContainerResponseData")).getAlarms().get(0).getSpecificProblem());
		assertSame(state, sent.get(4).getAttributeMap().get("eventData"));
		assertSame(removal, sent.get(5).getAttributeMap().get("eventData"));
	}

	@Test
	public void tl1AlarmsAndEventsReachTheAdapterRowByRowUnderTheStandardNames() {
		// Rows with a notification code come from the alarm definition and become alarms. The TCA
		// row from the event definition has no such code, so it becomes an info event.
		TL1Handler handler = new TL1Handler(Arrays.asList(EventHandlerTL1Base.standardAlarmDefinition,
				EventHandlerTL1Base.standardEventDefinition), row -> {
					EventDataBuilder builder = new EventDataBuilder();
					if (row.containsKey(EventHandlerTL1Base.ATTRIBUTE_NOTIFICATION_CODE)) {
						builder.addAlarm(alarm(row.get("aid"), row.get("conditionType"), row.get("ntfcncde")));
					} else {
						builder.addInfoEvent(alarm(row.get("aid"), row.get("conditionType"), "NR"));
					}
					return builder;
				});

		// Two alarm lines plus a comment line give two rows.
		handler.eventNotify("NE1", message("*C 17 REPT ALM OC3", "\"OC3-1:CR,LOS,SA,01-15,07-30-00,NEND,RCV:\\\"Loss\\\",RX\"",
				"\"OC3-2:mj,LOF,SA\"", "/* two alarms */"));
		// One REPT EVT line gives the third row.
		handler.eventNotify("NE1", message("A  18 REPT EVT OC3", "\"OC3-1:T-CV,TC,01-15,07-45-00,NEND,RCV,55,50,15-MIN\""));

		assertEquals(3, handler.rows.size());
		Map<String, String> los = handler.rows.get(0);
		// Each row carries the header's fields, split into SID, date, time, alarm code, tag, verb
		// and both modifiers.
		assertEquals(Arrays.asList("NE1", "24-01-31", "12:00:00", "*C", "17", "REPT", "ALM", "OC3"),
				Arrays.asList(los.get("SID"), los.get("Date"), los.get("Time"), los.get("AlarmCode"), los.get("Atag"),
						los.get("Verb"), los.get("Mod1"), los.get("Mod2")));
		// Block 0 is the aid. Block 1 holds notification code, condition, service effect, date,
		// time, location and direction. Block 2 holds the description, with its backslash escapes
		// removed, and aiddet. The comment text without its markers is added as comment, and the
		// quoted line itself as causedBy.
		assertEquals(Arrays.asList("OC3-1", "CR", "LOS", "SA", "01-15", "07-30-00", "NEND", "RCV", "\"Loss\"", "RX",
				"two alarms", "OC3-1:CR,LOS,SA,01-15,07-30-00,NEND,RCV:\\\"Loss\\\",RX"),
				Arrays.asList(los.get("aid"), los.get("ntfcncde"), los.get("conditionType"), los.get("serviceEffect"),
						los.get("ocrDate"), los.get("ocrTime"), los.get("location"), los.get("direction"),
						los.get("conddescr"), los.get("aiddet"), los.get("comment"), los.get("causedBy")));
		// The event layout puts condition effect after condition type, then date, time, location
		// and direction, then monitored value, threshold and period.
		Map<String, String> tca = handler.rows.get(2);
		assertEquals(Arrays.asList("T-CV", "TC", "55", "50", "15-MIN"), Arrays.asList(tca.get("conditionType"),
				tca.get("conditionEffect"), tca.get("monValue"), tca.get("thLevel"), tca.get("tmPer")));

		List<AdapterEvent> sent = events.getEvents();
		// One event is sent per eventNotify call, so both alarms of the first message share a
		// single FAULT_ALARM.
		assertEquals(Arrays.asList(AdapterEventType.FAULT_ALARM, AdapterEventType.FAULT_INFO),
				sent.stream().map(AdapterEvent::getAdapterEventType).toList());
		List<AlarmAdapterResponseData> alarms = ((ActiveAlarmsContainerResponseData) sent.get(0).getAttributeMap()
				.get("eventContainerResponseData")).getAlarms();
		assertEquals(Arrays.asList("OC3-1:LOS", "OC3-2:LOF"),
				alarms.stream().map(AlarmAdapterResponseData::getAlarmCorrelationID).toList());
		// The lowercase code "mj" still maps to MAJOR.
		assertEquals("MAJOR", alarms.get(1).getAlarmSeverity().name());
	}

	@Test
	public void theFirstMatchingDefinitionIsUsedAndUnmatchedEventsOrRowsWithoutDataSendNothing() {
		// Position (1, 1) reads block 1, field 1, both counted from zero, which in
		// "SLOT-3:CR,EQPTFAIL,SA" is EQPTFAIL.
		TL1EventDefinition own = new TL1EventDefinition("REPT ALM EQPT", Arrays.asList(new TL1Position(1, 1, "cause")));
		// The own definition is listed first, and the builder function returns null, so no event
		// should be sent.
		TL1Handler handler = new TL1Handler(Arrays.asList(own, EventHandlerTL1Base.standardAlarmDefinition), row -> null);

		handler.eventNotify("NE1", message("*C 3 REPT ALM EQPT", "\"SLOT-3:CR,EQPTFAIL,SA\""));
		// No definition matches REPT DBCHG, so processEvent is never called for it.
		handler.eventNotify("NE1", message("A  4 REPT DBCHG", "\"SLOT-3:ENT-EQPT\""));

		assertEquals(1, handler.rows.size());
		assertEquals("EQPTFAIL", handler.rows.get(0).get("cause"));
		// Only the first matching definition is applied; the standard alarm positions would have
		// set ntfcncde.
		assertFalse(handler.rows.get(0).containsKey("ntfcncde"));
		assertTrue(events.getEvents().isEmpty());
	}
}
