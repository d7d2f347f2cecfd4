/*
 * Exercises ProMiner against an in-memory H2 database in Oracle mode that is registered as the
 * engine's data source. The first test writes two small sources, a business object and a service
 * object that holds it in a field and calls it. It runs MinerJavaAnalyzeService twice, committing
 * after each run, and then expects exactly one relation row and one field row per table. That
 * shows the second run replaced the first run's rows. The second test drives Parser and
 * ResultOrganizer directly. The third checks that ResourcesMiner, given an empty CommDTO, returns
 * null and closes the connection it took from a registered plug.
 */
package com.renmeno.proobject.prominer.javaanalyzer.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.commonbo.util.db.AbstractPlug;
import com.renmeno.proobject.commonbo.util.db.PlugMgr;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.dataobject.DataObjectHome;
import com.renmeno.proobject.dataobject.datasource.DataSourceRepository;
import com.renmeno.proobject.dataobject.datasource.NonXADataSourceDelegator;
import com.renmeno.proobject.dataobject.datasource.PairDataSource;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.devserver.dto.CommDTO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.prominer.javaanalyzer.Parser;
import com.renmeno.proobject.prominer.javaanalyzer.dto.ProMinerInputDO;
import com.renmeno.proobject.service.ResourcesMiner;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;
import java.util.logging.Level;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** ProMiner's analysis of a small source tree into the DEV_MNR_* tables, on H2 in Oracle mode. */
class MinerJavaAnalyzeServiceTest {
	/**
	 * JUnit injects a fresh temporary directory for each test, so both tests can write the same
	 * relative source paths.
	 */
	@TempDir
	Path dir;

	/** The engine's data source as the repository of application "proobject" hands it out. */
	static class EngineDataSources extends DataSourceRepository {
		/**
		 * Caches the H2 source under the engine's configured data source name. It also puts itself
		 * into the repositories map under "proobject", so lookups for that application resolve to
		 * it.
		 */
		EngineDataSources(JdbcDataSource h2) {
			super("no-dbio-config");
			String name = ProObject.getEngineConfig().getProObjectDatasource();
			addCachedDatasource(name, new PairDataSource(name, null, new NonXADataSourceDelegator(h2, name)));
			repositories.put("proobject", this);
		}
	}

	/**
	 * Joins the first two columns of each row as "a,b" and separates rows with ';'. An empty
	 * result gives an empty string. A duplicated row would read "a,b;a,b" and fail the single-row
	 * equality checks.
	 */
	private static String rows(Connection db, String sql) throws Exception {
		StringBuilder rows = new StringBuilder();
		try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			while (rs.next())
				rows.append(rows.length() > 0 ? ";" : "").append(rs.getString(1)).append(',').append(rs.getString(2));
		}
		return rows.toString();
	}

	@Test
	void aSourceTreeIsAnalysedIntoTheTablesAndAReRunReplacesItsRows() throws Throwable {
		// the engine runs the service on a thread of application "proobject"
		DataObjectHome.boot("proobject");
		JdbcDataSource h2 = new JdbcDataSource();
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes,
		// so the service's connections and this one see the same tables.
		h2.setURL("jdbc:h2:mem:prominer;MODE=Oracle;DB_CLOSE_DELAY=-1");
		new EngineDataSources(h2);
		Connection db = h2.getConnection();
		// Creates the DEV_MNR_* tables the service writes to.
		RunScript.execute(db, new InputStreamReader(MinerJavaAnalyzeService.class.getResourceAsStream("/com/renmeno/proobject/prominer/schema.sql")));
		ProObjectLogger logger = new ProObjectLogger("prominer", null, "en");
		logger.setLevel(Level.WARNING);
		// The service runs on this thread, so the logger is attached to the current thread at
		// WARNING level to keep info output down.
		ProObjectThread.setCurrentLogger(logger);

		Path bo = dir.resolve("src/sample/OrderBo.java");
		Path so = dir.resolve("src/sample/OrderSo.java");
		Files.createDirectories(bo.getParent());
		Files.write(bo, ("package sample;\nimport com.renmeno.proobject.model.business.BusinessObject;\n"
				+ "public class OrderBo implements BusinessObject {\n  public int total(int count) { return count * 2; }\n}\n")
				.getBytes(StandardCharsets.UTF_8));
		// OrderSo declares an OrderBo field and calls total(3) in service(Object). That gives the
		// one method relation, the BIZ_OBJECT module relation and the field declaration checked
		// below.
		Files.write(so, ("package sample;\nimport com.renmeno.proobject.model.service.ServiceObject;\n"
				+ "public class OrderSo implements ServiceObject<Object, Object> {\n  private OrderBo orderBo = new OrderBo();\n"
				+ "  public Object service(Object input) {\n    int sum = orderBo.total(3);\n    return input;\n  }\n}\n")
				.getBytes(StandardCharsets.UTF_8));
		ProMinerInputDO input = new ProMinerInputDO();
		input.setServiceGroup("order");
		// The source root is what turns src/sample/OrderBo.java into the class name
		// sample.OrderBo.
		input.setSrcRootPath(new String[] { dir.resolve("src").toString() });
		input.setSrcPath(new String[] { bo.toString(), so.toString() });
		input.setBaseInfoPath(dir.resolve("miner_info").toString());
		input.setDataSourceName(ProObject.getEngineConfig().getProObjectDatasource());

		// The second run must replace the first run's rows, or each query below returns two joined
		// rows.
		for (int run = 0; run < 2; run++) {
			new MinerJavaAnalyzeService().service(input);
			// as the engine ends the service's transaction
			SessionContainer.getInstance().commit();
			SessionContainer.clear();
		}
		// Methods are stored as signatures with simple parameter type names, such as total(int)
		// and service(Object).
		assertEquals("service(Object),sample.OrderBo", rows(db,
				"SELECT caller_method, callee_class FROM DEV_MNR_MET_REL WHERE caller_class = 'sample.OrderSo' AND callee_method = 'total(int)'"));
		assertEquals("sample.OrderSo,BIZ_OBJECT", rows(db,
				"SELECT caller_class, callee_type FROM DEV_MNR_MOD_REL WHERE callee_class = 'sample.OrderBo'"));
		assertEquals("orderBo,sample.OrderBo", rows(db,
				"SELECT field_name, declared_type FROM DEV_MNR_FIELD_DEC WHERE declaring_class = 'sample.OrderSo'"));
	}

	@Test
	void aMethodsVariablesAreListedOnceHoweverOftenTheyAreAsked() throws Throwable {
		ProObjectLogger logger = new ProObjectLogger("prominer", null, "en");
		logger.setLevel(Level.WARNING);
		ProObjectThread.setCurrentLogger(logger);
		Path bo = dir.resolve("src/sample/OrderBo.java");
		Files.createDirectories(bo.getParent());
		Files.write(bo, "package sample;\npublic class OrderBo {\n  public int total(int count) { int twice = count * 2; return twice; }\n}\n"
				.getBytes(StandardCharsets.UTF_8));
		// The Parser gets the source root and an empty second array, and analyze returns results
		// keyed by qualified class name.
		Parser parser = new Parser(new String[] { dir.resolve("src").toString() }, new String[0]);
		parser.addSrc(List.of(bo.toString()));
		ResultOrganizer organizer = new ResultOrganizer(parser.analyze().get("sample.OrderBo"));
		// total declares the parameter count and the local twice, giving 2. The same count on a
		// repeated call shows the list is not appended to again.
		assertEquals(2, organizer.getVariableDeclaration().size());
		assertEquals(2, organizer.getVariableDeclaration().size());
	}

	@Test
	void theResourcesMinerEndsItsTransactionWhenThereIsNoSourceToMine() throws Throwable {
		DataObjectHome.boot("proobject");
		ProObjectLogger logger = new ProObjectLogger("prominer", null, "en");
		logger.setLevel(Level.WARNING);
		ProObjectThread.setCurrentLogger(logger);
		JdbcDataSource h2 = new JdbcDataSource();
		h2.setURL("jdbc:h2:mem:miner");
		Connection con = h2.getConnection();
		// The plug hands out the same connection for any name, and its close does nothing. So the
		// isClosed check below cannot be satisfied through this plug's close.
		PlugMgr.regist(new AbstractPlug() {
			public Connection getConnection(String sDataSource) { return con; }
			public Connection getConnection() { return con; }
			public void close(Connection pdbConn) { }
		});
		// An empty CommDTO leaves nothing to mine, and the service returns null.
		assertNull(new ResourcesMiner().service(new CommDTO()));
		assertTrue(con.isClosed());
	}
}
