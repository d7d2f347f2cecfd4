package com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmeno.proobject.RunningEngine;
import com.renmeno.proobject.core.config.SystemParameter;

import java.io.IOException;
import java.net.ConnectException;
import java.net.Socket;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * Boots the engine in the servlet container from the web module in src/main/webapp, with a copy
 * of the sample home folder (with the tool service groups) whose ports are free ones, and calls it
 * over HTTP: a POST with a body (read asynchronously) and a GET without one are both handled on
 * the engine's event loop.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ProObjectServletTest {

	@TempDir
	static Path home;

	static int proobjectPort;
	static int filePort;

	@BeforeAll
	static void boot() throws Exception {
		RunningEngine.start(home);
		proobjectPort = RunningEngine.proobjectPort;
		filePort = RunningEngine.filePort;
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	static JsonObject call(String path, String method, String body) throws IOException {
		return JsonParser.parseString(RunningEngine.callText(path, method, body)).getAsJsonObject();
	}

	@Test
	@Order(1)
	void aSystemServiceAnswersOverHttpWithTheSystemParameters() throws Exception {
		JsonObject reply = call("/proobject/system/SystemParameterGet?action=", "POST",
				"{\"header\":{},\"dto\":{\"parameter\":[{\"application\":\"proobject\",\"key\":\"SYSTEM_CHARSET\"}]}}");
		assertEquals("UTF-8", reply.getAsJsonObject("dto").getAsJsonArray("parameter").get(0).getAsJsonObject().get("value").getAsString(), reply.toString());
	}

	@Test
	@Order(2)
	void aServiceThatDoesNotExistAnswersWithTheEnginesErrorCode() throws Exception {
		JsonObject reply = call("/proobject/system/NoSuchService", "GET", null);
		assertEquals("RTE-0112", reply.getAsJsonObject("header").get("responseCode").getAsString(), reply.toString());
		assertTrue(reply.getAsJsonObject("exception").get("stackTrace").isJsonNull(), reply.toString());
	}

	@Test
	@Order(3)
	void theEngineStopsCleanlyAndReleasesItsPorts() throws Exception {
		new Socket("localhost", filePort).close();
		RunningEngine.stop();
		assertNull(SystemParameter.getSystemParameter());
		assertThrows(ConnectException.class, () -> new Socket("localhost", proobjectPort).close());
	}
}
