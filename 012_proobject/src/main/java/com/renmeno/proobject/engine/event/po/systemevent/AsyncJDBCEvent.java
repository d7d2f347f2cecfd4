/*
 * Tracks one request through an asynchronous JDBC connection: it holds the factory, data object
 * and DBType for the work, plus the AsyncConnection and AsyncSQLResult objects that handlers store
 * as each step finishes. The AsyncJDBCStatus enum lists the steps as try/done pairs for connect,
 * login, execute, fetch, commit and rollback, plus FAILED, and handlers advance statusType
 * themselves with setStatusType. Recording an error through setFailException also switches the
 * status to FAILED.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory.DBType;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.tibero.jac.AsyncConnection;
import com.renmeno.tibero.jac.AsyncSQLResult;

public class AsyncJDBCEvent extends Event {
	public static enum AsyncJDBCStatus { INIT, CONNECT_TRY, CONNECTED, LOGIN_TRY, LOGINNED, EXECUTE_TRY, EXECUTED, FETCH_TRY, FETCHED, FAILED, COMMIT_TRY, COMMIT, ROLLBACK_TRY, ROLLBACK }
	private Throwable failException;
	private AsyncJDBCStatus statusType = AsyncJDBCStatus.INIT;
	
	private DBDataObjectFactory dataObjectFactory;
	private DataObject dataObject;
	private DBType dbType;
	private AsyncConnection connection;
	private AsyncSQLResult resultSet;
	
	public AsyncJDBCEvent(DBDataObjectFactory dataObjectFactory, DataObject dataObject, DBType dbType) {
		this.dataObjectFactory = dataObjectFactory;
		this.dataObject = dataObject;
		this.dbType = dbType;
	}

	/**
	 * Defaults the kind of work to SELECT and leaves dataObject null until setDataObject is
	 * called.
	 */
	public AsyncJDBCEvent(DBDataObjectFactory dataObjectFactory) {
		this.dataObjectFactory = dataObjectFactory;
		this.dbType = DBType.SELECT;
	}

	@Override
	public int getType() {
		return 32;
	}

	/**
	 * @return the dbDataObjectFactory
	 */
	public DBDataObjectFactory getDbDataObjectFactory() {
		return dataObjectFactory;
	}

	/**
	 * @param dbDataObjectFactory the dbDataObjectFactory to set
	 */
	public void setDbDataObjectFactory(DBDataObjectFactory dbDataObjectFactory) {
		this.dataObjectFactory = dbDataObjectFactory;
	}

	/**
	 * @return the dataObject
	 */
	public DataObject getDataObject() {
		return dataObject;
	}

	/**
	 * @param dbDataObject the dataObject to set
	 */
	public void setDataObject(DataObject dbDataObject) {
		this.dataObject = dbDataObject;
	}

	/**
	 * @return the dbType
	 */
	public DBType getDbType() {
		return dbType;
	}

	/**
	 * @param dbType the dbType to set
	 */
	public void setDbType(DBType dbType) {
		this.dbType = dbType;
	}

	/**
	 * Returns the stored object at once with no waiting, unlike the Future-based
	 * AsyncDBRequestEvent; null until setConnection is called.
	 */
	public AsyncConnection getConnection() {
		return connection;
	}

	public void setConnection(AsyncConnection connection) {
		this.connection = connection;
	}

	public AsyncSQLResult getResultSet() {
		return resultSet;
	}

	public void setResultSet(AsyncSQLResult resultSet) {
		this.resultSet = resultSet;
	}

	public Throwable getFailException() {
		return failException;
	}

	public void setFailException(Throwable failException) {
		this.failException = failException;
		// Marks the event FAILED in the same call, so a later setStatusType overwrites FAILED
		// while failException stays set.
		setStatusType(AsyncJDBCStatus.FAILED);
	}

	public AsyncJDBCStatus getStatusType() {
		return statusType;
	}

	public void setStatusType(AsyncJDBCStatus statusType) {
		this.statusType = statusType;
	}
}
