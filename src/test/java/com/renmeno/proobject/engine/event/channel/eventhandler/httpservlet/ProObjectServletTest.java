package com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.SystemParameter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.eclipse.jetty.plus.webapp.EnvConfiguration;
import org.eclipse.jetty.plus.webapp.PlusConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.FragmentConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;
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

	static Server server;

	static int proobjectPort;
	static int filePort;

	@BeforeAll
	static void boot() throws Exception {
		proobjectPort = freePort();
		copy(Paths.get("proobject-home"), home, "logs");
		Path config = home.resolve("config/proobject.xml");
		edit(config, "<adaptive-port>true</adaptive-port>", "<adaptive-port>false</adaptive-port>");
		edit(config, "<proobject-port>6776</proobject-port>", "<proobject-port>" + proobjectPort + "</proobject-port>");
		filePort = freePort();
		edit(config, "<file-port>4444</file-port>", "<file-port>" + filePort + "</file-port>");
		System.setProperty(ProObjectPath.PROOBJECT_HOME_ENV_KEY, home.toString());

		server = new Server(0);
		Configuration.ClassList.setServerDefault(server).addAfter(FragmentConfiguration.class.getName(),
				EnvConfiguration.class.getName(), PlusConfiguration.class.getName());
		WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
		webapp.setParentLoaderPriority(true);
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
	}

	@AfterAll
	static void stop() throws Exception {
		if (server != null) {
			server.stop();
		}
		System.clearProperty(ProObjectPath.PROOBJECT_HOME_ENV_KEY);
	}

	static void copy(Path from, Path to, String... skipped) throws IOException {
		try (Stream<Path> files = Files.walk(from)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				if (Stream.of(skipped).anyMatch(skip -> from.relativize(file).startsWith(skip))) {
					continue;
				}
				Path target = to.resolve(from.relativize(file).toString());
				if (Files.isDirectory(file)) {
					Files.createDirectories(target);
				} else {
					Files.copy(file, target);
				}
			}
		}
	}

	static void edit(Path file, String from, String to) throws IOException {
		String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
		Files.write(file, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
	}

	static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	static JsonObject call(String path, String method, String body) throws IOException {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(30000);
		connection.setRequestMethod(method);
		connection.setRequestProperty("Content-Type", "application/json");
		if (body != null) {
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
		}
		InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
		String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		return JsonParser.parseString(reply).getAsJsonObject();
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
		server.stop();
		server = null;
		assertNull(SystemParameter.getSystemParameter());
		assertThrows(ConnectException.class, () -> new Socket("localhost", proobjectPort).close());
	}
}
