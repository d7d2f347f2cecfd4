/*
 * Contract for a stored-procedure call: parameters are added or set by name, execute runs the
 * call, the typed getters read results back by those names, and close releases the statement.
 * CommonStoredProcedureCall implements it.
 */
package com.renmeno.proobject.dataobject.storedprocedure;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public interface StoredProcedureCall {

	public String getQuery();

	public void addParameter(CallParameter param);

	public void setParameters(List<CallParameter> params);

	public void clearParameters();

	public void execute() throws SQLException;

	public void close();

	public void set(String parameterName, Object value);

	public Object get(String parameterName) throws SQLException;

	public String getString(String parameterName) throws SQLException;

	public int getInt(String parameterName) throws SQLException;

	public long getLong(String parameterName) throws SQLException;

	public ResultSet getResultSet(String parameterName) throws SQLException;

	public boolean isSkipUpdatables();

	public void setSkipUpdatables(boolean skipUpdatables);
}
