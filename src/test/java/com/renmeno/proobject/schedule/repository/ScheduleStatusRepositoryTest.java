/*
 * Tests how the status repository tracks schedule executions in H2 tables. Whether tracking is on
 * is read from the ScheduleConfig set on the ProObject config. insertStatus writes a PREPARE row
 * with repeat count 0 and node id "proobject1", and updateStatus changes its status and count.
 * completeAndFailDelnInsert deletes the status row and writes the run into the history table.
 * statusRevise, run at start, marks REVISED only the rows of this node. Both tests share one
 * static connection and one in-memory database, and they use different schedule ids (S1, S2) so
 * their rows do not collide.
 */
package com.renmeno.proobject.schedule.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.config.ScheduleConfig;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectHome;
import com.renmeno.proobject.dataobject.datasource.DataSourceRepository;
import com.renmeno.proobject.dataobject.datasource.NonXADataSourceDelegator;
import com.renmeno.proobject.dataobject.datasource.PairDataSource;

import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ScheduleStatusRepositoryTest {

	/** The engine's data source as the repository of application "proobject" hands it out, on H2 in Oracle mode. */
	static class EngineDataSources extends DataSourceRepository {
		EngineDataSources(JdbcDataSource h2) {
			super("no-dbio-config");
			String name = ProObject.getEngineConfig().getProObjectDatasource();
			addCachedDatasource(name, new PairDataSource(name, null, new NonXADataSourceDelegator(h2, name)));
			repositories.put("proobject", this);
		}
	}

	/**
	 * Opened once in the BeforeAll method and used by every test and by query.
	 */
	static Connection db;

	@BeforeAll
	static void engineDatabaseWithScheduleTables() throws Exception {
		ProObjectHome.boot();
		JdbcDataSource h2 = new JdbcDataSource();
		// Named "schedule", a different database from the control service test's
		// "schedulecontrol".
		h2.setURL("jdbc:h2:mem:schedule;MODE=Oracle;DB_CLOSE_DELAY=-1");
		new EngineDataSources(h2);
		db = h2.getConnection();
		RunScript.execute(db, new InputStreamReader(ScheduleStatusRepository.class.getResourceAsStream("/com/renmeno/proobject/schedule/schema.sql")));
	}

	/**
	 * Flattens a result into text, with columns joined by "," and rows by ";". For the rows
	 * (1,REVISED) and (2,RUSING) it gives "1,REVISED;2,RUNNING". No rows gives "", and a SQL NULL
	 * column is appended as the text "null".
	 */
	private static String query(String sql) throws Exception {
		try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			StringBuilder rows = new StringBuilder();
			while (rs.next()) {
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
					rows.append(i > 1 ? "," : rows.length() > 0 ? ";" : "").append(rs.getString(i));
			}
			return rows.toString();
		}
	}

	@Test
	void anExecutionIsTrackedInStatusThenMovedToHistory() throws Exception {
		ScheduleStatusRepository repository = ScheduleStatusRepository.getInstance();
		ScheduleConfig config = new ScheduleConfig();
		ProObject.getProObjectConfig().setScheduleConfig(config);
		// A new ScheduleConfig leaves tracking off. Enabling it on that same object turns
		// isStatusEnable true without setting the config again, so the repository reads the config
		// on each call.
		assertFalse(repository.isStatusEnable());
		config.setScheduleStatusEnable(true);
		assertTrue(repository.isStatusEnable());

		repository.insertStatus("S1", "7");
		// The node id written is "proobject1", the id this engine runs under.
		assertEquals("PREPARE,0,proobject1", query("SELECT status, repeatCnt, nodeId FROM PO_SCHEDULE_STATUS WHERE sId = 'S1'"));
		repository.updateStatus("S1", "7", "RUNNING", 2);
		assertEquals("RUNNING,2", query("SELECT status, repeatCnt FROM PO_SCHEDULE_STATUS WHERE sId = 'S1' AND sExNum = '7'"));

		// The arguments after the execution number are the final status, the start time and the
		// error message, all copied into the history row.
		repository.completeAndFailDelnInsert("S1", "7", "FAILED", "20240101000000", "target down");
		// An empty result means the status row was deleted.
		assertEquals("", query("SELECT sId FROM PO_SCHEDULE_STATUS WHERE sId = 'S1'"));
		assertEquals("7,FAILED,20240101000000,target down,proobject1",
				query("SELECT sExNum, status, startTime, errMsg, nodeId FROM PO_SCHEDULE_HISTORY WHERE sId = 'S1'"));
	}

	@Test
	void atStartOnlyThisNodesLeftoverRowsAreRevised() throws Exception {
		ScheduleConfig config = new ScheduleConfig();
		config.setScheduleStatusEnable(true);
		ProObject.getProObjectConfig().setScheduleConfig(config);
		// Seeds one leftover row of this node and one of "proobject2", as a crash on either node
		// could leave behind.
		db.createStatement().execute("INSERT INTO PO_SCHEDULE_STATUS (sId, sExNum, status, repeatCnt, nodeId) VALUES ('S2', '1', 'RUNNING', 0, 'proobject1')");
		db.createStatement().execute("INSERT INTO PO_SCHEDULE_STATUS (sId, sExNum, status, repeatCnt, nodeId) VALUES ('S2', '2', 'RUNNING', 0, 'proobject2')");

		ScheduleStatusRepository.getInstance().statusRevise();

		// Only this node's row was revised; the other node's execution is left running.
		assertEquals("1,REVISED;2,RUNNING", query("SELECT sExNum, status FROM PO_SCHEDULE_STATUS WHERE sId = 'S2' ORDER BY sExNum"));
	}
}
