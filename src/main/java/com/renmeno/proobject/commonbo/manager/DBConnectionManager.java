/*
 * Supplies JDBC data sources found by a JNDI lookup of propertyInfo.DataSourceInfo. Each one is
 * cached in a static field on its first successful lookup. The same name fills two separate
 * caches: one behind the deprecated per-instance connection, and one exposed as the dev source.
 */
package com.renmeno.proobject.commonbo.manager;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class DBConnectionManager	{
	private static DataSource dataSource;
	private static DataSource runTimeDataSource;
	private static DataSource devDataSource;

	/**
	 * Opened lazily by getConnection and kept for the life of this instance.
	 */
	private Connection connection;
	
	@Deprecated
	public void connect() {
		try {
			connection = getDataSource().getConnection();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	@Deprecated
	public Connection getConnection() {
		if (connection == null)
			connect();
		return connection;
	}

	/**
	 * A NamingException leaves the cache null, which makes this return null and retry the lookup
	 * on the next call.
	 */
	private static DataSource getDataSource()	{
		String dataSourceName;
		if(dataSource == null)	{
			try {
				InitialContext context = new InitialContext();
				dataSourceName = propertyInfo.DataSourceInfo;
				dataSource = (DataSource) context.lookup(dataSourceName);
			} catch (NamingException e) {
				e.printStackTrace();
			}
		}
		return dataSource;
	}

	/**
	 * Same lookup and failure handling as getDataSource, but cached on its own, so it may hold a
	 * separate DataSource object.
	 */
	public static DataSource getDevDataSource()	{
		String dataSourceName;
		if(devDataSource == null)	{
			try {
				InitialContext context = new InitialContext();
				dataSourceName = propertyInfo.DataSourceInfo;
				devDataSource = (DataSource) context.lookup(dataSourceName);
			} catch (NamingException e) {
				e.printStackTrace();
			}
		}
		return devDataSource;
	}

	/**
	 * Returns a fixed name; neither lookup in this class uses it.
	 */
	public static String getDevDataSourceName() {
		String dataSourceName;

		dataSourceName = "tibero6";

		return dataSourceName;
	}
}
