/*
 * Result-set filter that accepts every row: isValid returns true without reading the current row.
 */
package com.renmeno.proobject.commonbo.act.result;

import com.renmeno.proobject.commonbo.util.db.result.IResultSetFilter;

import java.sql.ResultSet;
import java.sql.SQLException;

public class GetListFilter implements IResultSetFilter {
	public boolean isValid(ResultSet prsResult) throws SQLException {
		return true;
	}
}
