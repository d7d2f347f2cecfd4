/*
 * Contract for a database session that wraps a DataSource and its JDBC connection, with commit,
 * rollback, close and auto-commit control. Several operations take a boolean flag whose effect is
 * left to implementations.
 */
package com.renmeno.proobject.model.dataobject.session;

import java.sql.Connection;

import javax.sql.DataSource;

public interface DBSession {
	public Connection getConnection();

	public Connection getConnection(boolean forceCommit);

	public DataSource getDataSource();

	public String getDataSourceName();

	public void execute();
	
	public void commit();

	public void commit(boolean init);

	public void rollback();

	public void commitAndClose();

	public void commitAndClose(boolean init);
	
	public void cleanUp();
	
	public void setDataSource(DataSource dataSource);
	
	public boolean isAutoCommit();
	
	public void setAutoCommit(boolean autoCommit);
	
	public boolean isClosed();
}
