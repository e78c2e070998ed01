/*
 * Tests handleEvent on EventTL1MessageHandlerBase and EventSnmpTrapHandlerBase. handleEvent calls
 * the subclass's translate method and returns the descriptors of the builder it gets back, or null
 * when it gets none. Most TL1 tests call parseStandardAlarmEvent directly to pin the standard row
 * layout, the ENV layout and the defaults filled in from the header. The SNMP test uses a
 * StandInSnmpEvent with one named OID and one variable binding.
 */
package com.cyvovex.adapter.base.agent.api.faultevent;

import static com.cyvovex.adapter.base.agent.api.faultevent.EventHandlerTest.alarm;
import static com.cyvovex.adapter.base.agent.api.faultevent.EventHandlerTest.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyvovex.adapter.api.agent.event.AgentEventContext;
import com.cyvovex.adapter.api.agent.event.snmp.SnmpProtocolEvent;
import com.cyvovex.adapter.api.agent.event.snmp.SnmpVariableBinding;
import com.cyvovex.adapter.api.agent.event.tl1.TL1ProtocolEvent;
import com.cyvovex.adapter.api.eventdata.fault.AlarmEventData;
import com.cyvovex.adapter.api.eventdata.fault.InfoEventData;
import com.cyvovex.adapter.api.eventdata.fault.TCAEventData;
import com.cyvovex.adapter.api.eventdata.inventory.physical.EquipmentRemovalEventData;
import com.cyvovex.adapter.api.eventdata.inventory.physical.ProtectionSwitchEventData;
import com.cyvovex.adapter.api.eventdescriptor.EventDescriptorInterface;
import com.cyvovex.adapter.api.responsedatabuilder.faultevent.EventDescriptorDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.type.fault.AlarmSeverity;
import com.cyvovex.standin.StandInSnmpEvent;
import com.cyvovex.standin.StandInTL1Device;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;

import org.junit.Test;

/** The newer event path: the host hands a TL1 message or SNMP trap to handleEvent and gets event descriptors. */
public class EventMessageHandlersTest {

	/**
	 * This context is passed to handleEvent, and the handlers below ignore it.
	 */
	static final AgentEventContext CONTEXT = StandInTL1Device.context("NE1", "default", null);

	/** Turns each parsed alarm row into an alarm event; keeps the rows. */
	static class TL1Handler extends EventTL1MessageHandlerBase {
		/**
		 * Holds the last parse result and stays null when the message has no body lines.
		 */
		List<Map<String, String>> rows;

		@Override
		public EventDescriptorDataBuilder translateEventTL1Message(TL1ProtocolEvent protocolEvent,
				AgentEventContext context) {
			// parseStandardAlarmEvent returns null for a header-only message, and returning no
			// builder then means no descriptors.
			rows = parseStandardAlarmEvent(protocolEvent);
			if (rows == null) {
				return null;
			}
			EventDescriptorDataBuilder builder = new EventDescriptorDataBuilder();
			for (Map<String, String> row : rows) {
				// The raw message joins the event name and the unparsed row with ": ", quotes
				// kept, for example REPT ALM OC3: "OC3-1:CR,LOS,SA".
				builder.addAlarmEvent(new AlarmEventData(new Date(0),
						formatEventRawMessage(protocolEvent.getEventName(), row.get(TL1MessageHelper.ATTRIBUTE_ROW)),
						alarm(row.get("aid"), row.get("conditionType"), row.get("ntfcncde"))));
			}
			return builder;
		}
	}

	static class TrapHandler extends EventSnmpTrapHandlerBase {
		/**
		 * The function receives the handler as well as the trap, so a test can call the handler's
		 * formatEventRawMessage.
		 */
		final BiFunction<TrapHandler, SnmpProtocolEvent, EventDescriptorDataBuilder> translate;

		TrapHandler(BiFunction<TrapHandler, SnmpProtocolEvent, EventDescriptorDataBuilder> translate) {
			this.translate = translate;
		}

		@Override
		public EventDescriptorDataBuilder translateEventSnmpTrap(SnmpProtocolEvent protocolEvent,
				AgentEventContext context) {
			return translate.apply(this, protocolEvent);
		}
	}

	@Test
	public void aTL1AlarmMessageBecomesTheAlarmDescriptorsOfItsLines() {
		// The event name given to formatEventRawMessage is the verb and modifiers, without the
		// alarm code and tag.
		List<? extends EventDescriptorInterface<?>> descriptors = new TL1Handler().handleEvent(
				message("*C 17 REPT ALM OC3", "\"OC3-1:CR,LOS,SA\"", "\"OC3-2:MN,LOF,NSA\""), CONTEXT);

		assertEquals(2, descriptors.size());
		AlarmEventData los = (AlarmEventData) descriptors.get(0).getEventData();
		assertEquals("REPT ALM OC3: \"OC3-1:CR,LOS,SA\"", los.getEventDataMap().get("rawMessage"));
		// CR becomes CRITICAL through translateAlarmSeverity inside alarm().
		assertEquals(AlarmSeverity.CRITICAL, los.getActiveAlarm().getAlarmSeverity());
		assertEquals("OC3-2", ((AlarmEventData) descriptors.get(1).getEventData()).getActiveAlarm()
				.getAlarmedEntityNativeID());
	}

	@Test
	public void theStandardParserReadsEachLinesBlocksFillingWhatALineLacks() {
		TL1Handler handler = new TL1Handler();
		// The second line lacks an aid, the third has no ':' block, and the fourth is a comment;
		// each still gives a row.
		List<Map<String, String>> rows = handler.parseStandardAlarmEvent(message("*C 17 REPT ALM OC3",
				"\"OC3-1:CR,LOS,SA,01-15,07-30-00,NEND,RCV:\\\"Loss\\\",RX\"", "\":MN,AIS\"", "\"OC3-3\"",
				"/* end */"));

		assertEquals(4, rows.size());
		// aidType comes from the header's second modifier, OC3. Unlike the eventNotify path, the
		// backslashes in the description are kept.
		assertEquals("{Row=\"OC3-1:CR,LOS,SA,01-15,07-30-00,NEND,RCV:\\\"Loss\\\",RX\", SID=NE1, aid=OC3-1, "
				+ "aidType=OC3, aiddet=RX, conddescr=\\\"Loss\\\", conditionType=LOS, direction=RCV, location=NEND, "
				+ "ntfcncde=CR, ocrDate=01-15, ocrTime=07-30-00, serviceEffect=SA}", new TreeMap<>(rows.get(0)).toString());
		// An empty aid falls back to the SID, the missing date and time to the header's, and the
		// missing service effect to NSA.
		assertEquals("{Row=\":MN,AIS\", SID=NE1, aid=NE1, aidType=OC3, conditionType=AIS, ntfcncde=MN, "
				+ "ocrDate=24-01-31, ocrTime=12:00:00, serviceEffect=NSA}", new TreeMap<>(rows.get(1)).toString());
		// A line without a ':' gets no fields parsed, not even its aid, so only Row and SID are
		// set. The comment line is kept as a row in the same way.
		assertEquals("{Row=\"OC3-3\", SID=NE1}", new TreeMap<>(rows.get(2)).toString());
		assertEquals("{Row=/* end */, SID=NE1}", new TreeMap<>(rows.get(3)).toString());
	}

	@Test
	public void envAlarmsAreReadWithTheirOwnLayoutAndAlwaysNonServiceAffecting() {
		// ENV lines are laid out as aid:code,alarmType,date,time,message, with no service-effect
		// field.
		List<Map<String, String>> rows = new TL1Handler().parseStandardAlarmEvent(
				message("*  20 REPT ALM ENV", "\"ENV-1:MN,DOOR,01-15,07-30-00,\\\"Door open\\\"\"", "\"ENV-2:MJ,FIRE\""));

		assertEquals("{Row=\"ENV-1:MN,DOOR,01-15,07-30-00,\\\"Door open\\\"\", SID=NE1, aid=ENV-1, aidType=ENV, "
				+ "alarmMessage=\\\"Door open\\\", alarmType=DOOR, ntfcncde=MN, ocrDate=01-15, ocrTime=07-30-00, "
				+ "serviceEffect=NSA}", new TreeMap<>(rows.get(0)).toString());
		// The second line has no date, so the header's date is used.
		assertEquals("24-01-31", rows.get(1).get("ocrDate"));
		// NSA comes from the ENV layout, since no ENV line here has a service-effect field.
		assertEquals("NSA", rows.get(1).get("serviceEffect"));
	}

	@Test
	public void anEventWithNothingToTranslateGivesNoDescriptors() {
		TL1Handler handler = new TL1Handler();
		// A header-only message gives null.
		assertNull(handler.handleEvent(message("*C 17 REPT ALM OC3"), CONTEXT));
		assertNull(handler.rows);
		// A trap whose translation returns null also gives null, not an empty list.
		assertNull(new TrapHandler((h, trap) -> null).handleEvent(new StandInSnmpEvent("coldStart"), CONTEXT));
	}

	@Test
	public void anSnmpTrapsDescriptorsComeKindByKind() {
		// name() registers a name for the OID prefix, so the binding's resolved OID reads
		// "ifIndex.7" and its value is "7".
		StandInSnmpEvent linkDown = new StandInSnmpEvent("linkDown").name("1.3.6.1.2.1.2.2.1.1", "ifIndex")
				.bind("1.3.6.1.2.1.2.2.1.1.7", "7");
		InventoryMinimalId port = new InventoryMinimalId(MOType.PORT, "7");
		EquipmentRemovalEventData removal = new EquipmentRemovalEventData(port, new Date(0), "removed");
		ProtectionSwitchEventData psw = new ProtectionSwitchEventData(port, new Date(0), "switched");

		List<? extends EventDescriptorInterface<?>> descriptors = new TrapHandler((handler, trap) -> {
			SnmpVariableBinding index = trap.getVariableBindings().get(0);
			String raw = handler.formatEventRawMessage(trap.getEventName(), index.getResolvedOIDString());
			EventDescriptorDataBuilder builder = new EventDescriptorDataBuilder();
			// Kinds are added here in the reverse of the expected order.
			builder.addEquipmentRemovalEvent(removal);
			builder.addProtectionSwitchEvent(psw);
			builder.addTCAEvent(new TCAEventData(new Date(0), raw, index.getValueString()));
			builder.addInfoEvent(new InfoEventData(new Date(0), raw, index.getValueString()));
			builder.addAlarmEvent(new AlarmEventData(new Date(0), raw, alarm(index.getValueString(), "LOS", "MJ")));
			return builder;
		}).handleEvent(linkDown, CONTEXT);

		// Descriptors come grouped by kind in this order (alarm, info, TCA, protection switch,
		// equipment removal) whatever the order they were added.
		assertEquals(Arrays.asList(AlarmEventData.class, InfoEventData.class, TCAEventData.class,
				ProtectionSwitchEventData.class, EquipmentRemovalEventData.class),
				descriptors.stream().map(d -> d.getEventData().getClass()).toList());
		// formatEventRawMessage joins the trap name and the resolved OID with ": ".
		assertEquals("linkDown: ifIndex.7", ((InfoEventData) descriptors.get(1).getEventData()).getEventDataMap()
				.get("rawMessage"));
		assertEquals("7", ((AlarmEventData) descriptors.get(0).getEventData()).getActiveAlarm().getAlarmedEntityNativeID());
	}
}
