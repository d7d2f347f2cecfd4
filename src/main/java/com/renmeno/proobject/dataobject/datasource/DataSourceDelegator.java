/*
 * Wraps another javax.sql.DataSource and forwards each standard DataSource call to it unchanged,
 * carrying a name alongside. Equality and the hash code depend only on the wrapped instance and
 * the concrete subclass, so two delegators of the same class over the same DataSource are equal
 * even when their names differ.
 */
package com.renmeno.proobject.dataobject.datasource;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

import javax.sql.DataSource;

/**
 * 모든 호출을 내부 DataSource 구현체에 위임하는 DataSource
 */
public abstract class DataSourceDelegator implements DataSource{

	/**
	 * Label held for callers such as the repository, which passes the JNDI name or alias here;
	 * none of the forwarded calls reads it.
	 */
	private String dataSourceName;
	/**
	 * Every forwarded call goes to this instance; toString dereferences it directly, so it must be
	 * non-null there.
	 */
	private DataSource dsImpl;
	public DataSourceDelegator(DataSource ds, String dataSourceName){
		dsImpl = ds;
		this.dataSourceName = dataSourceName;
	}

	@Override
	public PrintWriter getLogWriter() throws SQLException {
		return dsImpl.getLogWriter();
	}

	@Override
	public void setLogWriter(PrintWriter out) throws SQLException {
		dsImpl.setLogWriter(out);
	}

	@Override
	public void setLoginTimeout(int seconds) throws SQLException {

		dsImpl.setLoginTimeout(seconds);

	}

	@Override
	public int getLoginTimeout() throws SQLException {
		return dsImpl.getLoginTimeout();
	}

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {
		return dsImpl.unwrap(iface);
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return dsImpl.isWrapperFor(iface);
	}

	@Override
	public Connection getConnection() throws SQLException {
		// Any SQLException from the wrapped source reaches the caller unchanged.
		try{
			return dsImpl.getConnection();
		}catch(SQLException e){
			throw e;
		}
	}

	@Override
	public Connection getConnection(String username, String password)
			throws SQLException {
		try{
			return dsImpl.getConnection(username, password);
		}catch(SQLException e){
			throw e;
		}
	}
	@Override
	public int hashCode() {
		// Mirrors equals by hashing only the wrapped source: the result is 31 plus its hash, or 31
		// when it is null.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((dsImpl == null) ? 0 : dsImpl.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison means an XA and a non-XA delegator wrapping the same DataSource
		// are not equal.
		if (getClass() != obj.getClass())
			return false;
		DataSourceDelegator other = (DataSourceDelegator) obj;
		if (dsImpl == null) {
			if (other.dsImpl != null)
				return false;
		} else if (!dsImpl.equals(other.dsImpl))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "DataSourceDelegator ["+dsImpl.toString()+"]";
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		// Returns null instead of forwarding to the wrapped source.
		return null;
	}

	public String getDataSourceName() {
		return dataSourceName;
	}

	public void setDataSourceName(String dataSourceName) {
		this.dataSourceName = dataSourceName;
	}
}
