/*
 * Holds deploy-related paths, file names, suffixes and status strings as static constants. The
 * directory paths are resolved through ConfigMgr keys, each passed together with a location under
 * the ProObject home. They are read only once, when the class is first initialized, so later
 * changes to ConfigMgr settings don't reach them.
 */
package com.renmeno.proobject.deployserver;

import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.File;

public class DeployCommVar implements BusinessObject {
  public static final String DEPLOY_FILE_BASE_PATH =
      ConfigMgr.getString("DEPLOY_BASE_HOME", ProObjectPath.getProObjectHomePath() + "resources/classes/_deploy");
  /**
   * Built from DEPLOY_FILE_BASE_PATH, so it must stay declared after it. Only the join uses the
   * platform separator, and the suffix keeps forward slashes. For example, a base of /x/_deploy
   * gives /x/_deploy/application/config/ on Unix.
   */
  public static final String DEPLOY_APP_CONFIG_PATH = DEPLOY_FILE_BASE_PATH + File.separatorChar + "application/config/";
  public static final String DEPLOY_SG_PATH = DEPLOY_FILE_BASE_PATH + File.separatorChar + "application/servicegroup/";

  public static final String APPLICATOIN_XML = "application.xml";
  public static final String SERVICE_GROUP_XML = "servicegroup.xml";

  public static final String SYSTEM_PROPERTIES = "system.properties";
  public static final String SERVICE_GROUP_PROPERTIES = "servicegroup.properties";

  public static final String JAR = ".jar";
  public static final String CLASS = ".class";

  /**
   * These are full suffixes including .class. INJECTOR and PROVIDER start with an underscore and
   * EXECUTOR does not, so "AExecutor.class" ends with EXECUTOR.
   */
  public static final String INJECTOR = "_Injector.class";
  public static final String PROVIDER = "_Provider.class";
  public static final String EXECUTOR = "Executor.class";

  public static final String DEPLOY_APPLICATOIN_XML_PATH = DEPLOY_APP_CONFIG_PATH + "application.xml";

  public static final String CLASS_DIR =
      ConfigMgr.getString("CLASS_HOME", ProObjectPath.getProObjectHomePath() + "resources/classes");

  public static final String ETC_DIR =
      ConfigMgr.getString("ETC_HOME", ProObjectPath.getProObjectHomePath() + "resources/etcs");

  public static final String BUILD_DIR = ConfigMgr.getString("BUILD_CLASS_HOME",
      ProObjectPath.getProObjectHomePath() + "resources/classes/_build");

  public static final String HOT_DEPLOY = "HOTDEPLOY";
  public static final String DEPLOY = "DEPLOY";
  public static final String SUCCESS = "SUCCESS";
  public static final String FAIL = "FAIL";

  public static final String SERVICE_GROUP = "SERVICE_GROUP";
  public static final String RESOURCE = "RESOURCE";
}
