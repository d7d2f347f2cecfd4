/*
 * Boots one engine in a temporary home, seeds the dev server's tables, sources and metas for
 * application bapp and its group bsg, and points Gradle at the engine's class path, then drives
 * two build services over HTTP. Each test first copies the application and the group into the dev
 * build folder, then asks for a build whose request id becomes the build number, so the two tests
 * keep apart jar folders. The partial build is checked through the jars it leaves and the deploy
 * requests it records. The build-and-deploy job is checked by calling the deployed service and
 * reading the node's deploy status.
 */
package com.renmeno.proobject.devserver;

import static com.renmeno.proobject.RunningEngine.sql;
import static com.renmeno.proobject.RunningEngine.value;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.renmeno.proobject.RunningEngine;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The dev server's partial builds through the running engine: the group's sources copied to the dev build
 * folder, built there by Gradle (build.gradle of system/devops/devbuild), then handed to the deploy.
 */
class DevServerBuildJobsTest {

	/**
	 * Shared by both tests and the engine for the whole class, so the seeded sources and the build
	 * folders of one test stay visible to the other.
	 */
	@TempDir
	static Path home;

	static final String APP_XML = "<application xmlns=\"http://www.renmeno.co.kr/proobject/application/runtime\"><name>bapp</name></application>";
	/**
	 * The group's descriptor: one service Hello whose input and output are both
	 * SystemParameterGetInfo, so a parameter list can go in and come back changed.
	 */
	static final String SG_XML = "<service-group xmlns=\"http://www.renmeno.co.kr/proobject/servicegroup\"><group-name>bsg</group-name><service-object><name>Hello</name>"
			+ "<class-name>bapp.bsg.Hello</class-name><input-dto>com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo</input-dto>"
			+ "<output-dto>com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo</output-dto><service-type>COMPLEX</service-type></service-object></service-group>";

	/**
	 * Must run before any call, since every service reads the rows, metas and files written here.
	 */
	@BeforeAll
	static void boot() throws Exception {
		RunningEngine.start(home);
		// The three ports written as quoted SQL literals, ready to splice into the VALUES list of
		// the master node's row.
		String ports = "'" + RunningEngine.filePort + "', '" + RunningEngine.proobjectPort + "', '" + RunningEngine.httpPort() + "'";
		sql("INSERT INTO DEV_APP (RESOURCE_ID, PHYSICAL_NAME) VALUES ('BAPP', 'bapp')", "INSERT INTO DEV_SG (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME) VALUES ('BSG', 'BAPP', 'bsg')",
				"INSERT INTO DEV_RSC (RESOURCE_ID, PHYSICAL_NAME, RESOURCE_TYPE, REVISION) VALUES ('BAPP', 'bapp', 'APPLICATION', '1')",
				"INSERT INTO DEV_RSC (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME, RESOURCE_TYPE, REVISION) VALUES ('BSG', 'BAPP', 'bsg', 'SERVICE_GROUP', '1')",
				// the master the dev server sends deploy requests to, and the node (this engine) that deploys go to
				"INSERT INTO DEV_DEPLOY_NODE (NODE_ID, NODE_TYPE, NODE_NAME, NODE_IP, NODE_FILE_PORT, NODE_TCP_PORT, NODE_HTTP_PORT) VALUES ('N1', 'MASTER', 'master', 'localhost', " + ports + ")",
				"INSERT INTO PO_NODE (NODE_ID, NODE_NAME, HOST, PORT, FILE_PORT, TCP_PORT, NODE_TYPE) VALUES ('node1', 'node1', 'localhost', " + RunningEngine.httpPort() + ", '"
						+ RunningEngine.filePort + "', '" + RunningEngine.proobjectPort + "', 'RUNTIME')");
		// The metas go into DEV_RSC_CON as UTF-8 bytes, keyed by the same resource ids as the
		// DEV_RSC rows above.
		meta("BAPP", APP_XML);
		meta("BSG", SG_XML);
		// the group's sources and metas as the dev server keeps them
		Path sources = Files.createDirectories(home.resolve("resources/srcs/bapp/bsg/PO_MODULES/bapp/bsg"));
		// The service appends "@built" to each key, which is how the deploy test tells that this
		// compiled source is what answered.
		Files.writeString(sources.resolve("Hello.java"), "package bapp.bsg;\n"
				+ "import com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo;\n"
				+ "import com.renmeno.proobject.engine.system.dto.SystemParameterGetInnerInfo;\n"
				+ "public class Hello implements com.renmeno.proobject.model.service.ServiceObject {\n"
				+ "  public Object service(Object input) throws Throwable {\n"
				+ "    for (SystemParameterGetInnerInfo p : ((SystemParameterGetInfo) input).getParameterList()) p.setKey(p.getKey() + \"@built\");\n"
				+ "    return input;\n  }\n}\n");
		Files.writeString(sources.resolve("HelloExecutor.java"), "package bapp.bsg;\n"
				+ "public class HelloExecutor extends com.renmeno.proobject.engine.service.executor.ServiceExecutor {\n"
				+ "  public HelloExecutor() { serviceObject = new Hello(); }\n"
				+ "  public Object execute(Object input, String method) throws Throwable { return serviceObject.service(input); }\n}\n");
		// The DTO source sits under PO_IO, apart from PO_MODULES, and is expected back in the
		// group's separate dto jar.
		Path dto = Files.createDirectories(home.resolve("resources/srcs/bapp/bsg/PO_IO/bapp/bsg/dto"));
		Files.writeString(dto.resolve("HelloDto.java"), "package bapp.bsg.dto;\npublic class HelloDto { public String key; }\n");
		Files.writeString(Files.createDirectories(home.resolve("resources/metas/bapp/bsg")).resolve("servicegroup.xml"), SG_XML);
		Files.writeString(home.resolve("resources/metas/bapp/application.xml"), APP_XML);
		// what the dev client main writes before it asks for a build: the engine's class path (its libraries)
		String classPath = System.getProperty("java.class.path");
		// Adds the context loader's URLs only when it is a URLClassLoader; otherwise the class
		// path property alone is used. Each URL must be a file URL, or Path.of fails.
		if (Thread.currentThread().getContextClassLoader() instanceof URLClassLoader) {
			for (URL url : ((URLClassLoader) Thread.currentThread().getContextClassLoader()).getURLs()) {
				classPath += File.pathSeparator + Path.of(url.toURI());
			}
		}
		Path properties = home.resolve("system/devops/devbuild/gradle.properties");
		// Fills the value after "runtimeLibPath=" in the existing gradle.properties. Backslashes
		// are doubled because a properties file reads a backslash as an escape: C:\lib is written
		// as C:\\lib.
		Files.writeString(properties, Files.readString(properties).replace("runtimeLibPath=", "runtimeLibPath=" + classPath.replace("\\", "\\\\")));
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	/**
	 * Skips the calling test, rather than failing it, when no executable gradle is found in
	 * /usr/bin or on any PATH directory, or when the application server's home variable is unset.
	 */
	static void assumeGradle() {
		Assumptions.assumeTrue(new File("/usr/bin/gradle").canExecute() || Stream.of(System.getenv("PATH").split(File.pathSeparator)).anyMatch(dir -> new File(dir, "gradle").canExecute()),
				"Gradle is not installed");
		// the application server's home, that its host sets and the services write to gradle.properties
		Assumptions.assumeTrue(System.getenv("JEUS_HOME") != null, "JEUS_HOME is not set");
	}

	/**
	 * Same insert the group and application metas above use; it is a separate method because they
	 * share no column beyond the id and the bytes.
	 */
	static void meta(String resourceId, String xml) throws Exception {
		try (Connection con = RunningEngine.dataSource().getConnection(); PreparedStatement ps = con.prepareStatement("INSERT INTO DEV_RSC_CON (RESOURCE_ID, META) VALUES (?, ?)")) {
			ps.setString(1, resourceId);
			ps.setBytes(2, xml.getBytes(StandardCharsets.UTF_8));
			ps.executeUpdate();
		}
	}

	/**
	 * Wraps the dto in the request envelope with an empty header, fails with the whole reply as
	 * message unless the response code is NON-0200, and returns only the reply's dto.
	 */
	static JsonObject call(String service, String dto) throws Exception {
		JsonObject reply = RunningEngine.call("/proobject/proobject-devserver/" + service + "?action=", "{\"header\":{},\"dto\":" + dto + "}");
		assertEquals("NON-0200", reply.getAsJsonObject("header").get("responseCode").getAsString(), reply.toString());
		return reply.getAsJsonObject("dto");
	}

	/** The dev client's first step: the application's and the group's resources copied to the dev build folder. */
	static void copyToBuildFolder() throws Exception {
		// The first copy passes the string "null", not JSON null, as the group name, for the
		// application-level copy; the second copies group bsg.
		call("DevRscCopyToBuildDir", "{\"app_name\":\"bapp\",\"sg_name\":\"null\"}");
		call("DevRscCopyToBuildDir", "{\"app_name\":\"bapp\",\"sg_name\":\"bsg\"}");
	}

	/**
	 * The folder a DevBuild build leaves its jars in; the first path element after it is the build
	 * number.
	 */
	static Path built(String path) {
		return home.resolve("resources/classes/_build/_jar/DevBuild/" + path);
	}

	/**
	 * Request id 11 is the build number: the jars are named bsg-11 and bsg-dto-11, and the
	 * application jar lands under application/11.
	 */
	@Test
	void partialBuildOfAGroupIsBuiltByGradleAndItsDeployRequestedFromTheMaster() throws Exception {
		assumeGradle();
		copyToBuildFolder();
		call("DevPartialBuild", "{\"request_id\":\"11\",\"app_name\":\"bapp\",\"sg_name\":\"bsg\"}");
		try (JarFile jar = new JarFile(built("11/bapp/servicegroup/bsg/bsg-11.jar").toFile()); JarFile dtos = new JarFile(built("11/bapp/servicegroup/bsg/bsg-dto-11.jar").toFile())) {
			assertTrue(jar.getEntry("bapp/bsg/HelloExecutor.class") != null);
			assertTrue(dtos.getEntry("bapp/bsg/dto/HelloDto.class") != null);
		}
		assertTrue(Files.exists(built("application/11/bapp/bapp-11.jar")));
		// LISTAGG sorted by type gives one line for the two request rows, so
		// "APPLICATION,SERVICE_GROUP" means exactly one request per unit was recorded.
		assertEquals("APPLICATION,SERVICE_GROUP",
				value("SELECT LISTAGG(RESOURCE_TYPE, ',') WITHIN GROUP (ORDER BY RESOURCE_TYPE) FROM PO_RSC_DEPLOY_REQUEST_HIS WHERE PROJECT_NAME = 'DevBuild' AND BUILD_NUMBER = '11'"));
	}

	@Test
	void slmBuildOfAGroupIsDeployedToTheTargetNode() throws Exception {
		assumeGradle();
		copyToBuildFolder();
		// Builds with request id 12 and deploys to the node at localhost, which is this engine's
		// PO_NODE row.
		call("SlmBuildDeploy", "{\"request_id\":\"12\",\"app_name\":\"bapp\",\"sg_name\":\"bsg\",\"target_ip\":\"localhost\"}");
		// The deployed Hello must turn key K into K@built; any other reply means the build did not
		// reach the node.
		JsonObject reply = RunningEngine.call("/bapp/bsg/Hello?action=", "{\"header\":{},\"dto\":{\"parameter\":[{\"application\":\"bapp\",\"key\":\"K\"}]}}");
		assertEquals("K@built", reply.getAsJsonObject("dto").getAsJsonArray("parameter").get(0).getAsJsonObject().get("key").getAsString(), reply.toString());
		// the deploy's state on the node of the application, the group and their metas, kept once the whole deploy succeeded
		assertEquals("APPLICATION,SERVICE_GROUP,XML,XML",
				value("SELECT LISTAGG(RESOURCE_TYPE, ',') WITHIN GROUP (ORDER BY RESOURCE_TYPE) FROM PO_DEPLOY_STATUS WHERE NODE_ID = 'node1' AND BUILD_NUMBER = '12' AND GROUP_ID IN ('BAPP', 'BSG')"));
	}
}
