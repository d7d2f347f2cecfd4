package com.renmeno.proobject.dataobject.session;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.cache.CacheManager;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.FileDataObjectFactory;
import com.renmeno.proobject.dataobject.monitoring.DoMonitor;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.dataobject.factory.DataObjectFactory;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.monitoring.constant.MonitoringLevel;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.sql.DataSource;

/**
 * 프레임워크내에서 DB session을 관리하는 클래스
 */
public class DBSession extends Session implements com.renmeno.proobject.model.dataobject.session.DBSession {

	/**
	 * No connection is opened here; each one is created on first request in getConnection.
	 */
	public DBSession(DataSource datasource) {
		dataSource = datasource;
	}

	/**
	 * Factories used in this session. execute, clearBatch and cleanUp act on every member, and
	 * cleanUp empties the set. Duplicates are decided by the factory's equals and hashCode.
	 */
	private Set<DataObjectFactory<DataObject>> usedDataObjectFactorySet = new HashSet<DataObjectFactory<DataObject>>();
	/**
	 * Maps a table name to the names of data objects that read it. inavalidSessionCache(String[])
	 * uses it to find the caches a table change affects.
	 */
	private Map<String, List<String>> tableCacheMap = new HashMap<String, List<String>>();
	/**
	 * Holds one cache manager per data object name, created on first lookup.
	 */
	private Map<String, CacheManager> sessionCacheMap = new HashMap<String, CacheManager>();
	private boolean autoCommit = false;
	private boolean isClosed = false;

	/**
	 * This is the manual-commit connection. commit and rollback act only on this one, never on
	 * autoConnection.
	 */
	protected Connection connection;
	protected Connection autoConnection;
	protected DataSource dataSource;

	private ProObjectLogger logger = ServiceLogger.getLogger() == null ? ProObjectLogger.getLogger(
					Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();

	/**
	 * Follows the session's autoCommit flag, so a session marked auto-commit is handed
	 * autoConnection.
	 */
	public Connection getConnection() {
		return getConnection(this.autoCommit);
	}

	/**
	 * 데이터 소스를 이용하여 데이터베이스 커넥션을 획득한다. <br>
	 * 커넥션이 없으면 새로 생성하며, autoCommit 여부에 따라 별도의 커넥션을 사용한다.<br>
	 */
	public Connection getConnection(boolean isAutoCommit) {
		// Each mode's connection is created once and reused until cleanUp nulls it. Asking for one
		// mode never opens the other.
		Connection con = null;

		if (connection == null && !isAutoCommit) {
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
		// A null connection from the data source or the monitor is reported with the same code as
		// a creation failure.
		if (con == null)
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_CREATE_CONNECTION_FAIL);

		return con;
	}

	protected Connection createConnection(boolean autoCommit) {
		try {
			Connection connection;
			// With DATAOBJECT monitoring on, the monitor receives the data source and the
			// autoCommit value in place of the direct calls below.
			if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT)) {
				connection = DoMonitor.dbSessionConnect(dataSource, autoCommit);
			} else {
				connection = this.dataSource.getConnection();
				connection.setAutoCommit(autoCommit);
			}
			return connection;
		} catch (Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_CREATE_CONNECTION_FAIL, e);
		}
	}

	/**
	 * nothing to do
	 */
	public void suspend() {
	}

	public void resume() {
	}

	/**
	 * 데이터 소스를 반환한다.
	 * 
	 * @return 데이터소스 javax.sql.DataSource
	 */
	public DataSource getDataSource() {
		return this.dataSource;
	}

	/**
	 * dataobject factory 를 추가한다.
	 * 
	 * @return boolean 입력에 성공했는지 여부 (중복에 의해 false)
	 */
	@SuppressWarnings({ "unchecked" })
	public boolean addUsedDbDataObject(DataObjectFactory<DataObject> dataObjectFactory) {
		boolean isAdded = false;

		// A factory already in the set returns false and leaves the set unchanged.
		isAdded = this.usedDataObjectFactorySet.add(dataObjectFactory);

		/*
		 * 시스템 dataobject는 로그를 남기지 않는다.
		 */
		if (dataObjectFactory.isSystem())
			return isAdded;
		if (isAdded) {
			logger.severe("[DBSession][add dof] add dataobjectfactory : {0}, isAdded ? {1}, number of dof : {2}",
					dataObjectFactory, isAdded, usedDataObjectFactorySet.size());
		}else{
			if(logger.isLoggable(Level.INFO)){
				logger.info("[DBSession][add dof] {0} is already exist.", dataObjectFactory);
			}
		}
		return isAdded;
	}

	/**
	 * dataobject factory 를 제거한다.
	 * 
	 * @return boolean 제거에 성공했는지 여부 (list 에 존재하지 않으면 false)
	 */
	@SuppressWarnings({ "unchecked" })
	public boolean removeUsedDbDataObject(DataObjectFactory<DataObject> dataObjectFactory) {

		boolean isRemoved = false;

		// The size is logged before the removal.
		if (!dataObjectFactory.isSystem()) { /* system 은 skip */
			logger.severe("[DBSession][remove dof] number of dof : {0}", usedDataObjectFactorySet.size());
		}

		isRemoved = this.usedDataObjectFactorySet.remove(dataObjectFactory);

		/*
		 * 시스템 dataobject는 로그를 남기지 않는다.
		 */
		if (dataObjectFactory.isSystem())
			return isRemoved;

		logger.severe("[DBSession][remove dof] {0} is removed ? {1} ", dataObjectFactory, isRemoved);
		logger.severe("[DBSession][remove dof] number of remaining dof {0}", usedDataObjectFactorySet.size());
		if (isRemoved) {
			logger.severe("[DBSession][remove dof] successfully removed dof");
		}

		return isRemoved;
	}

	/**
	 * 커넥션에 대해 현재 나머지 SQL에 대해 executeBatch 수행한다.
	 */
	@SuppressWarnings("unchecked")
	public void execute() {
		int dofCnt = this.usedDataObjectFactorySet.size();
		// Loops over an array copy, so changes to the set during executeAll or flush do not
		// disturb the iteration.
		Object[] dataobjects = this.usedDataObjectFactorySet.toArray();
		DataObjectFactory<? extends DataObject> entry;
		for (int index = 0; index < dofCnt; index++) {
			entry = (DataObjectFactory) dataobjects[index];
			if (entry != null) {
				// DB factories run their pending batches and file factories flush. Factories of
				// any other kind are skipped.
				if (entry instanceof DBDataObjectFactory) {
					((DBDataObjectFactory<?>) entry).executeAll();
				} else if (entry instanceof FileDataObjectFactory) {
					((FileDataObjectFactory<?>) entry).flush();
				}
			}
		}
	}

	/**
	 * 커넥션에 대해 현재 sql batch에 대해 clear batch 한다.
	 */
	@SuppressWarnings("unchecked")
	public void clearBatch() {

		int dofCnt = this.usedDataObjectFactorySet.size();
		Object[] dataobjects = this.usedDataObjectFactorySet.toArray();
		DataObjectFactory<? extends DataObject> entry;
		for (int index = 0; index < dofCnt; index++) {
			entry = (DataObjectFactory) dataobjects[index];
			// Only DB factories are cleared; file factories keep whatever they have buffered.
			if (entry != null && entry instanceof DBDataObjectFactory)
				((DBDataObjectFactory<?>) entry).clearBatch();
		}
	}

	/**
	 * 커넥션에 대한 Commit을 수행한다.
	 */
	public void commit() {
		// With no manual-commit connection nothing runs, not even pending batches. commit(boolean)
		// would still execute them.
		if(connection != null){
			commit(false);
		}
	}

	/**
	 * 커넥션에 대한 Commit을 수행한다.
	 */
	public void commit(boolean xa) {
		try {
			// Pending batches are sent first so the commit includes them. With xa true only the
			// batches run, and this session does not commit the connection.
			execute();
			if (!xa && connection != null) {
				if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT)) {
					DoMonitor.dbSessionCommit(dataSource, connection);
				} else {
					connection.commit();
				}
			}
		} catch (SQLException se) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_COMMIT_FAIL, se);
		}
	}

	/**
	 * 커넥션에 대한 Rollback을 수행한다.
	 */
	public void rollback() {

		try {
			// Pending batches are discarded first. Rollback is skipped when the connection is null
			// or already closed, and the caches are cleared only if the rollback ran.
			clearBatch();
			if (connection != null && !connection.isClosed()) {
				if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT)) {
					DoMonitor.dbSessionRollback(dataSource, connection);
				} else {
					connection.rollback();
				}
				// Cached results may hold rolled-back changes, so the whole session cache is
				// dropped.
				inavalidSessionCache();
			}
		} catch (SQLException se) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_ROLLBACK_FAIL, se);
		}
	}

	/**
	 * 커넥션에 대한 Commit을 수행하고 자원해제를 한다.
	 */
	public void commitAndClose() {
		commitAndClose(false);
	}

	/**
	 * 커넥션에 대한 Commit을 수행하고 자원해제를 한다.
	 */
	public void commitAndClose(boolean xa) {
		try {
			// Any commit failure is rethrown as DBSESSION_COMMIT_FAIL. The finally block runs
			// cleanUp on both the success and failure paths.
			commit(xa);
		} catch (Throwable e) {
			logger.severe("[DBSession] failed to commit. now rollbacking connection");
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_COMMIT_FAIL, e);
		} finally {
			cleanUp();
		}
	}

	/**
	 * 커넥션에 대한 자원해제를 한다.
	 */
	public void cleanUp() {

		// Data object resources are released before their connections are closed.
		closeDataObjects();

		if (connection != null) {
			try {
				if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT)) {
					DoMonitor.dbSessionClose(dataSource, connection, false);
				} else {
					connection.close();
				}
				// The field is nulled only after a successful close. A failed close throws before
				// autoConnection and the caches are handled.
				connection = null;
			} catch (SQLException se) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_CLOSE_FAIL, se);
			}
			logger.finest("[DBSession] connection closed");
		}
		if (autoConnection != null) {
			try {
				if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT)) {
					DoMonitor.dbSessionClose(dataSource, autoConnection, true);
				} else {
					autoConnection.close();
				}
				autoConnection = null;
			} catch (SQLException se) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_CLOSE_FAIL, se);
			}
			logger.finest("[DBSession] connection closed");
		}
		inavalidSessionCache(); // Session 캐쉬 모두 삭제하기 
		logger.severe("[DBSession] session closed");
	}

	/*
	 * 사용한 dataobject factory 의 자원을 해제하고 목록에서 제거한다.
	 */
	@SuppressWarnings({ "unchecked" })
	private void closeDataObjects() {
		// Each factory releases its resources and is removed from the set as the loop goes.
		Iterator<DataObjectFactory<DataObject>> dataObjIter = this.usedDataObjectFactorySet.iterator();
		while (dataObjIter.hasNext()) {
			DataObjectFactory<DataObject> dataObj = dataObjIter.next();
			if (dataObj instanceof DBDataObjectFactory) {
				((DBDataObjectFactory<DataObject>) dataObj).closeDataResource();
			}
			dataObjIter.remove();
		}
		this.usedDataObjectFactorySet.clear();
	}

	@Override
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	@Override
	public boolean isAutoCommit() {
		return autoCommit;
	}

	@Override
	public void setAutoCommit(boolean autoCommit) {
		this.autoCommit = autoCommit;
	}

	@Override
	public boolean isClosed() {
		return this.isClosed;
	}

	/**
	 * Returns the data object's cache manager and records the name under every table it reads,
	 * once per table. This lets a table-based invalidation reach the manager. An empty array only
	 * creates or returns the manager.
	 */
	public CacheManager getSessionCache(String[] tableNames, String dataObjectName) {

		CacheManager manager = findSessionCacheManager(dataObjectName);

		for (String tableName : tableNames) {
			List<String> dataObjectList = tableCacheMap.get(tableName);

			if (dataObjectList == null) {
				// 최초로 기록된 테이블인 경우 해당 테이블값을 관리하는 Map 초기화.
				dataObjectList = initTableCache(tableName);
			}

			if (!dataObjectList.contains(dataObjectName)) {
				dataObjectList.add(dataObjectName);
			}
		}
		return manager;
	}

	/**
	 * Table 명에 대한 dataobject 목록을 관리하는 map 을 최초 등록한다.
	 * @param tableName: 대상 테이블명
	 * @return: 해당 테이블의 dataobject 이름 목록
	 */
	protected List<String> initTableCache(String tableName) {
		// An existing list is returned unchanged, so a repeated call keeps earlier registrations.
		List<String> cachedDataObjectList = tableCacheMap.get(tableName);
		if (cachedDataObjectList == null) {
			// 최초로 기록된 테이블인 경우 해당 테이블값을 관리하는 Map 초기화.
			cachedDataObjectList = new ArrayList<String>();
			tableCacheMap.put(tableName, cachedDataObjectList);
		}

		return cachedDataObjectList;
	}

	/**
	 * 세션 내 db 조회결과를 caching하고 있는 cache manager 를 조회한다. 해당 데이터오브젝트에 대한 cache manager 가
	 * 등록되어 있지 않다면 새로 생성하여 등록한다. manager 를 반환한다.
	 * 
	 * @param dataObjectName:
	 *            대상 데이터 오브젝트 명.
	 * @return CacheManager
	 */
	protected CacheManager findSessionCacheManager(String dataObjectName) {

		CacheManager manager = sessionCacheMap.get(dataObjectName);
		if (manager == null) {
			// 해당 데이터오브젝트에 대한 cache manager 등록.
			manager = new CacheManager();
			sessionCacheMap.put(dataObjectName, manager);
		}
		return manager;
	}

	/**
	 * Session Cache 무효화.
	 * 주어진 테이블명에 연결된 dataobject 들의 캐쉬를 무효 처리한다.
	 * @param tableNames 대상 테이블명 목록
	 * @return 성공 여부
	 */
	public boolean inavalidSessionCache(String[] tableNames) {
		// A null array returns false, and tables with no registered data objects are skipped. An
		// exception stops the loop and returns false, leaving later tables untouched.
		boolean isSuccess = true;

		if (tableNames == null) {
			logger.severe("[DBSESSION][inavalidSessionCache] tableName Array can't be null.");
			return false;
		}

		try {
			for (String tableName : tableNames) {
				List<String> cachedDataObjectList = tableCacheMap.get(tableName);
				if (cachedDataObjectList != null) {
					for (String candidate : cachedDataObjectList) {
						CacheManager manager = sessionCacheMap.get(candidate);
						// Only the cached contents are invalidated; the table-to-name mapping
						// stays.
						manager.invalidAll();
					}
				}
			}
		} catch (Exception e) {
			isSuccess = false;
		}
		return isSuccess;
	}

	/**
	 * Session Cache 무효화.
	 * rollback 및 자원해제 시 세션 캐쉬 전체를 무효 처리한다.
	 * 
	 * @return 성공 여부
	 */
	public boolean inavalidSessionCache() {
		// Clears both maps. Later lookups create fresh managers, and tables must be registered
		// again.
		boolean isSuccess = true;

		if (tableCacheMap == null) {
			return true;
		}

		try {
			tableCacheMap.clear();
			sessionCacheMap.clear();
		} catch (Exception e) {
			isSuccess = false;
		}
		return isSuccess;
	}

}
