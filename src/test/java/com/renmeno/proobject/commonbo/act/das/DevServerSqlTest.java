/*
 * Sets up one in-memory H2 database in Oracle mode and loads the schema scripts into it. It also
 * registers a plug so that every connection the DAS, MDO and worker code asks for goes to that
 * database, then checks SQL resources and data-access calls against it. The one-time setup in
 * schema() must run before any test, because it installs the logger, the DB type and the plug
 * those calls depend on. The database outlives each connection, so all tests share one set of
 * tables and rows. Each test writes rows under its own ids.
 */
package com.renmeno.proobject.commonbo.act.das;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.renmeno.proobject.commonbo.act.dbio.dao.DevLockStatusMDO;
import com.renmeno.proobject.commonbo.act.dbio.dao.DevResourceMDO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevLockStatusVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.FieldInformationVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.FieldInformationVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceDepVO;
import com.renmeno.proobject.commonbo.act.worker.ResourceWorker;
import com.renmeno.proobject.commonbo.act.worker.TestWorker;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscInfoVO;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.db.AbstractPlug;
import com.renmeno.proobject.commonbo.util.db.PlugMgr;
import com.renmeno.proobject.commonbo.util.db.SQLResource;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployStatusVO;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.GlobalDeployVersionVO;
import com.renmeno.proobject.deployserver.commonbo.util.db.das.DeployDAS;
import com.renmeno.proobject.devserver.master.util.GlobalDeployVersionGenerator;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.testserver.commonbo.util.db.das.TestDAS;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.h2.tools.RunScript;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The SQL files of the dev, deploy and test server DAOs on the schema file, on H2 in Oracle mode. */
class DevServerSqlTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database open after the last connection closes, so
     * every connection opened with this URL sees the same schema and rows. NON_KEYWORDS lets KEY,
     * VALUE and ARRAY be used as plain identifiers.
     */
    static final String URL = "jdbc:h2:mem:devsvr;MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=KEY,VALUE,ARRAY";

    @BeforeAll
    static void schema() throws Exception {
        // the engine sets the service's logger on the thread that runs it
        ProObjectLogger logger = new ProObjectLogger("devserver", null, "en");
        logger.setLevel(Level.WARNING);
        ProObjectThread.setCurrentLogger(logger);
        // TIBERO is the dialect whose SQL directories the file-scan test reads.
        ConfigMgr.set("DB_TYPE", "TIBERO");
        // Each getConnection, with or without a data source name, opens a fresh connection to the
        // shared H2 URL. close turns a SQLException into an unchecked exception because the
        // overridden method declares none.
        PlugMgr.regist(new AbstractPlug() {
            public Connection getConnection(String sDataSource) throws SQLException { return getConnection(); }
            public Connection getConnection() throws SQLException { return DriverManager.getConnection(URL); }
            public void close(Connection pdbConn) {
                try { pdbConn.close(); } catch (SQLException e) { throw new IllegalStateException(e); }
            }
        });
        try (Connection con = DriverManager.getConnection(URL); Statement st = con.createStatement()) {
            for (String schema : new String[] {"com.renmeno.proobject.commonbo.act.sql.schema", "com.renmeno.proobject.prominer.schema"}) {
                // The two schema scripts are loaded by resource name and run in this order on one
                // connection.
                RunScript.execute(con, new StringReader(SQLResource.load(schema)));
            }
        }
    }

    @Test
    void everySqlFileLoadsAndPreparesOnTheSchema() throws Exception {
        Path root = Path.of("src/main/resources");
        List<Path> files = new ArrayList<>();
        for (String dir : new String[] {"commonbo/act/sql/tibero", "devserver/master/util",
                "deployserver/commonbo/util/db/sql/tibero", "testserver/commonbo/util/db/sql/tibero"}) {
            // Files.list is not recursive, so only .sql files lying directly in each of the four
            // directories are collected.
            try (Stream<Path> walk = Files.list(root.resolve("com/renmeno/proobject/" + dir))) {
                files.addAll(walk.filter(p -> p.toString().endsWith(".sql")).collect(Collectors.toList()));
            }
        }
        try (Connection con = DriverManager.getConnection(URL)) {
            for (Path p : files) {
                // A path such as com/renmeno/proobject/devserver/master/util/X.sql becomes the
                // resource name com.renmeno.proobject.devserver.master.util.X.
                String name = root.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.sql$", "");
                // Named parameters such as :resourceId become JDBC placeholders so H2 can prepare
                // the text. Only names starting with a lowercase letter match.
                String sql = SQLResource.load(name).replaceAll(":[a-z][A-Za-z0-9]*", "?");
                // wasSelectTableDep ends in WHERE: its caller appends the condition
                if (sql.trim().endsWith("WHERE")) sql += " 1 = 1";
                // Preparing only parses and binds the statement against the schema. Nothing is
                // executed, so the scan leaves no rows behind.
                con.prepareStatement(sql).close();
            }
        }
        // The count pins the set of scanned files: adding or removing one .sql file in these
        // directories changes it.
        assertEquals(137, files.size());
    }

    @Test
    void committedResourceIsListedAndLocked() throws Exception {
        // Builds an application, a service group under it and a service object under that, linked
        // through GROUP_ID.
        commit("APP1", null, "sample", "APPLICATION");
        commit("SG1", "APP1", "devsg", "SERVICE_GROUP");
        commit("SO1", "SG1", "OrderGet", "SERVICE_OBJECT");
        DevLockStatusVO lock = new DevLockStatusVO();
        lock.set("RESOURCE_ID", "SO1");
        lock.set("USER_ID", "alice");
        lock.set("IS_LOCK", "Y");
        // insertNotNull reports one inserted row for the lock of SO1.
        assertEquals(1, new DevLockStatusMDO().insertNotNull(lock));

        RscInfoVO sg = new RscInfoVO();
        sg.setGroupId("SG1");
        // Selecting service objects by the group id SG1 finds SO1 and its physical name.
        assertEquals("OrderGet", ((RscInfoVO) TestDAS.selectSo(sg).get(0)).getPhysicalName());
        // Only the committed APP1 is an application row.
        assertEquals(1, TestDAS.selectApp(new RscInfoVO()).size());
        DevResourceVO so = new DevResourceVO();
        so.set("RESOURCE_ID", "SO1");
        // The path stored by commit is returned as RESOURCE_PATH.
        assertEquals("com/sample", ServerCmdDAS.selectResourceInfo(so).get("RESOURCE_PATH"));
    }

    @Test
    void testCaseRowIsWrittenWhenItsResourceIsUploadedAndNotAgainOnUpdate() throws Exception {
        try (Connection con = DriverManager.getConnection(URL); Statement st = con.createStatement()) {
            // The table is created without IF NOT EXISTS in a database that lives for the whole
            // JVM, so a second run of this test in the same JVM would fail here.
            st.execute("CREATE TABLE PFM_SVC_REGISTRY (SVC_NAME VARCHAR(200), APPLICATION_NAME VARCHAR(200))");
        }
        // Pass 0 uploads version V0 and pass 1 updates to V1. After each pass DEV_TEST_CASE must
        // hold exactly one OrderGetTest row, so the update must not add a second one.
        for (int i = 0; i < 2; i++) {
            SimpleBuffer in = new SimpleBuffer();
            in.set("USER_ID", "bob");
            ResourceContentVO testCase = new ResourceContentVO();
            testCase.setResourceId("TC1");
            testCase.setGroupId("SG1");
            testCase.setVersionId("V" + i);
            testCase.setPhysicalName("OrderGetTest");
            testCase.setResourcePath("com/sample/test");
            testCase.setResourceType("TESTCASE");
            // The meta names OrderGet as the target of the test case.
            testCase.setMeta("<testCase targetPhysicalName=\"OrderGet\"/>".getBytes());
            in.set("input", testCase);
            SimpleBuffer out = new SimpleBuffer(true);
            if (i == 0) TestWorker.uploadDatabase(in, out); else TestWorker.updateDatabase(in, out, new HashMap());
            // A null error code in the output buffer means the worker call succeeded.
            assertNull(out.getErrorCode());
            try (Connection con = DriverManager.getConnection(URL); Statement st = con.createStatement();
                    ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM DEV_TEST_CASE WHERE NAME = 'OrderGetTest'")) {
                rs.next();
                assertEquals(1, rs.getInt(1));
            }
        }
    }

    @Test
    void globalDeployVersionIsInsertedThenAdvanced() throws Exception {
        // Null here means no global deploy version row exists yet.
        assertNull(DeployDAS.selectGlobalDeployVersionNumber(new GlobalDeployVersionVO()));
        GlobalDeployVersionVO gdv = new GlobalDeployVersionVO();
        gdv.setMapBind(true); // as GlobalDeployVersionGenerator hands on the VO that the select bound by name
        gdv.setVersionNumber(1);
        // Insert and update each report one affected row.
        assertEquals(1, DeployDAS.insertGlobalDeployVersionNumber(gdv));
        gdv.setVersionNumber(2);
        assertEquals(1, DeployDAS.updateGlobalDeployVersionNumber(gdv));
        // A fresh, unbound VO reads back the advanced number 2.
        assertEquals(2, DeployDAS.selectGlobalDeployVersionNumber(new GlobalDeployVersionVO()).getVersionNumber());
    }

    @Test
    void devServerGlobalDeployVersionAdvancesOverItsStoredRow() throws Exception {
        GlobalDeployVersionGenerator generator = GlobalDeployVersionGenerator.getInstance();
        // The first call may create the stored row. The second call must return the next number
        // over it.
        long next = generator.getNextVersion();
        // the row is there now, and its VARCHAR version is read back
        assertEquals(next + 1, generator.getNextVersion());
        // The stored number equals the last one handed out.
        assertEquals(next + 1, ResourceDAS.selectGlobalDeployVersionNumber(new com.renmeno.proobject.devserver.master.util.GlobalDeployVersionVO()).getVersionNumber());
    }

    @Test
    void deployStatusIsRecordedPerNode() throws Exception {
        DeployStatusVO status = new DeployStatusVO();
        status.setResourceId("SG1");
        status.setNodeId("node1");
        status.setDeployId("D1");
        // No status exists yet for SG1 on node1.
        assertNull(DeployDAS.selectCurrentDeployStatus(status));
        assertEquals(1, DeployDAS.insertCurrentDeployStatus(status));
        status.setDeployId("D2");
        // The update replaces D1 with D2 in the current status, and the history insert adds a
        // separate row.
        assertEquals(1, DeployDAS.updateCurrentDeployStatus(status));
        assertEquals(1, DeployDAS.insertDeployHistory(status));
        // The key carries only resource and node, so the select finds the current row without
        // knowing its deploy id.
        DeployStatusVO key = new DeployStatusVO();
        key.setResourceId("SG1");
        key.setNodeId("node1");
        DeployStatusVO current = DeployDAS.selectCurrentDeployStatus(key);
        assertNotNull(current);
        assertEquals("D2", current.get("DEPLOY_ID"));
    }

    @Test
    void memberFieldsOfAMinedClassAreListed() throws Exception {
        try (Connection con = DriverManager.getConnection(URL); Statement st = con.createStatement()) {
            // The declaring class com.sample.OrderBo is the dotted form of the path com/sample
            // plus the physical name OrderBo that the query is given below.
            st.execute("INSERT INTO DEV_MNR_FIELD_DEC (DECLARING_CLASS, DECLARED_TYPE, FIELD_NAME, FIELD_TYPE) VALUES ('com.sample.OrderBo', 'String', 'orderNo', 'FIELD')");
        }
        ResourceDepVO bo = new ResourceDepVO();
        bo.setResourcePath("com/sample");
        bo.setPhysicalName("OrderBo");
        FieldInformationVL fields = ResourceWorker.selectFieldList(bo);
        assertEquals("orderNo", ((FieldInformationVO) fields.get(0)).getFieldName());
        // No field row is declared by com.sample.OtherBo, so the list is empty rather than null.
        bo.setPhysicalName("OtherBo");
        assertEquals(0, ResourceWorker.selectFieldList(bo).size());
    }

    @Test
    void changedCommentTemplateReachesTheSourceGenerators() throws Exception {
        // The method template as loaded by the schema scripts.
        assertEquals("/** ${logicalName} */", CommentTemplateDAS.getTemplateObject().getMethodTemplate());
        try (Connection con = DriverManager.getConnection(URL); Statement st = con.createStatement()) {
            st.execute("UPDATE DEV_CFG_SRC_COMMENT_FORM SET COMMENT_TEMPLATE = '/** ${logicalName}. */', UPDATE_TIME = TIMESTAMP '2001-01-01 00:00:00' WHERE COMMENT_TYPE = 'method'");
        }
        // a thread reads the templates again on its first call
        String[] method = new String[1];
        // The single-element array carries the result out of the lambda.
        Thread generator = new Thread(() -> method[0] = CommentTemplateDAS.getTemplateObject().getMethodTemplate());
        generator.start();
        // join makes the value the thread wrote visible to this thread before the assertion.
        generator.join();
        assertEquals("/** ${logicalName}. */", method[0]);
    }

    /**
     * Inserts one development resource row under the fixed path com/sample and asserts that one
     * row was written. A null group marks the root application.
     */
    private static void commit(String id, String group, String name, String type) throws Exception {
        DevResourceVO vo = new DevResourceVO();
        vo.set("RESOURCE_ID", id);
        vo.set("GROUP_ID", group);
        vo.set("PHYSICAL_NAME", name);
        vo.set("RESOURCE_TYPE", type);
        vo.set("RESOURCE_PATH", "com/sample");
        assertEquals(1, new DevResourceMDO().insertNotNull(vo));
    }
}
