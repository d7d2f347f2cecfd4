/*
 * Runs the deploy server inside a real engine and deploys service groups to that same engine,
 * which serves as both the node and a member of the cloud. The tests share state and run in
 * @Order: static node is set in order 2 and used by deploy() and order 10, and each deploy or hot
 * deploy raises the engine's global deploy version, which later tests read. boot writes a home
 * folder with a user application cloudapp and starts the engine. Results are checked through
 * service replies, PO_ tables, files under the home folder, and class loaders released for older
 * versions.
 */
package com.renmeno.proobject.deployserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.renmeno.proobject.RunningEngine;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.engine.application.ApplicationManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The deploy server in the running engine, deploying to the engine on this machine (the same running engine).
 * The cloud services deploy here and to the alive members of the application server's domain, which the setting
 * jeus.scf.members names: a member on this machine besides the admin server, which the code leaves out.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DeployServerJobsTest {

	@TempDir
	static Path home;

	@BeforeAll
	static void boot() throws Exception {
		// The members must be set before the engine starts; tests 8 and 9 swap in an unreachable
		// member and then restore this value.
		System.setProperty("jeus.scf.members", "adminServer=localhost,server1=localhost");
		// a user application for the cloud deploys
		Files.createDirectories(home.resolve("config"));
		// The replace inserts cloudapp right after the equals sign, ahead of any value that key
		// already held in the project's file.
		Files.writeString(home.resolve("config/system.properties"),
				Files.readString(Path.of("proobject-home/config/system.properties")).replace("SYSTEM_APPLICATION=", "SYSTEM_APPLICATION=cloudapp"));
		Files.writeString(Files.createDirectories(home.resolve("application/cloudapp/config")).resolve("application.xml"),
				"<application xmlns=\"http://www.renmeno.co.kr/proobject/application/runtime\"><name>cloudapp</name></application>");
		RunningEngine.start(home);
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
		// Clearing the property keeps the members setting from reaching other test classes that
		// run in the same JVM.
		System.clearProperty("jeus.scf.members");
	}

	static JsonObject call(String service, String dto) throws Exception {
		// Every deploy-server request wraps its dto in the body {"header":{},"dto":...} and names
		// the service in the path with an empty action.
		return RunningEngine.call("/proobject/proobject-deployserver/" + service + "?action=", "{\"header\":{},\"dto\":" + dto + "}");
	}

	@Test
	@Order(1)
	void gdvDecisionIsReadForTheVersion() throws Exception {
		// Two versions are stored with different decisions, so the reply shows the lookup is by
		// the requested version.
		try (Connection connection = RunningEngine.dataSource().getConnection()) {
			connection.createStatement().executeUpdate(
					"INSERT INTO PO_DEPLOY_GEN_GDV (GLOBAL_DEPLOY_VERSION, VERSION_NUMBER, DECISION) VALUES ('41', '41', 'COMMIT')");
			connection.createStatement().executeUpdate(
					"INSERT INTO PO_DEPLOY_GEN_GDV (GLOBAL_DEPLOY_VERSION, VERSION_NUMBER, DECISION) VALUES ('42', '42', 'ROLLBACK')");
		}
		JsonObject reply = call("GetTestGDVDecision", "{\"globalDeployVersion\":42}");
		assertEquals("ROLLBACK", reply.getAsJsonObject("dto").get("decision").getAsString());
	}

	/** A resource of the dev server's tables, with its deploy description. */
	static void resource(Connection connection, String id, String type, String name, byte[] meta) throws Exception {
		PreparedStatement insert = connection.prepareStatement("INSERT INTO DEV_RSC (RESOURCE_ID, PHYSICAL_NAME, RESOURCE_TYPE) VALUES (?, ?, ?)");
		insert.setString(1, id);
		insert.setString(2, name);
		insert.setString(3, type);
		insert.executeUpdate();
		insert = connection.prepareStatement("INSERT INTO DEV_RSC_CON (RESOURCE_ID, META) VALUES (?, ?)");
		insert.setString(1, id);
		insert.setBytes(2, meta);
		insert.executeUpdate();
	}

	/**
	 * The jar holds only a manifest and one text file and no classes, because the deployed service
	 * uses a class the engine already has.
	 */
	static byte[] jar() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (JarOutputStream jar = new JarOutputStream(bytes, new Manifest())) {
			jar.putNextEntry(new ZipEntry("deploysample/readme.txt"));
			jar.write("deployed".getBytes(StandardCharsets.UTF_8));
		}
		return bytes.toByteArray();
	}

	/** A service of the manager, as its screens call it. */
	static String manager(String service, String dto) throws Exception {
		JsonObject reply = RunningEngine.call("/proobject/proobject-manager/" + service + "?action=", "{\"header\":{},\"dto\":" + dto + "}");
		// Manager services answer with a status text in dto.value, which callers compare with
		// "SUCCESS".
		return reply.getAsJsonObject("dto").get("value").getAsString();
	}

	/**
	 * This is the manager's node id for node1. It is null until order 2 sets it, and deploy() and
	 * order 10 depend on it.
	 */
	static String node;

	/** Deploys group deploysample (SG1 of application cloudapp, build 1 of project p1) to the node, as the dev server's screen asks for it. */
	static JsonObject deploy() throws Exception {
		// deployTarget is a list separated by semicolons; here it names only SG1. The resource,
		// project p1 and build 1 match the binary row that order 2 inserts.
		JsonObject reply = call("Deploy", "{\"appResourceId\":\"APP1\",\"applicationName\":\"cloudapp\",\"deployNode\":\"" + node + "\","
				+ "\"deployTarget\":\"SG1;\",\"deployUnit\":\"SERVICE_GROUP\",\"projectName\":\"p1\",\"buildNumber\":\"1\",\"isOnGitJenkins\":false,"
				+ "\"DeployResourceInfoDTOArray\":[{\"resourceId\":\"SG1\",\"versionId\":\"v1\",\"fileId\":\"f1\"}]}").getAsJsonObject("dto");
		assertTrue(reply.get("isSuccess").getAsBoolean(), reply.toString());
		JsonObject result = reply.getAsJsonArray("DeployResultDTOArray").get(0).getAsJsonObject();
		assertEquals(node, result.get("deployNode").getAsString());
		assertEquals("SUCCESS", result.get("deployResult").getAsString());
		// the deployed group's service answers on the node
		JsonObject charset = RunningEngine.call("/cloudapp/deploysample/Charset?action=",
				"{\"header\":{},\"dto\":{\"parameter\":[{\"application\":\"cloudapp\",\"key\":\"SYSTEM_CHARSET\"}]}}");
		// Service Charset runs SystemParameterGet, so it answers the SYSTEM_CHARSET value that
		// order 2 set through the manager.
		assertEquals("UTF-8", charset.getAsJsonObject("dto").getAsJsonArray("parameter").get(0).getAsJsonObject().get("value").getAsString(), charset.toString());
		return reply;
	}

	/** The deploy type, global deploy version, result and history count of SG1's deploy status. */
	static String status() throws Exception {
		// The query joins the fields with commas. For example, a first deploy at global version 0
		// with one history row reads "DEPLOY,0,SUCCESS,1".
		return RunningEngine.value("SELECT S.DEPLOY_TYPE || ',' || S.GLOBAL_DEPLOY_VERSION || ',' || S.DEPLOY_RESULT || ',' || "
				+ "(SELECT COUNT(*) FROM PO_RSC_DEPLOY_HIS H WHERE H.DEPLOY_ID = S.DEPLOY_ID) FROM PO_DEPLOY_STATUS S WHERE S.RESOURCE_ID = 'SG1'");
	}

	@Test
	@Order(2)
	void deployOfAServiceGroupWithTheManagersSettingsAnswersOnTheNode() throws Exception {
		// the manager's node and its system and service group settings
		assertEquals("SUCCESS", manager("NodeCreate", "{\"node_type\":\"RUNTIME\",\"node_name\":\"node1\",\"node_ip\":\"localhost\",\"node_tcp_port\":\""
				+ RunningEngine.proobjectPort + "\",\"node_file_port\":\"" + RunningEngine.filePort + "\"}"));
		// The manager chooses the node id, so the test reads it back from DEV_DEPLOY_NODE by name.
		node = RunningEngine.value("SELECT NODE_ID FROM DEV_DEPLOY_NODE WHERE NODE_NAME = 'node1'");
		assertEquals("SUCCESS", manager("PropertiesCreate", "{\"config_type\":\"System\",\"AllConfigs\":[{\"property_key\":\"SYSTEM_CHARSET\",\"property_value\":\"UTF-8\"}]}"));
		assertEquals("SUCCESS", manager("PropertiesCreate", "{\"config_type\":\"Sg\",\"AllConfigs\":[{\"resource_id\":\"SG1\",\"group_id\":\"APP1\","
				+ "\"property_key\":\"SERVICEGROUP_LOG_LEVEL\",\"property_value\":\"INFO\"}]}"));
		try (Connection connection = RunningEngine.dataSource().getConnection()) {
			// the dev server's resources and the build's binaries
			resource(connection, "APP1", "APPLICATION", "cloudapp", Files.readAllBytes(RunningEngine.home.resolve("application/cloudapp/config/application.xml")));
			resource(connection, "SG1", "SERVICE_GROUP", "deploysample", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
					+ "<service-group xmlns=\"http://www.renmeno.co.kr/proobject/servicegroup\">\n    <group-name>deploysample</group-name>\n"
					+ "    <service-object><name>Charset</name><class-name>com.renmeno.proobject.engine.system.service.SystemParameterGet</class-name>"
					+ "<input-dto>com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo</input-dto>"
					+ "<output-dto>com.renmeno.proobject.engine.system.dto.SystemParameterGetResult</output-dto><service-type>COMPLEX</service-type></service-object>\n"
					+ "</service-group>\n").getBytes(StandardCharsets.UTF_8));
			// The project, application, resource and build number must match those that deploy()
			// sends, or the deploy finds no binary.
			PreparedStatement binary = connection.prepareStatement("INSERT INTO DEV_RSC_BUILD_BINARY "
					+ "(PROJECT_NAME, APP_RESOURCE_ID, RESOURCE_ID, BUILD_NUMBER, SG_BINARY, DTO_BINARY) VALUES ('p1', 'APP1', 'SG1', '1', ?, ?)");
			binary.setBytes(1, jar());
			binary.setBytes(2, jar());
			binary.executeUpdate();
		}
		deploy();
		// The (?s) flag lets .* span line breaks, so the whole file collapses to the captured
		// value. A line SERVICEGROUP_LOG_LEVEL=INFO yields "INFO".
		assertEquals("INFO", Files.readString(RunningEngine.home.resolve("application/cloudapp/servicegroup/deploysample/config/servicegroup.properties"))
				.replaceAll("(?s).*SERVICEGROUP_LOG_LEVEL=(\\w+).*", "$1"));
		assertEquals("DEPLOY,0,SUCCESS,1", status());
	}

	@Test
	@Order(3)
	void aSecondDeployHotDeploysTheGroupAndUndeploysTheVersionBefore() throws Exception {
		// A deploy of a group that is already deployed becomes a hot deploy at version 1. The
		// history count stays 1, since it counts rows for that status row's deploy id.
		deploy();
		assertEquals("HOTDEPLOY,1,SUCCESS,1", status());
		// The loader of version 0 is released in the background, so the loop polls up to 100
		// times, 100 ms apart, for at most about 10 seconds.
		for (int i = 0; i < 100 && ApplicationManager.getGlobalDataObjectClassLoader(0) != null; i++) {
			Thread.sleep(100);
		}
		assertNull(ApplicationManager.getGlobalDataObjectClassLoader(0));
	}

	@Test
	@Order(4)
	void unDeployAnswersWithTheNodesItUndeployedOn() throws Exception {
		JsonObject reply = call("UnDeploy", "{\"DeployNodeInfoDTOArray\":[{\"nodeIp\":\"localhost\",\"nodeTcpPort\":\"" + RunningEngine.proobjectPort
				+ "\",\"nodeFilePort\":\"" + RunningEngine.filePort + "\",\"globalDeployVersion\":" + ProObject.getGlobalDeployVersion() + "}]}");
		// NON-0200 is the response code that a served request carries in these tests.
		assertEquals("NON-0200", reply.getAsJsonObject("header").get("responseCode").getAsString(), reply.toString());
		assertEquals("localhost", reply.getAsJsonObject("dto").getAsJsonArray("DeployNodeInfoDTOArray").get(0).getAsJsonObject().get("nodeIp").getAsString());
	}

	/** Uploads group cloudsg under the transfer key: its servicegroup.xml with one service (the engine's parameter lookup) and its jar. */
	static String upload(String transferKey, String service) throws Exception {
		// The transfer key names the upload folder in which the deploy server finds the listed
		// files.
		Path upload = Files.createDirectories(RunningEngine.home.resolve("temp/uploads/" + transferKey));
		Files.writeString(upload.resolve("servicegroup.xml"), "<service-group xmlns=\"http://www.renmeno.co.kr/proobject/servicegroup\"><group-name>cloudsg</group-name>"
				+ "<service-object><name>" + service + "</name><class-name>com.renmeno.proobject.engine.system.service.SystemParameterGet</class-name>"
				+ "<input-dto>com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo</input-dto>"
				+ "<output-dto>com.renmeno.proobject.engine.system.dto.SystemParameterGetResult</output-dto><service-type>COMPLEX</service-type></service-object></service-group>");
		Files.write(upload.resolve("cloudsg.jar"), jar());
		// The order of files matters: index 0 is servicegroup.xml and index 1 is the jar, which
		// the dto's config index 0 and binary index [1] in cloud() refer to.
		return "{\"transferKey\":\"" + transferKey + "\",\"files\":[\"servicegroup.xml\",\"cloudsg.jar\"]}";
	}

	/** Deploys group cloudsg through a cloud service of the deploy server, as the dev server asks for it. */
	static JsonObject cloud(String service, String transferKey, String groupService, long globalDeployVersion) throws Exception {
		// The upload description goes into the request header, and the dto says which uploaded
		// file is the group's config and which are its binaries.
		return RunningEngine.call("/proobject/proobject-deployserver/" + service + "?action=", "{\"header\":" + upload(transferKey, groupService)
				+ ",\"dto\":{\"applicationName\":\"cloudapp\",\"globalDeployVersion\":" + globalDeployVersion + ",\"deployServiceGroupInfo\":"
				+ "[{\"serviceGroup\":\"cloudsg\",\"serviceGroupConfigPathIndex\":0,\"serviceGroupBinaryPathIndex\":[1]}]}}").getAsJsonObject("dto");
	}

	/** Calls a service of group cloudsg on this engine; it answers the engine's charset. */
	static JsonObject cloudsg(String service) throws Exception {
		return RunningEngine.call("/cloudapp/cloudsg/" + service + "?action=", "{\"header\":{},\"dto\":{\"parameter\":[{\"application\":\"cloudapp\",\"key\":\"SYSTEM_CHARSET\"}]}}");
	}

	@Test
	@Order(5)
	void deployToCloudDeploysTheGroupHereAndOnTheMembers() throws Exception {
		// A plain deploy passes -1 as its global deploy version; the hot deploy in order 6 passes
		// an explicit next version instead.
		JsonObject reply = cloud("DeployToCloudGet", "CLOUD-1", "Charset", -1);
		assertTrue(reply.getAsJsonArray("success").get(0).getAsBoolean(), reply.toString());
		assertEquals("UTF-8", cloudsg("Charset").getAsJsonObject("dto").getAsJsonArray("parameter").get(0).getAsJsonObject().get("value").getAsString());
	}

	@Test
	@Order(6)
	void hotDeployToCloudSwitchesTheGroupToTheNextVersion() throws Exception {
		// The hot deploy is asked to move the engine exactly one version forward; the next
		// assertion checks that it got there.
		long version = ProObject.getGlobalDeployVersion() + 1;
		// A new service name, Charset2, means the answer below can only come from the newly
		// deployed descriptor.
		JsonObject reply = cloud("HotDeployToCloudGet", "CLOUD-2", "Charset2", version);
		assertTrue(reply.getAsJsonArray("success").get(0).getAsBoolean(), reply.toString());
		assertEquals(version, ProObject.getGlobalDeployVersion());
		assertEquals("UTF-8", cloudsg("Charset2").getAsJsonObject("dto").getAsJsonArray("parameter").get(0).getAsJsonObject().get("value").getAsString());
	}

	@Test
	@Order(7)
	void undeployToCloudReleasesThePreviousVersion() throws Exception {
		// The previous version is the one that was live before order 6's hot deploy, and its
		// loaders are released in the background.
		long previous = ProObject.getGlobalDeployVersion() - 1;
		for (int i = 0; i < 100 && ApplicationManager.getGlobalDataObjectClassLoader(previous) != null; i++) {
			Thread.sleep(100);
		}
		assertNull(ApplicationManager.getGlobalDataObjectClassLoader(previous));
		// The application's own class loader for that version must also be gone, not only the
		// global data object loader.
		assertNull(ApplicationManager.getManager("cloudapp").getClassLoader(previous));
	}

	@Test
	@Order(8)
	void hotDeployToCloudFailsWhenAMemberCannotBeReached() throws Exception {
		// server2 names a host under the reserved .invalid domain, which does not resolve, so
		// reaching that member fails.
		System.setProperty("jeus.scf.members", "server1=localhost,server2=nohost.invalid");
		try {
			JsonObject reply = cloud("HotDeployToCloudGet", "CLOUD-3", "Charset3", ProObject.getGlobalDeployVersion() + 1);
			assertFalse(reply.getAsJsonArray("success").get(0).getAsBoolean(), reply.toString());
			// Charset3 exists only in the failed deploy, so calling it gives RTE-0112 instead of
			// an answer, which shows the group did not switch.
			assertEquals("RTE-0112", cloudsg("Charset3").getAsJsonObject("header").get("responseCode").getAsString());
		} finally {
			// The finally block restores the reachable members so a failed assertion cannot leave
			// later tests with the unreachable host.
			System.setProperty("jeus.scf.members", "adminServer=localhost,server1=localhost");
		}
	}

	@Test
	@Order(9)
	void deployToCloudFailsWhenAMemberCannotBeReached() throws Exception {
		System.setProperty("jeus.scf.members", "server1=localhost,server2=nohost.invalid");
		try {
			JsonObject reply = cloud("DeployToCloudGet", "CLOUD-4", "Charset4", -1);
			assertFalse(reply.getAsJsonArray("success").get(0).getAsBoolean(), reply.toString());
		} finally {
			System.setProperty("jeus.scf.members", "adminServer=localhost,server1=localhost");
		}
	}

	@Test
	@Order(10)
	void aDeployThatNamesANodeWithoutARowFailsAsAMissingNode() throws Exception {
		// The second name in the node list, nonode, has no row, and the whole deploy fails even
		// though the first node exists.
		JsonObject reply = call("Deploy", "{\"appResourceId\":\"APP1\",\"applicationName\":\"cloudapp\",\"deployNode\":\"" + node + ";nonode\","
				+ "\"deployTarget\":\"SG1;\",\"deployUnit\":\"SERVICE_GROUP\",\"projectName\":\"p1\",\"buildNumber\":\"1\",\"isOnGitJenkins\":false,"
				+ "\"DeployResourceInfoDTOArray\":[{\"resourceId\":\"SG1\",\"versionId\":\"v1\",\"fileId\":\"f1\"}]}").getAsJsonObject("dto");
		assertFalse(reply.get("isSuccess").getAsBoolean(), reply.toString());
		assertEquals("Selected Node does not exist.", reply.get("errorMsg").getAsString());
	}
}
