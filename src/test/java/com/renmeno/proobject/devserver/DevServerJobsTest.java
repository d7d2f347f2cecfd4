package com.renmeno.proobject.devserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renmeno.proobject.RunningEngine;
import com.renmeno.proobject.core.config.ProObjectPath;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Stream;

import jenkinsserver.JenkinsServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The dev server's jobs through the running engine: requests over HTTP to the service group
 * proobject-devserver, its services on the engine's database.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DevServerJobsTest {

	@TempDir
	static Path home;

	static final String NODE = "{\"resourcePath\":\"sample/dto\",\"physicalName\":\"OrderDto\",\"resourceType\":\"DTO\"}";
	static final String GROUP = "\"applicationId\":\"APP1\",\"applicationName\":\"sample\",\"serviceGroupId\":\"SG1\",\"serviceGroupName\":\"devsg\"";
	static String orderId;

	@BeforeAll
	static void boot() throws Exception {
		RunningEngine.start(home);
		sql("INSERT INTO DEV_USR (USER_ID, USER_NAME) VALUES ('bob', 'Bob')",
				"INSERT INTO DEV_USR (USER_ID, USER_NAME) VALUES ('alice', 'Alice')",
				// the application "sample" and its service group "devsg", as the dev server holds them
				"INSERT INTO DEV_RSC (RESOURCE_ID, PHYSICAL_NAME, RESOURCE_TYPE, REVISION) VALUES ('APP1', 'sample', 'APPLICATION', '1')",
				"INSERT INTO DEV_RSC (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME, RESOURCE_TYPE, REVISION) VALUES ('SG1', 'APP1', 'devsg', 'SERVICE_GROUP', '1')");
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	static void sql(String... statements) throws Exception {
		try (Connection con = RunningEngine.dataSource().getConnection(); Statement st = con.createStatement()) {
			for (String statement : statements) {
				st.execute(statement);
			}
		}
	}

	static String value(String query) throws Exception {
		try (Connection con = RunningEngine.dataSource().getConnection(); Statement st = con.createStatement(); ResultSet rs = st.executeQuery(query)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	static JsonObject call(String service, String dto) throws Exception {
		return call(service, "{}", dto);
	}

	static JsonObject call(String service, String header, String dto) throws Exception {
		JsonObject reply = RunningEngine.call("/proobject/proobject-devserver/" + service + "?action=", "{\"header\":" + header + ",\"dto\":" + dto + "}");
		assertEquals("NON-0200", reply.getAsJsonObject("header").get("responseCode").getAsString(), reply.toString());
		return reply.getAsJsonObject("dto");
	}

	/** The dev client uploads a resource's meta under a transfer key before it calls the commit. */
	static void upload(String transferKey, String revision) throws Exception {
		Path meta = Paths.get(ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey), "meta", "sample", "dto", "OrderDto.dto");
		Files.createDirectories(meta.getParent());
		try (InputStream in = DevServerJobsTest.class.getResourceAsStream("/codegen/OrderDto.xml")) {
			String xml = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("builderPattern=\"true\"", "revision=\"" + revision + "\"")
					.replace("<dto:dtoField ", "<dto:dtoField includeDtoPath=\"\" includeDtoName=\"\" ")
					.replace("physicalName=\"orderNo\"", "physicalName=\"orderNo\" metaId=\"M_ORDER_NO\"");
			Files.write(meta, xml.getBytes(StandardCharsets.UTF_8));
		}
	}

	static JsonObject commit(String transferKey, String userId, String revision) throws Exception {
		upload(transferKey, revision);
		return call("ResourcesCommit", "{\"transferKey\":\"" + transferKey + "\"}", "{\"userId\":\"" + userId + "\"," + GROUP
				+ ",\"ModResourceContentDTOArray\":[{\"resourcePath\":\"sample/dto\",\"physicalName\":\"OrderDto\",\"resourceType\":\"DTO\",\"revision\":\"" + revision + "\"}]}");
	}

	static JsonObject checkInOut(String service, String userId) throws Exception {
		return call(service, "{\"userId\":\"" + userId + "\"," + GROUP + ",\"ResourceNodeDTOArray\":[" + NODE + "]}");
	}

	/** A Java source that the dev server generated for the service group devsg. */
	static String source(String path) throws Exception {
		try (Stream<Path> files = Files.walk(home.resolve("resources/srcs"))) {
			return Files.readString(files.filter(file -> file.endsWith("application/sample/servicegroup/devsg/" + path)).findFirst().orElseThrow());
		}
	}

	static JsonObject first(JsonObject dto, String array) {
		return dto.getAsJsonArray(array).get(0).getAsJsonObject();
	}

	@Test
	@Order(1)
	void resourceRepositoryCommitListCheckOutInHistoryDownload() throws Exception {
		JsonObject created = commit("t1", "bob", "0");
		assertTrue(created.get("isSuccess").getAsBoolean(), created.toString());
		orderId = first(created, "ModResourceContentDTOArray").get("resourceId").getAsString();
		assertEquals("1", first(created, "ModResourceContentDTOArray").get("revision").getAsString());
		// the commit generated the DTO's Java source
		assertTrue(source("PO_IO/sample/dto/OrderDto.java").contains("public class OrderDto extends DataObject"));

		JsonObject listed = call("ResourcesList", "{\"userId\":\"bob\",\"ResourceDTOArray\":[{\"resourceType\":\"DTO\"}]}");
		assertEquals(orderId, first(listed, "ResourceNodeDTOArray").get("resourceId").getAsString());
		assertEquals("SG1", first(listed, "ResourceNodeDTOArray").get("groupId").getAsString());

		// check-out locks the resource for bob and hands him its meta; bob's commit then takes revision 2
		assertTrue(checkInOut("ResourcesCheckout", "bob").get("isSuccess").getAsBoolean());
		assertEquals("bob", value("SELECT USER_ID FROM DEV_RSC_LOC_ST WHERE RESOURCE_ID = '" + orderId + "'"));
		JsonObject committed = commit("t2", "bob", "1");
		assertTrue(committed.get("isSuccess").getAsBoolean(), committed.toString());
		assertEquals("2", value("SELECT REVISION FROM DEV_RSC WHERE RESOURCE_ID = '" + orderId + "'"));
		assertTrue(checkInOut("ResourcesCheckin", "bob").get("isSuccess").getAsBoolean());
		assertEquals(null, value("SELECT USER_ID FROM DEV_RSC_LOC_ST WHERE RESOURCE_ID = '" + orderId + "'"));

		JsonObject history = call("ResourcesHistory", "{\"applicationId\":\"APP1\",\"serviceGroupId\":\"SG1\",\"HistoryInfoDTOArray\":[" + NODE + "]}");
		assertEquals(2, history.getAsJsonArray("HistoryInfoDTOArray").size(), history.toString());

		JsonObject reply = RunningEngine.call("/proobject/proobject-devserver/ResourcesDownload?action=",
				"{\"header\":{},\"dto\":{\"userId\":\"bob\"," + GROUP + ",\"ResourceNodeDTOArray\":[" + NODE + "]}}");
		assertEquals("2", first(reply.getAsJsonObject("dto"), "ResourceContentDownloadDTOArray").get("revision").getAsString());
		Path meta = Paths.get(reply.getAsJsonObject("header").getAsJsonArray("files").get(0).getAsString());
		assertTrue(new String(Files.readAllBytes(meta), StandardCharsets.UTF_8).contains("revision=\"2\""));
	}

	@Test
	@Order(2)
	void commitOfAResourceThatAnotherUserHoldsLockedIsRefused() throws Exception {
		assertTrue(checkInOut("ResourcesCheckout", "bob").get("isSuccess").getAsBoolean());
		JsonObject refused = commit("t3", "alice", "2");
		assertFalse(refused.get("isSuccess").getAsBoolean());
		assertEquals("OrderDto", first(refused, "ModFailResourceContentDTOArray").get("physicalName").getAsString());
		assertEquals("2", value("SELECT REVISION FROM DEV_RSC WHERE RESOURCE_ID = '" + orderId + "'"));
		assertTrue(checkInOut("ResourcesCheckin", "bob").get("isSuccess").getAsBoolean());
	}

	@Test
	@Order(3)
	void metaAndDependencyLists() throws Exception {
		// the DTO's field orderNo refers to the meta M_ORDER_NO: the meta's dependency list names the DTO
		JsonObject metaDeps = call("ResourcesMetaDepList", "{\"ResourceDepDTOArray\":[{\"resourceId\":\"M_ORDER_NO\",\"resourcePath\":\"meta\",\"physicalName\":\"orderNo\",\"isForward\":\"Y\"}]}");
		assertEquals("OrderDto", first(metaDeps, "ResourceDepRetDTOArray").get("physicalName").getAsString(), metaDeps.toString());

		// the miner's module relation: a service calling the DTO
		sql("INSERT INTO DEV_MNR_MOD_REL (CALLER_CLASS, CALLEE_CLASS) VALUES ('sample.so.OrderService', 'sample.dto.OrderDto')");
		JsonObject deps = call("ResourcesDepList", "{\"ResourceDepDTOArray\":[{\"resourcePath\":\"sample/so\",\"physicalName\":\"OrderService\",\"isForward\":\"Y\"}]}");
		assertEquals(orderId, first(deps, "ResourceDepRetDTOArray").get("resourceId").getAsString(), deps.toString());
	}

	@Test
	@Order(4)
	void deployNodeListAndMasterNodeInfo() throws Exception {
		String ports = "'" + RunningEngine.filePort + "', '" + RunningEngine.proobjectPort + "', '" + RunningEngine.httpPort() + "'";
		sql("INSERT INTO DEV_DEPLOY_NODE (NODE_ID, NODE_TYPE, NODE_NAME, NODE_IP, NODE_FILE_PORT, NODE_TCP_PORT, NODE_HTTP_PORT) VALUES ('N1', 'MASTER', 'master', 'localhost', " + ports + ")",
				"INSERT INTO DEV_DEPLOY_NODE (NODE_ID, NODE_TYPE, NODE_NAME, NODE_IP, NODE_FILE_PORT, NODE_TCP_PORT, NODE_HTTP_PORT) VALUES ('N2', 'TEST', 'test', 'localhost', " + ports + ")");
		JsonArray nodes = call("DeployNodeList", "{}").getAsJsonArray("DeployNodeDTO");
		assertEquals(2, nodes.size(), nodes.toString());
		assertEquals("TEST", nodes.get(1).getAsJsonObject().get("nodeType").getAsString());

		JsonObject master = call("ResourcesMasterNodeInfo", "{}");
		assertEquals("N1", master.get("id").getAsString(), master.toString());
		assertEquals(RunningEngine.httpPort(), master.get("nodePort").getAsInt());
		assertEquals(RunningEngine.proobjectPort, master.get("nodeTcpPort").getAsInt());
	}

	@Test
	@Order(5)
	void jenkinsRecordsBuildVersionStatusAndResourceInfo() throws Exception {
		JsonObject inserted = call("VersionInfoInsert", "{\"buildNumber\":\"B7\",\"jenkinsJobName\":\"sample-build\",\"jobBuildNumber\":\"7\",\"commitRevision\":[\"c0ffee\",\"beef01\"]}");
		assertTrue(inserted.get("isSuccess").getAsBoolean(), inserted.toString());
		assertEquals("2", value("SELECT COUNT(*) FROM DEV_JENKINS_BUILD_VERSION_INFO WHERE JENKINS_JOB_NAME = 'sample-build' AND JOB_BUILD_NUMBER = '7'"));

		JsonObject updated = call("BuildStatusUpdate", "{\"buildNumber\":\"B7\",\"jenkinsJobName\":\"sample-build\",\"jobBuildNumber\":\"7\",\"status\":\"SUCCESS\"}");
		assertTrue(updated.get("isSuccess").getAsBoolean(), updated.toString());
		assertEquals("SUCCESS", value("SELECT DISTINCT BUILD_STATUS FROM DEV_JENKINS_BUILD_VERSION_INFO WHERE JENKINS_JOB_NAME = 'sample-build'"));

		String metaFile = value("SELECT META_FILE_PATH FROM DEV_RSC WHERE RESOURCE_ID = '" + orderId + "'");
		JsonObject info = call("BuildRscInfo", "{\"applicationName\":\"sample\",\"BuildRscInfoDTOArray\":[{\"metaFilePath\":\"" + metaFile
				+ "\",\"extension\":\"dto\",\"groupName\":\"devsg\",\"projectName\":\"sample-build\",\"buildNumber\":\"7\",\"modified\":\"AM\"}]}");
		assertTrue(info.get("isSuccess").getAsBoolean(), info.toString());
		assertEquals("OrderDto", value("SELECT PHYSICAL_NAME FROM DEV_JENKINS_BUILD_RSC_INFO WHERE RESOURCE_ID = '" + orderId + "' AND BUILD_NUMBER = '7'"));
	}

	@Test
	@Order(6)
	void jenkinsRegistersBuiltResourcesMinesTheirSqlAndListsSimilarSql() throws Exception {
		// two data object factories built from the repository, with the same SQL
		String dofs = "";
		for (String name : new String[] { "CustomerDof", "CustomerCopyDof" }) {
			Path meta = home.resolve("build/sample/devsg/" + name + ".factory");
			Files.createDirectories(meta.getParent());
			try (InputStream in = DevServerJobsTest.class.getResourceAsStream("/codegen/CustomerDof.xml")) {
				Files.write(meta, new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("physicalName=\"CustomerDof\"", "physicalName=\"" + name + "\"")
						.getBytes(StandardCharsets.UTF_8));
			}
			dofs += (dofs.isEmpty() ? "" : ",") + "{\"metaFilePath\":\"" + meta + "\",\"extension\":\"factory\",\"serviceGroupName\":\"devsg\",\"modified\":\"AM\"}";
		}
		String request = "{\"applicationName\":\"sample\",\"RscInfoDTOArray\":[" + dofs + "]}";
		JsonObject registered = call("RscInfo", request);
		assertTrue(registered.get("isSuccess").getAsBoolean(), registered.toString());
		assertEquals("SG1", value("SELECT GROUP_ID FROM DEV_RSC WHERE PHYSICAL_NAME = 'CustomerCopyDof' AND RESOURCE_TYPE = 'DATA_OBJECT_FACTORY'"));

		JsonObject mined = call("RscMiner", request);
		assertTrue(mined.get("isSuccess").getAsBoolean(), mined.toString());
		assertEquals("2", value("SELECT COUNT(*) FROM DEV_MNR_SQL_REL"));
		assertEquals("CUSTOMER", value("SELECT DISTINCT TABLE_NAME FROM DEV_MNR_SQL_TAB"));

		JsonObject similar = call("ResourcesSqlSimList", "{\"ResourceDepDTOArray\":[{\"isForward\":\"Y\"}]}");
		JsonObject pair = first(similar, "SqlSimRetDtoArray");
		assertEquals("EXACT", pair.get("SIM_TYPE").getAsString(), similar.toString());
		assertEquals("CustomerCopyDof,CustomerDof", String.join(",", new TreeSet<>(List.of(pair.get("DO_NAME_A").getAsString(), pair.get("DO_NAME_B").getAsString()))));
	}

	@Test
	@Order(7)
	void jenkinsBuildIsRequestedFromTheBuildServer() throws Exception {
		JenkinsServer jenkins = new JenkinsServer(0).user("builder", "api-token").job("sample-build", "build-token").start();
		try {
			String request = "{\"jenkinsJobName\":\"sample-build\",\"jenkinsUri\":\"http://localhost:" + jenkins.port()
					+ "\",\"jenkinsId\":\"builder\",\"jenkinsUserApiToken\":\"api-token\",\"jenkinsBuildToken\":\"%s\"}";
			JsonObject built = call("JenkinsBuild", String.format(request, "build-token"));
			assertTrue(built.get("isSuccess").getAsBoolean(), built.toString());
			assertEquals(List.of(1), jenkins.builds("sample-build"));

			JsonObject refused = call("JenkinsBuild", String.format(request, "wrong-token"));
			assertFalse(refused.get("isSuccess").getAsBoolean());
			assertEquals(List.of(1), jenkins.builds("sample-build"));
		} finally {
			jenkins.stop();
		}
	}

	@Test
	@Order(8)
	void fieldEncryptionKeyOfAServiceGroupIsCreatedAndRegistered() throws Exception {
		JsonObject created = call("FieldEncryptionKey", "{\"resource_id\":\"SG1\",\"group_id\":\"APP1\",\"group_name\":\"sample\",\"physical_name\":\"devsg\","
				+ "\"resource_type\":\"SERVICE_GROUP\",\"algorithm_type\":\"AES256\",\"creator\":\"bob\"}");
		assertTrue(created.get("isSuccess").getAsBoolean(), created.toString());
		Path key = home.resolve(".security/.key/application/sample/servicegroup/devsg/AES256/devsg.bin");
		assertEquals(32, Files.readAllBytes(key).length);
		assertEquals("AES256", value("SELECT ALGORITHM_TYPE FROM DEV_ENCRIPT_KEY WHERE RESOURCE_ID = 'SG1'"));
	}

	@Test
	@Order(9)
	void batchJobShellIsWrittenFromTheUploadedJobObject() throws Exception {
		Path jobObject = Paths.get(ProObjectPath.getProObjectFileUploadDirectoryPath("t4"), "NightlyJob.jo");
		Files.createDirectories(jobObject.getParent());
		Files.write(jobObject, ("<jo:jobObject xmlns:jo=\"http://www.renmeno.co.kr/proobject/jobobject\" physicalName=\"NightlyJob\" resourceType=\"JOB_OBJECT\""
				+ " resourcePath=\"sample/job\"><jo:jobShell>#!/bin/sh\r\necho nightly</jo:jobShell></jo:jobObject>").getBytes(StandardCharsets.UTF_8));
		JsonObject written = call("DeployJobShell", "{\"transferKey\":\"t4\",\"files\":[\"NightlyJob.jo\"]}", "{}");
		assertTrue(written.get("isSuccess").getAsBoolean(), written.toString());
		assertEquals("#!/bin/sh\necho nightly", new String(Files.readAllBytes(Paths.get(written.get("comments").getAsString())), StandardCharsets.UTF_8));
	}

	@Test
	@Order(10)
	void uploadGeneratesJavaForAServiceObjectAndADataObjectFactory() throws Exception {
		for (String[] resource : new String[][] { { "OrderService.xml", "sample/so", "OrderService", "so", "SERVICE_OBJECT" },
				{ "CustomerDof.xml", "sample/dof", "OrderDof", "factory", "DATA_OBJECT_FACTORY" } }) {
			Path meta = Paths.get(ProObjectPath.getProObjectFileUploadDirectoryPath("t5"), "meta", resource[1], resource[2] + "." + resource[3]);
			Files.createDirectories(meta.getParent());
			try (InputStream in = DevServerJobsTest.class.getResourceAsStream("/codegen/" + resource[0])) {
				Files.write(meta, new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\"CustomerDof\"", "\"OrderDof\"").getBytes(StandardCharsets.UTF_8));
			}
		}
		JsonObject committed = call("ResourcesUpload", "{\"transferKey\":\"t5\"}", "{\"userId\":\"bob\"," + GROUP + ",\"ModResourceContentDTOArray\":["
				+ "{\"resourcePath\":\"sample/so\",\"physicalName\":\"OrderService\",\"resourceType\":\"SERVICE_OBJECT\",\"revision\":\"0\",\"studioRevision\":\"0\"},"
				+ "{\"resourcePath\":\"sample/dof\",\"physicalName\":\"OrderDof\",\"resourceType\":\"DATA_OBJECT_FACTORY\",\"revision\":\"0\",\"studioRevision\":\"0\"}]}");
		assertTrue(committed.get("isSuccess").getAsBoolean(), committed.toString());
		assertTrue(source("PO_MODULES/sample/so/OrderService.java").contains("class OrderService"));
		assertTrue(source("PO_MODULES/sample/so/OrderServiceExecutor.java").contains("class OrderServiceExecutor"));
		assertTrue(source("PO_DBIO/sample/dof/OrderDof.java").contains("class OrderDof"));
		assertEquals("1", value("SELECT REVISION FROM DEV_RSC WHERE PHYSICAL_NAME = 'OrderDof'"));
	}

	@Test
	@Order(11)
	void servicesOfADeployedServiceGroupAreSentToTheMasterNode() throws Exception {
		// the service group as the dev server holds it: its servicegroup.xml and the build it was last deployed from
		String xml = "<service-group xmlns=\"http://www.renmeno.co.kr/proobject/servicegroup\"><group-name>devsg</group-name><service-object><name>OrderService</name>"
				+ "<class-name>sample.so.OrderService</class-name><input-dto>sample.dto.OrderDto</input-dto><output-dto>sample.dto.OrderDto</output-dto>"
				+ "<service-type>COMPLEX</service-type></service-object></service-group>";
		try (Connection con = RunningEngine.dataSource().getConnection();
				PreparedStatement ps = con.prepareStatement("INSERT INTO DEV_RSC_CON (RESOURCE_ID, META) VALUES ('SG1', ?)")) {
			ps.setBytes(1, xml.getBytes(StandardCharsets.UTF_8));
			ps.executeUpdate();
		}
		sql("INSERT INTO DEV_SG (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME) VALUES ('SG1', 'APP1', 'devsg')",
				"INSERT INTO DEV_RSC_DEPLOY_REQUEST_HIS (DEPLOY_REQUEST_ID, PROJECT_NAME, RESOURCE_ID, GROUP_ID, DEPLOY_UNIT, DEPLOY_REQUEST_TIME) VALUES ('D1', 'sample-build', 'SG1', 'APP1', 'SERVICE_GROUP', '20261215000000')");
		call("ExtractServicesInfo", "{\"appResourceId\":\"APP1\",\"applicationName\":\"sample\",\"groupId\":\"SG1\",\"ClzDeployDTO\":[{\"physicalName\":\"OrderService\",\"resourcePath\":\"sample/so\"}]}");
		String stored = null;
		for (int i = 0; i < 50 && stored == null; i++) {
			Thread.sleep(100);
			stored = value("SELECT INPUT_DTO FROM PO_DEPLOYED_SO WHERE APPLICATION_NAME = 'sample' AND SERVICE_GROUP_NAME = 'devsg' AND SERVICE_NAME = 'OrderService'");
		}
		assertEquals("sample.dto.OrderDto", stored);
	}

	@Test
	@Order(99)
	void resourceRepositoryDelete() throws Exception {
		JsonObject deleted = call("ResourcesDelete", "{\"userId\":\"bob\"," + GROUP + ",\"DelResourceNodeDTOArray\":[" + NODE + "]}");
		assertEquals(orderId, first(deleted, "DelResourceNodeDTOArray").get("resourceId").getAsString(), deleted.toString());
		assertEquals("0", value("SELECT COUNT(*) FROM DEV_RSC WHERE RESOURCE_ID = '" + orderId + "'"));
		assertEquals(0, call("ResourcesList", "{\"userId\":\"bob\",\"ResourceDTOArray\":[{\"resourceType\":\"DTO\"}]}").getAsJsonArray("ResourceNodeDTOArray").size());
	}
}
