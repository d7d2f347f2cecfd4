/*
 * Runs against one engine started in a temporary home for the whole class. schedule writes main,
 * trigger and target rows over JDBC, then calls the control service through the engine so the
 * schedules are reloaded. await polls the status and history tables until a row appears. The tests
 * cover a cron firing every second with two repeats, a request with an extra field, a target
 * service that does not exist, and a date five weeks ahead that must not fire within 8 s.
 */
package com.renmeno.proobject.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.renmeno.proobject.RunningEngine;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The schedule group on the running engine: the schedule config of proobject.xml loads it, its master starts at
 * boot and calls each due schedule's target service through the agent, writing status and history rows.
 */
class ScheduleJobsTest {

	@TempDir
	static Path home;

	@BeforeAll
	static void boot() throws Exception {
		RunningEngine.start(home);
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	/**
	 * Returns the first column of the first row, or null when there is none. await treats null as
	 * "not yet".
	 */
	static String query(String sql) throws Exception {
		try (Connection db = RunningEngine.dataSource().getConnection(); Statement st = db.createStatement();
				ResultSet rs = st.executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/**
	 * The start and end window from 2000 to 9999 keeps the schedule active, and userYn is 'Y'.
	 * Trigger and target ids are the sId with T_ and J_ prefixes. exName1..3 are the application,
	 * service group and service, and a null input is written as SQL NULL.
	 */
	static void schedule(String sId, String cron, String service, String input, int repeats, int interval) throws Exception {
		try (Connection db = RunningEngine.dataSource().getConnection(); Statement st = db.createStatement()) {
			st.execute("INSERT INTO PO_SCHEDULE_MAIN (sId, sName, userYn, startTime, endTime, sTrigerId, targetId) "
					+ "VALUES ('" + sId + "', 'every second', 'Y', '20000101000000', '99991231235959', 'T_" + sId + "', 'J_" + sId + "')");
			st.execute("INSERT INTO PO_SCHEDULE_TRIGGER (sTrigerId, scheduleType, cronExpression, repeatMaxCnt, repeatInterval, dupleExeYn) "
					+ "VALUES ('T_" + sId + "', 'CRON', '" + cron + "', " + repeats + ", " + interval + ", 'n')");
			st.execute("INSERT INTO PO_SCHEDULE_TARGET (targetId, exJobType, exInputData, exName1, exName2, exName3) "
					+ "VALUES ('J_" + sId + "', 'SERVICE', " + (input == null ? "NULL" : "'" + input + "'") + ", 'proobject', 'system', '" + service + "')");
		}
		JsonObject reply = RunningEngine.call("/proobject/schedule/ScheduleControlService?action=", "{\"header\":{},\"dto\":{}}");
		// The reply text becomes the failure message if the response code is not NON-0200.
		assertEquals("NON-0200", reply.getAsJsonObject("header").get("responseCode").getAsString(), reply.toString());
	}

	/** The first answer of the query, waiting up to 20 s for one. */
	static String await(String sql) throws Exception {
		String value = null;
		// 100 tries at 200 ms each give the 20 s limit. The result stays null if no row appears by
		// then.
		for (int i = 0; i < 100 && value == null; i++) {
			Thread.sleep(200);
			value = query(sql);
		}
		return value;
	}

	@Test
	void aCronScheduleReloadedByTheControlServiceCallsItsTargetServiceAndLeavesItsHistory() throws Exception {
		// two calls of the service, 2 s apart, per firing: the run's status row says RUNNING meanwhile
		schedule("CHARSET", "* * * * * ?", "SystemParameterGet", "{\"parameter\":[{\"application\":\"proobject\",\"key\":\"SYSTEM_CHARSET\"}]}", 2, 2000);
		// With two calls 2,000 ms apart, a run lasts at least 2 s, so polling every 200 ms can
		// catch its RUNNING row.
		String run = await("SELECT sExNum FROM PO_SCHEDULE_STATUS WHERE sId = 'CHARSET' AND status = 'RUNNING'");
		// Waits for that run's history row. On failure, its errMsg is shown.
		assertEquals("COMPLETED", await("SELECT status FROM PO_SCHEDULE_HISTORY WHERE sExNum = '" + run + "'"),
				query("SELECT errMsg FROM PO_SCHEDULE_HISTORY WHERE sId = 'CHARSET'"));
		// Once the run has finished, its status row is gone.
		assertEquals(null, query("SELECT status FROM PO_SCHEDULE_STATUS WHERE sExNum = '" + run + "'"));
	}

	@Test
	void theControlServiceReadsARequestWithAFieldItDoesNotKnow() throws Exception {
		// Carries a reason field next to sId and cmdName.
		JsonObject reply = RunningEngine.call("/proobject/schedule/ScheduleControlService?action=",
				"{\"header\":{},\"dto\":{\"sId\":\"ANY\",\"reason\":\"tables changed\",\"cmdName\":\"RELOAD\"}}");
		assertEquals("NON-0200", reply.getAsJsonObject("header").get("responseCode").getAsString(), reply.toString());
	}

	@Test
	void aScheduleWhoseTargetServiceIsMissingEndsFailedWithTheError() throws Exception {
		schedule("MISSING", "* * * * * ?", "NoSuchService", null, 0, 0);
		assertEquals("FAILED", await("SELECT status FROM PO_SCHEDULE_HISTORY WHERE sId = 'MISSING'"));
		// The error message carries the RTE-0112 code.
		assertTrue(query("SELECT errMsg FROM PO_SCHEDULE_HISTORY WHERE sId = 'MISSING'").contains("RTE-0112"));
	}

	@Test
	void aScheduleDueInFiveWeeksWaitsForItsDate() throws Exception {
		// five weeks are more milliseconds than an int holds
		Calendar date = Calendar.getInstance();
		// 35 days are 3,024,000,000 ms, more than Integer.MAX_VALUE's 2,147,483,647.
		date.add(Calendar.DATE, 35);
		// The pattern gives a cron expression firing once, at midnight of that day, month and
		// year.
		schedule("LATER", new SimpleDateFormat("0 0 0 d M ? yyyy").format(date.getTime()), "SystemParameterGet", null, 0, 0);
		// 8 s covers several one-second ticks, so a delay that came out too short would show up as
		// rows.
		Thread.sleep(8000);
		// The status and history counts are summed, so any row in either table makes the result
		// differ from "0".
		assertEquals("0", query("SELECT (SELECT COUNT(*) FROM PO_SCHEDULE_STATUS WHERE sId = 'LATER') + (SELECT COUNT(*) FROM PO_SCHEDULE_HISTORY WHERE sId = 'LATER')"));
	}
}
