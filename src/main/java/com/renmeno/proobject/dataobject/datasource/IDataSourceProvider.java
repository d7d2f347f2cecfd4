/*
 * Contract for resolving, per application name, a datasource pair by alias and the engine's
 * ProObject DataSource or connection.
 */
package com.renmeno.proobject.dataobject.datasource;

import java.sql.Connection;

import javax.sql.DataSource;

public interface IDataSourceProvider {

	PairDataSource getDataSource(String application, String alias);
	public DataSource getProObjectDataSource(String application);
	public Connection getProObjectConnection(String application);
}
