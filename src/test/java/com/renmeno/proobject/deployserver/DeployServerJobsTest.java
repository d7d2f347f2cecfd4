package com.renmeno.proobject.deployserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.renmeno.proobject.RunningEngine;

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
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The deploy server in the running engine, deploying to the engine on this machine (the same running engine).
 */
class DeployServerJobsTest {

	@TempDir
	static Path home;

	@BeforeAll
	static void boot() throws Exception {
		RunningEngine.start(home);
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	static JsonObject call(String service, String dto) throws Exception {
		return RunningEngine.call("/proobject/proobject-deployserver/" + service + "?action=", "{\"header\":{},\"dto\":" + dto + "}");
	}

	@Test
	void gdvDecisionIsReadForTheVersion() throws Exception {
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

	static byte[] jar() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (JarOutputStream jar = new JarOutputStream(bytes, new Manifest())) {
			jar.putNextEntry(new ZipEntry("deploysample/readme.txt"));
			jar.write("deployed".getBytes(StandardCharsets.UTF_8));
		}
		return bytes.toByteArray();
	}

	@Test
	void hotDeployOfAServiceGroupGoesToTheNode() throws Exception {
		try (Connection connection = RunningEngine.dataSource().getConnection()) {
			connection.createStatement().executeUpdate("INSERT INTO DEV_DEPLOY_NODE (NODE_ID, NODE_TYPE, NODE_NAME, NODE_IP, NODE_FILE_PORT, NODE_TCP_PORT) "
					+ "VALUES ('NODE1', 'RUNTIME', 'node1', 'localhost', '" + RunningEngine.filePort + "', '" + RunningEngine.proobjectPort + "')");
			connection.createStatement().executeUpdate("INSERT INTO DEV_CFG_SYS (PROPERTY_KEY, PROPERTY_VALUE) VALUES ('SYSTEM_CHARSET', 'UTF-8')");
			connection.createStatement().executeUpdate("INSERT INTO DEV_CFG_SG (RESOURCE_ID, GROUP_ID, PROPERTY_KEY, PROPERTY_VALUE) VALUES ('SG1', 'APP1', 'SERVICEGROUP_LOG_LEVEL', 'INFO')");
			resource(connection, "APP1", "APPLICATION", "proobject",
					Files.readAllBytes(RunningEngine.home.resolve("system/config/application.xml")));
			resource(connection, "SG1", "SERVICE_GROUP", "deploysample", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
					+ "<service-group xmlns=\"http://www.renmeno.co.kr/proobject/servicegroup\">\n"
					+ "    <group-name>deploysample</group-name>\n</service-group>\n").getBytes(StandardCharsets.UTF_8));
			PreparedStatement binary = connection.prepareStatement("INSERT INTO DEV_RSC_BUILD_BINARY "
					+ "(PROJECT_NAME, APP_RESOURCE_ID, RESOURCE_ID, BUILD_NUMBER, SG_BINARY, DTO_BINARY) VALUES ('p1', 'APP1', 'SG1', '1', ?, ?)");
			binary.setBytes(1, jar());
			binary.setBytes(2, jar());
			binary.executeUpdate();
			// deployed once before: this deploy is a hot deploy
			connection.createStatement().executeUpdate("INSERT INTO PO_DEPLOY_STATUS (DEPLOY_ID, NODE_ID, RESOURCE_ID, DEPLOY_TYPE) "
					+ "VALUES ('D0', 'NODE1', 'SG1', 'DEPLOY')");
		}
		JsonObject reply = call("Deploy", "{\"appResourceId\":\"APP1\",\"applicationName\":\"proobject\",\"deployNode\":\"NODE1\","
				+ "\"deployTarget\":\"SG1;\",\"deployUnit\":\"SERVICE_GROUP\",\"projectName\":\"p1\",\"buildNumber\":\"1\",\"isOnGitJenkins\":false,"
				+ "\"DeployResourceInfoDTOArray\":[{\"resourceId\":\"SG1\",\"versionId\":\"v1\",\"fileId\":\"f1\"}]}").getAsJsonObject("dto");
		assertTrue(reply.get("isSuccess").getAsBoolean(), reply.toString());
		JsonObject result = reply.getAsJsonArray("DeployResultDTOArray").get(0).getAsJsonObject();
		assertEquals("NODE1", result.get("deployNode").getAsString());
		assertEquals("SUCCESS", result.get("deployResult").getAsString());
		// the node took the group under the next global deploy version, and the deploy is recorded
		assertTrue(Files.exists(RunningEngine.home.resolve("application/proobject/servicegroup/deploysample/config/servicegroup.xml")));
		try (Connection connection = RunningEngine.dataSource().getConnection();
				ResultSet status = connection.createStatement().executeQuery("SELECT S.DEPLOY_TYPE, S.GLOBAL_DEPLOY_VERSION, S.DEPLOY_RESULT, "
						+ "(SELECT COUNT(*) FROM PO_RSC_DEPLOY_HIS H WHERE H.DEPLOY_ID = S.DEPLOY_ID) FROM PO_DEPLOY_STATUS S WHERE S.RESOURCE_ID = 'SG1'")) {
			assertTrue(status.next());
			assertEquals("HOTDEPLOY", status.getString(1));
			assertEquals("1", status.getString(2));
			assertEquals("SUCCESS", status.getString(3));
			assertEquals(1, status.getInt(4));
		}
	}
}
