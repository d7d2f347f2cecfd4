package com.renmeno.proobject.managerops;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmeno.proobject.RunningEngine;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.websocket.manager.ApplicationWebSocketManager;

import java.net.http.WebSocket;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The live monitoring websocket of the manager-ops group on the running engine: a client at
 * /proobject/monitoring sends its monitoring request, ActiveMonitoringWebSocketRead schedules
 * ActiveMonitoringWebSocketWrite for the client's session, which asks the monitoring nodes (this
 * engine) and pushes their merged answer to the client, again at each interval.
 */
class ActiveMonitoringWebSocketTest {

	@TempDir
	static Path home;

	@BeforeAll
	static void boot() throws Exception {
		RunningEngine.start(home);
		// this engine as the monitoring node, reached on its node-to-node and file ports
		try (Connection db = RunningEngine.dataSource().getConnection(); PreparedStatement st = db.prepareStatement(
				"INSERT INTO PO_NODE (NODE_ID, NODE_NAME, HOST, PORT, TCP_PORT, FILE_PORT, NODE_TYPE) VALUES ('M0', 'monitor', 'localhost', ?, ?, ?, 'MONITORING')")) {
			st.setObject(1, RunningEngine.httpPort());
			st.setObject(2, RunningEngine.proobjectPort);
			st.setObject(3, RunningEngine.filePort);
			st.execute();
		}
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	@Test
	void aMonitoringRequestGetsTheMonitoringNodesAnswerPushedAtEachInterval() throws Exception {
		BlockingQueue<String> pushed = new LinkedBlockingQueue<>();
		WebSocket socket = RunningEngine.webSocket("/proobject/monitoring", pushed);
		socket.sendText("{\"intervalCondition\":{\"interval\":1000,\"count\":1},\"monitoringUnit\":\"node\","
				+ "\"nodeConditionArray\":[{\"nodeName\":\"*\"}],\"serviceConditionArray\":[{\"appName\":\"*\",\"sgName\":\"*\",\"soName\":\"*\"}],"
				+ "\"requestDataCondition\":{\"averageResponseTime\":true,\"tps\":true,\"activeService\":true,"
				+ "\"activeTopNArray\":[{\"requested\":true,\"num\":5,\"sortingType\":\"elapsedTime\"}]}}", true).get(10, TimeUnit.SECONDS);

		for (int push = 0; push < 2; push++) {
			String message = pushed.poll(30, TimeUnit.SECONDS);
			assertNotNull(message, "push " + push);
			JsonObject output = JsonParser.parseString(message).getAsJsonObject();
			// one TPS slot per requested interval, and the requested top-N, as the monitoring node answered
			assertEquals(1, output.getAsJsonArray("tpsArray").size());
			JsonObject topN = output.getAsJsonArray("activeTopNArray").get(0).getAsJsonObject();
			assertEquals("elapsedTime", topN.get("sortingType").getAsString());
			assertEquals(5, topN.get("num").getAsInt());
			assertNotNull(output.getAsJsonObject("mergedAverageResponseTime"));
		}
		// a caller asking for a copy of the open sessions' keys may change it; the client stays open
		ApplicationWebSocketManager sockets = ApplicationManager.getManager("proobject").getWebSocketManager();
		sockets.getActiveSessionKeys("monitoring", true).clear();
		assertEquals(1, sockets.getActiveSessionKeys("monitoring").size());
		socket.sendClose(WebSocket.NORMAL_CLOSURE, "").get(10, TimeUnit.SECONDS);
	}
}
