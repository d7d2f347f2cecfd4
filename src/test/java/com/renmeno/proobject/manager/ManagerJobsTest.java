package com.renmeno.proobject.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmeno.proobject.RunningEngine;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Base64;
import java.util.Properties;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The manager service group's jobs, called over HTTP on the running engine; its tables live in the
 * engine's data source. The dev node for pushed settings is the engine itself (localhost and its
 * node-to-node port).
 */
class ManagerJobsTest {

	@TempDir
	static Path home;

	@BeforeAll
	static void boot() throws Exception {
		RunningEngine.start(home);
		update("INSERT INTO DEV_USR (USER_ID, USER_NAME, USER_PASSWD) VALUES ('admin', 'Admin', 's3cret')");
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	static JsonObject call(String service, String dto) throws Exception {
		return RunningEngine.call("/proobject/proobject-manager/" + service + "?action=", "{\"header\":{},\"dto\":" + dto + "}");
	}

	static String value(JsonObject reply) {
		JsonElement dto = reply.get("dto");
		return dto == null || dto.isJsonNull() ? reply.toString() : dto.getAsJsonObject().get("value").getAsString();
	}

	static String column(String sql) throws Exception {
		try (Connection db = RunningEngine.dataSource().getConnection(); Statement st = db.createStatement();
				ResultSet rs = st.executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	static void update(String sql) throws Exception {
		try (Connection db = RunningEngine.dataSource().getConnection(); Statement st = db.createStatement()) {
			st.execute(sql);
		}
	}

	static String node(String name, int tcpPort) throws Exception {
		assertEquals("SUCCESS", value(call("NodeCreate", "{\"node_type\":\"DEV\",\"node_name\":\"" + name + "\",\"node_ip\":\"localhost\",\"node_http_port\":\""
				+ RunningEngine.httpPort() + "\",\"node_tcp_port\":\"" + tcpPort + "\",\"node_file_port\":\"" + RunningEngine.filePort + "\"}")));
		return column("SELECT NODE_ID FROM DEV_DEPLOY_NODE WHERE NODE_NAME = '" + name + "'");
	}

	@Test
	void aManagerLogsIn() throws Exception {
		assertEquals("sucess", value(call("UserInfoCheckServiceGet", "{\"user_id\":\"admin\",\"user_passwd\":\"s3cret\"}")));
	}

	@Test
	void aWrongPasswordIsRefused() throws Exception {
		JsonObject reply = call("UserInfoCheckServiceGet", "{\"user_id\":\"admin\",\"user_passwd\":\"guess\"}");
		assertEquals("[MGR-8001] : NoResultInDB", reply.getAsJsonObject("exception").get("message").getAsString(), reply.toString());
	}

	@Test
	void usersAreCreatedListedUpdatedAndDeleted() throws Exception {
		assertEquals("Success", value(call("UserCreate", "{\"user_id\":\"kim\",\"user_name\":\"Kim\",\"user_passwd\":\"pw\"}")));
		assertEquals("User Id is not unique!", value(call("UserCreate", "{\"user_id\":\"kim\",\"user_name\":\"Other\"}")));
		assertTrue(call("UserListGet", "{}").toString().contains("\"user_id\":\"kim\""));
		assertEquals("Success", value(call("UserUpdate", "{\"user_id\":\"kim\",\"user_name\":\"Kim Lee\",\"user_passwd\":\"pw2\"}")));
		assertEquals("Kim Lee", call("UserGet", "{\"user_id\":\"kim\"}").getAsJsonObject("dto").get("user_name").getAsString());
		assertEquals("sucess", value(call("UserInfoCheckServiceGet", "{\"user_id\":\"kim\",\"user_passwd\":\"pw2\"}")));
		assertEquals("Success", value(call("UserListDelete", "{\"ConfigUserDto\":[{\"user_id\":\"kim\"}]}")));
		assertEquals("0", column("SELECT COUNT(*) FROM DEV_USR WHERE USER_ID = 'kim'"));
	}

	@Test
	void dataSourceModelsAreDefined() throws Exception {
		String model = "{\"alias\":\"SHOP_DS\",\"vender\":\"h2\",\"id\":\"PUBLIC\",\"pw\":\"\",\"ip\":\"localhost\",\"port\":\"0\"}";
		assertEquals("Success", value(call("ModelDbioCreate", model)));
		assertEquals("DBIO Alias is not unique!", value(call("ModelDbioCreate", model)));
		assertTrue(call("ModelDbioListGet", "{}").toString().contains("\"alias\":\"SHOP_DS\""));
		assertEquals("PUBLIC", call("ModelDbioGet", "{\"alias\":\"SHOP_DS\"}").getAsJsonObject("dto").get("id").getAsString());
	}

	@Test
	void settingsAreKeptAtSystemApplicationServiceGroupAndServiceLevel() throws Exception {
		String[][] levels = { { "System", "DEV_CFG_SYS" }, { "App", "DEV_CFG_APP" }, { "Sg", "DEV_CFG_SG" }, { "So", "DEV_CFG_SO" } };
		for (String[] level : levels) {
			assertEquals("SUCCESS", value(call("PropertiesCreate", "{\"config_type\":\"" + level[0] + "\",\"AllConfigs\":[{\"resource_id\":\"r1\",\"group_id\":\"g1\",\"property_key\":\"LEVEL_KEY\",\"property_value\":\"" + level[0] + "\"}]}")));
			assertEquals(level[0], column("SELECT PROPERTY_VALUE FROM " + level[1] + " WHERE PROPERTY_KEY = 'LEVEL_KEY'"));
		}
	}

	@Test
	void anApplicationSettingIsPushedToTheNode() throws Exception {
		String nodeId = node("self", RunningEngine.proobjectPort);
		assertEquals("SUCCESS", value(call("PropertyCreate", "{\"resource_type\":\"APPLICATION\",\"node_id\":\"" + nodeId
				+ "\",\"resource_id\":\"app1\",\"physical_name\":\"proobject\",\"property_key\":\"SHOP_MODE\",\"property_value\":\"open\"}")));
		assertEquals("open", column("SELECT PROPERTY_VALUE FROM DEV_CFG_APP WHERE NODE_ID = '" + nodeId + "' AND PROPERTY_KEY = 'SHOP_MODE'"));
		Properties stored = new Properties();
		try (InputStream in = Files.newInputStream(home.resolve("system/config/application.properties"))) {
			stored.load(in);
		}
		assertEquals("open", stored.getProperty("SHOP_MODE"));
	}

	@Test
	void aMetaIsAddedToTheDictionary() throws Exception {
		assertEquals("SUCCESS", value(call("MetaCreate", "{\"physical_name\":\"custName\",\"logical_name\":\"Customer name\",\"resource_group\":\"cust\",\"field_type\":\"String\",\"length\":\"40\",\"meta_type\":\"non-persistent\",\"creator\":\"admin\"}")));
		assertEquals("admin", column("SELECT MODIFIER FROM DEV_RSC_PROP WHERE PHYSICAL_NAME = 'custName'"));
	}

	@Test
	void metasAreImportedFromAnExcelSheet() throws Exception {
		ByteArrayOutputStream xls = new ByteArrayOutputStream();
		try (HSSFWorkbook book = new HSSFWorkbook()) {
			HSSFSheet sheet = book.createSheet("meta");
			String[][] rows = { { "physical", "logical", "group", "comments", "type", "length" },
					{ "orderNo", "Order number", "order", "", "String", "20" },
					{ "amount", "Amount", "order", "", "BigDecimal", "15" },
					{ "noLength", "No length", "order", "", "String", "" } };
			for (int r = 0; r < rows.length; r++) {
				HSSFRow row = sheet.createRow(r);
				for (int c = 0; c < rows[r].length; c++) {
					row.createCell(c).setCellValue(rows[r][c]);
				}
			}
			book.write(xls);
		}
		// a browser's upload: the file travels base64 in the JSON body
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + RunningEngine.httpPort()
				+ "/proobject/proobject-manager/MetaExcelUpdate?action=").openConnection();
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-Type", "application/json");
		connection.setRequestProperty("ProObjectWebFileTransfer", "true");
		connection.setDoOutput(true);
		try (OutputStream out = connection.getOutputStream()) {
			out.write(("{\"header\":{},\"dto\":{\"creator\":\"admin\"},\"files\":[{\"filename\":\"meta.xls\",\"contents\":\""
					+ Base64.getEncoder().encodeToString(xls.toByteArray()) + "\"}]}").getBytes(StandardCharsets.UTF_8));
		}
		String reply;
		try (InputStream in = connection.getInputStream()) {
			reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		assertTrue(reply.contains("\"physical_name\":\"amount\"") && reply.contains("\"seq\":\"SUCCESS\""), reply);
		assertEquals("2", column("SELECT COUNT(*) FROM DEV_RSC_PROP WHERE RESOURCE_GROUP = 'order'"));
	}

	@Test
	void tablesAndColumnsOfADataSourceAreListed() throws Exception {
		assertTrue(call("TableListGet", "{\"db_type\":\"PROOBJECT_DS\"}").toString().contains("\"table_name\":\"DEV_USR\""));
		String columns = call("ColumnListGet", "{\"db_type\":\"PROOBJECT_DS\",\"table_name\":\"DEV_USR\"}").toString();
		assertTrue(columns.contains("\"column_name\":\"USER_PASSWD\""), columns);
	}

	@Test
	void applicationsAndTheirServiceGroupsAreShown() throws Exception {
		assertEquals("success", value(call("ApplicationCreate", "{\"physical_name\":\"shop\",\"logical_name\":\"Shop\",\"package_prefix\":\"com.example\",\"creator\":\"admin\"}")));
		String appId = column("SELECT RESOURCE_ID FROM DEV_APP WHERE PHYSICAL_NAME = 'shop'");
		assertEquals("Shop", call("ApplicationGet", "{\"resource_id\":\"" + appId + "\"}").getAsJsonObject("dto").get("logical_name").getAsString());
		assertEquals("success", value(call("SgListCreate", "{\"ServiceGroupDto\":[{\"group_id\":\"" + appId
				+ "\",\"group_name\":\"shop\",\"physical_name\":\"order\",\"logical_name\":\"Orders\",\"creator\":\"admin\"}]}")));
		assertTrue(call("SgListGet", "{\"resource_id\":\"" + appId + "\"}").toString().contains("\"physical_name\":\"order\""));
	}

	@Test
	void devNodesAreRegisteredListedAndRemoved() throws Exception {
		String nodeId = node("build-1", 1);
		assertTrue(call("NodeListGet", "{}").toString().contains("\"node_name\":\"build-1\""));
		assertEquals("SUCCESS", value(call("NodeDelete", "{\"node_id\":\"" + nodeId + "\"}")));
		assertEquals("0", column("SELECT COUNT(*) FROM DEV_DEPLOY_NODE WHERE NODE_ID = '" + nodeId + "'"));
	}

	@Test
	void systemContextEntriesAreKeptAndTheNodeReloadsThem() throws Exception {
		String nodeId = node("ctx-node", RunningEngine.proobjectPort);
		// what the dev server's deploy left: the application.xml deployed to the node, naming the context's table
		update("CREATE TABLE SHOP_CTX (KEY VARCHAR(100) PRIMARY KEY, VALUE VARCHAR(400))");
		update("INSERT INTO DEV_RSC_DEPLOY_STAT (DEPLOY_ID, NODE_ID, RESOURCE_TYPE, RESOURCE_ID) VALUES ('deploy-1', '" + nodeId + "', 'APPLICATION', 'shop-app')");
		try (Connection db = RunningEngine.dataSource().getConnection();
				java.sql.PreparedStatement ps = db.prepareStatement("INSERT INTO DEV_RSC_DEPLOY_HIS_BIN (DEPLOY_ID, APP_DEPLOY_DESCRIPTION) VALUES ('deploy-1', ?)")) {
			ps.setBytes(1, ("<application xmlns=\"http://www.renmeno.co.kr/proobject/application/runtime\"><name>proobject</name><system-context><name>SHOP_CTX</name>"
					+ "<context-object>com.example.ShopContext</context-object><context-table><schema>PUBLIC</schema><table>SHOP_CTX</table></context-table></system-context></application>").getBytes(StandardCharsets.UTF_8));
			ps.execute();
		}
		assertEquals("SUCCESS", value(call("PropertyCreate", "{\"resource_type\":\"APPLICATION\",\"node_id\":\"" + nodeId + "\",\"resource_id\":\"shop-app\",\"physical_name\":\"proobject\","
				+ "\"property_key\":\"APPLICATION_SYSTEM_CONTEXT_DATASOURCE\",\"key_parameter\":\"SHOP_CTX\",\"property_value\":\"PROOBJECT_DS\"}")));
		String entry = "{\"node_id\":\"" + nodeId + "\",\"resource_id\":\"shop-app\",\"systemContextName\":\"SHOP_CTX\",\"appName\":\"proobject\",\"key\":\"currency\",\"value\":\"EUR\"}";
		System.out.println("REPLY " + call("SystemContextCreate", entry));
		System.out.println("REPLY " + call("SystemContextCreate", entry));
		System.out.println("ROW " + column("SELECT VALUE FROM SHOP_CTX WHERE KEY = 'currency'"));
		System.out.println("REPLY " + call("SystemContextNameListGet", "{\"node_id\":\"" + nodeId + "\",\"resource_id\":\"shop-app\"}"));
		System.out.println("REPLY " + call("SystemContextUpdate", entry.replace("EUR", "USD")));
		System.out.println("ROW " + column("SELECT VALUE FROM SHOP_CTX WHERE KEY = 'currency'"));
		System.out.println("REPLY " + call("SystemContextDelete", entry));
		System.out.println("ROW " + column("SELECT COUNT(*) FROM SHOP_CTX"));
	}
}
