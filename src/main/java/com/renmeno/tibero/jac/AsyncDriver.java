/*
 * Entry point that opens a connection by building an AsyncConnectionImpl from a URL and a
 * heartbeat interval.
 */
package com.renmeno.tibero.jac;

import com.renmeno.tibero.jac.impl.AsyncConnectionImpl;

import java.sql.SQLException;

public class AsyncDriver {

	public static AsyncConnection connect(String url, int heartbeatInterval) throws SQLException {
		return new AsyncConnectionImpl(url, heartbeatInterval);
	}
}
