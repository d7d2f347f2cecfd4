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
 * put in the dev server's resource table as a commit leaves them; ProMiner reads a small source tree.
 */
class TestServerJobsTest {

	@TempDir
	static Path home;

	@TempDir
	static Path work;

	@BeforeAll
	static void boot() throws Exception {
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

	static void resource(Statement st, String id, String group, String name, String type, String path, String metaFile) throws Exception {
		st.execute("INSERT INTO DEV_RSC (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME, RESOURCE_TYPE, RESOURCE_PATH, META_FILE_PATH) VALUES ('" + id + "', "
				+ (group == null ? "NULL" : "'" + group + "'") + ", '" + name + "', '" + type + "', '" + path + "', "
				+ (metaFile == null ? "NULL" : "'" + work.resolve(metaFile) + "'") + ")");
	}

	static JsonObject call(String group, String service, String dto) throws Exception {
		return RunningEngine.call("/proobject/" + group + "/" + service + "?action=", "{\"header\":{},\"dto\":" + dto + "}");
	}

	/** field name:value of each field info. */
	static Set<String> fields(JsonElement fieldInfos) {
		Set<String> fields = new TreeSet<>();
		for (JsonElement field : (JsonArray) fieldInfos)
			fields.add(field.getAsJsonObject().get("field_name").getAsString() + ":" + field.getAsJsonObject().get("field_value").getAsString());
		return fields;
	}

	@Test
	void theSoInputInfoNamesTheInputDtoWithItsFieldsAndTheHeaderFields() throws Exception {
		JsonObject reply = call("proobject-testserver", "SoInputInfoGet",
				"{\"application_id\":\"APP1\",\"group_id\":\"SG1\",\"service_object_name\":\"OrderService\"}");
		assertEquals("NON-0200", reply.getAsJsonObject("header").get("responseCode").getAsString(), reply.toString());
		JsonObject input = reply.getAsJsonObject("dto").getAsJsonObject("inputDoInfoDto");
		assertEquals("shop.dto.OrderDto", input.get("input_dto").getAsString(), reply.toString());
		assertEquals(Set.of("items:DTO[]", "orderNo:META"), fields(input.get("FieldInfoDto")));
		JsonArray header = reply.getAsJsonObject("dto").getAsJsonObject("headerDoInfoDto").getAsJsonArray("FieldInfoDto");
		assertEquals(true, header.size() > 0, reply.toString());
	}

	@Test
	void theDtoFieldInfoTakesInTheFieldsOfAnIncludedDto() throws Exception {
		JsonObject reply = call("proobject-testserver", "DtoAllFieldInfoGet", "{\"group_id\":\"SG1\",\"dto_name\":\"OrderDto\",\"dto_path\":\"shop/dto\"}");
		assertEquals(Set.of("items:DTO[]", "orderNo:META", "qty:META"), fields(reply.getAsJsonObject("dto").get("FieldInfoDto")), reply.toString());
	}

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
		Files.write(bo, ("package shop;\nimport com.renmeno.proobject.model.business.BusinessObject;\n"
				+ "public class OrderBo implements BusinessObject {\n  public int total(int count) { return count * 2; }\n}\n")
				.getBytes(StandardCharsets.UTF_8));
		Files.write(so, ("package shop;\nimport com.renmeno.proobject.model.service.ServiceObject;\n"
				+ "public class OrderSo implements ServiceObject<Object, Object> {\n  private OrderBo orderBo = new OrderBo();\n"
				+ "  public Object service(Object input) {\n    return orderBo.total(3);\n  }\n}\n")
				.getBytes(StandardCharsets.UTF_8));
		JsonObject reply = call("proobject-devserver", "MinerJavaAnalyzeService", "{\"serviceGroup\":\"orders\",\"srcRootPath\":[\""
				+ work.resolve("src") + "\"],\"srcPath\":[\"" + bo + "\",\"" + so + "\"],\"baseInfoPath\":\"" + work.resolve("miner_info")
				+ "\",\"dataSourceName\":\"PROOBJECT_DS\"}");
		assertEquals("NON-0200", reply.getAsJsonObject("header").get("responseCode").getAsString(), reply.toString());
		assertEquals("service(Object),shop.OrderBo", rows(
				"SELECT caller_method, callee_class FROM DEV_MNR_MET_REL WHERE caller_class = 'shop.OrderSo' AND callee_method = 'total(int)'"));
		assertEquals("shop.OrderSo,BIZ_OBJECT", rows("SELECT caller_class, callee_type FROM DEV_MNR_MOD_REL WHERE callee_class = 'shop.OrderBo'"));
	}

	@Test
	void aCallGraphQueryWithoutACallerClassIsRefused() throws Exception {
		JsonObject reply = call("proobject-devserver", "MinerJavaFetchResourceService", "{\"callerClass\":\" \",\"dataSource\":\"PROOBJECT_DS\",\"isUnlimitedLevel\":true}");
		assertEquals("[FetchResourceService] Error! : No input class name to search.", reply.getAsJsonObject("exception").get("message").getAsString(), reply.toString());
	}
}
