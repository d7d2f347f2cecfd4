/*
 * Tests the test server's and ProMiner's services on a running engine over HTTP. The engine starts
 * once in a temporary home, and meta XML files for an application, a service object and two DTOs
 * are written into a temporary work folder. DEV_RSC rows are then inserted that chain the
 * resources by GROUP_ID: APP1, then SG1, then the service object and DTOs, each pointing at its
 * meta file. Each test posts a DTO through call and checks either the "NON-0200" response code
 * with the reply's data, or an exception. The ProMiner tests write Java source trees into the work
 * folder, have MinerJavaAnalyzeService fill the miner tables and info folder, then query those
 * tables or the fetch-resource and find-data-source services. The stock tree is analysed at most
 * once and shared by three tests through a static flag.
 */
package com.renmeno.proobject.testserver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmeno.proobject.RunningEngine;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The test server's and ProMiner's services on the running engine, over HTTP: the resources they read are an
 * application, a service group, a service object and two DTOs, their meta files written to a folder and their rows
 * put in the dev server's resource table as a commit leaves them; ProMiner reads small source trees and answers its
 * call-graph and data source queries from what it found.
 */
class TestServerJobsTest {

	/**
	 * Static so the folder exists before the BeforeAll method and lasts for the whole class. It
	 * holds the engine's home.
	 */
	@TempDir
	static Path home;

	/**
	 * Holds the meta files, the source trees and ProMiner's info folders.
	 */
	@TempDir
	static Path work;

	@BeforeAll
	static void boot() throws Exception {
		// The engine must run first, because DEV_RSC lives in the engine's data source that the
		// inserts below write to.
		RunningEngine.start(home);
		write("application.xml", "<application xmlns=\"http://www.renmeno.co.kr/proobject/application/runtime\"><name>shop</name></application>");
		write("OrderService.xml", "<so:serviceObject xmlns:so=\"http://www.renmeno.co.kr/proobject/serviceobject\" physicalName=\"OrderService\" "
				+ "resourceType=\"SERVICE_OBJECT\" resourcePath=\"shop/so\"><so:inputDo physicalName=\"OrderDto\" resourcePath=\"shop/dto\" "
				+ "resourceType=\"DTO\"/></so:serviceObject>");
		write("OrderDto.xml", "<dto:dto xmlns:dto=\"http://www.vendor.example/proobject/dto\" physicalName=\"OrderDto\" resourceType=\"DTO\" resourcePath=\"shop/dto\">"
				+ "<dto:dtoField fieldType=\"string\" physicalName=\"orderNo\" array=\"\"/>"
				+ "<dto:dtoField fieldType=\"include\" physicalName=\"items\" includeDtoName=\"ItemDto\" includeDtoPath=\"shop/dto\" array=\"5\"/></dto:dto>");
		write("ItemDto.xml", "<dto:dto xmlns:dto=\"http://www.vendor.example/proobject/dto\" physicalName=\"ItemDto\" resourceType=\"DTO\" resourcePath=\"shop/dto\">"
				+ "<dto:dtoField fieldType=\"int\" physicalName=\"qty\" array=\"\"/></dto:dto>");
		try (Connection db = RunningEngine.dataSource().getConnection(); Statement st = db.createStatement()) {
			// APP1 has no group and is the root. SG1 hangs under APP1, and the service object and
			// both DTOs hang under SG1, so lookups by group_id SG1 find them.
			resource(st, "APP1", null, "shop", "APPLICATION", "shop", null);
			resource(st, "APP1_XML", "APP1", "application.xml", "XML", "META-INF", "application.xml");
			resource(st, "SG1", "APP1", "orders", "SERVICE_GROUP", "shop", null);
			resource(st, "SO1", "SG1", "OrderService", "SERVICE_OBJECT", "shop/so", "OrderService.xml");
			resource(st, "DTO1", "SG1", "OrderDto", "DTO", "shop/dto", "OrderDto.xml");
			resource(st, "DTO2", "SG1", "ItemDto", "DTO", "shop/dto", "ItemDto.xml");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	static void write(String name, String text) throws Exception {
		Files.write(work.resolve(name), text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Builds the INSERT by string concatenation, turning a null group or meta file into SQL NULL.
	 * The meta path is resolved against the work folder, so resource(st, "DTO2", "SG1", "ItemDto",
	 * "DTO", "shop/dto", "ItemDto.xml") stores the absolute path of work/ItemDto.xml.
	 */
	static void resource(Statement st, String id, String group, String name, String type, String path, String metaFile) throws Exception {
		st.execute("INSERT INTO DEV_RSC (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME, RESOURCE_TYPE, RESOURCE_PATH, META_FILE_PATH) VALUES ('" + id + "', "
				+ (group == null ? "NULL" : "'" + group + "'") + ", '" + name + "', '" + type + "', '" + path + "', "
				+ (metaFile == null ? "NULL" : "'" + work.resolve(metaFile) + "'") + ")");
	}

	static JsonObject call(String group, String service, String dto) throws Exception {
		// Posts to /proobject/<group>/<service>?action= with an empty header and the given JSON as
		// the dto.
		return RunningEngine.call("/proobject/" + group + "/" + service + "?action=", "{\"header\":{},\"dto\":" + dto + "}");
	}

	/** field name:value of each field info. */
	static Set<String> fields(JsonElement fieldInfos) {
		// A TreeSet sorts the pairs and drops duplicates, so the comparison ignores the order of
		// the fields in the reply.
		Set<String> fields = new TreeSet<>();
		for (JsonElement field : (JsonArray) fieldInfos)
			fields.add(field.getAsJsonObject().get("field_name").getAsString() + ":" + field.getAsJsonObject().get("field_value").getAsString());
		return fields;
	}

	@Test
	void theSoInputInfoNamesTheInputDtoWithItsFieldsAndTheHeaderFields() throws Exception {
		JsonObject reply = call("proobject-testserver", "SoInputInfoGet",
				"{\"application_id\":\"APP1\",\"group_id\":\"SG1\",\"service_object_name\":\"OrderService\"}");
		// "NON-0200" is the response code these services answer with on success.
		assertEquals("NON-0200", reply.getAsJsonObject("header").get("responseCode").getAsString(), reply.toString());
		JsonObject input = reply.getAsJsonObject("dto").getAsJsonObject("inputDoInfoDto");
		assertEquals("shop.dto.OrderDto", input.get("input_dto").getAsString(), reply.toString());
		// The plain string field is reported as META and the included array as DTO[].
		assertEquals(Set.of("items:DTO[]", "orderNo:META"), fields(input.get("FieldInfoDto")));
		JsonArray header = reply.getAsJsonObject("dto").getAsJsonObject("headerDoInfoDto").getAsJsonArray("FieldInfoDto");
		// Only checks that header fields are present, not which ones.
		assertEquals(true, header.size() > 0, reply.toString());
	}

	@Test
	void theDtoFieldInfoTakesInTheFieldsOfAnIncludedDto() throws Exception {
		JsonObject reply = call("proobject-testserver", "DtoAllFieldInfoGet", "{\"group_id\":\"SG1\",\"dto_name\":\"OrderDto\",\"dto_path\":\"shop/dto\"}");
		// qty appears beside the DTO's own fields because it is taken in from the included
		// ItemDto.
		assertEquals(Set.of("items:DTO[]", "orderNo:META", "qty:META"), fields(reply.getAsJsonObject("dto").get("FieldInfoDto")), reply.toString());
	}

	@Test
	void aLookupOfAnUnknownResourceHandsItsConnectionBack() throws Exception {
		// Counts the open H2 sessions before and after, so a service that failed but kept its
		// connection would raise the count.
		String sessions = "SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS";
		String before = RunningEngine.value(sessions);
		for (String service : new String[] { "DoFieldInfo", "DoFieldInfoGet", "HeaderDoFieldInfoGet", "OutDoFieldInfo", "SoInputInfoGet" }) {
			JsonObject reply = call("proobject-testserver", service,
					"{\"group_id\":\"SG1\",\"resource_id\":\"SG1\",\"dto_name\":\"NoSuchDto\",\"service_object_name\":\"NoSuchSo\"}");
			assertEquals(true, reply.has("exception"), service + " " + reply);
		}
		assertEquals(before, RunningEngine.value(sessions));
	}

	/**
	 * Joins the first two columns of each row with "," and separates rows with ";". No rows gives
	 * "".
	 */
	static String rows(String sql) throws Exception {
		StringBuilder rows = new StringBuilder();
		try (Connection db = RunningEngine.dataSource().getConnection(); Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			while (rs.next())
				rows.append(rows.length() > 0 ? ";" : "").append(rs.getString(1)).append(',').append(rs.getString(2));
		}
		return rows.toString();
	}

	@Test
	void proMinerAnalysesASourceTreeIntoItsTables() throws Exception {
		Path bo = work.resolve("src/shop/OrderBo.java");
		Path so = work.resolve("src/shop/OrderSo.java");
		Files.createDirectories(bo.getParent());
		// OrderBo is a business object, and OrderSo calls its total(int) through a field; this is
		// the call the relation tables must record.
		Files.write(bo, ("package shop;\nimport com.renmeno.proobject.model.business.BusinessObject;\n"
				+ "public class OrderBo implements BusinessObject {\n  public int total(int count) { return count * 2; }\n}\n")
				.getBytes(StandardCharsets.UTF_8));
		Files.write(so, ("package shop;\nimport com.renmeno.proobject.model.service.ServiceObject;\n"
				+ "public class OrderSo implements ServiceObject<Object, Object> {\n  private OrderBo orderBo = new OrderBo();\n"
				+ "  public Object service(Object input) {\n    return orderBo.total(3);\n  }\n}\n")
				.getBytes(StandardCharsets.UTF_8));
		// baseInfoPath is where the analysis writes one .info file per class, as checked at the
		// end of the test.
		JsonObject reply = call("proobject-devserver", "MinerJavaAnalyzeService", "{\"serviceGroup\":\"orders\",\"srcRootPath\":[\""
				+ work.resolve("src") + "\"],\"srcPath\":[\"" + bo + "\",\"" + so + "\"],\"baseInfoPath\":\"" + work.resolve("miner_info")
				+ "\",\"dataSourceName\":\"PROOBJECT_DS\"}");
		assertEquals("NON-0200", reply.getAsJsonObject("header").get("responseCode").getAsString(), reply.toString());
		assertEquals("service(Object),shop.OrderBo", rows(
				"SELECT caller_method, callee_class FROM DEV_MNR_MET_REL WHERE caller_class = 'shop.OrderSo' AND callee_method = 'total(int)'"));
		// The module relation row records OrderSo's use of OrderBo with the callee type
		// BIZ_OBJECT.
		assertEquals("shop.OrderSo,BIZ_OBJECT", rows("SELECT caller_class, callee_type FROM DEV_MNR_MOD_REL WHERE callee_class = 'shop.OrderBo'"));
		// and each class's findings in the info folder
		assertEquals(true, Files.readString(work.resolve("miner_info/shop.OrderSo.info")).contains("  calls shop.OrderBo.total(int)"));
	}

	@Test
	void aCallGraphQueryWithoutACallerClassIsRefused() throws Exception {
		// A blank callerClass counts as missing and yields the exception message below.
		JsonObject reply = call("proobject-devserver", "MinerJavaFetchResourceService", "{\"callerClass\":\" \",\"dataSource\":\"PROOBJECT_DS\",\"isUnlimitedLevel\":true}");
		assertEquals("[FetchResourceService] Error! : No input class name to search.", reply.getAsJsonObject("exception").get("message").getAsString(), reply.toString());
	}

	/**
	 * Set only after a successful analysis, so a failed run is retried by the next test that needs
	 * the tree.
	 */
	static boolean stockAnalysed;

	/**
	 * Analyses a second tree once: StockSo calls StockBo.reserve, which makes an ItemDof on STOCK_DS and calls
	 * AuditBo.check, whose LogDof field is on AUDIT_DS and which calls StockBo.reserve again (a cycle); ReportBo's
	 * LogDof on REPORT_DS is reached from nowhere.
	 */
	static synchronized void analyseStock() throws Exception {
		// synchronized together with the flag makes the tree be analysed once even if tests run in
		// parallel.
		if (stockAnalysed)
			return;
		String bo = "import com.renmeno.proobject.model.business.BusinessObject;\n";
		// Both %s and %1$s take the first argument, so one String.format fills the class name and
		// the constructor name.
		String dof = "import com.renmeno.proobject.dataobject.factory.SystemDBDataObjectFactory;\n"
				+ "import com.renmeno.proobject.model.dataobject.DataObject;\npublic class %s extends SystemDBDataObjectFactory<DataObject> {\n"
				+ "  public %1$s(String dataSource) { super(dataSource); }\n  public void setItem(String item) { }\n}\n";
		String[][] sources = { { "StockSo", "import com.renmeno.proobject.model.service.ServiceObject;\n"
				+ "public class StockSo implements ServiceObject<Object, Object> {\n  private StockBo stockBo = new StockBo();\n"
				+ "  public Object service(Object input) { return stockBo.reserve(\"A1\", 2); }\n}\n" },
				{ "StockBo", bo + "public class StockBo implements BusinessObject {\n  public int reserve(String item, int count) {\n"
						+ "    ItemDof items = new ItemDof(\"STOCK_DS\");\n    items.setItem(item);\n"
						+ "    return new AuditBo().check(item) ? count : 0;\n  }\n}\n" },
				{ "AuditBo", bo + "public class AuditBo implements BusinessObject {\n  private LogDof log = new LogDof(\"AUDIT_DS\");\n"
						+ "  public boolean check(String item) {\n    log.setItem(item);\n    return new StockBo().reserve(item, 0) == 0;\n  }\n}\n" },
				{ "ReportBo", bo + "public class ReportBo implements BusinessObject {\n  private LogDof log = new LogDof(\"REPORT_DS\");\n"
						+ "  public void print() { log.setItem(\"all\"); }\n}\n" },
				{ "ItemDof", String.format(dof, "ItemDof") }, { "LogDof", String.format(dof, "LogDof") } };
		StringBuilder paths = new StringBuilder();
		for (String[] source : sources) {
			Path file = work.resolve("stocksrc/stock/" + source[0] + ".java");
			Files.createDirectories(file.getParent());
			Files.write(file, ("package stock;\n" + source[1]).getBytes(StandardCharsets.UTF_8));
			// Paths are joined with "\",\"", so inside the quotes of srcPath each file becomes its
			// own JSON string. The first file gets no separator before it.
			paths.append(paths.length() > 0 ? "\",\"" : "").append(file);
		}
		JsonObject reply = call("proobject-devserver", "MinerJavaAnalyzeService", "{\"serviceGroup\":\"stock\",\"srcRootPath\":[\""
				+ work.resolve("stocksrc") + "\"],\"srcPath\":[\"" + paths + "\"],\"baseInfoPath\":\"" + work.resolve("stock_info")
				+ "\",\"dataSourceName\":\"PROOBJECT_DS\"}");
		assertEquals("NON-0200", reply.getAsJsonObject("header").get("responseCode").getAsString(), reply.toString());
		stockAnalysed = true;
	}

	/** class:type:depth of each resource found from StockSo. */
	static Set<String> resources(String query) throws Exception {
		analyseStock();
		JsonObject reply = call("proobject-devserver", "MinerJavaFetchResourceService", "{\"callerClass\":\"stock.StockSo\",\"dataSource\":\"PROOBJECT_DS\"," + query + "}");
		// rootClass must echo the caller class that was asked for.
		assertEquals("stock.StockSo", reply.getAsJsonObject("dto").get("rootClass").getAsString(), reply.toString());
		Set<String> resources = new TreeSet<>();
		for (JsonElement resource : reply.getAsJsonObject("dto").getAsJsonArray("resourceDO"))
			resources.add(resource.getAsJsonObject().get("calleeClass").getAsString().replace("stock.", "") + ":"
					+ resource.getAsJsonObject().get("calleeType").getAsString() + ":" + resource.getAsJsonObject().get("depth").getAsInt());
		return resources;
	}

	@Test
	void theResourcesOfAServiceObjectAreFoundToTheGivenDepth() throws Exception {
		// With depth 2 the search stops after AuditBo and ItemDof. AuditBo's LogDof at depth 3 is
		// left out.
		assertEquals(Set.of("StockBo:BIZ_OBJECT:1", "AuditBo:BIZ_OBJECT:2", "ItemDof:DATA_OBJECT_FACTORY:2"),
				resources("\"isUnlimitedLevel\":false,\"depth\":2"));
	}

	@Test
	void theResourcesAtEveryDepthEndAtTheCallCycle() throws Exception {
		// AuditBo calls StockBo back: its calls are followed once more, up to the call already on the path
		assertEquals(Set.of("StockBo:BIZ_OBJECT:1", "AuditBo:BIZ_OBJECT:2", "ItemDof:DATA_OBJECT_FACTORY:2", "LogDof:DATA_OBJECT_FACTORY:3",
				"StockBo:BIZ_OBJECT:3", "ItemDof:DATA_OBJECT_FACTORY:4"), resources("\"isUnlimitedLevel\":true"));
	}

	@Test
	void theDataSourcesReachedFromAServiceMethodAreCounted() throws Exception {
		// The tree may not have been analysed yet if this test runs first.
		analyseStock();
		JsonObject reply = call("proobject-devserver", "MinerJavaFindDataSourceService",
				"{\"caller_class\":\"stock.StockSo\",\"caller_method\":\"service(Object)\",\"dataSource\":\"PROOBJECT_DS\"}");
		// STOCK_DS of StockBo.reserve's variable and AUDIT_DS of the field of AuditBo, which reserve calls; not ReportBo's
		assertEquals(2, reply.getAsJsonObject("dto").get("numberOfDistinctDataSource").getAsInt(), reply.toString());
	}
}
