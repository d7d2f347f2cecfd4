/*
 * Holds one properties file path. getProperties loads the file into a fresh Properties object and
 * returns that same object, so the caller's changes are what storeProperties writes back to the
 * same path. storeProperties needs getProperties to have run first, or poProp is still null.
 * cleanUp clears the loaded values and closes the output stream.
 */
package com.renmeno.proobject.devserver.build.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class DevBuildPropertiesUtil {
	/**
	 * Property key names, and the ones that DevPartialBuild writes use the same strings.
	 */
	final public static String APP_NAME = "appName";
	final public static String SG_NAME = "sgName";
	final public static String PROOBJECT_HOME = "poHome";
	final public static String PROJECT_NAME = "projectName";
	final public static String BUILD_NUMBER = "buildNumber";
	final public static String SERVER_IP = "serverIp";
	final public static String SERVER_PORT = "serverPort";
	final public static String IS_DEPLOY_REQUEST = "isDeployRequest";
	final public static String JENKINS_HOME = "jenkinsHome";
	final public static String IS_FULL_BUILD = "IsFullBuild";
	final public static String RUNTIME_LIB_PATH = "runtimeLibPath";
	final public static String PATCH_FILE_PATH = "patchFilePath";
	final public static String JEUS_HOME = "jeusHome";
	
    private String propPath;
    private Properties poProp;
	
	private InputStream poSetting;
	private OutputStream refreshPoSetting;

	public DevBuildPropertiesUtil(String propPath) {
		this.propPath = propPath;
	}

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
		// The whole file is rewritten from poProp, so any entry removed from it in memory is gone
		// from disk.
		poProp.store(refreshPoSetting, null);
	}

    public void cleanUp() throws Throwable {
        try {
            // The null checks let cleanUp run even when loading failed or storing never happened.
            if (poProp != null)
                poProp.clear();
            if (refreshPoSetting != null)
                refreshPoSetting.close();
        } catch (Throwable e) {
            throw e;
        }
    }
}
