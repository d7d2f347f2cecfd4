/*
 * Keeps one process-wide DbioConfigType, parsed by a JAXB loader from a file path. boot records
 * the path and parses the file, reload parses it again, and the getters read the shared static
 * field. boot must run before any getter, or the getters find config unset.
 */
package com.renmeno.proobject.model.dbio;

import com.renmeno.proobject.model.dbio.loader.JaxbLoader;
import com.renmeno.proobject.model.dbio.loader.JaxbLoaderFactory;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;

/**
 * dbio-config.xml에 명시된 property값들 관리하는 클래스
 * 
 *
 */
public class DbIoConfigContext {

	private volatile static DbioConfigType config;
	private static String dbioConfigPath = null;

	private DbIoConfigContext() {
	}

	/**
	 * The path is stored before loading because loadDbioConfigType reads it. If config is already
	 * set, a later boot only changes the path and does not parse again.
	 */
	public static void boot(String configPath) throws FileNotFoundException {
		DbIoConfigContext.dbioConfigPath = configPath;
		DbIoConfigContext.loadDbioConfigType();
	}

	public static DbioConfigType getDbioConfig() {
		return DbIoConfigContext.config;
	}

	/**
	 * Unlike boot, this parses the file every time and replaces config; the cached async JDBC map
	 * is left as it was.
	 */
	public static DbioConfigType reload() throws FileNotFoundException {
		InputStream inStream = new FileInputStream(dbioConfigPath);
		JaxbLoader<DbioConfigType> loader = JaxbLoaderFactory.createDbioConfigLoader();
		DbIoConfigContext.config = loader.load(inStream).getValue();
		return DbIoConfigContext.config;
	}

	private static DbioConfigType loadDbioConfigType() throws FileNotFoundException {

		if (DbIoConfigContext.config == null) {
			InputStream inStream = new FileInputStream(dbioConfigPath);
			JaxbLoader<DbioConfigType> loader = JaxbLoaderFactory.createDbioConfigLoader();
			JAXBElement<DbioConfigType> e = loader.load(inStream);
			DbIoConfigContext.config = e.getValue();
		}

		return DbIoConfigContext.config;
	}

	public static String getDefaultDatasourceAlias() {
		return DbIoConfigContext.config.getConnectionInfo().getDefaultDatasourceAlias();
	}

	private static Map<String, AsyncJdbc> asyncJdbcMap = null;

	public static AsyncJdbc getAsyncJdbcInfo(String proObjectDatasource) {
		if (asyncJdbcMap == null) {
			if (config != null) {
				ConnectionInfo connectionInfo = config.getConnectionInfo();
				if (connectionInfo != null) {
					// The map is filled locally and assigned only when complete; if two entries
					// share a connection name, the last one wins.
					Map<String, AsyncJdbc> asyncJdbcLocalMap = new HashMap<String, AsyncJdbc>();
					for (AsyncJdbc asyncJdbc : connectionInfo.getAsyncJdbc()) {
						asyncJdbcLocalMap.put(asyncJdbc.getConnName(), asyncJdbc);
					}
					asyncJdbcMap = asyncJdbcLocalMap;
				}
			}
		}
		return asyncJdbcMap.get(proObjectDatasource);
	}

}
