/*
 * Loads and rewrites one Java properties file, and names the keys that the Jenkins step classes
 * read from it. getProperties must run before storeProperties, because only getProperties sets the
 * Properties instance that storeProperties writes back.
 */
package com.renmeno.proobject.devclient.jenkins;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class BuildPropertiesUtil {

	public static final String APP_NAME = "appName";
	public static final String SG_NAME = "sgName";

	public static final String PROOBJECT_HOME = "poHome";
	public static final String PROJECT_NAME = "projectName";
	public static final String BUILD_NUMBER = "buildNumber";
	public static final String SERVER_IP = "serverIp";
	public static final String SERVER_PORT = "serverPort";
	public static final String IS_DEPLOY_REQUEST = "isDeployRequest";
	public static final String JENKINS_HOME = "jenkinsHome";
	public static final String IS_FULL_BUILD = "IsFullBuild";
	public static final String RUNTIME_LIB_PATH = "runtimeLibPath";
	public static final String PATCH_FILE_PATH = "patchFilePath";

	private String propPath;

	private Properties poProp;
	private InputStream poSetting;
	private OutputStream refreshPoSetting;

	public BuildPropertiesUtil(String propPath) {
		this.propPath = propPath;
	}

	/**
	 * Each call builds a new Properties object and reloads propPath. A second call therefore
	 * rereads the file and replaces the instance that storeProperties will write.
	 */
	public Properties getProperties() throws Throwable {
		poProp = new Properties();
		try {
			poSetting = new FileInputStream(propPath);
			poProp.load(poSetting);
		} catch (FileNotFoundException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		}
		return poProp;
	}

	public void storeProperties() throws Throwable {
		refreshPoSetting = new FileOutputStream(propPath);
		// With a null comment, store writes no header line except the timestamp comment it always
		// adds.
		poProp.store(refreshPoSetting, null);
	}

	/**
	 * Empties the loaded map and closes the stream opened by storeProperties. Each step is skipped
	 * when its field was never set.
	 */
	public void cleanUp() throws Throwable {
		try {
			if (poProp != null) {
				poProp.clear();
			}
			if (refreshPoSetting != null) {
				refreshPoSetting.close();
			}
		} catch (Throwable e) {
			throw e;
		}
	}
}
