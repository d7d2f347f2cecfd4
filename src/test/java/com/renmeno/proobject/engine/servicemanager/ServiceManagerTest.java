package com.renmeno.proobject.engine.servicemanager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmeno.proobject.core.config.ProObjectPath;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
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
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A service calls another by its full name "app.servicegroup.Service" through ServiceManager: the
 * engine boots a home holding application "app" (src/test/resources/application/app) whose group
 * "sg" has Caller and Callee; a request for app.sg.Caller comes back with the Callee's output.
 */
class ServiceManagerTest {

	@TempDir
	Path home;

	@Test
	void aServiceCalledByItsFullNameAnswersItsCaller() throws Exception {
		copy(Paths.get("proobject-home"), home);
		copy(Paths.get("src/test/resources/application/app"), home.resolve("application/app"));
		edit(home.resolve("config/system.properties"), "SYSTEM_APPLICATION=\n", "SYSTEM_APPLICATION=app\n");
		edit(home.resolve("config/proobject.xml"), "<adaptive-port>true</adaptive-port>", "<adaptive-port>false</adaptive-port>");
		edit(home.resolve("config/proobject.xml"), "<proobject-port>6776</proobject-port>", "<proobject-port>" + freePort() + "</proobject-port>");
		edit(home.resolve("config/proobject.xml"), "<file-port>4444</file-port>", "<file-port>" + freePort() + "</file-port>");
		System.setProperty(ProObjectPath.PROOBJECT_HOME_ENV_KEY, home.toString());

		Server server = new Server(0);
		Configuration.ClassList.setServerDefault(server).addAfter(FragmentConfiguration.class.getName(),
				EnvConfiguration.class.getName(), PlusConfiguration.class.getName());
		WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
		webapp.setParentLoaderPriority(true);
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		try {
			int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
			HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/app.sg.Caller").openConnection();
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/json");
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				out.write("{\"header\":{},\"dto\":{\"parameter\":[{\"application\":\"app\",\"key\":\"K\"}]}}".getBytes(StandardCharsets.UTF_8));
			}
			InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
			String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			System.out.println("DEBUG " + connection.getResponseCode() + " " + reply); Files.walk(home.resolve("logs")).forEach(p -> { try { if (Files.isRegularFile(p)) Files.copy(p, Paths.get("/tmp/h14-logs").resolve(p.getFileName().toString()), java.nio.file.StandardCopyOption.REPLACE_EXISTING); } catch (IOException e) { } });
			JsonObject json = JsonParser.parseString(reply).getAsJsonObject();
			assertEquals("K@Callee", json.getAsJsonObject("dto").getAsJsonArray("parameter").get(0).getAsJsonObject().get("key").getAsString(), reply);
		} finally {
			server.stop();
			System.clearProperty(ProObjectPath.PROOBJECT_HOME_ENV_KEY);
		}
	}

	static void copy(Path from, Path to) throws IOException {
		try (Stream<Path> files = Files.walk(from)) {
			for (Path file : (Iterable<Path>) files::iterator) {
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
}
