/*
 * Writes two small Java sources into a temp tree, runs Parser.analyze over them and checks that
 * the class map marks them BO and SO. ResultOrganizer then turns the SO's ClassInfo into
 * method-declaration, method-call and module-relation rows. InfoFileWriter writes one info file
 * per class from the same map. A thread logger is set before the organizer is used.
 */
package com.renmeno.proobject.prominer.javaanalyzer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.prominer.exception.NoFileToParse;
import com.renmeno.proobject.prominer.file.InfoFileWriter;
import com.renmeno.proobject.prominer.javaanalyzer.dto.MethodDeclarationDO;
import com.renmeno.proobject.prominer.javaanalyzer.dto.MethodRelationDO;
import com.renmeno.proobject.prominer.javaanalyzer.dto.ModuleRelationDO;
import com.renmeno.proobject.prominer.javaanalyzer.model.ClassInfo;
import com.renmeno.proobject.prominer.javaanalyzer.model.ModuleType;
import com.renmeno.proobject.prominer.javaanalyzer.service.ResultOrganizer;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ParserTest {
	/**
	 * An instance field, so each test gets its own fresh directory.
	 */
	@TempDir
	Path dir;

	/**
	 * The file goes under src/sample to match its package, and the path string is returned for
	 * addSrc.
	 */
	private String source(String name, String text) throws Exception {
		Path file = dir.resolve("src/sample/" + name + ".java");
		Files.createDirectories(file.getParent());
		Files.write(file, text.getBytes(StandardCharsets.UTF_8));
		return file.toString();
	}

	@Test
	void javaSourceTreeIsAnalysedIntoRows() throws Exception {
		// Implementing BusinessObject is what the analysis marks as BO.
		String bo = source("OrderBo", "package sample;\n"
				+ "import com.renmeno.proobject.model.business.BusinessObject;\n"
				+ "public class OrderBo implements BusinessObject {\n"
				+ "  public int total(int count) { return count * 2; }\n"
				+ "}\n");
		// The call orderBo.total(3) through a field gives the one method relation checked below.
		String so = source("OrderSo", "package sample;\n"
				+ "import com.renmeno.proobject.model.service.ServiceObject;\n"
				+ "public class OrderSo implements ServiceObject<Object, Object> {\n"
				+ "  private OrderBo orderBo = new OrderBo();\n"
				+ "  public Object service(Object input) {\n"
				+ "    int sum = orderBo.total(3);\n"
				+ "    return input;\n"
				+ "  }\n"
				+ "}\n");

		// The first array names the source root holding the sample package; the second is passed
		// empty.
		Parser parser = new Parser(new String[] {dir.resolve("src").toString()}, new String[0]);
		parser.addSrc(new ArrayList<String>(Arrays.asList(bo, so)));
		// Keyed by fully qualified class name.
		Map<String, ClassInfo> result = parser.analyze();

		assertEquals(ModuleType.BO, result.get("sample.OrderBo").getModuleType());
		ClassInfo soInfo = result.get("sample.OrderSo");
		assertEquals(ModuleType.SO, soInfo.getModuleType());

		// the engine sets the service's logger on the thread that runs it
		ProObjectLogger logger = new ProObjectLogger("prominer", null, "en");
		logger.setLevel(Level.WARNING);
		ProObjectThread.setCurrentLogger(logger);
		ResultOrganizer organizer = new ResultOrganizer(soInfo);
		List<MethodDeclarationDO> methods = organizer.getMethodDeclaration();
		// Only service(Object) is declared in OrderSo; names carry their parameter types in
		// parentheses.
		assertEquals(1, methods.size());
		assertEquals("service(Object)", methods.get(0).getMethodName());

		List<MethodRelationDO> calls = organizer.getMethodRelation();
		assertEquals(1, calls.size());
		assertEquals("sample.OrderBo", calls.get(0).getCalleeClass());
		assertEquals("total(int)", calls.get(0).getCalleeMethod());
		// A call into a BO is typed BIZ_OBJECT.
		assertEquals("BIZ_OBJECT", calls.get(0).getCalleeType());

		boolean boRelation = false;
		// Any matching relation is enough, since neither the order nor the number of module
		// relations is checked.
		for (ModuleRelationDO relation : organizer.getModuleRelation())
			boRelation |= relation.getCalleeClass().equals("sample.OrderBo") && relation.getCalleeType().equals("BIZ_OBJECT");
		assertTrue(boRelation);

		File infoDir = dir.resolve("miner_info").toFile();
		// Writes one file per class, named by class name plus .info, under miner_info.
		new InfoFileWriter(result, infoDir.getPath()).writeInfoFile();
		String info = new String(Files.readAllBytes(new File(infoDir, "sample.OrderSo.info").toPath()), StandardCharsets.UTF_8);
		// The SO's info file lists its call as "calls", followed by class, method and parameter
		// types.
		assertTrue(info.contains("calls sample.OrderBo.total(int)"));
	}

	@Test
	void noSourceIsRefused() throws Exception {
		// No roots and no files: analyze throws NoFileToParse instead of returning an empty map.
		Parser parser = new Parser(new String[0], new String[0]);
		parser.addSrc(Collections.<String>emptyList());
		assertThrows(NoFileToParse.class, parser::analyze);
	}
}
