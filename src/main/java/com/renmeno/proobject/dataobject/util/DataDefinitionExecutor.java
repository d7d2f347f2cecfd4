/*
 * Runs schema-changing SQL against a named datasource of the current application. getInstance
 * hands out one cached executor per datasource name, and its constructor fixes the query logging
 * level from the calling worker thread's service group. execute checks the statement prefix, opens
 * an auto-commit connection, logs and runs the statement, then closes statement and connection.
 * Past the prefix check, failures surface as ProObjectRuntimeException rather than false.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.datasource.DataSourceRepository;
import com.renmeno.proobject.dataobject.datasource.PairDataSource;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.util.concurrency.ExecutingServiceInfo;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import javax.sql.DataSource;

public class DataDefinitionExecutor {
	private String datasourceName = null;
	private DataSource datasource = null;
	/**
	 * A statement passes only if it starts with one of these exactly. "cReate" and " CREATE"
	 * (leading space) are rejected, while anything beginning with "TE", "Te" or "te" is accepted.
	 */
	private String[] command = { "CREATE", "Create", "create", "DROP", "Drop", "drop", 
			                     "ALTER", "Alter", "alter", "RENAME", "Rename", "rename",
			                     "TRUNCA", "Trunca", "trunca", "TE", "Te", "te"};
	private Level queryLevel = Level.INFO;
	protected ProObjectLogger logger;
	
	private DataDefinitionExecutor() {
		// When ServiceLogger returns null, the PROOBJECT module logger is used.
		logger = ServiceLogger.getLogger() == null ? ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName())
				: ServiceLogger.getLogger();
	}
	
	private DataDefinitionExecutor(String datasourceName) {
		this.datasourceName = datasourceName;
		logger = ServiceLogger.getLogger() == null ? ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName())
				: ServiceLogger.getLogger();
		
		// Only a service worker thread carries service information. On any other thread, or when
		// that information or the group parameters are missing, queryLevel stays INFO.
		if(ProObjectThread.isServiceWorkerThread()) {
			ProObjectThread worker = (ProObjectThread) Thread.currentThread();
			ExecutingServiceInfo serviceInfo = worker.getExecutingServiceInfo();
			if(serviceInfo == null) {
				logger.severe("[DataDefinitionExecutor] failed to load service information.");
				return;
			}
			
			String sgName = serviceInfo.getServiceGroupName();
			ServiceGroupParameter sgparams = ServiceGroupParameter.getServiceGroupParameter(
					ProObjectThread.getApplication(), sgName);
			if (sgparams == null) {
				logger.severe("[DataDefinitionExecutor] failed to load servicegroup parameters.");
				return;
			}
			
			// An empty group setting yields null and so OFF. A name Level.parse does not know
			// throws IllegalArgumentException out of getInstance.
			queryLevel = getLogLevel(sgparams.getDataObjectFactoryQueryLoggingLevel());
			if(queryLevel == null) {
				queryLevel = Level.OFF;
			}
		} 
	}
	
	private Level getLogLevel(String level) {
		if(com.renmeno.proobject.util.StringUtil.isEmpty(level)) {
			return null;
		}
		return Level.parse(level.toUpperCase());
	}
	
	/**
	 * Returns the non-XA side of the pair registered under this name in the current application's
	 * DataSourceRepository. Returns null for an empty name, no application on this thread, or no
	 * entry.
	 */
	private DataSource getDataSource(String datasourceName) {
		if (datasourceName == null || datasourceName.isEmpty()) {
			logger.severe("[DataDefinitionExecutor] datasourcename can not be null or empty");
			return null;
		}

		String applicationName = ProObjectThread.getApplication();
		if(applicationName == null || applicationName.isEmpty()) {
			logger.severe("[DataDefinitionExecutor] this util class can be used from application.");
			return null;
		}
		
		PairDataSource pdatasource = DataSourceRepository.getInstance(applicationName)
				.getDataSource(datasourceName);
		if (pdatasource != null) {
			return pdatasource.getNonXADataSource();
		}
		
		return null;
	}
	
	private Connection createConnection() {
		Connection connection = null;
		try {
			// The datasource is looked up once and cached in the field; a failed lookup is retried
			// on the next call.
			if (datasource == null) {
				datasource = getDataSource(datasourceName);
				if (datasource == null) {
					logger.severe("[DataDefinitionExecutor] create datasource {0} fail.",
							new Object[] { datasourceName });
					return null;
				}
			}
			
			if (connection == null) {
				// Each call takes a new connection in auto-commit mode, so the statement is
				// committed when executeUpdate returns; execute closes it.
				connection = datasource.getConnection();
				connection.setAutoCommit(true);
			}

			return connection;
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DBSESSION_CREATE_CONNECTION_FAIL,
					e);
		}
	}
	
	/**
	 * Returns true when ddl starts with any prefix; i lets only a mismatch on the last element
	 * return false. For example, "drop table t" breaks at index 5, while "select 1" reaches i = 17
	 * and returns false.
	 */
	private boolean checkCommand(String ddl) {
		if(ddl == null || ddl.isEmpty()) {
			logger.severe("[DataDefinitionExecutor] sql canot not be null or empty.");			
			return false;
		} 
		int i = 0;
		for(String c : command) {
			if(ddl.startsWith(c)) {
				break;
			} else if((i+1) == command.length) {
				return false;
			}
			i++;
		}
		
		return true;
	}
	
	/**
	 * Returns false only when the prefix check fails; after that it returns true or throws. The
	 * null-connection exception raised inside the try is caught by the generic handler and
	 * rewrapped as DATAOBJECT_SQL_EXCEPTION.
	 */
	public boolean execute(String ddl) {
		Statement stmt = null;
		Connection connection = null;
		boolean result = false;
		if(!checkCommand(ddl)) {
			return false;
		}
		
		try {
			connection = createConnection();
			if(connection == null) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_CREATE_CONNECTION_FAIL);
			}
			
			stmt = createStatement(connection);
			if (logger.isLoggable(queryLevel)) {
				logger.log(queryLevel, "[DataDefinitionExecutor] datadefinitionlanguage query : {0}", ddl);
			}
			stmt.executeUpdate(ddl);
			result = true;
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
		} catch (Exception e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
		}finally {
			// A close failure throws from finally and replaces any exception already in flight.
			try {
				if(stmt != null) stmt.close();
				if(connection != null) connection.close();
			} catch (SQLException e) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
			}
		}
		return result;
	}
	
	private Statement createStatement(Connection connection) {
		Statement statement = null;
		try {
			statement = connection.createStatement();
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_STATEMENT_CREATE_FAIL,
					new String[] { this.getClass().getCanonicalName() }, e);
		}
		
		return statement;
	}
	
	/**
	 * Executors are shared by all threads per datasource name, so the query level is the one
	 * computed by the thread that created the entry.
	 */
	public static final DataDefinitionExecutor getInstance(String datasourceName) {
		return LazyHolder.getInstance(datasourceName);
	}
	
	private static class LazyHolder {
		private static final ConcurrentHashMap<String, DataDefinitionExecutor> executors = new ConcurrentHashMap<String, DataDefinitionExecutor>();

		/**
		 * A null name makes ConcurrentHashMap throw NullPointerException. When two threads race,
		 * both construct an executor, but putIfAbsent keeps the first.
		 */
		private static final DataDefinitionExecutor getInstance(String datasourceName) {
			DataDefinitionExecutor executor = executors.get(datasourceName);
			if (executor == null) {
				executor = new DataDefinitionExecutor(datasourceName);
				DataDefinitionExecutor _executor = executors.putIfAbsent(datasourceName, executor);
				if (_executor != null) {
					executor = _executor;
				}
			}
			
			return executor;
		}
	}
}
