/*
 * Keeps, per application name, a repository that reads a DBIO XML configuration file, looks up the
 * configured XA and non-XA DataSources through JNDI, and caches them as pairs keyed by alias.
 * Construction calls reload, which parses the file into config and then runs init to fill
 * cachedDs; the default datasource name is derived afterwards from that config. getDataSource
 * reloads on a cache miss and, when a system parameter allows, falls back to a direct JNDI lookup
 * of the alias itself. init and getDataSource update the cache by building a new map and swapping
 * the volatile reference.
 */
package com.renmeno.proobject.dataobject.datasource;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.SystemParameter;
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

/**
 * 어플리케이션별 DataSource 저장소
 */
public class DataSourceRepository {
	/**
	 * Registry from application name to repository; addRepository replaces any earlier entry for
	 * the same name, and getInstance returns null for an unknown name.
	 */
	protected static Map<String, DataSourceRepository> repositories = new HashMap<String, DataSourceRepository>();
	public static void addRepository(String application, String configPath){
		DataSourceRepository repository = new DataSourceRepository(configPath);
		repositories.put(application, repository);
	}
	public static DataSourceRepository getInstance(String application){
		return repositories.get(application);
	}
	/**
	 * Alias to pair map; init and getDataSource copy the current map, add to the copy, then
	 * publish it by reassigning this volatile field.
	 */
	private volatile Map<String, PairDataSource> cachedDs = new HashMap<String, PairDataSource>();
	private Map<String, AsyncJdbc> asyncJdbcMap = new HashMap<String, AsyncJdbc>();
	/**
	 * Set once in the constructor, so later reloads do not change it.
	 */
	private final String defaultDatasource;
	private String configPath;
	private DbioConfigType config;
	protected DataSourceRepository(String configPath) {
		this.configPath = configPath;
		// reload must run first, because getDefaultDataSource reads the config it loads.
		reload();
		defaultDatasource = getDefaultDataSource();

	}

	/**
	 * DBIO_CONFIG.xml 파일을 .xsd와 바인딩해서 DbioConfigType객체를 메모리에 올려놓는다.
	 */
	private void loadDbioConfigType() throws FileNotFoundException {

		// configPath is a file system path; a missing file throws FileNotFoundException here,
		// which reload catches, leaving config and cachedDs as they were.
		InputStream inStream = new FileInputStream(configPath);
		try {
			JaxbLoader<DbioConfigType> loader = JaxbLoaderFactory
					.createDbioConfigLoader();
			JAXBElement<DbioConfigType> element = loader.load(inStream);

			config = element.getValue();
		}
		finally {
			// Runs whether or not parsing succeeded; a failure while closing is ignored.
			try {
				inStream.close();
			}
			catch (IOException e) {
				// nothing more to release
			}
		}
	}

	public void reload() {
		try {
			loadDbioConfigType();
			init(config);
		} catch (FileNotFoundException e) {
		}

	}
	/**
	 * DBIO 가짜 설정 객체 생성
	 *
	 * @return DBIO 설정 객체
	 */
	public DbioConfigType mockDBIOConfig() {
		// Builds an in-memory configuration with a single pair whose alias and both JNDI names are
		// the same string, which can be passed to init without reading a file.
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

	public void init(DbioConfigType dbio){
		// config is assigned before the null check, so passing null clears it before the exception
		// is thrown.
		setConfig(dbio);

		// DBIO_CONFIG.xml 파일이 없는 경우
		if(dbio == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.CORE_LOAD_CONFIGURATION_FAIL, new String[] {"DBIO_CONFIG.xml"});
		}

		PairDataSourcesType pTypes = dbio.getConnectionInfo().getDatasources();
		if(pTypes == null) {
			return;
		}
		List<PairDataSourceType> list = pTypes.getPairDataSource();
		// Starts from a copy of the current cache, so aliases missing from the new configuration
		// stay cached while aliases present again are overwritten.
		Map<String, PairDataSource> localMap = new HashMap<String, PairDataSource>(cachedDs);
		InitialContext context = null;

		try{
			context = getInitialContext();
		}catch(NamingException ne){
			ne.printStackTrace();
			// If no naming context can be created, nothing from this configuration is cached.
			return;
		}

		for(PairDataSourceType pType : list) {
			DataSource xa = null;
			DataSource non = null;
			Datasource xaInfo = pType.getXADatasource();
			Datasource nonXaInfo = pType.getNonXADatasource();

			// The empty default makes a missing XA or non-XA entry skip its lookup, leaving that
			// side of the pair null.
			String xaName = "";
			String nonXaName = "";

			if(xaInfo != null) {
				xaName = xaInfo.getJndiName();
			}
			if(nonXaInfo != null) {
				nonXaName = nonXaInfo.getJndiName();
			}

			try{
				if(xaName != null && !xaName.isEmpty()){
					xa = (DataSource)context.lookup(xaName);
				}
				if(nonXaName != null && !nonXaName.isEmpty()){
					non = (DataSource)context.lookup(nonXaName);
				}

			}catch(NamingException e){
				e.printStackTrace();
				// A failed lookup drops this whole pair even if one side had already resolved;
				// pairs processed earlier stay in localMap.
				continue;
			}
			XADataSourceDelegator xaDelegator = null;
			NonXADataSourceDelegator  nonXaDelegator = null;

			if( xa != null){
				xaDelegator = new XADataSourceDelegator(xa,xaName );
			}
			if(non != null){
				nonXaDelegator= new NonXADataSourceDelegator(non,nonXaName);
			}
			// Each resolved side is wrapped under its JNDI name; an unresolved side is passed as
			// null.
			PairDataSource p = new PairDataSource(pType.getAlias(), xaDelegator, nonXaDelegator);

			localMap.put(pType.getAlias(), p);
		}
		cachedDs = localMap;
	}
	protected void addCachedDatasource(String name, PairDataSource datasource){
		cachedDs.put(name, datasource);
	}

	protected void setConfig(DbioConfigType config) {
		this.config = config;
	}
	/**
	 * The environment takes the factory class from the engine configuration, or a built-in default
	 * when it is null or empty, and adds the provider URL only when it is non-empty.
	 */
	private InitialContext getInitialContext() throws NamingException {
		try {
			Hashtable<String,Object> ht = new Hashtable<String,Object>();

			// context factory 설정 여부 null 또는 empty 이면 default 지정
			String initialCtxFactory = ProObject.getEngineConfig().getInitialContextFactory();
			if(initialCtxFactory != null && !initialCtxFactory.isEmpty()){
				ht.put(Context.INITIAL_CONTEXT_FACTORY, initialCtxFactory);
			}else{
				ht.put(Context.INITIAL_CONTEXT_FACTORY, "jeus.jndi.JEUSContextFactory");
			}

			// provider url 설정 여부 null 또는 empty이면 지정하지 않음
			String providerUrl = ProObject.getEngineConfig().getProviderUrl();
			if(providerUrl != null && !providerUrl.isEmpty()) {
				ht.put(Context.PROVIDER_URL, providerUrl);
			}

			if(ht.size() != 0){
				return new InitialContext(ht);
			}else{
				return new InitialContext();
			}
		} catch (NamingException ne ) {
			throw ne;
		}
	}
	private void addProobjectDataSource(){
	}
	/**
	 * Resolution order: cache, then reload the file and check again, then, only when the lookup
	 * parameter is true, a direct JNDI lookup using the alias as the name. Returns null if all of
	 * these fail.
	 */
	public PairDataSource getDataSource(String alias){

		PairDataSource ds = cachedDs.get(alias);
		if(ds == null){
			reload();
			ds= cachedDs.get(alias);
			if(ds== null){
				Object isYn
				= SystemParameter.getSystemParameter().getProperty(
						SystemParameter.SystemParameterKey.SYSTEM_DATASOURCE_LOOKUP_FROM_WAS);
				// String.valueOf turns a missing property into "null", which Boolean.valueOf reads
				// as false; only the text true, in any letter case, enables the fallback.
				if(Boolean.TRUE.equals(Boolean.valueOf(String.valueOf(isYn)))){
					ds = createDataSourceFromJeusDataSource(alias);
					if(ds != null){
						Map<String,PairDataSource> localMap = new HashMap<String,PairDataSource>(cachedDs);
						localMap.put(alias,ds);
						cachedDs = localMap;
					}
				}
			}

		}
		return ds;
	}
	/**
	 * Puts the same looked-up DataSource on both sides of the pair, named by the alias; an object
	 * that is not a DataSource yields null, naming failures become RuntimeException, and the
	 * context is closed in finally.
	 */
	private PairDataSource createDataSourceFromJeusDataSource(String dataSourceName){
		InitialContext context = null;
		try {
			context = getInitialContext();
			Object lookUpDs = context.lookup(dataSourceName);
			if(!(lookUpDs instanceof DataSource))
				return null;
			DataSource ds = (DataSource) lookUpDs;

			XADataSourceDelegator xaDelegator = new XADataSourceDelegator(ds, dataSourceName);
			NonXADataSourceDelegator nonXaDelegator = new NonXADataSourceDelegator(ds, dataSourceName);
			return new PairDataSource(dataSourceName, xaDelegator, nonXaDelegator);
		} catch (NamingException e) {
			throw new RuntimeException(e);
		}finally{
			if(context!=null){
				try {
					context.close();
				} catch (NamingException e) {
				}
			}
		}
	}
	/**
	 * Builds the connection-name index from config on a call that finds it empty; a non-empty
	 * index is not rebuilt after reloads, and a config with no async entries leaves it empty, so
	 * it is rebuilt on every call.
	 */
	public AsyncJdbc getAsyncJdbcInfo(String proObjectDatasource) {
		if(asyncJdbcMap ==null){
			asyncJdbcMap = new HashMap<String,AsyncJdbc>();
		}
		if(asyncJdbcMap.isEmpty() && config != null){
			ConnectionInfo info = config.getConnectionInfo();			
			Map<String, AsyncJdbc> asyncJdbcLocalMap = new HashMap<String, AsyncJdbc>();
			if(info != null){
				for(AsyncJdbc jdbc: info.getAsyncJdbc()){
					// Duplicate connection names keep the last entry.
					asyncJdbcLocalMap.put(jdbc.getConnName(), jdbc);
				}
			}		
			asyncJdbcMap = asyncJdbcLocalMap;
		}
		return asyncJdbcMap.get(proObjectDatasource);
	}
	/**
	 * 엔진 설정의 ProObject DataSource 에서 NonXA DataSource 를 반환한다.
	 */
	public DataSource getProObjectDataSource(){
		// The alias comes from the engine configuration; defaultDatasource only supplies the
		// argument of the exception message.
		PairDataSource pairDsType = getDataSource(ProObject.getEngineConfig().getProObjectDatasource());
		if(pairDsType == null){
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATASOURCE_NOT_EXIST
					, new String[] {defaultDatasource});
		}
		// Only the non-XA side is returned, so a pair holding just an XA source also raises
		// DATASOURCE_NOT_EXIST.
		DataSource ds = pairDsType.getNonXADataSource();
		if(ds == null){
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATASOURCE_NOT_EXIST
					, new String[] { defaultDatasource});
		}
		return ds;
	}
	public Connection getProObjectConnection(){
		DataSource ds = getProObjectDataSource();
		try {
			// A SQLException is printed and turned into a null return, so callers must check for
			// null.
			return ds.getConnection();
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}

	}
	private String getDefaultDataSourceAlias(){
		String alias = null;
		if(config == null || config.getConnectionInfo() == null) {
			alias=null;
		}else{
			alias= config.getConnectionInfo().getDefaultDatasourceAlias();
		}
		return alias;
	}
	/**
	 * Prefers the configuration's default alias, then the engine's ProObject datasource name, and
	 * gives null when neither the alias nor the engine configuration exists.
	 */
	private String getDefaultDataSource(){
		String dataSource = null;
		if(getDefaultDataSourceAlias() == null){

			if(ProObject.getEngineConfig() == null) {
				dataSource = null;
			}else{
				dataSource = ProObject.getEngineConfig().getProObjectDatasource();
			}
		}else{
			dataSource = getDefaultDataSourceAlias();
		}

		return dataSource;
	}
}
