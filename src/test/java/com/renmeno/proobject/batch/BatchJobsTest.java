/*
 * Runs the batch jobs end to end against one engine shared by all tests. boot copies the job's
 * group into the temporary home, compiles its classes, starts the engine and creates the EMP and
 * EMP2 tables. The tests then call services over HTTP or through a separate JobMain process, and
 * check EMP2 and the status tables with query. The status rows are written asynchronously, so
 * await polls until they appear. Any test that runs CopyEmpJob adds rows to EMP2 and
 * PO_JOB_STATUS, so later counts are taken relative to the current count.
 */
package com.renmeno.proobject.batch;

import static com.renmeno.proobject.RunningEngine.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.renmeno.proobject.RunningEngine;
import com.renmeno.proobject.batch.constant.CCConstants;
import com.renmeno.proobject.batch.constant.JobConstants;
import com.renmeno.proobject.batch.service.JobServiceObjectWrapper;
import com.renmeno.proobject.client.JobMain;
import com.renmeno.proobject.compiler.di.DIAllClassesProcessor;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.schedule.master.service.ScheduleMasterService;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Provider;
import javax.tools.JavaCompiler;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The batch jobs on the running engine: the job of the tests' service group "batch-test" (its ETL
 * task reads EMP rows and writes them to EMP2), run over HTTP and through JobMain's command line,
 * and the job command service of the built-in group "batch".
 */
class BatchJobsTest {

	@TempDir
	static Path home;

	@BeforeAll
	static void boot() throws Exception {
		// The group is placed under the home before the engine starts with that home.
		deploy(home.resolve("system/devops/binary/batch-test"));
		RunningEngine.start(home);
		// EMP gets two rows with EMPNO 1 and one with EMPNO 2. EMP2 has the same columns and
		// starts empty.
		sql("CREATE TABLE EMP (EMPNO NUMBER(4), ENAME VARCHAR2(20), JOB VARCHAR2(20), SAL NUMBER(10), DEPTNO NUMBER(4))",
				"CREATE TABLE EMP2 (EMPNO NUMBER(4), ENAME VARCHAR2(20), JOB VARCHAR2(20), SAL NUMBER(10), DEPTNO NUMBER(4))",
				"INSERT INTO EMP VALUES (1, 'SMITH', 'CLERK', 800, 20)", "INSERT INTO EMP VALUES (1, 'ALLEN', 'SALESMAN', 1600, 30)",
				"INSERT INTO EMP VALUES (2, 'WARD', 'SALESMAN', 1250, 30)");
	}

	/** The job's group as the engine loads a group: its servicegroup.xml, and its classes compiled with the DI processor. */
	static void deploy(Path group) throws Exception {
		RunningEngine.copy(Paths.get("src/test/resources/batch-test"), group);
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		try (StandardJavaFileManager files = javac.getStandardFileManager(null, null, null);
				Stream<Path> sources = Files.list(Paths.get("src/test/java/com/renmeno/proobject/batch/job"))) {
			// The compile class path holds only the locations of JobServiceObjectWrapper and of
			// javax.inject.Provider, joined with the platform separator.
			String classPath = location(JobServiceObjectWrapper.class) + File.pathSeparator + location(Provider.class);
			// "-d" writes the class files into the group directory next to the copied resources.
			JavaCompiler.CompilationTask task = javac.getTask(null, files, null, Arrays.asList("-d", group.toString(), "-cp", classPath), null,
					files.getJavaFileObjectsFromPaths(sources.collect(Collectors.toList())));
			// Setting the processors explicitly makes DIAllClassesProcessor run during this
			// compilation.
			task.setProcessors(Arrays.asList(new DIAllClassesProcessor()));
			// call returns false on any compile error, which fails boot before the engine starts.
			assertTrue(task.call());
		}
	}

	static String location(Class<?> type) throws Exception {
		// Going through toURI turns escaped URL characters, such as %20 for a space, back into a
		// file path.
		return Paths.get(type.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
	}

	/** The test JVM's class path, whether the runner puts it in java.class.path or in its own class loader. */
	static String classPath() throws Exception {
		StringBuilder classPath = new StringBuilder(System.getProperty("java.class.path"));
		// Every URLClassLoader up the parent chain adds its URLs after java.class.path, so entries
		// may appear twice.
		for (ClassLoader loader = BatchJobsTest.class.getClassLoader(); loader != null; loader = loader.getParent()) {
			if (loader instanceof URLClassLoader) {
				for (URL url : ((URLClassLoader) loader).getURLs()) {
					classPath.append(File.pathSeparator).append(Paths.get(url.toURI()));
				}
			}
		}
		return classPath.toString();
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	static String query(String select) throws Exception {
		StringBuilder rows = new StringBuilder();
		try (Connection con = RunningEngine.dataSource().getConnection(); Statement st = con.createStatement(); ResultSet rs = st.executeQuery(select)) {
			while (rs.next()) {
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					// Columns are joined by a space and rows by "|". The first value gets no
					// separator because rows is still empty. Two rows (CopyEmpJob, 15) and (X, 16)
					// give "CopyEmpJob 15|X 16", and a NULL column shows as "null".
					rows.append(i > 1 ? " " : rows.length() > 0 ? "|" : "").append(rs.getString(i));
				}
			}
		}
		return rows.toString();
	}

	/** The status rows are written on the job disruptor's thread: waits until the select gives the expected rows. */
	static String await(String expected, String select) throws Exception {
		// Tries up to 100 times, 100 ms apart, so about 10 seconds. The last result is returned
		// even when it differs, so the assertion message shows the actual rows.
		for (int i = 0; i < 100 && !expected.equals(query(select)); i++) {
			Thread.sleep(100);
		}
		return query(select);
	}

	@Test
	void aJobCopiesTheRowsAndWritesItsStatusRows() throws Exception {
		// EMP2 may already hold rows from other tests that ran the same job, so only the increase
		// is checked.
		int copied = Integer.parseInt(query("SELECT COUNT(*) FROM EMP2"));
		JsonObject reply = RunningEngine.call("/proobject/batch-test/CopyEmpJob?action=", "{\"header\":{},\"dto\":{}}");
		JsonObject dto = reply.getAsJsonObject("dto");
		assertEquals(CCConstants.COMPLETE_PROCESSING, dto.get("jobStatusCode").getAsInt(), reply.toString());

		// the partitioner cuts 11 ranges; for each, the reader reads the two EMP rows of EMPNO 1 and the writer inserts them
		assertEquals(String.valueOf(copied + 22), query("SELECT COUNT(*) FROM EMP2"));
		assertEquals("ALLEN1|SMITH0", query("SELECT DISTINCT ENAME FROM EMP2 ORDER BY ENAME"));
		String id = dto.get("job_ex_id").getAsString();
		// END_TIME IS NOT NULL only matches a finished job, and the expected string is JOB_ID and
		// STATUS separated by a space.
		assertEquals("CopyEmpJob 15", await("CopyEmpJob 15", "SELECT JOB_ID, STATUS FROM PO_JOB_STATUS WHERE END_TIME IS NOT NULL AND JOB_EXECUTION_ID = '" + id + "'"));
		// Each task row shows its sequence, type, status and normal count. Only the ETL task has a
		// count, 11, one per range.
		String tasks = "1 STEP 15 0|2 PARTITIONER 15 0|3 ETL 15 11";
		assertEquals(tasks, await(tasks, "SELECT TASK_SEQ, TASK_TYPE, STATUS, NML_CNT FROM PO_TASK_STATUS WHERE JOB_EXECUTION_ID = '" + id + "' ORDER BY TASK_SEQ"));

		// manager-ops lists the job under this engine's node name (proobject.xml's container-name)
		reply = RunningEngine.call("/proobject/proobject-managerops/JobStatusListGet?action=",
				"{\"header\":{},\"dto\":{\"node_id\":\"proobject1\",\"app_name\":\"proobject\",\"svc_grp_name\":\"batch-test\"}}");
		assertTrue(reply.toString().contains("\"job_execution_id\":\"" + id + "\""), reply.toString());
	}

	@Test
	void aJobWhoseWriterFailsEndsWithTheErrorStatusAndMessage() throws Exception {
		// Without EMP2 the writer's insert fails. The finally block restores the table even if the
		// call throws, so later tests still find EMP2.
		sql("ALTER TABLE EMP2 RENAME TO EMP2_AWAY");
		JsonObject reply;
		try {
			reply = RunningEngine.call("/proobject/batch-test/CopyEmpJob?action=", "{\"header\":{},\"dto\":{}}");
		} finally {
			sql("ALTER TABLE EMP2_AWAY RENAME TO EMP2");
		}
		JsonObject dto = reply.getAsJsonObject("dto");
		assertEquals(CCConstants.PROCESSING_ERRROR, dto.get("jobStatusCode").getAsInt(), reply.toString());
		assertTrue(dto.get("err_msg").getAsString().contains("EMP2"), reply.toString());
		String id = dto.get("job_ex_id").getAsString();
		assertEquals("CopyEmpJob 16", await("CopyEmpJob 16", "SELECT JOB_ID, STATUS FROM PO_JOB_STATUS WHERE END_TIME IS NOT NULL AND JOB_EXECUTION_ID = '" + id + "'"));
		// TASK_SEQ > 1 leaves out the step row, so only the partitioner and ETL statuses are
		// compared.
		String tasks = "2 PARTITIONER 16|3 ETL 16";
		assertEquals(tasks, await(tasks, "SELECT TASK_SEQ, TASK_TYPE, STATUS FROM PO_TASK_STATUS WHERE JOB_EXECUTION_ID = '" + id + "' AND TASK_SEQ > 1 ORDER BY TASK_SEQ"));
	}

	@Test
	void aJobStoppedByItsPreProcessorEndsWithTheErrorStatus() throws Exception {
		// The reply is used only as the failure message. The finished job is found by JOB_ID and
		// END_TIME.
		String reply = RunningEngine.callText("/proobject/batch-test/CopyEmpJobStopped?action=", "POST", "{\"header\":{},\"dto\":{}}");
		String status = String.valueOf(CCConstants.PROCESSING_ERRROR);
		assertEquals(status, await(status, "SELECT STATUS FROM PO_JOB_STATUS WHERE JOB_ID = 'CopyEmpJobStopped' AND END_TIME IS NOT NULL"), reply);
	}

	@Test
	void jobMainRunsTheJobAndExitsWithItsStatus() throws Exception {
		// the job's status row is inserted when it starts, before it answers
		String runs = "SELECT COUNT(*) FROM PO_JOB_STATUS WHERE JOB_ID = 'CopyEmpJob'";
		int before = Integer.parseInt(query(runs));
		// A separate JVM uses the same java binary and class path, and its arguments point JobMain
		// at this engine's HTTP port, application, group and job.
		Process jobMain = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp", classPath(),
				JobMain.class.getName(), "-i", "localhost", "-p", String.valueOf(RunningEngine.httpPort()), "-a", "proobject", "-sg", "batch-test", "-j", "CopyEmpJob")
				.redirectErrorStream(true).start();
		// redirectErrorStream merges stderr into this one stream. Reading it fully before waitFor
		// keeps the child from blocking on a full pipe.
		String output = new String(jobMain.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// JobMain's exit code is expected to equal the job's completion status.
		assertEquals(CCConstants.COMPLETE_PROCESSING, jobMain.waitFor(), output);
		assertTrue(output.contains("response.getResponseCode() : NON-0200"), output);
		assertEquals(String.valueOf(before + 1), query(runs));
	}

	@Test
	void aCommandForAJobThatIsNotRunningIsAnswered() throws Exception {
		// cmdValue is a JSON string nested inside the JSON body, which is why its quotes are
		// escaped twice. NONE matches no running job.
		JsonObject reply = RunningEngine.call("/proobject/batch/JobCmdService?action=",
				"{\"header\":{},\"dto\":{\"cmdName\":\"JOB_SUSPEND\",\"cmdValue\":\"{\\\"JOB_EXE_ID\\\":\\\"NONE\\\"}\"}}");
		assertEquals(JobConstants.JOB_SUSPEND_ALERT1, reply.getAsJsonObject("dto").get("cmdResponse").getAsString(), reply.toString());
	}

	@Test
	void theBuiltInGroupHoldsTheScheduleMasterService() throws Exception {
		// The meta is read from ServiceGroupManager inside this JVM rather than over HTTP.
		ServiceMeta master = ServiceGroupManager.getInstance("proobject", "batch").getServiceMeta(0L, "ScheduleMasterService");
		assertEquals(ScheduleMasterService.class.getName(), master.getClassName());
	}
}
