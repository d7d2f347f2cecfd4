/*
 * Checks the statistics websocket end to end by booting the engine on a copy of the project's
 * application.xml, in which the monitoring path is mapped to
 * ActiveStatisticsMonitoringWebSocketRead. The test seeds identical PO_STATISTICS_MONITORING rows
 * for every second over the next 15 seconds. It then sends one request and checks the first push:
 * the per-server averages and their sums.
 */
package com.renmeno.proobject.managerops;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmeno.proobject.RunningEngine;

import java.net.http.WebSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The statistics websocket of the manager-ops group on the running engine, in a deployment whose
 * path "monitoring" is mapped to ActiveStatisticsMonitoringWebSocketRead: the client's request
 * schedules ActiveStatisticsMonitoringWebSocketWrite for its session, which pushes each server's
 * averages over the last 4 seconds of PO_STATISTICS_MONITORING, with their sums.
 */
class ActiveStatisticsMonitoringWebSocketTest {

	/**
	 * One directory for the whole class, used as the engine's home.
	 */
	@TempDir
	static Path home;

	@BeforeAll
	static void boot() throws Exception {
		Files.createDirectories(home.resolve("system/config"));
		// The file is written into the home before the engine starts on it. The "." and "<" around
		// the class name make sure only the full class name in the element text is replaced.
		Files.writeString(home.resolve("system/config/application.xml"), Files.readString(Path.of("proobject-home/system/config/application.xml"))
				.replace(".ActiveMonitoringWebSocketRead<", ".ActiveStatisticsMonitoringWebSocketRead<"));
		RunningEngine.start(home);
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	@Test
	void aStatisticsRequestGetsEachServersAveragesPushed() throws Exception {
		long now = System.currentTimeMillis();
		// The values are server, queued, requested and completed. S2 has two rows per second,
		// which the averages must combine.
		Object[][] rows = {{"S1", 1, 6, 6}, {"S2", 2, 3, 3}, {"S2", 4, 5, 5}};
		try (Connection db = RunningEngine.dataSource().getConnection(); PreparedStatement st = db.prepareStatement(
				"INSERT INTO PO_STATISTICS_MONITORING (\"DOMAIN\", SERVER, QUEUEINGCOUNT, REQUESTCOUNT, COMPLETECOUNT, \"TIME\") VALUES ('d', ?, ?, ?, ?, ?)")) {
			// the same rows each second from now on, so that any 4 seconds average them alike
			for (int second = 0; second < 15; second++) {
				for (Object[] row : rows) {
					// Positions 1 to 4 take server, queued, requested and completed; position 5 is
					// the time.
					for (int i = 0; i < row.length; i++) {
						st.setObject(i + 1, row[i]);
					}
					// Each round is one second later than the previous one, starting now.
					st.setTimestamp(5, new Timestamp(now + 1000L * second));
					st.execute();
				}
			}
		}
		BlockingQueue<String> pushed = new LinkedBlockingQueue<>();
		WebSocket socket = RunningEngine.webSocket("/proobject/monitoring", pushed);
		// Requests all nodes, polling every 1000 ms without delay, with num 1.
		socket.sendText("{\"nodeCondition\":[\"*\"],\"pollingInterval\":1000,\"pollingDelayTime\":0,\"num\":1}", true).get(10, TimeUnit.SECONDS);

		// Waits up to 15 seconds, which is the span the seeded seconds cover.
		String message = pushed.poll(15, TimeUnit.SECONDS);
		assertNotNull(message);
		JsonObject output = JsonParser.parseString(message).getAsJsonObject();
		// S1 averages 1 queued, 6 requested and completed; S2 3, 4, 4
		assertEquals(10, output.get("completeCountSum").getAsLong(), message);
		assertEquals(10, output.get("requestCountSum").getAsLong(), message);
		assertEquals(4, output.get("queueingCountSum").getAsLong(), message);
		// The expected 5 equals the completed sum of 10 divided over the 2 servers.
		assertEquals(5, output.get("tpsAverage").getAsLong(), message);
		// S2's two rows per second come out as one entry, so there are two servers in total.
		assertEquals(2, output.getAsJsonArray("StatisticsMonitoringDtos").size(), message);
		for (JsonElement server : output.getAsJsonArray("StatisticsMonitoringDtos")) {
			boolean s1 = server.getAsJsonObject().get("server").getAsString().equals("S1");
			assertEquals(s1 ? 6 : 4, server.getAsJsonObject().get("completeCount").getAsLong(), message);
		}
		// Closes the session normally; the wait makes sure the close was sent.
		socket.sendClose(WebSocket.NORMAL_CLOSURE, "").get(10, TimeUnit.SECONDS);
	}
}
