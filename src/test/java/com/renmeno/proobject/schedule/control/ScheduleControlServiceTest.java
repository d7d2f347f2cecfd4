/*
 * Tests the reload of ScheduleControlService against an in-memory H2 database in Oracle mode.
 * scheduleTables boots the home, registers a freshly named database as the engine's data source
 * and runs the schedule schema on it. One test inserts a schedule and checks that a reload puts it
 * into ScheduleMasterRepository with its trigger and target fields. The other drops the target
 * table and checks that the first map access after the failed reload throws, while the next access
 * still returns the earlier schedules.
 */
package com.renmeno.proobject.schedule.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectHome;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.datasource.DataSourceRepository;
import com.renmeno.proobject.dataobject.datasource.NonXADataSourceDelegator;
import com.renmeno.proobject.dataobject.datasource.PairDataSource;
import com.renmeno.proobject.schedule.model.ScheduleModelSet;
import com.renmeno.proobject.schedule.repository.ScheduleMasterRepository;

import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.Statement;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.jupiter.api.Test;

/**
 * Each test names its own database, so rows never cross between tests, though the repository
 * singleton is shared.
 */
class ScheduleControlServiceTest {

	/** The engine's data source as the repository of application "proobject" hands it out, on H2 in Oracle mode. */
	static class EngineDataSources extends DataSourceRepository {
		/**
		 * Registers the H2 source under the engine's data source name and puts itself under
		 * "proobject" in the repositories map.
		 */
		EngineDataSources(JdbcDataSource h2) {
			super("no-dbio-config");
			String name = ProObject.getEngineConfig().getProObjectDatasource();
			addCachedDatasource(name, new PairDataSource(name, null, new NonXADataSourceDelegator(h2, name)));
			repositories.put("proobject", this);
		}
	}

	/** A statement on a new in-memory database made the engine's, holding the schedule tables. */
	static Statement scheduleTables(String name) throws Exception {
		// The EngineDataSources constructor reads the engine config, so the home is booted first.
		ProObjectHome.boot();
		JdbcDataSource h2 = new JdbcDataSource();
		// DB_CLOSE_DELAY=-1 keeps the named database alive across connections, so the service's
		// queries see the rows the returned statement inserts.
		h2.setURL("jdbc:h2:mem:" + name + ";MODE=Oracle;DB_CLOSE_DELAY=-1");
		new EngineDataSources(h2);
		Connection db = h2.getConnection();
		RunScript.execute(db, new InputStreamReader(ScheduleMasterRepository.class.getResourceAsStream("/com/renmeno/proobject/schedule/schema.sql")));
		return db.createStatement();
	}

	@Test
	void aScheduleAddedToTheTablesIsLoadedOnTheControlServicesReload() throws Throwable {
		Statement st = scheduleTables("schedulecontrol");
		// The tables start empty, so S1 can only appear through the reload below.
		assertFalse(ScheduleMasterRepository.getInstance().getScheduleModelSetMap().containsKey("S1"));

		st.execute("INSERT INTO PO_SCHEDULE_MAIN (sId, sName, userYn, sTrigerId, targetId) VALUES ('S1', 'nightly', 'Y', 'T1', 'J1')");
		// repeatMaxCnt 3 comes back below as Integer 3, and the type is the lowercase 'cron'.
		st.execute("INSERT INTO PO_SCHEDULE_TRIGGER (sTrigerId, scheduleType, cronExpression, repeatMaxCnt) VALUES ('T1', 'cron', '0 0 2 * * ?', 3)");
		st.execute("INSERT INTO PO_SCHEDULE_TARGET (targetId, exJobType, exName1, exName2, exName3) VALUES ('J1', 'SERVICE', 'app', 'sg', 'Nightly')");
		// A reload needs no input, so null is passed.
		new ScheduleControlService().service(null);

		ScheduleModelSet loaded = ScheduleMasterRepository.getInstance().getScheduleModelSetMap().get("S1");
		assertEquals("0 0 2 * * ?", loaded.getTriggerModel().getCronexpression());
		assertEquals(Integer.valueOf(3), loaded.getTriggerModel().getRepeatmaxcnt());
		assertEquals("Nightly", loaded.getExJobModel().getExname3());
	}

	@Test
	void aReloadWhoseQueryFailsKeepsTheSchedulesLoadedBefore() throws Throwable {
		Statement st = scheduleTables("schedulereload");
		st.execute("INSERT INTO PO_SCHEDULE_MAIN (sId, sName, userYn, sTrigerId, targetId) VALUES ('S2', 'hourly', 'Y', 'T2', 'J2')");
		st.execute("INSERT INTO PO_SCHEDULE_TRIGGER (sTrigerId, scheduleType, cronExpression) VALUES ('T2', 'cron', '0 0 * * * ?')");
		st.execute("INSERT INTO PO_SCHEDULE_TARGET (targetId, exJobType, exName3) VALUES ('J2', 'SERVICE', 'Hourly')");
		new ScheduleControlService().service(null);
		assertTrue(ScheduleMasterRepository.getInstance().getScheduleModelSetMap().containsKey("S2"));

		// Without the target table, the next reload's query fails.
		st.execute("DROP TABLE PO_SCHEDULE_TARGET");
		new ScheduleControlService().service(null);
		// The first map access after the failed reload throws.
		assertThrows(ProObjectRuntimeException.class, () -> ScheduleMasterRepository.getInstance().getScheduleModelSetMap());
		// The next access returns the set loaded before, still holding S2.
		assertTrue(ScheduleMasterRepository.getInstance().getScheduleModelSetMap().containsKey("S2"));
	}
}
