/*
 * Boots a data object home and creates the batch tables from schema.sql. It registers a data
 * source config for the application "proobject", mapping the engine's data source alias to the
 * home's jdbc/shop. It then sends an insert, three updates and an end update for execution EXE-1
 * and task 3 through TaskRepository. It polls the row, since the writes happen later on another
 * thread. Reading the row directly over DataObjectHome.URL checks what actually reached the table.
 */
package com.renmeno.proobject.batch.repo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renmeno.proobject.batch.constant.CCConstants;
import com.renmeno.proobject.batch.context.JobContext;
import com.renmeno.proobject.batch.context.StepContext;
import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.info.TaskInfo;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.dataobject.DataObjectHome;
import com.renmeno.proobject.dataobject.datasource.DataSourceRepository;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

/**
 * The task status rows of a batch job, as a partitioner task writes them: queued on the job
 * disruptor, which writes them to the engine's data source of the application "proobject".
 */
class TaskRepositoryTest {

	/**
	 * Builds "status normal-count error-count message ended", where ended is whether END_TIME is
	 * set. With no row it gives the empty string, which never matches the expected text.
	 */
	static String row(String jobExecutionId) throws Exception {
		try (Connection con = DriverManager.getConnection(DataObjectHome.URL); Statement st = con.createStatement();
				ResultSet rs = st.executeQuery("SELECT STATUS, NML_CNT, ERR_CNT, ERROR_MESSAGE, END_TIME FROM PO_TASK_STATUS WHERE JOB_EXECUTION_ID = '"
						+ jobExecutionId + "'")) {
			return rs.next() ? rs.getInt(1) + " " + rs.getLong(2) + " " + rs.getLong(3) + " " + rs.getString(4) + " " + (rs.getString(5) != null) : "";
		}
	}

	@Test
	void writesATaskRowItsCountsAndItsEnd() throws Exception {
		Path home = DataObjectHome.boot("shop");
		try (Connection con = DriverManager.getConnection(DataObjectHome.URL); Statement st = con.createStatement();
				InputStream schema = getClass().getResourceAsStream("/com/renmeno/proobject/batch/schema.sql")) {
			// Strips "--" comments up to the line end before splitting on semicolons, so a
			// semicolon inside a comment does not cut a statement. Blank pieces, such as the one
			// after the last semicolon, are skipped.
			for (String sql : new String(schema.readAllBytes(), StandardCharsets.UTF_8).replaceAll("--[^\n]*", "").split(";")) {
				if (!sql.isBlank()) {
					st.execute(sql);
				}
			}
		}
		Path dbio = home.resolve("proobject_dbio_config.xml");
		// The pair data source is registered under the alias the engine config names for its own
		// data source. Writes for the application "proobject" then go to jdbc/shop.
		Files.write(dbio, ("<dbio-config xmlns=\"http://www.renmeno.co.kr/proobject/dbio-config\"><connection-info><datasources>"
				+ "<pairDataSource alias=\"" + ProObject.getEngineConfig().getProObjectDatasource() + "\"><non-XA-datasource jndi_name=\"jdbc/shop\"/>"
				+ "</pairDataSource></datasources></connection-info></dbio-config>").getBytes(StandardCharsets.UTF_8));
		DataSourceRepository.addRepository("proobject", dbio.toString());

		// The chain task, step, job gives the updates the execution id EXE-1, and the TaskInfo
		// gives task sequence 3. These are the same keys the insert used.
		JobContext job = new JobContext();
		job.setJobExecutionId("EXE-1");
		StepContext step = new StepContext();
		step.setJobContext(job);
		TaskInfo info = new TaskInfo();
		info.setTaskSeq(3L);
		TaskContext task = new TaskContext();
		task.setStepContext(step);
		task.setTaskInfo(info);

		TaskRepository repository = TaskRepository.getInstance();
		repository.sendpoTaskStatusInsert("EXE-1", 3, "STEP1", "TASK1", "NORMAL", "20260101000000", CCConstants.INITIALIZE);
		// Two completed updates and one error update give the expected counts 2 and 1, each update
		// adding to the normal or the error count by its status.
		repository.sendpoTaskStatusUpdate(task, CCConstants.COMPLETE_PROCESSING, "");
		repository.sendpoTaskStatusUpdate(task, CCConstants.COMPLETE_PROCESSING, "");
		repository.sendpoTaskStatusUpdate(task, CCConstants.PROCESSING_ERRROR, "bad item");
		// The end update supplies the final status, the message and the end time. The end time
		// gives the "true" at the end of the expected text.
		repository.sendpoTaskStatusEndUpdate("EXE-1", 3, "20260101000100", CCConstants.PROCESSING_ERRROR, "bad item");

		String expected = CCConstants.PROCESSING_ERRROR + " 2 1 bad item true";
		// Polls up to 100 times at 100 ms, about ten seconds, for the queued writes to reach the
		// table.
		for (int i = 0; i < 100 && !expected.equals(row("EXE-1")); i++) {
			Thread.sleep(100);
		}
		assertEquals(expected, row("EXE-1"));
	}
}
