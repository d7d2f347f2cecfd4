/*
 * Drives the master's deploy, node-version and scaling services end to end against one engine
 * started in a temporary home, with both registered nodes pointing back at that engine's own
 * ports. Setup seeds a scaling rule and a settings override before the start, then registers the
 * nodes once the engine is up. Tests run in their Order values and build on each other's state:
 * deploy requests, uploaded files, deploy-counter edits and global deploy versions left by earlier
 * tests are what later ones expect. Service group binaries are compiled at run time from generated
 * source that tags the returned key with a suffix, so calling the deployed service shows which
 * build is live.
 */
package com.renmeno.proobject.master;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmeno.proobject.RunningEngine;
import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.master.dto.deploy.clz.ResourceDeployListDTO;
import com.renmeno.proobject.master.dto.deploy.clz.ResourceDeployListDTOMsgJson;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.tools.ToolProvider;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQTopic;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The master service group's jobs through the running engine: the nodes it deploys to are this
 * same engine, reached over its node-to-node and file ports on localhost.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MasterJobsTest {

	/**
	 * Static, so JUnit creates one directory for the whole class; it serves as the engine's home
	 * and also holds the generated sources, compiled classes and upload folders of every test.
	 */
	@TempDir
	static Path home;

	/** The broker of the scale events that the container binds (WEB-INF/jetty-env.xml), in this JVM. */
	static final ActiveMQConnectionFactory BROKER = new ActiveMQConnectionFactory("vm://localhost?broker.persistent=false&broker.useJmx=false&broker.useShutdownHook=false");

	/**
	 * The order matters: the rule row and the settings file must exist before RunningEngine.start,
	 * and the node rows can only be written after it, through the engine's data source.
	 */
	@BeforeAll
	static void boot() throws Exception {
		// A scaling rule stored before the start, in the engine's database, and the master's settings
		// with the schedule registration from the database on.
		try (Connection con = DriverManager.getConnection("jdbc:h2:mem:proobject;MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=KEY,VALUE,ARRAY", "proobject", "")) {
			// The schema resource is read whole and cut on ';', so a statement is any text between
			// two semicolons.
			String schema = new String(MasterJobsTest.class.getResourceAsStream("/com/renmeno/proobject/master/schema.sql").readAllBytes(), StandardCharsets.UTF_8);
			// Only the statement that mentions "EXISTS PO_PMRULE " runs; the trailing space keeps
			// out tables whose names merely begin with PO_PMRULE, and the rest of the schema is
			// left untouched here.
			for (String statement : schema.split(";")) {
				if (statement.contains("EXISTS PO_PMRULE ")) {
					con.createStatement().execute(statement);
				}
			}
			// Rule BOOT-RULE fires for group c0 when TPS is above 10; the Order(0) test waits for
			// its event.
			con.createStatement().execute("insert into PO_PMRULE (RULE_ID, GROUP_ID, METRIC, CONDITION, \"VALUE\", USED) values ('BOOT-RULE', 'c0', 'TPS', '>', 10, '1')");
		}
		// DB_CLOSE_DELAY=-1 on the URL above keeps the in-memory H2 database alive after that
		// connection closes, so the seeded row is still there later.
		Files.createDirectories(home.resolve("system/config"));
		// Read relative to the working directory, so the build must run from the project root
		// where proobject-home lives.
		String settings = Files.readString(Path.of("proobject-home/system/config/PoOpsSvr.xml"));
		// The flag is inserted just before the closing tag; if the file lacks the exact text
		// "</s:serverConfig>", replace changes nothing and the engine starts without schedule
		// registration from the database.
		Files.writeString(home.resolve("system/config/PoOpsSvr.xml"), settings.replace("</s:serverConfig>",
				"    <configField id=\"USE_SCHEDULE_REGIST_FROM_DB\" value=\"true\"/>\n</s:serverConfig>"));
		RunningEngine.start(home);
		// Both rows use localhost and the engine's own HTTP, file and node-to-node ports, so a
		// deploy "to node1" or "node2" lands on this same engine.
		try (Connection con = RunningEngine.dataSource().getConnection();
				PreparedStatement ps = con.prepareStatement("insert into PO_NODE (NODE_ID, NODE_NAME, HOST, PORT, FILE_PORT, TCP_PORT, NODE_TYPE) values (?, ?, 'localhost', ?, ?, ?, 'RUNTIME')")) {
			// node1 is inserted first; the NodeList test expects it at index 0.
			for (String node : new String[] {"node1", "node2"}) {
				ps.setString(1, node);
				ps.setString(2, node);
				ps.setInt(3, RunningEngine.httpPort());
				// FILE_PORT and TCP_PORT are bound as strings while PORT is bound as an int.
				ps.setString(4, Integer.toString(RunningEngine.filePort));
				ps.setString(5, Integer.toString(RunningEngine.proobjectPort));
				ps.executeUpdate();
			}
		}
	}

	@AfterAll
	static void stop() throws Exception {
		// Runs once after every test; the temporary home is removed by JUnit afterwards.
		RunningEngine.stop();
	}

	static JsonObject call(String service, String dto) throws Exception {
		// An empty JSON header suits calls that carry no upload.
		return call(service, dto, "{}");
	}

	static JsonObject call(String service, String dto, String header) throws Exception {
		// Wraps the DTO JSON in a {"header":…,"dto":…} envelope and posts it to the master group's
		// service path with an empty action. Upload tests put a transferKey and a files list in
		// the header; the transferKey names the folder under temp/uploads that the test filled
		// beforehand.
		return RunningEngine.call("/proobject/proobject-master/" + service + "?action=", "{\"header\":" + header + ",\"dto\":" + dto + "}");
	}

	static JsonObject dto(JsonObject reply) {
		// "NON-0200" is the success code checked throughout; on any other code the whole reply
		// becomes the failure message, so the cause shows in the test report.
		assertEquals("NON-0200", reply.getAsJsonObject("header").get("responseCode").getAsString(), reply.toString());
		return reply.getAsJsonObject("dto");
	}

	/** Runs an update on the engine's data source with the given parameters. */
	static void sql(String sql, Object... values) throws Exception {
		// Parameters are bound with setObject at positions 1, 2, … in the order given, so byte
		// arrays, strings and numbers can be mixed in one call.
		try (Connection con = RunningEngine.dataSource().getConnection(); PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				ps.setObject(i + 1, values[i]);
			}
			ps.executeUpdate();
		}
	}

	/**
	 * Returns the first column of the first row as a string, or null when the query finds no row;
	 * further rows are ignored. The null result is what lets the scale-out test poll until a row
	 * appears.
	 */
	static String queryOne(String sql, Object... values) throws Exception {
		try (Connection con = RunningEngine.dataSource().getConnection(); PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				ps.setObject(i + 1, values[i]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				// A count or LENGTH result also comes back as text, which is why assertions
				// compare against strings such as "1" or Integer.toString(…).
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}

	/**
	 * A service group binary as the dev server builds it: a jar of the compiled service class and
	 * its executor, here service Hello of group "hello" that appends "@" and the suffix to each key.
	 */
	static byte[] helloJar(String suffix) throws Exception {
		// Entry names are paths relative to the compiled classes folder, and they double as the
		// class paths inside the jar.
		return jar(helloClasses(suffix), "demo/hello/Hello.class", "demo/hello/HelloExecutor.class");
	}

	static Path helloClasses(String suffix) throws Exception {
		// Each suffix gets its own work folder, so compiling version "hello3" never overwrites the
		// classes of "hello2".
		Path work = home.resolve("work/" + suffix);
		Path src = Files.createDirectories(work.resolve("src/demo/hello"));
		// The suffix is pasted into a Java string literal, so it must contain no quote or
		// backslash. With suffix "hello2", a parameter whose key is K comes back as K@hello2.
		Files.writeString(src.resolve("Hello.java"), "package demo.hello;\n"
				+ "import com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo;\n"
				+ "import com.renmeno.proobject.engine.system.dto.SystemParameterGetInnerInfo;\n"
				+ "public class Hello implements com.renmeno.proobject.model.service.ServiceObject {\n"
				+ "  public Object service(Object input) throws Throwable {\n"
				+ "    for (SystemParameterGetInnerInfo p : ((SystemParameterGetInfo) input).getParameterList()) p.setKey(p.getKey() + \"@" + suffix + "\");\n"
				+ "    return input;\n  }\n}\n");
		// The executor ignores the method name and hands every call to the Hello instance it
		// stores in serviceObject.
		Files.writeString(src.resolve("HelloExecutor.java"), "package demo.hello;\n"
				+ "public class HelloExecutor extends com.renmeno.proobject.engine.service.executor.ServiceExecutor {\n"
				+ "  public HelloExecutor() { serviceObject = new Hello(); }\n"
				+ "  public Object execute(Object input, String method) throws Throwable { return serviceObject.service(input); }\n}\n");
		Path classes = Files.createDirectories(work.resolve("classes"));
		// Needs the JDK's compiler; -proc:none turns annotation processing off, and the classpath
		// is the jar or folder that holds ServiceExecutor, so the generated classes compile
		// against the engine's own types. A non-zero result means the generated source failed to
		// compile.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-proc:none", "-d", classes.toString(), "-cp",
				Path.of(ServiceExecutor.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString(), src.resolve("Hello.java").toString(), src.resolve("HelloExecutor.java").toString()));
		return classes;
	}

	/** A jar as the jar tool writes it: each folder's entry before the files in it. */
	static byte[] jar(Path dir, String... entries) throws Exception {
		// The jar is built in memory and no manifest is written; called with no entries, as
		// jar(home) is, it yields an archive with no entries at all.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (JarOutputStream jar = new JarOutputStream(bytes)) {
			// Shared across entries so a folder common to several files is written once.
			Set<String> folders = new HashSet<>();
			for (String entry : entries) {
				// Walks every '/' in the name: for "demo/hello/Hello.class", i is 4 and then 10,
				// adding "demo/" and then "demo/hello/". The i > 0 test stops at -1 when no slash
				// is left and skips a slash at position 0.
				for (int i = entry.indexOf('/'); i > 0; i = entry.indexOf('/', i + 1)) {
					if (folders.add(entry.substring(0, i + 1))) {
						jar.putNextEntry(new JarEntry(entry.substring(0, i + 1)));
						jar.closeEntry();
					}
				}
				jar.putNextEntry(new JarEntry(entry));
				// Reads each file from dir under the same relative path it gets in the jar.
				jar.write(Files.readAllBytes(dir.resolve(entry)));
				jar.closeEntry();
			}
		}
		return bytes.toByteArray();
	}

	/**
	 * Declares group hello with one service Hello whose input and output DTO is
	 * SystemParameterGetInfo, matching the cast in the generated Hello class.
	 */
	static final String HELLO_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<service-group xmlns=\"http://www.renmeno.co.kr/proobject/servicegroup\">\n"
			+ "  <group-name>hello</group-name>\n"
			+ "  <service-object><name>Hello</name><class-name>demo.hello.Hello</class-name>\n"
			+ "    <input-dto>com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo</input-dto>\n"
			+ "    <output-dto>com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo</output-dto>\n"
			+ "    <service-type>COMPLEX</service-type></service-object>\n"
			+ "</service-group>\n";

	/** Waits for the scale event of the rule on the topic, skipping the other rules' events. */
	static TextMessage scaleEvent(String ruleId) throws Exception {
		// The connection is closed on return, which also drops the subscription.
		try (javax.jms.Connection connection = BROKER.createConnection()) {
			connection.start();
			// A plain topic consumer sees only events sent after it is created, so an event
			// published before this line is missed and the wait relies on another event of the
			// rule arriving within the window.
			MessageConsumer consumer = connection.createSession(false, Session.AUTO_ACKNOWLEDGE).createConsumer(new ActiveMQTopic("SMEventTopic"));
			// Waits at most about 15 seconds in total, however many other rules' events arrive
			// meanwhile.
			long end = System.currentTimeMillis() + 15000;
			// receive(0) would block forever, so the remaining time is held to at least 1 ms; once
			// the deadline is past, each receive waits 1 ms, and the first one that times out
			// returns null and ends the loop.
			for (TextMessage event; (event = (TextMessage) consumer.receive(Math.max(1, end - System.currentTimeMillis()))) != null;) {
				// Each event's text is parsed as JSON and matched on eventObject.ruleId.
				if (ruleId.equals(JsonParser.parseString(event.getText()).getAsJsonObject().getAsJsonObject("eventObject").get("ruleId").getAsString())) {
					return event;
				}
			}
			// Null on timeout, so a caller that reads the event fails with a NullPointerException
			// rather than an assertion message.
			return null;
		}
	}

	static void tps(String group) throws Exception {
		// CURRENT_TIMESTAMP(0) cuts the time to whole seconds; node1 reports 40 completed calls
		// for the group.
		sql("insert into PO_STATISTICS_MONITORING (\"DOMAIN\", SERVER, COMPLETECOUNT, \"TIME\") values (?, 'node1', 40, CURRENT_TIMESTAMP(0))", group);
		// The second row copies the latest time in the table instead of reading the clock again,
		// so both rows share one timestamp even if a second boundary passes between the inserts;
		// together they give the group 40 + 60 = 100, above the rules' threshold of 10.
		sql("insert into PO_STATISTICS_MONITORING (\"DOMAIN\", SERVER, COMPLETECOUNT, \"TIME\") select ?, 'node2', 60, MAX(\"TIME\") from PO_STATISTICS_MONITORING", group);
	}

	/**
	 * Only the rule seeded before the start exists here, so an event for BOOT-RULE shows the rule
	 * was scheduled from the database at boot.
	 */
	@Test
	@Order(0)
	void bootLoaderSchedulesThePublisherForTheRulesStoredBeforeTheStart() throws Exception {
		tps("c0");
		assertEquals("PO-SCALE-EVENT", scaleEvent("BOOT-RULE").getStringProperty("ruleName"));
	}

	/**
	 * The nodes come from the rows written in boot; the TCP port stored as text comes back as a
	 * number equal to the engine's node-to-node port.
	 */
	@Test
	@Order(1)
	void nodeListGivesTheRegisteredNodesWithTheirPorts() throws Exception {
		JsonArray nodes = dto(call("NodeList", "{}")).getAsJsonArray("NodeInfoDTOArray");
		assertEquals(2, nodes.size(), nodes.toString());
		assertEquals("node1", nodes.get(0).getAsJsonObject().get("nodeId").getAsString());
		assertEquals(RunningEngine.proobjectPort, nodes.get(0).getAsJsonObject().get("nodeTcpPort").getAsInt());
	}

	/**
	 * Both nodes are this one engine, so their versions agree, and before any deploy the version
	 * is "0".
	 */
	@Test
	@Order(2)
	void gdvCheckAsksEachNodeForItsGlobalDeployVersion() throws Exception {
		JsonObject out = dto(call("NodesGDVNumCheck", "{\"NodeInfoDTO\":[{\"nodeId\":\"node1\"},{\"nodeId\":\"node2\"}]}"));
		assertEquals("SameAllNodes", out.get("resultValue").getAsString(), out.toString());
		assertEquals("0", out.getAsJsonArray("NodeInfoDTO").get(1).getAsJsonObject().get("globalDeployVersion").getAsString(), out.toString());
	}

	/** A deploy request as the dev server leaves it: its history row and its binaries. */
	static void request(String requestId, String resourceId, String name, String type, String columns, Object... binaries) throws Exception {
		// The resource type doubles as DEPLOY_UNIT, so an APPLICATION request has deploy unit
		// APPLICATION.
		sql("insert into PO_RSC_DEPLOY_REQUEST_HIS (DEPLOY_REQUEST_ID, RESOURCE_ID, PHYSICAL_NAME, RESOURCE_TYPE, GROUP_ID, GROUP_NAME, DEPLOY_UNIT) values (?, ?, ?, ?, 'APP-DEMO', 'demo', ?)",
				requestId, resourceId, name, type, type);
		// requestId and resourceId take the first two placeholders and the binaries follow in the
		// order of columns; the columns text must name exactly as many columns as binaries are
		// given. With three binaries the statement ends in "values (?, ?, ?, ?, ?)".
		Object[] values = new Object[binaries.length + 2];
		values[0] = requestId;
		values[1] = resourceId;
		System.arraycopy(binaries, 0, values, 2, binaries.length);
		sql("insert into PO_RSC_DEPLOY_REQUEST_HIS_BIN (DEPLOY_REQUEST_ID, RESOURCE_ID, " + columns + ") values (?, ?" + ", ?".repeat(binaries.length) + ")", values);
	}

	/**
	 * Application descriptor naming application demo; its byte length is checked later against
	 * stored descriptions.
	 */
	static final byte[] DEMO_XML = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<application xmlns=\"http://www.renmeno.co.kr/proobject/application/runtime\">\n"
			+ "  <name>demo</name>\n</application>\n").getBytes(StandardCharsets.UTF_8);

	static JsonObject firstHistory(JsonObject out) {
		// The assertions below read only the first history entry, which holds deployResult and,
		// for hot deploys, globalDeployVersion.
		return out.getAsJsonArray("DeployHistoryMstDTO").get(0).getAsJsonObject();
	}

	static String hello() throws Exception {
		// Calls the deployed service with one parameter of key K; the key it returns tells which
		// compiled version is serving.
		JsonObject reply = RunningEngine.call("/demo/hello/Hello?action=", "{\"header\":{},\"dto\":{\"parameter\":[{\"application\":\"demo\",\"key\":\"K\"}]}}");
		return dto(reply).getAsJsonArray("parameter").get(0).getAsJsonObject().get("key").getAsString();
	}

	/**
	 * The request row and binaries are written straight to the database, as the dev server leaves
	 * them, before the master is asked to deploy.
	 */
	@Test
	@Order(3)
	void applicationDeployToANodeAddsTheApplication() throws Exception {
		request("REQ-APP", "APP-DEMO", "demo", "APPLICATION", "APP_DEPLOY_DESCRIPTION, APP_BINARY, APP_DTO_BINARY", DEMO_XML, jar(home), jar(home));
		JsonObject out = dto(call("AppDeployAccept", "{\"nodeId\":[\"node1\"],\"applicationName\":\"demo\",\"appResourceId\":\"APP-DEMO\",\"deployRequestId\":\"REQ-APP\"}"));
		assertEquals("SUCCESS", firstHistory(out).get("deployResult").getAsString(), out.toString());
		// Success is also confirmed through the engine's own system parameter SYSTEM_APPLICATION,
		// whose first value must now be demo.
		JsonObject apps = dto(RunningEngine.call("/proobject/system/SystemParameterGet?action=",
				"{\"header\":{},\"dto\":{\"parameter\":[{\"application\":\"proobject\",\"key\":\"SYSTEM_APPLICATION\"}]}}"));
		assertEquals("demo", apps.getAsJsonArray("parameter").get(0).getAsJsonObject().get("value").getAsString());
	}

	/**
	 * The folder name SG-1 matches the transferKey in the header, and the path indexes point into
	 * the header's files list: 0 application.xml, 1 servicegroup.xml, 2 hello.jar, 3
	 * hello-dto.jar.
	 */
	@Test
	@Order(4)
	void serviceGroupUploadAndDeployToANodeMakeItsServiceCallable() throws Exception {
		Path upload = Files.createDirectories(home.resolve("temp/uploads/SG-1"));
		Files.write(upload.resolve("application.xml"), DEMO_XML);
		Files.writeString(upload.resolve("servicegroup.xml"), HELLO_XML);
		Files.write(upload.resolve("hello.jar"), helloJar("hello"));
		Files.write(upload.resolve("hello-dto.jar"), jar(home));
		dto(call("SgDeployBeforeAccept", "{\"deployRequestId\":\"REQ-SG1\",\"applicationName\":\"demo\",\"appResourceId\":\"APP-DEMO\","
				+ "\"resourceType\":\"SERVICE_GROUP\",\"applicationConfigIndex\":0,\"SgDeployDTO\":[{\"sgResourceId\":\"SG-HELLO\",\"serviceGroupName\":\"hello\","
				+ "\"serviceGroupConfigPathIndex\":1,\"serviceGroupBinaryPathIndex\":[2],\"logicalDoBinaryPathIndex\":[3]}]}",
				"{\"transferKey\":\"SG-1\",\"files\":[\"application.xml\",\"servicegroup.xml\",\"hello.jar\",\"hello-dto.jar\"]}"));
		// SgDeployBeforeAccept only stores the upload under REQ-SG1; this second call deploys it
		// to node1, after which the service answers K@hello.
		JsonObject out = dto(call("SgDeployAccept", "{\"nodeId\":[\"node1\"],\"SgDeployDTO\":[{\"sgResourceId\":\"SG-HELLO\",\"serviceGroupName\":\"hello\"}],"
				+ "\"deployRequestId\":\"REQ-SG1\",\"applicationName\":\"demo\",\"appResourceId\":\"APP-DEMO\"}"));
		assertEquals("SUCCESS", firstHistory(out).get("deployResult").getAsString(), out.toString());
		assertEquals("K@hello", hello());
	}

	/**
	 * The stored request carries a freshly compiled hello2 jar, so a switch shows up as K@hello2.
	 */
	@Test
	@Order(5)
	void hotDeployOfAServiceGroupSwitchesTheNodeToTheNewVersion() throws Exception {
		request("REQ-SG2", "SG-HELLO", "hello", "SERVICE_GROUP", "APP_DEPLOY_DESCRIPTION, DEPLOY_DESCRIPTION, SG_BINARY, DTO_BINARY",
				DEMO_XML, HELLO_XML.getBytes(StandardCharsets.UTF_8), helloJar("hello2"), jar(home));
		JsonObject out = dto(call("SgHotDeployAccept", "{\"nodeId\":[\"node1\"],\"SgDeployDTO\":[{\"sgResourceId\":\"SG-HELLO\",\"serviceGroupName\":\"hello\"}],"
				+ "\"deployRequestId\":\"REQ-SG2\",\"applicationName\":\"demo\"}"));
		assertEquals("SUCCESS", firstHistory(out).get("deployResult").getAsString(), out.toString());
		assertEquals("K@hello2", hello());
	}

	/**
	 * Polls up to 300 times at 100 ms, about 30 seconds, for 1.jar to leave the group folder, then
	 * checks that the service still answers with the new build.
	 */
	@Test
	@Order(6)
	void hotDeployUndeploysThePreviousVersionOnTheNode() throws Exception {
		Path group = home.resolve("application/demo/servicegroup/hello");
		for (int i = 0; i < 300 && Files.exists(group.resolve("1.jar")); i++) {
			Thread.sleep(100);
		}
		assertFalse(Files.exists(group.resolve("1.jar")));
		assertEquals("K@hello2", hello());
	}

	/**
	 * Version 1 is the one the Order(5) hot deploy produced.
	 */
	@Test
	@Order(7)
	void gdvDecisionOfTheHotDeployIsCommit() throws Exception {
		assertEquals("COMMIT", dto(call("GetGDVDecision", "{\"globalDeployVersion\":1}")).get("decision").getAsString());
	}

	/**
	 * The DEV_APP and DEV_SG rows link resource SG-HELLO to group hello in application demo for
	 * the class deploy; the two class files are copied flat into the upload folder, at indexes 0
	 * and 1.
	 */
	@Test
	@Order(8)
	void classUploadAndHotDeployReplaceOneClassOfTheServiceGroup() throws Exception {
		sql("insert into DEV_APP (RESOURCE_ID, PHYSICAL_NAME) values ('APP-DEMO', 'demo')");
		sql("insert into DEV_SG (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME) values ('SG-HELLO', 'APP-DEMO', 'hello')");
		Path classes = helloClasses("hello3");
		Path upload = Files.createDirectories(home.resolve("temp/uploads/CLZ-1"));
		Files.copy(classes.resolve("demo/hello/Hello.class"), upload.resolve("Hello.class"));
		Files.copy(classes.resolve("demo/hello/HelloExecutor.class"), upload.resolve("HelloExecutor.class"));
		dto(call("ClzDeployBeforeAccept", "{\"deployRequestId\":\"REQ-CLZ\",\"groupId\":\"SG-HELLO\",\"groupName\":\"hello\",\"deployUnit\":\"RESOURCE\","
				+ "\"ClzDeployDTO\":[{\"resourceId\":\"SO-HELLO\",\"physicalName\":\"Hello\",\"resourcePath\":\"demo/hello\",\"resourceType\":\"SERVICE_OBJECT\","
				+ "\"resourceBinaryPathIndex\":0,\"soExecutorPathIndex\":1}]}", "{\"transferKey\":\"CLZ-1\",\"files\":[\"Hello.class\",\"HelloExecutor.class\"]}"));
		JsonObject out = dto(call("ClzHotDeployAccept", "{\"nodeId\":[\"node1\"],\"ClzDeployDTO\":[{\"resourceId\":\"SO-HELLO\"}],\"deployRequestId\":\"REQ-CLZ\"}"));
		assertEquals("SUCCESS", firstHistory(out).get("deployResult").getAsString(), out.toString());
		assertEquals("K@hello3", hello());
	}

	/**
	 * The node check must report the same version 3 the deploy history shows, and the service
	 * keeps the hello3 class.
	 */
	@Test
	@Order(9)
	void applicationHotDeployMovesTheNodeToTheNextGlobalDeployVersion() throws Exception {
		request("REQ-APP2", "APP-DEMO", "demo", "APPLICATION", "APP_DEPLOY_DESCRIPTION, APP_BINARY, APP_DTO_BINARY", DEMO_XML, jar(home), jar(home));
		JsonObject out = dto(call("AppHotDeployAccept", "{\"nodeId\":[\"node1\"],\"applicationName\":\"demo\",\"appResourceId\":\"APP-DEMO\",\"deployRequestId\":\"REQ-APP2\"}"));
		assertEquals("SUCCESS", firstHistory(out).get("deployResult").getAsString(), out.toString());
		assertEquals(3, firstHistory(out).get("globalDeployVersion").getAsLong());
		JsonObject check = dto(call("NodesGDVNumCheck", "{\"NodeInfoDTO\":[{\"nodeId\":\"node1\"}]}"));
		assertEquals("3", check.getAsJsonArray("NodeInfoDTO").get(0).getAsJsonObject().get("globalDeployVersion").getAsString());
		assertEquals("K@hello3", hello());
	}

	/**
	 * The build upload goes to the devserver group rather than the master; the stored row must
	 * carry build number 4 before the master hot-deploys it with svcFlag JKS.
	 */
	@Test
	@Order(10)
	void jenkinsUploadOfAServiceGroupBuildIsStoredAndHotDeployed() throws Exception {
		Path upload = Files.createDirectories(home.resolve("temp/uploads/JKS-1"));
		Files.write(upload.resolve("application.xml"), DEMO_XML);
		Files.writeString(upload.resolve("servicegroup.xml"), HELLO_XML);
		Files.write(upload.resolve("hello.jar"), helloJar("hello4"));
		Files.write(upload.resolve("hello-dto.jar"), jar(home));
		JsonObject stored = dto(RunningEngine.call("/proobject/proobject-devserver/JenkinsSgDeployBeforeAccept?action=",
				"{\"header\":{\"transferKey\":\"JKS-1\",\"files\":[\"application.xml\",\"servicegroup.xml\",\"hello.jar\",\"hello-dto.jar\"]},"
				+ "\"dto\":{\"deployRequestId\":\"REQ-JKS\",\"applicationName\":\"demo\",\"appResourceId\":\"APP-DEMO\",\"applicationConfigIndex\":0,"
				+ "\"SgDeployDTO\":[{\"sgResourceId\":\"SG-HELLO\",\"serviceGroupName\":\"hello\",\"buildNumber\":\"4\",\"serviceGroupConfigPathIndex\":1,"
				+ "\"serviceGroupBinaryPathIndex\":[2],\"logicalDoBinaryPathIndex\":[3]}]}}"));
		assertEquals("SG-HELLO", stored.get("sgResourceId").getAsString(), stored.toString());
		assertEquals("4", queryOne("select BUILD_NUMBER from PO_RSC_DEPLOY_REQUEST_HIS where DEPLOY_REQUEST_ID = ?", "REQ-JKS"));
		JsonObject out = dto(call("SgHotDeployAccept", "{\"nodeId\":[\"node1\"],\"SgDeployDTO\":[{\"sgResourceId\":\"SG-HELLO\",\"serviceGroupName\":\"hello\"}],"
				+ "\"deployRequestId\":\"REQ-JKS\",\"applicationName\":\"demo\",\"svcFlag\":\"JKS\"}"));
		assertEquals("SUCCESS", firstHistory(out).get("deployResult").getAsString(), out.toString());
		assertEquals("K@hello4", hello());
	}

	/**
	 * Here the whole hello5 jar is sent as classes.jar, with the descriptor, class jar and DTO jar
	 * at indexes 0, 1 and 2.
	 */
	@Test
	@Order(11)
	void jenkinsUploadOfAClassBuildIsMergedIntoTheDeployedServiceGroup() throws Exception {
		Path upload = Files.createDirectories(home.resolve("temp/uploads/JKS-2"));
		Files.writeString(upload.resolve("servicegroup.xml"), HELLO_XML);
		Files.write(upload.resolve("classes.jar"), helloJar("hello5"));
		Files.write(upload.resolve("dto.jar"), jar(home));
		dto(RunningEngine.call("/proobject/proobject-devserver/JenkinsClzDeployBeforeAccept?action=",
				"{\"header\":{\"transferKey\":\"JKS-2\",\"files\":[\"servicegroup.xml\",\"classes.jar\",\"dto.jar\"]},\"dto\":{\"deployRequestId\":\"REQ-JKS2\","
				+ "\"groupId\":\"SG-HELLO\",\"groupName\":\"hello\",\"serviceGroupConfigPathIndex\":0,\"jksRscBinPathIndex\":1,\"jksDoBinPathIndex\":2,\"ClzDeployDTO\":[{\"resourceId\":\"SO-HELLO\","
				+ "\"physicalName\":\"Hello\",\"resourcePath\":\"demo/hello\",\"resourceType\":\"SERVICE_OBJECT\",\"buildNumber\":\"5\"}]}}"));
		JsonObject out = dto(call("ClzHotDeployAccept", "{\"nodeId\":[\"node1\"],\"ClzDeployDTO\":[{\"resourceId\":\"SO-HELLO\"}],\"deployRequestId\":\"REQ-JKS2\",\"svcFlag\":\"JKS\"}"));
		assertEquals("SUCCESS", firstHistory(out).get("deployResult").getAsString(), out.toString());
		assertEquals("K@hello5", hello());
	}

	/**
	 * node2 is the node given, and node1 is the one checked; afterwards node1 reports 9.
	 */
	@Test
	@Order(12)
	void gdvSyncSetsTheVersionOnTheNodesOutsideTheGivenOnes() throws Exception {
		dto(call("NodesGDVNumSync", "{\"nodeId\":[\"node2\"],\"globalDeployVersion\":9}"));
		JsonObject check = dto(call("NodesGDVNumCheck", "{\"NodeInfoDTO\":[{\"nodeId\":\"node1\"}]}"));
		assertEquals("9", check.getAsJsonArray("NodeInfoDTO").get(0).getAsJsonObject().get("globalDeployVersion").getAsString());
	}

	/**
	 * With the deploy counter set to 1, below the 9 node1 now runs, the hot deploy is rolled back
	 * and the service still answers with the hello5 build.
	 */
	@Test
	@Order(13)
	void aHotDeployNotAboveTheNodesVersionIsRolledBackAndTheNodeKeepsItsService() throws Exception {
		// a deploy counter left behind the version the node runs
		sql("update PO_DEPLOY_GEN_GDV set VERSION_NUMBER = '1' where GLOBAL_DEPLOY_VERSION = 'GLOBAL_DEPLOY_VERSION_ID'");
		request("REQ-SG3", "SG-HELLO", "hello", "SERVICE_GROUP", "APP_DEPLOY_DESCRIPTION, DEPLOY_DESCRIPTION, SG_BINARY, DTO_BINARY",
				DEMO_XML, HELLO_XML.getBytes(StandardCharsets.UTF_8), helloJar("hello6"), jar(home));
		JsonObject out = dto(call("SgHotDeployAccept", "{\"nodeId\":[\"node1\"],\"SgDeployDTO\":[{\"sgResourceId\":\"SG-HELLO\",\"serviceGroupName\":\"hello\"}],"
				+ "\"deployRequestId\":\"REQ-SG3\",\"applicationName\":\"demo\"}"));
		assertEquals("ROLLBACK", firstHistory(out).get("deployResult").getAsString(), out.toString());
		assertEquals("K@hello5", hello());
	}

	/**
	 * The event names server node3 at localhost in cluster c1; the subscriber is expected to write
	 * a PO_NODE row for it.
	 */
	@Test
	@Order(14)
	void subscriberAddsTheNodeOfAScaleOutEventFromTheTopic() throws Exception {
		try (javax.jms.Connection connection = BROKER.createConnection()) {
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			session.createProducer(new ActiveMQTopic("SMEventTopic")).send(session.createTextMessage("{\"action\":\"CREATE\",\"eventObject\":{\"clusterId\":\"c1\","
					+ "\"productId\":\"p1\",\"domainName\":\"d1\",\"serverName\":\"node3\",\"serverAddress\":\"localhost\",\"serverPort\":\"8088\"}}"));
		}
		String host = null;
		// Polls up to 100 times at 100 ms, about 10 seconds, since the subscriber handles the
		// message on its own thread.
		for (int i = 0; i < 100 && host == null; i++) {
			Thread.sleep(100);
			host = queryOne("select HOST from PO_NODE where NODE_NAME = ?", "node3");
		}
		assertEquals("localhost", host);
	}

	/**
	 * Group c1 is the cluster of the scale-out event sent in the previous test; the rule id is
	 * taken from the registration reply.
	 */
	@Test
	@Order(15)
	void aScalingRuleMakesThePublisherSendAScaleEventWhenTheTpsOfItsGroupPassesIt() throws Exception {
		JsonObject rule = dto(call("PMRuleRegist", "{\"group_id\":\"c1\",\"metric\":\"TPS\",\"condition\":\">\",\"value\":10}"));
		assertEquals("Success", rule.get("result").getAsString(), rule.toString());
		tps("c1");
		assertEquals("c1", JsonParser.parseString(scaleEvent(rule.get("rule_id").getAsString()).getText()).getAsJsonObject()
				.getAsJsonObject("eventObject").get("clusterId").getAsString());
	}

	/**
	 * Repeats the exact rule registered in the Order(15) test; the reply must say Duplication and
	 * PO_PMRULE must still hold a single c1 row.
	 */
	@Test
	@Order(16)
	void aScalingRuleRegisteredTwiceIsReportedAsADuplicate() throws Exception {
		JsonObject again = dto(call("PMRuleRegist", "{\"group_id\":\"c1\",\"metric\":\"TPS\",\"condition\":\">\",\"value\":10}"));
		assertEquals("Duplication", again.get("result").getAsString(), again.toString());
		assertEquals("1", queryOne("select count(*) from PO_PMRULE where GROUP_ID = ?", "c1"));
	}

	/**
	 * The c2 row of 50 is 5 seconds older than the latest row, which belongs to c2-other, yet an
	 * event for the c2 rule is still expected, so the window is measured back from the latest time
	 * in the table.
	 */
	@Test
	@Order(16)
	void theScalingCountsTheTpsOfTheLastNineSecondsBeforeTheLatestTime() throws Exception {
		JsonObject rule = dto(call("PMRuleRegist", "{\"group_id\":\"c2\",\"metric\":\"TPS\",\"condition\":\">\",\"value\":10}"));
		// the group's only row is 5 s older than the latest row, another group's
		sql("insert into PO_STATISTICS_MONITORING (\"DOMAIN\", SERVER, COMPLETECOUNT, \"TIME\") values ('c2', 'node1', 50, CURRENT_TIMESTAMP(0) - INTERVAL '5' SECOND)");
		sql("insert into PO_STATISTICS_MONITORING (\"DOMAIN\", SERVER, COMPLETECOUNT, \"TIME\") values ('c2-other', 'node1', 0, CURRENT_TIMESTAMP(0))");
		assertEquals("c2", JsonParser.parseString(scaleEvent(rule.get("rule_id").getAsString()).getText()).getAsJsonObject()
				.getAsJsonObject("eventObject").get("clusterId").getAsString());
	}

	@Test
	@Order(17)
	void jenkinsUploadOfAnApplicationBuildIsStoredAndHotDeployed() throws Exception {
		// the deploy counter above the version the node runs since the sync
		sql("update PO_DEPLOY_GEN_GDV set VERSION_NUMBER = '20' where GLOBAL_DEPLOY_VERSION = 'GLOBAL_DEPLOY_VERSION_ID'");
		// The counter set just above to 20 exceeds node1's version 9 from the sync test, so this
		// hot deploy is accepted.
		Path upload = Files.createDirectories(home.resolve("temp/uploads/JKS-3"));
		Files.write(upload.resolve("application.xml"), DEMO_XML);
		Files.write(upload.resolve("demo.jar"), jar(home));
		Files.write(upload.resolve("demo-dto.jar"), jar(home));
		dto(RunningEngine.call("/proobject/proobject-devserver/JenkinsAppDeployBeforeAccept?action=",
				"{\"header\":{\"transferKey\":\"JKS-3\",\"files\":[\"application.xml\",\"demo.jar\",\"demo-dto.jar\"]},"
				+ "\"dto\":{\"deployRequestId\":\"REQ-JKS3\",\"applicationName\":\"demo\",\"appResourceId\":\"APP-DEMO\",\"buildNumber\":\"7\","
				+ "\"applicationConfigIndex\":0,\"applicationLibBinaryPathIndex\":[1],\"applicationDtoBinaryPathIndex\":[2]}}"));
		// The stored request must be an APPLICATION row with build number 7, and the descriptor's
		// stored length must equal DEMO_XML's byte length.
		assertEquals("APPLICATION 7", queryOne("select RESOURCE_TYPE || ' ' || BUILD_NUMBER from PO_RSC_DEPLOY_REQUEST_HIS where DEPLOY_REQUEST_ID = ?", "REQ-JKS3"));
		assertEquals(Integer.toString(DEMO_XML.length), queryOne("select LENGTH(APP_DEPLOY_DESCRIPTION) from PO_RSC_DEPLOY_REQUEST_HIS_BIN where DEPLOY_REQUEST_ID = ?", "REQ-JKS3"));
		JsonObject out = dto(call("AppHotDeployAccept", "{\"nodeId\":[\"node1\"],\"applicationName\":\"demo\",\"appResourceId\":\"APP-DEMO\",\"deployRequestId\":\"REQ-JKS3\",\"svcFlag\":\"JKS\"}"));
		assertEquals("SUCCESS", firstHistory(out).get("deployResult").getAsString(), out.toString());
		// After the deploy, node1 runs version 21, one above the counter of 20.
		JsonObject check = dto(call("NodesGDVNumCheck", "{\"NodeInfoDTO\":[{\"nodeId\":\"node1\"}]}"));
		assertEquals("21", check.getAsJsonArray("NodeInfoDTO").get(0).getAsJsonObject().get("globalDeployVersion").getAsString());
		assertEquals("K@hello5", hello());
	}

	@Test
	@Order(18)
	void jenkinsUploadOfResourcesFilesTheApplicationsOnesUnderTheApplicationRequest() throws Exception {
		// Two resources share one upload: SO-HELLO belongs to group hello, while RSC-DEMO names
		// the application demo as its group.
		Path upload = Files.createDirectories(home.resolve("temp/uploads/JKS-4"));
		Files.writeString(upload.resolve("servicegroup.xml"), HELLO_XML);
		Files.write(upload.resolve("classes.jar"), helloJar("hello7"));
		Files.write(upload.resolve("application.xml"), DEMO_XML);
		dto(RunningEngine.call("/proobject/proobject-devserver/JenkinsResourceDeployBeforeAccept?action=",
				"{\"header\":{\"transferKey\":\"JKS-4\",\"files\":[\"servicegroup.xml\",\"classes.jar\",\"application.xml\"]},\"dto\":{\"deployRequestId\":\"REQ-JKS4\","
				+ "\"appDeployRequestId\":\"REQ-JKS4-APP\",\"applicationName\":\"demo\",\"serviceGroupConfigPathIndex\":0,\"jksRscBinPathIndex\":[1],\"applicationConfigIndex\":2,"
				+ "\"ResourceDeployDTO\":[{\"resourceId\":\"SO-HELLO\",\"physicalName\":\"Hello\",\"groupName\":\"hello\",\"resourceType\":\"SERVICE_OBJECT\"},"
				+ "{\"resourceId\":\"RSC-DEMO\",\"physicalName\":\"Common\",\"groupName\":\"demo\",\"resourceType\":\"SERVICE_OBJECT\"}]}}"));
		// The group's resource is filed under REQ-JKS4 with unit RESOURCE, the application's under
		// REQ-JKS4-APP with unit APP_RESOURCE, and each request gets its own descriptor; HELLO_XML
		// is plain ASCII, so its char count equals its stored byte length.
		assertEquals("Hello RESOURCE", queryOne("select PHYSICAL_NAME || ' ' || DEPLOY_UNIT from PO_RSC_DEPLOY_REQUEST_HIS where DEPLOY_REQUEST_ID = ?", "REQ-JKS4"));
		assertEquals("Common APP_RESOURCE", queryOne("select PHYSICAL_NAME || ' ' || DEPLOY_UNIT from PO_RSC_DEPLOY_REQUEST_HIS where DEPLOY_REQUEST_ID = ?", "REQ-JKS4-APP"));
		assertEquals(Integer.toString(HELLO_XML.length()), queryOne("select LENGTH(DEPLOY_DESCRIPTION) from PO_RSC_DEPLOY_REQUEST_HIS_BIN where DEPLOY_REQUEST_ID = ?", "REQ-JKS4"));
		assertEquals(Integer.toString(DEMO_XML.length), queryOne("select LENGTH(APP_DEPLOY_DESCRIPTION) from PO_RSC_DEPLOY_REQUEST_HIS_BIN where DEPLOY_REQUEST_ID = ?", "REQ-JKS4-APP"));
	}

	@Test
	@Order(19)
	void jenkinsUploadOfABatchStoresTheGroupRowItsResourcesAndTheZip() throws Exception {
		// The zip has no entries; only its length is compared after storage.
		Path upload = Files.createDirectories(home.resolve("temp/uploads/JKS-5"));
		byte[] zip = jar(home);
		Files.write(upload.resolve("batch.zip"), zip);
		dto(RunningEngine.call("/proobject/proobject-devserver/JenkinsBatchDeployBeforeAccept?action=",
				"{\"header\":{\"transferKey\":\"JKS-5\",\"files\":[\"batch.zip\"]},\"dto\":{\"deployRequestId\":\"REQ-JKS5\",\"groupId\":\"SG-BATCH\","
				+ "\"groupName\":\"nightly\",\"appResourceId\":\"APP-DEMO\",\"applicationName\":\"demo\",\"jksRscBinPathIndex\":0,"
				+ "\"ClzDeployDTO\":[{\"resourceId\":\"JOB-1\",\"physicalName\":\"Settle\",\"resourceType\":\"BATCH_JOB\",\"buildNumber\":\"8\"}]}}"));
		// The group row takes the application name as GROUP_NAME, the group name as PHYSICAL_NAME
		// and the build number of the job; the job row names group nightly and job Settle.
		assertEquals("demo nightly 8", queryOne("select GROUP_NAME || ' ' || PHYSICAL_NAME || ' ' || BUILD_NUMBER from PO_RSC_DEPLOY_REQUEST_HIS where DEPLOY_REQUEST_ID = ? and RESOURCE_TYPE = 'SERVICE_GROUP'", "REQ-JKS5"));
		assertEquals("nightly Settle", queryOne("select GROUP_NAME || ' ' || PHYSICAL_NAME from PO_RSC_DEPLOY_REQUEST_HIS where DEPLOY_REQUEST_ID = ? and RESOURCE_TYPE = 'BATCH_JOB'", "REQ-JKS5"));
		assertEquals(Integer.toString(zip.length), queryOne("select LENGTH(SG_BINARY) from PO_RSC_DEPLOY_REQUEST_HIS_BIN where DEPLOY_REQUEST_ID = ? and RESOURCE_ID = ?", "REQ-JKS5", "SG-BATCH"));
	}

	/**
	 * requestedBy is a key the DTO has no field for; reading must still succeed and fill the known
	 * fields.
	 */
	@Test
	@Order(20)
	void aResourceDeployListWithAKeyTheMasterDoesNotKnowIsStillRead() throws Exception {
		ResourceDeployListDTO dto = (ResourceDeployListDTO) new ResourceDeployListDTOMsgJson().unmarshal(
				"{\"deployRequestId\":\"REQ-X\",\"requestedBy\":\"jenkins\",\"applicationName\":\"demo\"}".getBytes(StandardCharsets.UTF_8), 0);
		assertEquals("REQ-X demo", dto.getDeployRequestId() + " " + dto.getApplicationName());
	}

	/**
	 * Hot undeploy of version 99 on node1 must come back with a non-success code whose text names
	 * the prepare-phase exception, instead of being committed.
	 */
	@Test
	@Order(21)
	void hotUndeployThatANodeRefusesToPrepareFailsInsteadOfBeingCommitted() throws Exception {
		// a version the node still runs: its prepare answers with an exception
		JsonObject reply = call("HotUndeployRequest", "{\"nodeId\":[\"node1\"],\"globalDeployVersion\":99}");
		assertNotEquals("NON-0200", reply.getAsJsonObject("header").get("responseCode").getAsString(), reply.toString());
		assertTrue(reply.toString().contains("HotUnDeployGlobalDeployVersionNotValidWhilePreparing"), reply.toString());
	}
}
