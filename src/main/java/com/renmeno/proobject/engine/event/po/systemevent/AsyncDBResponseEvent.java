/*
 * Reports the result of an asynchronous database request: the data object factory and statement
 * type it ran with, the stage reached, any failure and the affected row count. A new response
 * starts in INIT with 0 rows until its setters record the outcome.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.model.event.Event;

public class AsyncDBResponseEvent extends Event {
	
	private DBDataObjectFactory dataObjectFactory;
	private DBDataObjectFactory.DBType dbType;
	private Throwable failException;
	private AsyncJDBCEvent.AsyncJDBCStatus status;
	private long affectedRowCount;
	
	public AsyncDBResponseEvent(DBDataObjectFactory dataObjectFactory, DBDataObjectFactory.DBType dbType) {
		super();
		this.dataObjectFactory = dataObjectFactory;
		this.dbType = dbType;
		this.status = AsyncJDBCEvent.AsyncJDBCStatus.INIT;
		this.affectedRowCount = 0;
	}
	
	@Override
	public int getType() {
		return EVENT_ASYNC_DATBASE_RESPONSE;
	}
	
	
	public DBDataObjectFactory getDbDataObject() {
		return dataObjectFactory;
	}
	
	public void setDbDataObject(DBDataObjectFactory dataObjectFactory) {
		this.dataObjectFactory = dataObjectFactory;
	}
	
	public DBDataObjectFactory.DBType getDbType() {
		return dbType;
	}
	
	public void setDbType(DBDataObjectFactory.DBType dbType) {
		this.dbType = dbType;
	}
	
	public Throwable getFailException() {
		return this.failException;
	}
	
	/**
	 * Takes the stage the request was in before it failed, not FAILED itself, so the response
	 * shows where the failure happened; for example, a failure during EXECUTE_TRY gives status
	 * EXECUTE_TRY.
	 */
	public void setFailException(AsyncJDBCEvent asyncJDBCEvent ){
		this.status = asyncJDBCEvent.getFailBeforeStatus();
		this.failException = asyncJDBCEvent.getFailException();
	}
	
	/**
	 * Sets only the exception and leaves the status unchanged.
	 */
	public void setFailException(Throwable failException) {
		this.failException = failException;
	}
	
	public AsyncJDBCEvent.AsyncJDBCStatus getStatus() {
		return this.status;
	}
	
	public void setStatus(AsyncJDBCEvent.AsyncJDBCStatus status){
		this.status = status;
	}

	public long getAffectedRowCount() {
		return affectedRowCount;
	}

	public void setAffectedRowCount(long affectedRowCount) {
		this.affectedRowCount = affectedRowCount;
	}
	
}
