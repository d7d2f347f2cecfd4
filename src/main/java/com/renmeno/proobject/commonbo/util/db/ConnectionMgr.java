/*
 * Static entry point for database connections: getConnection calls run through a lazily built
 * single instance, which asks the plug registered with PlugMgr for a connection by data source
 * name, defaulting to "LOCAL_DB". The close overloads also default to "LOCAL_DB" and send that
 * name to a pool kept in a static table, falling back to closing the connection itself.
 */
package com.renmeno.proobject.commonbo.util.db;

import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

public class ConnectionMgr implements BusinessObject{
	/**
	 * Static map from data source name to ConnectionPool; close only ever reads the "LOCAL_DB"
	 * entry.
	 */
	private static Hashtable hshConnPool = new Hashtable();
	private static long lCheckInterval = 2000;
	protected static ConnectionMgr instMgr = null;
	
	private ConnectionMgr() {	
	}

	public static ConnectionMgr getConnMgr() {
		if(instMgr == null) instMgr = new ConnectionMgr();
		return instMgr;
	}
	
	public static Connection getConnection() throws SQLException {
		return getConnMgr().getDBConn();
	}
	
	public static Connection getConnection(String sDataSource) throws SQLException {
		return getConnMgr().getDBConn(sDataSource);
	}
	
	private Connection getDBConn() throws SQLException {
		return getDBConn("LOCAL_DB");
	}
	
	/**
	 * A null name, a missing plug or a plug failure all come out as an SQLException carrying only
	 * the original message, after the stack trace is printed.
	 */
	private Connection getDBConn(String sDataSource) throws SQLException
	{
		try {
			if (sDataSource == null)
				throw new SQLException("DataSource not found");
			else
				return PlugMgr.getPlug().getConnection(sDataSource);
		} catch (Exception e) {
			e.printStackTrace();
			throw new SQLException(e.getMessage());
		}
	}	
	
	public static void close(Connection pdbConn) {
		close("LOCAL_DB", pdbConn);
	}
	
	/**
	 * pbClose is passed down to ConnectionPool.freeConnection when a "LOCAL_DB" pool exists.
	 */
	public static void close(Connection pdbConn, boolean pbClose) {
		close("LOCAL_DB", pdbConn, pbClose);
	}
	
	public static void close(String sDataSource, Connection pdbConn) {
		close(sDataSource, pdbConn, false);
	}
	
	/**
	 * LOCAL_DB connections go back to the pool stored under that key, if there is one, and are
	 * otherwise closed directly. Any other
	 * name closes the connection directly. A null name does nothing. Errors are printed and never
	 * thrown.
	 */
	public static void close(String sDataSource, Connection pdbConn, boolean pbClose) {
		try {
			if(sDataSource != null && sDataSource.equals("LOCAL_DB")) {
				ConnectionPool connPool = (ConnectionPool) hshConnPool.get("LOCAL_DB");
				if(connPool != null) connPool.freeConnection(pdbConn, pbClose);
				else if(pdbConn != null) pdbConn.close();
			} else if(sDataSource != null && !sDataSource.equals("LOCAL_DB")) {
				pdbConn.close();
			}
		} catch(Exception e) {
			e.printStackTrace();
			System.out.println("[ConnectionMgr] close - " + e.getMessage());
		}
	}
}
