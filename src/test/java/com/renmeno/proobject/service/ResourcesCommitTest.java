package com.renmeno.proobject.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.commonbo.act.dbio.dao.DevLockStatusMDO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevLockStatusVO;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.db.AbstractPlug;
import com.renmeno.proobject.commonbo.util.db.PlugMgr;
import com.renmeno.proobject.commonbo.util.db.SQLResource;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.devserver.dto.ResourceContentDTO;
import com.renmeno.proobject.devserver.dto.ResourcesCommitServiceDTO;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The commit service on the dev server's schema (H2 in Oracle mode), with a client's upload. */
class ResourcesCommitTest {

  static final String URL = "jdbc:h2:mem:commit;MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=KEY,VALUE,ARRAY";
  static String previousHome;
  static ServiceManager previousManager;
  static final String ORDER_ID = SystemUtil.genResourceGuid("sample/dto", "OrderDto", "DTO");

  /** Stands in for the engine's request bookkeeping: the service runs as if called by a client. */
  static class RequestServiceManager extends ServiceManager {
    final RequestContext context = new RequestContext(null, null, new ProObjectRequest("proobject"), null);

    @Override
    protected RequestContext getActualCurrentRequestContext() {
      return context;
    }

    static ServiceManager install(String transferKey) {
      ServiceManager previous = getInstance();
      RequestServiceManager manager = new RequestServiceManager();
      manager.context.getRequest().setTransferKey(transferKey);
      setInstance(manager);
      return previous;
    }

    static void restore(ServiceManager previous) {
      setInstance(previous);
    }
  }

  @BeforeAll
  static void devServer() throws Exception {
    ProObjectLogger logger = new ProObjectLogger("devserver", null, "en");
    logger.setLevel(Level.WARNING);
    ProObjectThread.setCurrentLogger(logger);
    ConfigMgr.set("DB_TYPE", "TIBERO");
    PlugMgr.regist(new AbstractPlug() {
      public Connection getConnection(String sDataSource) throws SQLException { return getConnection(); }
      public Connection getConnection() throws SQLException { return DriverManager.getConnection(URL); }
      public void close(Connection pdbConn) {
        try { pdbConn.close(); } catch (SQLException e) { throw new IllegalStateException(e); }
      }
    });
    try (Connection con = DriverManager.getConnection(URL); Statement st = con.createStatement()) {
      for (String ddl : SQLResource.load("com.renmeno.proobject.commonbo.act.sql.schema").split(";")) {
        if (!ddl.isBlank()) st.execute(ddl);
      }
      st.execute("INSERT INTO DEV_USR (USER_ID, USER_NAME) VALUES ('bob', 'Bob')");
      st.execute("INSERT INTO DEV_RSC (RESOURCE_ID, PHYSICAL_NAME, RESOURCE_TYPE, RESOURCE_PATH, REVISION) VALUES ('"
          + ORDER_ID + "', 'OrderDto', 'DTO', 'sample/dto', '1')");
    }
    previousHome = System.setProperty(ProObjectPath.PROOBJECT_HOME_ENV_KEY, Files.createTempDirectory("pohome").toString());
    ProObjectPath.initHome();
    // the client uploads the resource's meta under the request's transfer key
    Path meta = Paths.get(ProObjectPath.getProObjectFileUploadDirectoryPath("t1"), "meta", "sample", "dto", "OrderDto.dto");
    Files.createDirectories(meta.getParent());
    try (InputStream in = ResourcesCommitTest.class.getResourceAsStream("/codegen/OrderDto.xml")) {
      String xml = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("builderPattern=\"true\"", "revision=\"1\"")
          .replace("<dto:dtoField ", "<dto:dtoField includeDtoPath=\"\" includeDtoName=\"\" ");
      Files.write(meta, xml.getBytes(StandardCharsets.UTF_8));
    }
    previousManager = RequestServiceManager.install("t1");
    DevLockStatusVO lock = new DevLockStatusVO();
    lock.set("RESOURCE_ID", ORDER_ID);
    lock.set("USER_ID", "bob");
    lock.set("IS_LOCK", "Y");
    assertEquals(1, new DevLockStatusMDO().insertNotNull(lock));
  }

  @AfterAll
  static void restore() throws Exception {
    RequestServiceManager.restore(previousManager);
    if (previousHome == null) {
      System.clearProperty(ProObjectPath.PROOBJECT_HOME_ENV_KEY);
    } else {
      System.setProperty(ProObjectPath.PROOBJECT_HOME_ENV_KEY, previousHome);
      ProObjectPath.initHome();
    }
  }

  static ResourcesCommitServiceDTO commitOrder(String userId) throws Throwable {
    ResourceContentDTO order = new ResourceContentDTO();
    order.setResourcePath("sample/dto");
    order.setPhysicalName("OrderDto");
    order.setResourceType("DTO");
    order.setRevision("1");
    ResourcesCommitServiceDTO input = new ResourcesCommitServiceDTO();
    input.setUserId(userId);
    input.setApplicationName("sample");
    input.setServiceGroupName("devsg");
    input.addModResourceContentDTOArray(order);
    return (ResourcesCommitServiceDTO) new ResourcesCommit().service(input);
  }

  @Test
  void lockOwnerCommitGetsTheNextRevision() throws Throwable {
    ResourcesCommitServiceDTO output = commitOrder("bob");
    assertTrue(output.getIsSuccess());
    assertEquals("2", output.getModResourceContentDTOArray()[0].getRevision());
    try (Connection con = DriverManager.getConnection(URL); Statement st = con.createStatement();
        ResultSet rs = st.executeQuery("SELECT REVISION FROM DEV_RSC WHERE RESOURCE_ID = '" + ORDER_ID + "'")) {
      rs.next();
      assertEquals("2", rs.getString(1));
    }
    // the committed meta is stored under the metas home with its new revision
    Path stored = Paths.get(ProObjectPath.getProObjectHomePath(), "resources", "metas", "sample", "devsg", "PO_IO", "sample", "dto", "OrderDto.xml");
    assertTrue(new String(Files.readAllBytes(stored), StandardCharsets.UTF_8).contains("revision=\"2\""));
  }

  @Test
  void commitOfAResourceLockedByAnotherUserIsRefused() throws Throwable {
    ResourcesCommitServiceDTO output = commitOrder("alice");
    assertFalse(output.getIsSuccess());
    assertEquals("OrderDto", output.getModFailResourceContentDTOArray()[0].getPhysicalName());
    assertEquals("OrderDto", output.getToBeCheckedInResourceContentDTOArray()[0].getPhysicalName());
    assertEquals(0, output.sizeModResourceContentDTOArray());
  }
}
