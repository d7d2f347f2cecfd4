/*
 * Carries one asynchronous JDBC request through its stages: the data object factory, the data
 * object and statement type, the async connection and result once obtained, and the service
 * request that started it. statusType tracks progress through AsyncJDBCStatus, and a failure keeps
 * the stage it happened in so AsyncDBResponseEvent can report it.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.tibero.jac.AsyncConnection;
import com.renmeno.tibero.jac.AsyncSQLResult;

public class AsyncJDBCEvent extends Event {
	/**
	 * Stages of a request, listed from connecting through login, execution and fetching, followed
	 * by FAILED, COMMIT and CLOSE.
	 */
	public static enum AsyncJDBCStatus{
		INIT, CONNECT_TRY, CONNECTED, LOGIN_TRY, LOGINNED, EXECUTE_TRY, EXECUTED, FETCH_TRY, FETCHED, FAILED, COMMIT, CLOSE
	}
	private Throwable failException;
	public Throwable getFailException() {
		return failException;
	}

	/**
	 * The old status must be saved before it becomes FAILED; for example, EXECUTE_TRY becomes
	 * failBeforeStatus while status turns FAILED. A second call overwrites failBeforeStatus with
	 * FAILED.
	 */
	public void setFailException(Throwable failException) {
		this.failException = failException;
		this.failBeforeStatus = statusType;
		this.setStatusType(AsyncJDBCStatus.FAILED);
	}

	private AsyncJDBCStatus statusType = AsyncJDBCStatus.INIT;
	private AsyncJDBCStatus failBeforeStatus = AsyncJDBCStatus.INIT;
	private DBDataObjectFactory dataObjectFactory;
	
	private DataObject dataObject;
	private DBDataObjectFactory.DBType dbType;
	private AsyncConnection connection ;
	private AsyncSQLResult resultSet ;
	
	private  ServiceRequestEvent originServiceRequestEvent;
	
	/**
	 * 외부에서 사용시
	 * @param dataObjectFactory
	 * @param dataObject
	 * @param dbType
	 */
	public  AsyncJDBCEvent(DBDataObjectFactory dataObjectFactory, DataObject dataObject, DBDataObjectFactory.DBType dbType) {
		super();
		this.dataObjectFactory = dataObjectFactory;
		this.dataObject = dataObject;
		this.dbType = dbType;
	}
	
	/**
	 * internal 용
	 * @param dataObjectFactory
	 */
	public  AsyncJDBCEvent(DBDataObjectFactory dataObjectFactory) {
		super();
		this.dataObjectFactory = dataObjectFactory;
		this.dbType = DBDataObjectFactory.DBType.SELECT;
	}
	
	
	@Override
	public int getType() {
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

	
	public void setDataObject(DataObject dataObject){
		this.dataObject = dataObject;
	}
	
	public DBDataObjectFactory.DBType getDbType() {
		return dbType;
	}

	
	public void setDbType(DBDataObjectFactory.DBType dbType) {
		this.dbType = dbType;
	}
	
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
	
	public AsyncJDBCStatus getStatusType() {
		return statusType;
	}
	
	/**
	 * Changes only the current stage; failBeforeStatus is set only by setFailException.
	 */
	public void setStatusType(AsyncJDBCStatus statusType){
		this.statusType = statusType;
	}

	public ServiceRequestEvent getOriginServiceRequestEvent() {
		return originServiceRequestEvent;
	}

	/**
	 * Pairs with getOriginServiceRequestEvent despite the different setter name.
	 */
	public void setOriginEventServiceRequestEvent(
			ServiceRequestEvent serviceRequestEvent) {
		this.originServiceRequestEvent = serviceRequestEvent;
	}

	public AsyncJDBCStatus getFailBeforeStatus() {
		return failBeforeStatus;
	}

}
