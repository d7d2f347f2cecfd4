/*
 * Wraps one DataSource for a unit of work and lazily opens up to two JDBC connections: a
 * transactional one with auto-commit off and a separate auto-commit one, chosen by the flag passed
 * to getConnection or by the session's autoCommit field. Data object factories register themselves
 * through addUsedDbDataObject. commit first runs execute to send their batched work, then commits
 * the transactional connection, then settles each session cache, either invalidating the tables a
 * dirty cache touched or copying a clean cache's entries into the second-level cache. rollback
 * clears the batches, rolls back and drops every session cache. cleanUp releases factory resources
 * and closes both connections, and commitAndClose runs it even when the commit fails.
 */
package com.renmeno.proobject.dataobject.session;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.cache.CacheProperty;
import com.renmeno.proobject.dataobject.cache.ProObjectSecondCacheManager;
import com.renmeno.proobject.dataobject.cache.SessionCache;
import com.renmeno.proobject.dataobject.cache.SessionCacheManager;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.FileDataObjectFactory;
import com.renmeno.proobject.dataobject.mapper.DataObjectMapper;
import com.renmeno.proobject.dataobject.util.CacheUtil;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.dataobject.factory.DataObjectFactory;
import com.renmeno.proobject.util.concurrency.ExecutingServiceInfo;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

public class DBSession extends Session implements com.renmeno.proobject.model.dataobject.session.DBSession {
	
	/**
	 * The name is reported in connection-failure messages and by getDataSourceName; the
	 * one-argument constructor leaves it null.
	 */
	public DBSession(DataSource datasource, String dataSourceName) {
		this.dataSource = datasource;
		this.datasourceName = dataSourceName;
	}
	
	public DBSession(DataSource datasource) {
		this.dataSource = datasource;
	}
	
	/**
	 * Factories that took part in this session; being a set, a factory registered twice is held
	 * once, and closeDataObjects empties it.
	 */
	private Set<DataObjectFactory<DataObject>> usedDataObjectFactorySet = new HashSet<DataObjectFactory<DataObject>>();
	
	/**
	 * Mode used by the no-argument getConnection; false selects the transactional connection.
	 */
	private boolean autoCommit = false; 
	
	private boolean isClosed = false;
	
	/**
	 * Transactional connection with auto-commit off, opened on the first non-auto request; it is
	 * the only connection commit and rollback act on.
	 */
	protected Connection connection;
	
	/**
	 * Auto-commit connection, opened on the first auto request; commit and rollback leave it alone
	 * and only cleanUp closes it.
	 */
	protected Connection autoConnection;
	
	protected DataSource dataSource;
	
	protected String datasourceName;
	
	/**
	 * Holds one session cache per data object name; commit and rollback settle these caches after
	 * the database work.
	 */
	protected SessionCacheManager sessionCacheManager = new SessionCacheManager();
	
	/**
	 * Falls back to the module logger when no service logger is bound to the current thread.
	 */
	private ProObjectLogger logger = (ServiceLogger.getLogger() == null) ? ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();
	
	public Connection getConnection() {
		return getConnection(autoCommit);
	}
	
	/**
	 * Each mode keeps its connection once created, so repeated calls return the same object; for
	 * example getConnection(true) followed by getConnection(false) leaves both fields set and
	 * returns the transactional one second. If no connection results, a runtime exception naming
	 * the data source is thrown.
	 */
	public Connection getConnection(boolean isAutoCommit) {
		Connection con = null;
		if (connection ==null && !isAutoCommit) {
			connection = createConnection(isAutoCommit);
		}

		if (autoConnection == null && isAutoCommit) {
			autoConnection = createConnection(isAutoCommit);
		}
		
		if (!isAutoCommit) {
			con = connection;
		} else {
			con = autoConnection;
		}
		
		if(con == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_CREATE_CONNECTION_FAIL,
					"Can't create connection from datasource ["+this.datasourceName+"]." );
		}
		return con;
	}
	
	/**
	 * The auto-commit mode is set before the connection is handed out. If fetching or setting it
	 * fails, a connection already obtained is closed, with close errors ignored, so it is not
	 * leaked, and the failure is rethrown as a runtime exception.
	 */
	protected Connection createConnection(boolean autoCommit) {
		Connection connection = null;
		try {
			connection = dataSource.getConnection();
			connection.setAutoCommit(autoCommit);
			return connection;
		} catch (Exception e) {
			if(connection!=null) {
				try {
					connection.close();
				}catch(Throwable e1) {
					
				}
			}
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_CREATE_CONNECTION_FAIL, e);
		}
	}
	
	public void suspend() {
		// notthing to do
	
	}

	public void resume() {
		// notthing to do
	
	}

	public DataSource getDataSource() {
		return this.dataSource;
	}
	
	
	public String getDataSourceName() {
		return this.datasourceName;
	}
	
	/**
	 * Returns false when the factory is already registered.
	 */
	public boolean addUsedDbDataObject(DataObjectFactory dataObjectFactory) {
		boolean isAdded = false;
		isAdded = usedDataObjectFactorySet.add(dataObjectFactory);
		return isAdded;
	}
	
	public boolean removeUsedDbDataObject(DataObjectFactory dataObjectFactory) {
		boolean isRemoved = false;
		isRemoved = usedDataObjectFactorySet.remove(dataObjectFactory);
		return isRemoved;
	}
	
	/**
	 * Loops over an array snapshot of the set, so factories added or removed while flushing do not
	 * affect this pass. DB factories and mappers run their pending batches, file factories flush,
	 * and any other factory type is skipped.
	 */
	public void execute() {
		int dofCnt = usedDataObjectFactorySet.size();
		
		Object[] dataobjects = usedDataObjectFactorySet.toArray();

		for(int index = 0; index < dofCnt; index++) {
			DataObjectFactory<? extends DataObject> entry = (DataObjectFactory<? extends DataObject>) dataobjects[index];
			
			if(entry!=null) {
				if(entry instanceof DBDataObjectFactory) {
					((DBDataObjectFactory) entry).executeAll();
				} else if(entry instanceof DataObjectMapper) {
					((DataObjectMapper) entry).executeAll();
				} else if(entry instanceof FileDataObjectFactory) {
					((FileDataObjectFactory) entry).flush();
				}
			}
		}
	}
	
	/**
	 * Only discards pending batches of DB factories and mappers; nothing is sent to the database.
	 */
	public void clearBatch() {
		int dofCnt = usedDataObjectFactorySet.size();

		Object[] dataobjects = usedDataObjectFactorySet.toArray();

		for(int index = 0; index < dofCnt; index++) {
			DataObjectFactory<? extends DataObject> entry = (DataObjectFactory<? extends DataObject>) dataobjects[index];
			
			if(entry!=null) {
				if(entry instanceof DBDataObjectFactory) {
					((DBDataObjectFactory) entry).clearBatch();
				} else if(entry instanceof DataObjectMapper) {
					((DataObjectMapper) entry).clearBatch();
				}
			}
		}
	}

	/**
	 * Does nothing, including no cache settlement, when the transactional connection was never
	 * opened.
	 */
	public void commit() {
		if (connection != null) {
			commit(false);
		}
	}
	
	/**
	 * With xa true the batches are still executed but the JDBC commit is skipped; the session
	 * caches are settled in both cases.
	 */
	public void commit(boolean xa) {
		try {
			execute();
			
			if (!xa) {
				if (connection != null) {
					
					String serviceName = "";
					
					// The service name is looked up only for the log messages and stays empty
					// outside service worker threads.
					if(ProObjectThread.isServiceWorkerThread()) {
						ProObjectThread worker = (ProObjectThread) Thread.currentThread();
						ExecutingServiceInfo serviceInfo = worker.getExecutingServiceInfo();
						if(serviceInfo!=null) {
							serviceName = serviceInfo.getServiceFullName();
						}
					}
					
					logger.fine("[DBSession][ {0} ] session commit try" , new Object[]{serviceName} );
					
					connection.commit();

					logger.fine("[DBSession][ {0} ] session commit finish" , new Object[]{serviceName} );
				} 
			}
		} catch(SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_COMMIT_FAIL, e);
		}
		
		// Reached only after a successful commit; an SQLException leaves the caches untouched.
		for (Map.Entry<String, SessionCache> sessionCacheEntry : sessionCacheManager.getSessionCacheEntrySet()) {
			SessionCache sessionCache = sessionCacheEntry.getValue();
		
			// A dirty cache drops every cached entry tied to the tables it changed, while a clean
			// cache publishes its entries to the second-level cache under a key derived from the
			// data object name.
			if (sessionCache.isDirty()) {
				String[] invalidateTables = sessionCache.getInvalidatedTables();
				invalidSessionCache(invalidateTables);
			} else {
				String dataObjectName = sessionCacheEntry.getKey();
				String cacheKey = CacheUtil.getInstance().getCacheKey(dataObjectName);
			
				for(CacheProperty item : sessionCache.getValues()) {
					ProObjectSecondCacheManager.getInstance().put(cacheKey, item.getKey(), item.getContent());
				}
			}
			// Marks the cache clean so the next commit does not invalidate the same tables again.
			sessionCache.setDirty(false);
		}
	}

	public void rollback() {
		try {
			//먼저 batch 된 쿼리들을 비운다. 
			clearBatch();
			
			// A connection never opened or already closed is skipped; the batches were cleared
			// first so a later execute cannot send them.
			if (connection!=null) {
				if(!connection.isClosed()) {
					
					String serviceName = "";
					
					if(ProObjectThread.isServiceWorkerThread()) {
						ProObjectThread worker = (ProObjectThread) Thread.currentThread();
						ExecutingServiceInfo serviceInfo = worker.getExecutingServiceInfo();
						if(serviceInfo!=null) {
							serviceName = serviceInfo.getServiceFullName();
						}
					}
					
					logger.fine("[DBSession][ {0} ] session rollback try" , new Object[]{serviceName} );
					
					connection.rollback();
					
					logger.fine("[DBSession][ {0} ] session rollback finish" , new Object[]{serviceName} );

				}
			}
		}catch(SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_ROLLBACK_FAIL, e);
		}
		
		// Caches are marked clean and then all invalidated, so nothing read in this unit reaches
		// the second-level cache.
		for (SessionCache sessionCache : sessionCacheManager.getSessionCacheList()) {
			sessionCache.setDirty(false);
		}
		
		invalidSessionCache();
	}

	public void commitAndClose() {
		commitAndClose(false);
	}
	
	/**
	 * A commit failure is logged and wrapped; the finally block closes the data objects and
	 * connections whether or not the commit succeeded.
	 */
	public void commitAndClose(boolean xa) {
		try {
			commit(xa);
		}catch(Throwable e) {
			logger.severe("[DBSession] failed to commit. now rollbacking connection");
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_COMMIT_FAIL, e);
		}finally {
			cleanUp();
		}	
	}
	
	/**
	 * Data objects are released before connections are closed. If closing the transactional
	 * connection throws, the auto-commit connection is not reached.
	 */
	public void cleanUp() {
		closeDataObjects();
		
		if (connection != null) {
			try {
				connection.close();
				// The field is cleared only after a successful close, so a later getConnection
				// opens a new connection.
				connection = null;
			}catch(SQLException e) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_CLOSE_FAIL, e);
			}
			
			try {
				logger.finest("[DBSession] connection closed");
			}catch(Exception gfbng) {}
		}
		
		if (autoConnection != null) {
			try {      
				autoConnection.close();
				autoConnection = null;
			}catch(SQLException e) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_CLOSE_FAIL, e);
			}
			
			try {
				logger.finest("[DBSession] connection closed");
			}catch(Exception perr) {}
		}
		
		try {
			logger.severe("[DBSession] session closed");
		}catch(Exception nbg) {}
	}
	
	/**
	 * Closes the data resources of DB factories and mappers, removing each entry through the
	 * iterator, which leaves the set empty.
	 */
	private void closeDataObjects() {
		//Data Resource 종료
		Iterator<DataObjectFactory<DataObject>> dataObjIter = usedDataObjectFactorySet.iterator();
		while	(dataObjIter.hasNext()) {
			DataObjectFactory<DataObject> factory = dataObjIter.next();
			if (factory instanceof DBDataObjectFactory) {
				DBDataObjectFactory<DataObject> dataObj = (DBDataObjectFactory<DataObject>)factory;
				dataObj.closeDataResource();
			} else if (factory instanceof DataObjectMapper) {
				DataObjectMapper<DataObject> dataObj = (DataObjectMapper<DataObject>)factory;
				dataObj.closeDataResource();
			}
			dataObjIter.remove();
		}
		usedDataObjectFactorySet.clear();
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public boolean isAutoCommit() {
		return autoCommit;
	}

	public void setAutoCommit(boolean autoCommit) {
		this.autoCommit = autoCommit;
	}

	public boolean isClosed() {
		return isClosed;
	}

	/**
	 * Returns the existing cache for the name; tableNames are used only when the cache is first
	 * created.
	 */
	public SessionCache getSessionCache(String dataObjectName, String... tableNames) {
		SessionCache sessionCache = sessionCacheManager.getSessionCache(dataObjectName);
		
		if (sessionCache == null) {
			sessionCache = sessionCacheManager.createSessionCache(dataObjectName, tableNames);
		}
		
		return sessionCache;
	}

	public SessionCacheManager getSessionCacheManager() {
		return sessionCacheManager;
	}

	/**
	 * Drops cached entries tied to any of the given tables.
	 */
	public void invalidSessionCache(String... tableNames) {
		sessionCacheManager.invalidSessionCacheFromTable(tableNames);
	}

	public void invalidSessionCache() {
		sessionCacheManager.invalidateAll();
	}
}
