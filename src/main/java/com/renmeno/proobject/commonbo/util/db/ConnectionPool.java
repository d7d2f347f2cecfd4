/*
 * Keeps leased JDBC connections in an in-use table, keyed by connection with its lease time, and
 * idle ones in a free list. getConnection takes from the front of the free list and records the
 * lease; freeConnection either resets a connection and returns it to the free list, or closes and
 * forgets it. Every method touching the two collections is synchronized on the pool.
 */
package com.renmeno.proobject.commonbo.util.db;

import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Connection을 담는 Pool의 역할
 */
public class ConnectionPool implements BusinessObject{
	private Hashtable hshInUsePool = new Hashtable();
	private Vector vecFreePool = new Vector();

	public ConnectionPool() throws SQLException {
		init();
	}
	
	public synchronized void init() {
	}
	
	private Connection createConnection() throws SQLException {
		return null;
	}
	
	/**
	 * Loads the driver class, then opens an unpooled connection; any failure is printed with the
	 * URL and rethrown as SQLException with the original message.
	 */
	public static Connection createConnection(String drv,String url,String userId,String passwd) throws SQLException
	{
		Connection connLease = null;
		
		try {
			Class.forName(drv);
			connLease = DriverManager.getConnection(url,userId,passwd);
			
			return connLease;
		} catch(Exception e) {
			System.out.println("[ConnectionPool] createConnection - "+e.getMessage()+url);
			throw new SQLException(e.getMessage());
		}
	}
	
	public synchronized Connection getConnection() throws SQLException
	{
		Connection connLease = null;
		
		if(vecFreePool.isEmpty()) {
			connLease = createConnection();
		} else {
			connLease = (Connection) vecFreePool.firstElement();
			vecFreePool.remove(connLease);
			
			try {
				// A closed connection taken from the free list is discarded and replaced.
				if(connLease.isClosed()) {
					connLease = createConnection();
				}
			} catch(Exception e) {
				throw new SQLException(e.getMessage());
			}
		}
		
		if(connLease != null) hshInUsePool.put(connLease, new Long(System.currentTimeMillis()));

		return connLease;
	}
	
	public synchronized void closeConnection() {
		if(hshInUsePool.isEmpty()) return;
	
		Connection connInUse = null;
		Enumeration enumInUseConn = hshInUsePool.keys();
	
		while(enumInUseConn.hasMoreElements()) {
			connInUse = (Connection) enumInUseConn.nextElement();
			Long lStartTime = (Long) hshInUsePool.get(connInUse);
			long l = System.currentTimeMillis() - lStartTime.longValue();
		}
		
		Connection freeConn = null;
		for (int i = 0, len = vecFreePool.size(); i < len; i++) {
		}
	}
	
	public synchronized void freeConnection(Connection pdbConnLease) {
		if(pdbConnLease == null) return;
	
		try {
			// Clearing warnings and rolling back any open transaction lets the next borrower start
			// clean; failures are only printed and the connection is still pooled.
			pdbConnLease.clearWarnings();
			if (pdbConnLease.getAutoCommit() == false)
				pdbConnLease.rollback();
		} catch(Exception e) {
			System.out.println("[ConnectionPool] freeConnection - " + e.getMessage());
		}
		
		vecFreePool.addElement(pdbConnLease);
		hshInUsePool.remove(pdbConnLease);
		this.notifyAll();
	}
	
	public synchronized void freeConnection(Connection pdbConnLease, boolean pbClose) {
		if (pdbConnLease == null)
			return;
		
		try {
			// Closes rather than pools, so the connection leaves the pool once it is removed from
			// the in-use table.
			pdbConnLease.close();
		} catch (Exception e) {
			System.out.println("[ConnectionPool] freeConnection - " + e.getMessage());
		}
		
		hshInUsePool.remove(pdbConnLease);
		this.notifyAll(); 
	}
	
	public synchronized int getPoolSize() {
		return hshInUsePool.size() + vecFreePool.size();
	}
}
