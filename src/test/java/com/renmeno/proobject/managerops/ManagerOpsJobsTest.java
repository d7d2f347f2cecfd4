/*
 * Exercises the manager-ops services end to end: each test posts a JSON request over HTTP to the
 * running engine and checks the reply, the database rows the service wrote or the files it
 * produced. A single engine and database are booted once for the whole class and shared by every
 * test. Because of that, each test seeds its own rows under its own ids (S01, CC1, CCE, DH, DD,
 * DS, RQ, IL…), so list queries filtered by those prefixes see only that test's data. The small
 * static helpers (call, sql, query, code, node, list, deployed) wrap the HTTP call and the JDBC
 * work that the tests repeat.
 */
package com.renmeno.proobject.managerops;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmeno.proobject.RunningEngine;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.managerops.scheduler.dto.CronExpressionDto;
import com.renmeno.proobject.network.protocol.proobject.request.Header;
import com.renmeno.proobject.schedule.repository.ScheduleMasterRepository;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.jar.JarOutputStream;

import org.apache.activemq.broker.BrokerRegistry;
import org.apache.activemq.broker.region.Destination;
import org.apache.activemq.command.ActiveMQQueue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The manager-ops service group's jobs, called over HTTP on the running engine; the node they
 * manage (N0) and the master they hand deploys to are this same engine.
 */
class ManagerOpsJobsTest {

	/**
	 * JUnit fills this static directory once before the class runs. It serves as the engine home,
	 * and the tests read the properties files written under it.
	 */
	@TempDir
	static Path home;

	/**
	 * Runs once, before any test. The rows it seeds (the admin user, node N0 and N0's monitoring
	 * mapping) must exist before the first service call, because several services resolve N0 from
	 * PO_NODE.
	 */
	@BeforeAll
	static void boot() throws Exception {
		RunningEngine.start(home);
		// The password is stored in plain text here; the login test relies on that and expects the
		// first successful login to replace it with a hash.
		sql("INSERT INTO PO_USR (USER_ID, USER_PASSWD) VALUES ('admin', 's3cret')");
		// this engine as node N0, reached on its node-to-node and file ports
		sql("INSERT INTO PO_NODE (NODE_ID, NODE_NAME, HOST, PORT, TCP_PORT, FILE_PORT, NODE_TYPE) VALUES ('N0', 'engine', 'localhost', ?, ?, ?, 'RUNTIME')",
				RunningEngine.httpPort(), RunningEngine.proobjectPort, RunningEngine.filePort);
		// N0 is mapped as its own monitoring node, so anything that looks up a monitor for N0 gets
		// this same engine back.
		sql("INSERT INTO PO_NODE_MONITORING_MAP (NODE_ID, MONITORING_NODE_ID) VALUES ('N0', 'N0')");
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	/**
	 * Wraps the dto JSON in an envelope with an empty header and posts it to the service path with
	 * an empty action parameter. The parsed reply comes back with its own header and dto objects.
	 */
	static JsonObject call(String service, String dto) throws Exception {
		return RunningEngine.call("/proobject/proobject-managerops/" + service + "?action=", "{\"header\":{},\"dto\":" + dto + "}");
	}

	/**
	 * Binds each value by position with setObject, so values[0] fills the first placeholder. The
	 * connection and statement are closed even when execute throws.
	 */
	static void sql(String sql, Object... values) throws Exception {
		try (Connection db = RunningEngine.dataSource().getConnection(); PreparedStatement st = db.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				st.setObject(i + 1, values[i]);
			}
			st.execute();
		}
	}

	/**
	 * Returns the first column of the first row as a string, or null when the select returns no
	 * rows. Tests therefore compare counts as text, as in "0" and "2".
	 */
	static String query(String select) throws Exception {
		try (Connection db = RunningEngine.dataSource().getConnection(); ResultSet rows = db.createStatement().executeQuery(select)) {
			return rows.next() ? rows.getString(1) : null;
		}
	}

	/**
	 * Reads the reply header's responseCode; it is used to check the error codes of refused
	 * requests, such as MGR-8001 and MGR-8000.
	 */
	static String code(JsonObject reply) {
		return reply.getAsJsonObject("header").get("responseCode").getAsString();
	}

	/**
	 * Lists the nodes of the given type and returns the first one whose node_name matches, or
	 * null. The tests pass an empty type to get nodes of every type.
	 */
	static JsonObject node(String type, String name) throws Exception {
		for (JsonElement node : call("NodeListGet", "{\"node_type\":\"" + type + "\"}").getAsJsonObject("dto").getAsJsonArray("NodeDto")) {
			if (name.equals(node.getAsJsonObject().get("node_name").getAsString())) {
				return node.getAsJsonObject();
			}
		}
		return null;
	}

	@Test
	void nodesAreCreatedListedUpdatedAndDeleted() throws Exception {
		// The create reply carries "success" in dto.value; the node is then looked up by name,
		// because the reply gives no id.
		JsonObject reply = call("NodeCreate", "{\"node_name\":\"node1\",\"host\":\"localhost\",\"port\":\"8080\",\"file_port\":\"4444\","
				+ "\"tcp_port\":\"6776\",\"node_is_ssl\":\"N\",\"node_type\":\"RUNTIME\",\"monitoring_node_id\":\"\"}");
		assertEquals("success", reply.getAsJsonObject("dto").get("value").getAsString(), reply.toString());
		JsonObject node = node("", "node1");
		assertEquals("4444", node.get("file_port").getAsString(), node.toString());
		String id = node.get("node_id").getAsString();

		// A second create with the same node_name is refused with MGR-8001, even though its port
		// differs.
		reply = call("NodeCreate", "{\"node_name\":\"node1\",\"host\":\"localhost\",\"port\":\"8081\",\"node_type\":\"RUNTIME\"}");
		assertEquals("MGR-8001", code(reply), reply.toString());

		// The update names the node by the id taken from the listing, and the new port 9090 must
		// then show when the node is listed under its type.
		reply = call("NodeUpdate", "{\"node_id\":\"" + id + "\",\"node_name\":\"node1\",\"host\":\"localhost\",\"port\":\"9090\",\"node_type\":\"RUNTIME\"}");
		assertEquals("success", reply.getAsJsonObject("dto").get("value").getAsString(), reply.toString());
		node = node("RUNTIME", "node1");
		assertEquals("9090", node.get("port").getAsString(), node.toString());

		reply = call("NodeDelete", "{\"node_id\":\"" + id + "\"}");
		assertEquals("success", reply.getAsJsonObject("dto").get("value").getAsString(), reply.toString());
		// After the delete, the id must be absent from the full listing's text.
		assertFalse(call("NodeListGet", "{\"node_type\":\"\"}").toString().contains(id));
	}

	@Test
	void aScheduleIsCreatedReloadedOnItsNodeAndItsRunsAreListed() throws Exception {
		// The schedule master repository is checked in memory before and after the create, to show
		// that the create also reloads the schedule into the running engine, not only into the
		// table.
		assertFalse(ScheduleMasterRepository.getInstance().getScheduleModelSetMap().containsKey("S01"));
		JsonObject reply = call("ScheduleCreate", "{\"MainDto\":[{\"sId\":\"S01\",\"sName\":\"nightly\",\"userYn\":\"Y\",\"nodeId\":\"engine\"}],"
				+ "\"TriggerDto\":[{\"scheduleType\":\"CRON\",\"cronExpression\":\"0 0 2 * * ?\",\"dupleExeYn\":\"N\"}],"
				+ "\"TargetDto\":[{\"exJobType\":\"SERVICE\",\"exInputData\":\"{}\",\"exNodeId\":\"engine\"}]}");
		assertEquals("SUCCESS", reply.getAsJsonObject("dto").get("value").getAsString(), reply.toString());
		assertTrue(ScheduleMasterRepository.getInstance().getScheduleModelSetMap().containsKey("S01"));

		// The history row carries only ids and a status; the listing must join in sName and
		// exJobType from the schedule created above.
		sql("INSERT INTO PO_SCHEDULE_HISTORY (sId, sExNum, status, nodeId) VALUES ('S01', '1', 'END', 'engine')");
		reply = call("ScheduleHistoryListGet", "{}");
		JsonObject run = reply.getAsJsonObject("dto").getAsJsonArray("ScheduleHistoryDto").get(0).getAsJsonObject();
		assertEquals("nightly", run.get("sName").getAsString(), reply.toString());
		assertEquals("SERVICE", run.get("exJobType").getAsString(), reply.toString());
	}

	@Test
	void aCronExpressionIsVerified() throws Exception {
		// Every field of this expression is in range, so it is valid: second 0, every fifth
		// minute, any hour.
		assertEquals("valid", call("VerifyCronExpression", "{\"cronExpression\":\"0 0/5 * * * ?\"}").getAsJsonObject("dto").get("value").getAsString());
		// The hour field is 25, outside 0–23, so the service answers "invalid" instead of failing.
		assertEquals("invalid", call("VerifyCronExpression", "{\"cronExpression\":\"0 0 25 * * ?\"}").getAsJsonObject("dto").get("value").getAsString());
	}

	@Test
	void theNextFiringsOfACronExpressionAreListedUpToItsLast() throws Exception {
		// The expression fires once a year at noon on the first day of its single allowed year.
		// Starting from the given start date, the first listed firing is therefore that year's
		// only one.
		JsonObject reply = call("NextScheduledDateGet", "{\"cronExpression\":\"0 0 12 1 1 ? 2030\",\"startDate\":\"2029-06-01 00:00:00\"}");
		assertEquals("2030-01-01 12:00:00", reply.getAsJsonObject("dto").getAsJsonArray("nextScheduledDate").get(0).getAsString(), reply.toString());
	}

	@Test
	void systemAndServiceGroupSettingsAreStoredAndPushedToTheirNode() throws Exception {
		// The setting for node N0 is pushed to the node, and here the node is this engine, so the
		// key must appear in config/system.properties under the temp home.
		JsonObject reply = call("SystemPropertyUpdate", "{\"InsertConfigs\":[{\"node_id\":\"N0\",\"property_key\":\"SYSTEM_OPS_NOTE\",\"property_value\":\"pushed\"}]}");
		assertEquals("SUCCESS", reply.getAsJsonObject("dto").get("value").getAsString(), reply.toString());
		assertTrue(Files.readString(home.resolve("config/system.properties")).contains("SYSTEM_OPS_NOTE=pushed"));

		// A service group setting lands in a file named from the application and the physical
		// group name, system/config/proobject.proobject-managerops.properties.
		reply = call("ServiceGroupPropertyUpdate", "{\"InsertConfigs\":[{\"node_id\":\"N0\",\"group_id\":\"SG-MOPS\",\"resource_id\":\"SG-MOPS\","
				+ "\"appName\":\"proobject\",\"physical_name\":\"proobject-managerops\",\"property_key\":\"SERVICEGROUP_OPS_NOTE\",\"property_value\":\"pushed\"}]}");
		assertEquals("SUCCESS", reply.getAsJsonObject("dto").get("value").getAsString(), reply.toString());
		assertTrue(Files.readString(home.resolve("system/config/proobject.proobject-managerops.properties")).contains("SERVICEGROUP_OPS_NOTE=pushed"));
	}

	@Test
	void anApplicationPropertyIsFoundByItsKeyParameter() throws Exception {
		sql("INSERT INTO PO_CFG_APP (NODE_ID, RESOURCE_ID, PROPERTY_KEY, PROPERTY_VALUE, KEY_PARAMETER) VALUES ('N0', 'A3', 'APPLICATION_{0}_POOL', '5', 'DB1')");
		// The stored key parameter is "DB1" and the request gives "db1", so the lookup must match
		// the key parameter without regard to case.
		JsonObject reply = call("PropertyGet", "{\"resource_type\":\"APPLICATION\",\"node_id\":\"N0\",\"resource_id\":\"A3\",\"property_key\":\"APPLICATION_{0}_POOL\",\"key_parameter\":\"db1\"}");
		assertEquals("5", reply.getAsJsonObject("dto").getAsJsonArray("ConfigDto").get(0).getAsJsonObject().get("property_value").getAsString(), reply.toString());
	}

	@Test
	void aNodesDeferredServiceIsStoppedAndRunAgainAndItsRequestsListed() throws Exception {
		// Stopping the deferred fetcher on N0 is checked twice: once in the update reply, and once
		// by a separate status read.
		JsonObject reply = call("DeferredFetcherStatusUpdate", "{\"node_id\":\"N0\",\"status\":\"STOP\"}");
		assertEquals("STOP", reply.getAsJsonObject("dto").get("status").getAsString(), reply.toString());
		reply = call("DeferredFetcherStatusGet", "{\"node_id\":\"N0\"}");
		assertEquals("STOP", reply.getAsJsonObject("dto").get("status").getAsString(), reply.toString());

		// on RUNNING the node is told to flush its deferred requests: its deferred queue's listener takes the command
		Destination queue = BrokerRegistry.getInstance().lookup("localhost").getDestination(new ActiveMQQueue("DeferredQueue"));
		// The queue's dequeue counter is read before the update, so the test can detect exactly
		// one new message taken by the listener.
		long taken = queue.getDestinationStatistics().getDequeues().getCount();
		reply = call("DeferredFetcherStatusUpdate", "{\"node_id\":\"N0\",\"status\":\"RUNNING\"}");
		assertEquals("RUNNING", reply.getAsJsonObject("dto").get("status").getAsString(), reply.toString());
		// Polls up to 100 times, 100 ms apart, about 10 s in all, until the counter moves; the
		// assertion then demands exactly one more dequeue.
		for (int wait = 0; wait < 100 && queue.getDestinationStatistics().getDequeues().getCount() == taken; wait++) {
			Thread.sleep(100);
		}
		assertEquals(taken + 1, queue.getDestinationStatistics().getDequeues().getCount());

		// A deferred row in status INIT must be listed with that status as the first entry.
		sql("INSERT INTO PO_DEFERRED (GUID, SVC, STATUS, TYPE, RETRY_CNT) VALUES ('G7', 'proobject.proobject-managerops.VerifyCronExpression', 'INIT', 'POJ', 0)");
		reply = call("DeferredServiceListGet", "{}");
		assertEquals("INIT", reply.getAsJsonObject("dto").getAsJsonArray("DeferredDto").get(0).getAsJsonObject().get("status").getAsString(), reply.toString());
	}

	@Test
	void aNodesBatchJobsAreListed() throws Exception {
		// Status is stored as the number 1; the listing filters by node, application and service
		// group, and returns the execution id E1.
		sql("INSERT INTO PO_JOB_STATUS (APP_NAME, SVC_GRP_NAME, JOB_ID, JOB_EXECUTION_ID, STATUS, NODE_ID) VALUES ('app', 'sg', 'job1', 'E1', 1, 'N0')");
		JsonObject reply = call("JobStatusListGet", "{\"node_id\":\"N0\",\"app_name\":\"app\",\"svc_grp_name\":\"sg\"}");
		assertEquals("E1", reply.getAsJsonObject("dto").getAsJsonArray("JobStatusDto").get(0).getAsJsonObject().get("job_execution_id").getAsString(), reply.toString());
	}

	@Test
	void aJobCommandReachesTheJobsNode() throws Exception {
		// No execution E9 is running on N0, so the command travels to the node and comes back with
		// the node's own reply text for that case in cmdResponse.
		JsonObject reply = call("JobStatusAction", "{\"cmdName\":\"JOB_SUSPEND\",\"job_execution_id\":\"E9\",\"node_id\":\"N0\"}");
		assertEquals("실행중인 Job이 없음", reply.getAsJsonObject("dto").get("cmdResponse").getAsString(), reply.toString());
	}

	/**
	 * Java-serializes a DTO into bytes, because the image log stores the header and data of a call
	 * as serialized objects in binary columns.
	 */
	static byte[] serialized(Object dto) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(dto);
		}
		return bytes.toByteArray();
	}

	@Test
	void aLoggedServiceInputIsReprocessedOnItsNode() throws Exception {
		CronExpressionDto input = new CronExpressionDto();
		input.setCronExpression("0 0 3 * * ?");
		// Points application A1's image log at PROOBJECT_DS on N0, which is where the reprocessing
		// reads the logged call from.
		sql("INSERT INTO PO_CFG_APP (NODE_ID, RESOURCE_ID, PROPERTY_KEY, PROPERTY_VALUE) VALUES ('N0', 'A1', 'APPLICATION_IMAGELOG_DATASOURCE', 'PROOBJECT_DS')");
		// The logged input is a cron DTO with a valid expression, so replaying it through
		// VerifyCronExpression yields output starting "value : valid".
		sql("INSERT INTO IMAGE_LOG (APPLICATION, SERVICEGROUP, SERVICE, STATUS, GUID, HEADER, DATA) VALUES (?, ?, ?, ?, ?, ?, ?)",
				"proobject", "proobject-managerops", "VerifyCronExpression", "input", "G1", serialized(new Header()), serialized(input));
		// Identifies the logged call by node, application resource, guid and service; the service
		// re-runs the call with the logged input and returns its output as text.
		JsonObject reply = call("ImageLogReprocessing", "{\"node_id\":\"N0\",\"resource_id\":\"A1\",\"guid\":\"G1\",\"service\":\"VerifyCronExpression\"}");
		assertTrue(reply.getAsJsonObject("dto").get("output").getAsString().startsWith("value : valid"), reply.toString());
	}

	@Test
	void aDeployRequestGoesToTheMasterWhichDeploysItAndKeepsItsHistory() throws Exception {
		// the request as the dev server leaves it: application "ops" with its description and (empty) binaries
		sql("INSERT INTO PO_RSC_DEPLOY_REQUEST_HIS (DEPLOY_REQUEST_ID, RESOURCE_ID, PHYSICAL_NAME, RESOURCE_TYPE, GROUP_ID, GROUP_NAME, DEPLOY_UNIT) VALUES (?, ?, ?, ?, ?, ?, ?)",
				"R1", "APP-OPS", "ops", "APPLICATION", "APP-OPS", "ops", "APPLICATION");
		sql("INSERT INTO PO_RSC_DEPLOY_REQUEST_HIS_BIN (DEPLOY_REQUEST_ID, RESOURCE_ID, APP_DEPLOY_DESCRIPTION, APP_BINARY, APP_DTO_BINARY) VALUES (?, ?, ?, ?, ?)",
				"R1", "APP-OPS", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<application xmlns=\"http://www.renmeno.co.kr/proobject/application/runtime\">"
						+ "<name>ops</name></application>\n").getBytes(StandardCharsets.UTF_8), emptyJar(), emptyJar());
		// Hands the request R1 for node N0 to the master, which is this engine; a SUCCESS value
		// means the master deployed the application.
		JsonObject reply = call("DeployRequestToMaster", "{\"deploy_type\":\"DEPLOY\",\"node_id\":[\"N0\"],\"DeployRequestHisDto\":[{\"deploy_request_id\":\"R1\","
				+ "\"deploy_unit\":\"APPLICATION\",\"resource_id\":\"APP-OPS\",\"physical_name\":\"ops\",\"group_id\":\"APP-OPS\",\"group_name\":\"ops\"}]}");
		assertEquals("SUCCESS", reply.getAsJsonObject("dto").get("value").getAsString(), reply.toString());
		// After the deploy, the application's name must be in the SYSTEM_APPLICATION parameter of
		// the running engine.
		assertTrue(SystemParameter.getSystemParameter().getProperty("SYSTEM_APPLICATION").contains("ops"));
		reply = call("DeployedNodeGet", "{\"resource_id\":\"APP-OPS\"}");
		assertEquals("N0", reply.getAsJsonObject("dto").getAsJsonArray("NodeDto").get(0).getAsJsonObject().get("node_id").getAsString(), reply.toString());
		// Deployed-node lookup by resource id returns N0, and the request row R1 has been removed
		// from the request table.
		assertEquals("0", query("SELECT COUNT(*) FROM PO_RSC_DEPLOY_REQUEST_HIS WHERE DEPLOY_REQUEST_ID = 'R1'")); // the request is done
		// the history the deploy history screens read (their queries use the database's ROWID, which H2 lacks)
		assertEquals("SUCCESS", query("SELECT DEPLOY_RESULT FROM PO_RSC_DEPLOY_HIS WHERE RESOURCE_ID = 'APP-OPS' AND NODE_ID = 'N0'"));
	}

	/**
	 * Closing a JarOutputStream straight away leaves the bytes of an archive with no entries;
	 * these stand in for both the application binary and the DTO binary.
	 */
	static byte[] emptyJar() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new JarOutputStream(bytes).close();
		return bytes.toByteArray();
	}

	@Test
	void aCenterCutIsCreatedAndRunOnItsNode() throws Exception {
		// the deployed service the center cut calls
		sql("INSERT INTO PO_SERVICE (GROUP_ID, SERVICE_NAME, INPUT_DTO) VALUES (?, ?, ?)", "SG-OPS", "VerifyCronExpression", CronExpressionDto.class.getName());
		// The service row names the input DTO class that the create copies into
		// PO_CC_MAIN.INPUT_CLZ. The deploy history row ties group SG-OPS to a deploy id.
		sql("INSERT INTO PO_RSC_DEPLOY_HIS (DEPLOY_ID, RESOURCE_ID) VALUES (?, ?)", "D-OPS", "SG-OPS");
		JsonObject reply = call("CenterCutCreate", "{\"cc_id\":\"CC1\",\"app_name\":\"proobject\",\"svc_grp_name\":\"proobject-managerops\","
				+ "\"svc_name\":\"VerifyCronExpression\",\"concurrent_num\":\"1\",\"chunk_size\":\"10\",\"call_retry_cnt\":\"0\"}");
		assertEquals("success", reply.getAsJsonObject("dto").get("value").getAsString(), reply.toString());
		// The create stores the service's input DTO class name on the center cut's main row.
		assertEquals(CronExpressionDto.class.getName(), query("SELECT INPUT_CLZ FROM PO_CC_MAIN WHERE CC_ID = 'CC1'"));

		// an execution whose extraction found no rows
		sql("INSERT INTO PO_CC_SUMR (CC_ID, CC_EXE_ID, CC_STATUS, TOT_DSCNT) VALUES (?, ?, ?, ?)", "CC1", "X1", 1, 0);
		assertEquals("15", runCenterCut("CC1", "X1")); // complete

		// an execution of two extracted rows, each the service's input message: each is sent to the service and counted
		for (int seq = 0; seq < 2; seq++) {
			// Each row is a JSON input message whose amount is 100 + seq, so the two rows carry
			// 100 and 101.
			sql("INSERT INTO PO_CC_DATA (CC_ID, CC_EXE_ID, SEQ, DATA_STATUS, AMT, DATA1) VALUES (?, ?, ?, 0, ?, ?)", "CC1", "X2", seq, 100 + seq, "{\"cronExpression\":\"0 0 12 * * ?\"}");
		}
		sql("INSERT INTO PO_CC_SUMR (CC_ID, CC_EXE_ID, CC_STATUS, TOT_DSCNT) VALUES (?, ?, ?, ?)", "CC1", "X2", 1, 2);
		assertEquals("15", runCenterCut("CC1", "X2"));
		// Both rows were handled normally, so the count is 2 and the amount 100 + 101 = 201.
		assertEquals("2 201", query("SELECT NML_CNT || ' ' || NML_AMT FROM PO_CC_SUMR WHERE CC_ID = 'CC1' AND CC_EXE_ID = 'X2'"));
		assertEquals("2", query("SELECT COUNT(*) FROM PO_CC_DATA WHERE CC_EXE_ID = 'X2' AND DATA_STATUS = 15"));
		assertEquals("0", query("SELECT COUNT(*) FROM PO_CC_SVCM")); // the tasks' progress rows are gone
	}

	/** Runs an execution of a center cut on this engine and returns its summary status once complete, or after 10 s. */
	static String runCenterCut(String ccId, String exeId) throws Exception {
		// Asks the engine to run the execution on the host and node-to-node port it is reached on;
		// the run continues after the reply returns.
		JsonObject reply = call("CenterCutRun", "{\"host\":\"localhost\",\"port\":\"" + RunningEngine.proobjectPort + "\",\"job_id\":\"" + ccId + "\",\"cc_exe_id\":\"" + exeId + "\"}");
		assertEquals("success", reply.getAsJsonObject("dto").get("value").getAsString(), reply.toString());
		String status = null;
		// Polls the summary status every 100 ms, up to 100 times, about 10 s. The loop stops as
		// soon as the status reads "15".
		for (int i = 0; i < 100 && !"15".equals(status); i++) {
			Thread.sleep(100);
			status = query("SELECT CC_STATUS FROM PO_CC_SUMR WHERE CC_ID = '" + ccId + "' AND CC_EXE_ID = '" + exeId + "'");
		}
		// After a timeout this holds the last status read, possibly null, so a failing assertion
		// shows where the run stopped.
		return status;
	}

	@Test
	void aCenterCutRowTheServiceRefusesIsCountedAsAnError() throws Exception {
		// Uses the login service as the center cut target, because it refuses input with a wrong
		// password and so produces an error row.
		sql("INSERT INTO PO_SERVICE (GROUP_ID, SERVICE_NAME, INPUT_DTO) VALUES (?, ?, ?)", "SG-LOGIN", "UserInfoCheckServiceGet", "com.renmeno.proobject.managerops.login.dto.UserInfoDto");
		sql("INSERT INTO PO_RSC_DEPLOY_HIS (DEPLOY_ID, RESOURCE_ID) VALUES (?, ?)", "D-LOGIN", "SG-LOGIN");
		JsonObject reply = call("CenterCutCreate", "{\"cc_id\":\"CCE\",\"app_name\":\"proobject\",\"svc_grp_name\":\"proobject-managerops\","
				+ "\"svc_name\":\"UserInfoCheckServiceGet\",\"concurrent_num\":\"1\",\"chunk_size\":\"10\",\"call_retry_cnt\":\"0\"}");
		assertEquals("success", reply.getAsJsonObject("dto").get("value").getAsString(), reply.toString());
		// the right password, then a wrong one that the login service refuses
		sql("INSERT INTO PO_CC_DATA (CC_ID, CC_EXE_ID, SEQ, DATA_STATUS, AMT, DATA1) VALUES (?, ?, ?, 0, ?, ?)", "CCE", "E1", 0, 100, "{\"user_id\":\"admin\",\"user_passwd\":\"s3cret\"}");
		sql("INSERT INTO PO_CC_DATA (CC_ID, CC_EXE_ID, SEQ, DATA_STATUS, AMT, DATA1) VALUES (?, ?, ?, 0, ?, ?)", "CCE", "E1", 1, 101, "{\"user_id\":\"admin\",\"user_passwd\":\"guess\"}");
		sql("INSERT INTO PO_CC_SUMR (CC_ID, CC_EXE_ID, CC_STATUS, TOT_DSCNT) VALUES (?, ?, ?, ?)", "CCE", "E1", 1, 2);
		assertEquals("15", runCenterCut("CCE", "E1")); // all rows handled
		// Row seq 0, amount 100, logs in and is counted as normal; row seq 1, amount 101, is
		// refused and counted as an error, giving "1 100 1 101".
		assertEquals("1 100 1 101", query("SELECT NML_CNT || ' ' || NML_AMT || ' ' || ERR_CNT || ' ' || ERR_AMT FROM PO_CC_SUMR WHERE CC_ID = 'CCE' AND CC_EXE_ID = 'E1'"));
		// The refused row is left with data status 16, where the handled rows of the earlier test
		// ended at 15.
		assertEquals("16", query("SELECT DATA_STATUS FROM PO_CC_DATA WHERE CC_EXE_ID = 'E1' AND SEQ = 1"));
	}

	@Test
	void aCenterCutRunsSummariesAreListedWithTheNodeTheyRanOn() throws Exception {
		// summaries as the extraction writes them, NODE_ID the name of the node that ran it
		sql("INSERT INTO PO_CC_SUMR (CC_ID, CC_EXE_ID, CC_STATUS, TOT_DSCNT, NODE_ID) VALUES (?, ?, ?, ?, ?)", "SUM1", "X1", 15, 2, "engine");
		sql("INSERT INTO PO_CC_SUMR (CC_ID, CC_EXE_ID, CC_STATUS, TOT_DSCNT, NODE_ID) VALUES (?, ?, ?, ?, ?)", "SUM1", "X2", 16, 3, "retired"); // a node no longer registered
		// Only SUM1's two executions contain "SUM" in cc_id, so the page total is 2.
		JsonObject reply = list("CenterCutSumrListGet", "cc_id", "SUM");
		assertEquals(2, reply.getAsJsonObject("dto").getAsJsonObject("pagingResultDto").get("totalNum").getAsInt(), reply.toString());
		for (JsonElement row : reply.getAsJsonObject("dto").getAsJsonArray("CenterCutDtos")) {
			JsonObject summary = row.getAsJsonObject();
			boolean onN0 = summary.get("cc_exe_id").getAsString().equals("X1");
			// "engine" is N0's node name, so X1's summary maps to node id N0. "retired" matches no
			// node, so X2 has no node_id, or a null one.
			assertEquals(onN0 ? "N0" : null, summary.has("node_id") && !summary.get("node_id").isJsonNull() ? summary.get("node_id").getAsString() : null, reply.toString());
			assertEquals(onN0 ? "2" : "3", summary.get("tot_dscnt").getAsString(), reply.toString());
		}
	}

	/**
	 * Returns the weight of the given node in the listed center cut servers, or -1 if it is
	 * missing, so a failing assertion shows -1 instead of throwing.
	 */
	static int weight(JsonObject nodeList, String nodeId) {
		for (JsonElement node : nodeList.getAsJsonObject("dto").getAsJsonArray("CenterCutServerDto")) {
			if (nodeId.equals(node.getAsJsonObject().get("node_id").getAsString())) {
				return node.getAsJsonObject().get("node_weight").getAsInt();
			}
		}
		return -1;
	}

	@Test
	void aCenterCutsNodesAreListedWithTheirWeights() throws Exception {
		JsonObject reply = call("CenterCutNodeListUpdate", "{\"CenterCutServerDto\":[{\"node_id\":\"N0\",\"job_id\":\"NJ1\",\"node_weight\":3}]}");
		assertEquals("success", reply.getAsJsonObject("dto").get("value").getAsString(), reply.toString());
		// Listing by job_id returns the weight just stored for the center cut.
		assertEquals(3, weight(call("CenterCutNodeListGet", "{\"job_id\":\"NJ1\"}"), "N0"));
		// a run's own weights, else the center cut's
		sql("INSERT INTO PO_NODE_CC_SUMR (NODE_ID, CC_ID, CC_EXE_ID, NODE_WEIGHT) VALUES ('N0', 'NJ1', 'E1', 5)");
		// When cc_exe_id names a run that has its own weight row, the run's weight of 5 wins.
		assertEquals(5, weight(call("CenterCutNodeListGet", "{\"cc_id\":\"NJ1\",\"cc_exe_id\":\"E1\"}"), "N0"));
		// Run E2 has no weight row of its own, so the listing falls back to the center cut's
		// weight of 3.
		assertEquals(3, weight(call("CenterCutNodeListGet", "{\"cc_id\":\"NJ1\",\"cc_exe_id\":\"E2\"}"), "N0"));
	}

	@Test
	void bulkStatisticsAverageEachServerOverTheLastFourSeconds() throws Exception {
		long now = System.currentTimeMillis();
		// Each row is server, queued, requested, completed, and how many ms ago it was recorded.
		// The row from 60000 ms ago must fall outside the window the averages are taken over.
		Object[][] rows = {{"S1", 2, 10, 10, 100}, {"S1", 4, 20, 20, 200}, {"S2", 1, 4, 4, 150}, {"S1", 9, 900, 900, 60000}}; // ms ago
		for (Object[] row : rows) {
			sql("INSERT INTO PO_STATISTICS_MONITORING (\"DOMAIN\", SERVER, QUEUEINGCOUNT, REQUESTCOUNT, COMPLETECOUNT, \"TIME\") VALUES ('d', ?, ?, ?, ?, ?)",
					row[0], row[1], row[2], row[3], new java.sql.Timestamp(now - (Integer) row[4]));
		}
		JsonObject reply = call("BulkStatisticsMonitoringDataGet", "{\"nodeCondition\":[\"*\"],\"pollingInterval\":1000,\"num\":1}");
		JsonObject dto = reply.getAsJsonObject("dto");
		// S1 averages 3 queued, 15 requested, 15 completed; S2 1, 4, 4
		assertEquals(19, dto.getAsJsonArray("tpsSum").get(0).getAsJsonObject().get("value").getAsInt(), reply.toString());
		// The average of 15 and 4 is 9.5, which the reply gives as 10.
		assertEquals(10, dto.getAsJsonArray("tpsAvg").get(0).getAsJsonObject().get("value").getAsInt(), reply.toString());
		assertEquals(19, dto.getAsJsonArray("requestCount").get(0).getAsJsonObject().get("value").getAsInt(), reply.toString());
		assertEquals(4, dto.getAsJsonArray("queueingCount").get(0).getAsJsonObject().get("value").getAsInt(), reply.toString());
		// One TPS entry per server; the old S1 row does not create an extra entry, and its 900
		// would have changed S1's average.
		assertEquals(2, dto.getAsJsonArray("tps").size(), reply.toString());
		for (JsonElement server : dto.getAsJsonArray("tps")) {
			boolean s1 = server.getAsJsonObject().get("server").getAsString().equals("S1");
			assertEquals(s1 ? 15 : 4, server.getAsJsonObject().get("completeCount").getAsInt(), reply.toString());
		}
	}

	/** A list screen's first page of 10, of the rows whose column key contains value. */
	static JsonObject list(String service, String key, String value) throws Exception {
		// pageNum is 1-based. The condition value is a fragment matched inside the column, so a
		// prefix such as "DH" selects one test's rows.
		return call(service, "{\"pageInfoDto\":{\"pageLength\":10,\"pageNum\":1},\"conditionDto\":[{\"key\":\"" + key + "\",\"value\":\"" + value + "\"}]}");
	}

	/**
	 * Inserts one deploy history row. finished is a timestamp string in a fixed digit format, and
	 * its order is what makes one row the newest.
	 */
	static void deployed(String deployId, String node, String resource, String unit, String version, String finished, String result) throws Exception {
		sql("INSERT INTO PO_RSC_DEPLOY_HIS (DEPLOY_ID, NODE_ID, RESOURCE_ID, DEPLOY_UNIT, GLOBAL_DEPLOY_VERSION, DEPLOY_FINISH_TIME, DEPLOY_RESULT) VALUES (?, ?, ?, ?, ?, ?, ?)",
				deployId, node, resource, unit, version, finished, result);
	}

	@Test
	void theDeployHistoryListsEachDeployByItsNewestRow() throws Exception {
		deployed("DH1", "N0", "SG-H1", "SERVICE_GROUP", "1", "20260101000000", "FAIL");
		deployed("DH1", "N0", "SG-H1", "SERVICE_GROUP", "1", "20260101000100", "SUCCESS");
		deployed("DH2", "N0", "SG-H2", "SERVICE_GROUP", "1", "20260101000200", "FAIL");
		// DH1 has two rows and DH2 one, so listing one row per deploy gives a total of 2.
		JsonObject reply = list("DeployHistoryGet", "deploy_id", "DH");
		assertEquals(2, reply.getAsJsonObject("dto").getAsJsonObject("pagingResultDto").get("totalNum").getAsInt(), reply.toString());
		for (JsonElement row : reply.getAsJsonObject("dto").getAsJsonArray("DeployHisDto")) {
			// DH1's newer row (the later finish time) is SUCCESS, which hides its earlier FAIL;
			// DH2's only row is FAIL.
			assertEquals(row.getAsJsonObject().get("deploy_id").getAsString().equals("DH1") ? "SUCCESS" : "FAIL", row.getAsJsonObject().get("deploy_result").getAsString(), reply.toString());
		}
	}

	@Test
	void aDeploysDetailListsEachResourceByItsNewestRowAndItsKnownNodes() throws Exception {
		deployed("DD1", "N0", "SG-D1", "SERVICE_GROUP", "1", "20260101000000", "FAIL");
		deployed("DD1", "N0", "SG-D1", "SERVICE_GROUP", "1", "20260101000100", "SUCCESS");
		deployed("DD1", "N0", "SG-D2", "SERVICE_GROUP", "1", "20260101000100", "SUCCESS");
		deployed("DD1", "NX", "SG-D2", "SERVICE_GROUP", "1", "20260101000100", "SUCCESS"); // a node no longer registered
		JsonObject reply = call("DeployHistoryDetailGet", "{\"deploy_id\":\"DD1\"}");
		// The four rows collapse to two resources: SG-D1's newest row is SUCCESS, and SG-D2 ran on
		// two nodes.
		assertEquals(2, reply.getAsJsonObject("dto").getAsJsonArray("DeployHisDto").size(), reply.toString());
		assertFalse(reply.toString().contains("FAIL"), reply.toString());
		// NX is absent from PO_NODE, so only N0 is reported among the deploy's nodes.
		assertEquals(1, reply.getAsJsonObject("dto").getAsJsonArray("NodeDto").size(), reply.toString());
		assertEquals("N0", reply.getAsJsonObject("dto").getAsJsonArray("NodeDto").get(0).getAsJsonObject().get("node_id").getAsString(), reply.toString());
	}

	@Test
	void theDeployStatusListsTheLatestSuccessfulApplicationAndServiceGroupDeploys() throws Exception {
		deployed("DS0", "N0", "APP-S", "APPLICATION", "900000", "20991231000000", "SUCCESS");
		deployed("DS1", "N0", "APP-S", "APPLICATION", "900000", "20991231000100", "SUCCESS");
		deployed("DS1", "N1", "APP-S", "APPLICATION", "900000", "20991231000100", "SUCCESS");
		deployed("DS2", "N0", "SG-S", "SERVICE_GROUP", "900001", "20991231000200", "SUCCESS");
		deployed("DS3", "N0", "SG-S", "SERVICE_GROUP", "900002", "20991231000300", "FAIL");
		JsonObject reply = list("DeployStatusGet", "deploy_id", "DS");
		// APP-S's newest success is DS1, which supersedes DS0. SG-S's latest success is DS2,
		// because DS3 failed; that gives two entries.
		assertEquals(2, reply.getAsJsonObject("dto").getAsJsonObject("pagingResultDto").get("totalNum").getAsInt(), reply.toString());
		assertTrue(reply.toString().contains("\"DS1\"") && reply.toString().contains("\"DS2\""), reply.toString());
	}

	@Test
	void deployRequestsAreListedOncePerDeployUnit() throws Exception {
		for (String[] request : new String[][] {{"SG-Q1", "SERVICE_GROUP"}, {"SG-Q2", "SERVICE_GROUP"}, {"RS-Q3", "RESOURCE"}}) {
			sql("INSERT INTO PO_RSC_DEPLOY_REQUEST_HIS (DEPLOY_REQUEST_ID, RESOURCE_ID, DEPLOY_UNIT) VALUES ('RQ1', ?, ?)", request[0], request[1]);
		}
		JsonObject reply = list("DeployRequestGet", "deploy_request_id", "RQ");
		// RQ1 has two SERVICE_GROUP rows and one RESOURCE row. The listing shows each unit once,
		// and for the service groups it shows SG-Q2 but not SG-Q1.
		assertEquals(2, reply.getAsJsonObject("dto").getAsJsonObject("pagingResultDto").get("totalNum").getAsInt(), reply.toString());
		assertTrue(reply.toString().contains("SG-Q2") && !reply.toString().contains("SG-Q1"), reply.toString());
	}

	@Test
	void theImageLogListsEachCallByItsNewestRowAndMarksThoseWithAnError() throws Exception {
		sql("INSERT INTO PO_CFG_APP (NODE_ID, RESOURCE_ID, PROPERTY_KEY, PROPERTY_VALUE) VALUES ('N0', 'A2', 'APPLICATION_IMAGELOG_DATASOURCE', 'PROOBJECT_DS')");
		// Each entry is guid, status and data type. IL1 ends in an error, while IL2 has an input
		// followed by an output.
		String[][] rows = {{"IL1", "input", "in"}, {"IL1", "error", "err"}, {"IL1", "error", "err"}, {"IL2", "input", "in"}, {"IL2", "output", "out"}};
		for (int i = 0; i < rows.length; i++) {
			// INSERT_TIME grows with the index, 1000 per row, so the last row of each guid is its
			// newest.
			sql("INSERT INTO IMAGE_LOG (APPLICATION, SERVICEGROUP, SERVICE, GUID, STATUS, DATATYPE, INSERT_TIME) VALUES ('proobject', 'proobject-managerops', 'VerifyCronExpression', ?, ?, ?, ?)",
					rows[i][0], rows[i][1], rows[i][2], 1000L * i);
		}
		JsonObject reply = call("ImageLogGet", "{\"node_id\":\"N0\",\"resource_id\":\"A2\",\"conditionDto\":[{\"key\":\"guid\",\"value\":\"IL\"}]}");
		JsonArray calls = reply.getAsJsonObject("dto").getAsJsonArray("ImageLoggingDto");
		// One entry per guid: IL1 is marked FAIL with its newest row's type "err", and IL2 is
		// SUCCESS with "out".
		assertEquals(2, calls.size(), reply.toString());
		for (JsonElement call : calls) {
			boolean failed = call.getAsJsonObject().get("guid").getAsString().equals("IL1");
			assertEquals(failed ? "FAIL" : "SUCCESS", call.getAsJsonObject().get("status").getAsString(), reply.toString());
			assertEquals(failed ? "err" : "out", call.getAsJsonObject().get("datatype").getAsString(), reply.toString());
		}
	}

	@Test
	void aNodesImageLogFilesAreListed() throws Exception {
		// Writes the file under the engine's log home in an Imagelog folder, which is the folder
		// the file listing of N0 reads.
		Path folder = Files.createDirectories(Path.of(SystemParameter.getSystemParameter().getLogHome(), "Imagelog"));
		Files.writeString(folder.resolve("image-IL.log"), "logged");
		JsonObject reply = call("ImageLogFileListGet", "{\"node_id\":\"N0\"}");
		JsonObject file = reply.getAsJsonObject("dto").getAsJsonArray("ImageLogFileDto").get(0).getAsJsonObject();
		assertEquals("image-IL.log", file.get("fileName").getAsString(), reply.toString());
		assertEquals("N0", file.get("node_id").getAsString(), reply.toString());
	}

	@Test
	void login() throws Exception {
		JsonObject reply = call("UserInfoCheckServiceGet", "{\"user_id\":\"admin\",\"user_passwd\":\"s3cret\"}");
		assertEquals("SUCCESS", reply.getAsJsonObject("dto").get("value").getAsString(), reply.toString());
		// the password stored in plain text is hashed at the login, and the next login checks the hash
		assertTrue(query("SELECT USER_PASSWD FROM PO_USR WHERE USER_ID = 'admin'").startsWith("PBKDF2$"));
		reply = call("UserInfoCheckServiceGet", "{\"user_id\":\"admin\",\"user_passwd\":\"s3cret\"}");
		assertEquals("SUCCESS", reply.getAsJsonObject("dto").get("value").getAsString(), reply.toString());
	}

	@Test
	void loginWithAWrongPasswordIsRefused() throws Exception {
		JsonObject reply = call("UserInfoCheckServiceGet", "{\"user_id\":\"admin\",\"user_passwd\":\"guess\"}");
		// A wrong password is refused with MGR-8000, whether the stored password is still plain or
		// already hashed.
		assertEquals("MGR-8000", code(reply), reply.toString());
	}
}
