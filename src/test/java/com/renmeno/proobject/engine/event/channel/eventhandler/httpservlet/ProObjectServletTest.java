/*
 * Starts the engine once for the whole class under a temporary home and drives it through three
 * ports: HTTP, the node-to-node port and the file-transfer port. Each test checks the reply's JSON
 * or the files the engine leaves in the home. boot prepares an in-memory H2 table and an
 * application.xml whose system context points at it. Only then does it call RunningEngine.start,
 * and it copies the ports the engine chose into static fields for nodeCall and the upload test.
 * Tests run in @Order groups, and those sharing a number run in an order JUnit picks. The last
 * group stops the engine, so nothing may be ordered after it.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmeno.proobject.RunningEngine;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.network.protocol.filetransfer.CommonHeader;
import com.renmeno.proobject.network.protocol.prooobject.ProObjectProtocolHeader;
import com.renmeno.proobject.network.protocol.prooobject.v1.ProObjectProtocolRequestBody;
import com.renmeno.proobject.network.protocol.prooobject.v1.ProObjectProtocolResponseBody;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarOutputStream;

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
 * the engine's event loop, and calls sent together each get their own reply.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ProObjectServletTest {

	@TempDir
	static Path home;

	/**
	 * Filled in boot after the engine has started. nodeCall uses it, and the shutdown test checks
	 * that it refuses connections.
	 */
	static int proobjectPort;
	/**
	 * Port of the file-transfer server, also read after start. The interrupted-upload test and the
	 * shutdown test connect to it.
	 */
	static int filePort;

	@BeforeAll
	static void boot() throws Exception {
		// a system context of the system application, read from a table of the engine's database
		try (Connection con = DriverManager.getConnection("jdbc:h2:mem:proobject;MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=KEY,VALUE,ARRAY", "proobject", "")) {
			// The URL's DB_CLOSE_DELAY=-1 keeps the in-memory database after this connection
			// closes at the end of the try block, so the table is still there for later
			// connections. NON_KEYWORDS is what lets KEY and VALUE be used as column names.
			con.createStatement().execute("CREATE TABLE SYSTEM_CONTEXT (\"KEY\" VARCHAR(200), \"VALUE\" VARCHAR(200))");
		}
		// The temp home starts empty, so the config folder has to exist before the file can be
		// written into it.
		Files.createDirectories(home.resolve("system/config"));
		// Copies the sample file and inserts a system-context named Default just before its
		// closing tag. The context reads table PUBLIC.SYSTEM_CONTEXT through data source
		// PROOBJECT_DS, and the context fetcher test asks for it by that name.
		Files.writeString(home.resolve("system/config/application.xml"), Files.readString(Path.of("proobject-home/system/config/application.xml")).replace("</application>",
				"<system-context><name>Default</name><context-object>com.renmeno.proobject.dataobject.context.ContextDataObject</context-object>"
				+ "<context-table><schema>PUBLIC</schema><table>SYSTEM_CONTEXT</table></context-table><default-datasource>PROOBJECT_DS</default-datasource></system-context>\n</application>"));
		// The table and config written above must be in place before the engine starts with this
		// home.
		RunningEngine.start(home);
		proobjectPort = RunningEngine.proobjectPort;
		filePort = RunningEngine.filePort;
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	/**
	 * Sends one call through RunningEngine.callText and parses the whole reply text as a JSON
	 * object. A reply that is not a JSON object throws here and fails the calling test.
	 */
	static JsonObject call(String path, String method, String body) throws IOException {
		return JsonParser.parseString(RunningEngine.callText(path, method, body)).getAsJsonObject();
	}

	@Test
	@Order(1)
	void aSystemServiceAnswersOverHttpWithTheSystemParameters() throws Exception {
		// The action parameter is present but empty. The reply must hold the requested parameter
		// in dto.parameter[0] with its value filled in.
		JsonObject reply = call("/proobject/system/SystemParameterGet?action=", "POST",
				"{\"header\":{},\"dto\":{\"parameter\":[{\"application\":\"proobject\",\"key\":\"SYSTEM_CHARSET\"}]}}");
		assertEquals("UTF-8", reply.getAsJsonObject("dto").getAsJsonArray("parameter").get(0).getAsJsonObject().get("value").getAsString(), reply.toString());
	}

	@Test
	@Order(1)
	void aGetCarriesPlusAndPercentSignsOfItsQueryUnchanged() throws Exception {
		// The whole request travels in the query string. URLEncoder turns '+' into %2B, '%' into
		// %25 and each space into '+'. If the server decoded twice or read a literal '+' as a
		// space, the key would not come back as A+B 100%.
		JsonObject reply = call("/proobject/system/SystemParameter?action=Get&" + URLEncoder.encode(
				"{\"header\":{},\"dto\":{\"parameter\":[{\"application\":\"proobject\",\"key\":\"A+B 100%\"}]}}", StandardCharsets.UTF_8), "GET", null);
		assertEquals("A+B 100%", reply.getAsJsonObject("dto").getAsJsonArray("parameter").get(0).getAsJsonObject().get("key").getAsString(), reply.toString());
	}

	@Test
	@Order(2)
	void callsSentTogetherEachGetTheirOwnReply() throws Exception {
		// Thirty threads for 90 calls keep up to 30 requests in flight at once, so mixing up
		// concurrent replies would show.
		ExecutorService callers = Executors.newFixedThreadPool(30);
		try {
			List<Future<JsonObject>> replies = new ArrayList<>();
			for (int i = 0; i < 90; i++) {
				// Each call carries its own key KEY_i, which is the only thing that ties a reply
				// to its request.
				String body = "{\"header\":{},\"dto\":{\"parameter\":[{\"application\":\"proobject\",\"key\":\"KEY_" + i + "\"}]}}";
				replies.add(callers.submit(() -> call("/proobject/system/SystemParameterGet?action=", "POST", body)));
			}
			for (int i = 0; i < replies.size(); i++) {
				// Futures are read in submission order, so future i must hold KEY_i. Each waits at
				// most 60 seconds, and a timeout or a failed call throws out of the test.
				JsonObject reply = replies.get(i).get(60, TimeUnit.SECONDS);
				assertEquals("KEY_" + i, reply.getAsJsonObject("dto").getAsJsonArray("parameter").get(0).getAsJsonObject().get("key").getAsString(), reply.toString());
			}
		} finally {
			// shutdownNow interrupts calls still running when an assertion fails, so the pool's
			// threads don't outlive the test.
			callers.shutdownNow();
		}
	}

	@Test
	@Order(3)
	void aServiceThatDoesNotExistAnswersWithTheEnginesErrorCode() throws Exception {
		// A name the system application has no service for. The reply must still parse as JSON
		// with a header and an exception object.
		JsonObject reply = call("/proobject/system/NoSuchService", "GET", null);
		assertEquals("RTE-0112", reply.getAsJsonObject("header").get("responseCode").getAsString(), reply.toString());
		// The exception object is kept, but its stackTrace must be JSON null rather than the trace
		// itself.
		assertTrue(reply.getAsJsonObject("exception").get("stackTrace").isJsonNull(), reply.toString());
	}

	@Test
	@Order(4)
	void theSystemContextFetcherAnswersTheContextItLoadsForTheApplication() throws Exception {
		// The row is inserted after the engine started, so the expected "hello" can only come from
		// a read of the table made for this call.
		RunningEngine.sql("INSERT INTO SYSTEM_CONTEXT VALUES ('greeting', 'hello')");
		JsonObject reply = call("/proobject/system/SystemContextFetcher?action=", "POST",
				"{\"header\":{},\"dto\":{\"info\":{\"application\":\"proobject\",\"contextName\":[\"Default\"]}}}");
		// Each row becomes a key and value of the Default context in the reply: here greeting maps
		// to hello.
		assertEquals("hello", reply.getAsJsonObject("dto").getAsJsonObject("contexts").getAsJsonObject("Default").get("greeting").getAsString(), reply.toString());
	}

	@Test
	@Order(5)
	void aDeployTakesTheFilesOfTheJsonBodyInTheirFoldersWhateverTheCaseOfTheTransferHeadersName() throws Exception {
		ByteArrayOutputStream jar = new ByteArrayOutputStream();
		// Closing the JarOutputStream writes the end of the archive, leaving a valid jar with no
		// entries in the buffer.
		new JarOutputStream(jar).close();
		// The files list carries contents as Base64 text, so the XML bytes are encoded before
		// being put into the JSON.
		String xml = Base64.getEncoder().encodeToString(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<application xmlns=\"http://www.renmeno.co.kr/proobject/application/runtime\"><name>web</name></application>\n").getBytes(StandardCharsets.UTF_8));
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + RunningEngine.httpPort() + "/proobject/system/DeployApplication?action=").openConnection();
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-Type", "application/json");
		// The transfer header's name is written all lower case, so the server must match it
		// without regard to case.
		connection.setRequestProperty("proobjectwebfiletransfer", "true");
		connection.setDoOutput(true);
		try (OutputStream out = connection.getOutputStream()) {
			// files[0] is application.xml and files[1] the jar. applicationApplicationConfigindex
			// 0 and applicationCommonLibBinaryIndex [1] refer to them by these positions in the
			// files array.
			out.write(("{\"header\":{},\"files\":[{\"filename\":\"application.xml\",\"contents\":\"" + xml + "\"},{\"filename\":\"web/common/lib/web.jar\",\"contents\":\"" + Base64.getEncoder().encodeToString(jar.toByteArray()) + "\"}],"
					+ "\"dto\":{\"deployApplicationInnerInfo\":[{\"applicationName\":\"web\",\"applicationApplicationConfigindex\":0,\"applicationCommonLibBinaryIndex\":[1]}]}}").getBytes(StandardCharsets.UTF_8));
		}
		JsonObject reply = JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
		assertTrue(reply.getAsJsonObject("dto").getAsJsonArray("success").get(0).getAsBoolean(), reply.toString());
		// Deployed files land below application in the home: the config under web/config, and the
		// jar at its filename's path, here web/common/lib/web.jar.
		assertTrue(Files.readString(home.resolve("application/web/config/application.xml")).contains("<name>web</name>"));
		assertTrue(Files.exists(home.resolve("application/web/common/lib/web.jar")));
	}

	/**
	 * Smallest runtime application.xml that names an application. The deploy tests look for its
	 * <name> element where the deploy should have put it.
	 */
	static String applicationXml(String name) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<application xmlns=\"http://www.renmeno.co.kr/proobject/application/runtime\"><name>" + name + "</name></application>\n";
	}

	@Test
	@Order(5)
	void aFileNamedWithoutATransferKeyIsNotTakenFromTheServersDisk() throws Exception {
		// A valid config outside any upload folder, named in the request header by its full path
		// with no transfer key.
		Path elsewhere = Files.createDirectories(home.resolve("elsewhere")).resolve("application.xml");
		Files.writeString(elsewhere, applicationXml("keyless"));
		String reply = RunningEngine.callText("/proobject/system/DeployApplication?action=", "POST", "{\"header\":{\"files\":[\"" + elsewhere + "\"]},"
				+ "\"dto\":{\"deployApplicationInnerInfo\":[{\"applicationName\":\"keyless\",\"applicationApplicationConfigindex\":0}]}}");
		// The file must still exist and no application named keyless may appear, so the deploy
		// neither moved nor used it. The reply text is printed if either assertion fails.
		assertTrue(Files.exists(elsewhere), reply);
		assertFalse(Files.exists(home.resolve("application/keyless/config/application.xml")), reply);
	}

	/** Sends a service request on the node-to-node port; the reply's body, or null when the engine closes the connection. */
	static ProObjectProtocolResponseBody nodeCall(ProObjectProtocolRequestBody body) throws Exception {
		// The header announces the body's exact byte length, and the body follows the fixed-length
		// header directly.
		byte[] bodyBytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
		ProObjectProtocolHeader header = new ProObjectProtocolHeader();
		header.setType(ProObjectProtocolHeader.ProObjectRequestType.SERVICE_REQUEST);
		header.setRequestMsgType(ProMapperMessageType.JSON);
		header.setResponseMsgType(ProMapperMessageType.JSON);
		header.setBodyLength(bodyBytes.length);
		try (Socket socket = new Socket("localhost", proobjectPort)) {
			// A 30-second read timeout makes a silent engine fail the call with an exception
			// instead of hanging the test.
			socket.setSoTimeout(30000);
			// The buffer is sized for header plus body. packetize writes the header first, the
			// body is put after it, and array() sends the full backing array.
			socket.getOutputStream().write(header.packetize(ByteBuffer.allocate(ProObjectProtocolHeader.HEADER_LENGTH + bodyBytes.length)).put(bodyBytes).array());
			DataInputStream in = new DataInputStream(socket.getInputStream());
			byte[] headerBytes = new byte[ProObjectProtocolHeader.HEADER_LENGTH];
			// A single byte is read first so that a connection closed before any reply (read
			// returns -1) can be told apart from a reply. readFully then fetches the rest of the
			// header and the announced body.
			if (in.read(headerBytes, 0, 1) < 0) {
				return null;
			}
			in.readFully(headerBytes, 1, headerBytes.length - 1);
			ProObjectProtocolHeader replyHeader = new ProObjectProtocolHeader();
			replyHeader.parse(ByteBuffer.wrap(headerBytes));
			byte[] replyBytes = new byte[replyHeader.getBodyLength()];
			in.readFully(replyBytes);
			return new Gson().fromJson(new String(replyBytes, StandardCharsets.UTF_8), ProObjectProtocolResponseBody.class);
		}
	}

	@Test
	@Order(5)
	void aNodeDeploysTheFilesUploadedUnderItsTransferKeyAndNoOtherFileOfTheServersDisk() throws Exception {
		Path elsewhere = Files.createDirectories(home.resolve("elsewhere")).resolve("peer.xml");
		Files.writeString(elsewhere, applicationXml("peer"));
		// Placed in temp/uploads/nodeKey, the folder that uploads under transfer key nodeKey use,
		// as the interrupted-upload test shows for its own key.
		Path uploaded = Files.createDirectories(home.resolve("temp/uploads/nodeKey")).resolve("application.xml");
		Files.writeString(uploaded, applicationXml("peer"));
		ProObjectProtocolRequestBody body = new ProObjectProtocolRequestBody();
		body.setServiceName("proobject.system.DeployApplication");
		body.setInput("{\"deployApplicationInnerInfo\":[{\"applicationName\":\"peer\",\"applicationApplicationConfigindex\":0}]}".getBytes(StandardCharsets.UTF_8));
		body.setTransferKey("nodeKey");

		body.setGuid(UUID.randomUUID().toString());
		// First call: the transfer key is right, but the attached file lies outside that key's
		// folder. The file must stay and nothing may be deployed. A fresh GUID per call keeps the
		// two requests apart.
		body.setAttatchFiles(List.of(elsewhere.toString()));
		nodeCall(body);
		assertTrue(Files.exists(elsewhere));
		assertFalse(Files.exists(home.resolve("application/peer/config/application.xml")));

		body.setGuid(UUID.randomUUID().toString());
		// Second call: the real path of the uploaded copy, with links in the temp path resolved,
		// is sent under the same key.
		body.setAttatchFiles(List.of(uploaded.toRealPath().toString()));
		ProObjectProtocolResponseBody reply = nodeCall(body);
		// The reply's output holds the service's JSON as bytes, and success[0] reports the first
		// application in the request.
		assertTrue(JsonParser.parseString(new String(reply.getOutput(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("success").get(0).getAsBoolean());
		assertTrue(Files.readString(home.resolve("application/peer/config/application.xml")).contains("<name>peer</name>"));
	}

	@Test
	@Order(5)
	void anUploadCutOffHalfwayLeavesTheFileClosed() throws Exception {
		Path file;
		// Speaks the file-transfer protocol by hand. It sends a 32-byte header, reads a handshake
		// reply whose body is the transfer key, then sends an upload request.
		try (SocketChannel client = SocketChannel.open(new InetSocketAddress("localhost", filePort))) {
			// A handshake header announces a body of 0 bytes. flip makes the packed header
			// readable for the channel write.
			client.write(new CommonHeader(CommonHeader.Type.HANDSHAKE_REQUEST, 0).packetize(ByteBuffer.allocate(32)).flip());
			ByteBuffer ack = ByteBuffer.allocate(32);
			// A channel read may return fewer bytes than asked, so it loops until all 32 header
			// bytes are in.
			while (ack.hasRemaining()) {
				client.read(ack);
			}
			CommonHeader ackHeader = new CommonHeader();
			ackHeader.parse(ack.flip());
			// The reply's body length says how many bytes of transfer key follow the header.
			ByteBuffer key = ByteBuffer.allocate(ackHeader.getBodyLength());
			while (key.hasRemaining()) {
				client.read(key);
			}
			String transferKey = new String(key.array(), StandardCharsets.UTF_8);
			// The request announces 4096 bytes, but only 2048 are sent before the socket closes,
			// so the upload stays unfinished.
			byte[] body = ("{\"transferKey\":\"" + transferKey
					+ "\",\"filePath\":\"cut.bin\",\"fileSize\":4096,\"isDirectory\":false,\"relativePath\":\"cut.bin\"}").getBytes(StandardCharsets.UTF_8);
			client.write(new CommonHeader(CommonHeader.Type.UPLOAD_REQUEST, body.length).packetize(ByteBuffer.allocate(32 + body.length)).put(body).flip());
			client.write(ByteBuffer.allocate(2048));
			file = home.resolve("temp/uploads").resolve(transferKey).resolve("cut.bin");
			// Polls up to 100 times, 100 ms apart (about 10 seconds), until the engine has written
			// all 2048 sent bytes to disk.
			for (int i = 0; i < 100 && (!Files.exists(file) || Files.size(file) < 2048); i++) {
				Thread.sleep(100);
			}
			assertEquals(2048, Files.size(file));
			// The real path is taken while the file surely exists, because the descriptor links
			// below are compared against it.
			file = file.toRealPath();
		}
		// the engine runs in this JVM: none of its open files may be the upload, deleted or not
		String uploaded = file.toString();
		// After the client channel has closed, checks every 100 ms, for up to 5 seconds, whether
		// any descriptor of this JVM still points at the upload.
		boolean open = true;
		for (int i = 0; i < 50 && open; i++) {
			Thread.sleep(100);
			open = false;
			// On Linux, /proc/self/fd lists the process's open descriptors, each a symbolic link
			// to the file it refers to.
			try (DirectoryStream<Path> fds = Files.newDirectoryStream(Path.of("/proc/self/fd"))) {
				for (Path fd : fds) {
					try {
						// A descriptor closed between listing and reading its link throws, and is
						// skipped.
						open |= Files.readSymbolicLink(fd).toString().startsWith(uploaded);
					} catch (IOException closedMeanwhile) {
					}
				}
			}
		}
		assertFalse(open, uploaded + " is still open");
	}

	/** Posts a multipart form with the given parts, each "name" or "name;file name" and its text. */
	static int postForm(String path, String... namesAndTexts) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + RunningEngine.httpPort() + path).openConnection();
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
		connection.setDoOutput(true);
		StringBuilder body = new StringBuilder();
		// Arguments come in pairs, so an odd count makes namesAndTexts[i + 1] throw.
		for (int i = 0; i < namesAndTexts.length; i += 2) {
			String[] name = namesAndTexts[i].split(";");
			// "file;form.txt" gives name="file"; filename="form.txt" and a text/plain
			// Content-Type, making it a file part. A name without ';' gives a plain text field.
			body.append("--XyZ\r\nContent-Disposition: form-data; name=\"").append(name[0])
					.append(name.length > 1 ? "\"; filename=\"" + name[1] + "\"\r\nContent-Type: text/plain" : "\"")
					.append("\r\n\r\n").append(namesAndTexts[i + 1]).append("\r\n");
		}
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.append("--XyZ--\r\n").toString().getBytes(StandardCharsets.UTF_8));
		}
		// Reading the response code waits for the server to finish the request, so the handler has
		// run by the time this returns.
		return connection.getResponseCode();
	}

	@Test
	@Order(5)
	void anUploadedFilesStreamIsClosedOnceItsHandlerHasSeenIt() throws Exception {
		List<InputStream> handed = new ArrayList<>();
		// The handler is set through a static setter. The finally block puts a default one back so
		// the other tests see the usual handling.
		HttpServletEventHandler.setMultipartHandler(new DefaultMultipartRequestHandler() {
			@Override
			public void onFileUploadParsed(Map<String, List<String>> headers, String contentType, String fieldName, File file, InputStream in) {
				// Keeps the stream so the test can try to read it after the request is over.
				handed.add(in);
				super.onFileUploadParsed(headers, contentType, fieldName, file, in);
			}
		});
		try {
			postForm("/proobject/system/SystemParameterGet?action=", "file;form.txt", "uploaded text");
		} finally {
			HttpServletEventHandler.setMultipartHandler(new DefaultMultipartRequestHandler());
		}
		assertEquals(1, handed.size());
		// A read from the kept stream must throw IOException, which shows the engine closed it
		// after the handler returned.
		assertThrows(IOException.class, () -> handed.get(0).read());
	}

	@Test
	@Order(5)
	void aFormsTextFieldReachesTheMultipartHandler() throws Exception {
		List<String> fields = new ArrayList<>();
		HttpServletEventHandler.setMultipartHandler(new DefaultMultipartRequestHandler() {
			@Override
			public void onPartParsed(Map<String, List<String>> headers, String contentType, String fieldName, byte[] data) {
				fields.add(fieldName + "=" + new String(data, StandardCharsets.UTF_8));
				super.onPartParsed(headers, contentType, fieldName, data);
			}
		});
		try {
			// A part without a filename is a text field, so it must go to onPartParsed and arrive
			// as note=hello.
			postForm("/proobject/system/SystemParameterGet?action=", "note", "hello");
		} finally {
			HttpServletEventHandler.setMultipartHandler(new DefaultMultipartRequestHandler());
		}
		assertEquals(List.of("note=hello"), fields);
	}

	@Test
	@Order(6)
	void theEngineStopsCleanlyAndReleasesItsPorts() throws Exception {
		// Opens and closes a connection to the file port first, so the stop below happens after
		// that connection.
		new Socket("localhost", filePort).close();
		RunningEngine.stop();
		// After a stop, the system parameters must be cleared.
		assertNull(SystemParameter.getSystemParameter());
		// The node port must refuse connections once the engine has stopped.
		assertThrows(ConnectException.class, () -> new Socket("localhost", proobjectPort).close());
	}
}
