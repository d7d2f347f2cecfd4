package com.renmeno.proobject.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.renmeno.proobject.commonbo.act.dbio.dao.DevLockStatusMDO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevLockStatusVO;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.db.AbstractPlug;
import com.renmeno.proobject.commonbo.util.db.PlugMgr;
import com.renmeno.proobject.commonbo.util.db.SQLResource;
import com.renmeno.proobject.devserver.dto.ResourceContentDTO;
import com.renmeno.proobject.devserver.dto.ResourcesCommitServiceDTO;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;

import org.junit.jupiter.api.Test;

/** The commit service on the dev server's schema (H2 in Oracle mode). */
class ResourcesCommitTest {

  static final String URL = "jdbc:h2:mem:commit;MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=KEY,VALUE,ARRAY";

  /** Stands in for the engine's request bookkeeping: the service runs as if called by a client. */
  static class RequestServiceManager extends ServiceManager {
    final RequestContext context = new RequestContext(null, null, new ProObjectRequest("proobject"), null);

    @Override
    protected RequestContext getActualCurrentRequestContext() {
      return context;
    }

    static void install() {
      setInstance(new RequestServiceManager());
    }
  }

  @Test
  void commitOfAResourceLockedByAnotherUserIsRefused() throws Throwable {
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
    }
    RequestServiceManager.install();

    DevLockStatusVO lock = new DevLockStatusVO();
    lock.set("RESOURCE_ID", SystemUtil.genResourceGuid("sample/dto", "OrderDto", "DTO"));
    lock.set("USER_ID", "bob");
    lock.set("IS_LOCK", "Y");
    assertEquals(1, new DevLockStatusMDO().insertNotNull(lock));

    ResourceContentDTO order = new ResourceContentDTO();
    order.setResourcePath("sample/dto");
    order.setPhysicalName("OrderDto");
    order.setResourceType("DTO");
    order.setRevision("1");
    ResourcesCommitServiceDTO input = new ResourcesCommitServiceDTO();
    input.setUserId("alice");
    input.setApplicationName("sample");
    input.setServiceGroupName("devsg");
    input.addModResourceContentDTOArray(order);

    ResourcesCommitServiceDTO output = (ResourcesCommitServiceDTO) new ResourcesCommit().service(input);
    assertFalse(output.getIsSuccess());
    assertEquals("OrderDto", output.getModFailResourceContentDTOArray()[0].getPhysicalName());
    assertEquals("OrderDto", output.getToBeCheckedInResourceContentDTOArray()[0].getPhysicalName());
    assertEquals(0, output.sizeModResourceContentDTOArray());
  }
}
