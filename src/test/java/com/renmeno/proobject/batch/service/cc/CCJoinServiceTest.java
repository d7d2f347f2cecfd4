/*
 * Boots a full engine in a temporary home that has an extra service group, then drives deferred
 * calls over HTTP. Calling Defer only stores a request for Target, so nothing runs and every
 * stored row stays INIT. Then manager-ops is told that node N0's fetcher is RUNNING. After that,
 * each request must run exactly once, in the order it was deferred, and its row must end as
 * COMPLETE or FAILED. RUNS is written by engine threads and read by the test, so it is a
 * copy-on-write list. The engine starts once for the class and stops after all tests.
 */
package com.renmeno.proobject.batch.service.cc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmeno.proobject.RunningEngine;
import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.managerops.scheduler.dto.CronExpressionDto;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Deferred calls on the shipped settings (the deferred queue of the system application.xml): a
 * service of the tests' group "deferred-test" defers its input to another, and the manager-ops
 * flush has the batch group's CCJoinService run the stored requests.
 */
class CCJoinServiceTest {

	/**
	 * Static, so a single home directory serves the engine for the whole class.
	 */
	@TempDir
	static Path home;

	/** The inputs Target was called with. */
	static final List<String> RUNS = new CopyOnWriteArrayList<>();

	/** Defer: defers its input to Target. */
	public static class DeferExecutor extends ServiceExecutor {
		public DeferExecutor() {
			// The service body is a lambda assigned to the inherited serviceObject, and execute
			// ignores the method name and always calls it.
			serviceObject = input -> {
				// Stores the same input for Target, named with the group written in boot(), and
				// returns at once, so the caller's reply does not wait for Target.
				ServiceManager.deferred("proobject.deferred-test.Target", input);
				return input;
			};
		}

		@Override
		public Object execute(Object input, String methodName) throws Throwable {
			return serviceObject.service(input);
		}
	}

	/** Target: records its input and refuses "fail". */
	public static class TargetExecutor extends ServiceExecutor {
		public TargetExecutor() {
			serviceObject = input -> {
				// The input is a CronExpressionDto because the group XML declares it as the input
				// DTO. Its cron expression field only carries the test's marker value.
				String value = ((CronExpressionDto) input).getCronExpression();
				RUNS.add(value);
				// The value is recorded before the throw, so a failed run still appears in RUNS,
				// and its row is expected to end as FAILED.
				if ("fail".equals(value)) {
					throw new IllegalArgumentException(value);
				}
				return input;
			};
		}

		@Override
		public Object execute(Object input, String methodName) throws Throwable {
			return serviceObject.service(input);
		}
	}

	static String service(String name) {
		// Emits one service-object entry. Input and output DTO are both CronExpressionDto, so the
		// JSON field cronExpression in a request maps onto it.
		return "  <service-object><name>" + name + "</name><class-name>" + CCJoinServiceTest.class.getName() + "$" + name + "</class-name>\n"
				+ "    <input-dto>" + CronExpressionDto.class.getName() + "</input-dto><output-dto>" + CronExpressionDto.class.getName() + "</output-dto>\n"
				+ "    <service-type>COMPLEX</service-type></service-object>\n";
	}

	@BeforeAll
	static void boot() throws Exception {
		// Written before RunningEngine.start, so the group descriptor is already in place when the
		// engine comes up on this home.
		Path group = Files.createDirectories(home.resolve("system/devops/binary/deferred-test/config"));
		Files.writeString(group.resolve("servicegroup.xml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<service-group xmlns=\"http://www.renmeno.co.kr/proobject/servicegroup\">\n  <group-name>deferred-test</group-name>\n"
				+ service("Defer") + service("Target") + "</service-group>\n");
		// The engine must be running before the insert, because RunningEngine.sql and the port
		// values come from it.
		RunningEngine.start(home);
		// this engine as node N0, which manager-ops tells to flush
		RunningEngine.sql("INSERT INTO PO_NODE (NODE_ID, NODE_NAME, HOST, PORT, TCP_PORT, FILE_PORT, NODE_TYPE) VALUES ('N0', 'engine', 'localhost', "
				+ RunningEngine.httpPort() + ", " + RunningEngine.proobjectPort + ", " + RunningEngine.filePort + ", 'RUNTIME')");
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	/** The status of each deferred request, by its input, as manager-ops lists them. */
	static Map<String, String> statuses() throws Exception {
		// A TreeMap keeps the keys sorted, so a failed comparison prints the rows in a stable
		// order; equality with Map.of does not depend on order.
		Map<String, String> statuses = new TreeMap<>();
		// Lists every deferred row. The data_1 field holds the stored input, for example
		// {"cronExpression":"fail"}, and the regex reduces it to fail.
		JsonObject reply = RunningEngine.call("/proobject/proobject-managerops/DeferredServiceListGet?action=", "{\"header\":{},\"dto\":{}}");
		for (JsonElement row : reply.getAsJsonObject("dto").getAsJsonArray("DeferredDto")) {
			// A row whose data_1 does not match the pattern keeps its whole text as the key.
			String input = row.getAsJsonObject().get("data_1").getAsString().replaceAll(".*\"cronExpression\":\"([^\"]*)\".*", "$1");
			statuses.put(input, row.getAsJsonObject().get("status").getAsString());
		}
		return statuses;
	}

	@Test
	void deferredCallsRunOnceEachAfterTheFlushAndTheirRowsKeepTheOutcome() throws Exception {
		for (String value : new String[] {"first", "fail", "last"}) {
			JsonObject reply = RunningEngine.call("/proobject/deferred-test/Defer?action=", "{\"header\":{},\"dto\":{\"cronExpression\":\"" + value + "\"}}");
			// NON-0200 is the response code the test expects from a successful Defer call. The
			// whole reply is passed as the failure message.
			assertEquals("NON-0200", reply.getAsJsonObject("header").get("responseCode").getAsString(), reply.toString());
		}
		// stored and queued, waiting for the flush
		assertEquals(Map.of("fail", "INIT", "first", "INIT", "last", "INIT"), statuses());
		// Target has not run yet, because storing a request alone does not run it.
		assertEquals(List.of(), RUNS);

		// Setting N0's fetcher status to RUNNING is the flush trigger, and the reply echoes the
		// new status.
		JsonObject reply = RunningEngine.call("/proobject/proobject-managerops/DeferredFetcherStatusUpdate?action=",
				"{\"header\":{},\"dto\":{\"node_id\":\"N0\",\"status\":\"RUNNING\"}}");
		assertEquals("RUNNING", reply.getAsJsonObject("dto").get("status").getAsString(), reply.toString());
		Map<String, String> done = Map.of("fail", "FAILED", "first", "COMPLETE", "last", "COMPLETE");
		// The deferred runs happen asynchronously, so this polls up to 100 times at 100 ms each,
		// about ten seconds, before the final assert reports whatever state was reached.
		for (int i = 0; i < 100 && !statuses().equals(done); i++) {
			Thread.sleep(100);
		}
		assertEquals(done, statuses());
		// Exactly one run per request, in the order the requests were deferred, including the one
		// that failed.
		assertEquals(List.of("first", "fail", "last"), RUNS);
	}
}
