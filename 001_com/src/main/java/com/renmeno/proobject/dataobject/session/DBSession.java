/*
 * Gives one unit of work its JDBC connections from a single DataSource: a transactional connection
 * and an auto-commit one, each opened on first request and reused until cleanUp. Data object
 * factories register here while in use. commit runs their pending work through execute(), then
 * commits the transactional connection, then reconciles session caches with the second-level
 * cache. rollback discards pending batches, rolls back and invalidates the session caches. cleanUp
 * closes the registered factories' resources and then both connections. When data-object
 * monitoring is on, connect, commit, rollback and close go through DoMonitor instead of direct
 * JDBC calls.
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
import com.renmeno.proobject.dataobject.monitoring.DoMonitor;
import com.renmeno.proobject.dataobject.util.CacheUtil;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.dataobject.factory.DataObjectFactory;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.monitoring.constant.MonitoringLevel;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

/**
 * When execute transaction, actual thread uses connection, not session.
 * However, session keeps the list of data object factories used during the transaction.
 * This DB session is used to request commit or rollback of data changes.
 */
public class DBSession extends Session implements com.renmeno.proobject.model.dataobject.session.DBSession {

    /**
     * Only stores the data source; no connection is opened until getConnection is called.
     */
    public DBSession(DataSource datasource) {
        this.dataSource = datasource;
    }

    /**
     * Factories registered through addUsedDbDataObject; being a set, registering the same factory
     * twice keeps one entry. closeDataObjects empties it.
     */
    private Set<DataObjectFactory<DataObject>> usedDataObjectFactorySet = new HashSet<DataObjectFactory<DataObject>>();
    /**
     * Mode used by the no-argument getConnection(); false by default, so that call returns the
     * transactional connection.
     */
    private boolean autoCommit = false;
    private boolean isClosed = false;
    /**
     * Transactional connection (auto-commit off) that commit and rollback act on; null until first
     * requested and again after cleanUp closes it.
     */
    protected java.sql.Connection connection = null;
    /**
     * Auto-commit connection; commit and rollback never touch it, only cleanUp closes it.
     */
    protected java.sql.Connection autoConnection = null;
    protected DataSource dataSource;

    /**
     * Session Cache Manager
     */
    protected SessionCacheManager sessionCacheManager = new SessionCacheManager();
    
    private ProObjectLogger logger = ServiceLogger.getLogger() == null ? ProObjectLogger.getLogger_2(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();
    
    @Override
    public java.sql.Connection getConnection() {
        // For example, after setAutoCommit(true) this returns autoConnection, not the
        // transactional one.
        return getConnection(autoCommit);
    }

    @Override
    public java.sql.Connection getConnection(boolean isAutoCommit) {
        java.sql.Connection con = null;
        
        // 트랜잭션 인 경우
        if (connection == null && !isAutoCommit) {
            // Opened once, then the same connection is returned on every later call until cleanUp
            // sets the field back to null.
            connection = createConnection(isAutoCommit);
        }

        // 자동커밋인 경우
        if (autoConnection == null && isAutoCommit) {
            autoConnection = createConnection(isAutoCommit);
        }
        
        if(!isAutoCommit) {
        	con = connection;
        } else {
        	con = autoConnection;
        }
        
        // Keeps a null connection from ever reaching callers, reported with the same code as a
        // failed creation.
        if (con == null) {
        	throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_CREATE_CONNECTION_FAIL);
        }
        
        return con;
    }
    
    /**
     * The parameter shadows the field. It always opens a new connection, and any exception,
     * including one raised inside DoMonitor, is wrapped as DBSESSION_CREATE_CONNECTION_FAIL.
     */
    protected java.sql.Connection createConnection(boolean autoCommit) {
    	java.sql.Connection connection = null;
    	
        try {
        	// With monitoring on, DoMonitor receives the data source and mode and opens the
        	// connection itself.
        	if(MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT)) {
        		connection = DoMonitor.dbSessionConnect(dataSource, autoCommit);
        	} else {
	            connection = dataSource.getConnection();
	            connection.setAutoCommit(autoCommit);
        	}
        } catch (Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_CREATE_CONNECTION_FAIL, e);
        }
        
        return connection;
    }

    public void suspend() {

    }

    public void resume() {

    }

    @Override
    public DataSource getDataSource() {
        return dataSource;
    }

    /**
     * This operation supports that session knows which database related data object used during operation.
     */
    public boolean addUsedDbDataObject(DataObjectFactory<DataObject> dataObjectFactory) {
        boolean isAdded = false;
        // Set.add returns false when this factory was already registered.
        isAdded = this.usedDataObjectFactorySet.add(dataObjectFactory);

        return isAdded;

    }

    /**
     * This operation supports that session knows which database related data object used during operation.
     */
    public boolean removeUsedDbDataObject(DataObjectFactory<DataObject> dataObjectFactory) {
        boolean isRemoved = false;
        // Set.remove returns false when the factory was not registered.
        isRemoved = this.usedDataObjectFactorySet.remove(dataObjectFactory);

        return isRemoved;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute() {
        int dofCnt = usedDataObjectFactorySet.size();
        // Iterating a snapshot array means a factory that registers or removes factories during
        // executeAll cannot cause a ConcurrentModificationException.
        Object[] dataobjects = usedDataObjectFactorySet.toArray();
        for (int index = 0; index < dofCnt; index++) {

            DataObjectFactory<? extends DataObject> entry = (DataObjectFactory<? extends DataObject>) dataobjects[index];

            if (entry != null) {
                // DB factories and mappers run their pending batched work, file factories flush,
                // and any other factory type is skipped.
                if (entry instanceof DBDataObjectFactory) {
                    ((DBDataObjectFactory<DataObject>) entry).executeAll();
                } else if (entry instanceof DataObjectMapper) {
                    ((DataObjectMapper<DataObject>) entry).executeAll();
                } else if (entry instanceof FileDataObjectFactory) {
                    ((FileDataObjectFactory<DataObject>) entry).flush();
                }
            }
        }
    }
    
    @SuppressWarnings("unchecked")
	public void clearBatch() {
        // Same snapshot loop as execute, but it only discards pending batches; file factories are
        // left untouched.
        int dofCnt = usedDataObjectFactorySet.size();
        Object[] dataobjects = usedDataObjectFactorySet.toArray();
        for (int index = 0; index < dofCnt; index++) {

            DataObjectFactory<? extends DataObject> entry = (DataObjectFactory<? extends DataObject>) dataobjects[index];

            if (entry != null) {
                if (entry instanceof DBDataObjectFactory) {
                    ((DBDataObjectFactory<DataObject>) entry).clearBatch();
                } else if (entry instanceof DataObjectMapper) {
                    ((DataObjectMapper<DataObject>) entry).clearBatch();
                }
            }
        }
    }

    @Override
    public void commit() {
        // If no transactional connection was ever opened, nothing runs: no batch execution and no
        // cache merge.
        if (connection != null) {
            commit(false);
        }
    }

    @Override
	public void commit(boolean xa) {
    	try {
            // Batched work is executed before the JDBC commit so it becomes part of that commit.
            // With xa true, only this step and the cache handling run, and the connection is not
            // committed here.
            execute();

			if(!xa && connection != null) {
        		if(MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT)) {
        			DoMonitor.dbSessionCommit(dataSource, connection);
        		} else {
                	connection.commit();
        		}
			}
        } catch (SQLException e) {
        	// Only SQLException is wrapped. A runtime exception from execute propagates as is, and
        	// the cache step below is then skipped.
        	throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_COMMIT_FAIL, e);
        }

        // Runs only after a successful commit. A dirty cache invalidates the tables it recorded. A
        // clean cache copies each entry into the second cache under the key CacheUtil derives from
        // the data object name.
        for (Map.Entry<String, SessionCache> sessionCacheEntry : sessionCacheManager.getSessionCacheEntrySet()) {
            SessionCache sessionCache = sessionCacheEntry.getValue();

            if (sessionCache.isDirty()) {
                String[] invalidateTables = sessionCache.getInvalidatedTables();
                invalidSessionCache(invalidateTables);
            }

            // SessionCache에서 SecondCache에 Merge
            else {
            	String dataObjectName = sessionCacheEntry.getKey();
            	String cacheKey = CacheUtil.getInstance().getCacheKey(dataObjectName);
            	for(CacheProperty item : sessionCache.getValues()) {
                    ProObjectSecondCacheManager.getInstance().put(cacheKey, item.getKey(), item.getContent());
                }
            }
            
            // Cleared so a later commit in this session does not invalidate the same tables again.
            sessionCache.setDirty(false);
        }
	}

    @Override
	public void rollback() {

        try {
			// Pending batches are discarded first, so a later execute or commit cannot send them.
			clearBatch();
            // The rollback is skipped when there is no connection or it is already closed.
            if (connection != null && !connection.isClosed()) {
            	if(MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT)) {
            		DoMonitor.dbSessionRollback(dataSource, connection);
            	} else {
                	connection.rollback();
            	}
            }
        } catch (SQLException e) {
        	throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_ROLLBACK_FAIL, e);
        }

        // Dirty flags are cleared before every session cache is invalidated, so a later commit
        // does not act on rolled-back changes.
        for (SessionCache sessionCache : sessionCacheManager.getSessionCacheList()) {
            sessionCache.setDirty(false);
        }
        
        invalidSessionCache();
    }


    /**
     * This method handles around commit behaviour. It invokes commitAndClose method with default(false) value.
     * @see DBSession#commit(boolean)
     * @see DBSession#commitAndClose(boolean)
     */
    @Override
    public void commitAndClose() {
        commitAndClose(false);
    }

    @Override
    public void commitAndClose(boolean xa) {

        try {
            // Any Throwable from commit is rethrown as DBSESSION_COMMIT_FAIL. cleanUp in finally
            // closes the connections whether or not the commit succeeded.
            commit(xa);
        } catch (Throwable e) {
            logger.severe("[DBSession] failed to commit. now rollbacking connection");
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_COMMIT_FAIL, e);
        } finally {
            cleanUp();
        }
    }

    @Override
    public void cleanUp() {
        // Factory resources are released before the connections they use are closed.
        closeDataObjects();

        if (connection != null) {
            try {
            	if(MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT)) {
            		DoMonitor.dbSessionClose(dataSource, connection, false);
            	} else {
            		connection.close();
            	}
            	// The field is cleared only after a successful close. If close throws, the
            	// exception leaves cleanUp, and autoConnection is not closed on that call.
            	connection = null;
            } catch (SQLException e) {
                throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_CLOSE_FAIL, e);
            }

            try {
                logger.finest("[DBSession] connection closed");
            } catch (Exception e) {
                // do nothing
            }
        }

        if (autoConnection != null) {
            try {
            	if(MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT)) {
            		// The last argument marks this as the auto-commit connection.
            		DoMonitor.dbSessionClose(dataSource, autoConnection, true);
            	} else {
            		autoConnection.close();
            	}
            	autoConnection = null;
            } catch (SQLException e) {
                throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_CLOSE_FAIL, e);
            }

            try {
                logger.finest("[DBSession] connection closed");
            } catch (Exception e) {
                // do nothing
            }
        }
        
        try {
            // Logging is guarded so that a logger failure cannot make cleanup fail.
            logger.severe("[DBSession] session closed");
        } catch (Exception e) {
            // do nothing
        }
    }

    @SuppressWarnings("unchecked")
    private void closeDataObjects() {
        // Each factory is removed after its resources are closed. File factories are removed
        // without being closed.
        Iterator<DataObjectFactory<DataObject>> dataObjIter = usedDataObjectFactorySet.iterator();

        while (dataObjIter.hasNext()) {
            DataObjectFactory<DataObject> tmp = dataObjIter.next();
            if (tmp instanceof DBDataObjectFactory) {
                DBDataObjectFactory<DataObject> dataObj = (DBDataObjectFactory<DataObject>) tmp;
                dataObj.closeDataResource();
            } else if (tmp instanceof DataObjectMapper) {
                DataObjectMapper<DataObject> dataObj = (DataObjectMapper<DataObject>) tmp;
                dataObj.closeDataResource();
            }
            dataObjIter.remove();
        }

        usedDataObjectFactorySet.clear();
    }

    /** 
     * This method does not verify database connection with data source.
     * @see DBSession#getConnection(boolean)
     */
    @Override
    public void setDataSource(DataSource dataSource) {
        // Affects only connections opened after this call; connections already open stay bound to
        // the old source.
        this.dataSource = dataSource;
    }

    @Override
    public boolean isAutoCommit() {
        return autoCommit;
    }
    
    @Override
    public void setAutoCommit(boolean autoCommit) {
        // Only changes which connection the no-argument getConnection returns; connections already
        // open keep their mode.
        this.autoCommit = autoCommit;
    }

    @Override
    public boolean isClosed() {
        return isClosed;
    }

    public SessionCache getSessionCache(String dataObjectName, String...tableNames) {
        // Created on the first request for a data object name. Later calls return that cache and
        // ignore the tableNames passed.
        SessionCache sessionCache = sessionCacheManager.getSessionCache(dataObjectName);

        if (sessionCache == null) {
            sessionCache = sessionCacheManager.createSessionCache(dataObjectName, tableNames);
        }

        return sessionCache;
    }

    public SessionCacheManager getSessionCacheManager() {
        return sessionCacheManager;
    }

    public void invalidSessionCache(String...tableNames) {
        sessionCacheManager.invalidSessionCacheFromTable(tableNames);
    }
    
    public void invalidSessionCache() {
        sessionCacheManager.invalidateAll();
    }
}
