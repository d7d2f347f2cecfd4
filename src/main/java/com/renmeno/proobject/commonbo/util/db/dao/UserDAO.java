package com.renmeno.proobject.commonbo.util.db.dao;

import com.renmeno.proobject.commonbo.util.db.PlugMgr;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * 자료를 처리하는 클래스
 */
public class UserDAO {

	public UserDAO() {
	}
	
	/**
	 * DB를 Connection을 Plug-in Framework를 통해 얻어오기 위한 메서드
	 * 
	 * @return DB Connection
	 * @throws SQLException
	 * @see com.renmeno.proobject.commonbo.util.db.PlugMgr
	 * @see com.renmeno.proobject.commonbo.util.db.IPlugIn
	 */
	public Connection getConnection () throws SQLException {
	
		Connection dbConn = null;
		// Every connection comes from the current plug-in.
		dbConn = PlugMgr.getPlug ().getConnection ();
	
		// Callers never receive null; a missing connection becomes an SQLException.
		if ( dbConn != null ) {
	
			return dbConn;
		} else { 
	
			// Printed to standard output as well as thrown.
			System.out.println ( "[UserDAO] getConnection - connection is null" );
		
			throw new SQLException ( "UserDAO getConnection - connection is null" );
		}
	}
}
