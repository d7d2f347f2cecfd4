/*
 * Boots one web engine inside an embedded Jetty server and gives tests static helpers to reach it.
 * start prepares a home folder and starts the web app. httpPort, call, callText and webSocket talk
 * to it through the server's first connector. dataSource, sql and value use the data source the
 * container binds in JNDI. All state is static, so start must run before any helper, and stop
 * clears the server and the home property before a later start.
 */
package com.renmeno.proobject;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmeno.proobject.core.config.ProObjectPath;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.eclipse.jetty.plus.webapp.EnvConfiguration;
import org.eclipse.jetty.plus.webapp.PlusConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.FragmentConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.eclipse.jetty.websocket.jsr356.server.deploy.WebSocketServerContainerInitializer;

/**
 * Test helper: the program as `mvn jetty:run` starts it, the web module of src/main/webapp in the
 * servlet container with a copy of the sample home folder whose ports are free ones, and calls to
 * it over HTTP. One engine per test JVM.
 */
public class RunningEngine {

	/**
	 * Null before start and after stop. httpPort, and through it every call helper, reads this
	 * server's first connector.
	 */
	public static Server server;
	public static Path home;
	public static int proobjectPort;
	public static int filePort;

	/** Files a test put under tempHome before the start stay; the rest come from proobject-home. */
	public static void start(Path tempHome) throws Exception {
		home = tempHome;
		// A port is only known to be free when it is picked; the engine binds it later, when it
		// boots.
		proobjectPort = freePort();
		filePort = freePort();
		// Copies the sample home without its logs folder. copy never overwrites, so files the test
		// already put under tempHome win.
		copy(Paths.get("proobject-home"), home, "logs");
		Path config = home.resolve("config/proobject.xml");
		// edit is a plain text replace, so each edit takes effect only if proobject.xml holds that
		// exact element text.
		edit(config, "<adaptive-port>true</adaptive-port>", "<adaptive-port>false</adaptive-port>");
		edit(config, "<proobject-port>6776</proobject-port>", "<proobject-port>" + proobjectPort + "</proobject-port>");
		edit(config, "<file-port>4444</file-port>", "<file-port>" + filePort + "</file-port>");
		// Set before the server starts, so the web app finds this home when it boots.
		System.setProperty(ProObjectPath.PROOBJECT_HOME_ENV_KEY, home.toString());

		// Port 0 lets the operating system choose the HTTP port; httpPort reads the port back once
		// the server has started.
		server = new Server(0);
		// Adds Jetty's env and plus configurations after the fragment one. The web app's JNDI
		// entries are then bound, and dataSource can look up PROOBJECT_DS.
		Configuration.ClassList.setServerDefault(server).addAfter(FragmentConfiguration.class.getName(),
				EnvConfiguration.class.getName(), PlusConfiguration.class.getName());
		WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
		// Parent-first loading makes the web app use the test class path's classes. The tests and
		// the engine then share the same classes and static state.
		webapp.setParentLoaderPriority(true);
		// A failure while the web app starts then fails server.start, instead of leaving the app
		// unavailable while the start succeeds.
		webapp.setThrowUnavailableOnStartupException(true);
		// Sets up the websocket container, so the engine's websocket endpoints are served when the
		// server starts.
		WebSocketServerContainerInitializer.initialize(webapp);
		server.setHandler(webapp);
		server.start();
	}

	public static void stop() throws Exception {
		if (server != null) {
			server.stop();
			server = null;
		}
		// Cleared even when no server ran, so a later start or another test does not inherit this
		// home.
		System.clearProperty(ProObjectPath.PROOBJECT_HOME_ENV_KEY);
	}

	public static int httpPort() {
		return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	/** The engine's data source, as the container binds it. */
	public static DataSource dataSource() throws Exception {
		return (DataSource) new InitialContext().lookup("PROOBJECT_DS");
	}

	/** Runs statements on the engine's data source. */
	public static void sql(String... statements) throws Exception {
		try (Connection con = dataSource().getConnection(); Statement st = con.createStatement()) {
			for (String statement : statements) {
				st.execute(statement);
			}
		}
	}

	/** The first column of the first row of a query on the engine's data source, or null. */
	public static String value(String query) throws Exception {
		try (Connection con = dataSource().getConnection(); Statement st = con.createStatement(); ResultSet rs = st.executeQuery(query)) {
			// Only the first column of the first row is read; further rows are ignored.
			return rs.next() ? rs.getString(1) : null;
		}
	}

	public static JsonObject call(String path, String body) throws IOException {
		// A null body makes the call a GET and any other body a POST. The reply must be a JSON
		// object, or parsing throws.
		return JsonParser.parseString(callText(path, body == null ? "GET" : "POST", body)).getAsJsonObject();
	}

	/** A websocket client at the engine's path; each whole text message it gets goes into the queue. */
	public static WebSocket webSocket(String path, BlockingQueue<String> pushed) throws Exception {
		// Blocks up to ten seconds for the handshake before returning the client.
		return HttpClient.newHttpClient().newWebSocketBuilder()
				.buildAsync(URI.create("ws://localhost:" + httpPort() + path), new WebSocket.Listener() {
					// Holds the parts of one text message until the part marked last arrives; it
					// is then reset for the next message.
					StringBuilder text = new StringBuilder();

					@Override
					public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
						text.append(data);
						if (last) {
							pushed.add(text.toString());
							text = new StringBuilder();
						}
						// Asks for one more message. The client delivers no further messages than
						// were requested.
						webSocket.request(1);
						return null;
					}
				}).get(10, TimeUnit.SECONDS);
	}

	public static String callText(String path, String method, String body) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + httpPort() + path).openConnection();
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
		// For status 400 and above the body comes from the error stream, because getInputStream
		// throws there. An error reply is therefore returned as text.
		InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
		return new String(in.readAllBytes(), StandardCharsets.UTF_8);
	}

	public static void copy(Path from, Path to, String... skipped) throws IOException {
		try (Stream<Path> files = Files.walk(from)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				// Path.startsWith compares whole name elements. Skipping "logs" therefore skips
				// that folder and everything below it, but not a name like "logsX".
				if (Stream.of(skipped).anyMatch(skip -> from.relativize(file).startsWith(skip))) {
					continue;
				}
				// Resolving the relative path as a string lets source and target lie on different
				// file systems.
				Path target = to.resolve(from.relativize(file).toString());
				if (Files.isDirectory(file)) {
					Files.createDirectories(target);
				} else if (!Files.exists(target)) {
					Files.copy(file, target);
				}
			}
		}
	}

	public static void edit(Path file, String from, String to) throws IOException {
		String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
		// Replaces every occurrence and rewrites the file as UTF-8. With no match the file is
		// rewritten unchanged.
		Files.write(file, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
	}

	public static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}
}
