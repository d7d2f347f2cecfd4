/*
 * Reports the outcome of an asynchronous database operation: it names the factory and DBType
 * involved, a status taken from AsyncJDBCEvent's AsyncJDBCStatus, the number of affected rows and,
 * on failure, the Throwable. Unlike AsyncJDBCEvent, setting the failure here does not change the
 * status, so a handler must set both.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory.DBType;
import com.renmeno.proobject.model.event.Event;

public class AsyncDBResponseEvent extends Event {
	private DBDataObjectFactory dataObjectFactory;
	private DBType dbType;
	private Throwable failException;
	private AsyncJDBCEvent.AsyncJDBCStatus status;
	private long affectedRowCount;
	
	public AsyncDBResponseEvent(DBDataObjectFactory dataObjectFactory, DBType dbType) {
		this.dataObjectFactory = dataObjectFactory;
		this.dbType = dbType;
		// A response read before any setter is called shows INIT and zero affected rows.
		status = AsyncJDBCEvent.AsyncJDBCStatus.INIT;
		affectedRowCount = 0;
	}

	@Override
	public int getType() {
		return 33;
	}

	/**
	 * @return the dbDataObject
	 */
	public DBDataObjectFactory getDbDataObject() {
		// Despite the name, returns the factory passed to the constructor or to setDbDataObject,
		// not a DataObject.
		return dataObjectFactory;
	}

	/**
	 * @param dbDataObjectFactory the dbDataObjectFactory to set
	 */
	public void setDbDataObject(DBDataObjectFactory dbDataObjectFactory) {
		this.dataObjectFactory = dbDataObjectFactory;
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

	public Throwable getFailException() {
		return failException;
	}

	public void setFailException(Throwable failException) {
		this.failException = failException;
	}

	public AsyncJDBCEvent.AsyncJDBCStatus getStatus() {
		return status;
	}

	public void setStatus(AsyncJDBCEvent.AsyncJDBCStatus status) {
		this.status = status;
	}

	public long getAffectedRowCount() {
		return affectedRowCount;
	}

	public void setAffectedRowCount(long affectedRowCount) {
		this.affectedRowCount = affectedRowCount;
	}
}
