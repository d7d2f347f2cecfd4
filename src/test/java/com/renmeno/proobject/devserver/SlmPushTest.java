/*
 * Boots one engine for the whole class in a temporary home that holds an extra service group, and
 * points SLM_SERVICE_NAME at that group's service before start. Each test calls the dev server's
 * SlmPush through the engine and then reads slm/pushed.txt, which the receiving service writes
 * under the same home. All tests share that running engine and that one file, so the failure test
 * counts lines before calling instead of expecting an empty file. The unreachable-service test
 * changes the running configuration and puts the value back in a finally block so the other tests
 * still reach the receiver.
 */
package com.renmeno.proobject.devserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.renmeno.proobject.RunningEngine;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SlmPush through the running engine: the dev server forwards the pushed resources, with their
 * derived Java file names and one event time, to the SLM system's service, here the stand-in
 * slmserver.SlmPushReceive in a group of its own that only this test's home holds.
 */
class SlmPushTest {

	/**
	 * Static so that JUnit makes one folder for all tests, matching the single engine started in
	 * boot.
	 */
	@TempDir
	static Path home;

	@BeforeAll
	static void boot() throws Exception {
		// The group-name slm-server written below matches the middle segment of
		// proobject.slm-server.SlmPushReceive, the service name configured further down.
		Path group = home.resolve("system/devops/binary/slm-server/config");
		Files.createDirectories(group);
		Files.write(group.resolve("servicegroup.xml"), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<service-group xmlns=\"http://www.renmeno.co.kr/proobject/servicegroup\">\n"
				+ "    <group-name>slm-server</group-name>\n"
				+ "    <service-object>\n"
				+ "        <name>SlmPushReceive</name>\n"
				+ "        <class-name>slmserver.SlmPushReceive</class-name>\n"
				+ "        <input-dto>com.renmeno.proobject.devserver.dto.SlmPushServiceDTO</input-dto>\n"
				+ "        <output-dto>com.renmeno.proobject.devserver.dto.SlmPushServiceDTO</output-dto>\n"
				+ "        <service-type>COMPLEX</service-type>\n"
				+ "    </service-object>\n"
				+ "</service-group>\n").getBytes(StandardCharsets.UTF_8));
		Path config = home.resolve("system/config/PoDevSvr.xml");
		Files.createDirectories(config.getParent());
		// Resolved against the working directory, so the tests must run from the folder that
		// contains proobject-home.
		Files.copy(Paths.get("proobject-home/system/config/PoDevSvr.xml"), config);
		// The replacement text ends with the same closing tag, so the field goes in as the last
		// child and the file stays well formed; this must happen before start reads the config.
		RunningEngine.edit(config, "</s:serverConfig>",
				"    <configField id=\"SLM_SERVICE_NAME\" value=\"proobject.slm-server.SlmPushReceive\"/>\n</s:serverConfig>");
		RunningEngine.start(home);
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	@Test
	void pushReachesSlmServiceWithJavaNamesAndEventTime() throws Exception {
		// The same fixed-width pattern as the event time, so plain string comparison orders these
		// stamps by time; before and after may be the same second.
		String before = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		// One push carrying two resources: a SERVICE_OBJECT, which should map to two Java names,
		// and a DTO, which should map to one.
		JsonObject reply = RunningEngine.call("/proobject/proobject-devserver/SlmPush?action=",
				"{\"header\":{},\"dto\":{\"SlmRscInfoDTO\":["
						+ "{\"file_name\":\"Foo.so\",\"resource_type\":\"SERVICE_OBJECT\",\"user_id\":\"dev1\",\"app_name\":\"demo\",\"sg_name\":\"sg1\"},"
						+ "{\"file_name\":\"BarDto.dto\",\"resource_type\":\"DTO\",\"user_id\":\"dev1\",\"app_name\":\"demo\",\"sg_name\":\"sg1\"}]}}");
		String after = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		assertTrue(reply.getAsJsonObject("dto").get("isSuccess").getAsBoolean(), reply.toString());

		// One tab-separated line per resource, in request order; fields 0 to 5 are compared as
		// text and field 6 is the event time.
		List<String> pushed = Files.readAllLines(home.resolve("slm/pushed.txt"));
		assertEquals(2, pushed.size(), pushed.toString());
		String[] service = pushed.get(0).split("\t");
		String[] dto = pushed.get(1).split("\t");
		// Foo.so gives Foo.java and FooExecutor.java, while BarDto.dto gives only BarDto.java.
		assertEquals("SERVICE_OBJECT|Foo.so|Foo.java,FooExecutor.java|dev1|demo|sg1", String.join("|", List.of(service).subList(0, 6)));
		assertEquals("DTO|BarDto.dto|BarDto.java|dev1|demo|sg1", String.join("|", List.of(dto).subList(0, 6)));
		// Both resources of one push must carry the identical event time, not one stamp each.
		assertEquals(service[6], dto[6]);
		assertTrue(service[6].compareTo(before) >= 0 && service[6].compareTo(after) <= 0, service[6]);
	}

	@Test
	void resourceWithoutFileNameFailsAndPushesNothing() throws Exception {
		Path pushed = home.resolve("slm/pushed.txt");
		// A missing file counts as zero lines, since this test may run before any successful push.
		long lines = Files.exists(pushed) ? Files.readAllLines(pushed).size() : 0;
		JsonObject reply = RunningEngine.call("/proobject/proobject-devserver/SlmPush?action=",
				"{\"header\":{},\"dto\":{\"SlmRscInfoDTO\":[{\"resource_type\":\"DTO\",\"user_id\":\"dev1\"}]}}");
		assertFalse(reply.getAsJsonObject("dto").get("isSuccess").getAsBoolean(), reply.toString());
		// The reply must report failure, and no line may be appended for the resource that has no
		// file_name.
		assertEquals(lines, Files.exists(pushed) ? Files.readAllLines(pushed).size() : 0);
	}

	@Test
	void pushFailsWhenTheSlmServiceCannotBeReached() throws Exception {
		// Changes the value inside the running engine, so every later call in this JVM sees it
		// until the finally block restores it.
		ConfigMgr.set("SLM_SERVICE_NAME", "proobject.slm-server.NoSuchService");
		try {
			JsonObject reply = RunningEngine.call("/proobject/proobject-devserver/SlmPush?action=",
					"{\"header\":{},\"dto\":{\"SlmRscInfoDTO\":[{\"file_name\":\"BarDto.dto\",\"resource_type\":\"DTO\",\"user_id\":\"dev1\"}]}}");
			assertFalse(reply.getAsJsonObject("dto").get("isSuccess").getAsBoolean(), reply.toString());
		} finally {
			ConfigMgr.set("SLM_SERVICE_NAME", "proobject.slm-server.SlmPushReceive");
		}
	}
}
