/*
 * Starts a real engine in a temporary home. Its channel.xml ports are set to one free port, and
 * its monitoring-master properties set short holding, check and death times. Each test then acts
 * as an agent over a socket: frame wraps the agent message in the port's text header, replies
 * arrive as lines, and dashboard services are called over HTTP through RunningEngine. Agent
 * messages are handled as events, so queries poll through await until the expected data appears.
 * All tests share one engine, so each uses its own agent name.
 */
package com.renmeno.proobject.monitoring.master;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renmeno.proobject.RunningEngine;
import com.renmeno.proobject.monitoring.message.types.AgentMessageTypes.BodyStatus;
import com.renmeno.proobject.monitoring.message.types.AgentMessageTypes.BodyTraceType;
import com.renmeno.proobject.monitoring.message.types.AgentMessageTypes.HeaderMessageType;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The monitoring master in the running engine: an agent's messages arrive at the standalone monitoring port
 * (system/config/channel.xml) and the dashboard queries answer over HTTP from the traces they carried.
 */
class MonitoringMasterJobsTest {

	/** The plugin id the standalone master reads agent messages with. */
	private static final int PLUGIN_ID = -776147728;

	/**
	 * Static, so all tests share one home and the engine started in it.
	 */
	@TempDir
	static Path home;
	/**
	 * Set once in boot and used by every connect.
	 */
	static int monitoringPort;

	@BeforeAll
	static void boot() throws Exception {
		// the agent port on a free port, and short check and holding times, in the home copy
		monitoringPort = RunningEngine.freePort();
		// The engine reads system/config from the temporary home, so the edited copies must be
		// written there before start.
		Path config = Files.createDirectories(home.resolve("system/config"));
		// replaceAll rewrites every port element in the copied file, so all ports in it become the
		// free port.
		Files.writeString(config.resolve("channel.xml"), Files.readString(Path.of("proobject-home/system/config/channel.xml"))
				.replaceAll("<port>\\d+</port>", "<port>" + monitoringPort + "</port>"));
		// Holding time 2000 and death judgement 3000 are the 2 s and 3 s that the dead-agent test
		// waits on. The short check period lets those limits take effect quickly.
		Files.writeString(config.resolve("proobject.proobject-monitoring-master.properties"), "END_SVC_INFO_HOLDING_TIME=2000\n"
				+ "AGENT_HEALTH_CHECK_PERIOD=300\nAGENT_DEATH_JUDGEMENT_TIME=3000\nNETWORK_DELAY=0\nUSE_ANYMINER=true\n");
		// Starts only after the configuration is written, so the engine reads the edited files.
		RunningEngine.start(home);
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	/** An agent message, in the agent's layout (see monitoring.message.Parser), in the monitoring port's frame. */
	static byte[] frame(int pluginId, HeaderMessageType type, String server, Object... bodies) {
		// Bodies larger than this 4096-byte buffer would overflow it.
		ByteBuffer message = ByteBuffer.allocate(4096);
		byte[] name = server.getBytes(StandardCharsets.UTF_8);
		// The layout is plugin id int, type byte, timestamp long, name length short, name bytes,
		// then a body count int that is a third of the varargs.
		message.putInt(pluginId).put(type.getValue()).putLong(System.currentTimeMillis()).putShort((short) name.length).put(name)
				.putInt(bodies.length / 3);
		// The varargs come in threes: trace type, status and JSON text. Each body is written as
		// type byte, status byte, length int and the UTF-8 bytes.
		for (int i = 0; i < bodies.length; i += 3) {
			byte[] json = ((String) bodies[i + 2]).getBytes(StandardCharsets.UTF_8);
			message.put(((BodyTraceType) bodies[i]).getValue()).put(((BodyStatus) bodies[i + 1]).getValue()).putInt(json.length).put(json);
		}
		// The flip makes remaining() the message length used in the header.
		message.flip();
		// The ASCII header is 68 bytes: 4 + 4 + 8 + 32 + 20. For a 50-byte message it reads 2782,
		// 0000, 00000050, then 52 spaces.
		byte[] header = String.format("2782%04d%08d%-32s%-20s", 0, message.remaining(), "", "").getBytes(StandardCharsets.US_ASCII);
		// The header comes first, then the whole message.
		return ByteBuffer.allocate(header.length + message.remaining()).put(header).put(message).array();
	}

	static Socket connect() throws Exception {
		Socket agent = new Socket("localhost", monitoringPort);
		// With a 10 s read timeout, a missing reply makes readLine throw instead of blocking the
		// test.
		agent.setSoTimeout(10000);
		return agent;
	}

	/**
	 * Builds one service trace in JSON. The inserts pass 0 as endTime, and the deletes pass the
	 * real end.
	 */
	static String serviceTrace(String server, String tuid, String service, int responseTime, long endTime) {
		return "{\"tuid\":\"" + tuid + "\",\"serverName\":\"" + server + "\",\"timeStamp\":" + System.currentTimeMillis()
				+ ",\"endTime\":" + endTime + ",\"applicationName\":\"app\",\"serviceGroupName\":\"sg\",\"serviceName\":\"" + service
				+ "\",\"responseTime\":" + responseTime + ",\"cpuTime\":1,\"dbQueryTime\":2}";
	}

	static JsonObject call(String service, String dto) throws Exception {
		// Wraps the dto in the header and dto envelope the services expect, and returns only the
		// reply's dto part.
		return RunningEngine.call("/proobject/proobject-monitoring-master/" + service + "?action=", "{\"header\":{},\"dto\":" + dto + "}")
				.getAsJsonObject("dto");
	}

	static boolean agentListed(String agent) throws Exception {
		// Scans the active agent list for a matching agentName.
		for (var listed : call("ActiveAgentListService", "{}").getAsJsonArray("ActiveAgentList")) {
			if (listed.getAsJsonObject().get("agentName").getAsString().equals(agent)) {
				return true;
			}
		}
		return false;
	}

	static JsonObject activeMonitoring(String node, int interval) throws Exception {
		// Asks about one node, all services through * wildcards, and a single interval of the
		// given length. It requests active services, average response time, TPS and the single
		// longest-running active service.
		return call("ActiveMonitoringService", "{\"monitoringUnit\":\"node\",\"nodeConditionArray\":[{\"nodeName\":\"" + node + "\"}],"
				+ "\"serviceConditionArray\":[{\"appName\":\"*\",\"sgName\":\"*\",\"soName\":\"*\"}],"
				+ "\"intervalCondition\":{\"interval\":" + interval + ",\"count\":1},"
				+ "\"requestDataCondition\":{\"activeService\":true,\"averageResponseTime\":true,\"tps\":true,"
				+ "\"activeTopNArray\":[{\"requested\":true,\"sortingType\":\"elapsedTime\",\"num\":1}]}}");
	}

	/** How many services ended in the (one) TPS interval. */
	static int ended(JsonObject output) {
		return output.getAsJsonArray("tpsArray").get(0).getAsJsonObject().getAsJsonArray("intResultArray").size();
	}

	/** Waits (the agent's messages are handled as events) until the condition holds. */
	static <T> T await(Predicate<T> condition, java.util.concurrent.Callable<T> value) throws Exception {
		// Polls up to 100 times with 100 ms sleeps, about 10 s in all. It returns the last value
		// even if the condition never held, so the caller's assertion shows the failure.
		T current = value.call();
		for (int i = 0; i < 100 && !condition.test(current); i++) {
			Thread.sleep(100);
			current = value.call();
		}
		return current;
	}

	@Test
	void firstHeartBeatAndLastMessagesRegisterAndRemoveTheAgent() throws Exception {
		try (Socket agent = connect()) {
			BufferedReader replies = new BufferedReader(new InputStreamReader(agent.getInputStream(), StandardCharsets.US_ASCII));
			agent.getOutputStream().write(frame(PLUGIN_ID, HeaderMessageType.FIRST, "agent1"));
			// FIRST is answered with one line, and registration is complete before the agent is
			// listed.
			assertEquals("ENGINE_REGI_COMPLETE", replies.readLine());
			assertTrue(agentListed("agent1"));

			// The heartbeat and LAST go out back to back, and neither gets a reply read here.
			agent.getOutputStream().write(frame(PLUGIN_ID, HeaderMessageType.HEART_BEAT, "agent1"));
			agent.getOutputStream().write(frame(PLUGIN_ID, HeaderMessageType.LAST, "agent1"));
			assertFalse(await(listed -> !listed, () -> agentListed("agent1")));

			// the agent is gone: its next message is answered as from an unregistered engine
			agent.getOutputStream().write(frame(PLUGIN_ID, HeaderMessageType.HEART_BEAT, "agent1"));
			assertEquals("ENGINE_NOT_REGI", replies.readLine());
		}
	}

	@Test
	void activeServiceTopNAverageResponseTimeAndTpsAnswerFromTraces() throws Exception {
		long now = System.currentTimeMillis();
		try (Socket agent = connect()) {
			BufferedReader replies = new BufferedReader(new InputStreamReader(agent.getInputStream(), StandardCharsets.US_ASCII));
			agent.getOutputStream().write(frame(PLUGIN_ID, HeaderMessageType.FIRST, "agent2"));
			assertEquals("ENGINE_REGI_COMPLETE", replies.readLine());
			// t1 Slow 300 and t2 Quick 100 stay active. t3 is inserted and then deleted with
			// response 200 and an end 100 ms ago.
			agent.getOutputStream().write(frame(PLUGIN_ID, HeaderMessageType.DATA, "agent2",
					BodyTraceType.SERVICE, BodyStatus.INSERT, serviceTrace("agent2", "t1", "Slow", 300, 0),
					BodyTraceType.SERVICE, BodyStatus.INSERT, serviceTrace("agent2", "t2", "Quick", 100, 0),
					BodyTraceType.SERVICE, BodyStatus.INSERT, serviceTrace("agent2", "t3", "Quick", 0, 0),
					BodyTraceType.SERVICE, BodyStatus.DELETE, serviceTrace("agent2", "t3", "Quick", 200, now - 100)));

			// A 60000 ms interval covers t3's end, and the poll waits until that end is counted.
			JsonObject output = await(out -> ended(out) > 0, () -> activeMonitoring("agent2", 60000));
			// t3 has ended: it is no longer active, and counts for the response time and TPS
			JsonArray active = output.getAsJsonObject("activeService").getAsJsonArray("intResultArray");
			assertEquals(2, active.size());
			JsonObject top = output.getAsJsonArray("activeTopNArray").get(0).getAsJsonObject().getAsJsonArray("intResultArray").get(0).getAsJsonObject();
			// The longest-running active service is t1, with 300.
			assertEquals("t1", top.get("tuid").getAsString());
			assertEquals(300, top.get("value").getAsInt());
			JsonObject sumAndCount = output.getAsJsonObject("mergedAverageResponseTime").getAsJsonObject("sumAndCountResult").getAsJsonObject("sumAndCount");
			// Only the ended t3 counts toward the average: sum 200 over count 1. Active t1 and t2
			// are left out.
			assertEquals(200, sumAndCount.get("sum").getAsLong());
			assertEquals(1, sumAndCount.get("count").getAsLong());
			JsonObject tps = output.getAsJsonArray("tpsArray").get(0).getAsJsonObject().getAsJsonArray("intResultArray").get(0).getAsJsonObject();
			assertEquals("Quick", tps.get("soName").getAsString());
			// One Quick service ended in the interval.
			assertEquals(1, tps.get("value").getAsInt());
		}
	}

	@Test
	void deferredQueryAnswersFromWaitAndFlushTraces() throws Exception {
		try (Socket agent = connect()) {
			BufferedReader replies = new BufferedReader(new InputStreamReader(agent.getInputStream(), StandardCharsets.US_ASCII));
			agent.getOutputStream().write(frame(PLUGIN_ID, HeaderMessageType.FIRST, "agent3"));
			assertEquals("ENGINE_REGI_COMPLETE", replies.readLine());
			// An UPDATE body carries a waiting deferred service and its index, and a DELETE body
			// carries a flush of that service.
			agent.getOutputStream().write(frame(PLUGIN_ID, HeaderMessageType.DATA, "agent3",
					BodyTraceType.DEFERRED, BodyStatus.UPDATE, "{\"serverName\":\"agent3\",\"DeferredWaitingService\":\"app.sg.Later\",\"DeferredWaitingIndex\":7}",
					BodyTraceType.DEFERRED, BodyStatus.DELETE, "{\"serverName\":\"agent3\",\"DeferredFlushedSVCName\":\"app.sg.Later\",\"DeferredFlushedSize\":3}"));

			// The * service name selects all of agent3's deferred services.
			String request = "{\"isWait\":true,\"isFlush\":true,\"requirement\":[{\"serverName\":\"agent3\",\"serviceName\":[\"*\"]}]}";
			JsonObject output = await(out -> out.has("deferredFlushContainer") && out.getAsJsonArray("deferredFlushContainer").size() > 0,
					() -> call("ActiveMonitoringDeferredService", request));
			JsonObject wait = output.getAsJsonArray("deferredWaitContainer").get(0).getAsJsonObject().getAsJsonArray("WaitTraceList").get(0).getAsJsonObject();
			assertEquals("app.sg.Later", wait.get("DeferredWaitingService").getAsString());
			assertEquals(7, wait.get("DeferredWaitingIndex").getAsInt());
			JsonObject flush = output.getAsJsonArray("deferredFlushContainer").get(0).getAsJsonObject().getAsJsonArray("FlushTraceList").get(0).getAsJsonObject();
			assertEquals("app.sg.Later", flush.get("DeferredFlushedSVCName").getAsString());
			// One flush message gives exactly one timestamp.
			assertEquals(1, flush.getAsJsonArray("timeStamp").size());
		}
	}

	@Test
	void deadAgentIsDroppedAndEndedTracesAreCleanedUp() throws Exception {
		try (Socket agent = connect()) {
			BufferedReader replies = new BufferedReader(new InputStreamReader(agent.getInputStream(), StandardCharsets.US_ASCII));
			agent.getOutputStream().write(frame(PLUGIN_ID, HeaderMessageType.FIRST, "agent4"));
			assertEquals("ENGINE_REGI_COMPLETE", replies.readLine());
			// t1 is inserted and then ended now, so it falls inside the interval queried next.
			agent.getOutputStream().write(frame(PLUGIN_ID, HeaderMessageType.DATA, "agent4",
					BodyTraceType.SERVICE, BodyStatus.INSERT, serviceTrace("agent4", "t1", "Gone", 0, 0),
					BodyTraceType.SERVICE, BodyStatus.DELETE, serviceTrace("agent4", "t1", "Gone", 50, System.currentTimeMillis())));
			// The 600000 ms interval keeps the ended trace inside the window, so only the holding
			// time can remove it.
			assertEquals(1, ended(await(out -> ended(out) > 0, () -> activeMonitoring("agent4", 600000))));

			// the agent keeps beating: its ended trace goes once the holding time (2 s) is over
			JsonObject output = await(out -> ended(out) == 0, () -> {
				// A heartbeat on every poll keeps the agent alive through the 2 s holding wait.
				agent.getOutputStream().write(frame(PLUGIN_ID, HeaderMessageType.HEART_BEAT, "agent4"));
				return activeMonitoring("agent4", 600000);
			});
			assertEquals(0, ended(output));
			// Still listed thanks to the heartbeats, and from here on it sends nothing more.
			assertTrue(agentListed("agent4"));

			// silent for longer than the death judgement time (3 s): the check drops it
			assertFalse(await(listed -> !listed, () -> agentListed("agent4")));
		}
	}

	@Test
	void statisticsSubmitStoresTheServersCounts() throws Exception {
		// Submits one server's counts with an epoch-millisecond time straight to the service, with
		// no agent socket involved.
		JsonObject reply = RunningEngine.call("/proobject/proobject-monitoring-master/StatisticsSubmit?action=", "{\"header\":{},\"dto\":"
				+ "{\"domain\":\"domain1\",\"server\":\"server1\",\"queueingCount\":3,\"requestCount\":7,\"completeCount\":5,\"time\":1234567890123}}");
		// The reply header's responseCode must be this exact literal.
		assertEquals("NON-0200", reply.getAsJsonObject("header").get("responseCode").getAsString());
		// Reads the stored row through the engine's own data source. TIME is quoted because it is
		// an SQL keyword.
		try (Connection connection = RunningEngine.dataSource().getConnection();
				ResultSet row = connection.createStatement().executeQuery(
						"SELECT QUEUEINGCOUNT, REQUESTCOUNT, COMPLETECOUNT, \"TIME\" FROM PO_STATISTICS_MONITORING WHERE SERVER = 'server1'")) {
			assertTrue(row.next());
			assertEquals(3, row.getInt(1));
			assertEquals(7, row.getInt(2));
			assertEquals(5, row.getInt(3));
			// The stored timestamp must convert back to the same epoch milliseconds that were
			// submitted.
			assertEquals(1234567890123L, row.getTimestamp(4).getTime());
		}
	}

	@Test
	void agentMessageWithWrongMagicNumberIsRefused() throws Exception {
		try (Socket agent = connect()) {
			BufferedReader replies = new BufferedReader(new InputStreamReader(agent.getInputStream(), StandardCharsets.US_ASCII));
			// The first frame uses 2782 as its plugin id instead of PLUGIN_ID.
			agent.getOutputStream().write(frame(2782, HeaderMessageType.FIRST, "intruder"));
			// A valid FIRST follows on the same connection, so it shows the port keeps reading
			// after a refusal.
			agent.getOutputStream().write(frame(PLUGIN_ID, HeaderMessageType.FIRST, "agent5"));
			// the only reply is agent5's: the first message was refused, and the port read on
			assertEquals("ENGINE_REGI_COMPLETE", replies.readLine());
			// agent5 is registered and the refused name is not.
			assertTrue(agentListed("agent5"));
			assertFalse(agentListed("intruder"));
		}
	}
}
