package com.renmeno.proobject.engine.servicemanager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.network.protocol.prooobject.ProObjectProtocolHeader;
import com.renmeno.proobject.network.protocol.prooobject.v1.ProObjectProtocolRequestBody;
import com.renmeno.proobject.network.protocol.prooobject.v1.ProObjectProtocolResponseBody;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;
import java.util.stream.Stream;

import org.eclipse.jetty.plus.webapp.EnvConfiguration;
import org.eclipse.jetty.plus.webapp.PlusConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.FragmentConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A service calls another by its full name "app.servicegroup.Service" through ServiceManager: the
 * engine boots a home holding application "app" (src/test/resources/application/app) whose group
 * "sg" has Caller and Callee; a request for app.sg.Caller on the node-to-node port comes back with
 * the Callee's output.
 */
class ServiceManagerTest {

	@TempDir
	Path home;

	@Test
	void aServiceCalledByItsFullNameAnswersItsCaller() throws Exception {
		int proobjectPort = freePort();
		// the engine with its built-in system services, without the tool groups of system/devops
		copy(Paths.get("proobject-home"), home, "system/devops", "logs");
		copy(Paths.get("src/test/resources/application/app"), home.resolve("application/app"));
		edit(home.resolve("config/system.properties"), "SYSTEM_APPLICATION=\n", "SYSTEM_APPLICATION=app\n");
		edit(home.resolve("config/proobject.xml"), "<adaptive-port>true</adaptive-port>", "<adaptive-port>false</adaptive-port>");
		edit(home.resolve("config/proobject.xml"), "<proobject-port>6776</proobject-port>", "<proobject-port>" + proobjectPort + "</proobject-port>");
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
			ProObjectProtocolRequestBody body = new ProObjectProtocolRequestBody();
			body.setGuid(UUID.randomUUID().toString());
			body.setServiceName("app.sg.Caller");
			body.setInput("{\"parameter\":[{\"application\":\"app\",\"key\":\"K\"}]}".getBytes(StandardCharsets.UTF_8));
			byte[] bodyBytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
			ProObjectProtocolHeader header = new ProObjectProtocolHeader();
			header.setType(ProObjectProtocolHeader.ProObjectRequestType.SERVICE_REQUEST);
			header.setRequestMsgType(ProMapperMessageType.JSON);
			header.setResponseMsgType(ProMapperMessageType.JSON);
			header.setBodyLength(bodyBytes.length);
			ByteBuffer request = header.packetize(ByteBuffer.allocate(ProObjectProtocolHeader.HEADER_LENGTH + bodyBytes.length));
			request.put(bodyBytes);
			try (Socket socket = new Socket("localhost", proobjectPort)) {
				socket.setSoTimeout(30000);
				socket.getOutputStream().write(request.array());
				DataInputStream in = new DataInputStream(socket.getInputStream());
				byte[] headerBytes = new byte[ProObjectProtocolHeader.HEADER_LENGTH];
				in.readFully(headerBytes);
				ProObjectProtocolHeader replyHeader = new ProObjectProtocolHeader();
				replyHeader.parse(ByteBuffer.wrap(headerBytes));
				byte[] replyBytes = new byte[replyHeader.getBodyLength()];
				in.readFully(replyBytes);
				String reply = new String(replyBytes, StandardCharsets.UTF_8);
				ProObjectProtocolResponseBody response = new Gson().fromJson(reply, ProObjectProtocolResponseBody.class);
				JsonObject output = JsonParser.parseString(new String(response.getOutput(), StandardCharsets.UTF_8)).getAsJsonObject();
				assertEquals("K@Callee", output.getAsJsonArray("parameter").get(0).getAsJsonObject().get("key").getAsString(), reply);
			}
		} finally {
			server.stop();
			System.clearProperty(ProObjectPath.PROOBJECT_HOME_ENV_KEY);
		}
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
}
