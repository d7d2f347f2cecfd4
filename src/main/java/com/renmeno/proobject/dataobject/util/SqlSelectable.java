/*
 * Supplies a query string plus callbacks to bind its parameters and then consume the resulting
 * ResultSet.
 */
package com.renmeno.proobject.dataobject.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface SqlSelectable {

	void onPrepare(PreparedStatement pstm) throws SQLException;

	void onResult(ResultSet rset) throws SQLException;

	String getSelectSql();
	
}
