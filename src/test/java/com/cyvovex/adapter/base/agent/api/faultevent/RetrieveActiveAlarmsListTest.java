/*
 * Tests the active-alarm request run through HandlerHost.execute against a StandInTL1Device that
 * answers a fixed command. TL1Handler sends RTRV-ALM-ALL with the standard retrieve-alarm
 * definition and maps each returned row to an AlarmAdapterResponseData with the base class's
 * translation helpers, so the first test checks those helpers end to end. A handler that returns
 * no builder fails the request. AlarmInventoryIdBuilder is checked on its own for how a source
 * type and an id become the alarmed entity.
 */
package com.cyvovex.adapter.base.agent.api.faultevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.responsedata.fault.ActiveAlarmsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.fault.AlarmAdapterResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.faultevent.AlarmInventoryIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.faultevent.FaultResponseDataBuilder;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.adapter.base.agent.api.base.Granularity;
import com.cyvovex.adapter.base.agent.api.base.HandlerHost;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.base.TL1RetrieveCommand;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.type.fault.AlarmSeverity;
import com.cyvovex.shared.type.fault.EventType;
import com.cyvovex.shared.type.fault.ProbableCause;
import com.cyvovex.shared.type.fault.ServiceEffect;
import com.cyvovex.shared.type.inventory.EquipmentHolderType;
import com.cyvovex.standin.StandInTL1Device;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The active-alarm list: the handler bases run by the stand-in host, and the alarmed-entity ids. */
public class RetrieveActiveAlarmsListTest {

	static final String RTRV = "RTRV-ALM-ALL::ALL;";

	/** Reads the NE's alarms with the standard retrieve-alarm positions, as an adapter would. */
	static class TL1Handler extends RetrieveActiveAlarmsListRequestHandlerTL1Base {
		@Override
		public FaultResponseDataBuilder getActiveAlarms() throws RequestFailure {
			FaultResponseDataBuilder builder = new FaultResponseDataBuilder();
			// Verb "RTRV-ALM-ALL" and aid "ALL" with Granularity.COMMAND produce the single
			// command RTRV checked below, and each row's keys follow
			// standardRetrieveAlarmDefinition.
			for (Map<String, String> row : new TL1RetrieveCommand(this, "RTRV-ALM-ALL", "ALL", Granularity.COMMAND,
					standardRetrieveAlarmDefinition).sendCommand()) {
				String aid = row.get(ATTRIBUTE_AID);
				// The aid block carries aid and aid type, as in "SLOT-3,EQPT". EQPT rows become
				// circuit packs and every other type a SONET facility.
				String type = row.get(ATTRIBUTE_AIDTYPE).equals("EQPT") ? AlarmInventoryIdBuilder.ALARM_SOURCE_TYPE_CIRCUITPACK
						: AlarmInventoryIdBuilder.ALARM_SOURCE_TYPE_FACILITY_SONET;
				// The correlation id joins aid, aid type, condition, location and direction with
				// colons, giving "OC48-1-2:OC48:LOS:NEND:RCV". The occurrence date and time fields
				// become the NE time.
				builder.addAlarm(new AlarmAdapterResponseData(new AlarmInventoryIdBuilder(aid, type).getAlarmInventoryId(),
						aid, getStandardCorrelationId(aid, row.get(ATTRIBUTE_AIDTYPE), row.get(ATTRIBUTE_CONDITION_TYPE),
								row.get(ATTRIBUTE_LOCATION), row.get(ATTRIBUTE_DIRECTION)),
						new ProbableCause(row.get(ATTRIBUTE_CONDITION_TYPE)), row.get(ATTRIBUTE_CONDDESCR),
						translateAlarmSeverity(row.get(ATTRIBUTE_NOTIFICATION_CODE)),
						translateTL1DateTimeToDate(row.get(ATTRIBUTE_OCRDATE), row.get(ATTRIBUTE_OCRTIME)),
						EventType.COMMUNICATIONS_ALARM, null, translateServiceEffect(row.get(ATTRIBUTE_SERVICE_EFFECT)),
						row.get("AllPosition0")));
			}
			return builder;
		}
	}

	/**
	 * Runs the handler under this request name, with empty arguments, against the given NE.
	 */
	static AdapterResponse<ActiveAlarmsContainerResponseData> execute(
			RetrieveActiveAlarmsListRequestHandlerBase handler, StandInTL1Device ne) {
		return HandlerHost.execute(handler, "RetrieveActiveAlarmsList_REQ", new EmptyArguments(), ne);
	}

	@Test
	public void theTL1BaseListsTheAlarmsTheNeReports() {
		StandInTL1Device ne = new StandInTL1Device("NE1");
		// Each alarm line reads
		// aid,aidType:code,condition,effect,date,time,location,direction:description.
		ne.answer(RTRV, "\r\n\n   NE1 24-01-31 12:00:00\r\nM  1 COMPLD\r\n"
				+ "   \"OC48-1-2,OC48:CR,LOS,SA,01-15,07-30-00,NEND,RCV:\\\"Loss of signal\\\"\"\r\n"
				+ "   \"SLOT-3,EQPT:MN,FANDEG,NSA,01-16,08-00-00,NEND,NA:\\\"Fan degraded\\\"\"\r\n;");

		AdapterResponse<ActiveAlarmsContainerResponseData> response = execute(new TL1Handler(), ne);

		assertTrue(response.isSuccess());
		assertEquals(Arrays.asList(RTRV), ne.getCommands());
		List<AlarmAdapterResponseData> alarms = response.getAdapterResponseData().getAlarms();
		assertEquals(2, alarms.size());
		AlarmAdapterResponseData los = alarms.get(0);
		assertEquals(AlarmSeverity.CRITICAL, los.getAlarmSeverity());
		assertEquals(new ProbableCause("LOS"), los.getProbableCause());
		assertEquals(ServiceEffect.SERVICE_AFFECTING, los.getServiceAffecting());
		// A SONET facility source becomes a TTP whose entity id is the aid.
		assertEquals(MOType.TTP, los.getAlarmedEntityId().getMOType());
		assertEquals("OC48-1-2", los.getAlarmedEntityId().getEntityId());
		assertEquals("OC48-1-2:OC48:LOS:NEND:RCV", los.getAlarmCorrelationID());
		// The description's backslash escapes are removed, leaving the quotes.
		assertEquals("\"Loss of signal\"", los.getSpecificProblem());
		// The date and time fields give month, day, hour and minute. Calendar counts months from
		// zero, hence JANUARY, and the year is not checked.
		Calendar ocr = Calendar.getInstance();
		ocr.setTime(los.getNETime());
		assertEquals(Arrays.asList(Calendar.JANUARY, 15, 7, 30), Arrays.asList(ocr.get(Calendar.MONTH),
				ocr.get(Calendar.DAY_OF_MONTH), ocr.get(Calendar.HOUR_OF_DAY), ocr.get(Calendar.MINUTE)));
		AlarmAdapterResponseData fan = alarms.get(1);
		assertEquals(AlarmSeverity.MINOR, fan.getAlarmSeverity());
		assertEquals(ServiceEffect.NON_SERVICE_AFFECTING, fan.getServiceAffecting());
		// EQPT maps to a circuit-pack id equal to the aid.
		assertEquals(new InventoryMinimalId(MOType.CIRCUIT_PACK, "SLOT-3"), fan.getAlarmedEntityId());
	}

	@Test
	public void aHandlerThatGivesNoBuilderFailsTheRequest() {
		// This handler returns null from getActiveAlarms.
		AdapterResponse<ActiveAlarmsContainerResponseData> response = execute(
				new RetrieveActiveAlarmsListRequestHandlerBase() {
					@Override
					public FaultResponseDataBuilder getActiveAlarms() {
						return null;
					}
				}, new StandInTL1Device("NE1"));
		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		assertEquals("Adapter did not return a Fault data builder", response.getResponseErrorSummaryString());
	}

	@Test
	public void theAlarmedEntityIsTheSourceTypesIdElseTheManagedElement() {
		// Known source types map to their holder or MO type, and the Ethernet facility also sets
		// entity type "ETH".
		assertEquals(new InventoryMinimalId(EquipmentHolderType.SLOT, "1-4"),
				new AlarmInventoryIdBuilder("1-4", AlarmInventoryIdBuilder.ALARM_SOURCE_TYPE_SLOT).getAlarmInventoryId());
		assertEquals(new InventoryMinimalId(MOType.TTP, "ETH-1-4", "ETH"), new AlarmInventoryIdBuilder("ETH-1-4",
				AlarmInventoryIdBuilder.ALARM_SOURCE_TYPE_FACILITY_ETHERNET).getAlarmInventoryId());
		// An unknown source type such as "FAN" gives the managed element.
		assertEquals(InventoryMinimalId.MANAGED_ELEMENT_ID,
				new AlarmInventoryIdBuilder("1-4", "FAN").getAlarmInventoryId());
		// A null id gives the managed element even for a known source type.
		assertEquals(InventoryMinimalId.MANAGED_ELEMENT_ID,
				new AlarmInventoryIdBuilder(null, AlarmInventoryIdBuilder.ALARM_SOURCE_TYPE_PORT).getAlarmInventoryId());

		AlarmInventoryIdBuilder typed = new AlarmInventoryIdBuilder("NE1", AlarmInventoryIdBuilder.ALARM_SOURCE_TYPE_ME);
		// An explicit entity type replaces the one the source type would set, and the no-argument
		// builder sets none.
		typed.setAlarmSourceEntityType("OADM");
		assertEquals("OADM", typed.getAlarmInventoryId().getEntityType());
		assertNull(new AlarmInventoryIdBuilder().getAlarmInventoryId().getEntityType());
	}
}
