/*
 * Starts one engine in a temporary home and calls the manager jobs over HTTP through call, reading
 * replies with value. Each test prepares or checks rows in the engine's data source through update
 * and column. All tests share one engine and one database, so each test uses its own keys and
 * names (cg., mc., rg, kim, lee, node names). Shared state carries between tests: the first
 * successful admin login replaces the stored plain password with a hash, and later logins check
 * that hash. One test changes the system charset of the running engine and restores it in a
 * finally block.
 */
package com.renmeno.proobject.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmeno.proobject.RunningEngine;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.config.SystemParameter.SystemParameterKey;
import com.renmeno.proobject.manager.config.user.indiv.UserCreate;
import com.renmeno.proobject.manager.config.user.indiv.UserGet;
import com.renmeno.proobject.manager.config.user.indiv.UserUpdate;
import com.renmeno.proobject.manager.config.user.indiv.dto.ConfigUserDto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Base64;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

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

	/**
	 * Static, so one directory serves as the engine home for the whole class.
	 */
	@TempDir
	static Path home;

	@BeforeAll
	static void boot() throws Exception {
		RunningEngine.start(home);
		// The password is stored in plain text, which lets the login test see it replaced by a
		// hash.
		update("INSERT INTO DEV_USR (USER_ID, USER_NAME, USER_PASSWD) VALUES ('admin', 'Admin', 's3cret')");
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	static JsonObject call(String service, String dto) throws Exception {
		// Wraps dto in the request envelope with an empty header.
		return RunningEngine.call("/proobject/proobject-manager/" + service + "?action=", "{\"header\":{},\"dto\":" + dto + "}");
	}

	static String value(JsonObject reply) {
		JsonElement dto = reply.get("dto");
		// If the reply has no dto or a JSON null dto, the whole reply is returned, so an
		// assertEquals against an error reply prints the error instead of throwing
		// NullPointerException.
		return dto == null || dto.isJsonNull() ? reply.toString() : dto.getAsJsonObject().get("value").getAsString();
	}

	static String column(String sql) throws Exception {
		try (Connection db = RunningEngine.dataSource().getConnection(); Statement st = db.createStatement();
				ResultSet rs = st.executeQuery(sql)) {
			// Returns the first column of the first row, or null for no rows; COUNT(*) comes back
			// as a string such as "0".
			return rs.next() ? rs.getString(1) : null;
		}
	}

	static void update(String sql) throws Exception {
		// Runs any statement, DDL or DML, and discards any result.
		try (Connection db = RunningEngine.dataSource().getConnection(); Statement st = db.createStatement()) {
			st.execute(sql);
		}
	}

	static String node(String name, int tcpPort) throws Exception {
		// Registers a DEV node at localhost with this engine's HTTP and file ports and the given
		// TCP port; NodeCreate is expected to answer "SUCCESS".
		assertEquals("SUCCESS", value(call("NodeCreate", "{\"node_type\":\"DEV\",\"node_name\":\"" + name + "\",\"node_ip\":\"localhost\",\"node_http_port\":\""
				+ RunningEngine.httpPort() + "\",\"node_tcp_port\":\"" + tcpPort + "\",\"node_file_port\":\"" + RunningEngine.filePort + "\"}")));
		// The id the database gave the node is found by name, so each test passes its own node
		// name.
		return column("SELECT NODE_ID FROM DEV_DEPLOY_NODE WHERE NODE_NAME = '" + name + "'");
	}

	/** The call graph rows of a reply as "depth:caller>callee", sorted. */
	static Set<String> calls(JsonObject reply, String caller, String callee) {
		// A TreeSet sorts and removes duplicates, so the order of rows in the reply does not
		// matter.
		Set<String> calls = new TreeSet<>();
		for (JsonElement row : reply.getAsJsonObject("dto").getAsJsonArray("DevMnrDto")) {
			JsonObject call = row.getAsJsonObject();
			// caller and callee are field names; for a forward walk, "caller_class" and
			// "callee_class" turn a row at depth 1 from cg.A to cg.B into "1:cg.A>cg.B".
			calls.add(call.get("callDepth").getAsString() + ":" + call.get(caller).getAsString() + ">" + call.get(callee).getAsString());
		}
		return calls;
	}

	@Test
	void theCallGraphOfAClassIsFollowedBothWaysOnceRoundACycle() throws Exception {
		// what the source analysis left: cg.A -> cg.B -> cg.C -> cg.A, and cg.C -> cg.X (an outside class) -> cg.Y
		update("INSERT INTO DEV_MNR_MOD_REL (CALLER_CLASS, CALLEE_CLASS, CALLER_TYPE, CALLEE_TYPE) VALUES ('cg.A', 'cg.B', 'SERVICE_OBJECT', 'BIZ_OBJECT'),"
				+ " ('cg.B', 'cg.C', 'BIZ_OBJECT', 'BIZ_OBJECT'), ('cg.C', 'cg.A', 'BIZ_OBJECT', 'SERVICE_OBJECT'), ('cg.C', 'cg.X', 'BIZ_OBJECT', 'OTHER'),"
				+ " ('cg.X', 'cg.Y', 'OTHER', 'BIZ_OBJECT')");
		// the walk goes on through the outside class, which is left out of the result
		assertEquals("[1:cg.A>cg.B, 2:cg.B>cg.C, 3:cg.C>cg.A, 4:cg.X>cg.Y]",
				calls(call("ProminerResourceDetailGet", "{\"searchType\":\"Forward\",\"physical_name\":\"cg.A\"}"), "caller_class", "callee_class").toString());
		// Backward from cg.A follows edges into it: C calls A at depth 1 (shown as "1:cg.A>cg.C"
		// because callee is passed first), then B at depth 2, then A at depth 3, where the cycle
		// closes; cg.X and cg.Y are never reached, since only C calls X.
		assertEquals("[1:cg.A>cg.C, 2:cg.C>cg.B, 3:cg.B>cg.A]",
				calls(call("ProminerResourceDetailGet", "{\"searchType\":\"Backward\",\"physical_name\":\"cg.A\"}"), "callee_class", "caller_class").toString());
	}

	@Test
	void theCallsOfAMethodAreFollowedBothWays() throws Exception {
		// A three-method cycle: A.order calls B.check, which calls C.price, which calls A.order.
		update("INSERT INTO DEV_MNR_MET_REL (CALLER_CLASS, CALLER_METHOD, CALLEE_CLASS, CALLEE_METHOD, CALLEE_TYPE) VALUES ('mc.A', 'order', 'mc.B', 'check', 'BIZ_OBJECT'),"
				+ " ('mc.B', 'check', 'mc.C', 'price', 'BIZ_OBJECT'), ('mc.C', 'price', 'mc.A', 'order', 'SERVICE_OBJECT')");
		assertEquals("[1:order>check, 2:check>price, 3:price>order]", calls(call("ProminerMethodDetailGet",
				"{\"searchType\":\"Forward\",\"declaring_class\":\"mc.A\",\"method_name\":\"order\"}"), "caller_method", "callee_method").toString());
		// Backward, the field names are swapped, so each entry reads from the called method to its
		// caller.
		assertEquals("[1:order>price, 2:price>check, 3:check>order]", calls(call("ProminerMethodDetailGet",
				"{\"searchType\":\"Backward\",\"declaring_class\":\"mc.A\",\"method_name\":\"order\"}"), "callee_method", "caller_method").toString());
	}

	@Test
	void theResourcesOfAnApplicationAreListedWithTheirCallDepth() throws Exception {
		// App app-rg has service group sg-rg ("ledger"), which has service object Post at path rg;
		// the relation rows name it as class rg.Post.
		update("INSERT INTO DEV_SG (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME) VALUES ('sg-rg', 'app-rg', 'ledger')");
		update("INSERT INTO DEV_RSC (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME, RESOURCE_TYPE, RESOURCE_PATH) VALUES ('so-rg', 'sg-rg', 'Post', 'SERVICE_OBJECT', 'rg')");
		// rg.Post and rg.Book call each other, a two-class cycle.
		update("INSERT INTO DEV_MNR_MOD_REL (CALLER_CLASS, CALLEE_CLASS, CALLER_TYPE, CALLEE_TYPE) VALUES ('rg.Post', 'rg.Book', 'SERVICE_OBJECT', 'BIZ_OBJECT'),"
				+ " ('rg.Book', 'rg.Post', 'BIZ_OBJECT', 'SERVICE_OBJECT')");
		JsonObject reply = call("ProminerResourceGet", "{\"searchType\":\"App\",\"app_resource_id\":\"app-rg\"}");
		JsonObject resource = reply.getAsJsonObject("dto").getAsJsonArray("ProminerRscDto").get(0).getAsJsonObject();
		assertEquals("rg", resource.get("resource_path").getAsString(), reply.toString());
		assertEquals(2, resource.get("calldepth").getAsInt(), reply.toString()); // round the cycle once
		// The three counts are joined as recycled/recycled_so/recycled_bo; one cycle is expected,
		// counted under business objects and not under service objects.
		assertEquals("1/0/1", resource.get("recycled").getAsInt() + "/" + resource.get("recycled_so").getAsInt() + "/" + resource.get("recycled_bo").getAsInt());
	}

	@Test
	void theMethodsOfAnApplicationAreListed() throws Exception {
		update("INSERT INTO DEV_SG (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME, LOGICAL_NAME) VALUES ('sg-am', 'app-am', 'invoicing', 'Invoicing')");
		update("INSERT INTO DEV_RSC (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME, LOGICAL_NAME, RESOURCE_TYPE, RESOURCE_PATH) VALUES ('so-am', 'sg-am', 'Issue', 'Issue', 'SERVICE_OBJECT', 'com/example/am')");
		// The declaring class equals the resource path with dots for slashes, followed by the
		// physical name, which ties this method to service object Issue.
		update("INSERT INTO DEV_MNR_MET_DEC (DECLARING_CLASS, RETURN_TYPE, METHOD_NAME, LOC) VALUES ('com.example.am.Issue', 'Object', 'service', '7')");
		JsonObject methods = call("ProminerMethodGet", "{\"searchType\":\"App\",\"app_resource_id\":\"app-am\"}").getAsJsonObject("dto");
		JsonObject method = methods.getAsJsonArray("ProminerRscDto").get(0).getAsJsonObject();
		// The service group's physical name comes back with the method name, so
		// "invoicing.service" is expected.
		assertEquals("invoicing.service", method.get("service_group_name").getAsString() + "." + method.get("method_name").getAsString(), methods.toString());
	}

	@Test
	void aManagerLogsIn() throws Exception {
		// The login job answers with this value on success.
		assertEquals("sucess", value(call("UserInfoCheckServiceGet", "{\"user_id\":\"admin\",\"user_passwd\":\"s3cret\"}")));
		// the password stored in plain text is hashed at the login, and the next login checks the hash
		assertTrue(column("SELECT USER_PASSWD FROM DEV_USR WHERE USER_ID = 'admin'").startsWith("PBKDF2$"));
		// The second login must succeed against the stored hash, not the plain text.
		assertEquals("sucess", value(call("UserInfoCheckServiceGet", "{\"user_id\":\"admin\",\"user_passwd\":\"s3cret\"}")));
	}

	@Test
	void aLoginThatSendsMoreFieldsIsRead() throws Exception {
		// An extra user_name field in the login input does not stop the check.
		assertEquals("sucess", value(call("UserInfoCheckServiceGet", "{\"user_id\":\"admin\",\"user_name\":\"Admin\",\"user_passwd\":\"s3cret\"}")));
	}

	@Test
	void aWrongPasswordIsRefused() throws Exception {
		JsonObject reply = call("UserInfoCheckServiceGet", "{\"user_id\":\"admin\",\"user_passwd\":\"guess\"}");
		// A wrong password comes back as an exception with code MGR-8001 in its message, not as a
		// dto value.
		assertEquals("[MGR-8001] : NoResultInDB", reply.getAsJsonObject("exception").get("message").getAsString(), reply.toString());
	}

	@Test
	void theSingleTableUserServicesStoreThePasswordHashedAndHandItNotBack() throws Throwable {
		ConfigUserDto user = new ConfigUserDto();
		user.setUSER_ID("lee");
		user.setUSER_NAME("Lee");
		user.setUSER_PASSWD("pw");
		// The job classes are called directly in the test's thread rather than over HTTP; the
		// later login over HTTP shows they write the same DEV_USR table the engine reads.
		new UserCreate().service(user);
		assertTrue(column("SELECT USER_PASSWD FROM DEV_USR WHERE USER_ID = 'lee'").startsWith("PBKDF2$"));
		user.setUSER_PASSWD("pw2");
		new UserUpdate().service(user);
		// The update hashes the new password as well.
		assertTrue(column("SELECT USER_PASSWD FROM DEV_USR WHERE USER_ID = 'lee'").startsWith("PBKDF2$"));
		assertEquals("sucess", value(call("UserInfoCheckServiceGet", "{\"user_id\":\"lee\",\"user_passwd\":\"pw2\"}")));
		user = (ConfigUserDto) new UserGet().service(user);
		// The get hands back an empty string in place of the stored hash.
		assertEquals("", user.getUSER_PASSWD());
	}

	@Test
	void usersAreCreatedListedUpdatedAndDeleted() throws Exception {
		assertEquals("Success", value(call("UserCreate", "{\"user_id\":\"kim\",\"user_name\":\"Kim\",\"user_passwd\":\"pw\"}")));
		assertTrue(column("SELECT USER_PASSWD FROM DEV_USR WHERE USER_ID = 'kim'").startsWith("PBKDF2$"));
		// A second create with the same id is refused through the dto value, not through an
		// exception.
		assertEquals("User Id is not unique!", value(call("UserCreate", "{\"user_id\":\"kim\",\"user_name\":\"Other\"}")));
		String list = call("UserListGet", "{}").toString();
		assertTrue(list.contains("\"user_id\":\"kim\""));
		// The listing carries no hash.
		assertFalse(list.contains("PBKDF2$"), list);
		assertEquals("Success", value(call("UserUpdate", "{\"user_id\":\"kim\",\"user_name\":\"Kim Lee\",\"user_passwd\":\"pw2\"}")));
		JsonObject user = call("UserGet", "{\"user_id\":\"kim\"}").getAsJsonObject("dto");
		assertEquals("Kim Lee", user.get("user_name").getAsString());
		assertFalse(user.toString().contains("PBKDF2$"), user.toString());
		// the user as the get hands it back, updated without a password, keeps the password
		user.addProperty("email", "kim@example.com");
		// The dto from the get is sent back with one extra property.
		assertEquals("Success", value(call("UserUpdate", user.toString())));
		// The login with the earlier password still succeeds, so the password was kept.
		assertEquals("sucess", value(call("UserInfoCheckServiceGet", "{\"user_id\":\"kim\",\"user_passwd\":\"pw2\"}")));
		assertEquals("Success", value(call("UserListDelete", "{\"ConfigUserDto\":[{\"user_id\":\"kim\"}]}")));
		// The delete removes the row from the table, not just from listings.
		assertEquals("0", column("SELECT COUNT(*) FROM DEV_USR WHERE USER_ID = 'kim'"));
	}

	@Test
	void dataSourceModelsAreDefined() throws Exception {
		String model = "{\"alias\":\"SHOP_DS\",\"vender\":\"h2\",\"id\":\"PUBLIC\",\"pw\":\"\",\"ip\":\"localhost\",\"port\":\"0\"}";
		assertEquals("Success", value(call("ModelDbioCreate", model)));
		// A second create with the same alias is refused through the dto value.
		assertEquals("DBIO Alias is not unique!", value(call("ModelDbioCreate", model)));
		assertTrue(call("ModelDbioListGet", "{}").toString().contains("\"alias\":\"SHOP_DS\""));
		assertEquals("PUBLIC", call("ModelDbioGet", "{\"alias\":\"SHOP_DS\"}").getAsJsonObject("dto").get("id").getAsString());
		// The data source listing uses upper-case field names, hence "ALIAS".
		assertTrue(call("DataSourceListGet", "{}").toString().contains("\"ALIAS\":\"SHOP_DS\""));
	}

	@Test
	void settingsAreKeptAtSystemApplicationServiceGroupAndServiceLevel() throws Exception {
		// Each pair maps a config_type to the table that keeps that level's settings.
		String[][] levels = { { "System", "DEV_CFG_SYS" }, { "App", "DEV_CFG_APP" }, { "Sg", "DEV_CFG_SG" }, { "So", "DEV_CFG_SO" } };
		for (String[] level : levels) {
			assertEquals("SUCCESS", value(call("PropertiesCreate", "{\"config_type\":\"" + level[0] + "\",\"AllConfigs\":[{\"resource_id\":\"r1\",\"group_id\":\"g1\",\"property_key\":\"LEVEL_KEY\",\"property_value\":\"" + level[0] + "\"}]}")));
			// The value stored is the level's own name, so a row landing in the wrong table fails
			// here.
			assertEquals(level[0], column("SELECT PROPERTY_VALUE FROM " + level[1] + " WHERE PROPERTY_KEY = 'LEVEL_KEY'"));
		}
	}

	@Test
	void aSettingsBatchThatFailsHalfwayStoresNoneOfIt() throws Exception {
		// the second insert repeats the key of the first
		call("PropertiesCreate", "{\"config_type\":\"System\",\"AllConfigs\":[{\"property_key\":\"TWICE_KEY\",\"property_value\":\"1\"},{\"property_key\":\"TWICE_KEY\",\"property_value\":\"2\"}]}");
		// Zero rows means the first insert was undone along with the failing second one.
		assertEquals("0", column("SELECT COUNT(*) FROM DEV_CFG_SYS WHERE PROPERTY_KEY = 'TWICE_KEY'"));
	}

	static Properties nodeApplicationSettings() throws Exception {
		Properties stored = new Properties();
		// The node keeps pushed application settings in system/config/application.properties under
		// its home; since the node is this engine, the file is in the test's home.
		try (InputStream in = Files.newInputStream(home.resolve("system/config/application.properties"))) {
			stored.load(in);
		}
		return stored;
	}

	@Test
	void anApplicationSettingIsPushedToTheNode() throws Exception {
		// The node points at this engine's node-to-node port, so pushed settings arrive here.
		String nodeId = node("self", RunningEngine.proobjectPort);
		String setting = "{\"resource_type\":\"APPLICATION\",\"node_id\":\"" + nodeId
				+ "\",\"resource_id\":\"app1\",\"physical_name\":\"proobject\",\"property_key\":\"SHOP_MODE\",\"property_value\":\"open\"}";
		assertEquals("SUCCESS", value(call("PropertyCreate", setting)));
		assertEquals("open", column("SELECT PROPERTY_VALUE FROM DEV_CFG_APP WHERE NODE_ID = '" + nodeId + "' AND PROPERTY_KEY = 'SHOP_MODE'"));
		// The setting is stored in DEV_CFG_APP and also written to the node's file.
		assertEquals("open", nodeApplicationSettings().getProperty("SHOP_MODE"));
		assertTrue(call("PropertyListGet", setting).toString().contains("\"property_key\":\"SHOP_MODE\""));
		assertEquals("SUCCESS", value(call("PropertyUpdate", setting.replace("open", "closed"))));
		assertEquals("closed", nodeApplicationSettings().getProperty("SHOP_MODE"));
		// An empty value with the same key and node is sent as the delete request.
		assertEquals("SUCCESS", value(call("PropertyDelete", setting.replace("open", ""))));
		// After the delete, the key is gone from the node's file.
		assertEquals(null, nodeApplicationSettings().getProperty("SHOP_MODE"));
		assertEquals("0", column("SELECT COUNT(*) FROM DEV_CFG_APP WHERE NODE_ID = '" + nodeId + "'"));
	}

	@Test
	void metasOfTheDictionaryAreAddedReadUpdatedAndDeleted() throws Exception {
		// The model's id "SHOP" is what MetaGet later reports as the schema.
		assertEquals("Success", value(call("ModelDbioCreate", "{\"alias\":\"META_DS\",\"vender\":\"h2\",\"id\":\"SHOP\",\"ip\":\"localhost\",\"port\":\"0\"}")));
		assertEquals("SUCCESS", value(call("MetaCreate", "{\"physical_name\":\"custName\",\"logical_name\":\"Customer name\",\"resource_group\":\"cust\",\"field_type\":\"String\",\"length\":\"40\","
				+ "\"meta_type\":\"persistent\",\"db_type\":\"META_DS\",\"table_name\":\"CUSTOMER\",\"column_name\":\"NAME\",\"masking\":\"unuse\",\"creator\":\"admin\"}")));
		// The meta's id is assigned by the job, so it is read back by physical name.
		String id = column("SELECT RESOURCE_ID FROM DEV_RSC_PROP WHERE PHYSICAL_NAME = 'custName'");
		// Page 1 with 10 per page, filtered on resource group "cust"; exactly one meta is
		// expected.
		JsonObject page = call("MetaListGet", "{\"pageInfoDto\":{\"pageNum\":1,\"pageLength\":10},\"conditionDto\":[{\"key\":\"resource_group\",\"value\":\"cust\"}]}").getAsJsonObject("dto");
		assertEquals(1, page.getAsJsonObject("pagingResultDto").get("totalNum").getAsInt(), page.toString());
		assertEquals(id, page.getAsJsonArray("MetaDto").get(0).getAsJsonObject().get("resource_id").getAsString());
		// "CUS" finds group "cust", so this search matches part of the group name regardless of
		// case.
		assertTrue(call("MetaListSearchGet", "{\"RESOURCE_GROUP\":\"CUS\",\"LOGICAL_NAME\":\"\",\"PHYSICAL_NAME\":\"\"}").toString().contains("\"PHYSICAL_NAME\":\"custName\""));
		JsonObject meta = call("MetaGet", "{\"resource_id\":\"" + id + "\"}").getAsJsonObject("dto");
		assertEquals("SHOP", meta.get("schema").getAsString(), meta.toString()); // the model's id for a persistent meta
		meta.addProperty("logical_name", "Customer full name");
		meta.addProperty("modifier", "kim");
		// The full dto from MetaGet, with two fields changed, is sent back as the update.
		assertEquals("SUCCESS", value(call("MetaUpdate", meta.toString())));
		assertEquals("Customer full name", column("SELECT LOGICAL_NAME FROM DEV_RSC_PROP WHERE RESOURCE_ID = '" + id + "'"));
		assertEquals("SUCCESS", value(call("MetaListDelete", "{\"MetaDto\":[{\"resource_id\":\"" + id + "\"}]}")));
		// The list delete removes the row by resource id.
		assertEquals("0", column("SELECT COUNT(*) FROM DEV_RSC_PROP WHERE RESOURCE_ID = '" + id + "'"));
	}

	/** A call as a browser makes it: files travel base64 in the JSON body, both ways. */
	static JsonObject webCall(String service, String body) throws Exception {
		// Unlike RunningEngine.call, this sends the request by hand so that it can set the
		// file-transfer header.
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + RunningEngine.httpPort()
				+ "/proobject/proobject-manager/" + service + "?action=").openConnection();
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-Type", "application/json");
		// This header makes the server take and return files as base64 in the JSON body.
		connection.setRequestProperty("ProObjectWebFileTransfer", "true");
		connection.setDoOutput(true);
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		// getInputStream throws IOException on an HTTP error status, which fails the test.
		try (InputStream in = connection.getInputStream()) {
			return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
		}
	}

	@Test
	void theSampleSheetFilledInImportsItsMetas() throws Exception {
		JsonObject sample = webCall("MetaSampleFileGet", "{\"header\":{},\"dto\":{}}");
		ByteArrayOutputStream xls = new ByteArrayOutputStream();
		// The first file in the reply is the sample sheet, decoded from base64 and opened as an
		// HSSF workbook.
		try (HSSFWorkbook book = new HSSFWorkbook(new ByteArrayInputStream(Base64.getDecoder().decode(
				sample.getAsJsonArray("files").get(0).getAsJsonObject().get("contents").getAsString())))) {
			HSSFSheet sheet = book.getSheetAt(0);
			// Each row gives physical name, logical name, group, an empty fourth column, type and
			// length; the third row has no length.
			String[][] rows = { { "orderNo", "Order number", "order", "", "String", "20" },
					{ "amount", "Amount", "order", "", "BigDecimal", "15" },
					{ "noLength", "No length", "order", "", "String", "" } };
			for (String[] cells : rows) {
				// getLastRowNum() + 1 appends after the last row, so the sample's own rows stay in
				// the sheet.
				HSSFRow row = sheet.createRow(sheet.getLastRowNum() + 1);
				for (int c = 0; c < cells.length; c++) {
					row.createCell(c).setCellValue(cells[c]);
				}
			}
			book.write(xls);
		}
		// The filled-in sheet goes back base64 in a files entry, with the creator in the dto.
		JsonObject reply = webCall("MetaExcelUpdate", "{\"header\":{},\"dto\":{\"creator\":\"admin\"},\"files\":[{\"filename\":\"meta.xls\",\"contents\":\""
				+ Base64.getEncoder().encodeToString(xls.toByteArray()) + "\"}]}");
		// the sample's own example row and the two complete rows; the row without a length is left out
		assertEquals(3, reply.getAsJsonObject("dto").getAsJsonArray("MetaDto").size(), reply.toString());
		// No row of the reply is marked FAIL, and the amount row is among them.
		assertTrue(reply.toString().contains("\"physical_name\":\"amount\"") && !reply.toString().contains("\"seq\":\"FAIL\""), reply.toString());
		// Only the two complete rows end up stored under group "order".
		assertEquals("2", column("SELECT COUNT(*) FROM DEV_RSC_PROP WHERE RESOURCE_GROUP = 'order'"));
	}

	@Test
	void tablesAndColumnsOfADataSourceAreListed() throws Exception {
		// PROOBJECT_DS is the engine's own data source, which holds DEV_USR.
		assertTrue(call("TableListGet", "{\"db_type\":\"PROOBJECT_DS\"}").toString().contains("\"table_name\":\"DEV_USR\""));
		String columns = call("ColumnListGet", "{\"db_type\":\"PROOBJECT_DS\",\"table_name\":\"DEV_USR\"}").toString();
		assertTrue(columns.contains("\"column_name\":\"USER_PASSWD\""), columns);
	}

	@Test
	void applicationsAndTheirServiceGroupsAreShown() throws Exception {
		// ApplicationCreate answers with a lower-case "success".
		assertEquals("success", value(call("ApplicationCreate", "{\"physical_name\":\"shop\",\"logical_name\":\"Shop\",\"package_prefix\":\"com.example\",\"creator\":\"admin\"}")));
		String appId = column("SELECT RESOURCE_ID FROM DEV_APP WHERE PHYSICAL_NAME = 'shop'");
		assertEquals("Shop", call("ApplicationGet", "{\"resource_id\":\"" + appId + "\"}").getAsJsonObject("dto").get("logical_name").getAsString());
		// The group_id of the service group is the application's resource id, which links the two.
		assertEquals("success", value(call("SgListCreate", "{\"ServiceGroupDto\":[{\"group_id\":\"" + appId
				+ "\",\"group_name\":\"shop\",\"physical_name\":\"order\",\"logical_name\":\"Orders\",\"creator\":\"admin\"}]}")));
		assertTrue(call("SgListGet", "{\"resource_id\":\"" + appId + "\"}").toString().contains("\"physical_name\":\"order\""));
		JsonObject apps = call("ApplicationListGet", "{\"conditionDto\":[{\"key\":\"physical_name\",\"value\":\"shop\"}]}").getAsJsonObject("dto");
		// The application listing counts the one service group created above.
		assertEquals(1, apps.getAsJsonArray("ApplicationDto").get(0).getAsJsonObject().get("sgCnt").getAsInt(), apps.toString());
	}

	@Test
	void devNodesAreRegisteredListedAndRemoved() throws Exception {
		// TCP port 1 is never contacted; the node only needs a row.
		String nodeId = node("build-1", 1);
		assertTrue(call("NodeListGet", "{}").toString().contains("\"node_name\":\"build-1\""));
		assertEquals("SUCCESS", value(call("NodeDelete", "{\"node_id\":\"" + nodeId + "\"}")));
		assertEquals("0", column("SELECT COUNT(*) FROM DEV_DEPLOY_NODE WHERE NODE_ID = '" + nodeId + "'"));
		// only one master node
		String master = "{\"node_type\":\"MASTER\",\"node_name\":\"master-%d\",\"node_ip\":\"localhost\",\"node_http_port\":\"%d\",\"node_tcp_port\":\"1\",\"node_file_port\":\"1\"}";
		// The two masters differ in name and port, so only the master rule can refuse the second.
		assertEquals("SUCCESS", value(call("NodeCreate", String.format(master, 1, 1))));
		// The second master is refused with code MGR-8002.
		assertEquals("MGR-8002", call("NodeCreate", String.format(master, 2, 2)).getAsJsonObject("exception").get("code").getAsString());
	}

	@Test
	void systemContextEntriesAreCreatedUpdatedAndDeleted() throws Exception {
		String nodeId = node("ctx-node", RunningEngine.proobjectPort);
		// what the dev server's deploy left: the application.xml deployed to the node, naming the context's table
		update("CREATE TABLE SHOP_CTX (KEY VARCHAR(100) PRIMARY KEY, VALUE VARCHAR(400))");
		// The deploy status row links node, APPLICATION resource shop-app and deploy id deploy-1.
		update("INSERT INTO DEV_RSC_DEPLOY_STAT (DEPLOY_ID, NODE_ID, RESOURCE_TYPE, RESOURCE_ID) VALUES ('deploy-1', '" + nodeId + "', 'APPLICATION', 'shop-app')");
		try (Connection db = RunningEngine.dataSource().getConnection();
				PreparedStatement ps = db.prepareStatement("INSERT INTO DEV_RSC_DEPLOY_HIS_BIN (DEPLOY_ID, APP_DEPLOY_DESCRIPTION) VALUES ('deploy-1', ?)")) {
			// The application description is stored as bytes and names the system context SHOP_CTX
			// with table PUBLIC.SHOP_CTX.
			ps.setBytes(1, ("<application xmlns=\"http://www.renmeno.co.kr/proobject/application/runtime\"><name>proobject</name><system-context><name>SHOP_CTX</name>"
					+ "<context-object>com.example.ShopContext</context-object><context-table><schema>PUBLIC</schema><table>SHOP_CTX</table></context-table></system-context></application>").getBytes(StandardCharsets.UTF_8));
			ps.execute();
		}
		// This setting names PROOBJECT_DS as the data source for context SHOP_CTX, which is where
		// the table was created.
		assertEquals("SUCCESS", value(call("PropertyCreate", "{\"resource_type\":\"APPLICATION\",\"node_id\":\"" + nodeId + "\",\"resource_id\":\"shop-app\",\"physical_name\":\"proobject\","
				+ "\"property_key\":\"APPLICATION_SYSTEM_CONTEXT_{0}_DATASOURCE\",\"key_parameter\":\"SHOP_CTX\",\"property_value\":\"PROOBJECT_DS\"}")));
		String entry = "{\"node_id\":\"" + nodeId + "\",\"resource_id\":\"shop-app\",\"systemContextName\":\"SHOP_CTX\",\"appName\":\"proobject\",\"key\":\"currency\",\"value\":\"EUR\"}";
		assertEquals("Success", value(call("SystemContextCreate", entry)));
		// Creating the same entry twice answers "Duplication".
		assertEquals("Duplication", value(call("SystemContextCreate", entry)));
		assertEquals("SHOP_CTX", call("SystemContextNameListGet", "{\"node_id\":\"" + nodeId + "\",\"resource_id\":\"shop-app\"}")
				.getAsJsonObject("dto").getAsJsonArray("systemContextName").get(0).getAsString());
		assertEquals("SUCCESS", value(call("SystemContextUpdate", entry.replace("EUR", "USD"))));
		// The update is written to the context's own table.
		assertEquals("USD", column("SELECT VALUE FROM SHOP_CTX WHERE KEY = 'currency'"));
		assertEquals("SUCCESS", value(call("SystemContextDelete", entry)));
		// The delete leaves the context table empty.
		assertEquals("0", column("SELECT COUNT(*) FROM SHOP_CTX"));
	}

	@Test
	void analysedMethodsOfAServiceGroupAreListed() throws Exception {
		// what the source analysis left: a service object of service group sg-miner and its methods
		update("INSERT INTO DEV_SG (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME) VALUES ('sg-miner', 'app-miner', 'billing')");
		update("INSERT INTO DEV_RSC (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME, RESOURCE_TYPE, RESOURCE_PATH) VALUES ('so-bill', 'sg-miner', 'BillCreate', 'SERVICE_OBJECT', 'com/example/billing')");
		update("INSERT INTO DEV_MNR_MET_DEC (DECLARING_CLASS, RETURN_TYPE, METHOD_NAME, LOC) VALUES ('com.example.billing.BillCreate', 'Object', 'service', '12')");
		// A method of a class outside the group, which the listing must leave out.
		update("INSERT INTO DEV_MNR_MET_DEC (DECLARING_CLASS, RETURN_TYPE, METHOD_NAME, LOC) VALUES ('com.example.other.Elsewhere', 'void', 'run', '3')");
		JsonObject methods = call("ProminerMethodGet", "{\"searchType\":\"Sg\",\"sg_resource_id\":\"sg-miner\"}").getAsJsonObject("dto");
		// Only the BillCreate method is listed.
		assertEquals(1, methods.getAsJsonArray("ProminerRscDto").size(), methods.toString());
		JsonObject method = methods.getAsJsonArray("ProminerRscDto").get(0).getAsJsonObject();
		assertEquals("service", method.get("method_name").getAsString());
		assertEquals("billing", method.get("service_group_name").getAsString());
	}

	@Test
	void theServicesDeployedToANodeAreFoundForTesting() throws Exception {
		String nodeId = node("test-node", RunningEngine.proobjectPort);
		// what the dev server's deploy left: service group sg-order of application app-test with one service object on the node
		update("INSERT INTO DEV_RSC (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME, RESOURCE_TYPE) VALUES ('sg-order', 'app-test', 'order', 'SERVICE_GROUP')");
		// The service object's group_id is the service group, whose own group_id is the
		// application.
		update("INSERT INTO DEV_RSC (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME, RESOURCE_TYPE, SERVICE_NAME) VALUES ('so-order', 'sg-order', 'OrderCreate', 'SERVICE_OBJECT', 'OrderCreate')");
		update("INSERT INTO DEV_RSC_DEPLOY_STAT (DEPLOY_ID, NODE_ID, RESOURCE_TYPE, RESOURCE_ID, GROUP_ID) VALUES ('deploy-2', '" + nodeId + "', 'SERVICE_GROUP', 'sg-order', 'app-test')");
		// The deploy rows place the group and its service object on the node.
		update("INSERT INTO DEV_RSC_DEPLOY_STAT (DEPLOY_ID, NODE_ID, RESOURCE_TYPE, RESOURCE_ID, PHYSICAL_NAME, GROUP_ID, DEPLOY_FINISH_TIME) VALUES ('deploy-2', '"
				+ nodeId + "', 'SERVICE_OBJECT', 'so-order', 'OrderCreate', 'sg-order', '2026-12-15 01:00:00')");
		// group_id here is the application, and the deployed service object is listed under it.
		JsonObject deployed = call("DeployRSCListGet", "{\"node_id\":\"" + nodeId + "\",\"group_id\":\"app-test\"}").getAsJsonObject("dto");
		assertEquals("so-order", deployed.getAsJsonArray("DeployStatDto").get(0).getAsJsonObject().get("resource_id").getAsString(), deployed.toString());
		JsonObject where = call("TestCaseRscInfoGet", "{\"node_id\":\"" + nodeId + "\",\"resource_id\":\"so-order\"}").getAsJsonObject("dto");
		// The test-case info gives the address the node was registered with.
		assertEquals("localhost:" + RunningEngine.httpPort(), where.get("node_ip").getAsString() + ":" + where.get("node_http_port").getAsString());
	}

	@Test
	void testCasesAreSavedListedUpdatedAndRemoved() throws Exception {
		String nodeId = node("case-node", RunningEngine.proobjectPort);
		// input_data is a JSON string inside the JSON dto, hence the escaped quotes.
		String testCase = "{\"testcase_name\":\"order-ok\",\"node_id\":\"" + nodeId + "\",\"app_resource_id\":\"app-cases\",\"application_name\":\"shop\","
				+ "\"service_group_name\":\"order\",\"physical_name\":\"OrderCreate\",\"creator\":\"admin\",\"input_data\":\"{\\\"no\\\":1}\",\"output_data\":\"\",\"header_data\":\"{}\"}";
		assertEquals("SUCCESS", value(call("TestCaseCreate", testCase)));
		JsonObject listed = call("TestCaseListGet", "{\"app_resource_id\":\"app-cases\"}").getAsJsonObject("dto").getAsJsonArray("TestCaseDto").get(0).getAsJsonObject();
		assertEquals("case-node", listed.get("node_name").getAsString(), listed.toString());
		// The input comes back as the same string it was saved as.
		assertEquals("{\"no\":1}", listed.get("input_data").getAsString());
		String id = listed.get("testcase_id").getAsString();
		// The update adds testcase_id in front and turns the input's 1 into 2.
		assertEquals("SUCCESS", value(call("TestCaseUpdate", testCase.replace("{\"testcase_name", "{\"testcase_id\":\"" + id + "\",\"testcase_name").replace(":1", ":2"))));
		// INPUT_DATA is stored as bytes; UTF8TOSTRING turns them back into text for the
		// comparison.
		assertEquals("{\"no\":2}", column("SELECT UTF8TOSTRING(INPUT_DATA) FROM DEV_TEST_CASE WHERE TESTCASE_ID = '" + id + "'"));
		assertEquals("SUCCESS", value(call("TestCaseDelete", "{\"testcase_id\":\"" + id + "\"}")));
		assertEquals("0", column("SELECT COUNT(*) FROM DEV_TEST_CASE WHERE TESTCASE_ID = '" + id + "'"));
	}

	@Test
	void aTestCaseIsListedInTheSystemCharsetItWasStoredIn() throws Exception {
		String nodeId = node("latin-node", RunningEngine.proobjectPort);
		// The u-umlaut is one byte in ISO-8859-1 but two in UTF-8, so a wrong charset shows up in
		// the comparison.
		String input = "{\"name\":\"M\u00fcller\"}";
		// what TestCaseCreate stores when the system charset is ISO-8859-1
		try (Connection db = RunningEngine.dataSource().getConnection();
				PreparedStatement ps = db.prepareStatement("INSERT INTO DEV_TEST_CASE (TESTCASE_ID, NODE_ID, APP_RESOURCE_ID, INPUT_DATA) VALUES ('tc-latin', ?, 'app-latin', ?)")) {
			ps.setString(1, nodeId);
			// The input is stored as ISO-8859-1 bytes, as the job would store it under that system
			// charset.
			ps.setBytes(2, input.getBytes(StandardCharsets.ISO_8859_1));
			ps.execute();
		}
		SystemParameter system = SystemParameter.getSystemParameter();
		String charset = system.getCharset();
		// The engine reads this same parameter object, so the change sets the charset it uses; the
		// old value is restored in the finally block.
		system.setProperty(SystemParameterKey.SYSTEM_CHARSET, "ISO-8859-1");
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + RunningEngine.httpPort()
					+ "/proobject/proobject-manager/TestCaseListGet?action=").openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				// The request is plain ASCII, so it reads the same under any system charset.
				out.write("{\"header\":{},\"dto\":{\"app_resource_id\":\"app-latin\"}}".getBytes(StandardCharsets.US_ASCII));
			}
			// the reply is written in the system charset, as its content type says
			String reply = new String(connection.getInputStream().readAllBytes(), connection.getContentType().replaceFirst(".*charset=", ""));
			JsonObject listed = JsonParser.parseString(reply).getAsJsonObject();
			// The input comes back unchanged only if the bytes were read and written back in
			// ISO-8859-1.
			assertEquals(input, listed.getAsJsonObject("dto").getAsJsonArray("TestCaseDto").get(0).getAsJsonObject().get("input_data").getAsString(), reply);
		} finally {
			// Restored so that later tests see the engine's usual charset.
			system.setProperty(SystemParameterKey.SYSTEM_CHARSET, charset);
		}
	}
}
