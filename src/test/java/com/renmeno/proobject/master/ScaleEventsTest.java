/*
 * Starts the engine once in a temporary home and checks, through its HTTP services and the in-JVM
 * topic SMEventTopic, that the master's scaling holds up under load. One test submits statistics
 * and rules for two groups, floods the same topic with node announcements, and counts scale events
 * per rule and 10 s slot; the other drives a topic handler into failure and checks that the
 * channel log stays small. Both end by requiring the engine to still answer a system parameter
 * call.
 */
package com.renmeno.proobject.master;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmeno.proobject.RunningEngine;
import com.renmeno.proobject.engine.jms.JMSMessagePipeChannelHandler;
import com.renmeno.proobject.engine.jms.MessageType;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQTopic;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Master scaling on the running engine: the scheduled PMPublisher sends each rule's scale event
 * once per 10 s run, its own subscriber takes the events, and the engine keeps answering.
 */
class ScaleEventsTest {

	/**
	 * Shared by boot and both tests, which read the engine's logs under it.
	 */
	@TempDir
	static Path home;

	@BeforeAll
	static void boot() throws Exception {
		RunningEngine.start(home);
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	static JsonObject call(String path, String dto) throws Exception {
		// Wraps the dto in the envelope with an empty header, fails unless the reply code is
		// NON-0200, and returns only the dto.
		JsonObject reply = RunningEngine.call(path + "?action=", "{\"header\":{},\"dto\":" + dto + "}");
		assertEquals("NON-0200", reply.getAsJsonObject("header").get("responseCode").getAsString(), reply.toString());
		return reply.getAsJsonObject("dto");
	}

	@Test
	void rulesAboveTheirTpsGiveOneScaleEventEachPerRunBesideOtherMessagesWhileTheEngineKeepsAnswering() throws Exception {
		ActiveMQConnectionFactory broker = new ActiveMQConnectionFactory("vm://localhost?broker.persistent=false&broker.useJmx=false&broker.useShutdownHook=false");
		try (javax.jms.Connection connection = broker.createConnection()) {
			connection.start();
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			// The consumer subscribes before anything is submitted, so no event of the first run
			// is lost.
			MessageConsumer events = session.createConsumer(new ActiveMQTopic("SMEventTopic"));
			// two groups whose TPS passes their rules, so that each run publishes two events at once
			long second = System.currentTimeMillis() / 1000 * 1000;
			for (String group : new String[] {"g1", "g2"}) {
				// Each group gets 50 completions on node1 at that second and a rule of TPS > 10.
				call("/proobject/proobject-monitoring-master/StatisticsSubmit", "{\"domain\":\"" + group + "\",\"server\":\"node1\",\"completeCount\":50,\"time\":" + second + "}");
				call("/proobject/proobject-master/PMRuleRegist", "{\"group_id\":\"" + group + "\",\"metric\":\"TPS\",\"condition\":\">\",\"value\":10}");
			}
			// a burst of node announcements on the same topic: the subscriber adds each node once
			MessageProducer announcements = session.createProducer(new ActiveMQTopic("SMEventTopic"));
			// Twenty distinct names, burst0 to burst19, all sent at once.
			for (int i = 0; i < 20; i++) {
				announcements.send(session.createTextMessage("{\"action\":\"CREATE\",\"eventObject\":{\"clusterId\":\"g1\",\"productId\":\"p1\","
						+ "\"domainName\":\"d1\",\"serverName\":\"burst" + i + "\",\"serverAddress\":\"localhost\",\"serverPort\":\"8088\"}}"));
			}
			// scale events by rule and 10 s run
			Map<String, Integer> runs = new HashMap<>();
			long end = System.currentTimeMillis() + 25000;
			// Collects for 25 s in all; the timeout stays at least 1 ms because receive(0) would
			// wait with no limit.
			for (TextMessage event; (event = (TextMessage) events.receive(Math.max(1, end - System.currentTimeMillis()))) != null;) {
				JsonObject body = JsonParser.parseString(event.getText()).getAsJsonObject();
				if ("SCALE_EVENT".equals(body.get("action").getAsString())) {
					// Key is the rule id plus the JMS timestamp in whole 10 s, e.g. 1234567890123
					// ms gives 123456789, so two events of one rule in one slot count 2.
					runs.merge(body.getAsJsonObject("eventObject").get("ruleId").getAsString() + "@" + event.getJMSTimestamp() / 10000, 1, Integer::sum);
				}
			}
			// At least four keys means both rules over at least two slots; every count of 1 means
			// no rule was sent twice in one slot.
			assertTrue(runs.size() >= 4, runs.toString());
			assertTrue(runs.values().stream().allMatch(count -> count == 1), runs.toString());
		}
		// Exactly twenty distinct names, one per announcement.
		assertEquals("20", RunningEngine.value("select count(distinct NODE_NAME) from PO_NODE where NODE_NAME like 'burst%'"));
		// the subscriber passes over the scale events, which announce no node
		assertFalse(Files.readString(home.resolve("logs/application/proobject/proobject-master/PMSubscriber.log")).contains("Exception"));
		// the engine still answers, and its logs stay small
		JsonObject parameter = call("/proobject/system/SystemParameterGet", "{\"parameter\":[{\"application\":\"proobject\",\"key\":\"SYSTEM_CHARSET\"}]}");
		assertTrue(parameter.toString().contains("SYSTEM_CHARSET"), parameter.toString());
		try (Stream<Path> logs = Files.walk(home.resolve("logs"))) {
			// The stream's iterator is cast to Iterable so for-each can walk it; every .log under
			// logs must stay under 2,000,000 bytes.
			for (Path log : (Iterable<Path>) logs.filter(file -> file.toString().endsWith(".log"))::iterator) {
				assertTrue(Files.size(log) < 2_000_000, log + " " + Files.size(log));
			}
		}
	}

	@Test
	void aSubscriberHandlerThatFailedIsClosedWithoutLoopingOnItsPipe() throws Exception {
		// a topic subscriber's hand-over to the engine, as ProObjectTopic sets it up
		ProObjectThread.setApplication("proobject");
		// The thread's application is set first, before the handler is built.
		JMSMessagePipeChannelHandler handler = new JMSMessagePipeChannelHandler("proobject", "failing", MessageType.TOPIC);
		// a message with no event fails in the selector, which closes the handler; the next finds it closed
		assertThrows(IOException.class, () -> handler.sendToEventManager(null, "localhost", 0));
		assertThrows(IOException.class, () -> handler.sendToEventManager(null, "localhost", 0));
		Path log = home.resolve("logs/ChannelEventManager.log");
		// The log's growth over the next 2 s must stay under 100,000 bytes, showing the handler is
		// not retrying its pipe.
		long size = Files.size(log);
		Thread.sleep(2000);
		assertTrue(Files.size(log) - size < 100_000, Long.toString(Files.size(log) - size));
		// call asserts the reply code, so this fails if the engine stopped answering.
		call("/proobject/system/SystemParameterGet", "{\"parameter\":[{\"application\":\"proobject\",\"key\":\"SYSTEM_CHARSET\"}]}");
	}
}
