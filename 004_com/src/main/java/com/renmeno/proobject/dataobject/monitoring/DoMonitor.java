/*
 * Runs JDBC operations for data objects and sessions (batch execution, updates, adding to a batch,
 * queries, and connection open, commit, rollback and close) and traces each through
 * MonitoringTrace when the current thread holds both an event-context and a service-context
 * monitoring record. Each traced path copies the identifiers from those records, calls
 * beforeTraceOnServiceContext with the sequence id, starts a trace, runs the JDBC step, ends the
 * trace with success or failure, and calls afterTraceOnServiceContext with the parent sequence id
 * in a finally block. When either record is missing, a warning is logged and the step runs
 * untraced. Private helpers hold the bare JDBC step so both paths run the same operation.
 */
package com.renmeno.proobject.dataobject.monitoring;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.datasource.DataSourceDelegator;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory.DBType;
import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.monitoring.EventContextMInfo;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.monitoring.MonitoringTrace;
import com.renmeno.proobject.monitoring.ServiceContextMInfo;
import com.renmeno.proobject.monitoring.constant.MonitoringType.DO_AUTOCOMMIT;
import com.renmeno.proobject.monitoring.constant.MonitoringType.DO_DB_METHOD;
import com.renmeno.proobject.monitoring.constant.MonitoringType.DO_QUERY_TYPE;
import com.renmeno.proobject.monitoring.constant.MonitoringType.DO_SESSION_METHOD;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

/**
 * 실제 DB 호출과 모니터링을 수행한다.
 */
public class DoMonitor {
	/**
	 * Logger for the service monitoring module; this class uses it only to warn that a thread's
	 * monitoring context is missing.
	 */
	private static MonitoringLogger logger = MonitoringLogger.getLogger(MonitoringLogger.Module.SERVICE);

	/**
	 * Runs the statement's pending batch and returns the driver's per-statement update counts;
	 * batchCount is only reported to the trace and is not used to size or split the batch.
	 */
	public static int[] executeBatch(PreparedStatement updatableStatement, DBDataObjectFactory factory, DBType dbType, int batchCount) throws SQLException {

		int[] result = null;
		
		// With batchCount 0 the thread context is never read, so the batch runs directly and no
		// trace or warning is produced.
		if (batchCount == 0) {
			result = executeBatch(updatableStatement);
		} else {
			
			EventContextMInfo currentThreadEventContextInfo = MonitoringInfoHolder.getEventContextMInfo().get();
			ServiceContextMInfo currentThreadServiceContextInfo = MonitoringInfoHolder.getServiceContextMInfo().get();
			
			// EventContextInfo와 ServiceContextInfo 객체를 가져오지 못하면 Monitoring을 수행하지 않는다.
			if (currentThreadEventContextInfo == null || currentThreadServiceContextInfo == null) {
				logger.warning("currentThreadEventContextInfo or currentThreadServiceContextInfo is null on ServiceExceutor");
				result = executeBatch(updatableStatement);
			} else {
				// These identifiers come from the thread's monitoring records and are passed
				// identically to the start call and to whichever end call follows.
				long guid = currentThreadEventContextInfo.getGuid();
				int parentEuid = currentThreadEventContextInfo.getParentEUID();
				int euid = currentThreadEventContextInfo.getEUID();
				short callSequence = currentThreadEventContextInfo.getCallSequence();
				int parentEcHashCode = currentThreadEventContextInfo.getParentEcHashCode();
				int ecHashCode = currentThreadEventContextInfo.getEcHashCode();
				int parentSequenceId = currentThreadServiceContextInfo.getParentSequenceId();
				int sequenceId = currentThreadServiceContextInfo.getSequenceId();
				
				// Paired with afterTraceOnServiceContext(parentSequenceId) in the finally block
				// below, which runs on success, on failure and on the untraced fallback.
				MonitoringInfoHolder.beforeTraceOnServiceContext(sequenceId);
				
				// Tells the catch block whether startDbFactory finished; if building the trace
				// arguments fails, for example when the session's connection metadata can't be
				// read, the flag stays false and the batch is run untraced instead of being
				// reported as failed.
				boolean monitoringStarted = false;
				
				try {
					MonitoringTrace.startDbFactory(
							guid, 
							parentEuid,
							euid,
							callSequence,
							parentEcHashCode, 
							ecHashCode,
							parentSequenceId, 
							sequenceId, 
							DO_DB_METHOD.EXECUTE_BATCH,
							DO_AUTOCOMMIT.getType(factory.isAutoCommit()),
							DO_QUERY_TYPE.getType(dbType.toString()),
							batchCount,
							factory.getDataObject().getClass().getName(),
							factory.getDataSourceName(),
							((DBSession)factory.getSession()).getConnection().getMetaData().getURL(),
							""
					);
					monitoringStarted = true;
				
					try {
						result = executeBatch(updatableStatement);
					
						MonitoringTrace.endDoSuccess(
								guid,
								parentEuid,
								euid,
								callSequence,
								parentEcHashCode,
								ecHashCode,
								parentSequenceId,
								sequenceId);
					} catch (SQLException e) {
						// Wrapping the SQLException lets the outer catch record the failure with
						// endDoFail and then take the original SQLException back through getCause
						// before rethrowing it to the caller.
						throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
					}
				} catch (Throwable throwable) {
					// For a failure of the JDBC call, the throwable here is the
					// ProObjectRuntimeException built just above, so getCause yields the
					// SQLException it wraps.
					if (monitoringStarted) {
						MonitoringTrace.endDoFail(
								guid,
								parentEuid,
								euid,
								callSequence,
								parentEcHashCode,
								ecHashCode,
								parentSequenceId,
								sequenceId,
								throwable);
						throw (SQLException) throwable.getCause();
					} else {
						// The trace never started, so the batch runs without monitoring and its
						// result or SQLException goes to the caller as on the untraced path.
						result = executeBatch(updatableStatement);
					}
				} finally {
					// Runs for every outcome of the traced branch, passing the parent sequence id
					// where the earlier before call got the sequence id.
					MonitoringInfoHolder.afterTraceOnServiceContext(parentSequenceId);
				}
			}
		}
		
		return result;
	}
	
	private static int [] executeBatch(PreparedStatement updatableStatement) throws SQLException {
		int [] result = updatableStatement.executeBatch();
		return result;
	}
	
	/**
	 * Adds the statement's current parameters to its batch, traced as ADD_BATCH with the query
	 * text; the helper returns 0 for this operation and the value is discarded.
	 */
	public static void addBatch(PreparedStatement updatableStatement, DBDataObjectFactory factory, String queryString, DBType dbType) throws SQLException {
		executeUpdateCommon(updatableStatement, factory, queryString, dbType, DO_DB_METHOD.ADD_BATCH);
	}
	
	public static int executeUpdate(PreparedStatement updatableStatement, DBDataObjectFactory factory, String queryString, DBType dbType) throws SQLException {
		int cnt = 0;
		// A null statement yields 0 without any JDBC call or trace, unlike executeUpdateUserQuery,
		// which passes the statement on unchecked.
		if (updatableStatement != null) {
			cnt = executeUpdateCommon(updatableStatement, factory, queryString, dbType, DO_DB_METHOD.EXECUTE_UPDATE);
		}
		return cnt;
	}
	
	/**
	 * Takes the same traced update path as executeUpdate and returns the affected row count from
	 * the statement's executeUpdate.
	 */
	public static int executeUpdateUserQuery(PreparedStatement statement, DBDataObjectFactory factory, String queryString, DBType dbType) throws SQLException {
		return executeUpdateCommon(statement, factory, queryString, dbType, DO_DB_METHOD.EXECUTE_UPDATE);
	}
	
	/**
	 * Shared traced path for single updates and batch additions; methodType is reported to the
	 * trace and also tells executeUpdatableStatement which JDBC call to make, and the returned
	 * value is that helper's result: the row count for EXECUTE_UPDATE, 0 for ADD_BATCH.
	 */
	private static int executeUpdateCommon(PreparedStatement statement, DBDataObjectFactory factory, String queryString, DBType dbType, DO_DB_METHOD methodType) throws SQLException {

		int result = 0;
		// Each call handles one statement execution or one added parameter set, so the trace
		// reports a count of 1 here.
		int batchCount = 1;
		
		EventContextMInfo currentThreadEventContextInfo = MonitoringInfoHolder.getEventContextMInfo().get();
		ServiceContextMInfo currentThreadServiceContextInfo = MonitoringInfoHolder.getServiceContextMInfo().get();
		
		// EventContextInfo와 ServiceContextInfo 객체를 가져오지 못하면 Monitoring을 수행하지 않는다.
		if (currentThreadEventContextInfo == null || currentThreadServiceContextInfo == null) {
			logger.warning("currentThreadEventContextInfo or currentThreadServiceContextInfo is null on ServiceExceutor");
			result = executeUpdatableStatement(statement, methodType);
		} else {
			long guid = currentThreadEventContextInfo.getGuid();
			int parentEuid = currentThreadEventContextInfo.getParentEUID();
			int euid = currentThreadEventContextInfo.getEUID();
			short callSequence = currentThreadEventContextInfo.getCallSequence();
			int parentEcHashCode = currentThreadEventContextInfo.getParentEcHashCode();
			int ecHashCode = currentThreadEventContextInfo.getEcHashCode();
			int parentSequenceId = currentThreadServiceContextInfo.getParentSequenceId();
			int sequenceId = currentThreadServiceContextInfo.getSequenceId();
			
			MonitoringInfoHolder.beforeTraceOnServiceContext(sequenceId);
			
			boolean monitoringStarted = false;
			
			try {
				MonitoringTrace.startDbFactory(
						guid, 
						parentEuid, 
						euid,
						callSequence,
						parentEcHashCode, 
						ecHashCode,
						parentSequenceId, 
						sequenceId, 
						methodType,
						DO_AUTOCOMMIT.getType(factory.isAutoCommit()),
						DO_QUERY_TYPE.getType(dbType.toString()),
						batchCount,
						
						factory.getDataObject().getClass().getName(),
						factory.getDataSourceName(),
						((DBSession)factory.getSession()).getConnection().getMetaData().getURL(),
						queryString);
				monitoringStarted = true;
				try {
					result = executeUpdatableStatement(statement, methodType);
				
					MonitoringTrace.endDoSuccess(
							guid, 
							parentEuid, 
							euid,
							callSequence,
							parentEcHashCode, 
							ecHashCode,
							parentSequenceId, 
							sequenceId);
				} catch (SQLException e) {
					// As in executeBatch, the wrap lets the outer catch report the failure and
					// rethrow the SQLException taken back from getCause.
					throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
				}
			} catch (Throwable throwable) {
				if (monitoringStarted) {
					MonitoringTrace.endDoFail(guid, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode,
							parentSequenceId, sequenceId, throwable);
					throw (SQLException) throwable.getCause();
				} else {
					// startDbFactory failed before the trace began, so the operation runs untraced
					// and its outcome goes straight to the caller.
					result = executeUpdatableStatement(statement, methodType);
				}
			} finally {
				MonitoringInfoHolder.afterTraceOnServiceContext(parentSequenceId);
			}
		} 
		
		return result;
	}
	
	/**
	 * Maps the monitoring method type to the JDBC call: EXECUTE_UPDATE returns executeUpdate's row
	 * count, ADD_BATCH adds the current parameters and returns 0, and any other type runs nothing
	 * and returns 0.
	 */
	private static int executeUpdatableStatement(PreparedStatement statement, DO_DB_METHOD methodType) throws SQLException {
		
		int result = 0;
		
		switch(methodType) {
		case EXECUTE_UPDATE:
			result = statement.executeUpdate();
			break;
			
		case ADD_BATCH:
			statement.addBatch();
			break;
			
		default:
			break;
		}
		
		return result;
	}
	
	/**
	 * Runs a query and returns its ResultSet open, so the caller must close it; on the traced path
	 * the query type is recorded as SELECT with a count of 1 whatever the SQL text is.
	 */
	public static ResultSet executeQuery(PreparedStatement statement, DBDataObjectFactory factory, String queryString) throws SQLException {
		
		ResultSet result = null;
		
		EventContextMInfo currentThreadEventContextInfo = MonitoringInfoHolder.getEventContextMInfo().get();
		ServiceContextMInfo currentThreadServiceContextInfo = MonitoringInfoHolder.getServiceContextMInfo().get();
		
		// EventContextInfo와 ServiceContextInfo 객체를 가져오지 못하면 Monitoring을 수행하지 않는다.
		if (currentThreadEventContextInfo == null || currentThreadServiceContextInfo == null) {
			logger.warning("currentThreadEventContextInfo or currentThreadServiceContextInfo is null on ServiceExceutor");
			result = statement.executeQuery();
		} else {
			long guid = currentThreadEventContextInfo.getGuid();
			int parentEuid = currentThreadEventContextInfo.getParentEUID();
			int euid = currentThreadEventContextInfo.getEUID();
			short callSequence = currentThreadEventContextInfo.getCallSequence();
			int parentEcHashCode = currentThreadEventContextInfo.getParentEcHashCode();
			int ecHashCode = currentThreadEventContextInfo.getEcHashCode();
			int parentSequenceId = currentThreadServiceContextInfo.getParentSequenceId();
			int sequenceId = currentThreadServiceContextInfo.getSequenceId();
			
			MonitoringInfoHolder.beforeTraceOnServiceContext(sequenceId);
			boolean monitoringStarted = false;
			
			try {
				MonitoringTrace.startDbFactory(
						guid, 
						parentEuid, 
						euid,
						callSequence,
						parentEcHashCode, 
						ecHashCode,
						parentSequenceId, 
						sequenceId, 
						DO_DB_METHOD.EXECUTE_QUERY,
						DO_AUTOCOMMIT.getType(factory.isAutoCommit()),
						DO_QUERY_TYPE.SELECT,
						1,
						factory.getDataObject().getClass().getName(),
						factory.getDataSourceName(),
						((DBSession)factory.getSession()).getConnection().getMetaData().getURL(),
						queryString);
				monitoringStarted = true;
				
				try {
					result = statement.executeQuery();
				
					MonitoringTrace.endDoSuccess(
							guid, 
							parentEuid, 
							euid,
							callSequence,
							parentEcHashCode, 
							ecHashCode,
							parentSequenceId, 
							sequenceId);
				} catch (SQLException e) {
					throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
				}
			} catch (Throwable throwable) {
				if (monitoringStarted) { 
					MonitoringTrace.endDoFail(guid, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode,
							parentSequenceId, sequenceId, throwable);
					throw (SQLException) throwable.getCause();
				} else {
					// When building the trace arguments failed, the query runs untraced and its
					// ResultSet or SQLException goes straight to the caller.
					result = statement.executeQuery();
				}
			} finally { 
				MonitoringInfoHolder.afterTraceOnServiceContext(parentSequenceId);
			}
		} 
		
		return result;
	}
	
	/**
	 * Opens a connection from the data source with the given auto-commit mode and traces it as a
	 * CONNECT session event; on the traced path the data source must be a DataSourceDelegator
	 * because its name is read through that cast, and the URL argument is empty since no
	 * connection exists yet.
	 */
	public static Connection dbSessionConnect(DataSource dataSource, boolean autoCommit) throws Exception {		
		Connection connection = null;
		
		EventContextMInfo currentThreadEventContextInfo = MonitoringInfoHolder.getEventContextMInfo().get();
		ServiceContextMInfo currentThreadServiceContextInfo = MonitoringInfoHolder.getServiceContextMInfo().get();
		
		// EventContextInfo와 ServiceContextInfo 객체를 가져오지 못하면 Monitoring을 수행하지 않는다.
		if (currentThreadEventContextInfo == null || currentThreadServiceContextInfo == null) {
			logger.warning("currentThreadEventContextInfo or currentThreadServiceContextInfo is null on ServiceExceutor");
			connection = doConnection(dataSource, autoCommit);
		} else {
			long guid = currentThreadEventContextInfo.getGuid();
			int parentEuid = currentThreadEventContextInfo.getParentEUID();
			int euid = currentThreadEventContextInfo.getEUID();
			short callSequence = currentThreadEventContextInfo.getCallSequence();
			int parentEcHashCode = currentThreadEventContextInfo.getParentEcHashCode();
			int ecHashCode = currentThreadEventContextInfo.getEcHashCode();
			int parentSequenceId = currentThreadServiceContextInfo.getParentSequenceId();
			int sequenceId = currentThreadServiceContextInfo.getSequenceId();
			
			MonitoringInfoHolder.beforeTraceOnServiceContext(sequenceId);
			
			// Unlike the other traced paths, the trace is started outside the try and has no
			// started flag, so an exception from it is not caught here and no connection is
			// opened.
			MonitoringTrace.startDbSession(
					guid, 
					parentEuid, 
					euid,
					callSequence,
					parentEcHashCode, 
					ecHashCode,
					parentSequenceId, 
					sequenceId, 
					DO_SESSION_METHOD.CONNECT,
					DO_AUTOCOMMIT.getType(autoCommit),
					((DataSourceDelegator)dataSource).getDataSourceName(),
					"");
			try {
				connection = doConnection(dataSource, autoCommit);
			
				MonitoringTrace.endDoSuccess(
						guid, 
						parentEuid, 
						euid,
						callSequence,
						parentEcHashCode, 
						ecHashCode,
						parentSequenceId, 
						sequenceId);
			} catch (Throwable throwable) {
				MonitoringTrace.endDoFail(guid, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode,
						parentSequenceId, sequenceId, throwable);
				// doConnection wraps any failure in a ProObjectRuntimeException, so getCause here
				// is the original exception from getConnection or setAutoCommit, rethrown after
				// endDoFail.
				throw (Exception) throwable.getCause();
			} finally {
				MonitoringInfoHolder.afterTraceOnServiceContext(parentSequenceId);
			}
		} 
		
		return connection;
	}
	
	/**
	 * Gets a connection and sets its auto-commit mode; a failure in either step is rethrown
	 * unchecked with the DBSESSION_CREATE_CONNECTION_FAIL code.
	 */
	private static Connection doConnection(DataSource dataSource, boolean autoCommit) {
		try {
			Connection connection = dataSource.getConnection();
			connection.setAutoCommit(autoCommit);
			return connection;
		} catch(Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_CREATE_CONNECTION_FAIL, e);
		}
	}
	
	/**
	 * Commit and rollback report the auto-commit type as FALSE to the trace without checking the
	 * connection, while close reports the mode the caller passes in.
	 */
	public static void dbSessionCommit(DataSource dataSource, Connection connection) throws SQLException {
		connectionCommon(dataSource, connection, DO_SESSION_METHOD.COMMIT, DO_AUTOCOMMIT.FALSE);
	}
	
	public static void dbSessionRollback(DataSource dataSource, Connection connection) throws SQLException {
		connectionCommon(dataSource, connection, DO_SESSION_METHOD.ROLLBACK, DO_AUTOCOMMIT.FALSE);
	}
	
	public static void dbSessionClose(DataSource dataSource, Connection connection, boolean isAutoCommit) throws SQLException {
		connectionCommon(dataSource, connection, DO_SESSION_METHOD.CLOSE, DO_AUTOCOMMIT.getType(isAutoCommit));
	}
	
	/**
	 * Shared traced path for commit, rollback and close; the connection URL for the trace is read
	 * from its metadata before the operation runs, so for CLOSE it is read while the connection is
	 * still open.
	 */
	private static void connectionCommon(DataSource dataSource, Connection connection, DO_SESSION_METHOD methodType, DO_AUTOCOMMIT autocommitType) throws SQLException {
		
		EventContextMInfo currentThreadEventContextInfo = MonitoringInfoHolder.getEventContextMInfo().get();
		ServiceContextMInfo currentThreadServiceContextInfo = MonitoringInfoHolder.getServiceContextMInfo().get();
		
		// EventContextInfo와 ServiceContextInfo 객체를 가져오지 못하면 Monitoring을 수행하지 않는다.
		if (currentThreadEventContextInfo == null || currentThreadServiceContextInfo == null) {
			logger.warning("currentThreadEventContextInfo or currentThreadServiceContextInfo is null on ServiceExceutor");
			executeConnectionMethod(connection, methodType);
		} else {
			long guid = currentThreadEventContextInfo.getGuid();
			int parentEuid = currentThreadEventContextInfo.getParentEUID();
			int euid = currentThreadEventContextInfo.getEUID();
			short callSequence = currentThreadEventContextInfo.getCallSequence();
			int parentEcHashCode = currentThreadEventContextInfo.getParentEcHashCode();
			int ecHashCode = currentThreadEventContextInfo.getEcHashCode();
			int parentSequenceId = currentThreadServiceContextInfo.getParentSequenceId();
			int sequenceId = currentThreadServiceContextInfo.getSequenceId();
			
			MonitoringInfoHolder.beforeTraceOnServiceContext(sequenceId);
			boolean monitoringStarted = false;
			
			try {
				MonitoringTrace.startDbSession(
						guid, 
						parentEuid, 
						euid, 
						callSequence,
						parentEcHashCode, 
						ecHashCode,
						parentSequenceId, 
						sequenceId, 
						methodType,
						autocommitType,
						((DataSourceDelegator)dataSource).getDataSourceName(),
						connection.getMetaData().getURL());
				monitoringStarted = true;
				
				try {
					executeConnectionMethod(connection, methodType);
				
					MonitoringTrace.endDoSuccess(
							guid, 
							parentEuid, 
							euid,
							callSequence,
							parentEcHashCode, 
							ecHashCode,
							parentSequenceId, 
							sequenceId);
				} catch (SQLException e) {
					// A failed JDBC call is wrapped with a code matching the operation (COMMIT,
					// ROLLBACK or CLOSE), and the outer catch then records it and rethrows the
					// underlying SQLException.
					switch(methodType) {
					case COMMIT:
						throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_COMMIT_FAIL, e);
						
					case ROLLBACK:
						throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_ROLLBACK_FAIL, e);
						
					case CLOSE:
						throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_CLOSE_FAIL, e);
					
					default:
						break;
					}
				}
			} catch (Throwable throwable) {
				if (monitoringStarted) {
					MonitoringTrace.endDoFail(guid, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode,
							parentSequenceId, sequenceId, throwable);
					throw (SQLException) throwable.getCause();
				} else {
					// If startDbSession or reading the connection URL failed, the operation runs
					// untraced and any SQLException reaches the caller directly.
					executeConnectionMethod(connection, methodType);
				}
			} finally {
				MonitoringInfoHolder.afterTraceOnServiceContext(parentSequenceId);
			}
		}
	}
	
	/**
	 * Performs the session operation on the connection; CONNECT and any other type do nothing,
	 * since connections are opened in doConnection instead.
	 */
	private static void executeConnectionMethod(Connection connection, DO_SESSION_METHOD methodType) throws SQLException {
		switch(methodType) {
		case COMMIT:
			connection.commit();
			break;
			
		case ROLLBACK:
			connection.rollback();
			break;
			
		case CLOSE:
			connection.close();
			break;
			
		default:
			break;
		}
	}
}
