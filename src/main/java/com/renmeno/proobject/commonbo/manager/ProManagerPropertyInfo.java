/*
 * Loads the manager service group's properties file and keeps its DATA_SOURCE value in a static
 * field shared by all callers. The static block reads the file once when the class is initialized,
 * and each constructor call reads it again and overwrites the field. load is also used by
 * propertyInfo.
 */
package com.renmeno.proobject.commonbo.manager;

import com.renmeno.proobject.commonbo.CommVar;
import com.renmeno.proobject.core.config.ProObjectPath;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Settings of the manager service group, read from proManager.properties
 * (CommVar.PROMANAGER_PROPERTIES) in the config folder of proobject-manager. DataSourceInfo is the
 * name of the data source that holds the manager's DEV_* tables (key DATA_SOURCE).
 * ProManagerBootLoader constructs it at the group's start, which reads the file again.
 */
public class ProManagerPropertyInfo implements CommVar {

	public static String DataSourceInfo;

	static {
		try {
			// An IOException leaves DataSourceInfo null; a file without the DATA_SOURCE key also
			// gives null, with no exception.
			DataSourceInfo = load().getProperty(DATA_SOURCE);
		} catch (IOException e) {
			// Read again, and reported, when the boot loader constructs the class.
		}
	}

	public ProManagerPropertyInfo() throws IOException {
		DataSourceInfo = load().getProperty(DATA_SOURCE);
	}

	/**
	 * Reads proManager.properties of proobject-manager; a missing file throws IOException.
	 */
	static Properties load() throws IOException {
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(
				ProObjectPath.getServiceGroupConfigPath(APPLICATION_NAME, SERVICEGROUP_NAME_MANAGER) + PROMANAGER_PROPERTIES)) {
			properties.load(in);
		}
		return properties;
	}
}
