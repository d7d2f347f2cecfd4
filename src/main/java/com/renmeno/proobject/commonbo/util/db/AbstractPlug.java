/*
 * Contract for a pluggable connection source: callers get connections by data source name or by
 * default, and hand them back through close.
 */
package com.renmeno.proobject.commonbo.util.db;

import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.Connection;
import java.sql.SQLException;

public abstract class AbstractPlug implements BusinessObject {
	public abstract Connection getConnection(String sDataSource) throws SQLException;
	public abstract Connection getConnection() throws SQLException;
	public abstract void close(Connection pdbConn);
}
