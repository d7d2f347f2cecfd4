package com.renmeno.tibero.jac;

import java.sql.SQLException;

/**
 * Statement built from its SQL and bind values; execute hands back the result handle.
 */
public interface AsyncStatement {

	public AsyncSQLResult execute() throws SQLException;
	public void close() throws SQLException;
}
