/*
 * Loads the DATA_SOURCE value from the manager-ops properties file into a static field. The load
 * happens once when the class loads and again on each construction.
 */
package com.renmeno.proobject.opsutil.manager;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.master.util.CommOpsVar;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Settings of the manager-ops service group, read from proManagerOps.properties
 * (CommOpsVar.PROMANAGEROPS_PROPERTIES) in the config folder of proobject-managerops.
 * DataSourceInfo is the name of the data source that holds the PO_* tables (key DATA_SOURCE); the
 * master's services read the same tables. ProManagerOpsBootLoader constructs it at the group's
 * start, which reads the file again.
 */
public class ProManagerPropertyInfo implements CommOpsVar {

	public static String DataSourceInfo;

	static {
		// A missing or unreadable file here leaves DataSourceInfo null, because a static
		// initializer cannot throw the checked IOException.
		try {
			DataSourceInfo = load().getProperty(DATA_SOURCE);
		} catch (IOException e) {
			// Read again, and reported, when the boot loader constructs the class.
		}
	}

	/**
	 * Each construction rereads the file and overwrites the shared static value, so a changed file
	 * takes effect. An IOException propagates to the caller.
	 */
	public ProManagerPropertyInfo() throws IOException {
		DataSourceInfo = load().getProperty(DATA_SOURCE);
	}

	private static Properties load() throws IOException {
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(
				ProObjectPath.getServiceGroupConfigPath(APPLICATION_NAME, SERVICEGROUP_NAME_MANAGEROPS) + PROMANAGEROPS_PROPERTIES)) {
			properties.load(in);
		}
		return properties;
	}
}
