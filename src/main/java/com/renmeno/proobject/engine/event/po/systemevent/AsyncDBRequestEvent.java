/*
 * Holds the inputs of an async database request (factory, data object and DB type) together with a
 * coarse progress status, as a plain mutable event with no checks. The two constructors differ
 * only in whether the data object is supplied. Every field has a setter, so any value can be
 * replaced after construction.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.event.Event;

/**
 * Request for an async DB operation. Status starts at INIT and is changed only through
 * setStatusType.
 */
public class AsyncDBRequestEvent extends Event {
	/**
	 * AsyncDBResponseEvent carries its status as AsyncJDBCEvent.AsyncJDBCStatus, a different enum,
	 * so these four values have no direct counterpart there.
	 */
	public static enum AsyncDataObjectStatus{
		INIT, CONNECTED, EXECUTED, FAILED
	}
	private AsyncDataObjectStatus statusType =AsyncDataObjectStatus.INIT;
	private DBDataObjectFactory dataObjectFactory;
	
	private DataObject dataObject;
	private DBDataObjectFactory.DBType dbType;
	
	
	/**
	 * No argument is checked, so a null factory, data object or type is stored as given.
	 */
	public AsyncDBRequestEvent(DBDataObjectFactory dataObjectFactory, DataObject dataObject, DBDataObjectFactory.DBType dbType) {
		super();
		this.dataObjectFactory = dataObjectFactory;
		this.dataObject = dataObject;
		this.dbType = dbType;
	}
	
	/**
	 * Leaves dataObject null until setDataObject is called.
	 */
	public AsyncDBRequestEvent(DBDataObjectFactory dataObjectFactory, DBDataObjectFactory.DBType dbType) {
		super();
		this.dataObjectFactory = dataObjectFactory;
		this.dbType = dbType;
	}
	
	@Override
	public int getType() {
		// Same type code as AsyncJDBCEvent, so getType alone does not tell the two apart.
		return EVENT_ASYNC_DATABASE_REQUEST;
	}
	
	
	public DBDataObjectFactory getDbDataObjectFactory() {
		return dataObjectFactory;
	}
	
	
	public void setDbDataObjectFactory(DBDataObjectFactory dataObjectFactory) {
		this.dataObjectFactory = dataObjectFactory;
	}
	
	
	public DataObject getDataObject() {
		return this.dataObject;
	}

	
	/**
	 * Fills the field that the two-argument constructor leaves null, and passing null clears it
	 * again.
	 */
	public void setDataObject(DataObject dataObject){
		this.dataObject = dataObject;
	}
	
	public DBDataObjectFactory.DBType getDbType() {
		return dbType;
	}

	
	public void setDbType(DBDataObjectFactory.DBType dbType) {
		this.dbType = dbType;
	}
	
	
	public AsyncDataObjectStatus getStatusType() {
		return statusType;
	}
	
	
	
	/**
	 * No transition order is enforced: any state is accepted, including a move from FAILED back to
	 * INIT.
	 */
	public void setStatusType(AsyncDataObjectStatus statusType){
		this.statusType = statusType;
	}

}
