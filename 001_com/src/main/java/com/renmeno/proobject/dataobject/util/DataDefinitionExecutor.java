/*
 * Runs DDL statements such as CREATE, DROP, ALTER, RENAME or TRUNCATE against a named data source
 * of the current application, using one auto-commit connection per call. getInstance hands out one
 * shared executor per data source name from a concurrent map. The executor resolves the non-XA
 * side of the PairDataSource on first use and keeps it. For each statement it screens the leading
 * text, logs the statement at the service group's query logging level and executes it, wrapping
 * any failure in ProObjectRuntimeException.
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
	 * Accepted statement prefixes, matched case-sensitively with startsWith, so only these three
	 * spellings of each word pass; leading whitespace or mixed case such as 'cReate' is rejected.
	 */
	private String[] command = new String[] {"CREATE", "Create", "create", "DROP", "Drop", "drop", "ALTER", "Alter", "alter", "RENAME", "Rename", "rename", "TRUNCA", "Trunca", "trunca", "TE", "Te", "te"};
	
	/**
	 * Fixed when the executor is built; because instances are cached per data source, the service
	 * group of the first caller's thread decides the level for all later callers.
	 */
	private Level queryLevel = Level.INFO;
	
	/**
	 * Bound once per instance to the service logger of the constructing thread, falling back to
	 * the module logger.
	 */
	protected ProObjectLogger logger = ServiceLogger.getLogger() == null ? ProObjectLogger
			.getLogger_2(Module.PROOBJECT.getLoggerName()) : ServiceLogger
			.getLogger();
	private DataDefinitionExecutor(){
		
	}
	
	/**
	 * Outside a service worker thread, or when the service info or group parameters are missing,
	 * queryLevel stays INFO.
	 */
	private DataDefinitionExecutor(String datasourceName){
		this.datasourceName = datasourceName;
		if ( ProObjectThread.isServiceWorkerThread() ) {
			ProObjectThread worker = (ProObjectThread) Thread.currentThread();
			ExecutingServiceInfo serviceInfo = worker.getExecutingServiceInfo();
			if (serviceInfo == null) {
				logger.severe("[DataDefinitionExecutor] failed to load service information.");
				return;
			}
			String sgName = serviceInfo.getServiceGroupName();
	        ServiceGroupParameter sgparams = ServiceGroupParameter.getServiceGroupParameter(ProObjectThread.getApplication(), sgName);
	        if (sgparams == null) {
	        	logger.severe("[DataDefinitionExecutor] failed to load servicegroup parameters.");
	            return;
	        }
	        // For example, a parameter of 'fine' is upper-cased and parsed to Level.FINE; a name
	        // Level.parse does not know throws IllegalArgumentException out of the constructor.
	        queryLevel = getLogLevel(sgparams.getDataObjectFactoryQueryLoggingLevel());
	        if (queryLevel == null) {
	            queryLevel = Level.INFO;
	        }
		}
	}
	
	 private Level getLogLevel(String level) {
	        // Null or empty means no configured level, and the caller then keeps INFO.
	        if (com.renmeno.proobject.util.StringUtil.isEmpty(level)) {
	            return null;
	        }

	        return Level.parse(level.toUpperCase());
	    }
	
	private DataSource getDataSource(String datasourceName){
		if ( datasourceName == null || datasourceName.isEmpty() ) {
			logger.severe("[DataDefinitionExecutor] datasourcename can not be null or empty");
			return null;
		}
		String applicationName = ProObjectThread.getApplication();
		if ( applicationName == null || applicationName.isEmpty() ) {
			logger.severe("[DataDefinitionExecutor] this util class can be used from application.");
			return null;
		}
		// Looks the name up in the current application's repository and uses only the non-XA data
		// source.
		PairDataSource pdatasource = DataSourceRepository.getInstance(applicationName).getDataSource(datasourceName);
		if ( pdatasource != null ) {
			return pdatasource.getNonXADataSource();
		}
		return null;		
	}
	
	private Connection createConnection(){
		Connection connection = null;
		try {
			// The data source is resolved once and kept in the field; a failed lookup is not
			// cached, so the next call tries again.
			if ( datasource == null ) {
				datasource = getDataSource(this.datasourceName);
				if ( datasource == null ) {
					logger.severe("[DataDefinitionExecutor] create datasource {0} fail.", this.datasourceName);							
					return null;
				}
			}
			if ( connection == null ) {
				connection = datasource.getConnection();
				// With auto-commit, each DDL is committed as it executes and no commit call is
				// needed.
				connection.setAutoCommit(true);
			}
			return connection;
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_CREATE_CONNECTION_FAIL,e);
		}		
	}
	
	private boolean checkCommand(String ddl){
		if ( ddl == null || ddl.isEmpty() ) {
			logger.severe("[DataDefinitionExecutor] sql canot not be null or empty.");
			return false;
		}
		// Returns true at the first prefix that matches, and false after the last prefix fails;
		// for example, 'drop table t' matches 'drop' at index 5, while 'SELECT 1' reaches index 17
		// with no match.
		for ( int i = 0; i < command.length; i++ ) {
			String c = command[i];
			if ( ddl.startsWith(c) ) {
				break;
			}
			if ( (i+1) == command.length ){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Returns false only when checkCommand rejects the statement; every other failure, including
	 * the null-connection case below, leaves as a ProObjectRuntimeException coded
	 * DATAOBJECT_SQL_EXCEPTION.
	 */
	public boolean execute(String ddl){
		Statement stmt = null;
		Connection connection = null;
		boolean result = false;
		if ( !checkCommand(ddl) ) {
			return false;
		}
		
		try {
			connection = createConnection();
			
			if (connection == null) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_CREATE_CONNECTION_FAIL);
			}
			
			stmt = createStatement(connection);

			if (logger.isLoggable(queryLevel)) {
				logger.log(queryLevel,
						"[DataDefinitionExecutor] datadefinitionlanguage query : {0}",
						ddl);
			}
			// The row count from executeUpdate is ignored; success is simply the absence of an
			// exception.
			stmt.executeUpdate(ddl);
			result = true;
		}catch(SQLException e){
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION,e);
		}catch(Exception e){
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION,e);
		}finally{
			// Statement and connection are closed on every path; a close failure throws from
			// finally and replaces any exception already in flight.
			try {
				if (stmt != null)stmt.close();
				if (connection != null)connection.close();
			} catch (SQLException e) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION,e);
			}
		}
		return result;
	}

    private Statement createStatement(Connection connection){
        Statement statement = null;
        try {
            statement = connection.createStatement();
            return statement;
        } catch (SQLException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CREATE_FAIL, new String[] { this.getClass().getCanonicalName() } , e);
        }
    }
    
    public static final DataDefinitionExecutor getInstance(String datasourceName){
    	return LazyHolder.getInstance(datasourceName);    	
    }
    
    private static class LazyHolder{
    	/**
    	 * Executors live as long as the class, one per data source name; ConcurrentHashMap rejects
    	 * a null name with NullPointerException.
    	 */
    	private static final ConcurrentHashMap<String, DataDefinitionExecutor> executors = new ConcurrentHashMap<String, DataDefinitionExecutor>();
    	private static final DataDefinitionExecutor getInstance(String datasourceName){
    		DataDefinitionExecutor executor = executors.get(datasourceName);
    		if ( executor == null ) {
   	            /*
   	             *  several instances may be created concurrently for one datasource, but putIfAbsent makes every caller use the registered one.
   	             */
    			executor = new DataDefinitionExecutor(datasourceName);		
    		    DataDefinitionExecutor _executor = executors.putIfAbsent(datasourceName, executor);
    		    if ( _executor != null ) {
    		    	executor = _executor;
    		    }
     		}
    		return executor;
    	}
    }
}
