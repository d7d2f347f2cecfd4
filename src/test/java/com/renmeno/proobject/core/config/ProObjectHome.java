/*
 * Boots the sample home once per JVM. On the first call it points the home property at
 * ./proobject-home, loads and applies its config/ folder, and then creates the SystemParameter
 * from system.properties. Later calls find the SystemParameter already present and return it
 * unchanged.
 */
package com.renmeno.proobject.core.config;

import java.io.File;

/**
 * Boots the configuration of the sample home folder the way the engine's boot loader does.
 */
public class ProObjectHome {

	public static synchronized SystemParameter boot() throws Exception {
		if (SystemParameter.getSystemParameter() == null) {
			System.setProperty(ProObjectPath.PROOBJECT_HOME_ENV_KEY, new File("proobject-home").getAbsolutePath());
			ProObjectPath.initHome();
			ProObject.setProObjectConfig(ProObject.loadProObjectConfig(ProObjectPath.getProObjectHomePath() + "config/"));
			ProObject.applyProObjectConfig();
			SystemParameter.createSystemParameter(ProObjectPath.getConfigurationHome() + "system.properties");
		}
		return SystemParameter.getSystemParameter();
	}
}
