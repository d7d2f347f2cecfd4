/*
 * Drives the dev server, master and manager service groups of a running engine over HTTP. It
 * checks their effects in the engine's database, in files under the home folder, and by calling
 * the services they deploy. Ordered tests build on one another: orderId, the users, APP1/SG1,
 * nodes N1/N2, application demo with group hello, and PO_NODE node1 are created early and used
 * later, so changing the order breaks later tests. call asserts that a request was served and
 * returns its dto. The other helpers store metas and build binaries, and compile a Hello service
 * whose mark, added to the key it returns, tells which deploy is live.
 */
package com.renmeno.proobject.devserver;

import static com.renmeno.proobject.RunningEngine.sql;
import static com.renmeno.proobject.RunningEngine.value;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renmeno.proobject.RunningEngine;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.compiler.di.DIAllClassesProcessor;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.dataobject.security.EncryptKeyProvider;
import com.renmeno.proobject.devserver.dof.util.NodeNameDof;
import com.renmeno.proobject.devserver.dto.CommDTO;
import com.renmeno.proobject.devserver.dto.CommDTOMsgJson;
import com.renmeno.proobject.devserver.master.dto.BuildResourceInfoDTO;
import com.renmeno.proobject.devserver.master.dto.BuildResourceInfoDTOMsgJson;
import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;

import javax.inject.Provider;
import javax.tools.JavaCompiler;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import jenkinsserver.JenkinsServer;

import org.aspectj.lang.JoinPoint;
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

	/**
	 * One node describes the DTO OrderDto, and the check-out, check-in, history, download and
	 * delete requests all reuse it.
	 */
	static final String NODE = "{\"resourcePath\":\"sample/dto\",\"physicalName\":\"OrderDto\",\"resourceType\":\"DTO\"}";
	/**
	 * This is a fragment without braces, so it can be spliced into a dto object after its userId
	 * member.
	 */
	static final String GROUP = "\"applicationId\":\"APP1\",\"applicationName\":\"sample\",\"serviceGroupId\":\"SG1\",\"serviceGroupName\":\"devsg\"";
	/**
	 * The resource id that the repository gives OrderDto on its first commit. Order 1 sets it, and
	 * later tests query by it.
	 */
	static String orderId;

	@BeforeAll
	static void boot() throws Exception {
		RunningEngine.start(home);
		// bob and alice are the two users whose locks order 2 sets against each other; APP1 and
		// SG1 are the application and group that GROUP names.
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

	static JsonObject call(String service, String dto) throws Exception {
		return call(service, "{}", dto);
	}

	static JsonObject call(String service, String header, String dto) throws Exception {
		// The header argument carries a transfer key or file list when the service reads uploaded
		// files; otherwise it is {}.
		JsonObject reply = RunningEngine.call("/proobject/proobject-devserver/" + service + "?action=", "{\"header\":" + header + ",\"dto\":" + dto + "}");
		// Each reply must carry NON-0200, and the reply text becomes the failure message so a
		// refused request shows why.
		assertEquals("NON-0200", reply.getAsJsonObject("header").get("responseCode").getAsString(), reply.toString());
		return reply.getAsJsonObject("dto");
	}

	/** The dev client uploads a resource's meta under a transfer key before it calls the commit. */
	static void upload(String transferKey, String revision) throws Exception {
		// The commit looks for the meta in the transfer key's upload folder, under meta/ followed
		// by the resource path and the file name.
		Path meta = Paths.get(ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey), "meta", "sample", "dto", "OrderDto.dto");
		Files.createDirectories(meta.getParent());
		try (InputStream in = DevServerJobsTest.class.getResourceAsStream("/codegen/OrderDto.xml")) {
			// The template's builderPattern attribute is replaced by the revision the client
			// claims to hold. Every dtoField gets empty include attributes, and orderNo is tied to
			// meta M_ORDER_NO, which order 3's dependency list needs.
			String xml = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("builderPattern=\"true\"", "revision=\"" + revision + "\"")
					.replace("<dto:dtoField ", "<dto:dtoField includeDtoPath=\"\" includeDtoName=\"\" ")
					.replace("physicalName=\"orderNo\"", "physicalName=\"orderNo\" metaId=\"M_ORDER_NO\"");
			Files.write(meta, xml.getBytes(StandardCharsets.UTF_8));
		}
	}

	static JsonObject commit(String transferKey, String userId, String revision) throws Exception {
		upload(transferKey, revision);
		// The transfer key goes in the request header and the revision in the dto, and each must
		// match what upload wrote.
		return call("ResourcesCommit", "{\"transferKey\":\"" + transferKey + "\"}", "{\"userId\":\"" + userId + "\"," + GROUP
				+ ",\"ModResourceContentDTOArray\":[{\"resourcePath\":\"sample/dto\",\"physicalName\":\"OrderDto\",\"resourceType\":\"DTO\",\"revision\":\"" + revision + "\"}]}");
	}

	static JsonObject checkInOut(String service, String userId) throws Exception {
		return call(service, "{\"userId\":\"" + userId + "\"," + GROUP + ",\"ResourceNodeDTOArray\":[" + NODE + "]}");
	}

	/** A Java source that the dev server generated for the service group devsg. */
	static String source(String path) throws Exception {
		// Path.endsWith compares whole name elements, so only a file whose path ends with these
		// exact folders matches. If the code was not generated, orElseThrow fails the test.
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
		// Revision "0" commits a resource that the repository does not hold yet; the reply gives
		// it an id and revision 1.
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
		// Bob commits with revision 1, the one he holds, so the repository accepts it and moves to
		// revision 2.
		JsonObject committed = commit("t2", "bob", "1");
		assertTrue(committed.get("isSuccess").getAsBoolean(), committed.toString());
		assertEquals("2", value("SELECT REVISION FROM DEV_RSC WHERE RESOURCE_ID = '" + orderId + "'"));
		assertTrue(checkInOut("ResourcesCheckin", "bob").get("isSuccess").getAsBoolean());
		// After check-in no lock user remains for the resource.
		assertEquals(null, value("SELECT USER_ID FROM DEV_RSC_LOC_ST WHERE RESOURCE_ID = '" + orderId + "'"));

		JsonObject history = call("ResourcesHistory", "{\"applicationId\":\"APP1\",\"serviceGroupId\":\"SG1\",\"HistoryInfoDTOArray\":[" + NODE + "]}");
		// The two entries are the commits that made revisions 1 and 2.
		assertEquals(2, history.getAsJsonArray("HistoryInfoDTOArray").size(), history.toString());

		// The download is called directly because the meta's file path comes back in the reply
		// header, which call() does not return.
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
		// Alice commits against bob's lock, so the reply lists OrderDto under the failed resources
		// and its revision stays at 2.
		JsonObject refused = commit("t3", "alice", "2");
		assertFalse(refused.get("isSuccess").getAsBoolean());
		assertEquals("OrderDto", first(refused, "ModFailResourceContentDTOArray").get("physicalName").getAsString());
		assertEquals("2", value("SELECT REVISION FROM DEV_RSC WHERE RESOURCE_ID = '" + orderId + "'"));
		// Bob checks in again so the resource is unlocked for the later tests.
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
		// The caller is named by its resource path and name. The relation row gives its callee as
		// class sample.dto.OrderDto, and the reply resolves that to the DTO's resource id.
		JsonObject deps = call("ResourcesDepList", "{\"ResourceDepDTOArray\":[{\"resourcePath\":\"sample/so\",\"physicalName\":\"OrderService\",\"isForward\":\"Y\"}]}");
		assertEquals(orderId, first(deps, "ResourceDepRetDTOArray").get("resourceId").getAsString(), deps.toString());
	}

	@Test
	@Order(4)
	void deployNodeListAndMasterNodeInfo() throws Exception {
		// The quoted ports follow the column order NODE_FILE_PORT, NODE_TCP_PORT, NODE_HTTP_PORT
		// of the inserts below.
		String ports = "'" + RunningEngine.filePort + "', '" + RunningEngine.proobjectPort + "', '" + RunningEngine.httpPort() + "'";
		sql("INSERT INTO DEV_DEPLOY_NODE (NODE_ID, NODE_TYPE, NODE_NAME, NODE_IP, NODE_FILE_PORT, NODE_TCP_PORT, NODE_HTTP_PORT) VALUES ('N1', 'MASTER', 'master', 'localhost', " + ports + ")",
				"INSERT INTO DEV_DEPLOY_NODE (NODE_ID, NODE_TYPE, NODE_NAME, NODE_IP, NODE_FILE_PORT, NODE_TCP_PORT, NODE_HTTP_PORT) VALUES ('N2', 'TEST', 'test', 'localhost', " + ports + ")");
		JsonArray nodes = call("DeployNodeList", "{}").getAsJsonArray("DeployNodeDTO");
		assertEquals(2, nodes.size(), nodes.toString());
		// The list returns both nodes, with TEST at index 1.
		assertEquals("TEST", nodes.get(1).getAsJsonObject().get("nodeType").getAsString());

		// The master's info comes from row N1, the only MASTER node; nodePort is its HTTP port.
		JsonObject master = call("ResourcesMasterNodeInfo", "{}");
		assertEquals("N1", master.get("id").getAsString(), master.toString());
		assertEquals(RunningEngine.httpPort(), master.get("nodePort").getAsInt());
		assertEquals(RunningEngine.proobjectPort, master.get("nodeTcpPort").getAsInt());

		// the node factory's existence check takes the node id as the factory's key, on a thread of application "proobject"
		ProObjectThread.setApplication("proobject");
		NodeNameDof exists = new NodeNameDof(ConfigUtil.get_CfgMgr_datasource());
		for (String nodeId : new String[] { "N2", "N9" }) {
			// The query and the key are set again on each pass before get runs.
			exists.setFullQuery(NodeNameDof.FULLQUERY.NODE_EXIST_CHECK);
			exists.setNodeName(nodeId);
			// get returns a row only for N2, which was inserted above; N9 has none, so the
			// expected value is false.
			assertEquals(nodeId.equals("N2"), exists.get() != null, nodeId);
		}
	}

	@Test
	@Order(5)
	void jenkinsRecordsBuildVersionStatusAndResourceInfo() throws Exception {
		// Two commit revisions give one version-info row each, which is why the count is 2.
		JsonObject inserted = call("VersionInfoInsert", "{\"buildNumber\":\"B7\",\"jenkinsJobName\":\"sample-build\",\"jobBuildNumber\":\"7\",\"commitRevision\":[\"c0ffee\",\"beef01\"]}");
		assertTrue(inserted.get("isSuccess").getAsBoolean(), inserted.toString());
		assertEquals("2", value("SELECT COUNT(*) FROM DEV_JENKINS_BUILD_VERSION_INFO WHERE JENKINS_JOB_NAME = 'sample-build' AND JOB_BUILD_NUMBER = '7'"));

		JsonObject updated = call("BuildStatusUpdate", "{\"buildNumber\":\"B7\",\"jenkinsJobName\":\"sample-build\",\"jobBuildNumber\":\"7\",\"status\":\"SUCCESS\"}");
		assertTrue(updated.get("isSuccess").getAsBoolean(), updated.toString());
		// DISTINCT over every row of the job returns a single SUCCESS only if the update reached
		// all rows.
		assertEquals("SUCCESS", value("SELECT DISTINCT BUILD_STATUS FROM DEV_JENKINS_BUILD_VERSION_INFO WHERE JENKINS_JOB_NAME = 'sample-build'"));

		// The build's resource info is keyed by the meta path that the repository stored for
		// OrderDto.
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
		String mined = "";
		for (String name : new String[] { "CustomerDof", "CustomerCopyDof" }) {
			Path meta = home.resolve("build/sample/devsg/" + name + ".factory");
			Files.createDirectories(meta.getParent());
			try (InputStream in = DevServerJobsTest.class.getResourceAsStream("/codegen/CustomerDof.xml")) {
				// Both factories come from the same template and differ only in physicalName, so
				// their SQL is identical.
				Files.write(meta, new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("physicalName=\"CustomerDof\"", "physicalName=\"" + name + "\"")
						.getBytes(StandardCharsets.UTF_8));
			}
			dofs += (dofs.isEmpty() ? "" : ",") + "{\"metaFilePath\":\"" + meta + "\",\"extension\":\"factory\",\"serviceGroupName\":\"devsg\",\"modified\":\"AM\"}";
			// the miner also analyses the Java source generated from the meta, named as the Jenkins client names it
			Path source = home.resolve("build/sample/devsg/.gen_src/" + name + ".java");
			Files.createDirectories(source.getParent());
			Files.writeString(source, "public class " + name + " {}\n");
			mined += (mined.isEmpty() ? "" : ",") + "{\"metaFilePath\":\"" + meta + "\",\"extension\":\"factory\",\"serviceGroupName\":\"devsg\",\"modified\":\"AM\",\"physicalName\":\""
					+ source + "\",\"logicalName\":\"" + home.resolve("build/sample") + "\"}";
		}
		String request = "{\"applicationName\":\"sample\",\"RscInfoDTOArray\":[" + dofs + "]}";
		JsonObject registered = call("RscInfo", request);
		assertTrue(registered.get("isSuccess").getAsBoolean(), registered.toString());
		// Registration places the copy under the group SG1 that devsg names.
		assertEquals("SG1", value("SELECT GROUP_ID FROM DEV_RSC WHERE PHYSICAL_NAME = 'CustomerCopyDof' AND RESOURCE_TYPE = 'DATA_OBJECT_FACTORY'"));

		JsonObject miner = call("RscMiner", "{\"applicationName\":\"sample\",\"serviceGroupName\":\"devsg\",\"RscInfoDTOArray\":[" + mined + "]}");
		assertTrue(miner.get("isSuccess").getAsBoolean(), miner.toString());
		// Each factory contributes one SQL relation row, giving 2; both read the one table
		// CUSTOMER.
		assertEquals("2", value("SELECT COUNT(*) FROM DEV_MNR_SQL_REL"));
		assertEquals("CUSTOMER", value("SELECT DISTINCT TABLE_NAME FROM DEV_MNR_SQL_TAB"));

		JsonObject similar = call("ResourcesSqlSimList", "{\"ResourceDepDTOArray\":[{\"isForward\":\"Y\"}]}");
		JsonObject pair = first(similar, "SqlSimRetDtoArray");
		assertEquals("EXACT", pair.get("SIM_TYPE").getAsString(), similar.toString());
		// A TreeSet sorts the two names, so the check holds whichever name comes back as A and
		// which as B.
		assertEquals("CustomerCopyDof,CustomerDof", String.join(",", new TreeSet<>(List.of(pair.get("DO_NAME_A").getAsString(), pair.get("DO_NAME_B").getAsString()))));

		// the repository and the standalone miner drop a resource that the repository marks deleted, with no source to analyse
		for (String[] deleted : new String[][] { { "RscMinerUseRepository", "CustomerCopyDof" }, { "RscMinerStandalone", "CustomerDof" } }) {
			// modified "D" marks the factory as deleted. Each pass drops a different factory
			// through a different miner, and afterwards DEV_RSC holds no row by that name.
			JsonObject dropped = call(deleted[0], "{\"RscInfoDetailDTOArray\":[{\"metaFilePath\":\"" + home.resolve("build/sample/devsg/" + deleted[1] + ".factory")
					+ "\",\"extension\":\"factory\",\"projectType\":\"SERVICE_GROUP\",\"serviceGroupName\":\"devsg\",\"groupId\":\"SG1\",\"modified\":\"D\",\"logicalName\":\""
					+ home.resolve("build/sample") + "\"}]}");
			assertTrue(dropped.get("isSuccess").getAsBoolean(), dropped.toString());
			assertEquals("0", value("SELECT COUNT(*) FROM DEV_RSC WHERE PHYSICAL_NAME = '" + deleted[1] + "'"));
		}
	}

	@Test
	@Order(7)
	void jenkinsBuildIsRequestedFromTheBuildServer() throws Exception {
		JenkinsServer jenkins = new JenkinsServer(0).user("builder", "api-token").job("sample-build", "build-token").start();
		try {
			// %s is filled with the build token, so the same request can be sent once with the
			// right token and once with a wrong one.
			String request = "{\"jenkinsJobName\":\"sample-build\",\"jenkinsUri\":\"http://localhost:" + jenkins.port()
					+ "\",\"jenkinsId\":\"builder\",\"jenkinsUserApiToken\":\"api-token\",\"jenkinsBuildToken\":\"%s\"}";
			JsonObject built = call("JenkinsBuild", String.format(request, "build-token"));
			assertTrue(built.get("isSuccess").getAsBoolean(), built.toString());
			// The fake server records one build of sample-build, numbered 1.
			assertEquals(List.of(1), jenkins.builds("sample-build"));

			JsonObject refused = call("JenkinsBuild", String.format(request, "wrong-token"));
			assertFalse(refused.get("isSuccess").getAsBoolean());
			// The refused request leaves the build list unchanged at the single build.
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
		// A key for AES256 is 32 bytes, written to the group's folder for its algorithm.
		assertEquals(32, Files.readAllBytes(key).length);
		// the data object factories read the key where the service wrote it
		assertEquals(new String(Files.readAllBytes(key), "ISO-8859-1"), EncryptKeyProvider.getInstance().getServiceGroupKey("AES256", "sample", "devsg"));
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
		// The written shell has LF line endings, and its path is returned in the reply's comments
		// field.
		assertEquals("#!/bin/sh\necho nightly", new String(Files.readAllBytes(Paths.get(written.get("comments").getAsString())), StandardCharsets.UTF_8));
	}

	@Test
	@Order(10)
	void uploadGeneratesJavaForAServiceObjectAndADataObjectFactory() throws Exception {
		// Each entry gives the template file, the resource path, the name, the extension and the
		// resource type.
		for (String[] resource : new String[][] { { "OrderService.xml", "sample/so", "OrderService", "so", "SERVICE_OBJECT" },
				{ "CustomerDof.xml", "sample/dof", "OrderDof", "factory", "DATA_OBJECT_FACTORY" } }) {
			Path meta = Paths.get(ProObjectPath.getProObjectFileUploadDirectoryPath("t5"), "meta", resource[1], resource[2] + "." + resource[3]);
			Files.createDirectories(meta.getParent());
			try (InputStream in = DevServerJobsTest.class.getResourceAsStream("/codegen/" + resource[0])) {
				// Only the quoted form "CustomerDof" is replaced, which renames the factory to
				// OrderDof.
				Files.write(meta, new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\"CustomerDof\"", "\"OrderDof\"").getBytes(StandardCharsets.UTF_8));
			}
		}
		JsonObject committed = call("ResourcesUpload", "{\"transferKey\":\"t5\"}", "{\"userId\":\"bob\"," + GROUP + ",\"ModResourceContentDTOArray\":["
				+ "{\"resourcePath\":\"sample/so\",\"physicalName\":\"OrderService\",\"resourceType\":\"SERVICE_OBJECT\",\"revision\":\"0\",\"studioRevision\":\"0\"},"
				+ "{\"resourcePath\":\"sample/dof\",\"physicalName\":\"OrderDof\",\"resourceType\":\"DATA_OBJECT_FACTORY\",\"revision\":\"0\",\"studioRevision\":\"0\"}]}");
		assertTrue(committed.get("isSuccess").getAsBoolean(), committed.toString());
		// Uploading the service object generates both the service class and its executor.
		assertTrue(source("PO_MODULES/sample/so/OrderService.java").contains("class OrderService"));
		assertTrue(source("PO_MODULES/sample/so/OrderServiceExecutor.java").contains("class OrderServiceExecutor"));
		assertTrue(source("PO_DBIO/sample/dof/OrderDof.java").contains("class OrderDof"));
		// The upload started from revision 0, so the factory now stands at revision 1.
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
		// The reply does not wait for the deployed-service row, so the loop polls up to 50 times,
		// 100 ms apart, for at most about 5 seconds.
		for (int i = 0; i < 50 && stored == null; i++) {
			Thread.sleep(100);
			stored = value("SELECT INPUT_DTO FROM PO_DEPLOYED_SO WHERE APPLICATION_NAME = 'sample' AND SERVICE_GROUP_NAME = 'devsg' AND SERVICE_NAME = 'OrderService'");
		}
		assertEquals("sample.dto.OrderDto", stored);
	}

	/** Service Hello of the group "hello" of application "demo": it appends "@" and a mark to each key. */
	static void helloSources(Path dir, String mark) throws Exception {
		Files.createDirectories(dir);
		Files.writeString(dir.resolve("Hello.java"), "package demo.hello;\n"
				+ "import com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo;\n"
				+ "import com.renmeno.proobject.engine.system.dto.SystemParameterGetInnerInfo;\n"
				+ "public class Hello implements com.renmeno.proobject.model.service.ServiceObject {\n"
				+ "  public Object service(Object input) throws Throwable {\n"
				+ "    for (SystemParameterGetInnerInfo p : ((SystemParameterGetInfo) input).getParameterList()) p.setKey(p.getKey() + \"@" + mark + "\");\n"
				+ "    return input;\n  }\n}\n");
		// The executor creates the service object in its constructor and passes every call
		// straight to it.
		Files.writeString(dir.resolve("HelloExecutor.java"), "package demo.hello;\n"
				+ "public class HelloExecutor extends com.renmeno.proobject.engine.service.executor.ServiceExecutor {\n"
				+ "  public HelloExecutor() { serviceObject = new Hello(); }\n"
				+ "  public Object execute(Object input, String method) throws Throwable { return serviceObject.service(input); }\n}\n");
	}

	/** The servicegroup.xml of a group with the service Hello. */
	static String groupXml(String group) {
		return "<service-group xmlns=\"http://www.renmeno.co.kr/proobject/servicegroup\"><group-name>" + group + "</group-name><service-object><name>Hello</name>"
				+ "<class-name>demo.hello.Hello</class-name><input-dto>com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo</input-dto>"
				+ "<output-dto>com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo</output-dto><service-type>COMPLEX</service-type></service-object></service-group>";
	}

	/**
	 * This is the descriptor of group hello, stored as its meta and uploaded for the test node.
	 */
	static final String HELLO_XML = groupXml("hello");

	/** The meta (application.xml or servicegroup.xml) that the dev server keeps for a resource. */
	static void meta(String resourceId, String xml) throws Exception {
		try (Connection con = RunningEngine.dataSource().getConnection(); PreparedStatement ps = con.prepareStatement("INSERT INTO DEV_RSC_CON (RESOURCE_ID, META) VALUES (?, ?)")) {
			ps.setString(1, resourceId);
			ps.setBytes(2, xml.getBytes(StandardCharsets.UTF_8));
			ps.executeUpdate();
		}
	}

	static String appXml(String name) {
		return "<application xmlns=\"http://www.renmeno.co.kr/proobject/application/runtime\"><name>" + name + "</name></application>";
	}

	/** The build of a group of application demo (APP2) that the build server recorded. */
	static void build(String groupId, String build, String mark) throws Exception {
		try (Connection con = RunningEngine.dataSource().getConnection();
				PreparedStatement ps = con.prepareStatement("INSERT INTO DEV_RSC_BUILD_BINARY (PROJECT_NAME, APP_RESOURCE_ID, RESOURCE_ID, BUILD_NUMBER, SG_BINARY, DTO_BINARY) VALUES ('demo-build', 'APP2', ?, ?, ?, ?)")) {
			ps.setString(1, groupId);
			ps.setString(2, build);
			ps.setBytes(3, jar(mark));
			ps.setBytes(4, jar(null));
			ps.executeUpdate();
		}
	}

	/** A jar as the build server makes it: the group hello's classes with the given mark, or none (as for DTOs) for null. */
	static byte[] jar(String mark) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (JarOutputStream jar = new JarOutputStream(bytes)) {
			if (mark != null) {
				// Each mark gets its own work folder, so classes compiled with different marks
				// never mix.
				Path src = home.resolve("work/" + mark + "/src/demo/hello");
				helloSources(src, mark);
				Path classes = Files.createDirectories(home.resolve("work/" + mark + "/classes"));
				// -proc:none turns off annotation processing. The class path is where the engine's
				// classes are loaded from, and a result of 0 means the compile succeeded.
				assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-proc:none", "-d", classes.toString(), "-cp",
						Path.of(ServiceExecutor.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString(), src.resolve("Hello.java").toString(),
						src.resolve("HelloExecutor.java").toString()));
				// The directory entries come before the class files; only entries ending in .class
				// get bytes.
				for (String entry : new String[] { "demo/", "demo/hello/", "demo/hello/Hello.class", "demo/hello/HelloExecutor.class" }) {
					jar.putNextEntry(new JarEntry(entry));
					if (entry.endsWith(".class")) {
						jar.write(Files.readAllBytes(classes.resolve(entry)));
					}
					jar.closeEntry();
				}
			}
		}
		return bytes.toByteArray();
	}

	/** What a Jenkins build of the project leaves in the dev server's build folder for the application and its group. */
	static void jenkinsBuild(String project, String app, String group, String build, String mark) throws Exception {
		Path jars = home.resolve("resources/classes/_build/_jar/" + project);
		// The layout is _jar/<project>/<build>/<app>/servicegroup/<group>/config. For build "4"
		// and group hello, the jars hello-4.jar and hello-dto-4.jar sit next to config.
		Path config = Files.createDirectories(jars.resolve(build + "/" + app + "/servicegroup/" + group + "/config"));
		Files.writeString(config.resolve("servicegroup.xml"), groupXml(group));
		Files.write(config.resolveSibling(group + "-" + build + ".jar"), jar(mark));
		Files.write(config.resolveSibling(group + "-dto-" + build + ".jar"), jar(null));
		// The application's jars go under _jar/<project>/application/<build>/<app>. They hold no
		// classes.
		Path application = Files.createDirectories(jars.resolve("application/" + build + "/" + app));
		Files.write(application.resolve(app + "-" + build + ".jar"), jar(null));
		Files.write(application.resolve(app + "-dto-" + build + ".jar"), jar(null));
	}

	/** Calls service Hello of the application's group on this engine, the node that the deploys go to. */
	static String hello(String application, String group) throws Exception {
		// The request sends key K, and the reply's first parameter returns it with the deployed
		// mark added.
		JsonObject reply = RunningEngine.call("/" + application + "/" + group + "/Hello?action=", "{\"header\":{},\"dto\":{\"parameter\":[{\"application\":\"demo\",\"key\":\"K\"}]}}");
		assertEquals("NON-0200", reply.getAsJsonObject("header").get("responseCode").getAsString(), reply.toString());
		return first(reply.getAsJsonObject("dto"), "parameter").get("key").getAsString();
	}

	@Test
	@Order(12)
	void serviceGroupDeployRequestIsSentToTheMasterWhichDeploysItOnTheNode() throws Exception {
		// application demo with its group hello as the dev server holds them, and the group's build
		sql("INSERT INTO DEV_APP (RESOURCE_ID, PHYSICAL_NAME) VALUES ('APP2', 'demo')", "INSERT INTO DEV_SG (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME) VALUES ('SG2', 'APP2', 'hello')",
				"INSERT INTO DEV_RSC (RESOURCE_ID, PHYSICAL_NAME, RESOURCE_TYPE, REVISION) VALUES ('APP2', 'demo', 'APPLICATION', '1')",
				"INSERT INTO DEV_RSC (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME, RESOURCE_TYPE, REVISION) VALUES ('SG2', 'APP2', 'hello', 'SERVICE_GROUP', '1')",
				"INSERT INTO PO_NODE (NODE_ID, NODE_NAME, HOST, PORT, FILE_PORT, TCP_PORT, NODE_TYPE) VALUES ('node1', 'node1', 'localhost', " + RunningEngine.httpPort() + ", '"
						+ RunningEngine.filePort + "', '" + RunningEngine.proobjectPort + "', 'RUNTIME')");
		meta("APP2", appXml("demo"));
		meta("SG2", HELLO_XML);
		// Build 3 of SG2 carries the mark hello.
		build("SG2", "3", "hello");
		// The reply's projectName field holds the id of the deploy request that was recorded.
		String requestId = call("SgDeployRequest", "{\"appResourceId\":\"APP2\",\"deployRequestName\":\"first\",\"SgDeployDTO\":[{\"sgResourceId\":\"SG2\",\"projectName\":\"demo-build\",\"buildNumber\":\"3\"}]}")
				.get("projectName").getAsString();
		// The request is stored both in the dev server's history and in the PO_ history that the
		// master reads.
		assertEquals("hello", value("SELECT PHYSICAL_NAME FROM DEV_RSC_DEPLOY_REQUEST_HIS WHERE DEPLOY_REQUEST_ID = '" + requestId + "'"));
		assertEquals("3", value("SELECT BUILD_NUMBER FROM PO_RSC_DEPLOY_REQUEST_HIS WHERE DEPLOY_REQUEST_ID = '" + requestId + "'"));

		JsonObject deployed = RunningEngine.call("/proobject/proobject-master/SgDeployAccept?action=", "{\"header\":{},\"dto\":{\"nodeId\":[\"node1\"],\"SgDeployDTO\":[{\"sgResourceId\":\"SG2\","
				+ "\"serviceGroupName\":\"hello\"}],\"deployRequestId\":\"" + requestId + "\",\"applicationName\":\"demo\",\"appResourceId\":\"APP2\"}}");
		assertEquals("SUCCESS", first(deployed.getAsJsonObject("dto"), "DeployHistoryMstDTO").get("deployResult").getAsString(), deployed.toString());
		// "K@hello" proves that build 3's classes now serve the group.
		assertEquals("K@hello", hello("demo", "hello"));
	}

	static JsonObject master(String service, String dto) throws Exception {
		JsonObject reply = RunningEngine.call("/proobject/proobject-master/" + service + "?action=", "{\"header\":{},\"dto\":" + dto + "}");
		assertEquals("NON-0200", reply.getAsJsonObject("header").get("responseCode").getAsString(), reply.toString());
		return reply.getAsJsonObject("dto");
	}

	@Test
	@Order(13)
	void jenkinsServiceGroupDeployRequestIsSentToTheMasterWhichHotDeploysItOnTheNode() throws Exception {
		// Jenkins build 4 carries the mark jks and replaces the classes deployed in order 12.
		jenkinsBuild("demo-build", "demo", "hello", "4", "jks");
		JsonObject requested = call("JenkinsSgDeployRequest", "{\"applicationName\":\"demo\",\"jenkinsJobName\":\"demo-build\",\"jobBuildNumber\":\"4\",\"serviceGroupNameProperty\":\"hello\"}");
		assertTrue(requested.get("isSuccess").getAsBoolean(), requested.toString());
		// The request id must be the same in the engine's history and the dev server's history.
		String requestId = value("SELECT DEPLOY_REQUEST_ID FROM PO_RSC_DEPLOY_REQUEST_HIS WHERE PROJECT_NAME = 'demo-build' AND BUILD_NUMBER = '4'");
		assertEquals(requestId, value("SELECT DEPLOY_REQUEST_ID FROM DEV_RSC_DEPLOY_REQUEST_HIS WHERE PROJECT_NAME = 'demo-build' AND BUILD_NUMBER = '4'"));

		JsonObject deployed = master("SgHotDeployAccept", "{\"nodeId\":[\"node1\"],\"SgDeployDTO\":[{\"sgResourceId\":\"SG2\",\"serviceGroupName\":\"hello\"}],"
				+ "\"deployRequestId\":\"" + requestId + "\",\"applicationName\":\"demo\",\"svcFlag\":\"JKS\"}");
		assertEquals("SUCCESS", first(deployed, "DeployHistoryMstDTO").get("deployResult").getAsString(), deployed.toString());
		// The key suffix jks shows that the hot deploy switched the group to build 4.
		assertEquals("K@jks", hello("demo", "hello"));
	}

	@Test
	@Order(14)
	void classDeployRequestIsSentToTheMasterWhichHotDeploysTheClassOnTheNode() throws Exception {
		// the service object Hello of group hello as the dev server's build compiled it, with its injector and provider
		sql("INSERT INTO DEV_RSC (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME, RESOURCE_TYPE, RESOURCE_PATH, REVISION) VALUES ('SO2', 'SG2', 'Hello', 'SERVICE_OBJECT', 'demo/hello', '1')");
		Path src = home.resolve("work/clz/src/demo/hello");
		helloSources(src, "clz");
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		try (StandardJavaFileManager files = javac.getStandardFileManager(null, null, null)) {
			// The compile writes into the group's PO_MODULES class folder. The class path joins
			// the engine's classes and the javax.inject library with the platform's path
			// separator.
			JavaCompiler.CompilationTask task = javac.getTask(null, files, null, List.of("-d", home.resolve("resources/classes/demo/hello/PO_MODULES").toString(), "-cp",
					Path.of(ServiceExecutor.class.getProtectionDomain().getCodeSource().getLocation().toURI()) + File.pathSeparator
							+ Path.of(Provider.class.getProtectionDomain().getCodeSource().getLocation().toURI())),
					null, files.getJavaFileObjectsFromPaths(List.of(src.resolve("Hello.java"), src.resolve("HelloExecutor.java"))));
			task.setProcessors(List.of(new DIAllClassesProcessor()));
			assertTrue(task.call());
		}
		String requestId = call("ClzDeployRequest", "{\"appResourceId\":\"APP2\",\"groupId\":\"SG2\",\"sgXmlDeploy\":false,\"ClzDeployDTO\":[{\"resourceId\":\"SO2\"}]}")
				.get("resourceId").getAsString();
		JsonObject deployed = master("ClzHotDeployAccept", "{\"nodeId\":[\"node1\"],\"ClzDeployDTO\":[{\"resourceId\":\"SO2\"}],\"deployRequestId\":\"" + requestId + "\"}");
		assertEquals("SUCCESS", first(deployed, "DeployHistoryMstDTO").get("deployResult").getAsString(), deployed.toString());
		// The suffix clz shows that only the class deploy replaced Hello, within the group
		// deployed earlier.
		assertEquals("K@clz", hello("demo", "hello"));
	}

	@Test
	@Order(15)
	void jenkinsApplicationAndServiceGroupDeployRequestIsSentToTheMaster() throws Exception {
		jenkinsBuild("demo-build", "demo", "hello", "5", "jks5");
		JsonObject requested = call("JenkinsAppSgDeployRequest", "{\"applicationName\":\"demo\",\"jenkinsJobName\":\"demo-build\",\"jobBuildNumber\":\"5\",\"serviceGroupNameProperty\":\"hello\"}");
		assertTrue(requested.get("isSuccess").getAsBoolean(), requested.toString());
		// The reply reports the master host and the result of the application and of the group,
		// each as name_SUCCESS.
		assertEquals("MASTER[localhost] (demo_SUCCESS)||(hello_SUCCESS)", requested.get("serviceGroupNameProperty").getAsString());
		// LISTAGG ordered by type shows that build 5 recorded one request of each type.
		assertEquals("APPLICATION,SERVICE_GROUP", value("SELECT LISTAGG(RESOURCE_TYPE, ',') WITHIN GROUP (ORDER BY RESOURCE_TYPE) FROM PO_RSC_DEPLOY_REQUEST_HIS WHERE BUILD_NUMBER = '5'"));
	}

	@Test
	@Order(16)
	void sourcesOfAServiceGroupAreCompiledWithTheAspectCompilerAndDeployedToTheTestNode() throws Exception {
		// The test is skipped unless an executable ajc is found in one of the PATH folders.
		assumeTrue(Stream.of(System.getenv("PATH").split(File.pathSeparator)).anyMatch(dir -> Files.isExecutable(Paths.get(dir, "ajc"))), "the aspect compiler ajc is not installed");
		// the libraries that the dev server compiles against: the aspect runtime and the engine's classes as a jar
		Path lib = Files.createDirectories(home.resolve("system/devops/lib"));
		Files.copy(Path.of(JoinPoint.class.getProtectionDomain().getCodeSource().getLocation().toURI()), lib.resolve("aspectjrt.jar"));
		Path classes = Path.of(ServiceExecutor.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		// The engine's class folder is packed into engine.jar, with each entry named by its path
		// relative to that folder.
		try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(lib.resolve("engine.jar"))); Stream<Path> files = Files.walk(classes)) {
			// The cast to Iterable lets the stream's iterator drive a for-each loop.
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
				jar.putNextEntry(new JarEntry(classes.relativize(file).toString()));
				jar.write(Files.readAllBytes(file));
			}
		}
		// the application tapp, new to the test node, and the sources and servicegroup.xml of its group hello that the studio uploads
		sql("INSERT INTO DEV_RSC (RESOURCE_ID, PHYSICAL_NAME, RESOURCE_TYPE, REVISION) VALUES ('APP3', 'tapp', 'APPLICATION', '1')");
		meta("APP3", appXml("tapp"));
		Path upload = Paths.get(ProObjectPath.getProObjectFileUploadDirectoryPath("t6"));
		helloSources(upload.resolve("demo/hello"), "test");
		Files.writeString(Files.createDirectories(upload.resolve("META-INF")).resolve("servicegroup.xml"), HELLO_XML);
		// Node N2 is the TEST row from order 4, and it points at this engine's ports.
		String node = "{\"nodeId\":\"N2\",\"nodeIp\":\"localhost\",\"nodeTcpPort\":\"" + RunningEngine.proobjectPort + "\",\"nodeFilePort\":\"" + RunningEngine.filePort + "\"}";
		// The files are listed relative to the upload folder t6: the descriptor under META-INF and
		// the two sources.
		JsonObject deployed = call("ClzDeployToTestServer", "{\"transferKey\":\"t6\",\"files\":[\"META-INF/servicegroup.xml\",\"demo/hello/Hello.java\",\"demo/hello/HelloExecutor.java\"]}",
				"{\"applicationName\":\"tapp\",\"applicationId\":\"APP3\",\"serviceGroupName\":\"hello\",\"serviceGroupId\":\"SG3\",\"DeployNodeDTO\":[" + node + "],"
						+ "\"DeployStatDTO\":[{\"resource_id\":\"SO-HELLO\",\"physical_name\":\"Hello\",\"resource_type\":\"SERVICE_OBJECT\",\"resource_path\":\"demo/hello\"}]}");
		assertTrue(deployed.get("isSuccess").getAsBoolean(), deployed.toString());
		assertEquals("K@test", hello("tapp", "hello"));
		// The deploy status is recorded per node and group, here N2 and SG3.
		assertEquals("SUCCESS", value("SELECT DEPLOY_RESULT FROM DEV_RSC_DEPLOY_STAT WHERE NODE_ID = 'N2' AND RESOURCE_ID = 'SG3'"));
	}

	@Test
	@Order(17)
	void jenkinsBuildOfAnApplicationAndItsGroupIsDeployedToTheTestNodes() throws Exception {
		sql("INSERT INTO DEV_APP (RESOURCE_ID, PHYSICAL_NAME) VALUES ('APP4', 'japp')", "INSERT INTO DEV_SG (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME) VALUES ('SG4', 'APP4', 'jhello')",
				"INSERT INTO DEV_RSC (RESOURCE_ID, PHYSICAL_NAME, RESOURCE_TYPE, REVISION) VALUES ('APP4', 'japp', 'APPLICATION', '1')");
		meta("APP4", appXml("japp"));
		// the test nodes that the Jenkins deploys go to, by name (the node "test" of DEV_DEPLOY_NODE)
		ConfigMgr.set("TEST_TARGET_SERVER_NAMES", "test");
		// Build 6 carries the mark jts.
		jenkinsBuild("japp-build", "japp", "jhello", "6", "jts");
		JsonObject deployed = call("JenkinsAppSgToTestDeploy", "{\"applicationName\":\"japp\",\"jenkinsJobName\":\"japp-build\",\"jobBuildNumber\":\"6\",\"serviceGroupNameProperty\":\"jhello\"}");
		assertTrue(deployed.get("isSuccess").getAsBoolean(), deployed.toString());
		assertEquals("K@jts", hello("japp", "jhello"));
	}

	@Test
	@Order(18)
	void jenkinsBuildOfAGroupIsHotDeployedToTheTestNodesOnceItsApplicationIsThere() throws Exception {
		jenkinsBuild("japp-build", "japp", "jhello", "7", "jts7");
		// this engine is the master's node too, whose deploys moved its version past the dev server's count of test deploys
		sql("UPDATE DEV_DEPLOY_GEN_GDV SET VERSION_NUMBER = '" + ProObject.getGlobalDeployVersion() + "' WHERE GLOBAL_DEPLOY_VERSION = 'GLOBAL_DEPLOY_VERSION'");
		JsonObject deployed = call("JenkinsResourceToTestDeploy", "{\"applicationName\":\"japp\",\"jenkinsJobName\":\"japp-build\",\"jobBuildNumber\":\"7\",\"serviceGroupNameProperty\":\"jhello\"}");
		assertTrue(deployed.get("isSuccess").getAsBoolean(), deployed.toString());
		// The suffix jts7 shows that build 7 was hot deployed over build 6.
		assertEquals("K@jts7", hello("japp", "jhello"));
	}

	@Test
	@Order(19)
	void serviceGroupBuildIsDeployedThroughTheDeployServer() throws Exception {
		// a new group chello of application demo, as the dev server holds it, with its build
		sql("INSERT INTO DEV_SG (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME) VALUES ('SG5', 'APP2', 'chello')",
				"INSERT INTO DEV_RSC (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME, RESOURCE_TYPE, REVISION) VALUES ('SG5', 'APP2', 'chello', 'SERVICE_GROUP', '1')");
		meta("SG5", groupXml("chello"));
		// Build 9 of SG5 carries the mark cloud.
		build("SG5", "9", "cloud");
		call("SgDeploy", "{\"SgDeployDTO\":[{\"appResourceId\":\"APP2\",\"sgResourceId\":\"SG5\",\"projectName\":\"demo-build\",\"buildNumber\":\"9\"}]}");
		assertEquals("K@cloud", hello("demo", "chello"));
		// The deploy server records a DEPLOY row for SG5 with its result.
		assertEquals("SUCCESS", value("SELECT DEPLOY_RESULT FROM PO_RSC_DEPLOY_HIS WHERE RESOURCE_ID = 'SG5' AND DEPLOY_TYPE = 'DEPLOY'"));
	}

	@Test
	@Order(20)
	void jenkinsGroupDeployToTheTestNodesIsRefusedWhileItsApplicationIsNotThere() throws Exception {
		// No test-node deploy of application demo happened in these tests, so the group deploy is
		// refused with a message asking for the application first.
		JsonObject refused = call("JenkinsResourceToTestDeploy", "{\"applicationName\":\"demo\",\"jenkinsJobName\":\"demo-build\",\"jobBuildNumber\":\"4\",\"serviceGroupNameProperty\":\"hello\"}");
		assertFalse(refused.get("isSuccess").getAsBoolean());
		assertTrue(refused.get("errorMsg").getAsString().endsWith("It needs to Application Deploy First."), refused.toString());
	}

	@Test
	@Order(21)
	void applicationDescriptorSavedThroughTheDevServerIsWrittenAndReadBack() throws Exception {
		sql("INSERT INTO DEV_RSC (RESOURCE_ID, PHYSICAL_NAME, RESOURCE_TYPE) VALUES ('APP9', 'store', 'APPLICATION')");
		meta("APP9", appXml("store"));
		// the dev client uploads the edited descriptor under a transfer key, then saves it
		Path upload = Paths.get(ProObjectPath.getProObjectFileUploadDirectoryPath("dd1"), "META-INF", "application.xml");
		Files.createDirectories(upload.getParent());
		// The edited descriptor adds call-optimization, which the saved and downloaded files are
		// both checked for.
		Files.writeString(upload, appXml("store").replace("</name>", "</name><call-optimization>true</call-optimization>"));
		// An application descriptor names no group, so both group fields are empty.
		String app = "\"applicationId\":\"APP9\",\"applicationName\":\"store\",\"serviceGroupId\":\"\",\"serviceGroupName\":\"\"";
		String node = "[{\"resourceId\":\"APP9\",\"physicalName\":\"store\",\"resourceType\":\"APPLICATION\"}]";
		JsonObject saved = call("ResourcesDDUpdate", "{\"transferKey\":\"dd1\"}", "{\"userId\":\"bob\"," + app + ",\"ModResourceContentDTOArray\":" + node + "}");
		assertTrue(saved.get("isSuccess").getAsBoolean(), saved.toString());
		Path written = home.resolve("resources/metas/store/application.xml");
		assertTrue(Files.readString(written).contains("call-optimization>true<"));

		// Deleting the written file shows that the download does not depend on it, yet the content
		// it returns still holds the edit.
		Files.delete(written);
		JsonObject reply = RunningEngine.call("/proobject/proobject-devserver/ResourcesDDDownload?action=", "{\"header\":{},\"dto\":{" + app + ",\"ResourceNodeDTOArray\":" + node + "}}");
		assertEquals("1", first(reply.getAsJsonObject("dto"), "ResourceContentDownloadDTOArray").get("revision").getAsString(), reply.toString());
		Path read = Paths.get(reply.getAsJsonObject("header").getAsJsonArray("files").get(0).getAsString());
		assertTrue(Files.readString(read).contains("call-optimization>true<"));
	}

	@Test
	void aUserThatTheManagerCreatedSignsInWithHisPassword() throws Exception {
		RunningEngine.call("/proobject/proobject-manager/UserCreate?action=", "{\"header\":{},\"dto\":{\"user_id\":\"carol\",\"user_passwd\":\"pw\"}}");
		String groups = ",\"ResourceInfoDTOArray\":[{\"resourceType\":\"SERVICE_GROUP\"}]}";
		// Both requests are served with NON-0200. Only the right password gives isSuccess true,
		// and the guessed one gives false.
		assertTrue(call("ResourcesAppSGList", "{\"userId\":\"carol\",\"passwd\":\"pw\"" + groups).get("isSuccess").getAsBoolean());
		assertFalse(call("ResourcesAppSGList", "{\"userId\":\"carol\",\"passwd\":\"guess\"" + groups).get("isSuccess").getAsBoolean());
	}

	@Test
	void aRequestHoldingAMemberTheServiceDoesNotReadIsServed() throws Exception {
		// The request passes as long as it is served; clientVersion and userId are members that
		// this service's dto ignores.
		call("DeployNodeList", "{\"clientVersion\":\"7.1\",\"userId\":\"bob\"}");
	}

	@Test
	void aMessageInAnotherEncodingThanThePlatformsIsReadBackAsWritten() throws Exception {
		CommDTOMsgJson json = new CommDTOMsgJson();
		json.setEncoding("EUC-KR");
		CommDTO dto = new CommDTO();
		dto.setErrorMsg("빌드 실패");
		// Marshalling and unmarshalling in EUC-KR must return the same non-ASCII text.
		assertEquals("빌드 실패", ((CommDTO) json.unmarshal(json.marshal(dto), 0)).getErrorMsg());
	}

	@Test
	void aBuildResourceInfoIsWrittenAndReadBackThroughItsOwnMessage() throws Exception {
		BuildResourceInfoDTOMsgJson json = new BuildResourceInfoDTOMsgJson();
		BuildResourceInfoDTO info = new BuildResourceInfoDTO();
		info.setBuildNumber("10");
		info.setProjectName("demo-build");
		BuildResourceInfoDTO read = (BuildResourceInfoDTO) json.unmarshal(json.marshal(info), 0);
		assertEquals("demo-build 10", read.getProjectName() + " " + read.getBuildNumber());
	}

	@Test
	@Order(22)
	void listAndCheckOutWhoseElementsHoldFieldsTheServerDoesNotReadAreRead() throws Exception {
		// The list and the check-out and check-in requests each carry an extra member, note, in
		// their elements.
		JsonObject listed = call("ResourcesList", "{\"userId\":\"bob\",\"ResourceDTOArray\":[{\"resourceType\":\"DTO\",\"note\":\"x\"}]}");
		assertTrue(listed.getAsJsonArray("ResourceNodeDTOArray").toString().contains(orderId), listed.toString());
		// NODE has one closing brace, so the replace adds note as that object's last member.
		String nodes = "\"ResourceNodeDTOArray\":[" + NODE.replace("}", ",\"note\":\"x\"}") + "]";
		assertTrue(call("ResourcesCheckout", "{\"userId\":\"bob\"," + GROUP + "," + nodes + "}").get("isSuccess").getAsBoolean());
		assertTrue(call("ResourcesCheckin", "{\"userId\":\"bob\"," + GROUP + "," + nodes + "}").get("isSuccess").getAsBoolean());
	}

	@Test
	@Order(23)
	void resourceIsLockedAndUnlockedThroughARequestThatCarriesTheCommonFields() throws Exception {
		// R9 is a resource id that the lock service takes as given.
		call("ResourcesLock", "{\"userId\":\"alice\"," + GROUP + ",\"DevLockStatusDTOArray\":[{\"resourceId\":\"R9\",\"userId\":\"alice\"}]}");
		assertEquals("alice", value("SELECT USER_ID FROM DEV_RSC_LOC_ST WHERE RESOURCE_ID = 'R9'"));
		call("ResourcesUnlock", "{\"userId\":\"alice\"," + GROUP + ",\"ResourceNodeDTOArray\":[{\"resourceId\":\"R9\"}]}");
		assertEquals(null, value("SELECT USER_ID FROM DEV_RSC_LOC_ST WHERE RESOURCE_ID = 'R9'"));
	}

	@Test
	@Order(24)
	void jenkinsClassDeployRequestOfTwoGroupsSendsEachGroupsBuildToTheMaster() throws Exception {
		// Both groups get build 10, each compiled with its own mark.
		jenkinsBuild("demo-build", "demo", "hello", "10", "c10");
		jenkinsBuild("demo-build", "demo", "chello", "10", "c10b");
		sql("INSERT INTO DEV_JENKINS_BUILD_RSC_INFO (RESOURCE_ID, GROUP_NAME, PHYSICAL_NAME, RESOURCE_TYPE, RESOURCE_PATH, PROJECT_NAME, BUILD_NUMBER) VALUES "
				+ "('SO-H10', 'hello', 'Hello', 'SERVICE_OBJECT', 'demo/hello', 'demo-build', '10'), ('SO-C10', 'chello', 'Hello', 'SERVICE_OBJECT', 'demo/hello', 'demo-build', '10')");
		// The group names are separated by a semicolon, and each is matched with its own resource
		// row for build 10.
		JsonObject requested = call("JenkinsClzDeployRequest", "{\"applicationName\":\"demo\",\"jenkinsJobName\":\"demo-build\",\"jobBuildNumber\":\"10\",\"serviceGroupNameProperty\":\"hello;chello\"}");
		assertTrue(requested.get("isSuccess").getAsBoolean(), requested.toString());
		// each group's classes reach the master under the group, with the group's own stored build
		for (String rsc : new String[] { "SO-H10' AND GROUP_NAME = 'hello", "SO-C10' AND GROUP_NAME = 'chello" }) {
			String requestId = value("SELECT DEPLOY_REQUEST_ID FROM PO_RSC_DEPLOY_REQUEST_HIS WHERE RESOURCE_ID = '" + rsc + "'");
			// Each group's resource has a request of its own, holding exactly one row and one
			// stored binary.
			assertEquals("1", value("SELECT COUNT(*) FROM PO_RSC_DEPLOY_REQUEST_HIS WHERE DEPLOY_REQUEST_ID = '" + requestId + "'"), rsc);
			assertEquals("1", value("SELECT COUNT(*) FROM PO_RSC_DEPLOY_REQUEST_HIS_BIN WHERE DEPLOY_REQUEST_ID = '" + requestId + "' AND RESOURCE_BINARY IS NOT NULL"), rsc);
		}
	}

	@Test
	@Order(99)
	void resourceRepositoryDelete() throws Exception {
		// At order 99 the delete runs after the ordered tests that use orderId.
		JsonObject deleted = call("ResourcesDelete", "{\"userId\":\"bob\"," + GROUP + ",\"DelResourceNodeDTOArray\":[" + NODE + "]}");
		assertEquals(orderId, first(deleted, "DelResourceNodeDTOArray").get("resourceId").getAsString(), deleted.toString());
		assertEquals("0", value("SELECT COUNT(*) FROM DEV_RSC WHERE RESOURCE_ID = '" + orderId + "'"));
		// Once OrderDto is deleted, bob's list of DTOs is empty.
		assertEquals(0, call("ResourcesList", "{\"userId\":\"bob\",\"ResourceDTOArray\":[{\"resourceType\":\"DTO\"}]}").getAsJsonArray("ResourceNodeDTOArray").size());
	}
}
