/*
 * Carries one asynchronous database request through the event system: the factory, data object and
 * DBType describe the work, while the connection and result set arrive later as Futures handed in
 * through setters. The blocking getters getConnection and getResultSet wait on those Futures, so
 * setConnectionFuture or setResultSetFuture must be called before them. A separate status field,
 * starting at INIT, lets handlers record progress as CONNECTED, EXECUTED or FAILED.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory.DBType;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.event.Event;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class AsyncDBRequestEvent extends Event {
	public static enum AsyncDataObjectStatus{ INIT, CONNECTED, EXECUTED, FAILED }
	/**
	 * Only setStatusType changes this value; nothing in this class moves it forward on its own.
	 */
	private AsyncDataObjectStatus statusType = AsyncDataObjectStatus.INIT;
	
	private DBDataObjectFactory dataObjectFactory;
	private DataObject dataObject;
	private DBType dbType;
	private Future<Connection> connection;
	private Future<ResultSet> resultSetFuture;
	
	public AsyncDBRequestEvent(DBDataObjectFactory dataObjectFactory, DataObject dataObject, DBType dbType) {
		this.dataObjectFactory = dataObjectFactory;
		this.dataObject = dataObject;
		this.dbType = dbType;
	}

	/**
	 * Leaves dataObject null, so getDataObject returns null until setDataObject is called.
	 */
	public AsyncDBRequestEvent(DBDataObjectFactory dataObjectFactory, DBType dbType) {
		this.dataObjectFactory = dataObjectFactory;
		this.dbType = dbType;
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


	public Connection getConnection() {
		Connection con = null;
		try {
			// Future.get blocks the calling thread until the connection is ready; an interrupt or
			// failed task is rethrown as an unchecked RuntimeException carrying only a message, so
			// callers need no throws clause.
			con = connection.get();
		} catch (InterruptedException | ExecutionException e) {
			throw new RuntimeException("getConnectionEx");
		}
		return con;
	}

	public void setConnectionFuture(Future<Connection> con) {
		this.connection = con;
	}

	public ResultSet getResultSet() {
		ResultSet rs = null;
		try {
			// Because Exception is caught, a null resultSetFuture (NullPointerException) or a
			// cancelled Future ends up as the same RuntimeException as a failed query.
			rs = this.resultSetFuture.get();
		} catch (Exception ignore) {
			throw new RuntimeException("future Ex");
		}
		return rs;
	}

	public void setResultSetFuture(Future<ResultSet> rs) {
		this.resultSetFuture = rs;
	}

	public AsyncDataObjectStatus getStatusType() {
		return statusType;
	}

	public void setStatusType(AsyncDataObjectStatus statusType) {
		this.statusType = statusType;
	}
}
