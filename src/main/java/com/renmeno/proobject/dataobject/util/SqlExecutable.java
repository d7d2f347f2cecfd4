/*
 * Supplies an SQL statement and a callback that binds values on its PreparedStatement.
 */
package com.renmeno.proobject.dataobject.util;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public interface SqlExecutable {

	void onRowPrepare(PreparedStatement pstm) throws SQLException;

	String getExecuteSql();
	
}
