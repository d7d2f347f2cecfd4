/*
 * Hands out JDBC connections from a DataSource found through JNDI, authenticating each connection
 * with the user and password from ConfigOpsMgrUtil.
 */
package com.renmeno.proobject.master.util;

import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.sql.DataSource;

public class DataSourcePlug implements BusinessObject
{
	private static DataSource dataSource=null;

	public Connection getConnection(String dataSourceName) throws SQLException 
	{
		try
		{
			// The DataSource is looked up only on the first call and cached statically, so later
			// calls ignore dataSourceName.
			if(dataSource==null)
			{
				InitialContext icCtx = new InitialContext();
				dataSource = (DataSource)icCtx.lookup(dataSourceName);
				System.out.println("[DataSourceDBPlug] datasource(ds) created...");
			}
			
			String  id = ConfigOpsMgrUtil.getConfigMgrdbUserId();
			String 	passwd = ConfigOpsMgrUtil.getConfigMgrdbPasswd();			
 	
			return dataSource.getConnection(id, passwd);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.out.println("[DataSourceDBPlug] getConnection("+dataSourceName+") "+e.getMessage());
			// A lookup or connect failure is wrapped as an SQLException with the original
			// exception as its cause.
			throw new SQLException(e);
		}
	}

}
