/*
 * Static data-access helpers for the development server's resource store: resources and their
 * contents, history, properties, dependencies, permission lists, and deploy and build records.
 * Most methods follow one path: turn on map binding on the caller's VO, load a named SQL text with
 * SQLResource.load, and pass text and VO to a new GeneralDAO, or pass the VO straight to a
 * generated MDO. A few methods build SQL in place or drive JDBC directly, binding positional
 * parameters and mapping rows by hand. Many methods write defaults or working values into the
 * caller's VO, so a VO reused across calls carries those keys forward. History writes insert a
 * header row and a content row and throw IllegalStateException when the two counts differ.
 */
package com.renmeno.proobject.commonbo.act.das;

import com.google.common.base.Strings;
import com.renmeno.proobject.commonbo.act.dbio.dao.DevAppAtrMDO;
import com.renmeno.proobject.commonbo.act.dbio.dao.DevApproveReturnsMDO;
import com.renmeno.proobject.commonbo.act.dbio.dao.DevHistoryContentsMDO;
import com.renmeno.proobject.commonbo.act.dbio.dao.DevHistoryMDO;
import com.renmeno.proobject.commonbo.act.dbio.dao.DevLockStatusMDO;
import com.renmeno.proobject.commonbo.act.dbio.dao.DevPropertyMDO;
import com.renmeno.proobject.commonbo.act.dbio.dao.DevResourceContentsMDO;
import com.renmeno.proobject.commonbo.act.dbio.dao.DevResourceHotDeployMDO;
import com.renmeno.proobject.commonbo.act.dbio.dao.DevResourceMDO;
import com.renmeno.proobject.commonbo.act.dbio.ent.AppServiceGroupVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.AppServiceGroupVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.BackDepChkVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.BuildVersionInfoVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ClassHieraVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DDMetaVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DeployNodeInfoVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DeployNodeInfoVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DeployResourceInfoVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DeployStatusVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevHistoryContentsVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevHistoryVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceContentsVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceDiContentsVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevUserResourceAuthVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.FieldInformationVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.HistoryContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.HistoryInfoVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.MethodInformationVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.MethodInformationVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceDepRetType2VL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceDepRetVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceExtVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceIdVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourcePermitVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscDoInfoVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscDoInfoVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscInfoVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.SqlSimRetVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.TableColVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.UserInfoVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.UserInfoVO;
import com.renmeno.proobject.commonbo.tx.TraceTxId;
import com.renmeno.proobject.commonbo.util.DBUtil;
import com.renmeno.proobject.commonbo.util.PasswordHash;
import com.renmeno.proobject.commonbo.util.PkgResource;
import com.renmeno.proobject.commonbo.util.StringUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.commonbo.util.db.PlugMgr;
import com.renmeno.proobject.commonbo.util.db.SQLResource;
import com.renmeno.proobject.commonbo.util.db.dao.GeneralDAO;
import com.renmeno.proobject.commonbo.util.db.dao.UserDAO;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.db.result.ResultMgr;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonbo.util.zip.GZIPUtil;
import com.renmeno.proobject.devserver.dto.MasterNodeInfoServiceDTO;
import com.renmeno.proobject.devserver.master.util.GlobalDeployVersionVO;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.autoservice.serviceobject.automatic.AutoServiceObjectType;
import com.renmeno.proobject.util.SystemUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * ProObject Development Server DAS
 */
public class ResourceDAS {

  /**
   * Prefix joined with a short statement name in most loads below, e.g. sSqlPkg +
   * "selectResource"; the build and global deploy version methods load from a fixed package name
   * instead.
   */
  private static String sSqlPkg = PkgResource.getSQLPkg("commonbo");
  private static String filterPkg = PkgResource.getFilterPkg("commonbo");

  /**
   * Query templates built once when the class loads. getResourceDeptAndAuthListOption fills their
   * :RESOURCE_ID, :APPSTRUCT or :CALLER_CLASS placeholders on each call with replaceAll, which
   * returns a new string, so these shared templates stay unchanged between calls.
   */
  private static final String AuthListQuery = DBUtil.createAuthListQuery();
  private static final String DeptAndAuthListQuery = DBUtil.createDeptAndAuthListQuery();
  private static final String resourceListQuery = DBUtil.createResourceListQuery();

  // Doubles single quotes so the value stays inside its SQL string literal
  static String escapeQuotes(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Reads the DEV_USR row for userId, with the id written into the SQL text through escapeQuotes,
   * then checks passwd against the stored password of the first returned row with
   * PasswordHash.matches. A null result from GeneralDAO means no row and yields false; the method
   * never throws for an unknown user.
   */
  public static Boolean authUser(String userId, String passwd) throws Exception {
    String sSql = "SELECT * FROM DEV_USR WHERE USER_ID='" + escapeQuotes(userId) + "'";
    UserInfoVL result = (UserInfoVL) new GeneralDAO().select(ResultMgr.getParser(new UserInfoVL()), sSql, null);

    System.out.println("test");
    if (result == null) {
      return false;
    } else {
      return PasswordHash.matches(((UserInfoVO) result.get(0)).getUserPasswd(), passwd);
    }
  }

  /**
   * Application 검색시 사용된다.
   */
  public static AppServiceGroupVL getAppList(AbstractVO paramVo) throws Exception {
    // Check is old hint
    boolean isOld = (paramVo.get("START_WITH") == null) && (paramVo.get("CONTAINS") == null);

    // isOld is computed before any default is written, because the defaults below make both keys
    // non-null. Example: with neither key given, START_WITH ends as TRUE and CONTAINS as FALSE;
    // with only START_WITH=FALSE given, it stays FALSE and CONTAINS becomes FALSE.
    paramVo.setMapBind(true);

    if (paramVo.get("START_WITH") == null) {
      paramVo.set("START_WITH", "FALSE");
    }

    if (paramVo.get("CONTAINS") == null) {
      paramVo.set("CONTAINS", "FALSE");
    }

    if (isOld) {
      paramVo.set("START_WITH", "TRUE");
    }

    // PLATFORM is overwritten with java whatever the caller passed, so a platform filter cannot be
    // chosen through this method.
    paramVo.set("PLATFORM", "java");

    String sSql = SQLResource.load(sSqlPkg + "selectAppSG");

    return (AppServiceGroupVL) new GeneralDAO().select(ResultMgr.getParser(new AppServiceGroupVL()), sSql, paramVo);
  }


  /**
   * Reader pattern used by most methods below: enable map binding on the VO, load the SQL text by
   * name, and let GeneralDAO parse the rows into a fresh instance of the result type that is
   * handed to ResultMgr.getParser.
   */
  public static DeployNodeInfoVL selectDeployNodeList(DeployNodeInfoVO paramVo) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "selectDeployNodeList");
    return (DeployNodeInfoVL) new GeneralDAO().select(ResultMgr.getParser(new DeployNodeInfoVL()), sSql, paramVo);
  }
  
  /**
   * Select META information by HISTORY_ID
   *
   * @param paramVo
   * @return HistoryContentVO
   */
  public static HistoryContentVO selectMetaByHistory(AbstractVO paramVo) throws Exception{
    // Looks up the stored META for the HISTORY_ID carried in paramVo and parses the row into a
    // HistoryContentVO.
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "selectMetaByHistory");
    return (HistoryContentVO) new GeneralDAO().select(ResultMgr.getParser(new HistoryContentVO()), sSql, paramVo);
  }

  /**
   * Select RESOURCE_ID by HISTORY_ID
   *
   * @param paramVo
   * @return ResourceNodeVO
   */
  public static ResourceNodeVO selectResourceIdByHistory(AbstractVO paramVo) throws Exception{
    // Resolves a history entry back to its RESOURCE_ID; the companion method below returns the
    // VERSION_ID in the same ResourceNodeVO shape.
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "selectResourceIdByHistory");
    return (ResourceNodeVO) new GeneralDAO().select(ResultMgr.getParser(new ResourceNodeVO()), sSql, paramVo);
  }

  /**
   * Select VERSION_ID by HISTORY_ID
   *
   * @param paramVo
   * @return ResourceNodeVO
   */
  public static ResourceNodeVO selectResourceVersionIdByHistory(AbstractVO paramVo) throws Exception{
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "selectResourceVersionIdByHistory");
    return (ResourceNodeVO) new GeneralDAO().select(ResultMgr.getParser(new ResourceNodeVO()), sSql, paramVo);
  }

  /**
   * Get All Resource History
   *
   * @param paramVo
   * @return historyInfoVL
   */
  public static HistoryInfoVL getHistoryList(AbstractVO paramVo) throws Exception {
    // Returns every history row that matches the keys on paramVo, parsed into a HistoryInfoVL.
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "selectResourceHistoryAll");
    return (HistoryInfoVL) new GeneralDAO().select(ResultMgr.getParser(new HistoryInfoVL()), sSql, paramVo);
  }

  /**
   * Same old-hint rule as getAppList, but CONTAINS defaults to TRUE here. With neither key given,
   * START_WITH becomes TRUE and CONTAINS TRUE; with only START_WITH=FALSE given, CONTAINS becomes
   * TRUE and START_WITH stays FALSE.
   */
  public static ResourceNodeVL getList(String condition, AbstractVO paramVo) throws Exception {
    // Check is old hint
    boolean isOld = (paramVo.get("START_WITH") == null) && (paramVo.get("CONTAINS") == null);

    paramVo.setMapBind(true);

    if (paramVo.get("START_WITH") == null) {
      paramVo.set("START_WITH", "FALSE");
    }

    if (paramVo.get("CONTAINS") == null) {
      paramVo.set("CONTAINS", "TRUE");
    }

    if (isOld) {
      paramVo.set("START_WITH", "TRUE");
    }
    
    if (paramVo.get("GROUP_ID") == null) {
      paramVo.set("GROUP_ID", null);
    }

    if (paramVo.get("RESOURCE_DIV") == null) {
      paramVo.set("RESOURCE_DIV", null);
    }

    /// Execute the constructed sql
    String sSql = null;

    // Statement choice: an empty condition with METHOD_FLAG or FN_FLAG present loads
    // selectMethodNodeList; an empty condition otherwise loads selectResourceNodeList; a non-empty
    // condition is appended to the name, so condition "Abc" loads selectResourceNodeWasAbc.
    if (StringUtil.isEmpty(condition)) {
      if (paramVo.get("METHOD_FLAG") != null || paramVo.get("FN_FLAG") != null) {
        /// selectTree option
        sSql = SQLResource.load(sSqlPkg + "selectMethodNodeList");
      } else {
        if( paramVo.get("START_WITH")!=null && paramVo.get("START_WITH").equals("TRUE") ){
          paramVo.set("START_WITH", "TRUE");
        }else if( paramVo.get("START_WITH")!=null && paramVo.get("START_WITH").equals("FALSE") ){
          paramVo.set("START_WITH", "FALSE");
        }
        sSql = SQLResource.load(sSqlPkg + "selectResourceNodeList");
      }
    } else {
      sSql = SQLResource.load(sSqlPkg + "selectResourceNodeWas" + condition);
    }

    return (ResourceNodeVL) new GeneralDAO().select(ResultMgr.getParser(new ResourceNodeVL()), sSql, paramVo);
  }

  /**
   * START_WITH follows the same old-hint rule as getList, but CONTAINS is forced to TRUE further
   * down whatever the caller sent, and PLATFORM is forced to java.
   */
  public static ResourceNodeVL getListPaging(String condition, AbstractVO paramVo, ArrayList<String> resTypes)
      throws Exception {
    // Check is old hint
    boolean isOld = (paramVo.get("START_WITH") == null) && (paramVo.get("CONTAINS") == null);

    paramVo.setMapBind(true);

    if (paramVo.get("START_WITH") == null) {
      paramVo.set("START_WITH", "FALSE");
    }

    if (isOld) {
      paramVo.set("START_WITH", "TRUE");
    }
    
    if (paramVo.get("GROUP_ID") == null) {
      paramVo.set("GROUP_ID", null);
    }

    if (paramVo.get("RESOURCE_DIV") == null) {
      paramVo.set("RESOURCE_DIV", null);
    }
    paramVo.set("PLATFORM", "java");

    /// Execute the constructed sql
    String sSql = null;
    paramVo.set("CONTAINS", "TRUE");

    if (StringUtil.isEmpty(condition)) {
      if (paramVo.get("METHOD_FLAG") != null || paramVo.get("FN_FLAG") != null) {
        /// selectTree option
        sSql = SQLResource.load(sSqlPkg + "selectMethodNodeList");
      } else {
        // With a paging key present, the SQL text comes from DBUtil.makeSelectListSQL over
        // resTypes instead of a named statement, and the value under index, when present, is
        // appended as text to the end of that SQL before it runs.
        if (paramVo.get("paging") != null) {
          sSql = DBUtil.makeSelectListSQL(resTypes);
          if (paramVo.get("index") != null) {
            sSql += paramVo.get("index");
          }
        } else {
          sSql = SQLResource.load(sSqlPkg + "selectResourceNodeList");
        }
      }
    } else {
      sSql = SQLResource.load(sSqlPkg + "selectResourceNodeWas" + condition);
    }

    return (ResourceNodeVL) new GeneralDAO().select(ResultMgr.getParser(new ResourceNodeVL()), sSql, paramVo);
  }

  /**
   * Applies the same defaults as getListPaging but runs through GeneralDAO.selectCount. Only the
   * empty-condition, no-flag path loads the dedicated selectCountResourceNodeList; the other two
   * paths pass the same statement names that getList would run.
   */
  public static Integer getListCount(String condition, AbstractVO paramVo) throws Exception {
    // Check is old hint
    boolean isOld = (paramVo.get("START_WITH") == null) && (paramVo.get("CONTAINS") == null);

    paramVo.setMapBind(true);

    if (paramVo.get("START_WITH") == null) {
      paramVo.set("START_WITH", "FALSE");
    }

    if (isOld) {
      paramVo.set("START_WITH", "TRUE");
    }
    
    if (paramVo.get("GROUP_ID") == null) {
      paramVo.set("GROUP_ID", null);
    }

    if (paramVo.get("RESOURCE_DIV") == null) {
      paramVo.set("RESOURCE_DIV", null);
    }
    paramVo.set("PLATFORM", "java");

    /// Execute the constructed sql
    String sSql = null;
    paramVo.set("CONTAINS", "TRUE");

    if (StringUtil.isEmpty(condition)) {
      if (paramVo.get("METHOD_FLAG") != null || paramVo.get("FN_FLAG") != null) {
        /// selectTree option
        sSql = SQLResource.load(sSqlPkg + "selectMethodNodeList");
      } else {
        sSql = SQLResource.load(sSqlPkg + "selectCountResourceNodeList");
      }
    } else {
      sSql = SQLResource.load(sSqlPkg + "selectResourceNodeWas" + condition);
    }

    return (Integer) new GeneralDAO().selectCount(ResultMgr.getParser(new ResourceNodeVL()), sSql, paramVo);
  }


  /**
   * Uses getAppList's defaults (CONTAINS falls back to FALSE, old hint forces START_WITH TRUE)
   * with PLATFORM fixed to java before loading selectTableColumnNode.
   */
  public static ResourceNodeVL selectTableColumnNode(AbstractVO paramVo) throws Exception {
    // Check is old hint
    boolean isOld = (paramVo.get("START_WITH") == null) && (paramVo.get("CONTAINS") == null);
    
    paramVo.setMapBind(true);
    
    if (paramVo.get("START_WITH") == null) {
      paramVo.set("START_WITH", "FALSE");
    }

    if (paramVo.get("CONTAINS") == null) {
      paramVo.set("CONTAINS", "FALSE");
    }

    if (isOld) {
      paramVo.set("START_WITH", "TRUE");
    }
    
    paramVo.set("PLATFORM", "java");
    
    String sSql = SQLResource.load(sSqlPkg + "selectTableColumnNode");
    
    return (ResourceNodeVL) new GeneralDAO().select(ResultMgr.getParser(new ResourceNodeVL()), sSql, paramVo);
    
  }
  
  /**
   * Single-row readers: selectResource parses into ResourceContentVO and selectResourceVO into
   * ResourceVO, both keyed by whatever paramVo carries.
   */
  public static ResourceContentVO selectResource(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);
    
    String sSql = SQLResource.load(sSqlPkg + "selectResource");
    
    return (ResourceContentVO) new GeneralDAO().select(ResultMgr.getParser(new ResourceContentVO()), sSql, paramVo);
  }

  public static ResourceVO selectResourceVO(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);

    String sSql = SQLResource.load(sSqlPkg + "selectResourceVO");

    return (ResourceVO) new GeneralDAO().select(ResultMgr.getParser(new ResourceVO()), sSql, paramVo);    
  } 
  
  /**
   * PLATFORM is set to java before the service group meta lookup, overwriting any caller value.
   */
  public static DDMetaVO selectServiceGroupMeta(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);
    
    paramVo.set("PLATFORM", "java");
    
    String sSql = SQLResource.load(sSqlPkg + "selectServiceGroupMeta");
    
    return (DDMetaVO) new GeneralDAO().select(ResultMgr.getParser(new DDMetaVO()), sSql, paramVo);
    
  }

  /**
   * Each right is resolved in three steps: a key prefixed with RESOURCE_TYPE, then a generic key,
   * then a literal. For RESOURCE_TYPE X, USER_RIGHT becomes config X_USER_RIGHT if set, else
   * USER_RIGHT, else 1F. RESOURCE_TYPE must be present, since toString on a missing value throws
   * NullPointerException. The three rights are written into paramVo before the MDO insert.
   */
  public static int insertResource(AbstractVO paramVo) throws Exception {
    String resourceType = paramVo.get("RESOURCE_TYPE").toString();

    paramVo.set("USER_RIGHT",
                ConfigMgr.getString(resourceType + "_USER_RIGHT", ConfigMgr.getString("USER_RIGHT", "1F")));
    paramVo.set("GROUP_RIGHT",
                ConfigMgr.getString(resourceType + "_GROUP_RIGHT", ConfigMgr.getString("GROUP_RIGHT", "1F")));
    paramVo.set("OTHER_RIGHT",
                ConfigMgr.getString(resourceType + "_OTHER_RIGHT", ConfigMgr.getString("OTHER_RIGHT", "15")));

    return new DevResourceMDO().insertNotNull(paramVo);
  }


  /**
   * Reads deployment details for one resource into a DeployResourceInfoVO.
   */
  public static DeployResourceInfoVO selectDeployResourceInfo(AbstractVO paramVo) throws Exception{
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "selectDeployResourceInfo");
    return (DeployResourceInfoVO) new GeneralDAO().select(ResultMgr.getParser(new DeployResourceInfoVO()), sSql, paramVo);
  }


  /**
   * Hot-deploy rows are inserted and updated through DevResourceHotDeployMDO using paramVo as is,
   * while deletion goes through the named deleteResourcesForHotDeploy statement with map binding.
   */
  public static int insertResourcesForHotDeploy(AbstractVO paramVo) throws Exception {
    return new DevResourceHotDeployMDO().insertNotNull(paramVo);
  }
  
  public static int updateResourcesForHotDeploy(AbstractVO paramVo) throws Exception {
    return new DevResourceHotDeployMDO().updateNotNull(paramVo);
  }
  
  public static int deleteResourcesForHotDeploy(AbstractVO paramVo) throws Exception {
    
    paramVo.setMapBind(true);
    
    String sSql = SQLResource.load(sSqlPkg + "deleteResourcesForHotDeploy");
    
    return new GeneralDAO().delete(sSql, paramVo);
  }

  /**
   * Copies only RESOURCE_ID, META and CONTENT into a fresh DevResourceContentsVO, so other keys on
   * paramVo never reach the contents insert.
   */
  public static int insertResourceContents(AbstractVO paramVo) throws Exception {
    DevResourceContentsVO inputVo = new DevResourceContentsVO();
    inputVo.set("RESOURCE_ID", paramVo.get("RESOURCE_ID"));
    inputVo.set("META", paramVo.get("META"));

    // content gzipping options
    Object content = paramVo.get("CONTENT");
    // Compression applies only when config GZIP_DEV_RSC_CON equals true ignoring case, default
    // false. Byte arrays are gzipped as they are; strings are first turned into bytes with
    // getBytes(), which uses the platform default charset; any other value, null included, is
    // stored unchanged.
    if ("true".equalsIgnoreCase(ConfigMgr.getString("GZIP_DEV_RSC_CON", "false"))) {

      if (content instanceof byte[]) {
        inputVo.set("CONTENT", GZIPUtil.gzipByteArray((byte[]) content));
      } else if (content instanceof String) {
        inputVo.set("CONTENT", GZIPUtil.gzipByteArray(((String) content).getBytes()));
      } else {
        inputVo.set("CONTENT", paramVo.get("CONTENT"));
      }

    } else {
      inputVo.set("CONTENT", content);
    }

    return new DevResourceContentsMDO().insertNotNull(inputVo);
  }


  /**
   * Four placeholders are replaced as text with quoted, escaped values built from serviceInfo,
   * such as resource package + "." + physical name for the service and for its input and output
   * DOs. :resourceId and :description stay as named parameters that GeneralDAO binds from paramVo
   * under map binding. The VALUES list has no column names, so it follows the column order of
   * DEV_SERVICE_INFO.
   */
  public static int insertServiceInfo(AbstractVO paramVo, AutoServiceObjectType serviceInfo) throws Exception{
    paramVo.setMapBind(true);
    String sSql = "INSERT INTO DEV_SERVICE_INFO VALUES" +
      "(:resourceId, :physicalName, :inputDo, :outputDo, :description, :serviceGroupName)";

    sSql = sSql.replace(":physicalName", "'" + escapeQuotes(serviceInfo.getResourcePackage() + "." + serviceInfo.getPhysicalName()) + "'");
    sSql = sSql.replace(":inputDo", "'" + escapeQuotes(serviceInfo.getInputDo().getResourcePackage() + "." + serviceInfo.getInputDo().getPhysicalName()) + "'");
    sSql = sSql.replace(":outputDo", "'" + escapeQuotes(serviceInfo.getOutputDo().getResourcePackage() + "." + serviceInfo.getOutputDo().getPhysicalName()) + "'");
    sSql = sSql.replace(":serviceGroupName", "'" + escapeQuotes(serviceInfo.getServiceGroupName()) + "'");
    return new GeneralDAO().insert(sSql, paramVo);
  }

  /**
   * Register property as variable from ResourceVL
   *
   * @param paramVl
   * @return recored count
   */
  public static int insertProperty(AbstractVL paramVl) throws Exception {
    // List-based property and application-attribute writes pass the whole VL to the matching MDO
    // and return its reported count.
    return new DevPropertyMDO().insert(paramVl);
  }

  /**
   * Delete property as variable from ResourceVL
   *
   * @param paramVl
   * @return
   */
  public static int deleteProperty(AbstractVL paramVl) throws Exception {
    return new DevPropertyMDO().delete(paramVl);
  }

  /**
   * Insert application attribute
   *
   * @param paramVl
   * @return recored count
   */
  public static int insertAppAttribute(AbstractVL paramVl) throws Exception {
    return new DevAppAtrMDO().insert(paramVl);
  }


  /**
   * Delete application attribute information from ApplicationAttVO
   *
   * @param paramVl
   * @return
   */
  public static int deleteAppAttribute(AbstractVL paramVl) throws Exception {
    return new DevAppAtrMDO().delete(paramVl);
  }

  /**
   * Returns the single string column produced by selectResourceChanges, or whatever GeneralDAO
   * returns when no row matches.
   */
  public static String selectResourceChanges(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "selectResourceChanges");

    return (String) new GeneralDAO().select(ResultMgr.getParser(new String()), sSql, paramVo);
  }

  /**
   * PLATFORM is fixed to java. When the uniquePhysical setting reads TRUE ignoring case,
   * RESOURCE_ID, RESOURCE_TYPE and RESOURCE_PATH are cleared before the check, so the lookup
   * cannot narrow by those keys; they also stay null on the caller's VO afterwards.
   */
  public static String selectExistYn(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);
    paramVo.set("PLATFORM", "java");
    if( paramVo.get("RESOURCE_GROUP") == null){
      paramVo.set("RESOURCE_GROUP", null);
    }
    if (ConfigUtil.get_CfgMgr_uniquePhysical().equalsIgnoreCase("TRUE")) {
      paramVo.set("RESOURCE_ID", null);
      paramVo.set("RESOURCE_TYPE", null);
      paramVo.set("RESOURCE_PATH", null);
    }

    String sSql = SQLResource.load(sSqlPkg + "selectExistYn");

    return (String) new GeneralDAO().select(ResultMgr.getParser(new String()), sSql, paramVo);
  }

  /**
   * Three outcomes: a null paramVo goes to the one-argument SystemUtil.genResourceGuid; a
   * PHYSICAL_NAME that starts with TemplatePhysical gives a fixed id, e.g. TemplatePhysicalA
   * becomes TemplatePhysicalA_rid, so the same template name always maps to the same id; anything
   * else is generated from path, physical name and type.
   */
  public static String newResourceId(AbstractVO paramVo) throws Exception {

    if (paramVo == null) {
      return SystemUtil.genResourceGuid(paramVo);
    }
    String resourcePath = (String) paramVo.get("RESOURCE_PATH");
    String physicalName = (String) paramVo.get("PHYSICAL_NAME");
    String resourceType = (String) paramVo.get("RESOURCE_TYPE");

    if (physicalName != null && physicalName.startsWith("TemplatePhysical")) {
      return physicalName + "_rid";

    }

    return SystemUtil.genResourceGuid(resourcePath, physicalName, resourceType);
  }


  /**
   * Update Resource
   *
   * @param paramVo
   * @return
   */
  public static int updateResource(AbstractVO paramVo) throws Exception {

    // Optional history pruning runs first, only when RESOURCE_HISTORY_MANAGEMENT is exactly YES
    // and both HISTORY_DAY_RANGE and HISTORY_ROW_NUM_RANGE are non-empty. The contents delete runs
    // before the history delete, both bound from a separate VO holding RESOURCE_ID and the two
    // ranges, so paramVo itself is not changed. The resource update runs whether or not pruning
    // happened.
    GeneralDAO dao = new GeneralDAO();

    if (ConfigMgr.getString("RESOURCE_HISTORY_MANAGEMENT","NO").equals("YES")) {
      String dayRange = ConfigMgr.getString("HISTORY_DAY_RANGE", "");
      String rowNumRange = ConfigMgr.getString("HISTORY_ROW_NUM_RANGE", "");

      if(!(dayRange.equals("") || rowNumRange.equals(""))) {
  
        DevResourceVO delVo = new DevResourceVO();
        
        String sHistorySql = SQLResource.load(sSqlPkg + "deleteHistoryResource");
        String sContentSql = SQLResource.load(sSqlPkg + "deleteHistoryContents");
  
        delVo.set("RESOURCE_ID", paramVo.get("RESOURCE_ID"));
        delVo.set("DAY_RANGE", dayRange);
        delVo.set("ROW_NUM_RANGE", rowNumRange);
  
        delVo.setMapBind(true);
        dao.delete(sContentSql, delVo);
        dao.delete(sHistorySql, delVo);
      }
    }


    return new DevResourceMDO().updateNotNull(paramVo);
  }

  /**
   * Follows the same compression rule as insertResourceContents, and also carries SO_EXECUTOR,
   * which the insert path does not copy.
   */
  public static int updateResourceContents(AbstractVO paramVo) throws Exception {
    DevResourceContentsVO inputVo = new DevResourceContentsVO();
    inputVo.set("RESOURCE_ID", paramVo.get("RESOURCE_ID"));
    inputVo.set("META", paramVo.get("META"));

    Object content = paramVo.get("CONTENT");
    inputVo.set("SO_EXECUTOR", paramVo.get("SO_EXECUTOR"));

    if ("true".equalsIgnoreCase(ConfigMgr.getString("GZIP_DEV_RSC_CON", "false"))) {

      if (content instanceof byte[]) {
        inputVo.set("CONTENT", GZIPUtil.gzipByteArray((byte[]) content));
      } else if (content instanceof String) {
        inputVo.set("CONTENT", GZIPUtil.gzipByteArray(((String) content).getBytes()));
      } else {
        inputVo.set("CONTENT", paramVo.get("CONTENT"));
      }

    } else {
      inputVo.set("CONTENT", content);
    }
    return new DevResourceContentsMDO().updateNotNull(inputVo);
  }

  /**
   * Update resource contents from the given DI contents VO
   *
   * @param inputVo
   * @return
   */
  public static int updateResourceDiContents(DevResourceDiContentsVO inputVo) throws Exception {
    // Passes the DI contents VO straight to the contents MDO update; no compression step is
    // applied on this path.
    return new DevResourceContentsMDO().updateNotNull(inputVo);
  }

  

  /**
   * Plain deletes by named statement: resource rows, contents, group links and all properties,
   * each keyed by the values on paramVo.
   */
  public static int deleteResource(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "deleteResource");
    return new GeneralDAO().delete(sSql, paramVo);
  }

  public static int deleteResourceContents(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);

    String sSql = SQLResource.load(sSqlPkg + "deleteResourceContents");
    return new GeneralDAO().delete(sSql, paramVo);
  }
  
  public static int deleteResourceGroup(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);
    
    String sSql = SQLResource.load(sSqlPkg + "deleteResourceGroup");
    return new GeneralDAO().delete(sSql, paramVo);
  }
  
  public static int deleteProperty(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);
    
    GeneralDAO dao = new GeneralDAO();
    
    String sSql = SQLResource.load(sSqlPkg + "deletePropertyAll");
    
    return dao.delete(sSql, paramVo);
  }
  
  /**
   * Runs checkAppAttributeExist through GeneralDAO.delete and returns the count that call reports.
   */
  public static int checkAppAttributeExist(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "checkAppAttributeExist");
    return new GeneralDAO().delete(sSql, paramVo);
  }

  /**
   * The generic deleteResource statement is kept only when get_CfgMgr_isDB2 returns true; every
   * other database uses deleteResourceJava. deleteContents below applies the same switch to the
   * contents statement.
   */
  public static int deleteResources(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "deleteResource");
    if (!ConfigUtil.get_CfgMgr_isDB2()) {
      sSql = SQLResource.load(sSqlPkg + "deleteResourceJava");
    }
    return new GeneralDAO().delete(sSql, paramVo);
  }

  public static int deleteContents(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);

    String sSql = SQLResource.load(sSqlPkg + "deleteResourceContents");
    if (!ConfigUtil.get_CfgMgr_isDB2()) {
      sSql = SQLResource.load(sSqlPkg + "deleteResourceContentsJava");
    }
    return new GeneralDAO().delete(sSql, paramVo);
  }

  public static int deleteGroupResource(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "deleteGroupResource");
    return new GeneralDAO().delete(sSql, paramVo);
  }

  /**
   * The ByName variants load statements whose names end in ByName; they use the same map-bound
   * delete path as the id-based deletes above.
   */
  public static int deleteContentsByName(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);

    String sSql = SQLResource.load(sSqlPkg + "deleteResourceContentsByName");
    return new GeneralDAO().delete(sSql, paramVo);
  }

  public static int deletePropertyByName(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);

    GeneralDAO dao = new GeneralDAO();

    String sSql = "";

    sSql = SQLResource.load(sSqlPkg + "deletePropertyAllByName");

    return dao.delete(sSql, paramVo);
  }
  
  public static int deleteGroupResourceByName(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "deleteGroupResourceByName");
    return new GeneralDAO().delete(sSql, paramVo);
  }

  public static int deleteResourcesByName(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "deleteResourceByName");
    return new GeneralDAO().delete(sSql, paramVo);
  }

  /**
   * Two inserts sharing paramVo: first the history header from named SQL, then a DEV_RSC_HIS_CON
   * row filled from the resource's current META and CONTENT. paramVo therefore has to carry
   * versionId and resourceId for the second statement.
   */
  public static int insertResourceHistory(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);
    
    String sSql = "";
    
    // Only the exact string TRUE enables client IP capture; that case also switches to the
    // WithClientIp statement, so CLIENT_IP is bound only when the statement has a place for it.
    if(ConfigMgr.getString("INCLUDE_CLIENT_IP","FALSE").equals("TRUE")){
      
      paramVo.set("CLIENT_IP", TraceTxId.getIp());
      
      sSql = SQLResource.load(sSqlPkg + "insertResourceHistoryWithClientIp");
    } else {
      sSql = SQLResource.load(sSqlPkg + "insertResourceHistory");
    }

    int iRetValue = new GeneralDAO().insert(sSql, paramVo);
    // CLIENT_IP is cleared right after the header insert so the value does not stay on the
    // caller's VO for the following statements.
    paramVo.set("CLIENT_IP", null);

    /// Insert content with the same version ID
    /// Get Recent history CON
    sSql = SQLResource.load(sSqlPkg + "selectResourceMetaContents");

    // Reads the resource's current meta and content; a missing row gives null and the next line
    // then throws NullPointerException.
    ResourceContentVO vo =
      (ResourceContentVO) new GeneralDAO().select(ResultMgr.getParser(new ResourceContentVO()), sSql, paramVo);

    paramVo.set("META", vo.getMeta());

    // content gzipping options
    Object content = vo.get("CONTENT");

    // History content is gzipped here whatever GZIP_DEV_RSC_CON says, unlike
    // insertResourceContents. META and CONTENT remain set on paramVo after the method returns.
    if (content instanceof byte[]) {
      paramVo.set("CONTENT", GZIPUtil.gzipByteArray((byte[]) content));
    } else if (content instanceof String) {
      paramVo.set("CONTENT", GZIPUtil.gzipByteArray(((String) content).getBytes()));
    } else {
      paramVo.set("CONTENT", content);
    }

    sSql = "INSERT INTO DEV_RSC_HIS_CON (VERSION_ID, RESOURCE_ID, META, CONTENT) " +
      "VALUES (:versionId, :resourceId, :meta, :content)";

    // Both inserts must report the same row count; a mismatch, e.g. 1 header row and 0 content
    // rows, throws IllegalStateException instead of returning.
    if (iRetValue != new GeneralDAO().insert(sSql, paramVo)) {
      throw new IllegalStateException();
    }

    return iRetValue;
  }


  /**
   * Returns the single history id string selected for the keys on paramVo.
   */
  public static String selectResourceHistoryId(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "selectResourceHistoryId");
    return (String) new GeneralDAO().select(ResultMgr.getParser(new String()), sSql, paramVo);
  }


  /**
   * insert backup history for given state
   *
   * @param paramVo
   * @return result count
   */
  public static int insertHistory(AbstractVO paramVo) throws Exception {

    /// Insert History Info
    DevHistoryVO input = new DevHistoryVO();
    // Fields are copied one by one into a DevHistoryVO, so keys not listed here never reach the
    // header insert.
    input.set("VERSION_ID", paramVo.get("VERSION_ID"));
    input.set("RESOURCE_ID", paramVo.get("RESOURCE_ID"));
    input.set("GROUP_ID", paramVo.get("GROUP_ID"));
    input.set("FILE_ID", paramVo.get("FILE_ID"));
    input.set("PHYSICAL_NAME", paramVo.get("PHYSICAL_NAME"));
    input.set("LOGICAL_NAME", paramVo.get("LOGICAL_NAME"));
    input.set("RESOURCE_TYPE", paramVo.get("RESOURCE_TYPE"));
    // DESCRIPTION and USER_COMMENT pass through WasResourceUtil.getRestrictionStringPer500 before
    // storage; both must be Strings or null, since the cast would throw otherwise.
    input.set("DESCRIPTION", WasResourceUtil.getRestrictionStringPer500((String) paramVo.get("DESCRIPTION")));
    input.set("CREATOR", paramVo.get("CREATOR"));
    input.set("OWNER", paramVo.get("OWNER"));
    input.set("CREATE_TIME", paramVo.get("CREATE_TIME"));
    // Without HISTORY_DIV, UPDATE_TIME repeats CREATE_TIME and HISTORY_DIV is stored as I. With
    // HISTORY_DIV set, UPDATE_TIME is the current local time formatted yyyy-MM-dd HH:mm:ss,
    // ignoring any UPDATE_TIME the caller sent.
    if (paramVo.get("HISTORY_DIV") == null) {
      input.set("UPDATE_TIME", paramVo.get("CREATE_TIME"));
    } else {
      SimpleDateFormat sdfCurrent = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss" );  
      String updateTime = sdfCurrent.format(System.currentTimeMillis());
      input.set("UPDATE_TIME", updateTime);
      
    }
    input.set("BUILD_TIME", paramVo.get("BUILD_TIME"));
    input.set("REVISION", paramVo.get("REVISION"));
    input.set("RESOURCE_PATH", paramVo.get("RESOURCE_PATH"));
    input.set("USER_RIGHT", paramVo.get("USER_RIGHT"));
    input.set("GROUP_RIGHT", paramVo.get("GROUP_RIGHT"));
    input.set("OTHER_RIGHT", paramVo.get("OTHER_RIGHT"));
    input.set("HISTORY_DIV", paramVo.get("HISTORY_DIV") == null ? "I" : paramVo.get("HISTORY_DIV"));
    input.set("MODIFIER", paramVo.get("MODIFIER"));
    input.set("USER_COMMENT", WasResourceUtil.getRestrictionStringPer500((String) paramVo.get("USER_COMMENT")));
    
    // Client IP is added only when INCLUDE_CLIENT_IP is exactly TRUE, the same rule as
    // insertResourceHistory.
    if(ConfigMgr.getString("INCLUDE_CLIENT_IP","FALSE").equals("TRUE")){
      input.set("CLIENT_IP", TraceTxId.getIp());
    }

    int nInsert = new DevHistoryMDO().insertNotNull(input);

    /// Insert Version content
    DevHistoryContentsVO historyContents = new DevHistoryContentsVO();
    historyContents.set("RESOURCE_ID", paramVo.get("RESOURCE_ID"));
    historyContents.set("VERSION_ID", paramVo.get("VERSION_ID"));
    historyContents.set("META", paramVo.get("META"));

    // Content is gzipped unconditionally, as in insertResourceHistory; strings go through
    // getBytes() with the platform default charset and other values pass unchanged.
    Object content = paramVo.get("CONTENT");

    if (content instanceof byte[]) {
      historyContents.set("CONTENT", GZIPUtil.gzipByteArray((byte[]) content));
    } else if (content instanceof String) {
      historyContents.set("CONTENT", GZIPUtil.gzipByteArray(((String) content).getBytes()));
    } else {
      historyContents.set("CONTENT", paramVo.get("CONTENT"));
    }

    int nInsert2 = new DevHistoryContentsMDO().insertNotNull(historyContents);

    // Returns the count only when header and contents inserts agree; otherwise throws
    // IllegalStateException.
    if (nInsert == nInsert2) {
      return nInsert;
    }

    throw new IllegalStateException();
  }

  /**
   * Replaces rather than adds: the existing group-resource row is deleted with the same paramVo
   * before the insert. GROUP_RIGHT is resolved as in insertResource, type-specific key then
   * generic key then 1F, and is reset to null afterwards so it does not stay on the VO.
   */
  public static int insertGroupResource(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);

    String resourceType = paramVo.get("RESOURCE_TYPE").toString();

    paramVo.set("GROUP_RIGHT",
                ConfigMgr.getString(resourceType + "_GROUP_RIGHT", ConfigMgr.getString("GROUP_RIGHT", "1F")));


    String delSql = SQLResource.load(sSqlPkg + "deleteGroupResource");

    new GeneralDAO().delete(delSql, paramVo);

    String sSql = SQLResource.load(sSqlPkg + "insertGroupResource");

    int cnt = new GeneralDAO().insert(sSql, paramVo);

    paramVo.set("GROUP_RIGHT", null);

    return cnt;
  }

  /**
   * Check-out records are written by DevLockStatusMDO straight from paramVo, skipping null fields.
   */
  public static int insertCheckOut(AbstractVO paramVo) throws Exception {
    return new DevLockStatusMDO().insertNotNull(paramVo);
  }


  /**
   * Returns the stored revision string, or "0" when the query yields null, so callers always get a
   * non-null value.
   */
  public static String selectRevision(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);

    String sSql1 = SQLResource.load(sSqlPkg + "selectResourceRevision");
    String revision = (String) new GeneralDAO().select(ResultMgr.getParser(new String()), sSql1, paramVo);

    if (revision == null) {
      revision = "0";
    }

    return revision;
  }

  /**
   * Approve-return rows are inserted through a named statement with map binding and updated in
   * bulk from a VL through the MDO.
   */
  public static int insertApproveReturns(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "insertApproveReturns");
    return new GeneralDAO().insert(sSql, paramVo);
  }


  public static int updateApproveReturns(AbstractVL paramVl) throws Exception{
    return new DevApproveReturnsMDO().updateNotNull(paramVl);
  }

  /**
   * Runs the named SQL over JDBC on a UserDAO connection, binding RESOURCE_ID as the single
   * positional parameter through DBUtil.executeQuery. Only the first row is read; with no rows an
   * empty ResourceContentVO is returned, not null. UPDATE_TIME is stored as a Timestamp while
   * CREATE_TIME is stored as a string.
   */
  public static ResourceContentVO selectServerResourceInfo(AbstractVO paramVo) throws Exception {
    ResourceContentVO result = new ResourceContentVO();

    paramVo.setMapBind(true);
    String serverRscId = (String) paramVo.get("RESOURCE_ID");

    ArrayList hostVal = new ArrayList();
    hostVal.add(serverRscId);

    String sSql = SQLResource.load(sSqlPkg + "selectServerResourceInfo");

    UserDAO userDao = new UserDAO();

    Connection con = userDao.getConnection();
    PreparedStatement psmt = null;
    ResultSet rs = null;
    
    try {

      psmt = con.prepareStatement(sSql);
      rs = DBUtil.executeQuery(psmt, con, sSql, hostVal);  
      
      if (rs.next()) {
        result.setResourceId(rs.getString("RESOURCE_ID"));
        result.setResourcePath(rs.getString("RESOURCE_PATH"));
        result.setPhysicalName(rs.getString("PHYSICAL_NAME"));
        result.setLogicalName(rs.getString("LOGICAL_NAME"));
        result.setResourceType(rs.getString("RESOURCE_TYPE"));
        result.setRevision(rs.getString("REVISION"));
        result.set("RESOURCE_DIV", rs.getString("RESOURCE_DIV"));
        result.set("OWNER", rs.getString("OWNER"));
        result.set("MODIFIER", rs.getString("MODIFIER"));
        result.set("CREATE_TIME", rs.getString("CREATE_TIME"));
        result.set("UPDATE_TIME", rs.getTimestamp("UPDATE_TIME"));
      }

      return result;
    } finally {
      DBUtil.tryClose(rs, psmt);
    }
  }

  /**
   * Execute get javaResourceID
   *
   * @param paramVo
   * @return ResourceIdVO
   * @throws Exception
   */
  public static ResourceIdVO selectResourceId(AbstractVO paramVo) throws Exception {

    // Resource id readers for the plain, hot-deploy and deploy-status cases, each loading its own
    // was-prefixed statement and parsing one row.
    paramVo.setMapBind(true);

    String sSql = SQLResource.load(sSqlPkg + "wasSelectResourceId");

    return (ResourceIdVO) new GeneralDAO().select(ResultMgr.getParser(new ResourceIdVO()), sSql, paramVo);

  }
  
  
  
  public static ResourceIdVO selectResourceIdForHotDeploy(AbstractVO paramVo) throws Exception {

    paramVo.setMapBind(true);

    String sSql = SQLResource.load(sSqlPkg + "wasSelectResourceIdForHotDeploy");
   
    return (ResourceIdVO) new GeneralDAO().select(ResultMgr.getParser(new ResourceIdVO()), sSql, paramVo);

  }
  
  public static DeployStatusVO selectResourceIdCheckForDeployStat(AbstractVO paramVo) throws Exception {
    
    paramVo.setMapBind(true);
    
    String sSql = SQLResource.load(sSqlPkg + "wasSelectResourceIdForDeployStat");
    
    return (DeployStatusVO) new GeneralDAO().select(ResultMgr.getParser(new DeployStatusVO()), sSql, paramVo);
    
  }

  /**
   * Execute get sql simillarity
   *
   * @param paramVo
   * @return
   * @throws java.lang.Exception
   */
  public static SqlSimRetVL wasSelectSqlSim(AbstractVO paramVo) throws Exception {

    paramVo.setMapBind(true);
    
    String s=(String)paramVo.get("IS_FORWARD");

    // Pairs resources whose stored SQL text is identical by DBMS_LOB.compare equal to 0 on
    // DEV_MNR_SQL_REL. The A.RESOURCE_ID < B.RESOURCE_ID condition drops self-matches and lists
    // each pair once, e.g. ids R1 and R2 appear only as (R1, R2). The outer query joins DEV_RSC
    // twice to replace both ids with physical names.
    String sSql =
      " select E.PHYSICAL_NAME as DO_NAME_A, F.PHYSICAL_NAME as DO_NAME_B , 'EXACT' as \"TYPE\" FROM ( \n"+
      " select A.RESOURCE_ID as DO_NAME_A, B.RESOURCE_ID as DO_NAME_B, 'EXACT' as \"TYPE\" from DEV_MNR_SQL_REL A, DEV_MNR_SQL_REL B where "+
      "DBMS_LOB.compare(A.sql_query, B.sql_query) = 0 and "+
      "A.RESOURCE_ID < B.RESOURCE_ID "+
      ") D  , DEV_RSC E , DEV_RSC F \n"+
      " WHERE D.DO_NAME_A = E.RESOURCE_ID AND D.DO_NAME_B = F.RESOURCE_ID";
    
    return (SqlSimRetVL) new GeneralDAO().select(ResultMgr.getParser(new SqlSimRetVL()), sSql, paramVo);
  }


  /**
   * Execute get JavaObject dependencies
   * 
   * @param paramVo
   * @return ResourceDepRetVL
   * @throws Exception
   */
  /// Use paramVo.set("GET_INCLUDED_DTO",true) when call the method 
  public static ResourceDepRetVL selectDep(AbstractVO paramVo) throws Exception {

    paramVo.setMapBind(true);

    // IS_FORWARD must be a non-null String: N, ignoring case, selects the backward query and any
    // other value the forward one.
    String isForward = (String) paramVo.get("IS_FORWARD");
    String sSql = null;

    if (!isForward.equalsIgnoreCase("N")) {

      String type = (String) paramVo.get("RESOURCE_TYPE");
      boolean getIncludedDto = false;
      // GET_INCLUDED_DTO is read only on the forward path and unboxed to boolean, so there it must
      // be a non-null Boolean; a missing value throws NullPointerException.
      getIncludedDto = (boolean) paramVo.get("GET_INCLUDED_DTO");

      // Forward statement by RESOURCE_TYPE: DATA_OBJECT_FACTORY uses selectTableForwardDep, DTO
      // uses selectDepMessage or, with GET_INCLUDED_DTO true, selectDepMessageAndIncluded, and
      // every other type selectForwardDep.
      if (ResourceBasicType.DATA_OBJECT_FACTORY.value().equals(type)) {
        sSql = SQLResource.load(sSqlPkg + "selectTableForwardDep");
      } else if (ResourceBasicType.DTO.value().equals(type)) {
        if (!getIncludedDto) {
          sSql = SQLResource.load(sSqlPkg + "selectDepMessage");
        } else {
          sSql = SQLResource.load(sSqlPkg + "selectDepMessageAndIncluded");
        }

      } else {
        sSql = SQLResource.load(sSqlPkg + "selectForwardDep");
      }

    } else {
      sSql = SQLResource.load(sSqlPkg + "selectBackwardDep");
    }

    String fullName = ((String) paramVo.get("RESOURCE_PATH")).replace("\\.", ".");
    fullName = fullName + "." + (String) paramVo.get("PHYSICAL_NAME");

    return (ResourceDepRetVL) new GeneralDAO().select(ResultMgr.getParser(new ResourceDepRetVL()), sSql, paramVo);
  }

  /**
   * Execute get JavaObject dependencies
   * 
   * @param paramVo
   * @return ResourceDepRetVL
   * @throws Exception
   */
  // use Manager Sql
  public static ResourceDepRetVL selectDepUseManagerSql(AbstractVO paramVo) throws Exception {

    paramVo.setMapBind(true);

    String isForward = (String) paramVo.get("IS_FORWARD");
    String sSql = null;

    // Same direction rule as selectDep, N ignoring case for backward, but without the type switch:
    // one manager statement per direction.
    if (!isForward.equalsIgnoreCase("N")) {
      sSql = SQLResource.load(sSqlPkg + "selectForwardDepUseManagerSql");
    } else {
      sSql = SQLResource.load(sSqlPkg + "selectBackwardDepUseManagerSql");
    }

    String fullName = ((String) paramVo.get("RESOURCE_PATH")).replace("\\.", ".");
    fullName = fullName + "." + (String) paramVo.get("PHYSICAL_NAME");

    return (ResourceDepRetVL) new GeneralDAO().select(ResultMgr.getParser(new ResourceDepRetVL()), sSql, paramVo);
  }

  /**
   * Execute get JavaObject dependencies
   * 
   * @param paramVo
   * @return ResourceDepRetVL
   * @throws Exception
   */
  // use Meta content
  public static ResourceDepRetVL selectMetaDepUseManagerSql(AbstractVO paramVo) throws Exception {

    paramVo.setMapBind(true);

    String isForward = (String) paramVo.get("IS_FORWARD");
    String sSql = null;

    // Both directions load selectMetaDepList, so IS_FORWARD here only has to be a non-null String.
    if (!isForward.equalsIgnoreCase("N")) {
      sSql = SQLResource.load(sSqlPkg + "selectMetaDepList");
    } else {
      sSql = SQLResource.load(sSqlPkg + "selectMetaDepList");
    }

    String fullName = ((String) paramVo.get("RESOURCE_PATH")).replace("\\.", ".");
    fullName = fullName + "." + (String) paramVo.get("PHYSICAL_NAME");

    return (ResourceDepRetVL) new GeneralDAO().select(ResultMgr.getParser(new ResourceDepRetVL()), sSql, paramVo);
  }


  /**
   * Execute get call graph information
   *
   * @param paramVo
   * @return Method Info list
   * @throws Exception
   */
  public static MethodInformationVL selectCallGraph(MethodInformationVO paramVo) throws Exception {
    paramVo.setMapBind(true);
    boolean isForward = false;

    // IS_FORWARD is a Boolean here, not the N-or-other String used by selectDep; true loads
    // selectCallGraph, false selectCallGraphBack, and a missing value throws NullPointerException
    // on unboxing.
    isForward = (boolean) paramVo.get("IS_FORWARD");
    String sSql = null;

    if (isForward) {
      sSql = SQLResource.load(sSqlPkg + "selectCallGraph");
    } else {
      sSql = SQLResource.load(sSqlPkg + "selectCallGraphBack");
    }

    return (MethodInformationVL) new GeneralDAO().select(ResultMgr.getParser(new MethodInformationVL()), sSql, paramVo);
  }


  /**
   * Execute get Field List from resourcePath
   *
   * @param paramVo
   * @return Table info list
   * @throws Exception
   */
  // tablename & fieldname
  public static FieldInformationVL selectFieldList(AbstractVO paramVo) throws Exception {

    paramVo.setMapBind(true);

    String sSql = null;
    // RESOURCE_PATH must be present as a String, because replace is called on it before the query
    // runs.
    sSql = SQLResource.load(sSqlPkg + "selectFieldList");
    String fullName = ((String) paramVo.get("RESOURCE_PATH")).replace("\\.", ".");
    fullName = fullName + "." + (String) paramVo.get("PHYSICAL_NAME");

    return (FieldInformationVL) new GeneralDAO().select(ResultMgr.getParser(new FieldInformationVL()), sSql, paramVo);
  }


  /**
   * Execute get Method List from resourcePath
   *
   * @param paramVo
   * @return method & param info list
   * @throws Exception
   */
  // method & param varname
  public static FieldInformationVL selectMethodList(AbstractVO paramVo) throws Exception {

    paramVo.setMapBind(true);

    String sSql = null;
    sSql = SQLResource.load(sSqlPkg + "selectMethodList");
    String fullName = ((String) paramVo.get("RESOURCE_PATH")).replace("\\.", ".");
    fullName = fullName + "." + (String) paramVo.get("PHYSICAL_NAME");

    return (FieldInformationVL) new GeneralDAO().select(ResultMgr.getParser(new FieldInformationVL()), sSql, paramVo);
  }

  /**
   * Execute get Variable name List from resourcePath
   *
   * @param paramVo
   * @return variable info list
   * @throws Exception
   */
  // only varName
  public static FieldInformationVL selectVarList(AbstractVO paramVo) throws Exception {

    paramVo.setMapBind(true);

    String sSql = null;
    sSql = SQLResource.load(sSqlPkg + "selectVarList");
    String fullName = ((String) paramVo.get("RESOURCE_PATH")).replace("\\.", ".");
    fullName = fullName + "." + (String) paramVo.get("PHYSICAL_NAME");

    return (FieldInformationVL) new GeneralDAO().select(ResultMgr.getParser(new FieldInformationVL()), sSql, paramVo);
  }

  public static BackDepChkVL wasSelectBackDepCheck(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);

    // Back-dependency check rows are parsed into a BackDepChkVL from the map-bound statement.
    String sSql = SQLResource.load(sSqlPkg + "wasSelectBackDepCheck");

    return (BackDepChkVL) new GeneralDAO().select(ResultMgr.getParser(new BackDepChkVL()), sSql, paramVo);
  }

  /**
   * Execute get table and columns information
   *
   * @param paramVL
   * @return
   * @throws Exception
   */
  public static ResourceDepRetType2VL wasSelectTableDep(AbstractVL paramVL) throws Exception {

    StringBuffer sb = new StringBuffer();

    String whereClause = " RES.SQL_ID IN";
    String subQuery = " SELECT A.SQL_ID FROM DEV_MNR_SQL_COL A WHERE";
    String subQueryIN = " AND A.SQL_ID IN";
    String whereClauseTable = " A.TABLE_NAME like";
    String whereClauseCol = " A.COLUMN_NAME like";
    boolean isTableAdded = false;

    // paramVL must be a TableColVL. Each entry adds one nested subquery over DEV_MNR_SQL_COL, and
    // entries are chained with AND A.SQL_ID IN, so a SQL id matches only when it satisfies every
    // entry.
    TableColVL tableColList = (TableColVL) paramVL;

    sb.append(whereClause);

    for (int i = 0; i < tableColList.getContents().size(); ++i) {

      String tableName = "";
      String colName = "";
      isTableAdded = false;

      AbstractVO paramVo = (AbstractVO) tableColList.getContents().get(i);

      paramVo.setMapBind(true);

      tableName = (String) paramVo.get("TABLE_NM");
      colName = (String) paramVo.get("COL_NM");
      // SQL_TYPE is unboxed as a byte, so each entry must carry a non-null Byte or the cast
      // throws.
      byte sqlType = (byte) paramVo.get("SQL_TYPE");

      // Table and column filters are added only for non-empty values other than %; LIKE patterns
      // from the caller pass through, e.g. TABLE_NM T_% gives A.TABLE_NAME like 'T_%'. With both
      // names empty or %, the entry falls back to A.TABLE_NAME like '%'.
      if (tableName != null && tableName.length() > 0 && !"%".equals(tableName)) {
        sb.append(" (");
        sb.append(subQuery + whereClauseTable + " " + "'" + escapeQuotes(tableName) + "'");
        isTableAdded = true;
      }

      if (colName != null && colName.length() > 0 && !"%".equals(colName)) {
        if (isTableAdded) {
          sb.append(" AND" + whereClauseCol + " " + "'" + escapeQuotes(colName) + "'");
        } else {
          sb.append(" (");
          sb.append(subQuery + whereClauseCol + " " + "'" + escapeQuotes(colName) + "'");
          isTableAdded = true;
        }
      }

      if (!isTableAdded) {
        sb.append(" (");
        sb.append(subQuery + whereClauseTable + " " + "'%'");
      }

      // SQL_TYPE bit flags: 0x08 SELECT, 0x04 INSERT, 0x02 UPDATE, 0x01 DELETE
      if (sqlType != 0) {

        // Each set bit appends one OR branch, and the trailing 1 = 2 closes the dangling OR
        // without matching anything. Example: sqlType 0x0A appends AND ( QUERY_TYPE='SELECT' OR
        // QUERY_TYPE='UPDATE' OR  1 = 2 ). A zero sqlType adds no query type filter.
        sb.append(" AND (");

        if ((sqlType & 0x08) != 0) {
          sb.append(" QUERY_TYPE='SELECT' OR ");
        }

        if ((sqlType & 0x04) != 0) {
          sb.append(" QUERY_TYPE='INSERT' OR ");
        }

        if ((sqlType & 0x02) != 0) {
          sb.append(" QUERY_TYPE='UPDATE' OR ");
        }

        if ((sqlType & 0x01) != 0) {
          sb.append(" QUERY_TYPE='DELETE' OR ");
        }

        sb.append(" 1 = 2 ");
        sb.append(")");
      }

      // Every entry opened one parenthesis, so after the last entry one ) per entry is appended.
      // Entries T1 (table) and C2 (column) give RES.SQL_ID IN ( SELECT A.SQL_ID FROM
      // DEV_MNR_SQL_COL A WHERE A.TABLE_NAME like 'T1' AND A.SQL_ID IN ( SELECT A.SQL_ID FROM
      // DEV_MNR_SQL_COL A WHERE A.COLUMN_NAME like 'C2' ) ).
      if (i == tableColList.getContents().size() - 1) {
        for (int j = 0; j < tableColList.getContents().size(); ++j) {
          sb.append(" )");
        }
      } else {
        sb.append(subQueryIN);
      }
    }

    // The built clause is appended to the loaded wasSelectTableDep text and run with a null
    // parameter VO, since every value is already written into the SQL.
    String sSql = SQLResource.load(sSqlPkg + "wasSelectTableDep") + sb.toString();

    return (ResourceDepRetType2VL) new GeneralDAO().select(ResultMgr.getParser(new ResourceDepRetType2VL()), sSql, null);
  }

  /**
   * Insert XXXObj information
   *
   * @param paramVo
   * @return
   * @throws Exception
   */
  public static int wasInsertXXXObjInfo(AbstractVO paramVo) throws Exception {

    paramVo.setMapBind(true);

    // Object info and DBIO dependency rows are inserted and deleted through named statements with
    // map binding, returning GeneralDAO's reported count.
    String sSql = SQLResource.load(sSqlPkg + "wasInsertXXXObjInfo");

    return new GeneralDAO().insert(sSql, paramVo);
  }

  /**
   * Insert table dependencies
   * 
   * @param paramVo
   * @return
   * @throws Exception
   */
  public static int wasInsertDbioDep(AbstractVO paramVo) throws Exception {

    paramVo.setMapBind(true);

    String sSql = SQLResource.load(sSqlPkg + "wasInsertDbioDep");

    return new GeneralDAO().insert(sSql, paramVo);
  }


  /**
   * delete table dependencies
   * 
   * @param paramVo
   * @return
   * @throws Exception
   */
  public static int wasDeleteDbioDep(AbstractVO paramVo) throws Exception {

    paramVo.setMapBind(true);
    
    String sSql = SQLResource.load(sSqlPkg + "wasDeleteDbioDep");

    return new GeneralDAO().delete(sSql, paramVo);
  }

  public static ResourceExtVO wasSelectResourceType(AbstractVO paramVo) throws Exception {

    System.out.println("# sql info : " + sSqlPkg + "wasSelectResourceExtType");

    paramVo.setMapBind(true);

    // Reads the extended resource type row into a ResourceExtVO.
    String sSql = SQLResource.load(sSqlPkg + "wasSelectResourceExtType");

    return (ResourceExtVO) new GeneralDAO().select(ResultMgr.getParser(new ResourceExtVO()), sSql, paramVo);
  }

  public static int deleteDataObjectProperty(AbstractVO paramVo) throws Exception {

    paramVo.setMapBind(true);

    GeneralDAO dao = new GeneralDAO();

    String sSql = "";

    
    // oriResourceId keeps the caller's id, because the loops below overwrite RESOURCE_ID on
    // paramVo with other ids before each delete.
    String oriResourceId = (String) paramVo.get("RESOURCE_ID");
    String resourceType = (String) paramVo.get("RESOURCE_TYPE");
    String deleteRscId=null;

    // RESOURCE_TYPE must be present, since equals is called on it; only DATA_OBJECT resources get
    // the extra DBIO property cleanup.
    if( resourceType.equals(ResourceBasicType.DATA_OBJECT.value()) ){
      UserDAO userDao = new UserDAO();

      Connection con = userDao.getConnection();

      String resourceId = (String) paramVo.get("RESOURCE_ID");
      PreparedStatement psmt = null;
      ResultSet rs = null;

      ArrayList hostVal = new ArrayList();
      hostVal.add(resourceId);

      // Lists the TABLE references of this resource in DEV_RSC_PROP; the ? is bound from hostVal,
      // which holds the original RESOURCE_ID, and DBUtil.getWithUr() is appended to the text.
      String selectTableQuery = " SELECT REFERENCE_ID \n"+
        " FROM DEV_RSC_PROP \n"+
        " WHERE FIELD_TYPE = 'TABLE' AND RESOURCE_ID = ? \n" +
        DBUtil.getWithUr();

      try {
        psmt = con.prepareStatement(selectTableQuery);
        rs= DBUtil.executeQuery(psmt, con, selectTableQuery, hostVal);

        String propertyRscId= null;
        
        while(rs.next()) {
          propertyRscId = rs.getString("REFERENCE_ID");
          if( propertyRscId!=null ){
            // RESOURCE_ID is set to each non-null reference id so deleteDbioPropertyAll binds it;
            // rows with a null REFERENCE_ID are skipped.
            paramVo.set("RESOURCE_ID", propertyRscId);
            
            sSql = SQLResource.load(sSqlPkg + "deleteDbioPropertyAll");
            
            dao.delete(sSql, paramVo);
          }
        }

      }finally {
        if( rs != null){rs.close();}
          if( psmt != null){psmt.close();}
      }

      // Second lookup on DEV_RSC_PROP for a QUERY row whose REFERENCE_ID equals its own
      // RESOURCE_ID, again bound from hostVal with the original id.
      String selQuery= " SELECT RESOURCE_ID \n"+
        " FROM DEV_RSC_PROP \n"+
        " WHERE RESOURCE_ID =  ? \n" +
        " AND REFERENCE_ID = RESOURCE_ID \n" +
        " AND FIELD_TYPE   = 'QUERY' \n " +
        DBUtil.getWithUr();

      try {
        psmt = con.prepareStatement(selQuery);
        rs= DBUtil.executeQuery(psmt, con, selQuery, hostVal);

        if(rs.next()) {
          deleteRscId = rs.getString("RESOURCE_ID");
          if(deleteRscId!=null && !oriResourceId.equals(deleteRscId) ){
            paramVo.set("RESOURCE_ID", deleteRscId);
            
            sSql = SQLResource.load(sSqlPkg + "deleteDbioPropertySql");
            
            dao.delete(sSql, paramVo);
          }
        }

      }finally {
        if( rs != null){rs.close();}
          if( psmt != null){psmt.close();}
      }

    }

    sSql = SQLResource.load(sSqlPkg + "deletePropertyAll");
    // RESOURCE_ID is restored so deletePropertyAll targets the original resource rather than the
    // last id written above.
    paramVo.set("RESOURCE_ID", oriResourceId);

    return dao.delete(sSql, paramVo);
  }

  public static DevUserResourceAuthVL selectUserResourceAuth(AbstractVO paramVO) throws Exception {
    // Unlike most readers here, this one passes paramVO without turning on map binding.
    String sSql = SQLResource.load( sSqlPkg + "selectUserResourceAuth");
    return (DevUserResourceAuthVL) new GeneralDAO().select(ResultMgr.getParser(new DevUserResourceAuthVL()), sSql, paramVO);
  }
  
  /**
   * Appends each resource id, escaped and single-quoted, separated by commas: ids A and B give
   * 'A','B'. An empty list appends nothing.
   */
  private static void conditionGen(StringBuilder resourceIdInBuilder, List<ResourcePermitVO> vl){
    for( int idx=0; idx< vl.size(); idx++ ){
      ResourcePermitVO vo = vl.get(idx);
      if(idx != 0 ){
        resourceIdInBuilder.append(",");
      }
      resourceIdInBuilder.append("'");
      resourceIdInBuilder.append(escapeQuotes(vo.getResourceId()));
      resourceIdInBuilder.append("'");
    }
  }

  /**
   * Splits vl into slices of at most 999 entries and queries each slice separately, concatenating
   * results in slice order. For 2500 entries the slices are [0,999), [999,1998) and [1998,2500).
   * This variant uses AuthListQuery with an IN list of resource ids.
   */
  public static List<ResourcePermitVO> getResourcesAuthList(List<ResourcePermitVO> vl, String inputUserId) throws Exception {
    int originSize = vl.size();
    int perSize = 999;
  
    List<ResourcePermitVO> resultVl = new ArrayList<ResourcePermitVO>();
    
    for( int page=0; page < (originSize/perSize)+1; page++ ){
      int start = page*perSize;
      int end =  (page+1)*perSize;
      if(end > originSize){
        end = originSize;
      }
      resultVl.addAll( getResourceDeptAndAuthListOption( vl.subList( start, end ), inputUserId, false ));
    }
    return resultVl;
  }
 
  /**
   * Same slicing as getResourcesAuthList, but each slice runs DeptAndAuthListQuery, which fills
   * :APPSTRUCT and :CALLER_CLASS instead of a resource id list.
   */
  public static List<ResourcePermitVO> getResourceDeptAndAuthList(List<ResourcePermitVO> vl, String inputUserId) throws Exception {
    int originSize = vl.size();
    int perSize = 999;
  
    List<ResourcePermitVO> resultVl = new ArrayList<ResourcePermitVO>();
    
    for( int page=0; page < (originSize/perSize)+1; page++ ){
      int start = page*perSize;
      int end =  (page+1)*perSize;
      if(end > originSize){
        end = originSize;
      }
      resultVl.addAll( getResourceDeptAndAuthListOption( vl.subList( start, end ), inputUserId, true ));
    }
    
    return resultVl;
  }

  private static List<ResourcePermitVO> getResourceDeptAndAuthListOption(List<ResourcePermitVO> vl, String inputUserId, boolean depthSearch ) throws Exception {
    
    List<ResourcePermitVO> result = new ArrayList<ResourcePermitVO>();
    
    // Template choice depends only on depthSearch; placeholder filling below follows the same
    // flag.
    String query = null;
    
    if( depthSearch ){
      query = DeptAndAuthListQuery;
    }else {
      query = AuthListQuery;
    }

    Connection con = null;

    if( depthSearch ){
      StringBuilder appANDStructBuilder = new StringBuilder();
      StringBuilder callerClassBuilder = new StringBuilder();
      
      // Both lists start with 'dummy' so each later entry can be prefixed with a comma and the IN
      // list is never empty; when no entry qualifies the placeholder becomes just 'dummy'.
      appANDStructBuilder.append("'dummy'");
      callerClassBuilder.append("'dummy'");
      
      for (ResourcePermitVO vo : vl) {
        // DATA_OBJECT entries add nothing; SERVICE_GROUP and DTO entries add their resource id to
        // the :APPSTRUCT list; every other type adds a dotted class name to the :CALLER_CLASS
        // list.
        if( vo.getResourceType().equals(ResourceBasicType.DATA_OBJECT.value()) ){
        }else if( vo.getResourceType().equals(ResourceBasicType.SERVICE_GROUP.value()) || vo.getResourceType().equals(ResourceBasicType.DTO.value()) ){
          appANDStructBuilder.append(",");
          appANDStructBuilder.append("'");
          appANDStructBuilder.append(escapeQuotes(vo.getResourceId()));
          appANDStructBuilder.append("'");
        }else{
          callerClassBuilder.append(",");
          callerClassBuilder.append("'");
          final String resourcePath = vo.getResourcePath();
          // Slashes in the path become dots and the physical name follows: path com/a/b with name
          // Svc gives 'com.a.b.Svc'; a null or empty path gives just 'Svc'.
          if(!Strings.isNullOrEmpty(resourcePath)) {
            callerClassBuilder.append(escapeQuotes(vo.getResourcePath().replaceAll("/", ".")));
            callerClassBuilder.append(".");
          }
          callerClassBuilder.append(escapeQuotes(vo.getPhysicalName()));
          callerClassBuilder.append("'");
        }
      }

      query = query.replaceAll(":APPSTRUCT", appANDStructBuilder.toString());
      query = query.replaceAll(":CALLER_CLASS", callerClassBuilder.toString());
    }else{

      StringBuilder resourceIdInBuilder = new StringBuilder();
      conditionGen( resourceIdInBuilder, vl);
      query = query.replaceAll(":RESOURCE_ID", resourceIdInBuilder.toString());
    }


    System.out.println("getResourceDeptAndAuthListOption : {}" + query);

    PreparedStatement psmt = null;
    ResultSet rs = null;

    try {
      // The connection comes from PlugMgr rather than GeneralDAO. Both positional parameters in
      // the templates receive inputUserId, and rows are fetched 200 at a time.
      con = PlugMgr.getPlug().getConnection();

      psmt = con.prepareStatement(query);
      psmt.setString(1,inputUserId );
      psmt.setString(2,inputUserId );

      psmt.setFetchSize(200);
      rs = psmt.executeQuery();

      while (rs.next()) {
        final String userId = rs.getString("USER_ID");
        final String userDiv = rs.getString("USER_DIV");
        final String resourceId = rs.getString("RESOURCE_ID");
        final String owner = rs.getString("OWNER");
        final String groupId = rs.getString("GROUP_ID");
        final String ownerRight = rs.getString("OWNER_RIGHT");
        final String groupRight = rs.getString("GROUP_RIGHT");
        final String otherRight = rs.getString("OTHER_RIGHT");
        // Flag columns count as true only for exactly Y; null or any other value is false.
        final boolean isMember = "Y".equals(rs.getString("IS_MEMBER"))? true: false;
        final boolean isLeader = "Y".equals(rs.getString("IS_LEADER"))? true: false;
        final boolean isAdmin = "Y".equals(rs.getString("IS_ADMIN"))? true: false;
        final String lockOwner = rs.getString("LOCK_OWNER");
        final String resourceType = rs.getString("RESOURCE_TYPE");
        final String resourcePath = rs.getString("RESOURCE_PATH");
        final String physicalName = rs.getString("PHYSICAL_NAME");
        final String logicalName = rs.getString("LOGICAL_NAME");
        final String revision = rs.getString("REVISION");
        final String resourceDiv = rs.getString("RESOURCE_DIV");

        ResourcePermitVO resourcePermitVO = new ResourcePermitVO();
        resourcePermitVO.setUserId(userId);
        resourcePermitVO.setUserDiv(userDiv);
        resourcePermitVO.setResourceId(resourceId);
        resourcePermitVO.setOwner(owner);
        resourcePermitVO.setGroupId(groupId);
        resourcePermitVO.setOwnerRight(ownerRight);
        resourcePermitVO.setGroupRight(groupRight);
        resourcePermitVO.setOtherRight(otherRight);
        resourcePermitVO.setMember(isMember);
        resourcePermitVO.setLeader(isLeader);
        resourcePermitVO.setAdmin(isAdmin);
        resourcePermitVO.setLockOwner(lockOwner);
        resourcePermitVO.setResourcePath(resourcePath);
        resourcePermitVO.setPhysicalName(physicalName);
        resourcePermitVO.setLogicalName(logicalName);
        resourcePermitVO.setRevision(revision);
        resourcePermitVO.setResourceDiv(resourceDiv);
        // USER_RIGHT on each result is copied from OWNER_RIGHT.
        resourcePermitVO.setUserRight(ownerRight);
        // An exception from setResourceType is swallowed, leaving the type unset while the row is
        // still added to the result.
        try {
          resourcePermitVO.setResourceType(resourceType);
        } catch (Exception ex) {}
        
        result.add(resourcePermitVO);
      }

      return result;
    }finally {
      DBUtil.tryClose(rs, psmt);
    }
  }  
  
  public static AppServiceGroupVO selectAppSgInfo( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);
    
    // Application and service group lookups by info, id or name; each parses one row into an
    // AppServiceGroupVO.
    String sSql = SQLResource.load(sSqlPkg + "selectAppSgInfo");
    return (AppServiceGroupVO) new GeneralDAO().select(ResultMgr.getParser(new AppServiceGroupVO()), sSql, paramVo);
  }

  public static AppServiceGroupVO selectAppWithId( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);

    String sSql = SQLResource.load(sSqlPkg + "selectAppWithId");
    return (AppServiceGroupVO) new GeneralDAO().select(ResultMgr.getParser(new AppServiceGroupVO()), sSql, paramVo);
  }
  
  public static AppServiceGroupVO selectAppWithName( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);

    String sSql = SQLResource.load(sSqlPkg + "selectAppWithName");
    return (AppServiceGroupVO) new GeneralDAO().select(ResultMgr.getParser(new AppServiceGroupVO()), sSql, paramVo);
  }
  
  public static AppServiceGroupVO selectSgWithName( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);
    
    String sSql = SQLResource.load(sSqlPkg + "selectSgWithName");
    return (AppServiceGroupVO) new GeneralDAO().select(ResultMgr.getParser(new AppServiceGroupVO()), sSql, paramVo);
  }
  
  public static ResourceNodeVO selectResourceNodeByGroup( AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);

    // Node lookups by group; the ForGit variant loads its own statement and returns the same
    // ResourceNodeVO shape.
    String sSql = SQLResource.load(sSqlPkg + "selectResourceNodeByGroup");
    return (ResourceNodeVO) new GeneralDAO().select(ResultMgr.getParser(new ResourceNodeVO()), sSql, paramVo);
    
  }
  
  public static ResourceNodeVO selectResourceNodeByGroupForGit( AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);

    String sSql = SQLResource.load(sSqlPkg + "selectResourceNodeByGroupForGit");
    return (ResourceNodeVO) new GeneralDAO().select(ResultMgr.getParser(new ResourceNodeVO()), sSql, paramVo);
  }
  
  public static ClassHieraVO selectClassHiera( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);
    
    // Class hierarchy and etc-file readers follow the common pattern, the latter two returning one
    // string column each.
    String sSql = SQLResource.load(sSqlPkg + "selectClassHiera");
    return (ClassHieraVO) new GeneralDAO().select(ResultMgr.getParser(new ClassHieraVO()), sSql, paramVo);
  }
  
  public static String selectExtensionOfEtcFile( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);
    
    String sSql = SQLResource.load(sSqlPkg + "selectExtensionOfEtcFile");
    return (String) new GeneralDAO().select(ResultMgr.getParser(new String()), sSql, paramVo);
  }
  
  public static String selectMetaFilePathOfEtcFile( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);
    
    String sSql = SQLResource.load(sSqlPkg + "selectMetaFilePathOfEtcFile");
    return (String) new GeneralDAO().select(ResultMgr.getParser(new String()), sSql, paramVo);
  }
  
  /**
   * Reads DEV_DEPLOY_NODE rows with NODE_TYPE MASTER; each row overwrites the result, so with
   * several rows the last one returned wins. With no rows this method never sets isSuccess. Any
   * exception is caught, printed and turned into a result carrying an error message and isSuccess
   * false, so callers check the flag rather than catch.
   */
  public static MasterNodeInfoServiceDTO getMasterNodeInfo( MasterNodeInfoServiceDTO input ) throws Exception {
    String sSql = "SELECT * FROM DEV_DEPLOY_NODE WHERE NODE_TYPE ='MASTER'";
    Connection dbConn = null;
    PreparedStatement psSqlStmt = null;
    ResultSet rsResult = null;
    MasterNodeInfoServiceDTO result = new MasterNodeInfoServiceDTO();
    GeneralDAO gerDAO = null;
    
    try {
      gerDAO = new GeneralDAO();
      dbConn = gerDAO.getConnection();
     
      psSqlStmt = dbConn.prepareStatement(sSql);
      
      rsResult = psSqlStmt.executeQuery();
      
      while(rsResult.next()) {
        int port = rsResult.getInt("NODE_HTTP_PORT");
        String ip = rsResult.getString("NODE_IP");
        int tcpPort = rsResult.getInt("NODE_TCP_PORT");
        int filePort = rsResult.getInt("NODE_FILE_PORT");
        String nodeId = rsResult.getString("NODE_ID");
        
        result.setId(nodeId);
        result.setNodeIp(ip);
        result.setNodePort(port);
        result.setNodeTcpPort(tcpPort);
        result.setNodeFilePort(filePort);
        result.setIsSuccess(true);
      }
      
      return result;
    } catch(Exception e) {
      e.printStackTrace();
      result.setErrorMsg("MasterNodeInfo doesn't Exist ");
      result.setIsSuccess(false);
      return result;
    }finally{
      gerDAO.closeConnection(dbConn);
      
      if(rsResult != null){rsResult.close();}
      if(psSqlStmt != null){psSqlStmt.close();}
    }
  }

  public static GlobalDeployVersionVO selectGlobalDeployVersionNumber( GlobalDeployVersionVO paramVo ) throws Exception { 
    paramVo.setMapBind(true);
    // Global deploy version statements are loaded from a fixed package name instead of sSqlPkg;
    // select, insert and update all use map binding.
    String sSql = SQLResource.load("com.renmeno.proobject.devserver.master.util.selectGlobalDeployVersionNumber" );
    return (GlobalDeployVersionVO) new GeneralDAO().select(ResultMgr.getParser(new GlobalDeployVersionVO()), sSql, paramVo);
  }


  public static int insertGlobalDeployVersionNumber( AbstractVO paramVo ) throws Exception { 
    paramVo.setMapBind(true);
    String sSql = SQLResource.load("com.renmeno.proobject.devserver.master.util.insertGlobalDeployVersionNumber" );
    return new GeneralDAO().insert(sSql, paramVo);
  }


  public static int updateGlobalDeployVersionNumber( AbstractVO paramVo ) throws Exception { 
    paramVo.setMapBind(true);
    String sSql = SQLResource.load("com.renmeno.proobject.devserver.master.util.updateGlobalDeployVersionNumber" );
    return new GeneralDAO().update(sSql, paramVo);
  }
  
  public static int insertBuildRscInfo(AbstractVO paramVo) throws  Exception {
    // Loads its statement from a fixed package name and, like insertRscInfo and
    // insertBuildVersionInfo, hands paramVo to GeneralDAO without turning on map binding.
    String sSql = SQLResource.load("com.renmeno.proobject.commonbo.act.sql.tibero.insertBuildRscInfo" );
    return new GeneralDAO().insert(sSql, paramVo);
  }
  
  public static int insertRscInfo(AbstractVO paramVo) throws  Exception {
    String sSql = SQLResource.load("com.renmeno.proobject.commonbo.act.sql.tibero.insertRscInfo" );
    return new GeneralDAO().insert(sSql, paramVo);
  }
  
  public static int updateRscInfo(AbstractVO paramVo) throws  Exception {
    paramVo.setMapBind(true);
    // Update and delete of resource info use sSqlPkg statements with map binding, unlike the
    // insert above.
    String sSql = SQLResource.load(sSqlPkg + "updateRscInfo" );
    return new GeneralDAO().update(sSql, paramVo);
  }
  
  public static int deleteRscInfo(AbstractVO paramVo) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "deleteRscInfo" );
    return new GeneralDAO().delete(sSql, paramVo);
  }
  
  public static int insertBuildVersionInfo( AbstractVO paramVo ) throws Exception {
    String sSql = SQLResource.load("com.renmeno.proobject.commonbo.act.sql.tibero.insertBuildVersionInfo" );
    return new GeneralDAO().insert(sSql, paramVo);
  }
  
  public static int updateBuildVersionInfo( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "updateBuildVersionInfo" );
    return new GeneralDAO().update(sSql, paramVo);
  }
  
  public static boolean isAlreadyBuild( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "isAlreadyBuild" );
    // True only when the query returns the string true ignoring case; a null result throws
    // NullPointerException. isAlreadyNextBuild applies the same rule to its own statement.
    String result = (String) new GeneralDAO().select(ResultMgr.getParser(new String()), sSql, paramVo);
    
    if(result.equalsIgnoreCase("true")) {
      return true;
    } else {
      return false;
    }
  }
  
  public static boolean isAlreadyNextBuild( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "isAlreadyNextBuild" );
    String result = (String) new GeneralDAO().select(ResultMgr.getParser(new String()), sSql, paramVo);
    
    if(result.equalsIgnoreCase("true")) {
      return true;
    } else {
      return false;
    }
  }
  
  public static BuildVersionInfoVO selectSuccessBuildWithRevision( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);
    // Build version readers for a given revision; the three variants differ only in the statement
    // loaded, each parsing one BuildVersionInfoVO.
    String sSql = SQLResource.load(sSqlPkg + "selectSuccessBuildWithRevision" );
    return (BuildVersionInfoVO) new GeneralDAO().select(ResultMgr.getParser(new BuildVersionInfoVO()), sSql, paramVo);
  }
  
  public static BuildVersionInfoVO selectBuildInfoWithRevision( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "selectBuildInfoWithRevision" );
    return (BuildVersionInfoVO) new GeneralDAO().select(ResultMgr.getParser(new BuildVersionInfoVO()), sSql, paramVo);
  }
  
  public static BuildVersionInfoVO selectSuccessBuildInfoWithRevision( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "selectSuccessBuildInfoWithRevision" );
    return (BuildVersionInfoVO) new GeneralDAO().select(ResultMgr.getParser(new BuildVersionInfoVO()), sSql, paramVo);
  }
  
  public static RscInfoVO selectServiceGroupId( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "selectServiceGroupId" );
    return (RscInfoVO) new GeneralDAO().select(ResultMgr.getParser(new RscInfoVO()), sSql, paramVo);
  }
  
  public static RscInfoVO selectApplicationId( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "selectApplicationId" );
    return (RscInfoVO) new GeneralDAO().select(ResultMgr.getParser(new RscInfoVO()), sSql, paramVo);
  }
  
  public static RscDoInfoVO selectSgId( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);
    // Runs the same selectServiceGroupId statement as selectServiceGroupId but parses the row into
    // RscDoInfoVO instead of RscInfoVO.
    String sSql = SQLResource.load(sSqlPkg + "selectServiceGroupId" );
    return (RscDoInfoVO) new GeneralDAO().select(ResultMgr.getParser(new RscDoInfoVO()), sSql, paramVo);
  }
  
  public static RscInfoVO selectRscId( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "selectRscId" );
    return (RscInfoVO) new GeneralDAO().select(ResultMgr.getParser(new RscInfoVO()), sSql, paramVo);
  }
  
  public static RscDoInfoVL selectDoByPhysical( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);
    // Data object searches by physical name, logical name or package, each returning a RscDoInfoVL
    // from its own named statement.
    String sSql = SQLResource.load(sSqlPkg + "selectDoByPhysical" );
    return (RscDoInfoVL) new GeneralDAO().select(ResultMgr.getParser(new RscDoInfoVL()), sSql, paramVo);
  }
  
  public static RscDoInfoVL selectDoByLogical( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "selectDoByLogical" );
    return (RscDoInfoVL) new GeneralDAO().select(ResultMgr.getParser(new RscDoInfoVL()), sSql, paramVo);
  }
  
  public static RscDoInfoVL selectDoByPackage( AbstractVO paramVo ) throws Exception {
    paramVo.setMapBind(true);
    String sSql = SQLResource.load(sSqlPkg + "selectDoByPackage" );
    return (RscDoInfoVL) new GeneralDAO().select(ResultMgr.getParser(new RscDoInfoVL()), sSql, paramVo);
  }

}
