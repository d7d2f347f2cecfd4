/*
 * Starts one engine in a temporary home holding application "app" on its own TCP port, then
 * reaches the same Callee through four routes: a hand-built node-to-node frame, the client
 * library's TCP connection, the engine's HTTP entry through RunningEngine.call, and the HTTP
 * client library. Every route is checked against the same answer, "K@Callee", which is the input
 * key "K" as Callee returns it. The engine, the home, tcpPort and the global deploy version are
 * shared by all tests. Each hot deploy raises that version by one, so the helpers compute the next
 * version from the current one and need each earlier deploy to have committed.
 */
package com.renmeno.proobject.engine.servicemanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmeno.proobject.RunningEngine;
import com.renmeno.proobject.client.ProObjectConnection;
import com.renmeno.proobject.client.ProObjectResponse;
import com.renmeno.proobject.client.ServiceRequest;
import com.renmeno.proobject.client.network.tcp.ProObjectTcpConnection;
import com.renmeno.proobject.client.network.tcp.TcpServiceRequest;
import com.renmeno.proobject.client.service.ServiceResponse;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterGetInnerInfo;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.network.protocol.prooobject.ProObjectProtocolHeader;
import com.renmeno.proobject.network.protocol.prooobject.v1.ProObjectProtocolRequestBody;
import com.renmeno.proobject.network.protocol.prooobject.v1.ProObjectProtocolResponseBody;

import java.io.DataInputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A service calls another by its full name "app.servicegroup.Service" through ServiceManager: the
 * engine boots a home holding application "app" (src/test/resources/application/app) whose group
 * "sg" has Caller and Callee; a request for app.sg.Caller on the node-to-node port comes back with
 * the Callee's output.
 */
class ServiceManagerTest {

	/**
	 * Static, so JUnit makes one directory for the whole class; it is the engine home for every
	 * test and is removed after stop.
	 */
	@TempDir
	static Path home;

	/**
	 * Set once in boot and written into application.xml; connect uses it so client TCP calls reach
	 * the application's own channel, not the engine's node-to-node port.
	 */
	static int tcpPort;

	@BeforeAll
	static void boot() throws Exception {
		// the application "app" (on a free TCP port) and the system properties naming it placed before the start, the rest copied from the home
		RunningEngine.copy(Paths.get("src/test/resources/application/app"), home.resolve("application/app"));
		// The port is picked before the edit so the same number goes into application.xml and into
		// tcpPort.
		tcpPort = RunningEngine.freePort();
		// Adds a tcp-port element right after the application's closing name tag.
		RunningEngine.edit(home.resolve("application/app/config/application.xml"), "</name>", "</name>\n    <tcp-port>" + tcpPort + "</tcp-port>");
		Files.createDirectories(home.resolve("config"));
		Files.copy(Paths.get("proobject-home/config/system.properties"), home.resolve("config/system.properties"));
		// Turns the empty SYSTEM_APPLICATION line into one naming "app", so the engine loads the
		// application when it starts.
		RunningEngine.edit(home.resolve("config/system.properties"), "SYSTEM_APPLICATION=\n", "SYSTEM_APPLICATION=app\n");
		// Start comes last so the engine reads the copied and edited files.
		RunningEngine.start(home);
	}

	@AfterAll
	static void stop() throws Exception {
		// Stops the one engine that all tests of the class share.
		RunningEngine.stop();
	}

	@Test
	void aServiceCalledByItsFullNameAnswersItsCaller() throws Exception {
		// The frame is built by hand: a fixed-length protocol header, then the Gson JSON of this
		// body, with no client library in between.
		ProObjectProtocolRequestBody body = new ProObjectProtocolRequestBody();
		body.setGuid(UUID.randomUUID().toString());
		body.setServiceName("app.sg.Caller");
		// The input is JSON bytes shaped like SystemParameterGetInfo; Caller passes it on to
		// Callee, which the assertion shows turns key "K" into "K@Callee".
		body.setInput("{\"parameter\":[{\"application\":\"app\",\"key\":\"K\"}]}".getBytes(StandardCharsets.UTF_8));
		byte[] bodyBytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
		ProObjectProtocolHeader header = new ProObjectProtocolHeader();
		header.setType(ProObjectProtocolHeader.ProObjectRequestType.SERVICE_REQUEST);
		header.setRequestMsgType(ProMapperMessageType.JSON);
		header.setResponseMsgType(ProMapperMessageType.JSON);
		// The body length in the header tells the server how many bytes follow the header, so it
		// must equal bodyBytes.length exactly.
		header.setBodyLength(bodyBytes.length);
		// The buffer is sized to header plus body, and the body is put right after what packetize
		// wrote.
		ByteBuffer request = header.packetize(ByteBuffer.allocate(ProObjectProtocolHeader.HEADER_LENGTH + bodyBytes.length));
		request.put(bodyBytes);
		// This goes to the engine's node-to-node port (proobjectPort), not to the application's
		// tcpPort.
		try (Socket socket = new Socket("localhost", RunningEngine.proobjectPort)) {
			// A 30-second read timeout makes a missing reply fail the test instead of hanging it.
			socket.setSoTimeout(30000);
			// array() sends the whole backing array, which holds exactly the header and the body
			// because of how the buffer was sized.
			socket.getOutputStream().write(request.array());
			DataInputStream in = new DataInputStream(socket.getInputStream());
			byte[] headerBytes = new byte[ProObjectProtocolHeader.HEADER_LENGTH];
			// readFully waits for all header bytes; a stream that ends early throws EOFException.
			in.readFully(headerBytes);
			ProObjectProtocolHeader replyHeader = new ProObjectProtocolHeader();
			replyHeader.parse(ByteBuffer.wrap(headerBytes));
			// The reply header's body length sizes the second read, so exactly one reply body is
			// consumed.
			byte[] replyBytes = new byte[replyHeader.getBodyLength()];
			in.readFully(replyBytes);
			String reply = new String(replyBytes, StandardCharsets.UTF_8);
			ProObjectProtocolResponseBody response = new Gson().fromJson(reply, ProObjectProtocolResponseBody.class);
			// The output field is itself the bytes of a JSON document, so it is decoded and parsed
			// a second time.
			JsonObject output = JsonParser.parseString(new String(response.getOutput(), StandardCharsets.UTF_8)).getAsJsonObject();
			// The raw reply is the failure message, so a mismatch shows everything the server
			// sent.
			assertEquals("K@Callee", output.getAsJsonArray("parameter").get(0).getAsJsonObject().get("key").getAsString(), reply);
		}
	}

	@Test
	void theClientLibrarysTcpCallReadsTheJsonAnswerOfTheApplicationsTcpChannelBeforeAndAfterAHotDeploy() throws Exception {
		// This connection is opened before the deploy and reused after it.
		ProObjectTcpConnection held = connect();
		assertEquals("K@Callee", tcpCall(held));
		// a hot deploy (global deploy version n -> n + 1) leaves the application's TCP channel on its port, and the connections it accepted open
		hotDeploy();
		// The same socket answers after the commit, which shows the connection survived the
		// deploy.
		assertEquals("K@Callee", tcpCall(held));
		held.close();
		// A fresh connection after the deploy shows the port still accepts.
		ProObjectTcpConnection opened = connect();
		assertEquals("K@Callee", tcpCall(opened));
		opened.close();
	}

	@Test
	void aCallRunningWhileAHotDeployCommitsGetsItsReply() throws Exception {
		ExecutorService caller = Executors.newSingleThreadExecutor();
		try {
			// The call runs on its own thread, so this thread can commit a hot deploy while the
			// call may still be running.
			Future<JsonObject> slow = caller.submit(() -> RunningEngine.call("/app/sg/Slow?action=",
					"{\"header\":{},\"dto\":{\"parameter\":[{\"application\":\"app\",\"key\":\"K\"}]}}"));
			// the commit comes while app.sg.Slow runs on the group's worker thread
			Thread.sleep(500);
			// hotDeploy asserts that the commit echoed the new version, so the test reaches the
			// get only after a successful commit.
			hotDeploy();
			// The get waits at most 30 seconds; a TimeoutException fails the test.
			JsonObject reply = slow.get(30, TimeUnit.SECONDS);
			assertEquals("K@Callee", reply.getAsJsonObject("dto").getAsJsonArray("parameter").get(0).getAsJsonObject().get("key").getAsString(), reply.toString());
		} finally {
			// shutdownNow interrupts the caller thread if the get gave up, so no thread outlives
			// the test.
			caller.shutdownNow();
		}
	}

	@Test
	void aHotDeployOfLibraryClassesOneByOneRemembersThemAsTheApplicationsLibraryClasses() throws Exception {
		// The next version follows the same rule as hotDeploy (current plus one), so it depends on
		// earlier deploys in this class having committed.
		long version = ProObject.getGlobalDeployVersion() + 1;
		// Files are staged under temp/uploads/<transferKey>; the header's transferKey "LIB-1" and
		// its file paths are relative to that directory.
		Path lib = Files.createDirectories(RunningEngine.home.resolve("temp/uploads/LIB-1/app/common/lib/p"));
		// Empty class files are enough because the assertion checks only the class names the
		// loader records, never the bytes.
		Files.write(lib.resolve("A.class"), new byte[0]);
		Files.write(lib.resolve("B.class"), new byte[0]);
		// applicationLibBinaryPathIndex [0,1] marks both entries of the header's files list as
		// library classes.
		RunningEngine.call("/proobject/system/HotdeployPrepare?action=", "{\"header\":{\"transferKey\":\"LIB-1\",\"files\":[\"app/common/lib/p/A.class\",\"app/common/lib/p/B.class\"]},"
				+ "\"dto\":{\"globalDeployVersion\":" + version + ",\"applicationName\":\"app\",\"applicationLibBinaryPathIndex\":[0,1]}}");
		// After the prepare, the loader for the new version already exists, before any commit.
		ApplicationClassLoader loader = ApplicationManager.getManager("app").getClassLoader(version);
		// Both listings go into one string so one assertion covers both: paths become class names
		// p.A and p.B, and the DTO list stays empty.
		assertEquals("[p.A, p.B] []", Arrays.toString(loader.getHotDeployedCommonLibBinaryPaths()) + " " + Arrays.toString(loader.getHotDeployedCommonDtoBinaryPaths()));
		// Committing here lets the next test's version arithmetic start from this version.
		JsonObject commit = RunningEngine.call("/proobject/system/HotdeployCommit?action=", "{\"header\":{},\"dto\":{\"value\":" + version + "}}");
		assertEquals(version, commit.getAsJsonObject("dto").get("value").getAsLong(), commit.toString());
	}

	@Test
	void theClientLibrarysHttpCallReadsTheOutputOrReportsTheServersError() throws Exception {
		ProObjectConnection connection = new ProObjectConnection();
		// The HTTP client takes the HTTP port and the file port.
		connection.setAddress("localhost", RunningEngine.httpPort(), RunningEngine.filePort);
		ServiceRequest request = new ServiceRequest();
		request.setApplicationName("app");
		request.setServiceGroupName("sg");
		request.setServiceName("Callee");
		request.setServiceSuffix("");
		request.setMethod("POST");
		// SystemParameterGetInfo.class tells the connection which type to build from the reply's
		// output.
		ProObjectResponse response = connection.request(request, "{\"parameter\":[{\"application\":\"app\",\"key\":\"K\"}]}", SystemParameterGetInfo.class);
		assertEquals("K@Callee", ((SystemParameterGetInfo) response.getDTO()).getParameter(0).getKey(), response.getResponseMessage());

		// The same request object is reused; only the service name changes, to one the engine does
		// not have.
		request.setServiceName("NoSuchService");
		response = connection.request(request, "{}", SystemParameterGetInfo.class);
		// The missing service comes back as a response that reports an exception rather than as a
		// thrown error; the server's message is the failure text.
		assertTrue(response.hasException(), response.getResponseMessage());
	}

	/** Hot-deploys application "app" to the next global deploy version (HotdeployPrepare, then HotdeployCommit). */
	static void hotDeploy() throws Exception {
		// For example, with the global deploy version at 3, this prepares and commits version 4.
		long version = ProObject.getGlobalDeployVersion() + 1;
		RunningEngine.call("/proobject/system/HotdeployPrepare?action=", "{\"header\":{},\"dto\":{\"globalDeployVersion\":" + version + ",\"applicationName\":\"app\"}}");
		// The commit names the version it should make current.
		JsonObject commit = RunningEngine.call("/proobject/system/HotdeployCommit?action=", "{\"header\":{},\"dto\":{\"value\":" + version + "}}");
		// The commit echoes the committed version in dto.value; any other value fails the test.
		assertEquals(version, commit.getAsJsonObject("dto").get("value").getAsLong(), commit.toString());
	}

	static ProObjectTcpConnection connect() throws Exception {
		// The connection is returned open; the caller closes it.
		ProObjectTcpConnection connection = new ProObjectTcpConnection();
		// tcpPort is only set in boot, so this works only after boot has run.
		connection.setAddress("localhost", tcpPort, RunningEngine.filePort);
		// A 30-second limit keeps a missing reply from hanging the test.
		connection.setRequestTimeout(30000);
		connection.connect();
		return connection;
	}

	static String tcpCall(ProObjectTcpConnection connection) throws Exception {
		// Calls app.sg.Callee by its full name and returns only the key of the first output
		// parameter, so the input key "K" comes back as "K@Callee".
		TcpServiceRequest request = new TcpServiceRequest();
		request.setService("app.sg.Callee");
		// JSON on the way in and on the way out, matching the JSON the other tests send.
		request.getHeader().setInputMsgType("JSON");
		request.getHeader().setOutputMsgType("JSON");
		SystemParameterGetInfo input = new SystemParameterGetInfo();
		SystemParameterGetInnerInfo parameter = new SystemParameterGetInnerInfo();
		parameter.setApplication("app");
		parameter.setKey("K");
		input.addParameter(parameter);
		ServiceResponse response = connection.request(request, input, SystemParameterGetInfo.class);
		return ((SystemParameterGetInfo) response.getOutput()).getParameter(0).getKey();
	}
}
