package com.renmeno.proobject.monitoring.master;

import static com.renmeno.proobject.monitoring.master.MonitoringMasterJobsTest.activeMonitoring;
import static com.renmeno.proobject.monitoring.master.MonitoringMasterJobsTest.agentListed;
import static com.renmeno.proobject.monitoring.master.MonitoringMasterJobsTest.await;
import static com.renmeno.proobject.monitoring.master.MonitoringMasterJobsTest.call;
import static com.renmeno.proobject.monitoring.master.MonitoringMasterJobsTest.ended;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.renmeno.proobject.RunningEngine;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.jms.ConnectionFactory;
import javax.jms.MapMessage;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.apache.activemq.command.ActiveMQQueue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The engine's own traces (monitoring-method LOG): the engine loads the monitoring agent stand-in's library, which
 * hands each trace to the agent, and the agent sends them to this engine's monitoring master over its agent port.
 */
class NativeAgentTraceTest {

	@TempDir
	static Path home;

	@BeforeAll
	static void boot() throws Exception {
		// the agent library, built into the first folder of the JVM's library path (pom.xml's surefire argLine)
		Path library = Files.createDirectories(Path.of(System.getProperty("java.library.path").split(File.pathSeparator)[0]));
		// The JNI headers live in the JDK's include folder and its platform subfolder, here
		// include/linux, so the build expects a Linux JDK layout.
		Path include = Path.of(System.getProperty("java.home"), "include");
		Process gcc;
		try {
			// mapLibraryName turns the base name into the platform's file name, for example
			// libproobject-monitoring-agent.so on Linux, which is the name System.loadLibrary
			// looks for on java.library.path; the C source path is relative, so the test must run
			// from the project folder.
			gcc = new ProcessBuilder("gcc", "-shared", "-fPIC", "-I" + include, "-I" + include.resolve("linux"), "-o",
					library.resolve(System.mapLibraryName("proobject-monitoring-agent")).toString(), "stubs/src/main/c/proobject_monitoring_agent.c")
					.inheritIO().start();
		} catch (IOException noCompiler) {
			// ProcessBuilder.start throws IOException when the executable cannot be run; aborting
			// marks the class's tests as skipped rather than failed.
			Assumptions.abort("no gcc to build the monitoring agent stand-in's library");
			// abort always throws; the return only keeps gcc definitely assigned for the compiler.
			return;
		}
		// A nonzero gcc exit fails the setup before any engine is started.
		assertEquals(0, gcc.waitFor());

		// the LOG monitoring method; the master's agent port on a free port; the agent beats faster than the master's
		// death judgement; StatisticsSubmit traced at the service level
		int monitoringPort = RunningEngine.freePort();
		// Only the monitoring-method element of the shipped proobject.xml changes; if the shipped
		// text no longer holds exactly OFF there, replace changes nothing and the engine boots
		// with monitoring off.
		Files.createDirectories(home.resolve("config"));
		Files.writeString(home.resolve("config/proobject.xml"), Files.readString(Path.of("proobject-home/config/proobject.xml"))
				.replace("<monitoring-method>OFF</monitoring-method>", "<monitoring-method>LOG</monitoring-method>"));
		Path config = Files.createDirectories(home.resolve("system/config"));
		// replaceAll sets every port element in channel.xml to the free port, not just the first.
		Files.writeString(config.resolve("channel.xml"), Files.readString(Path.of("proobject-home/system/config/channel.xml"))
				.replaceAll("<port>\\d+</port>", "<port>" + monitoringPort + "</port>"));
		// The master checks agents every 300 ms and judges one dead after 3000 ms without word;
		// the agent heartbeat below is also 300 ms, ten times inside that limit, and
		// StatisticsSubmit gets monitoring level 1 so its calls are traced.
		Files.writeString(config.resolve("proobject.proobject-monitoring-master.properties"), "END_SVC_INFO_HOLDING_TIME=60000\n"
				+ "AGENT_HEALTH_CHECK_PERIOD=300\nAGENT_DEATH_JUDGEMENT_TIME=3000\nNETWORK_DELAY=0\nUSE_ANYMINER=true\n"
				+ "SERVICE_STATISTICSSUBMIT_MONITORING_LEVEL=1\n");
		// The agent reads these as JVM system properties, so they must be set before the engine
		// starts and loads it.
		System.setProperty("proobject.monitoring.agent.port", String.valueOf(monitoringPort));
		System.setProperty("proobject.monitoring.agent.heartbeat", "300");
		RunningEngine.start(home);
		// the agent registers the engine (FIRST) as soon as the master listens
		assertTrue(await(listed -> listed, () -> agentListed("proobject1")));
	}

	@AfterAll
	static void stop() throws Exception {
		// Stops the one engine shared by every test in the class.
		RunningEngine.stop();
	}

	@Test
	void agentRegistersTheEngineAndKeepsItAliveWithHeartBeats() throws Exception {
		// longer than the death judgement time (3 s) without a trace: only the heart beats keep the engine listed
		Thread.sleep(4000);
		// Read once with no waiting, so a death judgement during the sleep would already have
		// removed the engine.
		assertTrue(agentListed("proobject1"));
	}

	@Test
	void serviceCalledOverHttpIsCountedFromTheEnginesTraces() throws Exception {
		// The call itself makes the service's start and end traces that the agent forwards and the
		// test counts below.
		JsonObject reply = RunningEngine.call("/proobject/proobject-monitoring-master/StatisticsSubmit?action=", "{\"header\":{},\"dto\":"
				+ "{\"domain\":\"domain1\",\"server\":\"traced\",\"queueingCount\":1,\"requestCount\":1,\"completeCount\":1,\"time\":1234567890123}}");
		// The same response code the other engine tests expect from a completed call.
		assertEquals("NON-0200", reply.getAsJsonObject("header").get("responseCode").getAsString());

		// Traces travel through the agent asynchronously, so the view is polled until it reports
		// at least one ended service.
		JsonObject output = await(out -> ended(out) > 0, () -> activeMonitoring("proobject1", 60000));
		// the service's start and end traces: no longer active, one ended StatisticsSubmit with its response time
		assertEquals(0, output.getAsJsonObject("activeService").getAsJsonArray("intResultArray").size());
		// Takes the first entry of the first TPS group, which assumes StatisticsSubmit is the only
		// service the master has seen.
		JsonObject tps = output.getAsJsonArray("tpsArray").get(0).getAsJsonObject().getAsJsonArray("intResultArray").get(0).getAsJsonObject();
		assertEquals("StatisticsSubmit", tps.get("soName").getAsString());
		assertEquals(1, tps.get("value").getAsInt());
		JsonObject sumAndCount = output.getAsJsonObject("mergedAverageResponseTime").getAsJsonObject("sumAndCountResult").getAsJsonObject("sumAndCount");
		assertEquals(1, sumAndCount.get("count").getAsLong());
		// The sum is the measured response time, so it is checked only as non-negative; a fast
		// call can measure 0.
		assertTrue(sumAndCount.get("sum").getAsLong() >= 0);
	}

	@Test
	void deferredRequestWaitingAndFlushedIsShownFromTheEnginesTraces() throws Exception {
		// The full service name the deferred message carries and both the waiting and flushed
		// traces report.
		String service = "proobject.proobject-monitoring-master.StatisticsSubmit";
		// Asks for both waiting and flushed traces of every service ("*") on server proobject1.
		String request = "{\"isWait\":true,\"isFlush\":true,\"requirement\":[{\"serverName\":\"proobject1\",\"serviceName\":[\"*\"]}]}";
		// the engine's deferred queue, as the container binds it (shipped reliablequeue.xml and application.xml)
		try (javax.jms.Connection connection = ((ConnectionFactory) new InitialContext().lookup("DeferredConnectionFactory")).createConnection()) {
			// Not transacted and auto-acknowledged, so each send goes out without a commit.
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			// The queue is named directly and must match the one the engine's deferred listener
			// reads.
			MessageProducer queue = session.createProducer(new ActiveMQQueue("DeferredQueue"));
			// a deferred request as the engine queues it: the engine's deferred listener keeps it waiting
			MapMessage deferred = session.createMapMessage();
			deferred.setString("guid", "G1");
			deferred.setString("euid", "1");
			deferred.setString("seq", "1");
			deferred.setString("svc", service);
			queue.send(deferred);
			// Polled until the listener's waiting trace reaches the master through the agent.
			JsonObject output = await(out -> out.getAsJsonArray("deferredWaitContainer").size() > 0, () -> call("ActiveMonitoringDeferredService", request));
			JsonObject wait = output.getAsJsonArray("deferredWaitContainer").get(0).getAsJsonObject().getAsJsonArray("WaitTraceList").get(0).getAsJsonObject();
			assertEquals(service, wait.get("DeferredWaitingService").getAsString());
			// The only request queued is the first waiting one, index 1.
			assertEquals(1, wait.get("DeferredWaitingIndex").getAsInt());

			// the flush command: the listener hands the waiting request on
			queue.send(session.createTextMessage("FLUSH_ALL"));
			// Polled again until the flush trace arrives.
			output = await(out -> out.getAsJsonArray("deferredFlushContainer").size() > 0, () -> call("ActiveMonitoringDeferredService", request));
			JsonObject flush = output.getAsJsonArray("deferredFlushContainer").get(0).getAsJsonObject().getAsJsonArray("FlushTraceList").get(0).getAsJsonObject();
			// Closing the connection at the end of the try also closes its session and producer.
			assertEquals(service, flush.get("DeferredFlushedSVCName").getAsString());
		}
	}
}
