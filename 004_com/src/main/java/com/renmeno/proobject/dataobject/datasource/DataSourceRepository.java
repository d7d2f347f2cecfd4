/*
 * Reads a DBIO configuration file through a JAXB loader, resolves each configured XA/non-XA data
 * source pair through JNDI, and caches the pairs by alias; one repository is kept per application
 * in a static map. The constructor calls reload, which loads the file into config and hands it to
 * init, and then derives the default data source name from that config. getDataSource reloads the
 * whole file on a cache miss. getAsyncJdbcInfo lazily builds its own lookup map from the same
 * config object.
 */
package com.renmeno.proobject.dataobject.datasource;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.model.dbio.AsyncJdbc;
import com.renmeno.proobject.model.dbio.ConnectionInfo;
import com.renmeno.proobject.model.dbio.Datasource;
import com.renmeno.proobject.model.dbio.DbioConfigType;
import com.renmeno.proobject.model.dbio.PairDataSourceType;
import com.renmeno.proobject.model.dbio.PairDataSourcesType;
import com.renmeno.proobject.model.dbio.loader.JaxbLoader;
import com.renmeno.proobject.model.dbio.loader.JaxbLoaderFactory;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.xml.bind.JAXBElement;

public class DataSourceRepository {

	/**
	 * Plain HashMap keyed by application name; calling addRepository again with the same name
	 * replaces the earlier repository.
	 */
	public static Map<String, DataSourceRepository> repositories = new HashMap<>();


	/**
	 * The repository is built before it is registered, so the file read and the JNDI lookups
	 * happen inside this call.
	 */
	public static void addRepository(String application, String configPath) {
		DataSourceRepository repository = new DataSourceRepository(configPath);
		repositories.put(application, repository);
	}


	public static DataSourceRepository getInstance(String application) {
		return repositories.get(application);
	}


	/**
	 * Alias to resolved pair. Entries are only ever put, never removed, so a reload overwrites
	 * aliases that are still configured and keeps aliases that have left the file.
	 */
	private final Map<String, PairDataSource> cachedDs = new HashMap<String, PairDataSource>();
	private Map<String, AsyncJdbc> asyncJdbcMap = new HashMap<String, AsyncJdbc>();
	/**
	 * Computed once in the constructor and used only as the argument of the error messages in
	 * getProObjectDataSource.
	 */
	private final String	defaultDatasource;
	private String	configPath;
	private DbioConfigType config;

	protected DataSourceRepository(String configPath) {
		this.configPath = configPath;
		// reload must run first because getDefaultDataSource reads config, which reload fills in.
		reload();
		defaultDatasource = getDefaultDataSource();
	}


	/**
	 * Throws FileNotFoundException when the path does not exist; the stream is closed in finally
	 * even if parsing throws, and a failure to close is ignored.
	 */
	private void loadDbioConfigType() throws FileNotFoundException {
		InputStream inStream = new FileInputStream(configPath);
		try {
			JaxbLoader<DbioConfigType> loader = JaxbLoaderFactory.createDbioConfigLoader();
			JAXBElement<DbioConfigType> element = loader.load(inStream);

			config = element.getValue();
		}
		finally {
			try {
				inStream.close();
			}
			catch (IOException e) {
				// nothing more to release
			}
		}
	}


	/**
	 * Reload Configuration
	 * 
	 * 
	 */
	public void reload() {
		// A missing file leaves config and cachedDs as they were; on first construction config
		// then stays null, so the default name falls back to the engine config. Other exceptions
		// from parsing or init propagate.
		try {
			loadDbioConfigType();
			init(config);
		}
		catch (FileNotFoundException e) {
			// a missing configuration file is ignored
		}
	}


	/**
	 * Build a mock DBIO configuration
	 * 
	 * 
	 */
	public DbioConfigType mockDBIOConfig() {
		// Builds a configuration in memory with one pair whose alias and both JNDI names are the
		// same value; the result is returned only, not stored or passed to init.
		DbioConfigType dbio = new DbioConfigType();

		ConnectionInfo info = new ConnectionInfo();

		PairDataSourcesType pairDataSourcesType = new PairDataSourcesType();
		PairDataSourceType pairDataSourceType = new PairDataSourceType();

		pairDataSourceType.setAlias("tibero6");
		Datasource nonXaDataSource = new Datasource();
		nonXaDataSource.setJndiName("tibero6");
		Datasource xaDataSource = new Datasource();
		xaDataSource.setJndiName("tibero6");

		pairDataSourceType.setNonXADatasource(nonXaDataSource);
		pairDataSourceType.setXADatasource(xaDataSource);

		pairDataSourcesType.getPairDataSource().add(pairDataSourceType);

		info.setDatasources(pairDataSourcesType);
		dbio.setConnectionInfo(info);
		return dbio;
	}


	/**
	 * Initialize DataSourceRepository with DbioConfigType
	 * 
	 * 
	 */
	public void init(DbioConfigType dbio) {

		// config is assigned before the null check, so a null argument also clears config before
		// the exception is thrown.
		setConfig(dbio);
		if (dbio == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.CORE_LOAD_CONFIGURATION_FAIL, new String[] { "DBIO_CONFIG.xml" });
		}

		PairDataSourcesType pTypes = dbio.getConnectionInfo().getDatasources();

		// With no data source section nothing is looked up and the cache keeps its current
		// entries.
		if (pTypes == null) {
			return;
		}

		List<PairDataSourceType> list = pTypes.getPairDataSource();

		InitialContext context = null;
		try {
			context = getInitialContext();
		}
		catch (NamingException ne) {
			ne.printStackTrace();
			return;
		}

		// Each pair is resolved on its own: if either JNDI name fails, only that pair is skipped.
		// With three pairs and the second XA name unbound, the first and third are cached.
		for (PairDataSourceType pType : list) {
			String xaName = pType.getXADatasource().getJndiName();
			String nonXaName = pType.getNonXADatasource().getJndiName();
			DataSource xa, non;
			try {
				xa = (DataSource) context.lookup(xaName);
				non = (DataSource) context.lookup(nonXaName);
			}
			catch (NamingException e) {
				e.printStackTrace();
				continue;
			}
			PairDataSource p = new PairDataSource(pType.getAlias(), new XADataSourceDelegator(xa, xaName), new NonXADataSourceDelegator(non, nonXaName));
			cachedDs.put(pType.getAlias(), p);
		}
	}


	protected void addCachedDatasource(String name, PairDataSource datasource) {
		cachedDs.put(name, datasource);
	}


	protected void setConfig(DbioConfigType config) {
		this.config = config;
	}


	private InitialContext getInitialContext() throws NamingException {
		try {
			// Create the initial context.
			Hashtable<String, Object> ht = new Hashtable<String, Object>();

			String initialCtxFactory = "jeus.jndi.JEUSContextFactory";

			if (initialCtxFactory != null) {
				ht.put(Context.INITIAL_CONTEXT_FACTORY, initialCtxFactory);
			}
			else {
				ht.put(Context.INITIAL_CONTEXT_FACTORY, "jeus.jndi.JEUSContextFactory");
			}

			String providerUrl = null;

			if (providerUrl != null) {
				ht.put(Context.PROVIDER_URL, providerUrl);
			}

			if (ht.size() != 0) {
				return new InitialContext(ht);
			}
			else {
				return new InitialContext();
			}
		}
		catch (NamingException ne) {
			throw ne;
		}
	}


	private void addProobjectDataSource() {
	}


	/**
	 * Get datasource by alias
	 * 
	 * @param alias
	 * @return
	 */
	public PairDataSource getDataSource(String alias) {
		// On a miss the file is reloaded once and the map read again; the result is still null if
		// the alias is not configured or its lookup failed, and each such miss repeats the reload.
		PairDataSource ds = cachedDs.get(alias);

		if (ds == null) {
			reload();
		}

		ds = cachedDs.get(alias);

		return ds;
	}


	/**
	 * Get AsyncJDBC
	 * 
	 * @param proObjectDatasource
	 * @return
	 */
	public AsyncJdbc getAsyncJdbcInfo(String proObjectDatasource) {
		// Built only while the map is empty and config is loaded, so once it has entries later
		// reloads do not rebuild it; a config without async entries leaves it empty and it is
		// rebuilt on every call. For duplicate connection names the later entry wins.
		if ((asyncJdbcMap==null || asyncJdbcMap.isEmpty())&& config!=null) {
			ConnectionInfo info = config.getConnectionInfo();
			if (info != null) {
				Map<String, AsyncJdbc> asyncJdbcLocalMap = new HashMap<String, AsyncJdbc>();
				
				for (AsyncJdbc jdbc : info.getAsyncJdbc()) {
					asyncJdbcLocalMap.put(jdbc.getConnName(), jdbc);
				}
				
				asyncJdbcMap = asyncJdbcLocalMap;
			}
		}
		
		return asyncJdbcMap.get(proObjectDatasource);
	}


	/**
	 * Get ProObject's non-XA Datasource
	 * 
	 * @return
	 */
	public DataSource getProObjectDataSource() {
		// The alias comes from the engine config on each call, while the error reports
		// defaultDatasource, which differs when the file names a default alias.
		PairDataSource pairDsType = getDataSource(ProObject.getEngineConfig().getProObjectDatasource());
		if (pairDsType == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATASOURCE_NOT_EXIST, new String[] { defaultDatasource });
		}

		DataSource ds = pairDsType.getNonXADataSource();

		if (ds == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATASOURCE_NOT_EXIST, new String[] { defaultDatasource });
		}

		return ds;
	}


	/**
	 * Get DB Connection from ProObject's Datasource
	 * 
	 * @return
	 */
	public Connection getProObjectConnection() {
		DataSource ds = getProObjectDataSource();
		try {
			// A SQLException is printed and null is returned, so callers must check for null.
			return ds.getConnection();
		}
		catch (SQLException sql) {
			sql.printStackTrace();
		}
		return null;
	}


	private String getDefaultDataSourceAlias() {
		String alias = null;
		if (config != null && config.getConnectionInfo() != null) {
			alias = config.getConnectionInfo().getDefaultDatasourceAlias();
		}
		return alias;
	}


	/**
	 * Prefers the default alias from the file, then the engine config's data source name, and
	 * returns null if neither is available.
	 */
	private String getDefaultDataSource() {
		String dataSource = null;
		if (getDefaultDataSourceAlias() == null) {
			if (ProObject.getEngineConfig() != null) {
				dataSource = ProObject.getEngineConfig().getProObjectDatasource();
			}
		}
		else {
			dataSource = getDefaultDataSourceAlias();
		}
		return dataSource;
	}
}
