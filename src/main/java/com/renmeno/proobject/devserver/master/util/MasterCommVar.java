/*
 * Holds the deploy-side constants shared by the master utilities: directory roots, path templates,
 * file names and suffixes, service identifiers and deploy-type tags. Every value is static final,
 * so the roots backed by ConfigMgr are read once, when the class is first loaded, and later config
 * changes do not reach them. Several paths are String.format templates whose %s slots are filled
 * in order.
 */
package com.renmeno.proobject.devserver.master.util;

import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.core.BizObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.File;

@BizObject(logicalName = "MasterCommVar")
public class MasterCommVar implements BusinessObject {

	/** 배포 파일 사용 경로 정보입니다. */
	public static final String DEPLOY_FILE_BASE_PATH = ConfigMgr.getString("DEPLOY_BASE_HOME",
			ProObjectPath.getProObjectHomePath() + "resources/classes/_deploy");
	/**
	 * Both roots append to DEPLOY_FILE_BASE_PATH. Its fallback joins the home path directly to
	 * resources/classes/_deploy, with no separator inserted between them.
	 */
	public static final String DEPLOY_APP_CONFIG_PATH = DEPLOY_FILE_BASE_PATH + File.separatorChar
			+ "application/config/";
	public static final String DEPLOY_SG_PATH = DEPLOY_FILE_BASE_PATH + File.separatorChar + "application/servicegroup/";
	/**
	 * Reads the same DEPLOY_BASE_HOME key and default as DEPLOY_FILE_BASE_PATH, then adds one %s
	 * slot. String.format(DEPLOY_MULTI_APP_BASE_PATH, "temp") yields base + "/temp/application/",
	 * which is the form ResourceInfoUtil uses.
	 */
	public static final String DEPLOY_MULTI_APP_BASE_PATH = ConfigMgr.getString("DEPLOY_BASE_HOME",
			ProObjectPath.getProObjectHomePath() + "resources/classes/_deploy") + "/%s/application/";
	public static final String DEPLOY_MULTI_APP_CONFIG = DEPLOY_MULTI_APP_BASE_PATH + "%s/config/";
	/**
	 * The templates built on the base take their slots in order. For example,
	 * String.format(DEPLOY_MULTI_APP_SERVICEGROUP, "r1", "app1", "sg1") gives base +
	 * "/r1/application/app1/servicegroup/sg1/".
	 */
	public static final String DEPLOY_MULTI_APP_SERVICEGROUP = DEPLOY_MULTI_APP_BASE_PATH
			+ "%s/servicegroup/%s/";
	public static final String DEPLOY_MULTI_APP_SERVICEGROUP_CONFIG = DEPLOY_MULTI_APP_BASE_PATH
			+ "%s/servicegroup/%s/config/";
	/**
	 * Has only two slots, the outer one and the app, and it ends without a trailing slash, unlike
	 * the other templates.
	 */
	public static final String DEPLOY_MULTI_APP_UPLOAD_BASE_DIR = DEPLOY_MULTI_APP_BASE_PATH
			+ "%s/servicegroup";
	
	/** Config 정보를 담고있는 XML 정보입니다. */
	public static final String APPLICATOIN_XML = "application.xml";
	public static final String SERVICE_GROUP_XML = "servicegroup.xml";

	public static final String SYSTEM_PROPERTIES = "system.properties";
	public static final String SERVICE_GROUP_PROPERTIES = "servicegroup.properties";

	public static final String JAR = ".jar";
	public static final String ZIP = ".zip";
	public static final String CLASS = ".class";
	/**
	 * These three suffixes are built from CLASS, so they follow any change to it; EXECUTOR has no
	 * leading underscore.
	 */
	public static final String INJECTOR = "_Injector" + CLASS;
	public static final String PROVIDER = "_Provider" + CLASS;
	public static final String EXECUTOR = "Executor" + CLASS;

	/** 배포 반영 정보입니다. */
	public static final String DEPLOY_SG_BEFORE_ACCEPT_SERVICE = "proobject.proobject-master.SgDeployBeforeAccept";
	public static final String DEPLOY_CLZ_BEFORE_ACCEPT_SERVICE = "proobject.proobject-master.ClzDeployBeforeAccept";
	public static final String JENKINS_DEPLOY_APP_BEFORE_ACCEPT_SERVICE = "proobject.proobject-devserver.JenkinsAppDeployBeforeAccept";
	public static final String JENKINS_DEPLOY_SG_BEFORE_ACCEPT_SERVICE = "proobject.proobject-devserver.JenkinsSgDeployBeforeAccept";
	public static final String JENKINS_DEPLOY_CLZ_BEFORE_ACCEPT_SERVICE = "proobject.proobject-devserver.JenkinsClzDeployBeforeAccept";
	public static final String JENKINS_DEPLOY_RESOURCE_BEFORE_ACCEPT_SERVICE = "proobject.proobject-devserver.JenkinsResourceDeployBeforeAccept";
	public static final String JENKINS_DEPLOY_BATCH_BEFORE_ACCEPT_SERVICE = "proobject.proobject-devserver.JenkinsBatchDeployBeforeAccept";

	public static final String EXTRACT_SG_INFO_SERVICE = "proobject.proobject-devserver.ExtractServiceGroupsInfo";
	public static final String EXTRACT_SO_INFO_SERVICE = "proobject.proobject-devserver.ExtractServicesInfo";

	public static final String UPDATE_SG_INFO_SERVICE = "proobject.proobject-master.UpdateServiceGroupsInfo";
	/** Hot Deploy 정보입니다. */
	public static final String HOT_DEPLOY = "HOTDEPLOY";

	public static final String DEPLOY = "DEPLOY";

	/** Jenkins Deploy Type */
	public static final String SERVICE_GROUP = "SERVICE_GROUP";
	public static final String RESOURCE = "RESOURCE";
	public static final String APP_RESOURCE = "APP_RESOURCE";
	public static final String PROBATCH = "PROBATCH";
	
	/**
	 * Each directory reads its own key, so overriding CLASS_HOME does not move BUILD_DIR or the
	 * deploy base; their defaults only happen to sit under the default class directory.
	 */
	public static final String CLASS_DIR = ConfigMgr.getString("CLASS_HOME",
			ProObjectPath.getProObjectHomePath() + "resources/classes");
	public static final String ETC_DIR = ConfigMgr.getString("ETC_HOME",
			ProObjectPath.getProObjectHomePath() + "resources/etcs");
	public static final String BUILD_DIR = ConfigMgr.getString("BUILD_CLASS_HOME",
			ProObjectPath.getProObjectHomePath() + "resources/classes/_build");
	
	

	
}
