/*
 * Connection plug that hands default connections and closing to the transaction manager, and
 * resolves named connections through a JNDI DataSource using configured credentials.
 */
package com.renmeno.proobject.commonbo.util.db;

import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.sql.DataSource;

public class DataSourcePlug extends AbstractPlug implements BusinessObject{
	/**
	 * Set by the first successful lookup and shared by all instances; later calls reuse it
	 * whatever name they pass.
	 */
	private static DataSource dataSource = null;
	
	public Connection getConnection() throws SQLException {
		try{
			return TxMgr.getInstance().getConnection();
		} catch(Exception e) {
			System.out.println("[DataSourcePlug] getConnection - " + e.getMessage());
			throw new SQLException(e.getMessage());
		}
	}
	
	public Connection getConnection(String dataSourceName) throws SQLException {
		try {
			if( dataSource == null ) {
				InitialContext icCtx = new InitialContext();
				dataSource = (DataSource)icCtx.lookup(dataSourceName);
				System.out.println("[DataSourceDBPlug] datasource(ds) created...");
			}
			// Credentials are read from ConfigUtil on every call rather than kept with the
			// DataSource.
			String id = ConfigUtil.get_CfgMgr_dbUserId();
			String passwd = ConfigUtil.get_CfgMgr_dbPasswd();
			return dataSource.getConnection(id, passwd);
		} catch(Exception e) {
			// Lookup or connect failures are printed and rethrown as SQLException with only the
			// message.
			e.printStackTrace(); 
			System.out.println("[DataSourceDBPlug] getConnection("+dataSourceName+") " + e.getMessage());
			throw new SQLException(e.getMessage());
		}
	}
	
	public void close(Connection connection) {
		try {
			TxMgr.getInstance().close(connection);
		} catch (Exception e){
			System.out.println("[LocalDBPlug] close - " + e.getMessage());
		}
	}
}
