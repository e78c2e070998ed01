/*
 * Checks the TL1 alarm helpers on TL1MessageHelper, and the same-named ones reached through
 * EventHandlerTL1Base, against fixed inputs. Each test calls the static helpers directly and
 * compares results, with no state shared between tests. The date cases read the clock, so their
 * expected values are built from today's date at run time.
 */
package com.cyvovex.adapter.base.agent.api.faultevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvovex.shared.type.fault.AlarmSeverity;
import com.cyvovex.shared.type.fault.ServiceEffect;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

/** The TL1 alarm helpers: code translations, NE dates and times, correlation ids and line handling. */
public class TL1MessageHelperTest {

	@Test
	public void notificationCodesAndServiceEffectsTranslateWhateverTheirCase() {
		assertEquals(AlarmSeverity.MAJOR, TL1MessageHelper.translateAlarmSeverity("mj"));
		assertEquals(AlarmSeverity.WARNING, TL1MessageHelper.translateAlarmSeverity("NA"));
		// An unknown code falls to INDETERMINATE, while an unknown service effect (below) gives
		// null.
		assertEquals(AlarmSeverity.INDETERMINATE, TL1MessageHelper.translateAlarmSeverity("XX"));
		assertEquals(AlarmSeverity.CLEARED, EventHandlerTL1Base.translateAlarmSeverity("cl"));
		assertEquals(ServiceEffect.SERVICE_AFFECTING, TL1MessageHelper.translateServiceEffect("sa"));
		assertNull(TL1MessageHelper.translateServiceEffect("PSA"));
	}

	@Test
	public void aDateWithoutYearIsTheLastOneNotAfterTodayAndAnUnreadableOneIsNow() {
		assertEquals(new GregorianCalendar(2024, Calendar.JANUARY, 31, 12, 5, 9).getTime(),
				TL1MessageHelper.convertTL1DateTimeToDate("24-01-31", "12:05:09"));
		Calendar today = Calendar.getInstance();
		int year = today.get(Calendar.YEAR);
		// January 1 is never after today, so the expected year is always the current one; the time
		// also reads with dashes in place of colons.
		assertEquals(new GregorianCalendar(year, Calendar.JANUARY, 1, 7, 30, 0).getTime(),
				TL1MessageHelper.convertTL1DateTimeToDate("01-01", "07-30-00"));
		boolean newYearsEve = today.get(Calendar.MONTH) == Calendar.DECEMBER && today.get(Calendar.DAY_OF_MONTH) == 31;
		// December 31 is this year only on New Year's Eve itself; on any other day the last one
		// not after today was last year.
		int lastDecember = newYearsEve ? year : year - 1;
		assertEquals(new GregorianCalendar(lastDecember, Calendar.DECEMBER, 31, 23, 59, 59).getTime().getTime(),
				EventHandlerTL1Base.translateTL1DateTime("12-31", "23-59-59"));

		long before = System.currentTimeMillis();
		Date unreadable = TL1MessageHelper.convertTL1DateTimeToDate("24/01/31", "12:00:00");
		assertTrue(unreadable.getTime() >= before && unreadable.getTime() <= System.currentTimeMillis());
		assertTrue(TL1MessageHelper.convertTL1DateTimeToLong("24-01-31", null) >= before);
	}

	@Test
	public void correlationIdsJoinTheFiveFieldsAndLinesLoseTheirQuotes() {
		// Nulls become empty fields: OC3-1, null, LOS, NEND and null join with colons to
		// OC3-1::LOS:NEND:.
		assertEquals("OC3-1::LOS:NEND:", TL1MessageHelper.getStandardCorrelationId("OC3-1", null, "LOS", "NEND", null));
		assertEquals("SLOT-3:EQPT:FAIL::", EventHandlerTL1Base.getStandardCorrelationId("SLOT-3", "EQPT", "FAIL", null, null));
		assertEquals("OC3-1:CR,LOS", TL1MessageHelper.trimSurroundedQuotes(" \"OC3-1:CR,LOS\" "));
		assertEquals("OC3-1:CR,LOS", TL1MessageHelper.trimSurroundedQuotes("\\\"OC3-1:CR,LOS\\\""));
		assertTrue(TL1MessageHelper.isCommentLine("  /* alarms follow"));
		assertTrue(TL1MessageHelper.isCommentLine("end of alarms */"));
		assertFalse(TL1MessageHelper.isCommentLine("\"OC3-1:CR,LOS\""));
	}
}
