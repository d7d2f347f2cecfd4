package com.renmeno.tibero.jac;

import java.nio.channels.SocketChannel;
import java.sql.SQLException;

/**
 * Connection contract that exposes its SocketChannel. Operations come in pairs: a call such as
 * login, commit or rollback, and a boolean query for it (isLoggedIn, isCommit, isRollback).
 * Statements are created from SQL text together with their bind values, all in one call.
 */
public interface AsyncConnection {

	public SocketChannel getChannel() throws SQLException;
	public boolean isConnected() throws SQLException;
	public void login(String user, String passwd, String dbName) throws SQLException;
	public boolean isLoggedIn() throws SQLException;
	public AsyncStatement createStatement(String sql, Object[] bindObjs) throws SQLException;
	public void commit() throws SQLException;
	public boolean isCommit() throws SQLException;
	public void rollback() throws SQLException;
	public boolean isRollback() throws SQLException;
	public void setAutoCommit(boolean autoCommit) throws SQLException;
	public boolean getAutoCommit() throws SQLException;
	public void close() throws SQLException;
}
