/*
 * Result handler for count queries: it returns the first column of the first row as a Long, or 0L
 * when the result set is empty.
 */
package com.renmeno.proobject.commonbo.manager;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.dbutils.ResultSetHandler;

public class ResultSetCountHandler implements ResultSetHandler	{
	
	public Object handle(ResultSet rs) throws SQLException  {

		if(rs.next()) return rs.getLong(1);
		return 0L;			
	}
}
