/*
 * Wraps JDBC session operations (opening a connection, commit and rollback) in monitoring traces
 * tied to the current event and service context. Each operation reads the parent and current EUID
 * and sequence ids from MonitoringInfoHolder, then calls beforeTraceOnServiceContext and records a
 * start event. It then records success, or failure together with the throwable, and calls
 * afterTraceOnServiceContext in a finally block. JDBC failures are rethrown as
 * ProObjectRuntimeException with an operation-specific code. The two file-trace hooks do nothing.
 */
package com.renmeno.proobject.dataobject.monitoring;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.datasource.DataSourceDelegator;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.monitoring.MonitoringTrace;
import com.renmeno.proobject.monitoring.constant.MonitoringType;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

public class DoMonitor {

	/**
	 * Requires dataSource to be a DataSourceDelegator, because its name is read for the trace; the
	 * trace URL is left empty because no connection exists yet at this point.
	 */
	public static Connection dbSessionConnect(DataSource dataSource, boolean autoCommit)  throws Exception{

		Connection connection = null;
		// These four ids are captured before beforeTraceOnServiceContext runs, so every later
		// trace call in this method uses the values read here.
		int parentEuid = MonitoringInfoHolder.getEventContextMInfo().get().getParentEUID();
        int euid = MonitoringInfoHolder.getEventContextMInfo().get().getEUID();
        int parentSequenceId = MonitoringInfoHolder.getServiceContextMInfo().get().getParentSequenceId();
        int sequenceId = MonitoringInfoHolder.getServiceContextMInfo().get().getSequenceId();
        MonitoringInfoHolder.beforeTraceOnServiceContext(sequenceId);
        MonitoringTrace.startDoSessionStart(MonitoringInfoHolder.getEventContextMInfo().get().getGuid(),
                                            parentEuid, euid, parentSequenceId,
                                            sequenceId,
                                            System.currentTimeMillis(),
                                            MonitoringType.MDO_SESSION_METHOD_TYPE.CONNECT,
                                            MonitoringType.MDO_AUTOCOMMIT_TYPE.getType(autoCommit),
                                            ((DataSourceDelegator)dataSource).getDataSourceName(),
                                            "");

        try {
        	// Any Exception from getConnection or setAutoCommit becomes a
        	// ProObjectRuntimeException with DBSESSION_CREATE_CONNECTION_FAIL; the outer catch
        	// then logs the fail event with that wrapper and rethrows it.
        	try {
	                connection = dataSource.getConnection();
	                connection.setAutoCommit(autoCommit);
	
	                MonitoringTrace.endDoSuccess(MonitoringInfoHolder.getEventContextMInfo().get().getGuid(),
	                                             parentEuid, euid, parentSequenceId, sequenceId,
	                                             System.currentTimeMillis());
        	} catch (Exception e) {
            	throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_CREATE_CONNECTION_FAIL, e);
            }
        } catch (Throwable trowable) {
            MonitoringTrace.endDoFail(MonitoringInfoHolder.getEventContextMInfo().get().getGuid(),
                                      parentEuid, euid, parentSequenceId, sequenceId,
                                      System.currentTimeMillis(), trowable);
            // Rethrows the same throwable after the fail trace, so callers get the wrapped
            // exception for any Exception, while Errors pass through unwrapped.
            throw trowable;
        } finally {
            // Runs on both success and failure and restores the service context with the ids read
            // at entry.
            MonitoringInfoHolder.afterTraceOnServiceContext(parentEuid, euid, parentSequenceId);
        }
        
        return connection ;
	}
	
	public static void dbSessionCommit(DataSource dataSource, Connection connection) throws SQLException {
		CommitOrRollback(dataSource, connection, MonitoringType.MDO_SESSION_METHOD_TYPE.COMMIT);
	}

	public static void dbSessionRollback(DataSource dataSource, Connection connection) throws SQLException  {
		CommitOrRollback(dataSource, connection, MonitoringType.MDO_SESSION_METHOD_TYPE.ROLLBACK);
	}

	/**
	 * Shared by commit and rollback. Unlike connect, the start trace runs inside the try, so a
	 * failure while reading the connection URL for the trace is also recorded as a failed event
	 * and rethrown.
	 */
	private static void CommitOrRollback(DataSource dataSource, Connection connection, MonitoringType.MDO_SESSION_METHOD_TYPE methodType) throws SQLException {
		
		int parentEuid = MonitoringInfoHolder.getEventContextMInfo().get().getParentEUID();
        int euid = MonitoringInfoHolder.getEventContextMInfo().get().getEUID();
        int parentSequenceId = MonitoringInfoHolder.getServiceContextMInfo().get().getParentSequenceId();
        int sequenceId = MonitoringInfoHolder.getServiceContextMInfo().get().getSequenceId();
        MonitoringInfoHolder.beforeTraceOnServiceContext(sequenceId);
        try {
            MonitoringTrace.startDoSessionStart(MonitoringInfoHolder.getEventContextMInfo().get().getGuid(),
                                                parentEuid, euid, parentSequenceId,
                                                sequenceId,
                                                System.currentTimeMillis(),
                                                methodType,
                                                MonitoringType.MDO_AUTOCOMMIT_TYPE.FALSE,
                                                ((DataSourceDelegator)dataSource).getDataSourceName(),
                                                connection.getMetaData().getURL());
            try {
            	switch(methodType) {
            	case COMMIT:
            		connection.commit();
            		break;
            	case ROLLBACK:
            		connection.rollback();
            		break;
				// Any other method type makes no JDBC call and still records success.
				default:
					break;
            	}
                MonitoringTrace.endDoSuccess(MonitoringInfoHolder.getEventContextMInfo().get().getGuid(),
                                             parentEuid, euid, parentSequenceId, sequenceId,
                                             System.currentTimeMillis());
            } catch (SQLException e) {
            	// The error code follows the operation: a failed commit reports
            	// DBSESSION_COMMIT_FAIL and a failed rollback reports DBSESSION_ROLLBACK_FAIL,
            	// each wrapping the SQLException.
            	switch(methodType) {
            	case COMMIT:
            		throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_COMMIT_FAIL, e);
            	case ROLLBACK:
            		throw new ProObjectRuntimeException(ProObjectExceptionCode.DBSESSION_ROLLBACK_FAIL, e);
				default:
					break;
            	}
            }
        } catch (Throwable trowable) {
            MonitoringTrace.endDoFail(MonitoringInfoHolder.getEventContextMInfo().get().getGuid(),
                                      parentEuid, euid, parentSequenceId, sequenceId,
                                      System.currentTimeMillis(), trowable);
            throw trowable;
        } finally {
            MonitoringInfoHolder.afterTraceOnServiceContext(parentEuid, euid, parentSequenceId);
        }
	}

	public static void traceFileWriteStart() {
		return;
	}

	public static void traceFileReadStart() {
		return;
	}
}
